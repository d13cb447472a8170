/*
 * Produces dotted field paths for CalendarioDiaUtil. Each accessor builds a new DomainFieldName
 * from this instance's name: just the field name when that name is empty, or name + '.' + field
 * otherwise. LISTADIAFERIADO is the only accessor that returns a typed subclass, so it alone lets
 * a chain continue into another entity's fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * The weekday accessors form seven pairs, one per day name from segunda to domingo: a ...Util
 * field followed by its intervaloHora...Util field. A new day-level field would follow the same
 * pattern in each pair.
 */
public class DomainFieldNameCalendarioDiaUtil extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * The empty name marks the root, so SEGUNDAUTIL() here returns "segundaUtil" with no leading
	 * dot.
	 */
	public DomainFieldNameCalendarioDiaUtil() {
		this("");
	}

	/**
	 * The given name becomes the prefix for every accessor on this instance.
	 */
	protected DomainFieldNameCalendarioDiaUtil(String name) {
		super(name);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(this.getName().equals("") ? "nome" : this.getName() + '.' + "nome");
	}

	public DomainFieldName CODIGO() {
		return new DomainFieldName(this.getName().equals("") ? "codigo" : this.getName() + '.' + "codigo");
	}

	/**
	 * With prefix "calendario" this gives "calendario.segundaUtil"; the matching interval accessor
	 * gives "calendario.intervaloHoraSegundaUtil".
	 */
	public DomainFieldName SEGUNDAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "segundaUtil" : this.getName() + '.' + "segundaUtil");
	}

	public DomainFieldName INTERVALOHORASEGUNDAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraSegundaUtil" : this.getName() + '.' + "intervaloHoraSegundaUtil");
	}

	public DomainFieldName TERCAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "tercaUtil" : this.getName() + '.' + "tercaUtil");
	}

	public DomainFieldName INTERVALOHORATERCAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraTercaUtil" : this.getName() + '.' + "intervaloHoraTercaUtil");
	}

	public DomainFieldName QUARTAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "quartaUtil" : this.getName() + '.' + "quartaUtil");
	}

	public DomainFieldName INTERVALOHORAQUARTAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraQuartaUtil" : this.getName() + '.' + "intervaloHoraQuartaUtil");
	}

	public DomainFieldName QUINTAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "quintaUtil" : this.getName() + '.' + "quintaUtil");
	}

	public DomainFieldName INTERVALOHORAQUINTAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraQuintaUtil" : this.getName() + '.' + "intervaloHoraQuintaUtil");
	}

	public DomainFieldName SEXTAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "sextaUtil" : this.getName() + '.' + "sextaUtil");
	}

	public DomainFieldName INTERVALOHORASEXTAUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraSextaUtil" : this.getName() + '.' + "intervaloHoraSextaUtil");
	}

	public DomainFieldName SABADOUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "sabadoUtil" : this.getName() + '.' + "sabadoUtil");
	}

	public DomainFieldName INTERVALOHORASABADOUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraSabadoUtil" : this.getName() + '.' + "intervaloHoraSabadoUtil");
	}

	public DomainFieldName DOMINGOUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "domingoUtil" : this.getName() + '.' + "domingoUtil");
	}

	/**
	 * Last of the seven day pairs; the literal in both branches must match, or root and nested
	 * paths name different fields.
	 */
	public DomainFieldName INTERVALOHORADOMINGOUTIL() {
		return new DomainFieldName(this.getName().equals("") ? "intervaloHoraDomingoUtil" : this.getName() + '.' + "intervaloHoraDomingoUtil");
	}

	/**
	 * Returns DomainFieldNameDiaFeriado, so element fields of the list follow "listaDiaFeriado."
	 * in the path.
	 */
	public DomainFieldNameDiaFeriado LISTADIAFERIADO() {
		return new DomainFieldNameDiaFeriado(this.getName().equals("") ? "listaDiaFeriado" : this.getName() + '.' + "listaDiaFeriado");
	}

	/**
	 * This and the two permitir... accessors after it are plain leaf names with no further typed
	 * chaining.
	 */
	public DomainFieldName DURACAOPADRAOPLANEJAMENTO() {
		return new DomainFieldName(this.getName().equals("") ? "duracaoPadraoPlanejamento" : this.getName() + '.' + "duracaoPadraoPlanejamento");
	}

	public DomainFieldName PERMITIREDITARDATAFIMPLANEJADA() {
		return new DomainFieldName(this.getName().equals("") ? "permitirEditarDataFimPlanejada" : this.getName() + '.' + "permitirEditarDataFimPlanejada");
	}

	public DomainFieldName PERMITIRPLANEJAMENTOSSIMULTANEOS() {
		return new DomainFieldName(this.getName().equals("") ? "permitirPlanejamentosSimultaneos" : this.getName() + '.' + "permitirPlanejamentosSimultaneos");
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
	 * Same construction as every other accessor here, e.g. "oid" at the root.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(this.getName().equals("") ? "oid" : this.getName() + '.' + "oid");
	}

}
