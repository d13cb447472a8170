/*
 * Produces dotted field paths, one accessor per field, each creating a new object rather than
 * changing this one. getName() supplies the prefix: when it is empty, the field name stands alone;
 * otherwise a dot separates the prefix from the field. Only PONTOATENDIMENTO returns a specialised
 * builder, DomainFieldNamePontoAtendimento, so navigation can continue past that relation. Each
 * other accessor gives a plain DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUltimoValorCampoData extends DomainFieldName {

	/**
	 * A fixed id keeps the serialized form's version stable instead of letting Java compute it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root builder: the empty prefix means accessors emit unqualified names.
	 */
	public DomainFieldNameUltimoValorCampoData() {
		this("");
	}

	/**
	 * Continues an existing path, and is reachable from classes in this package despite being
	 * protected.
	 */
	protected DomainFieldNameUltimoValorCampoData(String parent) {
		super(parent);
	}

	public DomainFieldName VALORRESPOSTADATA() {
		// Example: an empty prefix yields "valorRespostaData"; a prefix of "a.b" yields
		// "a.b.valorRespostaData".
		return new DomainFieldName(getName().equals("") ? "valorRespostaData" : getName() + "." + "valorRespostaData");
	}

	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + "." + "pontoAtendimento");
	}

	public DomainFieldName CODIGOCAMPOFORMULARIO() {
		return new DomainFieldName(getName().equals("") ? "codigoCampoFormulario" : getName() + "." + "codigoCampoFormulario");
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
