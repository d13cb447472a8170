/*
 * Stores an address record tied to a required PontoAtendimento and a Cidade, with contact data,
 * coordinates and an active flag. criarDomain looks up the city and the service point by their
 * original oids. It passes them, with the DTO's plain values, to the constructor, which sends
 * every value through the setters and then calls create(). fillDtoInterface runs the reverse path.
 * It lets the base class fill its part first, then copies each original field and converts the two
 * foreign objects with their own toDtoInterface. temAlteracao is a local column that neither path
 * touches.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEndereco;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameEndereco;
import br.com.cyterix.smartquestionmovel.generated.EnderecoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class Endereco extends OriginalDomain<DtoInterfaceEndereco> {
	/*****************************************************************************************************************
	 ********************************************** Constructors *****************************************************
	 *****************************************************************************************************************/
	@Deprecated
	public Endereco() {
	}
	
	/**
	 * Using the setters means each assignment here also calls checkForChanges, comparing against
	 * the still-null fields of a new object. create() runs only after all eleven values are set.
	 */
	public Endereco(String bairro, Cidade cidade, String complemento, String email, String endereco, 
			Double latitude, Double longitude, String numero, PontoAtendimento pontoAtendimento, 
			String telefone, Boolean ativo, Integer originalOid, ArrayList<CustomField> customFields) 
			throws SQLException{
		super(originalOid, customFields);
		
		this.setBairro(bairro);
		this.setCidade(cidade);
		this.setComplemento(complemento);
		this.setEmail(email);
		this.setEndereco(endereco);
		this.setLatitude(latitude);
		this.setLongitude(longitude);
		this.setNumero(numero);
		this.setPontoAtendimento(pontoAtendimento);
		this.setTelefone(telefone);
		this.setAtivo(ativo);
		
		this.create();
	}
	
	@Override
	public String getDefaultDescription() {
		// Addresses give an empty string, not null, as their description.
		return "";
	}
	
	/*****************************************************************************************************************
	 ********************************************** converters *******************************************************
	 *****************************************************************************************************************/
	public static Endereco criarDomain(DtoInterfaceEndereco obj) throws SQLException{
		// A DTO without a city yields a null city. The service point is read with no null check,
		// so its reference must be present.
		Cidade cidade = obj.getCidade() != null ? Cidade.getByOriginalOid(obj.getCidade().getOriginalOid()) : null;
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(obj.getPontoAtendimento().getOriginalOid());
		return new Endereco(obj.getBairro(), cidade, obj.getComplemento(), obj.getEmail(), obj.getEndereco(), 
								obj.getLatitude(), obj.getLongitude(), obj.getNumero(), pontoAtendimento, 
								obj.getTelefone(), obj.getAtivo(), obj.getOriginalOid(), obj.getCustomFields());
	}
	
	/**
	 * Typed wrapper over the generic OriginalDomain lookup by original oid.
	 */
	protected static Endereco getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(Endereco.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceEndereco> getDtoIntefaceClass() {
		return DtoInterfaceEndereco.class;
	}

	@Override
	public EnderecoDto toDto(DomainFieldName[] fieldNames, boolean lazy) throws Exception {
		return EnderecoDto.FromDomain(this, fieldNames, lazy);
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceEndereco aDtoInterface) throws Exception {
		// The base class fills its share of the DTO before the address fields are copied.
		super.fillDtoInterface(aDtoInterface);
		aDtoInterface.setAtivo(this.getAtivo());
		aDtoInterface.setBairro(this.getBairro());
		// Each foreign getter calls refreshMember before toDtoInterface converts the object. The
		// nested DTO is then built from the object as refreshed, not from the id-only form ORMLite
		// can leave in a foreign field.
		aDtoInterface.setCidade(this.getCidade().toDtoInterface());
		aDtoInterface.setComplemento(this.getComplemento());
		aDtoInterface.setEmail(this.getEmail());
		aDtoInterface.setEndereco(this.getEndereco());
		aDtoInterface.setLatitude(this.getLatitude());
		aDtoInterface.setLongitude(this.getLongitude());
		aDtoInterface.setNumero(this.getNumero());
		aDtoInterface.setTelefone(this.getTelefone());
		aDtoInterface.setPontoAtendimento(this.getPontoAtendimento().toDtoInterface());
	}
	
	/*****************************************************************************************************************
	 *************************************************** fields ******************************************************
	 *****************************************************************************************************************/
	@OriginalDatabaseField
	@DatabaseField
	private Boolean ativo;
	public Boolean getAtivo() {
		return this.ativo;
	}	
	public void setAtivo(Boolean value) {
		this.checkForChanges(this.ativo, value);
		this.ativo = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String bairro;
	public String getBairro() {
		return this.bairro;
	}
	public void setBairro(String value) {
		this.checkForChanges(this.bairro, value);
		this.bairro = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private Cidade cidade;
	public Cidade getCidade() {
		// ORMLite fills a foreign field that is not auto-refreshed with only its id, so
		// refreshMember runs on the city before it is returned. getPontoAtendimento does the same.
		this.refreshMember(this.cidade);
		return this.cidade;
	}
	public void setCidade(Cidade value) {
		this.checkForChanges(this.cidade, value);
		this.cidade = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String complemento;
	public String getComplemento() {
		return this.complemento;
	}	
	public void setComplemento(String value) {
		this.checkForChanges(this.complemento, value);
		this.complemento = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String email;
	public String getEmail() {
		return this.email;
	}	
	public void setEmail(String value) {
		this.checkForChanges(this.email, value);
		this.email = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String endereco;
	public String getEndereco() {
		return this.endereco;
	}	
	public void setEndereco(String value) {
		this.checkForChanges(this.endereco, value);
		this.endereco = value;
	}
	
	/**
	 * Latitude and longitude are nullable Double columns. The constructor and fillDtoInterface
	 * pass them through unchanged.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private Double latitude;
	public Double getLatitude() {
		return this.latitude;
	}
	public void setLatitude(Double value) {
		this.checkForChanges(this.latitude, value);
		this.latitude = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField
	private Double longitude;
	public Double getLongitude() {
		return this.longitude;
	}
	public void setLongitude(Double value) {
		this.checkForChanges(this.longitude, value);
		this.longitude = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String numero;
	public String getNumero() {
		return this.numero;
	}	
	public void setNumero(String value) {
		this.checkForChanges(this.numero, value);
		this.numero = value;
	}
	
	/**
	 * The index on this required foreign column serves queries that filter addresses by service
	 * point.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	private PontoAtendimento pontoAtendimento;
	public PontoAtendimento getPontoAtendimento() {
		this.refreshMember(this.pontoAtendimento);
		return this.pontoAtendimento;
	}	
	public void setPontoAtendimento(PontoAtendimento value) {
		this.checkForChanges(this.pontoAtendimento, value);
		this.pontoAtendimento = value;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String telefone;
	public String getTelefone() {
		return this.telefone;
	}	
	public void setTelefone(String value) {
		this.checkForChanges(this.telefone, value);
		this.telefone = value;
	}
	
	/**
	 * temAlteracao has no OriginalDatabaseField mark. The constructor never sets it and
	 * fillDtoInterface never copies it, so it is null on a newly built object and lives only in
	 * the local table.
	 */
	@DatabaseField
	private Boolean temAlteracao;
	public Boolean getTemAlteracao(){
		return temAlteracao;
	}
	public void setTemAlteracao(Boolean temAlteracao){
		this.checkForChanges(this.temAlteracao, temAlteracao);
		this.temAlteracao = temAlteracao;
	}

	public static final DomainFieldNameEndereco FIELD = new DomainFieldNameEndereco();
}
