/*
 * Serves as a static bridge that native game code calls for device facts, key-value storage,
 * remote config, Play Games sign-in and snapshots, analytics and attribution events, dialogs,
 * store links and in-app review. Nearly every method reads mActivity, so init must run first;
 * showEvaluate is the only method that checks for this. Typed preference helpers use the
 * "Cocos2dxPrefsFiles" file directly, while string values go through Logger2. Asynchronous work
 * such as snapshots, sign-in, remote config and review reports back through listener objects, and
 * those results reach native code via CallNative. Work that touches views is posted with
 * runOnUiThread.
 */
package common

import app.firebase.FirebaseHelper as AnalyticsHelper
import analytics.RemoteConfigHelper

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.media3.exoplayer.F_2
import androidx.media3.exoplayer.analytics.w_2

import app.bootstrap.AppLauncher
import app.bootstrap.SdkInitializer

import app.adapters.TypedProcessor as AuthStatusListener
import app.adapters.TaggedProvider as ForceSaveFailureListener
import app.adapters.TaggedInvoker as LoadSnapshotFailureListener
import app.adapters.SnapshotLoadCallback as LoadSnapshotSuccessListener
import app.adapters.Dispatcher as RemoteConfigCompleteListener
import app.adapters.TaggedResolver as SaveFailureListener
import app.adapters.ColorMessageCallback as SaveSnapshotCallback
import app.adapters.TaggedCallback2 as SnapshotUiFailureListener
import app.adapters.SwitchingCallback
import app.adapters.TaggedHandler as TaskCallbacks

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsConstants
import com.google.android.gms.common.api.Status
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.safedk.android.utils.Logger

import j2.m

import kotlin.jvm.internal.i

import org.cocos2dx.lib.Cocos2dxHelper
import org.json.JSONException
import org.json.JSONObject

import app.network.SessionState

import snapshot.ForceSaveSnapshotListener
import snapshot.SaveSnapshotListener
import snapshot.SnapshotResults

import tiktok.TiktokEventSender

import app.facebook.TrackingManager

import utils.AesCipher
import utils.Logger2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects

object platform {
    private const val cocos2dxPrefsFile = "Cocos2dxPrefsFile"
    /**
     * Names the preference files that the backup and restore methods below rename, delete or
     * restore; each name maps to <parent of filesDir>/shared_prefs/<name>.xml. Because this is a
     * HashSet, the loops visit the names in hash order, not in the order listed.
     */
    val sUsedSPs: Set<String> = HashSet(
        listOf(
            "Cocos2dxPrefsFile",
            "Cocos2dxPrefsFiles",
            "Cocos2dxPrefsFileIAP",
        )
    )
    /**
     * This is the int key in "Cocos2dxPrefsFiles" that counts storage-permission requests.
     * getLocalSharedDeviceId shows the system prompt only while the count is 0.
     */
    const val SP_KEY_UserPermission_WriteExternalStorage = "diu_did_up_293"
    /**
     * init assigns this. Any read before init throws UninitializedPropertyAccessException, and
     * only showEvaluate guards against that.
     */
    lateinit var mActivity : Activity
    /**
     * A latch set by forceUpdateGame so the update launch runs at most once per process; nothing
     * here resets it.
     */
    @JvmField
    var isForceUpdateGame: Boolean = false
    /**
     * Created lazily by the first getStringForAES call and reused after that.
     */
    @JvmField
    var mAes: AesCipher? = null
    /**
     * Gates SendMessage2Cpp. Messages sent before setGameLaunchFinished are dropped, not queued.
     */
    @JvmField
    var mIsGameLaunchFinished = false
    /**
     * initTiktokSender creates this at most once on the UI thread. sendTiktokEvent refuses to send
     * while it is still null.
     */
    private var tiktokEventSender: TiktokEventSender? = null

    /**
     * Must run before nearly every other method here, because they dereference mActivity.
     */
    @JvmStatic
    fun init(activity: Activity) {
        mActivity = activity
    }

    @JvmStatic
    fun getAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    @JvmStatic
    val androidAPIVersion: Int
        get() = Build.VERSION.SDK_INT

    @JvmStatic
    fun getTotalMemory(): Int {
        val context = Logger2.context
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        // Converts bytes to whole MiB by two integer divisions, so the result is truncated: a
        // totalMem of 4,000,000,000 bytes gives 3814.
        return (mi.totalMem / 1024 / 1024).toInt()
    }

    @JvmStatic
    fun getAvailableMemory(): Int {
        return Logger2.getAvailableMemory()
    }

    @JvmStatic
    val countryCode: String
        get() {
            var country = Locale.getDefault().country
            val detectCountry = Logger2.getString("returnCountry")
            // Prefers the country stored under "returnCountry" over the locale's country unless
            // the stored value is empty or equals SessionState.invalidCountry. For example, locale
            // "US" with stored "KR" gives "KR", and stored "" gives "US".
            if ((detectCountry != "" && detectCountry != SessionState.invalidCountry)) {
                country = detectCountry
            }
            return country
        }

    @JvmStatic
    fun getDeviceCountryCode(): String {
        return Locale.getDefault().country
    }

    @JvmStatic
    fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    @JvmStatic
    fun getDeviceName(): String {
        return Build.MODEL
    }

    @JvmStatic
    fun getAppVersion(): Int {
        return Logger2.getVersionCode(mActivity)
    }

    @JvmStatic
    fun getDeviceResolution(): String {
        val display = (mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        // getRealSize reports the full display, including system decoration areas, in the current
        // rotation, so portrait and landscape swap the two numbers in "widthxheight".
        display.getRealSize(point)
        return "${point.x}x${point.y}"
    }

    /**
     * Reads AppLauncher.getUuid() on every access; nothing in this object caches the result.
     */
    @JvmStatic
    val randomUUID: String
        get() = AppLauncher.getUuid()

    /**
     * These four getters return fixed defaults while RemoteConfigHelper has no config object: ""
     * here, then 0L, false and 0.0 in the getters below. Otherwise the value comes from the
     * config's lookup for key.
     */
    @JvmStatic
    fun getGoogleRemoteConfigString(key: String): String? {
        if (RemoteConfigHelper.remoteConfig != null) {
            RemoteConfigHelper.remoteConfig?.d(key)
            return RemoteConfigHelper.remoteConfig?.d(key)
        }
        return ""
    }

    @JvmStatic
    fun getGoogleRemoteConfigLong(key: String): Long? {
        if (RemoteConfigHelper.remoteConfig != null) {
            RemoteConfigHelper.remoteConfig?.c(key)
            return RemoteConfigHelper.remoteConfig?.c(key)
        }
        return 0L
    }

    @JvmStatic
    fun getGoogleRemoteConfigBool(key: String): Boolean? {
        if (RemoteConfigHelper.remoteConfig != null) {
            RemoteConfigHelper.remoteConfig?.a(key)
            return RemoteConfigHelper.remoteConfig?.a(key)
        }
        return false
    }

    @JvmStatic
    fun getGoogleRemoteConfigDouble(key: String): Double? {
        if (RemoteConfigHelper.remoteConfig != null) {
            RemoteConfigHelper.remoteConfig?.b(key)
            return RemoteConfigHelper.remoteConfig?.b(key)
        }
        return 0.0
    }

    @JvmStatic
    fun remoteConfigFetchAndActivate() {
        val remoteConfig = RemoteConfigHelper.remoteConfig
        // Without a config object, native code still gets its completion call, so anything waiting
        // on it is not left waiting.
        if (remoteConfig == null) {
            CallNative.nativeRemoteConfigFetchComplete()
            return
        }
        val fetchHandler = remoteConfig.g
        // Reads the minimum seconds between fetches from the fetch handler's stored settings,
        // falling back to a library constant when the key is unset.
        val minimumFetchInterval = fetchHandler.h.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.c_2.j
        )
        // Copies the handler's header map so the fetch-type header applies only to this request
        // and the handler's own map stays unchanged.
        val headers = HashMap(fetchHandler.i)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val task = fetchHandler.f.b().continueWithTask(fetchHandler.c, A2.f(fetchHandler, minimumFetchInterval, headers))
        // Each onSuccessTask step runs only when the step before it succeeded, and a failure skips
        // to the end. The complete listener runs on success and on failure, so it is where the end
        // is reported to native code.
        task.onSuccessTask(m.INSTANCE, TaskCallbacks(26))
            .onSuccessTask(remoteConfig.c, Y6.d_2(remoteConfig))
            .addOnCompleteListener(RemoteConfigCompleteListener(7) as OnCompleteListener<Boolean>)
    }

    @JvmStatic
    fun getLocalTimeZoneHour(): Int {
        // Gives the hour of day, 0 to 23, in the default time zone, parsed from its two-digit
        // text; a local time of 21:05 gives 21.
        val formatter = SimpleDateFormat("HH")
        val date = Date()
        return formatter.format(date).toInt()
    }

    @JvmStatic
    val packageName: String
        get() = mActivity.packageName

    @JvmStatic
    fun getScreenOrientation(): String {
        // Returns "S" for portrait, "H" for landscape and an empty string for any other
        // configuration value, such as undefined.
        if (mActivity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return "S"
        }
        if (mActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return "H"
        }
        return ""
    }

    @JvmStatic
    fun getInstallTime(): Double {
        val packageManager = mActivity.packageManager
        // Converts milliseconds since the epoch to fractional seconds, so 1,234,567 ms gives
        // 1234.567. A failed package lookup returns 0.0 instead.
        val firstInstallTime = try {
            packageManager.getPackageInfo(mActivity.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            return 0.0
        }
        return firstInstallTime / 1000.0
    }

    @JvmStatic
    fun isInstalledApp(packageName: String): Boolean {
        // Any exception from the lookup, not only a missing-package one, makes the answer false.
        return try {
            Logger2.context.packageManager.getApplicationInfo(packageName, 8192)
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // Returns true only when the service exists and reports an active network that is
            // available. This does not test that the network actually reaches a server.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun is3rdAppMusicPlaying(): Boolean {
        Cocos2dxHelper.is3rdAppMusicPlaying()
        return Cocos2dxHelper.is3rdAppMusicPlaying()
    }

    @JvmStatic
    fun isPrivacySettingsButtonEnabled(): Boolean {
        return true
    }

    @JvmStatic
    fun SetGoogleAnalyticsUserID(id: String) {
        // Does nothing when analytics is disabled or id is empty, so this method cannot clear an
        // ID that was set earlier.
        if (AnalyticsHelper.enabled) {
            if (id.isNotEmpty()) {
                AnalyticsHelper.analytics.a.zzO(id)
            }
        }
    }

    @JvmStatic
    fun SendGoogleAnalyticsEventLog(eventName: String, eventParam: String) {
        if (AnalyticsHelper.enabled) {
            try {
                val json = JSONObject(eventParam)
                // An event whose JSON has no user_id key is dropped without any log. Malformed
                // JSON ends in the catch below, which logs and does not rethrow.
                if (!json.has("user_id")) {
                    return
                }
                val bundle = Bundle()
                // For example, {"user_id":"u1","lv":3,"t":2.5} gives putString("user_id","u1"),
                // putInt("lv",3) and putFloat("t",2.5f). Nested objects and booleans arrive as
                // their string text.
                val iter = json.keys()
                while (iter.hasNext()) {
                    val key = iter.next().toString()
                    val value: Any = json[key]
                    // Int values go in with putInt and Long values with putLong, doubles are
                    // narrowed to Float, and everything else is stored as its string form.
                    if (value is Int) bundle.putInt(
                        key,
                        json.getInt(key)
                    ) else if (value is Long) bundle.putLong(
                        key,
                        json.getLong(key)
                    ) else if (value is Double) bundle.putFloat(
                        key,
                        json.getDouble(key).toFloat()
                    ) else bundle.putString(key, json.getString(key))
                }
                AnalyticsHelper.analytics.a.zzy(eventName, bundle)
            } catch (e: JSONException) {
                e.printStackTrace()
                Logger2.logInfo("Event log json error")
            }
        }
    }

    @JvmStatic
    fun setLogMode(islogmode: Boolean) {
        SdkInitializer.setDebugEnabled(islogmode)
    }

    @JvmStatic
    val googleS2SAgent: String
        get() {
            val country = Locale.getDefault().country
            val language = Locale.getDefault().language

            // Builds a fixed agent prefix followed by the OS release, language-country, model and
            // manufacturer, for example "AdMob/7.10.1 (Android 13 ; en-US <model> ; <maker>;)".
            val googleS2SAgent = ("AdMob/7.10.1 (Android " +
                    Build.VERSION.RELEASE +
                    " ; " + language + "-" + country + " " +
                    Build.MODEL +
                    " ; " +
                    Build.MANUFACTURER +
                    ";)")
            return googleS2SAgent
        }

    @JvmStatic
    fun forceUpdateGame(defaultUrl: String) {
        try {
            // The latch is set before launchApp runs, so later calls do nothing even when that
            // launch throws; the exception is swallowed.
            if (!isForceUpdateGame) {
                isForceUpdateGame = true
                AppLauncher.launchApp(defaultUrl)
            }
        } catch (exception: Exception) {
        }
    }

    @JvmStatic
    fun showUpdateGameDialog(title: String, isForce: Boolean) {
        // The first argument becomes UpdateDialogRunnable's appId, which the dialog button opens
        // in the store. isForce decides whether that button also ends the process.
        mActivity.runOnUiThread(
            UpdateDialogRunnable(
                title,
                isForce
            )
        )
    }

    @JvmStatic
    fun getStringForAES(str: String): String {
        var result = str
        try {
            if (mAes == null) {
                mAes = AesCipher()
            }

            // Encrypts the UTF-8 bytes of str. If creating the cipher or encrypting throws, the
            // unchanged input is returned.
            result = mAes!!.encrypt(str.toByteArray(charset("UTF8")))
        } catch (exception: Exception) {
        }
        return result
    }

    /**
     * Returns a device ID shared through a text file on external storage. Every path except the
     * first permission request also stores the returned ID through _getLocalSharedDeviceIdSaveID.
     * If storage is unmounted, or permission is missing after the first request, the method
     * returns a fresh UUID that is not written to the file. A missing file gets a new UUID
     * written, and an existing file returns its contents.
     */
    @JvmStatic
    fun getLocalSharedDeviceId(): String {
        if ((Environment.getExternalStorageState()
                    != Environment.MEDIA_MOUNTED)
        ) {
            return _getLocalSharedDeviceIdSaveID(
                randomUUID
            )
        }
        val permissionCheck =
            mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if ((permissionCheck != PackageManager.PERMISSION_GRANTED)
        ) {
            val hasRequestTimes = getIntForKey(
                SP_KEY_UserPermission_WriteExternalStorage,
                0
            )
            // Prompts only while the counter is 0, then bumps it to 1 so later calls skip the
            // prompt and fall back to a fresh UUID. The grant arrives asynchronously, so this call
            // returns "" without saving, and the caller has to ask again.
            if (hasRequestTimes == 0) {
                ActivityCompat.requestPermissions(
                    mActivity,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
                setIntForKey(SP_KEY_UserPermission_WriteExternalStorage, hasRequestTimes + 1)
                return ""
            }
            return _getLocalSharedDeviceIdSaveID(
                randomUUID
            )
        }
        val filePath =
            Environment.getExternalStorageDirectory().absolutePath + File.separator + "game_share_info_id.txt"
        val targetFile = File(filePath)
        // Even if createNewFile fails or the write throws, the new UUID is still returned and
        // saved; the next call then makes another UUID.
        if (!targetFile.exists()) {
            val newId = randomUUID
            try {
                if (targetFile.createNewFile()) {
                    FileOutputStream(filePath).use { outputStream ->
                        outputStream.write(
                            newId.toByteArray()
                        )
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return _getLocalSharedDeviceIdSaveID(newId)
        } else {
            val sb = StringBuilder("")
            try {
                // Reads the whole file in 1024-byte chunks. The text is neither trimmed nor
                // validated, so an empty file yields an empty ID.
                FileInputStream(filePath).use { fIn ->
                    val buf = ByteArray(1024)
                    var len = fIn.read(buf)
                    while (len > 0) {
                        sb.append(String(buf, 0, len))
                        len = fIn.read(buf)
                    }
                }
                return _getLocalSharedDeviceIdSaveID(sb.toString())
            } catch (e: IOException) {
                e.printStackTrace()
                val newId = randomUUID
                return _getLocalSharedDeviceIdSaveID(newId)
            }
        }
    }

    /**
     * Records id through setStringForKey under a fixed key and returns it unchanged, so each
     * branch of getLocalSharedDeviceId can save and return in one step.
     */
    private fun _getLocalSharedDeviceIdSaveID(id: String): String {
        setStringForKey(
            "diu_did_21038",
            id
        )
        return id
    }

    @JvmStatic
    fun setLoadingFinished() {
    }

    /**
     * Strings go through Logger2, while the int, long and boolean helpers below open
     * "Cocos2dxPrefsFiles" themselves.
     */
    @JvmStatic
    fun getStringForKey(key: String): String {
        val value = Logger2.getString(key)
        return value
    }

    @JvmStatic
    fun setStringForKey(key: String, value: String) {
        Logger2.setString(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getIntForKey(key: String, defaultValue: Int = 0): Int {
        return Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        ).getInt(key, defaultValue)
    }

    @JvmStatic
    fun setIntForKey(key: String, value: Int) {
        // Every int write is logged with its key and value.
        Logger2.logInfo("key:$key,value:$value")
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        val editor = setting.edit()
        editor.putInt(key, value)
        // apply updates memory at once and writes to disk in the background, so a process killed
        // right after may lose this value.
        editor.apply()
    }

    @JvmStatic
    fun getLongForKey(key: String, defaultValue: Int): Int {
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        // Narrows the stored long with toInt, which keeps only the low 32 bits: 4,294,967,297
        // comes back as 1.
        return setting.getLong(key, defaultValue.toLong()).toInt()
    }

    @JvmStatic
    fun getLongForKey(key: String): Long {
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        // A missing key gives 0. SharedPreferences.getLong throws ClassCastException if the key
        // holds a non-long value, such as one written by setIntForKey.
        return setting.getLong(key, 0)
    }

    @JvmStatic
    fun getBoolForKey(key: String): Boolean {
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        return setting.getBoolean(key, false)
    }

    @JvmStatic
    fun setLongForKey(key: String, value: Int) {
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        val editor = setting.edit()
        // Widens the Int to a long, so values from both setLongForKey overloads are stored the
        // same way and read back through getLongForKey.
        editor.putLong(key, value.toLong())
        editor.apply()
    }

    @JvmStatic
    fun setLongForKey(key: String, value: Long) {
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        val editor = setting.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    @JvmStatic
    fun setBoolForKey(key: String, value: Boolean) {
        val setting = Logger2.context.getSharedPreferences(
            "Cocos2dxPrefsFiles",
            Activity.MODE_PRIVATE
        )
        val editor = setting.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    @JvmStatic
    fun tryGameServiceLogin() {
        // Starts an interactive Play Games sign-in and returns at once. Success and failure arrive
        // later in separate listeners.
        PlayGames.getGamesSignInClient(mActivity)
            .signIn()
            .addOnSuccessListener(F_2(mActivity))
            .addOnFailureListener(
                TaskCallbacks(18)
            )
    }

    @JvmStatic
    fun checkGameServiceLoginStatus() {
        // Asks whether the player is already signed in, without prompting. AuthStatusListener
        // receives the completed task whether it succeeded or failed.
        PlayGames
            .getGamesSignInClient(mActivity)
            .isAuthenticated().addOnCompleteListener(AuthStatusListener(13) as OnCompleteListener<AuthenticationResult>)
    }

    @JvmStatic
    fun showPrivacySettings() {
        // Posts the consent request to the UI thread, because callers may be on another thread.
        mActivity.runOnUiThread {
            SdkInitializer.requestConsent()
        }
    }

    @JvmStatic
    fun autoShowGDPRBanner() {
    }

    @JvmStatic
    fun manualShowGDPRBanner() {
    }

    @JvmStatic
    fun setCanShowAdXall() {
    }

    @JvmStatic
    fun setBannerShow(show: Boolean) {
    }

    @JvmStatic
    fun showEvaluate() {
        // This is the only method here that tolerates init not having run: it simply returns.
        if (!this::mActivity.isInitialized) {
            return
        }
        // launchReviewFlow touches the review service and sets reviewManager, so it runs on the UI
        // thread.
        val runnable = Runnable { launchReviewFlow() }
        mActivity.runOnUiThread(runnable)
    }

    @JvmStatic
    fun showSavedGameUI() {
        val activity = mActivity
        val snapshotsClient =
            PlayGames.getSnapshotsClient(mActivity)

        val allowAddButton = true
        val allowDelete = true

        // Opens the Play Games snapshot picker with add and delete allowed and at most 5 entries
        // listed. The success listener receives the picker intent, and failures go to
        // SnapshotUiFailureListener.
        snapshotsClient
            .getSelectSnapshotIntent(
                "Select a snapshot to load",
                allowAddButton,
                allowDelete,
                5
            )
            .addOnSuccessListener(
                com.applovin.impl.sdk.ad.f(
                    activity,
                    5
                )
            )
            .addOnFailureListener(
                SnapshotUiFailureListener(15)
            )
    }

    @JvmStatic
    fun loadDefaultSnapshot(saveGameId: String?) {
        val snapshotsClient = PlayGames.getSnapshotsClient(mActivity)
        val callback = androidx.fragment.app.a_2(5)
        // Opens the named snapshot, creating it when missing because of the true argument, with
        // resolution policy value 4. Both listeners share one callback object, so load success and
        // load failure report through the same place.
        snapshotsClient.open(saveGameId, true, 4)
            .addOnSuccessListener(LoadSnapshotSuccessListener(callback))
            .addOnFailureListener(LoadSnapshotFailureListener(callback))
    }

    @JvmStatic
    fun loadSnapshotResult(result: SnapshotResults.LoadResult) {
        // The argument order must match the native method's parameter list exactly, since the two
        // sides pair values only by position.
        CallNative.nativeLoadSnapshotResult(
            result.success,
            result.snapshotName,
            result.dungeonIndex,
            result.chapterIndex,
            result.wakeTime,
            result.description,
            result.data
        )
    }

    @JvmStatic
    fun saveSnapshot(saveGameId: String?, desc: String?, wakeTime: Long, dungeonIndex: Long, chapterIndex: Long, snapshotData: ByteArray?) {

        val activity = mActivity
        val snapshotsClient =
            PlayGames.getSnapshotsClient(activity)
        val callback = SaveSnapshotCallback(5)

        // Opens the snapshot the same way as loadDefaultSnapshot. SaveSnapshotListener takes the
        // data before the two indexes, which differs from this method's parameter order, so keep
        // the positions aligned when editing.
        snapshotsClient.open(saveGameId, true, 4)
            .addOnSuccessListener(
                SaveSnapshotListener(
                    activity,
                    desc,
                    wakeTime,
                    snapshotData,
                    dungeonIndex,
                    chapterIndex,
                    callback
                )
            )
            .addOnFailureListener(
                SaveFailureListener(callback)
            )
    }

    @JvmStatic
    fun forceSaveSnapshot(saveGameId: String?, desc: String?, wakeTime: Long, dungeonIndex: Long, chapterIndex: Long, snapshotData: ByteArray?) {

        val activity = mActivity
        val snapshotsClient =
            PlayGames.getSnapshotsClient(activity)
        val callback = w_2(4)

        // Differs from saveSnapshot only in its listener classes and callback object, which decide
        // how the forced write runs and how it is reported.
        snapshotsClient.open(saveGameId, true, 4)
            .addOnSuccessListener(
                ForceSaveSnapshotListener(
                    activity,
                    desc,
                    wakeTime,
                    snapshotData,
                    dungeonIndex,
                    chapterIndex,
                    callback
                )
            )
            .addOnFailureListener(ForceSaveFailureListener(callback))
    }

    @JvmStatic
    fun saveSnapshotResult(result: SnapshotResults.SaveResult) {
        CallNative.nativeSaveSnapshotResult(
            result.success, result.snapshotName, result.description, result.wakeTime,
            result.dungeonIndex, result.chapterIndex, result.data, result.errorCode, result.errorMessage
        )
    }

    @JvmStatic
    fun forceSaveSnapshotResult(result: SnapshotResults.SaveResult) {
        // Both save paths call the same native method with the same fields, so native code cannot
        // tell a forced save from a normal one by the call alone.
        CallNative.nativeSaveSnapshotResult(
            result.success, result.snapshotName, result.description, result.wakeTime,
            result.dungeonIndex, result.chapterIndex, result.data, result.errorCode, result.errorMessage
        )
    }

    @JvmStatic
    fun setGameLaunchFinished() {
        mIsGameLaunchFinished = true
    }

    @JvmStatic
    fun SendMessage2Cpp(timerName: String, eventLog: String) {
        if (mIsGameLaunchFinished) {
            CallNative.nativeSendMessage2Cpp(timerName, eventLog)
        }
    }

    @JvmStatic
    fun getHttpUserAgent(): String? {
        // Returns null when the http.agent system property is unset.
        return System.getProperty("http.agent")
    }

    @JvmStatic
    fun getUserDefaultFilePath(): String {
        // Gives the directory of the shared-preference XML files: the parent of filesDir plus
        // "/shared_prefs/". The backup methods below build the same path inline.
        return mActivity.filesDir.parent + "/shared_prefs/"
    }

    /**
     * Call after a successful write that followed prepareReloadUserDefault: it removes each
     * .xml_backup so the next prepare starts without stale backups.
     */
    @JvmStatic
    fun wroteToUserDefaultFileSuccess() {
        for (key in sUsedSPs) {
            val filePath = mActivity.filesDir.parent + "/shared_prefs/" + key + ".xml_backup"
            val backup = File(filePath)
            if (backup.exists()) {
                backup.delete()
            }
        }
    }

    @JvmStatic
    fun wroteToUserDefaultFileFailed() {
        // deleteSharedPreferences exists only from API 24 (N), so older devices skip the restore
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        for (key in sUsedSPs) {
            val filePath = mActivity.filesDir.parent + "/shared_prefs/" + key + ".xml"
            val backupFilePath = filePath + "_backup"

            val backup = File(backupFilePath)

            // Deletes the current preference file before restoring, so the backup, when present,
            // replaces whatever the failed write left. Without a backup, that file simply ends up
            // deleted.
            mActivity.deleteSharedPreferences(key)

            if (backup.exists()) {
                val origin = File(filePath)
                if (origin.exists()) {
                    origin.delete()
                }
                backup.renameTo(origin)
            }
        }
    }

    /**
     * First step of the reload sequence. Each existing .xml is renamed to .xml_backup, replacing
     * any older backup, and then its preferences are deleted. Afterwards exactly one of
     * wroteToUserDefaultFileSuccess or wroteToUserDefaultFileFailed is expected.
     */
    @JvmStatic
    fun prepareReloadUserDefault(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false
        }

        var result = true
        for (key in sUsedSPs) {
            val filePath = mActivity.filesDir.parent + "/shared_prefs/" + key + ".xml"

            val origin = File(filePath)
            if (origin.exists()) {
                val backupFilePath = filePath + "_backup"

                val backup = File(backupFilePath)
                if (backup.exists()) {
                    backup.delete()
                }
                result = origin.renameTo(backup)
            }

            // A failed rename stops the loop with false. If the loop runs to the end, the result
            // is that of the last deleteSharedPreferences call.
            if (result == false) {
                break
            }

            result = mActivity.deleteSharedPreferences(key)
        }
        return result
    }

    @JvmStatic
    fun logFacebookCustomEvent(eventName: String, valueDBL: Float, jsonLog: String) {
        var jsonLog = jsonLog
        try {
            val value = valueDBL.toDouble()
            // Unlike the IAP helpers, this skips the eventsEnabled check. An empty eventName or a
            // missing logger sends nothing, and an empty jsonLog is replaced by the text "null"
            // before conversion.
            if (TrackingManager.logger != null && !eventName.isEmpty()) {
                if (jsonLog.isEmpty()) {
                    jsonLog = "null"
                }
                val parameters = Logger2.jsonToBundle(jsonLog)
                TrackingManager.logger?.logEvent(eventName, value, parameters)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 结算相关
    @JvmStatic
    fun logIAPEventFirebase(value: Double) {
        // Sends a Firebase purchase event in USD, with no enabled check of its own.
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putDouble("value", value)
        AnalyticsHelper.analytics.a.zzy("purchase", bundle)
    }

    @JvmStatic
    fun logIAPEventFacebook(value: Double, sku: String) {
        // Sends nothing unless events are enabled and a logger exists. For value 4.99 and sku
        // "gem_pack", it logs a 4.99 USD purchase whose fb_content is [{"id": "gem_pack",
        // "quantity": 1}].
        if (!TrackingManager.eventsEnabled) {
            return
        }
        if (TrackingManager.logger == null) {
            return
        }
        val parameters = Bundle()
        parameters.putString(
            "fb_content",
            "[{\"id\": \"$sku\", \"quantity\": 1}]"
        )
        parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        TrackingManager.logger?.logPurchase(BigDecimal.valueOf(value), Currency.getInstance("USD"), parameters)
        Logger2.logInfo("Send IAP Event$value")
    }

    @JvmStatic
    fun sendFacebookIAAEvent(value: Float) {
        if (!TrackingManager.eventsEnabled) return
        if (TrackingManager.logger == null) return

        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        // Widening Float to Double keeps the float's binary value, so 0.1f arrives as about
        // 0.10000000149.
        val val_double = value.toDouble()
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_AD_IMPRESSION, val_double, parameters)

        Logger2.logInfo("Send IAA Event$value")
    }

    @JvmStatic
    fun sendOnAdShowEvent(adSource: String, adFormat: String, adUnitName: String, value: Float) {
        val bundle = Bundle()
        bundle.putString("ad_platform", "red_in_house")
        bundle.putString("ad_source", adSource)
        bundle.putString("ad_format", adFormat)
        bundle.putString("ad_unit_name", adUnitName)
        bundle.putString("currency", "USD")
        // Divides value by 1000 before logging, so 2.5 is sent as 0.0025.
        bundle.putDouble("value", value / 1000.0)
        AnalyticsHelper.analytics.a.zzy("ad_impression", bundle)
    }

    @JvmStatic
    fun convertOldKVData() {
        // Reads the old "Cocos2dxPrefsFile", not "Cocos2dxPrefsFiles". Each entry is pushed to
        // native code by type; long and string-set entries match no branch and are skipped, and
        // the old file is left as it is.
        val settings = mActivity.getSharedPreferences("Cocos2dxPrefsFile", Activity.MODE_PRIVATE)
        val allResult = settings.all
        for ((key, value) in allResult.entries) {
            if (value is Int) {
                CallNative.nativeConvertOldKVDataInt(
                    key, value
                )
            } else if (value is String) {
                CallNative.nativeConvertOldKVDataString(key, value)
            } else if (value is Float) {
                CallNative.nativeConvertOldKVDataFloat(
                    key, value
                )
            } else if (value is Boolean) {
                CallNative.nativeConvertOldKVDataBool(
                    key, value
                )
            }
        }
    }

    @JvmStatic
    fun getSubChannel(): String {
        // Fills SessionState.subChannel from Logger2 on first use. If the stored value is also
        // empty, the lookup repeats on every call.
        if (SessionState.subChannel == "") {
            SessionState.subChannel = Logger2.getString("ReturnSubChannel")
        }
        return SessionState.subChannel
    }

    @JvmStatic
    fun getUserChannel(): String {
        // Uses the same lazy fill as getSubChannel, but for SessionState.channel from
        // "ReturnChannel".
        if (SessionState.channel == "") {
            SessionState.channel = Logger2.getString("ReturnChannel")
        }
        return SessionState.channel
    }

    @JvmStatic
    fun getUserSubChannel(): String {
        if (SessionState.subChannel == "") {
            SessionState.subChannel = Logger2.getString("ReturnSubChannel")
        }
        return SessionState.subChannel
    }

    @JvmStatic
    fun initTiktokSDK(sdkid: String, apptoken: String) {
        // When called off the UI thread, creation happens later. A sendTiktokEvent made straight
        // after this may still see a null sender and drop the event.
        mActivity.runOnUiThread { initTiktokSender(sdkid, apptoken) }
    }

    private fun initTiktokSender(sdkid: String, apptoken: String) {
        if (tiktokEventSender == null) {
            tiktokEventSender = TiktokEventSender(
                mActivity,
                sdkid,
                apptoken
            )
        }
    }

    /**
     * Runs on the UI thread and only via sendTiktokEvent, which has already checked the sender.
     * AddToCart, Purchase, AddToWishlist and Checkout are built with the event builder and fixed
     * content fields. Every other name, InAppAdImpr included, goes out as a plain JSON object of
     * currency and value.
     */
    private fun sendTiktokEventNow(money_value: Float, inputEventName: String) {
        val currency = b4.c_2.USD
        // AddToCart and AddToWishlist build identical payloads apart from the event name, so a
        // change to one usually belongs in both.
        if ("AddToCart" == inputEventName) {
            val builder = b4.b_2.a_2("AddToCart")
            if (!TextUtils.isEmpty("ad_revenue")) {
                builder.a("ad_revenue", "description")
            }
            builder.a(currency, "currency")
            builder.d(money_value)
            val contentParams = b4.a_2.a()
            contentParams.c = "ad_show"
            contentParams.d = "game"
            contentParams.f = "ad_show_brand"
            contentParams.a = money_value
            contentParams.g = true
            contentParams.b = 1
            contentParams.h = true
            contentParams.e = "ad show content"
            builder.c(contentParams.a())
            if (!TextUtils.isEmpty("AD")) {
                builder.a("AD", "content_type")
            }
            Z3.b_2.e(builder.b())
            return
        }
        if ("InAppAdImpr" == inputEventName) {
            val json = JSONObject()
            try {
                // JSONObject.put throws for a NaN or infinite double. This code rethrows that as
                // an unchecked exception on the UI thread rather than dropping the event.
                json.put("currency", currency)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            val value: Double = money_value.toDouble()
            try {
                json.put("value", value)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            val appEventLogger = Z3.b_2.c
            if (appEventLogger != null) {
                appEventLogger.g("InAppAdImpr", null, json)
            }
            return
        }
        // Purchase carries no content parameters, only currency, value and three fixed strings.
        if ("Purchase" == inputEventName) {
            val builder = b4.b_2.a_2("Purchase")
            builder.a(currency, "currency")
            builder.d(money_value)
            if (!TextUtils.isEmpty("ad_show_revenue")) {
                builder.a("ad_show_revenue", "content_id")
            }
            if (!TextUtils.isEmpty("ad_show")) {
                builder.a("ad_show", "content_type")
            }
            if (!TextUtils.isEmpty("from_ad")) {
                builder.a("from_ad", "description")
            }
            Z3.b_2.e(builder.b())
            return
        }
        if ("AddToWishlist" == inputEventName) {
            val builder = b4.b_2.a_2("AddToWishlist")
            if (!TextUtils.isEmpty("ad_revenue")) {
                builder.a("ad_revenue", "description")
            }
            builder.a(currency, "currency")
            builder.d(money_value)
            val contentParams = b4.a_2.a()
            contentParams.c = "ad_show"
            contentParams.d = "game"
            contentParams.f = "ad_show_brand"
            contentParams.a = money_value
            contentParams.g = true
            contentParams.b = 1
            contentParams.h = true
            contentParams.e = "ad show content"
            builder.c(contentParams.a())
            if (!TextUtils.isEmpty("AD")) {
                builder.a("AD", "content_type")
            }
            Z3.b_2.e(builder.b())
            return
        }
        // Checkout uses its own "lv" strings in every text field, unlike the ad-show events above.
        if ("Checkout" == inputEventName) {
            val builder = b4.b_2.a_2("Checkout")
            if (!TextUtils.isEmpty("lv")) {
                builder.a("lv", "description")
            }
            builder.a(currency, "currency")
            builder.d(money_value)
            val contentParams = b4.a_2.a()
            contentParams.c = "lv"
            contentParams.d = "lv"
            contentParams.f = "lv"
            contentParams.a = money_value
            contentParams.g = true
            contentParams.b = 1
            contentParams.h = true
            contentParams.e = "lv"
            builder.c(contentParams.a())
            if (!TextUtils.isEmpty("LV")) {
                builder.a("LV", "content_type")
            }
            Z3.b_2.e(builder.b())
            return
        }
        // Any unmatched name is sent as given with the currency and value JSON, so callers can
        // pass custom event names.
        val json = JSONObject()
        try {
            json.put("currency", currency)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        val value: Double = money_value.toDouble()
        try {
            json.put("value", value)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        val appEventLogger = Z3.b_2.c
        if (appEventLogger != null) {
            appEventLogger.g(inputEventName, null, json)
        }
    }

    @JvmStatic
    fun sendTiktokEvent(outputEventName: String, money_value: Float) {
        // Drops the event with a warning while the sender is null. Since initTiktokSDK creates the
        // sender asynchronously, early calls can be lost.
        if (tiktokEventSender == null) {
            Logger2.logWarning("Tiktok SDK 未初始化成功，无法正常发送事件")
            return
        }
        // The public order is name then value, while sendTiktokEventNow takes value then name; the
        // lambda does the swap.
        mActivity.runOnUiThread { sendTiktokEventNow(money_value, outputEventName) }
    }

    /**
     * Logs value as a purchase in KRW, whereas the other helpers use USD, with fixed content
     * fields. Any exception is swallowed.
     */
    @JvmStatic
    fun EventUserAdWorthChanged(value: Float) {
        if (!TrackingManager.eventsEnabled) return
        try {
            if (TrackingManager.logger == null) return
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
            parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KRW")
            TrackingManager.logger?.logPurchase(BigDecimal.valueOf(value.toDouble()), Currency.getInstance("KRW"), parameters)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun EventUserDay1Login() {
        // Sends an added-to-wishlist event worth 0.1 USD. Unlike its neighbours it has no try
        // block, so an exception from the logger reaches the caller.
        if (!TrackingManager.eventsEnabled || TrackingManager.logger == null) return

        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, 0.1, parameters)
    }

    /**
     * Sends a subscribe event worth 0.1 USD with the order id "EventEvery10m", the same one used
     * by index 6 of EventUserAdWorthEventAllIn1.
     */
    @JvmStatic
    fun EventUserEvery10Mins() {
        if (!TrackingManager.eventsEnabled) return
        try {
            if (TrackingManager.logger == null) return
            val parameters = Bundle()
            parameters.putString("fb_order_id", "EventEvery10m")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
            TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, 0.1, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends an achieved-level event with level "001" and no value sum.
     */
    @JvmStatic
    fun EventUserDay0Mins40() {
        if (!TrackingManager.eventsEnabled) return
        try {
            if (TrackingManager.logger == null) return
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_LEVEL, "001")
            TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a completed-registration event with method "Facebook" and no value sum.
     */
    @JvmStatic
    fun EventUserDay0Mins60() {
        if (!TrackingManager.eventsEnabled) return
        try {
            if (TrackingManager.logger == null) return
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Facebook")
            TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a rated event with value 1.0 and a maximum rating of 5.
     */
    @JvmStatic
    fun EventUserDay0Mins20() {
        if (!TrackingManager.eventsEnabled) return
        try {
            if (TrackingManager.logger == null) return
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
            parameters.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, 5)
            TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_RATED, 1.0, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends an added-to-cart event worth 0.1 USD with the fixed content fields.
     */
    @JvmStatic
    fun EventUserDay1Mins120() {
        if (!TrackingManager.eventsEnabled) return

        try {
            if (TrackingManager.logger == null) return

            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")

            TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, 0.1, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Skips the eventsEnabled check. Every top-level key of jsonLog becomes a string parameter,
     * and the raw text is attached as well. For example, {"lv":3} gives lv="3" plus
     * fb_customer_event_param.
     */
    @JvmStatic
    fun EventUserLogCustomerEvent(eventName: String, jsonLog: String) {
        try {
            if (TrackingManager.logger == null) return
            if (eventName.isEmpty()) return
            val val_jsonLog = if (jsonLog.isEmpty()) "null" else jsonLog
            val mapParams: MutableMap<String, String> = HashMap()
            try {
                // "null" and any other non-object text fail to parse here. The error is only
                // logged, and the event still goes out with just the raw-text parameter.
                val jObject = JSONObject(val_jsonLog)
                val keys = jObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value: String = jObject.getString(key)
                    mapParams[key] = value
                }
            } catch (e: JSONException) {
                Logger2.logInfo(e.message)
            }
            val parameters = Bundle()
            for (entry in mapParams.entries) {
                parameters.putString(entry.key, entry.value)
            }
            parameters.putString("fb_customer_event_param", val_jsonLog)
            TrackingManager.logger?.logEvent(eventName, 1.0, parameters)
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses fixed events by eventIndex from 1 to 23; any other index sends nothing. Only indexes
     * 2, 3 and 9 to 14 use sendWorthDb as the event value, and index 8 uses it as a purchase
     * amount. The rest send 1.0 or no value sum. There is no try block here.
     */
    @JvmStatic
    fun EventUserAdWorthEventAllIn1(eventIndex: Int, sendWorthDb: Float) {
        if (!TrackingManager.eventsEnabled || TrackingManager.logger == null) return

        val val_index = eventIndex
        val val_worth = sendWorthDb

        when (val_index) {
            1 -> {
                val parameters1 = Bundle()
                parameters1.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters1.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
                parameters1.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                parameters1.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, 5)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_RATED, 1.0, parameters1)
            }
            2 -> {
                val parameters2 = Bundle()
                parameters2.putString(AppEventsConstants.EVENT_PARAM_LEVEL, "001")
                parameters2.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, val_worth.toDouble(), parameters2)
            }
            3 -> {
                val parameters3 = Bundle()
                parameters3.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Facebook")
                parameters3.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, val_worth.toDouble(), parameters3)
            }
            4 -> {
                val parameters4 = Bundle()
                parameters4.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters4.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
                parameters4.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                parameters4.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, 1.0, parameters4)
            }
            5 -> {
                val parameters5 = Bundle()
                parameters5.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters5.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
                parameters5.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                parameters5.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, 1.0, parameters5)
            }
            6 -> {
                val parameters6 = Bundle()
                parameters6.putString("fb_order_id", "EventEvery10m")
                parameters6.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, 1.0, parameters6)
            }
            7 -> {
                val parameters7 = Bundle()
                parameters7.putString("fb_order_id", "Facebook001")
                parameters7.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_START_TRIAL, 1.0, parameters7)
            }
            8 -> {
                val parameters8 = Bundle()
                parameters8.putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT,
                    "[{\"id\": \"9527\", \"quantity\": 1}]"
                )
                parameters8.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
                parameters8.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters8.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
                parameters8.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")

                TrackingManager.logger?.logPurchase(BigDecimal.valueOf(val_worth.toDouble()), Currency.getInstance("USD"), parameters8)
            }
            9 -> {
                val parameters9 = Bundle()
                parameters9.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters9.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "001")
                parameters9.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                parameters9.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1)
                parameters9.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 1)
                parameters9.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, val_worth.toDouble(), parameters9)
            }
            10 -> {
                val parameters10 = Bundle()
                parameters10.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters10.putString("fb_search_string", "facebook001")
                parameters10.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                parameters10.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, val_worth.toDouble(), parameters10)
            }
            11 -> {
                val parameters11 = Bundle()
                parameters11.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
                parameters11.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "123456789")
                parameters11.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                parameters11.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, val_worth.toDouble(), parameters11)
            }
            12 -> {
                val parameters12 = Bundle()
                parameters12.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                parameters12.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, val_worth.toDouble(), parameters12)
            }
            13 -> {
                val parameters13 = Bundle()
                parameters13.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                parameters13.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters13.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "123456789")
                parameters13.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, val_worth.toDouble(), parameters13)
            }
            14 -> {
                val parameters14 = Bundle()
                parameters14.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                parameters14.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "123456789")
                parameters14.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"9527\", \"quantity\": 1}]")
                parameters14.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, val_worth.toDouble(), parameters14)
            }
            15 -> {
                val parameters15 = Bundle()
                parameters15.putString("fb_description", "login5days and play")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT, parameters15)
            }
            16 -> {
                val parameters16 = Bundle()
                parameters16.putString("ad_type", "0005")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_AD_CLICK, parameters16)
            }
            17 -> {
                val parameters17 = Bundle()
                parameters17.putString("ad_type", "0005")
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_AD_IMPRESSION, parameters17)
            }
            18 -> {
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_CONTACT)
            }
            19 -> {
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_CUSTOMIZE_PRODUCT)
            }
            // indexes 20 to 22 also send the events of all following indexes up to 23
            20 -> {
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_DONATE)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_FIND_LOCATION)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SCHEDULE)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SUBMIT_APPLICATION)
            }
            21 -> {
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_FIND_LOCATION)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SCHEDULE)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SUBMIT_APPLICATION)
            }
            22 -> {
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SCHEDULE)
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SUBMIT_APPLICATION)
            }
            23 -> {
                TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_SUBMIT_APPLICATION)
            }
            else -> {
                // 没有赋值index
            }
        }
    }

    @JvmStatic
    fun EventUserAdWorthGet0005() {
        // Sends a start-trial event worth 0.1 USD. EVENT_PARAM_ORDER_ID carries the same
        // "Facebook001" value that index 7 of EventUserAdWorthEventAllIn1 sets under
        // "fb_order_id".
        if (!TrackingManager.eventsEnabled || TrackingManager.logger == null) return

        val parameters2 = Bundle()
        parameters2.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, "Facebook001")
        parameters2.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_START_TRIAL, 0.1, parameters2)
    }

    @JvmStatic
    fun sendEventUserAdWorthTest11111() {
        if (!TrackingManager.eventsEnabled) return
        if (TrackingManager.logger == null) return
        // Logs the same event five times, once for each value from 0 to 4.
        for (i in 0..4) {
            TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_CUSTOMIZE_PRODUCT)
        }
    }

    @JvmStatic
    fun sendEventUserAdWorthTest22222() {
        if (!TrackingManager.eventsEnabled) return
        if (TrackingManager.logger == null) return
        val parameters = Bundle()
        // Sends an ad-impression event tagged as interstitial, with no value sum; the next method
        // sends the matching ad click.
        parameters.putString("ad_type", "interstitial")
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_AD_IMPRESSION, parameters)
    }

    @JvmStatic
    fun sendEventUserAdWorthTest33333() {
        if (!TrackingManager.eventsEnabled) return
        if (TrackingManager.logger == null) return
        val parameters = Bundle()
        parameters.putString("ad_type", "interstitial")
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_AD_CLICK, parameters)
    }

    @JvmStatic
    fun sendEventUserAdWorthTest44444() {
        // Has no null-logger return; the safe call alone skips the log when the logger is missing.
        if (!TrackingManager.eventsEnabled) return
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_CONTACT)
    }

    @JvmStatic
    fun sendEventUserAdWorthTest55555() {
        if (!TrackingManager.eventsEnabled) return
        TrackingManager.logger?.logEvent(AppEventsConstants.EVENT_NAME_DONATE)
    }

    /**
     * Unlike EventUserLogCustomerEvent, this does not parse jsonLog and sends no value sum. Only
     * the raw text, or "null" when it is empty, is attached.
     */
    @JvmStatic
    fun EventUserAdWorthLogCustomerEvent(eventName: String, jsonLog: String) {
        try {
            if (TrackingManager.logger == null) return
            if (eventName.isEmpty()) return
            val val_jsonLog = if (jsonLog.isEmpty()) "null" else jsonLog
            val bundle = Bundle()
            bundle.putString("fb_customer_event_param", val_jsonLog)
            TrackingManager.logger?.logEvent(eventName, bundle)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun sendMail(email: String, title: String, content: String) {
        mActivity.runOnUiThread(Runnable {
            // ACTION_SENDTO with a mailto: URI limits matches to mail apps. The chooser lets the
            // user pick one.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$email")
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, content)
            startActivitySafely(
                mActivity,
                Intent.createChooser(intent, "love")
            )
        })
    }

    /**
     * The first three entries of buttons become the positive, negative and neutral buttons,
     * reported to native code as 0, 1 and 2. Extra entries are ignored, and an empty array gives a
     * dialog with no buttons. Closing the dialog with back or an outside touch sends no native
     * callback.
     */
    @JvmStatic
    fun showDialog(title: String, message: String, buttons: Array<String>) {
        mActivity.runOnUiThread(Runnable {
            val builder = android.app.AlertDialog.Builder(mActivity)
            builder.setTitle(title)
            builder.setMessage(message)
            if (buttons.size >= 1) {
                builder.setPositiveButton(
                    buttons[0],
                    DialogPositiveListener()
                )
            }
            if (buttons.size >= 2) {
                builder.setNegativeButton(
                    buttons[1],
                    DialogNegativeListener()
                )
            }
            if (buttons.size >= 3) {
                builder.setNeutralButton(
                    buttons[2],
                    DialogNeutralListener()
                )
            }
            builder.create().show()
        })
    }

    @JvmStatic
    fun setMultipleTouchEnabled(enable:Boolean){

        // 是否允许在java层处理多点触摸的信息
        Cocos2dxHelper.setMultipleTouchEnabled(enable);
    }

    @JvmStatic
    fun showMarket(appId: String) {
        Logger2.openMarket(mActivity, appId)
    }

    /**
     * Opens this app's own store page. onEvaluateComplete also uses it when the review request
     * fails.
     */
    @JvmStatic
    fun showSelfMarket() {
        val packageName = mActivity.packageName
        showMarket(packageName)
    }

    /// below is bulldog /////////////////////////////////////////////////////////
    @JvmStatic
    fun requestDeviceId() {
        // Fills the Google ID from Logger2 storage on first use. If it is known, native code is
        // called directly on the caller's thread.
        if (SessionState.googleId == "") {
            SessionState.googleId = Logger2.getString("return_googleId")
        }

        Logger2.logInfo("getGoogleId:" + SessionState.googleId)
        // Otherwise a background thread fetches the advertising ID and falls back to the stored
        // random UUID when that is empty. The result goes to native code on the UI thread through
        // BulldogRequestRunnable. If the lookup throws, the exception is swallowed and native code
        // gets no callback at all.
        if (SessionState.googleId == "") {
            Thread {
                try {
                    var s = Logger2.getGoogleAdId(mActivity)
                    SessionState.setGoogleAdId(s)

                    if (s == "") {
                        Logger2.logInfo("GoogleAdId不存在")
                        if (SessionState.randomUuid == "") {
                            SessionState.randomUuid = Logger2.getString("RandomUUID")
                        }
                        s = SessionState.randomUuid
                    }
                    mActivity.runOnUiThread(BulldogRequestRunnable(s))
                } catch (e: Exception) {
                }
            }.start()
        } else {
            CallNative.nativeBulldogRequestInterstitialAdMapCallback(SessionState.googleId)
        }
    }

    @JvmStatic
    fun showMarketForBulldog(appId: String) {
        val context = mActivity
        try {
            // When the store app is not installed, the launch intent is null and !! throws, so the
            // catch falls back to a web store link with the same referrer.
            val intent = context.packageManager.getLaunchIntentForPackage("com.android.vending")
            intent!!.component =
                ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity")
            intent.data = Uri.parse("market://details?id=$appId&referrer=pid%3Dpush")
            startContextActivity(context, intent)
        } catch (e: Exception) {
            startContextActivity(
                context,
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appId&referrer=pid%3Dpush")
                )
            )
        }
    }

    /// bulldog end ////////////////////////////////////////////////////////////////

    @JvmStatic
    fun sendAdjustAWEEvent(eventToken: String, sendWorthFloat: Float) {
        // Attaches revenue in USD only for positive values. Zero or a negative value sends the
        // event without revenue.
        val event = AdjustEvent(eventToken)
        if (sendWorthFloat > 0f) {
            event.setRevenue(sendWorthFloat.toDouble(), "USD")
        }
        Adjust.trackEvent(event)
    }

    /**
     * Builds the review manager by hand, stores it for onEvaluateComplete and requests review
     * info. When no store connection exists, it uses a task that has already failed.
     */
    private fun launchReviewFlow() {
        val context = mActivity
        val applicationContext = context.applicationContext
        val manager = com.google.android.play.core.review.g_2(
            applicationContext ?: context
        )
        val reviewManager = com.google.android.play.core.review.d_2(manager)
        // Must be assigned before the request completes, because onEvaluateComplete launches the
        // flow through this field.
        this.reviewManager = reviewManager
        val reviewService = reviewManager.a
        val reviewPackageName = reviewService.b
        val playCoreLogger = com.google.android.play.core.review.g_2.c
        playCoreLogger.a("requestInAppReview (%s)", reviewPackageName)
        val connection = reviewService.a
        val request: Task<ReviewInfo>
        // With no store connection the request fails with code -1 instead of throwing, so
        // onEvaluateComplete still runs and falls back to the store page.
        if (connection == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                S1.g_2.c(playCoreLogger.a, "Play Store app is either not installed or not the official version", arrayOf<Any>())
            }
            val errorMessages = T1.a_2.a
            // Formats "Review Error(-1): " followed by the description when the lookup map has an
            // entry for -1, or by nothing otherwise.
            val message = String.format(
                Locale.getDefault(),
                "Review Error(%d): %s",
                -1,
                if (!errorMessages.containsKey(-1)) ""
                else (errorMessages[-1] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (T1.a_2.b[-1] as String) + ")"
            )
            request = Tasks.forException(ReviewException(Status(-1, message)))
        } else {
            // On the connected path, request is the task of source. The work posted to the
            // connection's handler is given source to finish.
            val source = TaskCompletionSource<ReviewInfo>()
            val requestTask = com.google.android.play.core.review.e(reviewService, source, source)
            connection.a().post(S1.k_2(connection, source, source, requestTask))
            request = source.task
        }
        request.addOnCompleteListener(SwitchingCallback(2) as OnCompleteListener<ReviewInfo>)
    }

    /**
     * lateinit, so onEvaluateComplete throws if it runs before launchReviewFlow has set the field.
     */
    private lateinit var reviewManager: ReviewManager

    /**
     * On success it launches the review flow with the fetched ReviewInfo and ignores the flow's
     * outcome. On any failure it opens the app's store page instead.
     */
    @JvmStatic
    fun onEvaluateComplete(request: Task<*>) {
        if (request.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = request.result as ReviewInfo
            val flow = reviewManager.launchReviewFlow(mActivity, reviewInfo)
            flow.addOnCompleteListener { task -> }
        } else {
            // There was some problem, log or handle the error code.
            val exception = request.exception
            if (exception is ReviewException) {
                exception.errorCode
            } else {
                Objects.toString(exception)
            }
            showSelfMarket()
        }
    }

    @JvmStatic
    fun restartApplication(msec: Int) {
        try {
            val pm = mActivity.packageManager
            val launchIntent = pm.getLaunchIntentForPackage(mActivity.packageName)

            // If the package has no launch intent, !! throws and the catch leaves the app running.
            // Otherwise the launcher activity starts in a cleared task, and then the process exits
            // with status 0.
            val intent = Intent.makeRestartActivityTask(launchIntent!!.component)
            intent.setPackage(mActivity.packageName)
            startActivitySafely(mActivity, intent)

            Runtime.getRuntime().exit(0)
        } catch (ex: Exception) {
        }
    }

    /**
     * Unlike the two-argument version, this overload's button opens url and then only dismisses
     * the dialog; it never exits.
     */
    @JvmStatic
    fun showUpdateGameDialog(url: String) {
        mActivity.runOnUiThread(Runnable {
            val builder = AlertDialog.Builder(mActivity)
            builder.setMessage(i.e)
            builder.setTitle(i.b)
            builder.setPositiveButton(i.d) { dialog, which ->
                Logger2.openMarket(mActivity, url)
                dialog.dismiss()
            }
            builder.setCancelable(false)
            val updt = builder.create()
            updt.show()
        })
    }

    /**
     * Logs a fixed marker through the SafeDK logger, then starts the intent. A null intent is
     * ignored, but ActivityNotFoundException from startActivity is not caught here.
     */
    @JvmStatic
    fun startActivitySafely(activity: Activity, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        activity.startActivity(intent)
    }

    /**
     * Does the same as startActivitySafely for any Context; showMarketForBulldog passes the
     * activity.
     */
    @JvmStatic
    fun startContextActivity(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }

}
