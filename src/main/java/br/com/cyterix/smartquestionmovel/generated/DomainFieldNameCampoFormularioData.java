/*
 * Produces dotted property paths for one entity by joining the current name and a property
 * segment. An instance built with no arguments has an empty name, so its accessors return bare
 * segments. A prefixed instance returns "prefix.segment". Every accessor creates a new object and
 * leaves this one unchanged. Related entities get their own path types, so a returned path carries
 * that entity's type.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioData extends br.com.cyterix.alfw.domain.DomainFieldName {

	/**
	 * Constant serialization version identifier, relevant only when instances are serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root constructor: the empty name makes each accessor skip the leading dot, so CODIGO()
	 * returns "codigo".
	 */
	public DomainFieldNameCampoFormularioData() {
		this("");
	}

	/**
	 * Stores a prefix for the accessors to extend, for example "x" turns VISIVEL() into
	 * "x.visivel".
	 */
	protected DomainFieldNameCampoFormularioData(String name) {
		super(name);
	}

	/**
	 * The empty-name check compares with equals, so only an exactly empty name counts as the root;
	 * a name of " " would produce " .nome".
	 */
	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}

	public DomainFieldName OBRIGATORIO() {
		return new DomainFieldName(getName().equals("") ? "obrigatorio" : getName() + ".obrigatorio");
	}

	public DomainFieldName OBSERVACAO() {
		return new DomainFieldName(getName().equals("") ? "observacao" : getName() + ".observacao");
	}

	/**
	 * Returns the empresa path typed as that entity's path class, built by the same prefixing
	 * rule.
	 */
	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}

	public DomainFieldName MULTIPLO() {
		return new DomainFieldName(getName().equals("") ? "multiplo" : getName() + ".multiplo");
	}

	public DomainFieldName VISIVEL() {
		return new DomainFieldName(getName().equals("") ? "visivel" : getName() + ".visivel");
	}

	public DomainFieldName VALIDAR() {
		return new DomainFieldName(getName().equals("") ? "validar" : getName() + ".validar");
	}

	/**
	 * A collection segment is appended like any scalar one, for example
	 * "f.listaCriterioNaoConformidade".
	 */
	public DomainFieldNameCriterioNaoConformidade LISTACRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(
				getName().equals("") ? "listaCriterioNaoConformidade" : getName() + ".listaCriterioNaoConformidade");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(
				getName().equals("") ? "listaCriterioExibicaoCampo" : getName() + ".listaCriterioExibicaoCampo");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPOPAI() {
		return new DomainFieldNameCriterioExibicaoCampo(
				getName().equals("") ? "listaCriterioExibicaoCampoPai" : getName() + ".listaCriterioExibicaoCampoPai");
	}

	public DomainFieldName REAPROVEITARULTIMOVALOR() {
		return new DomainFieldName(
				getName().equals("") ? "reaproveitarUltimoValor" : getName() + ".reaproveitarUltimoValor");
	}

	public DomainFieldName EXIBIRNORESUMO() {
		return new DomainFieldName(getName().equals("") ? "exibirNoResumo" : getName() + ".exibirNoResumo");
	}

	/**
	 * The three script accessors share one return type and differ only in the segment they append.
	 */
	public DomainFieldNameScriptMobile SCRIPTVALORCALCULADO() {
		return new DomainFieldNameScriptMobile(
				getName().equals("") ? "scriptValorCalculado" : getName() + ".scriptValorCalculado");
	}

	public DomainFieldNameScriptMobile SCRIPTVALORDEFAULT() {
		return new DomainFieldNameScriptMobile(
				getName().equals("") ? "scriptValorDefault" : getName() + ".scriptValorDefault");
	}

	public DomainFieldNameScriptMobile SCRIPTVALIDACAO() {
		return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptValidacao" : getName() + ".scriptValidacao");
	}

	public DomainFieldName APAGARCAMPOMULTIPLO() {
		return new DomainFieldName(getName().equals("") ? "apagarCampoMultiplo" : getName() + ".apagarCampoMultiplo");
	}

	public DomainFieldName COPIARVALOR() {
		return new DomainFieldName(getName().equals("") ? "copiarValor" : getName() + ".copiarValor");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(
				getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	/**
	 * Root gives "oid"; with the prefix "campo" it gives "campo.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
