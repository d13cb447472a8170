/*
 * Builds a transfer copy of a PerfilAtendimento domain object that records which of its fields
 * were filled. FromDomain is the entry point: it always copies nome and codigo, copies the
 * templateResumoMovel reference only when includedProperties names it, and then copies the
 * base-class data (original oid, custom fields, change flag, oid). Each setter calls
 * markFieldAsLoaded before storing its value, and each getter calls checkFieldLoaded before
 * returning it, so the DTO should be read only after FromDomain or the setters have filled it.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.PerfilAtendimento;

import java.util.ArrayList;

public class PerfilAtendimentoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/* Campos DTO. */
	private String nome;	
	private String codigo;	
	private TemplateResumoMovelDto templateResumoMovel;	

	public static final DomainFieldNamePerfilAtendimento FIELD = new DomainFieldNamePerfilAtendimento();

	public String getNome() { checkFieldLoaded("nome"); return nome; }	
	public void setNome(String nome) { markFieldAsLoaded("nome"); this.nome = nome; }	

	public String getCodigo() { checkFieldLoaded("codigo"); return codigo; }	
	public void setCodigo(String codigo) { markFieldAsLoaded("codigo"); this.codigo = codigo; }	

	public TemplateResumoMovelDto getTemplateResumoMovel() { checkFieldLoaded("templateResumoMovel"); return templateResumoMovel; }	
	public void setTemplateResumoMovel(TemplateResumoMovelDto templateResumoMovel) { markFieldAsLoaded("templateResumoMovel"); this.templateResumoMovel = templateResumoMovel; }	

	public static PerfilAtendimentoDto FromDomain(PerfilAtendimento domain, DomainFieldName[] includedProperties, boolean fullDto) throws Exception{
		if(domain == null) { return null;}
		PerfilAtendimentoDto ret = new PerfilAtendimentoDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());
		ret.setNome(domain.getNome());
		ret.setCodigo(domain.getCodigo());

		// If includedProperties holds only "nome", this block is skipped, so
		// setTemplateResumoMovel is never called and the field is never marked loaded.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "templateResumoMovel")) {
			TemplateResumoMovelDto fieldValue = (TemplateResumoMovelDto) DtoUtil.FetchDomainField("templateResumoMovel", domain.getTemplateResumoMovel(), includedProperties, fullDto);
			ret.setTemplateResumoMovel(fieldValue);
		}

		ret.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			// A new ArrayList makes the DTO's list separate from the domain's list, but the
			// elements are the same objects.
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		ret.setOid(domain.getOid());
		return ret;
	}
	
	@Override
	public PerfilAtendimento getDomain() {
		return (PerfilAtendimento) super.getDomain();
	}
	
	
	
	
}
