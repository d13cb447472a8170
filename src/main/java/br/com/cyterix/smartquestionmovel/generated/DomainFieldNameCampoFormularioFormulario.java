/*
 * Assembles dotted property paths starting from an empty root name. Every accessor checks whether
 * getName() is empty and returns either its bare segment or "name.segment" as a new object. The
 * receiver is never altered. Four accessors at the top point to related structures and a flag:
 * FORMULARIO and FORMULARIOFILHO both return the same path type under different segments, and
 * GRUPOFORMULARIOFILHO returns the group path type. The remaining accessors cover the shared
 * property set and use the same rule.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioFormulario extends br.com.cyterix.alfw.domain.DomainFieldName {

	/**
	 * Constant serialization version identifier, meaningful only if instances are serialized.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root constructor: with the empty name, FORMULARIO() returns just "formulario".
	 */
	public DomainFieldNameCampoFormularioFormulario() {
		this("");
	}

	/**
	 * Prefix constructor for subclasses and same-package code; with the name "c",
	 * PREENCHERPARCIAL() gives "c.preencherParcial".
	 */
	protected DomainFieldNameCampoFormularioFormulario(String name) {
		super(name);
	}

	/**
	 * Returns the related entity's path type, so the result keeps that type.
	 */
	public DomainFieldNameFormulario FORMULARIO() {
		return new DomainFieldNameFormulario(getName().equals("") ? "formulario" : getName() + ".formulario");
	}

	/**
	 * Same return type as FORMULARIO, but the segment "formularioFilho" keeps the two paths apart,
	 * for example "c.formulario" against "c.formularioFilho".
	 */
	public DomainFieldNameFormulario FORMULARIOFILHO() {
		return new DomainFieldNameFormulario(
				getName().equals("") ? "formularioFilho" : getName() + ".formularioFilho");
	}

	/**
	 * Typed with the group path class; under the prefix "c" the name becomes
	 * "c.grupoFormularioFilho".
	 */
	public DomainFieldNameGrupoFormulario GRUPOFORMULARIOFILHO() {
		return new DomainFieldNameGrupoFormulario(
				getName().equals("") ? "grupoFormularioFilho" : getName() + ".grupoFormularioFilho");
	}

	/**
	 * Scalar property, so a plain DomainFieldName is returned rather than a typed path.
	 */
	public DomainFieldName PREENCHERPARCIAL() {
		return new DomainFieldName(
				getName().equals("") ? "preencherParcial" : getName() + ".preencherParcial");
	}

	/**
	 * Each call allocates a new object and nothing is cached, so results can be kept without
	 * affecting this instance.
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
	 * The list segment is appended exactly like a scalar one, with no index or element marker.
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
	 * The segment ends in "Pai", which separates it from LISTACRITERIOEXIBICAOCAMPO, although both
	 * return the same type.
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

	/**
	 * The script accessors all produce the script path type and differ only in the segment they
	 * append.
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
	 * At the root this gives "oid"; under the prefix "a.b" it gives "a.b.oid", since the stored
	 * name is copied verbatim.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
