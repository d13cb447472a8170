/*
 * Android SQLite database built on ORMLite's OrmLiteSqliteOpenHelper, which createHelper builds
 * from the context, path, version and config resource held by the base class. The helper's create
 * and upgrade hooks route back to this class: creation makes a table for each class from
 * getListConcreteDomainClasses, and any version upgrade calls dropAllTables and then onCreate.
 */
package br.com.cyterix.alfw.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.cyterix.alfw.domain.Domain;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

abstract public class AlfwDatabase extends AlfwDatabaseBase {

	private OrmLiteSqliteOpenHelper m_helper;

	public AlfwDatabase(Context context, String path, int version, int resourceConfigFile) throws SQLException {
		super(context, path, version, resourceConfigFile);
	}

	/**
	 * Requires createHelper to have run first, since m_helper starts null.
	 */
	@Override
	protected ConnectionSource getConnectionSource() {
		return m_helper.getConnectionSource();
	}

	@Override
	protected void createHelper() {
		m_helper = new OrmLiteSqliteOpenHelper(m_context, m_path, null, m_version, m_resourceConfigFile) {

			@Override
			public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
					int newVersion) {
				AlfwDatabase.this.onUpgrade(database, connectionSource, oldVersion, newVersion);
			}

			@Override
			public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
				AlfwDatabase.this.onCreate(database, connectionSource);
			}
		};
	}

	/**
	 * Failures are logged and rethrown unchecked because neither this method nor the helper
	 * callback declares SQLException.
	 */
	protected void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (Class<? extends Domain> dominioClasses : getListConcreteDomainClasses()) {
				TableUtils.createTable(connectionSource, dominioClasses);
			}
		}
		catch (SQLException e) {
			Log.e(getClass().getName(), "Can't create database", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Upgrades ignore oldVersion and newVersion; every upgrade takes the same drop-and-recreate
	 * path.
	 */
	protected void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			dropAllTables(connectionSource);
			onCreate(database, connectionSource);
		}
		catch (Exception e) {
			Log.e(getClass().getName(), "Can't create database", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Closes only an existing, open helper, so a call before creation or a second call does
	 * nothing.
	 */
	@Override
	protected void close() {
		if (m_helper != null && m_helper.isOpen()) {
			m_helper.close();
		}
	}

}
