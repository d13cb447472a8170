/*
 * Gives ORMLite-backed persistence for PontoAtendimentoAnexos entities, using only the generic
 * operations inherited from AlfwDao bound to the given connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoPontoAtendimentoAnexos extends AlfwDao<PontoAtendimentoAnexos> {

	public DaoPontoAtendimentoAnexos(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, PontoAtendimentoAnexos.class);
	}

}
