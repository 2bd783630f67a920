// Stand-in for AndroidX Core (androidx.core.widget): a progress bar; d is the shortest time it stays shown (ms).
package androidx.core.widget;

import android.content.Context;
import android.widget.ProgressBar;

public class ContentLoadingProgressBar extends ProgressBar {
    public static int d = 500;

    public ContentLoadingProgressBar(Context context) {
        super(context);
    }
}
