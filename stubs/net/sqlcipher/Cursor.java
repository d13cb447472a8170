package net.sqlcipher;

import android.database.CursorWrapper;

/**
 * Stand-in for SQLCipher for Android's net.sqlcipher.Cursor (the native SQLCipher libraries do not
 * load on this host), written from the members this project calls. It wraps the plain
 * android.database.Cursor that net.sqlcipher.database.SQLiteDatabase.rawQuery gets from
 * android.database.sqlite, so getCount, moveToFirst, getString and close are the platform's own.
 */
public class Cursor extends CursorWrapper {

	public Cursor(android.database.Cursor cursor) {
		super(cursor);
	}
}
