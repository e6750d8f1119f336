/*
 * Checks the seeded contents of the database the application opens, and that a version bump
 * reseeds both tables. Query results are flattened into strings for comparison.
 */
package database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import core.TraceApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Joins columns with commas and ends each row with a semicolon, so one row holding 85 reads as
     * "85;".
     */
    private static String query(SQLiteDatabase db, String sql) {
        StringBuilder rows = new StringBuilder();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            for (int column = 0; column < cursor.getColumnCount(); column++)
                rows.append(column == 0 ? "" : ",").append(cursor.getString(column));
            rows.append(';');
        }
        cursor.close();
        return rows.toString();
    }

    @Test
    public void aFreshDatabaseIsSeeded() {
        SQLiteDatabase db = TraceApplication.getDatabase().getReadableDatabase();
        // Grouping by type and sorting by lowest id shows each block's id range; for example, type
        // 1 spans 11 to 36.
        assertEquals("3,1,10;1,11,36;2,37,62;4,63,85;",
                query(db, "SELECT type, MIN(id), MAX(id) FROM Figure GROUP BY type ORDER BY MIN(id)"));
        assertEquals("85;", query(db, "SELECT COUNT(*) FROM Figure"));
        assertEquals("1,lowercase,1;2,uppercase,1;3,numbers,1;4,shapes,1;5,sound,1;6,volume,5;",
                query(db, "SELECT * FROM Settings ORDER BY id"));
    }

    @Test
    public void anUpgradeReseedsBothTables() {
        Context app = RuntimeEnvironment.getApplication();
        TraceApplication.getDatabase().getWritableDatabase()
                .execSQL("UPDATE Settings SET value = 0 WHERE name = 'sound'");
        // 25 is above the 24 that TraceApplicationTest expects at start, so the next open runs
        // onUpgrade and the sound value switched off above returns to 1.
        app.getSharedPreferences("AppInfo", Context.MODE_PRIVATE).edit().putInt("DBVersion", 25).commit();
        ((TraceApplication) app).onCreate();
        SQLiteDatabase db = TraceApplication.getDatabase().getReadableDatabase();
        assertEquals("1;", query(db, "SELECT value FROM Settings WHERE name = 'sound'"));
        assertEquals("85;", query(db, "SELECT COUNT(*) FROM Figure"));
    }
}
