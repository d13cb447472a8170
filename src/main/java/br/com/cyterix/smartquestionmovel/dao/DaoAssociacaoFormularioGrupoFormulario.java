/*
 * Binds AlfwDao to AssociacaoFormularioGrupoFormulario rows on the supplied connection source;
 * this class adds no query methods, so all of them come from AlfwDao.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoFormularioGrupoFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoFormularioGrupoFormulario extends AlfwDao<AssociacaoFormularioGrupoFormulario> {

	public DaoAssociacaoFormularioGrupoFormulario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoFormularioGrupoFormulario.class);
	}
}
