/*
 * Carries a state record's name and abbreviation for transfer, alongside the inherited identifiers
 * and custom fields. FromDomain copies each value it reads from the domain object through the
 * setters. Each copied property is therefore recorded with markFieldAsLoaded under the same
 * literal name its getter checks.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.Estado;

import java.util.ArrayList;

public class EstadoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameEstado FIELD = new DomainFieldNameEstado();

	private String nome;
	private String sigla;

	@Override
	public Estado getDomain() {
		return (Estado) super.getDomain();
	}

	public EstadoDto() {}

	public String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	public void setNome(String value) {
		markFieldAsLoaded("nome");
		this.nome = value;
	}

	public String getSigla() {
		checkFieldLoaded("sigla");
		return sigla;
	}

	public void setSigla(String value) {
		markFieldAsLoaded("sigla");
		this.sigla = value;
	}

	public static EstadoDto FromDomain(Estado domain, DomainFieldName[] extraFields, boolean fetchAllAggregateDomainFields)
			throws Exception {
		// A null domain gives back null, and no DTO is created.
		if (domain == null) {
			return null;
		}

		EstadoDto dto = new EstadoDto();
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setNome(domain.getNome());
		dto.setSigla(domain.getSigla());
		dto.setOriginalOid(domain.getOriginalOid());
		// Null stays null; a non-null list is copied into a new ArrayList, so list changes on the
		// DTO do not reach the domain, though the elements are shared.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());

		return dto;
	}

}
