/*
 * Holds one record over DtoInterfaceOriginalDomain: several text fields, contact strings, an
 * active flag, two coordinates, and links to a DtoInterfaceCidade and a
 * DtoInterfacePontoAtendimento. Every field is a nullable reference type whose getter and setter
 * read or store it directly, so an unset value reads back as null.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceEndereco extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	/**
	 * ativo is a Boolean object, so unboxing it while it is still null throws a
	 * NullPointerException.
	 */
	private Boolean ativo;

	private String bairro;

	private DtoInterfaceCidade cidade;

	private String complemento;

	private String email;

	private String endereco;

	/**
	 * Latitude and longitude are set independently, so a record can hold one coordinate while the
	 * other is still null.
	 */
	private Double latitude;

	private Double longitude;

	/**
	 * numero is a String, so letters or leading zeros are kept exactly as set.
	 */
	private String numero;

	private DtoInterfacePontoAtendimento pontoAtendimento;

	private String telefone;

	public Boolean getAtivo(){
		return ativo; 
	}

	public void setAtivo(Boolean ativo){
		this.ativo = ativo;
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

	public String getComplemento(){
		return complemento; 
	}

	public void setComplemento(String complemento){
		this.complemento = complemento;
	}

	public String getEmail(){
		return email; 
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEndereco(){
		return endereco; 
	}

	public void setEndereco(String endereco){
		this.endereco = endereco;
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

	public String getNumero(){
		return numero; 
	}

	public void setNumero(String numero){
		this.numero = numero;
	}

	public DtoInterfacePontoAtendimento getPontoAtendimento(){
		return pontoAtendimento; 
	}

	public void setPontoAtendimento(DtoInterfacePontoAtendimento pontoAtendimento){
		this.pontoAtendimento = pontoAtendimento;
	}

	public String getTelefone(){
		return telefone; 
	}

	public void setTelefone(String telefone){
		this.telefone = telefone;
	}

}
