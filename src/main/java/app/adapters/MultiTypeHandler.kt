/*
 * Casts tracks and listeners, reports the app's target SDK, forwards proxied method calls and
 * delivers event-flag snapshots to player listeners. The type field chooses the validation rule
 * and the listener cast. The d_2 constructor fixes type 8, and the four-argument constructor keeps
 * only its type. dispatch, extract, apply and every companion helper ignore type. The companion
 * adds a whitelist of 1 to 5, float hashing, Parcel reading that recycles the parcel, a spacer
 * helper and a parsing-context flag read.
 */
package app.adapters

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.widget.LinearLayout
import android.widget.Space
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.mp4.Track
import com.google.android.gms.dynamic.IObjectWrapper
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.storage.database.DatabaseOpenHelperProvider
import events.EventDispatcher
import functional.Mapper
import io.bidmachine.media3.exoplayer.d_2
import java.lang.reflect.Method
import net.pubnative.lite.sdk.utils.AtomManager
import net.pubnative.lite.sdk.utils.ProxyUtils
import org.json.JSONObject
import playback.ListenerNotifier
import listeners.EventFlags as Flags
import player.PlayerEvents
import versions.LibraryVersions

class MultiTypeHandler(@JvmField val type: Int) : ListenerNotifier.Event<Any>, ListenerSet.Event<Any>,
    Mapper<Any?, Any?>, LibraryVersions.Extractor<Context>, EventDispatcher.FlagsEvent<Any>,
    DatabaseOpenHelperProvider, ValueValidator<Any>, ProxyUtils.ProxyMethodHandler {

    @Suppress("unused")
    constructor(d: d_2) : this(8)

    /**
     * first, second and third are discarded; only type is kept.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) : this(type)

    /**
     * Each call wraps the flags in a new Snapshot. obj must be a PlayerEvents.Listener or the cast
     * throws.
     */
    override fun dispatch(obj: Any, flags: Flags) {
        (obj as PlayerEvents.Listener).onEvents(PlayerEvents.Snapshot(flags))
    }

    /**
     * The cast is nullable, so null passes through as null and a non-Track throws.
     */
    override fun apply(track: Any?): Any? = track as Track?
    override fun extract(context: Context): String {
        // A null applicationInfo yields an empty string. Otherwise the target SDK is returned as
        // decimal text, such as 34.
        val info: ApplicationInfo = context.applicationInfo ?: return ""
        return info.targetSdkVersion.toString()
    }

    /** Must be declared to implement [ProxyUtils.ProxyMethodHandler] */
    override fun handleMethod(obj: Any?, method: Method?, args: Array<Any?>): Any? =
        AtomManager.a(obj, method, args )
    override fun invoke(listener: Any?) {
        // Type 0 casts to BuilderSetterConsumer and every other type casts to AnalyticsListener. A
        // mismatch throws ClassCastException.
        when (type) {
            0 -> listener as BuilderSetterConsumer
            else -> listener as AnalyticsListener
        }
    }

    /**
     * Types 12 and 13 take a Double from 0.0 to 1.0, and type 11 takes a Long of zero or more. Any
     * other type needs a Long strictly above zero, so 0 passes under type 11 but fails under type
     * 8.
     */
    override fun isValid(value: Any): Boolean = when (type) {
        11 -> (value as Long) >= 0L
        12 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
        13 -> (value as Double).let { it >= 0.0 && it <= 1.0 }
        else -> (value as Long) > 0L
    }

    companion object {
        /** Passes 1 to 5 through unchanged; any other value throws. */
        @JvmStatic
        fun requireSupportedValue(value: Int): Int = when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NullPointerException()
        }

        /**
         * Uses the float's raw bit pattern, so 0.0f with (1, 31) gives (0 + 1) * 31 = 31. -0.0f
         * has different bits and hashes differently. Overflow wraps.
         */
        @JvmStatic
        fun hashFloat(value: Float, mult_1: Int, mult_2: Int): Int =
            (java.lang.Float.floatToIntBits(value) + mult_1) * mult_2

        @JvmStatic
        fun readWrapper(parcel: Parcel): IObjectWrapper {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The binder is read before the parcel is recycled, and callers must not touch the
            // parcel afterwards.
            parcel.recycle()
            return wrapper
        }

        /**
         * part1 is appended in string form, so null appears as the text null. The result includes
         * anything sb already held.
         */
        @JvmStatic
        fun concatParts(sb: StringBuilder, part1: Any?, part2: String) = sb.append(part1).append(part2).toString()

        @JvmStatic
        fun addSpacer(width: Int, height: Int, weight: Float, owner: sg.bigo.ads.ad.interstitial.e.b.a_2, view: Space) {
            // Each call builds fresh params. weight shares out leftover space along the layout's
            // orientation.
            owner.addView(view, LinearLayout.LayoutParams(width, height, weight))
        }

        /**
         * Only context.allowPropertyOverride decides the result.
         */
        @JvmStatic
        fun isOverrideAllowed(context: ParsingContext, ignore1: String, ignore2: JSONObject, ignore3: String): Boolean =
            context.allowPropertyOverride
    }
}
