/*
 * Link row that ties one `UnidadeAtendimento` to one `Usuario` in a many-to-many relation.
 * `Usuario.listaUnidadeAtendimento` is a foreign collection made of these rows. `criarDomain`
 * resolves both ends from the incoming DTO by their original oids and passes them to the
 * constructor, which inserts the row through `create()`. The getters refresh each foreign
 * reference before returning it.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoUsuarioDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable()
public class UnidadeAtendimentoUsuario extends Domain {
	public static final DomainFieldNameUnidadeAtendimentoUsuario FIELD = new DomainFieldNameUnidadeAtendimentoUsuario();
	
	/**
	 * Indexed foreign key, which keeps lookups of the links for a given unit cheap. Both foreign
	 * columns are non-null.
	 */
	@DatabaseField(canBeNull = false, index = true, foreign = true)
	@OriginalDatabaseField
	private UnidadeAtendimento unidadeAtendimento;

	@DatabaseField(canBeNull = false, foreign = true)
	@OriginalDatabaseField
	private Usuario usuario;

	@Override
	public String getDefaultDescription() {
		// Returns the same fixed string for every row, whatever units or users it links.
		return "FaltaConfigurar";
	}

	/**
	 * construtores
	 */
	// criar
	public UnidadeAtendimentoUsuario(UnidadeAtendimento unidadeAtendimento, Usuario usuario) throws SQLException {
		super();
		this.unidadeAtendimento = unidadeAtendimento;
		this.usuario = usuario;
		this.create();
	}

	@Deprecated
	public UnidadeAtendimentoUsuario() {
		super();
	}

	public void setUnidadeAtendimento(UnidadeAtendimento unidadeAtendimento) {
		this.unidadeAtendimento = unidadeAtendimento;
	}

	public UnidadeAtendimento getUnidadeAtendimento() {
		// `refreshMember` is called on the id-only foreign object before it is handed out.
		this.refreshMember(this.unidadeAtendimento);
		return unidadeAtendimento;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Usuario getUsuario() {
		this.refreshMember(this.usuario);
		return usuario;
	}

	/**
	 * The unit and the user must already exist locally, because both are looked up by the original
	 * oid that the DTO carries for them.
	 */
	public static UnidadeAtendimentoUsuario criarDomain(final DtoInterfaceUnidadeAtendimentoUsuario original)
			throws SQLException {
		UnidadeAtendimento unidadeAtendimento = UnidadeAtendimento.getByOriginalOid(original.getUnidadeAtendimento().getOriginalOid());
		Usuario usuario = Usuario.getByOriginalOid(original.getUsuario().getOriginalOid());
		return new UnidadeAtendimentoUsuario(unidadeAtendimento, usuario);
	}

	@Override
	public UnidadeAtendimentoUsuarioDto toDto(final DomainFieldName[] fields, final boolean showCustomFields) throws Exception {
		return UnidadeAtendimentoUsuarioDto.FromDomain(this, fields, showCustomFields);
	}
}
