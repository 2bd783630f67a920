// Stand-in for the game's native side of CallNative: each native method prints and records its call.
package game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(common.CallNative.class)
public class ShadowCallNative {
    @Implementation
    protected static void nativeBulldogRequestInterstitialAdMapCallback(String id) {
        NativeGame.record("CallNative.nativeBulldogRequestInterstitialAdMapCallback", id);
    }

    @Implementation
    protected static void nativeDialogCallBack(int index) {
        NativeGame.record("CallNative.nativeDialogCallBack", index);
    }

    @Implementation
    protected static void nativeRemoteConfigFetchComplete() {
        NativeGame.record("CallNative.nativeRemoteConfigFetchComplete");
    }

    @Implementation
    protected static void nativeGameServiceLoginStatus(boolean loggedIn, String message) {
        NativeGame.record("CallNative.nativeGameServiceLoginStatus", loggedIn, message);
    }

    @Implementation
    protected static void nativeLoadSnapshotResult(boolean success, String snapshotName, long dungeonIndex, long chapterIndex, long wakeTime, String description, byte[] data) {
        NativeGame.record("CallNative.nativeLoadSnapshotResult", success, snapshotName, dungeonIndex, chapterIndex, wakeTime, description, data);
    }

    @Implementation
    protected static void nativeSaveSnapshotResult(boolean success, String snapshotName, String description, long wakeTime, long dungeonIndex, long chapterIndex, byte[] data, int errorCode, String errorMessage) {
        NativeGame.record("CallNative.nativeSaveSnapshotResult", success, snapshotName, description, wakeTime, dungeonIndex, chapterIndex, data, errorCode, errorMessage);
    }

    @Implementation
    protected static void nativeSendMessage2Cpp(String name, String message) {
        NativeGame.record("CallNative.nativeSendMessage2Cpp", name, message);
    }

    @Implementation
    protected static void nativeConvertOldKVDataInt(String key, int value) {
        NativeGame.record("CallNative.nativeConvertOldKVDataInt", key, value);
    }

    @Implementation
    protected static void nativeConvertOldKVDataString(String key, String value) {
        NativeGame.record("CallNative.nativeConvertOldKVDataString", key, value);
    }

    @Implementation
    protected static void nativeConvertOldKVDataFloat(String key, float value) {
        NativeGame.record("CallNative.nativeConvertOldKVDataFloat", key, value);
    }

    @Implementation
    protected static void nativeConvertOldKVDataBool(String key, boolean value) {
        NativeGame.record("CallNative.nativeConvertOldKVDataBool", key, value);
    }
}
