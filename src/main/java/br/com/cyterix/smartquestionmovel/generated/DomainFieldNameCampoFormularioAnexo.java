/*
 * Builds dotted name paths for one entity's fields. Each accessor returns a new name object named
 * by its segment alone when this instance's name is empty, or by this name, a dot and the segment
 * otherwise. The accessors match those of DomainFieldNameCampoFormulario plus TAMANHOMAXIMO() and
 * EXTENSOESVALIDAS(). The class extends DomainFieldName directly, so it cannot stand in for that
 * type. Nested accessors return typed name objects that carry the prefix on.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioAnexo extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCampoFormularioAnexo() {
		// At the root, with an empty name, TAMANHOMAXIMO() yields "tamanhoMaximo" rather than
		// ".tamanhoMaximo".
		this("");
	}

	/**
	 * Only this package and subclasses can set a non-empty prefix such as "anexo", after which
	 * TAMANHOMAXIMO() yields "anexo.tamanhoMaximo".
	 */
	protected DomainFieldNameCampoFormularioAnexo(String str) {
		super(str);
	}

	public DomainFieldName TAMANHOMAXIMO() {
		return new DomainFieldName(getName().equals("") ? "tamanhoMaximo" : getName() + ".tamanhoMaximo");
	}

	/**
	 * Segments are plain string literals, so a typo here is not caught at compile time and just
	 * yields a wrong path.
	 */
	public DomainFieldName EXTENSOESVALIDAS() {
		return new DomainFieldName(getName().equals("") ? "extensoesValidas" : getName() + ".extensoesValidas");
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
	 * Returns the typed DomainFieldNameEmpresa built with the prefixed name, so nested names start
	 * from "empresa" or from the prefix followed by ".empresa".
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
	 * When the name is non-empty, the + on the next line joins the prefix and the dotted segment
	 * inside the else branch.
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
	 * The three script accessors all return DomainFieldNameScriptMobile and differ only in their
	 * segment.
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
	 * Each call allocates a fresh object, and nothing is cached in this instance.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
