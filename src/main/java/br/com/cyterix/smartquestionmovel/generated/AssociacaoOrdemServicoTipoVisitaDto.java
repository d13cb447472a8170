/*
 * Builds a transfer object for one association between a service order and a visit type, with its
 * two references loaded only on request. FromDomain copies identity, description and custom-field
 * data from the domain object, and converts each reference only when its name appears in the
 * requested field list. Getters check the load mark that the matching setter records, so each
 * reference must be set before it is read.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoTipoVisita;

import java.util.ArrayList;

public class AssociacaoOrdemServicoTipoVisitaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameAssociacaoOrdemServicoTipoVisita FIELD = new DomainFieldNameAssociacaoOrdemServicoTipoVisita();
	
	// Atributos
	private OrdemServicoDto ordemServico;
	public OrdemServicoDto getOrdemServico() {
		checkFieldLoaded("ordemServico");
		return this.ordemServico;
	}
	public void setOrdemServico(OrdemServicoDto ordemServico) {
		// The field is marked loaded even when the value is null, so a null set here still passes
		// the getter's check.
		this.markFieldAsLoaded("ordemServico");
		this.ordemServico = ordemServico;
	}

	private TipoVisitaDto tipoVisita;
	public TipoVisitaDto getTipoVisita() {
		checkFieldLoaded("tipoVisita");
		return this.tipoVisita;
	}
	public void setTipoVisita(TipoVisitaDto tipoVisita) {
		this.markFieldAsLoaded("tipoVisita");
		this.tipoVisita = tipoVisita;
	}

	/**
	 * Gera um DTO a partir da instância do domínio [AssociacaoOrdemServicoTipoVisita].
	 * 
	 * @param domain
	 *            instância de [AssociacaoOrdemServicoTipoVisita]
	 * @param allFields
	 *            campos a serem incluídos no DTO
	 * @return DTO com os campos especificados
	 * @throws Exception
	 *             se ocorrer algum problema ao gerar o DTO
	 */
	public static AssociacaoOrdemServicoTipoVisitaDto FromDomain(AssociacaoOrdemServicoTipoVisita domain, DomainFieldName[] allFields, boolean filterUntranslatedTexts) throws Exception {
		// A missing domain object maps to a null DTO rather than an empty one.
		if (domain == null) {
			return null;
		}else{
			AssociacaoOrdemServicoTipoVisitaDto dto = new AssociacaoOrdemServicoTipoVisitaDto();
			dto.setDomain(domain);
			dto.setDefaultDescription(domain.getDefaultDescription());

	    	// Names absent from allFields leave their setter uncalled and the field unmarked; for
	    	// example, a list with only "tipoVisita" leaves ordemServico unloaded.
	    	if (DomainFieldName.IsInDomainFieldNameList(allFields, "ordemServico")) {
		    	
		    	// Nested conversion reuses the same field list and translation filter, so deeper
		    	// fields follow the same selection.
		    	OrdemServicoDto ordemServicoDto = (OrdemServicoDto)DtoUtil.FetchDomainField("ordemServico", domain.getOrdemServico(), allFields, filterUntranslatedTexts);
		    	dto.setOrdemServico(ordemServicoDto);
		    }
	    	if (DomainFieldName.IsInDomainFieldNameList(allFields, "tipoVisita")) {
		    	
		    	TipoVisitaDto tipoVisitaDto = (TipoVisitaDto)DtoUtil.FetchDomainField("tipoVisita", domain.getTipoVisita(), allFields, filterUntranslatedTexts);
		    	dto.setTipoVisita(tipoVisitaDto);
		    }
		    
			dto.setOriginalOid(domain.getOriginalOid());
			if(domain.getCustomFields() == null){
				dto.setCustomFields(null);
			}else{
				// A new list is built so later changes to the DTO's list do not touch the domain's
				// list, while null stays null.
				dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
			}
			dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
			dto.setOid(domain.getOid());
			return dto;
		}
	}
	
	@Override
    public AssociacaoOrdemServicoTipoVisita getDomain() {
	    // The cast matches the type that FromDomain stores through setDomain.
	    return (AssociacaoOrdemServicoTipoVisita)super.getDomain();
	}
	    
}
