/*
 * Generic ORMLite DAO base for Domain entities keyed by Integer ids. It adds a deferred-update
 * queue (scheduleDomainToUpdate, then commit or rollBack), a prepared lookup by an original-oid
 * column that is bound once and reused, unique-result helpers, and translation of AlfwCriterion
 * lists into ORMLite where clauses. Criteria are ANDed in list order, and an OR criterion groups
 * its two nested criteria.
 */
package br.com.cyterix.alfw.database;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BeanUtil;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

abstract public class AlfwDao<T_Domain extends Domain> extends BaseDaoImpl<T_Domain, Integer> {

	private PreparedQuery<T_Domain> m_originalOidQuery;
	private SelectArg m_originalOidQueryArg;

	// List of domains to be updated when commit happens.
	private final List<T_Domain> m_domainListToUpdate = new ArrayList<T_Domain>();

	protected AlfwDao(ConnectionSource connectionSource, Class<T_Domain> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	protected T_Domain extractUniqueResult(List<T_Domain> list) throws AlfwNotUniqueResultException {
		if (list.size() > 1) {
			throw new AlfwNotUniqueResultException();
		}
		else if (list.size() == 0) {
			return null;
		}
		else {
			return list.get(0);
		}
	}

	/**
	 * Marks the domain as loaded and queues it; the same object can be queued more than once, and
	 * commit then updates it once per entry.
	 */
	@SuppressWarnings("unchecked")
	public void scheduleDomainToUpdate(Domain domain) {
		m_domainListToUpdate.add((T_Domain) domain);
		domain.setAlreadyLoaded(true);
	}

	/**
	 * Updates queued domains in insertion order, then empties the queue; if an update throws, the
	 * queue keeps every entry, including ones already written.
	 */
	public void commit() throws SQLException {
		for (T_Domain domain : m_domainListToUpdate) {
			domain.update();
		}

		m_domainListToUpdate.clear();
	}

	/**
	 * Discards queued domains without writing them; nothing here reverts their in-memory changes.
	 */
	public void rollBack() {
		m_domainListToUpdate.clear();
	}

	/**
	 * Returns the DAO for each registered domain class that is baseClass or a subclass of it, in
	 * the registry's list order.
	 */
	protected List<AlfwDao<?>> getDaosForHierarchy(Class<? extends Domain> baseClass) {
		List<AlfwDao<?>> ret = new ArrayList<AlfwDao<?>>();

		for (Class<? extends Domain> domainClass : AlfwUtil.getListDomainClasses()) {
			if (baseClass.isAssignableFrom(domainClass)) {
				AlfwDao<?> dao = AlfwUtil.getDao(domainClass);
				ret.add(dao);
			}
		}
		return ret;
	}

	@Override
	public T_Domain queryForId(Integer id) throws SQLException {
		return super.queryForId(id);
	}

	/**
	 * Must run exactly once before queryForOriginalOid; a second call throws. The SelectArg lets
	 * later lookups rebind only the value, and both methods are synchronized because they share
	 * that single argument object.
	 */
	public synchronized void initializeOriginalOidStatement(String fieldName) throws SQLException {
		if (m_originalOidQuery != null) {
			throw new RuntimeException("Already initialized");
		}

		this.m_originalOidQueryArg = new SelectArg();
		this.m_originalOidQuery = this.queryBuilder().where().eq(fieldName, m_originalOidQueryArg).prepare();
	}

	/**
	 * Returns the first matching row or null; calling it before initializeOriginalOidStatement
	 * fails because the argument is still null.
	 */
	public synchronized T_Domain queryForOriginalOid(Integer originalOid) throws SQLException {
		m_originalOidQueryArg.setValue(originalOid);
		T_Domain obj = queryForFirst(this.m_originalOidQuery);
		return obj;
	}

	public boolean isDomainSchedulledToUpdate(Domain domain) {
		return m_domainListToUpdate.contains(domain);
	}

	public T_Domain getByFieldUnique(DomainFieldName domainFieldName, Object value) throws SQLException,
			AlfwNotUniqueResultException {
		return getByFieldUnique(domainFieldName.getName(), value);
	}

	public T_Domain getByFieldUnique(String p_fieldName, Object value) throws SQLException,
			AlfwNotUniqueResultException {
		return extractUniqueResult(this.queryForEq(p_fieldName, value));
	}

	public List<T_Domain> getByField(String p_fieldName, Object value) throws SQLException {
		return this.queryForEq(p_fieldName, value);
	}

	public List<T_Domain> queryForAllOrderBy(DomainFieldName p_fieldName, Boolean ascending) throws SQLException {
		return this.queryBuilder().orderBy(p_fieldName.getName(), ascending).query();
	}

	public List<T_Domain> query(List<AlfwCriterion> p_criterios) throws SQLException {
		return getQueryBuilder(p_criterios).query();
	}

	/**
	 * setCountOf turns the same filtered builder into a COUNT query, so count and query always
	 * apply identical criteria.
	 */
	public long count(List<AlfwCriterion> p_criterios) throws SQLException {
		QueryBuilder<T_Domain, Integer> qb = getQueryBuilder(p_criterios);
		
		qb.setCountOf(true);
		
		return this.countOf(qb.prepare());
	}

	protected QueryBuilder<T_Domain, Integer> getQueryBuilder(List<AlfwCriterion> p_criterios) throws SQLException {
		QueryBuilder<T_Domain, Integer> qb = this.queryBuilder();

		// Null or empty criteria add no where clause, so every row matches; the first criterion is
		// added without AND, each later one is joined with AND.
		if (p_criterios != null && p_criterios.size() > 0) {
			Where<T_Domain, Integer> where = qb.where();
			addNewCriterion(where, p_criterios.get(0), true);
			for (int i = 1; i < p_criterios.size(); i++) {
				addNewCriterion(where, p_criterios.get(i), false);
			}
		}

		return qb;
	}

	/**
	 * Example: [EQ name "a", LIKE title "x"] yields name = 'a' AND title LIKE '%x%'. For OR, both
	 * operands are added as if first and then combined by where.or; returning the where object
	 * lets the recursion hand each operand clause to or.
	 */
	private Where<T_Domain, Integer> addNewCriterion(Where<T_Domain, Integer> where, AlfwCriterion p_criterio,
			boolean isFirst) throws SQLException {
		if (p_criterio.getAlfwCriterionType().equals(AlfwCriterion.AlfwCrietrionType.OR)) {

			if (isFirst) {
				where = where.or(addNewCriterion(where, (AlfwCriterion) p_criterio.getCriterionParameters().get(0),
						true), addNewCriterion(where, (AlfwCriterion) p_criterio.getCriterionParameters().get(1), true));
			}
			else {
				// Chamando o metodo and antes do or
				where = where.and().or(
						addNewCriterion(where, (AlfwCriterion) p_criterio.getCriterionParameters().get(0), true),
						addNewCriterion(where, (AlfwCriterion) p_criterio.getCriterionParameters().get(1), true));
			}
		}
		else {
			String fieldName = p_criterio.getDomainFieldName().getName();
			Object objetoValor = p_criterio.getValue();

			// Verificando se o campo é domain;
			if (BeanUtil.IsFieldDomain(getDataClass(), p_criterio.getDomainFieldName())) {
				// A field that references another domain is matched on its fieldName plus "_id"
				// column; values that are neither Domain nor DomainDto, e.g. an Integer oid, pass
				// unchanged.
				fieldName = fieldName + "_id";

				// Se for dominio, o valor é convertido para o oid
				if (objetoValor instanceof Domain) {
					Domain domain = (Domain) objetoValor;
					objetoValor = domain.getOid();
				}
				else if (objetoValor instanceof DomainDto) {
					DomainDto domainDto = (DomainDto) objetoValor;
					objetoValor = domainDto.getOid();
				}

			}

			if (p_criterio.getAlfwCriterionType().equals(AlfwCriterion.AlfwCrietrionType.EQ)) {
				if (isFirst) {
					where = where.eq(fieldName, objetoValor);
				}
				else {
					where = where.and().eq(fieldName, objetoValor);
				}
			}
			else if (p_criterio.getAlfwCriterionType().equals(AlfwCriterion.AlfwCrietrionType.LIKE)) {
				// LIKE wraps the value in % on both sides, matching it anywhere in the column, and
				// binds it through a SelectArg instead of inlining it.
				if (isFirst) {
					where = where.like(fieldName, new SelectArg("%" + objetoValor + "%"));
				}
				else {
					where = where.and().like(fieldName, new SelectArg("%" + objetoValor + "%"));
				}
			}
			else if (p_criterio.getAlfwCriterionType().equals(AlfwCriterion.AlfwCrietrionType.NE)) {
				if (isFirst) {
					where = where.ne(fieldName, objetoValor);
				}
				else {
					where = where.and().ne(fieldName, objetoValor);
				}
			}
			else if (p_criterio.getAlfwCriterionType().equals(AlfwCriterion.AlfwCrietrionType.ISNULL)) {
				if (isFirst) {
					where = where.isNull(fieldName);
				}
				else {
					where = where.and().isNull(fieldName);
				}
			}
		}
		return where;
	}

}
