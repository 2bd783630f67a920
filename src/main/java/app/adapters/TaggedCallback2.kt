/*
 * Joins callback, predicate, validator and converter interfaces in one class, where kind, its only
 * state, picks the branch inside apply, isValid and invoke. Most overrides forward at once to a
 * library function. evaluate is the one with logic of its own, matching four frame-id character
 * codes against fixed values. Companion helpers create a request object or append to a caller's
 * StringBuilder.
 */
package app.adapters

import android.os.Bundle
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.impl.f5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.bytedance.sdk.openadsdk.lgt.fFV.rk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.tasks.OnFailureListener
import com.smaato.sdk.video.fi.CheckedFunction
import com.yandex.div.histogram.HistogramFilter
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.bd0
import com.yandex.mobile.ads.impl.on1
import com.yandex.mobile.ads.impl.vl
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import mediacommon.MediaListeners.ResultCallback
import metadata.FrameDecoder.FramePredicate
import playeranalytics.CallbackHolder
import playercommon.PlayerListeners.StatusCallback

// One object serves many callback interfaces; kind selects the behaviour of the shared methods.
class TaggedCallback2(val kind: Int) :
    ResultCallback<Any>,
    FramePredicate,
    HistogramFilter,
    Function<Any?, Any?>,
    FeatureManager.Callback,
    CheckedFunction<Any?, Any?>,
    OnApplyWindowInsetsListener,
    vl.a_2,
    StatusCallback<Any>,
    Executable<Any>,
    OnFailureListener,
    ValueValidator<Any>,
    ListValidator<Any> {

    /**
     * All three arguments are ignored; the object behaves as kind 0.
     */
    constructor(sdk: Int, placement: BuilderSetterConsumer.Builder, vungle: Boolean) : this(0)
    /**
     * Both arguments are ignored; kind 13 matches no explicit branch here, so every switch takes
     * its else path.
     */
    constructor(timeTracker: CallbackHolder.Builder, message: String) : this(13)

    /**
     * Kind 7 converts an f5_2 through AppLovinNativeAdImpl.u. Every other kind parses a decimal
     * String, so "42" gives 42 and "4x" throws NumberFormatException.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        7 -> AppLovinNativeAdImpl.u(input as f5_2)
        else -> Integer.parseInt(input as String)
    }

    /**
     * The when has only an else branch, so every kind rejects an empty list and accepts one with
     * at least one element.
     */
    override fun isValid(it: List<Any>): Boolean = when (kind) {
        else -> it.size >= 1
    }

    // Accepts the frame ids "COMM" and "MLLT" given as character codes
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = when {
        // Characters are compared in the order id0, id1, id2, id3. When majorVersion is 2 the fourth
        // character is not checked, so any "COM?" passes.
        id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) -> true
        // The same rule applies to "MLL?" when majorVersion is 2.
        id0 == 77 && id2 == 76 && id1 == 76 && (id3 == 84 || majorVersion == 2) -> true
        else -> false
    }

    override fun b(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = bd0.d(v, insets)

    /**
     * Every kind builds the vl through on1.c; the when has only its else branch.
     */
    override fun fromBundle_2(bundle: Bundle): vl = when (kind) {
        else -> on1.c(bundle)
    }

    override fun onFailure(e: Exception) {
        e.message
    }

    /**
     * Kind 16 checks a Double against the closed range 0.0..1.0, so 0.0 and 1.0 pass while 1.01
     * fails. Other kinds accept any Long of zero or more.
     */
    override fun isValid(it: Any): Boolean = when (kind) {
        16 -> (it as Double) in 0.0..1.0
        else -> (it as Long) >= 0L
    }

    override fun report(histogramName: String): Boolean = HistogramFilter.a(histogramName)

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.i(enabled)
    }

    /**
     * Only casts by kind and discards the result, so a wrong argument type throws
     * ClassCastException and nothing else happens.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            0 -> listener as BuilderSetterConsumer
            else -> listener as CallbackHolder
        }
    }

    /**
     * Kind is not checked; any argument that is not an AdProcessCallback throws ClassCastException
     * before processFillAd runs.
     */
    override fun execute(ad: Any) {
        (ad as AdProcessCallback).processFillAd()
    }

    companion object {
        /**
         * The string is passed to fFV on a fresh rk, and that same rk is returned.
         */
        fun createRequest(webViewControllerRef: String): rk = rk().apply {
            fFV(webViewControllerRef)
        }

        /**
         * Appends the list's toString form, then ch, so [a, b] with ';' adds "[a, b];". The
         * builder keeps the text, and its whole content is returned.
         */
        fun appendList(builder: StringBuilder, messages: List<*>, ch: Char) =
            builder.append(messages).append(ch).toString()

        /**
         * Changes the given builder in place and returns nothing; "t", 7, "!" appends "t7!".
         */
        fun appendParts(builder: StringBuilder, transport_prefix: String, counter: Long, last: String) {
            builder
                .append(transport_prefix)
                .append(counter)
                .append(last)
        }
    }
}
