/*
 * A persisted visit-plan record, mapped to a table with ORMLite, that links a service point, a
 * user, optional visit type, address and cancellation reason, plus a start and end date. Setters
 * pass each change through checkForChanges, and the date and status setters also raise
 * m_atualizarDataMobile, which beforeUpdate uses to stamp dataUltimaAtualizacaoMobile after it
 * checks that both dates exist and are in order. criarDomain builds and inserts a record from an
 * interface DTO, fillDtoInterface does the reverse, and reagendar retires this plan and inserts a
 * replacement linked through novoPlanejamento. The HTML summary, latitude and longitude are
 * computed on first read and cached in memory, each choosing between the alternate address and the
 * service point's own data.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.exceptions.CadastroForaDeDataUtilException;
import br.com.cyterix.smartquestionmovel.exceptions.PlanejamentoSimultaneoException;
import br.com.cyterix.smartquestionmovel.generated.CalendarioDiaUtilDto;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.PossuiPontoAtendimento;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * Fields annotated with both OriginalDatabaseField and DatabaseField are stored columns; the
 * unannotated caches and lists below live only in this instance.
 */
@DatabaseTable
public class PlanejamentoVisita 
		extends
		OriginalDomain<DtoInterfacePlanejamentoVisita> 
		implements
		PossuiPontoAtendimento{
	
	/**
	 * Shared static set of field-name constants for this domain, used where properties are named,
	 * such as the DomainFieldName array passed to toDto.
	 */
	public static final DomainFieldNamePlanejamentoVisita FIELD = new DomainFieldNamePlanejamentoVisita();

	/**
	 * Indexed and declared not null in the table; beforeUpdate also rejects a null start date
	 * before the row is written.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, index = true)
	private Date dataInicio;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date dataFim;

	/**
	 * ORMLite builds rows it reads through a no-argument constructor; this one sets nothing, so
	 * every field starts null and the update flag starts false.
	 */
	@Deprecated
	public PlanejamentoVisita() {
	}

	/**
	 * Every value goes through its setter so change tracking sees it, then the row is inserted at
	 * once. Old values are all null here, so neither the date setters nor setStatus raise
	 * m_atualizarDataMobile during construction.
	 */
	public PlanejamentoVisita(
			Integer originalOid,
			Integer numero,
			Date dataInicio,
			Date dataFim,
			TipoVisita tipoVisita,
			PontoAtendimento pontoAtendimento,
			String observacao,
			Usuario usuario,
			String status,
			Boolean ativo,
			Boolean usarEnderecoPadrao,
			Endereco endereco,
			ArrayList<CustomField> customFields) 
					throws SQLException {
		super(originalOid, customFields);
		
		this.setNumero(numero);
		this.setDataInicio(dataInicio);
		this.setDataFim(dataFim);
		this.setTipoVisita(tipoVisita);
		this.setPontoAtendimento(pontoAtendimento);
		this.setObservacao(observacao);
		this.setUsuario(usuario);
		this.setStatus(status);
		this.setAtivo(ativo);
		this.setUsarEnderecoPadrao(usarEnderecoPadrao);
		this.setEndereco(endereco);

		// Insert runs last so the not-null columns (dataInicio, dataFim, pontoAtendimento,
		// usuario) are already assigned; a database failure surfaces as SQLException from the
		// constructor.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		// Uses the default Date.toString text and throws NullPointerException when no start date
		// is set.
		return this.getDataInicio().toString(); // FIXME GENERICAR FORMATO DE
												// DATA.
	}

	/**
	 * Resolves each related DTO to the local record that has the same original oid, then builds
	 * and inserts a new plan. Visit type, dates and address become null when absent from the DTO,
	 * but the service point and user are read without null checks, so the DTO must carry both.
	 */
	public static PlanejamentoVisita criarDomain(
			DtoInterfacePlanejamentoVisita visita)
			throws SQLException {
		
		TipoVisita tipoVisita = visita.getTipoVisita() != null 
			? TipoVisita.getByOriginalOid(visita.getTipoVisita().getOriginalOid())
			: null;

		Date dataInicio = visita.getDataInicio() != null
			? visita.getDataInicio().toDate()
			: null;
			
		Date dataFim = visita.getDataFim() != null
			? visita.getDataFim().toDate()
			: null;

		Endereco endereco = visita.getEndereco() != null 
			? Endereco.getByOriginalOid(visita.getEndereco().getOriginalOid())
			: null;
		
		return new PlanejamentoVisita(
				visita.getOriginalOid(),
				visita.getNumero(),
				dataInicio,
				dataFim,
				tipoVisita,
				PontoAtendimento.getByOriginalOid(visita.getPontoAtendimento().getOriginalOid()),
				visita.getObservacao(),
				Usuario.getByOriginalOid(visita.getUsuario().getOriginalOid()),
				visita.getStatus(),
				visita.getAtivo(),
				visita.getUsarEnderecoPadrao(),
				endereco,
				visita.getCustomFields());
	}

	/**
	 * Delegates to the generic base lookup with this class so the query targets the plan table.
	 */
	protected static PlanejamentoVisita getByOriginalOid(Integer originalOid)
			throws SQLException {
		return getByOriginalOid(PlanejamentoVisita.class, originalOid);
	}

	@Override
	protected Class<DtoInterfacePlanejamentoVisita> getDtoIntefaceClass() {
		return DtoInterfacePlanejamentoVisita.class;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	/**
	 * The flag rises only when one non-null date is replaced by a different one: changing 10:00 to
	 * 11:00 raises it, while null to 10:00 or 10:00 to null does not.
	 */
	public void setDataInicio(Date dataInicio) {
		if (this.checkForChanges(dataInicio, this.dataInicio))
		{
			if (this.dataInicio != null && dataInicio != null)
			{
				m_atualizarDataMobile = true;
			}
		}
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	/**
	 * Same rule as the start date: only a change between two non-null dates raises the update
	 * flag.
	 */
	public void setDataFim(Date dataFim) {
		if (this.checkForChanges(this.dataFim, dataFim))
		{
			if (this.dataFim != null && dataFim != null)
			{
				m_atualizarDataMobile = true;
			}
		}
		this.dataFim = dataFim;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private PontoAtendimento pontoAtendimento;

	@Override
	public PontoAtendimento getPontoAtendimento() {
		// Foreign fields loaded by ORMLite hold little more than the id until refreshed, so the
		// related row is refreshed before it is handed out.
		refreshMember(pontoAtendimento);
		return pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		this.checkForChanges(pontoAtendimento, this.pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private TipoVisita tipoVisita;

	public TipoVisita getTipoVisita() {
		refreshMember(tipoVisita);
		return tipoVisita;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		this.checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	/**
	 * Stored as a serialized object column rather than a plain text column, so the database holds
	 * the serialized form of the string.
	 */
	@OriginalDatabaseField
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private String observacao;

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.checkForChanges(observacao, this.observacao);
		this.observacao = observacao;
	}

	/**
	 * Never stored; the getter ignores this field and derives its answer from listaAtendimento, so
	 * a value given to setAtendida is not returned.
	 */
	@Transient
	private Boolean atendida;

	/**
	 * True when at least one attendance row points at this plan; false for both a null and an
	 * empty collection.
	 */
	public Boolean getAtendida() {
		if (this.getListaAtendimento() != null && this.getListaAtendimento().size() > 0)
			return true;
		return false;
	}
	
	public void setAtendida(Boolean atendida) {
		this.atendida = atendida;
	}

	/**
	 * Base fields are filled first by the superclass. Optional relations are copied only when
	 * present, while the service point and user are converted without checks. A null last-update
	 * date is still wrapped in a CustomDate, so the DTO always receives an object.
	 */
	@Override
	protected void fillDtoInterface(DtoInterfacePlanejamentoVisita visita)
			throws Exception {
		
		super.fillDtoInterface(visita);

		visita.setDataInicio(new CustomDate(this.getDataInicio()));
		visita.setDataFim(new CustomDate(this.getDataFim()));
		visita.setObservacao(this.getObservacao());
		if (this.getTipoVisita() != null)
			visita.setTipoVisita(this.getTipoVisita().toDtoInterface());
		visita.setPontoAtendimento(this.getPontoAtendimento().toDtoInterface());
		visita.setDataUltimaAtualizacaoMobile(new CustomDate(
				this.getDataUltimaAtualizacaoMobile()));
		visita.setUsuario(this.getUsuario().toDtoInterface());
		visita.setAtivo(this.getAtivo());
		if (this.getMotivoInativo() != null)
			visita.setMotivoInativo(this.getMotivoInativo().toDtoInterface());
		visita.setUsarEnderecoPadrao(this.getUsarEnderecoPadrao());
		if (this.getEndereco() != null)
			visita.setEndereco(this.getEndereco().toDtoInterface());
		if (this.getNovoPlanejamento() != null)
			visita.setNovoPlanejamento(this.getNovoPlanejamento().toDtoInterface());
		
        visita.setStatus(this.getStatus());
        
        visita.setTimestampMobile(this.getTimestampMobile());		
	}

	/**
	 * Runs before each update: missing dates or an end strictly before the start abort it with a
	 * localized message. Equal start and end dates pass because Date.before is strict. For
	 * example, start 14:00 and end 13:00 throws; start and end both 14:00 is accepted.
	 */
	@Override
	protected void beforeUpdate() throws Exception {
		super.beforeUpdate();

		if (this.dataInicio == null)
			throw new Exception(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_EXCECAO_DATA_INICIO_VAZIA));
		if (this.dataFim == null)
			throw new Exception(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_EXCECAO_DATA_FIM_VAZIA));
		if (this.dataFim.before(this.dataInicio))
			throw new Exception(
					AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_EXCECAO_DATA_FIM_ANTERIOR_INICIO));

		// The flag is cleared after stamping so later updates leave the date alone until a date or
		// status actually changes again.
		if (m_atualizarDataMobile)
		{
			this.setDataUltimaAtualizacaoMobile(new Date());
			m_atualizarDataMobile = false;
		}
	}
	
	@OriginalDatabaseField
	@DatabaseField
	private Date dataUltimaAtualizacaoMobile;
	
	/**
	 * Kept only in memory, so a plan freshly read from the database starts with the flag false
	 * even if it was changed before it was saved.
	 */
	private boolean m_atualizarDataMobile = false;

	public Date getDataUltimaAtualizacaoMobile() {
		return dataUltimaAtualizacaoMobile;
	}

	public void setDataUltimaAtualizacaoMobile(Date dataUltimaAtualizacaoMobile) {
		this.checkForChanges(this.dataUltimaAtualizacaoMobile,
				dataUltimaAtualizacaoMobile);
		this.dataUltimaAtualizacaoMobile = dataUltimaAtualizacaoMobile;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private Usuario usuario;

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.checkForChanges(usuario, this.usuario);
		this.usuario = usuario;
	}

	/**
	 * ORMLite fills this collection with the attendance rows whose foreign key refers to this
	 * plan; it is not a column of this table.
	 */
	@ForeignCollectionField
	private Collection<Atendimento> listaAtendimento;

	public Collection<Atendimento> getListaAtendimento() {
		return listaAtendimento;
	}

	public void setListaAtendimento(Collection<Atendimento> listaAtendimento) {
		this.listaAtendimento = listaAtendimento;
	}

	@OriginalDatabaseField
	@DatabaseField
	private Boolean ativo;

	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean ativo) {
		this.checkForChanges(this.ativo, ativo);
		this.ativo = ativo;
	}
	
	@OriginalDatabaseField
	@DatabaseField
	private String status;
	
	public String getStatus() {
		return status;
	}

	/**
	 * The flag rises when an existing status changes to any other value, including null: AGENDADO
	 * to REAGENDADO raises it, while a first assignment from null does not.
	 */
	public void setStatus(String status) {
		this.checkForChanges(this.status, status);

		if (this.status != null)
		{
			if (!this.status.equals(status))
			{
				m_atualizarDataMobile = true;
			}
		}
		
		this.status = status;
	}

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private MotivoInativarPlanejamento motivoInativo;

	public MotivoInativarPlanejamento getMotivoInativo() {
		refreshMember(motivoInativo);
		return motivoInativo;
	}

	public void setMotivoInativo(MotivoInativarPlanejamento motivoInativo) {
		this.checkForChanges(this.motivoInativo, motivoInativo);
		this.motivoInativo = motivoInativo;
	}

	@OriginalDatabaseField
	@DatabaseField
	private Boolean usarEnderecoPadrao;

	public Boolean getUsarEnderecoPadrao() {
		return usarEnderecoPadrao;
	}

	public void setUsarEnderecoPadrao(Boolean usarEnderecoPadrao) {
		this.checkForChanges(this.usarEnderecoPadrao, usarEnderecoPadrao);
		this.usarEnderecoPadrao = usarEnderecoPadrao;
	}

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private Endereco endereco;

	public Endereco getEndereco() {
		refreshMember(endereco);
		return endereco;
	}

	public void setEndereco(Endereco endereco) {
		this.checkForChanges(this.endereco, endereco);
		this.endereco = endereco;
	}

	/**
	 * Cached HTML, not stored in the table; once built it stays as it is until
	 * setInfoPlanejamentoVisita replaces it, for example with null to force a rebuild.
	 */
	private String infoPlanejamentoVisita;

	/**
	 * Builds an HTML block with a title, a list of dates, service point and address, then custom
	 * fields and notes, and caches the result for later calls.
	 */
	public String getInfoPlanejamentoVisita() throws SQLException {

		if (infoPlanejamentoVisita == null) {

			StringBuffer buffer = new StringBuffer();
			buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_TITLE)));
            buffer.append("<font size=\'2\'>");
            
            buffer.append("<ul>");

			buffer.append("<li><b>" + AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_DATAINICIO_TITLE) + ": </b>");
			buffer.append(AlfwDateUtil.formatDateTime(getDataInicio()));
			buffer.append("</li>");
			
			buffer.append("<li><b>" + AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_DATAFIM_TITLE) + ": </b>");
			buffer.append(AlfwDateUtil.formatDateTime(getDataFim()));
			buffer.append("</li>");
			
			buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_TITLE) + ": </b>");
			buffer.append(getPontoAtendimento().getDefaultDescription());
			buffer.append("</li>");

			buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_TELEFONE_TITLE) + ": </b>");
			buffer.append(getPontoAtendimento().getTelefone());
			buffer.append("</li>");
            
			ConfiguracaoMobileDto configuracao = AppUtil.getConfiguracaoMobile();
			// The alternate address is shown only when the mobile configuration enables it,
			// usarEnderecoPadrao is explicitly false (null counts as using the default) and an
			// address is linked. getLatitude and getLongitude use the same three-part test.
			if (configuracao.getHabilitarEnderecoAlternativo() && 
				(this.getUsarEnderecoPadrao() != null && !this.getUsarEnderecoPadrao()) && 
				this.getEndereco() != null)
			{
				// Closes the first list so the alternate address appears under its own heading;
				// the else branch adds the service point's address to the list already open.
				buffer.append("</ul></font>");
				
				buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.PLANEJAMENTOVISITA_ENDERECO_ALTERNATIVO))) ;
	            buffer.append("<font size=\'2\'>");
	            
	            buffer.append("<ul>");
	            
				buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_ENDERECOCOMPLETO_TITLE) + ": </b>");
				buffer.append(this.getEndereco().getEndereco());
				buffer.append("</li>");
				
				if (this.getEndereco().getBairro() != null && !this.getEndereco().getBairro().equals(""))
				{
	                buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_BAIRRO_TITLE) + ": </b>");
	                buffer.append(this.getEndereco().getBairro());
	                buffer.append("</li>");
	            }
				if (this.getEndereco().getNumero() != null && !this.getEndereco().getNumero().equals(""))
				{
					buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_NUMERO_TITLE) + ": </b>");
					buffer.append(this.getEndereco().getNumero());
					buffer.append("</li>");
				}
				if (this.getEndereco().getComplemento() != null && !this.getEndereco().getComplemento().equals(""))
				{
					buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_COMPLEMENTO_TITLE) + ": </b>");
					buffer.append(this.getEndereco().getComplemento());
					buffer.append("</li>");
				}
				if (this.getEndereco().getCidade() != null)
				{
					buffer.append("<li>");
					buffer.append(this.getEndereco().getCidade().getNome());
					buffer.append(" - ");
					buffer.append(this.getEndereco().getCidade().getEstado().getNome());
					buffer.append("</li>");
				}
				// Only this branch lists a second phone number, because the service point's phone
				// is already in the first list.
				if (this.getEndereco().getTelefone() != null)
				{
					buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_TELEFONE_TITLE) + ": </b>");
					buffer.append(this.getEndereco().getTelefone());
					buffer.append("</li>");
				}
			} else  {
				buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_ENDERECOCOMPLETO_TITLE) + ": </b>");
				buffer.append(getPontoAtendimento().getEnderecoCompleto());
				buffer.append("</li>");
				
				if (getPontoAtendimento().getBairro() != null && !getPontoAtendimento().getBairro().equals(""))
				{
	                buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_BAIRRO_TITLE) + ": </b>");
	                buffer.append(getPontoAtendimento().getBairro());
	                buffer.append("</li>");
	            }
				if (getPontoAtendimento().getNumero() != null && !getPontoAtendimento().getNumero().equals(""))
				{
					buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_NUMERO_TITLE) + ": </b>");
					buffer.append(getPontoAtendimento().getNumero());
					buffer.append("</li>");
				}
				if (getPontoAtendimento().getComplemento() != null && !getPontoAtendimento().getComplemento().equals(""))
				{
					buffer.append("<li><b>" + AlfwUtil.getString(R.string.PONTOATENDIMENTO_COMPLEMENTO_TITLE) + ": </b>");
					buffer.append(getPontoAtendimento().getComplemento());
					buffer.append("</li>");
				}
				if (getPontoAtendimento().getCidade() != null)
				{
					buffer.append("<li>");
					buffer.append(getPontoAtendimento().getCidade().getNome());
					buffer.append(" - ");
					buffer.append(getPontoAtendimento().getCidade().getEstado().getNome());
					buffer.append("</li>");
				}
			}
            
            // Added to whichever list is open at this point: the alternate-address list or the
            // main one.
            if (this.getTipoVisita() != null)
            {
    			buffer.append("<li><b>" + AlfwUtil.getString(R.string.TIPOVISITA_TITLE) + ": </b>");
    			buffer.append(this.getTipoVisita().getDefaultDescription());
    			buffer.append("</li>");
            }
            
            buffer.append("</ul></font>");
			
			// Custom fields come after the list is closed, as a separate HTML section produced by
			// the base class.
			if (getCustomFields() != null && getCustomFields().size() > 0) {
				buffer.append(getCustomFieldValuesAsHtml());
			}

			// Notes made only of whitespace are skipped; other notes are appended as they are
			// after their heading.
			if (getObservacao() != null && !getObservacao().trim().equals("")) {
				buffer.append(getHtmlTitle(AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_OBSERVACAO_TITLE)));
				buffer.append(getObservacao());
			}

			infoPlanejamentoVisita = buffer.toString();
		}

		return infoPlanejamentoVisita;
	}

	/**
	 * Uses this plan's start date as the reference date for matching campaigns.
	 */
	public void carregarCampanhas() throws SQLException {
		carregarCampanhas(getDataInicio());
	}
	
	/**
	 * Wraps this plan in a one-element list so the static matcher does the work.
	 */
	public void carregarCampanhas(Date data) throws SQLException {
		List<PlanejamentoVisita> lista = new ArrayList<PlanejamentoVisita>();
		lista.add(this);
		carregarCampanhas(lista, data);
	}
	
	/**
	 * A null date makes each plan use its own start date as the reference.
	 */
	public static void carregarCampanhas(List<PlanejamentoVisita> listaPlanejamento)
	throws SQLException 
	{
		carregarCampanhas(listaPlanejamento, null);	
	}
	/**
	 * A campaign matches when it starts strictly before the reference date, has no end or ends
	 * strictly after it, and covers the plan's service point. Example: a campaign from March 1 to
	 * March 31 matches a reference of March 15 but not one of exactly March 1. Matches are
	 * appended without clearing the list, so a second call adds the same campaigns again.
	 */
	public static void carregarCampanhas(List<PlanejamentoVisita> listaPlanejamento, Date data) 
			throws SQLException {
		// All campaigns are read once and reused for every plan in the list.
		List<Campanha> lstCamapanha = AppUtil.getMainDatabase().getDaoCampanha().queryForAll();
		for (PlanejamentoVisita visita : listaPlanejamento) 
		{
			Date dataRef;
			if (data == null)
			{
				dataRef = visita.getDataInicio();
			} else {
				dataRef = data;				
			}
			for (Campanha campanha : lstCamapanha) {
				if (campanha.getDataInicio().before(dataRef)
						&& (campanha.getDataFim() == null || campanha.getDataFim().after(dataRef))
						&& campanha.getListaPontoAtendimento().contains(visita.getPontoAtendimento()))
				{
					visita.getListaCampanhas().add(campanha);
				}
			}
		}
	}
	
	public void setInfoPlanejamentoVisita(String infoPlanejamentoVisita) {
		this.infoPlanejamentoVisita = infoPlanejamentoVisita;
	}
	
	/**
	 * In-memory list filled by carregarCampanhas; it is not stored in the table.
	 */
	private List<Campanha> listaCampanhas = new ArrayList<Campanha>();;
	public List<Campanha> getListaCampanhas() {
		return listaCampanhas;
	}

	public void setListaCampanhas(List<Campanha> listaCampanhas) {
		this.listaCampanhas = listaCampanhas;
	}

	private Double latitude;
	/**
	 * Cached on first read from the alternate address or the service point, using the same test as
	 * the HTML summary. A null source value is not cached, so the lookup repeats on the next call.
	 */
	public Double getLatitude() {
		if (latitude == null)
		{
			ConfiguracaoMobileDto configuracao = AppUtil.getConfiguracaoMobile();
			if (configuracao.getHabilitarEnderecoAlternativo() && 
				(this.getUsarEnderecoPadrao() != null && !this.getUsarEnderecoPadrao()) && 
				this.getEndereco() != null)
			{
				latitude = this.getEndereco().getLatitude();
			} else {
				latitude = this.getPontoAtendimento().getLatitude();
			}
		}
		return latitude;
	}

	/**
	 * Overrides the cached value; a null here makes the next read look it up again.
	 */
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	private Double longitude;
	/**
	 * Same source choice and caching as getLatitude.
	 */
	public Double getLongitude() {
		if (longitude == null)
		{
			ConfiguracaoMobileDto configuracao = AppUtil.getConfiguracaoMobile();
			if (configuracao.getHabilitarEnderecoAlternativo() && 
				(this.getUsarEnderecoPadrao() != null && !this.getUsarEnderecoPadrao()) && 
				this.getEndereco() != null)
			{
				longitude = this.getEndereco().getLongitude();
			} else {
				longitude = this.getPontoAtendimento().getLongitude();
			}
		}
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	
	/**
	 * Nullable numeric stamp; reagendar fills it on the new plan with the current time in
	 * milliseconds since the epoch.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Long timestampMobile;
	
	public Long getTimestampMobile() {
		return timestampMobile;
	}

	public void setTimestampMobile(Long timestampMobile) {
		this.checkForChanges(this.timestampMobile, timestampMobile);
		this.timestampMobile = timestampMobile;
	}

	/**
	 * Self-reference to the plan created when this one was rescheduled; null for plans that were
	 * never rescheduled.
	 */
	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private PlanejamentoVisita novoPlanejamento;

	public PlanejamentoVisita getNovoPlanejamento() {
		this.refreshMember(this.novoPlanejamento);
		return novoPlanejamento;
	}

	public void setNovoPlanejamento(PlanejamentoVisita novoPlanejamento) {
		this.checkForChanges(this.novoPlanejamento, novoPlanejamento);
		this.novoPlanejamento = novoPlanejamento;
	}	
	
	/**
	 * In-memory only; it is neither stored nor copied into the DTO.
	 */
	@Transient
	private LembretePlanejamento lembretePlanejamento;
	public LembretePlanejamento getLembretePlanejamento() {
		return lembretePlanejamento;
	}

	public void setLembretePlanejamento(LembretePlanejamento lembretePlanejamento) {
		this.lembretePlanejamento = lembretePlanejamento;
	}
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Integer numero;
	
	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.checkForChanges(this.numero, numero);
		this.numero = numero;
	}
	
	private String getHtmlTitle(String titulo) {
		return "<h1>" + titulo + "</h1>";
	}
	
	/**
	 * Conversion is handled entirely by the generated DTO class, which receives the property list
	 * and the relations flag.
	 */
	@Override
	public PlanejamentoVisitaDto toDto(
			DomainFieldName[] properties,
			boolean getRelations) 
					throws Exception {
		return PlanejamentoVisitaDto.FromDomain(this, properties, getRelations);
	}
	
	/**
	 * Marks this plan REAGENDADO and inactive, records the reason from the DTO, and creates a new
	 * active AGENDADO plan. The new plan copies visit type, service point and user from this one,
	 * and takes dates, notes and address from the DTO, with no original oid, number or custom
	 * fields. The status change raises the update flag when the old status was set, so the update
	 * stamps dataUltimaAtualizacaoMobile.
	 */
	public PlanejamentoVisita reagendar(PlanejamentoVisitaDto dto) throws SQLException {
		
		MotivoInativarPlanejamento motivoInativo =
					(MotivoInativarPlanejamento) DtoUtil.GetDomain(dto.getMotivoInativo());
			
		Endereco endereco = dto.getEndereco() != null 
			? Endereco.getByOriginalOid(dto.getEndereco().getOriginalOid())
			: null;
		
		this.setStatus(StatusPlanejamentoVisita.REAGENDADO.toString());
		this.setMotivoInativo(motivoInativo);
		this.setAtivo(false);
		
		// The constructor inserts the new plan before it is linked, so it already has a database
		// id when it is stored as a foreign reference.
		PlanejamentoVisita novoPlanejamento =
			new PlanejamentoVisita(
				null,
				null,
				dto.getDataInicio(),
				dto.getDataFim(),
				this.getTipoVisita(),
				this.getPontoAtendimento(), 
				dto.getObservacao(), 
				this.getUsuario(), 
				StatusPlanejamentoVisita.AGENDADO.toString(),
				true, 
				dto.getUsarEnderecoPadrao(), 
				endereco, 
				null);
		
		novoPlanejamento.setTimestampMobile(new Date().getTime());
		this.setNovoPlanejamento(novoPlanejamento);
		
		// Writes this plan's new status, reason, active flag and link to the new plan.
		this.forceUpdate();
		
		return novoPlanejamento;
	}

	// ***************************************** VALIDACOES **************************************************** 
	
	public void validarCalendarioUtil() 
			throws 
				Exception, 
				CadastroForaDeDataUtilException {
		
		// Runs only when the mobile configuration has a calendar. It rejects overlapping plans
		// unless the calendar allows them, then, for AGENDADO plans when creating at blocked hours
		// is not allowed, throws CadastroForaDeDataUtilException if the start date is reported as
		// blocked.
		CalendarioDiaUtilDto calendario = 
			AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao();
		
		if (calendario != null) {
			
			// ----------------
			// Valida planejamentos simultaneos
			if (!calendario.getPermitirPlanejamentosSimultaneos()) {
				verificarPlanejamentoSimultaneo();
			}
			
			ConfiguracaoMobileDto config = AppUtil.getConfiguracaoMobile();
			
			if (config != null && 
				!config.getCriarPlanejamentoEmHoraBloqueada() && 
				this.getStatus().equals(StatusPlanejamentoVisita.AGENDADO.toString()))
			{
				// A true result means the start date falls under a planning block, and the save is
				// refused.
				boolean bloqueado = ExcecaoPlanejamento.alertarBloqueioPlanejamento(this.getDataInicio());
				if (bloqueado)
				{
					throw new CadastroForaDeDataUtilException();
				}
			}
			
		}
	}
		
	/**
	 * Asks the plan DAO for plans that clash with this one; any match throws, while a null or
	 * empty result passes.
	 */
	private void verificarPlanejamentoSimultaneo() 
			throws 
				PlanejamentoSimultaneoException,
				SQLException {
		
		List<PlanejamentoVisita> list = 
			AppUtil.getMainDatabase()
				.getDaoPlanejamentoVisita()
				.filtrarSimultaneos(this);
		
		if (list != null && list.size() > 0) {
			throw new PlanejamentoSimultaneoException();
		}
		
	}
	
	/**
	 * Public null-safe lookup: a null DTO gives null, otherwise the local plan with the DTO's
	 * original oid.
	 */
	public static PlanejamentoVisita getByOriginalOid(DtoInterfacePlanejamentoVisita planejamento) 
			throws SQLException {
		return (planejamento == null) ? null : 
			getByOriginalOid(PlanejamentoVisita.class, planejamento.getOriginalOid());
	}
}
