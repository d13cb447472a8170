/*
 * Time-of-day criterion kept as a table row whose valorHora column holds a java.sql.Time. It is
 * built either directly or from an interface DTO through criarDomain, which converts the DTO's
 * time and resolves the owning ConjuntoCriterios by its original oid. The constructor sets the
 * value through the change-tracking setter before calling create(), and toDto converts back
 * through the generated CriterioHoraDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioHora;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioHoraDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioHora;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;

@DatabaseTable
public class CriterioHora extends Criterio<DtoInterfaceCriterioHora> {
	public static final DomainFieldNameCriterioHora FIELD = new DomainFieldNameCriterioHora();

	/**
	 * Persisted with ORMLite's SERIALIZABLE data type, so the column holds the Time as
	 * Java-serialized bytes rather than as a SQL time value; the column is declared non-null.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, dataType = DataType.SERIALIZABLE)
	private Time valorHora;

	/**
	 * Construtor
	 */
	@Deprecated
	public CriterioHora() {
	}
	
	public CriterioHora(TipoCriterio tipoCriterio,
			ConjuntoCriterios conjuntoCriterios, Time valorHora,
			Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(tipoCriterio, conjuntoCriterios, originalOid, customFields);

		// Goes through the setter so checkForChanges sees the value, and comes before create() so
		// the value is already set when create() runs.
		this.setValorHora(valorHora);
		
		create();
	}

	protected static CriterioHora getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(CriterioHora.class, originalOid);
	}

	public static CriterioHora criarDomain(DtoInterfaceCriterioHora original) throws SQLException{
		// A DTO with no time leaves this null instead of calling toTime() on a null reference.
		Time valorHora = null;
		if (original.getValorHora() != null) {
			valorHora = original.getValorHora().toTime();
		}
		// The owning set is looked up by the nested DTO's original oid, so that set has to exist
		// locally for the lookup to find it.
		return new CriterioHora(original.getTipoCriterio(), ConjuntoCriterios.getByOriginalOid(original.getConjuntoCriterios().getOriginalOid()), 
				valorHora, original.getOriginalOid(), original.getCustomFields());
	}

	public Time getValorHora() {
		return valorHora;
	}

	public void setValorHora(Time valorHora) {
		checkForChanges(valorHora, this.valorHora);
		this.valorHora = valorHora;
	}
	
	/**
	 * Exposes the hour through the type-independent value accessor that Criterio declares, so
	 * callers can read any criterion's value without knowing its subclass.
	 */
	@Override
	public Object getValorCriterio() {
		return this.getValorHora();
	}

	@Override
	protected Class<DtoInterfaceCriterioHora> getDtoIntefaceClass() {
		return DtoInterfaceCriterioHora.class;
	}
	
	@Override
	public CriterioHoraDto toDto(DomainFieldName[] fieldsToLoad, boolean forSync) throws Exception {
		return CriterioHoraDto.FromDomain(this, fieldsToLoad, forSync);
	}

}
