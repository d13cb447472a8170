/*
 * Builds a transfer object from a TemplateMovelFilho domain object and records which of its fields
 * were filled. Each setter marks its field as loaded before storing the value. Each getter passes
 * the same field name to checkFieldLoaded before returning it, so reads are tied to what was set.
 * FromDomain is the entry point: it always copies nome, conteudoTemplate and modelosImpressora,
 * copies the three related template DTOs only when selectedFields names them, and ends with the
 * base class's identity and custom-field data.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;

import java.util.ArrayList;

public class TemplateMovelFilhoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/**
	 * One DomainFieldNameTemplateMovelFilho instance shared by every DTO of this class.
	 */
	public static final DomainFieldNameTemplateMovelFilho FIELD = new DomainFieldNameTemplateMovelFilho();
	private String nome;
	private String conteudoTemplate;
	/**
	 * These three references stay unset, and unmarked, unless FromDomain finds their names in
	 * selectedFields.
	 */
	private TemplateMovelDto templateMovelPai;
	private TemplateReciboMovelDto templateReciboMovel;
	private TemplateResumoMovelDto templateResumoMovel;
	private String modelosImpressora;

	@Override
	public TemplateMovelFilho getDomain() {
		return (TemplateMovelFilho) super.getDomain();
	}

	public String getNome() {
		this.checkFieldLoaded("nome");
		return this.nome;
	}

	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public String getConteudoTemplate() {
		this.checkFieldLoaded("conteudoTemplate");
		return this.conteudoTemplate;
	}

	public void setConteudoTemplate(String conteudoTemplate) {
		this.markFieldAsLoaded("conteudoTemplate");
		this.conteudoTemplate = conteudoTemplate;
	}

	public TemplateMovelDto getTemplateMovelPai() {
		this.checkFieldLoaded("templateMovelPai");
		return this.templateMovelPai;
	}

	public void setTemplateMovelPai(TemplateMovelDto templateMovelPai) {
		this.markFieldAsLoaded("templateMovelPai");
		this.templateMovelPai = templateMovelPai;
	}

	public TemplateReciboMovelDto getTemplateReciboMovel() {
		this.checkFieldLoaded("templateReciboMovel");
		return this.templateReciboMovel;
	}

	public void setTemplateReciboMovel(TemplateReciboMovelDto templateReciboMovel) {
		this.markFieldAsLoaded("templateReciboMovel");
		this.templateReciboMovel = templateReciboMovel;
	}

	public TemplateResumoMovelDto getTemplateResumoMovel() {
		this.checkFieldLoaded("templateResumoMovel");
		return this.templateResumoMovel;
	}

	public void setTemplateResumoMovel(TemplateResumoMovelDto templateResumoMovel) {
		this.markFieldAsLoaded("templateResumoMovel");
		this.templateResumoMovel = templateResumoMovel;
	}

	public String getModelosImpressora() {
		this.checkFieldLoaded("modelosImpressora");
		return this.modelosImpressora;
	}

	public void setModelosImpressora(String modelosImpressora) {
		this.markFieldAsLoaded("modelosImpressora");
		this.modelosImpressora = modelosImpressora;
	}

	/**
	 * Returns null for a null domain and otherwise returns a new DTO. includeInternalDto is not
	 * read here; it is only forwarded to DtoUtil.FetchDomainField for each selected reference.
	 */
	public static TemplateMovelFilhoDto FromDomain(TemplateMovelFilho domain, DomainFieldName[] selectedFields, boolean includeInternalDto)
			throws Exception {
		if ((domain == null))
			return null;
		TemplateMovelFilhoDto dto = new TemplateMovelFilhoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setNome(domain.getNome());
		dto.setConteudoTemplate(domain.getConteudoTemplate());
		// A reference whose name is missing from selectedFields never reaches its setter. For
		// example, with only templateReciboMovel selected, templateMovelPai and
		// templateResumoMovel are never marked loaded, while nome and the other plain fields still
		// are.
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "templateMovelPai"))
			dto.setTemplateMovelPai((TemplateMovelDto) DtoUtil.FetchDomainField("templateMovelPai", domain.getTemplateMovelPai(),
					selectedFields, includeInternalDto));
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "templateReciboMovel"))
			dto.setTemplateReciboMovel((TemplateReciboMovelDto) DtoUtil.FetchDomainField("templateReciboMovel",
					domain.getTemplateReciboMovel(), selectedFields, includeInternalDto));
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "templateResumoMovel"))
			dto.setTemplateResumoMovel((TemplateResumoMovelDto) DtoUtil.FetchDomainField("templateResumoMovel",
					domain.getTemplateResumoMovel(), selectedFields, includeInternalDto));
		dto.setModelosImpressora(domain.getModelosImpressora());
		dto.setOriginalOid(domain.getOriginalOid());
		// A non-null list is copied into a new ArrayList, so adding or removing entries on the
		// DTO's list leaves the domain's list unchanged, although both lists hold the same entry
		// objects.
		if ((domain.getCustomFields() == null))
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
