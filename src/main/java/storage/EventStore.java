package storage;

import android.database.Cursor;

import androidx.arch.core.util.Function;

/** Reading helpers of the event store's database. */
public final class EventStore {
    /** One step run against the store, such as a query on its database. */
    public interface QueryHandler<T, U> {
        U apply(T input);
    }

    /** Hands the cursor to the reader and closes it afterwards, also when the reader throws. */
    public static Object readCursor(Cursor cursor, Function reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
