/*
 * Reads the device's Android API level once, when the class is initialised.
 */
package support;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
