/*
 * Persists a link between two enumeration options, one stored as the child option and one as its
 * parent, in an ORMLite table with two nullable, indexed foreign-key columns. A row is made either
 * by the two-argument constructor, which assigns both references and then calls create(), or by
 * criarDomain, which first resolves each side of an interface DTO by its original oid. Getters
 * pass the stored reference through refreshMember before returning it, and setters pass old and
 * new values to checkForChanges before assigning. toDto hands the object to the generated DTO
 * class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoOpcaoCampoEnumeracaoOpcaoPai extends OriginalDomain<DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai> {

	/**
	 * Because foreign = true is set without foreignAutoRefresh, ORMLite loads only the referenced
	 * option's id into this field, which is why each getter hands the reference to refreshMember
	 * first.
	 */
	@OriginalDatabaseField
	@DatabaseField(index = true, canBeNull = true, foreign = true)
	private OpcaoCampoEnumeracao opcaoCampoEnumeracao;
	@OriginalDatabaseField
	@DatabaseField(index = true, canBeNull = true, foreign = true)
	private OpcaoCampoEnumeracao opcaoPai;

	@Override
	public String getDefaultDescription() {
		// The label comes only from the child option, never the parent, so there is none
		// while opcaoCampoEnumeracao is unset.
		final OpcaoCampoEnumeracao opcao = this.getOpcaoCampoEnumeracao();
		return opcao == null ? null : opcao.getNome();
	}

	/**
	 * ORMLite needs a no-argument constructor to build instances from rows; application code uses
	 * the two-argument one.
	 */
	@Deprecated
	public AssociacaoOpcaoCampoEnumeracaoOpcaoPai() {
		super();
	}

	public AssociacaoOpcaoCampoEnumeracaoOpcaoPai(final OpcaoCampoEnumeracao opcaoCampoEnumeracao,
			final OpcaoCampoEnumeracao opcaoPai) throws SQLException {
		// Both setters run before create(), so create() sees both references already assigned.
		this.setOpcaoCampoEnumeracao(opcaoCampoEnumeracao);
		this.setOpcaoPai(opcaoPai);
		this.create();
	}

	@Override
	protected Class<DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai.class;
	}

	public OpcaoCampoEnumeracao getOpcaoPai() {
		this.refreshMember(this.opcaoPai);
		return this.opcaoPai;
	}

	public void setOpcaoPai(final OpcaoCampoEnumeracao opcaoPai) {
		this.checkForChanges(this.opcaoPai, opcaoPai);
		this.opcaoPai = opcaoPai;
	}

	public OpcaoCampoEnumeracao getOpcaoCampoEnumeracao() {
		this.refreshMember(this.opcaoCampoEnumeracao);
		return this.opcaoCampoEnumeracao;
	}

	public void setOpcaoCampoEnumeracao(final OpcaoCampoEnumeracao opcaoCampoEnumeracao) {
		this.checkForChanges(opcaoCampoEnumeracao, this.opcaoCampoEnumeracao);
		this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
	}

	/**
	 * Precondition: the DTO's getOpcaoCampoEnumeracao() and getOpcaoPai() must be non-null, since
	 * getOriginalOid() is called on each directly. Whatever each lookup returns is passed
	 * unchanged to the constructor, which then calls create().
	 */
	public static AssociacaoOpcaoCampoEnumeracaoOpcaoPai criarDomain(final DtoInterfaceAssociacaoOpcaoCampoEnumeracaoOpcaoPai classeDto)
			throws SQLException, AlfwNotUniqueResultException {
		final OpcaoCampoEnumeracao opcaoCampoEnumeracao = OpcaoCampoEnumeracao.getByOriginalOid(classeDto
				.getOpcaoCampoEnumeracao().getOriginalOid());
		final OpcaoCampoEnumeracao opcaoPai = OpcaoCampoEnumeracao.getByOriginalOid(classeDto.getOpcaoPai().getOriginalOid());

		AssociacaoOpcaoCampoEnumeracaoOpcaoPai associacaoOpcaoCampoEnumeracaoOpcaoPai = new AssociacaoOpcaoCampoEnumeracaoOpcaoPai(
				opcaoCampoEnumeracao, opcaoPai);
		return associacaoOpcaoCampoEnumeracaoOpcaoPai;
	}

	@Override
	public AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto toDto(final DomainFieldName[] names, final boolean completo) throws Exception {
		return AssociacaoOpcaoCampoEnumeracaoOpcaoPaiDto.FromDomain(this, names, completo);
	}
}
