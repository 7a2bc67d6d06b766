/*
 * Creates the SQLite schema the first time a database is opened, then seeds the lookup tables. It
 * builds two lookup tables for investment state and type, an investment table that points at them
 * through foreign keys, and a standalone batch text table. onConfigure runs on every open, before
 * onCreate, and turns on foreign key enforcement, so invest rows must name existing state and type
 * ids. Money and percentage columns are stored as text, while dates and timestamps are integers.
 */
package com.meldedex.nianhualilv.utils.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/**
 * All arguments pass straight to SQLiteOpenHelper; BatTextDbUtil always opens "user_record.db" at
 * version 1 through this constructor.
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {
    public MyDatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * SQLite leaves foreign key enforcement off for each new connection, so it has to be switched
     * on here, once per connection, for the constraints on t_nhll_invest to be checked.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //投资表的投资状态表
        sqLiteDatabase.execSQL("create table if not exists t_nhll_invest_state("
                + "id integer primary key autoincrement,"
                + "name text)");

        //投资表投资类型表
        sqLiteDatabase.execSQL("create table if not exists t_nhll_invest_type("
                + "id integer primary key autoincrement,"
                + "name text)");


        //投资表
        String sqlString = "create table if not exists t_nhll_invest("
                + "id integer primary key autoincrement,"
                + "d_type integer,"
                + "d_name text,"
                + "invest_state_id integer,"
                + "invest_type_id integer,"
                + "d_bei_zhu text,"
                + "d_buy_date integer,"

                + "d_buy_money text,"
                + "d_end_date integer,"
                + "d_end_money text,"
                + "d_year_income_percent text,"

                + "CONSTRAINT fk_invest_state_id FOREIGN KEY(invest_state_id) REFERENCES "+
                "  t_nhll_invest_state(id),"
                + "CONSTRAINT fk_invest_type_id FOREIGN KEY(invest_type_id) REFERENCES "+
                "  t_nhll_invest_type(id))";
        // The two lookup tables are created first so the REFERENCES clauses name tables that
        // already exist; "if not exists" lets this statement run against a file that already has
        // the table.
        sqLiteDatabase.execSQL(sqlString);
        //初始投资状态表中的数据
        sqLiteDatabase.execSQL("insert into t_nhll_invest_state(id,name) values(1,'进行中')");
        // The explicit ids 1 and 2 are fixed keys that invest_state_id values can refer to; with
        // foreign keys on, any other value is rejected.
        sqLiteDatabase.execSQL("insert into t_nhll_invest_state(id,name) values(2,'已结束')");
        //初始投资类型表中的数据
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(1,'债券')");
        // Type rows get the fixed ids 1 to 11, so a valid invest_type_id falls in that range
        // unless more rows are added later.
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(2,'股票')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(3,'保险')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(4,'黄金')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(5,'期货')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(6,'信托')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(7,'银行存款')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(8,'货币基金')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(9,'债券基金')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(10,'股票基金')");
        sqLiteDatabase.execSQL("insert into t_nhll_invest_type(id,name) values(11,'混合基金')");

        //批量文字表
        sqLiteDatabase.execSQL("create table if not exists t_bat_text("
                + "id integer primary key autoincrement,"
                + "d_template text,"
                + "d_result text,"
                + "d_timemillis integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
