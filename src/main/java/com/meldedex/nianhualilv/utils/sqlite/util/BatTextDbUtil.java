/*
 * Reads and writes rows of t_bat_text through static methods. Each method opens its own helper on
 * "user_record.db" at version 1, runs one query or statement, then closes the cursor and database
 * before returning, so no connection is shared between calls. Reads build BatText objects in the
 * constructor order id, timemillis, template, result. Writes report success as a boolean and log
 * the failure. queryPage returns one page of rows and count2 gives the total for working out how
 * many pages there are.
 */
package com.meldedex.nianhualilv.utils.sqlite.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.meldedex.nianhualilv.model.MyPage;
import com.meldedex.nianhualilv.model.battext.BatText;
import com.meldedex.nianhualilv.utils.sqlite.MyDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量文字数据库的增删改查工具
 */
public class BatTextDbUtil {

    /**
     * 静态
     * 分页含有文字模板的查询
     *
     * @param context 上下文
     * @param myPage  分页参数
     * @return 批量文字列表
     */
    public static List<BatText> queryPage(Context context, MyPage myPage) {
        // Stays empty, not null, when the page has no rows.
        List<BatText> batTextList = new ArrayList<>();
        //获取sqlite数据库的引用
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getReadableDatabase();
        // LIMIT 每页条数 OFFSET (页码 - 1) * 每页条数
        String sql = "select * from t_bat_text where 1=1 ";
        // Sorts by descending id, so the most recently inserted rows come first because
        // autoincrement ids only grow.
        sql += " order by id desc";
        sql += " LIMIT ";
        sql += myPage.getPageSize();
        sql += " OFFSET (";
        // For pageSize 10 and pageNum 3 the SQL ends "LIMIT 10 OFFSET (2 * 10)" and skips 20 rows;
        // pageNum 1 gives an offset of 0.
        sql += myPage.getPageNum() - 1L;
        sql += " * ";
        sql += myPage.getPageSize();
        sql += ")";
        // Page values are concatenated into the SQL text, so no bind arguments are passed.
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String template = cursor.getString(cursor.getColumnIndex("d_template"));
            String result = cursor.getString(cursor.getColumnIndex("d_result"));
            Long timemillis = cursor.getLong(cursor.getColumnIndex("d_timemillis"));
            batTextList.add(new BatText(id, timemillis, template, result));
        }
        //关闭
        cursor.close();
        // Closes this call's own connection; the next call opens a new helper.
        db.close();
        return batTextList;
    }

    /**
     * 静态
     * 查询总记录数
     *
     * @param context 上下文
     * @return 总记录行数
     */
    public static int count2(Context context) {
        //获取sqlite数据库的引用
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getReadableDatabase();
        String sql = "select count(*) from t_bat_text where 1=1 ";
        Cursor cursor = db.rawQuery(sql, null);
        // Falls back to 0 if the cursor has no row, although count(*) returns a single row even
        // for an empty table.
        int num = 0;
        if (cursor.moveToFirst()) {
            num = cursor.getInt(0);
        }
        //关闭
        cursor.close();
        db.close();
        return num;
    }

    /**
     * 静态
     * 根据id查询数据
     *
     * @param context 上下文
     * @param id      主键
     * @return 批量文字实例
     */
    public static BatText findById(Context context, int id) {
        // Stays null when no row has this id, so callers must check for null.
        BatText batText = null;
        //获取sqlite数据库的引用
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getReadableDatabase();
        // id is an int, so only digits and an optional minus sign reach the SQL text.
        String sql = "select * from t_bat_text where id= " + id;
        Cursor cursor = db.rawQuery(sql, null);
        //赋值
        if (cursor.moveToFirst()) {
            int i = cursor.getInt(cursor.getColumnIndex("id"));
            String template = cursor.getString(cursor.getColumnIndex("d_template"));
            String result = cursor.getString(cursor.getColumnIndex("d_result"));
            Long timemillis = cursor.getLong(cursor.getColumnIndex("d_timemillis"));
            batText = new BatText(i, timemillis, template, result);
        }
        //关闭
        cursor.close();
        db.close();
        return batText;
    }

    /**
     * 静态
     * 删除所有
     *
     * @param context 上下文
     * @return true：删除成功
     */
    public static boolean deleteAll(Context context) {
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getWritableDatabase();
        try {
            // Removes every row, but because the table uses AUTOINCREMENT, new ids continue past
            // the highest id used before.
            db.execSQL("delete from t_bat_text ");
        } catch (SQLException ex) {
            Log.e("BatTextDbUtil", "错误：删除全部数据失败：" + ex.getMessage());
            return false;
        } finally {
            // Runs on both the success path and the failure path, so the connection is closed
            // before either return.
            db.close();
        }
        return true;
    }

    /**
     * 静态
     * 根据id删除一个数据
     *
     * @param context 上下文
     * @param id      主键
     * @return true：删除成功
     */
    public static boolean deleteById(Context context, int id) {
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getWritableDatabase();
        try {
            // execSQL gives no affected-row count, so an id with no matching row still returns
            // true.
            db.execSQL("delete from t_bat_text where id = " + id);
        } catch (SQLException ex) {
            Log.e("BatTextDbUtil", "错误：删除一个数据失败：" + ex.getMessage());
            return false;
        } finally {
            db.close();
        }
        return true;
    }

    /**
     * 静态
     * 新增或者修改
     *
     * @param context 上下文
     * @param batText 批量文字实例
     * @return true: 成功
     */
    public static boolean save(Context context, BatText batText) {
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getWritableDatabase();
        // id is left out of the values, so an insert lets SQLite assign it.
        ContentValues values = new ContentValues();
        values.put("d_template", batText.getTemplate());
        values.put("d_result", batText.getResult());
        values.put("d_timemillis", batText.getTimemillis());
        //新增
        if (batText.getId() == 0) {
            //插入
            long i = db.insert("t_bat_text", null, values);
            // insert returns -1 instead of throwing; the new row id is not written back into
            // batText.
            if (-1 == i) {
                db.close();
                Log.e("BatTextDbUtil", "错误：数据插入表t_bat_text失败");
                return false;
            }
        }
        //修改
        else {
            // Binds the id as an argument; the row count is 0 when no row has that id, for example
            // id 5 after it was deleted, so this returns false.
            int i = db.update("t_bat_text", values, "id = ?", new String[]{String.valueOf(batText.getId())});
            if (i <= 0) {
                db.close();
                Log.e("BatTextDbUtil", "错误：更新表t_bat_text失败");
                return false;
            }
        }
        // Reached only when the insert or update succeeded; each failure branch closes the
        // database itself before returning.
        db.close();
        return true;
    }
}
