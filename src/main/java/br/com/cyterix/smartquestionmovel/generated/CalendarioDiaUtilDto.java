/*
 * Carries a working-day calendar from a CalendarioDiaUtil domain object into a DTO that records
 * which of its fields were filled. Each setter marks its field as loaded under the field's own
 * name before storing the value, and each getter checks that same name before returning it. The
 * static FromDomain is the path from domain to DTO: it copies every scalar field, builds the
 * holiday list only when fieldsBeingFilled asks for it, and reuses each holiday's cached child
 * DTO. Identity data (original oid, custom fields, oid) is copied after the business fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;

public class CalendarioDiaUtilDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameCalendarioDiaUtil FIELD = new DomainFieldNameCalendarioDiaUtil();
	private java.lang.String nome;
	private java.lang.String codigo;
	/**
	 * The day flags, interval strings and planning settings are boxed types and can be null when
	 * the domain value is null, so callers that unbox them must check for null first.
	 */
	private java.lang.Boolean segundaUtil;
	private java.lang.String intervaloHoraSegundaUtil;
	private java.lang.Boolean tercaUtil;
	private java.lang.String intervaloHoraTercaUtil;
	private java.lang.Boolean quartaUtil;
	private java.lang.String intervaloHoraQuartaUtil;
	private java.lang.Boolean quintaUtil;
	private java.lang.String intervaloHoraQuintaUtil;
	private java.lang.Boolean sextaUtil;
	private java.lang.String intervaloHoraSextaUtil;
	private java.lang.Boolean sabadoUtil;
	private java.lang.String intervaloHoraSabadoUtil;
	private java.lang.Boolean domingoUtil;
	private java.lang.String intervaloHoraDomingoUtil;
	/**
	 * FromDomain sets this only when listaDiaFeriado is requested, so a null here can mean either
	 * "not requested" (field not marked loaded) or "requested but absent on the domain" (field
	 * marked loaded).
	 */
	private java.util.List<br.com.cyterix.smartquestionmovel.generated.DiaFeriadoDto> listaDiaFeriado;
	/**
	 * Boxed Integer, so it may be null and must be checked before unboxing.
	 */
	private java.lang.Integer duracaoPadraoPlanejamento;
	private java.lang.Boolean permitirEditarDataFimPlanejada;
	private java.lang.Boolean permitirPlanejamentosSimultaneos;

	/**
	 * Every accessor pair uses one string literal that must match the field name; if a getter's
	 * literal differed from its setter's, the loaded check would look up a name the setter never
	 * marked.
	 */
	public java.lang.String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	/**
	 * Marking happens before the assignment and regardless of the value, so setting null still
	 * counts as loaded.
	 */
	public void setNome(java.lang.String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public java.lang.String getCodigo() {
		checkFieldLoaded("codigo");
		return codigo;
	}

	public void setCodigo(java.lang.String codigo) {
		markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public java.lang.Boolean getSegundaUtil() {
		checkFieldLoaded("segundaUtil");
		return segundaUtil;
	}

	public void setSegundaUtil(java.lang.Boolean segundaUtil) {
		markFieldAsLoaded("segundaUtil");
		this.segundaUtil = segundaUtil;
	}

	public java.lang.String getIntervaloHoraSegundaUtil() {
		checkFieldLoaded("intervaloHoraSegundaUtil");
		return intervaloHoraSegundaUtil;
	}

	public void setIntervaloHoraSegundaUtil(java.lang.String intervaloHoraSegundaUtil) {
		markFieldAsLoaded("intervaloHoraSegundaUtil");
		this.intervaloHoraSegundaUtil = intervaloHoraSegundaUtil;
	}

	public java.lang.Boolean getTercaUtil() {
		checkFieldLoaded("tercaUtil");
		return tercaUtil;
	}

	public void setTercaUtil(java.lang.Boolean tercaUtil) {
		markFieldAsLoaded("tercaUtil");
		this.tercaUtil = tercaUtil;
	}

	public java.lang.String getIntervaloHoraTercaUtil() {
		checkFieldLoaded("intervaloHoraTercaUtil");
		return intervaloHoraTercaUtil;
	}

	public void setIntervaloHoraTercaUtil(java.lang.String intervaloHoraTercaUtil) {
		markFieldAsLoaded("intervaloHoraTercaUtil");
		this.intervaloHoraTercaUtil = intervaloHoraTercaUtil;
	}

	public java.lang.Boolean getQuartaUtil() {
		checkFieldLoaded("quartaUtil");
		return quartaUtil;
	}

	public void setQuartaUtil(java.lang.Boolean quartaUtil) {
		markFieldAsLoaded("quartaUtil");
		this.quartaUtil = quartaUtil;
	}

	public java.lang.String getIntervaloHoraQuartaUtil() {
		checkFieldLoaded("intervaloHoraQuartaUtil");
		return intervaloHoraQuartaUtil;
	}

	public void setIntervaloHoraQuartaUtil(java.lang.String intervaloHoraQuartaUtil) {
		markFieldAsLoaded("intervaloHoraQuartaUtil");
		this.intervaloHoraQuartaUtil = intervaloHoraQuartaUtil;
	}

	public java.lang.Boolean getQuintaUtil() {
		checkFieldLoaded("quintaUtil");
		return quintaUtil;
	}

	public void setQuintaUtil(java.lang.Boolean quintaUtil) {
		markFieldAsLoaded("quintaUtil");
		this.quintaUtil = quintaUtil;
	}

	public java.lang.String getIntervaloHoraQuintaUtil() {
		checkFieldLoaded("intervaloHoraQuintaUtil");
		return intervaloHoraQuintaUtil;
	}

	public void setIntervaloHoraQuintaUtil(java.lang.String intervaloHoraQuintaUtil) {
		markFieldAsLoaded("intervaloHoraQuintaUtil");
		this.intervaloHoraQuintaUtil = intervaloHoraQuintaUtil;
	}

	public java.lang.Boolean getSextaUtil() {
		checkFieldLoaded("sextaUtil");
		return sextaUtil;
	}

	public void setSextaUtil(java.lang.Boolean sextaUtil) {
		markFieldAsLoaded("sextaUtil");
		this.sextaUtil = sextaUtil;
	}

	public java.lang.String getIntervaloHoraSextaUtil() {
		checkFieldLoaded("intervaloHoraSextaUtil");
		return intervaloHoraSextaUtil;
	}

	public void setIntervaloHoraSextaUtil(java.lang.String intervaloHoraSextaUtil) {
		markFieldAsLoaded("intervaloHoraSextaUtil");
		this.intervaloHoraSextaUtil = intervaloHoraSextaUtil;
	}

	public java.lang.Boolean getSabadoUtil() {
		checkFieldLoaded("sabadoUtil");
		return sabadoUtil;
	}

	public void setSabadoUtil(java.lang.Boolean sabadoUtil) {
		markFieldAsLoaded("sabadoUtil");
		this.sabadoUtil = sabadoUtil;
	}

	public java.lang.String getIntervaloHoraSabadoUtil() {
		checkFieldLoaded("intervaloHoraSabadoUtil");
		return intervaloHoraSabadoUtil;
	}

	public void setIntervaloHoraSabadoUtil(java.lang.String intervaloHoraSabadoUtil) {
		markFieldAsLoaded("intervaloHoraSabadoUtil");
		this.intervaloHoraSabadoUtil = intervaloHoraSabadoUtil;
	}

	public java.lang.Boolean getDomingoUtil() {
		checkFieldLoaded("domingoUtil");
		return domingoUtil;
	}

	public void setDomingoUtil(java.lang.Boolean domingoUtil) {
		markFieldAsLoaded("domingoUtil");
		this.domingoUtil = domingoUtil;
	}

	public java.lang.String getIntervaloHoraDomingoUtil() {
		checkFieldLoaded("intervaloHoraDomingoUtil");
		return intervaloHoraDomingoUtil;
	}

	public void setIntervaloHoraDomingoUtil(java.lang.String intervaloHoraDomingoUtil) {
		markFieldAsLoaded("intervaloHoraDomingoUtil");
		this.intervaloHoraDomingoUtil = intervaloHoraDomingoUtil;
	}

	/**
	 * Returns the list instance FromDomain built, not a copy, so changes made through it are
	 * visible to every holder of this DTO.
	 */
	public java.util.List<br.com.cyterix.smartquestionmovel.generated.DiaFeriadoDto> getListaDiaFeriado() {
		checkFieldLoaded("listaDiaFeriado");
		return listaDiaFeriado;
	}

	public void setListaDiaFeriado(java.util.List<br.com.cyterix.smartquestionmovel.generated.DiaFeriadoDto> listaDiaFeriado) {
		markFieldAsLoaded("listaDiaFeriado");
		this.listaDiaFeriado = listaDiaFeriado;
	}

	public java.lang.Integer getDuracaoPadraoPlanejamento() {
		checkFieldLoaded("duracaoPadraoPlanejamento");
		return duracaoPadraoPlanejamento;
	}

	public void setDuracaoPadraoPlanejamento(java.lang.Integer duracaoPadraoPlanejamento) {
		markFieldAsLoaded("duracaoPadraoPlanejamento");
		this.duracaoPadraoPlanejamento = duracaoPadraoPlanejamento;
	}

	public java.lang.Boolean getPermitirEditarDataFimPlanejada() {
		checkFieldLoaded("permitirEditarDataFimPlanejada");
		return permitirEditarDataFimPlanejada;
	}

	public void setPermitirEditarDataFimPlanejada(java.lang.Boolean permitirEditarDataFimPlanejada) {
		markFieldAsLoaded("permitirEditarDataFimPlanejada");
		this.permitirEditarDataFimPlanejada = permitirEditarDataFimPlanejada;
	}

	public java.lang.Boolean getPermitirPlanejamentosSimultaneos() {
		checkFieldLoaded("permitirPlanejamentosSimultaneos");
		return permitirPlanejamentosSimultaneos;
	}

	public void setPermitirPlanejamentosSimultaneos(java.lang.Boolean permitirPlanejamentosSimultaneos) {
		markFieldAsLoaded("permitirPlanejamentosSimultaneos");
		this.permitirPlanejamentosSimultaneos = permitirPlanejamentosSimultaneos;
	}

	@Override
	public CalendarioDiaUtil getDomain() {
		return (CalendarioDiaUtil) super.getDomain();
	}

	/**
	 * Returns null for a null domain, otherwise a new DTO linked back to the domain. Here
	 * fieldsBeingFilled only decides whether the holiday list is built, and alwaysAddTheseFields
	 * is only forwarded to the children's toDto calls.
	 */
	public static CalendarioDiaUtilDto FromDomain(CalendarioDiaUtil domain, DomainFieldName fieldsBeingFilled[],
			boolean alwaysAddTheseFields) throws Exception {
		if (domain == null)
			return null;

		CalendarioDiaUtilDto dto = new CalendarioDiaUtilDto();
		// Stored first so that getDomain on the result returns this same domain object.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());

		// Scalar fields are copied whether or not they appear in fieldsBeingFilled, so all of them
		// end up marked loaded.
		dto.setNome(domain.getNome());
		dto.setCodigo(domain.getCodigo());
		dto.setSegundaUtil(domain.getSegundaUtil());
		dto.setIntervaloHoraSegundaUtil(domain.getIntervaloHoraSegundaUtil());
		dto.setTercaUtil(domain.getTercaUtil());
		dto.setIntervaloHoraTercaUtil(domain.getIntervaloHoraTercaUtil());
		dto.setQuartaUtil(domain.getQuartaUtil());
		dto.setIntervaloHoraQuartaUtil(domain.getIntervaloHoraQuartaUtil());
		dto.setQuintaUtil(domain.getQuintaUtil());
		dto.setIntervaloHoraQuintaUtil(domain.getIntervaloHoraQuintaUtil());
		dto.setSextaUtil(domain.getSextaUtil());
		dto.setIntervaloHoraSextaUtil(domain.getIntervaloHoraSextaUtil());
		dto.setSabadoUtil(domain.getSabadoUtil());
		dto.setIntervaloHoraSabadoUtil(domain.getIntervaloHoraSabadoUtil());
		dto.setDomingoUtil(domain.getDomingoUtil());
		dto.setIntervaloHoraDomingoUtil(domain.getIntervaloHoraDomingoUtil());
		// When the list is not requested its setter is never called, so the field is left unloaded
		// rather than set to null.
		if (DomainFieldName.IsInDomainFieldNameList(fieldsBeingFilled, "listaDiaFeriado")) {
			if (domain.getListaDiaFeriado() != null) {
				// Children receive the field list narrowed by FilterByFieldName for this list, not
				// the full list passed to this call.
				DomainFieldName[] newFieldsBeingFilledType = DomainFieldName.FilterByFieldName(fieldsBeingFilled,
						"listaDiaFeriado");
				java.util.List<br.com.cyterix.smartquestionmovel.generated.DiaFeriadoDto> list = new java.util.ArrayList<br.com.cyterix.smartquestionmovel.generated.DiaFeriadoDto>();
				for (br.com.cyterix.smartquestionmovel.domain.DiaFeriado e : domain.getListaDiaFeriado()) {
					// Each holiday element caches its DTO. A cached DTO is reused as it is, even
					// if it was built with a different field list. Example: with 3 holidays of
					// which 2 are already cached, toDto runs once and the result list has 3
					// entries, 2 of them shared with earlier conversions.
					DiaFeriadoDto internalDto = ((DiaFeriadoDto) e.getInternalDto(""));
					if (internalDto == null) {
						internalDto = e.toDto(newFieldsBeingFilledType, alwaysAddTheseFields);
						// Storing the new DTO on the element lets later conversions of the same
						// element, in this call or a later one, reuse it instead of converting
						// again.
						e.setInternalDto(internalDto, "");
					}
					list.add(internalDto);
				}
				dto.setListaDiaFeriado(list);
			} else {
				// Setting null here marks the requested list as loaded even though the domain has
				// none.
				dto.setListaDiaFeriado(null);
			}
		}
		dto.setDuracaoPadraoPlanejamento(domain.getDuracaoPadraoPlanejamento());
		dto.setPermitirEditarDataFimPlanejada(domain.getPermitirEditarDataFimPlanejada());
		dto.setPermitirPlanejamentosSimultaneos(domain.getPermitirPlanejamentosSimultaneos());


		dto.setOriginalOid(domain.getOriginalOid());
		// The custom fields are copied into a new ArrayList, so adding or removing entries on the
		// DTO's list leaves the domain's list unchanged; the CustomField objects themselves stay
		// shared.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new java.util.ArrayList<br.com.cyterix.smartquestioninterface.v106.CustomField>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
