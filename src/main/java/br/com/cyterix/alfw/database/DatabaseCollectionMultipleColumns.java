/*
 * Loads rows of one domain class that point to the owner through any of several foreign-key
 * fields. It runs one query per matching field and joins the results.
 */
package br.com.cyterix.alfw.database;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;

import com.j256.ormlite.field.DatabaseField;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class DatabaseCollectionMultipleColumns<T_DOMAIN extends Domain> extends DatabaseCollection<T_DOMAIN> {

	private static final long serialVersionUID = 556195621682660621L;

	/**
	 * Passed to BeanUtil.GetAllFieldsOfClass as its third argument when collecting the fields to
	 * inspect.
	 */
	private Boolean m_includeInheretidedFields = false;

	public DatabaseCollectionMultipleColumns(Class<? extends Domain> domainClass, Domain ownerDomain) {
		this(domainClass, ownerDomain, null, false);
	}

	/**
	 * Construtor
	 */
	public DatabaseCollectionMultipleColumns(Class<? extends Domain> domainClass, Domain ownerDomain, Boolean includeInheretidedFields) {
		this(domainClass, ownerDomain, null, includeInheretidedFields);
	}

	
	public DatabaseCollectionMultipleColumns(Class<? extends Domain> domainClass, Domain ownerDomain, Comparator<T_DOMAIN> comparator) {
		this(domainClass, ownerDomain, comparator, false);
	}
	
	/**
	 * Construtor
	 */
	public DatabaseCollectionMultipleColumns(Class<? extends Domain> domainClass, Domain ownerDomain, Comparator<T_DOMAIN> comparator,
			Boolean includeInheretidedFields) {
		super(domainClass, ownerDomain, comparator);

		m_includeInheretidedFields = includeInheretidedFields;
	}

	@Override
	protected List<T_DOMAIN> loadFromDatabase() throws SQLException, SecurityException, NoSuchFieldException {
		List<T_DOMAIN> listObjects = new ArrayList<T_DOMAIN>();

		for (Field field : BeanUtil.GetAllFieldsOfClass(getDomainClass(), true, m_includeInheretidedFields)) {
			if (field.isAnnotationPresent(DatabaseField.class)) {
				// Compares against the exact runtime class of the owner, so a field declared as a
				// supertype of it is not matched.
				if (field.getType().equals(getOwnerDomain().getClass())) {
					// With fields buyer and seller both typed as the owner's class and owner oid
					// 7, this runs buyer_id = 7 and then seller_id = 7. A row with both columns
					// set to 7 appears twice.
					listObjects
							.addAll((Collection<? extends T_DOMAIN>) AlfwUtil.getDao(getDomainClass()).queryForEq(field.getName() + "_id",
									getOwnerDomain().getOid()));
				}
			}
		}

		return listObjects;
	}
}
