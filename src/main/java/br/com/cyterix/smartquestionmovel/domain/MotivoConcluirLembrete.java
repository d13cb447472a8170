/*
 * Holds a named reason for closing a reminder, which LembretePlanejamento.concluir can link as its
 * motivoConclusao. criarDomain creates it from a DTO's name, originalOid and custom fields, and
 * the constructor calls create() once the name is set.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameMotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.generated.MotivoConcluirLembreteDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class MotivoConcluirLembrete extends OriginalDomain<DtoInterfaceMotivoConcluirLembrete>{

	public static final DomainFieldNameMotivoConcluirLembrete FIELD = new DomainFieldNameMotivoConcluirLembrete();
	
	/**
	 * NOT NULL column, so a DTO without a name cannot be stored.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)	
	private String nome;
			
	@Override
	public String getDefaultDescription() {
		return getNome();
	}

	@Deprecated
	public MotivoConcluirLembrete(){
		
	}
	
	public MotivoConcluirLembrete(String nome, Integer originalOid, ArrayList<CustomField> listCampoCustomizavel) throws SQLException{
		super(originalOid, listCampoCustomizavel);
		setNome(nome);
		create();
	}
	
	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		// The old name goes to checkForChanges before it is replaced.
		checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	public static MotivoConcluirLembrete criarDomain(DtoInterfaceMotivoConcluirLembrete dtoInterface) throws SQLException{
		MotivoConcluirLembrete motivo = new MotivoConcluirLembrete(dtoInterface.getNome(), 
																 dtoInterface.getOriginalOid(),
																 dtoInterface.getCustomFields());
		
		return motivo;
	}

	/**
	 * Public, unlike the protected lookups in the other classes, so code outside this package can
	 * find a reason by its originalOid.
	 */
	public static MotivoConcluirLembrete getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(MotivoConcluirLembrete.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceMotivoConcluirLembrete> getDtoIntefaceClass() {
		return DtoInterfaceMotivoConcluirLembrete.class;
	}
	
	@Override
	public MotivoConcluirLembreteDto toDto(DomainFieldName[] allFields, boolean doNotLoadMembers) throws Exception {
		// Delegates to the generated DTO factory, passing on the field list and the
		// doNotLoadMembers flag.
		return MotivoConcluirLembreteDto.FromDomain(this, allFields, doNotLoadMembers);
	}
}
