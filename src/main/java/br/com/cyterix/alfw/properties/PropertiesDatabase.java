/*
 * Plain on-device store for property rows. It passes a file name, a schema version and the raw
 * ormlite_config resource to AlfwDatabase. In populateDaos it registers one DaoPropertyDomain
 * keyed by PropertyDomain.class, and getDaoPropertyDomain fetches it back by that key.
 */
package br.com.cyterix.alfw.properties;

import android.content.Context;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.database.AlfwDatabase;
import br.com.cyterix.alfw.domain.PropertyDomain;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class PropertiesDatabase extends AlfwDatabase {

	private static final String DATABASE_PATH = "alfw_properties.db";
	/**
	 * Schema version handed to AlfwDatabase with the file name.
	 */
	private static final int DATABASE_VERSION = 1;

	// ////////////////////////////////////////////////////////
	// ///////// Constructors /////////
	// ////////////////////////////////////////////////////////

	public PropertiesDatabase(final Context context) throws SQLException {
		super(context, DATABASE_PATH, DATABASE_VERSION, R.raw.ormlite_config);
	}

	// ////////////////////////////////////////////////////////
	// ///////// Method implementations /////////
	// ////////////////////////////////////////////////////////

	@Override
	protected void populateDaos(ConnectionSource connectionSource) throws SQLException {
		// The registry key must be PropertyDomain.class, because getDaoPropertyDomain looks the
		// DAO up by that class and casts it.
		addDao(PropertyDomain.class, new DaoPropertyDomain(connectionSource));
	}

	// ////////////////////////////////////////////////////////
	// ///////// Daos /////////
	// ////////////////////////////////////////////////////////

	public DaoPropertyDomain getDaoPropertyDomain() {
		return (DaoPropertyDomain) getDao(PropertyDomain.class);
	}
}
