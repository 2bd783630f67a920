/*
 * Supplies default behaviour for ValueCursor and ValueReader, so that a subclass overrides only
 * the reads it can serve. Each element read that takes a descriptor and an index ignores both and
 * calls the matching plain read. Each plain read goes through throwUntypedError, which throws
 * DecodingException; a subclass that overrides readInt therefore also gets a working
 * readInt(descriptor, index). Cursor and reader lookups return this same instance, so one object
 * serves every nesting level. The companion holds two standalone helpers: one builds an
 * IgniteVersion from a JSON response, and one flattens an exception into an argument array.
 */
package decoder

import app.adapters.PairUtils
import app.codec.ValueCursor
import app.codec.ValueReader

import store.StoreHolder
import store.ValueStore

import serial.DecodingException
import serial.Deserializer

import descriptors.Descriptor

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Pair

import descriptors.Descriptor as ElementDescriptor

import functions.ThunkFunction

import dispatch.VastErrorDispatcher

import errors.ErrorInfo

import ignite.IgniteVersion

import logging.Logger

import types.TypeRef

import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Base decoder: element reads delegate to the plain reads, untyped reads fail.
 */
public abstract class BaseDecoder : ValueCursor, ValueReader {

    public companion object {
        @JvmStatic
        public fun parseIgniteVersion(parsedJson: JSONObject): IgniteVersion {
            // These defaults are returned as they stand when data, features or a GET_PROPERTY
            // entry is absent, or when parsing throws: false and an empty platform.
            var hasFeature = false
            var platform = ""
            try {
                if (parsedJson.has("data")) {
                    parsedJson.optJSONObject("data")?.let { objData ->
                        platform = objData.optString("igniteVersion", "")
                        if (objData.has("features")) {
                            val featuresJSONArray = objData.optJSONArray("features")
                            // Starts one past the last index, so the pre-decrement in the loop
                            // scans from the last entry down to index 0. A null array gives 0 and
                            // is skipped.
                            var pos = featuresJSONArray?.length() ?: 0
                            featuresJSONArray?.let {
                                while (--pos >= 0) {
                                    val featureJSONObject = featuresJSONArray.optJSONObject(pos)
                                    // A missing entry throws and is logged below
                                    if (featureJSONObject!!.has("type") &&
                                        "GET_PROPERTY".equals(
                                            featureJSONObject.optString("type", ""),
                                            true
                                        )
                                    ) {
                                        // The match is case-insensitive, so "get_property" also
                                        // counts. A match sets the flag and leaves the let block,
                                        // which ends the scan. Example: with
                                        // [{"type":"other"},{"type":"Get_Property"}], index 1 is
                                        // checked first and matches.
                                        hasFeature = true
                                        return@let
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Parsing errors are logged, not rethrown. Values set before the error, such as
                // platform, are kept in the result.
                Logger.log("IgniteVersionParser: exception on parse: %s", e.message)
            }

            return IgniteVersion(
                hasFeature,
                platform
            )
        }

        /**
         * Flattens the error details into alternating key and value entries.
         */
        @JvmStatic
        public fun buildErrorArgs(
            exception: Throwable,
            errorParams: ErrorInfo?
        ): Array<Any?> {
            // The capacity of 3 is only the initial size; the list grows if both the stack trace
            // and the error code are added.
            val param: MutableList<Pair<String, Any?>> =
                ArrayList(3)
            param.add(Pair("exception_name", exception.javaClass.simpleName))
            param.add(Pair("description", exception.message))
            val writer = StringWriter()
            // The full stack trace is rendered into a string and handed to PairUtils.addPair only
            // when it is non-empty.
            exception.printStackTrace(PrintWriter(writer))
            val printStackTrace = writer.buffer.toString()
            if (!TextUtils.isEmpty(printStackTrace)) {
                PairUtils.addPair("stack_trace", printStackTrace, param)
            }
            // The error code is added only when error details are given.
            if (errorParams != null) {
                param.add(Pair("error_code", errorParams.code))
            }
            // The array is sized after all pairs are in, so each pair gets two slots whatever was
            // added.
            val args = arrayOfNulls<Any>(
                param.size * 2
            )
            var i = 0
            var j = 0
            val n = param.size
            // Writes each pair's key and then its value into consecutive slots. With name,
            // description and stack trace the array holds six entries, with keys at 0, 2 and 4 and
            // values at 1, 3 and 5.
            while (j < n) {
                val pair = param[j]
                args[i++] = pair.first
                args[i++] = pair.second
                j++
            }
            return args
        }
    }

    public constructor()

    /**
     * Stores the given pair when both parts are non-empty.
     */
    public constructor(tag: String, json: String) {
        val instance = StoreHolder.instance
        val values: HashMap<String, String> = ValueStore.values
        // Both strings must be non-empty, so an empty tag or json leaves ValueStore.values
        // unchanged. A tag that is already present has its value replaced.
        if (tag.isNotEmpty() && json.isNotEmpty()) {
            ValueStore.values.put(tag, json)
        }
    }

    public constructor(i: Int)

    /**
     * throwUntypedError throws, so the NullPointerException is reached only if a subclass
     * overrides it to return normally. Every plain read below ends with the same pair of steps.
     */
    public override fun readBoolean(): Boolean {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readChar(): Char {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readByte(): Byte {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readShort(): Short {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readInt(): Int {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readLong(): Long {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readFloat(): Float {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readDouble(): Double {
        throwUntypedError()
        throw NullPointerException()
    }

    public override fun readString(): String {
        throwUntypedError()
        throw NullPointerException()
    }

    /**
     * Enum lookups fail the same way until a subclass supplies them.
     */
    public override fun indexOf(enumDescriptor: Descriptor): Int {
        throwUntypedError()
        throw NullPointerException()
    }

    /**
     * Always reporting a next value makes isNull false and lets readObject read even non-nullable
     * values, unless a subclass overrides this.
     */
    public override fun hasNext(): Boolean = true

    public override fun isNull(): Boolean = !hasNext()

    /** -1: no size is read ahead, elements are read one by one. */
    public override val size: Int get() = -1

    /**
     * Returns size, which is -1 here, so callers read the elements one at a time.
     */
    public override fun count(descriptor: Descriptor): Int = size

    public override val decoder: BaseDecoder get() = this

    /**
     * The descriptor and index are ignored. The element read succeeds only if the subclass
     * overrides the matching plain read, and the same holds for each element read below.
     */
    public override fun readBoolean(descriptor: Descriptor, index: Int): Boolean =
        readBoolean()

    public override fun readChar(descriptor: ElementDescriptor, index: Int): Char =
        readChar()

    public override fun readByte(descriptor: ElementDescriptor, index: Int): Byte =
        readByte()

    public override fun readShort(descriptor: ElementDescriptor, index: Int): Short =
        readShort()

    public override fun readInt(descriptor: Descriptor, index: Int): Int =
        readInt()

    public override fun readLong(descriptor: Descriptor, index: Int): Long =
        readLong()

    public override fun readFloat(descriptor: ElementDescriptor, index: Int): Float =
        readFloat()

    public override fun readDouble(descriptor: Descriptor, index: Int): Double =
        readDouble()

    public override fun readString(descriptor: Descriptor, index: Int): String =
        readString()

    /**
     * reader, select and readCursor all hand back this instance, so nested structures are read
     * from the same decoder state.
     */
    public override fun reader(descriptor: Descriptor): ValueReader = this

    /**
     * Looks up the element's descriptor and passes it to select, which by default ignores it and
     * returns this.
     */
    public override fun readCursor(descriptor: ElementDescriptor, index: Int): ValueCursor =
        select(descriptor.getElementDescriptor(index))

    public override fun select(descriptor: Descriptor): ValueCursor = this

    /**
     * The deserializer drives the read by calling back into this decoder.
     */
    public override fun readValue(deserializer: Deserializer): Any? = deserializer.deserialize(this)

    /**
     * The descriptor, the index and any previous value are dropped, and the value is decoded
     * afresh.
     */
    public override fun readValue(
        descriptor: Descriptor,
        index: Int,
        deserializer: Deserializer,
        previousValue: Any?
    ): Any? = readValue(deserializer)

    /**
     * A nullable deserializer always reads. A non-nullable one reads only while hasNext is true
     * and otherwise yields null.
     */
    public override fun readObject(
        descriptor: Descriptor,
        index: Int,
        deserializer: Deserializer,
        previousValue: Any?
    ): Any? = if (deserializer.descriptor.isNullable || hasNext()) {
        readValue(deserializer)
    }
    else {
        null
    }

    /**
     * By default nothing happens at the end of a structure.
     */
    public override fun close(descriptor: Descriptor) {}

    /**
     * Throws for reads this decoder has no typed value for.
     */
    public open fun throwUntypedError() {
        // The message names the concrete runtime class.
        throw DecodingException("${this::class} can't retrieve untyped values")
    }

    /**
     * This and the row and serializer operations below throw UnsupportedOperationException unless
     * a subclass overrides them.
     */
    public open fun initDescriptor(descriptor: VastErrorDispatcher): Unit = throw UnsupportedOperationException()

    /**
     * Fails through throwUntypedError, like the plain reads.
     */
    public open fun readString(fieldName: String): Any? {
        throwUntypedError()
        throw NullPointerException()
    }

    @Throws(JSONException::class)
    public open fun countRows(
        database: SQLiteDatabase,
        cursor: ThunkFunction
    ): Int = throw UnsupportedOperationException()

    public open fun queryRows(
        database: SQLiteDatabase,
        cursor: ThunkFunction
    ): Any = throw UnsupportedOperationException()

    public open fun serializerWithValue(
        deserializer: TypeRef,
        fieldName: Any?
    ): Deserializer = throw UnsupportedOperationException()
    public open fun serializerByName(
        deserializer: String,
        fieldName: TypeRef
    ): Deserializer = throw UnsupportedOperationException()
    public open fun serializerWithList(
        deserializer: TypeRef,
        fieldName: List<*>
    ): Deserializer = throw UnsupportedOperationException()
}
