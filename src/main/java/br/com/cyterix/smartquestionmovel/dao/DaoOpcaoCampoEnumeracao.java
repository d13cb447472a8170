/*
 * Queries OpcaoCampoEnumeracao rows: a filtered lookup of active options for one enumeration field
 * type, lists of options carrying an image, and existence checks for options with a display script
 * or a parent option. The main lookup grows one Where clause by clause, optionally joins a
 * parent-association query, and adds unit subqueries built from other DAOs of the main database
 * reached through AppUtil. It caps results at 500, ordered by sequence. The two existence checks
 * each fetch at most one row, and possuiOpcaoComRestricao combines them with a short-circuit or,
 * so the join query runs only when no scripted option exists.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoOpcaoCampoEnumeracao extends AlfwDao<OpcaoCampoEnumeracao> {

	public DaoOpcaoCampoEnumeracao(ConnectionSource conn) throws SQLException {
		super(conn, OpcaoCampoEnumeracao.class);
	}

	public List<OpcaoCampoEnumeracao> obterPorTipoCampoEnumercaoETexto(TipoCampoEnumeracao tipoCampoEnumeracao, ArrayList<OpcaoCampoEnumeracaoDto> idsOpcoesPais, ArrayList<String> validos,
			String nomeCodigoNormalizar, Integer unidadeSelecionada) throws SQLException {
		QueryBuilder<OpcaoCampoEnumeracao, Integer> queryBuilderOpcoesEnumeracao = queryBuilder();
		Where<OpcaoCampoEnumeracao, Integer> whereOpcoesEnumeracao = queryBuilderOpcoesEnumeracao.where();

		if (nomeCodigoNormalizar != null && !nomeCodigoNormalizar.trim().isEmpty()) {
			// Spaces become SQL wildcards so the words may match with anything between them, in
			// their order; "ab cd" becomes "%ab%cd%". The pattern is bound through SelectArg as a
			// parameter, and it is tested against both the normalized code and the normalized
			// name.
			String textoBuscarNormalizado = "%" + nomeCodigoNormalizar.replace(" ", "%") + "%";
			whereOpcoesEnumeracao.and(
					whereOpcoesEnumeracao.eq(OpcaoCampoEnumeracao.FIELD.TIPOCAMPOENUMERACAO().getName() + "_id", tipoCampoEnumeracao.getOid()),
					whereOpcoesEnumeracao.or(whereOpcoesEnumeracao.like(OpcaoCampoEnumeracao.FIELD.CODIGONORMALIZADO().getName(), new SelectArg(textoBuscarNormalizado)),
							whereOpcoesEnumeracao.like(OpcaoCampoEnumeracao.FIELD.NOMENORMALIZADO().getName(), new SelectArg(textoBuscarNormalizado))));
		} else {
			// Without search text only the field-type filter applies; the column is the foreign
			// field name plus the "_id" suffix ORMLite uses for foreign columns.
			whereOpcoesEnumeracao.eq(OpcaoCampoEnumeracao.FIELD.TIPOCAMPOENUMERACAO().getName() + "_id", tipoCampoEnumeracao.getOid());
		}

		whereOpcoesEnumeracao.and().eq(OpcaoCampoEnumeracao.FIELD.ATIVO().getName(), true);

		// A null list means no restriction on codes, but an empty non-null list allows no code at
		// all, so the method returns an empty list without querying.
		if (validos != null) {
			if (validos.size() <= 0) {
				return new ArrayList<>();
			} else {
				whereOpcoesEnumeracao.and().in(OpcaoCampoEnumeracao.FIELD.CODIGO().getName(), validos);
			}
		}

		queryBuilderOpcoesEnumeracao.distinct();

		// Parent oids are taken from the DTOs, and the options are joined with association rows
		// whose parent is in that set. The distinct set just above keeps an option linked to
		// several selected parents from appearing once per link.
		if (idsOpcoesPais != null && idsOpcoesPais.size() > 0) {
			QueryBuilder<AssociacaoOpcaoCampoEnumeracaoOpcaoPai, Integer> queryBuilderAssociacaoOpcaoCampoEnumeracaoOpcaoPai = AppUtil.getMainDatabase()
					.getDaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai().queryBuilder();
			ArrayList<Object> idsPais = new ArrayList<>();

			for (OpcaoCampoEnumeracaoDto opcaoCampoEnumeracaoDto : idsOpcoesPais) {
				idsPais.add(opcaoCampoEnumeracaoDto.getOid());
			}

			queryBuilderAssociacaoOpcaoCampoEnumeracaoOpcaoPai.where().in("opcaoPai_id", idsPais);

			queryBuilderOpcoesEnumeracao.join(queryBuilderAssociacaoOpcaoCampoEnumeracaoOpcaoPai);
		}

		if (unidadeSelecionada != null) {

			QueryBuilder<AssociacaoOpcaoUnidade, Integer> queryBuilderAssociacaoOpcaoUnidade = AppUtil.getMainDatabase().getDaoAssociacaoOpcaoUnidade().queryBuilder();
			queryBuilderAssociacaoOpcaoUnidade.selectColumns("opcaoCampoEnumeracao_id").where().eq("unidadeAtendimento_id",
					unidadeSelecionada);

			QueryBuilder<AssociacaoOpcaoUnidade, Integer> queryBuilderAssociacaoOpcaoUnidadeOpcaoExcluidas = AppUtil.getMainDatabase().getDaoAssociacaoOpcaoUnidade().queryBuilder();
			queryBuilderAssociacaoOpcaoUnidadeOpcaoExcluidas.selectColumns("opcaoCampoEnumeracao_id");

			// An option passes the unit filter if it is associated with the selected unit, or if
			// it appears in no unit association at all. The in/or/notIn chain forms one clause,
			// and and(2) then joins it with the clause built earlier, so the earlier filters still
			// apply.
			whereOpcoesEnumeracao.in(OpcaoCampoEnumeracao.FIELD.OID().getName(), queryBuilderAssociacaoOpcaoUnidade).or().notIn(OpcaoCampoEnumeracao.FIELD.OID().getName(),
					queryBuilderAssociacaoOpcaoUnidadeOpcaoExcluidas);
			// combina o filtro de unidade com as condições anteriores
			whereOpcoesEnumeracao.and(2);
		}

		// At most 500 options are returned, ordered by ascending sequence.
		queryBuilderOpcoesEnumeracao.limit(500L);
		queryBuilderOpcoesEnumeracao.orderBy(OpcaoCampoEnumeracao.FIELD.SEQUENCIA().getName(), true);

		return queryBuilderOpcoesEnumeracao.query();
	}

	public List<OpcaoCampoEnumeracao> listarComImagem() throws SQLException {
		QueryBuilder<OpcaoCampoEnumeracao, Integer> queryBuilder = queryBuilder();
		Where<OpcaoCampoEnumeracao, Integer> where = queryBuilder.where();
		where.isNotNull(OpcaoCampoEnumeracao.FIELD.IMAGEM().getName());
		return queryBuilder.query();
	}

	/**
	 * Options that have an image and whose downloadCompletado column is false.
	 */
	public List<OpcaoCampoEnumeracao> listarPendenteDownload() throws SQLException {
		QueryBuilder<OpcaoCampoEnumeracao, Integer> queryBuilder = queryBuilder();
		Where<OpcaoCampoEnumeracao, Integer> where = queryBuilder.where();
		where.isNotNull(OpcaoCampoEnumeracao.FIELD.IMAGEM().getName()).and().eq(OpcaoCampoEnumeracao.FIELD.DOWNLOADCOMPLETADO().getName(), false);
		return queryBuilder.query();
	}

	public boolean possuiOpcaoComRestricao(TipoCampoEnumeracao tipoCampoEnumeracao) throws SQLException {
		return possuiCampoComScript(tipoCampoEnumeracao) || possuiCampoComOpcaoPai(tipoCampoEnumeracao);
	}

	/**
	 * The check fetches at most one row; any option of this type with a non-null display-script
	 * foreign key gives true.
	 */
	public boolean possuiCampoComScript(TipoCampoEnumeracao tipoCampoEnumeracao) throws SQLException {
		QueryBuilder<OpcaoCampoEnumeracao, Integer> queryBuilderOpcoesEnumeracao = queryBuilder();
		Where<OpcaoCampoEnumeracao, Integer> whereOpcoesEnumeracao = queryBuilderOpcoesEnumeracao.where();
		whereOpcoesEnumeracao.eq(OpcaoCampoEnumeracao.FIELD.TIPOCAMPOENUMERACAO().getName() + "_id", tipoCampoEnumeracao.getOid()).and()
				.isNotNull(OpcaoCampoEnumeracao.FIELD.SCRIPTEXIBICAO().getName() + "_id");

		queryBuilderOpcoesEnumeracao.limit(1L);
		List<OpcaoCampoEnumeracao> list = queryBuilderOpcoesEnumeracao.query();

		return list.size() > 0;
	}

	/**
	 * The join alone limits the options of this type to those with at least one parent-association
	 * row, so a single fetched row is enough to answer true.
	 */
	public boolean possuiCampoComOpcaoPai(TipoCampoEnumeracao tipoCampoEnumeracao) throws SQLException {
		QueryBuilder<OpcaoCampoEnumeracao, Integer> queryBuilderOpcoesEnumeracao = queryBuilder();
		Where<OpcaoCampoEnumeracao, Integer> whereOpcoesEnumeracao = queryBuilderOpcoesEnumeracao.where();
		whereOpcoesEnumeracao.eq(OpcaoCampoEnumeracao.FIELD.TIPOCAMPOENUMERACAO().getName() + "_id", tipoCampoEnumeracao.getOid());

		QueryBuilder<AssociacaoOpcaoCampoEnumeracaoOpcaoPai, Integer> queryBuilderAssociacaoOpcaoCampoEnumeracaoOpcaoPai = AppUtil.getMainDatabase().getDaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai()
				.queryBuilder();
		queryBuilderOpcoesEnumeracao.join(queryBuilderAssociacaoOpcaoCampoEnumeracaoOpcaoPai);

		queryBuilderOpcoesEnumeracao.limit(1L);
		List<OpcaoCampoEnumeracao> list = queryBuilderOpcoesEnumeracao.query();

		return list.size() > 0;
	}
}
