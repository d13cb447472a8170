/*
 * Converts an OpcaoCampoEnumeracao into a transport object, copying its plain values on every call
 * and its references and lists only when the caller names them in lazyAttributes. FromDomain
 * returns null for a null domain and otherwise stores the domain. It fetches the type and
 * display-script references through DtoUtil, and builds each requested list by converting every
 * element with its own toDto, passing an attribute list narrowed to that field. Child DTOs are
 * looked up on each sub-domain first and stored back when newly built. Setters mark fields as
 * loaded and getters check that mark, so fields that were not requested stay unmarked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe de transporte do tipo de domínio 
 * <code>OpcaoCampoEnumeracao</code>.
 */
public class OpcaoCampoEnumeracaoDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Static field-name holder shared by all instances, created once when the class loads.
	 */
	public static final DomainFieldNameOpcaoCampoEnumeracao FIELD = new DomainFieldNameOpcaoCampoEnumeracao();
	
	/**
	 * Reference field filled only when "tipoCampoEnumeracao" is requested.
	 */
	private TipoCampoEnumeracaoDto tipoCampoEnumeracao;
	
	private String nome;
	
	private String nomeNormalizado;
	
	private String codigo;
	
	private String codigoNormalizado;
	
	private Integer sequencia;
	
	private Boolean ativo;
	
	private Double peso;
	
	private ScriptMobileDto scriptExibicao;
	
	/**
	 * The three list fields follow the same rule. When not requested they are left unset and
	 * unmarked. When requested but the domain list is null they are set to null. Otherwise they
	 * receive a new ArrayList of child DTOs.
	 */
	private List<AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto> listaAssociacaoOpcaoPai;
	
	private List<AssociacaoOpcaoUnidadeDto> listaAssociacaoOpcaoUnidade;
	
	/**
	 * Holds DTOs of this same class, one per element of the domain's listaOpcaoPai, in the domain
	 * list's iteration order.
	 */
	private List<OpcaoCampoEnumeracaoDto> listaOpcaoPai;
	
	private String imagem;
	
	private Boolean downloadCompletado;
	
	public OpcaoCampoEnumeracaoDto() {
	}
	
	/**
	 * Getters here return the stored reference or list directly, so a caller that changes a
	 * returned list changes the DTO's own list.
	 */
	public TipoCampoEnumeracaoDto getTipoCampoEnumeracao() {
		this.checkFieldLoaded("tipoCampoEnumeracao");
		return this.tipoCampoEnumeracao;
	}
	
	public void setTipoCampoEnumeracao(TipoCampoEnumeracaoDto tipoCampoEnumeracao) {
		this.markFieldAsLoaded("tipoCampoEnumeracao");
		this.tipoCampoEnumeracao = tipoCampoEnumeracao;
	}
	
	public String getNome() {
		this.checkFieldLoaded("nome");
		return this.nome;
	}
	
	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}
	
	public String getNomeNormalizado() {
		this.checkFieldLoaded("nomeNormalizado");
		return this.nomeNormalizado;
	}
	
	public void setNomeNormalizado(String nomeNormalizado) {
		this.markFieldAsLoaded("nomeNormalizado");
		this.nomeNormalizado = nomeNormalizado;
	}
	
	public String getCodigo() {
		this.checkFieldLoaded("codigo");
		return this.codigo;
	}
	
	public void setCodigo(String codigo) {
		this.markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}
	
	public String getCodigoNormalizado() {
		this.checkFieldLoaded("codigoNormalizado");
		return this.codigoNormalizado;
	}
	
	public void setCodigoNormalizado(String codigoNormalizado) {
		this.markFieldAsLoaded("codigoNormalizado");
		this.codigoNormalizado = codigoNormalizado;
	}
	
	public Integer getSequencia() {
		this.checkFieldLoaded("sequencia");
		return this.sequencia;
	}
	
	public void setSequencia(Integer sequencia) {
		this.markFieldAsLoaded("sequencia");
		this.sequencia = sequencia;
	}
	
	public Boolean getAtivo() {
		this.checkFieldLoaded("ativo");
		return this.ativo;
	}
	
	public void setAtivo(Boolean ativo) {
		this.markFieldAsLoaded("ativo");
		this.ativo = ativo;
	}
	
	public Double getPeso() {
		this.checkFieldLoaded("peso");
		return this.peso;
	}
	
	public void setPeso(Double peso) {
		this.markFieldAsLoaded("peso");
		this.peso = peso;
	}
	
	public ScriptMobileDto getScriptExibicao() {
		this.checkFieldLoaded("scriptExibicao");
		return this.scriptExibicao;
	}
	
	public void setScriptExibicao(ScriptMobileDto scriptExibicao) {
		this.markFieldAsLoaded("scriptExibicao");
		this.scriptExibicao = scriptExibicao;
	}
	
	public List<AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto> getListaAssociacaoOpcaoPai() {
		this.checkFieldLoaded("listaAssociacaoOpcaoPai");
		return this.listaAssociacaoOpcaoPai;
	}
	
	public void setListaAssociacaoOpcaoPai(List<AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto> listaAssociacaoOpcaoPai) {
		this.markFieldAsLoaded("listaAssociacaoOpcaoPai");
		this.listaAssociacaoOpcaoPai = listaAssociacaoOpcaoPai;
	}
	
	public List<AssociacaoOpcaoUnidadeDto> getListaAssociacaoOpcaoUnidade() {
		this.checkFieldLoaded("listaAssociacaoOpcaoUnidade");
		return this.listaAssociacaoOpcaoUnidade;
	}
	
	public void setListaAssociacaoOpcaoUnidade(List<AssociacaoOpcaoUnidadeDto> listaAssociacaoOpcaoUnidade) {
		this.markFieldAsLoaded("listaAssociacaoOpcaoUnidade");
		this.listaAssociacaoOpcaoUnidade = listaAssociacaoOpcaoUnidade;
	}
	
	public List<OpcaoCampoEnumeracaoDto> getListaOpcaoPai() {
		this.checkFieldLoaded("listaOpcaoPai");
		return this.listaOpcaoPai;
	}
	
	public void setListaOpcaoPai(List<OpcaoCampoEnumeracaoDto> listaOpcaoPai) {
		this.markFieldAsLoaded("listaOpcaoPai");
		this.listaOpcaoPai = listaOpcaoPai;
	}
	
	public String getImagem() {
		this.checkFieldLoaded("imagem");
		return this.imagem;
	}
	
	public void setImagem(String imagem) {
		this.markFieldAsLoaded("imagem");
		this.imagem = imagem;
	}
	
	public Boolean getDownloadCompletado() {
		this.checkFieldLoaded("downloadCompletado");
		return this.downloadCompletado;
	}
	
	public void setDownloadCompletado(Boolean downloadCompletado) {
		this.markFieldAsLoaded("downloadCompletado");
		this.downloadCompletado = downloadCompletado;
	}

	
	/**
	 * Casts the base-class domain to OpcaoCampoEnumeracao; FromDomain stores a domain of that
	 * type, so the cast holds for DTOs built there.
	 */
	@Override
	public OpcaoCampoEnumeracao getDomain() {
		return (OpcaoCampoEnumeracao) super.getDomain();
	}
	
	public static OpcaoCampoEnumeracaoDto FromDomain(
			OpcaoCampoEnumeracao domain, DomainFieldName[] lazyAttributes,	boolean isBeingImported) throws Exception {
		
		if (domain == null) {
			return null;
		}
		
		OpcaoCampoEnumeracaoDto dto = new OpcaoCampoEnumeracaoDto();
		dto.setDomain(domain);
		
		dto.setDefaultDescription(domain.getDefaultDescription()); 
		
		// Example: when lazyAttributes holds only "tipoCampoEnumeracao", the type is fetched
		// through DtoUtil.FetchDomainField with the full, unfiltered attribute list.
		// scriptExibicao and all three lists are skipped and stay unmarked.
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "tipoCampoEnumeracao")) {
			dto.setTipoCampoEnumeracao((TipoCampoEnumeracaoDto) DtoUtil.FetchDomainField("tipoCampoEnumeracao", domain.getTipoCampoEnumeracao(), lazyAttributes, isBeingImported)); 
		}
		
		// Plain values from nome to peso are copied whatever lazyAttributes holds, and null values
		// are passed on, which still marks the field loaded.
		dto.setNome(domain.getNome()); 
		
		dto.setNomeNormalizado(domain.getNomeNormalizado()); 
		
		dto.setCodigo(domain.getCodigo()); 
		
		dto.setCodigoNormalizado(domain.getCodigoNormalizado()); 
		
		dto.setSequencia(domain.getSequencia()); 
		
		dto.setAtivo(domain.getAtivo()); 
		
		dto.setPeso(domain.getPeso()); 
		
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "scriptExibicao")) {
			dto.setScriptExibicao((ScriptMobileDto) DtoUtil.FetchDomainField("scriptExibicao", domain.getScriptExibicao(), lazyAttributes, isBeingImported)); 
		}
		
		// When the list is requested but null in the domain, the setter still runs with null, so
		// the field counts as loaded and reads back null, unlike the not-requested case.
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "listaAssociacaoOpcaoPai")) {
			if (domain.getListaAssociacaoOpcaoPai() == null) {
				dto.setListaAssociacaoOpcaoPai(null);
			} else {
				// The attribute list passed to each child comes from FilterByFieldName for this
				// field, unlike the single references above, which receive lazyAttributes
				// unchanged.
				DomainFieldName[] filteredAttributes = DomainFieldName.FilterByFieldName(lazyAttributes, "listaAssociacaoOpcaoPai");
					
				List<AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto> dtos = new ArrayList<AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto>();
				for (AssociacaoOpcaoCampoEnumeracaoOpcaoPai subDomain : domain.getListaAssociacaoOpcaoPai()) {
					// A DTO already held by the sub-domain is reused. Only when getInternalDto
					// returns null is a new one built with toDto and handed back through
					// setInternalDto with the same key.
					AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto subDto = (AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto) subDomain.getInternalDto("");
					if (subDto == null) {
						subDto = subDomain.toDto(filteredAttributes, isBeingImported);
						subDomain.setInternalDto(subDto, "");
					}
					dtos.add(subDto);
				}
				// An empty domain list yields an empty ArrayList, which is still marked loaded.
				dto.setListaAssociacaoOpcaoPai(dtos);
			}
		}
		
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "listaAssociacaoOpcaoUnidade")) {
			if (domain.getListaAssociacaoOpcaoUnidade() == null) {
				dto.setListaAssociacaoOpcaoUnidade(null);
			} else {
				// Same steps as the list above, with the attribute list filtered for
				// listaAssociacaoOpcaoUnidade.
				DomainFieldName[] filteredAttributes = DomainFieldName.FilterByFieldName(lazyAttributes, "listaAssociacaoOpcaoUnidade");
					
				List<AssociacaoOpcaoUnidadeDto> dtos = new ArrayList<AssociacaoOpcaoUnidadeDto>();
				for (AssociacaoOpcaoUnidade subDomain : domain.getListaAssociacaoOpcaoUnidade()) {
					AssociacaoOpcaoUnidadeDto subDto = (AssociacaoOpcaoUnidadeDto) subDomain.getInternalDto("");
					if (subDto == null) {
						subDto = subDomain.toDto(filteredAttributes, isBeingImported);
						subDomain.setInternalDto(subDto, "");
					}
					dtos.add(subDto);
				}
				dto.setListaAssociacaoOpcaoUnidade(dtos);
			}
		}
		
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "listaOpcaoPai")) {
			if (domain.getListaOpcaoPai() == null) {
				dto.setListaOpcaoPai(null);
			} else {
				DomainFieldName[] filteredAttributes = DomainFieldName.FilterByFieldName(lazyAttributes, "listaOpcaoPai");
					
				List<OpcaoCampoEnumeracaoDto> dtos = new ArrayList<OpcaoCampoEnumeracaoDto>();
				// Each element is an OpcaoCampoEnumeracao like the one being converted, and its
				// DTO is held on it the same way. A stored DTO is reused as-is, whatever attribute
				// list it was first built with.
				for (OpcaoCampoEnumeracao subDomain : domain.getListaOpcaoPai()) {
					OpcaoCampoEnumeracaoDto subDto = (OpcaoCampoEnumeracaoDto) subDomain.getInternalDto("");
					if (subDto == null) {
						subDto = subDomain.toDto(filteredAttributes, isBeingImported);
						subDomain.setInternalDto(subDto, "");
					}
					dtos.add(subDto);
				}
				dto.setListaOpcaoPai(dtos);
			}
		}
		
		// imagem and downloadCompletado are copied unconditionally, after the lists.
		dto.setImagem(domain.getImagem()); 
		
		dto.setDownloadCompletado(domain.getDownloadCompletado()); 
		
		// The identity fields and custom fields are set last. Custom fields get a new ArrayList
		// when present, so the DTO list and the domain list can change independently, and stay
		// null otherwise.
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
