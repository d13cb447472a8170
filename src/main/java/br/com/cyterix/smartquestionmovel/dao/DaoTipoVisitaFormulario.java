/*
 * Data access for TipoVisitaFormulario entities, made up solely of the generic AlfwDao operations
 * bound to that class and connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTipoVisitaFormulario extends AlfwDao<TipoVisitaFormulario> {

	public DaoTipoVisitaFormulario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TipoVisitaFormulario.class);
	}

}
