/*
 * A list of domain objects that belong to an owner domain and are fetched from the database only
 * on first use. forceLoadFromDatabase fills the underlying ArrayList once through the subclass's
 * loadFromDatabase, and nearly every read or write override calls it before delegating to
 * ArrayList. Callers therefore see the loaded rows plus their own edits. Changes made to the list
 * stay in memory, since nothing in this class writes them back.
 */
package br.com.cyterix.alfw.database;

import br.com.cyterix.alfw.domain.Domain;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public abstract class DatabaseCollection<T_DOMAIN extends Domain> extends ArrayList<T_DOMAIN> {

	private static final long serialVersionUID = -1260463307041278576L;

	/**
	 * Class that loadFromDatabase implementations query for. It is also named in the load error
	 * message.
	 */
	private Class<? extends Domain> m_domainClass;
	/**
	 * Domain proprietario da listagem
	 */
	private Domain m_ownerDomain;
	/**
	 * Becomes true on the first forced load or on clear and is never reset, so each instance
	 * queries at most once.
	 */
	private boolean m_isLoadedFromDatabase = false;

	/**
	 * Optional ordering applied to freshly loaded rows. When null, rows keep the order
	 * loadFromDatabase returns.
	 */
	private Comparator<T_DOMAIN> m_comparator;

	/**
	 * Guards sortBy so that only its first call sorts.
	 */
	private boolean m_sorted = false;

	/**
	 * Construtor
	 */

	public DatabaseCollection(Class<? extends Domain> domainClass, Domain ownerDomain, Comparator<T_DOMAIN> comparator) {
		m_ownerDomain = ownerDomain;
		m_domainClass = domainClass;
		m_comparator = comparator;
	}

	public DatabaseCollection(Class<? extends Domain> domainClass, Domain ownerDomain) {
		this(domainClass, ownerDomain, null);
	}

	// Iterator
	@Override
	public Iterator<T_DOMAIN> iterator() {
		forceLoadFromDatabase();
		return super.iterator();
	}

	// Abstract
	protected abstract List<T_DOMAIN> loadFromDatabase() throws SQLException, SecurityException, NoSuchFieldException;

	protected Class<? extends Domain> getDomainClass() {
		return m_domainClass;
	}

	protected Domain getOwnerDomain() {
		return m_ownerDomain;
	}

	protected void forceLoadFromDatabase() {
		if (!m_isLoadedFromDatabase) {
			super.clear();
			// The flag is set before querying, so if loadFromDatabase throws, later calls do not
			// retry and find the list empty.
			m_isLoadedFromDatabase = true;
			List<T_DOMAIN> objectsToAdd;
			try {
				// An owner without an oid can have no rows pointing to it, so the list stays empty
				// but is marked loaded. Saving the owner later does not make this instance load.
				if (m_ownerDomain.getOid() != null) {
					objectsToAdd = loadFromDatabase();
					if (m_comparator != null) {
						Collections.sort(objectsToAdd, m_comparator);
					}
					super.addAll(objectsToAdd);
				}
			} catch (Exception e) {
				// Checked and unchecked failures alike are wrapped, because the List methods that
				// trigger loading declare no checked exceptions.
				throw new RuntimeException("ERRO GRAVE: não foi possível ler lista membro de " + m_domainClass.getSimpleName() + "da classe "
						+ m_ownerDomain.getClass().getName(), e);
			}
		}
	}

	@Override
	public int size() {
		forceLoadFromDatabase();
		return super.size();
	}

	/**
	 * Only the first call sorts, and later calls return without sorting even when given a
	 * different comparator. The sort(Comparator) override below sorts on every call.
	 */
	public void sortBy(Comparator<T_DOMAIN> comparator) {
		if (!m_sorted) {
			forceLoadFromDatabase();
			Collections.sort(this, comparator);
			m_sorted = true;
		}
	}

	// List
	@Override
	public int indexOf(Object object) {
		forceLoadFromDatabase();
		return super.indexOf(object);
	}

	@Override
	public Object[] toArray() {
		forceLoadFromDatabase();
		return super.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		forceLoadFromDatabase();
		return super.toArray(a);
	}

	@Override
	public boolean add(T_DOMAIN object) {
		forceLoadFromDatabase();
		return super.add(object);
	}

	@Override
	public void add(int index, T_DOMAIN object) {
		forceLoadFromDatabase();
		super.add(index, object);
	}

	@Override
	public boolean addAll(Collection<? extends T_DOMAIN> collection) {
		forceLoadFromDatabase();
		return super.addAll(collection);
	}

	@Override
	public boolean addAll(int index, Collection<? extends T_DOMAIN> collection) {
		forceLoadFromDatabase();
		return super.addAll(index, collection);
	}

	@Override
	public void clear() {
		// Marks the list as loaded without querying. After clear then add(x), the list holds only
		// x and none of the database rows.
		m_isLoadedFromDatabase = true;
		super.clear();
	}

	@Override
	public Object clone() {
		forceLoadFromDatabase();
		return super.clone();
	}

	@Override
	public boolean contains(Object object) {
		forceLoadFromDatabase();
		return super.contains(object);
	}

	@Override
	public void ensureCapacity(int minimumCapacity) {
		forceLoadFromDatabase();
		super.ensureCapacity(minimumCapacity);
	}

	@Override
	public boolean equals(Object o) {
		forceLoadFromDatabase();
		return super.equals(o);
	}

	@Override
	public T_DOMAIN get(int index) {
		forceLoadFromDatabase();
		return super.get(index);
	}

	@Override
	public int hashCode() {
		forceLoadFromDatabase();
		return super.hashCode();
	}

	@Override
	public boolean isEmpty() {
		forceLoadFromDatabase();
		return super.isEmpty();
	}

	@Override
	public int lastIndexOf(Object object) {
		forceLoadFromDatabase();
		return super.lastIndexOf(object);
	}

	@Override
	public T_DOMAIN remove(int index) {
		forceLoadFromDatabase();
		return super.remove(index);
	}

	@Override
	public boolean remove(Object object) {
		forceLoadFromDatabase();
		return super.remove(object);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		forceLoadFromDatabase();
		super.removeRange(fromIndex, toIndex);
	}

	@Override
	public T_DOMAIN set(int index, T_DOMAIN object) {
		forceLoadFromDatabase();
		return super.set(index, object);
	}

	@Override
	public void trimToSize() {
		forceLoadFromDatabase();
		super.trimToSize();
	}

	@Override
	public ListIterator<T_DOMAIN> listIterator() {
		forceLoadFromDatabase();
		return super.listIterator();
	}

	@Override
	public ListIterator<T_DOMAIN> listIterator(int location) {
		forceLoadFromDatabase();
		return super.listIterator(location);
	}

	@Override
	public List<T_DOMAIN> subList(int fromIndex, int toIndex) {
		forceLoadFromDatabase();
		return super.subList(fromIndex, toIndex);
	}

	// Collection
	@Override
	public boolean containsAll(Collection<?> collection) {
		forceLoadFromDatabase();
		return super.containsAll(collection);
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		forceLoadFromDatabase();
		return super.removeAll(collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		forceLoadFromDatabase();
		return super.retainAll(collection);
	}

	@Override
	public String toString() {
		forceLoadFromDatabase();
		return super.toString();
	}

	@Override
	public void forEach(Consumer<? super T_DOMAIN> action) {
		forceLoadFromDatabase();
		super.forEach(action);
	}

	@Override
	public Spliterator<T_DOMAIN> spliterator() {
		forceLoadFromDatabase();
		return super.spliterator();
	}

	@Override
	public boolean removeIf(Predicate<? super T_DOMAIN> filter) {
		forceLoadFromDatabase();
		return super.removeIf(filter);
	}

	@Override
	public void sort(Comparator<? super T_DOMAIN> c) {
		forceLoadFromDatabase();
		super.sort(c);
	}

	@Override
	public void replaceAll(UnaryOperator<T_DOMAIN> operator) {
		forceLoadFromDatabase();
		super.replaceAll(operator);
	}
}
