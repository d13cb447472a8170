/*
 * Maps a service order to a database table through ORMLite annotations and turns it into the
 * interface DTO used for transfer. criarDomain builds an order from a DTO, looking up the user by
 * its original oid, and the constructor sets every field and then calls create(). Setters pass the
 * old and new value to checkForChanges before assigning, and the date setters flag the order for
 * retransmission when a date is first filled. Service points and visit types are read through
 * association collections and filtered into cached lists. Those lists feed fillDtoInterface, the
 * HTML summary built by getInfoOrdemServico and the pending-point checks.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.enums.StatusOrdemServico;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemServico;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

@DatabaseTable
public class OrdemServico extends OriginalDomain<DtoInterfaceOrdemServico> {

	/*
	 * Static members
	 */
	public static final DomainFieldNameOrdemServico FIELD = new DomainFieldNameOrdemServico();

	/*
	 * Database parameters
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Integer numeroOrdemServico;

	/**
	 * For orders created locally (null originalOid) the constructor appends a timestamp to this
	 * value; the description and the HTML summary show it only when it is non-null.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private String codigo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Date dataInicioPlanejada;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Date dataFimPlanejada;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Date dataInicio;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Date dataFim;
	
	/**
	 * Stored with DataType.SERIALIZABLE, so ORMLite writes the string as serialized bytes rather
	 * than as a plain text column.
	 */
	@OriginalDatabaseField
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private String detalhe;

	@DatabaseField
	private Boolean precisaRetransmitir;

	@OriginalDatabaseField
	@DatabaseField
	private Boolean origemMobile;

	/**
	 * As a foreign field, only the user's id is kept in this table; getUsuario calls refreshMember
	 * on it before returning it.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private Usuario usuario;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private Atendimento atendimentoOrigem;
	
	@ForeignCollectionField
	private Collection<OrdemServicoProduto> listaOrdemServicoProduto;

	@ForeignCollectionField
	private Collection<Atendimento> listaAtendimento;

	/**
	 * Rows come sorted by the association's "sequencia" column, and that order carries through to
	 * getListaPontoAtendimento.
	 */
	@ForeignCollectionField(orderAscending = true, orderColumnName = "sequencia")
	private Collection<AssociacaoOrdemServicoPontoAtendimento> listaAssociacaoOrdemServicoPontoAtendimento;

	@ForeignCollectionField
	private Collection<AssociacaoOrdemServicoTipoVisita> listaAssociacaoOrdemServicoTipoVisitas;

	@OriginalDatabaseField
	private List<PontoAtendimento> listaPontoAtendimento;

	@OriginalDatabaseField
	private List<TipoVisita> listaTipoVisita;
	
	private List<PontoAtendimento> listaPontoAtendimentoPendente;
	
	/**
	 * Not persisted; getStatus derives it from the dates the first time it is read.
	 */
	private StatusOrdemServico status;
	
	/**
	 * Cache for the HTML built by getInfoOrdemServico.
	 */
	private String infoOrdemServico;

	// ---------------------------------------------
	// / Helper methods
	// ---------------------------------------------
	/*
	 * Description of an OrdemServico for displaying purposes
	 */
	@Override
	public String getDefaultDescription() {
		// Example: number 12 and codigo "OS" give "#12 - OS"; a null number and a blank codigo
		// leave just "#".
		String number = "#";

		if (this.getNumeroOrdemServico() != null) {
			number = "#" + this.getNumeroOrdemServico();
		}

		if (this.getCodigo() != null && !this.getCodigo().trim().equals("")) {
			number = number + " - " + this.getCodigo();
		}

		return number;
	}

	// this helper method get an object from the database
	protected static OrdemServico getByOriginalOid(Integer originalOid) throws SQLException {
		// Delegates to the generic lookup, passing this class so the query targets the order
		// table.
		return getByOriginalOid(OrdemServico.class, originalOid);
	}

	@Override
	protected Class<DtoInterfaceOrdemServico> getDtoIntefaceClass() {
		return DtoInterfaceOrdemServico.class;
	}

	/**
	 * Same as the constructor, but takes the interface DTO.
	 * 
	 * @return OrdemServico
	 * @throws SQLException
	 */
	public static OrdemServico criarDomain(DtoInterfaceOrdemServico dto) throws SQLException {
		// Each CustomDate present in the DTO is converted to a Date and absent ones stay null; the
		// DTO's end date is not passed on, so a new order starts with a null dataFim.
		Date dataInicioPlanejada = dto.getDataInicioPlanejada() != null ? dto.getDataInicioPlanejada().toDate()
				: null;
		Date dataFimPlanejada = dto.getDataFimPlanejada() != null ? dto.getDataFimPlanejada().toDate()
				: null;
		Date dataInicio = dto.getDataInicio() != null ? dto.getDataInicio().toDate() : null;

		Usuario usuario = null;
		// Without a user in the DTO the order is built with a null user; otherwise the local user
		// with the same original oid is used.
		if (dto.getUsuario() != null)
			usuario = Usuario.getByOriginalOid(dto.getUsuario().getOriginalOid());

		// The constructor both fills and creates the order, so this call throws SQLException when
		// create() fails.
		return new OrdemServico(dto.getNumeroOrdemServico(), dto.getCodigo(), dataInicioPlanejada,
				dataFimPlanejada, dataInicio, dto.getDetalhe(), dto.getOrigemMobile(), dto.getOriginalOid(),
				dto.getCustomFields(), usuario);
	}

	// ---------------------------------------------
	// / Constructors
	// ---------------------------------------------
	@Deprecated
	public OrdemServico() {
		// for ormlite needs...
	}

	/**
	 * Assigns fields directly rather than through the setters, so no checkForChanges or
	 * retransmission flagging happens for the values passed in.
	 */
	public OrdemServico(Integer numeroOrdemServico, String codigo, Date dataInicioPlanejada,
			Date dataFimPlanejada, Date dataInicio, String detalhe, Boolean origemMobile, Integer originalOid,
			ArrayList<CustomField> customFields, Usuario usuario) throws SQLException {
		super(originalOid, customFields);
		this.numeroOrdemServico = numeroOrdemServico;
		this.codigo = codigo;
		this.dataInicioPlanejada = dataInicioPlanejada;
		this.dataFimPlanejada = dataFimPlanejada;
		this.dataInicio = dataInicio;
		this.detalhe = detalhe;
		this.origemMobile = origemMobile;
		// A new order always starts unflagged, even when start dates are already given.
		this.precisaRetransmitir = false;
		this.usuario = usuario;

		// The timestamp suffix is added before create() runs, so create() stores codigo with it,
		// and only locally created orders (no originalOid) get it: codigo "OS" becomes "OS - "
		// plus the current epoch milliseconds, and a null codigo becomes the milliseconds alone.
		if (originalOid == null) {
			if (this.codigo == null) {
				this.codigo = "" + new Date().getTime();
			} else {
				this.codigo = this.codigo + " - " + new Date().getTime();
			}
		}

		// Runs last so that every field, including a codigo with its suffix, is set before
		// create() is called.
		create();
		
	}

	// ---------------------------------------------
	// / Class Methods
	// ---------------------------------------------
	public Integer getNumeroOrdemServico() {
		return numeroOrdemServico;
	}

	public void setNumeroOrdemServico(Integer numeroOrdemServico) {
		// The old value must reach checkForChanges before it is overwritten; swapping the two
		// lines would compare the new value with itself.
		checkForChanges(this.numeroOrdemServico, numeroOrdemServico);
		this.numeroOrdemServico = numeroOrdemServico;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		checkForChanges(this.codigo, codigo);
		this.codigo = codigo;
	}

	public Date getDataInicioPlanejada() {
		return dataInicioPlanejada;
	}

	public void setDataInicioPlanejada(Date dataInicioPlanejada) {
		checkForChanges(this.dataInicioPlanejada, dataInicioPlanejada);
		this.dataInicioPlanejada = dataInicioPlanejada;
	}

	public Date getDataFimPlanejada() {
		return dataFimPlanejada;
	}

	public void setDataFimPlanejada(Date dataFimPlanejada) {
		checkForChanges(this.dataFimPlanejada, dataFimPlanejada);
		this.dataFimPlanejada = dataFimPlanejada;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		checkForChanges(this.dataInicio, dataInicio);

		// Only the change from null to a date flags the order; changing an existing date or
		// clearing it does not.
		if (this.dataInicio == null && dataInicio != null) {
			this.marcarParaRetransmitir();
		}

		this.dataInicio = dataInicio;
	}
	
    public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.checkForChanges(this.dataFim, dataFim);
				
		// With no start date, the end date also becomes the start date through setDataInicio,
		// which runs its own change check and flagging. Example: start null, setDataFim(d) sets
		// start to d and flags the order, then end goes from null to d and flags it again.
		if(this.getDataInicio() == null){
			this.setDataInicio(dataFim);
		}

		if (this.dataFim == null && dataFim != null) {
			this.marcarParaRetransmitir();
		}
		
		this.dataFim = dataFim;
	}

	public String getDetalhe() {
		return detalhe;
	}

	public void setDetalhe(String detalhe) {
		checkForChanges(this.detalhe, detalhe);
		this.detalhe = detalhe;
	}

	public StatusOrdemServico getStatus() {
		
		// Derived only while status is null: no start gives PENDENTE, a start without an end gives
		// EM_ANDAMENTO, and both give FINALIZADO. Later date changes do not recompute it unless
		// setStatus(null) clears it first.
		if(this.status == null){
			if(this.getDataInicio() == null){
				this.status = StatusOrdemServico.PENDENTE;
			}
			else if(this.getDataInicio() != null && this.getDataFim() == null){
				this.status = StatusOrdemServico.EM_ANDAMENTO;
			}
			else{
				this.status = StatusOrdemServico.FINALIZADO;
			}
		}
		
		return status;
	}

	public void setStatus(StatusOrdemServico status) {
		this.status = status;
	}

	public List<TipoVisita> getListaTipoVisita() throws SQLException {
	    // Built once from the association rows, keeping only visit types whose
	    // getPodeCriarAtendimento is true and skipping any already added (by equals). The result
	    // stays cached until setListaTipoVisita replaces it.
	    if (this.listaTipoVisita == null) {
            this.listaTipoVisita = new ArrayList<TipoVisita>();

            for (AssociacaoOrdemServicoTipoVisita ass : this.getListaAssociacaoOrdemServicoTipoVisitas()) {

                if (ass.getTipoVisita().getPodeCriarAtendimento() && !this.listaTipoVisita.contains(ass.getTipoVisita())) {
                    this.listaTipoVisita.add(ass.getTipoVisita());
                }
            }
        }

		return this.listaTipoVisita;
	}

	public void setListaTipoVisita(List<TipoVisita> listaTipoVisita) {
		this.listaTipoVisita = listaTipoVisita;
	}

	/**
	 * Goes through the setter so that checkForChanges sees the flag move to true.
	 */
	public void marcarParaRetransmitir() {
		this.setPrecisaRetransmitir(true);
	}

	public Boolean getPrecisaRetransmitir() {
		return precisaRetransmitir;
	}

	public void setPrecisaRetransmitir(Boolean precisaRetransmitir) {
		this.checkForChanges(this.precisaRetransmitir, precisaRetransmitir);
		this.precisaRetransmitir = precisaRetransmitir;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceOrdemServico dtoInterface) throws Exception {
		// The superclass fills the inherited data first; each date is then wrapped in a CustomDate
		// whatever its value.
		super.fillDtoInterface(dtoInterface);

		dtoInterface.setDataInicio(new CustomDate(this.getDataInicio()));
		dtoInterface.setDataFim(new CustomDate(this.getDataFim()));
		dtoInterface.setOrigemMobile(this.getOrigemMobile());
		dtoInterface.setCodigo(this.getCodigo());
		dtoInterface.setDataInicioPlanejada(new CustomDate(this.getDataInicioPlanejada()));
		dtoInterface.setDataFimPlanejada(new CustomDate(this.getDataFimPlanejada()));
		dtoInterface.setDetalhe(this.getDetalhe());

		if (this.getUsuario() != null) {
			dtoInterface.setUsuario(this.getUsuario().toDtoInterface());
		}

		List<DtoInterfacePontoAtendimento> pontosAtendimento = new ArrayList<DtoInterfacePontoAtendimento>();
		// Both lists come from the filtered getters, so inactive points and visit types that
		// cannot create an attendance are left out of the DTO.
		for (PontoAtendimento pontoAtendimento : this.getListaPontoAtendimento()) {
			pontosAtendimento.add(pontoAtendimento.toDtoInterface());
		}
		dtoInterface.setListaPontoAtendimento(pontosAtendimento);

		List<DtoInterfaceTipoVisita> tipoVisitas = new ArrayList<DtoInterfaceTipoVisita>();
		for (TipoVisita tipoVisita : this.getListaTipoVisita()) {
			tipoVisitas.add(tipoVisita.toDtoInterface());
		}
		dtoInterface.setListaTipoVisita(tipoVisitas);

		// The origin attendance is sent only as a stub holding its original oid; one without an
		// original oid is omitted.
		if (this.getAtendimentoOrigem() != null && this.getAtendimentoOrigem().getOriginalOid() != null) {
			DtoInterfaceAtendimento atendimento = new DtoInterfaceAtendimento();
			atendimento.setOriginalOid(getAtendimentoOrigem().getOriginalOid());
			dtoInterface.setAtendimentoOrigem(atendimento);
		}
	}
	
	public String getInfoOrdemServico() throws SQLException {

		// Built once and cached; later field changes do not alter the text until
		// setInfoOrdemServico(null) clears the cache.
		if (this.infoOrdemServico == null) {
			StringBuffer buffer = new StringBuffer();
			buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.ORDEM_SERVICO_TITLE)));

			buffer.append("<font size='2'>");
			buffer.append("<ul>");

			buffer.append("<li>");
			buffer.append("<b>" + AlfwUtil.getString(R.string.ORDEM_SERVICO_NUMERO_TITLE) + ": </b>");
			// An order without a number is shown with the not-synchronized message in place of the
			// number.
			if (this.getNumeroOrdemServico() == null) {
				buffer.append(AlfwUtil.getString(R.string.ORDEM_SERVICO_NAO_SINCRONIZADA));
			} else {
				buffer.append(this.getNumeroOrdemServico());
			}
			buffer.append("</li>");

			if (this.getCodigo() != null) {
				buffer.append("<li>");
				buffer.append("<b>" + AlfwUtil.getString(R.string.ORDEM_SERVICO_CODIGO_TITLE) + ": </b>");
				buffer.append(this.getCodigo() == null ? "" : this.getCodigo());
				buffer.append("</li>");
			}

			if (this.getDataInicioPlanejada() != null) {
				buffer.append("<li>");
				buffer.append("<b>" + AlfwUtil.getString(R.string.ORDEM_SERVICO_DATA_PLANEJADA_TITLE) + ": </b>");
				buffer.append(AlfwDateUtil.formatDate(this.getDataInicioPlanejada()));
				buffer.append("</li>");
			}

			if (this.getDataFimPlanejada() != null) {
				buffer.append("<li>");
				buffer.append("<b>" + AlfwUtil.getString(R.string.ORDEM_SERVICO_DATA_PLANEJADA_FIM_TITLE) + ": </b>");
				buffer.append(AlfwDateUtil.formatDate(this.getDataFimPlanejada()));
				buffer.append("</li>");

			}

			buffer.append("</ul></font>");

			// The custom-field block is added only when at least one custom field exists.
			if (this.getCustomFields() != null && this.getCustomFields().size() > 0) {
				buffer.append(this.getCustomFieldValuesAsHtml());
			}

			// A blank detail adds no section; otherwise the detail text is appended as it is into
			// the HTML.
			if (this.getDetalhe() != null && !this.getDetalhe().trim().equals("")) {
				buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.ORDEM_SERVICO_DETALHES_TITLE)));
				buffer.append(this.getDetalhe());
			}
			
			// These two titles are always written, and an empty list still yields an empty bullet
			// list under its title.
			buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.ORDEM_SERVICO_LISTA_TIPO_VISITAS)));
			buffer.append(getHtmlDomainList(this.getListaTipoVisita()));

			buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.ORDEM_SERVICO_LISTA_PONTO_ATENDIMENTO)));
			buffer.append(getHtmlDomainList(this.getListaPontoAtendimento()));
			
			// Unlike the previous two lists, products get a section only when at least one exists.
			if (this.getListaOrdemServicoProduto() != null && this.getListaOrdemServicoProduto().size() > 0) {
				buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.ORDEM_SERVICO_LISTA_PRODUTO)));
				buffer.append(getHtmlDomainList(this.getListaOrdemServicoProduto()));
			}

			this.infoOrdemServico = buffer.toString();
		}

		return infoOrdemServico;
	}

	/**
	 * Returns "" for a null collection and "<font size='2'><ul></ul></font>" for an empty one;
	 * each item becomes one <li> with its default description.
	 */
	private String getHtmlDomainList(Collection<? extends OriginalDomain> domains) {
		StringBuffer buffer = new StringBuffer();

		if (domains != null) {
			buffer.append("<font size='2'>");
			buffer.append("<ul>");
			for (OriginalDomain domain : domains) {
				buffer.append("<li>");
				buffer.append(domain.getDefaultDescription());
				buffer.append("</li>");
			}
			buffer.append("</ul>");
			buffer.append("</font>");
		}
		
		return buffer.toString();
	}

	private String getHtmlTitle(String titulo) {
		return "<h1>" + titulo + "</h1>";
	}

	public void setInfoOrdemServico(String infoOrdemServico) {
		this.infoOrdemServico = infoOrdemServico;
	}

	public Collection<AssociacaoOrdemServicoTipoVisita> getListaAssociacaoOrdemServicoTipoVisitas() {
		return listaAssociacaoOrdemServicoTipoVisitas;
	}

	public void setListaAssociacaoOrdemServicoTipoVisitas(
		Collection<AssociacaoOrdemServicoTipoVisita> listaAssociacaoOrdemServicoTipoVisitas) {
		this.listaAssociacaoOrdemServicoTipoVisitas = listaAssociacaoOrdemServicoTipoVisitas;
	}

	public List<PontoAtendimento> getListaPontoAtendimento() {
	    // Keeps only active points, skips duplicates by equals, and follows the "sequencia" order
	    // of the association rows; cached once built.
	    if (this.listaPontoAtendimento == null) {
            this.listaPontoAtendimento = new ArrayList<PontoAtendimento>();

            for (AssociacaoOrdemServicoPontoAtendimento ass : this.getListaAssociacaoOrdemServicoPontoAtendimento()) {

                if (ass.getPontoAtendimento().getAtivo() && !listaPontoAtendimento.contains(ass.getPontoAtendimento())) {
                    this.listaPontoAtendimento.add(ass.getPontoAtendimento());
                }
            }
        }

        return this.listaPontoAtendimento;
	}

	public Collection<AssociacaoOrdemServicoPontoAtendimento> getListaAssociacaoOrdemServicoPontoAtendimento() {
		return listaAssociacaoOrdemServicoPontoAtendimento;
	}

	public void setListaAssociacaoOrdemServicoPontoAtendimento(
		Collection<AssociacaoOrdemServicoPontoAtendimento> listaAssociacaoOrdemServicoPontoAtendimento) {
		this.listaAssociacaoOrdemServicoPontoAtendimento = listaAssociacaoOrdemServicoPontoAtendimento;
	}

    /**
     * Returns whatever the one-argument overload last computed or the setter last stored, and null
     * before either has run.
     */
    public List<PontoAtendimento> getListaPontoAtendimentoPendente() {
		return listaPontoAtendimentoPendente;
	}
    
	public List<PontoAtendimento> getListaPontoAtendimentoPendente(List<PontoAtendimento> listaPontoAtendimento) {
		// Computed only on the first call: a point is pending when no attendance in
		// getListaAtendimento has an equal point. Example: points A and B with one attendance at A
		// give [B]. Later calls return that cached list and ignore their argument.
		if(this.listaPontoAtendimentoPendente == null){
			this.listaPontoAtendimentoPendente = new ArrayList<PontoAtendimento>();
			
			for (PontoAtendimento pontoAtendimento : listaPontoAtendimento) {
				boolean atendimentoExistente = false;
				for (Atendimento atendimento : this.getListaAtendimento()) {
					if(atendimento.getPontoAtendimento().equals(pontoAtendimento)){
						atendimentoExistente = true;
						break;
					}
				}
				
				if(atendimentoExistente==false){
					this.listaPontoAtendimentoPendente.add(pontoAtendimento);
				}
			}
		}
		
		return listaPontoAtendimentoPendente;
	}
	
	public void setListaPontoAtendimentoPendente(List<PontoAtendimento> listaPontoAtendimentoPendente) {
		this.listaPontoAtendimentoPendente = listaPontoAtendimentoPendente;
	}

	public Collection<Atendimento> getListaAtendimento() {
		return listaAtendimento;
	}

	public void setListaAtendimento(Collection<Atendimento> listaAtendimento) {
		this.listaAtendimento = listaAtendimento;
	}

	public Collection<OrdemServicoProduto> getListaOrdemServicoProduto() {
		return listaOrdemServicoProduto;
	}

	public void setListaOrdemServicoProduto(Collection<OrdemServicoProduto> listaOrdemServicoProduto) {
		this.listaOrdemServicoProduto = listaOrdemServicoProduto;
	}
	
    public Boolean getOrigemMobile() {
        return origemMobile;
    }

    public void setOrigemMobile(Boolean origemMobile) {
        this.checkForChanges(this.origemMobile, origemMobile);
        this.origemMobile = origemMobile;
    }

    public Usuario getUsuario() {
        // Calls refreshMember on the foreign user each time before returning it.
        refreshMember(this.usuario);
        return this.usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.checkForChanges(this.usuario, usuario);
        this.usuario = usuario;
    }
    
    public Atendimento getAtendimentoOrigem() {
		refreshMember(this.atendimentoOrigem);
		return atendimentoOrigem;
	}

	public void setAtendimentoOrigem(Atendimento atendimentoOrigem) {
		this.checkForChanges(this.atendimentoOrigem, atendimentoOrigem);
		this.atendimentoOrigem = atendimentoOrigem;
	}

	public void atualizarTipoVisita(List<TipoVisita> tipoVisitas) throws SQLException {

        // Deletes every existing association row and then swaps in a plain ArrayList, so from here
        // on the getter returns this in-memory list instead of the ORMLite collection. The cached
        // listaTipoVisita is not reset.
        if (this.getListaAssociacaoOrdemServicoTipoVisitas() != null) {
            for (AssociacaoOrdemServicoTipoVisita association : this.getListaAssociacaoOrdemServicoTipoVisitas()) {
                association.delete();
            }
        }
        this.setListaAssociacaoOrdemServicoTipoVisitas(new ArrayList<AssociacaoOrdemServicoTipoVisita>());

        for (TipoVisita tipoVisita : tipoVisitas) {
            this.getListaAssociacaoOrdemServicoTipoVisitas().add(new AssociacaoOrdemServicoTipoVisita(this, tipoVisita));
        }
    }
	
	/**
	 * Same replacement as for visit types: each old association is deleted and one new association
	 * is built per point, in list order, with null as its third argument; the cached
	 * listaPontoAtendimento is not reset.
	 */
	public void atualizarPontoAtendimento(List<PontoAtendimento> listaPontoAtendimento) throws SQLException {
		if (this.getListaAssociacaoOrdemServicoPontoAtendimento() != null) {
			for (AssociacaoOrdemServicoPontoAtendimento ass : this.getListaAssociacaoOrdemServicoPontoAtendimento()) {
				ass.delete();
			}
		}
		this.setListaAssociacaoOrdemServicoPontoAtendimento(new ArrayList<AssociacaoOrdemServicoPontoAtendimento>());

		for (PontoAtendimento pontoAtendimento : listaPontoAtendimento) {
			this.getListaAssociacaoOrdemServicoPontoAtendimento().add(
				new AssociacaoOrdemServicoPontoAtendimento(this, pontoAtendimento, null));
		}
	}
	
	@Override
	public OrdemServicoDto toDto(DomainFieldName[] fields, boolean withChilds) throws Exception {
		// Delegates to the generated DTO class, passing the chosen fields and whether children are
		// included.
		return OrdemServicoDto.FromDomain(this, fields, withChilds);
	}
	
    /**
     * Returns true only when the point is linked to this order and no attendance of the order
     * refers to it. Example: point A linked with no attendance at A gives true; A not linked gives
     * false whatever the attendances.
     */
    public boolean possuiPontoNaoExecutado(PontoAtendimento opa) {
        
        boolean achouOrdemServicoPontoAtendimento = false;
        for (AssociacaoOrdemServicoPontoAtendimento osPontoAtendimento : this.getListaAssociacaoOrdemServicoPontoAtendimento()) {
            if (osPontoAtendimento.getPontoAtendimento().equals(opa)) {
                achouOrdemServicoPontoAtendimento = true;
                break;
            }
        }
        // Breaking out of an ORMLite ForeignCollection loop early leaves its iterator open, so
        // closeLastIterator releases it; any error while closing is ignored.
        if (this.getListaAssociacaoOrdemServicoPontoAtendimento() instanceof ForeignCollection) {
            try {
                ((ForeignCollection<AssociacaoOrdemServicoPontoAtendimento>) this.getListaAssociacaoOrdemServicoPontoAtendimento()).closeLastIterator();
            } catch (Exception e) {
                // nothing left to release
            }
        }
                
        if (achouOrdemServicoPontoAtendimento == true) {         
            boolean achouAtendimento = false;  
            for(Atendimento atendimento : this.getListaAtendimento()){
                if(atendimento.getPontoAtendimento().equals(opa)){
                    achouAtendimento = true;
                    break;
                }
            }
            // Same release for the attendance collection after its loop may have stopped early.
            if (this.getListaAtendimento() instanceof ForeignCollection) {
                try {
                    ((ForeignCollection<Atendimento>) this.getListaAtendimento()).closeLastIterator();
                } catch (Exception e) {
                    // nothing left to release
                }
            }
            
            return !achouAtendimento;
        } else {
            return false;
        }
        
    }
}
