/*
 * Runs the Cocos2d-x game as an Android activity and passes lifecycle callbacks on to the ad,
 * purchase, tracking and native-game helpers it imports. onCreateView runs before the game view is
 * built. It stores this activity in ActivityHolder, hides the system bars in sticky immersive
 * mode, and calls SdkInitializer.init only while SdkInitializer.activity is null. The static
 * TrackingManager.initialized flag gates every use of the tracking callback manager and the
 * trackers; if it is false on resume, only pendingResume is set. onWindowFocusChanged reaches the
 * window through ActivityHolder.activity, so it depends on onCreateView having run first.
 */
package com.cyvebex.all;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import bootstrap.ResumeTask;
import app.bootstrap.SdkInitializer;

import com.facebook.appevents.a.AdJniHelper;
import com.facebook.appevents.a.AdUtils;
import com.belvalix.iap.IAPUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import common.platform;

import app.channel.ConfigProvider;

import app.appstate.ActivityHolder;

import app.logging.Logger;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import app.network.SessionState;

import app.facebook.TrackingManager;

public class RedActivity extends Cocos2dxActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info("onPause");
        // The ad helper is paused before the native game is messaged.
        AdUtils.onPause();
        if (TrackingManager.initialized) {
            Logger.info("onPause");
        }
        // Sends "handSendRequest" with an empty payload to the native game code on every pause.
        platform.SendMessage2Cpp("handSendRequest", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("onResume");
        AdUtils.onResume();
        if (!TrackingManager.initialized) {
            // Tracking is not ready yet, so the resume is only recorded in the shared static
            // pendingResume flag.
            TrackingManager.pendingResume = true;
        } else {
            Logger.info("onPause");
        }
        // Session state is refreshed from the current config on every resume, before the
        // background task starts.
        SessionState.update(ConfigProvider.get());
        // A new thread is started on each resume, so quick pause and resume cycles can leave
        // several ResumeTask runs going at the same time.
        new Thread(new ResumeTask()).start();
        IAPUtils.getInstance().onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (TrackingManager.initialized) {
            Logger.info("onActivityResult");
            // The result reaches the tracking callback manager before the superclass sees it.
            // While tracking is uninitialized, this step is skipped entirely.
            TrackingManager.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        AdUtils.onStop();
        Logger.info("onStop");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info("onStart");
        AdUtils.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("onDestroy");
        if (TrackingManager.initialized) {
            Logger.info("onDestroy");
            // Both trackers are reached through TrackingManager's static fields, so they are
            // stopped only when the initialized flag shows they were set up.
            TrackingManager.profileTracker.stopTracking();
            TrackingManager.tokenTracker.stopTracking();
        }
        IAPUtils.getInstance().onDestroy();
        // Calls the native pause hook with two empty strings as the activity is destroyed.
        AdJniHelper.nativeOnPauseGameByAd("", "");
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour, which finishes the activity, runs only when
        // AdUtils.onBackPressed returns false, that is, when no ad consumed the press.
        if (!AdUtils.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Set first so that code run later, including onWindowFocusChanged, can reach this
        // activity without holding a reference to it.
        ActivityHolder.activity = this;

        View decorView = getWindow().getDecorView();
        // OR-ing with the current flags keeps any flags already set. IMMERSIVE_STICKY lets the
        // bars show briefly on a swipe and then hide again.
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // This check stops the SDKs from being initialized a second time if this method runs
        // again.
        if (SdkInitializer.activity == null) {
            SdkInitializer.init(this);
        }

        return super.onCreateView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System UI flags can be cleared while the window is out of focus, so they are set again
        // each time focus returns. Nothing is done when focus is lost.
        if (hasFocus) {
            View decorView = ActivityHolder.activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch is reported with a fixed tag before normal dispatch. The method returns only
        // the superclass result.
        DetectTouchUtils.activityOnTouch("org.coco2dx", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
