/*
 * Describes one service point with its address parts, contact data, coordinates, visit schedule,
 * counters, extra field values, QR code data and a face-validation photo. Every field is a
 * reference type and starts null, so callers must check for null before unboxing Boolean, Integer,
 * Long or Double values. Each getter returns the stored object itself and each setter replaces it,
 * with no copying or validation. The point links upward to a DtoInterfaceUnidadeAtendimento, which
 * links to a DtoInterfaceRegional, and it can point to another point of the same type as its
 * parent.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

import br.com.cyterix.smartquestioninterface.v106.CustomDate;

import java.util.Collection;

public class DtoInterfacePontoAtendimento extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	/**
	 * Free text; the separate parts bairro, numero, complemento, cep and cidade are kept alongside
	 * it, and nothing here keeps them in step.
	 */
	private String enderecoCompleto;

	private String bairro;

	private DtoInterfaceCidade cidade;

	private DtoInterfaceUnidadeAtendimento unidadeAtendimento;

	private String telefone;

	private String telefoneCelular;

	/**
	 * Latitude and longitude are independent Doubles; either can be null while the other is set,
	 * so a position is usable only when both are present.
	 */
	private Double latitude;

	private Double longitude;

	private String codigo;

	/**
	 * Kept apart from codigo; a change to it can be recorded with motivoAlteracaoQRCode and
	 * detalhesAlteracaoQRCode, though this class does not enforce that.
	 */
	private String codigoQR;

	private String email;

	private Boolean ativo;

	/**
	 * Integer wrapper, null until set; the class applies no range check.
	 */
	private Integer posicaoCicloVisita;

	/**
	 * dataUltimaVisita and dataProximaVisita are CustomDate objects held by reference, with no
	 * ordering check between them.
	 */
	private CustomDate dataUltimaVisita;

	/**
	 * Plain stored Integer; nothing in this class increments it, so it changes only when
	 * setContadorAtendimentos is called.
	 */
	private Integer contadorAtendimentos;

	/**
	 * Declared as Collection, so order and duplicates depend on the implementation the caller
	 * supplies.
	 */
	private Collection<DtoInterfaceValorCampoExtra> listaValorCampoExtra;

	private Boolean pertenceUsuario;

	private Collection<DtoInterfaceUltimoValorCampo> listaUltimosValoresCampos;

	private DtoInterfaceTipoPontoAtendimento tipoPontoAtendimento;

	private CustomDate dataProximaVisita;

	private String complemento;

	private String numero;

	/**
	 * Long wrapper; unboxing a null value to long throws NullPointerException.
	 */
	private Long timestampMobile;

	private String cep;

	/**
	 * Self-referencing link to another point; a chain of parents ends where this is null, and the
	 * class places no limit on its depth.
	 */
	private DtoInterfacePontoAtendimento pontoAtendimentoPai;

	private DtoInterfaceMotivoAlteracaoQRCode motivoAlteracaoQRCode;

	private String detalhesAlteracaoQRCode;

	/**
	 * Integer with no unit or range enforced here.
	 */
	private Integer tempoPrevistoAtendimento;

	/**
	 * Raw image bytes kept by reference, so changes made to the array after setFotoValidacaoFace
	 * are visible through getFotoValidacaoFace.
	 */
	private byte[] fotoValidacaoFace;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getEnderecoCompleto(){
		return enderecoCompleto; 
	}

	public void setEnderecoCompleto(String enderecoCompleto){
		this.enderecoCompleto = enderecoCompleto;
	}

	public String getBairro(){
		return bairro; 
	}

	public void setBairro(String bairro){
		this.bairro = bairro;
	}

	public DtoInterfaceCidade getCidade(){
		return cidade; 
	}

	public void setCidade(DtoInterfaceCidade cidade){
		this.cidade = cidade;
	}

	public DtoInterfaceUnidadeAtendimento getUnidadeAtendimento(){
		return unidadeAtendimento; 
	}

	public void setUnidadeAtendimento(DtoInterfaceUnidadeAtendimento unidadeAtendimento){
		this.unidadeAtendimento = unidadeAtendimento;
	}

	public String getTelefone(){
		return telefone; 
	}

	public void setTelefone(String telefone){
		this.telefone = telefone;
	}

	public String getTelefoneCelular(){
		return telefoneCelular; 
	}

	public void setTelefoneCelular(String telefoneCelular){
		this.telefoneCelular = telefoneCelular;
	}

	public Double getLatitude(){
		return latitude; 
	}

	public void setLatitude(Double latitude){
		this.latitude = latitude;
	}

	public Double getLongitude(){
		return longitude; 
	}

	public void setLongitude(Double longitude){
		this.longitude = longitude;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public String getCodigoQR(){
		return codigoQR; 
	}

	public void setCodigoQR(String codigoQR){
		this.codigoQR = codigoQR;
	}

	public String getEmail(){
		return email; 
	}

	public void setEmail(String email){
		this.email = email;
	}

	public Boolean getAtivo(){
		return ativo; 
	}

	public void setAtivo(Boolean ativo){
		this.ativo = ativo;
	}

	public Integer getPosicaoCicloVisita(){
		return posicaoCicloVisita; 
	}

	public void setPosicaoCicloVisita(Integer posicaoCicloVisita){
		this.posicaoCicloVisita = posicaoCicloVisita;
	}

	public CustomDate getDataUltimaVisita(){
		return dataUltimaVisita; 
	}

	public void setDataUltimaVisita(CustomDate dataUltimaVisita){
		this.dataUltimaVisita = dataUltimaVisita;
	}

	public Integer getContadorAtendimentos(){
		return contadorAtendimentos; 
	}

	public void setContadorAtendimentos(Integer contadorAtendimentos){
		this.contadorAtendimentos = contadorAtendimentos;
	}

	public Collection<DtoInterfaceValorCampoExtra> getListaValorCampoExtra(){
		return listaValorCampoExtra; 
	}

	public void setListaValorCampoExtra(Collection<DtoInterfaceValorCampoExtra> listaValorCampoExtra){
		this.listaValorCampoExtra = listaValorCampoExtra;
	}

	public Boolean getPertenceUsuario(){
		return pertenceUsuario; 
	}

	public void setPertenceUsuario(Boolean pertenceUsuario){
		this.pertenceUsuario = pertenceUsuario;
	}

	public Collection<DtoInterfaceUltimoValorCampo> getListaUltimosValoresCampos(){
		return listaUltimosValoresCampos; 
	}

	public void setListaUltimosValoresCampos(Collection<DtoInterfaceUltimoValorCampo> listaUltimosValoresCampos){
		this.listaUltimosValoresCampos = listaUltimosValoresCampos;
	}

	public DtoInterfaceTipoPontoAtendimento getTipoPontoAtendimento(){
		return tipoPontoAtendimento; 
	}

	public void setTipoPontoAtendimento(DtoInterfaceTipoPontoAtendimento tipoPontoAtendimento){
		this.tipoPontoAtendimento = tipoPontoAtendimento;
	}

	public CustomDate getDataProximaVisita(){
		return dataProximaVisita; 
	}

	public void setDataProximaVisita(CustomDate dataProximaVisita){
		this.dataProximaVisita = dataProximaVisita;
	}

	public String getComplemento(){
		return complemento; 
	}

	public void setComplemento(String complemento){
		this.complemento = complemento;
	}

	public String getNumero(){
		return numero; 
	}

	public void setNumero(String numero){
		this.numero = numero;
	}

	public Long getTimestampMobile(){
		return timestampMobile; 
	}

	public void setTimestampMobile(Long timestampMobile){
		this.timestampMobile = timestampMobile;
	}

	public String getCep(){
		return cep; 
	}

	public void setCep(String cep){
		this.cep = cep;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimentoPai(){
		return pontoAtendimentoPai; 
	}

	public void setPontoAtendimentoPai(DtoInterfacePontoAtendimento pontoAtendimentoPai){
		this.pontoAtendimentoPai = pontoAtendimentoPai;
	}

	public DtoInterfaceMotivoAlteracaoQRCode getMotivoAlteracaoQRCode(){
		return motivoAlteracaoQRCode; 
	}

	public void setMotivoAlteracaoQRCode(DtoInterfaceMotivoAlteracaoQRCode motivoAlteracaoQRCode){
		this.motivoAlteracaoQRCode = motivoAlteracaoQRCode;
	}

	public String getDetalhesAlteracaoQRCode(){
		return detalhesAlteracaoQRCode; 
	}

	public void setDetalhesAlteracaoQRCode(String detalhesAlteracaoQRCode){
		this.detalhesAlteracaoQRCode = detalhesAlteracaoQRCode;
	}

	public Integer getTempoPrevistoAtendimento(){
		return tempoPrevistoAtendimento; 
	}

	public void setTempoPrevistoAtendimento(Integer tempoPrevistoAtendimento){
		this.tempoPrevistoAtendimento = tempoPrevistoAtendimento;
	}

	/**
	 * Returns the same array instance that was stored, not a copy.
	 */
	public byte[] getFotoValidacaoFace(){
		return fotoValidacaoFace; 
	}

	public void setFotoValidacaoFace(byte[] fotoValidacaoFace){
		this.fotoValidacaoFace = fotoValidacaoFace;
	}

}
