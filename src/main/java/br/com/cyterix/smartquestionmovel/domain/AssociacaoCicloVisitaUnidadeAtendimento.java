/*
 * Stores a link between a CicloVisita and a UnidadeAtendimento as an ORMLite row whose two indexed
 * foreign-key columns are declared not nullable. The public constructor sets both references and
 * then calls create(), so building the object and storing it happen together. criarDomain relies
 * on that: it resolves both sides from the DTO's original oids and discards the new instance.
 * Getters pass the stored reference to refreshMember before returning it, and setters call
 * checkForChanges before overwriting.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCicloVisitaUnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoCicloVisitaUnidadeAtendimento extends
		OriginalDomain<DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento> {

	public static final DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento FIELD = new DomainFieldNameAssociacaoCicloVisitaUnidadeAtendimento();

	/**
	 * No-argument constructor that ORMLite uses when reading rows; it does not call create().
	 */
	@Deprecated
	public AssociacaoCicloVisitaUnidadeAtendimento() {
	}

	public AssociacaoCicloVisitaUnidadeAtendimento(
			CicloVisita cicloVisita, UnidadeAtendimento unidadeAtendimento)
			throws SQLException {
		setCicloVisita(cicloVisita);
		setUnidadeAtendimento(unidadeAtendimento);
		create();

	}

	@Override
	public String getDefaultDescription() {
		// Uses the oid as text; a null oid makes toString() throw NullPointerException.
		return getOid().toString();
	}

	public static void criarDomain(DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento dto) throws SQLException {
		// The instance is not kept, because the constructor's create() call is what records the
		// association. A DTO lacking either reference throws NullPointerException before anything
		// is created.
		new AssociacaoCicloVisitaUnidadeAtendimento(
				CicloVisita.getByOriginalOid(dto.getCicloVisita().getOriginalOid()),
				UnidadeAtendimento.getByOriginalOid(dto.getUnidadeAtendimento().getOriginalOid()));
	}

	@Override
	protected Class<DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoCicloVisitaUnidadeAtendimento.class;
	}

	public CicloVisita getCicloVisita() {
		refreshMember(this.cicloVisita);
		return cicloVisita;
	}

	public void setCicloVisita(CicloVisita cicloVisita) {
		checkForChanges(this.cicloVisita, cicloVisita);
		this.cicloVisita = cicloVisita;
	}

	public UnidadeAtendimento getUnidadeAtendimento() {
		refreshMember(this.unidadeAtendimento);
		return unidadeAtendimento;
	}

	public void setUnidadeAtendimento(UnidadeAtendimento unidadeAtendimento) {
		checkForChanges(this.unidadeAtendimento, unidadeAtendimento);
		this.unidadeAtendimento = unidadeAtendimento;
	}

	@Override
	public AssociacaoCicloVisitaUnidadeAtendimentoDto toDto(DomainFieldName[] fieldsToExpand, boolean loadAll) throws Exception {
		return AssociacaoCicloVisitaUnidadeAtendimentoDto.FromDomain(this, fieldsToExpand, loadAll);
	}

	/**
	 * Declared with canBeNull = false, unlike the nullable columns of the other association types
	 * here.
	 */
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	@OriginalDatabaseField
	private CicloVisita cicloVisita;

	@DatabaseField(canBeNull = false, foreign = true, index = true)
	@OriginalDatabaseField
	private UnidadeAtendimento unidadeAtendimento;
}
