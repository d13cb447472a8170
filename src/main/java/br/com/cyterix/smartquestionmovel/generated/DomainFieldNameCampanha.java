/*
 * Produces dotted field paths for Campanha. Each accessor returns a new field-name object named by
 * the field alone when this instance's name is empty, or by name + '.' + field otherwise. The four
 * list accessors return typed subclasses, so chains continue into those element types.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampanha extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root instance: the empty name gives bare field names such as "codigo".
	 */
	public DomainFieldNameCampanha() {
		this("");
	}

	protected DomainFieldNameCampanha(String name) {
		super(name);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(this.getName().equals("") ? "nome" : this.getName() + '.' + "nome");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(this.getName().equals("") ? "codigo" : this.getName() + '.' + "codigo");
	}

	public DomainFieldName DATAINICIO() {
		return new DomainFieldName(this.getName().equals("") ? "dataInicio" : this.getName() + '.' + "dataInicio");
	}

	public DomainFieldName DATAFIM() {
		return new DomainFieldName(this.getName().equals("") ? "dataFim" : this.getName() + '.' + "dataFim");
	}

	/**
	 * Returns the association type, a different type from LISTATIPOVISITA, so
	 * "listaAssociacaoCampanhaTipoVisita" and "listaTipoVisita" continue with different accessors.
	 */
	public DomainFieldNameAssociacaoCampanhaTipoVisita LISTAASSOCIACAOCAMPANHATIPOVISITA() {
		return new DomainFieldNameAssociacaoCampanhaTipoVisita(this.getName().equals("") ? "listaAssociacaoCampanhaTipoVisita" : this.getName() + '.' + "listaAssociacaoCampanhaTipoVisita");
	}

	/**
	 * Likewise paired with LISTAPONTOATENDIMENTO, which returns a different type under a different
	 * segment name.
	 */
	public DomainFieldNameAssociacaoCampanhaPontoAtendimento LISTAASSOCIACAOCAMPANHAPONTOATENDIMENTO() {
		return new DomainFieldNameAssociacaoCampanhaPontoAtendimento(this.getName().equals("") ? "listaAssociacaoCampanhaPontoAtendimento" : this.getName() + '.' + "listaAssociacaoCampanhaPontoAtendimento");
	}

	/**
	 * Same return type as Atendimento's PONTOATENDIMENTO, so both continue with identical
	 * accessors after their own first segment.
	 */
	public DomainFieldNamePontoAtendimento LISTAPONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(this.getName().equals("") ? "listaPontoAtendimento" : this.getName() + '.' + "listaPontoAtendimento");
	}

	public DomainFieldNameTipoVisita LISTATIPOVISITA() {
		return new DomainFieldNameTipoVisita(this.getName().equals("") ? "listaTipoVisita" : this.getName() + '.' + "listaTipoVisita");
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
	 * Ends a chain; e.g. LISTAPONTOATENDIMENTO() on a root gives "listaPontoAtendimento", while
	 * OID() gives "oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(this.getName().equals("") ? "oid" : this.getName() + '.' + "oid");
	}

}
