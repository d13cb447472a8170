/*
 * Stores a link between a GrupoPontoAtendimento and a PontoAtendimento as an ORMLite row with two
 * nullable, indexed foreign-key columns. criarDomain resolves both sides from the DTO's original
 * oids and passes them to the public constructor, which sets them and then calls create(). toDto
 * converts back through the generated DTO class. Getters pass the stored reference to
 * refreshMember before returning it, and setters call checkForChanges before overwriting.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoGrupoPontoAtendimentoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoGrupoPontoAtendimento extends OriginalDomain<DtoInterfaceAssociacaoGrupoPontoAtendimento> {

	@Deprecated
	public AssociacaoGrupoPontoAtendimento() {
	}

	/**
	 * Takes the group first but sets the point first; both are set before create(), so the stored
	 * row holds the pair.
	 */
	public AssociacaoGrupoPontoAtendimento(
			GrupoPontoAtendimento grupoPontoAtendimento,
			PontoAtendimento pontoAtendimento) throws SQLException {
		setPontoAtendimento(pontoAtendimento);
		setGrupoPontoAtendimento(grupoPontoAtendimento);
		create();

	}

	@Override
	protected Class<DtoInterfaceAssociacaoGrupoPontoAtendimento> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoGrupoPontoAtendimento.class;
	}

	public PontoAtendimento getPontoAtendimento() {
		refreshMember(this.pontoAtendimento);
		return pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		checkForChanges(pontoAtendimento, this.pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	public GrupoPontoAtendimento getGrupoPontoAtendimento() {
		refreshMember(this.grupoPontoAtendimento);
		return grupoPontoAtendimento;
	}

	public void setGrupoPontoAtendimento(
			GrupoPontoAtendimento grupoPontoAtendimento) {
		checkForChanges(grupoPontoAtendimento, this.grupoPontoAtendimento);
		this.grupoPontoAtendimento = grupoPontoAtendimento;
	}

	public static AssociacaoGrupoPontoAtendimento criarDomain(
			DtoInterfaceAssociacaoGrupoPontoAtendimento dto)
			throws SQLException {
		// Each lookup dereferences the DTO's nested reference, so a DTO missing either side throws
		// NullPointerException before anything is created, even though the columns themselves
		// allow null.
		PontoAtendimento pontoAtendimento = PontoAtendimento
				.getByOriginalOid(dto.getPontoAtendimento().getOriginalOid());
		GrupoPontoAtendimento grupoPontoAtendimento = GrupoPontoAtendimento
				.getByOriginalOid(dto.getGrupoPontoAtendimento()
						.getOriginalOid());
		return new AssociacaoGrupoPontoAtendimento(grupoPontoAtendimento,
				pontoAtendimento);

	}

	@Override
	public AssociacaoGrupoPontoAtendimentoDto toDto(DomainFieldName[] fieldsToExpand, boolean loadAll) throws Exception {
		return AssociacaoGrupoPontoAtendimentoDto.FromDomain(this, fieldsToExpand, loadAll);
	}

	@Override
	public String getDefaultDescription() {
		// Returns the same fixed text for every instance, whatever the point or group.
		return "TODO";
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true, index = true)
	private PontoAtendimento pontoAtendimento;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true, index = true)
	private GrupoPontoAtendimento grupoPontoAtendimento;

}
