/*
 * Abstract base for controllers that move data between DTOs and their domain entities. Saves,
 * deletes and the lookup by unique field run inside callInTransaction on the database AlfwUtil
 * returns for the DTO class, converting the resulting domain back to a DTO. Fetches, counts and
 * refreshes query the DAO directly without a transaction. Login delegates credential checks to
 * subclasses through validateUser and records the outcome as the logged user in AlfwUtil.
 */
package br.com.cyterix.alfw.controller;

import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class AlfwController {

	public AlfwController() {
	}

	@SuppressWarnings("unchecked")
	public <DTO extends DomainDto> DTO getDomain(final Class<DTO> p_domainDtoClass, final DomainFieldName p_fieldUnique,
			final Serializable p_fieldValue) throws Exception {
		return AlfwUtil.getDatabaseByDto(p_domainDtoClass).callInTransaction(new Callable<DTO>() {
			public DTO call() throws Exception {
				AlfwDao<Domain> dao = AlfwUtil.getDao(DtoUtil.DtoClassToDomainClass(p_domainDtoClass));

				// The OID field is read by primary key, so p_fieldValue must then be an Integer;
				// any other field uses an equality query and returns only the first match, and no
				// match yields null.
				if (p_fieldUnique.getName().equals(DomainDto.FIELD_OID.getName())) {
					Domain domain = dao.queryForId((Integer) p_fieldValue);

					if (domain == null)
						return null;

					return (DTO) domain.toDto(null, false);
				}
				else {
					List<Domain> domains = dao.queryForEq(p_fieldUnique.getName(), p_fieldValue);
					if (domains.size() != 0)
						return (DTO) domains.get(0).toDto(null, false);
					else
						return null;
				}
			}
		});
	}

	public <DTO extends DomainDto> DTO saveDomain(final DTO p_domainDto) throws Exception {
		return AlfwUtil.getDatabaseByDto(p_domainDto.getClass()).callInTransaction(new Callable<DTO>() {
			@SuppressWarnings("unchecked")
			public DTO call() throws Exception {
				Domain domain = DtoUtil.GetAndSaveDomain(p_domainDto);
				return DtoUtil.ToDto(domain, p_domainDto);
			}
		});
	}

	public <DTO extends DomainDto> List<DTO> saveDomainList(final List<DTO> p_domainDtoList) throws Exception {

		// An empty list returns a new empty list without opening a transaction, since the database
		// is chosen from the first element's class; otherwise every DTO is saved inside one
		// callInTransaction call and results keep the input order.
		if (p_domainDtoList.size() == 0)
			return new ArrayList<DTO>(0);

		return AlfwUtil.getDatabaseByDto(p_domainDtoList.get(0).getClass()).callInTransaction(
				new Callable<List<DTO>>() {
					public List<DTO> call() throws Exception {
						List<DTO> ret = new ArrayList<DTO>();

						for (DTO dto : p_domainDtoList) {
							Domain domain = DtoUtil.GetAndSaveDomain(dto);
							ret.add(DtoUtil.ToDto(domain, dto));
						}
						return ret;
					}
				});

	}

	/**
	 * Reloads the domain behind the DTO and converts it again, limited to the given fields; runs
	 * outside any transaction.
	 */
	@SuppressWarnings("unchecked")
	public <DTO extends DomainDto> DTO refreshDomain(final DTO dto, DomainFieldName... fields) throws Exception {

		Domain domain = DtoUtil.GetDomain(dto);
		return (DTO) domain.toDto(fields, false);

	}

	@SuppressWarnings("unchecked")
	public <DTO extends DomainDto> List<DTO> fetchDomain(Class<DTO> p_domainDtoClass, List<DomainFieldName> p_fields)
			throws Exception {

		AlfwDao<Domain> dao = AlfwUtil.getDao(DtoUtil.DtoClassToDomainClass(p_domainDtoClass));
		List<Domain> domains = dao.queryForAll();

		// FETCH NTO
		domains.size();
		List<DomainFieldName> fieldList = p_fields;
		// A null field list reaches ToDtoCollection as null rather than as an empty array.
		return (List<DTO>) DtoUtil.ToDtoCollection(domains,
				fieldList != null ? fieldList.toArray(new DomainFieldName[0]) : null, false);
	}

	@SuppressWarnings("unchecked")
	public <DTO extends DomainDto> List<DTO> fetchDomain(Class<DTO> p_domainDtoClass, DomainFieldName p_field1,
			Boolean ascending, List<DomainFieldName> p_fields1) throws Exception {

		AlfwDao<Domain> dao = AlfwUtil.getDao(DtoUtil.DtoClassToDomainClass(p_domainDtoClass));
		List<Domain> domains = dao.queryForAllOrderBy(p_field1, ascending);

		// FETCH NTO
		domains.size();
		List<DomainFieldName> fieldList = p_fields1;
		return (List<DTO>) DtoUtil.ToDtoCollection(domains,
				fieldList != null ? fieldList.toArray(new DomainFieldName[0]) : null, false);

	}

	public void logoff() {
		AlfwUtil.setLoggedUser(null);
	}

	/**
	 * Any exception from validateUser clears the logged user before being rethrown, so a failed
	 * login never leaves a previous user logged in.
	 */
	public DomainDto login(String username, String password) throws Exception {
		try {
			DomainDto domainDto = validateUser(username, password);
			AlfwUtil.setLoggedUser(domainDto);
			return domainDto;
		}
		catch (Exception ex) {
			AlfwUtil.setLoggedUser(null);
			throw ex;
		}
	}

	public Void deleteDomain(final DomainDto p_domainDtoToDelete) throws Exception {
		return AlfwUtil.getDatabaseByDto(p_domainDtoToDelete.getClass()).callInTransaction(new Callable<Void>() {
			public Void call() throws Exception {
				DtoUtil.GetDomain(p_domainDtoToDelete).delete();
				return null;
			}
		});
	}

	/**
	 * Counts rows of the DTO's domain table matching the criteria, combined the way
	 * AlfwDao.getQueryBuilder joins them.
	 */
	public long countDomain(Class<? extends DomainDto> p_domainClass, ArrayList<AlfwCriterion> p_criteriaList)
			throws SQLException {
		return AlfwUtil.getDao(DtoUtil.DtoClassToDomainClass(p_domainClass)).count(p_criteriaList);
	}

	@SuppressWarnings("unchecked")
	public <DTO extends DomainDto> List<DTO> fetchDomain(Class<DTO> p_domainClass,
			ArrayList<AlfwCriterion> p_criteriaList, DomainFieldName[] fieldList) throws SQLException {
		List<Domain> domains = AlfwUtil.getDao(DtoUtil.DtoClassToDomainClass(p_domainClass)).query(p_criteriaList);
		return (List<DTO>) DtoUtil.ToDtoCollection(domains, fieldList, false);
	}

	@SuppressWarnings("unchecked")
	public <DTO extends DomainDto> List<DTO> refreshDomain(List<DTO> list, DomainFieldName[] fields) throws Exception {
		List<DTO> retList = new ArrayList<DTO>();
		for (DTO dto : list) {
			Domain domain = DtoUtil.GetDomain(dto);
			retList.add((DTO) domain.toDto(fields, false));
		}
		return retList;
	}

	// Abstract Methods /////////
	protected abstract DomainDto validateUser(String username, String password) throws Exception;

}
