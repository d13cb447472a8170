/*
 * Stores and loads CampoFormularioRichText entities through AlfwDao, passing the connection source
 * and class to the superclass.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioRichText;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoCampoFormularioRichText extends AlfwDao<CampoFormularioRichText> {

	public DaoCampoFormularioRichText(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioRichText.class);
	}

}
