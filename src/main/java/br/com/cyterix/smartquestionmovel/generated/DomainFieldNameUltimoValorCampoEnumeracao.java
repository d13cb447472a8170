/*
 * Turns field navigation into dot-joined path strings, returning a fresh builder from every
 * accessor call. The current name from getName() is the prefix, and the empty string marks the top
 * level, where no dot is added. Two accessors return typed builders for further navigation.
 * VALORRESPOSTAENUMERACAO returns a DomainFieldNameOpcaoCampoEnumeracao, and PONTOATENDIMENTO
 * returns a DomainFieldNamePontoAtendimento. The remaining accessors return plain DomainFieldName
 * values.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUltimoValorCampoEnumeracao extends DomainFieldName {

	/**
	 * The declared id saves Java serialization from computing one from the class structure.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Top-level builder: with the empty prefix, each accessor gives a bare field name.
	 */
	public DomainFieldNameUltimoValorCampoEnumeracao() {
		this("");
	}

	/**
	 * Receives the path so far as its prefix; the protected constructor is still usable from
	 * within this package.
	 */
	protected DomainFieldNameUltimoValorCampoEnumeracao(String parent) {
		super(parent);
	}

	public DomainFieldNameOpcaoCampoEnumeracao VALORRESPOSTAENUMERACAO() {
		// Hands the joined path to a typed builder, so a caller can append that type's own fields.
		// The top-level result is "valorRespostaEnumeracao", and under the prefix "p" it is
		// "p.valorRespostaEnumeracao".
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "valorRespostaEnumeracao" : getName() + "." + "valorRespostaEnumeracao");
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
