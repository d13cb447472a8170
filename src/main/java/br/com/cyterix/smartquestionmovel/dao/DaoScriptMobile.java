/*
 * Loads ScriptMobile rows and, for one TipoCampoEnumeracao, pairs each of its enumeration options
 * with the script that the option's scriptexibicao_id points to. A raw SQL join returns the option
 * oid in the first column followed by every scriptmobile column. An anonymous row mapper splits
 * each row and hands the script columns to the DAO's own raw row mapper, then wraps the oid and
 * the script in an AssociacaoOpcaoScript.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;

import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaoScriptMobile extends AlfwDao<ScriptMobile> {

	public DaoScriptMobile(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, ScriptMobile.class);
	}

	/**
	 * The type's oid is bound as text to the single ? placeholder, and a null tipoCampo yields the
	 * text "null". Options with no script are dropped by the INNER JOIN.
	 */
	public List<AssociacaoOpcaoScript> listaScriptsDeOpcoes(TipoCampoEnumeracao tipoCampo) throws SQLException {
		return queryRaw("" + " SELECT opcaocampoenumeracao.oid, scriptmobile.*" + "    FROM opcaocampoenumeracao"
		        + "   INNER JOIN scriptmobile on (scriptmobile.oid = opcaocampoenumeracao.scriptexibicao_id)"
		        + "   WHERE opcaocampoenumeracao.tipocampoenumeracao_id = ? ",

		new RawRowMapper<AssociacaoOpcaoScript>() {
			@Override
			public AssociacaoOpcaoScript mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
				// Necessario dividir em um array das colunas do primeiro objeto e outro array do segundo objeto para usar o mapRow de cada objeto.

				// colunas do scriptMobile
				List<String> columnNamesScript = new ArrayList<String>(Arrays.asList(columnNames));
				// Dropping column 0 (the option oid) leaves names and values aligned with
				// scriptmobile.* so the ScriptMobile mapper sees only its own columns.
				columnNamesScript.remove(0);
				final String[] columnNamesScript_ = columnNamesScript.toArray(new String[columnNamesScript.size()]);
				// valores das colunas do scriptMobile
				List<String> resultColumnsScript = new ArrayList<String>(Arrays.asList(resultColumns));
				resultColumnsScript.remove(0);
				final String[] resultColumnsScript_ = resultColumnsScript.toArray(new String[resultColumnsScript.size()]);

				// monta o objeto scriptMobile
				RawRowMapper<ScriptMobile> rowMapperScript = DaoScriptMobile.this.getRawRowMapper();
				ScriptMobile scriptMobile = rowMapperScript.mapRow(columnNamesScript_, resultColumnsScript_);

				// The option oid is read from index 0 of the untouched original array, not the
				// trimmed copy.
				return new AssociacaoOpcaoScript(Integer.parseInt(resultColumns[0]), scriptMobile);
			}

		}, String.valueOf(tipoCampo != null ? tipoCampo.getOid() : null)).getResults();
	}

	public static class AssociacaoOpcaoScript {
		private final Integer m_opcaoId;
		private final ScriptMobile m_scriptMobile;

		public AssociacaoOpcaoScript(Integer opcaoId, ScriptMobile scriptMobile) {
			this.m_opcaoId = opcaoId;
			this.m_scriptMobile = scriptMobile;
		}

		public Integer getOpcaoId() {
			return this.m_opcaoId;
		}

		public ScriptMobile getScriptMobile() {
			return this.m_scriptMobile;
		}
	}
}
