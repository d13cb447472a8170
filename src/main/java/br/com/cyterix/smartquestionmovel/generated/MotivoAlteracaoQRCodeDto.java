/*
 * Copies a MotivoAlteracaoQRCode into a transport object holding its name and sequence plus the
 * inherited description, identifiers and custom fields. Each setter marks its field as loaded and
 * each getter checks that mark under the same name. FromDomain returns null for a null domain and
 * otherwise fills every declared field, since none of them is lazy.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.MotivoAlteracaoQRCode;

import java.util.ArrayList;

/**
 * Classe de transporte do tipo de domínio 
 * <code>MotivoAlteracaoQRCode</code>.
 */
public class MotivoAlteracaoQRCodeDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameMotivoAlteracaoQRCode FIELD = new DomainFieldNameMotivoAlteracaoQRCode();
	
	private String nome;
	
	private Integer sequencia;
	
	public MotivoAlteracaoQRCodeDto() {
	}
	
	public String getNome() {
		this.checkFieldLoaded("nome");
		return this.nome;
	}
	
	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}
	
	public Integer getSequencia() {
		this.checkFieldLoaded("sequencia");
		return this.sequencia;
	}
	
	public void setSequencia(Integer sequencia) {
		this.markFieldAsLoaded("sequencia");
		this.sequencia = sequencia;
	}

	
	/**
	 * Casts the base-class domain; FromDomain sets it to the MotivoAlteracaoQRCode it converts, so
	 * the cast holds for DTOs built there.
	 */
	@Override
	public MotivoAlteracaoQRCode getDomain() {
		return (MotivoAlteracaoQRCode) super.getDomain();
	}
	
	public static MotivoAlteracaoQRCodeDto FromDomain(
			MotivoAlteracaoQRCode domain, DomainFieldName[] lazyAttributes,	boolean isBeingImported) throws Exception {
		
		if (domain == null) {
			return null;
		}
		
		MotivoAlteracaoQRCodeDto dto = new MotivoAlteracaoQRCodeDto();
		dto.setDomain(domain);
		
		dto.setDefaultDescription(domain.getDefaultDescription()); 
		
		dto.setNome(domain.getNome()); 
		
		dto.setSequencia(domain.getSequencia()); 
		
		dto.setOriginalOid(domain.getOriginalOid());
		// Null custom fields stay null; otherwise the DTO gets its own ArrayList copy, so adding
		// or removing entries on one list leaves the other unchanged.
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
