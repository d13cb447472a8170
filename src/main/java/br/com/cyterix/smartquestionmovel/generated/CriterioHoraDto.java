/*
 * Carries a data-transfer copy of a CriterioHora domain object, adding one time value, valorHora,
 * to CriterioDto. FromDomain returns null for a null domain and always copies valorHora,
 * tipoCriterio and the bookkeeping values. It copies the three inherited references only when
 * fieldsToFetch names them, using DtoUtil.FetchDomainField. The setter marks valorHora loaded by
 * name, and the getter checks that same name.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CriterioHora;

import java.sql.Time;
import java.util.ArrayList;

public class CriterioHoraDto extends CriterioDto {
   	 private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCriterioHora FIELD = new DomainFieldNameCriterioHora();

    private Time valorHora;

    public Time getValorHora() {
        this.checkFieldLoaded("valorHora");
        return this.valorHora;
    }
    /**
     * A null Time still marks valorHora as loaded.
     */
    public void setValorHora(Time valorHora) {
        this.markFieldAsLoaded("valorHora");
        this.valorHora = valorHora;
    }


    public static CriterioHoraDto FromDomain(CriterioHora domain, DomainFieldName[] fieldsToFetch, boolean ignoreLazyFetch) throws Exception {
		if (domain == null) { return null; }

        CriterioHoraDto dto = new CriterioHoraDto();
        dto.setDomain(domain);
        dto.setDefaultDescription(domain.getDefaultDescription());

        dto.setValorHora(domain.getValorHora());


           // Campos de herança

        dto.setTipoCriterio(domain.getTipoCriterio());
        // Each related object is converted only when requested, so fieldsToFetch controls how many
        // related objects one conversion pulls in.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "conjuntoCriterios"))
        {
            dto.setConjuntoCriterios((br.com.cyterix.smartquestionmovel.generated.ConjuntoCriteriosDto) DtoUtil.FetchDomainField("conjuntoCriterios", domain.getConjuntoCriterios(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "criterioNaoConformidade"))
        {
            dto.setCriterioNaoConformidade((br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto) DtoUtil.FetchDomainField("criterioNaoConformidade", domain.getCriterioNaoConformidade(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "criterioExibicaoCampo"))
        {
            dto.setCriterioExibicaoCampo((br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto) DtoUtil.FetchDomainField("criterioExibicaoCampo", domain.getCriterioExibicaoCampo(), fieldsToFetch, ignoreLazyFetch));
        }


        dto.setOriginalOid(domain.getOriginalOid());
        if(domain.getCustomFields() == null){
        	dto.setCustomFields(null);
        }
        else{
        	// Shallow copy: a separate list that holds the domain's own elements.
        	dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        dto.setOid(domain.getOid());
			return dto;
    }


    /**
     * The cast holds for DTOs built by FromDomain, which stores a CriterioHora.
     */
    @Override
    public CriterioHora getDomain() {
        return (CriterioHora) super.getDomain();
    }

}
