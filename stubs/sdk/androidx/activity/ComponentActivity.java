// Stand-in for AndroidX Activity (androidx.activity): hands the platform back dispatcher on; c is the back-press fallback.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public void addObserverForBackInvoker(OnBackPressedDispatcher dispatcher) {
        dispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
    }

    public static void c(ComponentActivity activity) {
        activity.finish();
    }
}
