/*
 * Converts a PontoAtendimentoAnexos domain object into a DTO whose fields record whether they were
 * filled. FromDomain always copies nome, anexo and nomeAnexo, and converts the pontoAtendimento
 * reference through DtoUtil.FetchDomainField only when includedProperties names it. It then copies
 * the base-class data: original oid, custom fields, change flag and oid. Getters call
 * checkFieldLoaded and setters call markFieldAsLoaded, so pontoAtendimento stays unmarked when it
 * was not requested.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;

import java.util.ArrayList;

public class PontoAtendimentoAnexosDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/* Campos DTO. */
	private String nome;	
	private PontoAtendimentoDto pontoAtendimento;	
	private String anexo;	
	private String nomeAnexo;	

	public static final DomainFieldNamePontoAtendimentoAnexos FIELD = new DomainFieldNamePontoAtendimentoAnexos();

	public String getNome() { checkFieldLoaded("nome"); return nome; }	
	public void setNome(String nome) { markFieldAsLoaded("nome"); this.nome = nome; }	

	public PontoAtendimentoDto getPontoAtendimento() { checkFieldLoaded("pontoAtendimento"); return pontoAtendimento; }	
	public void setPontoAtendimento(PontoAtendimentoDto pontoAtendimento) { markFieldAsLoaded("pontoAtendimento"); this.pontoAtendimento = pontoAtendimento; }	

	public String getAnexo() { checkFieldLoaded("anexo"); return anexo; }	
	public void setAnexo(String anexo) { markFieldAsLoaded("anexo"); this.anexo = anexo; }	

	public String getNomeAnexo() { checkFieldLoaded("nomeAnexo"); return nomeAnexo; }	
	public void setNomeAnexo(String nomeAnexo) { markFieldAsLoaded("nomeAnexo"); this.nomeAnexo = nomeAnexo; }	

	public static PontoAtendimentoAnexosDto FromDomain(PontoAtendimentoAnexos domain, DomainFieldName[] includedProperties, boolean fullDto) throws Exception{
		if(domain == null) { return null;}
		PontoAtendimentoAnexosDto ret = new PontoAtendimentoAnexosDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());
		ret.setNome(domain.getNome());

		// When includedProperties does not name "pontoAtendimento", only the three string fields
		// and the base data are filled.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "pontoAtendimento")) {
			PontoAtendimentoDto fieldValue = (PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), includedProperties, fullDto);
			ret.setPontoAtendimento(fieldValue);
		}

		ret.setAnexo(domain.getAnexo());
		ret.setNomeAnexo(domain.getNomeAnexo());
		ret.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			// A null domain list stays null; otherwise the DTO gets its own list holding the same
			// entries.
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		ret.setOid(domain.getOid());
		return ret;
	}
	
	/**
	 * The cast matches for DTOs built by FromDomain, which passes its PontoAtendimentoAnexos
	 * argument to setDomain.
	 */
	@Override
	public PontoAtendimentoAnexos getDomain() {
		return (PontoAtendimentoAnexos) super.getDomain();
	}
	
	
	
	
}
