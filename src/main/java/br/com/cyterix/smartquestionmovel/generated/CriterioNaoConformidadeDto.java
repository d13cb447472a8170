/*
 * Builds a CriterioNaoConformidadeDto from a CriterioNaoConformidade domain object and holds two
 * fields of its own on top of the inherited ones. FromDomain is the entry point. It attaches the
 * domain object and copies plain values every time, but copies a reference or a list only when its
 * name appears in the requested fields array. The fields array and forceLoad are handed down, so
 * nested DTOs are built the same way. Each setter marks its field as loaded and each getter checks
 * that mark, so a field that FromDomain skips stays unloaded.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Criterio;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ConjuntoCriteriosDto, so FromDomain below also fills the inherited campoFormulario
 * references, operadorLogico and scriptCriterio through inherited setters.
 */
public class CriterioNaoConformidadeDto extends ConjuntoCriteriosDto
    {
        private static final long serialVersionUID = 1L;

		/**
		 * One shared static instance for the class, reached as CriterioNaoConformidadeDto.FIELD.
		 */
		public static final DomainFieldNameCriterioNaoConformidade FIELD = new DomainFieldNameCriterioNaoConformidade();
    

	//Fields
	private List<br.com.cyterix.smartquestionmovel.generated.CriterioDto> listaCriterio;
		private br.com.cyterix.smartquestionmovel.generated.TipoNaoConformidadeDto tipoNaoConformidade;

		/**
		 * Checks the mark under the same name string that setTipoNaoConformidade records, so both
		 * literals must change together.
		 */
		public br.com.cyterix.smartquestionmovel.generated.TipoNaoConformidadeDto getTipoNaoConformidade()
		{
		checkFieldLoaded("tipoNaoConformidade");

			return tipoNaoConformidade;
		}
		/**
		 * Marks the field before storing it, so a null value still counts as loaded.
		 */
		public void setTipoNaoConformidade(br.com.cyterix.smartquestionmovel.generated.TipoNaoConformidadeDto value)
		{
			markFieldAsLoaded("tipoNaoConformidade");

			this.tipoNaoConformidade = value;
		}
		/**
		 * Uses the name "listaCriterio", which must match the name marked by setListaCriterio.
		 */
		public List<br.com.cyterix.smartquestionmovel.generated.CriterioDto> getListaCriterio()
		{
		checkFieldLoaded("listaCriterio");

			return listaCriterio;
		}
		public void setListaCriterio(List<br.com.cyterix.smartquestionmovel.generated.CriterioDto> value)
		{
			markFieldAsLoaded("listaCriterio");

			this.listaCriterio = value;
		}

		/**
		 * Narrows the inherited domain reference. FromDomain stores a CriterioNaoConformidade
		 * through setDomain, so the cast matches for DTOs built there; if some other type had been
		 * stored, the cast would throw ClassCastException.
		 */
		@Override
		public CriterioNaoConformidade getDomain()
		{
			return (CriterioNaoConformidade)super.getDomain();
		}

		/**
		 * fields names the references to copy, and forceLoad is passed unchanged to every nested
		 * conversion. Example: if fields names only tipoNaoConformidade, the result has that
		 * reference plus the description, operadorLogico, originalOid, custom fields and oid,
		 * while listaCriterio, scriptCriterio and every campoFormulario field stay unmarked.
		 */
		public static CriterioNaoConformidadeDto FromDomain(CriterioNaoConformidade domainObj, DomainFieldName[] fields, boolean forceLoad) throws Exception
    	{
 			// A null domain object yields null rather than an empty DTO.
 			if(domainObj == null){
    			return null;
    		}
    		CriterioNaoConformidadeDto ret = new CriterioNaoConformidadeDto();

            // Attached first so that getDomain works on the result; the remaining steps read only
            // from domainObj.
            ret.setDomain(domainObj); //Adiciona o objeto de domínio
    		ret.setDefaultDescription(domainObj.getDefaultDescription());
    		// DtoUtil.FetchDomainField gets the whole fields list and forceLoad to build the
    		// nested DTO, and its result is cast to the expected DTO type.
    		if(DomainFieldName.IsInDomainFieldNameList(fields, "tipoNaoConformidade"))
			{
				br.com.cyterix.smartquestionmovel.generated.TipoNaoConformidadeDto tempTipoNaoConformidade = (br.com.cyterix.smartquestionmovel.generated.TipoNaoConformidadeDto)DtoUtil.FetchDomainField("tipoNaoConformidade", domainObj.getTipoNaoConformidade(), fields, forceLoad);
				ret.setTipoNaoConformidade(tempTipoNaoConformidade);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "listaCriterio"))
			{
				// A null domain list still reaches the setter as null, so listaCriterio is marked
				// loaded instead of being left unloaded.
				if(domainObj.getListaCriterio() != null)
				{
					// Narrows fields to the entries under listaCriterio, so each Criterio is
					// converted with only its own requested sub-fields.
					DomainFieldName[] subNames = DomainFieldName.FilterByFieldName(fields, "listaCriterio");
					List<br.com.cyterix.smartquestionmovel.generated.CriterioDto> list = new ArrayList<br.com.cyterix.smartquestionmovel.generated.CriterioDto>();
					for(Criterio item : domainObj.getListaCriterio())
					{
						// Reuses a DTO already cached on the item under the empty key. Example:
						// with three items of which one is cached, toDto runs twice and the list
						// still holds three entries in source order.
						br.com.cyterix.smartquestionmovel.generated.CriterioDto dtoItem = (br.com.cyterix.smartquestionmovel.generated.CriterioDto)item.getInternalDto("");
						if(dtoItem == null)
						{
							dtoItem = item.toDto(subNames, forceLoad);
							// Stores the new DTO on the item, so a later conversion that reaches
							// the same Criterio reuses this object.
							item.setInternalDto(dtoItem,"");
						}
						list.add(dtoItem);
					}
					ret.setListaCriterio(list);
				}
				else
				{
					ret.setListaCriterio(null);
				}
			}

			// Each campoFormulario reference below is guarded by its own name in fields and
			// fetched with the full fields list and forceLoad.
			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormulario"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto tempCampoFormulario = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto)DtoUtil.FetchDomainField("campoFormulario", domainObj.getCampoFormulario(), fields, forceLoad);
				ret.setCampoFormulario(tempCampoFormulario);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioFotografia"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto tempCampoFormularioFotografia = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto)DtoUtil.FetchDomainField("campoFormularioFotografia", domainObj.getCampoFormularioFotografia(), fields, forceLoad);
				ret.setCampoFormularioFotografia(tempCampoFormularioFotografia);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioHora"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto tempCampoFormularioHora = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto)DtoUtil.FetchDomainField("campoFormularioHora", domainObj.getCampoFormularioHora(), fields, forceLoad);
				ret.setCampoFormularioHora(tempCampoFormularioHora);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioAssinatura"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioAssinaturaDto tempCampoFormularioAssinatura = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioAssinaturaDto)DtoUtil.FetchDomainField("campoFormularioAssinatura", domainObj.getCampoFormularioAssinatura(), fields, forceLoad);
				ret.setCampoFormularioAssinatura(tempCampoFormularioAssinatura);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioData"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioDataDto tempCampoFormularioData = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioDataDto)DtoUtil.FetchDomainField("campoFormularioData", domainObj.getCampoFormularioData(), fields, forceLoad);
				ret.setCampoFormularioData(tempCampoFormularioData);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioBooleano"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioBooleanoDto tempCampoFormularioBooleano = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioBooleanoDto)DtoUtil.FetchDomainField("campoFormularioBooleano", domainObj.getCampoFormularioBooleano(), fields, forceLoad);
				ret.setCampoFormularioBooleano(tempCampoFormularioBooleano);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioEnumeracao"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto tempCampoFormularioEnumeracao = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto)DtoUtil.FetchDomainField("campoFormularioEnumeracao", domainObj.getCampoFormularioEnumeracao(), fields, forceLoad);
				ret.setCampoFormularioEnumeracao(tempCampoFormularioEnumeracao);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioFormulario"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto tempCampoFormularioFormulario = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto)DtoUtil.FetchDomainField("campoFormularioFormulario", domainObj.getCampoFormularioFormulario(), fields, forceLoad);
				ret.setCampoFormularioFormulario(tempCampoFormularioFormulario);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioNumerico"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto tempCampoFormularioNumerico = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto)DtoUtil.FetchDomainField("campoFormularioNumerico", domainObj.getCampoFormularioNumerico(), fields, forceLoad);
				ret.setCampoFormularioNumerico(tempCampoFormularioNumerico);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioTexto"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto tempCampoFormularioTexto = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto)DtoUtil.FetchDomainField("campoFormularioTexto", domainObj.getCampoFormularioTexto(), fields, forceLoad);
				ret.setCampoFormularioTexto(tempCampoFormularioTexto);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioInstrucao"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioInstrucaoDto tempCampoFormularioInstrucao = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioInstrucaoDto)DtoUtil.FetchDomainField("campoFormularioInstrucao", domainObj.getCampoFormularioInstrucao(), fields, forceLoad);
				ret.setCampoFormularioInstrucao(tempCampoFormularioInstrucao);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioAudio"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioAudioDto tempCampoFormularioAudio = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioAudioDto)DtoUtil.FetchDomainField("campoFormularioAudio", domainObj.getCampoFormularioAudio(), fields, forceLoad);
				ret.setCampoFormularioAudio(tempCampoFormularioAudio);
			}

			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioRichText"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto tempCampoFormularioRichText = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto)DtoUtil.FetchDomainField("campoFormularioRichText", domainObj.getCampoFormularioRichText(), fields, forceLoad);
				ret.setCampoFormularioRichText(tempCampoFormularioRichText);
			}

			// The key checked in fields is campoFormularioArquivo while the result is cast to
			// CampoFormularioAnexoDto, so a caller must request the name campoFormularioArquivo to
			// get this value.
			if(DomainFieldName.IsInDomainFieldNameList(fields, "campoFormularioArquivo"))
			{
				br.com.cyterix.smartquestionmovel.generated.CampoFormularioAnexoDto tempCampoFormularioArquivo = (br.com.cyterix.smartquestionmovel.generated.CampoFormularioAnexoDto)DtoUtil.FetchDomainField("campoFormularioArquivo", domainObj.getCampoFormularioArquivo(), fields, forceLoad);
				ret.setCampoFormularioArquivo(tempCampoFormularioArquivo);
			}
			// A plain value, copied whatever fields holds.
			ret.setOperadorLogico(domainObj.getOperadorLogico());

			if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptCriterio"))
			{
				br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto tempScriptCriterio = (br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto)DtoUtil.FetchDomainField("scriptCriterio", domainObj.getScriptCriterio(), fields, forceLoad);
				ret.setScriptCriterio(tempScriptCriterio);
			}

			ret.setOriginalOid(domainObj.getOriginalOid());
 			// Copies the custom field list into a new ArrayList, so adding to or removing from the
 			// DTO's list leaves the domain list unchanged; the elements themselves stay shared. A
 			// null list is passed on as null.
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
