/*
 * Produces dotted field paths for CampoExtraLista. Each accessor returns a new object named by the
 * field alone when this instance's name is empty, otherwise by name + '.' + field. It carries
 * every accessor of DomainFieldNameCampoExtra plus LISTAOPCOESLISTA and USARAUTOCOMPLETAR.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Extends DomainFieldName directly rather than DomainFieldNameCampoExtra, so the shared accessors
 * are repeated here. An instance cannot be passed where DomainFieldNameCampoExtra is declared, and
 * a change to a shared field name must be made in both classes.
 */
public class DomainFieldNameCampoExtraLista extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	public DomainFieldNameCampoExtraLista() {
		this("");
	}

	protected DomainFieldNameCampoExtraLista(String name) {
		super(name);
	}

	/**
	 * Same return type as LISTAOPCOES below but a different segment: root calls give
	 * "listaOpcoesLista" and "listaOpcoes" respectively.
	 */
	public DomainFieldNameOpcaoCampoExtraLista LISTAOPCOESLISTA() {
		return new DomainFieldNameOpcaoCampoExtraLista(this.getName().equals("") ? "listaOpcoesLista" : this.getName() + '.' + "listaOpcoesLista");
	}

	/**
	 * A plain leaf name with no typed chaining after "usarAutoCompletar".
	 */
	public DomainFieldName USARAUTOCOMPLETAR() {
		return new DomainFieldName(this.getName().equals("") ? "usarAutoCompletar" : this.getName() + '.' + "usarAutoCompletar");
	}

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
	 * Identical to CampoExtra's LISTAOPCOES, so paths from either class end the same way after
	 * their prefix.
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
	 * Built like every accessor here; with prefix "campo" it gives "campo.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(this.getName().equals("") ? "oid" : this.getName() + '.' + "oid");
	}

}
