/*
 * Builds a CriterioNumericoDto from a CriterioNumerico domain object and adds one numeric value to
 * the inherited criterion fields. FromDomain attaches the domain object and always copies
 * valorNumerico, tipoCriterio, the description, originalOid, the custom fields and oid. It copies
 * the three parent references only when their names appear in fields. The getter for valorNumerico
 * works only alongside its setter, which records the field as loaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CriterioNumerico;

import java.util.ArrayList;

public class CriterioNumericoDto extends CriterioDto
    {
        private static final long serialVersionUID = 1L;

		public static final DomainFieldNameCriterioNumerico FIELD = new DomainFieldNameCriterioNumerico();
    

	//Fields
	private Double valorNumerico;
		/**
		 * Checks the mark under "valorNumerico", the same string the setter records.
		 */
		public Double getValorNumerico()
		{
		checkFieldLoaded("valorNumerico");

			return valorNumerico;
		}
		/**
		 * Marks before storing, so a null Double still counts as loaded.
		 */
		public void setValorNumerico(Double value)
		{
			markFieldAsLoaded("valorNumerico");

			this.valorNumerico = value;
		}

		/**
		 * The cast matches for DTOs built by FromDomain, which stores a CriterioNumerico through
		 * setDomain.
		 */
		@Override
		public CriterioNumerico getDomain()
		{
			return (CriterioNumerico)super.getDomain();
		}

		/**
		 * Returns null for a null domain object. fields selects which references are copied, and
		 * forceLoad is passed on to DtoUtil.FetchDomainField.
		 */
		public static CriterioNumericoDto FromDomain(CriterioNumerico domainObj, DomainFieldName[] fields, boolean forceLoad) throws Exception
    	{
 			if(domainObj == null){
    			return null;
    		}
    		CriterioNumericoDto ret = new CriterioNumericoDto();

            ret.setDomain(domainObj); //Adiciona o objeto de domínio
    		ret.setDefaultDescription(domainObj.getDefaultDescription());
    		// Copied whatever fields holds, so valorNumerico is always loaded on a DTO from
    		// FromDomain.
    		ret.setValorNumerico(domainObj.getValorNumerico());
    		ret.setTipoCriterio(domainObj.getTipoCriterio());

			// Example: if fields names only conjuntoCriterios, then criterioNaoConformidade and
			// criterioExibicaoCampo stay unmarked on the result.
			if(DomainFieldName.IsInDomainFieldNameList(fields, "conjuntoCriterios"))
			{
				br.com.cyterix.smartquestionmovel.generated.ConjuntoCriteriosDto tempConjuntoCriterios = (br.com.cyterix.smartquestionmovel.generated.ConjuntoCriteriosDto)DtoUtil.FetchDomainField("conjuntoCriterios", domainObj.getConjuntoCriterios(), fields, forceLoad);
				ret.setConjuntoCriterios(tempConjuntoCriterios);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "criterioNaoConformidade"))
			{
				br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto tempCriterioNaoConformidade = (br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto)DtoUtil.FetchDomainField("criterioNaoConformidade", domainObj.getCriterioNaoConformidade(), fields, forceLoad);
				ret.setCriterioNaoConformidade(tempCriterioNaoConformidade);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "criterioExibicaoCampo"))
			{
				br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto tempCriterioExibicaoCampo = (br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto)DtoUtil.FetchDomainField("criterioExibicaoCampo", domainObj.getCriterioExibicaoCampo(), fields, forceLoad);
				ret.setCriterioExibicaoCampo(tempCriterioExibicaoCampo);
			}

			ret.setOriginalOid(domainObj.getOriginalOid());
 			// The new ArrayList keeps list changes on the DTO apart from the domain list; the
 			// elements are shared and null stays null.
 			if(domainObj.getCustomFields() == null){
    			ret.setCustomFields(null);
    		}else{
    			ret.setCustomFields(new ArrayList<>(domainObj.getCustomFields()));
    		}
			ret.setTemAlteracaoCustomField(domainObj.getTemAlteracaoCustomField());
			ret.setOid(domainObj.getOid());

			return ret;
    	}
    

	}
