// Stand-in for the TikTok Business SDK (shrunk package Z3): once started, c logs the app's events
// locally; nothing is sent.
package Z3;

import android.content.Context;
public final class b_2 {
    public static volatile d_2 c;

    public static synchronized void a(Context context, String appId, String ttAppId) {
        if (c == null) c = new d_2(appId, ttAppId);
    }

    public static void e(b4.b_2 event) {
        d_2 logger = c;
        if (logger != null) logger.g(event.a, null, event.b);
    }
}
