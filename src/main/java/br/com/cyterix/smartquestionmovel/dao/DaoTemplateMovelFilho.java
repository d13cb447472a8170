/*
 * Provides storage and retrieval of TemplateMovelFilho entities using only the generic operations
 * that AlfwDao supplies for the given connection source.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoTemplateMovelFilho extends AlfwDao<TemplateMovelFilho> {

	public DaoTemplateMovelFilho(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, TemplateMovelFilho.class);
	}
}
