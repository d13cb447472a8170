/*
 * Supplies property-path names for an emergency-request entity. PONTOATENDIMENTO and TIPOVISITA
 * return typed builders for the related objects so a path can continue past them, and the
 * remaining accessors return plain leaves. Every call builds a fresh instance from getName(), so
 * repeated calls are independent and share nothing.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameSolicitacaoEmergencial extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameSolicitacaoEmergencial() {
		this("");
	}

	/**
	 * Protected entry point for nested paths; once getName() is non-empty, every accessor below
	 * joins its property name to it with a dot.
	 */
	protected DomainFieldNameSolicitacaoEmergencial(final String prefix) {
		super(prefix);
	}

	/**
	 * When getName() returns "sol", the new builder receives "sol.pontoAtendimento", and any
	 * accessor it offers would add a further segment after that.
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimento" : getName() + "." + "pontoAtendimento");
	}
	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + "." + "tipoVisita");
	}
	public DomainFieldName DETALHE() {
		return new DomainFieldName(getName().equals("") ? "detalhe" : getName() + "." + "detalhe");
	}
	public DomainFieldName DATACRIACAO() {
		return new DomainFieldName(getName().equals("") ? "dataCriacao" : getName() + "." + "dataCriacao");
	}
	public DomainFieldName REALIZADA() {
		return new DomainFieldName(getName().equals("") ? "realizada" : getName() + "." + "realizada");
	}
	public DomainFieldName INFOSOLICITACAOEMERGENCIAL() {
		return new DomainFieldName(getName().equals("") ? "infoSolicitacaoEmergencial" : getName() + "." + "infoSolicitacaoEmergencial");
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
