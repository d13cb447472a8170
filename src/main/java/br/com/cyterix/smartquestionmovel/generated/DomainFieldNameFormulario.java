/*
 * Builds dotted paths in which EMPRESA, LISTAVERSAOFORMULARIO and VERSAOATIVA return typed
 * builders for further navigation, while the other accessors return plain leaves. Each call reads
 * getName() and returns a new object, so a single root instance can be reused for any number of
 * paths. A chain such as EMPRESA() followed by an Empresa accessor produces a two-segment path.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameFormulario extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameFormulario() {
		this("");
	}

	protected DomainFieldNameFormulario(String name) {
		super(name);
	}

	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName CODIGO(){
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}

	/**
	 * For example, new DomainFieldNameFormulario().EMPRESA().DETALHE() returns a DomainFieldName
	 * named "empresa.detalhe".
	 */
	public DomainFieldNameEmpresa EMPRESA(){
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}

	public DomainFieldName RESUMIVEL(){
		return new DomainFieldName(getName().equals("") ? "resumivel" : getName() + ".resumivel");
	}

	/**
	 * LISTAVERSAOFORMULARIO and VERSAOATIVA return the same builder type with different segments,
	 * "listaVersaoFormulario" and "versaoAtiva", so choosing between them changes only the path
	 * string.
	 */
	public DomainFieldNameVersaoFormulario LISTAVERSAOFORMULARIO(){
		return new DomainFieldNameVersaoFormulario(getName().equals("") ? "listaVersaoFormulario" : getName() + ".listaVersaoFormulario");
	}

	public DomainFieldNameVersaoFormulario VERSAOATIVA(){
		return new DomainFieldNameVersaoFormulario(getName().equals("") ? "versaoAtiva" : getName() + ".versaoAtiva");
	}

	public DomainFieldName ORIGINALOID(){
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}

	public DomainFieldName CUSTOMFIELDS(){
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD(){
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}

	/**
	 * Under prefix "f" this returns "f.oid", and at the root it returns just "oid".
	 */
	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
