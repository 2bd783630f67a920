// Stand-in for the AppLovin MAX SDK entry (com.applovin.sdk.AppLovinSdk): one instance per process,
// initialized with an SDK key; keeps the mute flag and user id, gives bid tokens once initialized
// and shows its mediation debugger as a plain dialog.
package com.applovin.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Initialization here always succeeds on the next main-looper turn and uses no network. The
 * mediation debugger is only an AlertDialog showing the key, the state and the mute flag.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;
    private Context context;
    private String sdkKey;
    private String userIdentifier;
    private volatile boolean initialized;
    private boolean muted;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        instance.context = context;
        return instance;
    }

    public void initializeSdk(String sdkKey, Runnable onInitialized) {
        this.sdkKey = sdkKey;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            onInitialized.run();
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getBidToken() {
        return initialized ? UUID.randomUUID().toString() : null;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void showMediationDebugger() {
        new AlertDialog.Builder(context).setTitle("Mediation Debugger")
                .setMessage("SDK key: " + sdkKey + "\nInitialized: " + initialized + "\nMuted: " + muted)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
