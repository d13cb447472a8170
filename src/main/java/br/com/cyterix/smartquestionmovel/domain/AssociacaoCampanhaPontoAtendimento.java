/*
 * Persisted link between a Campanha and a PontoAtendimento, built either directly or from an
 * interface DTO whose references are resolved by original oid. The public constructor sets both
 * references and creates the record in one step. Each getter calls refreshMember on its foreign
 * object before returning it. Each setter passes the old and new values to checkForChanges before
 * storing the new one.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampanhaPontoAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoCampanhaPontoAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoCampanhaPontoAtendimento extends OriginalDomain<DtoInterfaceAssociacaoCampanhaPontoAtendimento> {

	/**
	 * Column-name holder for this table, used like Usuario.FIELD.LOGIN().getName() when building
	 * queries.
	 */
	public static final DomainFieldNameAssociacaoCampanhaPontoAtendimento FIELD = new DomainFieldNameAssociacaoCampanhaPontoAtendimento();

	@DatabaseField(canBeNull = false, foreign = true)
	@OriginalDatabaseField
	private Campanha campanha;
	/**
	 * Both links are required, but only the point column is indexed, which helps lookups by point.
	 */
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	@OriginalDatabaseField
	private PontoAtendimento pontoAtendimento;

	/**
	 * ORMLite needs a no-argument constructor to build the rows it reads; application code uses
	 * the two-argument constructor.
	 */
	@Deprecated
	public AssociacaoCampanhaPontoAtendimento() {
		// Construtor para uso interno ao orm
	}

	public AssociacaoCampanhaPontoAtendimento(Campanha campanha, PontoAtendimento pontoAtendimento) throws SQLException {
		super();
		setCampanha(campanha);
		setPontoAtendimento(pontoAtendimento);
		// create() runs last so that both required references are set when the record is created.
		create();
	}

	@Override
	public String getDefaultDescription() {
		// Returns the oid as text; for example, oid 42 gives "42".
		return getOid().toString();
	}

	public static void criarDomain(DtoInterfaceAssociacaoCampanhaPontoAtendimento dtoInterface) throws SQLException {
		// Looks up each side by the original oid carried in the DTO. The new instance is not
		// returned; the only effect is the record the constructor creates.
		new AssociacaoCampanhaPontoAtendimento(
				Campanha.getByOriginalOid(dtoInterface.getCampanha().getOriginalOid()),
				PontoAtendimento.getByOriginalOid(dtoInterface.getPontoAtendimento().getOriginalOid()));
	}

	@Override
	protected Class<DtoInterfaceAssociacaoCampanhaPontoAtendimento> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoCampanhaPontoAtendimento.class;
	}

	public Campanha getCampanha() {
		refreshMember(campanha);
		return campanha;
	}

	public void setCampanha(Campanha campanha) {
		checkForChanges(this.campanha, campanha);
		this.campanha = campanha;
	}

	public PontoAtendimento getPontoAtendimento() {
		refreshMember(this.pontoAtendimento);
		return this.pontoAtendimento;

	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		this.checkForChanges(this.pontoAtendimento, pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;

	}

	@Override
	public AssociacaoCampanhaPontoAtendimentoDto toDto(DomainFieldName[] montarInformacoesAdicionais, boolean romper)
			throws Exception {
		return AssociacaoCampanhaPontoAtendimentoDto.FromDomain(this, montarInformacoesAdicionais, romper);
	}
}
