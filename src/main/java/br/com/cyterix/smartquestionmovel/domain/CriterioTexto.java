/*
 * Text criterion kept as a table row whose valorTexto column holds a String. criarDomain takes the
 * DTO's text unchanged and resolves the owning ConjuntoCriterios by the nested DTO's original oid.
 * The constructor runs the superclass setup, sets the text through the change-tracking setter and
 * then calls create(); toDto converts back through the generated CriterioTextoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioTexto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioTextoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioTexto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class CriterioTexto extends Criterio<DtoInterfaceCriterioTexto> {
	public static final DomainFieldNameCriterioTexto FIELD = new DomainFieldNameCriterioTexto();

	/**
	 * Column declared non-null.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull= false)
	private String valorTexto;
	
	
	/**
	 * Construtor
	 */
	@Deprecated
	public CriterioTexto() {
	}
	
	public CriterioTexto(TipoCriterio tipoCriterio,
			ConjuntoCriterios conjuntoCriterios, String valorTexto,
			Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(tipoCriterio, conjuntoCriterios, originalOid, customFields);

		// Set through the setter so checkForChanges sees it, and before create() so the text is in
		// place when create() runs.
		this.setValorTexto(valorTexto);
		
		create();
	}

	public static CriterioTexto criarDomain(DtoInterfaceCriterioTexto original) throws SQLException{
		// The owning set is found through its original oid, so it has to be present locally before
		// this criterion is built.
		return new CriterioTexto(original.getTipoCriterio(), ConjuntoCriterios.getByOriginalOid(original.getConjuntoCriterios().getOriginalOid()), 
				original.getValorTexto(), original.getOriginalOid(), original.getCustomFields());
	}

	protected static CriterioTexto getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CriterioTexto.class, originalOid);
	}

	public String getValorTexto() {
		return valorTexto;
	}

	public void setValorTexto(String valorTexto) {
		// Called before the assignment so the old text is still in the field when it is compared
		// with the new one.
		checkForChanges(valorTexto, this.valorTexto);
		this.valorTexto = valorTexto;
	}

	/**
	 * Exposes the text through the type-independent value accessor declared by Criterio.
	 */
	@Override
	public Object getValorCriterio() {
		return this.getValorTexto();
	}
	
	@Override
	protected Class<DtoInterfaceCriterioTexto> getDtoIntefaceClass() {
		return DtoInterfaceCriterioTexto.class;
	}
	
	@Override
	public CriterioTextoDto toDto(DomainFieldName[] fieldsToLoad, boolean forSync) throws Exception {
		return CriterioTextoDto.FromDomain(this, fieldsToLoad, forSync);
	}

}
