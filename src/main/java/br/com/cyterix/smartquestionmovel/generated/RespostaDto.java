package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;
import br.com.cyterix.smartquestionmovel.domain.Resposta;

import java.util.ArrayList;
import java.util.List;

/** Representa todos os dados de uma resposta de um formulário
 * customizado para uma determinada visita.
 *
 */
@SuppressWarnings("unused")
public class RespostaDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameResposta FIELD = new DomainFieldNameResposta();

	private AtendimentoDto atendimento;
	private VersaoFormularioDto versaoFormulario;
	private TipoVisitaFormularioDto tipoVisitaFormulario;
	private List<CampoRespostaDto> listaCampoResposta;
	private java.util.Date dataInicio;
	private java.util.Date dataFim;
	private RespostaDto respostaGrupo;
	private Boolean ehRespostaFormulario;
	private List<RespostaDto> listaRespostasFilhas;
	private List<AssociacaoCampoRespostaTipoNaoConformidadeDto> listaAssociacaoCampoRespostaTipoNaoConformidade;
	private CampoRespostaFormularioDto campoRespostaFormulario;
	private String resumo;
	private String resumoSemTitulo;
	private String codigoCamposDesabilitados;


	/** Avaliação sendo realizada */
	public AtendimentoDto getAtendimento() {
		// Each getter checks the name against those marked loaded by the matching setter. Relation
		// fields that FromDomain skipped were never marked.
		checkFieldLoaded("atendimento");
		return this.atendimento;
	}
	/** Avaliação sendo realizada */
	public void setAtendimento(AtendimentoDto atendimento) {
		// Every setter marks the field before assigning it, so setting null still counts as
		// loaded.
		markFieldAsLoaded("atendimento");
		this.atendimento = atendimento;
	}	

	/** Versão do formulário. 
	 * Esta versão traz toda a estrutura do formulário
	 * que foi utilizado no momento da avaliação.
	 * Assim, será possível sempre ter as opções utilizadas,
	 * impedindo que eventuais modificações no formulário "afetem
	 * o seu passado". */
	public VersaoFormularioDto getVersaoFormulario() {
		checkFieldLoaded("versaoFormulario");
		return this.versaoFormulario;
	}
	/** Versão do formulário. 
	 * Esta versão traz toda a estrutura do formulário
	 * que foi utilizado no momento da avaliação.
	 * Assim, será possível sempre ter as opções utilizadas,
	 * impedindo que eventuais modificações no formulário "afetem
	 * o seu passado". */
	public void setVersaoFormulario(VersaoFormularioDto versaoFormulario) {
		markFieldAsLoaded("versaoFormulario");
		this.versaoFormulario = versaoFormulario;
	}	

	/** TipoVisitaFormulario associado a uma resposta. */
	public TipoVisitaFormularioDto getTipoVisitaFormulario() {
		checkFieldLoaded("tipoVisitaFormulario");
		return this.tipoVisitaFormulario;
	}
	/** TipoVisitaFormulario associado a uma resposta. */
	public void setTipoVisitaFormulario(TipoVisitaFormularioDto tipoVisitaFormulario) {
		markFieldAsLoaded("tipoVisitaFormulario");
		this.tipoVisitaFormulario = tipoVisitaFormulario;
	}	

	/** Campos do formulário que foram respondidos.
	 *  OBS: campos que não foram respondidos não devem ser inclusos aqui. */ 
	public List<CampoRespostaDto> getListaCampoResposta() {
		checkFieldLoaded("listaCampoResposta");
		return this.listaCampoResposta;
	}
	/** Campos do formulário que foram respondidos.
	 *  OBS: campos que não foram respondidos não devem ser inclusos aqui. */ 
	public void setListaCampoResposta(List<CampoRespostaDto> listaCampoResposta) {
		markFieldAsLoaded("listaCampoResposta");
		this.listaCampoResposta = listaCampoResposta;
	}	

	/** Data/hora de criação da resposta. */
	public java.util.Date getDataInicio() {
		checkFieldLoaded("dataInicio");
		return this.dataInicio;
	}
	/** Data/hora de criação da resposta. */
	public void setDataInicio(java.util.Date dataInicio) {
		markFieldAsLoaded("dataInicio");
		this.dataInicio = dataInicio;
	}	

	/** Data/hora de finalização da resposta. */
	public java.util.Date getDataFim() {
		checkFieldLoaded("dataFim");
		return this.dataFim;
	}
	/** Data/hora de finalização da resposta. */
	public void setDataFim(java.util.Date dataFim) {
		markFieldAsLoaded("dataFim");
		this.dataFim = dataFim;
	}	

	/** Resposta grupo.
	 * Um campo do tipo GRUPO pode ter varias combinações de valores, e para cada combinação a resposta sera dada no formulario filho. Essa combinação é a respostaGrupo. */
	public RespostaDto getRespostaGrupo() {
		checkFieldLoaded("respostaGrupo");
		return this.respostaGrupo;
	}
	/** Resposta grupo.
	 * Um campo do tipo GRUPO pode ter varias combinações de valores, e para cada combinação a resposta sera dada no formulario filho. Essa combinação é a respostaGrupo. */
	public void setRespostaGrupo(RespostaDto respostaGrupo) {
		markFieldAsLoaded("respostaGrupo");
		this.respostaGrupo = respostaGrupo;
	}	

	/** Indica se essa resposta é uma Resposta de um campo formulário do tipo GRUPO (filho). Nesse caso a resposta será dada mediando ao formulario filho. */
	public Boolean getEhRespostaFormulario() {
		checkFieldLoaded("ehRespostaFormulario");
		return this.ehRespostaFormulario;
	}
	/** Indica se essa resposta é uma Resposta de um campo formulário do tipo GRUPO (filho). Nesse caso a resposta será dada mediando ao formulario filho. */
	public void setEhRespostaFormulario(Boolean ehRespostaFormulario) {
		markFieldAsLoaded("ehRespostaFormulario");
		this.ehRespostaFormulario = ehRespostaFormulario;
	}	

	/** Indica a lista de resposta filhas.
	  * Uma resposta pode ter varias filhas, quando o campo formulário da resposta for do tipo GRUPO_REPETIDO. */
	public List<RespostaDto> getListaRespostasFilhas() {
		checkFieldLoaded("listaRespostasFilhas");
		return this.listaRespostasFilhas;
	}
	/** Indica a lista de resposta filhas.
	  * Uma resposta pode ter varias filhas, quando o campo formulário da resposta for do tipo GRUPO_REPETIDO. */
	public void setListaRespostasFilhas(List<RespostaDto> listaRespostasFilhas) {
		markFieldAsLoaded("listaRespostasFilhas");
		this.listaRespostasFilhas = listaRespostasFilhas;
	}	

	public List<AssociacaoCampoRespostaTipoNaoConformidadeDto> getListaAssociacaoCampoRespostaTipoNaoConformidade() {
		checkFieldLoaded("listaAssociacaoCampoRespostaTipoNaoConformidade");
		return this.listaAssociacaoCampoRespostaTipoNaoConformidade;
	}
	public void setListaAssociacaoCampoRespostaTipoNaoConformidade(List<AssociacaoCampoRespostaTipoNaoConformidadeDto> listaAssociacaoCampoRespostaTipoNaoConformidade) {
		markFieldAsLoaded("listaAssociacaoCampoRespostaTipoNaoConformidade");
		this.listaAssociacaoCampoRespostaTipoNaoConformidade = listaAssociacaoCampoRespostaTipoNaoConformidade;
	}	

	/** Campo do formulário da resposta do formulario. */
	public CampoRespostaFormularioDto getCampoRespostaFormulario() {
		checkFieldLoaded("campoRespostaFormulario");
		return this.campoRespostaFormulario;
	}
	/** Campo do formulário da resposta do formulario. */
	public void setCampoRespostaFormulario(CampoRespostaFormularioDto campoRespostaFormulario) {
		markFieldAsLoaded("campoRespostaFormulario");
		this.campoRespostaFormulario = campoRespostaFormulario;
	}	

	/** Resumo da resposta formulário utilizado em listas e tooltips */
	public String getResumo() {
		checkFieldLoaded("resumo");
		return this.resumo;
	}
	/** Resumo da resposta formulário utilizado em listas e tooltips */
	public void setResumo(String resumo) {
		markFieldAsLoaded("resumo");
		this.resumo = resumo;
	}	

	/** Resumo da resposta formulário utilizado em descrições de objeto */
	public String getResumoSemTitulo() {
		checkFieldLoaded("resumoSemTitulo");
		return this.resumoSemTitulo;
	}
	/** Resumo da resposta formulário utilizado em descrições de objeto */
	public void setResumoSemTitulo(String resumoSemTitulo) {
		markFieldAsLoaded("resumoSemTitulo");
		this.resumoSemTitulo = resumoSemTitulo;
	}	

	/** Códigos do campos desabilitados para serem marcados como finalizados */
	public String getCodigoCamposDesabilitados() {
		checkFieldLoaded("codigoCamposDesabilitados");
		return this.codigoCamposDesabilitados;
	}
	/** Códigos do campos desabilitados para serem marcados como finalizados */
	public void setCodigoCamposDesabilitados(String codigoCamposDesabilitados) {
		markFieldAsLoaded("codigoCamposDesabilitados");
		this.codigoCamposDesabilitados = codigoCamposDesabilitados;
	}	

	// Static methods
	public static RespostaDto FromDomain(Resposta resposta, DomainFieldName[] names, boolean fetch) throws Exception {
		if(resposta == null) return null;
		RespostaDto dto = new RespostaDto();
		// The DTO keeps its source object, which getDomain casts back to Resposta.
		dto.setDomain(resposta);
		dto.setDefaultDescription(resposta.getDefaultDescription());
		// A relation left out of names is never set here, so its field stays unloaded.
		if (DomainFieldName.IsInDomainFieldNameList(names,"atendimento")) {
			dto.setAtendimento((AtendimentoDto)DtoUtil.FetchDomainField("atendimento", resposta.getAtendimento(), names, fetch));
		}
		if (DomainFieldName.IsInDomainFieldNameList(names,"versaoFormulario")) {
			dto.setVersaoFormulario((VersaoFormularioDto)DtoUtil.FetchDomainField("versaoFormulario", resposta.getVersaoFormulario(), names, fetch));
		}
		if (DomainFieldName.IsInDomainFieldNameList(names,"tipoVisitaFormulario")) {
			dto.setTipoVisitaFormulario((TipoVisitaFormularioDto)DtoUtil.FetchDomainField("tipoVisitaFormulario", resposta.getTipoVisitaFormulario(), names, fetch));
		}
		if (DomainFieldName.IsInDomainFieldNameList(names,"listaCampoResposta")) {
			// A null domain list stays null in the DTO but is still marked loaded. An empty list
			// gives an empty ArrayList.
			if(null != resposta.getListaCampoResposta()) {
				// The names are narrowed to this field with FilterByFieldName before being passed
				// to each item's toDto.
				DomainFieldName[] filteredNames = DomainFieldName.FilterByFieldName(names, "listaCampoResposta");
				List<CampoRespostaDto> dtoList = new java.util.ArrayList<CampoRespostaDto>();
				for(CampoResposta item : resposta.getListaCampoResposta()) {
					// A DTO already cached on the item is reused, and a new one is cached after
					// creation. An item reached through several paths is then converted only once.
					CampoRespostaDto internalDto = (CampoRespostaDto)item.getInternalDto("");
					if(internalDto == null) {
						internalDto = item.toDto(filteredNames, fetch);
						item.setInternalDto(internalDto, "");
					}
					dtoList.add(internalDto);
				}
				dto.setListaCampoResposta(dtoList);
			} else 	
				dto.setListaCampoResposta(null);
		}
		// These dates are copied whatever names holds, so they always read as loaded.
		dto.setDataInicio(resposta.getDataInicio());
		dto.setDataFim(resposta.getDataFim());
		if (DomainFieldName.IsInDomainFieldNameList(names,"respostaGrupo")) {
			// respostaGrupo is itself a Resposta. How deep it is converted depends on the names
			// and fetch passed to DtoUtil.
			dto.setRespostaGrupo((RespostaDto)DtoUtil.FetchDomainField("respostaGrupo", resposta.getRespostaGrupo(), names, fetch));
		}
		// A Boolean, so a null from the domain stays null here rather than becoming false.
		dto.setEhRespostaFormulario(resposta.getEhRespostaFormulario());
		if (DomainFieldName.IsInDomainFieldNameList(names,"listaRespostasFilhas")) {
			if(null != resposta.getListaRespostasFilhas()) {
				DomainFieldName[] filteredNames = DomainFieldName.FilterByFieldName(names, "listaRespostasFilhas");
				List<RespostaDto> dtoList = new java.util.ArrayList<RespostaDto>();
				// Each child is converted through its own toDto. The cache on the item keeps a
				// child that is reached again from being converted twice.
				for(Resposta item : resposta.getListaRespostasFilhas()) {
					RespostaDto internalDto = (RespostaDto)item.getInternalDto("");
					if(internalDto == null) {
						internalDto = item.toDto(filteredNames, fetch);
						item.setInternalDto(internalDto, "");
					}
					dtoList.add(internalDto);
				}
				dto.setListaRespostasFilhas(dtoList);
			} else 	
				dto.setListaRespostasFilhas(null);
		}
		if (DomainFieldName.IsInDomainFieldNameList(names,"listaAssociacaoCampoRespostaTipoNaoConformidade")) {
			if(null != resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
				DomainFieldName[] filteredNames = DomainFieldName.FilterByFieldName(names, "listaAssociacaoCampoRespostaTipoNaoConformidade");
				List<AssociacaoCampoRespostaTipoNaoConformidadeDto> dtoList = new java.util.ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
				for(AssociacaoCampoRespostaTipoNaoConformidade item : resposta.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
					AssociacaoCampoRespostaTipoNaoConformidadeDto internalDto = (AssociacaoCampoRespostaTipoNaoConformidadeDto)item.getInternalDto("");
					if(internalDto == null) {
						internalDto = item.toDto(filteredNames, fetch);
						item.setInternalDto(internalDto, "");
					}
					dtoList.add(internalDto);
				}
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(dtoList);
			} else 	
				dto.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
		}
		if (DomainFieldName.IsInDomainFieldNameList(names,"campoRespostaFormulario")) {
			dto.setCampoRespostaFormulario((CampoRespostaFormularioDto)DtoUtil.FetchDomainField("campoRespostaFormulario", resposta.getCampoRespostaFormulario(), names, fetch));
		}
		dto.setResumo(resposta.getResumo());
		dto.setResumoSemTitulo(resposta.getResumoSemTitulo());
		dto.setCodigoCamposDesabilitados(resposta.getCodigoCamposDesabilitados());
		// The remaining base-class values are copied for every Resposta, regardless of names.
		dto.setOriginalOid(resposta.getOriginalOid());
		// A null list stays null. Otherwise the items go into a new ArrayList, so adding to or
		// removing from the DTO's list leaves the domain list unchanged.
		if(resposta.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(resposta.getCustomFields()));
		dto.setTemAlteracaoCustomField(resposta.getTemAlteracaoCustomField());
		dto.setOid(resposta.getOid());
		return dto;
	}

	// Business methods
	/** {@inheritDoc} */
	@Override
	public Resposta getDomain() {
		// The cast fails with ClassCastException if the stored domain is not a Resposta.
		// FromDomain always stores one.
		return (Resposta)super.getDomain();
	}
}
