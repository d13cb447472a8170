/*
 * Builds dotted property-path names for the association between a visit type and a form.
 * TIPOVISITA, FORMULARIO, GRUPOFORMULARIO and SCRIPTCRITERIO return typed path classes so a chain
 * can go into each related object; the rest are leaves. With DomainFieldNameTipoVisita's list
 * accessor this class forms a loop, so names grow by one segment per step.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoVisitaFormulario extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: SEQUENCIA() from here yields "sequencia".
	 */
	public DomainFieldNameTipoVisitaFormulario() {
		this("");
	}

	/**
	 * DomainFieldNameTipoVisita.LISTAASSOCIACAOTIPOVISITAFORMULARIO() calls this with its built
	 * path, so later accessors hang under "listaAssociacaoTipoVisitaFormulario".
	 */
	protected DomainFieldNameTipoVisitaFormulario(String prefix) {
		super(prefix);
	}

	/**
	 * Closes the loop back to the visit-type class; from the root the result is built with
	 * "tipoVisita".
	 */
	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita");
	}
		
	public DomainFieldNameFormulario FORMULARIO() {
		return new DomainFieldNameFormulario(getName().equals("") ? "formulario" : getName() + ".formulario");
	}
		
	public DomainFieldNameGrupoFormulario GRUPOFORMULARIO() {
		return new DomainFieldNameGrupoFormulario(getName().equals("") ? "grupoFormulario" : getName() + ".grupoFormulario");
	}
		
	public DomainFieldName SEQUENCIA() {
		return new DomainFieldName(getName().equals("") ? "sequencia" : getName() + ".sequencia");
	}
		
	/**
	 * Same script path class as the visit type's SCRIPTEXIBICAO, under the property
	 * "scriptCriterio".
	 */
	public DomainFieldNameScriptMobile SCRIPTCRITERIO() {
		return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptCriterio" : getName() + ".scriptCriterio");
	}
		
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
		
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
		
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
			
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
		
}
