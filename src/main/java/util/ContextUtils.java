/*
 * Finds the Activity behind a context or a view by unwrapping layers of ContextWrapper, and posts
 * work to the UI handler.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import core.UiThread;

public final class ContextUtils {
    /**
     * The activity behind the context, else the one behind the view's; null when neither has one.
     */
    public static Context resolveActivityContext(Context context, View view) {
        Context activity = findActivity(context);
        if (activity == null && view != null) {
            activity = findActivity(view.getContext());
        }
        return activity;
    }

    private static Context findActivity(Context context) {
        // A null context, or one that is not a ContextWrapper, ends the search with null; Activity
        // is itself a ContextWrapper, so it is checked before unwrapping.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void post(Runnable runnable) {
        UiThread.handler.post(runnable);
    }
}
