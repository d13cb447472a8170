/*
 * Stores a service visit (Atendimento) for a PontoAtendimento in the local ORMLite database and
 * drives it from start to finish: creation through iniciarNovoAtendimento, criarDomain or copiar,
 * start checks in iniciar, completion in finalizar, and guarded removal in beforeDelete. Most
 * setters pass the old and new value to checkForChanges before assigning, and the create, update
 * and delete hooks each record an audit entry through HistoricoAuditoriaDisp. finalizar pushes the
 * completion out to the linked planning, emergency request, cycle visits, point counters and
 * stored last field values, then deletes empty repeated answer fields. fillDtoInterface turns the
 * visit and its answers into a DtoInterfaceAtendimento and re-links nested form answers by mobile
 * oid. Child visits point to their parent through atendimentoPai and are validated, counted and
 * listed from that relation.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.annotations.AlfwDomainOnly;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.template.TemplateReportText;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.geometry.GeographicMath;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceResposta;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAtendimento;
import br.com.cyterix.smartquestionmovel.scripts.ContextoReciboAtendimento;
import br.com.cyterix.smartquestionmovel.util.AppTemplateExtractorFactory;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.FetchResult;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DatabaseTable
public class Atendimento extends OriginalDomain<DtoInterfaceAtendimento> {
    /**
     * The Java literal is a single backslash; extrairCampoResposta splits a path at its first
     * occurrence, so "p\q\r" gives the current code "p" and the remaining path "q\r".
     */
    private static final String SEPARADOR_SUBCAMPOS = "\\";
    public static final DomainFieldNameAtendimento FIELD = new DomainFieldNameAtendimento();
    /**
     * Per-device offset for visit numbers: getProximoNumeroAtendimento adds numeroDispositivo
     * times this value to the sequence, e.g. device 7 and sequence 1234 give 7001234.
     */
    private static final Long MULTIPLICADOR_NUMERO_ATENDIMENTO = 1000000L;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Date dataInicio;

    @OriginalDatabaseField
    @DatabaseField
    private Date dataFim;

    @DatabaseField
    private Boolean enviado;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean alarmeDistanciaMinima;

    @OriginalDatabaseField
    private byte[] valorFotoAtendimentoPonto;

    @OriginalDatabaseField
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private String erroValidacaoFace;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean isIdentical;

    @OriginalDatabaseField
    @DatabaseField
    private Double confidence;

    /**
     * Set to true by beforeCreate when the mobile configuration has kiosk mode enabled; the
     * constructors default it to false.
     */
    @DatabaseField
    private Boolean criadoPorModoKiosque;

    public Boolean getCriadoPorModoKiosque() {
        return criadoPorModoKiosque;
    }

    public void setCriadoPorModoKiosque(Boolean criadoPorModoKiosque) {
        checkForChanges(this.criadoPorModoKiosque, criadoPorModoKiosque);
        this.criadoPorModoKiosque = criadoPorModoKiosque;
    }

    @OriginalDatabaseField
    @DatabaseField
    private Boolean validarPosteriormente;

    @OriginalDatabaseField
    @DatabaseField
    private Date dataPrazo;

    /**
     * Parent visit; listaAtendimentosFilhos is the reverse collection over this same column, which
     * is why it is indexed.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true, index = true)
    private Atendimento atendimentoPai;

    /**
     * The visit this one was cloned from by copiar; fillDtoInterface sends only its ids and
     * number, not the whole record.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private Atendimento atendimentoOriginal;

    /**
     * Service orders whose origin is this visit; beforeDelete clears their atendimentoOrigem
     * instead of deleting them.
     */
    @ForeignCollectionField
    private Collection<OrdemServico> listaOrdensFilhas;

    @ForeignCollectionField(foreignFieldName = "atendimentoPai")
    private Collection<Atendimento> listaAtendimentosFilhos;

    @OriginalDatabaseField
    @DatabaseField
    private Double longitude;

    @OriginalDatabaseField
    @DatabaseField
    private Double latitude;

    @OriginalDatabaseField
    @DatabaseField
    private Date dataGps;

    @OriginalDatabaseField
    @DatabaseField
    private String motivoSemCoordenadaGeografica;

    @OriginalDatabaseField
    @DatabaseField(foreign = true, canBeNull = false)
    private TipoVisita tipoVisita;

    @OriginalDatabaseField
    @DatabaseField(foreign = true, canBeNull = false)
    private PontoAtendimento pontoAtendimento;

    @OriginalDatabaseField
    @DatabaseField(foreign = true, canBeNull = false)
    private Usuario usuario;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private ExecucaoDiaTrabalho execucaoDiaTrabalho;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean alarmeReciboNaoImpresso;

    @DatabaseField
    private Boolean origemWeb;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private ExecucaoCicloVisita execucaoCicloVisita;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private SolicitacaoEmergencial solicitacaoEmergencial;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private PlanejamentoVisita planejamentoVisita;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private OrdemServico ordemServico;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private Campanha campanha;

    /**
     * Loaded in dataInicio column order; getListaResposta hands out a re-sorted copy rather than
     * this collection.
     */
    @OriginalDatabaseField
    @ForeignCollectionField(orderColumnName = "dataInicio")
    private Collection<Resposta> listaResposta;

    /**
     * Comes from getProximoNumeroAtendimento for visits started on the device, or from the
     * received DTO in criarDomain.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Long numeroAtendimento;

    /**
     * Persisted photo reference as a string; it is converted to bytes by BitmapUtil only when the
     * DTO is filled for sending.
     */
    @DatabaseField
    private String fotoAtendimentoPonto;

    /**
     * Cache for the count computed by getTotalAtendimentosFilhos; every call to that getter
     * overwrites it.
     */
    @AlfwDomainOnly
    @OriginalDatabaseField
    private Integer totalAtendimentosFilhos;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean iniciadoViaQRCode;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean finalizadoViaQRCode;

    /**
     * Not persisted: either passed in by the second constructor or derived and cached on first
     * call to getStatusAtendimento.
     */
    private StatusAtendimento statusAtendimento;

    /**
     * Raised by setLatitude/setLongitude when houveEdicao detects a change, and read by
     * beforeUpdate to decide whether the distance alarm must be recomputed; it is not a column.
     */
    private Boolean m_recalcularAlarmeDistancia;

    /**
     * No-argument constructor used when rows are instantiated by ORMLite; it only gives the
     * Boolean flags a false default that column values may then overwrite, and it does not call
     * create().
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public Atendimento() {
        this.enviado = false;
        this.alarmeDistanciaMinima = false;
        this.iniciadoViaQRCode = false;
        this.finalizadoViaQRCode = false;
        this.criadoPorModoKiosque = false;
        this.m_recalcularAlarmeDistancia = false;
        this.origemWeb = false;
    }

    /**
     * Builds and immediately persists a visit started on the device, with origemWeb false;
     * tipoVisita, pontoAtendimento, usuario and numeroAtendimento feed columns declared canBeNull
     * = false, so they must be non-null.
     */
    public Atendimento(Integer originalOid, Date dataInicio, TipoVisita tipoVisita, PontoAtendimento pontoAtendimento,
            Usuario usuario, ArrayList<CustomField> customFields, Long numeroAtendimento) throws SQLException {
        super(originalOid, customFields);

        this.enviado = false;
        this.alarmeDistanciaMinima = false;
        this.iniciadoViaQRCode = false;
        this.finalizadoViaQRCode = false;
        this.criadoPorModoKiosque = false;
        this.m_recalcularAlarmeDistancia = false;

        this.dataInicio = dataInicio;
        this.tipoVisita = tipoVisita;
        this.pontoAtendimento = pontoAtendimento;
        this.usuario = usuario;
        this.numeroAtendimento = numeroAtendimento;
        this.alarmeDistanciaMinima = false;
        this.setOrigemWeb(false);
        // create() runs last so every field assigned above is already in place when the row is
        // stored.
        this.create();
    }

    /**
     * Builds and persists a visit that came from the server (origemWeb true); the status is given
     * explicitly, so getStatusAtendimento returns it instead of deriving one.
     */
    public Atendimento(Integer originalOid, Date dataInicio, Date dataFim, TipoVisita tipoVisita,
            PontoAtendimento pontoAtendimento, Usuario usuario, StatusAtendimento statusAtendimento, Boolean enviado,
            Boolean alarmeReciboNaoImpresso, ExecucaoDiaTrabalho execucaoDiaTrabalho, OrdemServico ordemServico,
            ArrayList<CustomField> customFields, ExecucaoCicloVisita execucaoCicloVisita, Long numeroAtendimento)
            throws SQLException {
        super(originalOid, customFields);

        // Defaults are set first; enviado is then replaced by the argument a few lines below.
        this.enviado = false;
        this.alarmeDistanciaMinima = false;
        this.iniciadoViaQRCode = false;
        this.finalizadoViaQRCode = false;
        this.criadoPorModoKiosque = false;
        this.m_recalcularAlarmeDistancia = false;

        this.dataInicio = dataInicio;
        this.tipoVisita = tipoVisita;
        this.pontoAtendimento = pontoAtendimento;
        this.usuario = usuario;
        this.dataFim = dataFim;
        this.statusAtendimento = statusAtendimento;
        this.enviado = enviado;
        this.alarmeReciboNaoImpresso = alarmeReciboNaoImpresso;
        this.execucaoDiaTrabalho = execucaoDiaTrabalho;
        this.execucaoCicloVisita = execucaoCicloVisita;
        this.setOrdemServico(ordemServico);
        this.setNumeroAtendimento(numeroAtendimento);
        this.setOrigemWeb(true);
        this.create();
    }

    /**
     * Joins the point and visit type descriptions as "point - type"; both associations must be
     * present or the call fails on null.
     */
    @Override
    public String getDefaultDescription() {
        return this.getPontoAtendimento().getDefaultDescription() + " - " + this.getTipoVisita().getDefaultDescription();
    }

    public void setTipoVisita(TipoVisita tipoVisita) {
        this.checkForChanges(this.tipoVisita, tipoVisita);
        this.tipoVisita = tipoVisita;
    }

    /**
     * refreshMember is applied to the foreign reference before it is returned, the same pattern
     * every foreign getter in this class follows.
     */
    public TipoVisita getTipoVisita() {
        this.refreshMember(this.tipoVisita);
        return this.tipoVisita;
    }

    public void setMotivoSemCoordenadaGeografica(String motivoSemCoordenadaGeografica) {
        this.checkForChanges(this.motivoSemCoordenadaGeografica, motivoSemCoordenadaGeografica);
        this.motivoSemCoordenadaGeografica = motivoSemCoordenadaGeografica;
    }

    public String getMotivoSemCoordenadaGeografica() {
        return this.motivoSemCoordenadaGeografica;
    }

    /**
     * A null never replaces an existing longitude, so a missing GPS reading keeps the last known
     * value; only a real change on a record with no originalOid marks the distance alarm for
     * recalculation in beforeUpdate.
     */
    public void setLongitude(Double longitude) {
        if (this.longitude != null && longitude == null) {
            return;
        }
        this.checkForChanges(this.longitude, longitude);
        if (houveEdicao(this.longitude, longitude)) {
            this.m_recalcularAlarmeDistancia = true;
        }
        this.longitude = longitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * Same rule as setLongitude: a stored latitude is never cleared by null, and only a local edit
     * raises m_recalcularAlarmeDistancia.
     */
    public void setLatitude(Double latitude) {
        if (this.latitude != null && latitude == null) {
            return;
        }
        this.checkForChanges(this.latitude, latitude);
        if (houveEdicao(this.latitude, latitude)) {
            this.m_recalcularAlarmeDistancia = true;
        }
        this.latitude = latitude;
    }

    /**
     * True only when the values differ and this record has no originalOid, as visits from
     * iniciarNovoAtendimento do. Example: old 10.0 and new 10.0 in different Double boxes have
     * different references but equals holds, so the result is false; old null and new 5.0 on a
     * local record gives true.
     */
    protected boolean houveEdicao(Object oAntigo, Object oNovo) {
        return oAntigo != oNovo && (oAntigo == null || !oAntigo.equals(oNovo)) && this.getOriginalOid() == null;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Date getDataGps() {
        return dataGps;
    }

    /**
     * Like the coordinate setters, ignores null once a GPS date is stored, so an earlier fix date
     * survives a later call without one.
     */
    public void setDataGps(Date dataGps) {
        if (this.dataGps != null && dataGps == null) {
            return;
        }
        this.checkForChanges(this.dataGps, dataGps);
        this.dataGps = dataGps;
    }

    public void setUsuario(Usuario usuario) {
        this.checkForChanges(this.usuario, usuario);
        this.usuario = usuario;
    }

    public Usuario getUsuario() {
        this.refreshMember(this.usuario);
        return this.usuario;
    }

    public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
        this.checkForChanges(this.pontoAtendimento, pontoAtendimento);
        this.pontoAtendimento = pontoAtendimento;
    }

    public PontoAtendimento getPontoAtendimento() {
        this.refreshMember(this.pontoAtendimento);
        return this.pontoAtendimento;
    }

    /**
     * Copies the foreign collection into a new list and sorts it by the sequence of each answer's
     * TipoVisitaFormulario; an empty list is returned when the collection is null, and changes to
     * the returned list do not reach the collection.
     */
    public Collection<Resposta> getListaResposta() {
        List<Resposta> lista = new ArrayList<>();
        if (this.listaResposta != null) {
            for (Object object : this.listaResposta.toArray()) {
                Resposta resposta = (Resposta) object;
                lista.add(resposta);
            }
            // Collections.sort is stable, so answers where either side has no TipoVisitaFormulario
            // compare equal and keep the dataInicio order the collection was loaded in.
            Collections.sort(lista, new Comparator<Resposta>() {
                public int compare(Resposta o1, Resposta o2) {
                    if (o1.getTipoVisitaFormulario() != null && o2.getTipoVisitaFormulario() != null) {
                        return o1.getTipoVisitaFormulario().getSequencia().compareTo(
                                o2.getTipoVisitaFormulario().getSequencia());
                    }
                    return 0;
                }
            });
        }
        return lista;
    }

    public void setListaResposta(Collection<Resposta> listaResposta) {
        this.listaResposta = listaResposta;
    }

    /**
     * Fills the transmission DTO from the superclass fields, the own columns, the related entities
     * and every answer; the answers must all be converted before the second loop re-links form
     * fields through the shared respostas map.
     */
    @Override
    protected void fillDtoInterface(DtoInterfaceAtendimento dtoIntefaceObject) throws Exception {
        super.fillDtoInterface(dtoIntefaceObject);
        // dataFim is wrapped even when it is null, while dataGps is only set when a GPS date
        // exists.
        dtoIntefaceObject.setDataInicio(new CustomDate(getDataInicio()));
        dtoIntefaceObject.setDataFim(new CustomDate(getDataFim()));
        if(getDataGps() != null) {
            dtoIntefaceObject.setDataGps(new CustomDate(getDataGps()));
        }
        dtoIntefaceObject.setLatitude(getLatitude());
        dtoIntefaceObject.setLongitude(getLongitude());
        dtoIntefaceObject.setMotivoSemCoordenadaGeografica(getMotivoSemCoordenadaGeografica());
        dtoIntefaceObject.setPontoAtendimento(getPontoAtendimento().toDtoInterface());
        dtoIntefaceObject.setTipoVisita(getTipoVisita().toDtoInterface());
        dtoIntefaceObject.setUsuario(getUsuario().toDtoInterface());
        dtoIntefaceObject.setExecucaoDiaTrabalho(getExecucaoDiaTrabalho() == null ? null : getExecucaoDiaTrabalho()
                .toDtoInterface());
        dtoIntefaceObject.setAlarmeDistanciaMinima(this.getAlarmeDistanciaMinima());
        dtoIntefaceObject.setIniciadoViaQRCode(getIniciadoViaQRCode());
        dtoIntefaceObject.setFinalizadoViaQRCode(getFinalizadoViaQRCode());
        dtoIntefaceObject.setPlanejamentoVisita(getPlanejamentoVisita() == null ? null : getPlanejamentoVisita()
                .toDtoInterface());
        // Parent and original visits are sent as bare DTOs holding only originalOid, number and
        // the local oid as mobileOid, so their full graphs are not serialised with this one.
        if (getAtendimentoPai() != null) {
            DtoInterfaceAtendimento atendimentoPai = new DtoInterfaceAtendimento();
            atendimentoPai.setOriginalOid(getAtendimentoPai().getOriginalOid());
            atendimentoPai.setNumeroAtendimento(getAtendimentoPai().getNumeroAtendimento());
            atendimentoPai.setMobileOid(getAtendimentoPai().getOid());
            dtoIntefaceObject.setAtendimentoPai(atendimentoPai);
        }
        if (getAtendimentoOriginal() != null) {
            DtoInterfaceAtendimento atendimentoOriginal = new DtoInterfaceAtendimento();
            atendimentoOriginal.setOriginalOid(getAtendimentoOriginal().getOriginalOid());
            atendimentoOriginal.setNumeroAtendimento(getAtendimentoOriginal().getNumeroAtendimento());
            atendimentoOriginal.setMobileOid(getAtendimentoOriginal().getOid());
            dtoIntefaceObject.setAtendimentoOriginal(atendimentoOriginal);
        }

        // respostas is handed to every Resposta.toDtoInterface call; the re-linking loop below
        // looks up entries in it by mobile oid.
        List<DtoInterfaceResposta> listaResposta = new ArrayList<DtoInterfaceResposta>();
        HashMap<Integer, DtoInterfaceResposta> respostas = new HashMap<Integer, DtoInterfaceResposta>();
        for (Resposta resposta : getListaResposta()) {
            DtoInterfaceResposta dtoInterfaceResposta = resposta.toDtoInterface(respostas);
            dtoInterfaceResposta.setAtendimento(dtoIntefaceObject);
            listaResposta.add(dtoInterfaceResposta);
        }

        /**
         * Atualiza as referencias da resposta nos campos resposta formulario para ter um dto original oid e não um dto local que existe só no aparelho.
         */
        for (DtoInterfaceResposta dtoInterfaceResposta : listaResposta) {
            // Any form-type field whose value is an answer DTO gets it swapped for the map entry
            // with the same mobile oid; if the map has no entry, HashMap.get returns null and the
            // field's value becomes null.
            for (DtoInterfaceCampoResposta dto : dtoInterfaceResposta.getListaCampoResposta()) {
                if (dto instanceof DtoInterfaceCampoRespostaFormulario) {
                    DtoInterfaceCampoRespostaFormulario dtoc = (DtoInterfaceCampoRespostaFormulario) dto;
                    if (dtoc.getValorResposta() != null) {
                        DtoInterfaceResposta r = respostas.get(((DtoInterfaceResposta) dtoc.getValorResposta())
                                .getMobileOid());
                        dtoc.setValorResposta(r);
                    }
                }
            }
        }

        // Each optional association is converted only when present, otherwise the DTO slot is
        // explicitly null.
        dtoIntefaceObject.setSolicitacaoEmergencial(getSolicitacaoEmergencial() == null ? null
                : getSolicitacaoEmergencial().toDtoInterface());
        dtoIntefaceObject.setExecucaoCicloVisita(getExecucaoCicloVisita() == null ? null : getExecucaoCicloVisita()
                .toDtoInterface());
        dtoIntefaceObject.setPlanejamentoVisita(getPlanejamentoVisita() == null ? null : getPlanejamentoVisita()
                .toDtoInterface());
        dtoIntefaceObject.setOrdemServico(getOrdemServico() == null ? null : getOrdemServico().toDtoInterface());
        dtoIntefaceObject.setCampanha(getCampanha() == null ? null : getCampanha().toDtoInterface());
        dtoIntefaceObject.setListaResposta(listaResposta);

        dtoIntefaceObject.setAlarmeReciboNaoImpresso(this.getAlarmeReciboNaoImpresso());
        // dataPrazo is wrapped in CustomDate even when it is null.
        dtoIntefaceObject.setDataPrazo(new CustomDate(getDataPrazo()));
        dtoIntefaceObject.setNumeroAtendimento(getNumeroAtendimento());
        // Photo bytes are produced from fotoAtendimentoPonto at the app's default image quality at
        // send time.
        dtoIntefaceObject.setValorFotoAtendimentoPonto(BitmapUtil.getBitmapByteArray(getFotoAtendimentoPonto(),
                AppUtil.getDefaultImageQuality()));

        dtoIntefaceObject.setIsIdentical(this.getIsIdentical());
        dtoIntefaceObject.setConfidence(this.getConfidence());
        dtoIntefaceObject.setErroValidacaoFace(this.getErroValidacaoFace());
        dtoIntefaceObject.setValidarPosteriormente(this.getValidarPosteriormente());

        // Calls the getter, which recounts the child visits and refreshes the cached field before
        // the value is sent.
        dtoIntefaceObject.setTotalAtendimentosFilhos(this.getTotalAtendimentosFilhos());

    }

    public Date getDataInicio() {
        return this.dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.checkForChanges(this.dataInicio, dataInicio);
        this.dataInicio = dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.checkForChanges(this.dataFim, dataFim);
        this.dataFim = dataFim;
    }

    /**
     * Derives the status once and caches it: enviado true gives TRANSMITIDO, else a dataFim gives
     * FINALIZADO, else PENDENTE. Example: enviado false with dataFim set gives FINALIZADO. Later
     * changes to enviado or dataFim are not reflected until setStatusAtendimento replaces the
     * cache.
     */
    public StatusAtendimento getStatusAtendimento() {
        if (statusAtendimento == null) {
            if (this.enviado) {
                this.statusAtendimento = StatusAtendimento.TRANSMITIDO;
            } else if (this.getDataFim() != null) {
                this.statusAtendimento = StatusAtendimento.FINALIZADO;
            } else {
                this.statusAtendimento = StatusAtendimento.PENDENTE;
            }
        }
        return statusAtendimento;
    }

    public void setStatusAtendimento(StatusAtendimento statusAtendimento) {
        this.statusAtendimento = statusAtendimento;
    }

    /**
     * Completes the visit: sets the end date (now when dataFim is null), applies dataInicio only
     * if the visit type allows editing it, marks the planning, emergency request and cycle visits
     * as done, updates the point's counters, refreshes stored last values and prunes empty
     * repeated answers, then audits "Finalizado".
     */
    public void finalizar(Date dataInicio, Date dataFim, Boolean finalizadoViaQRCode) throws Exception {
        this.setDataFim(dataFim == null ? AlfwDateUtil.getDate() : dataFim);
        this.setFinalizadoViaQRCode(finalizadoViaQRCode);
        if (getTipoVisita().getEditarDataInicioMobile()) {
            this.setDataInicio(dataInicio);
        }
        if (this.getPlanejamentoVisita() != null) {
            this.getPlanejamentoVisita().setStatus(StatusPlanejamentoVisita.CONCLUIDO.toString());
        }

        if (this.getSolicitacaoEmergencial() != null) {
            this.getSolicitacaoEmergencial().setRealizada(true);
        }

        // With day-work tracking on, every stored ExecucaoDiaTrabalho is scanned, not only the one
        // this visit belongs to.
        if (AppUtil.getConfiguracaoMobile().getHabilitarExecucaoDiaTrabalho()) {
            List<ExecucaoDiaTrabalho> listaExecucaoDiaTrabalho = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho()
                    .queryForAll();
            for (ExecucaoDiaTrabalho execucaoDiaTrabalho : listaExecucaoDiaTrabalho) {
                // Only days that already have an end time and are still pending are touched; in
                // each, the cycle visits for this point and for every child visit's point are
                // marked done.
                if (execucaoDiaTrabalho.getDataHoraFimDia() != null && execucaoDiaTrabalho.getPendente()) {
                    marcaExecucaoCicloVisitaRealizado(execucaoDiaTrabalho, getPontoAtendimento());
                    if(getListaAtendimentosFilhos() != null && getListaAtendimentosFilhos().size() > 0) {
                        for (Atendimento atendimento : getListaAtendimentosFilhos()) {
                            marcaExecucaoCicloVisitaRealizado(execucaoDiaTrabalho, atendimento.getPontoAtendimento());
                        }
                    }
                }
            }
        }

        // The visit's own cycle visit is flagged done, and the cycle visits of the child visits'
        // points are marked in that cycle's day.
        if (this.getExecucaoCicloVisita() != null) {
            this.getExecucaoCicloVisita().setRealizado(true);

            if(getListaAtendimentosFilhos() != null && getListaAtendimentosFilhos().size() > 0) {
                for (Atendimento atendimento : getListaAtendimentosFilhos()) {
                    marcaExecucaoCicloVisitaRealizado(this.getExecucaoCicloVisita().getExecucaoDiaTrabalho(), atendimento.getPontoAtendimento());
                }
            }
        }

        // Counts the visit on the point only for visit types that are counted; the point is a
        // domain instance obtained by passing pontoAtendimento through DtoUtil.ToDto and
        // GetDomain. Example: a counter of 4 on getPontoAtendimento() becomes 5 on that instance,
        // which then recomputes its next visit date.
        if (this.getTipoVisita().getContabilizarVisita()) {
            PontoAtendimento ponto = (PontoAtendimento) DtoUtil.GetDomain(DtoUtil.ToDto(pontoAtendimento,
                    new DomainFieldName[] {}, false));
            ponto.setDataUltimaVisita(getDataFim());
            ponto.setContadorAtendimentos(getPontoAtendimento().getContadorAtendimentos() + 1);
            ponto.atualizarDataProximaVisita();
        }

        // A visit type with no printable receipt can never leave a pending print alarm.
        if (!this.getTipoVisita().possuiReciboParaImpressao()) {
            this.setAlarmeReciboNaoImpresso(false);
        }

        // Groups the point's stored last values by form field code, so a field that kept several
        // values (e.g. a multi-select) maps to all of them.
        HashMap<String, List<UltimoValorCampo>> mapaTodosUltimos = new HashMap<>();
        for (UltimoValorCampo ult : getPontoAtendimento().getListaUltimosValoresCampos()) {
            List<UltimoValorCampo> listaUlt = mapaTodosUltimos.get(ult.getCodigoCampoFormulario());
            if (listaUlt == null) {
                listaUlt = new ArrayList<>();
            }
            listaUlt.add(ult);
            mapaTodosUltimos.put(ult.getCodigoCampoFormulario(), listaUlt);
        }

        for (Resposta r : this.getListaResposta()) {
            HashMap<CampoFormulario, List<CampoResposta>> mapaCampoResposta = new HashMap<>();
            for (CampoResposta cr : r.getListaCampoResposta()) {
                CampoFormulario cf = cr.getCampoFormulario();
                // Only fields flagged to reuse their last value and actually answered replace what
                // the point holds for that code; all previous records for the code are deleted
                // before new ones are made.
                if (cf.getReaproveitarUltimoValor() != null && cf.getReaproveitarUltimoValor()
                        && cr.getValorResposta() != null) {
                    // Se a pessoa escolheu reaproveitar o dado ultimo valor, entao apaga o registro anterior e cria um novo com o dado atual.
                    List<UltimoValorCampo> listaUlt = mapaTodosUltimos.get(cr.getCampoFormulario().getCodigo());
                    if (listaUlt != null) {
                        for (UltimoValorCampo ult : listaUlt) {
                            ult.delete();
                        }
                    }
                    // A collection answer yields one UltimoValorCampo per element, e.g. three
                    // selected options give three records; any other value yields a single record.
                    if (cr.getValorResposta() instanceof Collection) {
                        Collection<?> v = (Collection<?>) cr.getValorResposta();
                        for (Object object : v) {
                            UltimoValorCampo ult = UltimoValorCampo.criarDomainVazio(cf, this.getPontoAtendimento());
                            ult.setValorResposta(object);
                        }
                    } else {
                        UltimoValorCampo ult = UltimoValorCampo.criarDomainVazio(cf, this.getPontoAtendimento());
                        ult.setValorResposta(cr.getValorResposta());
                    }
                }

                // Groups this answer's fields by CampoFormulario so repeated occurrences of the
                // same field can be pruned together below.
                List<CampoResposta> lista = mapaCampoResposta.get(cf);
                if (lista == null) {
                    lista = new ArrayList<>();
                    mapaCampoResposta.put(cf, lista);
                }
                lista.add(cr);
            }

            // Deletes unanswered repetitions of a field: if any occurrence has a value, every null
            // one is deleted; if none has, the first is kept blank. Example: [null, "x", null]
            // deletes positions 0 and 2; [null, null, null] deletes 1 and 2.
            for (Map.Entry<CampoFormulario, List<CampoResposta>> entry : mapaCampoResposta.entrySet()) {
                if (entry.getValue().size() > 0) {
                    // Para os campos de resposta que foram repetidos no formulario, mantem apenas os que foram respondidos.
                    boolean foiRespondido = false;
                    for (CampoResposta cr : entry.getValue()) {
                        if (cr.getValorResposta() != null) {
                            foiRespondido = true;
                            break;
                        }
                    }
                    int inicio = 0;
                    if (!foiRespondido) {
                        // Se o campo nao foi respondido mantem 1 ele em branco.
                        inicio = 1;
                    }
                    for (int i = inicio; i < entry.getValue().size(); i++) {
                        CampoResposta cr = entry.getValue().get(i);
                        if (cr.getValorResposta() == null) {
                            cr.delete();
                        }
                    }
                }
            }
        }
        HistoricoAuditoriaDisp.criarAtendimentoAudit(this, "Finalizado", false);
    }

    /**
     * Marks, persists and recomputes pendency for each cycle visit in the given day whose point
     * equals the given one; atualizarPendencia runs after every match, so the day's pending state
     * follows each change.
     */
    protected void marcaExecucaoCicloVisitaRealizado(ExecucaoDiaTrabalho execucaoDiaTrabalho,
            PontoAtendimento pontoAtendimento) throws SQLException {
        for (ExecucaoCicloVisita execucaoCicloVisita : execucaoDiaTrabalho.getListaExecucaoCicloVisita()) {
            if (execucaoCicloVisita.getPontoAtendimento().equals(pontoAtendimento)) {
                execucaoCicloVisita.setRealizado(true);
                execucaoCicloVisita.update();
                execucaoDiaTrabalho.atualizarPendencia();
            }
        }
    }

    /**
     * Rejects a start when the visit type has no associated forms or when any associated form
     * lacks an active version, then stores the coordinates through the setters, which ignore null
     * if a value is already held.
     */
    public void iniciar(Double longitude, Double latitude) throws Exception {
        if (this.getTipoVisita().getListaAssociacaoTipoVisitaFormulario().size() == 0) {
            throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_TIPO_VISITA_SEM_FORMULARIOS_ASSOCIADOS));
        }
        for (TipoVisitaFormulario tvf : this.getTipoVisita().getListaAssociacaoTipoVisitaFormulario()) {
            if (tvf.getFormulario().getVersaoAtiva() == null) {
                throw new Exception(AlfwUtil.getString(
                        R.string.ACTIVITY_ATENDIMENTO_TIPO_VISITA_COM_FORMULARIOS_VENCIDOS, new Date().toString()));
            }
        }
        this.setLatitude(latitude);
        this.setLongitude(longitude);
    }

    public void setEnviado(Boolean enviado) {
        this.checkForChanges(this.enviado, enviado);
        this.enviado = enviado;
    }

    public Boolean getEnviado() {
        return enviado;
    }

    /**
     * Runs the superclass hook first, flags kiosk-created visits, and records a "Criado" audit
     * entry.
     */
    @Override
    protected void beforeCreate() throws Exception {
        super.beforeCreate();
        if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
            this.setCriadoPorModoKiosque(true);
        }
        HistoricoAuditoriaDisp.criarAtendimentoAudit(this, "Criado", false);
    }

    /**
     * Decides whether the visit may still be edited. With a parent that is still PENDENTE, it is
     * read-only only if it is TRANSMITIDO or FINALIZADO and its type has a printable receipt;
     * otherwise any status other than PENDENTE makes it read-only. Example: a finished child of a
     * pending parent with no receipt stays editable.
     */
    public boolean getSomenteLeitura() {
        if(this.getAtendimentoPai() != null && this.getAtendimentoPai().getStatusAtendimento().equals(StatusAtendimento.PENDENTE)) {
            return (this.getStatusAtendimento().equals(StatusAtendimento.TRANSMITIDO) || this.getStatusAtendimento().equals(StatusAtendimento.FINALIZADO)) && this.getTipoVisita().possuiReciboParaImpressao();
        }
        else
        {
            return this.getStatusAtendimento() != null && !this.getStatusAtendimento().equals(StatusAtendimento.PENDENTE);
        }
    }

    /**
     * Before each update, recomputes the minimum distance alarm when needed, triggers sending of
     * visits that have a receipt alarm set and are not yet sent, and audits "Alterado".
     */
    @Override
    protected void beforeUpdate() throws Exception {
        super.beforeUpdate();
        // Recalculation requires a flagged coordinate change plus coordinates on both this visit
        // and its point; otherwise the stored alarm is left as it is.
        if (this.m_recalcularAlarmeDistancia && this.getLatitude() != null && this.getLongitude() != null
                && this.getPontoAtendimento().getLatitude() != null && this.getPontoAtendimento().getLongitude() != null) {

            boolean calcular = AppUtil.getConfiguracaoMobile().getHabilitarDistMinimaAtendimento()
                    && AppUtil.getConfiguracaoMobile().getDistanciaMinimaAtendimento() != null;
            if (calcular) {
                // Both points are built as (longitude, latitude); the alarm is reset to false and
                // raised only if the distance exceeds the configured minimum. Example: a minimum
                // of 200 and a distance of 350 sets it to true.
                double dist = GeographicMath.distanceBetweenPointsInMeters(new LfwPointDouble(this.getLongitude(),
                        this.getLatitude()), new LfwPointDouble(this.getPontoAtendimento().getLongitude(), this
                        .getPontoAtendimento().getLatitude()));
                this.setAlarmeDistanciaMinima(false);
                if (dist > AppUtil.getConfiguracaoMobile().getDistanciaMinimaAtendimento()) {
                    this.setAlarmeDistanciaMinima(true);
                }
            }
        }

        // Fires AppUtil.enviarAtendimentos on every update that meets these conditions, not only
        // on the first.
        if (this.getTipoVisita().possuiReciboParaImpressao() && this.getAlarmeReciboNaoImpresso() != null
                && this.getEnviado() == false) {
            AppUtil.enviarAtendimentos();
        }

        HistoricoAuditoriaDisp.criarAtendimentoAudit(this, "Alterado", false);
    }

    /**
     * Before deletion: blocks removal of finished top-level visits, deletes the answers and child
     * visits, undoes the cycle visit's done flag when this is its only visit, detaches service
     * orders, restores the point's last visit date, and audits "Deletado".
     */
    @Override
    protected void beforeDelete() throws Exception {
        // Only visits without a parent are protected; a finished child visit may still be deleted,
        // for example while its parent is being deleted.
        if(this.getAtendimentoPai() == null && this.getDataFim() != null)
        {
            throw new Exception("N\u00c3\u00a3o \u00c3\u00a9 permitido apagar um atendimento finalizado!");
        }

        for (Resposta resposta : getListaResposta()) {
            resposta.delete();
        }
        // Compares by reference; the flag is cleared only when every visit listed for the cycle is
        // this object, which also holds for an empty list.
        if (this.getExecucaoCicloVisita() != null) {
            boolean todosSoAtendimentosSeraoApagados = true;
            for (Atendimento atd : getExecucaoCicloVisita().getListaAtendimento()) {
                if (atd != this) {
                    todosSoAtendimentosSeraoApagados = false;
                }
            }
            if (todosSoAtendimentosSeraoApagados) {
                this.getExecucaoCicloVisita().setRealizado(false);
            }
        }

        // Child visits are deleted one by one through their own delete calls.
        for(Atendimento filho : getListaAtendimentosFilhos())
        {
            filho.delete();
        }

        for (OrdemServico ordemServico : getListaOrdensFilhas()) {
            ordemServico.setAtendimentoOrigem(null);
        }

        // The point is obtained through the same DtoUtil round trip as in finalizar; when that
        // copy has a cached last visit date, it is written back onto getPontoAtendimento().
        PontoAtendimento ponto = (PontoAtendimento) DtoUtil.GetDomain(DtoUtil.ToDto(pontoAtendimento,
                new DomainFieldName[] {}, false));
        if(ponto.getDataUltimaVisitaCache() != null)
        {
            getPontoAtendimento().setDataUltimaVisita(ponto.getDataUltimaVisitaCache());
        }
        HistoricoAuditoriaDisp.criarAtendimentoAudit(this, "Deletado", true);
    }

    @Override
    protected Class<DtoInterfaceAtendimento> getDtoIntefaceClass() {
        return DtoInterfaceAtendimento.class;
    }

    public ExecucaoDiaTrabalho getExecucaoDiaTrabalho() {
        this.refreshMember(this.execucaoDiaTrabalho);
        return this.execucaoDiaTrabalho;
    }

    /**
     * checkForChanges reports whether the value differs; only then, and only for a non-null new
     * day, is that day marked for retransmission.
     */
    public void setExecucaoDiaTrabalho(ExecucaoDiaTrabalho execucaoDiaTrabalho) {
        if (this.checkForChanges(execucaoDiaTrabalho, this.execucaoDiaTrabalho) && execucaoDiaTrabalho != null) {
            execucaoDiaTrabalho.marcarParaRetransmitir();
        }
        this.execucaoDiaTrabalho = execucaoDiaTrabalho;

    }

    public OrdemServico getOrdemServico() {
        refreshMember(this.ordemServico);
        return this.ordemServico;
    }

    public void setOrdemServico(OrdemServico ordemServico) {
        this.checkForChanges(this.ordemServico, ordemServico);
        this.ordemServico = ordemServico;
    }

    public Campanha getCampanha() {
        refreshMember(this.campanha);
        return this.campanha;
    }

    public void setCampanha(Campanha campanha) {
        this.checkForChanges(this.campanha, campanha);
        this.campanha = campanha;
    }

    public Boolean getAlarmeDistanciaMinima() {
        return alarmeDistanciaMinima;
    }

    public void setAlarmeDistanciaMinima(Boolean alarmeDistanciaMinima) {
        this.checkForChanges(alarmeDistanciaMinima, this.alarmeDistanciaMinima);
        this.alarmeDistanciaMinima = alarmeDistanciaMinima;
    }

    public Boolean getIniciadoViaQRCode() {
        return iniciadoViaQRCode;
    }

    public void setIniciadoViaQRCode(Boolean iniciadoViaQRCode) {
        this.checkForChanges(iniciadoViaQRCode, this.iniciadoViaQRCode);
        this.iniciadoViaQRCode = iniciadoViaQRCode;
    }

    public Boolean getFinalizadoViaQRCode() {
        return finalizadoViaQRCode;
    }

    public void setFinalizadoViaQRCode(Boolean finalizadoViaQRCode) {
        this.finalizadoViaQRCode = finalizadoViaQRCode;
    }

    /**
     * Builds a local visit from a server DTO: related records are found by originalOid, and the
     * visit is stored as TRANSMITIDO, sent, with no receipt alarm and no custom fields. The DTO's
     * tipoVisita, pontoAtendimento and usuario must be present, since they are dereferenced
     * without checks; parent and original links are set separately.
     */
    public static Atendimento criarDomain(DtoInterfaceAtendimento dtoIntefaceObject) throws SQLException {
        ExecucaoDiaTrabalho diaTrabalho = dtoIntefaceObject.getExecucaoDiaTrabalho() == null ? null : ExecucaoDiaTrabalho
                .getByOriginalOid(dtoIntefaceObject.getExecucaoDiaTrabalho().getOriginalOid());
        OrdemServico ordemServico = dtoIntefaceObject.getOrdemServico() == null ? null : OrdemServico
                .getByOriginalOid(dtoIntefaceObject.getOrdemServico().getOriginalOid());
        Date dataInicio = dtoIntefaceObject.getDataInicio() != null ? dtoIntefaceObject.getDataInicio().toDate()
                : null;
        Date dataFim = dtoIntefaceObject.getDataFim() != null ? dtoIntefaceObject.getDataFim().toDate() : null;

        ExecucaoCicloVisita execucaoCicloVisita = null;
        if (dtoIntefaceObject.getExecucaoCicloVisita() != null) {
            execucaoCicloVisita = ExecucaoCicloVisita.getByOriginalOid(dtoIntefaceObject.getExecucaoCicloVisita()
                    .getOriginalOid());
        }
        return new Atendimento(dtoIntefaceObject.getOriginalOid(), dataInicio, dataFim, TipoVisita
                .getByOriginalOid(dtoIntefaceObject.getTipoVisita().getOriginalOid()), PontoAtendimento
                .getByOriginalOid(dtoIntefaceObject.getPontoAtendimento().getOriginalOid()), Usuario
                .getByOriginalOid(dtoIntefaceObject.getUsuario().getOriginalOid()), StatusAtendimento.TRANSMITIDO,
                true, false, diaTrabalho, ordemServico, null, execucaoCicloVisita, dtoIntefaceObject
                        .getNumeroAtendimento());
    }

    /**
     * Sets the parent link on an already stored visit; run it after criarDomain has stored both
     * this visit and its parent, because both are found by originalOid and a missing parent yields
     * null.
     */
    public static void atualizarCampoPai(DtoInterfaceAtendimento dtoIntefaceObject) throws SQLException {
        if(dtoIntefaceObject.getAtendimentoPai() != null) {
            Atendimento atd = Atendimento.getByOriginalOid(dtoIntefaceObject.getOriginalOid());
            atd.setAtendimentoPai(Atendimento.getByOriginalOid(dtoIntefaceObject.getAtendimentoPai().getOriginalOid()));
        }
    }
    /**
     * Same as atualizarCampoPai but for the original visit, with the same requirement that both
     * records already exist locally.
     */
    public static void atualizarCampoOriginal(DtoInterfaceAtendimento dtoIntefaceObject) throws SQLException {
        if(dtoIntefaceObject.getAtendimentoOriginal() != null) {
            Atendimento atd = Atendimento.getByOriginalOid(dtoIntefaceObject.getOriginalOid());
            atd.setAtendimentoOriginal(Atendimento.getByOriginalOid(dtoIntefaceObject.getAtendimentoOriginal().getOriginalOid()));
        }
    }

    public static Atendimento getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(Atendimento.class, originalOid);
    }

    public ExecucaoCicloVisita getExecucaoCicloVisita() {
        this.refreshMember(this.execucaoCicloVisita);
        return this.execucaoCicloVisita;
    }

    public void setExecucaoCicloVisita(ExecucaoCicloVisita execucaoCicloVisita) {
        this.checkForChanges(execucaoCicloVisita, this.execucaoCicloVisita);
        this.execucaoCicloVisita = execucaoCicloVisita;
    }

    public PlanejamentoVisita getPlanejamentoVisita() {
        this.refreshMember(this.planejamentoVisita);
        return this.planejamentoVisita;
    }

    public void setPlanejamentoVisita(PlanejamentoVisita planejamentoVisita) {
        this.checkForChanges(planejamentoVisita, this.planejamentoVisita);
        this.planejamentoVisita = planejamentoVisita;
    }

    public SolicitacaoEmergencial getSolicitacaoEmergencial() {
        this.refreshMember(this.solicitacaoEmergencial);
        return this.solicitacaoEmergencial;
    }

    public void setSolicitacaoEmergencial(SolicitacaoEmergencial solicitacaoEmergencial) {
        this.checkForChanges(solicitacaoEmergencial, this.solicitacaoEmergencial);
        this.solicitacaoEmergencial = solicitacaoEmergencial;
    }

    /**
     * Renders the receipt from the visit type's mobile template with a ContextoReciboAtendimento
     * over this visit; HTML templates get the "TAG_IS_HTML" prefix so callers can tell them apart,
     * and types without a receipt give null.
     */
    public String getReciboImpressaoFormatado() throws Exception {
        if (getTipoVisita().possuiReciboParaImpressao()) {
            String recibo = new TemplateReportText(new AppTemplateExtractorFactory(), getTipoVisita()
                    .getTemplateReciboMovel().getConteudoTemplate())
                    .generateReport(new ContextoReciboAtendimento(this), this.getTipoVisita().getTemplateReciboMovel()
                            .getNome());
            if (getTipoVisita().getTemplateReciboMovel().getHtml()) {
                recibo = "TAG_IS_HTML" + recibo;
            }
            return recibo;
        } else {
            return null;
        }
    }

    public Boolean getAlarmeReciboNaoImpresso() {
        return alarmeReciboNaoImpresso;
    }

    public void setAlarmeReciboNaoImpresso(Boolean alarmeReciboNaoImpresso) {
        this.checkForChanges(this.alarmeReciboNaoImpresso, alarmeReciboNaoImpresso);
        this.alarmeReciboNaoImpresso = alarmeReciboNaoImpresso;
    }

    /**
     * Creates and persists a new local visit, runs the start checks, links the optional planning,
     * emergency request, cycle visit, open work day, service order, campaign and parent, and
     * derives the deadline. Several checks throw only after the visit has been created and a visit
     * number consumed.
     */
    public static Atendimento iniciarNovoAtendimento(TipoVisita tipoVisita, PontoAtendimento pontoAtendimento,
            Double longitude, Double latitude, Date dataGps, Usuario usuario, Boolean alarmeDistanciaMinima,
            Boolean iniciadoViaQRCode, Date dataInicio, ExecucaoCicloVisita execucaoCicloVisita,
            SolicitacaoEmergencial solicitacaoEmergencial, PlanejamentoVisita planejamentoVisita,
            OrdemServico ordemServico, Campanha campanha, Atendimento atendimentoPai, Boolean isIdentical,
            Double confidence, String erroValidacaoFace, Boolean validarPosteriormente, String fotoAtendimentoPonto)
            throws SQLException, Exception {

        // The start date defaults to now; getProximoNumeroAtendimento advances and saves the
        // device sequence before any validation runs.
        Atendimento atendimento = new Atendimento(null, (dataInicio == null ? AlfwDateUtil.getDate() : dataInicio),
                tipoVisita, pontoAtendimento, usuario, null, getProximoNumeroAtendimento());
        atendimento.setAlarmeDistanciaMinima(alarmeDistanciaMinima);
        atendimento.setIniciadoViaQRCode(iniciadoViaQRCode);
        atendimento.iniciar(longitude, latitude);
        atendimento.setDataGps(dataGps);

        // Deadline priority: the point's next visit date, then the start of an unanswered
        // planning, then the emergency request's creation date, then the cycle visit's planned
        // date. Example: no next visit date and an open planning starting on D gives D even if an
        // emergency request is also passed.
        Date data = pontoAtendimento.getDataProximaVisita();
        if (planejamentoVisita != null) {
            // A planning already marked as attended is neither linked nor used for the deadline.
            if (!planejamentoVisita.getAtendida()) {
                atendimento.setPlanejamentoVisita(planejamentoVisita);
                if (data == null) {
                    data = planejamentoVisita.getDataInicio();
                }
            }
        }
        if (solicitacaoEmergencial != null) {
            atendimento.setSolicitacaoEmergencial(solicitacaoEmergencial);
            if (data == null) {
                data = solicitacaoEmergencial.getDataCriacao();
            }
        }
        if (execucaoCicloVisita != null) {
            atendimento.setExecucaoCicloVisita(execucaoCicloVisita);
            // Refuses a second visit for a cycle visit while any visit listed for it still has no
            // end date.
            for (Atendimento a : execucaoCicloVisita.getListaAtendimento()) {
                if (a.getDataFim() == null) {
                    throw new Exception(
                            AlfwUtil.getString(R.string.ATENDIMENTO_JA_EXISTE_MESMO_EXECUCAO_CICLO_VISITA));
                }
            }
            if (data == null) {
                data = execucaoCicloVisita.getDataPlanejada();
            }
        }
        // The visit joins the currently open work day, if there is one.
        ExecucaoDiaTrabalho execucaoDiaTrabalho = AppUtil.getMainDatabase()
                .getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
        if (execucaoDiaTrabalho != null) {
            atendimento.setExecucaoDiaTrabalho(execucaoDiaTrabalho);
            // Free visits (no cycle, emergency, planning or order) to a point whose type forbids
            // repeats are rejected when the open day already has a visit at that point.
            if (execucaoCicloVisita == null && solicitacaoEmergencial == null && planejamentoVisita == null
                    && ordemServico == null) {
                if (!pontoAtendimento.getTipoPontoAtendimento().getPermitirAtendimentosRepetidos()) {
                    for (Atendimento a : execucaoDiaTrabalho.getListaAtendimento()) {
                        if (a.getPontoAtendimento().equals(pontoAtendimento)) {
                            throw new Exception(AlfwUtil.getString(R.string.ATENDIMENTO_CICLO_VISITA_JA_REALIZADO));
                        }
                    }
                }
            }
        }

        // A service order with no start date takes this visit's start date.
        if (ordemServico != null) {
            atendimento.setOrdemServico(ordemServico);
            if (ordemServico.getDataInicio() == null)
                ordemServico.setDataInicio(atendimento.getDataInicio());
        }
        if (campanha != null) {
            atendimento.setCampanha(campanha);
        }
        // A parent overrides the ordemServico argument: the child always takes the parent's
        // service order.
        if(atendimentoPai != null)
        {
            atendimento.setAtendimentoPai(atendimentoPai);
            atendimento.setOrdemServico(atendimentoPai.getOrdemServico());
        }
        atendimento.setDataPrazo(data);
        atendimento.setIsIdentical(isIdentical);
        atendimento.setConfidence(confidence);
        atendimento.setErroValidacaoFace(erroValidacaoFace);
        atendimento.setValidarPosteriormente(validarPosteriormente);
        atendimento.setFotoAtendimentoPonto(fotoAtendimentoPonto);
        return atendimento;
    }

    /**
     * Synchronized so concurrent starts cannot read the same sequence; the incremented value is
     * saved with forceUpdate before the number is returned. Example: device 3, last sequence 41
     * gives 42 + 3 * 1000000 = 3000042. Numbers stay distinct across devices only while the
     * sequence is below 1000000.
     */
    private static synchronized long getProximoNumeroAtendimento() throws SQLException {
        ConfiguracaoMobile configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico();
        Long ultimo = configuracaoMobile.getUltimaSequenciaAtendimento();
        ultimo++;
        configuracaoMobile.setUltimaSequenciaAtendimento(ultimo);
        configuracaoMobile.forceUpdate();

        return ultimo + (configuracaoMobile.getNumeroDispositivo() * MULTIPLICADOR_NUMERO_ATENDIMENTO);
    }

    public Date getDataPrazo() {
        return dataPrazo;
    }

    public void setDataPrazo(Date dataPrazo) {
        this.checkForChanges(dataPrazo, this.dataPrazo);
        this.dataPrazo = dataPrazo;
    }

    /**
     * Extrai o campo resposta informado. Caso seja um campo que contenha subcampos, separe o ID de cada campo da hierarquia usando a barra invertida "\"<br>
     * Exemplo: <b>a1234</b> retorna o campo resposta que possua o ID "a1234" e esteja no primeiro nível. "a1234\a5456" retorna o campo resposta que possua
     * o ID "a5456" e que esteja dentro de um campo resposta formulario que possua o ID "a1234".
     */
    public List<CampoResposta> extrairCampoResposta(String caminhoCampoResposta) throws Exception {
        return extrairCampoResposta(null, caminhoCampoResposta, false);
    }

    /**
     * Uses the single-result search mode and returns the first match, or null when nothing
     * matches.
     */
    public CampoResposta extrairCampoRespostaUnico(String caminhoCampoResposta) throws Exception {
        List<CampoResposta> lista = extrairCampoResposta(null, caminhoCampoResposta, true);
        return lista != null && lista.size() > 0 ? lista.get(0) : null;
    }

    /**
     * Returns the value of the first matching field, or null when no field matches or its value is
     * null.
     */
    public Object extrairValorRespostaUnico(String caminhoCampoResposta) throws Exception {
        CampoResposta cr = extrairCampoRespostaUnico(caminhoCampoResposta);
        return cr == null ? null : cr.getValorResposta();
    }

    /**
     * Resolves one path level: splits off the first code, picks the answers to search, and either
     * recurses into a matching form-type field with the rest of the path or collects matching
     * plain fields.
     */
    private List<CampoResposta> extrairCampoResposta(CampoRespostaFormulario campoRespostaFormulario,
            String caminhoCampoResposta, boolean unico) throws Exception {
        String codigoCampoAtual = null;
        String subCaminho = null;
        if (caminhoCampoResposta.contains(SEPARADOR_SUBCAMPOS)) {
            codigoCampoAtual = caminhoCampoResposta.substring(0, caminhoCampoResposta.indexOf(SEPARADOR_SUBCAMPOS));
            subCaminho = caminhoCampoResposta.substring(codigoCampoAtual.length() + 1);
        } else {
            codigoCampoAtual = caminhoCampoResposta;
        }

        Collection<Resposta> listaAnalise;
        // Inside a nested form field the search covers only the answer it holds; when that answer
        // is null the search falls back to all of this visit's answers.
        if (campoRespostaFormulario != null && campoRespostaFormulario.getValorRespostaResposta() != null) {
            listaAnalise = new ArrayList<>();
            listaAnalise.add(campoRespostaFormulario.getValorRespostaResposta());
        } else {
            listaAnalise = this.getListaResposta();
        }

        List<CampoResposta> lista = new ArrayList<>();
        for (Resposta resposta : listaAnalise) {
            for (CampoResposta cr : resposta.getListaCampoResposta()) {
                if (codigoCampoAtual.equals(cr.getCampoFormulario().getCodigo())) {
                    // True when the field's runtime class is CampoRespostaFormulario or one of its
                    // supertypes; such a field needs a further path level, otherwise an exception
                    // names the whole path.
                    if (cr.getClass().isAssignableFrom(CampoRespostaFormulario.class)) {
                        if (subCaminho == null) {
                            throw new Exception(AlfwUtil.getString(
                                    R.string.EXTRACTOR_CAMPO_RESPOSTA_CAMPO_COM_RESPOSTA_MULTIPLA_EXCEPTION,
                                    caminhoCampoResposta));
                        }

                        // Recursive results are appended and the scan goes on, so with unico set a
                        // nested match does not stop the outer loops; only a direct match returns
                        // early.
                        List<CampoResposta> crsf = extrairCampoResposta((CampoRespostaFormulario) cr, subCaminho,
                                unico);
                        lista.addAll(crsf);
                    } else {
                        lista.add(cr);
                        // In single-result mode the first direct match ends the search at once.
                        if (unico) {
                            return lista;
                        }
                    }

                }
            }
        }
        return lista;
    }

    public Long getNumeroAtendimento() {
        return this.numeroAtendimento;
    }

    public void setNumeroAtendimento(Long numeroAtendimento) {
        this.checkForChanges(numeroAtendimento, this.numeroAtendimento);
        this.numeroAtendimento = numeroAtendimento;
    }

    @Override
    public AtendimentoDto toDto(DomainFieldName[] lazyFields, boolean isNivelBase) throws Exception {
        return AtendimentoDto.FromDomain(this, lazyFields, isNivelBase);
    }
    public Atendimento getAtendimentoPai() {
        this.refreshMember(this.atendimentoPai);
        return this.atendimentoPai;
    }


    public void setAtendimentoPai(Atendimento atendimentoPai) {
        this.checkForChanges(this.atendimentoPai, atendimentoPai);
        this.atendimentoPai = atendimentoPai;
    }

    public Collection<Atendimento> getListaAtendimentosFilhos() {
        return this.listaAtendimentosFilhos;
    }

    public void setListaAtendimentosFilhos(Collection<Atendimento> listaAtendimentosFilhos) {
        this.listaAtendimentosFilhos = listaAtendimentosFilhos;
    }

    /**
     * Fetches a page of child points through the point DAO, telling it whether this visit is still
     * pending; with loadCoordinates the raw result is returned, otherwise each point is tied to
     * its child visit and the page is reordered.
     */
    public FetchResult obterListaPontosFilhos(Integer indicePagina, Integer tamanhoPagina, Usuario usuario,
            String restricoes, TipoPontoAtendimento tipoPontoAtendimento, String camposObrigatorios, String filtro,
            List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtros, Boolean loadCoordinates) throws Exception {

        Collection<Atendimento> listaAtendimentos = this.getListaAtendimentosFilhos();
        FetchResult fetchResult = AppUtil.getMainDatabase().getDaoPontoAtendimento()
                .listarPontosFilhos(indicePagina, tamanhoPagina, restricoes, camposObrigatorios, tipoPontoAtendimento,
                        this, filtro, filtros, this.getStatusAtendimento().equals(StatusAtendimento.PENDENTE), loadCoordinates);

        if(loadCoordinates)
        {
            return fetchResult;
        }

        // Maps each child visit's point to that visit; if two children share a point, the later
        // one in the collection wins.
        HashMap<PontoAtendimento, Atendimento> mapa = new HashMap<PontoAtendimento, Atendimento>();
        for(Atendimento atendimento : listaAtendimentos) {
            mapa.put(atendimento.getPontoAtendimento(), atendimento);
        }

        for (Object object : fetchResult.getFetchedList()) {
            PontoAtendimento ponto = (PontoAtendimento) object;
            Atendimento atendido = mapa.get(ponto);
            ponto.setAtendimento(atendido);

        }
        // Reorders within the fetched page only: points with no visit first, then visited ones,
        // each group in fetch order. Example: [A, B, C] with only B visited becomes [A, C, B].
        List<PontoAtendimento> listaNaoAtendidos = new ArrayList<>();
        List<PontoAtendimento> listaAtendidos = new ArrayList<>();
        for (Object object : fetchResult.getFetchedList()) {
            PontoAtendimento ponto = (PontoAtendimento) object;
            if (ponto.getAtendimento() == null) {
                listaNaoAtendidos.add(ponto);
            } else {
                listaAtendidos.add(ponto);
            }
        }
        listaNaoAtendidos.addAll(listaAtendidos);
        fetchResult.setFetchedList(listaNaoAtendidos);
        return fetchResult;
    }

    /**
     * Throws on the first active child point that has no visit among those returned by
     * listarFilhosFinalizados; inactive child points are ignored.
     */
    public void validarTodosFilhosAtendidos() throws Exception
    {
        List<Atendimento> listaAtendimentos = AppUtil.getMainDatabase().getDaoAtendimento().listarFilhosFinalizados(this);

        for(PontoAtendimento pontoFilho : AppUtil.getMainDatabase().getDaoPontoAtendimento().listarFilhos(this.getPontoAtendimento()))
        {
            if(pontoFilho.getAtivo())
            {
                boolean encontrouAtendimento = false;
                for(Atendimento atendimentoFilho : listaAtendimentos)
                {
                    if(atendimentoFilho.getPontoAtendimento().equals(pontoFilho))
                    {
                        encontrouAtendimento = true;
                        break;
                    }
                }
                if(!encontrouAtendimento)
                {
                    throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_ATENDIMENTO_PONTOS_FILHOS_SEM_ATENDIMENTO));
                }
            }
        }
    }

    /**
     * Throws as soon as any child visit listed for this one has no end date.
     */
    public void validarTodosFilhosFinalizados() throws Exception
    {
        for(Atendimento atendimento : AppUtil.getMainDatabase().getDaoAtendimento().listarFilhos(this))
        {
            if(atendimento.getDataFim() == null)
            {
                throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_ATENDIMENTO_PONTOS_FILHOS_SEM_FINALIZAR));
            }
        }
    }

    /**
     * When the type allows child visits and either the point type or the visit type makes them
     * mandatory, every active child point must have a finished visit; otherwise only already
     * existing child visits must be finished.
     */
    public void validarFilhos() throws Exception
    {
        if(this.getTipoVisita().getPermitirAtenderFilhos() && (this.getPontoAtendimento().getTipoPontoAtendimento().getObrigatorioAtenderFilhos() || this.getTipoVisita().getObrigatorioAtenderFilhos()))
        {
            validarTodosFilhosAtendidos();
        }
        else
        {
            validarTodosFilhosFinalizados();
        }
    }

    /**
     * Clones this visit onto each given point: validates the list, the visit type and the form
     * versions, creates every new visit first and links it to this one as original, then copies
     * the answers into each. An empty or null list is rejected before anything is created.
     */
    public List<Atendimento> copiar(List<PontoAtendimento> listaPontoAtendimento, boolean copiarFilhos) throws SQLException, Exception
    {
        List<Atendimento> listaAtendimentoCopia = new ArrayList<>();
        if(listaPontoAtendimento == null || listaPontoAtendimento.size() == 0)
        {
            throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_COPIA_ATENDIMENTO_NENHUM_PONTO_SELECIONADO));
        }
        this.validarTipoVisitaValido(listaPontoAtendimento);
        this.validarVersaoAtual();
        Usuario usuario = (Usuario) DtoUtil.GetDomain(AppUtil.getLoggedUser());

        HashMap<PontoAtendimento, Atendimento> mapaAtendimentoCriadoPorPonto = new HashMap<>();
        ExecucaoDiaTrabalho execucaoDiaTrabalho = AppUtil.getMainDatabase()
                .getDaoExecucaoDiaTrabalho().getRegistroEmAberto();

        for(PontoAtendimento pontoAtendimento : listaPontoAtendimento)
        {
            // Each point derives its own cycle visit, planning and service order from the open
            // day, this visit's order and its type.
            ExecucaoCicloVisita execucaoCicloVisita = pontoAtendimento.definirExecucaoCicloVisita(execucaoDiaTrabalho);
            PlanejamentoVisita planejamentoVisita = pontoAtendimento.definirPlanejamentoVisita();
            OrdemServico ordemServico = pontoAtendimento.definirOrdemServico(this.getOrdemServico(), this.getTipoVisita());
            Atendimento atendimentoNovo = iniciarNovoAtendimento(this.getTipoVisita(), pontoAtendimento, null, null, null, usuario, false, false, new Date(),
                    execucaoCicloVisita, null, planejamentoVisita, ordemServico, null, null, null, null, null, null, null);

            atendimentoNovo.setAtendimentoOriginal(this);
            if(copiarFilhos) {
                atendimentoNovo.setAtendimentoPai(this.getAtendimentoPai());
            }
            mapaAtendimentoCriadoPorPonto.put(pontoAtendimento, atendimentoNovo);
            listaAtendimentoCopia.add(atendimentoNovo);
        }

        // Answers are copied per entry of the map keyed by point, so a point listed twice yields
        // two new visits but only the later one receives the answers.
        for(Atendimento atendimento : mapaAtendimentoCriadoPorPonto.values())
        {
            this.copiarRespostasPara(atendimento);
        }
        return listaAtendimentoCopia;
    }

    /**
     * Collects the names of forms whose answered version is not the form's active version and
     * throws with them joined by ";\n". Example: two outdated forms A and B give "A;\nB;\n".
     */
    protected void validarVersaoAtual() throws Exception
    {
        String formIncompativeis = "";
        for(Resposta resposta : this.getListaResposta())
        {
            VersaoFormulario versaoFormulario = resposta.getVersaoFormulario();
            VersaoFormulario versaoAtiva = resposta.getVersaoFormulario().getFormulario().getVersaoAtiva();

            if(!versaoFormulario.equals(versaoAtiva))
            {
                formIncompativeis += versaoFormulario.getFormulario().getNome() + ";\n";
            }
        }
        if(!formIncompativeis.equals(""))
        {
            throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_COPIA_ATENDIMENTO_VERSAO_NAO_COMPATIVEL, formIncompativeis));
        }
    }
    /**
     * Lists every point that does not offer this visit's type, each as "* name;\n", and throws
     * with the whole list if any were found.
     */
    protected void validarTipoVisitaValido(List<PontoAtendimento> listaPontoAtendimento) throws SQLException, Exception
    {
        String pontosIncompativeis = "";
        for(PontoAtendimento pontoAtendimento : listaPontoAtendimento)
        {
            if(!pontoAtendimento.getListaTipoVisita().contains(this.getTipoVisita()))
            {
                pontosIncompativeis += "* " + pontoAtendimento.getNome() + ";\n";
            }
        }
        if(!pontosIncompativeis.equals(""))
        {
            throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_COPIA_ATENDIMENTO_TIPO_VISITA_NAO_COMPATIVEL, pontosIncompativeis));
        }
    }

    /**
     * One fresh old-to-new map per target visit, shared by all copiarPara calls for that target,
     * so each call sees the answers already copied to it.
     */
    private void copiarRespostasPara(Atendimento atendimento) throws SQLException {

        HashMap<Resposta, Resposta> respostaNovaPorAntiga = new HashMap<>();
        for(Resposta resposta : this.getListaResposta())
        {
            resposta.copiarPara(atendimento, respostaNovaPorAntiga);
        }
    }

    public String getFotoAtendimentoPonto() {
        return fotoAtendimentoPonto;
    }

    public void setFotoAtendimentoPonto(String fotoAtendimentoPonto) {
        this.checkForChanges(this.fotoAtendimentoPonto, fotoAtendimentoPonto);
        this.fotoAtendimentoPonto = fotoAtendimentoPonto;
    }

    public Boolean getIsIdentical() {
        return isIdentical;
    }

    public void setIsIdentical(Boolean isIdentical) {
        this.checkForChanges(this.isIdentical, isIdentical);
        this.isIdentical = isIdentical;
    }

    public Double getConfidence() {
        return confidence;
    }

    public void setConfidence(Double confidence) {
        this.checkForChanges(this.confidence, confidence);
        this.confidence = confidence;
    }

    public String getErroValidacaoFace() {
        return erroValidacaoFace;
    }

    public void setErroValidacaoFace(String erroValidacaoFace) {
        this.checkForChanges(this.erroValidacaoFace, erroValidacaoFace);
        this.erroValidacaoFace = erroValidacaoFace;
    }

    public byte[] getValorFotoAtendimentoPonto() {
        return valorFotoAtendimentoPonto;
    }

    public void setValorFotoAtendimentoPonto(byte[] valorFotoAtendimentoPonto) {
        this.valorFotoAtendimentoPonto = valorFotoAtendimentoPonto;
    }

    public Boolean getValidarPosteriormente() {
        return validarPosteriormente;
    }

    public void setValidarPosteriormente(Boolean validarPosteriormente) {
        this.validarPosteriormente = validarPosteriormente;
    }

    /**
     * Recounts on every call: a child counts when it is not PENDENTE and its parent is either
     * absent or not PENDENTE; the result overwrites the cached field without going through
     * checkForChanges.
     */
    public Integer getTotalAtendimentosFilhos() {
        int totalAtendimentosFilhos = 0;
        for(Atendimento atendimentoFilho : this.getListaAtendimentosFilhos()) {
            if(atendimentoFilho.getStatusAtendimento() != StatusAtendimento.PENDENTE && (atendimentoFilho.getAtendimentoPai() == null || atendimentoFilho.getAtendimentoPai().getStatusAtendimento() != StatusAtendimento.PENDENTE)) {
                totalAtendimentosFilhos++;
            }
        }
        this.totalAtendimentosFilhos = totalAtendimentosFilhos;
        return this.totalAtendimentosFilhos;
    }

    public void setTotalAtendimentosFilhos(Integer totalAtendimentosFilhos) {
        this.checkForChanges(this.totalAtendimentosFilhos, totalAtendimentosFilhos);
        this.totalAtendimentosFilhos = totalAtendimentosFilhos;
    }

    public Atendimento getAtendimentoOriginal() {
        refreshMember(atendimentoOriginal);
        return atendimentoOriginal;
    }

    public void setAtendimentoOriginal(Atendimento atendimentoOriginal) {
        this.checkForChanges(this.atendimentoOriginal, atendimentoOriginal);
        this.atendimentoOriginal = atendimentoOriginal;
    }

    public Collection<OrdemServico> getListaOrdensFilhas() {
        return listaOrdensFilhas;
    }

    public void setListaOrdensFilhas(Collection<OrdemServico> listaOrdensFilhas) {
        this.listaOrdensFilhas = listaOrdensFilhas;
    }

    public Boolean getOrigemWeb()
    {
        return origemWeb;
    }

    public void setOrigemWeb(Boolean origemWeb)
    {
        this.origemWeb = origemWeb;
    }

    /**
     * Builds a "<br />"-separated summary for audit entries; the visit number is read outside the
     * try, while any exception thrown by the later lookups is printed and the text gathered so far
     * is returned.
     */
    public String toAuditInfo()
    {
        StringBuffer info = new StringBuffer();
        addInfo(info, "N: ", getNumeroAtendimento().toString());

        try
        {
            if (getTipoVisita() != null)
            {
                addInfo(info, "TV: ", getTipoVisita().getCodigo());
            }

            if (getPontoAtendimento() != null)
            {
                addInfo(info, "PA: ", getPontoAtendimento().getCodigo());
            }

            if (getExecucaoDiaTrabalho() != null)
            {
                addInfo(info, "DiaT: ", getExecucaoDiaTrabalho().getNumero().toString());
            }
            if (getOrdemServico() != null)
            {
                addInfo(info, "OS: ", getOrdemServico().getCodigo());
            }
            if (getPlanejamentoVisita() != null && getPlanejamentoVisita().getNumero() != null)
            {
                addInfo(info, "Plan: ", getPlanejamentoVisita().getNumero().toString());
            }
            if (getExecucaoCicloVisita() != null)
            {
                addInfo(info, "ECV: ", getExecucaoCicloVisita().getOid().toString());
            }
            if (getOriginalOid() != null)
            {
                addInfo(info, "OID: ", getOriginalOid().toString());
            }
            if (getOid() != null)
            {
                addInfo(info, "M OID: ", getOid().toString());
            }
            if (getEnviado() != null)
            {
                addInfo(info, "Enviado: ", getEnviado().toString());
            }
            if (getStatusAtendimento() != null)
            {
                addInfo(info, "Status: ", getStatusAtendimento().toString());
            }
            if (getDataFim() != null)
            {
                addInfo(info, "DataFim: ", getDataFim().toString());
            }

            addInfo(info, "SomenteLeitura: ", getSomenteLeitura() + "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return info.toString();
    }

    /**
     * Adds the separator only before entries after the first, e.g. "N: 5<br />TV: X".
     */
    private void addInfo(StringBuffer info, String key, String value)
    {
        if(info.length() > 0)
        {
            info.append("<br />");
        }
        info.append(key);
        info.append(value);
    }
}
