/*
 * Stores PontoAtendimentoImagem rows through the inherited AlfwDao operations and adds one query
 * that picks out the images whose ENVIADO flag is still false.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoImagem;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoPontoAtendimentoImagem extends AlfwDao<PontoAtendimentoImagem> {

	public DaoPontoAtendimentoImagem(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, PontoAtendimentoImagem.class);
	}

	/**
	 * Builds a WHERE test of the ENVIADO column equal to false; rows where that column is NULL
	 * fail the SQL equality test and are left out.
	 */
	public List<PontoAtendimentoImagem> listarPendentesEnvio() throws SQLException {
		QueryBuilder<PontoAtendimentoImagem, Integer> qBuilder = this.queryBuilder();
		qBuilder.where().eq(PontoAtendimentoImagem.FIELD.ENVIADO().getName(), false);
		return qBuilder.query();
	}
}
