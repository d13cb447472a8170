/*
 * Stores a link between an enumeration option and a UnidadeAtendimento in an ORMLite table with
 * two nullable, indexed foreign-key columns. criarDomain turns an interface DTO into a row by
 * resolving both ends through their original oids, and it creates the link only if both resolve.
 * Getters refresh the foreign reference before returning it, setters call checkForChanges before
 * assigning, and toDto delegates to the generated DTO class.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.AssociacaoOpcaoUnidadeDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable
public class AssociacaoOpcaoUnidade extends OriginalDomain<DtoInterfaceAssociacaoOpcaoUnidade> {

	@OriginalDatabaseField
	@DatabaseField(index = true, canBeNull = true, foreign = true)
	private OpcaoCampoEnumeracao opcaoCampoEnumeracao;
	@OriginalDatabaseField
	@DatabaseField(index = true, canBeNull = true, foreign = true)
	private UnidadeAtendimento unidadeAtendimento;

	/**
	 * The name is read through getOpcaoCampoEnumeracao(), so the option must be set when this is
	 * called; the unit plays no part in the label.
	 */
	@Override
	public String getDefaultDescription() {
		return this.getOpcaoCampoEnumeracao().getNome();
	}

	/**
	 * Kept for ORMLite, which instantiates rows through a no-argument constructor.
	 */
	@Deprecated
	public AssociacaoOpcaoUnidade() {
		super();
	}

	/**
	 * create() follows both setters, so the new row carries both references.
	 */
	public AssociacaoOpcaoUnidade(final OpcaoCampoEnumeracao opcaoCampoEnumeracao, final UnidadeAtendimento unidadeAtendimento)
			throws SQLException {
		this.setOpcaoCampoEnumeracao(opcaoCampoEnumeracao);
		this.setUnidadeAtendimento(unidadeAtendimento);
		this.create();
	}

	@Override
	protected Class<DtoInterfaceAssociacaoOpcaoUnidade> getDtoIntefaceClass() {
		return DtoInterfaceAssociacaoOpcaoUnidade.class;
	}

	public UnidadeAtendimento getUnidadeAtendimento() {
		this.refreshMember(this.unidadeAtendimento);
		return this.unidadeAtendimento;
	}

	public void setUnidadeAtendimento(final UnidadeAtendimento unidadeAtendimento) {
		this.checkForChanges(this.unidadeAtendimento, unidadeAtendimento);
		this.unidadeAtendimento = unidadeAtendimento;
	}

	public OpcaoCampoEnumeracao getOpcaoCampoEnumeracao() {
		this.refreshMember(this.opcaoCampoEnumeracao);
		return this.opcaoCampoEnumeracao;
	}

	public void setOpcaoCampoEnumeracao(final OpcaoCampoEnumeracao opcaoCampoEnumeracao) {
		this.checkForChanges(opcaoCampoEnumeracao, this.opcaoCampoEnumeracao);
		this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
	}

	public static AssociacaoOpcaoUnidade criarDomain(final DtoInterfaceAssociacaoOpcaoUnidade classeDto) throws SQLException,
			AlfwNotUniqueResultException {
		final OpcaoCampoEnumeracao opcaoCampoEnumeracao = OpcaoCampoEnumeracao.getByOriginalOid(classeDto.getOpcaoCampoEnumeracao()
				.getOriginalOid());
		final UnidadeAtendimento unidadeAtendimento = UnidadeAtendimento.getByOriginalOid(classeDto.getUnidadeAtendimento()
				.getOriginalOid());

		// If either lookup yields null, for example an option oid with no local match, no row is
		// created and the method returns null, so callers must handle a null result.
		if (opcaoCampoEnumeracao != null && unidadeAtendimento != null) {
			final AssociacaoOpcaoUnidade associacaoOpcaoUnidade = new AssociacaoOpcaoUnidade(opcaoCampoEnumeracao, unidadeAtendimento);
			return associacaoOpcaoUnidade;
		}
		return null;
	}

	@Override
	public AssociacaoOpcaoUnidadeDto toDto(final DomainFieldName[] names, final boolean completo) throws Exception {
		return AssociacaoOpcaoUnidadeDto.FromDomain(this, names, completo);
	}
}
