/*
 * Gathers static helpers for choosing a video player, parsing a heap dump into a heap graph,
 * reading typed fields from heap instances, opening URLs through ACTION_VIEW intents, and rounding
 * with a NaN check. The dump parser reads the header and then streams the file twice. The first
 * pass counts dump records and records their largest sizes. The second pass fills an index builder
 * sized from those results. The built index, paired with a random-access reader over a separate
 * file channel, becomes a HeapGraph that is registered on the DumpFile. The field readers return
 * null, -1 or "" instead of throwing when a field is absent.
 */
package prinolor

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.safedk.android.utils.Logger
import com.tencent.bugly.proguard.x5_2

import exoplayback.ExoPlayerImpl
import mediaplayback.MediaPlayerImpl

import hprof.ChannelSource
import hprof.DumpFile
import hprof.DumpHeader
import hprof.DumpVersion
import hprof.FileSourceProvider
import hprof.GcRoot
import hprof.HeapGraph
import hprof.HeapObject
import hprof.RandomAccessReader
import hprof.RecordTag
import hprof.StreamingReader

import hprofindex.FieldBytesReader
import hprofindex.InMemoryIndex
import hprofindex.RecordSizeCounter

import intents.IntentUtils

import log.DebugLog

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.EnumSet

import kotlin.jvm.internal.Ref

import okio.Okio

object ToolUtils {

    @JvmStatic
    fun createPlayer(context: Context, selector: String?): VideoPlayer {
        // Only the exact string "exo" selects ExoPlayerImpl; null, "Exo" or any other value gets
        // MediaPlayerImpl.
        return if (selector == "exo") {
            DebugLog.debug(
                "PlayerFactory",
                "Create player (ExoPlayerImpl)"
            )
            ExoPlayerImpl(context)
        } else {
            DebugLog.debug(
                "PlayerFactory",
                "Create player (MediaPlayerImpl)"
            )
            MediaPlayerImpl(context)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseHprofFile(file: File): x5_2 {
        // An empty file is rejected up front with IllegalArgumentException rather than an
        // IOException.
        if (file.length() == 0L) {
            throw IllegalArgumentException("Hprof file is 0 byte length")
        }

        // The header comes from its own buffered stream, which use closes once parsing returns.
        // Later reads open fresh sources.
        val hprofHeader = Okio.buffer(Okio.source(file.inputStream()))
                .use { DumpHeader.parse(it) }

        val hprofReader = DumpFile(file, hprofHeader)

        // The set holds the record tags for the nine listed root classes. A listed class without a
        // branch would make error() throw IllegalStateException.
        val rootSet = listOf(
            GcRoot.JniGlobal::class,
            GcRoot.JavaFrame::class,
            GcRoot.JniLocal::class,
            GcRoot.MonitorUsed::class,
            GcRoot.NativeStack::class,
            GcRoot.StickyClass::class,
            GcRoot.ThreadBlock::class,
            GcRoot.ThreadObject::class,
            GcRoot.JniMonitor::class
        ).map { rootClass ->
            when (rootClass) {
                GcRoot.Unknown::class -> RecordTag.ROOT_UNKNOWN
                GcRoot.JniGlobal::class -> RecordTag.ROOT_JNI_GLOBAL
                GcRoot.JniLocal::class -> RecordTag.ROOT_JNI_LOCAL
                GcRoot.JavaFrame::class -> RecordTag.ROOT_JAVA_FRAME
                GcRoot.NativeStack::class -> RecordTag.ROOT_NATIVE_STACK
                GcRoot.StickyClass::class -> RecordTag.ROOT_STICKY_CLASS
                GcRoot.ThreadBlock::class -> RecordTag.ROOT_THREAD_BLOCK
                GcRoot.MonitorUsed::class -> RecordTag.ROOT_MONITOR_USED
                GcRoot.ThreadObject::class -> RecordTag.ROOT_THREAD_OBJECT
                GcRoot.InternedString::class -> RecordTag.ROOT_INTERNED_STRING
                GcRoot.Finalizing::class -> RecordTag.ROOT_FINALIZING
                GcRoot.Debugger::class -> RecordTag.ROOT_DEBUGGER
                GcRoot.ReferenceCleanup::class -> RecordTag.ROOT_REFERENCE_CLEANUP
                GcRoot.VmInternal::class -> RecordTag.ROOT_VM_INTERNAL
                GcRoot.JniMonitor::class -> RecordTag.ROOT_JNI_MONITOR
                GcRoot.Unreachable::class -> RecordTag.ROOT_UNREACHABLE
                else -> {
                    error("Unknown root $rootClass")
                }
            }
        }.toSet()

        // The streaming reader reads through a provider built on the DumpFile's file and header.
        val sourceFile = hprofReader.file
        val sourceProvider = FileSourceProvider(sourceFile)
        val header = hprofReader.header
        val streamingReader = StreamingReader(sourceProvider, header)

        // Ref holders let RecordSizeCounter write counts and maxima during the first pass, which
        // are then read back once readRecords returns.
        val maxClassSize = Ref.LongRef()
        val maxInstanceSize = Ref.LongRef()
        val maxObjectArraySize = Ref.LongRef()
        val maxPrimitiveArraySize = Ref.LongRef()
        val classCount = Ref.IntRef()
        val instanceCount = Ref.IntRef()
        val objectArrayCount = Ref.IntRef()
        val primitiveArrayCount = Ref.IntRef()
        val classFieldsByteSize = Ref.IntRef()

        // First pass: count the dump records and measure their sizes.
        val scanResult = streamingReader.readRecords(
            EnumSet.of(RecordTag.CLASS_DUMP, RecordTag.INSTANCE_DUMP,
            RecordTag.OBJECT_ARRAY_DUMP,
            RecordTag.PRIMITIVE_ARRAY_DUMP
        ),
        RecordSizeCounter(
            classCount,
            maxClassSize,
            classFieldsByteSize,
            instanceCount,
            maxInstanceSize,
            objectArrayCount,
            maxObjectArraySize,
            primitiveArrayCount,
            maxPrimitiveArraySize
        )
        )

        // The byte widths for each record kind come from the largest size seen in the first pass.
        // The same widths go to both the builder and the final index.
        val bytesForClassSize = InMemoryIndex.UnsignedSize.byteSizeOf(maxClassSize.element)
        val bytesForInstanceSize = InMemoryIndex.UnsignedSize.byteSizeOf(maxInstanceSize.element)
        val bytesForObjectArraySize = InMemoryIndex.UnsignedSize.byteSizeOf(maxObjectArraySize.element)
        val bytesForPrimitiveArraySize = InMemoryIndex.UnsignedSize.byteSizeOf(maxPrimitiveArraySize.element)

        // The builder is sized from the first-pass counts. Its flag is true only when the header's
        // identifiers are 8 bytes wide.
        val scanSummary =
            InMemoryIndex.IndexBuilder(
                header.identifierByteSize == 8,
                scanResult,
                classCount.element,
                instanceCount.element,
                objectArrayCount.element,
                primitiveArrayCount.element,
                bytesForClassSize,
                bytesForInstanceSize,
                bytesForObjectArraySize,
                bytesForPrimitiveArraySize,
                classFieldsByteSize.element
            )

        // Second pass: build the index, including the selected gc root records.
        streamingReader.readRecords(
            EnumSet.of(
                RecordTag.STRING_IN_UTF8, RecordTag.LOAD_CLASS, RecordTag.CLASS_DUMP,
                RecordTag.INSTANCE_DUMP, RecordTag.OBJECT_ARRAY_DUMP, RecordTag.PRIMITIVE_ARRAY_DUMP
            ) + RecordTag.rootTags.intersect(rootSet),
            scanSummary
        )

        // The second pass must have written exactly as many field bytes as the builder allocated;
        // any mismatch throws IllegalArgumentException naming both counts.
        require(scanSummary.fieldsIndex == scanSummary.classFieldBytes.size) {
            "Read ${scanSummary.fieldsIndex} into fields bytes instead of expected ${scanSummary.classFieldBytes.size}"
        }

        // The per-kind indexes are finalized only after the second pass has filled them.
        val instanceIndex = scanSummary.instanceIndex.build()
        val objectArrayIndex = scanSummary.objectArrayIndex.build()
        val primitiveArrayIndex = scanSummary.primitiveArrayIndex.build()
        val classIndex = scanSummary.classIndex.build()
        // The flag is true for any dump version other than ANDROID.
        val nonAndroidDump = header.version != DumpVersion.ANDROID
        // Field bytes are read using the identifier width that the builder recorded.
        val fieldBytesReader = FieldBytesReader(scanSummary.longIdentifiers, scanSummary.classFieldBytes)

        val index =
            InMemoryIndex(
                scanSummary.positionSize,
                scanSummary.hprofStringCache,
                scanSummary.classNames,
                classIndex,
                instanceIndex,
                objectArrayIndex,
                primitiveArrayIndex,
                scanSummary.gcRoots,
                bytesForClassSize,
                bytesForInstanceSize,
                bytesForObjectArraySize,
                bytesForPrimitiveArraySize,
                nonAndroidDump,
                fieldBytesReader,
                scanSummary.classFieldsSize
            )

        // A new input stream's channel serves the graph's random reads. This function does not
        // close it, and the graph keeps it in use.
        val hprofChannel = sourceFile.inputStream().channel
        val channelSource = ChannelSource(hprofChannel)
        val indexReader = RandomAccessReader(channelSource, header)
        val heapGraph = HeapGraph(header, indexReader, index)
        // The graph is added to the DumpFile's graphs before both are returned together.
        hprofReader.graphs.add(heapGraph)
        return x5_2(hprofReader, heapGraph)
    }

    @JvmStatic
    fun getInstanceField(instance: HeapObject.Instance, declaringClass: String, fieldName: String): HeapObject.Instance? {
        // Returns null when the field is missing, holds no object, or holds an object that is not
        // an Instance, such as an array.
        val field = instance.readField(declaringClass, fieldName)
        if (field != null) {
            val value = field.value.asObject()
            if (value != null && value is HeapObject.Instance) {
                return value
            }
        }
        return null
    }

    // Returns -1 when the instance or the field is missing or holds no int.
    @JvmStatic
    fun getIntField(instance: HeapObject.Instance?, fieldName: String?): Int {
        if (instance != null) {
            // The declaring class is the instance's own class name, not a caller-supplied one.
            val field = instance.readField(instance.instanceClassName(), fieldName)
            if (field != null) {
                val value = field.value.asInt()
                if (value != null) {
                    return value
                }
            }
        }
        // A field that really holds -1 cannot be told apart from a missing field.
        return -1
    }

    // Returns "" when the field is missing or holds no string.
    @JvmStatic
    fun getStringField(instance: HeapObject.Instance, declaringClass: String?, fieldName: String?): String {
        val field = instance.readField(declaringClass, fieldName)
        if (field != null) {
            val value = field.value.asJavaString()
            if (value != null) {
                return value
            }
        }
        // A field holding an empty string cannot be told apart from a missing field.
        return ""
    }

    // Opens the URL in a new task, falling back to the URL-decoded form when nothing handles it as is.
    @JvmStatic
    fun Context.openUrl(url: String?): Boolean {
        // A null or empty URL returns false without building any intent.
        if (url != null && url.length != 0) {
            var opened: Boolean? = null
            try {
                val uri = Uri.parse(url)
                var intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // When no activity resolves the raw URI, the intent is rebuilt from the
                // URL-decoded text; for example, "a%20b" becomes "a b".
                if (!IntentUtils.canResolve(this, intent)) {
                    val decodedUrl = URLDecoder.decode(url, Charsets.UTF_8.name())
                    val decodedUri = Uri.parse(decodedUrl)
                    intent = Intent(Intent.ACTION_VIEW, decodedUri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The result of this second check is discarded, so the decoded intent is
                    // started whether or not it resolves.
                    IntentUtils.canResolve(this, intent)
                }
                // A failure here, or a bad escape in URLDecoder.decode, is caught below and leaves
                // opened null, so the method returns false.
                logAndStartActivity(this, intent)
                opened = true
            } catch (e: Throwable) {
                // Any failure means the URL could not be opened.
            }
            return opened == true
        }
        return false
    }

    @JvmStatic
    fun roundToInt(value: Double): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Values beyond the Int range are clamped: 3.0E9 gives Int.MAX_VALUE and -3.0E9 gives
        // Int.MIN_VALUE. After the clamp, narrowing Math.round's Long to Int cannot overflow.
        if (value > 2.147483647E09) {
            return Int.MAX_VALUE
        }
        if (value < -2.147483648E09) {
            return Int.MIN_VALUE
        }
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value).toInt()
    }

    @JvmStatic
    fun roundToInt(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // The Float overload of Math.round already returns an Int saturated to the Int range, so
        // no explicit clamp is needed.
        return Math.round(value)
    }

    @JvmStatic
    fun roundToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round on a Double saturates at Long.MIN_VALUE and Long.MAX_VALUE for out-of-range
        // input.
        return Math.round(value)
    }

    @JvmStatic
    fun logAndStartActivity(context: Context, intent: Intent?) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }
}
