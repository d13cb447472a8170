/*
 * Stores a criterion whose value is a java.util.Date, kept in a column that cannot be null. The
 * constructor sets the date through setValorData and then calls create(). criarDomain converts the
 * DTO's date with toDate() and resolves the owning ConjuntoCriterios by its original oid before
 * calling that constructor. getValorCriterio returns the Date to generic criterion code, and toDto
 * delegates to the generated CriterioDataDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioData;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioDataDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioData;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable()
public class CriterioData extends Criterio<DtoInterfaceCriterioData> {
	public static final DomainFieldNameCriterioData FIELD = new DomainFieldNameCriterioData();

	/**
	 * Leaves valorData unset and does not call create().
	 */
	@Deprecated
	public CriterioData() {
		super();
	}

	public CriterioData(TipoCriterio tipoCriterio,
			ConjuntoCriterios conjuntoCriterios, Date valorBooleano,
			Integer originalOid, ArrayList<CustomField> customFields)
			throws SQLException {
		super(tipoCriterio, conjuntoCriterios, originalOid, customFields);
		// The parameter named valorBooleano carries the Date; it is set before create() so it is
		// in place when create runs.
		this.setValorData(valorBooleano);
		this.create();
	}

	public static CriterioData criarDomain(DtoInterfaceCriterioData dto)
			throws SQLException {
		// Stays null when the DTO has no date; otherwise the DTO's date object is converted with
		// toDate().
		Date data = null;
		if (dto.getValorData() != null) {
			data = dto.getValorData().toDate();
		}
		// dto.getConjuntoCriterios() must be non-null, since getOriginalOid is called on it before
		// the lookup.
		return new CriterioData(dto.getTipoCriterio(),
				ConjuntoCriterios.getByOriginalOid(dto.getConjuntoCriterios()
						.getOriginalOid()), data, dto.getOriginalOid(),
				dto.getCustomFields());
	}

	protected static CriterioData getByOriginalOid(Integer originialOid)
			throws SQLException {
		return OriginalDomain.getByOriginalOid(CriterioData.class, originialOid);
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date valorData;

	public Date getValorData() {
		return valorData;
	}

	public void setValorData(Date valorBooleano) {
		// checkForChanges gets the new value and the current one before the field is overwritten.
		this.checkForChanges(valorBooleano, this.valorData);
		this.valorData = valorBooleano;
	}

	@Override
	public Object getValorCriterio() {
		return this.getValorData();
	}

	@Override
	protected Class<DtoInterfaceCriterioData> getDtoIntefaceClass() {
		return DtoInterfaceCriterioData.class;
	}

	@Override
	public CriterioDataDto toDto(DomainFieldName fields[], boolean loadChilds)
			throws Exception {
		return CriterioDataDto.FromDomain(this, fields, loadChilds);
	}
}
