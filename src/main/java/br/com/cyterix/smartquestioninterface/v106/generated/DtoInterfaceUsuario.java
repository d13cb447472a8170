/*
 * Holds a user's identity, contact and login data, with flags for original, podeLogar and ativo
 * and a link to a DtoInterfacePerfilAtendimento. Each setter stores the value as given and each
 * getter returns it unchanged, so no field is formatted or checked here.
 */
package br.com.cyterix.smartquestioninterface.v106.generated;

public class DtoInterfaceUsuario extends DtoInterfaceOriginalDomain {
	private static final long serialVersionUID = 1L; 

	private String nome;

	private String email;

	/**
	 * login and email are separate fields; nothing here requires them to match or be unique.
	 */
	private String login;

	/**
	 * Kept as a plain String and returned unchanged by getSenha.
	 */
	private String senha;

	private String detalhe;

	private String telefone;

	private String enderecoCompleto;

	/**
	 * Reference to a profile object; changes made to that object elsewhere are visible through
	 * this user.
	 */
	private DtoInterfacePerfilAtendimento perfilAtendimento;

	private String codigo;

	/**
	 * original, podeLogar and ativo are independent Boolean wrappers; each may be null, and no
	 * rule here ties one to another.
	 */
	private Boolean original;

	private Boolean podeLogar;

	private Boolean ativo;

	public String getNome(){
		return nome; 
	}

	public void setNome(String nome){
		this.nome = nome;
	}

	public String getEmail(){
		return email; 
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getLogin(){
		return login; 
	}

	public void setLogin(String login){
		this.login = login;
	}

	public String getSenha(){
		return senha; 
	}

	public void setSenha(String senha){
		this.senha = senha;
	}

	public String getDetalhe(){
		return detalhe; 
	}

	public void setDetalhe(String detalhe){
		this.detalhe = detalhe;
	}

	public String getTelefone(){
		return telefone; 
	}

	public void setTelefone(String telefone){
		this.telefone = telefone;
	}

	public String getEnderecoCompleto(){
		return enderecoCompleto; 
	}

	public void setEnderecoCompleto(String enderecoCompleto){
		this.enderecoCompleto = enderecoCompleto;
	}

	public DtoInterfacePerfilAtendimento getPerfilAtendimento(){
		return perfilAtendimento; 
	}

	public void setPerfilAtendimento(DtoInterfacePerfilAtendimento perfilAtendimento){
		this.perfilAtendimento = perfilAtendimento;
	}

	public String getCodigo(){
		return codigo; 
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public Boolean getOriginal(){
		return original; 
	}

	public void setOriginal(Boolean original){
		this.original = original;
	}

	public Boolean getPodeLogar(){
		return podeLogar; 
	}

	public void setPodeLogar(Boolean podeLogar){
		this.podeLogar = podeLogar;
	}

	public Boolean getAtivo(){
		return ativo; 
	}

	public void setAtivo(Boolean ativo){
		this.ativo = ativo;
	}

}
