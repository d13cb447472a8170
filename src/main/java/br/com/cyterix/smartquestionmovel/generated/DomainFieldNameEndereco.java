/*
 * Creates dotted field paths using the same rule as the other builders: an empty current name
 * gives the bare field, and otherwise the path is the current name, a dot and the field. CIDADE
 * and PONTOATENDIMENTO return typed builders that carry the extended path, so a chain can keep
 * going past them. Every other accessor returns a plain DomainFieldName and ends the chain there.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameEndereco extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameEndereco() {
		this("");
	}

	protected DomainFieldNameEndereco(String name) {
		super(name);
	}

	/**
	 * The segment here matches the entity's own name but is still prefixed as usual: under "a" it
	 * becomes "a.endereco", and at the root it is plain "endereco".
	 */
	public DomainFieldName ENDERECO(){
		return new DomainFieldName(getName().equals("") ? "endereco" : getName() + ".endereco");
	}

	public DomainFieldName NUMERO(){
		return new DomainFieldName(getName().equals("") ? "numero" : getName() + ".numero");
	}

	public DomainFieldName COMPLEMENTO(){
		return new DomainFieldName(getName().equals("") ? "complemento" : getName() + ".complemento");
	}

	public DomainFieldName BAIRRO(){
		return new DomainFieldName(getName().equals("") ? "bairro" : getName() + ".bairro");
	}

	/**
	 * The returned builder is named "cidade" at the root or "<prefix>.cidade" under a prefix, and
	 * its own accessors append to that name.
	 */
	public DomainFieldNameCidade CIDADE(){
		return new DomainFieldNameCidade(getName().equals("") ? "cidade" : getName() + ".cidade");
	}

	public DomainFieldName LATITUDE(){
		return new DomainFieldName(getName().equals("") ? "latitude" : getName() + ".latitude");
	}

	public DomainFieldName LONGITUDE(){
		return new DomainFieldName(getName().equals("") ? "longitude" : getName() + ".longitude");
	}

	public DomainFieldName TELEFONE(){
		return new DomainFieldName(getName().equals("") ? "telefone" : getName() + ".telefone");
	}

	public DomainFieldName EMAIL(){
		return new DomainFieldName(getName().equals("") ? "email" : getName() + ".email");
	}

	/**
	 * Returns a DomainFieldNamePontoAtendimento so that further segments can follow
	 * "pontoAtendimento".
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO(){
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + ".pontoAtendimento");
	}

	public DomainFieldName ATIVO(){
		return new DomainFieldName(getName().equals("") ? "ativo" : getName() + ".ativo");
	}

	/**
	 * This path differs from TEMALTERACAOCUSTOMFIELD below: one returns "temAlteracao" and the
	 * other "temAlteracaoCustomField".
	 */
	public DomainFieldName TEMALTERACAO(){
		return new DomainFieldName(getName().equals("") ? "temAlteracao" : getName() + ".temAlteracao");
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
