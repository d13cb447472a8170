/*
 * Maps each field to a dotted path string, joining the prefix from getName() and the field name
 * with a dot. An empty prefix means the top level, where the field name is returned alone. Every
 * accessor builds a new object instead of mutating this one. PONTOATENDIMENTO yields
 * DomainFieldNamePontoAtendimento, letting a caller continue into that relation, while the other
 * accessors yield plain DomainFieldName leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUltimoValorCampoTexto extends DomainFieldName {

	/**
	 * A fixed id keeps Java serialization from generating one from the class's members.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root of a path: the empty prefix leaves each accessor's result unqualified.
	 */
	public DomainFieldNameUltimoValorCampoTexto() {
		this("");
	}

	/**
	 * Builds on an existing prefix and, though protected, can be called from classes in this
	 * package.
	 */
	protected DomainFieldNameUltimoValorCampoTexto(String parent) {
		super(parent);
	}

	public DomainFieldName VALORRESPOSTATEXTO() {
		// The empty-prefix test decides the shape of the result: "valorRespostaTexto" at the top
		// level, "t.valorRespostaTexto" under the prefix "t".
		return new DomainFieldName(getName().equals("") ? "valorRespostaTexto" : getName() + "." + "valorRespostaTexto");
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
