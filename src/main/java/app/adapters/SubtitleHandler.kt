/*
 * Converts Longs through r3.c, parses subtitle bytes into a cue-group list, checks listener types
 * and validates several value kinds. The type field chooses the cast and the validation rule. The
 * secondary constructors discard their arguments and fix type 0 or 5. The companion adds a
 * subtitle parsing helper plus cast, cursor, logging and string helpers.
 */
package app.adapters

import android.adservices.topics.EncryptedTopic
import android.database.Cursor
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import androidx.media3.extractor.text.SubtitleParser
import collect.FrozenList
import com.applovin.impl.p3
import com.applovin.impl.r3
import com.mbridge.msdk.foundation.tools.p0_2
import com.yandex.div.internal.parser.ValueValidator
import playback.ListenerNotifier
import tasks.DeviceInfo

class SubtitleHandler(@JvmField val type: Int) : p3.b_2, ListenerSet.Event<Any>, ListenerNotifier.Event<Any>,
    ValueValidator<Any> {

    @Suppress("unused")
    constructor(callback: BuilderSetterConsumer.Callback, apSelection: String, resource: Long, wait: Long) : this(0)
    constructor(eventTime: AnalyticsListener.EventTime, error: Exception) : this(5)

    /**
     * The argument must be a Long, and null or any other type throws before r3.c runs.
     */
    override fun a(value: Any?): Any? = r3.c(value as Long)
    override fun invoke(handler: Any?) {
        // Type 0 casts to BuilderSetterConsumer and every other type casts to AnalyticsListener. A
        // mismatch throws.
        when (type) {
            0 -> handler as BuilderSetterConsumer
            else -> handler as AnalyticsListener
        }
    }
    /**
     * Type 11 needs a non-empty String, type 12 a Double strictly above 0.0, and other types a
     * non-negative Long. A mismatched value type throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean = when (type) {
        10 -> (value as Long) >= 0L
        11 -> (value as String).length >= 1
        12 -> (value as Double) > 0.0
        13 -> (value as Long) >= 0L
        else -> (value as Long) >= 0L
    }

    companion object {
        @JvmStatic
        fun parseSubtitles(parser: SubtitleParser, bytes: ByteArray, size: Int): CuesWithTimingSubtitle {
            @Suppress("UNUSED_VARIABLE")
            val empty = FrozenList.EMPTY
            val cueGroups = FrozenList.Builder<CuesWithTiming>()
            val output = androidx.media3.extractor.text.b_2(cueGroups, 0)
            // The bytes are parsed from offset 0 for size bytes. The builder is built only after
            // parser.c returns, so the subtitle holds whatever the builder contains at that point.
            parser.c(bytes, 0, size, SubtitleParser.OutputOptions.c, output)
            return CuesWithTimingSubtitle(cueGroups.build())
        }

        /**
         * The sum uses Int arithmetic: data abc with size 2 and contentLength 5 gives 10.
         */
        @JvmStatic
        fun lengthSum(size: Int, contentLength: Int, data: String): Int =
            data.length + size + contentLength
        @JvmStatic
        fun asEncryptedTopic(topic: Any?): EncryptedTopic = topic as EncryptedTopic
        @JvmStatic
        fun readColumn(cursor: Cursor, item: String, caption: String, context: DeviceInfo): String {
            // getColumnIndex returns -1 when item is not a column. A SQL NULL makes the non-null
            // declaration throw NullPointerException.
            val string: String = cursor.getString(cursor.getColumnIndex(item))
            return string
        }
        @JvmStatic
        fun newBuilder(key: String) = StringBuilder().append(key)
        /**
         * The five parts are joined in order, and the builder is returned for further appends.
         */
        @JvmStatic
        fun buildString(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
            StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        /**
         * message and typeName are logged through p0_2.a under tag, with no separator between
         * them.
         */
        @JvmStatic
        fun logTagged(message: String, typeName: String, tag: String) =
            p0_2.a(tag, StringBuilder(message).append(typeName).toString())
    }
}
