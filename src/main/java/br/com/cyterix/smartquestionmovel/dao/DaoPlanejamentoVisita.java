/*
 * Runs ORMLite queries over visit plans (PlanejamentoVisita) through the inherited DAO, most of
 * them by building a fresh QueryBuilder, adding conditions and running it. The main listar adds
 * plan-level filters for status, day and visit type, then joins a service-point query from the
 * service-point DAO, chosen by QR code, by name or code, or by generic filters, and finally
 * applies optional paging. The other methods find overlapping plans, the next unfinished plan of a
 * point, plans awaiting upload, scheduled original ids and the scheduled plan matching a QR code.
 * Calls share no state beyond the connection source given at construction.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DaoPlanejamentoVisita extends AlfwDao<PlanejamentoVisita> {

	public DaoPlanejamentoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, PlanejamentoVisita.class);
	}

	// **************************************************************************
	// Metodos genericos
	// **************************************************************************

	public List<PlanejamentoVisita> listar(String nomeOuCodigo, 
			Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado,
			Cidade cidade, String nomePontoAtendimento, TipoPontoAtendimento tipoPontoAtendimento, 
			String codigoQR, StatusPlanejamentoVisita status, Date data, TipoVisita tipoVisita, Integer offsetAtual, Integer qtdPagina) throws SQLException {

		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
				
		// Results come out in ascending start date, which also fixes the order that offset and
		// limit page through.
		queryBuilder.orderBy(PlanejamentoVisita.FIELD.DATAINICIO().getName(), true);

		Where<PlanejamentoVisita, Integer> where = null;

		// Filtrar status do planejamento
		if (status != null) {
			where = queryBuilder.where();
			where.eq(PlanejamentoVisita.FIELD.STATUS().getName(), status.toString());
		} 

		// Filtrar Data do planejamento
		if (data != null) {
			// The Where starts as null, so the first filter that applies opens the clause and any
			// later one chains with and(). Filters are therefore ANDed whatever subset of them is
			// given.
			if (where == null) {
				where = queryBuilder.where();
				where.ge(PlanejamentoVisita.FIELD.DATAFIM().getName(), AlfwDateUtil.BeginOfDay(data));
			} else {
				where.and().ge(PlanejamentoVisita.FIELD.DATAFIM().getName(), AlfwDateUtil.BeginOfDay(data));
			}
			where.and().le(PlanejamentoVisita.FIELD.DATAINICIO().getName(), AlfwDateUtil.EndOfDay(data));
		}

		//Filtrar planejamento relacionado do tipo informado
		if(tipoVisita != null) {
			if(where == null) {
				// Matches on the foreign-key column by the visit type's oid.
				queryBuilder.where().eq("tipovisita_id", tipoVisita.getOid());
			} else {
				where.and().eq("tipovisita_id", tipoVisita.getOid());
			}
		}
		
		//Filtrar planejamentos referente aos pontos de atendimentos filtrados
		if(codigoQR != null) {
			queryBuilder.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorCodigoQR(regional, unidadeAtendimento, estado, cidade, nomePontoAtendimento, tipoPontoAtendimento, codigoQR));
			// The QR branch returns here, so its result is post-filtered by
			// PontoAtendimento.filtrarPorQrCode and offset and limit are not applied to it.
			return (List<PlanejamentoVisita>) PontoAtendimento.filtrarPorQrCode(codigoQR, queryBuilder.query());
		} else if(nomeOuCodigo != null && !nomeOuCodigo.trim().equals("")){
			// A blank or whitespace-only nomeOuCodigo falls through to the generic service-point
			// filters.
			queryBuilder.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltrosPorNomeOuCodigo(regional, unidadeAtendimento, estado, cidade, nomePontoAtendimento, tipoPontoAtendimento, nomeOuCodigo));			
		} else {
			queryBuilder.join(AppUtil.getMainDatabase().getDaoPontoAtendimento().obterQueryBuilderComFiltros(regional, unidadeAtendimento, estado, cidade, nomePontoAtendimento, tipoPontoAtendimento));
		}
		

		// Offset and limit are set independently, so a limit with a null offset returns the first
		// page.
		if (offsetAtual != null)
		{
			queryBuilder.offset((long)offsetAtual);
		}
		
		if (qtdPagina != null)
		{
			queryBuilder.limit((long)qtdPagina);
		}

		return queryBuilder.query();
	}

	/**
	 * Keeps plans whose start date lies in the inclusive range from dataMin to dataMax. The
	 * apenasNaoConcluidos flag also drops plans whose status is CONCLUIDO.
	 */
	public List<PlanejamentoVisita> listar(Date dataMin, Date dataMax, boolean apenasNaoConcluidos) throws SQLException {
		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
		Where<PlanejamentoVisita, Integer> where = queryBuilder.where();

		where.ne(PlanejamentoVisita.FIELD.ATIVO().getName(), false);
		where.and().ge(PlanejamentoVisita.FIELD.DATAINICIO().getName(), dataMin);
		where.and().le(PlanejamentoVisita.FIELD.DATAINICIO().getName(), dataMax);
		
		if(apenasNaoConcluidos) {
			where.and().ne(PlanejamentoVisita.FIELD.STATUS().getName(), StatusPlanejamentoVisita.CONCLUIDO.toString());
		}

		return queryBuilder.query();
	}

	/**
	 * Two intervals overlap when each starts no later than the other ends, with both bounds
	 * inclusive. A plan from 09:00 to 10:00 therefore clashes with an active one from 10:00 to
	 * 11:00.
	 */
	public List<PlanejamentoVisita> filtrarSimultaneos(PlanejamentoVisita planejamento) throws SQLException {
		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
		Where<PlanejamentoVisita, Integer> where = queryBuilder.where();
		
		where.eq(PlanejamentoVisita.FIELD.ATIVO().getName(), true);
		where.and().le(PlanejamentoVisita.FIELD.DATAINICIO().getName(), planejamento.getDataFim());
		where.and().ge(PlanejamentoVisita.FIELD.DATAFIM().getName(), planejamento.getDataInicio());
		
		// A saved plan is excluded from its own matches; an unsaved one (null oid) is compared
		// against every active plan.
		if(planejamento.getOid() != null) {
			where.and().ne(PlanejamentoVisita.FIELD.OID().getName(), planejamento.getOid());
		}
		
		return queryBuilder.query();
	}

	/**
	 * Picks the earliest-starting plan of the given point that is not CONCLUIDO. It returns null
	 * through queryForFirst when none exists.
	 */
	public PlanejamentoVisita obterProximoPlanejamentoNaoExecutado(PontoAtendimento pontoAtendimento) throws SQLException {
		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
		Where<PlanejamentoVisita, Integer> where = queryBuilder.where();
		
		where.ne(PlanejamentoVisita.FIELD.ATIVO().getName(), false);
		where.and().ne(PlanejamentoVisita.FIELD.STATUS().getName(), StatusPlanejamentoVisita.CONCLUIDO.toString());
		where.and().eq("pontoAtendimento_id", pontoAtendimento.getOid());
		
		queryBuilder.orderBy(PlanejamentoVisita.FIELD.DATAINICIO().getName(), true);

		return queryBuilder.queryForFirst();
	}
	
	/**
	 * A plan is pending when it has no originalOid, or when a mobile update date has been
	 * recorded. The two conditions are ORed.
	 */
	public List<PlanejamentoVisita> listarPendentesEnvio() throws SQLException {
		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
		Where<PlanejamentoVisita, Integer> where = queryBuilder.where();
		
		where.isNull(PlanejamentoVisita.FIELD.ORIGINALOID().getName());
		where.or().isNotNull(PlanejamentoVisita.FIELD.DATAULTIMAATUALIZACAOMOBILE().getName());
		
		return queryBuilder.query();
	}
	
	/**
	 * Raw SQL with the status embedded as the enum's string. The single column is typed INTEGER,
	 * which is why row[0] is cast to Integer below.
	 */
	public List<Integer> listarOidAgendados () throws SQLException {
		String query = "SELECT pv.originalOid FROM planejamentovisita pv WHERE pv.status = '" + StatusPlanejamentoVisita.AGENDADO.toString() + "' AND pv.originalOid is not null;";
		GenericRawResults<Object[]> rawResults = queryRaw(query, new DataType[] { DataType.INTEGER });
		List<Object[]> results = rawResults.getResults();
		// Rows are read before closing; a failure on close is only printed, and the list is still
		// built from the rows already read.
		try {
			rawResults.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
        List<Integer> list = new ArrayList<Integer>();
		for (Object[] row : results) {
			list.add((Integer)row[0]);
		}
		
		return list;
	}

	/**
	 * Selects plans whose originalOid is one of the given ids.
	 */
	public List<PlanejamentoVisita> listarPorOriginalOid(List<Integer> oids) throws SQLException {
		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
		Where<PlanejamentoVisita, Integer> where = queryBuilder.where();

		where.in(PlanejamentoVisita.FIELD.ORIGINALOID().getName(), oids);
		
		return queryBuilder.query();
	}
	
	/**
	 * Returns every plan flagged as having custom-field changes.
	 */
	public List<PlanejamentoVisita> listarComAlteracaoCustomField() throws SQLException {
		QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
		Where<PlanejamentoVisita, Integer> where = queryBuilder.where();

		where.eq(PlanejamentoVisita.FIELD.TEMALTERACAOCUSTOMFIELD().getName(), true);
		
		return queryBuilder.query();
	}

	/**
	 * Returns null when codigoQR is null or nothing matches.
	 */
	public PlanejamentoVisita listarAgendadoPorQrCode(String codigoQR) throws SQLException {
		PlanejamentoVisita result = null;
		
		if(codigoQR != null) {
			QueryBuilder<PontoAtendimento, Integer> queryBuilderPk = AppUtil.getMainDatabase().getDaoPontoAtendimento().queryBuilder();
			Where<PontoAtendimento, Integer> itemWherePk = queryBuilderPk.where();
			itemWherePk.eq(PontoAtendimento.FIELD.ATIVO().getName(), true);
			// Substring match on the QR code, restricted to active service points. Single quotes
			// are doubled before the value goes into the LIKE pattern.
			itemWherePk.and().like("codigoQR", "%" + codigoQR.replace("'", "''") + "%");
			
			QueryBuilder<PlanejamentoVisita, Integer> queryBuilder = queryBuilder();
			queryBuilder.join(queryBuilderPk);
			queryBuilder.where().eq(PlanejamentoVisita.FIELD.STATUS().getName(), StatusPlanejamentoVisita.AGENDADO.toString());
			queryBuilder.orderBy(PlanejamentoVisita.FIELD.DATAINICIO().getName(), true);
			
			// Among scheduled plans joined to matching points, the earliest start is taken.
			result = queryBuilder.queryForFirst();
		}
			
		return result;
	}
}
