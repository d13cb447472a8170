/*
 * Builds dotted property paths for an association between a criterio and a non-conformity. Besides
 * the generic criterio end, it offers one accessor for each criterio variant, such as criterioHora
 * or criterioTexto, and each returns the matching typed builder so the path can continue into that
 * type. Every accessor computes its name the same way: the bare segment at the root, otherwise the
 * current name, a dot and the segment.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameAssociacaoCriterioNaoConformidade extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameAssociacaoCriterioNaoConformidade() {
		this("");
	}
	protected DomainFieldNameAssociacaoCriterioNaoConformidade(String name) {
		super(name);
	}

	public DomainFieldNameCriterio CRITERIO() {
		return new DomainFieldNameCriterio(getName().equals("") ? "criterio" : getName() + ".criterio");
	}

	/**
	 * Each variant has its own segment, so at the root this gives "criterioHora" and not
	 * "criterio.criterioHora".
	 */
	public DomainFieldNameCriterioHora CRITERIOHORA() {
		return new DomainFieldNameCriterioHora(getName().equals("") ? "criterioHora" : getName() + ".criterioHora");
	}

	public DomainFieldNameCriterioData CRITERIODATA() {
		return new DomainFieldNameCriterioData(getName().equals("") ? "criterioData" : getName() + ".criterioData");
	}

	public DomainFieldNameCriterioBooleano CRITERIOBOOLEANO() {
		return new DomainFieldNameCriterioBooleano(getName().equals("") ? "criterioBooleano" : getName() + ".criterioBooleano");
	}

	public DomainFieldNameCriterioEnumeracao CRITERIOENUMERACAO() {
		return new DomainFieldNameCriterioEnumeracao(getName().equals("") ? "criterioEnumeracao" : getName() + ".criterioEnumeracao");
	}

	public DomainFieldNameCriterioNumerico CRITERIONUMERICO() {
		return new DomainFieldNameCriterioNumerico(getName().equals("") ? "criterioNumerico" : getName() + ".criterioNumerico");
	}

	public DomainFieldNameCriterioTexto CRITERIOTEXTO() {
		return new DomainFieldNameCriterioTexto(getName().equals("") ? "criterioTexto" : getName() + ".criterioTexto");
	}

	public DomainFieldNameCriterioNaoConformidade CRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(getName().equals("") ? "criterioNaoConformidade" : getName() + ".criterioNaoConformidade");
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
	/**
	 * Under a prefix "c" this gives "c.oid", and a new object is returned on each call.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
