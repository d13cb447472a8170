/*
 * Produces property-path names for a mobile template entity. LISTATEMPLATES returns the
 * child-template builder, whose TEMPLATEMOVELPAI leads back to this class, so the two types can be
 * chained back and forth to form paths of any length. The other accessors end the path with a
 * plain DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTemplateMovel extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameTemplateMovel() {
		this("");
	}

	protected DomainFieldNameTemplateMovel(final String prefix) {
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
	/**
	 * Same joining rule as the rest: when getName() is "t" this yields "t.html".
	 */
	public DomainFieldName HTML() {
		return new DomainFieldName(getName().equals("") ? "html" : getName() + "." + "html");
	}
	/**
	 * Root example: this passes "listaTemplates" to the child builder; if that builder's getName()
	 * returns it, TEMPLATEMOVELPAI() then yields "listaTemplates.templateMovelPai".
	 */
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
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
