/*
 * Maps a city row stored through ORMLite, with a name, an accent-free copy of that name, a
 * required foreign key to Estado and a foreign collection of PontoAtendimento rows. criarDomain
 * turns an interface DTO into a row: it resolves the local Estado by its original oid, then calls
 * the constructor, which itself calls create(). The beforeCreate and beforeUpdate hooks recompute
 * nomeSemAcento from nome, so the two match only after one of those hooks has run.
 * fillDtoInterface and toDto convert the row back to DTO form.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCidade;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCidade;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class Cidade extends OriginalDomain<DtoInterfaceCidade> {

	public static final DomainFieldNameCidade FIELD = new DomainFieldNameCidade();

	/**
	 * Foreign collection of PontoAtendimento rows; the list has no column here, and the setter
	 * only replaces the in-memory reference.
	 */
	@ForeignCollectionField
	private Collection<PontoAtendimento> listaPontoAtendimento;

	@DatabaseField(canBeNull = false)
	private String nomeSemAcento;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	private Estado estado;

	@Deprecated
	public Cidade() {
	};

	public Cidade(String nome, Estado estado, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, customFields);
		this.nome = nome;
		this.estado = estado;

		// create() runs at the end of the constructor, so a Cidade built this way is created with
		// only nome and estado set, before the caller can change anything else.
		create();
	}

	@Override
	public String getDefaultDescription() {
		// Goes through getEstado so the Estado is refreshed before its sigla is read; a city named
		// Campinas in an Estado whose sigla is SP gives "Campinas - SP".
		return this.nome + " - " + this.getEstado().getSigla();
	}

	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * @param nome
	 *            the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * @return the estado
	 */
	public Estado getEstado() {
		refreshMember(this.estado);
		return estado;
	}

	/**
	 * @param estado
	 *            the estado to set
	 */
	public void setEstado(Estado estado) {
		this.estado = estado;
	}

	public static Cidade criarDomain(DtoInterfaceCidade cidade) throws SQLException {
		// The DTO's Estado is used only for its original oid; the Estado attached to the new city
		// is the local row found by that oid.
		Estado estado = Estado.getByOriginalOid(cidade.getEstado().getOriginalOid());
		Cidade ret = new Cidade(cidade.getNome(), estado, cidade.getOriginalOid(), cidade.getCustomFields());
		return ret;
	}

	protected static Cidade getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(Cidade.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceCidade> getDtoIntefaceClass() {
		return DtoInterfaceCidade.class;
	}

	public Collection<PontoAtendimento> getListaPontoAtendimento() {
		return listaPontoAtendimento;
	}

	public void setListaPontoAtendimento(Collection<PontoAtendimento> listaPontoAtendimento) {
		this.listaPontoAtendimento = listaPontoAtendimento;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceCidade dtoInterface) throws Exception {
		dtoInterface.setNome(this.getNome());
		// nome is written first, then the base class fills the fields it handles.
		super.fillDtoInterface(dtoInterface);
	}

	@Override
	public CidadeDto toDto(DomainFieldName[] namesOfMembersToInclude, boolean includeCustomFields) throws Exception {
		return CidadeDto.FromDomain(this, namesOfMembersToInclude, includeCustomFields);
	}

	@Override
	protected void beforeCreate() throws Exception {
		super.beforeCreate();
		salvarColunaSemAcento();
	}

	@Override
	protected void beforeUpdate() throws Exception {
		super.beforeUpdate();
		salvarColunaSemAcento();
	}

	private void salvarColunaSemAcento() {
		// Called from both the create and update hooks so that the non-null accent-free column
		// always reflects the current nome when the row is written.
		this.setNomeSemAcento(AlfwUtil.removerAcentos(this.nome));
	}

	public String getNomeSemAcento() {
		return nomeSemAcento;
	}

	public void setNomeSemAcento(String nomeSemAcento) {
		this.nomeSemAcento = nomeSemAcento;
	}

}
