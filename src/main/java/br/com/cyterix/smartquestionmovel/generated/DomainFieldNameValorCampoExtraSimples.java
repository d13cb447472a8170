/*
 * Builds dotted property paths for a value record: each accessor appends one property name to this
 * object's own name and returns a new field-name object holding the result. The public no-argument
 * constructor starts with an empty name, so the first step yields the bare property. A name passed
 * to the protected constructor becomes a prefix, joined to the property with a dot. Accessors
 * never change this object, so one instance can serve as the base for many paths.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameValorCampoExtraSimples extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameValorCampoExtraSimples() {
		this("");
	}

	protected DomainFieldNameValorCampoExtraSimples(String name) {
		super(name);
	}

	public DomainFieldName VALORSTRING() {
		// With an empty name the result is "valorString"; with the name "x" it is "x.valorString".
		return new DomainFieldName((getName().equals("") ? "valorString" : (getName() + ".valorString")));
	}

	public DomainFieldNameCampoExtraSimples CAMPOEXTRASIMPLES() {
		return new DomainFieldNameCampoExtraSimples((getName().equals("") ? "campoExtraSimples" : (getName() + ".campoExtraSimples")));
	}

	public DomainFieldNameCampoExtra CAMPOEXTRA() {
		return new DomainFieldNameCampoExtra((getName().equals("") ? "campoExtra" : (getName() + ".campoExtra")));
	}

	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento((getName().equals("") ? "pontoAtendimento" : (getName() + ".pontoAtendimento")));
	}

	public DomainFieldName VALORRESPOSTA() {
		return new DomainFieldName((getName().equals("") ? "valorResposta" : (getName() + ".valorResposta")));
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
