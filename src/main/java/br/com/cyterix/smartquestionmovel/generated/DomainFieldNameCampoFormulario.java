/*
 * Turns field references into dotted path strings. Each accessor appends its segment to this
 * instance's name with a dot, or returns the segment alone when the name is empty, and wraps the
 * text in a new name object. Plain fields come back as DomainFieldName. Nested ones come back as
 * DomainFieldNameEmpresa, DomainFieldNameCriterioNaoConformidade,
 * DomainFieldNameCriterioExibicaoCampo or DomainFieldNameScriptMobile, each built with the full
 * path so nested names start from it.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormulario extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCampoFormulario() {
		// At the root the empty name makes OID() return "oid" and CODIGO() return "codigo".
		this("");
	}

	/**
	 * Protected, so only this package or a subclass can set a prefix; with "campo", CODIGO()
	 * returns "campo.codigo".
	 */
	protected DomainFieldNameCampoFormulario(String str) {
		super(str);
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
	 * At the root this yields a DomainFieldNameEmpresa named "empresa", and with prefix "campo"
	 * one named "campo.empresa".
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
		// The + on the wrapped line belongs to the else branch, because + binds tighter than ?:,
		// so the prefix and dot are added only for a non-empty name.
		return new DomainFieldNameCriterioNaoConformidade(getName().equals("") ? "listaCriterioNaoConformidade" : getName()
				+ ".listaCriterioNaoConformidade");
	}

	public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPO() {
		return new DomainFieldNameCriterioExibicaoCampo(getName().equals("") ? "listaCriterioExibicaoCampo" : getName()
				+ ".listaCriterioExibicaoCampo");
	}

	/**
	 * Has the same return type as LISTACRITERIOEXIBICAOCAMPO(); only the segment
	 * "listaCriterioExibicaoCampoPai" tells the two paths apart.
	 */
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
	 * The three script accessors share DomainFieldNameScriptMobile as return type, and each is
	 * rooted at its own segment.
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

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	/**
	 * A fresh object is made on every call, and nothing is kept in this instance.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
