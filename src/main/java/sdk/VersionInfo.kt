/*
 * Finds the Android SDK level by reflection and yields null when it is unavailable or not
 * positive.
 */
package sdk

object VersionInfo {
    object Holder {
        /** The Android SDK level, or null off Android. */
        val sdkVersion: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").getInt(null).takeIf { it > 0 }
        } catch (t: Throwable) {
            null
        }
    }
}
