/*
 * Builds dotted property-path names for an enumeration-field type's fields. Each accessor returns
 * a new DomainFieldName: at the root (empty getName()) the name is just the field name, and
 * otherwise it is getName() followed by a dot and the field name. A caller starts from the public
 * no-argument constructor and chains accessors to reach nested paths. The two list accessors
 * return DomainFieldNameOpcaoCampoEnumeracao, so a chain can go on into option fields; the other
 * accessors return plain DomainFieldName. Nothing is cached, so every call builds a fresh object
 * from the current getName().
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoCampoEnumeracao extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: with the empty name, NOME() yields "nome" rather than ".nome".
	 */
	public DomainFieldNameTipoCampoEnumeracao() {
		this("");
	}

	/**
	 * Lets accessors in other classes of this package start this type from a path they have
	 * already built.
	 */
	protected DomainFieldNameTipoCampoEnumeracao(String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}
		
	public DomainFieldName EXIBIRCOMOCHECKBOXES() {
		return new DomainFieldName(getName().equals("") ? "exibirComoCheckBoxes" : getName() + ".exibirComoCheckBoxes");
	}
		
	public DomainFieldName USARAUTOCOMPLETAR() {
		return new DomainFieldName(getName().equals("") ? "usarAutoCompletar" : getName() + ".usarAutoCompletar");
	}
		
	public DomainFieldName USARTELAPESQUISA() {
		return new DomainFieldName(getName().equals("") ? "usarTelaPesquisa" : getName() + ".usarTelaPesquisa");
	}
		
	public DomainFieldName EXIBIRCOMOGALERIAIMAGENS() {
		return new DomainFieldName(getName().equals("") ? "exibirComoGaleriaImagens" : getName() + ".exibirComoGaleriaImagens");
	}
		
	public DomainFieldName AUTOAJUSTAR() {
		return new DomainFieldName(getName().equals("") ? "autoAjustar" : getName() + ".autoAjustar");
	}
		
	/**
	 * Returns the typed path class so a chain can continue into the list element's own fields.
	 * When getName() is "x" the result is built with "x.listaOpcaoCampoEnumeracaoAtivosInativos".
	 */
	public DomainFieldNameOpcaoCampoEnumeracao LISTAOPCAOCAMPOENUMERACAOATIVOSINATIVOS() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "listaOpcaoCampoEnumeracaoAtivosInativos" : getName() + ".listaOpcaoCampoEnumeracaoAtivosInativos");
	}
		
	public DomainFieldNameOpcaoCampoEnumeracao LISTAOPCAOCAMPOENUMERACAOATIVOS() {
		return new DomainFieldNameOpcaoCampoEnumeracao(getName().equals("") ? "listaOpcaoCampoEnumeracaoAtivos" : getName() + ".listaOpcaoCampoEnumeracaoAtivos");
	}
		
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + ".originalOid");
	}
		
	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + ".customFields");
	}
		
	/**
	 * The string literal, not the upper-case method name, sets the path text, so its camel case
	 * must match the property exactly.
	 */
	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + ".temAlteracaoCustomField");
	}
			
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + ".oid");
	}
		
}
