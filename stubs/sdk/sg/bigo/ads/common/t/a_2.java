// Stand-in for the Bigo Ads SDK's logger (sg.bigo.ads.common.t.a_2): a writes to the Android log.
package sg.bigo.ads.common.t;

import android.util.Log;

public final class a_2 {
    public static void a(int level, int code, String tag, String message) {
        Log.println(level, tag, code + " " + message);
    }
}
