// Stand-in for Play Core's logger (shrunk package S1): a is the tag.
package S1;

import android.util.Log;

public final class g_2 {
    public final String a;

    public g_2(String tag) {
        a = tag;
    }

    public void a(String format, Object... args) {
        Log.i("PlayCore", a + ": " + String.format(format, args));
    }

    public static void c(String tag, String format, Object[] args) {
        Log.e("PlayCore", tag + ": " + String.format(format, args));
    }
}
