/*
 * Builds dotted property-path names for a service-point type. At the root (empty getName()) an
 * accessor gives the bare field name; otherwise it gives getName() plus a dot and the field name.
 * EMPRESA and CALENDARIODIAUTIL return typed path classes so callers can keep chaining into those
 * related objects; the other accessors are leaves. DomainFieldNameTipoPontoAtendimentoTipoVisita
 * reaches this class through its protected constructor, so a chain can arrive here already
 * carrying a prefix.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoPontoAtendimento extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: EMPRESA() from here is built with "empresa".
	 */
	public DomainFieldNameTipoPontoAtendimento() {
		this("");
	}

	/**
	 * Called with the path so far, e.g. "tipoPontoAtendimento" from
	 * DomainFieldNameTipoPontoAtendimentoTipoVisita.TIPOPONTOATENDIMENTO().
	 */
	protected DomainFieldNameTipoPontoAtendimento(String prefix) {
		super(prefix);
	}

	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}
		
	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}
		
	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}
		
	public DomainFieldName PERMITIRATENDIMENTOSREPETIDOS() {
		return new DomainFieldName(getName().equals("") ? "permitirAtendimentosRepetidos" : getName() + ".permitirAtendimentosRepetidos");
	}
		
	public DomainFieldName NAOPERMITIRATENDIMENTOS() {
		return new DomainFieldName(getName().equals("") ? "naoPermitirAtendimentos" : getName() + ".naoPermitirAtendimentos");
	}
		
	/**
	 * Typed return allows nesting: from the association class,
	 * TIPOPONTOATENDIMENTO().CALENDARIODIAUTIL() is built with
	 * "tipoPontoAtendimento.calendarioDiaUtil".
	 */
	public DomainFieldNameCalendarioDiaUtil CALENDARIODIAUTIL() {
		return new DomainFieldNameCalendarioDiaUtil(getName().equals("") ? "calendarioDiaUtil" : getName() + ".calendarioDiaUtil");
	}
		
	public DomainFieldName OBRIGATORIOATENDERFILHOS() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioAtenderFilhos" : getName() + ".obrigatorioAtenderFilhos");
	}
		
	public DomainFieldName POSSUITIPOVISITA() {
		return new DomainFieldName(getName().equals("") ? "possuiTipoVisita" : getName() + ".possuiTipoVisita");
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
