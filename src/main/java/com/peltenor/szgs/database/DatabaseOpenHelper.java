/*
 * Both lifecycle callbacks are empty, so a fresh database file opens with no tables, and raising
 * version runs no migration; SQLiteOpenHelper only records the new version number.
 */
package com.peltenor.szgs.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 打开 MessageColumn.DB_NAME 数据库；表由调用方通过 Database 的 SQL 入口建立。
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

	public DatabaseOpenHelper(Context context, CursorFactory factory, int version) {
		super(context, MessageColumn.DB_NAME, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
