// Stand-in for the cocos2d-x engine's helper (org.cocos2dx.lib): the game's thread is the main
// looper here, so a task for the GL thread is posted to it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    private static Activity sActivity;
    private static boolean sMultipleTouchEnabled = true;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    /**
     * The task runs later on the main thread; cocos2d-x queues it on the GL view's render thread.
     */
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean is3rdAppMusicPlaying() {
        if (sActivity == null) return false;
        AudioManager audio = (AudioManager) sActivity.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.isMusicActive();
    }

    public static void setMultipleTouchEnabled(boolean enabled) {
        sMultipleTouchEnabled = enabled;
    }
}
