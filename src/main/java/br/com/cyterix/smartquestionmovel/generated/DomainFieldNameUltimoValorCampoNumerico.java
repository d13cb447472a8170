/*
 * Generates dot-separated field paths, creating a new builder on each accessor call. When
 * getName() is empty, the field name is returned alone, which avoids a leading dot. Otherwise the
 * prefix, a dot and the field are concatenated. PONTOATENDIMENTO returns the typed
 * DomainFieldNamePontoAtendimento so navigation can go deeper, and all other accessors return the
 * base DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUltimoValorCampoNumerico extends DomainFieldName {

	/**
	 * An explicit id so serialization does not fall back to an id calculated from the class
	 * layout.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Top-level entry point: the empty prefix gives bare field names.
	 */
	public DomainFieldNameUltimoValorCampoNumerico() {
		this("");
	}

	/**
	 * Starts from a supplied prefix; because it is protected, it is only callable from subclasses
	 * and this package.
	 */
	protected DomainFieldNameUltimoValorCampoNumerico(String parent) {
		super(parent);
	}

	public DomainFieldName VALORRESPOSTANUMERICO() {
		// At the top level this yields "valorRespostaNumerico"; under the prefix "n" it yields
		// "n.valorRespostaNumerico".
		return new DomainFieldName(getName().equals("") ? "valorRespostaNumerico" : getName() + "." + "valorRespostaNumerico");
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
