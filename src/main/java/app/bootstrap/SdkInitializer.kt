/*
 * Brings up the game's third-party services from one entry point, init, which must run with the
 * host activity before requestConsent can do anything. init runs a fixed sequence: crash handler
 * and ad utilities, prompt strings chosen by locale, app key and channel resolution from the
 * Cocos2dx preferences file, one-time Facebook setup, connectivity monitoring, first-launch
 * detection, Firebase, in-app purchases and Adjust, and finally the ConsentHelper. Results are
 * stored in static fields of other singletons such as ConfigProvider, TrackingManager,
 * SessionState and LaunchState. requestConsent reads the activity and consentHelper fields that
 * init sets.
 */
package app.bootstrap

import app.adapters.TaggedAdapter
import app.analytics.AnalyticsInit
import app.appstate.ActivityHolder
import app.callbacks.ConsentFailureListener
import app.callbacks.ConsentInfoSuccessListener
import app.channel.ConfigProvider
import app.channel.TrackUtils
import app.consent.ConsentHelper
import app.facebook.FacebookEventHandler
import app.facebook.FacebookRequestHandler
import app.facebook.ShareCallback
import app.facebook.TrackingManager
import app.firebase.FirebaseEvents
import app.firebase.FirebaseHelper
import app.logging.CrashHandler
import app.logging.Logger
import app.login.LoginCallback
import app.network.NetworkCheckTask
import app.network.SessionState
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.ProfileTracker
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.a.AdUtils
import com.facebook.appevents.b.AdSourceUtils
import com.facebook.login.LoginManager
import com.facebook.share.widget.ShareDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvalix.iap.IAPLogger
import com.belvalix.iap.IAPUtils
import com.belvalix.libbulldog.R.string
import com.cyvebex.all.RedActivity

import common.platform

import java.util.Locale
import java.util.concurrent.Executors

import kotlin.jvm.internal.i

import org.cocos2dx.lib.R

object SdkInitializer {
    /**
     * Set early in init; requestConsent does nothing while this is null.
     */
    @JvmField
    var activity: RedActivity? = null
    /**
     * Created as the very last step of init, so requestConsent called before init has finished
     * finds it null and returns without a request.
     */
    @JvmField
    var consentHelper: ConsentHelper? = null

    val pendingCallbacks = ArrayList<Any>()
    val eventQueue = ArrayList<Any>()
    val logQueue = ArrayList<Any>()

    /**
     * Passed to FacebookSdk.sdkInitialize in init and run once the SDK reports it is initialized;
     * it turns on automatic event logging and auto-init and completes full initialization before
     * AdSourceUtils.callFacebookApi_java is called.
     */
    val facebookInitCallback = FacebookSdk.InitializeCallback {
        Logger.info("onInitialized")
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AdSourceUtils.callFacebookApi_java()
    }

    /**
     * Switches debug output for Logger, the Facebook SDK and IAPLogger together; enabling also
     * logs a test marker and adds the APP_EVENTS logging behaviour, which this method does not
     * remove when called again with false.
     */
    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        Logger.debug = enabled
        Logger.debug = enabled
        Logger.debug = enabled
        FacebookSdk.setIsDebugEnabled(enabled)
        if (enabled) {
            Logger.info("测试标准事件")
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        IAPLogger.setIsEnable(enabled)
    }

    @JvmStatic
    fun init(activity: RedActivity) {
        // Installed first so that exceptions thrown during the rest of setup already reach
        // CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        Logger.info("init")

        this.activity = activity
        val handler = Handler()

        // AdUtils and AdSourceUtils get the activity before the Facebook callback above can call
        // AdSourceUtils.callFacebookApi_java.
        AdUtils.setActivity(activity)
        AdSourceUtils.init(activity)

        Logger.context = activity
        val lang = Locale.getDefault().language
        Logger.info("语言:$lang")
        // Matching uses the two-letter language code of the default locale. English and any
        // unlisted language leave the fields of i unchanged; i.b is the update dialog's title.
        if (lang == "en") {
            // 英文;
        } else if (lang.equals("zh")) {
            // 中文;
            Logger.info("中文")
            // Only the Chinese branch sets i.a; every other language branch leaves it as it was.
            i.a = "提示"
            i.b = "提示"
            i.c = "新版本可用，请升级！"
            i.d = "确定"
            i.e = "新版本更精彩，请更新!"
        } else if (lang.equals("fr")) {
            // 法语;
            i.b = "Prompt"
            i.c = "Nouvelle version disponible, S'il vous plaît Upgrade!"
            i.d = "D'ACCORD"
            i.e = "La nouvelle version est plus excitant, s'il vous plaît mettre à jour!"
        } else if (lang.equals("it")) {
            // 意大利语;
            i.b = "Richiesta"
            i.c = "Nuova versione disponibile, aggiornare!"
            i.d = "OK"
            i.e = "La nuova versione è più emozionante, si prega di aggiornare!"
        } else if (lang.equals("de")) {
            // 德语;
            i.b = "prompt"
            i.c = "Neue Version verfügbar ist, führen Sie ein Upgrade!"
            i.d = "OK"
            i.e = "Die neue Version ist noch spannender, bitte aktualisieren!"
        } else if (lang.equals("es")) {
            // 西班牙语;
            i.b = "Preguntar"
            i.c = "Nueva versión disponible, por favor, actualice!"
            i.d = "OK"
            i.e = "La nueva versión es más emocionante, por favor, actualice!"
        } else if (lang.equals("ru")) {
            // 俄语;
            i.b = "подсказка"
            i.c = "Новая версия доступна, пожалуйста, обновите!"
            i.d = "ХОРОШО"
            i.e =
                "Новая версия является более захватывающим, пожалуйста, обновите!"
        } else if (lang.equals("ko")) {
            // 韩国;
            i.b = "신속한"
            i.c = "새 버전을 사용할 수, 업그레이드하세요!"
            i.d = "그래"
            i.e = "새 버전이 더 흥분, 업데이트하십시오!"
        } else if (lang.equals("ja")) {
            // 日;
            i.b = "プロンプト"
            i.c = "新バージョン利用できる、アップグレードしてください！"
            i.d = "OK"
            i.e = "新しいバージョンは、よりエキサイティングで、更新してください！"
        } else if (lang.equals("pt")) {
            // 葡语;
            i.b = "Prompt"
            i.c = "Nova versão disponível, por favor, atualize!"
            i.d = "ESTÁ BEM"
            i.e = "A nova versão é mais emocionante, por favor atualize!"
        } else if (lang.equals("th")) {
            // 泰国;
            i.b = "พร้อมรับคำ"
            i.c = "รุ่นใหม่ที่สามารถใช้ได้กรุณาอัพเกรด!"
            i.d = "ตกลง"
            i.e = "รุ่นใหม่เป็นที่น่าตื่นเต้นมากขึ้นโปรดอัปเดต!"
        } else if (lang.equals("hi")) {
            // 印度;
            i.b = "शीघ्र"
            i.c = "नया संस्करण उपलब्ध है, अपग्रेड करें!"
            i.d = "ठीक"
            i.e = "नए संस्करण को और अधिक रोमांचक है, अपडेट कर लें!"
        } else if (lang.equals("ms")) {
            // 马来西嘉;
            i.b = "prompt"
            i.c = "Versi baru boleh didapati, sila upgrade!"
            i.d = "OKAY"
            i.e = "Versi baru yang lebih menarik, sila kemas kini!"
        } else if (lang.equals("id")) {
            // 印尼;
            i.b = "cepat"
            i.c = "Versi baru yang tersedia, silahkan upgrade!"
            i.d = "OKE"
            i.e = "Versi baru yang lebih menarik, perbarui!"
        } else if (lang.equals("vi")) {
            // 越南;
            i.b = "nhanh chóng"
            i.c = "Phiên bản mới có sẵn, hãy nâng cấp!"
            i.d = "ĐƯỢC"
            i.e = "Các phiên bản mới là thú vị hơn, vui lòng cập nhật!"
        } else if (lang.equals("tl")) {
            // 菲;
            i.b = "Paalala"
            i.c = "May bagong bersyon, mangyaring mag-upgrade!"
            i.d = "OK"
            i.e = "Ang bagong bersyon ay mas kapana-panabik, mangyaring i-update!"
        }

        platform.init(activity)
        AnalyticsInit.init(activity)

        ActivityHolder.activity = activity
        ConfigProvider.context = activity

        // A missing or empty CurAppKey or CurAppSecret falls back to a fixed default, and the
        // resolved key and secret are then used as preference names themselves; for example, with
        // no CurAppKey stored, channel is read from the preference named "um_appKey(new)".
        val prefs = activity.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE)
        ConfigProvider.appKey = prefs.getString("CurAppKey", "") ?: ""
        if (ConfigProvider.appKey == "") ConfigProvider.appKey = "um_appKey(new)"

        ConfigProvider.appSecret = prefs.getString("CurAppSecret", "") ?: ""
        if (ConfigProvider.appSecret == "") ConfigProvider.appSecret = "um_appSecret(new)"

        ConfigProvider.channel = prefs.getString(ConfigProvider.appKey, "") ?: ""
        ConfigProvider.secret = prefs.getString(ConfigProvider.appSecret, "") ?: ""
        // With no stored channel, the um_type resource picks the loader; any other value, or an
        // exception such as a missing resource, is swallowed and leaves channel empty.
        if (ConfigProvider.channel == "") {
            try {
                val type =
                    ConfigProvider.context.resources.getString(R.string.um_type)
                if (type == "country") {
                    ConfigProvider.loadCountry()
                } else if (type == "weight") {
                    ConfigProvider.loadWeight()
                } else if (type == "channel") {
                    ConfigProvider.loadChannelConfig()
                }
            } catch (_: Exception) {
                // ignore
            }
        }

        // A saved channel wins; otherwise TrackUtils.pidOfTrack is called directly, so init waits
        // for its result, and an empty result falls back to "Other". In every branch initChannel
        // gets a non-empty second argument.
        val savedChannel = ConfigProvider.loadSavedChannel()
        if (savedChannel == "") {
            Logger.info("本地没有友盟渠道，开启线程等待渠道")
            val channel = TrackUtils.pidOfTrack(ConfigProvider.context)
            if (channel == "") {
                Logger.info("um渠道获取失败")
                Logger.info("使用默认渠道 关闭线程")
                ConfigProvider.initChannel(ConfigProvider.channel, "Other")
            } else {
                Logger.info("um渠道获取完成 关闭线程")
                ConfigProvider.initChannel(ConfigProvider.channel, channel)
            }
        } else {
            Logger.info("本地有渠道，直接初始化")
            ConfigProvider.initChannel(ConfigProvider.channel, savedChannel)
        }
        Logger.info("init:" + ConfigProvider.channel)

        Logger.info("init")
        TrackingManager.activity = activity
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE)
        var names = arrayOf("")
        val friendList = sharedPreferences.getString("UserFrindNameList", "") ?: ""
        // Trailing empty pieces are dropped but inner ones are kept; "Ann&&Bob&" gives ["Ann", "",
        // "Bob"], which fills the slots as Ann, ???, Bob, ???, ???.
        if (friendList != "") {
            names = friendList.split("&").dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        // Five friend name slots; missing or empty entries become "???"
        for (index in 0 until 5) {
            // Indexes 0 to 4 are written, so friendNames must hold at least five entries.
            val friendNames = TrackingManager.friendNames
            if (index < names.size && names[index] != "") {
                friendNames[index] = names[index]
            } else {
                friendNames[index] = "???"
            }
            Logger.info("mUserFrindNameListKey:" + friendNames[index])
        }
        // Guards the Facebook setup so a repeated init call does not create a second set of
        // trackers and callbacks.
        if (!TrackingManager.initialized) {
            Logger.info("Facebook:initData")
            // A one-thread pool makes the Facebook SDK's background work run one task at a time.
            FacebookSdk.setExecutor(Executors.newFixedThreadPool(1))
            FacebookSdk.sdkInitialize(TrackingManager.activity.applicationContext, facebookInitCallback)
            // The flag is set right after sdkInitialize, before the trackers and callbacks below
            // exist.
            TrackingManager.initialized = true
            TrackingManager.logger = AppEventsLogger.newLogger(TrackingManager.activity)
            // Must exist before the login and share callbacks below are registered against it.
            TrackingManager.callbackManager = CallbackManager.Factory.create()
            TrackingManager.profileTracker = ProfileTracker()
            TrackingManager.tokenTracker = AccessTokenTracker()
            LoginManager.getInstance().registerCallback(TrackingManager.callbackManager, LoginCallback())
            TrackingManager.eventHandler = FacebookEventHandler()
            AccessToken.getCurrentAccessToken()
            TrackingManager.requestHandler = FacebookRequestHandler()
            ShareDialog(TrackingManager.activity).registerCallback(TrackingManager.callbackManager, ShareCallback())
            // Because initialized was set to true above, a pending resume here only leads to the
            // log line.
            if (TrackingManager.pendingResume) {
                if (!TrackingManager.initialized) {
                    TrackingManager.pendingResume = true
                } else {
                    Logger.info("onPause")
                }
            }
        }

        // Marks the session as in the foreground, starts a network check on its own thread, and
        // registers the connectivity receiver on the activity context for connectivity-change
        // broadcasts.
        SessionState.isForeground = true
        SessionState.context = activity
        Thread(NetworkCheckTask()).start()
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        SessionState.context.registerReceiver(SessionState.connectivityReceiver, filter)

        // Logs the value left from before this init call, ahead of the overwrite below.
        Logger.info("saveData:" + LaunchState.firstLaunch)

        // firstLaunch is true only when isNewUser_1 is 0 or absent, because absent defaults to 0.
        // Any other stored value counts as a returning user. The previous value is logged above
        // before this overwrite.
        LaunchState.firstLaunch =
            if (activity.getSharedPreferences(LaunchState.prefsName, Context.MODE_PRIVATE)
                    .getInt("isNewUser_1", 0) == 0
            ) true else false

        Logger.info("mIsFirstLaunch:" + LaunchState.firstLaunch)

        // Started only after firstLaunch has been computed from the isNewUser_1 preference.
        Thread(MarkReturningUserTask()).start()

        Logger.info("init")
        // The analytics instance and context are stored and the flag set before
        // FirebaseEvents.init runs.
        FirebaseHelper.analytics = FirebaseAnalytics.getInstance(activity)
        FirebaseHelper.initialized = true
        FirebaseHelper.context = activity
        FirebaseEvents.init()
        IAPUtils.getInstance().init(activity)

        // The Adjust app token comes from a string resource and the environment is fixed to
        // production; the attribution listener and the ERROR log level go onto the config before
        // initSdk reads it.
        val appToken = activity.getString(string.adjust_app_token)
        val config = AdjustConfig(activity, appToken, "production")
        config.setOnAttributionChangedListener(TaggedAdapter(9))
        config.setLogLevel(LogLevel.ERROR)
        Adjust.initSdk(config)
        consentHelper = ConsentHelper(activity)
    }

    /**
     * Sends the consent info request only if init has set both activity and consentHelper and the
     * helper has not yet requested.
     */
    @JvmStatic
    fun requestConsent() {
        if (activity != null) {
            val helper = consentHelper
            if (helper != null) {
                // A new callback object is made on each call, even when the request is then
                // skipped.
                val callback = com.tiktok.appevents.b_2(1)
                if (!helper.requested) {
                    // Set before the request is sent, so a second call made while the first
                    // request is still pending starts no new one.
                    helper.requested = true
                    // Success goes to ConsentInfoSuccessListener and failure goes to
                    // ConsentFailureListener, and both receive the same callback instance.
                    helper.consentInformation.requestConsentInfoUpdate(
                        helper.activity,
                        helper.requestParameters,
                        ConsentInfoSuccessListener(helper, callback),
                        ConsentFailureListener(helper, callback)
                    )
                    return
                }
            }
        }
    }
}
