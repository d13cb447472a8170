/*
 * Stores a named holiday date linked to a CalendarioDiaUtil, built from its interface DTO.
 * criarDomain converts the DTO date and looks up the calendar by its original oid. It passes both,
 * with the name and custom fields, to the constructor, which assigns them and then calls create().
 * The calendar getter refreshes the foreign object before returning it. Each setter reports the
 * change through checkForChanges before it assigns.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceDiaFeriado;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DiaFeriadoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable
public class DiaFeriado extends OriginalDomain<DtoInterfaceDiaFeriado> {
	/*****************************************************************************************************************
	 ********************************************** Constructors *****************************************************
	 *****************************************************************************************************************/
	@Deprecated
	public DiaFeriado() {
	}

	/**
	 * The fields are assigned directly rather than through the setters, so building the object
	 * makes no checkForChanges calls. create() comes last, after all three fields are set.
	 */
	public DiaFeriado(Integer originalOid, CalendarioDiaUtil calendarioDiaUtil, String nome, Date data, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.calendarioDiaUtil = calendarioDiaUtil;
		this.nome = nome;
		this.data = data;
		this.create();
	}

	@Override
	protected Class<DtoInterfaceDiaFeriado> getDtoIntefaceClass() {
		return DtoInterfaceDiaFeriado.class;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		// The incoming value is passed before the stored one. The field still holds the old value
		// here, because the assignment follows.
		this.checkForChanges(nome, this.nome);
		this.nome = nome;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.checkForChanges(data, this.data);
		this.data = data;
	}

	public CalendarioDiaUtil getCalendarioDiaUtil() {
		// The foreign calendar may hold only its id when loaded by ORMLite, so it goes through
		// refreshMember before it is returned.
		refreshMember(this.calendarioDiaUtil);
		return calendarioDiaUtil;
	}

	public void setCalendarioDiaUtil(CalendarioDiaUtil calendarioDiaUtil) {
		this.checkForChanges(calendarioDiaUtil, this.calendarioDiaUtil);
		this.calendarioDiaUtil = calendarioDiaUtil;
	}

	/*****************************************************************************************************************
	 *************************************************** fields ******************************************************
	 *****************************************************************************************************************/
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	private CalendarioDiaUtil calendarioDiaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date data;

	/*****************************************************************************************************************
	 *************************************************** converters *************************************************
	 *****************************************************************************************************************/
	public static DiaFeriado criarDomain(DtoInterfaceDiaFeriado m) throws SQLException {
		// A DTO without a date maps to a null date instead of failing. The calendar reference on
		// the next line is read with no null check, so it must be present.
		Date data = m.getData() != null ? m.getData().toDate() : null;
		return new DiaFeriado(m.getOriginalOid(), OriginalDomain.getByOriginalOid(CalendarioDiaUtil.class, m.getCalendarioDiaUtil().getOriginalOid()), m.getNome(), data, m.getCustomFields());
	}

	@Override
	public String getDefaultDescription() {
		// No description is built for a holiday, so callers get null.
		return null;
	}

	@Override
	public DiaFeriadoDto toDto(DomainFieldName[] fieldNames, boolean lazy) throws Exception {
		return DiaFeriadoDto.FromDomain(this, fieldNames, lazy);
	}

}
