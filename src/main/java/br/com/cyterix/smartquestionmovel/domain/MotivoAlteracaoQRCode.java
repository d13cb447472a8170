/*
 * Holds a named reason with an optional sequence number, stored as an ORMLite table and mirrored
 * to DtoInterfaceMotivoAlteracaoQRCode. criarDomain passes the DTO's name, sequence, originalOid
 * and custom fields to the constructor, which calls create() once they are set. fillDtoInterface
 * writes the same values back into a DTO.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoAlteracaoQRCode;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameMotivoAlteracaoQRCode;
import br.com.cyterix.smartquestionmovel.generated.MotivoAlteracaoQRCodeDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class MotivoAlteracaoQRCode extends OriginalDomain<DtoInterfaceMotivoAlteracaoQRCode>{

	public static final DomainFieldNameMotivoAlteracaoQRCode FIELD = new DomainFieldNameMotivoAlteracaoQRCode();
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)	
	private String nome;
	
	/**
	 * sequencia has no canBeNull setting, so the column accepts null, which criarDomain passes
	 * through when the DTO has none.
	 */
	@OriginalDatabaseField
	@DatabaseField	
	private Integer sequencia;
			
	@Override
	public String getDefaultDescription() {
		return nome;
	}

	@Deprecated
	public MotivoAlteracaoQRCode(){
		
	}
	
	public MotivoAlteracaoQRCode(String nome, Integer sequencia, Integer originalOid, ArrayList<CustomField> listCampoCustomizavel) throws SQLException{
		super(originalOid, listCampoCustomizavel);
		// nome is assigned directly here; setNome and setSequencia also assign without calling
		// checkForChanges.
		this.nome = nome;
		setSequencia(sequencia);
		create();
	}
	
	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public static MotivoAlteracaoQRCode criarDomain(DtoInterfaceMotivoAlteracaoQRCode dtoInterface) throws SQLException{
		MotivoAlteracaoQRCode motivo = new MotivoAlteracaoQRCode(dtoInterface.getNome(), 
																 dtoInterface.getSequencia(),
																 dtoInterface.getOriginalOid(),
																 dtoInterface.getCustomFields());
		
		return motivo;
	}

	protected static MotivoAlteracaoQRCode getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(MotivoAlteracaoQRCode.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceMotivoAlteracaoQRCode> getDtoIntefaceClass() {
		return DtoInterfaceMotivoAlteracaoQRCode.class;
	}

	public Integer getSequencia() {
		return sequencia;
	}

	public void setSequencia(Integer sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceMotivoAlteracaoQRCode dtoInterface) throws Exception {
		super.fillDtoInterface(dtoInterface);
		
		// originalOid is set again explicitly after super.fillDtoInterface has run, and then the
		// name and sequence are copied.
		dtoInterface.setOriginalOid(this.getOriginalOid());
		dtoInterface.setNome(this.getNome());
		dtoInterface.setSequencia(this.getSequencia());
	}

	@Override
	public MotivoAlteracaoQRCodeDto toDto(DomainFieldName[] allFields, boolean doNotLoadMembers) throws Exception {
		return MotivoAlteracaoQRCodeDto.FromDomain(this, allFields, doNotLoadMembers);
	}
	
	
}
