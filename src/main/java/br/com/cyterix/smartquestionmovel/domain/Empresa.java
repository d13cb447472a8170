/*
 * Represents a company row with a required name and an optional detail, created from and converted
 * back to its interface DTO. criarDomain copies the name, detail, original oid and custom fields
 * into the constructor, which assigns them and then calls create(). The public getByOriginalOid
 * takes the DTO itself rather than a raw oid. It returns the stored row that matches that DTO's
 * original oid.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEmpresa;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameEmpresa;
import br.com.cyterix.smartquestionmovel.generated.EmpresaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class Empresa extends OriginalDomain<DtoInterfaceEmpresa> {
	/*****************************************************************************************************************
	 ********************************************** Constructors *****************************************************
	 *****************************************************************************************************************/
	public static final DomainFieldNameEmpresa FIELD = new DomainFieldNameEmpresa();
	
	/**
	 * ORMLite builds rows through a no-argument constructor. Application code uses the full
	 * constructor, which ends with create().
	 */
	@Deprecated
	public Empresa() {
	}
	
	public Empresa(String nome, String detalhe, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.nome = nome;
		this.detalhe = detalhe;		
		this.create();
	}
	
	@Override
	public String getDefaultDescription() {
		// The name, a non-null column, serves as the display description.
		return nome;
	}
	
	/*****************************************************************************************************************
	 *************************************************** fields ******************************************************
	 *****************************************************************************************************************/
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;	
	public String getNome() {
		return nome;
	}
	public void setNome(String value) {
		// The stored value goes to checkForChanges before the assignment replaces it. setDetalhe
		// follows the same order.
		this.checkForChanges(this.nome, value);
		nome = value;
	}

	
	/**
	 * Unlike nome, this column keeps ORMLite's default and accepts null.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private String detalhe;	
	public String getDetalhe() {
		return detalhe;
	}
	public void setDetalhe(String value) {
		this.checkForChanges(this.detalhe, value);
		detalhe = value;
	}
	
	/*****************************************************************************************************************
	 *************************************************** converters ****************************************************
	 *****************************************************************************************************************/
	public static Empresa criarDomain(DtoInterfaceEmpresa obj) throws SQLException {
		// No lookups are needed, so each DTO value maps straight onto a constructor argument.
		return new Empresa(obj.getNome(), obj.getDetalhe(), obj.getOriginalOid(), obj.getCustomFields());
	}
	
	/**
	 * A null DTO returns null without any lookup. Otherwise only the DTO's original oid is used,
	 * and its other fields are ignored.
	 */
	public static Empresa getByOriginalOid(DtoInterfaceEmpresa empresa) throws SQLException {
		Empresa result = null;
		if(empresa != null) {
			result = OriginalDomain.getByOriginalOid(Empresa.class, empresa.getOriginalOid());
		}
		
		return result;
	}
	
	@Override
	protected Class<DtoInterfaceEmpresa> getDtoIntefaceClass() {
		return DtoInterfaceEmpresa.class;
	}

	@Override
	public EmpresaDto toDto(DomainFieldName[] fieldNames, boolean lazy) throws Exception {
		return EmpresaDto.FromDomain(this, fieldNames, lazy);
	}
}
