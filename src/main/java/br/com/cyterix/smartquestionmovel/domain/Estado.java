/*
 * Stores a state with a required name and abbreviation, built from its interface DTO and converted
 * back through EstadoDto. criarDomain copies the name, sigla, original oid and custom fields into
 * the constructor, which assigns them and then calls create(). The setters here assign directly
 * and make no checkForChanges call. The setters of the other entities shown do make that call.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEstado;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameEstado;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class Estado extends OriginalDomain<DtoInterfaceEstado> {
	/*****************************************************************************************************************
	 ********************************************** Constructors *****************************************************
	 *****************************************************************************************************************/
	@Deprecated
	public Estado() {
	}

	/**
	 * Both values go straight into the fields before create(), which runs last.
	 */
	public Estado(String nome, String sigla, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.nome = nome;
		this.sigla = sigla;		
		this.create();
	}
	
	@Override
	public String getDefaultDescription() {
		// The name, a non-null column, is the display description.
		return nome;
	}
	/*****************************************************************************************************************
	 *********************************************** Methods *********************************************************
	 *****************************************************************************************************************/
	
	public void setNome(String nome) {
		// Plain assignment with no checkForChanges call. setSigla works the same way.
		this.nome = nome;
	}
	
	public String getNome() {
		return nome;
	}
	
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	public String getSigla() {
		return sigla;
	}
	
	/*****************************************************************************************************************
	 *************************************************** fields ******************************************************
	 *****************************************************************************************************************/
	public static final DomainFieldNameEstado FIELD = new DomainFieldNameEstado();
	
	/**
	 * Both columns are non-null, so nome and sigla must hold values before create() is called.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;	
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String sigla;
	
	/*****************************************************************************************************************
	 ********************************************* converters ********************************************************
	 *****************************************************************************************************************/
	public static Estado criarDomain(DtoInterfaceEstado obj) throws SQLException{
		// No foreign lookups are needed, so the DTO's values map one-to-one onto the constructor.
		return new Estado(obj.getNome(), obj.getSigla(), obj.getOriginalOid(), obj.getCustomFields());
	}

	/**
	 * Typed wrapper over the generic OriginalDomain lookup. It is protected, so only this package
	 * and subclasses can reach it.
	 */
	protected static Estado getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(Estado.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceEstado> getDtoIntefaceClass() {
		return DtoInterfaceEstado.class;
	}

	@Override
	public EstadoDto toDto(DomainFieldName[] fieldNames, boolean lazy) throws Exception {
		return EstadoDto.FromDomain(this, fieldNames, lazy);
	}	
}
