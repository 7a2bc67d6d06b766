/*
 * Tests BatTextDbUtil's save, find, page, count and delete calls, each against a fresh database.
 * Rows come from saveRows, so ids start at 1 and rise by one per insert, and the paging and lookup
 * assertions depend on that.
 */
package com.meldedex.nianhualilv.utils.sqlite.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldedex.nianhualilv.model.MyPage;
import com.meldedex.nianhualilv.model.battext.BatText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatTextDbUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves n rows with id 0 so each one is a new insert. Row i gets timestamp 1000*i, template
     * 模板i and result 结果i; for example, row 3 gets 3000, 模板3 and 结果3.
     */
    private void saveRows(int n) {
        for (int i = 1; i <= n; i++) {
            assertTrue(BatTextDbUtil.save(context, new BatText(0, 1000L * i, "模板" + i, "结果" + i)));
        }
    }

    /**
     * Collects the ids of one page in the order queryPage returns them.
     */
    private List<Integer> pageIds(int pageNum, int pageSize) {
        List<Integer> ids = new ArrayList<>();
        for (BatText batText : BatTextDbUtil.queryPage(context, new MyPage(pageNum, pageSize))) {
            ids.add(batText.getId());
        }
        return ids;
    }

    @Test
    public void saveInsertsNewRowAndUpdatesOnlyExistingOnes() {
        saveRows(1);
        BatText saved = BatTextDbUtil.findById(context, 1);
        assertEquals("模板1", saved.getTemplate());
        assertEquals("结果1", saved.getResult());
        assertEquals(Long.valueOf(1000L), saved.getTimemillis());

        // Saving again with id 1 overwrites all three fields of the existing row.
        assertTrue(BatTextDbUtil.save(context, new BatText(1, 5L, "新模板", "新结果")));
        BatText updated = BatTextDbUtil.findById(context, 1);
        assertEquals("新模板", updated.getTemplate());
        assertEquals("新结果", updated.getResult());
        assertEquals(Long.valueOf(5L), updated.getTimemillis());

        // Id 99 has no row, so save returns false and inserts nothing, which the null lookup and
        // the count of 1 confirm.
        assertFalse(BatTextDbUtil.save(context, new BatText(99, 5L, "无", "无")));
        assertNull(BatTextDbUtil.findById(context, 99));
        assertEquals(1, BatTextDbUtil.count2(context));
    }

    @Test
    public void queryPageReturnsNewestFirstPageByPage() {
        // With 5 rows and a page size of 2, page 1 holds ids 5 and 4 and page 2 holds 3 and 2.
        // Page 4 would start after row 6, past the end, so it is empty.
        saveRows(5);
        assertEquals(List.of(5, 4), pageIds(1, 2));
        assertEquals(List.of(3, 2), pageIds(2, 2));
        assertTrue(pageIds(4, 2).isEmpty());
    }

    @Test
    public void countFindAndDelete() {
        saveRows(3);
        assertEquals(3, BatTextDbUtil.count2(context));
        // A missing id gives null rather than an exception.
        assertNull(BatTextDbUtil.findById(context, 42));

        // Deleting id 2 removes only that row, so ids 1 and 3 are still found.
        assertTrue(BatTextDbUtil.deleteById(context, 2));
        assertEquals(2, BatTextDbUtil.count2(context));
        assertNull(BatTextDbUtil.findById(context, 2));
        assertNotNull(BatTextDbUtil.findById(context, 1));
        assertNotNull(BatTextDbUtil.findById(context, 3));

        // deleteAll returns true and leaves the table empty.
        assertTrue(BatTextDbUtil.deleteAll(context));
        assertEquals(0, BatTextDbUtil.count2(context));
    }
}
