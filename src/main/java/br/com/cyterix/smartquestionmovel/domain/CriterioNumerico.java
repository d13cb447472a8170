/*
 * Numeric criterion kept as a table row whose valorNumerico column holds a Double. criarDomain
 * copies the DTO's number unchanged and resolves the owning ConjuntoCriterios by the nested DTO's
 * original oid before calling the constructor. The constructor runs the superclass setup, sets the
 * value through the change-tracking setter and then calls create(); toDto converts back through
 * the generated CriterioNumericoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioNumerico;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioNumericoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioNumerico;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class CriterioNumerico extends Criterio<DtoInterfaceCriterioNumerico> {
	public static final DomainFieldNameCriterioNumerico FIELD = new DomainFieldNameCriterioNumerico();

	/**
	 * Boxed Double in a column declared non-null.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Double valorNumerico;

	/**
	 * Construtor
	 */
	@Deprecated
	public CriterioNumerico() {
	}
	
	public CriterioNumerico(TipoCriterio tipoCriterio,
			ConjuntoCriterios conjuntoCriterios, Double valorNumerico,
			Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(tipoCriterio, conjuntoCriterios, originalOid, customFields);

		// Set through the setter so checkForChanges sees it, and before create() so the value is
		// in place when create() runs.
		this.setValorNumerico(valorNumerico);
		
		create();
	}

	public static CriterioNumerico criarDomain(DtoInterfaceCriterioNumerico original) throws SQLException{
		// The DTO's Double is passed through as is, with no conversion; the owning set must
		// already exist locally for the lookup by original oid to find it.
		return new CriterioNumerico(original.getTipoCriterio(), ConjuntoCriterios.getByOriginalOid(original.getConjuntoCriterios().getOriginalOid()), original.getValorNumerico(), 
				original.getOriginalOid(), original.getCustomFields());
	}

	protected static CriterioNumerico getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CriterioNumerico.class, originalOid);
	}

	public Double getValorNumerico() {
		return valorNumerico;
	}

	public void setValorNumerico(Double valorNumerico) {
		// Runs before the field is overwritten, so both the incoming value and the current one are
		// still available to compare.
		checkForChanges(valorNumerico, this.valorNumerico);
		this.valorNumerico = valorNumerico;
	}

	/**
	 * Exposes the number through the type-independent value accessor declared by Criterio.
	 */
	@Override
	public Object getValorCriterio() {
		return this.getValorNumerico();
	}

	@Override
	protected Class<DtoInterfaceCriterioNumerico> getDtoIntefaceClass() {
		return DtoInterfaceCriterioNumerico.class;
	}
	
	@Override
	public CriterioNumericoDto toDto(DomainFieldName[] fieldsToLoad, boolean forSync) throws Exception {
		return CriterioNumericoDto.FromDomain(this, fieldsToLoad, forSync);
	}

}
