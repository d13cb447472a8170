/*
 * Builds a CriterioTextoDto from a CriterioTexto domain object and adds one text value to the
 * inherited criterion fields. FromDomain attaches the domain object and always copies valorTexto,
 * tipoCriterio, the description, originalOid, the custom fields and oid. It copies the parent
 * references conjuntoCriterios, criterioNaoConformidade and criterioExibicaoCampo only when fields
 * names them. valorTexto counts as loaded once its setter has run.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CriterioTexto;

import java.util.ArrayList;

public class CriterioTextoDto extends CriterioDto
    {
        private static final long serialVersionUID = 1L;

		public static final DomainFieldNameCriterioTexto FIELD = new DomainFieldNameCriterioTexto();
    

	//Fields
	private String valorTexto;
		/**
		 * Checks the mark under "valorTexto", which must match the string the setter records.
		 */
		public String getValorTexto()
		{
		checkFieldLoaded("valorTexto");

			return valorTexto;
		}
		/**
		 * Marks before storing, so a null string still counts as loaded.
		 */
		public void setValorTexto(String value)
		{
			markFieldAsLoaded("valorTexto");

			this.valorTexto = value;
		}

		/**
		 * FromDomain stores a CriterioTexto, so the cast matches for DTOs built there.
		 */
		@Override
		public CriterioTexto getDomain()
		{
			return (CriterioTexto)super.getDomain();
		}

		/**
		 * A null domain object yields null. fields and forceLoad decide which references are
		 * fetched and are passed whole to DtoUtil.FetchDomainField.
		 */
		public static CriterioTextoDto FromDomain(CriterioTexto domainObj, DomainFieldName[] fields, boolean forceLoad) throws Exception
    	{
 			if(domainObj == null){
    			return null;
    		}
    		CriterioTextoDto ret = new CriterioTextoDto();

            ret.setDomain(domainObj); //Adiciona o objeto de domínio
    		ret.setDefaultDescription(domainObj.getDefaultDescription());
    		// Copied whatever fields holds, so valorTexto is loaded on every DTO FromDomain
    		// returns.
    		ret.setValorTexto(domainObj.getValorTexto());
    		ret.setTipoCriterio(domainObj.getTipoCriterio());

			// A reference left out of fields is never set, so its getter sees no loaded mark.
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
 			// The list is copied into a new ArrayList; the elements are shared and a null list
 			// stays null.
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
