/*
 * Drives the game's platform bridge through `platform` inside a live RedActivity and checks what
 * each call leaves behind. Most results are read from NativeGame.calls, where each native callback
 * is recorded as a "CallNative.<name>[args]" string. Others are read from ShadowLog messages under
 * each SDK's tag, from activities the code starts, or from the dialogs it shows. launch rebuilds
 * the activity before every test and wipes the calls, the logs and any queued started intents, so
 * last() and nextStarted() see only what the test itself triggered. Much of the work is posted to
 * the main looper, so tests call idle() before asserting.
 */
package common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.util.Base64;

import analytics.RemoteConfigHelper;
import app.adapters.TaggedHandler;
import app.bootstrap.SdkInitializer;
import app.facebook.TrackingManager;
import app.network.SessionState;
import com.cyvebex.all.RedActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import game.NativeGame;
import java.io.File;
import java.util.List;
import java.util.Locale;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import utils.AesCipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private RedActivity activity;
    /**
     * This is the static list NativeGame appends to, shared by every test, so it keeps its entries
     * until launch clears it.
     */
    private final List<String> calls = NativeGame.calls;

    /**
     * Runs before each test and is also called again by tests that change the locale. The two
     * static resets make the new activity go through SDK and tracking setup again instead of
     * reusing the last test's state.
     */
    @Before
    public void launch() {
        SdkInitializer.activity = null;
        TrackingManager.initialized = false;
        activity = Robolectric.buildActivity(RedActivity.class).create().start().resume().get();
        // Startup posts work that reaches native calls and logs. Draining it before the clears
        // keeps that output out of the test's assertions.
        idle();
        calls.clear();
        // The loop that follows pops every intent started during startup, so nextStarted() begins
        // empty.
        ShadowLog.clear();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    /**
     * Runs every task queued on the main looper up to now, so posted dialogs, callbacks and
     * intents exist before they are checked.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the newest recorded native call; it throws IndexOutOfBoundsException if nothing was
     * recorded.
     */
    private String last() {
        return calls.get(calls.size() - 1);
    }

    /**
     * Joins every message logged under the tag with newlines, so a contains() check can match any
     * single message.
     */
    private String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg).append('\n');
        return text.toString();
    }

    /**
     * Consumes one queued intent and renders it as "action data". A missing part prints as "null",
     * e.g. a chooser with no data gives "android.intent.action.CHOOSER null"; with nothing queued
     * it returns null.
     */
    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    /**
     * Adds a "com.google" account to the shadow AccountManager; the Play Games and snapshot tests
     * assert failures before calling this and successes after.
     */
    private void signIn() {
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
    }

    @Test
    public void answersDeviceQueries() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3072L << 20 is 3072 × 1,048,576 bytes, and the platform reports it back as 3072, so
        // memory is given in whole megabytes.
        memory.totalMem = 3072L << 20;
        memory.availMem = 512L << 20;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(3072, platform.getTotalMemory());
        assertEquals(512, platform.getAvailableMemory());
        platform.setStringForKey("returnCountry", "BR");
        assertEquals("BR", platform.getCountryCode());
        // When the stored country equals SessionState.invalidCountry, getCountryCode falls back to
        // the default locale's country.
        platform.setStringForKey("returnCountry", SessionState.invalidCountry);
        assertEquals(Locale.getDefault().getCountry(), platform.getCountryCode());
        assertTrue(platform.isInstalledApp(activity.getPackageName()));
        assertFalse(platform.isInstalledApp("no.such.app"));
        platform.setStringForKey("ReturnChannel", "store");
        assertEquals("store", platform.getUserChannel());
        // The resolution is a "WIDTHxHEIGHT" string of digits.
        assertTrue(platform.getDeviceResolution().matches("\\d+x\\d+"));
    }

    @Test
    public void keepsKeyValuesForTheGame() {
        platform.setIntForKey("level", 3);
        // 5,000,000,000 is above Integer.MAX_VALUE, so this checks that longs keep their full
        // range.
        platform.setLongForKey("coins", 5_000_000_000L);
        platform.setBoolForKey("sound", true);
        platform.setStringForKey("name", "hero");
        assertEquals(3, platform.getIntForKey("level", 0));
        // A key never set returns the given default; for strings (unknown key) the result is ""
        // rather than null.
        assertEquals(7, platform.getIntForKey("missing", 7));
        assertEquals(5_000_000_000L, platform.getLongForKey("coins"));
        assertTrue(platform.getBoolForKey("sound"));
        assertEquals("hero", platform.getStringForKey("name"));
        assertEquals("", platform.getStringForKey("unknown"));
    }

    @Test
    public void convertsTheOldPrefsFile() {
        // The old file is "Cocos2dxPrefsFile". Each entry is forwarded to a native callback by its
        // type, and the float 0.5f is printed as "0.5".
        activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit().putInt("lv", 4)
                .putString("nick", "ann").putFloat("vol", 0.5f).putBoolean("music", false).putLong("skip", 9L).commit();
        platform.convertOldKVData();
        assertTrue(calls.contains("CallNative.nativeConvertOldKVDataInt[lv, 4]"));
        assertTrue(calls.contains("CallNative.nativeConvertOldKVDataString[nick, ann]"));
        assertTrue(calls.contains("CallNative.nativeConvertOldKVDataFloat[vol, 0.5]"));
        assertTrue(calls.contains("CallNative.nativeConvertOldKVDataBool[music, false]"));
        // The long "skip" produces no call, so exactly the four int, string, float and bool
        // entries are forwarded.
        assertEquals(4, calls.size());
    }

    @Test
    public void backsUpAndRestoresThePrefsAroundAReload() {
        // "Cocos2dxPrefsFiles" (trailing s) is the current prefs file, separate from the old one
        // above.
        SharedPreferences prefs = activity.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE);
        prefs.edit().putInt("level", 8).commit();
        File file = new File(platform.getUserDefaultFilePath() + "Cocos2dxPrefsFiles.xml");
        // After prepare, the xml file is gone and the stored level reads as 0. A failed write
        // restores it (8 again). A second prepare followed by a successful write leaves no
        // "_backup" file behind.
        assertTrue(platform.prepareReloadUserDefault());
        assertFalse(file.exists());
        assertEquals(0, platform.getIntForKey("level", 0));
        platform.wroteToUserDefaultFileFailed();
        assertEquals(8, platform.getIntForKey("level", 0));
        assertTrue(platform.prepareReloadUserDefault());
        platform.wroteToUserDefaultFileSuccess();
        assertFalse(new File(file.getPath() + "_backup").exists());
    }

    @Test
    public void givesIdsAndEncrypts() throws Exception {
        // The result is Base64 (NO_WRAP) of AES/CBC/PKCS5Padding ciphertext under AesCipher.KEY
        // and AesCipher.IV. The test decrypts with the same key and IV to get "abc" back, and
        // different input gives different output.
        String one = platform.getStringForAES("abc");
        assertNotEquals(one, platform.getStringForAES("abd"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesCipher.KEY, "AES"), new IvParameterSpec(AesCipher.IV));
        assertEquals("abc", new String(cipher.doFinal(Base64.decode(one, Base64.NO_WRAP))));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With external storage mounted, the first call returns "" and the second returns the
        // random UUID. That id is also stored under the key "diu_did_21038".
        assertEquals("", platform.getLocalSharedDeviceId());
        String id = platform.getLocalSharedDeviceId();
        assertEquals(platform.getRandomUUID(), id);
        assertEquals(id, platform.getStringForKey("diu_did_21038"));

        // With the session's Google id empty, requestDeviceId uses the stored "return_googleId"
        // value and reports it before returning.
        SessionState.INSTANCE.setGoogleId("");
        platform.setStringForKey("return_googleId", "ad-1");
        platform.requestDeviceId();
        assertEquals("CallNative.nativeBulldogRequestInterstitialAdMapCallback[ad-1]", last());
    }

    @Test
    public void requestDeviceIdFallsBackToTheRandomId() throws InterruptedException {
        // With both session ids and the stored Google id empty, the id comes from the "RandomUUID"
        // key and arrives asynchronously. The loop polls up to 100 times at 20 ms, about two
        // seconds, running the looper each time.
        SessionState.INSTANCE.setGoogleId("");
        SessionState.INSTANCE.setRandomUuid("");
        platform.setStringForKey("return_googleId", "");
        platform.setStringForKey("RandomUUID", "r-1");
        platform.requestDeviceId();
        for (int n = 0; n < 100 && calls.isEmpty(); n++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("CallNative.nativeBulldogRequestInterstitialAdMapCallback[r-1]", last());
    }

    @Test
    public void fetchesAndActivatesRemoteConfig() {
        FirebaseRemoteConfig config = RemoteConfigHelper.getRemoteConfig();
        // Values put in config.g.server are what fetch-and-activate makes readable as long, bool,
        // double or string. An unknown key reads as 0 for longs.
        config.g.server.put("coins", "12");
        config.g.server.put("double", "true");
        config.g.server.put("rate", "0.5");
        config.g.server.put("title", "Hi");
        platform.remoteConfigFetchAndActivate();
        assertEquals("CallNative.nativeRemoteConfigFetchComplete[]", last());
        assertEquals(12L, (long) platform.getGoogleRemoteConfigLong("coins"));
        assertTrue(platform.getGoogleRemoteConfigBool("double"));
        assertEquals(0.5, platform.getGoogleRemoteConfigDouble("rate"), 0);
        assertEquals("Hi", platform.getGoogleRemoteConfigString("title"));
        assertEquals(0L, (long) platform.getGoogleRemoteConfigLong("unknown"));

        // A second fetch inside the minimum fetch interval keeps the activated 12. Setting
        // minimum_fetch_interval_in_seconds to 0 lets the next fetch pick up 13.
        config.g.server.put("coins", "13");
        platform.remoteConfigFetchAndActivate();
        assertEquals(12L, (long) platform.getGoogleRemoteConfigLong("coins"));
        config.g.h.a.edit().putLong("minimum_fetch_interval_in_seconds", 0).commit();
        platform.remoteConfigFetchAndActivate();
        assertEquals(13L, (long) platform.getGoogleRemoteConfigLong("coins"));
    }

    @Test
    public void sendsAnalyticsEvents() {
        // An event with no "user_id" ("dropped") or with JSON that fails to parse ("broken") is
        // never logged. The 5000000000 value is logged intact, not truncated to int.
        platform.SendGoogleAnalyticsEventLog("stage", "{\"user_id\":\"u1\",\"score\":500,\"ok\":1}");
        platform.SendGoogleAnalyticsEventLog("dropped", "{\"score\":1}");
        platform.SendGoogleAnalyticsEventLog("broken", "{");
        platform.SendGoogleAnalyticsEventLog("e", "{\"user_id\":\"u\",\"coins\":5000000000}");
        String firebase = logs("FirebaseAnalytics");
        assertTrue(firebase.contains("score=500"));
        assertTrue(firebase.contains("coins=5000000000"));
        assertFalse(firebase.contains("dropped") || firebase.contains("broken"));

        // Index 2 with 1.5 logs fb_mobile_level_achieved with value 1.5, and index 18 logs
        // "Contact". Index 99 logs nothing, so there are exactly two messages.
        platform.EventUserAdWorthEventAllIn1(2, 1.5f);
        platform.EventUserAdWorthEventAllIn1(18, 0f);
        platform.EventUserAdWorthEventAllIn1(99, 1f);
        String facebook = logs("AppEventsLogger");
        assertTrue(facebook.contains("fb_mobile_level_achieved 1.5"));
        assertTrue(facebook.contains("Contact"));
        assertEquals(2, ShadowLog.getLogsForTag("AppEventsLogger").size());
    }

    @Test
    public void sendsTiktokAndAdjustEvents() {
        // This event is sent before initTiktokSDK and is never logged (no value 1). Events after
        // init are tracked with currency USD.
        platform.sendTiktokEvent("Purchase", 1f);
        platform.initTiktokSDK("sdk-id", "app-token");
        idle();
        platform.sendTiktokEvent("Purchase", 2f);
        platform.sendTiktokEvent("LevelUp", 3f);
        idle();
        String tiktok = logs("TikTokBusinessSdk");
        assertFalse(tiktok.contains("\"value\":1"));
        assertTrue(tiktok.contains("track Purchase") && tiktok.contains("\"value\":2"));
        assertTrue(tiktok.contains("track LevelUp {\"currency\":\"USD\",\"value\":3"));

        // A positive amount is tracked with the amount and "USD". A zero amount leaves both
        // revenue and currency null.
        platform.sendAdjustAWEEvent("tok1", 0.25f);
        platform.sendAdjustAWEEvent("tok2", 0f);
        String adjust = logs("Adjust");
        assertTrue(adjust.contains("trackEvent tok1 0.25 USD"));
        assertTrue(adjust.contains("trackEvent tok2 null null"));
    }

    @Test
    public void signsInToPlayGames() {
        // Before any account exists, the status is false with an empty message. After signIn the
        // login reports true, and a failure through TaggedHandler(18) reports false with the
        // exception's message.
        platform.checkGameServiceLoginStatus();
        assertEquals("CallNative.nativeGameServiceLoginStatus[false, ]", last());
        signIn();
        platform.tryGameServiceLogin();
        assertEquals("CallNative.nativeGameServiceLoginStatus[true, ]", last());
        new TaggedHandler(18).onFailure(new Exception("No network"));
        assertEquals("CallNative.nativeGameServiceLoginStatus[false, No network]", last());
    }

    @Test
    public void savesAndLoadsSnapshots() {
        platform.loadDefaultSnapshot("slot1");
        // Loading while signed out reports failure with nulls and zeros.
        assertEquals("CallNative.nativeLoadSnapshotResult[false, null, 0, 0, 0, null, null]", last());
        signIn();
        platform.saveSnapshot("slot1", "Dungeon 2", 1000L, 2L, 3L, new byte[] {7, 8});
        assertEquals("CallNative.nativeSaveSnapshotResult[true, slot1, Dungeon 2, 1000, 2, 3, [7, 8], 0, null]", last());
        platform.forceSaveSnapshot("slot2", "Dungeon 4", 2000L, 4L, 1L, new byte[] {9});
        assertEquals("CallNative.nativeSaveSnapshotResult[true, slot2, Dungeon 4, 2000, 4, 1, [9], 0, null]", last());
        platform.loadDefaultSnapshot("slot1");
        // The load result orders its fields differently from the save result: the two later longs,
        // then the 1000, then the description, then the data.
        assertEquals("CallNative.nativeLoadSnapshotResult[true, slot1, 2, 3, 1000, Dungeon 2, [7, 8]]", last());
        // An empty snapshot name fails to open for both save and force-save, with nulls, zeros and
        // an error message.
        platform.saveSnapshot("", "x", 0L, 0L, 0L, new byte[0]);
        assertTrue(last().startsWith("CallNative.nativeSaveSnapshotResult[false, null, null, 0, 0, 0, null, 0, Error while opening snapshot"));
        platform.forceSaveSnapshot("", "x", 0L, 0L, 0L, new byte[0]);
        assertTrue(last().startsWith("CallNative.nativeSaveSnapshotResult[false, null, null, 0, 0, 0, null, 0, Error while opening snapshot"));
        platform.showSavedGameUI();
        assertEquals("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT null", nextStarted());
    }

    @Test
    public void dialogButtonsReportTheirIndex() {
        // A button's index is its position in the array: the third label, "Later", is the neutral
        // button and reports 2, and the positive button reports 0.
        platform.showDialog("Title", "Message", new String[] {"Yes", "No", "Later"});
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("CallNative.nativeDialogCallBack[2]", last());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("CallNative.nativeDialogCallBack[0]", last());
    }

    @Test
    public void updatePromptOpensTheStore() {
        Locale before = Locale.getDefault();
        // The activity is rebuilt after changing the default locale, so the dialog is created
        // under that locale. The old locale is put back only if every assertion before it passes.
        Locale.setDefault(Locale.ITALIAN);
        launch();
        platform.showUpdateGameDialog("com.example.game", false);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Richiesta", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.intent.action.VIEW market://details?id=com.example.game", nextStarted());
        assertFalse(activity.isFinishing());

        Locale.setDefault(Locale.FRENCH);
        launch();
        // Under French the title comes out as "Prompt", not a localized word.
        platform.showUpdateGameDialog("com.example.game");
        idle();
        assertEquals("Prompt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        Locale.setDefault(before);
    }

    @Test
    public void reviewFallsBackToTheStore() {
        // Without the com.android.vending package installed, showEvaluate opens the store page for
        // the app's own package. Once it is installed, no activity is started at all.
        platform.showEvaluate();
        idle();
        assertEquals("android.intent.action.VIEW market://details?id=" + activity.getPackageName(), nextStarted());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        platform.showEvaluate();
        idle();
        assertNull(nextStarted());
        // The web store link carries referrer "pid=push", URL-encoded as pid%3Dpush.
        platform.showMarketForBulldog("com.example.other");
        assertEquals("android.intent.action.VIEW http://play.google.com/store/apps/details?id=com.example.other&referrer=pid%3Dpush", nextStarted());
    }

    @Test
    public void messagesWaitForTheGameLaunch() {
        // While the launch flag is false, SendMessage2Cpp reaches no native call. After
        // setGameLaunchFinished, the "late" message arrives.
        platform.mIsGameLaunchFinished = false;
        platform.SendMessage2Cpp("timer", "early");
        assertTrue(calls.isEmpty());
        platform.setGameLaunchFinished();
        platform.SendMessage2Cpp("timer", "late");
        assertEquals("CallNative.nativeSendMessage2Cpp[timer, late]", last());
        // sendMail starts a chooser intent that has no data.
        platform.sendMail("a@example.com", "Hi", "Text");
        idle();
        assertEquals(Intent.ACTION_CHOOSER + " null", nextStarted());
    }
}
