/*
 * Data access for enumeration form fields, adding one raw SQL lookup on top of the inherited
 * AlfwDao operations.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioEnumeracao;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoCampoFormularioEnumeracao extends AlfwDao<CampoFormularioEnumeracao> {

	public DaoCampoFormularioEnumeracao(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CampoFormularioEnumeracao.class);
	}

	/**
	 * Returns the fields whose enumeration type owns options that are linked as parents of options
	 * belonging to type oidPai. The id is concatenated into the SQL, so a null id becomes "= null"
	 * and matches no row. The distinct keyword collapses a field that is reached through several
	 * option pairs.
	 */
	public List<CampoFormularioEnumeracao> listarPais(Integer oidPai) throws SQLException {
		return queryRaw(
				"select distinct cf.* "
						+ " from campoformularioenumeracao cf"
						+ " inner join opcaocampoenumeracao ocePai on ocePai.tipocampoenumeracao_id = cf.tipocampoenumeracao_id"
						+ " inner join AssociacaoOpcaoCampoEnumeracaoOpcaoPai ocefOceP on ocePai.oid = ocefOceP.opcaoPai_id"
						+ " inner join opcaocampoenumeracao oceFilho on ocefOceP.opcaocampoenumeracao_id = oceFilho.oid"
						+ " where oceFilho.tipocampoenumeracao_id = "
						+ oidPai, getRawRowMapper()).getResults();
	}

}
