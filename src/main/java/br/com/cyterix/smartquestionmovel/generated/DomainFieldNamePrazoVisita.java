/*
 * Produces the string paths that name this entity's properties, for code that refers to fields by
 * name. Every accessor returns a new object built from getName(): the bare property name when
 * getName() is empty, otherwise getName() + "." + the property name, so calls can be chained to
 * spell nested paths.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePrazoVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNamePrazoVisita() {
		this("");
	}

	protected DomainFieldNamePrazoVisita(final String prefix) {
		super(prefix);
	}

	/**
	 * The typed result lets the path keep growing: when getName() returns "x", this yields a
	 * builder holding "x.tipoPontoAtendimento".
	 */
	public DomainFieldNameTipoPontoAtendimento TIPOPONTOATENDIMENTO() {
		return new DomainFieldNameTipoPontoAtendimento(getName().equals("") ? "tipoPontoAtendimento" : getName() + "." + "tipoPontoAtendimento");
	}
	public DomainFieldName RECORRENTE() {
		return new DomainFieldName(getName().equals("") ? "recorrente" : getName() + "." + "recorrente");
	}
	public DomainFieldNameItemPrazoVisita LISTAITEMPRAZOVISITAS() {
		return new DomainFieldNameItemPrazoVisita(getName().equals("") ? "listaItemPrazoVisitas" : getName() + "." + "listaItemPrazoVisitas");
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
