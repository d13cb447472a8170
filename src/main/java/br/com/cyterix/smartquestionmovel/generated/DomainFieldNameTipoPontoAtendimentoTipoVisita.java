/*
 * Builds dotted property-path names for a link between a service-point type and a visit type. Each
 * of its two typed accessors hands the chain to the path class of one side of the link. For
 * example, from the root, TIPOVISITA().EMPRESA() is built with "tipoVisita.empresa". The remaining
 * accessors are leaves, and each call returns a new object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoPontoAtendimentoTipoVisita extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point with an empty name, so TIPOVISITA() yields "tipoVisita" without a leading
	 * dot.
	 */
	public DomainFieldNameTipoPontoAtendimentoTipoVisita() {
		this("");
	}

	protected DomainFieldNameTipoPontoAtendimentoTipoVisita(String prefix) {
		super(prefix);
	}

	/**
	 * Uses DomainFieldNameTipoVisita's protected prefix constructor, which works because both
	 * classes share this package.
	 */
	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "tipoVisita" : getName() + ".tipoVisita");
	}
		
	public DomainFieldNameTipoPontoAtendimento TIPOPONTOATENDIMENTO() {
		return new DomainFieldNameTipoPontoAtendimento(getName().equals("") ? "tipoPontoAtendimento" : getName() + ".tipoPontoAtendimento");
	}
		
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
		
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
		
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
			
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
		
}
