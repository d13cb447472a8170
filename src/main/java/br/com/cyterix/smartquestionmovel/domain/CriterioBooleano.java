/*
 * Persists a criterion whose value is a Boolean in a column that cannot be null, as a subtype of
 * Criterio. Instances come from the constructor, which sets the value and then calls create(), or
 * from criarDomain, which first finds the owning ConjuntoCriterios by the DTO's original oid.
 * getValorCriterio hands the stored Boolean to generic Criterio code, and toDto passes the
 * instance to the generated CriterioBooleanoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoCriterio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioBooleano;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioBooleano;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CriterioBooleano extends Criterio<DtoInterfaceCriterioBooleano> {
	public static final DomainFieldNameCriterioBooleano FIELD = new DomainFieldNameCriterioBooleano();

	/**
	 * Leaves valorBooleano unset and calls neither setValorBooleano nor create().
	 */
	@Deprecated
	public CriterioBooleano() {
		super();
	}

	public CriterioBooleano(TipoCriterio tipoCriterio,
			ConjuntoCriterios<?> conjuntoCriterios, Boolean valorBooleano,
			Integer originalOid, ArrayList<CustomField> customFields)
			throws SQLException {
		super(tipoCriterio, conjuntoCriterios, originalOid, customFields);
		this.setValorBooleano(valorBooleano);
		// create() runs last, so the value set above is already in the field when it runs.
		this.create();
	}

	public static CriterioBooleano criarDomain(DtoInterfaceCriterioBooleano dto)
			throws SQLException {
		// dto.getConjuntoCriterios() must be non-null, because getOriginalOid is called on it
		// directly to find the local ConjuntoCriterios.
		return new CriterioBooleano(dto.getTipoCriterio(),
				ConjuntoCriterios.getByOriginalOid(dto.getConjuntoCriterios()
						.getOriginalOid()), dto.getValorBooleano(),
				dto.getOriginalOid(), dto.getCustomFields());
	}

	protected static CriterioBooleano getByOriginalOid(Integer originialOid)
			throws SQLException {
		return OriginalDomain.getByOriginalOid(CriterioBooleano.class,
				originialOid);
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean valorBooleano;

	public Boolean getValorBooleano() {
		return valorBooleano;
	}

	public void setValorBooleano(Boolean valorBooleano) {
		// checkForChanges receives the new value and the current one while the field still holds
		// the old value.
		this.checkForChanges(valorBooleano, this.valorBooleano);
		this.valorBooleano = valorBooleano;
	}

	@Override
	public Object getValorCriterio() {
		return this.getValorBooleano();
	}

	@Override
	protected Class<DtoInterfaceCriterioBooleano> getDtoIntefaceClass() {
		return DtoInterfaceCriterioBooleano.class;
	}

	@Override
	public CriterioBooleanoDto toDto(DomainFieldName fields[], boolean loadChilds)
			throws Exception {
		return CriterioBooleanoDto.FromDomain(this, fields, loadChilds);
	}
}
