// Stand-in for AndroidX Core's insets listener (androidx.core.view), under the shrunk method name b.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat b(View view, WindowInsetsCompat insets);
}
