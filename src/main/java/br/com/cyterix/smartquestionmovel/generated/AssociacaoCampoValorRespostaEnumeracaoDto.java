/*
 * Converts an AssociacaoCampoValorRespostaEnumeracao domain object into a transfer object that
 * carries up to two associations, campoRespostaEnumeracao and opcaoCampoEnumeracao. FromDomain
 * copies each one only when its name is in fieldsToLoad, routing it through the setter, which
 * calls markFieldAsLoaded. The getters call checkFieldLoaded with the same names, so those strings
 * must match across the getter, the setter and FromDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoValorRespostaEnumeracao;

import java.util.ArrayList;

public class AssociacaoCampoValorRespostaEnumeracaoDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;
	
	public static final DomainFieldNameAssociacaoCampoValorRespostaEnumeracao FIELD= new DomainFieldNameAssociacaoCampoValorRespostaEnumeracao();

    public CampoRespostaEnumeracaoDto getCampoRespostaEnumeracao(){
        this.checkFieldLoaded("campoRespostaEnumeracao");
        return this.campoRespostaEnumeracao;
    }

    public void setCampoRespostaEnumeracao(CampoRespostaEnumeracaoDto campoRespostaEnumeracao){
        this.markFieldAsLoaded("campoRespostaEnumeracao");
        this.campoRespostaEnumeracao = campoRespostaEnumeracao;
    }
    
    public OpcaoCampoEnumeracaoDto getOpcaoCampoEnumeracao(){
        this.checkFieldLoaded("opcaoCampoEnumeracao");
        return this.opcaoCampoEnumeracao;
    }

    public void setOpcaoCampoEnumeracao(OpcaoCampoEnumeracaoDto opcaoCampoEnumeracao){
        this.markFieldAsLoaded("opcaoCampoEnumeracao");
        this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
    }

    private CampoRespostaEnumeracaoDto campoRespostaEnumeracao;
    private OpcaoCampoEnumeracaoDto opcaoCampoEnumeracao;
	
	/**
	 * Null input gives null. Example: with fieldsToLoad naming only "opcaoCampoEnumeracao", only
	 * that setter runs, and campoRespostaEnumeracao stays null and is never marked as loaded.
	 * fieldsToLoad and fetch are forwarded unchanged to each DtoUtil.FetchDomainField call.
	 */
	public static AssociacaoCampoValorRespostaEnumeracaoDto FromDomain(AssociacaoCampoValorRespostaEnumeracao domainObject, DomainFieldName[] fieldsToLoad, boolean fetch) throws Exception
	{
        if (domainObject == null)
        {
            return null;
        }

        AssociacaoCampoValorRespostaEnumeracaoDto result = new AssociacaoCampoValorRespostaEnumeracaoDto();
		
		result.setDomain(domainObject);
		result.setDefaultDescription(domainObject.getDefaultDescription());
		
		// The domain getter is called only inside this block. The cast fails with
		// ClassCastException if the fetched value is not a CampoRespostaEnumeracaoDto.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaEnumeracao"))
        {
            result.setCampoRespostaEnumeracao((CampoRespostaEnumeracaoDto)DtoUtil.FetchDomainField("campoRespostaEnumeracao", domainObject.getCampoRespostaEnumeracao(), fieldsToLoad, fetch));
        }
        if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "opcaoCampoEnumeracao"))
        {
            result.setOpcaoCampoEnumeracao((OpcaoCampoEnumeracaoDto)DtoUtil.FetchDomainField("opcaoCampoEnumeracao", domainObject.getOpcaoCampoEnumeracao(), fieldsToLoad, fetch));
        }

        // Identity and custom-field data are copied whatever fieldsToLoad holds.
        result.setOriginalOid(domainObject.getOriginalOid());
        // A null custom-field list stays null; otherwise a new ArrayList is set, so list changes
        // on either side stay separate while the elements are shared.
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
	 * Casts the stored domain back to AssociacaoCampoValorRespostaEnumeracao; any other stored
	 * type would throw ClassCastException.
	 */
	@Override
	public AssociacaoCampoValorRespostaEnumeracao getDomain() {
		return (AssociacaoCampoValorRespostaEnumeracao)super.getDomain();
	}
}
