/*
 * Builds dotted property-path names for the Atendimento fields, so callers name fields and nested
 * fields through typed method calls instead of raw strings. Each instance holds only the prefix
 * path kept by DomainFieldName. Every accessor creates a new object whose name is that prefix plus
 * '.' plus one field name, or just the field name when the prefix is empty. Accessors for related
 * entities return that entity's own DomainFieldName subclass, so calls chain: new
 * DomainFieldNameAtendimento().ATENDIMENTOPAI().DATAINICIO() gives "atendimentoPai.dataInicio".
 * Nothing here is cached or changed after construction.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

/**
 * Leaf accessors return a plain DomainFieldName, which ends a typed chain. Relation accessors
 * return a subclass, so the chain can continue into that entity's fields.
 */
public class DomainFieldNameAtendimento extends DomainFieldName {

	/**
	 * Serialization version identifier, kept at 1L in every field-name class of this package.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts a path at the root: the empty name makes each accessor return only its own field
	 * name, e.g. NUMEROATENDIMENTO() gives "numeroAtendimento".
	 */
	public DomainFieldNameAtendimento() {
		this("");
	}

	/**
	 * Used by the self-typed accessors below, such as ATENDIMENTOPAI, to carry an existing path
	 * forward; the name given becomes the prefix for every accessor called on the new object.
	 */
	protected DomainFieldNameAtendimento(String name) {
		super(name);
	}

	/**
	 * The empty-name test keeps a root call from producing a leading dot. With prefix "" the
	 * result is "numeroAtendimento"; with prefix "atendimentoPai" it is
	 * "atendimentoPai.numeroAtendimento". Each accessor repeats this rule, and its two literals
	 * must stay identical because one serves the root case and the other the nested case.
	 */
	public DomainFieldName NUMEROATENDIMENTO() {
		return new DomainFieldName(this.getName().equals("") ? "numeroAtendimento" : this.getName() + '.' + "numeroAtendimento");
	}

	/**
	 * Returns DomainFieldNamePontoAtendimento rather than a plain name, so that type's accessors
	 * can add further segments after "pontoAtendimento".
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTO() {
		return new DomainFieldNamePontoAtendimento(this.getName().equals("") ? "pontoAtendimento" : this.getName() + '.' + "pontoAtendimento");
	}

	public DomainFieldNameUsuario USUARIO() {
		return new DomainFieldNameUsuario(this.getName().equals("") ? "usuario" : this.getName() + '.' + "usuario");
	}

	public DomainFieldName DATAINICIO() {
		return new DomainFieldName(this.getName().equals("") ? "dataInicio" : this.getName() + '.' + "dataInicio");
	}

	public DomainFieldName DATAFIM() {
		return new DomainFieldName(this.getName().equals("") ? "dataFim" : this.getName() + '.' + "dataFim");
	}

	public DomainFieldName LATITUDE() {
		return new DomainFieldName(this.getName().equals("") ? "latitude" : this.getName() + '.' + "latitude");
	}

	public DomainFieldName DATAGPS() {
		return new DomainFieldName(this.getName().equals("") ? "dataGps" : this.getName() + '.' + "dataGps");
	}

	public DomainFieldName LONGITUDE() {
		return new DomainFieldName(this.getName().equals("") ? "longitude" : this.getName() + '.' + "longitude");
	}

	public DomainFieldName MOTIVOSEMCOORDENADAGEOGRAFICA() {
		return new DomainFieldName(this.getName().equals("") ? "motivoSemCoordenadaGeografica" : this.getName() + '.' + "motivoSemCoordenadaGeografica");
	}

	public DomainFieldNameTipoVisita TIPOVISITA() {
		return new DomainFieldNameTipoVisita(this.getName().equals("") ? "tipoVisita" : this.getName() + '.' + "tipoVisita");
	}

	/**
	 * For this list-valued field the path names the collection, and the element type's accessors
	 * append element fields after "listaResposta.".
	 */
	public DomainFieldNameResposta LISTARESPOSTA() {
		return new DomainFieldNameResposta(this.getName().equals("") ? "listaResposta" : this.getName() + '.' + "listaResposta");
	}

	public DomainFieldName STATUSATENDIMENTO() {
		return new DomainFieldName(this.getName().equals("") ? "statusAtendimento" : this.getName() + '.' + "statusAtendimento");
	}

	public DomainFieldName ENVIADO() {
		return new DomainFieldName(this.getName().equals("") ? "enviado" : this.getName() + '.' + "enviado");
	}

	public DomainFieldNameExecucaoDiaTrabalho EXECUCAODIATRABALHO() {
		return new DomainFieldNameExecucaoDiaTrabalho(this.getName().equals("") ? "execucaoDiaTrabalho" : this.getName() + '.' + "execucaoDiaTrabalho");
	}

	public DomainFieldNameOrdemServico ORDEMSERVICO() {
		return new DomainFieldNameOrdemServico(this.getName().equals("") ? "ordemServico" : this.getName() + '.' + "ordemServico");
	}

	public DomainFieldNameCampanha CAMPANHA() {
		return new DomainFieldNameCampanha(this.getName().equals("") ? "campanha" : this.getName() + '.' + "campanha");
	}

	public DomainFieldName ALARMEDISTANCIAMINIMA() {
		return new DomainFieldName(this.getName().equals("") ? "alarmeDistanciaMinima" : this.getName() + '.' + "alarmeDistanciaMinima");
	}

	public DomainFieldName INICIADOVIAQRCODE() {
		return new DomainFieldName(this.getName().equals("") ? "iniciadoViaQRCode" : this.getName() + '.' + "iniciadoViaQRCode");
	}

	public DomainFieldName FINALIZADOVIAQRCODE() {
		return new DomainFieldName(this.getName().equals("") ? "finalizadoViaQRCode" : this.getName() + '.' + "finalizadoViaQRCode");
	}

	public DomainFieldNameExecucaoCicloVisita EXECUCAOCICLOVISITA() {
		return new DomainFieldNameExecucaoCicloVisita(this.getName().equals("") ? "execucaoCicloVisita" : this.getName() + '.' + "execucaoCicloVisita");
	}

	public DomainFieldNamePlanejamentoVisita PLANEJAMENTOVISITA() {
		return new DomainFieldNamePlanejamentoVisita(this.getName().equals("") ? "planejamentoVisita" : this.getName() + '.' + "planejamentoVisita");
	}

	public DomainFieldNameSolicitacaoEmergencial SOLICITACAOEMERGENCIAL() {
		return new DomainFieldNameSolicitacaoEmergencial(this.getName().equals("") ? "solicitacaoEmergencial" : this.getName() + '.' + "solicitacaoEmergencial");
	}

	public DomainFieldName ALARMERECIBONAOIMPRESSO() {
		return new DomainFieldName(this.getName().equals("") ? "alarmeReciboNaoImpresso" : this.getName() + '.' + "alarmeReciboNaoImpresso");
	}

	public DomainFieldName DATAPRAZO() {
		return new DomainFieldName(this.getName().equals("") ? "dataPrazo" : this.getName() + '.' + "dataPrazo");
	}

	public DomainFieldName CRIADOPORMODOKIOSQUE() {
		return new DomainFieldName(this.getName().equals("") ? "criadoPorModoKiosque" : this.getName() + '.' + "criadoPorModoKiosque");
	}

	/**
	 * Returns this same class, so paths can repeat without limit:
	 * ATENDIMENTOPAI().ATENDIMENTOPAI().OID() on a root yields
	 * "atendimentoPai.atendimentoPai.oid".
	 */
	public DomainFieldNameAtendimento ATENDIMENTOPAI() {
		return new DomainFieldNameAtendimento(this.getName().equals("") ? "atendimentoPai" : this.getName() + '.' + "atendimentoPai");
	}

	public DomainFieldNameAtendimento ATENDIMENTOORIGINAL() {
		return new DomainFieldNameAtendimento(this.getName().equals("") ? "atendimentoOriginal" : this.getName() + '.' + "atendimentoOriginal");
	}

	/**
	 * Self-typed like ATENDIMENTOPAI, but the segment names a list:
	 * LISTAATENDIMENTOSFILHOS().NUMEROATENDIMENTO() on a root gives
	 * "listaAtendimentosFilhos.numeroAtendimento".
	 */
	public DomainFieldNameAtendimento LISTAATENDIMENTOSFILHOS() {
		return new DomainFieldNameAtendimento(this.getName().equals("") ? "listaAtendimentosFilhos" : this.getName() + '.' + "listaAtendimentosFilhos");
	}

	public DomainFieldName FOTOATENDIMENTOPONTO() {
		return new DomainFieldName(this.getName().equals("") ? "fotoAtendimentoPonto" : this.getName() + '.' + "fotoAtendimentoPonto");
	}

	public DomainFieldName VALORFOTOATENDIMENTOPONTO() {
		return new DomainFieldName(this.getName().equals("") ? "valorFotoAtendimentoPonto" : this.getName() + '.' + "valorFotoAtendimentoPonto");
	}

	public DomainFieldName ISIDENTICAL() {
		return new DomainFieldName(this.getName().equals("") ? "isIdentical" : this.getName() + '.' + "isIdentical");
	}

	public DomainFieldName CONFIDENCE() {
		return new DomainFieldName(this.getName().equals("") ? "confidence" : this.getName() + '.' + "confidence");
	}

	public DomainFieldName ERROVALIDACAOFACE() {
		return new DomainFieldName(this.getName().equals("") ? "erroValidacaoFace" : this.getName() + '.' + "erroValidacaoFace");
	}

	public DomainFieldName VALIDARPOSTERIORMENTE() {
		return new DomainFieldName(this.getName().equals("") ? "validarPosteriormente" : this.getName() + '.' + "validarPosteriormente");
	}

	/**
	 * A plain DomainFieldName, so no typed segment can follow "totalAtendimentosFilhos".
	 */
	public DomainFieldName TOTALATENDIMENTOSFILHOS() {
		return new DomainFieldName(this.getName().equals("") ? "totalAtendimentosFilhos" : this.getName() + '.' + "totalAtendimentosFilhos");
	}

	/**
	 * Shares its return type with ORDEMSERVICO, so both paths go on with the same accessors; only
	 * the first segment differs.
	 */
	public DomainFieldNameOrdemServico LISTAORDENSFILHAS() {
		return new DomainFieldNameOrdemServico(this.getName().equals("") ? "listaOrdensFilhas" : this.getName() + '.' + "listaOrdensFilhas");
	}

	/**
	 * ORIGINALOID, CUSTOMFIELDS, TEMALTERACAOCUSTOMFIELD and OID end every class in this package
	 * and are built by the same empty-prefix rule.
	 */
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
	 * On a nested instance the segment goes last, e.g. ATENDIMENTOPAI().OID() on a root gives
	 * "atendimentoPai.oid".
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(this.getName().equals("") ? "oid" : this.getName() + '.' + "oid");
	}

}
