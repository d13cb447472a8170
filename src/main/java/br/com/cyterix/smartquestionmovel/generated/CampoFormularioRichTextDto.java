/*
 * Wraps a rich-text form-field entity in a transfer object that adds minimum and maximum length to
 * the inherited form-field properties. Each property is guarded by a loaded flag: setters mark the
 * field name, and getters check that same name. FromDomain fills an instance by always copying
 * plain values. References and lists are filled only when the requested field names include them,
 * and nested list items reuse a DTO cached on each entity.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioRichText;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO para a entidade {@link CampoFormularioRichText}
 */
public class CampoFormularioRichTextDto extends CampoFormularioDto {

	private static final long serialVersionUID = 1L;

	/**
	 * One shared field-name instance for this entity, created when the class loads and exposed as
	 * a constant.
	 */
	public static final DomainFieldNameCampoFormularioRichText FIELD = new DomainFieldNameCampoFormularioRichText();

    /**
     * The cast depends on setDomain having received a CampoFormularioRichText, as FromDomain
     * guarantees; any other domain object throws ClassCastException here.
     */
    @Override
    public CampoFormularioRichText getDomain() {
         return (CampoFormularioRichText) super.getDomain();
    }

	/**
	 * The length bounds follow the loaded-flag pattern: the setter marks the name before storing,
	 * and the getter checks it under the identical string.
	 */
	private Integer comprimentoMinimo;
	public Integer getComprimentoMinimo() {
		this.checkFieldLoaded("comprimentoMinimo");
		return this.comprimentoMinimo;
	}
	public void setComprimentoMinimo(Integer comprimentoMinimo) {
		this.markFieldAsLoaded("comprimentoMinimo");
		this.comprimentoMinimo = comprimentoMinimo;
	}
	
	private Integer comprimentoMaximo;
	public Integer getComprimentoMaximo() {
		this.checkFieldLoaded("comprimentoMaximo");
		return this.comprimentoMaximo;
	}
	public void setComprimentoMaximo(Integer comprimentoMaximo) {
		this.markFieldAsLoaded("comprimentoMaximo");
		this.comprimentoMaximo = comprimentoMaximo;
	}
	
	
	/**
	 * Converts the entity into a DTO, copying plain values unconditionally and references only
	 * when fields names them; allowNullSearchFields is handed to every nested conversion. A null
	 * entity gives null.
	 */
	public static CampoFormularioRichTextDto FromDomain(CampoFormularioRichText _domain, DomainFieldName[] fields, boolean allowNullSearchFields) throws Exception {
		if(_domain == null) return null;
		
		CampoFormularioRichTextDto _dto = new CampoFormularioRichTextDto();
		// The domain is set first so getDomain returns the entity on the DTO being built.
		_dto.setDomain(_domain);
		_dto.setDefaultDescription(_domain.getDefaultDescription());
		_dto.setComprimentoMinimo(_domain.getComprimentoMinimo());
		_dto.setComprimentoMaximo(_domain.getComprimentoMaximo());
		_dto.setNome(_domain.getNome());
		_dto.setCodigo(_domain.getCodigo());
		_dto.setObrigatorio(_domain.getObrigatorio());
		_dto.setObservacao(_domain.getObservacao());
		// Without "empresa" in fields, the setter is skipped and the property stays unmarked
		// rather than loaded as null.
		if(DomainFieldName.IsInDomainFieldNameList(fields, "empresa"))
			_dto.setEmpresa((EmpresaDto)DtoUtil.FetchDomainField("empresa", _domain.getEmpresa(), fields, allowNullSearchFields));
		_dto.setMultiplo(_domain.getMultiplo());
		_dto.setVisivel(_domain.getVisivel());
		_dto.setValidar(_domain.getValidar());
		if(DomainFieldName.IsInDomainFieldNameList(fields, "listaCriterioNaoConformidade")) {
			if(_domain.getListaCriterioNaoConformidade() != null) {
				// Keeps only the names nested under this list, which each item's toDto receives.
				DomainFieldName[] referenceFields = DomainFieldName.FilterByFieldName(fields, "listaCriterioNaoConformidade");
				List<CriterioNaoConformidadeDto> _dtoList = new ArrayList<CriterioNaoConformidadeDto>();
				for (CriterioNaoConformidade entityItem : _domain.getListaCriterioNaoConformidade()){
					// Reuses a DTO already stored on the item under the "" key; only an item with
					// none is converted and then cached, so repeated conversions return one shared
					// instance.
					CriterioNaoConformidadeDto dtoItem = (CriterioNaoConformidadeDto)entityItem.getInternalDto("");
					if(dtoItem == null) {
						dtoItem = entityItem.toDto(referenceFields, allowNullSearchFields);
						entityItem.setInternalDto(dtoItem, "");
					}
					_dtoList.add(dtoItem);
				}
				_dto.setListaCriterioNaoConformidade(_dtoList);
			} else {
				// A requested but null list is still set, so the property is marked loaded with a
				// null value.
				_dto.setListaCriterioNaoConformidade(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fields, "listaCriterioExibicaoCampo")) {
			if(_domain.getListaCriterioExibicaoCampo() != null) {
				DomainFieldName[] referenceFields = DomainFieldName.FilterByFieldName(fields, "listaCriterioExibicaoCampo");
				List<CriterioExibicaoCampoDto> _dtoList = new ArrayList<CriterioExibicaoCampoDto>();
				for (CriterioExibicaoCampo entityItem : _domain.getListaCriterioExibicaoCampo()){
					CriterioExibicaoCampoDto dtoItem = (CriterioExibicaoCampoDto)entityItem.getInternalDto("");
					if(dtoItem == null) {
						dtoItem = entityItem.toDto(referenceFields, allowNullSearchFields);
						entityItem.setInternalDto(dtoItem, "");
					}
					_dtoList.add(dtoItem);
				}
				_dto.setListaCriterioExibicaoCampo(_dtoList);
			} else {
				_dto.setListaCriterioExibicaoCampo(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fields, "listaCriterioExibicaoCampoPai")) {
			if(_domain.getListaCriterioExibicaoCampoPai() != null) {
				DomainFieldName[] referenceFields = DomainFieldName.FilterByFieldName(fields, "listaCriterioExibicaoCampoPai");
				List<CriterioExibicaoCampoDto> _dtoList = new ArrayList<CriterioExibicaoCampoDto>();
				for (CriterioExibicaoCampo entityItem : _domain.getListaCriterioExibicaoCampoPai()){
					CriterioExibicaoCampoDto dtoItem = (CriterioExibicaoCampoDto)entityItem.getInternalDto("");
					if(dtoItem == null) {
						dtoItem = entityItem.toDto(referenceFields, allowNullSearchFields);
						entityItem.setInternalDto(dtoItem, "");
					}
					_dtoList.add(dtoItem);
				}
				_dto.setListaCriterioExibicaoCampoPai(_dtoList);
			} else {
				_dto.setListaCriterioExibicaoCampoPai(null);
			}
		}
		_dto.setReaproveitarUltimoValor(_domain.getReaproveitarUltimoValor());
		_dto.setExibirNoResumo(_domain.getExibirNoResumo());
		// Script references are filled only when named. With fields naming "scriptValorDefault"
		// alone, only that setter runs and the other two stay unmarked.
		if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptValorCalculado"))
			_dto.setScriptValorCalculado((ScriptMobileDto)DtoUtil.FetchDomainField("scriptValorCalculado", _domain.getScriptValorCalculado(), fields, allowNullSearchFields));
		if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptValorDefault"))
			_dto.setScriptValorDefault((ScriptMobileDto)DtoUtil.FetchDomainField("scriptValorDefault", _domain.getScriptValorDefault(), fields, allowNullSearchFields));
		if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptValidacao"))
			_dto.setScriptValidacao((ScriptMobileDto)DtoUtil.FetchDomainField("scriptValidacao", _domain.getScriptValidacao(), fields, allowNullSearchFields));
		_dto.setApagarCampoMultiplo(_domain.getApagarCampoMultiplo());
		_dto.setCopiarValor(_domain.getCopiarValor());
		_dto.setOriginalOid(_domain.getOriginalOid());
		// The custom fields are copied into a new list, so changes to the DTO's list do not affect
		// the entity's list, though the elements are shared.
		if(_domain.getCustomFields() == null) _dto.setCustomFields(null);
		else {
			_dto.setCustomFields(new ArrayList<>(_domain.getCustomFields()));
		}
		_dto.setTemAlteracaoCustomField(_domain.getTemAlteracaoCustomField());
		_dto.setOid(_domain.getOid());
		return _dto;
	}
}
