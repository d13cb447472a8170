/*
 * Carries one synchronization payload as a plain serializable bean: dozens of lists of generated
 * DtoInterface records, a single DtoInterfaceConfiguracaoMobile object, four String-to-String
 * HashMaps, a Date and a BigInteger. The class holds no logic of its own; each field has a getter
 * that returns the stored reference and a setter that replaces it, with no copying, validation or
 * null checks. State is shared by aliasing, so whatever a caller adds to a list obtained from a
 * getter becomes part of this object, and later changes to an object passed to a setter show here
 * too. No call order is enforced; a field reads as null until its setter runs, except three
 * response lists that start empty.
 */
package br.com.cyterix.smartquestioninterface.v106;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampanhaPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampanhaTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceBloqueioPlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCalendarioDiaUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampanha;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCicloPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConfiguracaoMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioExibicaoCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioNaoConformidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfiguration;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldOption;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDesbloqueioPlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDiaFeriado;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEmpresa;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEndereco;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEstado;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceGrupoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceInformativo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceItemPrazoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceLembretePlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMobileDomainScriptConfig;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoAlteracaoQRCode;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoInativarPlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoExtraLista;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServicoProduto;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePerfilAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoAnexos;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePrazoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceProduto;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceRegional;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceSolicitacaoEmergencial;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateReciboMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateResumoMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoNaoConformidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVeiculo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisitaFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisitaKiosque;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUnidadeAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoFormulario;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and the setters
 * are the only way to fill an instance. equals and hashCode are inherited from Object, so two
 * payloads with identical contents are still unequal and land in different HashSet buckets.
 */
public class DadosSincronizacao implements Serializable {

	/**
	 * Fixes the stream identity that Java serialization checks instead of letting it be computed
	 * from the class shape. A stream whose class descriptor carries a different number is rejected
	 * on read with InvalidClassException, so change this value only when previously written
	 * payloads are meant to stop loading.
	 */
	private static final long serialVersionUID = 5852156782723782124L;
	/**
	 * None of the fields is transient, so default serialization writes every list, map, Date and
	 * BigInteger reachable from here. Writing fails with NotSerializableException if any stored
	 * element, or the List implementation itself, does not implement Serializable. This field and
	 * the ones down to m_listaLembretePlanejamento have no initializer and read as null until set.
	 */
	private List<DtoInterfaceUsuario> m_listUsuario;
	private List<DtoInterfaceEmpresa> m_listEmpresa;
	private List<DtoInterfaceRegional> m_listRegional;
	private List<DtoInterfaceTipoVisita> m_listTipoVisita;
	private List<DtoInterfaceFormulario> m_listFormulario;
	private List<DtoInterfaceVersaoFormulario> m_listVersaoFormulario;
	private List<DtoInterfaceEstado> m_listEstados;
	private List<DtoInterfaceCidade> m_listCidade;
	private List<DtoInterfacePontoAtendimento> m_listPontoAtendimento;
	private List<DtoInterfaceTipoVisitaFormulario> m_listAssociacaoTipoVisitaFormulario;
	private List<DtoInterfaceCampoFormulario> m_listCampoFormularios;
	private List<DtoInterfaceOrdemCampoFormulario> m_listOrdemCampoFormularios;
	private List<DtoInterfaceOpcaoCampoEnumeracao> m_listOpcaoCampoEnumeracao;
	private List<DtoInterfaceCustomFieldConfiguration> m_listCustomFieldConfiguration;
	private List<DtoInterfaceCustomFieldOption> m_listCustomFieldOption;
	private List<DtoInterfaceSolicitacaoEmergencial> m_listSolicitacaoEmergencial;
	private List<DtoInterfaceCampoExtra> m_listCampoExtra;
	private List<DtoInterfaceOpcaoCampoExtraLista> m_listOpcaoCampoExtraLista;
	private List<DtoInterfaceValorCampoExtra> m_listValorCampoExtra;
	private List<DtoInterfaceUnidadeAtendimento> m_listUnidadeAtendimento;
	private List<DtoInterfaceUnidadeAtendimentoUsuario> m_listUnidadeAtendimentoUsuario;
	private List<DtoInterfaceTipoNaoConformidade> m_listTipoNaoConformidade;
	private List<DtoInterfaceCriterio> m_listCriterio;
	private List<DtoInterfaceCriterioNaoConformidade> m_listCriterioNaoConformidade;
	/**
	 * The only DTO field held as a single object rather than a list. It stays null until
	 * setConfiguracaoMobile runs, so readers must treat an absent configuration as null, not as an
	 * empty default.
	 */
	private DtoInterfaceConfiguracaoMobile m_configuracaoMobile;
	private List<DtoInterfaceExecucaoCicloVisita> m_listExecucaoCicloVisitas;
	private List<DtoInterfaceCicloPontoAtendimento> m_listCicloPontoAtendimento;
	private List<DtoInterfaceTipoPontoAtendimento> m_listTipoPontoAtendimento;
	private List<DtoInterfaceTipoPontoAtendimentoTipoVisita> m_listTipoPontoAtendimentoTipoVisita;
	private List<DtoInterfaceCicloVisita> m_listCicloVisita;
	private List<DtoInterfaceExecucaoDiaTrabalho> m_listExecucaoDiaTrabalho;
	private List<DtoInterfaceGrupoPontoAtendimento> m_listGrupoPontoAtendimento;
	private List<DtoInterfaceAssociacaoGrupoPontoAtendimento> m_listAssociacaoGrupoPontoAtendimentos;
	private List<DtoInterfaceMotivoAlteracaoQRCode> m_listMotivoAlteracaoQRCode;
	private List<DtoInterfaceLembretePlanejamento> m_listaLembretePlanejamento;

	/**
	 * Starts null like the lists above, unlike the three response lists that follow. Code filling
	 * answers can add to those directly but must call setListAtendimentos before adding to this
	 * one.
	 */
	private List<DtoInterfaceAtendimento> m_listAtendimentos;
	/**
	 * Set to an empty ArrayList when the object is built with new, so getListRespostas never
	 * returns null on a fresh instance and callers may add records at once. Deserialization does
	 * not run field initializers, so a deserialized object holds whatever was written, null
	 * included, and setListRespostas(null) also removes the default.
	 */
	private List<DtoInterfaceResposta> m_listRespostas = new ArrayList<DtoInterfaceResposta>();
	/**
	 * Same empty-list default as m_listRespostas: callers can append through
	 * getListCamposRespostas without a prior set, but the non-null state lasts only until a setter
	 * stores null.
	 */
	private List<DtoInterfaceCampoResposta> m_listCamposRespostas = new ArrayList<DtoInterfaceCampoResposta>();
	/**
	 * Third and last field with a non-null default; every other list in the class reads as null
	 * until its setter runs.
	 */
	private List<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao> m_listAssociacaoCampoValorRespostaEnumeracao = new ArrayList<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao>();
	/**
	 * From here to m_listAssociacaoOpcaoUnidade the lists again have no initializer, so each
	 * getter yields null until the matching setter has stored a list.
	 */
	private List<DtoInterfaceCriterioExibicaoCampo> m_listCriterioExibicaoCampo;
	private List<DtoInterfaceVersaoCicloVisita> m_listVersaoCicloVisita;
	private List<DtoInterfaceTemplateReciboMovel> m_listTemplateReciboMovel;
	private List<DtoInterfacePerfilAtendimento> m_listPerfilAtendimento;
	private List<DtoInterfacePlanejamentoCicloVisita> m_listPlanejamentoCicloVisita;
	private List<DtoInterfacePlanejamentoVisita> m_listPlanejamentoVisita;
	private List<DtoInterfaceCalendarioDiaUtil> m_listCalendarioDiaUtil;
	private List<DtoInterfaceDiaFeriado> m_listDiaFeriado;
	private List<DtoInterfacePrazoVisita> m_listPrazoVisita;
	private List<DtoInterfaceItemPrazoVisita> m_listItemPrazoVisita;
	private List<DtoInterfaceTipoVeiculo> m_listTipoVeiculo;
	private List<DtoInterfaceVeiculo> m_listVeiculo;
	private List<DtoInterfaceOrdemServico> m_listOrdemServico;
	private List<DtoInterfaceAssociacaoOrdemServicoPontoAtendimento> m_listAssociacaoOrdemServicoPontoAtendimento;
	private List<DtoInterfaceAssociacaoOrdemServicoTipoVisita> m_listAssociacaoOrdemServicoTipoVisita;
	private List<DtoInterfaceTemplateResumoMovel> m_listTemplateResumoMovel;
	private List<DtoInterfaceUltimoValorCampo> m_listUltimosValoresCampos;
	private List<DtoInterfaceTipoCampoEnumeracao> m_listTipoCampoEnumeracao;
	private List<DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai> m_listAssociacaoOpcaoEnumPai;
	private List<DtoInterfaceProduto> m_listProduto;
	private List<DtoInterfaceOrdemServicoProduto> m_listOrdemServicoProduto;
	private List<DtoInterfaceScriptMobile> m_listScriptMobile;
	private List<DtoInterfaceTipoVisitaKiosque> m_listTipoVisitaKiosque;
	private List<DtoInterfaceCampanha> m_listCampanha;
	private List<DtoInterfaceAssociacaoCampanhaPontoAtendimento> m_listAssociacaoCampanhaPontoAtendimento;
	private List<DtoInterfaceAssociacaoCampanhaTipoVisita> m_listAssociacaoCampanhaTipoVisita;
	private List<DtoInterfaceMotivoInativarPlanejamento> m_listaMotivoInativarPlanejamento;
	private List<DtoInterfaceEndereco> m_listaEnderecoAlternativo;
	private List<DtoInterfaceMobileDomainScriptConfig> m_listaMobileDomainScriptConfig;
	private List<DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento> m_listaAssociacaoCicloVisitaUnidadeAtendimento;
	private List<DtoInterfaceBloqueioPlanejamentoVisita> m_listaBloqueioPlanejamentoVisita;	
	/**
	 * Unlike the fields around it, this one and the next carry no m_ prefix; their getLista and
	 * setLista accessors are the only code that reads or writes them.
	 */
	private List<DtoInterfacePontoAtendimentoAnexos> listaPontoAtendimentoAnexos;
	private List<DtoInterfacePontoAtendimentoImagem> listaPontoAtendimentoImagem;
	private List<DtoInterfaceMotivoConcluirLembrete> m_listaMotivoConcluirLembrete;
	private List<DtoInterfaceDesbloqueioPlanejamento> m_listaDesbloqueioPlanejamento;
	private List<DtoInterfaceInformativo> m_listaInformativo;
	private List<DtoInterfaceAssociacaoOpcaoUnidade> m_listAssociacaoOpcaoUnidade;
	/**
	 * Declared as the concrete HashMap rather than Map, so the setter accepts a HashMap or a
	 * subclass such as LinkedHashMap but not a TreeMap. HashMap permits a null key and null
	 * values, and get returns null both for an absent key and for a key mapped to null.
	 */
	private HashMap<String, String> m_mapTitulosDomain;
	private HashMap<String, String> m_mapTitulosPluralDomain;
	private HashMap<String, String> m_mapGenerosTitulosDomain;
	/**
	 * A fourth HashMap<String, String> like the three above, also null until set; its accessor
	 * pair sits near the end of the class rather than beside the others.
	 */
	private HashMap<String, String> m_mapTitulosAlternativos;

	/**
	 * java.util.Date is mutable and kept by reference, so a caller still holding the Date it
	 * passed in, or the one returned by getDataSincronizacao, can change this payload's timestamp
	 * with setTime without calling the setter.
	 */
	private Date m_dataSincronizacao;
	/**
	 * BigInteger is immutable, so sharing this reference with other code cannot alter the stored
	 * value; only setCodigoSincronizacao replaces it. Its size is unbounded, so it never overflows
	 * the way a long would.
	 */
	private BigInteger m_codigoSincronizacao;
	
	public List<DtoInterfaceLembretePlanejamento> getListaLembretePlanejamento() {
		// Returns the stored list itself, not a copy: adding or removing through the result
		// changes this object, and the result is null until setListaLembretePlanejamento has run.
		return m_listaLembretePlanejamento;
	}

	public void setListaLembretePlanejamento(List<DtoInterfaceLembretePlanejamento> m_listaLembretePlanejamento) {
		// The parameter has the same name as the field and hides it, so the this qualifier is what
		// makes the assignment reach the field; without it the parameter would be assigned to
		// itself and the field would stay unchanged.
		this.m_listaLembretePlanejamento = m_listaLembretePlanejamento;
	}

	public List<DtoInterfaceCustomFieldConfiguration> getListCustomFieldConfiguration() {
		// Yields null on a fresh instance, so a caller that iterates the result without a null
		// check throws NullPointerException until setListCustomFieldConfiguration has run.
		return m_listCustomFieldConfiguration;
	}

	public void setListCustomFieldConfiguration(List<DtoInterfaceCustomFieldConfiguration> listCustomFieldConfiguration) {
		// The parameter name differs from the field, so no this qualifier is needed. The list is
		// kept by reference, so the caller's later edits to it show through
		// getListCustomFieldConfiguration.
		m_listCustomFieldConfiguration = listCustomFieldConfiguration;
	}

	public List<DtoInterfaceCustomFieldOption> getListCustomFieldOption() {
		return m_listCustomFieldOption;
	}

	public void setListCustomFieldOption(List<DtoInterfaceCustomFieldOption> listCustomFieldOption) {
		// Generic types are erased at run time, so a raw list holding other element types can be
		// stored here; a ClassCastException appears only when a caller reads an element as
		// DtoInterfaceCustomFieldOption.
		m_listCustomFieldOption = listCustomFieldOption;
	}

	public void setListUsuario(List<DtoInterfaceUsuario> m_listUsuario) {
		// Stores null without complaint, after which getListUsuario returns null; calling a setter
		// is therefore no guarantee of a non-null list.
		this.m_listUsuario = m_listUsuario;
	}

	public List<DtoInterfaceUsuario> getListUsuario() {
		// Each call returns the same list object until the next set, so two readers holding the
		// result see each other's modifications.
		return m_listUsuario;
	}

	public void setListEmpresa(List<DtoInterfaceEmpresa> m_listEmpresa) {
		// This object keeps exactly the list it receives, so if the caller passes an unmodifiable
		// or fixed-size list, such as one from Arrays.asList, later add calls on the list from
		// getListEmpresa throw UnsupportedOperationException.
		this.m_listEmpresa = m_listEmpresa;
	}

	public List<DtoInterfaceEmpresa> getListEmpresa() {
		return m_listEmpresa;
	}

	public void setListRegional(List<DtoInterfaceRegional> m_listRegional) {
		// Calling the setter twice keeps only the second list; the first is neither merged nor
		// cleared, it is simply no longer referenced from here.
		this.m_listRegional = m_listRegional;
	}

	public List<DtoInterfaceRegional> getListRegional() {
		return m_listRegional;
	}

	public void setListTipoVisita(List<DtoInterfaceTipoVisita> m_listTipoVisita) {
		// Passing one list instance to this and another setter makes both fields alias the same
		// list. Java serialization preserves that sharing within a stream, so after a round trip
		// the two fields still point to a single list.
		this.m_listTipoVisita = m_listTipoVisita;
	}

	public List<DtoInterfaceTipoVisita> getListTipoVisita() {
		return m_listTipoVisita;
	}

	public void setListFormulario(List<DtoInterfaceFormulario> m_listFormulario) {
		this.m_listFormulario = m_listFormulario;
	}

	public List<DtoInterfaceFormulario> getListFormulario() {
		return m_listFormulario;
	}

	public void setListVersaoFormulario(List<DtoInterfaceVersaoFormulario> m_listVersaoFormulario) {
		// Element order is whatever the caller's list has; nothing here sorts or removes
		// duplicates, so two entries for the same record both survive and are both returned.
		this.m_listVersaoFormulario = m_listVersaoFormulario;
	}

	public List<DtoInterfaceVersaoFormulario> getListVersaoFormulario() {
		return m_listVersaoFormulario;
	}

	public void setListEstados(List<DtoInterfaceEstado> m_listEstados) {
		this.m_listEstados = m_listEstados;
	}

	public List<DtoInterfaceEstado> getListEstados() {
		// No defensive copy is made, so iterating this list while other code adds to it through
		// the same reference makes an ArrayList iterator throw ConcurrentModificationException.
		return m_listEstados;
	}

	public void setListCidade(List<DtoInterfaceCidade> m_listCidade) {
		this.m_listCidade = m_listCidade;
	}

	public List<DtoInterfaceCidade> getListCidade() {
		return m_listCidade;
	}

	public void setListPontoAtendimento(List<DtoInterfacePontoAtendimento> m_listPontoAtendimento) {
		// Replacing the list through the setter does not affect a reader that already holds the
		// previous list; that reader keeps seeing the old contents.
		this.m_listPontoAtendimento = m_listPontoAtendimento;
	}

	public List<DtoInterfacePontoAtendimento> getListPontoAtendimento() {
		return m_listPontoAtendimento;
	}

	public void setListAssociacaoTipoVisitaFormulario(List<DtoInterfaceTipoVisitaFormulario> m_listAssociacaoTipoVisitaFormulario) {
		// The accessor names carry the Associacao prefix that the element type
		// DtoInterfaceTipoVisitaFormulario lacks, so search by accessor name rather than by
		// element type when tracing where this list is read.
		this.m_listAssociacaoTipoVisitaFormulario = m_listAssociacaoTipoVisitaFormulario;
	}

	public List<DtoInterfaceTipoVisitaFormulario> getListAssociacaoTipoVisitaFormulario() {
		return m_listAssociacaoTipoVisitaFormulario;
	}

	public void setListCampoFormularios(List<DtoInterfaceCampoFormulario> m_listCampoFormularios) {
		this.m_listCampoFormularios = m_listCampoFormularios;
	}

	public List<DtoInterfaceCampoFormulario> getListCampoFormularios() {
		return m_listCampoFormularios;
	}

	public void setListOrdemCampoFormularios(List<DtoInterfaceOrdemCampoFormulario> m_listOrdemCampoFormularios) {
		this.m_listOrdemCampoFormularios = m_listOrdemCampoFormularios;
	}

	public List<DtoInterfaceOrdemCampoFormulario> getListOrdemCampoFormularios() {
		return m_listOrdemCampoFormularios;
	}

	public void setListOpcaoCampoEnumeracao(List<DtoInterfaceOpcaoCampoEnumeracao> m_listOpcaoCampoEnumeracao) {
		this.m_listOpcaoCampoEnumeracao = m_listOpcaoCampoEnumeracao;
	}

	public List<DtoInterfaceOpcaoCampoEnumeracao> getListOpcaoCampoEnumeracao() {
		return m_listOpcaoCampoEnumeracao;
	}

	public void setDataSincronizacao(Date m_dataSincronizacao) {
		// The caller's Date object is kept, so reusing one Date for several payloads makes them
		// all share one timestamp; pass a new Date, or a clone, when each payload needs its own.
		this.m_dataSincronizacao = m_dataSincronizacao;
	}

	public Date getDataSincronizacao() {
		// Returns the live Date, so a reader that wants to change the value should first copy it,
		// for example new Date(getDataSincronizacao().getTime()); that expression throws
		// NullPointerException while the field is still null.
		return m_dataSincronizacao;
	}

	public void setListSolicitacaoEmergencial(List<DtoInterfaceSolicitacaoEmergencial> m_listSolicitacaoEmergencial) {
		this.m_listSolicitacaoEmergencial = m_listSolicitacaoEmergencial;
	}

	public List<DtoInterfaceSolicitacaoEmergencial> getListSolicitacaoEmergencial() {
		return m_listSolicitacaoEmergencial;
	}

	public void setListCampoExtra(List<DtoInterfaceCampoExtra> m_listCampoExtra) {
		this.m_listCampoExtra = m_listCampoExtra;
	}

	public List<DtoInterfaceCampoExtra> getListCampoExtra() {
		return m_listCampoExtra;
	}

	public void setListOpcaoCampoExtraLista(List<DtoInterfaceOpcaoCampoExtraLista> m_listOpcaoCampoExtraLista) {
		this.m_listOpcaoCampoExtraLista = m_listOpcaoCampoExtraLista;
	}

	public List<DtoInterfaceOpcaoCampoExtraLista> getListOpcaoCampoExtraLista() {
		return m_listOpcaoCampoExtraLista;
	}

	public void setListValorCampoExtra(List<DtoInterfaceValorCampoExtra> m_listValorCampoExtra) {
		// Nothing here checks that entries in this list correspond to entries in any other list of
		// the payload; any consistency between them rests on the code that builds the object.
		this.m_listValorCampoExtra = m_listValorCampoExtra;
	}

	public List<DtoInterfaceValorCampoExtra> getListValorCampoExtra() {
		return m_listValorCampoExtra;
	}

	public void setListUnidadeAtendimento(List<DtoInterfaceUnidadeAtendimento> m_listUnidadeAtendimento) {
		this.m_listUnidadeAtendimento = m_listUnidadeAtendimento;
	}

	public List<DtoInterfaceUnidadeAtendimento> getListUnidadeAtendimento() {
		return m_listUnidadeAtendimento;
	}

	public void setListUnidadeAtendimentoUsuario(List<DtoInterfaceUnidadeAtendimentoUsuario> m_listUnidadeAtendimentoUsuario) {
		this.m_listUnidadeAtendimentoUsuario = m_listUnidadeAtendimentoUsuario;
	}

	public List<DtoInterfaceUnidadeAtendimentoUsuario> getListUnidadeAtendimentoUsuario() {
		return m_listUnidadeAtendimentoUsuario;
	}

	public List<DtoInterfaceTipoNaoConformidade> getListTipoNaoConformidade() {
		return m_listTipoNaoConformidade;
	}

	public void setListTipoNaoConformidade(List<DtoInterfaceTipoNaoConformidade> m_listTipoNaoConformidade) {
		this.m_listTipoNaoConformidade = m_listTipoNaoConformidade;
	}

	public List<DtoInterfaceCriterio> getListCriterio() {
		return m_listCriterio;
	}

	public void setListCriterio(List<DtoInterfaceCriterio> m_listCriterio) {
		this.m_listCriterio = m_listCriterio;
	}

	public List<DtoInterfaceCriterioNaoConformidade> getListCriterioNaoConformidade() {
		return m_listCriterioNaoConformidade;
	}

	public void setListCriterioNaoConformidade(List<DtoInterfaceCriterioNaoConformidade> m_listCriterioNaoConformidade) {
		this.m_listCriterioNaoConformidade = m_listCriterioNaoConformidade;
	}

	public DtoInterfaceConfiguracaoMobile getConfiguracaoMobile() {
		// Returns the single configuration object, or null when none was set; unlike the response
		// lists it has no empty default to fall back on.
		return m_configuracaoMobile;
	}

	public void setConfiguracaoMobile(DtoInterfaceConfiguracaoMobile configuracaoMobile) {
		m_configuracaoMobile = configuracaoMobile;
	}

	public List<DtoInterfaceExecucaoCicloVisita> getListExecucaoCicloVisitas() {
		return m_listExecucaoCicloVisitas;
	}

	public void setListExecucaoCicloVisitas(List<DtoInterfaceExecucaoCicloVisita> listExecucaoCicloVisitas) {
		// The parameter name drops the m_ prefix, so the plain assignment already targets the
		// field.
		m_listExecucaoCicloVisitas = listExecucaoCicloVisitas;
	}

	public List<DtoInterfaceCicloPontoAtendimento> getListCicloPontoAtendimento() {
		return m_listCicloPontoAtendimento;
	}

	public void setListCicloPontoAtendimento(List<DtoInterfaceCicloPontoAtendimento> listCicloPontoAtendimento) {
		m_listCicloPontoAtendimento = listCicloPontoAtendimento;
	}

	public List<DtoInterfaceTipoPontoAtendimento> getListTipoPontoAtendimento() {
		return m_listTipoPontoAtendimento;
	}

	public void setListTipoPontoAtendimento(List<DtoInterfaceTipoPontoAtendimento> listTipoPontoAtendimento) {
		m_listTipoPontoAtendimento = listTipoPontoAtendimento;
	}

	public List<DtoInterfaceTipoPontoAtendimentoTipoVisita> getListTipoPontoAtendimentoTipoVisita() {
		return m_listTipoPontoAtendimentoTipoVisita;
	}

	public void setListTipoPontoAtendimentoTipoVisita(List<DtoInterfaceTipoPontoAtendimentoTipoVisita> listTipoPontoAtendimentoTipoVisita) {
		m_listTipoPontoAtendimentoTipoVisita = listTipoPontoAtendimentoTipoVisita;
	}

	public List<DtoInterfaceCicloVisita> getListCicloVisita() {
		return m_listCicloVisita;
	}

	public void setListCicloVisita(List<DtoInterfaceCicloVisita> listCicloVisita) {
		m_listCicloVisita = listCicloVisita;
	}

	public List<DtoInterfaceExecucaoDiaTrabalho> getListExecucaoDiaTrabalho() {
		return m_listExecucaoDiaTrabalho;
	}

	public void setListExecucaoDiaTrabalho(List<DtoInterfaceExecucaoDiaTrabalho> listExecucaoDiaTrabalho) {
		m_listExecucaoDiaTrabalho = listExecucaoDiaTrabalho;
	}

	public BigInteger getCodigoSincronizacao() {
		// Compare two codes with equals or compareTo; == on BigInteger compares references, so two
		// equal codes built separately would test unequal.
		return m_codigoSincronizacao;
	}

	public void setCodigoSincronizacao(BigInteger m_codigoSincronizacao) {
		// Accepts null, after which getCodigoSincronizacao returns null and any arithmetic or
		// compareTo on the result throws NullPointerException.
		this.m_codigoSincronizacao = m_codigoSincronizacao;
	}

	public List<DtoInterfaceGrupoPontoAtendimento> getListGrupoPontoAtendimento() {
		return m_listGrupoPontoAtendimento;
	}

	public void setListGrupoPontoAtendimento(List<DtoInterfaceGrupoPontoAtendimento> m_listGrupoPontoAtendimento) {
		this.m_listGrupoPontoAtendimento = m_listGrupoPontoAtendimento;
	}

	public List<DtoInterfacePlanejamentoVisita> getListPlanejamentoVisita() {
		return m_listPlanejamentoVisita;
	}

	public void setListPlanejamentoVisita(List<DtoInterfacePlanejamentoVisita> m_listPlanejamentoVisita) {
		this.m_listPlanejamentoVisita = m_listPlanejamentoVisita;
	}

	public List<DtoInterfaceAssociacaoGrupoPontoAtendimento> getListAssociacaoGrupoPontoAtendimentos() {
		return m_listAssociacaoGrupoPontoAtendimentos;
	}

	public void setListAssociacaoGrupoPontoAtendimentos(List<DtoInterfaceAssociacaoGrupoPontoAtendimento> listAssociacaoGrupoPontoAtendimentos) {
		m_listAssociacaoGrupoPontoAtendimentos = listAssociacaoGrupoPontoAtendimentos;
	}

	public List<DtoInterfaceMotivoAlteracaoQRCode> getListMotivoAlteracaoQRCode() {
		return m_listMotivoAlteracaoQRCode;
	}

	public void setListMotivoAlteracaoQRCode(List<DtoInterfaceMotivoAlteracaoQRCode> listMotivoAlteracaoQRCode) {
		m_listMotivoAlteracaoQRCode = listMotivoAlteracaoQRCode;
	}

	public List<DtoInterfaceAtendimento> getListAtendimentos() {
		return m_listAtendimentos;
	}

	public void setListAtendimentos(List<DtoInterfaceAtendimento> m_listAtendimentos) {
		this.m_listAtendimentos = m_listAtendimentos;
	}

	public List<DtoInterfaceResposta> getListRespostas() {
		// On a fresh instance this returns the empty ArrayList created at construction, so
		// getListRespostas().add(x) works without any setter call; after setListRespostas(null)
		// the same call throws NullPointerException.
		return m_listRespostas;
	}

	public void setListRespostas(List<DtoInterfaceResposta> m_listRespostas) {
		// Replaces the initial empty list entirely; records added earlier through getListRespostas
		// stay in the old list and are no longer part of this payload.
		this.m_listRespostas = m_listRespostas;
	}

	public List<DtoInterfaceCampoResposta> getListCamposRespostas() {
		// Never null on a new instance: it returns the constructed empty list unless
		// setListCamposRespostas has stored another list or null.
		return m_listCamposRespostas;
	}

	public void setListCamposRespostas(List<DtoInterfaceCampoResposta> m_listCamposRespostas) {
		this.m_listCamposRespostas = m_listCamposRespostas;
	}

	public List<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao> getListAssociacaoCampoValorRespostaEnumeracao() {
		return m_listAssociacaoCampoValorRespostaEnumeracao;
	}

	public void setListAssociacaoCampoValorRespostaEnumeracao(List<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao> m_listAssociacaoCampoValorRespostaEnumeracao) {
		// Swapping in a new list here leaves any list previously returned by
		// getListAssociacaoCampoValorRespostaEnumeracao detached; additions to that old list no
		// longer reach this payload.
		this.m_listAssociacaoCampoValorRespostaEnumeracao = m_listAssociacaoCampoValorRespostaEnumeracao;
	}

	public HashMap<String, String> getMapTitulosDomain() {
		// Returns the live HashMap, so a put on the result changes this payload's map; the result
		// is null until setMapTitulosDomain runs.
		return m_mapTitulosDomain;
	}

	public void setMapTitulosDomain(HashMap<String, String> m_mapTitulosDomain) {
		// Only HashMap values fit this parameter type; a caller holding a plain Map must copy it,
		// for example new HashMap<String, String>(map), before passing it in.
		this.m_mapTitulosDomain = m_mapTitulosDomain;
	}

	public HashMap<String, String> getMapTitulosPluralDomain() {
		return m_mapTitulosPluralDomain;
	}

	public void setMapTitulosPluralDomain(HashMap<String, String> m_mapTitulosPluralDomain) {
		this.m_mapTitulosPluralDomain = m_mapTitulosPluralDomain;
	}

	public HashMap<String, String> getMapGenerosTitulosDomain() {
		// A lookup such as getMapGenerosTitulosDomain().get(key) throws NullPointerException while
		// the map is unset, and returns null for a key the map does not contain.
		return m_mapGenerosTitulosDomain;
	}

	public void setMapGenerosTitulosDomain(HashMap<String, String> m_mapGenerosTitulosDomain) {
		this.m_mapGenerosTitulosDomain = m_mapGenerosTitulosDomain;
	}

	public List<DtoInterfaceCriterioExibicaoCampo> getListCriterioExibicaoCampo() {
		return m_listCriterioExibicaoCampo;
	}

	public void setListCriterioExibicaoCampo(List<DtoInterfaceCriterioExibicaoCampo> m_listCriterioExibicaoCampo) {
		this.m_listCriterioExibicaoCampo = m_listCriterioExibicaoCampo;
	}

	public List<DtoInterfaceUltimoValorCampo> getListUltimosValoresCampos() {
		return m_listUltimosValoresCampos;
	}

	public void setListUltimosValoresCampos(List<DtoInterfaceUltimoValorCampo> m_listUltimosValoresCampos) {
		// Stores the list as given; no entries are merged with a list stored earlier, so callers
		// wanting to keep old values must combine the lists themselves before setting.
		this.m_listUltimosValoresCampos = m_listUltimosValoresCampos;
	}

	public List<DtoInterfaceVersaoCicloVisita> getListVersaoCicloVisita() {
		return m_listVersaoCicloVisita;
	}

	public void setListVersaoCicloVisita(List<DtoInterfaceVersaoCicloVisita> m_listVersaoCicloVisita) {
		this.m_listVersaoCicloVisita = m_listVersaoCicloVisita;
	}

	public List<DtoInterfaceTemplateReciboMovel> getListTemplateReciboMovel() {
		return m_listTemplateReciboMovel;
	}

	public void setListTemplateReciboMovel(List<DtoInterfaceTemplateReciboMovel> m_listTemplateReciboMovel) {
		this.m_listTemplateReciboMovel = m_listTemplateReciboMovel;
	}

	public List<DtoInterfacePerfilAtendimento> getListPerfilAtendimento() {
		return m_listPerfilAtendimento;
	}

	public void setListPerfilAtendimento(List<DtoInterfacePerfilAtendimento> m_listPerfilAtendimento) {
		this.m_listPerfilAtendimento = m_listPerfilAtendimento;
	}

	public List<DtoInterfacePlanejamentoCicloVisita> getListPlanejamentoCicloVisita() {
		return m_listPlanejamentoCicloVisita;
	}

	public void setListPlanejamentoCicloVisita(List<DtoInterfacePlanejamentoCicloVisita> m_listPlanejamentoCicloVisita) {
		this.m_listPlanejamentoCicloVisita = m_listPlanejamentoCicloVisita;
	}

	public List<DtoInterfaceCalendarioDiaUtil> getListCalendarioDiaUtil() {
		return m_listCalendarioDiaUtil;
	}

	public void setListCalendarioDiaUtil(List<DtoInterfaceCalendarioDiaUtil> m_listCalendarioDiaUtil) {
		this.m_listCalendarioDiaUtil = m_listCalendarioDiaUtil;
	}

	public List<DtoInterfaceDiaFeriado> getListDiaFeriado() {
		return m_listDiaFeriado;
	}

	public void setListDiaFeriado(List<DtoInterfaceDiaFeriado> m_listDiaFeriado) {
		this.m_listDiaFeriado = m_listDiaFeriado;
	}

	public List<DtoInterfacePrazoVisita> getListPrazoVisita() {
		return m_listPrazoVisita;
	}

	public void setListPrazoVisita(List<DtoInterfacePrazoVisita> m_listPrazoVisita) {
		this.m_listPrazoVisita = m_listPrazoVisita;
	}

	public List<DtoInterfaceItemPrazoVisita> getListItemPrazoVisita() {
		return m_listItemPrazoVisita;
	}

	public void setListItemPrazoVisita(List<DtoInterfaceItemPrazoVisita> m_listItemPrazoVisita) {
		this.m_listItemPrazoVisita = m_listItemPrazoVisita;
	}

	public List<DtoInterfaceTipoVeiculo> getListTipoVeiculo() {
		return m_listTipoVeiculo;
	}

	public void setListTipoVeiculo(List<DtoInterfaceTipoVeiculo> m_listTipoVeiculo) {
		this.m_listTipoVeiculo = m_listTipoVeiculo;
	}

	public List<DtoInterfaceVeiculo> getListVeiculo() {
		return m_listVeiculo;
	}

	public void setListVeiculo(List<DtoInterfaceVeiculo> m_listVeiculo) {
		this.m_listVeiculo = m_listVeiculo;
	}

	public List<DtoInterfaceOrdemServico> getListOrdemServico() {
		return m_listOrdemServico;
	}

	public void setListOrdemServico(List<DtoInterfaceOrdemServico> m_listOrdemServico) {
		this.m_listOrdemServico = m_listOrdemServico;
	}

	public List<DtoInterfaceAssociacaoOrdemServicoPontoAtendimento> getListAssociacaoOrdemServicoPontoAtendimento() {
		return m_listAssociacaoOrdemServicoPontoAtendimento;
	}

	public void setListAssociacaoOrdemServicoPontoAtendimento(List<DtoInterfaceAssociacaoOrdemServicoPontoAtendimento> m_listAssociacaoOrdemServicoPontoAtendimento) {
		this.m_listAssociacaoOrdemServicoPontoAtendimento = m_listAssociacaoOrdemServicoPontoAtendimento;
	}

	public List<DtoInterfaceAssociacaoOrdemServicoTipoVisita> getListAssociacaoOrdemServicoTipoVisita() {
		return m_listAssociacaoOrdemServicoTipoVisita;
	}

	public void setListAssociacaoOrdemServicoTipoVisita(List<DtoInterfaceAssociacaoOrdemServicoTipoVisita> m_listAssociacaoOrdemServicoTipoVisita) {
		this.m_listAssociacaoOrdemServicoTipoVisita = m_listAssociacaoOrdemServicoTipoVisita;
	}

	public void setListTemplateResumoMovel(List<DtoInterfaceTemplateResumoMovel> m_listTemplateResumoMovel) {
		this.m_listTemplateResumoMovel = m_listTemplateResumoMovel;
	}

	public List<DtoInterfaceTemplateResumoMovel> getListTemplateResumoMovel() {
		return m_listTemplateResumoMovel;
	}

	public List<DtoInterfaceTipoCampoEnumeracao> getListTipoCampoEnumeracao() {
		return m_listTipoCampoEnumeracao;
	}

	public void setListTipoCampoEnumeracao(List<DtoInterfaceTipoCampoEnumeracao> m_listTipoCampoEnumeracao) {
		this.m_listTipoCampoEnumeracao = m_listTipoCampoEnumeracao;
	}

	public List<DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai> getListAssociacaoOpcaoEnumPai() {
		// The getter name shortens the element type name, while the field name matches it; code
		// that refers to this list by name uses getListAssociacaoOpcaoEnumPai.
		return m_listAssociacaoOpcaoEnumPai;
	}

	public void setListAssociacaoOpcaoEnumPai(List<DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai> m_listAssociacaoOpcaoEnumPai) {
		this.m_listAssociacaoOpcaoEnumPai = m_listAssociacaoOpcaoEnumPai;
	}

	public List<DtoInterfaceProduto> getListProduto() {
		return m_listProduto;
	}

	public void setListProduto(List<DtoInterfaceProduto> m_listProduto) {
		this.m_listProduto = m_listProduto;
	}

	public List<DtoInterfaceOrdemServicoProduto> getListOrdemServicoProduto() {
		return m_listOrdemServicoProduto;
	}

	public void setListOrdemServicoProduto(List<DtoInterfaceOrdemServicoProduto> m_listOrdemServicoProduto) {
		this.m_listOrdemServicoProduto = m_listOrdemServicoProduto;
	}

	public void setListScriptMobile(List<DtoInterfaceScriptMobile> m_listScriptMobile) {
		this.m_listScriptMobile = m_listScriptMobile;
	}

	public List<DtoInterfaceScriptMobile> getListScriptMobile() {
		// Returns null until setListScriptMobile runs, even though the setter appears above it in
		// the source; method order in the class has no effect on behaviour.
		return m_listScriptMobile;
	}

	public List<DtoInterfaceTipoVisitaKiosque> getListTipoVisitaKiosque() {
		return m_listTipoVisitaKiosque;
	}

	public void setListTipoVisitaKiosque(List<DtoInterfaceTipoVisitaKiosque> m_listTipoVisitaKiosque) {
		this.m_listTipoVisitaKiosque = m_listTipoVisitaKiosque;
	}

	public HashMap<String, String> getMapTitulosAlternativos() {
		// Returns the stored HashMap by reference, so remove and clear on the result empty this
		// payload's map as well.
		return m_mapTitulosAlternativos;
	}

	public void setMapTitulosAlternativos(HashMap<String, String> m_mapTitulosAlternativos) {
		// Replaces the whole map; entries from a previously set map are not carried over.
		this.m_mapTitulosAlternativos = m_mapTitulosAlternativos;
	}

	/**
	 * @return the m_listCampanha
	 */
	public List<DtoInterfaceCampanha> getListCampanha() {
		// The value is null on a new instance, and after setListCampanha it is the very list the
		// caller passed, not a copy.
		return m_listCampanha;
	}

	/**
	 * @param m_listCampanha
	 *            the m_listCampanha to set
	 */
	public void setListCampanha(List<DtoInterfaceCampanha> m_listCampanha) {
		this.m_listCampanha = m_listCampanha;
	}

	/**
	 * @return the m_listAssociacaoCampanhaPontoAtendimento
	 */
	public List<DtoInterfaceAssociacaoCampanhaPontoAtendimento> getListAssociacaoCampanhaPontoAtendimento() {
		// No method in the class synchronizes, so a thread that fills this payload must hand it to
		// reader threads through some synchronizing step for them to be sure of seeing the stored
		// lists.
		return m_listAssociacaoCampanhaPontoAtendimento;
	}

	/**
	 * @param m_listAssociacaoCampanhaPontoAtendimento
	 *            the m_listAssociacaoCampanhaPontoAtendimento to set
	 */
	public void setListAssociacaoCampanhaPontoAtendimento(List<DtoInterfaceAssociacaoCampanhaPontoAtendimento> m_listAssociacaoCampanhaPontoAtendimento) {
		this.m_listAssociacaoCampanhaPontoAtendimento = m_listAssociacaoCampanhaPontoAtendimento;
	}

	/**
	 * @return the m_listAssociacaoCampanhaTipoVisita
	 */
	public List<DtoInterfaceAssociacaoCampanhaTipoVisita> getListAssociacaoCampanhaTipoVisita() {
		return m_listAssociacaoCampanhaTipoVisita;
	}

	/**
	 * @param m_listAssociacaoCampanhaTipoVisita
	 *            the m_listAssociacaoCampanhaTipoVisita to set
	 */
	public void setListAssociacaoCampanhaTipoVisita(List<DtoInterfaceAssociacaoCampanhaTipoVisita> m_listAssociacaoCampanhaTipoVisita) {
		this.m_listAssociacaoCampanhaTipoVisita = m_listAssociacaoCampanhaTipoVisita;
	}

	/**
	 * @return the m_listaMotivoInativarPlanejamento
	 */
	public List<DtoInterfaceMotivoInativarPlanejamento> getListaMotivoInativarPlanejamento() {
		return m_listaMotivoInativarPlanejamento;
	}

	/**
	 * @param m_listaMotivoInativarPlanejamento
	 *            the m_listaMotivoInativarPlanejamento to set
	 */
	public void setListaMotivoInativarPlanejamento(List<DtoInterfaceMotivoInativarPlanejamento> m_listaMotivoInativarPlanejamento) {
		this.m_listaMotivoInativarPlanejamento = m_listaMotivoInativarPlanejamento;
	}

	/**
	 * @return the m_listaEnderecoAlternativo
	 */
	public List<DtoInterfaceEndereco> getListaEnderecoAlternativo() {
		// Holds records of type DtoInterfaceEndereco even though the accessor names say
		// EnderecoAlternativo; the element type is the general endereco DTO.
		return m_listaEnderecoAlternativo;
	}

	/**
	 * @param m_listaEnderecoAlternativo
	 *            the m_listaEnderecoAlternativo to set
	 */
	public void setListaEnderecoAlternativo(List<DtoInterfaceEndereco> m_listaEnderecoAlternativo) {
		this.m_listaEnderecoAlternativo = m_listaEnderecoAlternativo;
	}

	/**
	 * @return the m_listaMobileDomainScriptConfig
	 */
	public List<DtoInterfaceMobileDomainScriptConfig> getListaMobileDomainScriptConfig() {
		return m_listaMobileDomainScriptConfig;
	}

	/**
	 * @param m_listaMobileDomainScriptConfig
	 *            the m_listaMobileDomainScriptConfig to set
	 */
	public void setListaMobileDomainScriptConfig(List<DtoInterfaceMobileDomainScriptConfig> m_listaMobileDomainScriptConfig) {
		this.m_listaMobileDomainScriptConfig = m_listaMobileDomainScriptConfig;
	}

	/**
	 * @return the m_listaAssociacaoCicloVisitaUnidadeAtendimento
	 */
	public List<DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento> getListaAssociacaoCicloVisitaUnidadeAtendimento() {
		return m_listaAssociacaoCicloVisitaUnidadeAtendimento;
	}

	/**
	 * @param m_listaAssociacaoCicloVisitaUnidadeAtendimento
	 *            the
	 *            m_listaAssociacaoCicloVisitaUnidadeAtendimento
	 *            to set
	 */
	public void setListaAssociacaoCicloVisitaUnidadeAtendimento(List<DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento> m_listaAssociacaoCicloVisitaUnidadeAtendimento) {
		// The parameter shares the field's name, so the this qualifier is required for the value
		// to reach the field.
		this.m_listaAssociacaoCicloVisitaUnidadeAtendimento = m_listaAssociacaoCicloVisitaUnidadeAtendimento;
	}

	/**
	 * @return the m_listaBloqueioPlanejamentoVisita
	 */
	public List<DtoInterfaceBloqueioPlanejamentoVisita> getListaBloqueioPlanejamentoVisita() {
		return m_listaBloqueioPlanejamentoVisita;
	}
	
	/**
	 * @param m_listaBloqueioPlanejamentoVisita
	 *            the
	 *            m_listaBloqueioPlanejamentoVisita
	 *            to set
	 */
	public void setListaBloqueioPlanejamentoVisita(List<DtoInterfaceBloqueioPlanejamentoVisita> m_listaBloqueioPlanejamentoVisita) {
		this.m_listaBloqueioPlanejamentoVisita = m_listaBloqueioPlanejamentoVisita;
	}

	/**
	 * @return the listaPontoAtendimentoAnexos
	 */
	public List<DtoInterfacePontoAtendimentoAnexos> getListaPontoAtendimentoAnexos() {
		// This getter and its setter are the only code tying the name
		// getListaPontoAtendimentoAnexos to the unprefixed field listaPontoAtendimentoAnexos.
		return listaPontoAtendimentoAnexos;
	}
	
	/**
	 * @param listaPontoAtendimentoAnexos
	 *            the
	 *            listaPontoAtendimentoAnexos
	 *            to set
	 */
	public void setListaPontoAtendimentoAnexos(List<DtoInterfacePontoAtendimentoAnexos> listaPontoAtendimentoAnexos) {
		// The parameter shares the field's name, so this.listaPontoAtendimentoAnexos is needed to
		// update the field rather than the parameter.
		this.listaPontoAtendimentoAnexos = listaPontoAtendimentoAnexos;
	}
	
	/**
	 * @return the listaPontoAtendimentoImagem
	 */
	public List<DtoInterfacePontoAtendimentoImagem> getListaPontoAtendimentoImagem() {
		return listaPontoAtendimentoImagem;
	}
	
	/**
	 * @param listaPontoAtendimentoImagem
	 *            the
	 *            listaPontoAtendimentoImagem
	 *            to set
	 */
	public void setListaPontoAtendimentoImagem(List<DtoInterfacePontoAtendimentoImagem> listaPontoAtendimentoImagem) {
		// As with the anexos list above, the name clash makes the this qualifier necessary;
		// dropping it would leave the field untouched.
		this.listaPontoAtendimentoImagem = listaPontoAtendimentoImagem;
	}
	
	/**
	 * @return the m_listaMotivoConcluirLembrete
	 */
	public List<DtoInterfaceMotivoConcluirLembrete> getListaMotivoConcluirLembrete() {
		return m_listaMotivoConcluirLembrete;
	}

	/**
	 * @param m_listaMotivoConcluirLembrete
	 *            the m_listaMotivoConcluirLembrete to set
	 */
	public void setListaMotivoConcluirLembrete(List<DtoInterfaceMotivoConcluirLembrete> m_listaMotivoConcluirLembrete) {
		this.m_listaMotivoConcluirLembrete = m_listaMotivoConcluirLembrete;
	}
	
	/**
	 * @return the m_listaDesbloqueioPlanejamento
	 */
	public List<DtoInterfaceDesbloqueioPlanejamento> getListaDesbloqueioPlanejamento() {
		// Returns null until setListaDesbloqueioPlanejamento runs; there is no lazy creation of an
		// empty list here.
		return m_listaDesbloqueioPlanejamento;
	}

	/**
	 * @param m_listaDesbloqueioPlanejamento
	 *            the m_listaDesbloqueioPlanejamento to set
	 */
	public void setListaDesbloqueioPlanejamento(List<DtoInterfaceDesbloqueioPlanejamento> m_listaDesbloqueioPlanejamento) {
		this.m_listaDesbloqueioPlanejamento = m_listaDesbloqueioPlanejamento;
	}
	
	/**
	 * @return the m_listaInformativo
	 */
	public List<DtoInterfaceInformativo> getListaInformativo() {
		return m_listaInformativo;
	}

	/**
	 * @param m_listaInformativo
	 *            the m_listaInformativo to set
	 */
	public void setListaInformativo(List<DtoInterfaceInformativo> m_listaInformativo) {
		// Keeps the caller's list by reference, so entries the caller adds afterwards become part
		// of the serialized payload if they are added before the object is written.
		this.m_listaInformativo = m_listaInformativo;
	}
	
	/**
	 * @return the m_listAssociacaoOpcaoUnidade
	 */
	public List<DtoInterfaceAssociacaoOpcaoUnidade> getListAssociacaoOpcaoUnidade() {
		return m_listAssociacaoOpcaoUnidade;
	}

	/**
	 * @param listAssociacaoOpcaoUnidade the m_listAssociacaoOpcaoUnidade to set
	 */
	public void setListAssociacaoOpcaoUnidade(List<DtoInterfaceAssociacaoOpcaoUnidade> listAssociacaoOpcaoUnidade) {
		// The parameter is named listAssociacaoOpcaoUnidade while the field is
		// m_listAssociacaoOpcaoUnidade, so the this qualifier is not required here, though it does
		// no harm.
		this.m_listAssociacaoOpcaoUnidade = listAssociacaoOpcaoUnidade;
	}

}
