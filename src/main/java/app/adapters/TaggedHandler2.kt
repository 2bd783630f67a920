/*
 * Gathers callbacks, validators, factories and a database query handler in one class, letting kind
 * choose branches in isValid, fromBundle_2 and invoke. Most overrides delegate in a single line.
 * apply runs a fixed SQL query joining transport contexts with events and maps the rows through
 * TaggedRowMapper built with 16. Companion helpers format numbers and strings on a given
 * StringBuilder and expose map entries.
 */
package app.adapters

import android.database.sqlite.SQLiteDatabase
import android.graphics.Insets
import android.os.Bundle
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.test.internal.platform.ServiceLoaderWrapper
import androidx.test.platform.io.FileTestStorage
import codecs.CodecLookup
import codecs.ParseHandler
import app.parse.adapters.ModeAdapter as TaggedRowMapper
import com.explorestack.protobuf.MapField
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.cc0
import com.yandex.mobile.ads.impl.k00
import com.yandex.mobile.ads.impl.pz
import com.yandex.mobile.ads.impl.vl
import functions.Supplier
import mediacommon.MediaListeners.ResultCallback
import metadata.FrameDecoder.FramePredicate
import playeranalytics.CallbackHolder
import playercommon.PlayerListeners.StatusCallback
import storage.EventStore
import storage.EventStore.QueryHandler
import java.lang.reflect.Constructor

// One object serves many callback interfaces; kind selects the behaviour of the shared methods.
class TaggedHandler2(val kind: Int) :
    ResultCallback<Any>,
    ParseHandler,
    FramePredicate,
    Consumer<Any>,
    ServiceLoaderWrapper.Factory<Any>,
    FeatureManager.Callback,
    vl.a_2,
    pz.a_2.a_3,
    StatusCallback<Any>,
    ValueValidator<Any>,
    ListValidator<Any>,
    Supplier<Any>,
    QueryHandler<Any, Any> {

    /**
     * owner and flag are dropped; only kind is stored.
     */
    constructor(kind: Int, owner: Any?, flag: Boolean) : this(kind)

    /**
     * Only an else branch exists, so any kind accepts a list with one or more elements and rejects
     * an empty one.
     */
    override fun isValid(list: List<Any>): Boolean = when (kind) {
        else -> list.size >= 1
    }

    /**
     * Kind 17 needs a Double in 0.0..1.0 inclusive. Kind 19 and all others need a Long, where 0L
     * passes and -1L fails.
     */
    override fun isValid(it: Any): Boolean = when (kind) {
        17 -> (it as Double) in 0.0..1.0
        19 -> (it as Long) >= 0L
        else -> (it as Long) >= 0L
    }

    /**
     * Forwards to CodecLookup.query; its LookupException is declared so Java callers have to
     * handle it.
     */
    @Throws(CodecLookup.LookupException::class)
    override fun loadList(mimeType: String?, secure: Boolean, tunneling: Boolean): List<Any>? = CodecLookup.query(mimeType, secure, tunneling)

    /**
     * Kind 13 decodes the bundle with cc0.b, every other kind with k00.d_2.b.
     */
    override fun fromBundle_2(bundle: Bundle): vl = when (kind) {
        13 -> cc0.b(bundle)
        else -> k00.d_2.b(bundle)
    }

    /**
     * For every kind the argument must be a DrmSessionEventListener.EventDispatcher; otherwise
     * ClassCastException is thrown before b() runs.
     */
    override fun accept(dispatcher: Any) {
        (dispatcher as DrmSessionEventListener.EventDispatcher).b()
    }

    /**
     * The cast result is unused; only a wrong argument type has an effect, a ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            0 -> listener as BuilderSetterConsumer
            else -> listener as CallbackHolder
        }
    }

    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.g(enabled)
    }

    /**
     * A new FileTestStorage is created on every call.
     */
    override fun b(): Any = FileTestStorage()

    /**
     * The join keeps only contexts that have at least one event. DISTINCT stops a context with
     * several events from appearing more than once. Rows are read by TaggedRowMapper(16), and a
     * result that is not a List throws ClassCastException.
     */
    override fun apply(query: Any): Any =
        EventStore.readCursor(
            (query as SQLiteDatabase).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                emptyArray<String>()
            ),
            TaggedRowMapper(16)
        ) as List<*>

    override fun a(): Constructor<*> = pz.d()

    /**
     * Only an else branch exists, so every frame id is rejected whatever majorVersion is.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean = when {
        else -> false
    }

    /**
     * Supplies the same fixed message text on every call.
     */
    override fun get(): Any = "ColorSource don't found. Can't create Gradient"

    companion object {
        fun Insets.getRight() = right

        /**
         * Uses unsigned hex without leading zeros, so 255 adds "ff" and -1 adds "ffffffff". The
         * whole builder text is returned.
         */
        fun appendHex(value: Int, builder: StringBuilder) = builder.append(Integer.toHexString(value)).toString()

        /**
         * The returned string includes whatever the builder already held before message and c.
         */
        fun appendChar(builder: StringBuilder, message: String, c: Char) = builder.append(message).append(c).toString()

        /**
         * This returns the builder, not a String. The order is prefix, code, separator, errorCode,
         * suffix, so errorCode comes after the separator.
         */
        @JvmStatic
        fun buildStringBuilder(code: Int, errorCode: Int, prefix: String, separator: String, suffix: String) = StringBuilder(prefix)
            .append(code)
            .append(separator)
            .append(errorCode)
            .append(suffix)

        /**
         * Returns an iterator over the entries of the map exposed by field.map.
         */
        fun entryIterator(field: MapField<*, *>) = field.map.entries.iterator()
    }
}
