/*
 * Derives dotted property paths from a stored name, using the empty name as the root. Each
 * accessor tests whether getName() is empty. If it is, the accessor returns its segment alone,
 * else "name.segment", wrapped in a new object. Besides the shared properties, two extra accessors
 * appear first: one for an enumeration-type entity and one for an options-filter script. Calls
 * never change the receiver, so one instance can be reused to build many paths.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioEnumeracao extends br.com.cyterix.alfw.domain.DomainFieldName {

	/**
	 * Fixed serialization version identifier for this class, used if instances are serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Builds the root; TIPOCAMPOENUMERACAO() on it gives "tipoCampoEnumeracao" with no dot.
	 */
	public DomainFieldNameCampoFormularioEnumeracao() {
		this("");
	}

	/**
	 * Prefix constructor; with the prefix "campos", CODIGO() returns "campos.codigo".
	 */
	protected DomainFieldNameCampoFormularioEnumeracao(String name) {
		super(name);
	}

	/**
	 * Returns the enumeration-type entity's path class instead of a plain name, so the result
	 * keeps that type.
	 */
	public DomainFieldNameTipoCampoEnumeracao TIPOCAMPOENUMERACAO() {
		return new DomainFieldNameTipoCampoEnumeracao(
				getName().equals("") ? "tipoCampoEnumeracao" : getName() + ".tipoCampoEnumeracao");
	}

	/**
	 * Uses the same script path type as the other script accessors; only the segment
	 * "scriptFiltroOpcoes" sets it apart.
	 */
	public DomainFieldNameScriptMobile SCRIPTFILTROOPCOES() {
		return new DomainFieldNameScriptMobile(
				getName().equals("") ? "scriptFiltroOpcoes" : getName() + ".scriptFiltroOpcoes");
	}

	/**
	 * A new instance is returned per call, and the receiver's name is read but never modified.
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
	 * List-valued segment appended without an index, for example "p.listaCriterioNaoConformidade".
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
	 * Distinct from LISTACRITERIOEXIBICAOCAMPO only by the trailing "Pai" in its segment; both
	 * return the same path type.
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

	/**
	 * The last of the script accessors, all of which wrap the prefixed segment in the same script
	 * path type.
	 */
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
	 * Root yields "oid"; a prefix "a.b" yields "a.b.oid", with the prefix used exactly as stored.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
