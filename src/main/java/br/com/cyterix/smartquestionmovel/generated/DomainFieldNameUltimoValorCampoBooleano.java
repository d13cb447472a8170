/*
 * Builds dot-separated property path strings for a fixed set of fields, each accessor returning a
 * new builder that holds the path. The path's prefix is whatever getName() reports; an empty
 * prefix yields the bare field name, otherwise the prefix and the field are joined with a dot.
 * PONTOATENDIMENTO returns the typed DomainFieldNamePontoAtendimento so a caller can keep chaining
 * into that relation. The other accessors return the plain base type, where the chain ends.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUltimoValorCampoBooleano extends DomainFieldName {

	/**
	 * An explicit serialization id stops Java serialization from deriving one from the class's
	 * shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starting point for a path: the empty prefix makes each accessor return just its field name.
	 */
	public DomainFieldNameUltimoValorCampoBooleano() {
		this("");
	}

	/**
	 * Takes a path already built as the prefix; being protected, it can still be called from other
	 * classes in this package.
	 */
	protected DomainFieldNameUltimoValorCampoBooleano(String parent) {
		super(parent);
	}

	public DomainFieldName VALORRESPOSTABOOLEANO() {
		// With an empty prefix this gives "valorRespostaBooleano", and with the prefix "x" it
		// gives "x.valorRespostaBooleano". The empty-string test is what keeps a leading dot off
		// top-level paths.
		return new DomainFieldName(getName().equals("") ? "valorRespostaBooleano" : getName() + "." + "valorRespostaBooleano");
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
