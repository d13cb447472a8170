/*
 * Assembles dotted property paths: each accessor appends its field name to the prefix reported by
 * getName(), or uses the name alone when that prefix is empty. Each call returns a new object.
 * PONTOATENDIMENTO hands its path to DomainFieldNamePontoAtendimento so the chain can go on into
 * that relation. The other accessors return DomainFieldName and end the chain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUltimoValorCampoHora extends DomainFieldName {

	/**
	 * Pinning the id avoids a computed one that would change with the class's shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Begins a path at the top level, so accessors return unqualified names.
	 */
	public DomainFieldNameUltimoValorCampoHora() {
		this("");
	}

	/**
	 * Continues from a given prefix; classes in this package can reach it even though it is
	 * protected.
	 */
	protected DomainFieldNameUltimoValorCampoHora(String parent) {
		super(parent);
	}

	public DomainFieldName VALORRESPOSTAHORA() {
		// Example: with no prefix the result is "valorRespostaHora"; with the prefix "r" it
		// becomes "r.valorRespostaHora".
		return new DomainFieldName(getName().equals("") ? "valorRespostaHora" : getName() + "." + "valorRespostaHora");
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
