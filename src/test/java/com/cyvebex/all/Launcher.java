/*
 * Runs a RedActivity through its whole lifecycle under Robolectric, with the platform log written
 * to standard output. The game launch is marked finished between the focused and the destroyed
 * states. Nothing is asserted, so the test passes as long as no step throws.
 */
package com.cyvebex.all;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import common.platform;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The host's part of a start: Android (Robolectric) launches RedActivity, runs it, then closes it. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        // Routes android.util.Log output to the console so that the log of the run can be read.
        ShadowLog.stream = System.out;
        ActivityController<RedActivity> controller = Robolectric.buildActivity(RedActivity.class);
        controller.create().start().resume().visible().windowFocusChanged(true);
        shadowOf(getMainLooper()).idle();
        platform.setGameLaunchFinished(); // the game's own call once its scene is up
        controller.pause().stop().destroy();
        // Draining the looper after destroy runs any work that the shutdown posted.
        shadowOf(getMainLooper()).idle();
    }
}
