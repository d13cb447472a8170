/*
 * Carries a text form field's settings as a transfer object, built from a CampoFormularioTexto by
 * the static FromDomain. Each property's getter passes the property's name to checkFieldLoaded
 * before returning, and each setter passes the same name to markFieldAsLoaded before storing.
 * FromDomain copies plain values on every call. It fills a related object or child list only when
 * its name appears in expandedFields, and it converts list elements through DTOs cached on each
 * element. getDomain returns the linked domain, narrowed to the text field type.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioTexto;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import java.util.ArrayList;
import java.util.List;

public class CampoFormularioTextoDto extends CampoFormularioDto {

	/**
	 * Fixed value so instances serialized earlier still deserialize; changing it makes Java
	 * serialization reject streams written with the old value.
	 */
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoFormularioTexto FIELD = new DomainFieldNameCampoFormularioTexto();

	/**
	 * Boxed types let each setting hold null, which FromDomain passes straight through from the
	 * matching domain getter.
	 */
	private Integer comprimentoMinimo;
	private Integer comprimentoMaximo;
	private Boolean barcodeHabilitado;
	private Boolean barcodeObrigatorio;
	private Boolean barcodeUnico;
	private Boolean barcodeUnicoAtendimento;
	/**
	 * Kept apart from listaFormatosBarcode; FromDomain copies each from its own domain getter and
	 * never derives one from the other.
	 */
	private String formatosBarcode;
	private List<BarcodeFormat> listaFormatosBarcode;
	private Boolean criarCampoMultiploAutomatico;

	public CampoFormularioTextoDto() {
		super();
	}

	/**
	 * Each getter and setter pair passes the same literal name, so a typo in either string would
	 * make checkFieldLoaded look for a name the setter never passed.
	 */
	public Integer getComprimentoMinimo() {
		this.checkFieldLoaded("comprimentoMinimo");
		return comprimentoMinimo;
	}

	public void setComprimentoMinimo(Integer value) {
		this.markFieldAsLoaded("comprimentoMinimo");
		this.comprimentoMinimo = value;
	}

	public Integer getComprimentoMaximo() {
		this.checkFieldLoaded("comprimentoMaximo");
		return comprimentoMaximo;
	}

	public void setComprimentoMaximo(Integer value) {
		this.markFieldAsLoaded("comprimentoMaximo");
		this.comprimentoMaximo = value;
	}

	public Boolean getBarcodeHabilitado() {
		this.checkFieldLoaded("barcodeHabilitado");
		return barcodeHabilitado;
	}

	public void setBarcodeHabilitado(Boolean value) {
		this.markFieldAsLoaded("barcodeHabilitado");
		this.barcodeHabilitado = value;
	}

	public Boolean getBarcodeObrigatorio() {
		this.checkFieldLoaded("barcodeObrigatorio");
		return barcodeObrigatorio;
	}

	public void setBarcodeObrigatorio(Boolean value) {
		this.markFieldAsLoaded("barcodeObrigatorio");
		this.barcodeObrigatorio = value;
	}

	public Boolean getBarcodeUnico() {
		this.checkFieldLoaded("barcodeUnico");
		return barcodeUnico;
	}

	public void setBarcodeUnico(Boolean value) {
		this.markFieldAsLoaded("barcodeUnico");
		this.barcodeUnico = value;
	}

	public Boolean getBarcodeUnicoAtendimento() {
		this.checkFieldLoaded("barcodeUnicoAtendimento");
		return barcodeUnicoAtendimento;
	}

	public void setBarcodeUnicoAtendimento(Boolean value) {
		this.markFieldAsLoaded("barcodeUnicoAtendimento");
		this.barcodeUnicoAtendimento = value;
	}

	public String getFormatosBarcode() {
		this.checkFieldLoaded("formatosBarcode");
		return formatosBarcode;
	}

	public void setFormatosBarcode(String value) {
		this.markFieldAsLoaded("formatosBarcode");
		this.formatosBarcode = value;
	}

	public List<BarcodeFormat> getListaFormatosBarcode() {
		this.checkFieldLoaded("listaFormatosBarcode");
		return listaFormatosBarcode;
	}

	public void setListaFormatosBarcode(List<BarcodeFormat> value) {
		this.markFieldAsLoaded("listaFormatosBarcode");
		this.listaFormatosBarcode = value;
	}

	public Boolean getCriarCampoMultiploAutomatico() {
		this.checkFieldLoaded("criarCampoMultiploAutomatico");
		return criarCampoMultiploAutomatico;
	}

	public void setCriarCampoMultiploAutomatico(Boolean value) {
		this.markFieldAsLoaded("criarCampoMultiploAutomatico");
		this.criarCampoMultiploAutomatico = value;
	}

	/**
	 * Returns null for a null domain; otherwise builds a new DTO, links it back with setDomain and
	 * fills it. forCopy is not read here; it is only forwarded to every nested conversion.
	 * Example: if expandedFields names only empresa, empresa is fetched, while the three criterion
	 * lists and the three scripts are skipped, so their setters are never called.
	 */
	public static CampoFormularioTextoDto FromDomain(final CampoFormularioTexto domain, final DomainFieldName[] expandedFields, final boolean forCopy)
			throws Exception {
		if (domain == null) {
			return null;
		}

		CampoFormularioTextoDto dto = new CampoFormularioTextoDto();

		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		dto.setComprimentoMinimo(domain.getComprimentoMinimo());
		dto.setComprimentoMaximo(domain.getComprimentoMaximo());
		dto.setBarcodeHabilitado(domain.getBarcodeHabilitado());
		dto.setBarcodeObrigatorio(domain.getBarcodeObrigatorio());
		dto.setBarcodeUnico(domain.getBarcodeUnico());
		dto.setBarcodeUnicoAtendimento(domain.getBarcodeUnicoAtendimento());
		dto.setFormatosBarcode(domain.getFormatosBarcode());
		// Copies into a new ArrayList so adding or removing entries on the DTO's list leaves the
		// domain's list untouched, though the BarcodeFormat elements themselves are shared. A null
		// list stays null rather than becoming empty.
		if (domain.getListaFormatosBarcode() == null) {
			dto.setListaFormatosBarcode(null);
		} else {
			dto.setListaFormatosBarcode(new ArrayList<BarcodeFormat>(domain.getListaFormatosBarcode()));
		}
		dto.setCriarCampoMultiploAutomatico(domain.getCriarCampoMultiploAutomatico());
		dto.setNome(domain.getNome());
		dto.setCodigo(domain.getCodigo());
		dto.setObrigatorio(domain.getObrigatorio());
		dto.setObservacao(domain.getObservacao());
		// Related objects are fetched only when named in expandedFields, and FetchDomainField
		// receives the whole array rather than a filtered one as the lists below do. When empresa
		// is not named, setEmpresa is not called, so the field stays unmarked instead of being set
		// to null.
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "empresa")) {
			dto.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", domain.getEmpresa(), expandedFields, forCopy));
		}

		dto.setMultiplo(domain.getMultiplo());
		dto.setVisivel(domain.getVisivel());
		dto.setValidar(domain.getValidar());
		// Expanded but null in the domain gives an explicit null through the setter, unlike the
		// not-expanded case, where the setter is never called.
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "listaCriterioNaoConformidade")) {
			if (domain.getListaCriterioNaoConformidade() != null) {
				// Narrows expandedFields to the entries under this list's name before handing them
				// to each element's toDto.
				DomainFieldName[] dtoExpandedFieldsListaCriterioNaoConformidade = DomainFieldName.FilterByFieldName(expandedFields,
						"listaCriterioNaoConformidade");
				List<CriterioNaoConformidadeDto> listDtoListaCriterioNaoConformidade = new ArrayList<CriterioNaoConformidadeDto>();
				for (CriterioNaoConformidade e : domain.getListaCriterioNaoConformidade()) {
					// Reuses a DTO already cached on the element under the key "". Only on a miss
					// is toDto run, and its result is stored back, so a later conversion of the
					// same element picks up that cached DTO.
					CriterioNaoConformidadeDto dtoE = (CriterioNaoConformidadeDto) e.getInternalDto("");
					if (dtoE == null) {
						dtoE = e.toDto(dtoExpandedFieldsListaCriterioNaoConformidade, forCopy);
						e.setInternalDto(dtoE, "");
					}
					listDtoListaCriterioNaoConformidade.add(dtoE);
				}
				dto.setListaCriterioNaoConformidade(listDtoListaCriterioNaoConformidade);
			} else {
				dto.setListaCriterioNaoConformidade(null);
			}
		}

		// Same expand, filter and cache steps as the non-conformity list. Both display-criterion
		// lists produce CriterioExibicaoCampoDto, but each filters expandedFields by its own name,
		// so expanding one does not fill the other.
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "listaCriterioExibicaoCampo")) {
			if (domain.getListaCriterioExibicaoCampo() != null) {
				DomainFieldName[] dtoExpandedFieldsListaCriterioExibicaoCampo = DomainFieldName.FilterByFieldName(expandedFields,
						"listaCriterioExibicaoCampo");
				List<CriterioExibicaoCampoDto> listDtoListaCriterioExibicaoCampo = new ArrayList<CriterioExibicaoCampoDto>();
				for (CriterioExibicaoCampo e : domain.getListaCriterioExibicaoCampo()) {
					CriterioExibicaoCampoDto dtoE = (CriterioExibicaoCampoDto) e.getInternalDto("");
					if (dtoE == null) {
						dtoE = e.toDto(dtoExpandedFieldsListaCriterioExibicaoCampo, forCopy);
						e.setInternalDto(dtoE, "");
					}
					listDtoListaCriterioExibicaoCampo.add(dtoE);
				}
				dto.setListaCriterioExibicaoCampo(listDtoListaCriterioExibicaoCampo);
			} else {
				dto.setListaCriterioExibicaoCampo(null);
			}
		}

		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "listaCriterioExibicaoCampoPai")) {
			if (domain.getListaCriterioExibicaoCampoPai() != null) {
				DomainFieldName[] dtoExpandedFieldsListaCriterioExibicaoCampoPai = DomainFieldName.FilterByFieldName(expandedFields,
						"listaCriterioExibicaoCampoPai");
				List<CriterioExibicaoCampoDto> listDtoListaCriterioExibicaoCampoPai = new ArrayList<CriterioExibicaoCampoDto>();
				for (CriterioExibicaoCampo e : domain.getListaCriterioExibicaoCampoPai()) {
					CriterioExibicaoCampoDto dtoE = (CriterioExibicaoCampoDto) e.getInternalDto("");
					if (dtoE == null) {
						dtoE = e.toDto(dtoExpandedFieldsListaCriterioExibicaoCampoPai, forCopy);
						e.setInternalDto(dtoE, "");
					}
					listDtoListaCriterioExibicaoCampoPai.add(dtoE);
				}
				dto.setListaCriterioExibicaoCampoPai(listDtoListaCriterioExibicaoCampoPai);
			} else {
				dto.setListaCriterioExibicaoCampoPai(null);
			}
		}

		dto.setReaproveitarUltimoValor(domain.getReaproveitarUltimoValor());
		dto.setExibirNoResumo(domain.getExibirNoResumo());
		// Each of the three scripts is checked under its own name, so any subset of them may be
		// filled; an unexpanded script keeps its setter uncalled.
		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "scriptValorCalculado")) {
			dto.setScriptValorCalculado(
					(ScriptMobileDto) DtoUtil.FetchDomainField("scriptValorCalculado", domain.getScriptValorCalculado(),
							expandedFields, forCopy));
		}

		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "scriptValorDefault")) {
			dto.setScriptValorDefault((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValorDefault", domain.getScriptValorDefault(),
					expandedFields, forCopy));
		}

		if (DomainFieldName.IsInDomainFieldNameList(expandedFields, "scriptValidacao")) {
			dto.setScriptValidacao((ScriptMobileDto) DtoUtil.FetchDomainField("scriptValidacao", domain.getScriptValidacao(),
					expandedFields, forCopy));
		}

		dto.setApagarCampoMultiplo(domain.getApagarCampoMultiplo());
		dto.setCopiarValor(domain.getCopiarValor());
		dto.setOriginalOid(domain.getOriginalOid());
		// Shallow copy as with the barcode formats: a new list with shared elements, and null kept
		// as null.
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		// The id is copied last, after every other property. Together with setDomain at the start,
		// this leaves the DTO holding both the domain reference and its oid.
		dto.setOid(domain.getOid());
		return dto;
	}

	/**
	 * Narrows the stored domain to CampoFormularioTexto by cast. FromDomain always stores that
	 * type, but any other stored type would make the cast throw ClassCastException.
	 */
	@Override
	public CampoFormularioTexto getDomain() {
		return (CampoFormularioTexto) super.getDomain();
	}
}
