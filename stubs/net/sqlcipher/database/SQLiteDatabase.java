package net.sqlcipher.database;

import android.content.Context;

import net.sqlcipher.Cursor;

/**
 * Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabase, written from the
 * members this project calls. SQLCipher's native libraries are built for Android only and do not
 * load on this host, so every call is handed on to the platform's android.database.sqlite.
 * NO ENCRYPTION: the password is ignored and the file is a plain SQLite database. SQLCipher-only
 * pragmas such as "PRAGMA cipher_migrate" reach plain SQLite, which ignores unknown pragmas and
 * answers with no rows.
 */
public class SQLiteDatabase {

	public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

	private final android.database.sqlite.SQLiteDatabase m_database;

	private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
		m_database = database;
	}

	/**
	 * Nothing to load: plain SQLite is part of the platform.
	 */
	public static void loadLibs(Context context) {
	}

	/**
	 * Opens the file with android.database.sqlite and the given flags; the password is not used.
	 * The hook's preKey and postKey run on the opened database, in that order.
	 */
	public static SQLiteDatabase openDatabase(String path, String password,
			android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags, SQLiteDatabaseHook hook) {
		SQLiteDatabase database = new SQLiteDatabase(
				android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags));
		if (hook != null) {
			hook.preKey(database);
			hook.postKey(database);
		}
		return database;
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return new Cursor(m_database.rawQuery(sql, selectionArgs));
	}

	public void close() {
		m_database.close();
	}
}
