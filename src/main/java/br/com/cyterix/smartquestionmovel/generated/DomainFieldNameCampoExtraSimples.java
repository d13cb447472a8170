/*
 * Builds dotted path names for one entity's fields. Each accessor appends a dot and its own
 * segment to this instance's name, or uses the bare segment when the name is empty. A root
 * instance from the public constructor gives "codigo" from CODIGO(), while an instance named
 * "campo" gives "campo.codigo". EMPRESA() and LISTAOPCOES() return typed name objects built with
 * the full path, and the other accessors return a plain DomainFieldName.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoExtraSimples extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCampoExtraSimples() {
		// The empty name marks the root and selects the bare-segment branch in every accessor
		// below.
		this("");
	}

	protected DomainFieldNameCampoExtraSimples(String str) {
		super(str);
	}

	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName EDITAVELTABLET() {
		return new DomainFieldName(getName().equals("") ? "editavelTablet" : getName() + ".editavelTablet");
	}

	public DomainFieldNameOpcaoCampoExtraLista LISTAOPCOES() {
		return new DomainFieldNameOpcaoCampoExtraLista(getName().equals("") ? "listaOpcoes" : getName() + ".listaOpcoes");
	}

	public DomainFieldName OBRIGATORIO() {
		return new DomainFieldName(getName().equals("") ? "obrigatorio" : getName() + ".obrigatorio");
	}

	public DomainFieldName ORDEM() {
		return new DomainFieldName(getName().equals("") ? "ordem" : getName() + ".ordem");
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
	 * Each call allocates a new object, and nothing is cached in this instance between calls.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
}
