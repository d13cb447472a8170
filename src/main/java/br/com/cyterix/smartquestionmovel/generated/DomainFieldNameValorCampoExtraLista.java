/*
 * Builds dotted property paths, and three of its accessors return typed builders so paths can
 * continue into related types. VALORLISTA returns a DomainFieldNameOpcaoCampoExtraLista,
 * CAMPOEXTRALISTA returns a DomainFieldNameCampoExtraLista, and CAMPOEXTRA returns a
 * DomainFieldNameCampoExtra. PONTOATENDIMENTO also returns a typed builder. The prefix is
 * getName(), and an empty prefix leaves the field name alone.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameValorCampoExtraLista extends DomainFieldName {

	/**
	 * A fixed id so Java serialization does not derive a value from the class's shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Top-level entry point, where the empty prefix makes each accessor's path just its field
	 * name.
	 */
	public DomainFieldNameValorCampoExtraLista() {
		this("");
	}

	/**
	 * Receives the path built so far; classes in this package can call it despite its protected
	 * access.
	 */
	protected DomainFieldNameValorCampoExtraLista(String parent) {
		super(parent);
	}

	public DomainFieldNameOpcaoCampoExtraLista VALORLISTA() {
		// Example: at the top level this yields "valorLista", and under the prefix "e" it yields
		// "e.valorLista". Either path is then handed to the option builder as its prefix.
		return new DomainFieldNameOpcaoCampoExtraLista(getName().equals("") ? "valorLista" : getName() + "." + "valorLista");
	}

	public DomainFieldNameCampoExtraLista CAMPOEXTRALISTA() {
		// This accessor and CAMPOEXTRA return different builder types, so the two relations are
		// reached through separate path segments.
		return new DomainFieldNameCampoExtraLista(getName().equals("") ? "campoExtraLista" : getName() + "." + "campoExtraLista");
	}

	public DomainFieldNameCampoExtra CAMPOEXTRA() {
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
