/*
 * Checks that DatabaseAccessor hands out the wrapped helper's database from both getters: a table
 * created and a row inserted through the writable handle are read back through the readable one.
 * The helper here uses the file "a.db".
 */
package database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import org.robolectric.RuntimeEnvironment;
import com.chartboost.sdk.impl.x7_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessorTest {
    @Test
    public void bothGettersReachTheHelpersDatabase() {
        BuilderSetterConsumer accessor = new DatabaseAccessor(new x7_2(RuntimeEnvironment.getApplication(), "a.db"));
        accessor.getWritableDatabase().execSQL("CREATE TABLE t (v INTEGER)");
        accessor.getWritableDatabase().execSQL("INSERT INTO t VALUES (?)", new Object[] {3});
        try (Cursor c = accessor.getReadableDatabase().rawQuery("SELECT v FROM t", null)) {
            c.moveToFirst();
            assertEquals(3, c.getInt(0));
        }
    }
}
