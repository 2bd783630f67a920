/*
 * Hands out readable and writable SQLite database handles.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

public interface BuilderSetterConsumer {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
