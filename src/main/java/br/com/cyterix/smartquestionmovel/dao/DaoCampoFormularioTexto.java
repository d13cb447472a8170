/*
 * Data access for CampoFormularioTexto rows, relying entirely on the generic AlfwDao methods bound
 * by the constructor.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioTexto;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioTexto extends AlfwDao<CampoFormularioTexto> {

	public DaoCampoFormularioTexto(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioTexto.class);
	}

}
