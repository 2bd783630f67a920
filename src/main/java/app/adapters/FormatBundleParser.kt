/*
 * Mainly restores a MediaFormatInfo from a Bundle. fromBundle copies each stored field into a
 * MediaFormatInfo.Builder, falling back to the matching field of MediaFormatInfo.DEFAULT when a
 * key is missing, then builds the result from the builder once. The same object also serves as
 * validator, supplier, mapper and no-op listener callback, with kind chosen at construction,
 * though only isValid reads it. Method a looks up the FLAC extractor constructor by reflection and
 * returns null when the library reports itself unavailable.
 */
package app.adapters

import android.os.Bundle

import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor

import com.applovin.mediation.adapters.BigoAdsMediationAdapter
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator

import eventbus.EventContext

import functional.Mapper

import io.bidmachine.AdRequest

import java.lang.reflect.Constructor
import java.util.ArrayList

import net.pubnative.lite.sdk.analytics.ReportingEvent

import media.BundleConvertible
import player.MediaFormatInfo

import playerutil.BundleHelper
import playerutil.ListenerRegistry
import playerutil.PlatformUtil

import supply.ValueSupplier

import tracking.TrackingContext

import video.ColorSettings

/**
 * Shared callback object; [kind] selects the behaviour of each callback method.
 * Also restores a [MediaFormatInfo] from a bundle.
 */
class FormatBundleParser : ListenerRegistry.Event, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Mapper<Any?, Any?>, ValueSupplier, ValueValidator<Any>, ListValidator<Any>, BundleConvertible.Creator {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Fixes kind to 0; the event time and error are not stored.
     */
    constructor(eventTime: PlaybackEventListener.EventTime, error: Exception) {
        this.kind = 0
    }

    /**
     * Every kind, 8 included, accepts a Long of 0 or more. A non-Long value throws
     * ClassCastException.
     */
    override fun isValid(value: Any): Boolean {
        val number = value as Long
        return when (kind) {
            8 -> number >= 0
            else -> number >= 0
        }
    }

    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }

    override fun get(): Any {
        return AdRequest.i()
    }

    override fun invoke(listener: Any?) {
        // No-op callback: only the listener type is checked.
        (listener as PlaybackEventListener).javaClass
    }

    override fun apply(input: Any?): Any? {
        // Wraps the EventContext in a new TrackingContext. A null or differently typed input fails
        // the cast.
        return TrackingContext(input as EventContext)
    }

    override fun fromBundle(bundle: Bundle?): BundleConvertible {
        val builder = MediaFormatInfo.Builder()
        // The bundle's class loader is set before any getParcelable call below, so Metadata and
        // DrmInitData are unparcelled with the loader that loaded BundleHelper. Without it,
        // unparcelling can fail to find those classes.
        if (bundle != null) {
            val classLoader: ClassLoader? = BundleHelper::class.java.classLoader
            val sdkVersion = PlatformUtil.SDK_VERSION
            bundle.classLoader = classLoader
        }

        // A null bundle returns a format built from the builder's own initial values, not from the
        // DEFAULT fallbacks used below.
        if (bundle == null) return MediaFormatInfo(builder)
        // getString and getParcelable are called without a default here, so each absent value is
        // replaced by the DEFAULT field by hand. Numeric fields instead pass the DEFAULT value
        // straight to getInt, getLong or getFloat.
        var it: String? = bundle.getString(MediaFormatInfo.KEY_ID)
        if (it == null) {
            it = MediaFormatInfo.DEFAULT.id
        }

        builder.id = it
        it = bundle.getString(MediaFormatInfo.KEY_LABEL)
        if (it == null) {
            it = MediaFormatInfo.DEFAULT.label
        }

        builder.label = it
        it = bundle.getString(MediaFormatInfo.KEY_LANGUAGE)
        if (it == null) {
            it = MediaFormatInfo.DEFAULT.language
        }

        builder.language = it
        builder.selectionFlags = bundle.getInt(MediaFormatInfo.KEY_SELECTION_FLAGS, MediaFormatInfo.DEFAULT.selectionFlags)
        builder.roleFlags = bundle.getInt(MediaFormatInfo.KEY_ROLE_FLAGS, MediaFormatInfo.DEFAULT.roleFlags)
        builder.averageBitrate = bundle.getInt(MediaFormatInfo.KEY_AVERAGE_BITRATE, MediaFormatInfo.DEFAULT.averageBitrate)
        builder.peakBitrate = bundle.getInt(MediaFormatInfo.KEY_PEAK_BITRATE, MediaFormatInfo.DEFAULT.peakBitrate)
        it = bundle.getString(MediaFormatInfo.KEY_CODECS)
        if (it == null) {
            it = MediaFormatInfo.DEFAULT.codecs
        }

        builder.codecs = it
        var metadata: Metadata? = bundle.getParcelable(MediaFormatInfo.KEY_METADATA)
        if (metadata == null) {
            metadata = MediaFormatInfo.DEFAULT.metadata
        }

        builder.metadata = metadata
        it = bundle.getString(MediaFormatInfo.KEY_CONTAINER_MIME_TYPE)
        if (it == null) {
            it = MediaFormatInfo.DEFAULT.containerMimeType
        }

        builder.containerMimeType = it
        it = bundle.getString(MediaFormatInfo.KEY_SAMPLE_MIME_TYPE)
        if (it == null) {
            it = MediaFormatInfo.DEFAULT.sampleMimeType
        }

        builder.sampleMimeType = it
        builder.maxInputSize = bundle.getInt(MediaFormatInfo.KEY_MAX_INPUT_SIZE, MediaFormatInfo.DEFAULT.maxInputSize)

        // Initialization data entries are stored under "<key>_<index in base 36>" until the first gap.
        val initializationData = ArrayList<ByteArray>()
        var index = 0
        while (true) {
            // Reading stops at the first missing index, so entries _0, _1 and _3 give a list of
            // two arrays and _3 is skipped. In base 36, index 10 becomes suffix "a".
            val array = bundle.getByteArray(MediaFormatInfo.KEY_INITIALIZATION_DATA + "_" + Integer.toString(index, 36)) ?: break

            initializationData.add(array)
            index++
        }

        builder.initializationData = initializationData
        // Unlike the fields around it, DRM data here and projection data below have no DEFAULT
        // fallback and stay null when absent.
        builder.drmInitData = bundle.getParcelable<DrmInitData>(MediaFormatInfo.KEY_DRM_INIT_DATA)
        builder.subsampleOffsetUs = bundle.getLong(MediaFormatInfo.KEY_SUBSAMPLE_OFFSET_US, MediaFormatInfo.DEFAULT.subsampleOffsetUs)
        builder.width = bundle.getInt(MediaFormatInfo.KEY_WIDTH, MediaFormatInfo.DEFAULT.width)
        builder.height = bundle.getInt(MediaFormatInfo.KEY_HEIGHT, MediaFormatInfo.DEFAULT.height)
        builder.frameRate = bundle.getFloat(MediaFormatInfo.KEY_FRAME_RATE, MediaFormatInfo.DEFAULT.frameRate)
        builder.rotationDegrees = bundle.getInt(MediaFormatInfo.KEY_ROTATION_DEGREES, MediaFormatInfo.DEFAULT.rotationDegrees)
        builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormatInfo.KEY_PIXEL_WIDTH_HEIGHT_RATIO, MediaFormatInfo.DEFAULT.pixelWidthHeightRatio)
        builder.projectionData = bundle.getByteArray(MediaFormatInfo.KEY_PROJECTION_DATA)
        builder.stereoMode = bundle.getInt(MediaFormatInfo.KEY_STEREO_MODE, MediaFormatInfo.DEFAULT.stereoMode)
        // Colour information is stored as its own nested bundle and parsed by ColorSettings'
        // creator. When that key is missing, colorInfo keeps the builder's initial value.
        val colorBundle: Bundle? = bundle.getBundle(MediaFormatInfo.KEY_COLOR_INFO)
        if (colorBundle != null) {
            builder.colorInfo = ColorSettings.BUNDLE_CREATOR.fromBundle(colorBundle) as ColorSettings
        }

        builder.channelCount = bundle.getInt(MediaFormatInfo.KEY_CHANNEL_COUNT, MediaFormatInfo.DEFAULT.channelCount)
        builder.sampleRate = bundle.getInt(MediaFormatInfo.KEY_SAMPLE_RATE, MediaFormatInfo.DEFAULT.sampleRate)
        builder.pcmEncoding = bundle.getInt(MediaFormatInfo.KEY_PCM_ENCODING, MediaFormatInfo.DEFAULT.pcmEncoding)
        builder.encoderDelay = bundle.getInt(MediaFormatInfo.KEY_ENCODER_DELAY, MediaFormatInfo.DEFAULT.encoderDelay)
        builder.encoderPadding = bundle.getInt(MediaFormatInfo.KEY_ENCODER_PADDING, MediaFormatInfo.DEFAULT.encoderPadding)
        builder.accessibilityChannel = bundle.getInt(MediaFormatInfo.KEY_ACCESSIBILITY_CHANNEL, MediaFormatInfo.DEFAULT.accessibilityChannel)
        builder.tileCountHorizontal = bundle.getInt(MediaFormatInfo.KEY_TILE_COUNT_HORIZONTAL, MediaFormatInfo.DEFAULT.tileCountHorizontal)
        builder.tileCountVertical = bundle.getInt(MediaFormatInfo.KEY_TILE_COUNT_VERTICAL, MediaFormatInfo.DEFAULT.tileCountVertical)
        builder.cryptoType = bundle.getInt(MediaFormatInfo.KEY_CRYPTO_TYPE, MediaFormatInfo.DEFAULT.cryptoType)
        return MediaFormatInfo(builder)
    }

    /**
     * Calls the static FlacLibrary.isAvailable through reflection, passing null as the receiver.
     * Only when the result is Boolean.TRUE does it return the FlacExtractor constructor that takes
     * one int; false or null gives null. If a class or method is missing, ClassNotFoundException
     * or NoSuchMethodException propagates to the caller.
     */
    override fun a(): Constructor<out Extractor>? {
        val extensionFlags = DefaultExtractorsFactory.e
        return if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
            Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Integer.TYPE)
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun getListItem(evaluable: Evaluable, evaluableName: String, list: List<*>, listName: String, index: Int): Any? {
            // Returns the element at index. An index outside 0 until list.size throws
            // IndexOutOfBoundsException.
            return list[index]
        }

        @JvmStatic
        fun createReportingEvent(eventType: String): ReportingEvent {
            // Builds a fresh ReportingEvent with only its event type set.
            val event = ReportingEvent()
            event.setEventType(eventType)
            return event
        }

        @JvmStatic
        fun logToAdapter(builder: StringBuilder, msg: String, adapter: BigoAdsMediationAdapter) {
            // msg is appended to the caller's builder, and then the builder's entire content is
            // logged, including anything appended to it earlier.
            builder.append(msg)
            adapter.log(builder.toString())
        }
    }
}
