/*
 * Represents a campaign row stored through ORMLite, with a required name and start date and an
 * optional code and end date, and builds one from an interface DTO in criarDomain. The full
 * constructor assigns every column and then calls create(), so a campaign made through criarDomain
 * has already been through create() when it is returned. Setters for the mapped columns pass the
 * old and new values to checkForChanges before assigning. The active service points and the visit
 * types allowed to create an attendance are derived lazily from the two foreign association
 * collections and cached in plain fields. toDto and getDtoIntefaceClass tie the object to its
 * generated DTO types.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampanha;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampanhaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampanha;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

@DatabaseTable
public class Campanha extends OriginalDomain<DtoInterfaceCampanha> {

	public static final DomainFieldNameCampanha FIELD = new DomainFieldNameCampanha();

	/**
	 * Required column; getDefaultDescription returns it unchanged.
	 */
	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private String nome;

	@DatabaseField(canBeNull = true)
	@OriginalDatabaseField
	private String codigo;

	@DatabaseField(canBeNull = false)
	@OriginalDatabaseField
	private Date dataInicio;

	@DatabaseField(canBeNull = true)
	@OriginalDatabaseField
	private Date dataFim;

	/**
	 * ORMLite fills this from association rows that reference this campaign; the lazy getters
	 * below iterate it without a null check, so it must be set before they run.
	 */
	@ForeignCollectionField
	private Collection<AssociacaoCampanhaTipoVisita> listaAssociacaoCampanhaTipoVisita;

	@ForeignCollectionField
	private Collection<AssociacaoCampanhaPontoAtendimento> listaAssociacaoCampanhaPontoAtendimento;

	/**
	 * Null means not yet computed; the first getListaPontoAtendimento call fills it, and later
	 * calls return the cached list even if the associations change.
	 */
	private List<PontoAtendimento> listaPontoAtendimento = null;

	private List<TipoVisita> listaTipoVisita = null;

	/**
	 * ORMLite needs a no-argument constructor to build instances when reading rows; unlike the
	 * full constructor, this one never calls create().
	 */
	@Deprecated
	public Campanha() {
		super();
	}

	public Campanha(String nome, String codigo, Date dataInicio, Date dataFim,
			Integer originalOid, ArrayList<CustomField> customFields)
			throws SQLException {
		super(originalOid, customFields);

		this.nome = nome;
		this.codigo = codigo;
		this.dataInicio = dataInicio;
		this.dataFim = dataFim;

		// create() runs only after all four columns are assigned, so it never sees a campaign
		// without its name or start date.
		create();

	}

	@Override
	public String getDefaultDescription() {
		return this.nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		// The current value goes to checkForChanges before it is overwritten, because after the
		// assignment the old value is gone.
		checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		checkForChanges(this.codigo, codigo);
		this.codigo = codigo;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		checkForChanges(this.dataInicio, dataInicio);
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		checkForChanges(this.dataFim, dataFim);
		this.dataFim = dataFim;
	}

	public Collection<AssociacaoCampanhaTipoVisita> getListaAssociacaoCampanhaTipoVisita() {
		return listaAssociacaoCampanhaTipoVisita;
	}

	/**
	 * Replaces the collection without calling checkForChanges and without clearing the cached
	 * listaTipoVisita.
	 */
	public void setListaAssociacaoCampanhaTipoVisita(
			Collection<AssociacaoCampanhaTipoVisita> listaAssociacaoCampanhaTipoVisita) {
		this.listaAssociacaoCampanhaTipoVisita = listaAssociacaoCampanhaTipoVisita;
	}

	public Collection<AssociacaoCampanhaPontoAtendimento> getListaAssociacaoCampanhaPontoAtendimento() {
		return listaAssociacaoCampanhaPontoAtendimento;
	}

	public void setListaAssociacaoCampanhaPontoAtendimento(
			Collection<AssociacaoCampanhaPontoAtendimento> listaAssociacaoCampanhaPontoAtendimento) {
		this.listaAssociacaoCampanhaPontoAtendimento = listaAssociacaoCampanhaPontoAtendimento;
	}

	public List<PontoAtendimento> getListaPontoAtendimento() {
		// Built once: associations pointing at point A (active), A again and B (inactive) yield
		// [A], since inactive points are skipped and contains() drops the repeat.
		if (this.listaPontoAtendimento == null) {
			this.listaPontoAtendimento = new ArrayList<PontoAtendimento>();
			for (AssociacaoCampanhaPontoAtendimento associacaoPontoAtendimento : getListaAssociacaoCampanhaPontoAtendimento()) {
				if (associacaoPontoAtendimento.getPontoAtendimento()
						.getAtivo()
						&& !this.listaPontoAtendimento
								.contains(associacaoPontoAtendimento
										.getPontoAtendimento())) {
					this.listaPontoAtendimento
							.add(associacaoPontoAtendimento
									.getPontoAtendimento());
				}
			}
		}
		return this.listaPontoAtendimento;
	}

	/**
	 * Passing null makes the next getListaPontoAtendimento call rebuild the list from the
	 * associations.
	 */
	public void setListaPontoAtendimento(
			List<PontoAtendimento> listaPontoAtendimento) {
		this.listaPontoAtendimento = listaPontoAtendimento;
	}

	public List<TipoVisita> getListaTipoVisita() throws SQLException {

		// Same lazy pattern as the service points, but the filter keeps only visit types whose
		// getPodeCriarAtendimento is true, each type at most once.
		if (this.listaTipoVisita == null) {
			this.listaTipoVisita = new ArrayList<TipoVisita>();
			for (AssociacaoCampanhaTipoVisita associacaoTipoVisita : getListaAssociacaoCampanhaTipoVisita()) {
				if (associacaoTipoVisita.getTipoVisita().getPodeCriarAtendimento()) {
					if (!this.listaTipoVisita.contains(associacaoTipoVisita.getTipoVisita())) {
						this.listaTipoVisita.add(associacaoTipoVisita.getTipoVisita());
					}
				} 
			}
		}
		return this.listaTipoVisita;
	}

	public void setListaTipoVisita(List<TipoVisita> listaTipoVisita) {
		this.listaTipoVisita = listaTipoVisita;
	}

	public static Campanha criarDomain(DtoInterfaceCampanha campanha)
			throws SQLException {

		// Both dates are optional in the DTO; a missing one stays null instead of going through
		// toDate().
		Date dataInicio = null;
		if (campanha.getDataInicio() != null) {
			dataInicio = campanha.getDataInicio().toDate();
		}
		Date dataFim = null;
		if (campanha.getDataFim() != null) {
			dataFim = campanha.getDataFim().toDate();
		}

		// The constructor calls create(), so the returned campaign has already passed through it.
		Campanha retorno = new Campanha(campanha.getNome(),
				campanha.getCodigo(), dataInicio, dataFim,
				campanha.getOriginalOid(), campanha.getCustomFields());

		return retorno;
	}

	/**
	 * Delegates to the generic lookup in OriginalDomain, keyed by the identifier the record had in
	 * the source system.
	 */
	protected static Campanha getByOriginalOid(Integer originalOid)
			throws SQLException {
		return OriginalDomain.<Campanha> getByOriginalOid(Campanha.class,
				originalOid);
	}

	@Override
	protected Class<DtoInterfaceCampanha> getDtoIntefaceClass() {
		return DtoInterfaceCampanha.class;
	}

	/**
	 * Only the requested properties are copied; the conversion itself happens in the generated
	 * CampanhaDto.FromDomain.
	 */
	@Override
	public CampanhaDto toDto(DomainFieldName[] properties, boolean enforceAlfwDto) throws Exception {
		return CampanhaDto.FromDomain(this, properties, enforceAlfwDto);
	}

}
