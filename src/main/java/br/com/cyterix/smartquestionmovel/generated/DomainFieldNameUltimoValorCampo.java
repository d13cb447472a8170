/*
 * Builds dotted property-path names for a record of the last value of a form field at a service
 * point. PONTOATENDIMENTO returns a typed path class so callers can chain into the service point's
 * fields; the other accessors are leaves. Each accessor returns the bare field name when getName()
 * is empty, and otherwise getName() plus a dot and the field name.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameUltimoValorCampo extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: VALORRESPOSTA() here yields "valorResposta".
	 */
	public DomainFieldNameUltimoValorCampo() {
		this("");
	}

	/**
	 * Protected entry for path classes in this package that reach this type from an existing path.
	 */
	protected DomainFieldNameUltimoValorCampo(String prefix) {
		super(prefix);
	}

	/**
	 * Typed return: when getName() is "x" the result is built with "x.pontoAtendimento", ready for
	 * further chaining.
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}
		
	public DomainFieldName CODIGOCAMPOFORMULARIO() {
		return new DomainFieldName(getName().equals("") ? "codigoCampoFormulario" : getName() + ".codigoCampoFormulario");
	}
		
	public DomainFieldName VALORRESPOSTA() {
		return new DomainFieldName(getName().equals("") ? "valorResposta" : getName() + ".valorResposta");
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
