/*
 * Declares JNI entry points into the game's native library as static native methods. Calling one
 * before the native implementation is linked throws UnsatisfiedLinkError. Each call crosses into
 * native code on the caller's thread.
 */
package common;

/**
 * The game's native callbacks that common.platform and its callbacks answer through.
 */
public class CallNative {
    public static native void nativeBulldogRequestInterstitialAdMapCallback(String id);

    public static native void nativeDialogCallBack(int index);

    public static native void nativeRemoteConfigFetchComplete();

    public static native void nativeGameServiceLoginStatus(boolean loggedIn, String message);

    /**
     * The load and save results order their fields differently. Load takes dungeonIndex,
     * chapterIndex, then wakeTime, while save puts wakeTime before dungeonIndex and chapterIndex,
     * so match arguments by name.
     */
    public static native void nativeLoadSnapshotResult(boolean success, String snapshotName, long dungeonIndex,
            long chapterIndex, long wakeTime, String description, byte[] data);

    public static native void nativeSaveSnapshotResult(boolean success, String snapshotName, String description,
            long wakeTime, long dungeonIndex, long chapterIndex, byte[] data, int errorCode, String errorMessage);

    public static native void nativeSendMessage2Cpp(String name, String message);

    /**
     * Old key-value data goes through one method per value type: int, String, float and boolean.
     */
    public static native void nativeConvertOldKVDataInt(String key, int value);

    public static native void nativeConvertOldKVDataString(String key, String value);

    public static native void nativeConvertOldKVDataFloat(String key, float value);

    public static native void nativeConvertOldKVDataBool(String key, boolean value);
}
