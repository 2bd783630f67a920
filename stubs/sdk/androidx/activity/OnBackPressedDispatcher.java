// Stand-in for AndroidX Activity (androidx.activity): keeps the platform back dispatcher it is handed.
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher invokedDispatcher;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        invokedDispatcher = invoker;
    }
}
