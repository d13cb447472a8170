/*
 * Transports a MotivoConcluirLembrete as its name plus the inherited description, oid, original
 * oid and custom fields. FromDomain maps a null domain to null and otherwise builds a new DTO. It
 * sets the domain first and then every field, each setter marking its field as loaded for the
 * matching getter's check.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.MotivoConcluirLembrete;

import java.util.ArrayList;

/**
 * Classe de transporte do tipo de domínio 
 * <code>MotivoConcluirLembrete</code>.
 */
public class MotivoConcluirLembreteDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameMotivoConcluirLembrete FIELD = new DomainFieldNameMotivoConcluirLembrete();
	
	private String nome;
	
	public MotivoConcluirLembreteDto() {
	}
	
	/**
	 * The string here must equal the one in setNome, or the load check looks up a field the setter
	 * never marked.
	 */
	public String getNome() {
		this.checkFieldLoaded("nome");
		return this.nome;
	}
	
	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}

	
	@Override
	public MotivoConcluirLembrete getDomain() {
		return (MotivoConcluirLembrete) super.getDomain();
	}
	
	public static MotivoConcluirLembreteDto FromDomain(
			MotivoConcluirLembrete domain, DomainFieldName[] lazyAttributes,	boolean isBeingImported) throws Exception {
		
		if (domain == null) {
			return null;
		}
		
		MotivoConcluirLembreteDto dto = new MotivoConcluirLembreteDto();
		dto.setDomain(domain);
		
		dto.setDefaultDescription(domain.getDefaultDescription()); 
		
		dto.setNome(domain.getNome()); 
		
		dto.setOriginalOid(domain.getOriginalOid());
		// A null list is kept as null rather than turned into an empty list; a non-null one is
		// copied into a new ArrayList.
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
