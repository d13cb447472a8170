/*
 * Transports an OpcaoCampoExtraLista as its value text and sequence, with its campoExtra reference
 * filled only on request. FromDomain returns null for a null domain. Otherwise it stores the
 * domain, copies the description, and fetches campoExtra through DtoUtil when "campoExtra" is in
 * lazyAttributes. It then copies the plain values and ends with the identifiers and custom fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoExtraLista;

import java.util.ArrayList;

/**
 * Classe de transporte do tipo de domínio 
 * <code>OpcaoCampoExtraLista</code>.
 */
public class OpcaoCampoExtraListaDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameOpcaoCampoExtraLista FIELD = new DomainFieldNameOpcaoCampoExtraLista();
	
	private CampoExtraListaDto campoExtra;
	
	private String valor;
	
	private Integer sequencia;
	
	public OpcaoCampoExtraListaDto() {
	}
	
	/**
	 * When FromDomain was not asked for campoExtra, setCampoExtra never ran, so this getter's
	 * check sees an unmarked field rather than a null value.
	 */
	public CampoExtraListaDto getCampoExtra() {
		this.checkFieldLoaded("campoExtra");
		return this.campoExtra;
	}
	
	public void setCampoExtra(CampoExtraListaDto campoExtra) {
		this.markFieldAsLoaded("campoExtra");
		this.campoExtra = campoExtra;
	}
	
	public String getValor() {
		this.checkFieldLoaded("valor");
		return this.valor;
	}
	
	public void setValor(String valor) {
		this.markFieldAsLoaded("valor");
		this.valor = valor;
	}
	
	public Integer getSequencia() {
		this.checkFieldLoaded("sequencia");
		return this.sequencia;
	}
	
	public void setSequencia(Integer sequencia) {
		this.markFieldAsLoaded("sequencia");
		this.sequencia = sequencia;
	}

	
	@Override
	public OpcaoCampoExtraLista getDomain() {
		return (OpcaoCampoExtraLista) super.getDomain();
	}
	
	public static OpcaoCampoExtraListaDto FromDomain(
			OpcaoCampoExtraLista domain, DomainFieldName[] lazyAttributes,	boolean isBeingImported) throws Exception {
		
		if (domain == null) {
			return null;
		}
		
		OpcaoCampoExtraListaDto dto = new OpcaoCampoExtraListaDto();
		dto.setDomain(domain);
		
		dto.setDefaultDescription(domain.getDefaultDescription()); 
		
		// Example: when lazyAttributes holds "campoExtra", FetchDomainField receives the whole
		// attribute list and the import flag and must return a CampoExtraListaDto; any other DTO
		// type coming back makes this cast throw ClassCastException.
		if (DomainFieldName.IsInDomainFieldNameList(lazyAttributes, "campoExtra")) {
			dto.setCampoExtra((CampoExtraListaDto) DtoUtil.FetchDomainField("campoExtra", domain.getCampoExtra(), lazyAttributes, isBeingImported)); 
		}
		
		dto.setValor(domain.getValor()); 
		
		dto.setSequencia(domain.getSequencia()); 
		
		dto.setOriginalOid(domain.getOriginalOid());
		// A null custom-field list stays null; a non-null one is copied into a new ArrayList owned
		// by the DTO.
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
