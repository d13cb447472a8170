/*
 * ORMLite-mapped text value of a CampoExtraLista, with an optional sequencia. criarDomain resolves
 * the owning field by its original oid and passes it, with the DTO's valor, to the constructor,
 * which saves the row through create(). getCampoExtra refreshes the foreign reference before
 * returning it, and toDto converts back through the generated OpcaoCampoExtraListaDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoExtraLista;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOpcaoCampoExtraLista;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoExtraListaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class OpcaoCampoExtraLista extends OriginalDomain<DtoInterfaceOpcaoCampoExtraLista> {
	public static final DomainFieldNameOpcaoCampoExtraLista FIELD = new DomainFieldNameOpcaoCampoExtraLista();
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull=false, index=true, foreign=true)
	private CampoExtraLista campoExtra;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private String valor;

    @OriginalDatabaseField
    @DatabaseField
    private Integer sequencia;

    @Deprecated
	public OpcaoCampoExtraLista() {
	}

	/**
	 * Fields are assigned directly rather than through setCampoExtra, so checkForChanges is not
	 * called for them here. sequencia is not a parameter, and criarDomain does not set it either,
	 * so it stays null until setSequencia is called.
	 */
	public OpcaoCampoExtraLista(Integer originalOid, CampoExtraLista campoExtra, String valor, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		
		this.campoExtra = campoExtra;
		this.valor = valor;
		
		this.create();
	}
	
	@Override
	public String getDefaultDescription() {
		return getValor();
	}
	
	public void setCampoExtra(CampoExtraLista campoExtra) {
        checkForChanges(this.campoExtra, campoExtra);
		this.campoExtra = campoExtra;
	}
	
	/**
	 * campoExtra is a foreign field that may hold only its id after a query, which is why
	 * refreshMember runs before it is returned.
	 */
	public CampoExtraLista getCampoExtra() {
		refreshMember(campoExtra);
		return campoExtra;
	}
	
	public void setValor(String valor) {
		this.valor = valor;
	}
	
	public String getValor() {
		return valor;
	}
	
	public static OpcaoCampoExtraLista getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(OpcaoCampoExtraLista.class, originalOid);
	}

	/**
	 * The owning CampoExtraLista must already be findable by the originalOid of the DTO's nested
	 * campoExtra, because campoExtra is a non-null column.
	 */
	public static OpcaoCampoExtraLista criarDomain(
			DtoInterfaceOpcaoCampoExtraLista dtoInterface) throws SQLException{
		CampoExtraLista campoExtra = CampoExtraLista.getByOriginalOid(dtoInterface.getCampoExtra().getOriginalOid());
		return new OpcaoCampoExtraLista(dtoInterface.getOriginalOid(), campoExtra, dtoInterface.getValor(), dtoInterface.getCustomFields());
	}

	@Override
	protected Class<DtoInterfaceOpcaoCampoExtraLista> getDtoIntefaceClass() {
		return DtoInterfaceOpcaoCampoExtraLista.class;
	}

    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    @Override
	public OpcaoCampoExtraListaDto toDto(DomainFieldName[] tree, boolean completo) throws Exception {
		return OpcaoCampoExtraListaDto.FromDomain(this, tree, completo);
	}

}
