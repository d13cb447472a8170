package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.GrupoFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for GrupoFormulario, relying only on the inherited AlfwDao queries.
 */
public class DaoGrupoFormulario extends AlfwDao<GrupoFormulario> {
	public DaoGrupoFormulario(ConnectionSource a_connectionSource) throws SQLException {
		super(a_connectionSource, GrupoFormulario.class);
	}
}
