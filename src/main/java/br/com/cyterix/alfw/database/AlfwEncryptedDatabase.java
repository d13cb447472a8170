package br.com.cyterix.alfw.database;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public abstract class AlfwEncryptedDatabase extends AlfwDatabaseBase {

	/**
	 * Set by createHelper while the superclass constructor runs and null before that.
	 */
	private OrmLiteSqliteOpenHelper m_helper;

	/**
	 * CONSTRUTOR
	 */
	public AlfwEncryptedDatabase(Context context, String path, int version, int resourceConfigFile, String password) throws SQLException {
		super(context, path, version, resourceConfigFile, password);
	}

	@Override
	protected ConnectionSource getConnectionSource() {
		return m_helper.getConnectionSource();
	}

	@Override
	protected void createHelper() {
		// SQLCipher's native code must be loaded before checkAndMigrateDatabase opens the file
		// below.
		SQLiteDatabase.loadLibs(m_context);
		checkAndMigrateDatabase();

		m_helper = new OrmLiteSqliteOpenHelper(m_context, m_path, null, m_version, m_resourceConfigFile) {

			@Override
			public void onCreate(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource) {
				AlfwEncryptedDatabase.this.onCreate(database, connectionSource);
			}

			@Override
			public void onUpgrade(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource,
					int oldVersion, int newVersion) {
				AlfwEncryptedDatabase.this.onUpgrade(database, connectionSource, oldVersion, newVersion);
			}
		};
	}

	private void checkAndMigrateDatabase() {
		SQLiteDatabaseHook hook = new SQLiteDatabaseHook() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see net.sqlcipher.database.SQLiteDatabaseHook#preKey(net.sqlcipher.database.SQLiteDatabase)
			 */
			@Override
			public void preKey(SQLiteDatabase database) {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see net.sqlcipher.database.SQLiteDatabaseHook#postKey(net.sqlcipher.database.SQLiteDatabase)
			 */
			@Override
			public void postKey(SQLiteDatabase database) {
				// Runs after the password is applied. The result is only logged, and
				// migrationOccurred is true when the single returned row holds "0".
				Cursor cursor = database.rawQuery("PRAGMA cipher_migrate", null);
				Boolean migrationOccurred = false;
				if (cursor.getCount() == 1) {
					cursor.moveToFirst();
					String selection = cursor.getString(0);
					migrationOccurred = selection.equals("0");
					Log.i("SQLCIPHER_MIGRATION", "selection: " + selection);
				}
				cursor.close();
				Log.i("SQLCIPHER_MIGRATION", "migrationOccurred: " + migrationOccurred);
			}
		};

		SQLiteDatabase db = null;
		// Any exception while opening is logged and swallowed, so construction still goes on to
		// build the helper.
		try {
			db = SQLiteDatabase.openDatabase(m_context.getDatabasePath(m_path).getPath(), m_password, null,
					SQLiteDatabase.CREATE_IF_NECESSARY, hook);
		} catch (Exception e) {
			Log.i("SQLCIPHER_MIGRATION", "Exception while trying to open db: " + e);
		}

		if (db != null) {
			db.close();
		}
	}

	public void onCreate(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource) {
		for (Class domain : getListConcreteDomainClasses()) {
			try {
				com.j256.ormlite.table.TableUtils.createTable(connectionSource, domain);
			} catch (SQLException e) {
				String msg = "Erro ao criar tabela para o domain " + domain.getName();
				Log.e(getClass().getName(), msg, e);
				// A failure on one table stops creation. The RuntimeException carries the domain
				// name out of the helper callback, which cannot throw SQLException.
				throw new RuntimeException(msg, e);
			}
		}

	}

	public void onUpgrade(android.database.sqlite.SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		try {
			// On every upgrade, whatever oldVersion and newVersion are, all concrete domain tables
			// are dropped and recreated empty, so stored rows are lost.
			dropAllTables(connectionSource);
			onCreate(database, connectionSource);
		} catch (Exception e) {
			Log.e(getClass().getName(), "Can't create database", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void close() {
		if (m_helper != null && m_helper.isOpen()) {
			m_helper.close();
		}
	}
}
