/*
 * Walks the Database wrapper through a full row lifecycle on a Robolectric application and checks
 * the count or id each call returns. It also checks that insert, update and delete on a table that
 * does not exist each return -1. The two helpers build rows for the msg table and turn a cursor
 * into a row count.
 */
package com.peltenor.szgs.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltenor.szgs.ServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseTest extends ServerTest {

	/**
	 * Builds one msg row; the column name readed matches the schema the first test creates.
	 */
	private static ContentValues row(String title, int read) {
		ContentValues v = new ContentValues();
		v.put("title", title);
		v.put("readed", read);
		return v;
	}

	/**
	 * Reads the count and closes the cursor, so every select in the tests releases its cursor at
	 * once.
	 */
	private static int count(Cursor c) {
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void rowsInsertedSelectedUpdatedDeleted() {
		Database db = new Database(RuntimeEnvironment.getApplication());
		db.open();
		// deleteTable is given a CREATE TABLE statement, and the following inserts expect ids 1
		// and 2, so the test needs an empty msg table here.
		db.deleteTable("CREATE TABLE msg (_id INTEGER PRIMARY KEY, title TEXT, readed INTEGER)");
		// insert returns the new row id: 1 for the first row and 2 for the second.
		assertEquals(1, db.insert("msg", row("申报提醒", 0)));
		assertEquals(2, db.insert("msg", row("缴款提醒", 0)));
		assertEquals(2, count(db.select("msg", new String[] { "title" }, "readed=?", new String[] { "0" })));
		assertEquals(1, db.update("msg", row("申报提醒", 1), "_id=?", new String[] { "1" }));
		// This two-argument select takes raw SQL with bound arguments, unlike the
		// table-and-columns form used above.
		Cursor c = db.select("SELECT title FROM msg WHERE readed=?", new String[] { "1" });
		c.moveToFirst();
		assertEquals("申报提醒", c.getString(0));
		c.close();
		assertEquals(1, db.delete("msg", "_id=?", new String[] { "2" }));
		// Closing twice must not throw, and the reopen after it must still see the one row left
		// after the delete.
		db.close();
		db.close();
		db.open();
		assertEquals(1, count(db.select("msg", null, null, null)));
		// clearAll returns how many rows it removed, here the single remaining row.
		assertEquals(1, db.clearAll("msg"));
		assertEquals(0, count(db.select("msg", null, null, null)));
	}

	@Test
	public void failuresOnMissingTableGiveMinusOne() {
		Database db = new Database(RuntimeEnvironment.getApplication());
		db.open();
		assertEquals(-1, db.insert("none", row("x", 0)));
		assertEquals(-1, db.update("none", row("x", 1), null, null));
		assertEquals(-1, db.delete("none", null, null));
		db.close();
	}
}
