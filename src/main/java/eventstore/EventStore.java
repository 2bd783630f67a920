package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import app.callbacks2.DispatchCallback;
import delivery.Priority;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import transport.TransportContextValue;

/** Events kept in SQLite until they are sent, with their metadata. */
public class EventStore {
    /** A step run on the store's database inside one transaction. */
    public interface DatabaseFunction {
        List<PersistedEvent> apply(SQLiteDatabase db);
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Config {
        private final int batchSize;

        public Config(int batchSize) {
            this.batchSize = batchSize;
        }

        public int loadBatchSize() { return batchSize; }
    }

    public final Config config;
    public final SQLiteOpenHelper helper;

    public EventStore(Context context, Config config) {
        this.config = config;
        this.helper = new SQLiteOpenHelper(context, "events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT, name TEXT, payload BLOB)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The next batch for a destination: its own priority first, then the others, with metadata. */
    public List<PersistedEvent> loadBatch(TransportContextValue context) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            List<PersistedEvent> events = new DispatchCallback(0, this, context).apply(db);
            db.setTransactionSuccessful();
            return events;
        } finally {
            db.endTransaction();
        }
    }

    /** Up to max events of one destination and priority, oldest first. */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContextValue context, int max) {
        List<PersistedEvent> events = new ArrayList<>();
        byte[] extras = context.extras();
        String extrasText = extras == null ? null : Base64.encodeToString(extras, Base64.DEFAULT);
        String where = "backend_name = ? AND priority = ? AND " + (extrasText == null ? "extras IS NULL" : "extras = ?");
        String[] args = extrasText == null
                ? new String[] {context.backendName(), String.valueOf(context.getPriority().ordinal())}
                : new String[] {context.backendName(), String.valueOf(context.getPriority().ordinal()), extrasText};
        try (Cursor c = db.query("events", new String[] {"_id", "name", "payload"}, where, args, null, null, "_id", String.valueOf(max))) {
            while (c.moveToNext()) {
                events.add(new SimplePersistedEvent(c.getLong(0), context, new PersistedEvent.Event(c.getString(1), c.getBlob(2), new HashMap<>())));
            }
        }
        return events;
    }
}
