/*
 * Binds AlfwDao to AssociacaoCampoValorRespostaEnumeracao on the supplied connection source, with
 * no queries beyond the inherited ones.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoValorRespostaEnumeracao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class DaoAssociacaoCampoValorRespostaEnumeracao extends AlfwDao<AssociacaoCampoValorRespostaEnumeracao> {

	public DaoAssociacaoCampoValorRespostaEnumeracao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoCampoValorRespostaEnumeracao.class);
	}
}
