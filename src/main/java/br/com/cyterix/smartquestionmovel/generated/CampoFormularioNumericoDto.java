/*
 * Wraps a numeric form-field entity in a transfer object that carries a loaded flag per property.
 * Getters pass their own field name to checkFieldLoaded and setters pass the same name to
 * markFieldAsLoaded before storing, so the two string literals must match. FromDomain is the usual
 * way to fill an instance. It always copies plain values and the inherited scalar properties.
 * References and lists are copied only when their names appear in the requested field list. List
 * items reuse a DTO already cached on each entity.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioNumerico;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO para a entidade {@link CampoFormularioNumerico}
 */
public class CampoFormularioNumericoDto extends CampoFormularioDto {

	private static final long serialVersionUID = 1L;

	/**
	 * One shared field-name instance for this entity, created when the class loads and exposed as
	 * a constant.
	 */
	public static final DomainFieldNameCampoFormularioNumerico FIELD = new DomainFieldNameCampoFormularioNumerico();

    /**
     * The cast works only when setDomain received a CampoFormularioNumerico, as FromDomain
     * ensures; any other domain object makes this throw ClassCastException.
     */
    @Override
    public CampoFormularioNumerico getDomain() {
         return (CampoFormularioNumerico) super.getDomain();
    }

	/**
	 * Each property below follows the same pattern: setting it marks it loaded, even when the
	 * value set is null, and reading it first checks that mark under the identical name string.
	 */
	private Double valorMinimo;
	public Double getValorMinimo() {
		this.checkFieldLoaded("valorMinimo");
		return this.valorMinimo;
	}
	public void setValorMinimo(Double valorMinimo) {
		this.markFieldAsLoaded("valorMinimo");
		this.valorMinimo = valorMinimo;
	}
	
	private Double valorMaximo;
	public Double getValorMaximo() {
		this.checkFieldLoaded("valorMaximo");
		return this.valorMaximo;
	}
	public void setValorMaximo(Double valorMaximo) {
		this.markFieldAsLoaded("valorMaximo");
		this.valorMaximo = valorMaximo;
	}
	
	private Integer numeroCasasDecimais;
	public Integer getNumeroCasasDecimais() {
		this.checkFieldLoaded("numeroCasasDecimais");
		return this.numeroCasasDecimais;
	}
	public void setNumeroCasasDecimais(Integer numeroCasasDecimais) {
		this.markFieldAsLoaded("numeroCasasDecimais");
		this.numeroCasasDecimais = numeroCasasDecimais;
	}
	
	private Boolean casasDecimaisObrigatorias;
	public Boolean getCasasDecimaisObrigatorias() {
		this.checkFieldLoaded("casasDecimaisObrigatorias");
		return this.casasDecimaisObrigatorias;
	}
	public void setCasasDecimaisObrigatorias(Boolean casasDecimaisObrigatorias) {
		this.markFieldAsLoaded("casasDecimaisObrigatorias");
		this.casasDecimaisObrigatorias = casasDecimaisObrigatorias;
	}
	
	private Boolean numeroPositivo;
	public Boolean getNumeroPositivo() {
		this.checkFieldLoaded("numeroPositivo");
		return this.numeroPositivo;
	}
	public void setNumeroPositivo(Boolean numeroPositivo) {
		this.markFieldAsLoaded("numeroPositivo");
		this.numeroPositivo = numeroPositivo;
	}
	
	private Boolean exibirCalculadora;
	public Boolean getExibirCalculadora() {
		this.checkFieldLoaded("exibirCalculadora");
		return this.exibirCalculadora;
	}
	public void setExibirCalculadora(Boolean exibirCalculadora) {
		this.markFieldAsLoaded("exibirCalculadora");
		this.exibirCalculadora = exibirCalculadora;
	}
	
	
	/**
	 * Builds a DTO from the entity, copying every scalar and filling references only when they are
	 * requested in fields, with allowNullSearchFields passed through to nested conversions;
	 * returns null for a null entity.
	 */
	public static CampoFormularioNumericoDto FromDomain(CampoFormularioNumerico _domain, DomainFieldName[] fields, boolean allowNullSearchFields) throws Exception {
		if(_domain == null) return null;
		
		CampoFormularioNumericoDto _dto = new CampoFormularioNumericoDto();
		// Set the domain first so getDomain and later steps can reach the entity through the DTO.
		_dto.setDomain(_domain);
		_dto.setDefaultDescription(_domain.getDefaultDescription());
		// Scalar values are copied whatever fields contains, so each of these properties is marked
		// loaded on every DTO built here.
		_dto.setValorMinimo(_domain.getValorMinimo());
		_dto.setValorMaximo(_domain.getValorMaximo());
		_dto.setNumeroCasasDecimais(_domain.getNumeroCasasDecimais());
		_dto.setCasasDecimaisObrigatorias(_domain.getCasasDecimaisObrigatorias());
		_dto.setNumeroPositivo(_domain.getNumeroPositivo());
		_dto.setExibirCalculadora(_domain.getExibirCalculadora());
		_dto.setNome(_domain.getNome());
		_dto.setCodigo(_domain.getCodigo());
		_dto.setObrigatorio(_domain.getObrigatorio());
		_dto.setObservacao(_domain.getObservacao());
		// If "empresa" is not requested, the setter is never called and that property stays
		// unmarked on the DTO, which is different from being loaded as null.
		if(DomainFieldName.IsInDomainFieldNameList(fields, "empresa"))
			_dto.setEmpresa((EmpresaDto)DtoUtil.FetchDomainField("empresa", _domain.getEmpresa(), fields, allowNullSearchFields));
		_dto.setMultiplo(_domain.getMultiplo());
		_dto.setVisivel(_domain.getVisivel());
		_dto.setValidar(_domain.getValidar());
		if(DomainFieldName.IsInDomainFieldNameList(fields, "listaCriterioNaoConformidade")) {
			if(_domain.getListaCriterioNaoConformidade() != null) {
				// Narrows the requested names to those nested under this list, which are then
				// passed to each item's toDto.
				DomainFieldName[] referenceFields = DomainFieldName.FilterByFieldName(fields, "listaCriterioNaoConformidade");
				List<CriterioNaoConformidadeDto> _dtoList = new ArrayList<CriterioNaoConformidadeDto>();
				for (CriterioNaoConformidade entityItem : _domain.getListaCriterioNaoConformidade()){
					// An item that was already converted under the "" key reuses its cached DTO,
					// so converting the same entity twice yields the same instance.
					CriterioNaoConformidadeDto dtoItem = (CriterioNaoConformidadeDto)entityItem.getInternalDto("");
					if(dtoItem == null) {
						dtoItem = entityItem.toDto(referenceFields, allowNullSearchFields);
						// Caches the new DTO on the entity so later conversions, including from
						// other parents, share it.
						entityItem.setInternalDto(dtoItem, "");
					}
					_dtoList.add(dtoItem);
				}
				_dto.setListaCriterioNaoConformidade(_dtoList);
			} else {
				// A requested list that is null on the entity is set to null explicitly, so the
				// property still counts as loaded.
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
		// Same conversion as above, but over the parent-side display criteria, with names filtered
		// by "listaCriterioExibicaoCampoPai".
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
		// Each script reference is fetched only when named. For example, with fields naming only
		// "scriptValidacao", the other two script setters are skipped.
		if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptValorCalculado"))
			_dto.setScriptValorCalculado((ScriptMobileDto)DtoUtil.FetchDomainField("scriptValorCalculado", _domain.getScriptValorCalculado(), fields, allowNullSearchFields));
		if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptValorDefault"))
			_dto.setScriptValorDefault((ScriptMobileDto)DtoUtil.FetchDomainField("scriptValorDefault", _domain.getScriptValorDefault(), fields, allowNullSearchFields));
		if(DomainFieldName.IsInDomainFieldNameList(fields, "scriptValidacao"))
			_dto.setScriptValidacao((ScriptMobileDto)DtoUtil.FetchDomainField("scriptValidacao", _domain.getScriptValidacao(), fields, allowNullSearchFields));
		_dto.setApagarCampoMultiplo(_domain.getApagarCampoMultiplo());
		_dto.setCopiarValor(_domain.getCopiarValor());
		_dto.setOriginalOid(_domain.getOriginalOid());
		// Copies the custom fields into a new ArrayList, so adding or removing items on the DTO's
		// list leaves the entity's list unchanged; the elements themselves are shared.
		if(_domain.getCustomFields() == null) _dto.setCustomFields(null);
		else {
			_dto.setCustomFields(new ArrayList<>(_domain.getCustomFields()));
		}
		_dto.setTemAlteracaoCustomField(_domain.getTemAlteracaoCustomField());
		// The identifier is copied last, after every property and reference is in place.
		_dto.setOid(_domain.getOid());
		return _dto;
	}
}
