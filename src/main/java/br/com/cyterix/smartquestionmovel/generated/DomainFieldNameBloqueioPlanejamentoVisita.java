/*
 * Produces dotted field paths for BloqueioPlanejamentoVisita. Each accessor returns a new
 * DomainFieldName named by the bare field name when this instance's name is empty, and otherwise
 * by this name, a '.' and the field name.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Every accessor here returns a plain DomainFieldName, so no typed chaining continues past any of
 * these fields.
 */
public class DomainFieldNameBloqueioPlanejamentoVisita extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * With the empty root name, DATAINICIO() yields "dataInicio".
	 */
	public DomainFieldNameBloqueioPlanejamentoVisita() {
		this("");
	}

	/**
	 * A prefix such as "bloqueio" would make DATAINICIO() give "bloqueio.dataInicio".
	 */
	protected DomainFieldNameBloqueioPlanejamentoVisita(String name) {
		super(name);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(this.getName().equals("") ? "nome" : this.getName() + '.' + "nome");
	}

	public DomainFieldName DATAINICIO() {
		return new DomainFieldName(this.getName().equals("") ? "dataInicio" : this.getName() + '.' + "dataInicio");
	}

	public DomainFieldName DATAFIM() {
		return new DomainFieldName(this.getName().equals("") ? "dataFim" : this.getName() + '.' + "dataFim");
	}

	public DomainFieldName INTERVALOHORAEXCECAO() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraExcecao" : this.getName() + '.' + "intervaloHoraExcecao");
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

	public DomainFieldName OID() {
		return new DomainFieldName(this.getName().equals("") ? "oid" : this.getName() + '.' + "oid");
	}

}
