/*
 * Data access for MotivoInativarPlanejamento entities on top of AlfwDao, with one extra query
 * selecting the rows whose status column matches a StatusPlanejamentoVisita value.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.MotivoInativarPlanejamento;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoMotivoInativarPlanejamento extends AlfwDao<MotivoInativarPlanejamento> {

	public DaoMotivoInativarPlanejamento(ConnectionSource conn) throws SQLException {
		super(conn, MotivoInativarPlanejamento.class);
	}

	public List<MotivoInativarPlanejamento> listarPorStatus(StatusPlanejamentoVisita status) throws SQLException {

		QueryBuilder<MotivoInativarPlanejamento, Integer> queryBuilder = this.queryBuilder();

		// The enum is compared through its toString form, so the stored status text must equal
		// that string; a null status throws NullPointerException before any query is built.
		queryBuilder.where().eq(MotivoInativarPlanejamento.FIELD.STATUS().getName(), status.toString());

		return queryBuilder.query();
	}
}
