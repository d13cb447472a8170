/*
 * Holds a copy of one TipoVisitaFormulario domain object, which refers to a visit type, a form, a
 * form group and a criterion script and carries a sequence number. FromDomain always copies the
 * sequence and the inherited bookkeeping values, but copies each of the four references only when
 * the caller's fields list names it. Setters mark fields as loaded under the same names their
 * getters check.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;

import java.util.ArrayList;

public class TipoVisitaFormularioDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTipoVisitaFormulario FIELD = new DomainFieldNameTipoVisitaFormulario();

	/**
	 * FromDomain fills this back-reference only when fields names tipoVisita. Item DTOs built
	 * inside TipoVisitaDto therefore carry it only if the narrowed sub-field list asks for it.
	 */
	private TipoVisitaDto tipoVisita;
	private FormularioDto formulario;
	private GrupoFormularioDto grupoFormulario;
	/**
	 * This is a boxed Integer copied as it is, so null and any number pass through.
	 */
	private java.lang.Integer sequencia;
	private ScriptMobileDto scriptCriterio;

	public TipoVisitaDto getTipoVisita() {
		checkFieldLoaded("tipoVisita");
		return tipoVisita;
	}

	public void setTipoVisita(final TipoVisitaDto tipoVisita) {
		this.markFieldAsLoaded("tipoVisita");
		this.tipoVisita = tipoVisita;
	}

	public FormularioDto getFormulario() {
		checkFieldLoaded("formulario");
		return formulario;
	}

	public void setFormulario(final FormularioDto formulario) {
		this.markFieldAsLoaded("formulario");
		this.formulario = formulario;
	}

	public GrupoFormularioDto getGrupoFormulario() {
		checkFieldLoaded("grupoFormulario");
		return grupoFormulario;
	}

	public void setGrupoFormulario(final GrupoFormularioDto grupoFormulario) {
		this.markFieldAsLoaded("grupoFormulario");
		this.grupoFormulario = grupoFormulario;
	}

	public java.lang.Integer getSequencia() {
		checkFieldLoaded("sequencia");
		return sequencia;
	}

	public void setSequencia(final java.lang.Integer sequencia) {
		this.markFieldAsLoaded("sequencia");
		this.sequencia = sequencia;
	}

	public ScriptMobileDto getScriptCriterio() {
		checkFieldLoaded("scriptCriterio");
		return scriptCriterio;
	}

	public void setScriptCriterio(final ScriptMobileDto scriptCriterio) {
		this.markFieldAsLoaded("scriptCriterio");
		this.scriptCriterio = scriptCriterio;
	}

	/**
	 * Returns null for a null input. Otherwise it attaches the domain object, fetches each
	 * requested reference through DtoUtil.FetchDomainField with the full fields list and clone,
	 * and copies the remaining values.
	 */
	public static TipoVisitaFormularioDto FromDomain(final TipoVisitaFormulario domainObject, final DomainFieldName[] fields, final boolean clone) throws Exception  {
		if (domainObject == null) {
			return null;
		}

		final TipoVisitaFormularioDto dto = new TipoVisitaFormularioDto();
		dto.setDomain(domainObject);
		dto.setDefaultDescription(domainObject.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(fields, "tipoVisita")) {
			dto.setTipoVisita((TipoVisitaDto)DtoUtil.FetchDomainField("tipoVisita", domainObject.getTipoVisita(), fields, clone));
		}

		if (DomainFieldName.IsInDomainFieldNameList(fields, "formulario")) {
			dto.setFormulario((FormularioDto)DtoUtil.FetchDomainField("formulario", domainObject.getFormulario(), fields, clone));
		}

		if (DomainFieldName.IsInDomainFieldNameList(fields, "grupoFormulario")) {
			dto.setGrupoFormulario((GrupoFormularioDto)DtoUtil.FetchDomainField("grupoFormulario", domainObject.getGrupoFormulario(), fields, clone));
		}

		dto.setSequencia(domainObject.getSequencia());

		if (DomainFieldName.IsInDomainFieldNameList(fields, "scriptCriterio")) {
			dto.setScriptCriterio((ScriptMobileDto)DtoUtil.FetchDomainField("scriptCriterio", domainObject.getScriptCriterio(), fields, clone));
		}

		dto.setOriginalOid(domainObject.getOriginalOid());
		if (domainObject.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// A new list lets the DTO's and domain's custom-field lists change independently,
			// while their entries stay shared.
			dto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());

		dto.setOid(domainObject.getOid());

		return dto;
	}

	@Override
	public TipoVisitaFormulario getDomain() {
		return (TipoVisitaFormulario)super.getDomain();
	}

}
