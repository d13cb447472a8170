/*
 * Data access for service points (PontoAtendimento) on top of ORMLite, combining builder queries
 * with hand-built raw SQL. The main listing, reached through listarPaginado, builds one query that
 * keeps active points and adds a date window, a map viewport, a parent/child rule, a custom-field
 * filter and the exclusion of points already in the open work day. It then applies either a QR
 * filter or the text and location filters, and can re-sort the rows by distance. Custom fields
 * live in a serialized column, so obterPontoOidCustomField fetches oid/customFields pairs and
 * filtrarResultSetPorCustomField keeps the OIDs that pass in memory; the final rows are then
 * loaded with an IN clause. Other DAOs are reached through AppUtil.getMainDatabase() for joins and
 * lookups.
 */
package br.com.cyterix.smartquestionmovel.dao;

import static br.com.cyterix.smartquestionmovel.domain.PontoAtendimento.FIELD;

import android.location.Location;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Usuario;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.FetchResult;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map.Entry;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

/**
 * Queries use the queryBuilder, queryRaw and countOf inherited from AlfwDao, with Integer as the
 * builder's id type.
 */
public class DaoPontoAtendimento extends AlfwDao<PontoAtendimento> {
	
	/**
	 * Binds this DAO to the PontoAtendimento table on the given connection source.
	 */
	public DaoPontoAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, PontoAtendimento.class);
	}
	
	/**
	 * Builds and runs the main listing query. Unless a QR code is given, location, type, district,
	 * ownership and text filters are added too; the rows are finally re-sorted by distance when a
	 * map centre is given.
	 */
	private List<PontoAtendimento> listar(Integer inicio, Integer tamanho, String busca,
			Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade,
			String bairro, TipoPontoAtendimento tipoPontoAtendimento, Usuario usuario,
			String codigoQr, PontoAtendimento pontoPai, Boolean pertenceUsuario,
			Date dataProximaVisitaInicio, Date dataProximaVisitaFim, String sortOrder,
			List<Entry<CustomFieldConfigurationDto, Serializable>> filtroCustomFields,
			BoundingBox areaVisivel, GeoPoint centroMapa, Boolean incluirPontosFilhos)
			throws Exception {

		QueryBuilder<PontoAtendimento, Integer> builder = queryBuilder();
		String label = FIELD.POSICAOCICLOVISITA().getName();
		// The visit-cycle position is the first sort key, so the caller's sortOrder only orders
		// points with the same position, and the last-visit date breaks remaining ties.
		builder.orderBy(label, true);
		addOrderBy(builder, sortOrder);
		builder.orderBy(FIELD.DATAULTIMAVISITA().getName(), true);

		// Offset and limit are applied in SQL, before the in-memory removal below and the distance
		// sort, so a page can hold fewer than tamanho rows and the distance sort reorders only
		// within the page.
		if (inicio != null)
			builder.offset(new Long(inicio));
		if (tamanho != null)
			builder.limit(new Long(tamanho));

		// The where stack starts with ativo = true; every later clause is attached with and() or
		// combined through and(2).
		Where<PontoAtendimento, Integer> where = builder.where();
		where.eq(FIELD.ATIVO().getName(), true);
		if (dataProximaVisitaInicio != null) {
			where.and().ge(FIELD.DATAPROXIMAVISITA().getName(), dataProximaVisitaInicio);
		}
		if (dataProximaVisitaFim != null) {
			where.and().le(FIELD.DATAPROXIMAVISITA().getName(), dataProximaVisitaFim);
		}
		if (areaVisivel != null) {
			// A box that crosses the antimeridian has west > east, e.g. west 170 and east -170, so
			// it matches lon >= 170 OR lon <= -170; or(2) merges the last two clauses and and(2)
			// joins that OR with everything before it.
			if (areaVisivel.getLonWest() <= areaVisivel.getLonEast()) {
				where.and().between(FIELD.LONGITUDE().getName(), areaVisivel.getLonWest(),
						areaVisivel.getLonEast());
			} else {
				where.ge(FIELD.LONGITUDE().getName(), areaVisivel.getLonWest());
				where.le(FIELD.LONGITUDE().getName(), areaVisivel.getLonEast());
				where.or(2);
				where.and(2);
			}
			where.and().between(FIELD.LATITUDE().getName(), areaVisivel.getLatSouth(),
					areaVisivel.getLatNorth());
		}

		// Child points are allowed when incluirPontosFilhos is true, the mobile configuration is
		// consult-only, or a parent is given; a parent narrows the result to its own children, and
		// otherwise only top-level points (no parent) are kept.
		if (incluirPontosFilhos != null && incluirPontosFilhos
				|| AppUtil.getConfiguracaoMobile().getApenasConsulta()
				|| pontoPai != null) {
			if (pontoPai != null) {
				where.and().eq("pontoAtendimentoPai_id", pontoPai.getOid());
			}
		} else {
			where.and().isNull("pontoAtendimentoPai_id");
		}

		// The customFields column is serialized and can't be filtered in SQL, so the matching OIDs
		// are computed in memory and the query is restricted to them with IN.
		if (filtroCustomFields != null && filtroCustomFields.size() > 0) {
			Iterable<?> oids = obterOids(filtroCustomFields, unidadeAtendimento, estado, cidade,
					tipoPontoAtendimento);
			where.and().in(FIELD.OID().getName(), oids);
		}

		// Points already in the visit cycle of the open work day are left out when their type does
		// not allow repeated attendances.
		List<Integer> oidsParaExcluir = new ArrayList<Integer>();
		DaoExecucaoDiaTrabalho daoExecucaoDiaTrabalho = AppUtil.getMainDatabase()
				.getDaoExecucaoDiaTrabalho();
		ExecucaoDiaTrabalho edt = daoExecucaoDiaTrabalho.getRegistroEmAberto();
		if (edt != null) {
			for (ExecucaoCicloVisita ecv : edt.getListaExecucaoCicloVisita()) {
				if (!ecv.getPontoAtendimento().getTipoPontoAtendimento()
						.getPermitirAtendimentosRepetidos()) {
					oidsParaExcluir.add(ecv.getPontoAtendimento().getOid());
				}
			}
		}
		if (oidsParaExcluir.size() > 0)
			where.and().notIn(FIELD.OID().getName(), oidsParaExcluir);

		List<PontoAtendimento> pontos = null;
		// QR path: a LIKE on codigoQR with single quotes doubled, then refined by
		// PontoAtendimento.filtrarPorQrCode. It returns at once, so adicionarFiltros,
		// pertenceUsuario, busca and the distance sort are not applied.
		if (codigoQr != null) {
			where.and();
			where.like("codigoQR", "%" + codigoQr.replace("'", "''") + "%");

			return (List<PontoAtendimento>) PontoAtendimento.filtrarPorQrCode(codigoQr,
					builder.query());

		} else {
			adicionarFiltros(regional, unidadeAtendimento, estado, cidade, bairro,
					tipoPontoAtendimento, builder, where);

			if (pertenceUsuario != null && pertenceUsuario)
				where.and().eq(FIELD.PERTENCEUSUARIO().getName(), true);

			// The text matches either the code or the accent-free name, e.g. "São" also searches
			// "Sao" in nomeSemAcento. The or(2)/and(2) pair combines the two clauses the same way
			// as the viewport case.
			if (busca != null && !busca.trim().equals("")) {
				where.like(FIELD.CODIGO().getName(), "%" + busca.replace("'", "''") + "%");
				where.like(FIELD.NOMESEMACENTO().getName(),
						"%" + AlfwUtil.removerAcentos(busca).replace("'", "''") + "%");
				where.or(2);
				where.and(2);

				pontos = builder.query();
				// Remove os pontos que já estão em visita
				ListIterator<PontoAtendimento> it = pontos.listIterator();
				// This runs only on the text-search path and only when no parent is given; it
				// drops any row whose OID is in oidsParaExcluir.
				while (it.hasNext()) {
					PontoAtendimento p = it.next();
					if (pontoPai == null && oidsParaExcluir.contains(p.getOid())) {
						it.remove();
					}
				}
			} else {
				pontos = builder.query();
			}
		}

		// Each distance, in metres, is computed once with Location.distanceBetween and cached in
		// the map, so the comparator does no geometry. Collections.sort is stable, so points at
		// equal distance keep their SQL order.
		if (centroMapa != null && pontos.size() != 0) {

			final HashMap<PontoAtendimento, Float> distancias = new HashMap<PontoAtendimento, Float>(
					pontos.size());
			for (PontoAtendimento pa : pontos) {
				float[] results = new float[1];
				Location.distanceBetween(centroMapa.getLatitude(), centroMapa.getLongitude(),
						pa.getLatitude(), pa.getLongitude(), results);
				distancias.put(pa, Float.valueOf(results[0]));
			}

			Collections.sort(pontos, new Comparator<PontoAtendimento>() {
				@Override
				public int compare(PontoAtendimento lhs, PontoAtendimento rhs) {
					return Float.compare(distancias.get(lhs).floatValue(),
							distancias.get(rhs).floatValue());
				}
			});
		}

		return pontos;
	}

	/**
	 * Runs the raw oid/customFields query with the same location and type restrictions, then keeps
	 * the OIDs that satisfy every custom-field entry as judged by the filter method.
	 */
	private Iterable<?> obterOids(
			List<Entry<CustomFieldConfigurationDto, Serializable>> filtroCustomFields,
			UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade,
			TipoPontoAtendimento tipoPontoAtendimento) throws Exception {
		List<Object[]> results = obterPontoOidCustomField(unidadeAtendimento, estado, cidade,
				tipoPontoAtendimento);
		return filtrarResultSetPorCustomField(filtroCustomFields, results);
	}

	/**
	 * Each row is expected as [oid as Long, customFields as a Collection]. A row's OID is kept
	 * when OriginalDomain.antendeFiltro accepts its collection, and the output follows the input
	 * row order.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected List<Long> filtrarResultSetPorCustomField(
			List<java.util.Map.Entry<CustomFieldConfigurationDto, Serializable>> filtroCustomFields,
			List<Object[]> results) {

		List<Long> oids = new ArrayList<Long>();
		for (Object[] linha : results) {
			Collection collection = (Collection) linha[1];
			if (OriginalDomain.antendeFiltro(filtroCustomFields, collection))
				oids.add((Long) linha[0]);
		}
		return oids;
	}

	/**
	 * Plain filter query with no QR or name/code search.
	 */
	public QueryBuilder<PontoAtendimento, Integer> obterQueryBuilderComFiltros(Regional regional,
			UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade, String bairro,
			TipoPontoAtendimento tipoPontoAtendimento) throws SQLException {
		return obterQueryBuilderComFiltros(regional, unidadeAtendimento, estado, cidade, bairro,
				tipoPontoAtendimento, null, null);
	}

	/**
	 * Filter query restricted by QR code; in the full overload a QR code takes precedence over a
	 * name/code search.
	 */
	public QueryBuilder<PontoAtendimento, Integer> obterQueryBuilderComFiltrosPorCodigoQR(
			Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade,
			String bairro, TipoPontoAtendimento tipoPontoAtendimento, String codigoQr)
			throws SQLException {
		return obterQueryBuilderComFiltros(regional, unidadeAtendimento, estado, cidade, bairro,
				tipoPontoAtendimento, codigoQr, null);
	}

	/**
	 * Filter query restricted to names or codes containing the given text.
	 */
	public QueryBuilder<PontoAtendimento, Integer> obterQueryBuilderComFiltrosPorNomeOuCodigo(
			Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade,
			String bairro, TipoPontoAtendimento tipoPontoAtendimento, String nomeOuCodigo)
			throws SQLException {
		return obterQueryBuilderComFiltros(regional, unidadeAtendimento, estado, cidade, bairro,
				tipoPontoAtendimento, null, nomeOuCodigo);
	}

	/**
	 * Builds a reusable, unexecuted query: ativo = true plus either a QR LIKE, a name/code match,
	 * or nothing; the location and type filters from adicionarFiltros are then added, and the
	 * caller may add joins and ordering.
	 */
	public QueryBuilder<PontoAtendimento, Integer> obterQueryBuilderComFiltros(Regional regional,
			UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade, String bairro,
			TipoPontoAtendimento tipoPontoAtendimento, String codigoQr, String nomeOuCodigo)
			throws SQLException {

		QueryBuilder<PontoAtendimento, Integer> builder = queryBuilder();
		Where<PontoAtendimento, Integer> where = builder.where();

		// In the name/code branch the code is matched through a raw LIKE with a bound SelectArg
		// and ESCAPE '\'. Backslashes are doubled before underscores are escaped, so "a_b" becomes
		// "%a\_b%" and matches a literal underscore. The name side compares the accent-free text
		// with single quotes doubled.
		if (codigoQr != null) {
			where.eq(FIELD.ATIVO().getName(), true);
			where.and().like("codigoQR", "%" + codigoQr.replace("'", "''") + "%");
		} else if (nomeOuCodigo != null && !nomeOuCodigo.trim().equals("")) {
			where.and(where.eq(FIELD.ATIVO().getName(), true),
					where.or(
							where.raw("pontoatendimento." + FIELD.CODIGO().getName() + " LIKE ? ESCAPE '\\'",
									new SelectArg(FIELD.CODIGO().getName(), "%" + nomeOuCodigo.replace("\\", "\\\\")
											.replace("_", "\\_") + "%")),
							where.like(FIELD.NOMESEMACENTO().getName(),
									"%" + AlfwUtil.removerAcentos(nomeOuCodigo).replace("'", "''")
											+ "%")));
		} else {
			where.eq(FIELD.ATIVO().getName(), true);
		}
		// Needs the where above to already hold a clause, because every filter here starts with
		// and().
		adicionarFiltros(regional, unidadeAtendimento, estado, cidade, bairro,
				tipoPontoAtendimento, builder, where);

		return builder;

	}

	/**
	 * Appends optional filters in place. A unit takes precedence over a regional and a city over a
	 * state. Regional and state are applied through joins whose own where clauses ORMLite ANDs
	 * into this query. District is a substring LIKE with single quotes doubled.
	 */
	public void adicionarFiltros(Regional regional, UnidadeAtendimento unidadeAtendimento,
			Estado estado, Cidade cidade, String bairro,
			TipoPontoAtendimento tipoPontoAtendimento,
			QueryBuilder<PontoAtendimento, Integer> builder,
			Where<PontoAtendimento, Integer> where) throws SQLException {
		if (unidadeAtendimento != null) {
			where.and().eq("unidadeAtendimento_id", unidadeAtendimento.getOid());
		} else if (regional != null) {
			// Only points whose service unit has this regional_id survive the join.
			DaoUnidadeAtendimento daoUnidadeAtendimento = AppUtil.getMainDatabase()
					.getDaoUnidadeAtendimento();
			QueryBuilder<UnidadeAtendimento, Integer> eqJerarquia = daoUnidadeAtendimento
					.queryBuilder();
			eqJerarquia.where().eq("regional_id", regional.getOid());
			builder.join(eqJerarquia);
		}

		if (cidade != null) {
			where.and().eq("cidade_id", cidade.getOid());
		} else if (estado != null) {
			// Only points whose city has this estado_id survive the join.
			DaoCidade daoCidade = AppUtil.getMainDatabase().getDaoCidade();
			QueryBuilder<Cidade, Integer> eqJerarquia = daoCidade.queryBuilder();
			eqJerarquia.where().eq("estado_id", estado.getOid());
			builder.join(eqJerarquia);
		}

		if (tipoPontoAtendimento != null) {
			where.and().eq("tipoPontoAtendimento_id", tipoPontoAtendimento.getOid());
		}

		if (bairro != null && !bairro.trim().equals("")) {
			where.and().like(FIELD.BAIRRO().getName(), "%" + bairro.replace("'", "''") + "%");
		}
	}
	
	/**
	 * Public entry point for paged listing. It forwards its arguments to listar, so the same
	 * filter, ordering and paging rules apply.
	 */
	public List<PontoAtendimento> listarPaginado(Integer inicio, Integer tamanho, String busca,
			Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade,
			String bairro, TipoPontoAtendimento tipoPontoAtendimento, Usuario usuario,
			Boolean incluirInativos, String codigoQr, PontoAtendimento pontoPai,
			Boolean pertenceUsuario, Date dataProximaVisitaInicio, Date dataProximaVisitaFim,
			String sortOrder,
			List<Entry<CustomFieldConfigurationDto, Serializable>> filtroCustomFields,
			BoundingBox areaVisivel, GeoPoint centroMapa, Boolean incluirPontosFilhos)
			throws Exception {
		return listar(inicio, tamanho, busca, regional, unidadeAtendimento, estado, cidade, bairro,
				tipoPontoAtendimento, usuario, codigoQr, pontoPai, pertenceUsuario,
				dataProximaVisitaInicio, dataProximaVisitaFim, sortOrder, filtroCustomFields,
				areaVisivel, centroMapa, incluirPontosFilhos);

	}
	
	/**
	 * Returns the raw customFields value of every point matching the location and type
	 * restrictions, active or not, in query order.
	 */
	public List<Serializable> listarCustomFields(UnidadeAtendimento unidadeAtendimento,
			Estado estado, Cidade cidade, TipoPontoAtendimento tipoPontoAtendimento)
			throws Exception {
		List<Object[]> results = obterPontoOidCustomField(unidadeAtendimento, estado, cidade,
				tipoPontoAtendimento);

		List<Serializable> res = new ArrayList<Serializable>();
		for (Object[] o : results) {
			res.add((Serializable) o[1]);
		}
		return res;
	}
	
	/**
	 * Lists the child points of the atendimento's point as a page. The raw SQL is filtered by
	 * custom fields in memory, the OID list is paged by hand, and the entities are then loaded
	 * with an IN query. totalRows counts the filtered OIDs before paging.
	 */
	public FetchResult listarPontosFilhos(Integer inicio, Integer tamanho, String busca,
			String codigoQr, TipoPontoAtendimento tipoPontoAtendimento, Atendimento atendimento,
			String sortOrder,
			List<Entry<CustomFieldConfigurationDto, Serializable>> filtroCustomFields,
			boolean apenasAtivos, Boolean pontosSemAtendimentoNaoCancelado) throws Exception {
		// Ordenações que forem informadas aqui,
		// tomar o cuidado de garantir que os campos
		// também virão no rawQuery abaixo, como esta sendo feito
		// na propriedade "codigo"
		String localSortOrder = sortOrder;

		String baseQuery = "SELECT pa.oid, pa.customFields, pa.dataUltimaVisita, pa.dataProximaVisita, pa.nome, pa.codigo"
				+ " FROM pontoatendimento pa";

		// The base condition keeps only children of the attended point, whose numeric OID is
		// concatenated into the SQL.
		baseQuery += " WHERE pa.pontoAtendimentoPai_id = " + atendimento.getPontoAtendimento().getOid();

		if (apenasAtivos) {
			baseQuery += " AND pa.ativo = 1 ";
		}

		// Children that already have an attendance under this atendimento are excluded.
		if (pontosSemAtendimentoNaoCancelado != null && pontosSemAtendimentoNaoCancelado) {
			baseQuery += " AND pa.oid not in (select at.pontoAtendimento_id from atendimento at"
					+ " where at.atendimentoPai_id = " + atendimento.getOid() + ")";
		}

		// With a QR code only the QR LIKE applies: busca, type, the UNION and ORDER BY are
		// skipped.
		if (codigoQr != null && codigoQr.length() != 0) {
			baseQuery += " AND codigoQR like '%" + codigoQr.replace("'", "''") + "%'";
		} else {

			if (busca != null && busca.length() != 0) {
				baseQuery += " AND (pa.codigo like '%" + busca.replace("'", "''")
						+ "%' OR pa.nome like '%" + busca.replace("'", "''") + "%')";
			}
			if (tipoPontoAtendimento != null) {
				baseQuery += " AND pa.tipoPontoAtendimento_id = " + tipoPontoAtendimento.getOid();
			}
			// With no custom-field filter, the result is the union of children without an
			// attendance under this atendimento and, unless pontosSemAtendimentoNaoCancelado, children
			// that have one. ORDER BY is added only in this branch.
			if (filtroCustomFields == null || filtroCustomFields.size() == 0) {
				// The first half keeps children with no attendance under this atendimento. The
				// UNION half brings in children that do have one, with the same active, text and
				// type rules, and is skipped when pontosSemAtendimentoNaoCancelado is true.
				baseQuery += " AND pa.oid not in (select at.pontoAtendimento_id from atendimento at where at.atendimentoPai_id = "
						+ atendimento.getOid() + ")";
				if (pontosSemAtendimentoNaoCancelado == null || !pontosSemAtendimentoNaoCancelado) {
					baseQuery += " UNION ";
					baseQuery += "SELECT pa.oid, pa.customFields, pa.dataUltimaVisita, pa.dataProximaVisita, pa.nome, pa.codigo"
							+ " FROM pontoatendimento pa INNER JOIN atendimento at on at.pontoatendimento_id = pa.oid";

					baseQuery += " WHERE at.atendimentoPai_id = " + atendimento.getOid()
							+ " AND pa.pontoAtendimentoPai_id = "
							+ atendimento.getPontoAtendimento().getOid();
					if (apenasAtivos) {
						baseQuery += " AND pa.ativo = 1 ";
					}

					if (busca != null && busca.length() != 0) {
						baseQuery += " AND (pa.codigo like '%" + busca.replace("'", "''")
								+ "%' OR pa.nome like '%" + busca.replace("'", "''") + "%')";
					}
					if (tipoPontoAtendimento != null) {
						baseQuery += " AND pa.tipoPontoAtendimento_id = "
								+ tipoPontoAtendimento.getOid();
					}
				}
				// sortOrder must be non-null here. For example, "-nome" becomes ORDER BY pa."nome"
				// desc; replace removes every hyphen, not just the leading one.
				baseQuery += " ORDER BY pa."
						+ (localSortOrder.startsWith("-") ? nomeColuna(localSortOrder.replace("-", ""))
								+ " desc" : nomeColuna(localSortOrder));

			}
		}

		// Only the first two columns, oid as LONG and customFields as SERIALIZABLE, are used
		// downstream.
		GenericRawResults<Object[]> results = queryRaw(baseQuery, new DataType[] { DataType.LONG,
				DataType.SERIALIZABLE });
		// TODO Performance: Usar iterator, ou limitar query pra apenas primeiros
		// linhas informadas
		List<Object[]> list = results.getResults();
		// The rows are already materialized by getResults, so closing releases the cursor without
		// losing data.
		results.close();

		@SuppressWarnings("unchecked")
		List<Long> oids = filtrarResultSetPorCustomField(filtroCustomFields, list);

		FetchResult<PontoAtendimento> fechResult = new FetchResult<PontoAtendimento>();
		// totalRows is the count after the custom-field filter and before paging.
		fechResult.setTotalRows(oids.size());

		int start = 0;
		if (inicio != null)
			start = inicio.intValue();
		int end = oids.size();

		// Fazendo o subList abaixo, para diminuir o 'where IN' da query
		// que buscará os pontos abaixo
		if (tamanho != null && oids.size() > tamanho) {
			end = start + tamanho.intValue();
			// Caso a quantidade de linhas for menor que fim, então o fim
			// deve ser o total de linhas.
			if (end > oids.size())
				end = oids.size();
			if (start > end)
				start = end;
			oids = oids.subList(start, end);
		}

		fechResult.setStartRow(start);
		fechResult.setEndRow(end);

		// IN does not keep the raw query's order, so the page is re-sorted with addOrderBy before
		// it is fetched.
		QueryBuilder<PontoAtendimento, Integer> builder = queryBuilder();
		Where<PontoAtendimento, Integer> where = builder.where();
		where.in(FIELD.OID().getName(), oids);
		addOrderBy(builder, sortOrder);

		fechResult.setFetchedList(builder.query());

		return fechResult;
	}

	/**
	 * Returns raw rows of [point oid, customFields, attendance oid, dataUltimaVisita as a date
	 * string] for children attended under this atendimento. sortOrder must be non-null because the
	 * ORDER BY always uses it.
	 */
	protected List<Object[]> listarFilhosComAtendimento(String busca,
			TipoPontoAtendimento tipoPontoAtendimento, Atendimento atendimento, String sortOrder)
			throws Exception {
		String baseQuery = "SELECT pa.oid, pa.customFields, at.oid, pa.dataUltimaVisita "
				+ " FROM pontoatendimento pa INNER JOIN atendimento at on at.pontoatendimento_id = pa.oid";

		baseQuery += " WHERE at.atendimentoPai_id = " + atendimento.getOid()
				+ " AND pa.pontoAtendimentoPai_id = " + atendimento.getPontoAtendimento().getOid();

		if (busca != null && busca.length() != 0) {
			baseQuery += " AND (pa.codigo like '%" + busca.replace("'", "''")
					+ "%' OR pa.nome like '%" + busca.replace("'", "''") + "%')";
		}

		if (tipoPontoAtendimento != null) {
			baseQuery += " AND pa.tipoPontoAtendimento_id = " + tipoPontoAtendimento.getOid();
		}

		baseQuery += " ORDER BY pa."
				+ (sortOrder.startsWith("-") ? nomeColuna(sortOrder.replace("-", "")) + " desc"
						: nomeColuna(sortOrder));

		GenericRawResults<Object[]> results = queryRaw(baseQuery, new DataType[] { DataType.LONG,
				DataType.SERIALIZABLE, DataType.LONG, DataType.DATE_STRING });

		List<Object[]> list = results.getResults();
		results.close();
		return list;
	}
	
	/**
	 * Builds the raw oid/customFields query. hasWhere records whether WHERE has been written, so
	 * later conditions use AND instead. Example: state 3 and type 7 give "INNER JOIN cidade …
	 * WHERE cid.estado_id = 3 AND pa.tipoPontoAtendimento_id = 7". Active status is not filtered.
	 */
	private List<Object[]> obterPontoOidCustomField(UnidadeAtendimento unidadeAtendimento,
			Estado estado, Cidade cidade, TipoPontoAtendimento tipoPontoAtendimento)
			throws Exception {
		String query = "SELECT pa.oid, pa.customFields " + " FROM pontoatendimento pa";

		boolean hasWhere = false;
		if (cidade != null) {
			query += " WHERE pa.cidade_id = " + cidade.getOid();
			hasWhere = true;
		} else if (estado != null) {
			query += " INNER JOIN cidade cid on (cid.oid = pa.cidade_id) ";
			query += " WHERE cid.estado_id = " + estado.getOid();
			hasWhere = true;
		}
		if (unidadeAtendimento != null) {
			if (!hasWhere) {
				query += " WHERE pa.unidadeAtendimento_id = " + unidadeAtendimento.getOid();
				hasWhere = true;
			} else
				query += " AND pa.unidadeAtendimento_id = " + unidadeAtendimento.getOid();
		}
		if (tipoPontoAtendimento != null) {
			if (!hasWhere) {
				query += " WHERE pa.tipoPontoAtendimento_id = " + tipoPontoAtendimento.getOid();
			} else
				query += " AND pa.tipoPontoAtendimento_id = " + tipoPontoAtendimento.getOid();
		}

		GenericRawResults<Object[]> results = queryRaw(query, new DataType[] { DataType.LONG, DataType.SERIALIZABLE });
		List<Object[]> list = results.getResults();
		results.close();

		return list;
	}

	/**
	 * Collects, without duplicates and in query order, the top-level points of every attendance
	 * whose dataFim is null; contains relies on PontoAtendimento equality.
	 */
	public List<PontoAtendimento> listarPontosAtendimentoComAtendimentoNaoFinalizado()
			throws SQLException {
		DaoAtendimento daoAtendimento = AppUtil.getMainDatabase().getDaoAtendimento();
		QueryBuilder<Atendimento, Integer> builder = daoAtendimento.queryBuilder();

		Where<Atendimento, Integer> where = builder.where();
		where.isNull(Atendimento.FIELD.DATAFIM().getName());

		List<Atendimento> atendimentos = builder.query();
		List<PontoAtendimento> pontos = new ArrayList<PontoAtendimento>();
		for (Atendimento atendimento : atendimentos) {
			if (!pontos.contains(atendimento.getPontoAtendimento())
					&& atendimento.getPontoAtendimento().getPontoAtendimentoPai() == null) {
				pontos.add(atendimento.getPontoAtendimento());
			}
		}

		return pontos;
	}
	
	/**
	 * Returns true when the attendance table holds at least one row; the whole table is loaded to
	 * decide this.
	 */
	public Boolean jaExecutouAtendimento() throws SQLException {
		DaoAtendimento daoAtendimento = AppUtil.getMainDatabase().getDaoAtendimento();
		QueryBuilder<Atendimento, Integer> builder = daoAtendimento.queryBuilder();

		List<Atendimento> atendimentos = builder.query();

		return !atendimentos.isEmpty();

	}

	/**
	 * Restricts points to those associated with the service order by joining the association table
	 * on ordemServico_id. A QR code wins over nomeOuCodigo, which wins over the plain filters;
	 * district is never applied here, and the QR result is also refined in memory.
	 */
	public List<PontoAtendimento> listarPorOrdemServico(OrdemServico ordemServico,
			String nomeOuCodigo, Regional regional, UnidadeAtendimento unidadeAtendimento,
			Estado estado, Cidade cidade, TipoPontoAtendimento tipoPontoAtendimento,
			String codigoQr, String sortOrder) throws SQLException {

		DaoAssociacaoOrdemServicoPontoAtendimento daoAssociacaoOrdemServicoPontoAtendimento = AppUtil
				.getMainDatabase().getDaoAssociacaoOrdemServicoPontoAtendimento();
		QueryBuilder<AssociacaoOrdemServicoPontoAtendimento, Integer> eqPontos = daoAssociacaoOrdemServicoPontoAtendimento
				.queryBuilder();
		eqPontos.where().eq("ordemServico_id", ordemServico.getOid());

		if (codigoQr != null) {
			QueryBuilder<PontoAtendimento, Integer> queryBuilder = obterQueryBuilderComFiltrosPorCodigoQR(
					regional, unidadeAtendimento, estado, cidade, null, tipoPontoAtendimento,
					codigoQr);
			queryBuilder.join(eqPontos);
			addOrderBy(queryBuilder, sortOrder);
			return (List<PontoAtendimento>) PontoAtendimento.filtrarPorQrCode(codigoQr,
					queryBuilder.query());
		} else if (nomeOuCodigo != null && !nomeOuCodigo.trim().equals("")) {
			QueryBuilder<PontoAtendimento, Integer> queryBuilder = AppUtil.getMainDatabase()
					.getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorNomeOuCodigo(regional,
							unidadeAtendimento, estado, cidade, null, tipoPontoAtendimento,
							nomeOuCodigo);
			queryBuilder.join(eqPontos);
			addOrderBy(queryBuilder, sortOrder);
			return queryBuilder.query();

		} else {
			QueryBuilder<PontoAtendimento, Integer> queryBuilder = AppUtil.getMainDatabase()
					.getDaoPontoAtendimento().obterQueryBuilderComFiltros(regional,
							unidadeAtendimento, estado, cidade, null, tipoPontoAtendimento);
			queryBuilder.join(eqPontos);
			addOrderBy(queryBuilder, sortOrder);
			return queryBuilder.query();
		}

	}

	/**
	 * Example: "-nome" gives pontoatendimento."nome" is null, pontoatendimento."nome" desc. The
	 * is-null term is false for values that are present, so nulls sort after them in both
	 * directions.
	 */
	private void addOrderBy(QueryBuilder<PontoAtendimento, Integer> builder, String sortOrder) {
		if (sortOrder != null && sortOrder.length() != 0) {
			boolean desc = sortOrder.startsWith("-");
			if (desc) {
				sortOrder = sortOrder.substring(1);
			}
			String coluna = nomeColuna(sortOrder);
			String orderBy = "pontoatendimento." + coluna + " is null, pontoatendimento."
					+ coluna + " " + (desc ? "desc" : "asc");
			builder.orderByRaw(orderBy);
		}
	}

	/**
	 * Quotes the field as an SQL identifier and doubles embedded double quotes, e.g. ab"c becomes
	 * "ab""c".
	 */
	private static String nomeColuna(String campo) {
		return "\"" + campo.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Returns points with pending field edits, pending custom-field edits, or no originalOid; the
	 * three tests are joined with OR.
	 */
	public List<PontoAtendimento> listarAlterados() throws SQLException {
		QueryBuilder<PontoAtendimento, Integer> builder = this.queryBuilder();
		Where<PontoAtendimento, Integer> where = builder.where();

		where.or(where.eq(FIELD.TEMALTERACOES().getName(), true),
				where.eq(FIELD.TEMALTERACAOCUSTOMFIELD().getName(), true),
				where.isNull(FIELD.ORIGINALOID().getName()));

		return builder.query();
	}

	/**
	 * Returns every direct child of the point, active or not, in no set order.
	 */
	public List<PontoAtendimento> listarFilhos(PontoAtendimento pontoPai) throws SQLException {
		QueryBuilder<PontoAtendimento, Integer> builder = this.queryBuilder();
		Where<PontoAtendimento, Integer> where = builder.where();
		where.eq("pontoAtendimentoPai_id", pontoPai.getOid());

		return builder.query();
	}

	/**
	 * Fetches at most the first matching child, so the answer is true as soon as one child row
	 * exists.
	 */
	public Boolean possuiFilho(PontoAtendimento pontoPai) throws SQLException {
		QueryBuilder<PontoAtendimento, Integer> builder = this.queryBuilder();
		Where<PontoAtendimento, Integer> where = builder.where();
		where.eq("pontoAtendimentoPai_id", pontoPai.getOid());

		PontoAtendimento first = builder.queryForFirst();

		return first != null;
	}

	/**
	 * Returns points whose custom fields carry pending edits.
	 */
	public List<PontoAtendimento> listarComAlteracaoCustomField() throws SQLException {
		QueryBuilder<PontoAtendimento, Integer> builder = this.queryBuilder();
		Where<PontoAtendimento, Integer> where = builder.where();

		where.eq(FIELD.TEMALTERACAOCUSTOMFIELD().getName(), true);

		return builder.query();
	}

	/**
	 * Runs a COUNT over points flagged pertenceUsuario, and returns true when there is at least
	 * one.
	 */
	public boolean pontoPertenceUsuario() throws SQLException {
        QueryBuilder<PontoAtendimento, Integer> builder = queryBuilder();
        Where<PontoAtendimento, Integer> where = builder.where();
        where.eq(FIELD.PERTENCEUSUARIO().getName(), true);
        builder.limit(1L);
        builder.setCountOf(true);
        return this.countOf(builder.prepare()) > 0;
    }

}
