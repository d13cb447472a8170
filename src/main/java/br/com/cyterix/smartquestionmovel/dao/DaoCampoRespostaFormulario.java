/*
 * Data access for CampoRespostaFormulario records, bound to the given ORMLite connection source
 * through AlfwDao; it defines no queries beyond the inherited ones.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoRespostaFormulario extends AlfwDao<CampoRespostaFormulario> {

	public DaoCampoRespostaFormulario(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoRespostaFormulario.class);
	}

}
