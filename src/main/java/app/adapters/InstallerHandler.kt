/*
 * Reports the app's installer package, supplies a fixed playback position, and forwards codec
 * lookup, Bundle decoding and a Map predicate. It also checks listener types and validates values,
 * with type choosing the branches. The Long constructor sets type 3 and stores the position that
 * get returns. The other secondary constructors drop their arguments and fix type 0, 4 or 11.
 * positionMs is the only mutable field, and only the Long constructor writes it.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import codecs.CodecLookup as MediaCodecUtil
import codecs.ParseHandler as MediaCodecSelector
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.google.firebase.FirebaseCommonRegistrar
import com.mbridge.msdk.foundation.tools.p0_2
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache
import com.smaato.sdk.core.util.fi.Predicate
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.mf0
import com.yandex.mobile.ads.impl.vl
import events.EventDispatcher
import playback.ListenerNotifier
import sinks.EventSink
import versions.LibraryVersions

class InstallerHandler(@JvmField val type: Int) : ListenerNotifier.Event<Any>, SimpleBasePlayer.PositionSupplier,
    ListenerSet.Event<Any>, MediaCodecSelector, LibraryVersions.Extractor<Context>, Predicate<Any>, vl.a_2,
    EventDispatcher.Event<Any>, ValueValidator<Any>, ListValidator<Any> {

    /**
     * This stays 0 unless the Long constructor runs, so get returns 0 on every other instance.
     */
    private var positionMs = 0L

    /** A constant position supplier: get() always gives positionMs. */
    constructor(positionMs: Long) : this(3) {
        this.positionMs = positionMs
    }
    constructor(callback: BuilderSetterConsumer.Callback, i: Int) : this(0)
    constructor(ignore1: AnalyticsListener.EventTime, ignore2: LoadEventInfo, ignore3: MediaLoadData) : this(4)
    constructor(ignore1: EventSink.Source, ignore2: Exception) : this(11)

    /**
     * The three flags go straight to MediaCodecUtil.query, and its LookupException propagates to
     * the caller.
     */
    @Throws(MediaCodecUtil.LookupException::class)
    override fun loadList(mimeType: String?, secure: Boolean, tunneling: Boolean) = MediaCodecUtil.query(mimeType, secure, tunneling)

    override fun extract(context: Context): String {
        val pm = context.packageManager
        val pkg = context.packageName
        // When no installer is recorded the call returns null, and extract returns an empty
        // string. Otherwise the name passes through FirebaseCommonRegistrar.b.
        val installerPackageName = pm.getInstallerPackageName(pkg)
        return if (installerPackageName != null) FirebaseCommonRegistrar.b(installerPackageName) else ""
    }
    override fun get(): Long = positionMs

    override fun fromBundle_2(bundle: Bundle): vl = mf0.d(bundle)
    override fun invoke(listener: Any?) {
        // A listener that does not match its type's cast throws ClassCastException.
        when (type) {
            0 -> listener as BuilderSetterConsumer
            4 -> listener as AnalyticsListener
            else -> listener as EventSink
        }
    }
    /**
     * Type 12 expects a non-negative Long. Every other type expects a Double from 0.0 to 1.0, so
     * 1.5 fails, and a Long given under those types throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean = when (type) {
            12 -> (value as Long) >= 0L
            else -> (value as Double).let { it >= 0.0 && it <= 1.0 }
        }
    /**
     * Type 14 needs two items; types 13 and the default need one.
     */
    override fun isValid(value: List<Any>): Boolean  = when(type) {
        13 -> value.isNotEmpty()
        14 -> value.size >= 2
        else -> value.isNotEmpty()
    }
    /**
     * The argument must be a Map, and ExpirationBasedDnsResourceCache.b alone decides the result.
     */
    override fun test(value: Any?): Boolean = ExpirationBasedDnsResourceCache.b(value as Map<*, *>)

    companion object {
        // The caller's builder is modified, and the returned string includes anything it already
        // held.
        @JvmStatic
        fun concatStrings(output: StringBuilder, part1: String, part2: String): String =
            output.append(part1).append(part2).toString()

        // message1 and putExtra are joined and logged through p0_2.b, with message2 passed as the
        // first argument.
        @JvmStatic
        fun logWithPackage(message1: String, putExtra: String, message2: String) =
            p0_2.b(message2, StringBuilder(message1).append(putExtra).toString())
    }
}
