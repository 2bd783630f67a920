// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget): only the label put on its errors.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public String exceptionLabel() {
        // Omits the adapter and layout that RecyclerView's label includes.
        return " " + super.toString() + ", context:" + getContext();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
