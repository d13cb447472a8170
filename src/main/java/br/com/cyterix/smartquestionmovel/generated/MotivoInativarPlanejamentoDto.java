/*
 * Transports a MotivoInativarPlanejamento as its name and status text plus the inherited
 * description, identifiers and custom fields. Setters mark each field as loaded and getters check
 * that mark. FromDomain returns null for a null domain and otherwise copies every field, whatever
 * lazyAttributes holds, because this type has no reference or list fields to filter.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.MotivoInativarPlanejamento;

import java.util.ArrayList;

/**
 * Classe de transporte do tipo de domínio 
 * <code>MotivoInativarPlanejamento</code>.
 */
public class MotivoInativarPlanejamentoDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameMotivoInativarPlanejamento FIELD = new DomainFieldNameMotivoInativarPlanejamento();
	
	private String nome;
	
	private String status;
	
	public MotivoInativarPlanejamentoDto() {
	}
	
	public String getNome() {
		this.checkFieldLoaded("nome");
		return this.nome;
	}
	
	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}
	
	/**
	 * status is a plain String copied as-is from the domain; no set of allowed values is enforced
	 * here.
	 */
	public String getStatus() {
		this.checkFieldLoaded("status");
		return this.status;
	}
	
	public void setStatus(String status) {
		this.markFieldAsLoaded("status");
		this.status = status;
	}

	
	@Override
	public MotivoInativarPlanejamento getDomain() {
		return (MotivoInativarPlanejamento) super.getDomain();
	}
	
	public static MotivoInativarPlanejamentoDto FromDomain(
			MotivoInativarPlanejamento domain, DomainFieldName[] lazyAttributes,	boolean isBeingImported) throws Exception {
		
		if (domain == null) {
			return null;
		}
		
		MotivoInativarPlanejamentoDto dto = new MotivoInativarPlanejamentoDto();
		dto.setDomain(domain);
		
		dto.setDefaultDescription(domain.getDefaultDescription()); 
		
		dto.setNome(domain.getNome()); 
		
		dto.setStatus(domain.getStatus()); 
		
		// The original oid, custom-field change flag and oid are copied last; custom fields get a
		// new ArrayList when present and stay null otherwise.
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
