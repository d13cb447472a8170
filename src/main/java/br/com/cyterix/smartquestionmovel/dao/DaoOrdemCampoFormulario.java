/*
 * Data access for OrdemCampoFormulario entities that inherits all operations from AlfwDao and only
 * binds the entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.OrdemCampoFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoOrdemCampoFormulario extends AlfwDao<OrdemCampoFormulario> {

	public DaoOrdemCampoFormulario(ConnectionSource conn) throws SQLException {
		super(conn, OrdemCampoFormulario.class);
	}

}
