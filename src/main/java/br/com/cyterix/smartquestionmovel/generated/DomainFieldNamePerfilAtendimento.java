/*
 * Builds dotted property-path names for nome, codigo and templateResumoMovel, plus the four
 * accessors shared with the other helpers beside it. Each accessor returns a new object and leaves
 * this one unchanged. The new name is the bare field when getName() is empty, otherwise getName()
 * + "." + field. TEMPLATERESUMOMOVEL returns a DomainFieldNameTemplateResumoMovel rather than a
 * plain DomainFieldName, so a path can be extended past that field.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePerfilAtendimento extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNamePerfilAtendimento() {
		this("");
	}

	/**
	 * Protected so that typed accessors in other classes of this package can create this helper
	 * already carrying a path prefix, such as "perfil" giving "perfil.nome".
	 */
	protected DomainFieldNamePerfilAtendimento(String legacyName) {
		super(legacyName);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + "." + "codigo");
	}

	public DomainFieldNameTemplateResumoMovel TEMPLATERESUMOMOVEL() {
		return new DomainFieldNameTemplateResumoMovel(getName().equals("") ? "templateResumoMovel" : getName() + "." + "templateResumoMovel");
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
