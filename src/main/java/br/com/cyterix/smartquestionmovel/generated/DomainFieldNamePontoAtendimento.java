/*
 * Builds dotted property-path names for the fields of the PontoAtendimento helper: contact and
 * address data, visit dates, flags, and links to other entities and to lists of them. Each
 * accessor reads getName() once and returns a fresh object. The result is the bare field at the
 * root, or prefix + "." + field below it. The PlanejamentoVisita, Anexos and Imagem helpers in
 * this package create instances with a prefix through the protected constructor. Two accessors
 * return this same class, and the Anexos and Imagem helpers link back to it, so paths can repeat
 * and grow without limit.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNamePontoAtendimento extends DomainFieldName {
	/**
	 * Fixed at 1L. The class declares no other fields, so the only state it serializes is what it
	 * inherits.
	 */
	private static final long serialVersionUID = 1L;

	public DomainFieldNamePontoAtendimento() {
		this("");
	}

	/**
	 * Reached from sibling helpers in this package with a prefix such as "pontoAtendimento". Their
	 * PONTOATENDIMENTO() calls depend on it staying visible to the package.
	 */
	protected DomainFieldNamePontoAtendimento(String legacyName) {
		super(legacyName);
	}

	/**
	 * The equals("") test is what separates the root from a nested helper. For example, a root
	 * gives "codigo", while a helper whose getName() is "pontoAtendimento" gives
	 * "pontoAtendimento.codigo".
	 */
	public DomainFieldName CODIGO() {
		return new DomainFieldName(getName().equals("") ? "codigo" : getName() + "." + "codigo");
	}

	public DomainFieldName CODIGOQR() {
		return new DomainFieldName(getName().equals("") ? "codigoQR" : getName() + "." + "codigoQR");
	}

	public DomainFieldNameMotivoAlteracaoQRCode MOTIVOALTERACAOQRCODE() {
		return new DomainFieldNameMotivoAlteracaoQRCode(getName().equals("") ? "motivoAlteracaoQRCode" : getName() + "." + "motivoAlteracaoQRCode");
	}

	public DomainFieldName DETALHESALTERACAOQRCODE() {
		return new DomainFieldName(getName().equals("") ? "detalhesAlteracaoQRCode" : getName() + "." + "detalhesAlteracaoQRCode");
	}

	public DomainFieldName NOME() {
		return new DomainFieldName(getName().equals("") ? "nome" : getName() + "." + "nome");
	}

	public DomainFieldName NOMESEMACENTO() {
		return new DomainFieldName(getName().equals("") ? "nomeSemAcento" : getName() + "." + "nomeSemAcento");
	}

	public DomainFieldName TELEFONE() {
		return new DomainFieldName(getName().equals("") ? "telefone" : getName() + "." + "telefone");
	}

	public DomainFieldName TELEFONECELULAR() {
		return new DomainFieldName(getName().equals("") ? "telefoneCelular" : getName() + "." + "telefoneCelular");
	}

	public DomainFieldName CEP() {
		return new DomainFieldName(getName().equals("") ? "cep" : getName() + "." + "cep");
	}

	public DomainFieldName ENDERECOCOMPLETO() {
		return new DomainFieldName(getName().equals("") ? "enderecoCompleto" : getName() + "." + "enderecoCompleto");
	}

	public DomainFieldName NUMERO() {
		return new DomainFieldName(getName().equals("") ? "numero" : getName() + "." + "numero");
	}

	public DomainFieldName COMPLEMENTO() {
		return new DomainFieldName(getName().equals("") ? "complemento" : getName() + "." + "complemento");
	}

	public DomainFieldName LATITUDE() {
		return new DomainFieldName(getName().equals("") ? "latitude" : getName() + "." + "latitude");
	}

	public DomainFieldName LONGITUDE() {
		return new DomainFieldName(getName().equals("") ? "longitude" : getName() + "." + "longitude");
	}

	/**
	 * From here the accessors mix plain names with typed helpers; UNIDADEATENDIMENTO and CIDADE
	 * return helpers whose own accessors add the next segment.
	 */
	public DomainFieldNameUnidadeAtendimento UNIDADEATENDIMENTO() {
		return new DomainFieldNameUnidadeAtendimento(getName().equals("") ? "unidadeAtendimento" : getName() + "." + "unidadeAtendimento");
	}

	public DomainFieldNameCidade CIDADE() {
		return new DomainFieldNameCidade(getName().equals("") ? "cidade" : getName() + "." + "cidade");
	}

	public DomainFieldName BAIRRO() {
		return new DomainFieldName(getName().equals("") ? "bairro" : getName() + "." + "bairro");
	}

	public DomainFieldName EMAIL() {
		return new DomainFieldName(getName().equals("") ? "email" : getName() + "." + "email");
	}

	/**
	 * The segment written into the path is "listAtendimento", while LISTATIPOVISITA below writes
	 * "listaTipoVisita". The string literal, not the method name, decides what appears in the
	 * path.
	 */
	public DomainFieldNameAtendimento LISTATENDIMENTO() {
		return new DomainFieldNameAtendimento(getName().equals("") ? "listAtendimento" : getName() + "." + "listAtendimento");
	}

	public DomainFieldNameTipoVisita LISTATIPOVISITA() {
		return new DomainFieldNameTipoVisita(getName().equals("") ? "listaTipoVisita" : getName() + "." + "listaTipoVisita");
	}

	public DomainFieldName TEMALTERACOES() {
		return new DomainFieldName(getName().equals("") ? "temAlteracoes" : getName() + "." + "temAlteracoes");
	}

	public DomainFieldName DATAULTIMAVISITA() {
		return new DomainFieldName(getName().equals("") ? "dataUltimaVisita" : getName() + "." + "dataUltimaVisita");
	}

	/**
	 * "dataUltimaVisitaCache" is a separate segment from "dataUltimaVisita", so the two accessors
	 * give distinct paths.
	 */
	public DomainFieldName DATAULTIMAVISITACACHE() {
		return new DomainFieldName(getName().equals("") ? "dataUltimaVisitaCache" : getName() + "." + "dataUltimaVisitaCache");
	}

	public DomainFieldName DATAPROXIMAVISITA() {
		return new DomainFieldName(getName().equals("") ? "dataProximaVisita" : getName() + "." + "dataProximaVisita");
	}

	public DomainFieldNameValorCampoExtra LISTAVALORCAMPOEXTRA() {
		return new DomainFieldNameValorCampoExtra(getName().equals("") ? "listaValorCampoExtra" : getName() + "." + "listaValorCampoExtra");
	}

	public DomainFieldName ATIVO() {
		return new DomainFieldName(getName().equals("") ? "ativo" : getName() + "." + "ativo");
	}

	public DomainFieldName POSICAOCICLOVISITA() {
		return new DomainFieldName(getName().equals("") ? "posicaoCicloVisita" : getName() + "." + "posicaoCicloVisita");
	}

	public DomainFieldNameTipoPontoAtendimento TIPOPONTOATENDIMENTO() {
		return new DomainFieldNameTipoPontoAtendimento(getName().equals("") ? "tipoPontoAtendimento" : getName() + "." + "tipoPontoAtendimento");
	}

	public DomainFieldName PERTENCEUSUARIO() {
		return new DomainFieldName(getName().equals("") ? "pertenceUsuario" : getName() + "." + "pertenceUsuario");
	}

	public DomainFieldNameUltimoValorCampo LISTAULTIMOSVALORESCAMPOS() {
		return new DomainFieldNameUltimoValorCampo(getName().equals("") ? "listaUltimosValoresCampos" : getName() + "." + "listaUltimosValoresCampos");
	}

	/**
	 * From a root this yields "listaAssociacaoGrupoPontoAtendimentos", the longest segment in this
	 * class.
	 */
	public DomainFieldNameAssociacaoGrupoPontoAtendimento LISTAASSOCIACAOGRUPOPONTOATENDIMENTOS() {
		return new DomainFieldNameAssociacaoGrupoPontoAtendimento(getName().equals("") ? "listaAssociacaoGrupoPontoAtendimentos" : getName() + "." + "listaAssociacaoGrupoPontoAtendimentos");
	}

	public DomainFieldNameEndereco LISTAENDERECO() {
		return new DomainFieldNameEndereco(getName().equals("") ? "listaEndereco" : getName() + "." + "listaEndereco");
	}

	public DomainFieldName CONTADORATENDIMENTOS() {
		return new DomainFieldName(getName().equals("") ? "contadorAtendimentos" : getName() + "." + "contadorAtendimentos");
	}

	/**
	 * Both PONTOATENDIMENTOPAI and LISTAPONTOSFILHOS return this class. For example,
	 * root.PONTOATENDIMENTOPAI().PONTOATENDIMENTOPAI().CODIGO() gives
	 * "pontoAtendimentoPai.pontoAtendimentoPai.codigo".
	 */
	public DomainFieldNamePontoAtendimento PONTOATENDIMENTOPAI() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "pontoAtendimentoPai" : getName() + "." + "pontoAtendimentoPai");
	}

	public DomainFieldNamePontoAtendimento LISTAPONTOSFILHOS() {
		return new DomainFieldNamePontoAtendimento(getName().equals("") ? "listaPontosFilhos" : getName() + "." + "listaPontosFilhos");
	}

	/**
	 * Returns the same helper type as LISTATENDIMENTO but under the segment "atendimento", so the
	 * two lead to different paths into the same set of accessors.
	 */
	public DomainFieldNameAtendimento ATENDIMENTO() {
		return new DomainFieldNameAtendimento(getName().equals("") ? "atendimento" : getName() + "." + "atendimento");
	}

	public DomainFieldName TIMESTAMPMOBILE() {
		return new DomainFieldName(getName().equals("") ? "timestampMobile" : getName() + "." + "timestampMobile");
	}

	/**
	 * The Anexos helper returned here has its own PONTOATENDIMENTO(), so
	 * root.LISTAPONTOATENDIMENTOANEXOS().PONTOATENDIMENTO().NOME() gives
	 * "listaPontoAtendimentoAnexos.pontoAtendimento.nome".
	 */
	public DomainFieldNamePontoAtendimentoAnexos LISTAPONTOATENDIMENTOANEXOS() {
		return new DomainFieldNamePontoAtendimentoAnexos(getName().equals("") ? "listaPontoAtendimentoAnexos" : getName() + "." + "listaPontoAtendimentoAnexos");
	}

	public DomainFieldNamePontoAtendimentoImagem LISTAPONTOATENDIMENTOIMAGEM() {
		return new DomainFieldNamePontoAtendimentoImagem(getName().equals("") ? "listaPontoAtendimentoImagem" : getName() + "." + "listaPontoAtendimentoImagem");
	}

	public DomainFieldName POSSUIFILHO() {
		return new DomainFieldName(getName().equals("") ? "possuiFilho" : getName() + "." + "possuiFilho");
	}

	public DomainFieldName FOTOVALIDACAOFACE() {
		return new DomainFieldName(getName().equals("") ? "fotoValidacaoFace" : getName() + "." + "fotoValidacaoFace");
	}

	public DomainFieldName TEMPOPREVISTOATENDIMENTO() {
		return new DomainFieldName(getName().equals("") ? "tempoPrevistoAtendimento" : getName() + "." + "tempoPrevistoAtendimento");
	}

	/**
	 * The four shared accessors behave the same as in every other helper here.
	 */
	public DomainFieldName ORIGINALOID() {
		return new DomainFieldName(getName().equals("") ? "originalOid" : getName() + "." + "originalOid");
	}

	public DomainFieldName CUSTOMFIELDS() {
		return new DomainFieldName(getName().equals("") ? "customFields" : getName() + "." + "customFields");
	}

	public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
		return new DomainFieldName(getName().equals("") ? "temAlteracaoCustomField" : getName() + "." + "temAlteracaoCustomField");
	}

	/**
	 * Each call allocates a new helper and nothing is cached, so repeated calls give equal names
	 * but separate objects.
	 */
	public DomainFieldName OID() {
		return new DomainFieldName(getName().equals("") ? "oid" : getName() + "." + "oid");
	}
}
