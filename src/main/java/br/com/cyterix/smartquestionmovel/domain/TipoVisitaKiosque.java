/*
 * Stores a kiosk's link to a TipoVisita as a table row whose only column of its own is a required
 * foreign key to that visit type. The public constructor assigns the reference and then calls
 * create(), so building the object also inserts the row. criarDomain finds the local TipoVisita by
 * the original oid carried in the incoming DTO and builds through that constructor. The getter
 * refreshes the foreign reference before returning it, and toDto hands conversion to the generated
 * DTO class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisitaKiosque;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoVisitaKiosque;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaKiosqueDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

/**
 * Tipo de Visita Kiosque<BR>
 * Esta classe representa um elemento da tabela TipoVisitaKiosque.
 */
@DatabaseTable
public class TipoVisitaKiosque extends OriginalDomain<DtoInterfaceTipoVisitaKiosque> {

	// Campos persistentes

	public static final DomainFieldNameTipoVisitaKiosque FIELD = new DomainFieldNameTipoVisitaKiosque();

	/**
	 * Declared not null, so create() cannot insert a row whose TipoVisita is missing.
	 */
	@OriginalDatabaseField
	@DatabaseField(foreign = true, canBeNull = false)
	private TipoVisita tipoVisita;

	// Construtores

	@Deprecated
	public TipoVisitaKiosque() {
		super();
	}

	public TipoVisitaKiosque(TipoVisita tipoVisita)
			throws SQLException {
		super();

		// The setter runs before create() so the inserted row already carries the reference.
		this.setTipoVisita(tipoVisita);

		create();
	}

	// Métodos

	@Override
	public String getDefaultDescription() {
		return getOid().toString();
	}

	public static void criarDomain(DtoInterfaceTipoVisitaKiosque dtoInterface) throws SQLException {
		// The DTO holds only the remote identity, and this line maps it to the local TipoVisita
		// before insertion.
		new TipoVisitaKiosque(TipoVisita.getByOriginalOid(dtoInterface
				.getTipoVisita().getOriginalOid()));
	}

	@Override
	protected Class<DtoInterfaceTipoVisitaKiosque> getDtoIntefaceClass() {
		return DtoInterfaceTipoVisitaKiosque.class;
	}

	// Getters/Setters

	public TipoVisita getTipoVisita() {
		refreshMember(tipoVisita);
		return tipoVisita;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		// Compares old and new values before the assignment overwrites the old one.
		checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	@Override
	public TipoVisitaKiosqueDto toDto(DomainFieldName[] fieldList, boolean filhasJaIncluidas)
			throws Exception {
		return TipoVisitaKiosqueDto.FromDomain(this, fieldList, filhasJaIncluidas);
	}
}
