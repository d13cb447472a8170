/*
 * Builds dotted property paths for an association between a grupoPontoAtendimento and a
 * pontoAtendimento. Each accessor returns a new object named by its segment at the root, or by the
 * current name, a dot and the segment when nested. The two related ends return typed builders that
 * allow further chaining, and the other accessors return plain leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoGrupoPontoAtendimento extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * The empty root name is what selects the bare-segment branch in every accessor below.
	 */
	public DomainFieldNameAssociacaoGrupoPontoAtendimento() {
		this("");
	}
	protected DomainFieldNameAssociacaoGrupoPontoAtendimento(String name) {
		super(name);
	}

	public DomainFieldNameGrupoPontoAtendimento GRUPOPONTOATENDIMENTO() {
		return new DomainFieldNameGrupoPontoAtendimento(getName().equals("") ? "grupoPontoAtendimento" : getName() + ".grupoPontoAtendimento");
	}

	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
