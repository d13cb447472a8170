/*
 * Builds dotted property-path names for a text form field, including its barcode-related
 * properties. Every accessor follows one rule. From an instance with an empty name, it returns
 * just the property name. From any other instance, it returns the current name, a dot, and the
 * property name. Typed return values such as DomainFieldNameEmpresa or DomainFieldNameScriptMobile
 * carry the built path onward for further chaining. Calls share no state and each returns a fresh
 * object, so they can be made in any order.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioTexto extends DomainFieldName {

	/**
	 * Version marker for Java serialization; it has to stay the same for serialized instances to
	 * be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts a path at the root; with the empty name, EMPRESA() yields "empresa" rather than
	 * ".empresa".
	 */
	public DomainFieldNameCampoFormularioTexto() {
		this("");
	}

	/**
	 * Continues an existing path: the given name becomes the prefix that every accessor puts in
	 * front of its segment.
	 */
	protected DomainFieldNameCampoFormularioTexto(String name) {
		super(name);
	}

	public DomainFieldName COMPRIMENTOMINIMO() {
		return new DomainFieldName(getName().equals("") ? "comprimentoMinimo" : getName() + ".comprimentoMinimo");
	}

	public DomainFieldName COMPRIMENTOMAXIMO() {
		return new DomainFieldName(getName().equals("") ? "comprimentoMaximo" : getName() + ".comprimentoMaximo");
	}

	/**
	 * From a root instance this yields "barcodeHabilitado"; from an instance named "c" it yields
	 * "c.barcodeHabilitado".
	 */
	public DomainFieldName BARCODEHABILITADO() {
		return new DomainFieldName(getName().equals("") ? "barcodeHabilitado" : getName() + ".barcodeHabilitado");
	}

	public DomainFieldName BARCODEOBRIGATORIO() {
		return new DomainFieldName(getName().equals("") ? "barcodeObrigatorio" : getName() + ".barcodeObrigatorio");
	}

	public DomainFieldName BARCODEUNICO() {
		return new DomainFieldName(getName().equals("") ? "barcodeUnico" : getName() + ".barcodeUnico");
	}

	public DomainFieldName BARCODEUNICOATENDIMENTO() {
		return new DomainFieldName(
				getName().equals("") ? "barcodeUnicoAtendimento" : getName() + ".barcodeUnicoAtendimento");
	}

	/**
	 * "formatosBarcode" and "listaFormatosBarcode" are two separate segments. Both are returned as
	 * plain DomainFieldName, so neither offers typed accessors to go deeper.
	 */
	public DomainFieldName FORMATOSBARCODE() {
		return new DomainFieldName(getName().equals("") ? "formatosBarcode" : getName() + ".formatosBarcode");
	}

	public DomainFieldName LISTAFORMATOSBARCODE() {
		return new DomainFieldName(
				getName().equals("") ? "listaFormatosBarcode" : getName() + ".listaFormatosBarcode");
	}

	public DomainFieldName CRIARCAMPOMULTIPLOAUTOMATICO() {
		return new DomainFieldName(getName().equals("") ? "criarCampoMultiploAutomatico"
				: getName() + ".criarCampoMultiploAutomatico");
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
	 * The name handed over becomes the prefix inside DomainFieldNameEmpresa; from an instance
	 * named "t" it is "t.empresa".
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

	/**
	 * The three script accessors share the DomainFieldNameScriptMobile return type and differ only
	 * in the segment added, for example "x.scriptValorCalculado" versus "x.scriptValidacao".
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

	/**
	 * The whole current name is kept and exactly one segment is added: an instance named "a.b"
	 * yields "a.b.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
