/*
 * Builds dotted paths for a small set of fields, and two of its accessors return typed builders
 * that continue the chain. UNIDADEATENDIMENTO returns a DomainFieldNameUnidadeAtendimento and
 * USUARIO returns a DomainFieldNameUsuario. An empty getName() prefix gives bare field names;
 * otherwise the prefix and a dot come first.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Class for type safe construction of foreign keys and joins.
 */
public class DomainFieldNameUnidadeAtendimentoUsuario extends DomainFieldName {

	/**
	 * The fixed id replaces one Java serialization would calculate from the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Top-level builder with an empty prefix.
	 */
	public DomainFieldNameUnidadeAtendimentoUsuario() {
		this("");
	}

	/**
	 * Used by the LISTAUNIDADEATENDIMENTO accessor of the Usuario builder, which passes its
	 * computed path here as the prefix.
	 */
	protected DomainFieldNameUnidadeAtendimentoUsuario(String parent) {
		super(parent);
	}

	public DomainFieldNameUnidadeAtendimento UNIDADEATENDIMENTO() {
		// Under the prefix "listaUnidadeAtendimento" this gives
		// "listaUnidadeAtendimento.unidadeAtendimento".
		return new DomainFieldNameUnidadeAtendimento(getName().equals("") ? "unidadeAtendimento" : getName() + "." + "unidadeAtendimento");
	}

	public DomainFieldNameUsuario USUARIO() {
		return new DomainFieldNameUsuario(getName().equals("") ? "usuario" : getName() + "." + "usuario");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}


}
