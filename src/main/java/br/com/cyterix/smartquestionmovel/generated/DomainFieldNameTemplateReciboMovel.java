/*
 * Gives property-path names for a receipt template entity, with the same property set as the
 * mobile and summary template builders. LISTATEMPLATES returns the child-template builder, whose
 * TEMPLATERECIBOMOVEL returns this class, so paths can alternate between the two. Other accessors
 * return plain DomainFieldName leaves built from getName(), with a dot separator when it is
 * non-empty.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTemplateReciboMovel extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameTemplateReciboMovel() {
		this("");
	}

	protected DomainFieldNameTemplateReciboMovel(final String prefix) {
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
	/**
	 * With getName() returning "rec", this passes "rec.listaTemplates" to the child builder; the
	 * child receives only that string, not which parent type created it.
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
