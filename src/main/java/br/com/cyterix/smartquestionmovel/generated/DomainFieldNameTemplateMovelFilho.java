/*
 * Builds property-path names for a child template entity that links back to a parent and out to
 * receipt and summary template builders. TEMPLATEMOVELPAI, TEMPLATERECIBOMOVEL and
 * TEMPLATERESUMOMOVEL return builders from this package, and each of those has LISTATEMPLATES
 * returning this class again, so paths can cycle between the types without limit. Each accessor
 * makes a new object and keeps no state.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTemplateMovelFilho extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameTemplateMovelFilho() {
		// If getName() reports the empty prefix passed here, NOME() returns "nome" rather than
		// ".nome".
		this("");
	}

	protected DomainFieldNameTemplateMovelFilho(final String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}
	public DomainFieldName CONTEUDOTEMPLATE() {
		return new DomainFieldName(getName().equals("") ? "conteudoTemplate" : getName() + "." + "conteudoTemplate");
	}
	public DomainFieldNameTemplateMovel TEMPLATEMOVELPAI() {
		return new DomainFieldNameTemplateMovel(getName().equals("") ? "templateMovelPai" : getName() + "." + "templateMovelPai");
	}
	/**
	 * Going down and back: from the root this passes "templateReciboMovel", and that builder's
	 * LISTATEMPLATES() then appends ".listaTemplates" to its own getName().
	 */
	public DomainFieldNameTemplateReciboMovel TEMPLATERECIBOMOVEL() {
		return new DomainFieldNameTemplateReciboMovel(getName().equals("") ? "templateReciboMovel" : getName() + "." + "templateReciboMovel");
	}
	public DomainFieldNameTemplateResumoMovel TEMPLATERESUMOMOVEL() {
		return new DomainFieldNameTemplateResumoMovel(getName().equals("") ? "templateResumoMovel" : getName() + "." + "templateResumoMovel");
	}
	public DomainFieldName MODELOSIMPRESSORA() {
		return new DomainFieldName(getName().equals("") ? "modelosImpressora" : getName() + "." + "modelosImpressora");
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
