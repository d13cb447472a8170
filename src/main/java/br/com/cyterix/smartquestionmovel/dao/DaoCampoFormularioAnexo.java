/*
 * Reads and writes CampoFormularioAnexo rows through the generic AlfwDao operations, bound to that
 * class when the DAO is built.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAnexo;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioAnexo extends AlfwDao<CampoFormularioAnexo> {

	public DaoCampoFormularioAnexo(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioAnexo.class);
	}

}
