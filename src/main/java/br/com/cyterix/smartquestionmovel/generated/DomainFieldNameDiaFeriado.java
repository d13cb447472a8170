/*
 * Produces dotted field paths: each accessor appends its segment to getName() and returns a fresh
 * builder. CALENDARIODIAUTIL returns a DomainFieldNameCalendarioDiaUtil so that navigation can
 * continue into that type. The other accessors return plain DomainFieldName leaves that end the
 * path.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameDiaFeriado extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameDiaFeriado() {
		this("");
	}

	protected DomainFieldNameDiaFeriado(String name) {
		super(name);
	}

	/**
	 * At the root the returned builder is named "calendarioDiaUtil", and any accessor called on it
	 * then appends to "calendarioDiaUtil.".
	 */
	public DomainFieldNameCalendarioDiaUtil CALENDARIODIAUTIL(){
		return new DomainFieldNameCalendarioDiaUtil(getName().equals("") ? "calendarioDiaUtil" : getName() + ".calendarioDiaUtil");
	}

	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName DATA(){
		return new DomainFieldName(getName().equals("") ? "data" : getName() + ".data");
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
