/*
 * Builds dotted paths for the valorHora criterion model: each accessor appends one segment to
 * getName() and returns a new name object typed for the next step. For example, new
 * DomainFieldNameCriterioHora().CRITERIOEXIBICAOCAMPO().OID() carries "criterioExibicaoCampo.oid".
 * The first call sees an empty name and adds no dot, and the second sees "criterioExibicaoCampo"
 * and adds ".oid".
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioHora extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCriterioHora() { this(""); }
	protected DomainFieldNameCriterioHora(String name) { super(name); }

	/**
	 * A leaf accessor: it returns a plain DomainFieldName, so no typed accessor can follow it.
	 */
	public DomainFieldName VALORHORA() { return new DomainFieldName(getName().equals("") ? "valorHora" : getName() + ".valorHora"); }
	public DomainFieldName TIPOCRITERIO() { return new DomainFieldName(getName().equals("") ? "tipoCriterio" : getName() + ".tipoCriterio"); }
	public DomainFieldNameConjuntoCriterios CONJUNTOCRITERIOS() { return new DomainFieldNameConjuntoCriterios(getName().equals("") ? "conjuntoCriterios" : getName() + ".conjuntoCriterios"); }
	public DomainFieldNameCriterioNaoConformidade CRITERIONAOCONFORMIDADE() { return new DomainFieldNameCriterioNaoConformidade(getName().equals("") ? "criterioNaoConformidade" : getName() + ".criterioNaoConformidade"); }
	/**
	 * Crosses into DomainFieldNameCriterioExibicaoCampo through that class's protected
	 * constructor, which this code can reach only because both classes are in the same package.
	 */
	public DomainFieldNameCriterioExibicaoCampo CRITERIOEXIBICAOCAMPO() { return new DomainFieldNameCriterioExibicaoCampo(getName().equals("") ? "criterioExibicaoCampo" : getName() + ".criterioExibicaoCampo"); }
	public DomainFieldName ORIGINALOID() { return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid"); }
	public DomainFieldName CUSTOMFIELDS() { return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields"); }
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() { return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"); }
	public DomainFieldName OID() { return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid"); }
}
