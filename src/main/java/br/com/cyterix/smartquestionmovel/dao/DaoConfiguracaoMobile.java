/*
 * Returns the single mobile configuration record, or an unsaved default configuration when the
 * table holds no rows.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.ConfiguracaoMobile;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoConfiguracaoMobile extends AlfwDao<ConfiguracaoMobile> {

	public DaoConfiguracaoMobile(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, ConfiguracaoMobile.class);
	}

	public ConfiguracaoMobile getRegistroUnico() throws SQLException {
		List<ConfiguracaoMobile> registroAtual = queryForAll();
		ConfiguracaoMobile result = null;
		// When there are several rows, the first one returned by queryForAll is used and the rest
		// are ignored. The default built below is never persisted, so every call on an empty table
		// creates a new object.
		if (registroAtual.size() > 0) {
			result = registroAtual.get(0);
		} else if (registroAtual.size() == 0) {
			// Sem registro salvo: cria uma configuração padrão
			result = new ConfiguracaoMobile(//
					false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
					null, false, null, null, null, null,
					false, false, false, false, false, false, false, true, "", ";", false, false, false, false, null, 3,
					false, false, false, false,
					false, false, false, false, false, false, false, false, false, false, null, null, false, false, false,
					false, false, 0L, 0L, 0, false,
					false, false, null, null, false, false, false, false, false, false, 0, false, false, null, false, null,
					false, 0, 0, false, false, false, false, false,
					null, true, false, false, false, false, false, false, false, false, false, false, false, null, false,
					false, false, false, false, null, false, 0, false);
		}
		// Either the first row or the default is assigned, so the result is never null.
		return result;
	}
}
