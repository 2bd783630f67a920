/*
 * Gathers several one-method adapters in one class, so that one instance can serve as a listener
 * event, a function, a click-listener factory or a validator. The kind field, fixed at
 * construction, only decides which listener type invoke casts to. The other overrides forward or
 * validate the same way for every kind. The companion adds static arithmetic, string, map and
 * type-check helpers.
 */
package app.adapters

import android.graphics.drawable.AnimatedImageDrawable
import android.view.View

import androidx.arch.core.util.Function
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsCallback
import com.applovin.impl.f5_2
import com.google.android.gms.internal.play_billing.zzep
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.a40
import com.yandex.mobile.ads.impl.ac0
import com.yandex.mobile.ads.impl.ap1
import com.yandex.mobile.ads.impl.i71
import com.yandex.mobile.ads.impl.mr
import com.yandex.mobile.ads.impl.no
import com.yandex.mobile.ads.impl.qr0
import com.yandex.mobile.ads.impl.s2_2
import com.yandex.mobile.ads.impl.vf
import events.EventList
import playback.PlaybackListener
import playbackutil.ListenerList

import java.util.HashMap

/**
 * Several small callbacks in one class; [kind] selects the behaviour.
 */
class TaggedListener : ListenerList.Event<Any?>, ListenerSet.Event<Any?>, Function<Any?, Any?>, mr, no,
    EventList.Event<Any?>, ListValidator<Any>, ValueValidator<Long> {

        /**
         * Set once by a constructor. invoke reads it; the list isValid checks it too, but returns
         * the same result for each kind.
         */
        @JvmField
        val kind: Int

        constructor(kind: Int) {
            this.kind = kind
        }

        /**
         * Only sets kind to 0; the event time and the index are not kept.
         */
        constructor(eventTime: PlaybackListener.EventTime?, index: Int) {
            kind = 0
        }

        /**
         * Sets kind to 4 and drops both arguments, so invoke expects an AnalyticsListener.
         */
        constructor(eventTime: AnalyticsListener.EventTime?, metadata: MediaMetadata?) {
            kind = 4
        }

        /**
         * Sets kind to 12 and drops all arguments; invoke then takes its else branch and expects
         * an AnalyticsCallback.
         */
        constructor(eventTime: AnalyticsCallback.EventTime?, value: String?, first: Long, second: Long) {
            kind = 12
        }

        /**
         * All six arguments go unchanged to no.a_2.b, and its result is returned as the click
         * listener.
         */
        override fun a(source: vf, config: qr0, adInfo: s2_2, data: i71, tracker: ap1, controller: ac0): View.OnClickListener {
            return no.a_2.b(source, config, adInfo, data, tracker, controller)
        }

        /**
         * Any value that is not an a40.a_2 fails the cast with ClassCastException before b() runs.
         */
        override fun accept(a: Any?) {
            (a as a40.a_2).b()
        }

        override fun apply(a: Any?): Any? {
            return com.applovin.impl.sdk.ad.b_2.A(a as f5_2?)
        }

        // Only checks the listener's type; the event itself does nothing
        override fun invoke(listener: Any?) {
            // Kind 0 casts to PlaybackListener, kind 4 to AnalyticsListener, and every other kind
            // to AnalyticsCallback. A mismatched listener throws ClassCastException, and a null
            // one throws NullPointerException.
            when (kind) {
                0 -> {
                    listener as PlaybackListener
                    return
                }
                4 -> {
                    listener as AnalyticsListener
                    return
                }
                else -> {
                    listener as AnalyticsCallback
                    return
                }
            }
        }

        /**
         * There is no kind check here: 0 passes and any negative value fails.
         */
        override fun isValid(value: Long): Boolean {
            return (value >= 0L)
        }

        /**
         * Kinds 14, 16 and all others accept any list with at least one element; an empty list
         * fails.
         */
        override fun isValid(list: List<Any>): Boolean {
            when (kind) {
                14 -> return (list.size >= 1)
                16 -> return (list.size >= 1)
            }
            return (list.size >= 1)
        }

    companion object {
        @JvmStatic
        fun sumWithEncodedSize(value: Int, first: Int, second: Int): Int {
            return zzep.zzC(value) + first + second
        }

        @JvmStatic
        fun subtractScaledSum(first: Int, second: Int, factor: Int, total: Int): Int {
            // Example: total 100, first 2, second 3 and factor 4 give 100 - 5 * 4 = 80. Results
            // outside the Int range wrap around.
            return total - (first + second) * factor
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // Appends to the caller's builder and returns its whole text, earlier content
            // included.
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun mapOfTwo(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): HashMap<String?, String?> {
            // If both keys are equal, the second value replaces the first and one entry is left.
            // HashMap also accepts null keys and values.
            val map = HashMap<String?, String?>()
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
            return map
        }

        @JvmStatic
        fun isAnimatedImageDrawable(a: Any?): Boolean {
            // A null argument gives false.
            return a is AnimatedImageDrawable
        }
    }
}
