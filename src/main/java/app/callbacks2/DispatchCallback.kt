/*
 * Routes several unrelated callback interfaces through one object that carries a kind, a target
 * and an argument, with each override casting target and argument to the types it needs. Most
 * overrides forward straight to a static helper. apply is the exception: it loads a batch of
 * persisted events from SQLite, starting with the context's own priority and then the other
 * priorities until the batch is full. It then reads the event_metadata rows for those events and
 * rebuilds each matching event with its metadata attached.
 */
package app.callbacks2

import android.database.sqlite.SQLiteDatabase

import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.model.Creative
import com.smaato.sdk.video.vast.model.Wrapper
import com.smaato.sdk.video.vast.parser.CreativeParser
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.parser.WrapperParser
import com.yandex.mobile.ads.impl.co0
import com.yandex.mobile.ads.impl.ed
import com.yandex.mobile.ads.impl.f5_2
import com.yandex.mobile.ads.impl.hy
import com.yandex.mobile.ads.impl.k5_2
import com.yandex.mobile.ads.impl.vr0
import com.yandex.mobile.ads.impl.wy

import io.bidmachine.protobuf.Waterfall

import callbacks.ValueConsumer
import app.parse.adapters.ModeAdapter
import transport.EventPriority as Priority
import errors.AdError
import storage.EventStore
import eventstore.PersistedEvent
import eventstore.SimplePersistedEvent
import logging.LogUtils
import logs.MessageSupplier
import transportcontext.TransportTarget as TransportContextValue
import waterfall.WaterfallEntry
import adinfo.AdDescriber as WaterfallText

/**
 * Each method assumes target and argument were given the types it casts them to; any other type
 * makes that cast throw ClassCastException.
 */
class DispatchCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?
): ValueConsumer<AdError>, NonNullConsumer<ParseResult>, f5_2.a_2, vr0.a_2<ed>, EventStore.DatabaseFunction, MessageSupplier {
    override fun a() = k5_2.d((target as k5_2), (argument as co0))

    /**
     * kind 1 sends the result to CreativeParser.c with a Creative.Builder; every other value sends
     * it to WrapperParser.b with a Wrapper.Builder.
     */
    override fun accept(result: ParseResult) = when (kind) {
        1 -> CreativeParser.c((target as Creative.Builder), (argument as List<String>), result)
        else -> WrapperParser.b((target as Wrapper.Builder), (argument as List<String>), result)
    }

    override fun apply(database: SQLiteDatabase): List<PersistedEvent> {
        val store = (target as EventStore); val context = (argument as TransportContextValue)
        // Events of the context's own priority come first and may use the whole batch size.
        val events = store.loadEvents(database, context, store.config.loadBatchSize())
        // Fill the remaining batch capacity with events of the other priorities
        for (priority in Priority.values()) {
            if (priority == context.priority)
                continue
            // Example: with a batch size of 100 and 60 events loaded, the next priority may add at
            // most 40; once 100 are loaded, the loop stops.
            val capacity: Int = store.config.loadBatchSize() - events.size
            if (capacity <= 0)
                break
            // The new context copies backendName and extras from the original and changes only the
            // priority.
            val backendName: String = context.backendName() ?: throw NullPointerException("Null backendName")
            val extras: ByteArray? = context.extras()
            events.addAll(store.loadEvents(database, TransportContextValue(backendName, extras, priority ?: throw NullPointerException("Null priority")), capacity))
        }
        val metadata: HashMap<Long, MutableSet<EventStore.Metadata>> = HashMap()
        val sqlBuilder: StringBuilder = StringBuilder().append("event_id IN (")
        for (i in 0 until events.size) {
            sqlBuilder.append(events[i].id())
            if (i < events.size - 1)
                sqlBuilder.append(',')
        }
        val queryString: String = sqlBuilder.append(')').toString()
        val query = database.query("event_metadata", arrayOf("event_id", "name", "value"), queryString, null, null, null, null)
        // Rows are grouped by event_id into one set per event; use closes the cursor even if
        // reading throws.
        query.use { cursor -> while (cursor.moveToNext()) {
            val id: Long = cursor.getLong(0)
            var row: MutableSet<EventStore.Metadata>? = metadata[id]
            if (row == null) {
                row = HashSet()
                metadata[id] = row
            }
            row!!.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
        } }
        // Attach the stored metadata to the loaded events
        for (i in 0 until events.size) {
            val persistedEvent: PersistedEvent = events[i]
            // Events with no metadata rows keep their original object.
            if (!metadata.containsKey(persistedEvent.id()))
                continue
            val builder = persistedEvent.event().toBuilder()
            for (entry in metadata[persistedEvent.id()]!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            // The list slot is replaced with a new event that keeps the id and transport context
            // but carries the rebuilt event with its metadata.
            events[i] = SimplePersistedEvent(persistedEvent.id(), persistedEvent.transportContext(), builder.build())
        }
        return events
    }

    /**
     * When showerRef yields null, the error is dropped without logging. Otherwise the incoming
     * error is logged, and the shower fails with a new "No phase loaded" error.
     */
    override fun execute(error: AdError) {
        val consumer = (target as AdvertiserErrorConsumer)
        val listener = consumer.listener
        val shower = listener.showerRef.get()
        if (shower != null) {
            LogUtils.log(shower.tag, "onPreparingForShowFail - %s", error)
            shower.fail(AdError("No phase loaded"))
        }
    }

    /**
     * Produces text of the form "onAdLoaded (network, price)" from the two describe calls.
     */
    override fun get(): String = ModeAdapter.concatStrings(
        "onAdLoaded (", WaterfallText.describe((target as WaterfallEntry).network), ", ", WaterfallText.describePrice((argument as Waterfall.Result.EstimatedPrice)), ")"
    )

    override fun invoke(listener: ed) = wy.u((target as ed.a_2), (argument as hy), listener)
}
