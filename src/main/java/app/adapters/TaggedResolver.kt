package app.adapters

import android.content.Context
import android.net.Uri
import android.graphics.Insets
import android.os.Bundle
import androidx.arch.core.util.Function
import app.tasks.TaskSource
import app.tasks.TaskTarget
import callbacks.ErrorAwareConsumer
import com.applovin.impl.f5_2
import com.explorestack.protobuf.CodedOutputStream
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.A4_2
import com.yandex.mobile.ads.impl.c21
import com.yandex.mobile.ads.impl.pm
import com.yandex.mobile.ads.impl.pv
import com.yandex.mobile.ads.impl.vl
import com.yandex.mobile.ads.impl.w4_2
import com.yandex.mobile.ads.impl.y52
import com.yandex.mobile.ads.impl.yd0
import common.platform
import functions.Supplier
import snapshot.SnapshotResults.SaveResult as SnapshotSave
import `j$`.util.DesugarTimeZone
import links.UrlLauncher
import utils.Logger2
import mediacommon.MediaListeners.ResultCallback
import player.PlayerConfig
import playeranalytics.CallbackHolder
import playercommon.PlayerListeners.StatusCallback
import java.util.Calendar
import java.util.Locale

// One object serves many callback interfaces; kind selects the behaviour of the shared methods.
class TaggedResolver(val kind: Int) :
    ResultCallback<Any>,
    Supplier<Any>,
    Function<Any?, Any?>,
    FeatureManager.Callback, yd0,
    pm,
    vl.a_2,
    StatusCallback<Any>,
    OnFailureListener,
    ValueValidator<Any> {

    constructor(builder: BuilderSetterConsumer.Builder, source: TaskSource, target: TaskTarget) : this(0)
    constructor(parent: ColorMessageCallback) : this(15)
    constructor(builder: CallbackHolder.Builder, config: PlayerConfig, index: Int) : this(14)

    override fun apply(input: Any?): Any? = when (kind) {
        6 -> com.applovin.impl.sdk.ad.b_2.O(input as f5_2)
        else -> c21.b(input as y52)
    }

    override fun isValid(it: Any): Boolean = when (kind) {
        16 -> (it as Long) >= 0L
        17 -> (it as Long) >= 0L
        18 -> (it as Double) in 0.0..1.0
        else -> (it as Long) >= 0L
    }

    override fun a(pv: pv): String = when (kind) {
        else -> A4_2.a(pv)
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.d(enabled)
    }

    override fun fromBundle_2(bundle: Bundle): vl = when (kind) {
        else -> w4_2.b(bundle)
    }

    override fun onFailure(e: Exception) {
        platform.saveSnapshotResult(SnapshotSave().apply {
            this.success = false
            this.errorMessage = TypedProcessor.appendMessage(e, StringBuilder("Error while opening snapshot: "))
        })
    }

    override fun get(): Int {
        val calendar = try {
            Calendar.getInstance()
        } catch (e: Throwable) {
            try {
                Calendar.getInstance(Locale.US)
            } catch (e: Throwable) {
                Calendar.getInstance(DesugarTimeZone.getTimeZone("GMT"), Locale.US)
            }
        }
        return calendar.get(Calendar.YEAR)
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> p1 as BuilderSetterConsumer
            else -> p1 as CallbackHolder
        }
    }

    companion object {
        fun openUrl(launcher: UrlLauncher, context: Context, url: String, launchListener: ErrorAwareConsumer<Boolean>) {
            launcher.launch(context, Uri.parse(url), launchListener)
        }

        fun getOpenBracket(kind: Int) = when (kind) {
            1, 3 -> '{'
            2, 4 -> '['
            else -> throw NullPointerException()
        }

        fun getCloseBracket(kind: Int) = when (kind) {
            1, 3 -> '}'
            2, 4 -> ']'
            else -> throw NullPointerException()
        }

        fun sumSizes(value: Int, first: Int, second: Int, third: Int) = CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

        fun Insets.getLeft() = left

        fun concatWithNumbers(firstNumber: Int, secondNumber: Int, first: String, second: String, third: String) = StringBuilder(first)
            .append(firstNumber)
            .append(second)
            .append(secondNumber)
            .append(third)
            .toString()

        fun logAppended(builder: StringBuilder, first: String, second: String) {
            Logger2.i(builder.append(first).append(second).toString())
        }
    }
}
