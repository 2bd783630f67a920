/*
 * Reads the Android SDK level once, when the class initialises, into a constant.
 */
package playerutil;

import android.os.Build;

public final class PlatformUtil {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;
}
