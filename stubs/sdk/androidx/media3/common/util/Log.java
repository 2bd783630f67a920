// Stand-in for AndroidX Media3's logger (androidx.media3.common.util), under the shrunk names called.
package androidx.media3.common.util;

public final class Log {
    public static void g(String message) {
        android.util.Log.d("Media3", message);
    }

    public static void c(String message) {
        android.util.Log.e("Media3", message);
    }
}
