/*
 * Builds dotted property-path names for a visit type, the widest path class here. Each accessor
 * returns a new object whose name is the field name at the root, or getName() plus a dot and the
 * field name otherwise. Four accessors (EMPRESA, LISTAASSOCIACAOTIPOVISITAFORMULARIO,
 * TEMPLATERECIBOMOVEL and SCRIPTEXIBICAO) return typed path classes so chains can go deeper; the
 * rest are leaves. This class and DomainFieldNameTipoVisitaFormulario point at each other, so
 * chains may cycle and grow without limit. The paths are built purely from getName(), with no
 * shared state.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameTipoVisita extends DomainFieldName {

	private static final long serialVersionUID = 1L;

	/**
	 * Root entry point: with the empty name, NOME() yields "nome".
	 */
	public DomainFieldNameTipoVisita() {
		this("");
	}

	/**
	 * Reached from the association, kiosk and service-point-link classes, each passing its own
	 * path ending in "tipoVisita".
	 */
	protected DomainFieldNameTipoVisita(String prefix) {
		super(prefix);
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + ".nome");
	}
		
	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + ".codigo");
	}
		
	public DomainFieldName SIGLA() {
		return new DomainFieldName(getName().equals("") ? "sigla" : getName() + ".sigla");
	}
		
	public DomainFieldName DESCRICAO() {
		return new DomainFieldName(getName().equals("") ? "descricao" : getName() + ".descricao");
	}
		
	/**
	 * Typed return lets callers reach company fields; from the root the result is built with
	 * "empresa".
	 */
	public DomainFieldNameEmpresa EMPRESA() {
		return new DomainFieldNameEmpresa(getName().equals("") ? "empresa" : getName() + ".empresa");
	}
		
	/**
	 * Opens a cycle: LISTAASSOCIACAOTIPOVISITAFORMULARIO().TIPOVISITA() comes back to this class
	 * with the name "listaAssociacaoTipoVisitaFormulario.tipoVisita", and every further round adds
	 * two more segments.
	 */
	public DomainFieldNameTipoVisitaFormulario LISTAASSOCIACAOTIPOVISITAFORMULARIO() {
		return new DomainFieldNameTipoVisitaFormulario(getName().equals("") ? "listaAssociacaoTipoVisitaFormulario" : getName() + ".listaAssociacaoTipoVisitaFormulario");
	}
		
	public DomainFieldName FINALIZACAOOBRIGATORIA() {
		return new DomainFieldName(getName().equals("") ? "finalizacaoObrigatoria" : getName() + ".finalizacaoObrigatoria");
	}
		
	public DomainFieldName TEMRESUMO() {
		return new DomainFieldName(getName().equals("") ? "temResumo" : getName() + ".temResumo");
	}
		
	/**
	 * The path text keeps the literal's casing, so this yields "iniciarViaQRCode", not a form
	 * derived from the method name. Any rename must change the literal.
	 */
	public DomainFieldName INICIARVIAQRCODE() {
		return new DomainFieldName(getName().equals("") ? "iniciarViaQRCode" : getName() + ".iniciarViaQRCode");
	}
		
	public DomainFieldName FINALIZARVIAQRCODE() {
		return new DomainFieldName(getName().equals("") ? "finalizarViaQRCode" : getName() + ".finalizarViaQRCode");
	}
		
	public DomainFieldName LEITURAQRCODEOBRIGATORIO() {
		return new DomainFieldName(getName().equals("") ? "leituraQRCodeObrigatorio" : getName() + ".leituraQRCodeObrigatorio");
	}
		
	public DomainFieldName PODECRIARATENDIMENTO() {
		return new DomainFieldName(getName().equals("") ? "podeCriarAtendimento" : getName() + ".podeCriarAtendimento");
	}
		
	/**
	 * Typed return continues into the receipt template's fields, e.g. "x.templateReciboMovel" when
	 * getName() is "x".
	 */
	public DomainFieldNameTemplateReciboMovel TEMPLATERECIBOMOVEL() {
		return new DomainFieldNameTemplateReciboMovel(getName().equals("") ? "templateReciboMovel" : getName() + ".templateReciboMovel");
	}
		
	public DomainFieldName CONTABILIZARVISITA() {
		return new DomainFieldName(getName().equals("") ? "contabilizarVisita" : getName() + ".contabilizarVisita");
	}
		
	public DomainFieldName BLOQUEARVISUALIZACAOMOBILE() {
		return new DomainFieldName(getName().equals("") ? "bloquearVisualizacaoMobile" : getName() + ".bloquearVisualizacaoMobile");
	}
		
	public DomainFieldName EDITARDATAFIMMOBILE() {
		return new DomainFieldName(getName().equals("") ? "editarDataFimMobile" : getName() + ".editarDataFimMobile");
	}
		
	public DomainFieldName EDITARDATAINICIOMOBILE() {
		return new DomainFieldName(getName().equals("") ? "editarDataInicioMobile" : getName() + ".editarDataInicioMobile");
	}
		
	public DomainFieldName CAPTURARLOCALIZACAOATENDIMENTO() {
		return new DomainFieldName(getName().equals("") ? "capturarLocalizacaoAtendimento" : getName() + ".capturarLocalizacaoAtendimento");
	}
		
	/**
	 * Returns the script path class used also by
	 * DomainFieldNameTipoVisitaFormulario.SCRIPTCRITERIO, here under the property
	 * "scriptExibicao".
	 */
	public DomainFieldNameScriptMobile SCRIPTEXIBICAO() {
		return new DomainFieldNameScriptMobile(getName().equals("") ? "scriptExibicao" : getName() + ".scriptExibicao");
	}
		
	public DomainFieldName OBRIGATORIOATENDERFILHOS() {
		return new DomainFieldName(getName().equals("") ? "obrigatorioAtenderFilhos" : getName() + ".obrigatorioAtenderFilhos");
	}
		
	public DomainFieldName PERMITIRATENDERFILHOS() {
		return new DomainFieldName(getName().equals("") ? "permitirAtenderFilhos" : getName() + ".permitirAtenderFilhos");
	}
		
	public DomainFieldName INICIARATENDIMENTOPROXIMOFILHOAUTOMATICO() {
		return new DomainFieldName(getName().equals("") ? "iniciarAtendimentoProximoFilhoAutomatico" : getName() + ".iniciarAtendimentoProximoFilhoAutomatico");
	}
		
	public DomainFieldName PERMITIRUSAREMORDEMSERVICO() {
		return new DomainFieldName(getName().equals("") ? "permitirUsarEmOrdemServico" : getName() + ".permitirUsarEmOrdemServico");
	}
		
	public DomainFieldName PADRAOORDEMSERVICO() {
		return new DomainFieldName(getName().equals("") ? "padraoOrdemServico" : getName() + ".padraoOrdemServico");
	}
		
	public DomainFieldName VALIDARRECONHECIMENTOFACIAL() {
		return new DomainFieldName(getName().equals("") ? "validarReconhecimentoFacial" : getName() + ".validarReconhecimentoFacial");
	}
		
	/**
	 * A leaf like the flags above; the returned name says nothing about the value's type or unit.
	 */
	public DomainFieldName DURACAOPADRAOMINUTOS() {
		return new DomainFieldName(getName().equals("") ? "duracaoPadraoMinutos" : getName() + ".duracaoPadraoMinutos");
	}
		
	public DomainFieldName PERMITIRCOPIAR() {
		return new DomainFieldName(getName().equals("") ? "permitirCopiar" : getName() + ".permitirCopiar");
	}
		
	public DomainFieldName IMPEDIRATENDIMENTOFORADISTANCIA() {
		return new DomainFieldName(getName().equals("") ? "impedirAtendimentoForaDistancia" : getName() + ".impedirAtendimentoForaDistancia");
	}
		
	/**
	 * ORIGINALOID, CUSTOMFIELDS, TEMALTERACAOCUSTOMFIELD and OID match the accessors of the same
	 * names in every other path class here.
	 */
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
