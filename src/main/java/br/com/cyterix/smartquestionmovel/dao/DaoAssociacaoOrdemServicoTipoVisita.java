/*
 * Lists the distinct visit types linked to a service order through its association table, on top
 * of the operations inherited from AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoAssociacaoOrdemServicoTipoVisita extends AlfwDao<AssociacaoOrdemServicoTipoVisita> {

	public DaoAssociacaoOrdemServicoTipoVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoOrdemServicoTipoVisita.class);
	}

	/**
	 * Unlike the service-point variant, no active filter is applied here. Only null and repeated
	 * visit types, found with contains, are skipped, and the rest keep the order in which the
	 * associations were queried.
	 */
	public List<TipoVisita> listarPorOrdemServico2(OrdemServico os) throws SQLException {
		QueryBuilder<AssociacaoOrdemServicoTipoVisita, Integer> qb = queryBuilder();
		qb.where().eq("ordemServico_id", os.getOid());

		// Tipos de visita sem repetição
		List<TipoVisita> lista = new ArrayList<>();
		for (AssociacaoOrdemServicoTipoVisita aux : qb.query()) {
			TipoVisita tipoVisita = aux.getTipoVisita();
			if (tipoVisita != null && !lista.contains(tipoVisita)) {
				lista.add(tipoVisita);
			}
		}

		return lista;

	}

}
