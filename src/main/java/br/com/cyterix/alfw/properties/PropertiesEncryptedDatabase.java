/*
 * Encrypted counterpart of PropertiesDatabase. It passes a file name, a schema version, the
 * ormlite_config resource and a password constant to AlfwEncryptedDatabase. It then registers and
 * returns a DaoPropertyDomain under PropertyDomain.class in the same way as the plain store.
 */
package br.com.cyterix.alfw.properties;

import android.content.Context;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.database.AlfwEncryptedDatabase;
import br.com.cyterix.alfw.domain.PropertyDomain;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class PropertiesEncryptedDatabase extends AlfwEncryptedDatabase {
    private static final String DATABASE_PASSWORD = "<DATABASE_PASSWORD>";
    /**
     * Differs from the plain database's file name, so the two stores never open the same file.
     */
    private static final String DATABASE_PATH = "alfw_properties_enc.db";
    private static final int DATABASE_VERSION = 1;

    // ////////////////////////////////////////////////////////
    // ///////// Constructors /////////
    // ////////////////////////////////////////////////////////

	public PropertiesEncryptedDatabase(Context context) throws SQLException {
		super(context, DATABASE_PATH, DATABASE_VERSION, R.raw.ormlite_config, DATABASE_PASSWORD);
	}

	// ////////////////////////////////////////////////////////
	// ///////// Method implementations /////////
	// ////////////////////////////////////////////////////////

	@Override
	protected void populateDaos(ConnectionSource connectionSource) throws SQLException {
		// Keyed by PropertyDomain.class, which getDaoPropertyDomain relies on for its lookup and
		// cast.
		addDao(PropertyDomain.class, new DaoPropertyDomain(connectionSource));
	}

	// ////////////////////////////////////////////////////////
	// ///////// Daos /////////
	// ////////////////////////////////////////////////////////

	public DaoPropertyDomain getDaoPropertyDomain() {
		// The cast holds because populateDaos registered a DaoPropertyDomain under this key.
		return (DaoPropertyDomain) getDao(PropertyDomain.class);
	}
}
