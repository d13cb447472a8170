package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher for Android's SQLiteDatabaseHook (the native SQLCipher libraries do not
 * load on this host), written from the members this project calls. SQLiteDatabase.openDatabase calls
 * preKey and then postKey on the opened database, around the point where SQLCipher would set the
 * key.
 */
public interface SQLiteDatabaseHook {

	void preKey(SQLiteDatabase database);

	void postKey(SQLiteDatabase database);
}
