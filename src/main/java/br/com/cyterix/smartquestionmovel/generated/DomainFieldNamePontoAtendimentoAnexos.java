/*
 * Builds dotted property-path names for the fields of the PontoAtendimentoAnexos helper: nome,
 * anexo, nomeAnexo, a link to the PontoAtendimento helper, and the four shared fields. A root
 * built with the public constructor gives bare segments such as "nomeAnexo". A helper with a
 * prefix gives the prefix, a dot and the segment.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePontoAtendimentoAnexos extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNamePontoAtendimentoAnexos() {
		this("");
	}

	protected DomainFieldNamePontoAtendimentoAnexos(String legacyName) {
		super(legacyName);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}

	/**
	 * Leads back to the PontoAtendimento helper, whose LISTAPONTOATENDIMENTOANEXOS returns this
	 * class, so paths such as "pontoAtendimento.listaPontoAtendimentoAnexos.pontoAtendimento" can
	 * be built.
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + "." + "pontoAtendimento");
	}

	public DomainFieldName ANEXO() {
		return new DomainFieldName(getName().equals("") ? "anexo" : getName() + "." + "anexo");
	}

	public DomainFieldName NOMEANEXO() {
		return new DomainFieldName(getName().equals("") ? "nomeAnexo" : getName() + "." + "nomeAnexo");
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + "." + "customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + "." + "temAlteracaoCustomField");
	}

	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
