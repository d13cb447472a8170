/*
 * Carries a company record's name and detail for transfer, together with the identifiers and
 * custom fields inherited from its base class. FromDomain copies each value from the domain object
 * through the setters, so every copied field passes through markFieldAsLoaded. The getters call
 * checkFieldLoaded with the same literal names.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.Empresa;

import java.util.ArrayList;

public class EmpresaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameEmpresa FIELD = new DomainFieldNameEmpresa();

	private String nome;
	private String detalhe;

	/**
	 * Narrows the inherited domain reference with a cast; a stored domain of another type throws
	 * ClassCastException here.
	 */
	@Override
	public Empresa getDomain() {
		return (Empresa) super.getDomain();
	}

	public EmpresaDto() {}

	public String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	public void setNome(String value) {
		markFieldAsLoaded("nome");
		this.nome = value;
	}

	public String getDetalhe() {
		checkFieldLoaded("detalhe");
		return detalhe;
	}

	public void setDetalhe(String value) {
		markFieldAsLoaded("detalhe");
		this.detalhe = value;
	}

	public static EmpresaDto FromDomain(Empresa domain, DomainFieldName[] extraFields, boolean fetchAllAggregateDomainFields)
			throws Exception {
		// A null domain yields a null DTO rather than an empty one.
		if (domain == null) {
			return null;
		}

		EmpresaDto dto = new EmpresaDto();
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setNome(domain.getNome());
		dto.setDetalhe(domain.getDetalhe());
		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());

		return dto;
	}

}
