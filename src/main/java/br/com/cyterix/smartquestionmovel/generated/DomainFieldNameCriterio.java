/*
 * Builds dot-separated property paths for the Criterio fields, appending one segment per accessor
 * call to getName(). It leaves no leading dot at the root, and each call returns a new path
 * object. Typed returns let a chain continue into the criterion set and the two linked criterion
 * types.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCriterio extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCriterio() {
		this("");
	}

	protected DomainFieldNameCriterio(String nestedPath) {
		super(nestedPath);
	}

	public DomainFieldName TIPOCRITERIO() {
		return new DomainFieldName(getName().equals("") ? "tipoCriterio" : (getName() + ".tipoCriterio"));
	}

	/**
	 * This calls the protected String constructor of DomainFieldNameConjuntoCriterios. From a root
	 * it gives "conjuntoCriterios", and calling CAMPOFORMULARIOTEXTO() on the result gives
	 * "conjuntoCriterios.campoFormularioTexto".
	 */
	public DomainFieldNameConjuntoCriterios CONJUNTOCRITERIOS() {
		return new DomainFieldNameConjuntoCriterios(getName().equals("") ? "conjuntoCriterios" : (getName() + ".conjuntoCriterios"));
	}

	/**
	 * CRITERIONAOCONFORMIDADE and CRITERIOEXIBICAOCAMPO return their own typed path classes, so
	 * their chains also continue past this segment.
	 */
	public DomainFieldNameCriterioNaoConformidade CRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(
				getName().equals("") ? "criterioNaoConformidade" : (getName() + ".criterioNaoConformidade"));
	}

	public DomainFieldNameCriterioExibicaoCampo CRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(
				getName().equals("") ? "criterioExibicaoCampo" : (getName() + ".criterioExibicaoCampo"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : (getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : (getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField"));
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
	}
}
