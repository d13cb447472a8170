/*
 * Lists the active service points linked to a service order through its association table, adding
 * this one query to the operations inherited from AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoAssociacaoOrdemServicoPontoAtendimento extends AlfwDao<AssociacaoOrdemServicoPontoAtendimento> {

	public DaoAssociacaoOrdemServicoPontoAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoOrdemServicoPontoAtendimento.class);
	}

	/**
	 * The query fetches every association row for the order. Null, inactive and repeated service
	 * points are then dropped in memory, and the rest keep query order. Example: rows pointing to
	 * P1 (active), P1 again and P2 (inactive) give [P1].
	 */
	public List<PontoAtendimento> listarPorOrdemServico2(OrdemServico os) throws SQLException {
		QueryBuilder<AssociacaoOrdemServicoPontoAtendimento, Integer> qb = queryBuilder();
		qb.where().eq("ordemServico_id", os.getOid());

		// Somente pontos de atendimento ativos
		List<PontoAtendimento> listaSemAtivos = new ArrayList<>();
		for (AssociacaoOrdemServicoPontoAtendimento aux : qb.query()) {
			PontoAtendimento pontoAtendimento = aux.getPontoAtendimento();
			if (pontoAtendimento != null && pontoAtendimento.getAtivo() && !listaSemAtivos.contains(pontoAtendimento)) {
				listaSemAtivos.add(pontoAtendimento);
			}
		}

		return listaSemAtivos;
	}
}
