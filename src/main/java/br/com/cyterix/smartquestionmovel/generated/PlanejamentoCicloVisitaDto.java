/*
 * Copies a PlanejamentoCicloVisita domain object into a DTO that tracks which fields were filled.
 * FromDomain always copies data, executado, codigo and ativo. The versaoCicloVisita and veiculo
 * references are converted through DtoUtil.FetchDomainField only when their names appear in
 * includedProperties. Each setter marks its field loaded before storing it and each getter calls
 * checkFieldLoaded first, so any reference left out of includedProperties stays unmarked. The
 * method ends with the base-class data: original oid, a copied custom-field list, the custom-field
 * change flag and the oid.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoCicloVisita;

import java.util.ArrayList;
import java.util.Date;

public class PlanejamentoCicloVisitaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/* Campos DTO. */
	private Date data;	
	private VersaoCicloVisitaDto versaoCicloVisita;	
	private Boolean executado;	
	private String codigo;	
	private VeiculoDto veiculo;	
	private Boolean ativo;	

	public static final DomainFieldNamePlanejamentoCicloVisita FIELD = new DomainFieldNamePlanejamentoCicloVisita();

	public Date getData() { checkFieldLoaded("data"); return data; }	
	public void setData(Date data) { markFieldAsLoaded("data"); this.data = data; }	

	public VersaoCicloVisitaDto getVersaoCicloVisita() { checkFieldLoaded("versaoCicloVisita"); return versaoCicloVisita; }	
	public void setVersaoCicloVisita(VersaoCicloVisitaDto versaoCicloVisita) { markFieldAsLoaded("versaoCicloVisita"); this.versaoCicloVisita = versaoCicloVisita; }	

	public Boolean getExecutado() { checkFieldLoaded("executado"); return executado; }	
	public void setExecutado(Boolean executado) { markFieldAsLoaded("executado"); this.executado = executado; }	

	public String getCodigo() { checkFieldLoaded("codigo"); return codigo; }	
	public void setCodigo(String codigo) { markFieldAsLoaded("codigo"); this.codigo = codigo; }	

	public VeiculoDto getVeiculo() { checkFieldLoaded("veiculo"); return veiculo; }	
	public void setVeiculo(VeiculoDto veiculo) { markFieldAsLoaded("veiculo"); this.veiculo = veiculo; }	

	public Boolean getAtivo() { checkFieldLoaded("ativo"); return ativo; }	
	public void setAtivo(Boolean ativo) { markFieldAsLoaded("ativo"); this.ativo = ativo; }	

	/**
	 * Returns null for a null domain. The whole includedProperties array and fullDto are passed to
	 * each reference fetch, so nested conversion works from the same selection.
	 */
	public static PlanejamentoCicloVisitaDto FromDomain(PlanejamentoCicloVisita domain, DomainFieldName[] includedProperties, boolean fullDto) throws Exception{
		if(domain == null) { return null;}
		PlanejamentoCicloVisitaDto ret = new PlanejamentoCicloVisitaDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());
		ret.setData(domain.getData());

		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "versaoCicloVisita")) {
			VersaoCicloVisitaDto fieldValue = (VersaoCicloVisitaDto) DtoUtil.FetchDomainField("versaoCicloVisita", domain.getVersaoCicloVisita(), includedProperties, fullDto);
			ret.setVersaoCicloVisita(fieldValue);
		}

		ret.setExecutado(domain.getExecutado());
		ret.setCodigo(domain.getCodigo());

		// If includedProperties names "versaoCicloVisita" but not "veiculo", versaoCicloVisita is
		// filled while veiculo stays unset and unmarked.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "veiculo")) {
			VeiculoDto fieldValue = (VeiculoDto) DtoUtil.FetchDomainField("veiculo", domain.getVeiculo(), includedProperties, fullDto);
			ret.setVeiculo(fieldValue);
		}

		ret.setAtivo(domain.getAtivo());
		ret.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			// A null custom-field list stays null. Otherwise a new list with the same elements is
			// stored, so adding or removing entries on one side does not change the other.
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		ret.setOid(domain.getOid());
		return ret;
	}
	
	@Override
	public PlanejamentoCicloVisita getDomain() {
		return (PlanejamentoCicloVisita) super.getDomain();
	}
	
	
	
	
}
