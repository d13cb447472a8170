/*
 * Data access for MotivoAlteracaoQRCode entities that inherits all operations from AlfwDao and
 * only binds the entity class to the connection.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.MotivoAlteracaoQRCode;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoMotivoAlteracaoQRCode extends AlfwDao<MotivoAlteracaoQRCode> {

	public DaoMotivoAlteracaoQRCode(ConnectionSource conn) throws SQLException {
		super(conn, MotivoAlteracaoQRCode.class);
	}

}
