/*
 * Maps a TipoNaoConformidade domain object onto a DTO with three fields, codigo, descricao and
 * liberavel. Each setter marks its field as loaded, and each getter checks the field name with
 * checkFieldLoaded. FromDomain has no selection-dependent steps: it copies all three fields every
 * time, along with the base class's default description, identity and custom-field data.
 * selectedFields and includeInternalDto are accepted but not read.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.TipoNaoConformidade;

import java.util.ArrayList;

public class TipoNaoConformidadeDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTipoNaoConformidade FIELD = new DomainFieldNameTipoNaoConformidade();
	private String codigo;
	private String descricao;
	/**
	 * A Boolean object, so null can be stored alongside true and false.
	 */
	private Boolean liberavel;

	@Override
	public TipoNaoConformidade getDomain() {
		return (TipoNaoConformidade) super.getDomain();
	}

	public String getCodigo() {
		this.checkFieldLoaded("codigo");
		return this.codigo;
	}

	public void setCodigo(String codigo) {
		this.markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public String getDescricao() {
		this.checkFieldLoaded("descricao");
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.markFieldAsLoaded("descricao");
		this.descricao = descricao;
	}

	public Boolean getLiberavel() {
		this.checkFieldLoaded("liberavel");
		return this.liberavel;
	}

	public void setLiberavel(Boolean liberavel) {
		this.markFieldAsLoaded("liberavel");
		this.liberavel = liberavel;
	}

	/**
	 * Returns null for a null domain. Otherwise every field setter is called, so all three fields
	 * are marked loaded.
	 */
	public static TipoNaoConformidadeDto FromDomain(TipoNaoConformidade domain, DomainFieldName[] selectedFields, boolean includeInternalDto)
			throws Exception {
		if ((domain == null))
			return null;
		TipoNaoConformidadeDto dto = new TipoNaoConformidadeDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setCodigo(domain.getCodigo());
		dto.setDescricao(domain.getDescricao());
		dto.setLiberavel(domain.getLiberavel());
		dto.setOriginalOid(domain.getOriginalOid());
		// A non-null custom-field list is copied into a new ArrayList that holds the same entries,
		// and a null one is kept as null.
		if ((domain.getCustomFields() == null))
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
