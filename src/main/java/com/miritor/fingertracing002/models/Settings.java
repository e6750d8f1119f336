/*
 * Looks up one named row of the Settings table per call. Each call opens and closes its own
 * DatabaseHelper, so the first call may create or upgrade the database.
 */
package com.miritor.fingertracing002.models;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.DatabaseHelper;

/**
 * Reads the user's choices from the Settings table.
 */
public class Settings {
	
	/**
	 * True when the row with this name is not 0; false when it is 0 or no row has that name.
	 */
	public static boolean getValue(Context context, String name) {
		boolean value = false;
		DatabaseHelper db = new DatabaseHelper(context);
		SQLiteDatabase sqDatabase = db.getWritableDatabase();
		Cursor cursor = sqDatabase.rawQuery("SELECT value FROM Settings WHERE name = ?", new String[] { name });
		if(cursor.moveToFirst())
			value = cursor.getInt(0) != 0;
		cursor.close();
		db.close();
		return value;
	}
}
