/*
 * Records which PontoAtendimento belongs to an OrdemServico and at what position, in an ORMLite
 * table with two required foreign keys and an optional integer sequence. criarDomain resolves both
 * ends of an interface DTO by original oid and builds the row through the three-argument
 * constructor, which assigns all three fields and then calls create(). The foreign getters refresh
 * their reference before returning it. The sequence is a plain column that is read directly, and
 * toDto delegates to the generated DTO class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoOrdemServicoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOrdemServicoPontoAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoOrdemServicoPontoAtendimento extends OriginalDomain<DtoInterfaceAssociacaoOrdemServicoPontoAtendimento> {

	public static final DomainFieldNameAssociacaoOrdemServicoPontoAtendimento FIELD = new DomainFieldNameAssociacaoOrdemServicoPontoAtendimento();

	/**
	 * canBeNull = false makes both foreign columns NOT NULL in the table ORMLite creates, so the
	 * database rejects a row without an order or a point.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private OrdemServico ordemServico;
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private PontoAtendimento pontoAtendimento;
	/**
	 * The sequence is nullable and not foreign, so its getter reads the field directly without
	 * refreshMember.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private Integer sequencia;

	@Deprecated
	public AssociacaoOrdemServicoPontoAtendimento() {
		super();
	}

	public AssociacaoOrdemServicoPontoAtendimento(final OrdemServico ordemServico, final PontoAtendimento pontoAtendimento,
			final Integer sequencia) throws SQLException {
		this.setOrdemServico(ordemServico);
		this.setPontoAtendimento(pontoAtendimento);
		this.setSequencia(sequencia);
		this.create();
	}

	/**
	 * The label is the oid as text; getOid() must be non-null here, since toString() is called on
	 * it.
	 */
	@Override
	public String getDefaultDescription() {
		return this.getOid().toString();
	}

	/**
	 * Returns nothing: the new row exists only through the create() call in the constructor. The
	 * DTO's getOrdemServico() and getPontoAtendimento() must both be non-null.
	 */
	public static void criarDomain(final DtoInterfaceAssociacaoOrdemServicoPontoAtendimento ordemServico) throws SQLException {
		OrdemServico ordem = OrdemServico.getByOriginalOid(ordemServico.getOrdemServico().getOriginalOid());
		PontoAtendimento ponto = PontoAtendimento.getByOriginalOid(ordemServico.getPontoAtendimento().getOriginalOid());
		new AssociacaoOrdemServicoPontoAtendimento(ordem, ponto, ordemServico.getSequencia());
	}

	@Override
	protected Class<DtoInterfaceAssociacaoOrdemServicoPontoAtendimento> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoOrdemServicoPontoAtendimento.class;
	}

	public OrdemServico getOrdemServico() {
		this.refreshMember(this.ordemServico);
		return this.ordemServico;
	}

	public void setOrdemServico(final OrdemServico ordemServico) {
		this.checkForChanges(this.ordemServico, ordemServico);
		this.ordemServico = ordemServico;
	}

	public PontoAtendimento getPontoAtendimento() {
		this.refreshMember(this.pontoAtendimento);
		return this.pontoAtendimento;
	}

	public void setPontoAtendimento(final PontoAtendimento pontoAtendimento) {
		this.checkForChanges(this.pontoAtendimento, pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	public Integer getSequencia() {
		return this.sequencia;
	}

	public void setSequencia(final Integer sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public AssociacaoOrdemServicoPontoAtendimentoDto toDto(final DomainFieldName[] names, final boolean completo) throws Exception {
		return AssociacaoOrdemServicoPontoAtendimentoDto.FromDomain(this, names, completo);
	}
}
