/*
 * Adapts an x7_2 helper to the BuilderSetterConsumer interface by forwarding both database getters
 * to it unchanged, so each call returns whatever readable or writable SQLiteDatabase the helper
 * hands back.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

import com.chartboost.sdk.impl.x7_2;

public final class DatabaseAccessor implements BuilderSetterConsumer {

    public final x7_2 database;

    public DatabaseAccessor(x7_2 databaseHelper) {
        database = databaseHelper;
    }

    /**
     * @see x7_2#getReadableDatabase()
     */
    @Override
    public final SQLiteDatabase getReadableDatabase() {
        return database.getReadableDatabase();
    }

    /**
     * @see x7_2#getWritableDatabase()
     */
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        return database.getWritableDatabase();
    }

}
