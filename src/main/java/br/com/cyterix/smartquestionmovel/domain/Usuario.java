/*
 * Represents a local user account stored with ORMLite, whose fields marked
 * `@OriginalDatabaseField` are filled from the incoming DTO. `criarDomain`/the constructor insert
 * a new account marked active. The static `login`, `atualizaUsuario` and `inativarUsuario` methods
 * each fetch a user by login through the main database's user DAO and then check or change that
 * object. None of these three calls `create()` or an update here: their changes only reach the
 * returned object, through setters that call `checkForChanges`. `senhaNaoCriptografada` lives only
 * in memory, while `senhaSomenteNumeros` is stored.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.exceptions.AlfwLoginException;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUsuario;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable()
public class Usuario extends OriginalDomain<DtoInterfaceUsuario> {
	public static final DomainFieldNameUsuario FIELD = new DomainFieldNameUsuario();

	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private String nome;

	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private String email;

	/**
	 * Unique column: a lookup by login finds at most one row.
	 */
	@DatabaseField(canBeNull = false, unique = true)
	@OriginalDatabaseField
	private String login;

	/**
	 * Holds either a password hash or the password as typed; `login` accepts both forms.
	 */
	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private String senha;

	@DatabaseField()
	@OriginalDatabaseField
	private String detalhe;

	@DatabaseField()
	@OriginalDatabaseField
	private String telefone;

	@DatabaseField()
	@OriginalDatabaseField
	private String enderecoCompleto;
	
	/**
	 * ORMLite foreign collection of the link rows whose `usuario` column points here.
	 */
	@ForeignCollectionField()
	private Collection<UnidadeAtendimentoUsuario> listaUnidadeAtendimento;

    @DatabaseField(foreign = true)
    @OriginalDatabaseField
	private PerfilAtendimento perfilAtendimento;

    @DatabaseField()
    @OriginalDatabaseField
	private String codigo;
    
    /**
     * `getUsuarioOriginal` finds the account with this flag set.
     */
    @DatabaseField()
    @OriginalDatabaseField
	private Boolean original;
    
    @DatabaseField
    @OriginalDatabaseField
    private Boolean podeLogar;
    
    @DatabaseField
    @OriginalDatabaseField
    private Boolean ativo;

	@Override
	public String getDefaultDescription() {
		return this.nome;
	}

	// construtores
	@Deprecated
	public Usuario() {
		super();
	}

	/**
	 * Every account created this way starts with `ativo` set to true, whatever the DTO says.
	 * `create()` runs last, once all fields, including the setter-assigned ones, are in place.
	 */
	public Usuario(String nome, String email, String login, String senha, String detalhe, String enderecoCompleto,
			String telefone, Integer originalOid, PerfilAtendimento perfilAtendimento, String codigo, Boolean original,
			Boolean podeLogar, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);

		this.login = login;
		this.senha = senha;
		this.email = email;
		this.nome = nome;
		this.detalhe = detalhe;
		this.enderecoCompleto = enderecoCompleto;
		this.telefone = telefone;
		this.perfilAtendimento = perfilAtendimento;
		this.codigo = codigo;
		this.setOriginal(original);
		this.setPodeLogar(podeLogar);
		this.setAtivo(true);

		this.create();
	}

	/**
	 * Checks run in a fixed order, and each failure throws `AlfwLoginException` with its own
	 * message: an unknown login, `podeLogar` explicitly false, then inactive, then a wrong
	 * password. A null `podeLogar` does not block the login.
	 */
	public static Usuario login(String pLogin, String pSenha) throws AlfwNotUniqueResultException,
			AlfwLoginException, SQLException {
		Usuario usuario = AppUtil.getMainDatabase().getDaoUser().getByLogin(pLogin);
		if (usuario == null) {
			throw new AlfwLoginException(AlfwUtil.getString(R.string.ACTIVITY_LOGIN_USER_NOT_FOUND, pLogin));
		}
		
		if(Boolean.FALSE.equals(usuario.getPodeLogar())){
			throw new AlfwLoginException(AlfwUtil.getString(R.string.ACTIVITY_LOGIN_USER_CAN_NOT_LOGIN, pLogin));
		}
		
		// `getAtivo()` is unboxed here, so `ativo` must be non-null at this point. The constructor
		// and `atualizaUsuario` always set it.
		if(!usuario.getAtivo()){
			throw new AlfwLoginException(AlfwUtil.getString(R.string.USUARIO_INATIVO));
		}

		// senha can be stored as hash or plain text
		if (!(usuario.getSenha().equals(AlfwUtil.hashPassword(pSenha)))
				&& !(usuario.getSenha().equals(pSenha))) {
			throw new AlfwLoginException(AlfwUtil.getString(R.string.ACTIVITY_LOGIN_INVALID_PASSWORD));
		}

		// This branch runs only when the stored value is the hash. In that case the typed password
		// is kept in memory and flagged as digits-only or not. For example, "1234" gives true,
		// "12a4" gives false, and an empty password gives false, because `+` needs at least one
		// digit.
		if (!usuario.getSenha().equals(pSenha)) {
			usuario.setSenhaNaoCriptografada(pSenha);
			usuario.setSenhaSomenteNumeros(pSenha.matches("[0-9]+"));
		}
		return usuario;
	}
	
	/**
	 * A missing user and a user with `podeLogar` explicitly false both get the same "not found"
	 * message. The account is then marked active again.
	 */
	public static Usuario atualizaUsuario(String pLogin, String pSenha) throws SQLException,
			AlfwNotUniqueResultException, AlfwLoginException {
		Usuario usuario = AppUtil.getMainDatabase().getDaoUser().getByLogin(pLogin);
		if (usuario == null || Boolean.FALSE.equals(usuario.getPodeLogar())) {
			throw new AlfwLoginException(AlfwUtil.getString(R.string.ACTIVITY_LOGIN_USER_NOT_FOUND, pLogin));
		}
		
		// A null password leaves the stored one as it is. Otherwise the new password is stored
		// only as a hash, and the plain copy and digits-only flag are kept as in `login`.
		if(pSenha!=null){
			usuario.setSenha(AlfwUtil.hashPassword(pSenha));
			usuario.setSenhaNaoCriptografada(pSenha);
			usuario.setSenhaSomenteNumeros(pSenha.matches("[0-9]+"));
		}
		
		usuario.setAtivo(true);
		
		return usuario;
	}
	
	/**
	 * Finds the user by login and sets `ativo` to false. Unlike the other two methods, it does not
	 * look at `podeLogar`.
	 */
	public static Usuario inativarUsuario(String pLogin) throws AlfwNotUniqueResultException, SQLException, AlfwLoginException{
		
		Usuario usuario = AppUtil.getMainDatabase().getDaoUser().getByLogin(pLogin);
		if (usuario == null) {
			throw new AlfwLoginException(AlfwUtil.getString(R.string.ACTIVITY_LOGIN_USER_NOT_FOUND, pLogin));
		}
		usuario.setAtivo(false);
		return usuario;
	}

	/**
	 * Retorna true se tiver algum usuário cadastrado
	 * 
	 * @throws SQLException
	 */
	public static boolean areThereUsers() throws SQLException {
		// Loads every user row just to see whether there is at least one.
		List<Usuario> usuarios = AppUtil.getMainDatabase().getDaoUser().queryForAll();
		return usuarios.size() > 0;

	}

	/**
	 * Queries on the `original` column with the value true. If several rows match, it returns the
	 * first one in query order; if none match, it returns null.
	 */
	public static Usuario getUsuarioOriginal() throws SQLException {
		List<Usuario> usuarios = AppUtil.getMainDatabase().getDaoUser()
				.queryForEq(FIELD.ORIGINAL().getName(), true);
		return usuarios.size() > 0 ? usuarios.get(0) : null;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.checkForChanges(this.senha, senha);
		this.senha = senha;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.checkForChanges(this.login, login);
		this.login = login;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setEnderecoCompleto(String enderecoCompleto) {
		this.enderecoCompleto = enderecoCompleto;
	}

	public String getEnderecoCompleto() {
		return enderecoCompleto;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setDetalhe(String detalhe) {
		this.detalhe = detalhe;
	}

	private String senhaNaoCriptografada;

	public String getSenhaNaoCriptografada() {
		return senhaNaoCriptografada;
	}

	public void setSenhaNaoCriptografada(String senhaNaoCriptografada) {
		this.senhaNaoCriptografada = senhaNaoCriptografada;
	}

	public String getDetalhe() {
		return detalhe;
	}

	/**
	 * The DTO's profile is optional: when it has none, the user gets a null `perfilAtendimento`.
	 * Otherwise the profile must already exist locally under its original oid.
	 */
	public static Usuario criarDomain(final DtoInterfaceUsuario original) throws SQLException {
		Usuario res = new Usuario(original.getNome(), original.getEmail(), original.getLogin(), original.getSenha(),
				original.getDetalhe(), original.getEnderecoCompleto(), original.getTelefone(), original.getOriginalOid(),
				original.getPerfilAtendimento() == null ? null : PerfilAtendimento.getByOriginalOid(original
						.getPerfilAtendimento().getOriginalOid()), original.getCodigo(), original.getOriginal(),
				original.getPodeLogar(), original.getCustomFields());
		return res;
	}

	@Override
	public UsuarioDto toDto(final DomainFieldName[] fields, final boolean showCustomFields) throws Exception {
		return UsuarioDto.FromDomain(this, fields, showCustomFields);
	}

	public void setListaUnidadeAtendimento(Collection<UnidadeAtendimentoUsuario> listaUnidadeAtendimento) {
		this.listaUnidadeAtendimento = listaUnidadeAtendimento;
	}

	public Collection<UnidadeAtendimentoUsuario> getListaUnidadeAtendimento() {
		return listaUnidadeAtendimento;
	}

	public static Usuario getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(Usuario.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceUsuario> getDtoIntefaceClass() {
		return DtoInterfaceUsuario.class;
	}

	/*
	 * Sobreescreve para preencher também dados adicionais
	 */
    @Override
    protected void fillDtoInterface(DtoInterfaceUsuario result) throws Exception {
        super.fillDtoInterface(result);
        result.setLogin(this.getLogin());
    }
    
    /**
     * Stored result of the digits-only check on the most recent plain password seen. It stays null
     * until `login` or `atualizaUsuario` sets it.
     */
    @DatabaseField
    private Boolean senhaSomenteNumeros;
    public Boolean getSenhaSomenteNumeros(){
    	return this.senhaSomenteNumeros;
    }
    public void setSenhaSomenteNumeros(Boolean senhaSomenteNumeros){
    	this.checkForChanges(this.senhaSomenteNumeros, senhaSomenteNumeros);
    	this.senhaSomenteNumeros = senhaSomenteNumeros;
    }

    public Boolean getPodeLogar() {
		return podeLogar;
	}

	public void setPodeLogar(Boolean podeLogar) {
		this.checkForChanges(this.podeLogar, podeLogar);
		this.podeLogar = podeLogar;
	}

	public Boolean getOriginal() {
		return original;
	}

	public void setOriginal(Boolean original) {
		this.original = original;
	}
	
    public PerfilAtendimento getPerfilAtendimento() {
    	// The foreign profile is refreshed before it is returned, so callers see more than its id.
    	// When the profile is null, it is passed to `refreshMember` as null.
    	this.refreshMember(this.perfilAtendimento);
        return perfilAtendimento;
    }
    
    public void setPerfilAtendimento(PerfilAtendimento perfilAtendimento) {
    	this.checkForChanges(this.perfilAtendimento, perfilAtendimento);
        this.perfilAtendimento = perfilAtendimento;
    }

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.checkForChanges(codigo, this.codigo);
		this.codigo = codigo;
	}

	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean ativo) {
		this.checkForChanges(this.ativo, ativo);
		this.ativo = ativo;
	}
}
