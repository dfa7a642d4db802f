/*
 * Opens search_history.db at version 1 and creates its one table the first time the database is
 * opened. onUpgrade drops the table and creates it again, so raising DB_VERSION deletes all saved
 * history.
 */
package com.telteria.searchhouse.views.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史库：表 t_search_history(_id 自增, name 搜索词)。
 * 插入、查询（按 name 去重、_id 倒序）和删除由 SearchActivity 直接在库上做。
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT never reuses an id, so sorting by _id descending lists the newest searches
        // first.
        db.execSQL("CREATE TABLE IF NOT EXISTS t_search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS t_search_history");
        onCreate(db);
    }
}
