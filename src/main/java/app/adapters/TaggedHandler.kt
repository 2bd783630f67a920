/*
 * Bundles many one-method adapters in one class, so that a single instance can be handed to
 * unrelated listener, validator, loader and continuation interfaces. The kind field is fixed at
 * construction. It changes only which listener type invoke casts to; every other override behaves
 * the same whatever kind holds. Most overrides cast their argument and forward it to another
 * component, so an argument of the wrong type ends in a ClassCastException. The companion adds
 * static cast, list, string-building and logging helpers that need no instance.
 */
package app.adapters

import android.app.Activity
import android.graphics.BlendMode
import android.graphics.drawable.AnimatedImageDrawable
import android.media.MediaParser
import android.os.Bundle
import android.window.OnBackInvokedDispatcher

import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.measurement.internal.zzio
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.downloader.DivPatchDownloadCallback
import com.yandex.div.core.images.LoadReference
import com.yandex.div.core.view2.Div2View
import com.yandex.div.histogram.util.Cancelable
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.TemplateParsingEnvironment
import com.yandex.mobile.ads.impl.a40
import com.yandex.mobile.ads.impl.b62
import com.yandex.mobile.ads.impl.mr
import com.yandex.mobile.ads.impl.vl
import extractors.ExtractorRegistry
import extractors.MediaExtractor
import playbackutil.ListenerList
import playback.PlaybackListener
import patches.PatchLoader

import common.CallNative

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.on
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Several small callbacks in one class; [kind] selects the behaviour.
 */
class TaggedHandler : ListenerList.Event<Any?>, ExtractorRegistry.Loader.ConstructorProvider,
    TemplateParsingEnvironment.TemplateFactory<Any>, Cancelable, ListenerSet.Event<Any?>, FeatureManager.Callback,
    vl.a_2, mr, FunctionWithThrowable<Any?, Any?>, Executable<Any?>, OnFailureListener, ValueValidator<Long>,
    ListValidator<Any>, DivDownloader,
    SuccessContinuation<com.google.firebase.remoteconfig.internal.c_2.a_2?, Void?> {

        /**
         * Fixed per instance. invoke reads it to choose the listener cast; both isValid methods
         * also check it, but return the same result for every value.
         */
        @JvmField
        val kind: Int

        constructor(kind: Int) {
            this.kind = kind
        }

        /**
         * The event time and the value are not stored. This constructor only sets kind to 0, so
         * invoke then expects a PlaybackListener.
         */
        constructor(eventTime: PlaybackListener.EventTime?, value: Float) {
            kind = 0
        }

        /**
         * Both arguments are dropped and kind becomes 7, which invoke handles in its else branch
         * as an AnalyticsListener.
         */
        constructor(eventTime: AnalyticsListener.EventTime?, parameters: TrackSelectionParameters?) {
            kind = 7
        }

        // Loads the FLAC extractor only when its native library is available
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        override fun getConstructor(): Constructor<out MediaExtractor>? {
            // Comparing with true sends a null or non-Boolean result from isAvailable down the
            // unavailable path. A missing FlacLibrary class throws ClassNotFoundException out of
            // this method instead of returning null.
            if (true == Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null)) {
                // asSubclass throws ClassCastException if the loaded class is not a
                // MediaExtractor. The returned constructor takes a single primitive int argument.
                return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            }
            // Null tells the caller that this provider cannot build an extractor.
            return null
        }

        /**
         * Any value that is not an a40.a_2 fails the cast with ClassCastException before a() runs.
         */
        override fun accept(value: Any?) {
            (value as a40.a_2).a()
        }

        override fun apply(activity: Any?): Any? {
            return on.b(activity as Activity?)
        }

        override fun downloadPatch(divView: Div2View, downloadUrl: String, callback: DivPatchDownloadCallback): LoadReference {
            return PatchLoader.download(divView, downloadUrl, callback)
        }

        override fun execute(callback: Any?) {
            (callback as AdProcessCallback).processClosed()
        }

        override fun fromBundle_2(bundle: Bundle): vl {
            return b62.b(bundle)
        }

        // Only checks the listener's type; the event itself does nothing
        override fun invoke(listener: Any?) {
            // Kind 0 needs a PlaybackListener, and every other kind, including 7, needs an
            // AnalyticsListener. A listener of another type throws ClassCastException, and a null
            // one throws NullPointerException, since both casts are to non-null types.
            when (kind) {
                0 -> {
                    listener as PlaybackListener
                    return
                }
                else -> {
                    listener as AnalyticsListener
                    return
                }
            }
        }

        /**
         * Every kind, 19 included, accepts exactly the non-negative values: 0 passes and -1 fails.
         */
        override fun isValid(value: Long): Boolean {
            when (kind) {
                19 -> return (value >= 0L)
            }
            return (value >= 0L)
        }

        override fun onCompleted(enabled: Boolean) {
            `AppEventsManager$start$1`.j(enabled)
        }

        /**
         * Every failure reports the login status as false. The message may be null when the
         * exception carries none.
         */
        override fun onFailure(error: Exception) {
            CallNative.nativeGameServiceLoginStatus(false, error.message)
        }

        /**
         * The response is ignored and an already completed task with a null result is returned, so
         * this continuation neither fails nor waits.
         */
        override fun then(response: com.google.firebase.remoteconfig.internal.c_2.a_2?): Task<Void?> {
            return Tasks.forResult(null)
        }

        /**
         * For every kind, any non-empty list passes and an empty list fails.
         */
        override fun isValid(list: List<Any>): Boolean {
            when (kind) {
                20 -> return (list.size >= 1)
            }
            return (list.size >= 1)
        }

    companion object {
        @JvmStatic
        fun asAnimatedImageDrawable(value: Any?): AnimatedImageDrawable? {
            // A null value passes through as null, and any other type throws ClassCastException;
            // the two casts below behave the same way.
            return value as AnimatedImageDrawable?
        }

        @JvmStatic
        fun asSeekPoint(value: Any?): MediaParser.SeekPoint? {
            return value as MediaParser.SeekPoint?
        }

        @JvmStatic
        fun asOnBackInvokedDispatcher(value: Any?): OnBackInvokedDispatcher? {
            return value as OnBackInvokedDispatcher?
        }

        /**
         * Counts back from the end. With five elements, offset 1 gives index 4 and offset 2 gives
         * index 3; offset 0, or an offset above the size, throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun fromEnd(offset: Int, list: List<*>): Any? {
            return list[list.size - offset]
        }

        /**
         * Appends to the caller's builder and returns all of its text, earlier content included:
         * an empty builder with true and 'x' yields "truex".
         */
        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, flag: Boolean, c: Char): String {
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun logMessage(scope: zzio, message: String?) {
            scope.zzaW().zze().zza(message)
        }

        @JvmStatic
        fun logWithNumber(prefix: String, number: Int) {
            // The prefix and the number are joined with no separator, so "count" and 3 log
            // "count3".
            Log.g(StringBuilder(prefix).append(number).toString())
        }

        @JvmStatic
        fun srcInBlendMode(): BlendMode {
            return BlendMode.SRC_IN
        }
    }
}
