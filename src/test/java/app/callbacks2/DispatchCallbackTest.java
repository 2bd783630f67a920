/*
 * Tests EventStore batch loading, DispatchCallback and ViewIdProvider. The store's SQLite tables
 * are filled directly through the insert and meta helpers, and each test checks which events
 * loadBatch returns and in what order. DispatchCallback is built from an integer kind and two
 * targets, then driven through execute, get, accept, a or invoke. The same kind number serves
 * several cases, so the result depends on which method is called as well as on the number.
 */
package app.callbacks2;

import android.view.View;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.mobile.ads.impl.co0;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.k5_2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import transport.EventPriority;
import errors.AdError;
import eventstore.PersistedEvent;
import io.bidmachine.protobuf.Waterfall;
import storage.EventStore;
import transportcontext.TransportTarget;
import waterfall.WaterfallEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackTest {
    /**
     * Writes a new transport_contexts row and an events row pointing at it, and returns the
     * event's row id. Each call makes its own context even for a repeated backend and priority, so
     * no two events share one. Priority is stored as the enum ordinal, so reordering EventPriority
     * changes what is stored.
     */
    private static long insert(SQLiteDatabase db, String backend, EventPriority priority, String name) {
        ContentValues context = new ContentValues();
        context.put("backend_name", backend);
        context.put("priority", priority.ordinal());
        long contextId = db.insert("transport_contexts", null, context);
        ContentValues row = new ContentValues();
        row.put("context_id", contextId);
        row.put("name", name);
        return db.insert("events", null, row);
    }

    /**
     * Adds one key/value row to event_metadata for the given event id; the batch assertions expect
     * loadBatch to fold these rows into that event's metadata map.
     */
    private static void meta(SQLiteDatabase db, long id, String key, String value) {
        ContentValues row = new ContentValues();
        row.put("event_id", id);
        row.put("name", key);
        row.put("value", value);
        db.insert("event_metadata", null, row);
    }

    /**
     * Reduces a batch to event names in returned order, so the assertions check order as well as
     * membership.
     */
    private static List<String> names(List<PersistedEvent> events) {
        List<String> names = new ArrayList<>();
        for (PersistedEvent e : events) names.add(e.event().name);
        return names;
    }

    @Test
    public void batchTakesItsOwnPriorityFirstThenFillsUpWithMetadata() {
        // The config value 3 matches the batch size the first assertion expects: four cct events
        // are stored, but only three come back.
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), new EventStore.Config(3));
        SQLiteDatabase db = store.helper.getWritableDatabase();
        // The id of a is kept so metadata can be attached to it below.
        long a = insert(db, "cct", EventPriority.DEFAULT, "a");
        insert(db, "cct", EventPriority.HIGHEST, "h1");
        insert(db, "cct", EventPriority.HIGHEST, "h2");
        insert(db, "cct", EventPriority.VERY_LOW, "low");
        // Same priority as the target but a different backend, so it must stay out of the cct
        // batch.
        insert(db, "other", EventPriority.HIGHEST, "elsewhere");
        meta(db, a, "country", "de");

        // With room for three, h1 and h2 (the target's own priority) come first, and the single
        // remaining slot goes to a rather than low.
        List<PersistedEvent> batch = store.loadBatch(new TransportTarget("cct", null, EventPriority.HIGHEST));
        assertEquals(List.of("h1", "h2", "a"), names(batch));
        assertEquals(Collections.singletonMap("country", "de"), batch.get(2).event().metadata);
        // The filler keeps its own context priority, DEFAULT, not the HIGHEST of the target it was
        // loaded for.
        assertEquals(EventPriority.DEFAULT, batch.get(2).transportContext().priority);
        // An event with no metadata rows gets an empty map, not null.
        assertTrue(batch.get(0).event().metadata.isEmpty());

        // A batch of a destination with too few events takes all of every priority.
        assertEquals(List.of("elsewhere"), names(store.loadBatch(new TransportTarget("other", null, EventPriority.DEFAULT))));
    }

    @Test
    public void showFailureReachesTheShowerWhileItLives() {
        List<AdError> failures = new ArrayList<>();
        AdvertiserErrorConsumer.Shower shower = new AdvertiserErrorConsumer.Shower() {
            public String getTag() { return "Interstitial"; }
            public void fail(AdError error) { failures.add(error); }
        };
        // The consumer reaches the shower only through the Listener that wraps it.
        AdvertiserErrorConsumer consumer = new AdvertiserErrorConsumer(new AdvertiserErrorConsumer.Listener(shower));
        new DispatchCallback(0, consumer, null).execute(new AdError("expired"));
        // The shower receives an error whose message is "No phase loaded", not the "expired" error
        // handed to execute.
        assertEquals("No phase loaded", failures.get(0).message);

        // get formats the callback name, the entry's name and the price with its currency: 1.5 and
        // "USD" become "1.5 USD" inside the parentheses.
        assertEquals("onAdLoaded (admob, 1.5 USD)",
                new DispatchCallback(0, new WaterfallEntry("admob"), new Waterfall.Result.EstimatedPrice(1.5, "USD")).get());
    }

    @Test
    public void parsedPartsGoToTheBuilderThatKindNames() {
        Creative.Builder creative = new Creative.Builder();
        Wrapper.Builder wrapper = new Wrapper.Builder();
        List<Object> errors = new ArrayList<>();
        // Kind 1 with a Creative.Builder: accept appends the result's value to the builder's parts
        // and adds the result's error strings to the shared list.
        new DispatchCallback(1, creative, errors).accept(new ParseResult("linear", List.of("bad time")));
        // Kind 0 with a Wrapper.Builder and a null error list; its null errors add nothing, so the
        // list keeps only "bad time".
        new DispatchCallback(0, wrapper, errors).accept(new ParseResult("ad system", null));
        assertEquals(List.of("linear"), creative.parts);
        assertEquals(List.of("ad system"), wrapper.parts);
        assertEquals(List.of("bad time"), errors);

        k5_2 reporter = new k5_2();
        co0 event = new co0();
        // a passes the second constructor argument to the first, which stores it as reported.
        new DispatchCallback(0, reporter, event).a();
        assertEquals(event, reporter.reported);

        hy tracks = new hy();
        Object[] heard = {null};
        ed listener = new ed() {
            public void a(ed.a_2 time, Object data) { heard[0] = data; }
        };
        // invoke calls the listener's a method with the third constructor argument as its data.
        new DispatchCallback(0, new ed.a_2(), tracks).invoke(listener);
        assertEquals(tracks, heard[0]);
    }

    @Test
    public void viewIdFollowsTheAttachedView() {
        AdViewOwner owner = new AdViewOwner();
        ViewIdProvider ids = new ViewIdProvider(owner);
        // No view is attached to the owner's holder yet, so there is no id to return.
        assertEquals(null, ids.invoke());
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(17);
        owner.getHolder().setView(view);
        // The provider reads through the owner on every call instead of keeping the earlier null,
        // so attaching a view later changes the answer.
        assertEquals(Integer.valueOf(17), ids.invoke());
    }
}
