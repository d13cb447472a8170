/*
 * Supplies property-path names for this entity, where EMPRESA and LISTAUNIDADEATENDIMENTO hand
 * back typed builders so a path can continue into the related object. The other accessors return
 * plain DomainFieldName leaves that end the path.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameRegional extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameRegional() {
		this("");
	}

	protected DomainFieldNameRegional(final String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}
	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + "." + "empresa");
	}
	/**
	 * A collection property still yields a single builder naming the property path, since nothing
	 * here indexes elements; when getName() is "r", the result carries
	 * "r.listaUnidadeAtendimento".
	 */
	public DomainFieldNameUnidadeAtendimento LISTAUNIDADEATENDIMENTO() {
		return new DomainFieldNameUnidadeAtendimento(getName().equals("") ? "listaUnidadeAtendimento" : getName() + "." + "listaUnidadeAtendimento");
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
