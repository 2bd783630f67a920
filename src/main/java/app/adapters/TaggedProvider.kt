package app.adapters

import android.os.Bundle
import android.text.PrecomputedText
import android.view.ViewGroup
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.analytics.w_2
import app.tasks.TaskSource
import app.tasks.TaskTarget
import app.tasks.TrackGroupItem
import com.applovin.impl.sdk.o_2
import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import com.yandex.div.json.ParsingErrorLogger
import common.platform
import collect.FrozenList
import frozen.FrozenCollection
import snapshot.SnapshotResults.SaveResult as SnapshotSave
import `j$`.util.stream.IntStream
import `j$`.util.stream.`IntStream$VivifiedWrapper`
import mediacommon.BundleLists
import mediacommon.MediaListeners.ResultCallback
import mediaformat.BundleItem
import mediaformat.BundleItem.BundleConverter
import mediaformat.TrackFormat
import parsing.ErrorLogs
import player.PlayerItem
import playeranalytics.CallbackHolder
import playercommon.PlayerListeners.StatusCallback
import playercommon.Tagged
import transforms.ErrorSink
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService

// One object serves many callback interfaces; kind selects the behaviour of the shared methods.
class TaggedProvider(val kind: Int) :
    ResultCallback<Any>,
    HeightCalculatorFactory,
    BundleConverter,
    CacheKeyFactory,
    FeatureManager.Callback,
    ParsingErrorLogger,
    StatusCallback<Any>,
    OnFailureListener,
    ValueValidator<Any>,
    ErrorSink<Any, Any?>,
    Tagged<Any> {

    constructor(builder: BuilderSetterConsumer.Builder, source: TaskSource, target: TaskTarget) : this(0)
    constructor(analytics: w_2) : this(13)
    constructor(builder: CallbackHolder.Builder, value: Float) : this(12)

    override fun isValid(it: Any): Boolean = when (kind) {
        15 -> (it as Long) >= 0L
        16 -> (it as Double) in 0.0..1.0
        17 -> (it as Long) >= 0L
        else -> (it as Long) >= 0L
    }

    override fun getCardHeightCalculator(
        view: ViewGroup,
        measureTabHeightFn: HeightCalculatorFactory.MeasureTabHeightFn,
        tabsCountGetter: HeightCalculatorFactory.GetTabCountFn
    ): ViewPagerFixedSizeLayout.HeightCalculator = MaxCardHeightCalculator(view, measureTabHeightFn, tabsCountGetter)

    override fun logError(error: Exception) {
        ErrorLogs.report(error)
    }

    override fun accept(entity: Any) {
        (entity as ExecutorService).shutdown()
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.a(enabled)
    }

    override fun onFailure(e: Exception) {
        platform.forceSaveSnapshotResult(SnapshotSave().apply {
            this.success = false
            this.errorMessage = TypedProcessor.appendMessage(e, StringBuilder("Error while opening snapshot: "))
        })
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> p1 as BuilderSetterConsumer
            else -> p1 as CallbackHolder
        }
    }

    override fun logTemplateError(e: Exception, error: String) {
        ErrorLogs.reportTemplate(this, e, error)
    }

    override fun fromBundle(bundle: Bundle): BundleItem {
        val bundles = bundle.getParcelableArrayList<Bundle>(TrackGroupItem.ITEMS_KEY)
        val formats: FrozenList<TrackFormat> = if (bundles == null) {
            FrozenCollection.MARKER
            FrozenList.copyOf(emptyList())
        } else {
            BundleLists.readList(TrackFormat.CREATOR, bundles)
        }
        val id = bundle.getString(TrackGroupItem.ID_KEY, "")
        return TrackGroupItem(id, formats.toTypedArray())
    }

    override fun apply(info: Any): Any? = (info as PlayerItem).value

    companion object {
        @Throws(IOException::class)
        fun writeStringAndSum(values: LazyStringList,index: Int,output: CodedOutputStream,fieldNumber: Int,size: Int,tagSize: Int): Int {
            GeneratedMessageV3.writeString(output, fieldNumber, values.getRaw(index))
            return size + tagSize
        }

        fun concatIndex(index: Int, prefix : String) = StringBuilder(prefix).append(index).toString()

        fun randomUuid(ignored: String): String = UUID.randomUUID().toString()

        fun concatClassName(suffix: String, number: Number) = number.javaClass.name + suffix

        fun codePointStream(value: CharSequence): IntStream = `IntStream$VivifiedWrapper`.convert(value.codePoints())

        fun sendConcatenated(prefix: String, suffix: String, logger: o_2, tag: String) {
            logger.a(tag, StringBuilder(prefix).append(suffix).toString())
        }

        fun Any?.isPrecomputedText() = this is PrecomputedText
    }
}
