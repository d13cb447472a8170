/*
 * Persists CampoFormularioInstrucao entities through inherited AlfwDao methods, which the
 * constructor binds to that class and connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioInstrucao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioInstrucao extends AlfwDao<CampoFormularioInstrucao> {

	public DaoCampoFormularioInstrucao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioInstrucao.class);
	}

}
