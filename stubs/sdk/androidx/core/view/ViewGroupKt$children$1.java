// Stand-in for AndroidX Core KTX's ViewGroup.children sequence (androidx.core.view): the child views in order.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;

public final class ViewGroupKt$children$1 implements Iterable<View> {
    private final ViewGroup group;

    public ViewGroupKt$children$1(ViewGroup group) {
        this.group = group;
    }

    @Override
    public Iterator<View> iterator() {
        return new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                // Past the last child this stub gives null, whereas Core KTX throws
                // IndexOutOfBoundsException.
                return group.getChildAt(index++);
            }
        };
    }
}
