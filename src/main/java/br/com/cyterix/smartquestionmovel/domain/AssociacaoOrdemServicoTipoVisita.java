/*
 * Links an OrdemServico to a TipoVisita in an ORMLite table whose two foreign-key columns are both
 * declared canBeNull = false. criarDomain maps an interface DTO onto a row by looking up both ends
 * through their original oids and passing them to the constructor, which sets both fields and
 * calls create(). Getters refresh the foreign reference before returning it, and toDto delegates
 * to the generated DTO class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoOrdemServicoTipoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOrdemServicoTipoVisita;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoOrdemServicoTipoVisita extends OriginalDomain<DtoInterfaceAssociacaoOrdemServicoTipoVisita> {

	public static final DomainFieldNameAssociacaoOrdemServicoTipoVisita FIELD = new DomainFieldNameAssociacaoOrdemServicoTipoVisita();

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private OrdemServico ordemServico;
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private TipoVisita tipoVisita;

	/**
	 * The no-argument form exists so ORMLite can instantiate the rows it reads.
	 */
	@Deprecated
	public AssociacaoOrdemServicoTipoVisita() {
		super();
	}

	public AssociacaoOrdemServicoTipoVisita(final OrdemServico ordemServico, final TipoVisita tipoVisita) throws SQLException {
		this.setOrdemServico(ordemServico);
		this.setTipoVisita(tipoVisita);
		this.create();
	}

	/**
	 * The label is the oid as text, so getOid() must be non-null when this is called.
	 */
	@Override
	public String getDefaultDescription() {
		return this.getOid().toString();
	}

	/**
	 * The created row is not returned. Both getOrdemServico() and getTipoVisita() on the DTO must
	 * be non-null, because getOriginalOid() is called on each.
	 */
	public static void criarDomain(final DtoInterfaceAssociacaoOrdemServicoTipoVisita ordemServico) throws SQLException {
		OrdemServico ordem = OrdemServico.getByOriginalOid(ordemServico.getOrdemServico().getOriginalOid());
		TipoVisita tipoVisita = TipoVisita.getByOriginalOid(ordemServico.getTipoVisita().getOriginalOid());
		new AssociacaoOrdemServicoTipoVisita(ordem, tipoVisita);
	}

	@Override
	protected Class<DtoInterfaceAssociacaoOrdemServicoTipoVisita> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoOrdemServicoTipoVisita.class;
	}

	public OrdemServico getOrdemServico() {
		this.refreshMember(this.ordemServico);
		return this.ordemServico;
	}

	public void setOrdemServico(final OrdemServico ordemServico) {
		this.checkForChanges(this.ordemServico, ordemServico);
		this.ordemServico = ordemServico;
	}

	public TipoVisita getTipoVisita() {
		this.refreshMember(this.tipoVisita);
		return this.tipoVisita;
	}

	public void setTipoVisita(final TipoVisita tipoVisita) {
		this.checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	@Override
	public AssociacaoOrdemServicoTipoVisitaDto toDto(final DomainFieldName[] names, final boolean completo) throws Exception {
		return AssociacaoOrdemServicoTipoVisitaDto.FromDomain(this, names, completo);
	}
}
