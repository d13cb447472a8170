/*
 * Persisted link between a Campanha and a TipoVisita, created either directly or from an interface
 * DTO. The public constructor sets both required references through setters, which pass the old
 * and new values to checkForChanges, and then creates the record. The getters call refreshMember
 * on each foreign object before returning it.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampanhaTipoVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaTipoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoCampanhaTipoVisita;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoCampanhaTipoVisita extends OriginalDomain<DtoInterfaceAssociacaoCampanhaTipoVisita> {

	/**
	 * Column-name holder for building queries on this table.
	 */
	public static final DomainFieldNameAssociacaoCampanhaTipoVisita FIELD = new DomainFieldNameAssociacaoCampanhaTipoVisita();

	@DatabaseField(canBeNull = false, foreign = true)
	@OriginalDatabaseField
	private Campanha campanha;
	/**
	 * Both links are required, and neither column is indexed.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	@OriginalDatabaseField
	private TipoVisita tipoVisita;

	/**
	 * ORMLite needs this no-argument constructor to build the rows it reads.
	 */
	@Deprecated
	public AssociacaoCampanhaTipoVisita() {
		// Construtor para uso interno ao orm
	}

	public AssociacaoCampanhaTipoVisita(Campanha campanha, TipoVisita tipoVisita) throws SQLException {
		super();
		setCampanha(campanha);
		setTipoVisita(tipoVisita);
		// create() comes last so that both required references are set when the record is created.
		create();
	}

	@Override
	public String getDefaultDescription() {
		// Returns the oid as text; for example, oid 7 gives "7".
		return getOid().toString();
	}

	public static void criarDomain(DtoInterfaceAssociacaoCampanhaTipoVisita dtoInterface) throws SQLException {
		// Looks up both sides by the original oid in the DTO and relies on the constructor's
		// create(); nothing is returned.
		new AssociacaoCampanhaTipoVisita(
				Campanha.getByOriginalOid(dtoInterface.getCampanha().getOriginalOid()),
				TipoVisita.getByOriginalOid(dtoInterface.getTipoVisita().getOriginalOid()));
	}

	@Override
	protected Class<DtoInterfaceAssociacaoCampanhaTipoVisita> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoCampanhaTipoVisita.class;
	}

	public Campanha getCampanha() {
		refreshMember(campanha);
		return campanha;
	}

	public void setCampanha(Campanha campanha) {
		checkForChanges(this.campanha, campanha);
		this.campanha = campanha;
	}

	public TipoVisita getTipoVisita() {
		refreshMember(tipoVisita);
		return tipoVisita;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	@Override
	public AssociacaoCampanhaTipoVisitaDto toDto(DomainFieldName[] montarInformacoesAdicionais, boolean romper) throws Exception {
		return AssociacaoCampanhaTipoVisitaDto.FromDomain(this, montarInformacoesAdicionais, romper);
	}
}
