/*
 * Builds dotted property-path names, starting from a root whose name is empty. Each accessor reads
 * the current name with getName(). If that name is empty it uses the bare property name; otherwise
 * it appends a dot and the property name. It wraps the result in a new object, and the only state
 * is the name kept by the superclass. Accessors for related entities return that entity's path
 * type instead of the plain DomainFieldName, so the result keeps a more specific type.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioBooleano extends br.com.cyterix.alfw.domain.DomainFieldName {

	/**
	 * Fixed serialization version identifier, used if instances of this class are serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with an empty name, which makes this the root: every accessor then returns its
	 * bare segment, so NOME() gives "nome".
	 */
	public DomainFieldNameCampoFormularioBooleano() {
		this("");
	}

	/**
	 * Protected, so only subclasses and classes in this package can start from a prefix; with the
	 * name "campo", OID() yields "campo.oid".
	 */
	protected DomainFieldNameCampoFormularioBooleano(String name) {
		super(name);
	}

	/**
	 * A fresh object is built on every call and nothing is cached, so repeated calls return
	 * distinct instances with equal names.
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
	 * The path "empresa" or "prefix.empresa" is handed to the entity-specific path type instead of
	 * a plain name.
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
	 * List properties follow the same rule: no index or element marker is added, only the dotted
	 * segment.
	 */
	public DomainFieldNameCriterioNaoConformidade LISTACRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(
				getName().equals("") ? "listaCriterioNaoConformidade" : getName() + ".listaCriterioNaoConformidade");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(
				getName().equals("") ? "listaCriterioExibicaoCampo" : getName() + ".listaCriterioExibicaoCampo");
	}

	/**
	 * Same return type as LISTACRITERIOEXIBICAOCAMPO, but a separate segment ending in "Pai", so
	 * the two paths never coincide.
	 */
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
	 * Under a multi-level prefix such as "a.b" this yields "a.b.oid"; the prefix is copied
	 * verbatim.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
