package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.domain.CicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.CicloVisita;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Usuario;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DaoCicloPontoAtendimento extends AlfwDao<CicloPontoAtendimento> {

	public DaoCicloPontoAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CicloPontoAtendimento.class);
	}

	/**
	 * Realiza uma busca por código do ponto de atendimento ou nome da cidade.
	 */
	public List<CicloPontoAtendimento> queryForCodigoCicloVisita(String nomeCodigoPropAtendimentoOuCidade, CicloVisita cicloVisita)
			throws SQLException {

		// Code matches come first. City matches are appended only when not already present, which
		// relies on CicloPontoAtendimento equality, so no item appears twice.
		List<CicloPontoAtendimento> resultado = queryForCodigoPontoAtendimentoCicloVisita(nomeCodigoPropAtendimentoOuCidade, cicloVisita);

		// A pesquisa por cidade, será feita somente se o campo de texto da consulta que pode ser o código do ponto de atendimento ou o nome da
		// cidade não estiver vazio.
		if (nomeCodigoPropAtendimentoOuCidade != null && !nomeCodigoPropAtendimentoOuCidade.trim().equals("")) {
			Collection<? extends CicloPontoAtendimento> resultadoCidade = queryForNomeCidadeCicloVisita(nomeCodigoPropAtendimentoOuCidade,
					cicloVisita);
			for (CicloPontoAtendimento cicloPontoAtendimentoCidade : resultadoCidade) {
				// Se o ciclo ponto de atendimento atual ainda não estiver na lista, ele será adicionado.
				if (!resultado.contains(cicloPontoAtendimentoCidade)) {
					resultado.add(cicloPontoAtendimentoCidade);
				}
			}
		}

		return resultado;
	}

	/** baseia-se no nome de cidade para buscar o CicloPontoAtendimento do ciclo visita */
	private Collection<? extends CicloPontoAtendimento> queryForNomeCidadeCicloVisita(String nomeCodigoPropAtendimentoOuCidade, CicloVisita cicloVisita)
			throws SQLException {
		// query p/ retornar todos os ciclos ponto atendimento
		QueryBuilder<CicloPontoAtendimento, Integer> query = this.queryBuilder();
		// Restricts to items of this cycle; cicloVisita must not be null.
		query.where().eq("cicloVisita_id", cicloVisita.getOid());

		// query p/ retornar todos os ponto de atendimento dos ciclos ponto atendimento
		QueryBuilder<PontoAtendimento, Integer> queryPtoAtendimento = AppUtil.getMainDatabase().getDaoPontoAtendimento().queryBuilder();
		// Only active service points are joined, so an inactive point never appears even when its
		// city matches.
		queryPtoAtendimento.where().eq(PontoAtendimento.FIELD.ATIVO().getName(), true);

		// query p/ filtrar apenas as cidades com nome
		if (nomeCodigoPropAtendimentoOuCidade != null && !nomeCodigoPropAtendimentoOuCidade.trim().equals("")) {
			QueryBuilder<Cidade, Integer> queryCidade = AppUtil.getMainDatabase().getDaoCidade().queryBuilder();
			// Accents are stripped from the search text to match the accent-free name column, and
			// any substring matches.
			queryCidade.where().like(Cidade.FIELD.NOMESEMACENTO().getName(),
					new SelectArg("%" + AlfwUtil.removerAcentos(nomeCodigoPropAtendimentoOuCidade) + "%"));

			// The city join is added only when there is text to filter by; without it every active
			// point of the cycle is returned.
			queryPtoAtendimento.join(queryCidade);
		}

		query.join(queryPtoAtendimento);

		return query.query();
	}

	private List<CicloPontoAtendimento> queryForCodigoPontoAtendimentoCicloVisita(String nomeCodigoPropAtendimentoOuCidade,
			CicloVisita cicloVisita) throws SQLException {
		// query p/ retornar todos os ciclos ponto atendimento
		QueryBuilder<CicloPontoAtendimento, Integer> query = this.queryBuilder();
		query.where().eq("cicloVisita_id", cicloVisita.getOid());

		// query p/ retornar todos os ponto de atendimento dos ciclos ponto atendimento
		QueryBuilder<PontoAtendimento, Integer> queryPtoAtendimento = AppUtil.getMainDatabase().getDaoPontoAtendimento().queryBuilder();
		Where<PontoAtendimento, Integer> where = queryPtoAtendimento.where();
		where.eq(PontoAtendimento.FIELD.ATIVO().getName(), true);

		// Blank or null text adds no code filter, so every active point in the cycle is returned.
		// Unlike the city search, accents are kept here.
		if (nomeCodigoPropAtendimentoOuCidade != null && !nomeCodigoPropAtendimentoOuCidade.trim().equals("")) {
			where.and().like(PontoAtendimento.FIELD.CODIGO().getName(), new SelectArg("%" + nomeCodigoPropAtendimentoOuCidade + "%"));
		}

		query.join(queryPtoAtendimento);

		return query.query();
	}

	/**
	 * Filtering, sorting and paging all happen in memory: the full result is loaded before offset
	 * and limit are applied.
	 */
	public List<CicloPontoAtendimento> queryForCodigoCicloVisitaPaged(String nomeCodigoPropAtendimentoOuCidade,
			CicloVisita cicloVisita, Integer offset, int limit, Usuario usuario) throws SQLException {
		List<CicloPontoAtendimento> resultadoQuery = queryForCodigoCicloVisita(nomeCodigoPropAtendimentoOuCidade, cicloVisita);

		// Se o app estiver configurado para utilizar o dia de trabalho, os pontos já executados no dia de trabalho preciso sumir da consulta.
		if (AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho()) {
			// Percorro cada ciclo realizado para verificar os pontos já executados dentro deste
			for (ExecucaoCicloVisita execucaoCicloVisita : AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto()
					.getCiclosVisitasExecutados()) {
				if (execucaoCicloVisita.getRealizado()) {
					// Percorro cada ponto de atendimento para pesquisar
					List<CicloPontoAtendimento> listaRemover = new ArrayList<CicloPontoAtendimento>();
					for (CicloPontoAtendimento pontoAtendimento : resultadoQuery) {
						// Se o for a ponto de atendimento já executado, defino para ser removido posteriormente
						if (pontoAtendimento.getPontoAtendimento().equals(execucaoCicloVisita.getPontoAtendimento())) {
							listaRemover.add(pontoAtendimento);
						}
					}

					// Removo todos da lista devolvida pelo banco de dados
					resultadoQuery.removeAll(listaRemover);
				}
			}
		}

		// Os itens são ordenados manualmente pelo campo 'posicaoCicloVisita'; itens sem posição ficam no final
		Collections.sort(resultadoQuery, new Comparator<CicloPontoAtendimento>() {
			@Override
			public int compare(CicloPontoAtendimento lhs, CicloPontoAtendimento rhs) {
				if (lhs.getPosicaoCicloVisita() == null) {
					return rhs.getPosicaoCicloVisita() == null ? 0 : 1;
				} else if (rhs.getPosicaoCicloVisita() == null) {
					return -1;
				} else {
					return lhs.getPosicaoCicloVisita().compareTo(rhs.getPosicaoCicloVisita());
				}
			}
		});

		// Calculo a posição final do sublist deve ser obtida aqui, pois devem ser verificados a quantidade de itens da lista resultante da pesquisa
		// no banco de dados
		int endIndex = Math.min(offset + limit, resultadoQuery.size());
		// Both bounds are clamped to the list size, so an offset past the end yields an empty
		// page. Example: size 25, offset 20, limit 10 gives subList(20, 25). offset must not be
		// null, since it is unboxed.
		int startIndex = Math.min(offset, resultadoQuery.size());
		// subList returns a view backed by the sorted list, not a copy.
		resultadoQuery = resultadoQuery.subList(startIndex, endIndex);

		return resultadoQuery;
	}
}
