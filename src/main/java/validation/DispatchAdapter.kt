/*
 * Bundles several callback, predicate and validator interfaces into one class. Its fixed type
 * picks the branch in apply and in the single-value isValid, while the other overrides delegate to
 * helper calls the same way for every type. apply with type 2 turns an unset timestamp into zero.
 * The companion adds @JvmStatic helpers that build an assertion message or put two entries into a
 * map.
 */
package validation

import android.content.pm.ApkChecksum
import android.media.AudioProfile
import android.os.Bundle

import androidx.arch.core.util.Function

import com.applovin.impl.f5_2
import com.applovin.impl.v2_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.smaato.sdk.core.errorreport.Report
import com.smaato.sdk.core.remoteconfig.publisher.Param
import com.smaato.sdk.core.util.fi.Predicate
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.hf0
import com.yandex.mobile.ads.impl.l52
import com.yandex.mobile.ads.impl.vl

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable

import java.nio.file.StandardOpenOption
import java.util.HashMap

import callbacks.CallbackList
import events.EventAction
import session.SessionListener
import timing.TimedEntry

/**
 * Shared callback object; [type] selects which behaviour each callback performs.
 */
class DispatchAdapter(@JvmField val type: Int) : FeatureManager.Callback, EventAction, Function<Any, Any>,
    Predicate<Any>, hf0.a_2, vl.a_2, CallbackList.Event, Executable<Any>, ValueValidator<Any>,
    ListValidator<Any> {

    /**
     * Keeps only the type; the event info and value are not stored.
     */
    constructor(eventInfo: SessionListener.EventInfo?, value: Any?, type: Int) : this(type)

    override fun a(s: String): Any = ad1.c(s)

    override fun apply(o: Any): Any = when (type) {
        2 -> {
            // Type 2 maps the unset marker to 0L and passes other values through, so 1500 stays
            // 1500; other types hand the object to v2_2.w.
            val timestamp = (o as TimedEntry).timestamp
            // -9223372036854775807 marks an unset time
            if (timestamp == -9223372036854775807L) 0L else timestamp
        }
        else -> v2_2.w(o as f5_2)
    }

    override fun execute(o: Any) {
        (o as AdProcessCallback).processLoadSuccess()
    }

    override fun fromBundle_2(bundle: Bundle): vl = l52.d_2.b(bundle)

    override fun invoke(o: Any) {
        o as SessionListener
    }

    override fun isValid(o: Any): Boolean = when (type) {
        // Type 17 accepts zero while the default rejects it; 18 and 19 both need a Double in [0,
        // 1].
        17 -> (o as Long) >= 0L
        18 -> {
            val doubleValue = o as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        19 -> {
            val doubleValue = o as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        else -> (o as Long) > 0L
    }

    override fun onCompleted(enabled: Boolean) {
        InstrumentManager.a(enabled)
    }

    override fun test(o: Any): Boolean = Report.b(o as Param)

    /**
     * Empty lists fail; any non-empty list passes.
     */
    override fun isValid(it: List<Any>): Boolean = it.size >= 1

    companion object {

        @JvmStatic
        fun asApkChecksum(o: Any?): ApkChecksum? = o as ApkChecksum?

        @JvmStatic
        fun asAudioProfile(o: Any?): AudioProfile? = o as AudioProfile?

        @JvmStatic
        fun createOption(): StandardOpenOption = StandardOpenOption.CREATE

        @JvmStatic
        fun failWithValue(prefix: String, value: Long, suffix: String?) {
            // Prefix x=, value 7 and suffix ! give x=7!, and a null suffix is appended as null.
            Assert.fail(StringBuilder(prefix).append(value).append(suffix).toString())
        }

        @JvmStatic
        fun putEntries(map: HashMap<Any?, Any?>, key: String?, value: Int?, otherValue: Int, otherKey: String?) {
            // The second put runs last, so when both keys are equal the map ends with otherValue
            // under that key; a null value is stored as a null mapping.
            map.put(key, value)
            map.put(otherKey, otherValue)
        }
    }
}
