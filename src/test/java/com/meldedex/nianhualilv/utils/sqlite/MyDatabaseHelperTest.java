/*
 * Checks the schema MyDatabaseHelper builds for user_record.db. The invest state and invest type
 * lookup tables start with fixed rows, and t_nhll_invest refuses rows whose state or type id has
 * no match in those tables. Each test opens a writable database through the field and closes it
 * afterwards.
 */
package com.meldedex.nianhualilv.utils.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {

    /**
     * JUnit creates a new instance for every test method, so each test opens its own connection
     * here.
     */
    private final SQLiteDatabase db = new MyDatabaseHelper(RuntimeEnvironment.getApplication(),
            "user_record.db", null, 1).getWritableDatabase();

    @After
    public void close() {
        db.close();
    }

    /**
     * Reads id and name ordered by id and formats each row as id:name, so a whole table can be
     * compared with one assertEquals.
     */
    private List<String> rows(String table) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{"id", "name"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(0) + ":" + cursor.getString(1));
            }
        }
        return rows;
    }

    /**
     * Builds a minimal invest row with only a name and the two lookup ids. The insert at the end
     * of the test succeeds with just these columns set.
     */
    private static ContentValues invest(int stateId, int typeId) {
        ContentValues values = new ContentValues();
        values.put("d_name", "理财");
        values.put("invest_state_id", stateId);
        values.put("invest_type_id", typeId);
        return values;
    }

    @Test
    public void newDatabaseHoldsSeededLookups() {
        assertEquals(List.of("1:进行中", "2:已结束"), rows("t_nhll_invest_state"));
        assertEquals(List.of("1:债券", "2:股票", "3:保险", "4:黄金", "5:期货", "6:信托", "7:银行存款",
                "8:货币基金", "9:债券基金", "10:股票基金", "11:混合基金"), rows("t_nhll_invest_type"));
    }

    @Test
    public void investRowsMustReferToExistingLookups() {
        // There are two seeded states and eleven types, so state 3 and type 12 each have no match.
        // insertOrThrow raises the constraint error here, while plain insert would return -1.
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow("t_nhll_invest", null, invest(3, 1)));
        assertThrows(SQLiteConstraintException.class, () -> db.insertOrThrow("t_nhll_invest", null, invest(1, 12)));
        // State 2 and type 11 are the highest seeded ids, so this insert succeeds and returns a
        // positive row id.
        assertTrue(db.insertOrThrow("t_nhll_invest", null, invest(2, 11)) > 0);
    }
}
