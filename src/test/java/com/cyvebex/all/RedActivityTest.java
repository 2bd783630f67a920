/*
 * Checks how RedActivity connects its lifecycle to native game code and to start-up. Each test
 * begins from a fresh resumed, visible activity, with the start-up and tracking statics reset and
 * the recorded native calls cleared. The tests cover what reaches native code on pause and
 * destroy, the registration of the activity and tracking, immersive flags reapplied on focus, back
 * finishing the activity, and start-up not being repeated for a second activity.
 */
package com.cyvebex.all;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.bootstrap.SdkInitializer;
import app.facebook.TrackingManager;
import common.platform;
import game.NativeGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RedActivityTest {
    /**
     * After focus returns, all six flags must be set. The masked comparison allows other flags to
     * be set as well.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private ActivityController<RedActivity> controller;

    @Before
    public void launch() {
        // These statics survive between tests, so they are cleared before each launch.
        SdkInitializer.activity = null;
        TrackingManager.initialized = false;
        NativeGame.calls.clear();
        controller = Robolectric.buildActivity(RedActivity.class).create().start().resume().visible();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void lifecycleReachesTheGame() {
        // The launch is marked finished first. The pause that follows sends handSendRequest to
        // native code.
        platform.setGameLaunchFinished();
        controller.pause();
        assertTrue(NativeGame.calls.contains("CallNative.nativeSendMessage2Cpp[handSendRequest, ]"));
        controller.stop().destroy();
        assertTrue(NativeGame.calls.contains("AdJniHelper.nativeOnPauseGameByAd[, ]"));
    }

    @Test
    public void startUpSetsUpTracking() {
        assertSame(controller.get(), SdkInitializer.activity);
        assertTrue(TrackingManager.initialized);
        controller.pause().stop().destroy();
        // Destroy stops the profile tracker that start-up began.
        assertFalse(TrackingManager.profileTracker.isTracking());
    }

    @Test
    public void focusReappliesImmersiveFlags() {
        View decor = controller.get().getWindow().getDecorView();
        decor.setSystemUiVisibility(0);
        // Losing focus leaves the flags untouched, and regaining it sets them again.
        controller.windowFocusChanged(false);
        assertEquals(0, decor.getSystemUiVisibility());
        controller.windowFocusChanged(true);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
    }

    @Test
    public void backKeyFinishesWhenNoAdClaimsIt() {
        // With no ad claiming the back press, the activity finishes.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void startUpRunsOnce() {
        RedActivity first = controller.get();
        // Creating a second activity leaves the first one registered, so start-up does not run
        // again. The second activity is destroyed afterwards.
        ActivityController<RedActivity> second = Robolectric.buildActivity(RedActivity.class).create();
        assertSame(first, SdkInitializer.activity);
        second.destroy();
    }
}
