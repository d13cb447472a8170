/*
 * Persists TemplateReciboMovel entities; all queries and updates are the inherited AlfwDao ones,
 * tied to that class and the supplied connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TemplateReciboMovel;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTemplateReciboMovel extends AlfwDao<TemplateReciboMovel> {

	public DaoTemplateReciboMovel(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TemplateReciboMovel.class);
	}
}
