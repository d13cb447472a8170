/*
 * Has the same accessors and segments as DomainFieldNameDesbloqueioPlanejamento: nome, dataInicio,
 * dataFim, intervaloHoraExcecao, plus the four trailing fields that every builder here repeats.
 * Each path joins the current name and the field with a dot, or uses the bare field when the
 * current name is empty. All of its accessors yield plain DomainFieldName objects.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Gerado automaticamente
 */
public class DomainFieldNameExcecaoPlanejamento extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameExcecaoPlanejamento() {
		this("");
	}

	/**
	 * The prefix must already be a complete path; this class does not check or trim it.
	 */
	protected DomainFieldNameExcecaoPlanejamento(String name) {
		super(name);
	}

	public DomainFieldName NOME(){
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}

	public DomainFieldName DATAINICIO(){
		return new DomainFieldName(getName().equals("") ? "dataInicio" : getName() + ".dataInicio");
	}

	public DomainFieldName DATAFIM(){
		return new DomainFieldName(getName().equals("") ? "dataFim" : getName() + ".dataFim");
	}

	/**
	 * With prefix "p" this returns "p.intervaloHoraExcecao", and the segment keeps its mixed case
	 * exactly as written.
	 */
	public DomainFieldName INTERVALOHORAEXCECAO(){
		return new DomainFieldName(getName().equals("") ? "intervaloHoraExcecao" : getName() + ".intervaloHoraExcecao");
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
