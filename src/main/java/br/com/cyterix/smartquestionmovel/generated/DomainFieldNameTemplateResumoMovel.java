/*
 * Yields property-path names for a summary template entity. LISTATEMPLATES leads to the
 * child-template builder, and that builder's TEMPLATERESUMOMOVEL returns this class, letting
 * callers chain between the two. All other accessors end the path with a plain DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTemplateResumoMovel extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts a path at the root; nested instances are made instead through the protected
	 * constructor, as the child-template builder's TEMPLATERESUMOMOVEL does.
	 */
	public DomainFieldNameTemplateResumoMovel() {
		this("");
	}

	protected DomainFieldNameTemplateResumoMovel(final String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}
	public DomainFieldName CONTEUDOTEMPLATE() {
		return new DomainFieldName(getName().equals("") ? "conteudoTemplate" : getName() + "." + "conteudoTemplate");
	}
	public DomainFieldName MODODEBUG() {
		return new DomainFieldName(getName().equals("") ? "modoDebug" : getName() + "." + "modoDebug");
	}
	public DomainFieldName HTML() {
		return new DomainFieldName(getName().equals("") ? "html" : getName() + "." + "html");
	}
	public DomainFieldNameTemplateMovelFilho LISTATEMPLATES() {
		return new DomainFieldNameTemplateMovelFilho(getName().equals("") ? "listaTemplates" : getName() + "." + "listaTemplates");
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
	/**
	 * Follows the same rule: when getName() is "lista" this gives "lista.oid", and when it is
	 * empty, "oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
