/*
 * Maps each field to a dot-joined path, using getName() as the prefix and omitting the dot when
 * that prefix is empty. Each accessor constructs a new builder. CAMPOEXTRA returns a
 * DomainFieldNameCampoExtra and PONTOATENDIMENTO returns a DomainFieldNamePontoAtendimento, both
 * of which allow further chaining. The remaining accessors return plain DomainFieldName leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameValorCampoExtra extends DomainFieldName {

	/**
	 * The declared id stops Java serialization from working one out from the class structure.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Top-level builder: the empty prefix gives unqualified field names.
	 */
	public DomainFieldNameValorCampoExtra() {
		this("");
	}

	/**
	 * Continues from the given prefix and is callable from within this package despite being
	 * protected.
	 */
	protected DomainFieldNameValorCampoExtra(String parent) {
		super(parent);
	}

	public DomainFieldNameCampoExtra CAMPOEXTRA() {
		// At the top level this yields "campoExtra", and under the prefix "v" it yields
		// "v.campoExtra".
		return new DomainFieldNameCampoExtra(getName().equals("") ? "campoExtra" : getName() + "." + "campoExtra");
	}

	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + "." + "pontoAtendimento");
	}

	public DomainFieldName VALORRESPOSTA() {
		return new DomainFieldName(getName().equals("") ? "valorResposta" : getName() + "." + "valorResposta");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + "." + "customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + "." + "temAlteracaoCustomField");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}


}
