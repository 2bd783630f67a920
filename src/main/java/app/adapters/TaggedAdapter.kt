/*
 * Bundles many unrelated callback and validator interfaces into one class, where the integer kind
 * decides which branch the shared methods take. A secondary constructor can fix kind for the
 * caller. Most overrides forward straight to a library call. accept, the list isValid and invoke
 * switch on kind to pick a cast or a size threshold. The companion object holds stateless helpers
 * for building strings, indexing a list from its end, and sending or logging built values.
 */
package app.adapters

import android.view.ViewGroup
import app.tasks.TaskRenderer
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.applovin.impl.sdk.o_2
import com.explorestack.protobuf.DescriptorProtos
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.b.AdSourceUtils
import com.facebook.internal.FeatureManager
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCommonInterface
import com.smaato.sdk.core.util.fi.Predicate
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import io.bidmachine.media3.common.a_2
import media.MediaSender
import mediacommon.MediaListeners.ResultCallback
import playback.PlaybackRenderer
import playeranalytics.CallbackHolder
import playercommon.PlayerListeners.StatusCallback
import playercommon.Tagged
import java.util.ArrayList

// One object serves many callback interfaces; kind selects the behaviour of the shared methods.
class TaggedAdapter(val kind: Int) :
    ResultCallback<Any>,
    HeightCalculatorFactory,
    FeatureManager.Callback, Predicate<AdMarkup>,
    OnAttributionChangedListener,
    StatusCallback<Any>,
    ListValidator<Any>,
    ValueValidator<Any>,
    Tagged<Any> {

    /**
     * Both arguments are ignored and kind becomes 0, so invoke casts to BuilderSetterConsumer.
     */
    constructor(builder: BuilderSetterConsumer.Builder, message: String) : this(0)
    /**
     * Both arguments are ignored and kind becomes 10, so the list isValid needs at least two
     * elements.
     */
    constructor(builder: CallbackHolder.Builder, index: Int) : this(10)

    /**
     * Kind is not consulted: any Long of zero or more passes, and a non-Long argument throws
     * ClassCastException.
     */
    override fun isValid(it: Any): Boolean = (it as Long) >= 0L

    /**
     * Each call builds a new DynamicCardHeightCalculator from the view and both tab callbacks;
     * nothing is cached.
     */
    override fun getCardHeightCalculator(
        view: ViewGroup,
        measureTabHeightFn: HeightCalculatorFactory.MeasureTabHeightFn,
        tabsCountGetter: HeightCalculatorFactory.GetTabCountFn
    ): ViewPagerFixedSizeLayout.HeightCalculator = DynamicCardHeightCalculator(view, measureTabHeightFn, tabsCountGetter)

    /**
     * Kind 2 expects a TaskRenderer.Holder and every other kind a PlaybackRenderer.Holder, so a
     * mismatched holder throws ClassCastException before anything is released.
     */
    override fun accept(builder: Any) {
        when (kind) {
            2 -> (builder as TaskRenderer.Holder).resource.release()
            else -> (builder as PlaybackRenderer.Holder).resource.release()
        }
    }

    /**
     * Passes on only network, campaign, creative and cost amount, in that order.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        AdSourceUtils.receiveAdjustAdSource(
            attribution.network,
            attribution.campaign,
            attribution.creative,
            attribution.costAmount
        )
    }

    /**
     * A one-item list passes for kinds 11 and 12 but fails for kind 10 or 0.
     */
    override fun isValid(list: List<Any>): Boolean = when (kind) {
        11, 12 -> list.size >= 1
        else -> list.size >= 2
    }

    override fun test(ad: AdMarkup?): Boolean = UbCommonInterface.e(ad)

    /**
     * The cast value is discarded, so the only effect is a ClassCastException when the argument
     * has the wrong type for kind.
     */
    override fun invoke(listenerId: Any) {
        when (kind) {
            0 -> listenerId as BuilderSetterConsumer
            else -> listenerId as CallbackHolder
        }
    }

    override fun onCompleted(isELB: Boolean) {
        `AppEventsManager$start$1`.e(isELB)
    }

    companion object {
        fun getMessageDescriptor(index: Int): Any = DescriptorProtos.getDescriptor()
            .getMessageTypes()[index]

        /**
         * Index 1 means the last element: for size 5, index 1 gives element 4 and index 5 gives
         * element 0, while 0 or 6 throws IndexOutOfBoundsException.
         */
        fun getFromEnd(index: Int, filterSteps: ArrayList<*>): Any? =
            filterSteps[filterSteps.size - index]

        /**
         * Order is message1, initialHeight, message2, message3, errorMessage, so "h=", 40, "px",
         * "; ", "bad" gives "h=40px; bad".
         */
        fun concatWithIndex(initialHeight: Int, message1: String, message2: String, message3: String, errorMessage: String) = StringBuilder(message1)
            .append(initialHeight).append(message2).append(message3).append(errorMessage)
            .toString()

        fun sendMediaItem(builder: a_2.a_3, producer: MediaSender) {
            producer.send(a_2(builder))
        }

        /**
         * The caller's builder keeps packageName appended; its whole text, not just packageName,
         * goes to snapBridge.a with TAG.
         */
        fun logBuilder(builder: StringBuilder, packageName: String, snapBridge: o_2, TAG: String) {
            snapBridge.a(TAG, builder.append(packageName).toString())
        }
    }
}
