/*
 * Builds dotted property-path names for a rich-text form field, with one accessor per property.
 * Each accessor reads the name this instance already holds. If that name is empty, the result is
 * the bare property name; otherwise the property name is appended after the current name and a
 * dot. Accessors returning another DomainFieldName subclass let the caller keep chaining into that
 * type, while plain DomainFieldName results end the typed chain. No state is kept beyond the name
 * held by the superclass, and every call builds a new object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioRichText extends DomainFieldName {

	/**
	 * Version marker for Java serialization; if an instance is serialized, writer and reader must
	 * agree on this value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: the empty name makes every accessor return the bare property name, so
	 * NOME() gives "nome".
	 */
	public DomainFieldNameCampoFormularioRichText() {
		this("");
	}

	/**
	 * Takes an existing path as prefix; because it is protected, other classes in this package can
	 * create an instance that continues a path.
	 */
	protected DomainFieldNameCampoFormularioRichText(String name) {
		super(name);
	}

	/**
	 * On an instance named "campo" this returns "campo.comprimentoMinimo"; on a root instance it
	 * returns "comprimentoMinimo". The check is an exact match on the empty string, so a name made
	 * only of spaces still gets a dot appended.
	 */
	public DomainFieldName COMPRIMENTOMINIMO() {
		return new DomainFieldName(getName().equals("") ? "comprimentoMinimo" : getName() + ".comprimentoMinimo");
	}

	public DomainFieldName COMPRIMENTOMAXIMO() {
		return new DomainFieldName(getName().equals("") ? "comprimentoMaximo" : getName() + ".comprimentoMaximo");
	}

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
	 * Returns the DomainFieldNameEmpresa type so the caller can continue into its properties; from
	 * the root its name is "empresa".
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

	public DomainFieldNameCriterioNaoConformidade LISTACRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(
				getName().equals("") ? "listaCriterioNaoConformidade" : getName() + ".listaCriterioNaoConformidade");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(
				getName().equals("") ? "listaCriterioExibicaoCampo" : getName() + ".listaCriterioExibicaoCampo");
	}

	/**
	 * Has the same return type as LISTACRITERIOEXIBICAOCAMPO but appends a different segment, so
	 * the two paths stay distinct while offering the same chaining.
	 */
	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPOPAI() {
		return new DomainFieldNameCriterioExibicaoCampo(getName().equals("") ? "listaCriterioExibicaoCampoPai"
				: getName() + ".listaCriterioExibicaoCampoPai");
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
		return new DomainFieldName(
				getName().equals("") ? "apagarCampoMultiplo" : getName() + ".apagarCampoMultiplo");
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
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
	
}
