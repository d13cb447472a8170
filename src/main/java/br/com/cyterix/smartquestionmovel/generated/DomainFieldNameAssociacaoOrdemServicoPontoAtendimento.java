/*
 * Builds dotted property paths for an association between an ordemServico and a pontoAtendimento.
 * Each accessor returns a new builder named by its segment at the root, or by the current name, a
 * dot and the segment. Unlike the other associations shown, this one also exposes sequencia as a
 * scalar property next to the shared ones.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoOrdemServicoPontoAtendimento extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameAssociacaoOrdemServicoPontoAtendimento() {
		this("");
	}
	protected DomainFieldNameAssociacaoOrdemServicoPontoAtendimento(String name) {
		super(name);
	}

	public DomainFieldNameOrdemServico ORDEMSERVICO() {
		return new DomainFieldNameOrdemServico(getName().equals("") ? "ordemServico" : getName() + ".ordemServico");
	}

	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}

	/**
	 * sequencia is a plain leaf, so under a prefix "x" this gives "x.sequencia" and the chain
	 * stops there.
	 */
	public DomainFieldName SEQUENCIA() {
		return new DomainFieldName(getName().equals("") ? "sequencia" : getName() + ".sequencia");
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
