/*
 * Finds the parent options of enumeration options through the association table, matching on the
 * opcaoCampoEnumeracao_id column. listarPaisPorOpcao returns the distinct active parents of one
 * option, filtering them in memory. listarPaisDeOpcoes returns association rows for many options,
 * joined to OpcaoCampoEnumeracao restricted to active rows. listarAssociacoesPorOpcoes returns the
 * association rows for a list of ids with no active filter.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai extends AlfwDao<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> {

	public DaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, AssociacaoOpcaoCampoEnumeracaoOpcaoPai.class);
	}

	/**
	 * The query fetches every association of the option; inactive and duplicate parents are then
	 * dropped in memory, and the rest keep query order. Duplicates are found with contains, which
	 * relies on OpcaoCampoEnumeracao equality. Example: parents A (active), B (inactive), A give
	 * [A].
	 */
	public List<OpcaoCampoEnumeracao> listarPaisPorOpcao(OpcaoCampoEnumeracao opcao) throws SQLException {
		QueryBuilder<AssociacaoOpcaoCampoEnumeracaoOpcaoPai, Integer> qb = queryBuilder();
		qb.where().eq("opcaoCampoEnumeracao_id", opcao.getOid());
		List<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> listaSemAtivos = qb.query();

		// SOMENTE OPCOES ATIVAS
		List<OpcaoCampoEnumeracao> lista = new ArrayList<>();
		for (AssociacaoOpcaoCampoEnumeracaoOpcaoPai aux : listaSemAtivos) {
			OpcaoCampoEnumeracao opcaoPai = aux.getOpcaoPai();
			if (opcaoPai != null && opcaoPai.getAtivo() && !lista.contains(opcaoPai)) {
				lista.add(opcaoPai);
			}
		}

		return lista;
	}

	public List<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> listarPaisDeOpcoes(Collection<OpcaoCampoEnumeracao> opcoes) throws SQLException {

		QueryBuilder<AssociacaoOpcaoCampoEnumeracaoOpcaoPai, Integer> qbAss = queryBuilder();
		// The option table is restricted to active rows and joined in, so only association rows
		// that match an active option are returned.
		QueryBuilder<OpcaoCampoEnumeracao, Integer> qbOp = AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao().queryBuilder();
		qbOp.where().eq(OpcaoCampoEnumeracaoDto.FIELD.ATIVO().getName(), true);
		qbAss.join(qbOp);

		// mandar so op ativos
		List<Integer> lista = new ArrayList<>();
		for (OpcaoCampoEnumeracao opcao : opcoes) {
			lista.add(opcao.getOid());
		}

		qbAss.where().in("opcaoCampoEnumeracao_id", lista);
		return qbAss.query();
	}

	/**
	 * Unlike the two methods above, this applies no active filter and takes raw oids rather than
	 * option objects.
	 */
	public List<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> listarAssociacoesPorOpcoes(List<Integer> listaOids) throws SQLException {
		QueryBuilder<AssociacaoOpcaoCampoEnumeracaoOpcaoPai, Integer> qb = queryBuilder();
		qb.where().in("opcaoCampoEnumeracao_id", listaOids);
		return qb.query();
	}
}
