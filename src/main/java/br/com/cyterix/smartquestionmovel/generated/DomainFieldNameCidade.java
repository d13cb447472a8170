/*
 * Builds dot-separated property paths for the Cidade fields. Each accessor appends its segment to
 * getName(), or uses the segment alone when the name is empty, and returns a new path object.
 * Typed returns allow chaining into related types.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCidade extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameCidade() {
		this("");
	}

	protected DomainFieldNameCidade(String nestedPath) {
		super(nestedPath);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : (getName() + ".nome"));
	}

	/**
	 * The return type is DomainFieldNameEstado, so new DomainFieldNameCidade().ESTADO() carries
	 * "estado" and can be extended through that type's own accessors.
	 */
	public DomainFieldNameEstado ESTADO() {
		return new DomainFieldNameEstado(getName().equals("") ? "estado" : (getName() + ".estado"));
	}

	public DomainFieldNamePontoAtendimento LISTAPONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "listaPontoAtendimento" : (getName() + ".listaPontoAtendimento"));
	}

	/**
	 * NOMESEMACENTO is a separate path from NOME, with the segment "nomeSemAcento", and both
	 * return the base type.
	 */
	public DomainFieldName NOMESEMACENTO() {
		return new DomainFieldName(getName().equals("") ? "nomeSemAcento" : (getName() + ".nomeSemAcento"));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : (getName() + ".originalOid"));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : (getName() + ".customFields"));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField"));
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : (getName() + ".oid"));
	}
}
