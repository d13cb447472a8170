/*
 * Converts an AssociacaoCicloVisitaUnidadeAtendimento domain object into a transfer object with up
 * to two associations, cicloVisita and unidadeAtendimento. FromDomain copies each association only
 * when its name is listed in fieldsToLoad, using the setters, which mark the name as loaded. The
 * getters check that same name before returning, so the literals must stay aligned in all three
 * places.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCicloVisitaUnidadeAtendimento;

import java.util.ArrayList;

public class AssociacaoCicloVisitaUnidadeAtendimentoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;
	
	public static final DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento FIELD= new DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento();

    public CicloVisitaDto getCicloVisita(){
        this.checkFieldLoaded("cicloVisita");
        return this.cicloVisita;
    }

    public void setCicloVisita(CicloVisitaDto cicloVisita){
        this.markFieldAsLoaded("cicloVisita");
        this.cicloVisita = cicloVisita;
    }
    
    public UnidadeAtendimentoDto getUnidadeAtendimento(){
        this.checkFieldLoaded("unidadeAtendimento");
        return this.unidadeAtendimento;
    }

    public void setUnidadeAtendimento(UnidadeAtendimentoDto unidadeAtendimento){
        this.markFieldAsLoaded("unidadeAtendimento");
        this.unidadeAtendimento = unidadeAtendimento;
    }

    private CicloVisitaDto cicloVisita;
    private UnidadeAtendimentoDto unidadeAtendimento;
	
	/**
	 * A null domain object yields null. Example: an empty fieldsToLoad produces an object with
	 * domain, description, oids and custom fields set, while both associations stay null and
	 * unmarked. fieldsToLoad and fetch pass unchanged into DtoUtil.FetchDomainField.
	 */
	public static AssociacaoCicloVisitaUnidadeAtendimentoDto FromDomain(AssociacaoCicloVisitaUnidadeAtendimento domainObject, DomainFieldName[] fieldsToLoad, boolean fetch) throws Exception
	{
        if (domainObject == null)
        {
            return null;
        }

        AssociacaoCicloVisitaUnidadeAtendimentoDto result = new AssociacaoCicloVisitaUnidadeAtendimentoDto();
		
		result.setDomain(domainObject);
		result.setDefaultDescription(domainObject.getDefaultDescription());
		
		// The domain getter runs only when the name is requested. The result is cast to
		// CicloVisitaDto, and any other runtime type raises ClassCastException.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "cicloVisita"))
        {
            result.setCicloVisita((CicloVisitaDto)DtoUtil.FetchDomainField("cicloVisita", domainObject.getCicloVisita(), fieldsToLoad, fetch));
        }
        if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "unidadeAtendimento"))
        {
            result.setUnidadeAtendimento((UnidadeAtendimentoDto)DtoUtil.FetchDomainField("unidadeAtendimento", domainObject.getUnidadeAtendimento(), fieldsToLoad, fetch));
        }

        result.setOriginalOid(domainObject.getOriginalOid());
        // A null custom-field list is kept as null. Otherwise the DTO gets its own ArrayList
        // holding the same element objects.
        if(domainObject.getCustomFields()==null)
        {	result.setCustomFields(null);
        }
        else
        {	
        	result.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
        }
        result.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());

        result.setOid(domainObject.getOid());
		
		return result;
	}

	/**
	 * Casts the inherited domain back to AssociacaoCicloVisitaUnidadeAtendimento; a different
	 * stored type would throw ClassCastException.
	 */
	@Override
	public AssociacaoCicloVisitaUnidadeAtendimento getDomain() {
		return (AssociacaoCicloVisitaUnidadeAtendimento)super.getDomain();
	}
}
