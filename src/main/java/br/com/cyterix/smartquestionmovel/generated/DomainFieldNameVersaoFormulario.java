/*
 * Builds property paths for a form-version record. Each accessor returns a new field-name object
 * named either the bare property, when this object's name is empty, or this name plus a dot and
 * the property. The receiver is left unchanged, so a single instance can be the base of any number
 * of paths. Properties that reference other records return the matching typed field-name class.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameVersaoFormulario extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameVersaoFormulario() {
		this("");
	}

	protected DomainFieldNameVersaoFormulario(String name) {
		super(name);
	}

	public DomainFieldNameFormulario FORMULARIO() {
		return new DomainFieldNameFormulario((getName().equals("") ? "formulario" : (getName() + ".formulario")));
	}

	public DomainFieldNameGrupoFormulario GRUPOFORMULARIO() {
		return new DomainFieldNameGrupoFormulario((getName().equals("") ? "grupoFormulario" : (getName() + ".grupoFormulario")));
	}

	public DomainFieldName INICIOVALIDADE() {
		return new DomainFieldName((getName().equals("") ? "inicioValidade" : (getName() + ".inicioValidade")));
	}

	public DomainFieldName FIMVALIDADE() {
		return new DomainFieldName((getName().equals("") ? "fimValidade" : (getName() + ".fimValidade")));
	}

	public DomainFieldName ATIVA() {
		return new DomainFieldName((getName().equals("") ? "ativa" : (getName() + ".ativa")));
	}

	/**
	 * Names the list property, not an element of it; the result is typed with the element's
	 * field-name class.
	 */
	public DomainFieldNameCampoFormulario LISTACAMPOFORMULARIO() {
		return new DomainFieldNameCampoFormulario(
				(getName().equals("") ? "listaCampoFormulario" : (getName() + ".listaCampoFormulario")));
	}

	public DomainFieldNameOrdemCampoFormulario LISTAORDEMCAMPOFORMULARIO() {
		return new DomainFieldNameOrdemCampoFormulario(
				(getName().equals("") ? "listaOrdemCampoFormulario" : (getName() + ".listaOrdemCampoFormulario")));
	}

	/**
	 * The long property name is spelled out in both branches. The two literals must stay equal
	 * apart from the leading dot, or root and nested paths would name different properties. Under
	 * the prefix "f" this yields "f.listaCampoFormularioComCriteriosExibicaoSubordinadaValidos".
	 */
	public DomainFieldNameCampoFormulario LISTACAMPOFORMULARIOCOMCRITERIOSEXIBICAOSUBORDINADAVALIDOS() {
		return new DomainFieldNameCampoFormulario((getName().equals("") ? "listaCampoFormularioComCriteriosExibicaoSubordinadaValidos"
				: (getName() + ".listaCampoFormularioComCriteriosExibicaoSubordinadaValidos")));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName((getName().equals("") ? "originalOid" : (getName() + ".originalOid")));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName((getName().equals("") ? "customFields" : (getName() + ".customFields")));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField")));
	}

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : (getName() + ".oid")));
	}

}
