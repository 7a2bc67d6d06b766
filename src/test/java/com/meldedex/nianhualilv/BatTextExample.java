/*
 * Walks through the data layer as the app would, printing results instead of asserting them. It
 * saves and updates BatText rows, reads a page and one row, serializes that row through the
 * router's JSON service, deletes rows, and then lists the seeded investment types straight from
 * SQLite. The steps must run in this order, because each one reads rows that earlier steps created
 * or removed.
 */
package com.meldedex.nianhualilv;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meldedex.nianhualilv.model.MyPage;
import com.meldedex.nianhualilv.model.battext.BatText;
import com.meldedex.nianhualilv.utils.service.JsonSerializationService;
import com.meldedex.nianhualilv.utils.sqlite.MyDatabaseHelper;
import com.meldedex.nianhualilv.utils.sqlite.util.BatTextDbUtil;
import com.xuexiang.xrouter.facade.service.SerializationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 示例：像应用一样使用数据层与JSON服务（README中的命令运行，不属于测试）
 */
@RunWith(RobolectricTestRunner.class)
public class BatTextExample {

    @Test
    public void run() {
        // Robolectric gives each test run a fresh application, so the ids assigned below start at
        // 1.
        Context context = RuntimeEnvironment.getApplication();

        //新增三条，再修改第二条
        BatTextDbUtil.save(context, new BatText(0, 1000L, "你好{name}", "你好小明"));
        BatTextDbUtil.save(context, new BatText(0, 2000L, "早安{name}", "早安小红"));
        BatTextDbUtil.save(context, new BatText(0, 3000L, "晚安{name}", "晚安小刚"));
        // Id 2 already exists after the three inserts, so this call rewrites that row, and count2
        // then prints 3.
        BatTextDbUtil.save(context, new BatText(2, 2500L, "午安{name}", "午安小红"));
        System.out.println("count2: " + BatTextDbUtil.count2(context));
        // Rows 1, 2 and 3 have timestamps 1000, 2500 and 3000, so newest-first paging puts ids 3
        // and 2 on page 1 whichever key is used.
        for (BatText batText : BatTextDbUtil.queryPage(context, new MyPage(1, 2))) {
            System.out.println("page 1: " + batText.getId() + " " + batText.getResult());
        }
        BatText second = BatTextDbUtil.findById(context, 2);
        // Prints the updated values from the save of id 2: 午安{name} -> 午安小红.
        System.out.println("findById(2): " + second.getTemplate() + " -> " + second.getResult());

        //路由的做法：创建服务并初始化，再序列化
        SerializationService service = new JsonSerializationService();
        // init must come before object2Json, matching the order the router uses.
        service.init(context);
        System.out.println("json: " + service.object2Json(second));

        BatTextDbUtil.deleteById(context, 1);
        // Only rows 2 and 3 remain, so this prints 2.
        System.out.println("count2 after deleteById(1): " + BatTextDbUtil.count2(context));
        BatTextDbUtil.deleteAll(context);
        System.out.println("count2 after deleteAll: " + BatTextDbUtil.count2(context));

        //与BatTextDbUtil一样打开数据库，列出投资类型
        SQLiteDatabase db = new MyDatabaseHelper(context, "user_record.db", null, 1).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("select id, name from t_nhll_invest_type order by id", null)) {
            while (cursor.moveToNext()) {
                System.out.println("invest type: " + cursor.getInt(0) + " " + cursor.getString(1));
            }
        }
        db.close();
    }
}
