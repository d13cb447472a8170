/*
 * Queries TipoVisita records: a text search with optional flags and sort, and a list of the types
 * marked with both PERMITIRUSAREMORDEMSERVICO and PADRAOORDEMSERVICO.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoTipoVisita extends AlfwDao<TipoVisita> {

	public DaoTipoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoVisita.class);
	}

	/**
	 * Conditions are chained on one Where, and condicaoAplicada records whether one exists so that
	 * the next condition is joined with and() instead of starting the clause.
	 */
	public List<TipoVisita> listarPorCodOuNome(String nomeOuCodigo, Boolean exibirPadraoAdiantamento, String orderByCampo) throws SQLException {
		QueryBuilder<TipoVisita, Integer> qb = this.queryBuilder();

		Where<TipoVisita, Integer> where = qb.where();
		boolean condicaoAplicada = false;
		// Matches the text anywhere in either the code or the name. Underscores in the code term
		// are escaped first; the name term is used as typed.
		if (nomeOuCodigo != null && !nomeOuCodigo.trim().equals("")) {
			where.or( //
			where.raw(TipoVisita.FIELD.CODIGO().getName() + " LIKE ? ESCAPE '\\'", new SelectArg(TipoVisita.FIELD.CODIGO().getName(),
					"%" + nomeOuCodigo.replace("\\", "\\\\").replace("_", "\\_") + "%")), //
			where.like(TipoVisita.FIELD.NOME().getName(), new SelectArg("%" + nomeOuCodigo + "%")));

			condicaoAplicada = true;
		}

		// Example: nomeOuCodigo "ab" with the flag true gives (CODIGO LIKE '%ab%' OR NOME LIKE
		// '%ab%') AND PERMITIRUSAREMORDEMSERVICO = true AND PODECRIARATENDIMENTO = true; with a
		// null flag, the PODECRIARATENDIMENTO test is not applied either.
		if (exibirPadraoAdiantamento != null) {
			if (condicaoAplicada) {
				where.and().eq(TipoVisita.FIELD.PERMITIRUSAREMORDEMSERVICO().getName(), exibirPadraoAdiantamento);
			} else {
				where.eq(TipoVisita.FIELD.PERMITIRUSAREMORDEMSERVICO().getName(), exibirPadraoAdiantamento);
			}
			where.and().eq(TipoVisita.FIELD.PODECRIARATENDIMENTO().getName(), true);
			condicaoAplicada = true;
		}

		if (!condicaoAplicada) {
			// With no condition added, reset drops the empty Where so the query selects every row;
			// ORMLite refuses to build a statement from a Where with no clauses.
			qb.reset();
		}

		// orderByCampo is a raw column name, sorted ascending.
		if (orderByCampo != null) {
			qb.orderBy(orderByCampo, true);
		}

		return qb.query();
	}

	/**
	 * Retorna o {@link TipoVisita} selecionado por padrão como tipo de visita de uma ordem de serviço.
	 */
	public List<TipoVisita> listarPadraoOrdemServico() throws SQLException {
		// Returns every row with both flags true, so the list may be empty or hold more than one
		// type.
		QueryBuilder<TipoVisita, Integer> qb = this.queryBuilder();
		Where<TipoVisita, Integer> where = qb.where();

		where.eq(TipoVisita.FIELD.PERMITIRUSAREMORDEMSERVICO().getName(), true);
		where.and().eq(TipoVisita.FIELD.PADRAOORDEMSERVICO().getName(), true);
		return qb.query();
	}
}
