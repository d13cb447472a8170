/*
 * Builds dotted property paths for an association between an ordemServico and a tipoVisita. Each
 * accessor creates a new object whose name is its segment at the root, or the current name
 * followed by a dot and the segment. The two related ends can be chained further, while
 * originalOid, customFields, temAlteracaoCustomField and oid end the path.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoOrdemServicoTipoVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	/**
	 * The empty root name makes ORDEMSERVICO() yield "ordemServico" with no prefix.
	 */
	public DomainFieldNameAssociacaoOrdemServicoTipoVisita() {
		this("");
	}
	protected DomainFieldNameAssociacaoOrdemServicoTipoVisita(String name) {
		super(name);
	}

	public DomainFieldNameOrdemServico ORDEMSERVICO() {
		return new DomainFieldNameOrdemServico(getName().equals("") ? "ordemServico" : getName() + ".ordemServico");
	}

	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita");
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
