/*
 * Builds property paths for a visit-cycle version record. Every accessor derives a new field-name
 * object from this one's name, appending the property after a dot, or using the property alone
 * when the name is empty. This object is never modified. Properties that refer to other records
 * come back as their typed field-name classes.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameVersaoCicloVisita extends DomainFieldName {
	private static final long serialVersionUID = 1L;

	public DomainFieldNameVersaoCicloVisita() {
		this("");
	}

	protected DomainFieldNameVersaoCicloVisita(String name) {
		super(name);
	}

	public DomainFieldNameCicloVisita CICLOVISITA() {
		return new DomainFieldNameCicloVisita((getName().equals("") ? "cicloVisita" : (getName() + ".cicloVisita")));
	}

	/**
	 * The path names the list property itself, with no element index: from a root it is
	 * "listaCicloPontoAtendimento", and under the prefix "v" it is "v.listaCicloPontoAtendimento".
	 * The result is carried in the element type's field-name class.
	 */
	public DomainFieldNameCicloPontoAtendimento LISTACICLOPONTOATENDIMENTO() {
		return new DomainFieldNameCicloPontoAtendimento(
				(getName().equals("") ? "listaCicloPontoAtendimento" : (getName() + ".listaCicloPontoAtendimento")));
	}

	public DomainFieldName INICIOVALIDADE() {
		return new DomainFieldName((getName().equals("") ? "inicioValidade" : (getName() + ".inicioValidade")));
	}

	public DomainFieldName FIMVALIDADE() {
		return new DomainFieldName((getName().equals("") ? "fimValidade" : (getName() + ".fimValidade")));
	}

	public DomainFieldName KML() {
		return new DomainFieldName((getName().equals("") ? "kml" : (getName() + ".kml")));
	}

	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName((getName().equals("") ? "originalOid" : (getName() + ".originalOid")));
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName((getName().equals("") ? "customFields" : (getName() + ".customFields")));
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName((getName().equals("") ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField")));
	}

	public DomainFieldName OID() {
		return new DomainFieldName((getName().equals("") ? "oid" : (getName() + ".oid")));
	}

}
