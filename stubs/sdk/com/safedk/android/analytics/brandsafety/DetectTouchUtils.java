// Stand-in for AppLovin SafeDK's touch reporter (com.safedk.android.analytics.brandsafety): it
// counts the touches reported per source.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import java.util.HashMap;
import java.util.Map;

public class DetectTouchUtils {
    private static final Map<String, Integer> touches = new HashMap<>();

    public static void activityOnTouch(String source, MotionEvent event) {
        touches.merge(source, 1, Integer::sum);
    }

    public static void viewOnTouch(String source, android.view.View view, MotionEvent event) {
        touches.merge(source, 1, Integer::sum);
    }
}
