/*
 * Builds property paths for its fields, and each call makes a new DomainFieldName without changing
 * this builder. DomainFieldNameFormulario.EMPRESA() creates instances of this class with the
 * prefix "empresa" or a longer one, so NOME() then yields "empresa.nome".
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameEmpresa extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameEmpresa() {
		this("");
	}

	/**
	 * The prefix is concatenated verbatim with a dot, so a prefix "x." would give "x..nome".
	 */
	protected DomainFieldNameEmpresa(String name) {
		super(name);
	}

	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName DETALHE(){
		return new DomainFieldName(getName().equals("") ? "detalhe" : getName() + ".detalhe");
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

	public DomainFieldName OID(){
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}

}
