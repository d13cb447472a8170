/*
 * Builds dotted property paths for an association between a cicloVisita and a unidadeAtendimento,
 * starting from an empty root name. Each call creates a new object whose name is the segment alone
 * at the root, or the current name plus "." and the segment deeper in. CICLOVISITA() and
 * UNIDADEATENDIMENTO() can be chained further, while the other accessors end the path.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * Starting with an empty name keeps root paths free of a leading dot, so the result is "oid"
	 * and not ".oid".
	 */
	public DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento() {
		this("");
	}
	protected DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento(String name) {
		super(name);
	}

	public DomainFieldNameCicloVisita CICLOVISITA() {
		return new DomainFieldNameCicloVisita(getName().equals("") ? "cicloVisita" : getName() + ".cicloVisita");
	}

	public DomainFieldNameUnidadeAtendimento UNIDADEATENDIMENTO() {
		return new DomainFieldNameUnidadeAtendimento(getName().equals("") ? "unidadeAtendimento" : getName() + ".unidadeAtendimento");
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
