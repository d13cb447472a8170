/*
 * Models a stored link between a CampoRespostaEnumeracao and an OpcaoCampoEnumeracao as an ORMLite
 * table row with two indexed foreign-key columns. criarDomain builds a row from an incoming
 * interface DTO: it resolves both sides through getByOriginalOid and passes them to the public
 * constructor, which sets them and then calls create(). toDto converts the other way through the
 * generated DTO class. Getters pass the stored reference to refreshMember before returning it, and
 * setters call checkForChanges before overwriting the field.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoCampoValorRespostaEnumeracaoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoCampoValorRespostaEnumeracao extends
		OriginalDomain<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao> {

	/**
	 * No-argument constructor for ORMLite, which needs one to build objects from table rows;
	 * unlike the other constructor it does not call create().
	 */
	@Deprecated
	public AssociacaoCampoValorRespostaEnumeracao() {
	}

	public AssociacaoCampoValorRespostaEnumeracao(
			CampoRespostaEnumeracao campoRespostaEnumeracao,
			OpcaoCampoEnumeracao opcaoCampoEnumeracao) throws SQLException {
		// Both references are set before create(), so that call sees the complete pair.
		setCampoRespostaEnumeracao(campoRespostaEnumeracao);
		setOpcaoCampoEnumeracao(opcaoCampoEnumeracao);
		create();
	}

	/**
	 * Gives an empty description when no option is set. The association has no name of its own
	 * and takes the option's name.
	 */
	@Override
	public String getDefaultDescription() {
		OpcaoCampoEnumeracao opcao = getOpcaoCampoEnumeracao();
		return opcao != null ? opcao.getNome() : "";
	}

	/**
	 * Returns the same interface type that is used as OriginalDomain's type argument.
	 */
	@Override
	protected Class<DtoInterfaceAssociacaoCampoValorRespostaEnumeracao> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoCampoValorRespostaEnumeracao.class;
	}

	public CampoRespostaEnumeracao getCampoRespostaEnumeracao() {
		refreshMember(this.campoRespostaEnumeracao);
		return campoRespostaEnumeracao;
	}

	public void setCampoRespostaEnumeracao(
			CampoRespostaEnumeracao campoRespostaEnumeracao) {
		checkForChanges(campoRespostaEnumeracao, this.campoRespostaEnumeracao);
		this.campoRespostaEnumeracao = campoRespostaEnumeracao;
	}

	public OpcaoCampoEnumeracao getOpcaoCampoEnumeracao() {
		refreshMember(this.opcaoCampoEnumeracao);
		return opcaoCampoEnumeracao;
	}

	public void setOpcaoCampoEnumeracao(
			OpcaoCampoEnumeracao opcaoCampoEnumeracao) {
		checkForChanges(opcaoCampoEnumeracao, this.opcaoCampoEnumeracao);
		this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
	}

	/**
	 * Delegates to the generated DTO class, passing fieldsToExpand and loadAll through unchanged.
	 */
	@Override
	public AssociacaoCampoValorRespostaEnumeracaoDto toDto(
			DomainFieldName[] fieldsToExpand, boolean loadAll) throws Exception {
		return AssociacaoCampoValorRespostaEnumeracaoDto.FromDomain(this,
				fieldsToExpand, loadAll);
	}

	public static AssociacaoCampoValorRespostaEnumeracao criarDomain(
			DtoInterfaceAssociacaoCampoValorRespostaEnumeracao dto)
			throws SQLException, AlfwNotUniqueResultException {
		CampoRespostaEnumeracao campoRespostaEnumeracao = CampoRespostaEnumeracao
				.getByOriginalOid(dto.getCampoRespostaEnumeracao()
						.getOriginalOid());
		// Only the option side is null-checked. A DTO without an option gives an association whose
		// option is null, while a DTO without a campo throws NullPointerException in the lookup
		// above.
		OpcaoCampoEnumeracao opcaoCampoEnumeracao = dto
				.getOpcaoCampoEnumeracao() != null ? OpcaoCampoEnumeracao
				.getByOriginalOid(dto.getOpcaoCampoEnumeracao()
						.getOriginalOid()) : null;
		return new AssociacaoCampoValorRespostaEnumeracao(
				campoRespostaEnumeracao, opcaoCampoEnumeracao);
	}

	/**
	 * ORMLite stores only the referenced row's id in this nullable, indexed column.
	 */
	@DatabaseField(canBeNull = true, foreign = true, index = true)
	@OriginalDatabaseField
	private CampoRespostaEnumeracao campoRespostaEnumeracao;

	@DatabaseField(canBeNull = true, foreign = true, index = true)
	@OriginalDatabaseField
	private OpcaoCampoEnumeracao opcaoCampoEnumeracao;
}
