/*
 * Loads the children of an owner that may be stored in several tables, one per registered domain
 * subclass, matched by a foreign-key column named after a field.
 */
package br.com.cyterix.alfw.database;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.util.AlfwUtil;

import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class DatabaseCollectionMultipleClasses<T_DOMAIN extends Domain> extends DatabaseCollection<T_DOMAIN> {

	private static final long serialVersionUID = 556195621682660621L;

	private String m_fieldName;

	public DatabaseCollectionMultipleClasses(Class<? extends Domain> domainClass, Domain ownerDomain, String fieldName) {
		this(domainClass, ownerDomain, fieldName, null);
	}

	/**
	 * Construtor
	 */
	public DatabaseCollectionMultipleClasses(Class<? extends Domain> domainClass, Domain ownerDomain, String fieldName,
			Comparator<T_DOMAIN> comparator) {
		super(domainClass, ownerDomain, comparator);

		m_fieldName = fieldName;
	}

	@Override
	protected List<T_DOMAIN> loadFromDatabase() throws SQLException, SecurityException, NoSuchFieldException {
		List<T_DOMAIN> listObjects = new ArrayList<T_DOMAIN>();

		AlfwDatabaseBase db = AlfwUtil.getDatabaseByDomain(getDomainClass());
		// Each registered class that is domainClass or a subtype of it and carries a DatabaseTable
		// annotation is queried, and classes without that annotation are skipped. Results are
		// joined in the key-set order of the database's map.
		for (Class<? extends Domain> clazz : db.getListDomainClasses()) {
			if (getDomainClass().isAssignableFrom(clazz)) {
				if (clazz.isAnnotationPresent(DatabaseTable.class)) {
					// With m_fieldName "order" and owner oid 5, each matching table is queried for
					// order_id = 5.
					listObjects.addAll((Collection<? extends T_DOMAIN>) AlfwUtil.getDao(clazz).queryForEq(m_fieldName + "_id",
							getOwnerDomain().getOid()));
				}
			}
		}

		return listObjects;
	}
}
