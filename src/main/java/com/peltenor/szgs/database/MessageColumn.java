/*
 * Holds the database name constant; BaseColumns adds the standard _ID names.
 */
package com.peltenor.szgs.database;

import android.provider.BaseColumns;

/**
 * 消息数据库字段
 */
public class MessageColumn implements BaseColumns {

	public static final String DB_NAME = "com.peltenor.szgs.app";
	
}
