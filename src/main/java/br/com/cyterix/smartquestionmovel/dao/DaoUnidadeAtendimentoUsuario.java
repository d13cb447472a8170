/*
 * DAO for UnidadeAtendimentoUsuario rows over an ORMLite ConnectionSource; it adds no queries of
 * its own, so all access goes through the AlfwDao base methods.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimentoUsuario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoUnidadeAtendimentoUsuario extends AlfwDao<UnidadeAtendimentoUsuario> {

	public DaoUnidadeAtendimentoUsuario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, UnidadeAtendimentoUsuario.class);
	}
}
