/*
 * Runs a paged, filtered listing of service orders plus two status queries. listar builds the same
 * filtered query twice through createQueryBuilder, once for the total count and once for the page.
 * It adds an optional checked sort and fills a FetchResult with the rows and their start and end
 * positions. Custom-field filters run in memory: each order's oid and serialized custom fields are
 * read with a raw query and tested through OriginalDomain.antendeFiltro, and the oids that pass
 * become an IN clause. All filters are joined with AND.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.FetchResult;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DaoOrdemServico extends AlfwDao<OrdemServico> {

	public DaoOrdemServico(ConnectionSource conn) throws SQLException {
		super(conn, OrdemServico.class);
	}

	public FetchResult listar(Integer start, int qtde, String codigoOrdemServico, Integer numeroOrdemServico, String descricao, String codigoPontoAtendimento, UnidadeAtendimento unidadeAtendimento,
			Date dataInicioPlanejadoDe, Date dataInicioPlanejadoAte, Date dataFimPlanejadoDe, Date dataFimPlanejadoAte, String orderBy,
			List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtrosCustomField) throws Exception {

		// The count comes from its own builder so the ordering, offset and limit set later apply
		// only to the page query. Each createQueryBuilder call repeats the custom-field table scan
		// when such filters are given.
		QueryBuilder<OrdemServico, Integer> qb = createQueryBuilder(codigoOrdemServico, numeroOrdemServico, descricao, codigoPontoAtendimento, unidadeAtendimento, dataInicioPlanejadoDe, dataInicioPlanejadoAte, dataFimPlanejadoDe, dataFimPlanejadoAte, filtrosCustomField);

		FetchResult fetchResult = new FetchResult();
		fetchResult.setTotalRows(qb.countOf());

		QueryBuilder<OrdemServico, Integer> qbLista = createQueryBuilder(codigoOrdemServico, numeroOrdemServico, descricao, codigoPontoAtendimento, unidadeAtendimento, dataInicioPlanejadoDe, dataInicioPlanejadoAte,
				dataFimPlanejadoDe, dataFimPlanejadoAte, filtrosCustomField);

		addOrderBy(qbLista, orderBy);

		// start is unboxed here, so it must not be null.
		qbLista.offset((long) start);
		qbLista.limit((long) qtde);

		List<OrdemServico> list = qbLista.query();
		fetchResult.setStartRow(start);
		// Both branches give start plus the number of rows fetched. For start 20 and qtde 10 with
		// 4 rows returned, the end row is 24; with a full page it is 30.
		if (list.size() == qtde) {
			fetchResult.setEndRow(start + qtde);
		} else {
			fetchResult.setEndRow(start + list.size());
		}

		fetchResult.setFetchedList(list);
		return fetchResult;
	}

	private QueryBuilder<OrdemServico, Integer> createQueryBuilder(String codigoOrdemServico, Integer numeroOrdemServico, String descricao, String codigoPontoAtendimento, UnidadeAtendimento unidadeAtendimento,
			Date dataInicioPlanejadoDe, Date dataInicioPlanejadoAte, Date dataFimPlanejadoDe, Date dataFimPlanejadoAte, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtrosCustomField)
					throws SQLException, Exception {
		QueryBuilder<OrdemServico, Integer> queryBuilder = queryBuilder();

		// Filtro relacionando Unidade
		if (unidadeAtendimento != null || (descricao != null && !descricao.equals("")) || (codigoPontoAtendimento != null && !codigoPontoAtendimento.equals(""))) {
			QueryBuilder<AssociacaoOrdemServicoPontoAtendimento, Integer> queryBuilderAssociacaoOrdemServicoPontoAtendimento = AppUtil.getMainDatabase().getDaoAssociacaoOrdemServicoPontoAtendimento()
					.queryBuilder();
			queryBuilderAssociacaoOrdemServicoPontoAtendimento.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltros(null, unidadeAtendimento, null, null, null, null,
					codigoPontoAtendimento, descricao));
			queryBuilder.join(queryBuilderAssociacaoOrdemServicoPontoAtendimento);
		}

		// where stays null until the first active filter, and each later filter checks it to
		// choose between and() and starting the Where, giving one AND chain. The code filter is a
		// raw LIKE qualified with the table name, with backslash and underscore escaped to match
		// the ESCAPE clause; "A_1" becomes "%A\_1%".
		Where<OrdemServico, Integer> where = null;

		// filtro por código ordem de serviço
		if (codigoOrdemServico != null && !codigoOrdemServico.trim().equals("")) {
			where = queryBuilder.where();
			where.raw("ordemservico." + OrdemServico.FIELD.CODIGO().getName() + " LIKE ? ESCAPE '\\'", new SelectArg(OrdemServico.FIELD.CODIGO().getName(),
					"%" + codigoOrdemServico.replace("\\", "\\\\").replace("_", "\\_") + "%"));
		}

		// filtro por número ordem de serviço
		if (numeroOrdemServico != null) {
			if (where != null) {
				where.and().eq(OrdemServico.FIELD.NUMEROORDEMSERVICO().getName(), numeroOrdemServico);
			} else {
				where = queryBuilder.where();
				where.eq(OrdemServico.FIELD.NUMEROORDEMSERVICO().getName(), numeroOrdemServico);
			}
		}

		// Custom field
		if (filtrosCustomField != null && filtrosCustomField.size() > 0) {
			// obterOids scans the whole order table each time this filter is present.
			if (where != null) {
				where.and().in(OrdemServico.FIELD.OID().getName(), obterOids(filtrosCustomField));
			} else {
				where = queryBuilder.where();
				where.in(OrdemServico.FIELD.OID().getName(), obterOids(filtrosCustomField));
			}
		}

		// filtro de data início planejado "de"
		if (dataInicioPlanejadoDe != null) {
			if (where != null) {
				where.and().ge(OrdemServico.FIELD.DATAINICIOPLANEJADA().getName(), dataInicioPlanejadoDe);
			} else {
				where = queryBuilder.where();
				where.ge(OrdemServico.FIELD.DATAINICIOPLANEJADA().getName(), dataInicioPlanejadoDe);
			}
		}

		// filtro de data início planejado "até"
		if (dataInicioPlanejadoAte != null) {
			// The upper bound is moved to the end of that day, so an order planned at any time on
			// the "until" date still passes the le test.
			dataInicioPlanejadoAte = AlfwDateUtil.EndOfDay(dataInicioPlanejadoAte);

			if (where != null) {
				where.and().le(OrdemServico.FIELD.DATAINICIOPLANEJADA().getName(), dataInicioPlanejadoAte);
			} else {
				where = queryBuilder.where();
				where.le(OrdemServico.FIELD.DATAINICIOPLANEJADA().getName(), dataInicioPlanejadoAte);
			}
		}

		// filtro de data fim planejado "de"
		if (dataFimPlanejadoDe != null) {
			if (where != null) {
				where.and().ge(OrdemServico.FIELD.DATAFIMPLANEJADA().getName(), dataFimPlanejadoDe);
			} else {
				where = queryBuilder.where();
				where.ge(OrdemServico.FIELD.DATAFIMPLANEJADA().getName(), dataFimPlanejadoDe);
			}
		}

		// filtro de data fim planejado "até"
		if (dataFimPlanejadoAte != null) {
			// The same end-of-day widening applies to the planned end date.
			dataFimPlanejadoAte = AlfwDateUtil.EndOfDay(dataFimPlanejadoAte);

			if (where != null) {
				where.and().le(OrdemServico.FIELD.DATAFIMPLANEJADA().getName(), dataFimPlanejadoAte);
			} else {
				// The new Where is not stored in where, since no filter follows this one.
				queryBuilder.where().le(OrdemServico.FIELD.DATAFIMPLANEJADA().getName(), dataFimPlanejadoAte);
			}
		}

		return queryBuilder;
	}

	/**
	 * Keeps the oids of orders whose custom fields OriginalDomain.antendeFiltro accepts for the
	 * given filters.
	 */
	private Iterable<?> obterOids(List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtros) throws Exception {
		List<Object[]> objetos = obterOidCustomField();
		List<Long> valido = filtrarResultSetPorCustomField(filtros, objetos);

		return valido;
	}

	/**
	 * Raw select over the whole table, reading oid as LONG and customFields as a deserialized
	 * SERIALIZABLE value. getResults loads every row into a list before the results are closed.
	 */
	private List<Object[]> obterOidCustomField() throws Exception {
		GenericRawResults<Object[]> rawResults = this.queryRaw("SELECT os.oid, os.customFields  FROM ordemservico os",
				new DataType[] { DataType.LONG, DataType.SERIALIZABLE });

		List<Object[]> resultList = rawResults.getResults();

		rawResults.close();

		return resultList;
	}

	/**
	 * Column 0 is cast to Long and column 1 to Collection, matching the DataType order in
	 * obterOidCustomField. Custom fields that deserialize to something other than a Collection
	 * throw ClassCastException.
	 */
	protected List<Long> filtrarResultSetPorCustomField(List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtros, List<Object[]> objetos) {
		List<Long> valido = new ArrayList<Long>();
		for (Object[] objs : objetos) {
			Collection customFields = (Collection) objs[1];
			if (OriginalDomain.antendeFiltro(filtros, customFields)) {
				valido.add((Long) objs[0]);
			}
		}
		return valido;
	}

	/**
	 * A leading "-" means descending: "-x" sorts column x with "ordemservico.x is null,
	 * ordemservico.x desc", which puts null values last. Names that isColunaExistente rejects are
	 * ignored, so only mapped column names reach the raw ORDER BY text.
	 */
	private void addOrderBy(QueryBuilder<OrdemServico, Integer> qb, String orderBy) {
		if (orderBy == null || orderBy.length() == 0) {
			return;
		}
		String columnName;
		boolean desc = false;

		if (orderBy.startsWith("-")) {
			desc = true;
			columnName = orderBy.substring(1);
		} else {
			columnName = orderBy;
		}

		if (!isColunaExistente(columnName)) {
			return;
		}

		String rawStatement = "ordemservico." + columnName + " is null, ordemservico." + columnName + " " + (desc ? "desc" : "asc");

		qb.orderByRaw(rawStatement);
	}

	/**
	 * Matches case-insensitively against the mapped column names of the entity's table info.
	 */
	private boolean isColunaExistente(String columnName) {
		for (FieldType fieldType : getTableInfo().getFieldTypes()) {
			if (fieldType.getColumnName().equalsIgnoreCase(columnName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Orders whose precisaRetransmitir flag is true; the column name is written as a literal
	 * rather than read from FIELD.
	 */
	public List<OrdemServico> listarPendentesTransmissao() throws SQLException {
		QueryBuilder<OrdemServico, Integer> queryBuilder = queryBuilder();
		queryBuilder.where().eq("precisaRetransmitir", true);
		return queryBuilder.query();
	}

	/**
	 * Orders that have a start date but no end date.
	 */
	public List<OrdemServico> listarEmAberto() throws SQLException {
		QueryBuilder<OrdemServico, Integer> queryBuilder = queryBuilder();

		Where<OrdemServico, Integer> where = queryBuilder.where();
		where.isNotNull(OrdemServico.FIELD.DATAINICIO().getName());
		where.and().isNull(OrdemServico.FIELD.DATAFIM().getName());

		return queryBuilder.query();
	}
}
