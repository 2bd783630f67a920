/*
 * Keeps events in a SQLite database of three tables linked by id: transport_contexts, events that
 * point to a context, and event_metadata that points to an event. loadBatch opens one transaction
 * and hands the database to a DispatchCallback built with this store, and loadEvents runs a
 * parameterised query for one destination and wraps each row as a SimplePersistedEvent. readCursor
 * lets other queries read a cursor and close it even when reading fails.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import androidx.arch.core.util.Function;

import app.callbacks2.DispatchCallback;
import eventstore.PersistedEvent;
import eventstore.SimplePersistedEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import transportcontext.TransportTarget;

/** Reading helpers of the event store's database. */
public final class EventStore {
    /** One step run against the store, such as a query on its database. */
    public interface QueryHandler<T, U> {
        U apply(T input);
    }

    /** Hands the cursor to the reader and closes it afterwards, also when the reader throws. */
    public static Object readCursor(Cursor cursor, Function reader) {
        // The finally clause closes the cursor before the result or exception leaves, so the
        // reader must not keep the cursor for later use.
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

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

    /** Events kept in SQLite until they are sent: their destinations, the events and their metadata. */
    public EventStore(Context context, Config config) {
        this.config = config;
        // Names events.db at schema version 1; the file is created or opened on the first
        // getWritableDatabase call, not here.
        this.helper = new SQLiteOpenHelper(context, "events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database does not exist yet. No foreign keys are declared, so
                // SQLite does not enforce context_id or event_id.
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
                // context_id refers to transport_contexts._id and is the column loadEvents joins
                // on.
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, name TEXT, payload BLOB)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The next batch for a destination: its own priority first, then the others, with metadata. */
    public List<PersistedEvent> loadBatch(TransportTarget context) {
        // The first call may create the database and run onCreate.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The transaction is marked successful only after apply returns; if apply throws,
            // endTransaction rolls everything back and the exception propagates.
            List<PersistedEvent> events = new DispatchCallback(0, this, context).apply(db);
            db.setTransactionSuccessful();
            return events;
        } finally {
            // Always ends the transaction and commits only when it was marked successful.
            db.endTransaction();
        }
    }

    /** Up to max events of one destination and priority, oldest first. */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportTarget context, int max) {
        List<PersistedEvent> events = new ArrayList<>();
        // Joins events to their context and filters by backend name and priority; the extras
        // condition is appended below.
        String sql = "SELECT e._id, e.name, e.payload FROM events AS e, transport_contexts AS t WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? AND ";
        // Priority is matched by the enum ordinal as text, so the first constant matches a stored
        // priority of 0.
        String priority = String.valueOf(context.priority.ordinal());
        String[] args;
        // SQL equality never matches NULL, so null extras need IS NULL, while non-null extras are
        // compared as their Base64 text.
        if (context.extras == null) {
            sql += "t.extras IS NULL ORDER BY e._id LIMIT ?";
            args = new String[] {context.backendName, priority, String.valueOf(max)};
        } else {
            sql += "t.extras = ? ORDER BY e._id LIMIT ?";
            // Base64.DEFAULT adds line breaks, so stored extras match only if they were encoded
            // with the same flags.
            args = new String[] {context.backendName, priority, Base64.encodeToString(context.extras, Base64.DEFAULT), String.valueOf(max)};
        }
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // Columns 0 to 2 follow the SELECT order of id, name and payload; each event gets
                // a new empty metadata map.
                events.add(new SimplePersistedEvent(c.getLong(0), context, new PersistedEvent.Event(c.getString(1), c.getBlob(2), new HashMap<>())));
            }
        }
        // Returns an empty list, never null, when no row matches.
        return events;
    }
}
