/*
 * Builds dotted paths for the valorNumerico criterion model in the same way as the other criterion
 * name classes. Each accessor tests getName() for the empty root name and then returns either the
 * bare segment or the prefix, a dot and the segment. Only the value accessor sets this class apart
 * from DomainFieldNameCriterioHora and DomainFieldNameCriterioTexto.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterioNumerico extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCriterioNumerico() { this(""); }
	protected DomainFieldNameCriterioNumerico(String name) { super(name); }

	/**
	 * From a root this yields "valorNumerico". Built with the prefix "a.b", it yields
	 * "a.b.valorNumerico", because the prefix is used exactly as it is, dots included.
	 */
	public DomainFieldName VALORNUMERICO() { return new DomainFieldName(getName().equals("") ? "valorNumerico" : getName() + ".valorNumerico"); }
	public DomainFieldName TIPOCRITERIO() { return new DomainFieldName(getName().equals("") ? "tipoCriterio" : getName() + ".tipoCriterio"); }
	/**
	 * Leads into DomainFieldNameConjuntoCriterios, so this criterion can be reached from there and
	 * navigated back again.
	 */
	public DomainFieldNameConjuntoCriterios CONJUNTOCRITERIOS() { return new DomainFieldNameConjuntoCriterios(getName().equals("") ? "conjuntoCriterios" : getName() + ".conjuntoCriterios"); }
	public DomainFieldNameCriterioNaoConformidade CRITERIONAOCONFORMIDADE() { return new DomainFieldNameCriterioNaoConformidade(getName().equals("") ? "criterioNaoConformidade" : getName() + ".criterioNaoConformidade"); }
	public DomainFieldNameCriterioExibicaoCampo CRITERIOEXIBICAOCAMPO() { return new DomainFieldNameCriterioExibicaoCampo(getName().equals("") ? "criterioExibicaoCampo" : getName() + ".criterioExibicaoCampo"); }
	public DomainFieldName ORIGINALOID() { return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid"); }
	public DomainFieldName CUSTOMFIELDS() { return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields"); }
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() { return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField"); }
	public DomainFieldName OID() { return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid"); }
}
