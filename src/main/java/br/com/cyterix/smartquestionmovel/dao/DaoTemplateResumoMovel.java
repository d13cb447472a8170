/*
 * Gives TemplateResumoMovel entities their data access through AlfwDao, adding no queries beyond
 * the generic ones bound to this entity class.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTemplateResumoMovel extends AlfwDao<TemplateResumoMovel> {

	public DaoTemplateResumoMovel(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TemplateResumoMovel.class);
	}
}
