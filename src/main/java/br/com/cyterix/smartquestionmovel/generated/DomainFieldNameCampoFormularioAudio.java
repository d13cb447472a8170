/*
 * Produces dotted field-path names for one entity. Each accessor takes this instance's name, adds
 * a dot and its segment, or uses the segment alone when the name is empty, and wraps the result in
 * a new name object. The accessor set is that of DomainFieldNameCampoFormulario plus
 * DURACAOMAXIMA() and HABILITARGALERIA(). Nested fields come back as typed name objects built with
 * the full path, and plain fields come back as DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioAudio extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCampoFormularioAudio() {
		// This is the public entry point; the empty name selects the bare-segment branch, so
		// DURACAOMAXIMA() gives "duracaoMaxima".
		this("");
	}

	/**
	 * Only this package or a subclass can call this; with "audio" as the name, DURACAOMAXIMA()
	 * gives "audio.duracaoMaxima".
	 */
	protected DomainFieldNameCampoFormularioAudio(String str) {
		super(str);
	}

	public DomainFieldName DURACAOMAXIMA() {
		// The check uses equals(""), so only an exactly empty name counts as root; a name made of
		// spaces is treated as a prefix and gets a dot appended.
		return new DomainFieldName(getName().equals("") ? "duracaoMaxima" : getName() + ".duracaoMaxima");
	}

	public DomainFieldName HABILITARGALERIA() {
		return new DomainFieldName(getName().equals("") ? "habilitarGaleria" : getName() + ".habilitarGaleria");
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
	 * With name "a", this yields a DomainFieldNameEmpresa named "a.empresa", which further path
	 * building starts from.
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
	 * The expression wraps over two lines without extra parentheses, because the conditional
	 * operator binds looser than +.
	 */
	public DomainFieldNameCriterioNaoConformidade LISTACRITERIONAOCONFORMIDADE() {
		return new DomainFieldNameCriterioNaoConformidade(getName().equals("") ? "listaCriterioNaoConformidade" : getName()
				+ ".listaCriterioNaoConformidade");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(getName().equals("") ? "listaCriterioExibicaoCampo" : getName()
				+ ".listaCriterioExibicaoCampo");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPOPAI() {
		return new DomainFieldNameCriterioExibicaoCampo(getName().equals("") ? "listaCriterioExibicaoCampoPai" : getName()
				+ ".listaCriterioExibicaoCampoPai");
	}

	public DomainFieldName REAPROVEITARULTIMOVALOR() {
		return new DomainFieldName(getName().equals("") ? "reaproveitarUltimoValor" : getName() + ".reaproveitarUltimoValor");
	}

	public DomainFieldName EXIBIRNORESUMO() {
		return new DomainFieldName(getName().equals("") ? "exibirNoResumo" : getName() + ".exibirNoResumo");
	}

	/**
	 * The three script accessors return DomainFieldNameScriptMobile under distinct segments.
	 */
	public DomainFieldNameScriptMobile SCRIPTVALORCALCULADO() {
		return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptValorCalculado" : getName() + ".scriptValorCalculado");
	}

	public DomainFieldNameScriptMobile SCRIPTVALORDEFAULT() {
		return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptValorDefault" : getName() + ".scriptValorDefault");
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

	/**
	 * Segment casing is copied as written, so "temAlteracaoCustomField" appears in the path
	 * exactly like this.
	 */
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	/**
	 * A new object is made per call, and no result is kept between calls.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
