/*
 * Builds dotted property-path names for an entity's fields, one accessor per field. Each accessor
 * returns a new DomainFieldName whose name is this builder's name, a dot and the field, or just
 * the field when this builder's name is empty. The public constructor starts from an empty name,
 * and the protected one takes a prefix so that another builder can nest this one. Nothing is
 * mutated after construction, so the accessors can be called in any order and any number of times.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameDesbloqueioPlanejamento extends DomainFieldName {
	/**
	 * This only matters under Java serialization: changing the value makes streams written with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the root form, so NOME() returns "nome" and not ".nome".
	 */
	public DomainFieldNameDesbloqueioPlanejamento() {
		this("");
	}

	/**
	 * The prefix is the full path up to this object; with prefix "a", OID() returns "a.oid".
	 */
	protected DomainFieldNameDesbloqueioPlanejamento(String name) {
		super(name);
	}

	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName DATAINICIO(){
		return new DomainFieldName(getName().equals("") ? "dataInicio" : getName() + ".dataInicio");
	}

	public DomainFieldName DATAFIM(){
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + ".dataFim");
	}

	public DomainFieldName INTERVALOHORAEXCECAO(){
		return new DomainFieldName(getName().equals("") ? "intervaloHoraExcecao" : getName() + ".intervaloHoraExcecao");
	}

	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
