// Stand-in for the Facebook SDK's entry point (com.facebook): it keeps its switches and reports
// initialization on the main looper; no network.
package com.facebook;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * This class uses no network. fullyInitialize only logs the two flags, and sdkInitialize just
 * marks the SDK initialized and posts the callback. The stored executor, debug flag and logging
 * behaviors are never used, unlike in the real SDK.
 */
public final class FacebookSdk {
    public interface InitializeCallback {
        void onInitialized();
    }

    private static boolean initialized;
    private static boolean autoLogAppEvents;
    private static boolean autoInit;
    private static boolean debug;
    private static Executor executor;
    private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();

    public static void setAutoLogAppEventsEnabled(boolean enabled) { autoLogAppEvents = enabled; }

    public static void setAutoInitEnabled(boolean enabled) { autoInit = enabled; }

    public static void fullyInitialize() { Log.i("FacebookSdk", "fullyInitialize autoLog=" + autoLogAppEvents + " autoInit=" + autoInit); }

    public static void setIsDebugEnabled(boolean enabled) { debug = enabled; }

    public static void addLoggingBehavior(LoggingBehavior behavior) { loggingBehaviors.add(behavior); }

    public static void setExecutor(Executor e) { executor = e; }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        initialized = true;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onInitialized);
    }

    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, org.json.JSONObject graphObject, GraphRequest.Callback callback);
    }

    static boolean codelessEnabled;
    static boolean monitorEnabled;

    public static GraphRequest b(AccessToken accessToken, String graphPath, org.json.JSONObject graphObject, GraphRequest.Callback callback) {
        return new GraphRequest(accessToken, graphPath, graphObject, "POST", callback);
    }

    public static void c(boolean enabled) { codelessEnabled = enabled; }

    public static void f(boolean enabled) { monitorEnabled = enabled; }

    static boolean gEnabled;

    public static void g(boolean enabled) { gEnabled = enabled; }

    public static boolean hEnabled;

    public static void h(boolean enabled) { hEnabled = enabled; }
}
