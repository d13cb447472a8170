/*
 * Persists an enumeration field type: its name, its display flags and the ordered collection of
 * its options. The full option list comes from an ORMLite foreign collection sorted by sequencia,
 * and the active-only list is derived from it in memory. fetchListaOpcoesComPais narrows both
 * lists to the options available at one PontoAtendimento and attaches to each of those options its
 * parent options, loaded in a single query through the main database DAO. After it runs, both
 * getters return the narrowed lists instead of the full collection.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.generated.TipoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.persistence.Transient;

@DatabaseTable
public class TipoCampoEnumeracao extends OriginalDomain<DtoInterfaceTipoCampoEnumeracao> implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances compatible without relying on a computed
	 * identifier.
	 */
	private static final long serialVersionUID = -1069988195440225567L;
	public static final DomainFieldNameTipoCampoEnumeracao FIELD = new DomainFieldNameTipoCampoEnumeracao();

	@OriginalDatabaseField
	@DatabaseField()
	private Boolean autoAjustar;

	@OriginalDatabaseField
	@DatabaseField()
	private Boolean exibirComoCheckBoxes;

	@OriginalDatabaseField
	@DatabaseField()
	private Boolean exibirComoGaleriaImagens;

	/**
	 * A derived cache of active options, not a column; it is filled lazily by its getter or
	 * replaced wholesale by fetchListaOpcoesComPais.
	 */
	@Transient
	private Collection<OpcaoCampoEnumeracao> listaOpcaoCampoEnumeracaoAtivos;

	/**
	 * ORMLite loads this through the option's tipoCampoEnumeracao foreign field, ordered by the
	 * sequencia column ascending, so both derived lists keep that order.
	 */
	@ForeignCollectionField(foreignFieldName = "tipoCampoEnumeracao", orderAscending = true, orderColumnName = "sequencia")
	private Collection<OpcaoCampoEnumeracao> listaOpcaoCampoEnumeracaoAtivosInativos;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	@OriginalDatabaseField
	@DatabaseField()
	private Boolean usarAutoCompletar;

	@OriginalDatabaseField
	@DatabaseField()
	private Boolean usarTelaPesquisa;

	@Deprecated
	public TipoCampoEnumeracao() {
		super();
	}

	/**
	 * The parameter order differs from the field order, with nome first and originalOid near the
	 * end, so callers such as criarDomain must map DTO getters by position. All setters run before
	 * create.
	 */
	public TipoCampoEnumeracao(String nome, Boolean exibirComoCheckBoxes, Boolean usarAutoCompletar, Boolean usarTelaPesquisa,
			Boolean autoAjustar, Boolean exibirComoGaleriaImagens, Integer originalOid, ArrayList<CustomField> customFields)
			throws SQLException {
		super(originalOid, customFields);

		this.setNome(nome);
		this.setExibirComoCheckBoxes(exibirComoCheckBoxes);
		this.setUsarAutoCompletar(usarAutoCompletar);
		this.setUsarTelaPesquisa(usarTelaPesquisa);
		this.setAutoAjustar(autoAjustar);
		this.setExibirComoGaleriaImagens(exibirComoGaleriaImagens);

		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return this.getNome();
	}

	/**
	 * Maps the DTO straight into the persisting constructor; dtoInterface must not be null.
	 */
	public static TipoCampoEnumeracao criarDomain(DtoInterfaceTipoCampoEnumeracao dtoInterface) throws SQLException {
		TipoCampoEnumeracao tipoCampo = new TipoCampoEnumeracao(dtoInterface.getNome(), dtoInterface
				.getExibirComoCheckBoxes(), dtoInterface.getUsarAutoCompletar(), dtoInterface.getUsarTelaPesquisa(),
				dtoInterface.getAutoAjustar(), dtoInterface.getExibirComoGaleriaImagens(), dtoInterface.getOriginalOid(),
				dtoInterface.getCustomFields());

		return tipoCampo;
	}

	public static TipoCampoEnumeracao getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(TipoCampoEnumeracao.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceTipoCampoEnumeracao> getDtoIntefaceClass() {
		return DtoInterfaceTipoCampoEnumeracao.class;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	public Boolean getExibirComoCheckBoxes() {
		return exibirComoCheckBoxes;
	}

	public void setExibirComoCheckBoxes(Boolean exibirComoCheckBoxes) {
		this.checkForChanges(this.exibirComoCheckBoxes, exibirComoCheckBoxes);
		this.exibirComoCheckBoxes = exibirComoCheckBoxes;
	}

	public Boolean getUsarAutoCompletar() {
		return usarAutoCompletar;
	}

	public void setUsarAutoCompletar(Boolean usarAutoCompletar) {
		this.checkForChanges(this.usarAutoCompletar, usarAutoCompletar);
		this.usarAutoCompletar = usarAutoCompletar;
	}

	/**
	 * Built once from the full collection on the first call, then cached. Later changes to the
	 * full collection are not reflected until the cache is replaced through the setter. If the
	 * full collection is null, the loop throws NullPointerException.
	 */
	public Collection<OpcaoCampoEnumeracao> getListaOpcaoCampoEnumeracaoAtivos() {
		if (this.listaOpcaoCampoEnumeracaoAtivos == null) {
			this.listaOpcaoCampoEnumeracaoAtivos = new ArrayList<OpcaoCampoEnumeracao>();

			for (OpcaoCampoEnumeracao opcao : this.getListaOpcaoCampoEnumeracaoAtivosInativos()) {
				if (opcao.getAtivo()) {
					this.listaOpcaoCampoEnumeracaoAtivos.add(opcao);
				}
			}
		}

		return listaOpcaoCampoEnumeracaoAtivos;
	}

	public void setListaOpcaoCampoEnumeracaoAtivos(Collection<OpcaoCampoEnumeracao> listaOpcaoCampoEnumeracaoAtivos) {
		this.listaOpcaoCampoEnumeracaoAtivos = listaOpcaoCampoEnumeracaoAtivos;
	}

	public Collection<OpcaoCampoEnumeracao> getListaOpcaoCampoEnumeracaoAtivosInativos() {
		return listaOpcaoCampoEnumeracaoAtivosInativos;
	}

	public void setListaOpcaoCampoEnumeracaoAtivosInativos(
			Collection<OpcaoCampoEnumeracao> listaOpcaoCampoEnumeracaoAtivosInativos) {
		this.listaOpcaoCampoEnumeracaoAtivosInativos = listaOpcaoCampoEnumeracaoAtivosInativos;
	}

	/**
	 * Narrows both option lists to one unit and attaches parent options to each remaining option.
	 * The full collection must be loaded before the call, and afterwards it is replaced by the
	 * filtered list. Calling this twice with different units therefore filters the already
	 * narrowed list, not the original collection.
	 */
	public void fetchListaOpcoesComPais(PontoAtendimento unidade) throws SQLException {
		// Pegar lista de opções
		List<Integer> listaIdsOpcoesCampoEnumeracao = new ArrayList<Integer>();
		List<OpcaoCampoEnumeracao> listaOpcoesCampoEnumaracaoFiltradas = new ArrayList<OpcaoCampoEnumeracao>();
		List<OpcaoCampoEnumeracao> listaOpcaoCampoEnumeracaoAtivos = new ArrayList<OpcaoCampoEnumeracao>();
		for (OpcaoCampoEnumeracao opcao : this.getListaOpcaoCampoEnumeracaoAtivosInativos()) {
			if (opcao.estaNaUnidade(unidade)) {
				listaIdsOpcoesCampoEnumeracao.add(opcao.getOid());
				listaOpcoesCampoEnumaracaoFiltradas.add(opcao);
				if(opcao.getAtivo()) {
					listaOpcaoCampoEnumeracaoAtivos.add(opcao);
				}
			}
		}

		// Pegar lista de pais para as opções
		List<AssociacaoOpcaoCampoEnumeracaoOpcaoPai> listaAssociacoes = AppUtil.getMainDatabase().getDaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai()
				.listarAssociacoesPorOpcoes(listaIdsOpcoesCampoEnumeracao);

		// Colocar lista de pais em uma map para fácil consulta
		HashMap<OpcaoCampoEnumeracao, List<OpcaoCampoEnumeracao>> mapaOpcoesEPossiveisPais = new LinkedHashMap<OpcaoCampoEnumeracao, List<OpcaoCampoEnumeracao>>();

		// Groups associations by their child option, appending each parent in query order. For
		// associations (A,P1), (A,P2), (B,P1), the map holds A to [P1, P2] and B to [P1]. Later
		// lookups use OpcaoCampoEnumeracao equality, so the option objects from the query must
		// compare equal to the filtered ones for their parents to be found.
		for (AssociacaoOpcaoCampoEnumeracaoOpcaoPai associacao : listaAssociacoes) {
			if (mapaOpcoesEPossiveisPais.containsKey(associacao.getOpcaoCampoEnumeracao())) {
				List<OpcaoCampoEnumeracao> listaPais = mapaOpcoesEPossiveisPais.get(associacao.getOpcaoCampoEnumeracao());

				listaPais.add(associacao.getOpcaoPai());
			} else {
				List<OpcaoCampoEnumeracao> listaPais = new ArrayList<OpcaoCampoEnumeracao>();

				listaPais.add(associacao.getOpcaoPai());

				mapaOpcoesEPossiveisPais.put(associacao.getOpcaoCampoEnumeracao(), listaPais);
			}
		}

		// Acrescentar os pais da opção ao objeto OpcaoCampoEnumeracao
		for (OpcaoCampoEnumeracao opcaoCampoEnumeracao : listaOpcoesCampoEnumaracaoFiltradas) {
			List<OpcaoCampoEnumeracao> listaPaisDaOpcao = mapaOpcoesEPossiveisPais.get(opcaoCampoEnumeracao);

			// An option without associations, such as C in the example above, still gets an empty
			// list rather than null.
			if (listaPaisDaOpcao == null) {
				listaPaisDaOpcao = new ArrayList<OpcaoCampoEnumeracao>();
			}

			opcaoCampoEnumeracao.setListaOpcaoPai(listaPaisDaOpcao);
		}

		// The active list is set explicitly because otherwise the lazy getter could keep a cache
		// built earlier from the unfiltered collection.
		this.setListaOpcaoCampoEnumeracaoAtivos(listaOpcaoCampoEnumeracaoAtivos);
		this.setListaOpcaoCampoEnumeracaoAtivosInativos(listaOpcoesCampoEnumaracaoFiltradas);
	}

	@Override
	public TipoCampoEnumeracaoDto toDto(DomainFieldName[] onlyFields, boolean handleOptimisticConcurrency) throws Exception {
		return TipoCampoEnumeracaoDto.FromDomain(this, onlyFields, handleOptimisticConcurrency);
	}

	public Boolean getUsarTelaPesquisa() {
		return usarTelaPesquisa;
	}

	public void setUsarTelaPesquisa(Boolean usarTelaPesquisa) {
		this.checkForChanges(this.usarTelaPesquisa, usarTelaPesquisa);
		this.usarTelaPesquisa = usarTelaPesquisa;
	}

	public Boolean getAutoAjustar() {
		return autoAjustar;
	}

	public void setAutoAjustar(Boolean autoAjustar) {
		this.checkForChanges(this.autoAjustar, autoAjustar);
		this.autoAjustar = autoAjustar;
	}

	public Boolean getExibirComoGaleriaImagens() {
		return exibirComoGaleriaImagens;
	}

	public void setExibirComoGaleriaImagens(Boolean exibirComoGaleriaImagens) {
		this.checkForChanges(this.exibirComoGaleriaImagens, exibirComoGaleriaImagens);
		this.exibirComoGaleriaImagens = exibirComoGaleriaImagens;
	}
}
