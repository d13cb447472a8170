/*
 * Produces dotted field paths for CampoExtra. Each accessor builds a new name from this instance's
 * prefix, using the bare field name when the prefix is empty and prefix + '.' + field otherwise.
 * EMPRESA and LISTAOPCOES return typed subclasses for further chaining, and the rest return plain
 * DomainFieldName leaves.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoExtra extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * The empty name makes every accessor return its bare field name, e.g. "obrigatorio".
	 */
	public DomainFieldNameCampoExtra() {
		this("");
	}

	protected DomainFieldNameCampoExtra(String name) {
		super(name);
	}

	/**
	 * Returns DomainFieldNameEmpresa so that type's accessors can follow "empresa." in the path.
	 */
	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(this.getName().equals("") ? "empresa" : this.getName() + '.' + "empresa");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(this.getName().equals("") ? "codigo" : this.getName() + '.' + "codigo");
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(this.getName().equals("") ? "nome" : this.getName() + '.' + "nome");
	}

	public DomainFieldName EDITAVELTABLET() {
		return new DomainFieldName(this.getName().equals("") ? "editavelTablet" : this.getName() + '.' + "editavelTablet");
	}

	/**
	 * Returns the option-list element type, so paths continue after "listaOpcoes.".
	 */
	public DomainFieldNameOpcaoCampoExtraLista LISTAOPCOES() {
		return new DomainFieldNameOpcaoCampoExtraLista(this.getName().equals("") ? "listaOpcoes" : this.getName() + '.' + "listaOpcoes");
	}

	public DomainFieldName OBRIGATORIO() {
		return new DomainFieldName(this.getName().equals("") ? "obrigatorio" : this.getName() + '.' + "obrigatorio");
	}

	public DomainFieldName ORDEM() {
		return new DomainFieldName(this.getName().equals("") ? "ordem" : this.getName() + '.' + "ordem");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(this.getName().equals("") ? "originalOid" : this.getName() + '.' + "originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(this.getName().equals("") ? "customFields" : this.getName() + '.' + "customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(this.getName().equals("") ? "temAlteracaoCustomField" : this.getName() + '.' + "temAlteracaoCustomField");
	}

	/**
	 * Built like every accessor here, giving "oid" at the root.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(this.getName().equals("") ? "oid" : this.getName() + '.' + "oid");
	}

}
