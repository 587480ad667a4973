/*
 * Wraps one SQLiteDatabase obtained from DatabaseOpenHelper behind synchronized methods. open()
 * must run before any other instance method, since each of them uses mSQLiteDatabase, which stays
 * null until then. insert, update and delete catch exceptions and return -1, while clearAll,
 * deleteTable and both selects let exceptions reach the caller.
 */
package com.peltenor.szgs.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Database {
	private static final int DB_VERSION = 1;
	
	private Context context = null;
	private SQLiteDatabase mSQLiteDatabase = null;
	private DatabaseOpenHelper dh = null;
	
	public Database(Context context) {
		this.context = context;
	}
	
	public synchronized void open() {
		// Each call builds a new helper and replaces the previous references, so close() belongs
		// before opening again.
		dh = new DatabaseOpenHelper(context, null, DB_VERSION);
		mSQLiteDatabase = dh.getWritableDatabase();
	}
	
	/**
	 * Same as open(), but the helper gets the caller's version instead of DB_VERSION.
	 */
	public synchronized void open(int database_version) {
		dh = new DatabaseOpenHelper(context, null, database_version);
		mSQLiteDatabase = dh.getWritableDatabase();
	}
	
	public synchronized void close() {
		// When the database is already closed, neither it nor the helper is closed again.
		if(mSQLiteDatabase.isOpen()){
			mSQLiteDatabase.close();
			dh.close();
		}
		
	}
	
	public static int getDataBaseVersion(){
		return DB_VERSION;
		
	}

	/**
	 * Returns the new row id, or -1 both when insert reports failure and when it throws.
	 */
	public synchronized long insert(String table, ContentValues value) {
		try{
			return mSQLiteDatabase.insert(table, null, value);
		}catch(Exception e){
			e.printStackTrace();
			
		}
		return -1;
		
	}
	
	public synchronized int update(String table, ContentValues value, String whereClause, String[] whereArgs) { 
		try{
			return mSQLiteDatabase.update(table, value, whereClause, whereArgs);
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1; 
	}
	
	public synchronized int delete(String table, String whereClause, String[] whereArgs) {
		try{
			return mSQLiteDatabase.delete(table, whereClause, whereArgs);
		}catch(Exception e){
			e.printStackTrace();
		}
		return -1; 
	}
	
	/**
	 * Runs any SQL text as given and is not synchronized, unlike the other instance methods.
	 */
	public void deleteTable(String sql) {
		mSQLiteDatabase.execSQL(sql);
	}
	
	/**
	 * A null where clause deletes every row; the count removed is returned.
	 */
	public synchronized int clearAll (String table){
		return mSQLiteDatabase.delete(table, null, null);
	}
	
	/**
	 * The caller owns the returned Cursor and must close it.
	 */
	public synchronized Cursor select(String table, String[] columns, String selection, String[] selectionArgs) {
		return mSQLiteDatabase.query(table, columns, selection, selectionArgs, null, null, null);
	}
	
	public synchronized Cursor select(String sql, String[] args) {
		return mSQLiteDatabase.rawQuery(sql, args);
	}
	
}
