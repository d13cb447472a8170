/*
 * Persists one working day of a mobile user as an ORMLite row and drives its life cycle:
 * executarInicioDia opens a day by creating the row and one ExecucaoCicloVisita per active service
 * point of the chosen cycle version, planning or unit, and executarFimDia validates and closes it.
 * The end date, observation and pending flag setters mark the record for retransmission when
 * checkForChanges reports a change. fillDtoInterface and toDtoInterfaceComFoto turn the record
 * back into interface DTOs, with photos attached as bytes only on request, and criarDomain builds
 * the entity from a received DTO. Every constructor call persists at once through create(), so
 * foreign references must be resolved before it runs. User work periods are JornadaUsuario rows
 * ordered newest first, and verificarJornada opens a new one when another user takes over the day.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.annotations.AlfwDomainOnly;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExecucaoDiaTrabalho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceJornadaUsuario;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.PossuiPontoAtendimento;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@DatabaseTable
public class ExecucaoDiaTrabalho extends OriginalDomain<DtoInterfaceExecucaoDiaTrabalho> {

    public static final DomainFieldNameExecucaoDiaTrabalho FIELD = new DomainFieldNameExecucaoDiaTrabalho();

    /**
     * Device block size for day numbers: getProximoNumero adds this times the device number to the
     * local sequence, so each device gets its own range of 100000 numbers.
     */
    private static final Long MULTIPLICADOR_NUMERO_DIA_TRABALHO = 100000L;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Date dataHoraInicioDia;

    @OriginalDatabaseField
    @DatabaseField
    private Date dataHoraFimDia;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private Usuario usuario;

    @OriginalDatabaseField
    @DatabaseField(foreign = true, canBeNull = true)
    private Usuario usuarioFimDia;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private VersaoCicloVisita versaoCicloVisita;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private PlanejamentoCicloVisita planejamentoCicloVisita;

    @OriginalDatabaseField
    @ForeignCollectionField
    private Collection<ExecucaoCicloVisita> listaExecucaoCicloVisita;

    @OriginalDatabaseField
    @ForeignCollectionField(orderAscending = true, orderColumnName = "dataInicio")
    private Collection<Atendimento> listaAtendimento;

    @OriginalDatabaseField
    @ForeignCollectionField(orderAscending = false, orderColumnName = "dataInicio")
    private Collection<JornadaUsuario> listaJornadaUsuario;

    /**
     * Required column; true while the day still counts as having open visits. Changing it through
     * setPendente flags the record for retransmission.
     */
    @AlfwDomainOnly
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean pendente;

    /**
     * Not a database column; getTotalAtendimentosRealizados recounts it from listaAtendimento on
     * every call and caches the result here.
     */
    @AlfwDomainOnly
    @OriginalDatabaseField
    private Integer totalAtendimentosRealizados;

    @OriginalDatabaseField
    @DatabaseField(width = 2000)
    private String observacao;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private Veiculo veiculoPrimario;

    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private Veiculo veiculoReboque;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Double odometroInicioDia;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private Double odometroFimDia;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Long numero;
    
    /**
     * Local file path of the start-of-day photo; fillDtoInterface sends only the file name taken
     * from it, and toDtoInterfaceComFoto reads the image bytes from it.
     */
    @DatabaseField(canBeNull = true)
    private String caminhoFotoInicioDiaTrabalho;
    
    @DatabaseField(canBeNull = true)
    private String caminhoFotoFimDiaTrabalho;
   
    /**
     * Not a database column; holds photo bytes only on the DTO side, filled by
     * toDtoInterfaceComFoto.
     */
    @AlfwDomainOnly
    @OriginalDatabaseField
    private Object valorFotoInicioMobile;
   
    @AlfwDomainOnly
    @OriginalDatabaseField
    private Object valorFotoFimMobile;
    
    @OriginalDatabaseField
    @DatabaseField
    private String nomeFotoInicioMobile;
    
    @OriginalDatabaseField
    @DatabaseField
    private String nomeFotoFimMobile;
    
    /**
     * Upload state of the start photo; beforeCreate defaults it to false so
     * precisaTransmitirFotoInicioDia can unbox it safely after creation.
     */
    @DatabaseField
    private Boolean fotoInicioMobileEnviada;
    
    @DatabaseField
    private Boolean fotoFimMobileEnviada;

    /**
     * Set when an already sent record changed and must be sent again; the getter reads null as
     * false.
     */
    @DatabaseField
    @AlfwDomainOnly
    private Boolean precisaRetransmitir;

    @Deprecated
    public ExecucaoDiaTrabalho() {
    }

    /**
     * Persists the new row by calling create() as its last step, after every field is assigned, so
     * callers get a stored entity and must not call create() again. precisaRetransmitir starts
     * false, and the start photo name goes through its setter so the change is recorded.
     */
    public ExecucaoDiaTrabalho(Usuario usuario, Integer originalOid, Date dataHoraInicioDia, Date dataHoraFimDia, String observacao, Boolean pendente, VersaoCicloVisita versaoCicloVisita, PlanejamentoCicloVisita planejamentoCicloVisita, Veiculo veiculoPrimario, Veiculo veiculoReboque, Double odometroInicioDia, Double odometroFimDia, String p_NomeFotoInicialDia, ArrayList<CustomField> customFields, Long p_NumeroExecucaoDiaTrabalho) throws SQLException {
        super(originalOid, customFields);
        this.dataHoraInicioDia = dataHoraInicioDia;
        this.dataHoraFimDia = dataHoraFimDia;
        this.observacao = observacao;
        this.usuario = usuario;
        this.pendente = pendente;
        this.versaoCicloVisita = versaoCicloVisita;
        this.planejamentoCicloVisita = planejamentoCicloVisita;
        this.veiculoPrimario = veiculoPrimario;
        this.veiculoReboque = veiculoReboque;
        this.odometroInicioDia = odometroInicioDia;
        this.odometroFimDia = odometroFimDia;
        this.numero = p_NumeroExecucaoDiaTrabalho;
        this.precisaRetransmitir = false;
        setNomeFotoInicioMobile(p_NomeFotoInicialDia);
        create();
    }

    @Override
    public String getDefaultDescription() {
        // Without a cycle version the label is just the day number, e.g. "#300042".
        String texto = "#" + getNumero();
        if (getVersaoCicloVisita() != null) {
            texto = "" + getVersaoCicloVisita().getCicloVisita().getCodigo();
            // The name is added only when it differs from the code; e.g. code "C01" and name
            // "North" give "C01 - North", while code and name both "C01" give "C01".
            if (!getVersaoCicloVisita().getCicloVisita().getNome().equals(getVersaoCicloVisita().getCicloVisita().getCodigo())) {
                texto += " - " + getVersaoCicloVisita().getCicloVisita().getNome();
            }
            // Labels longer than 30 characters get an HTML line break before the number instead of
            // the " - " separator.
            if (texto.length() > 30) {
                texto += "<br>";
            } else {
                texto += " - ";
            }
            // Prefers the planning's code after the separator, falling back to the day number when
            // there is no planning or it has no code.
            if (getPlanejamentoCicloVisita() != null && getPlanejamentoCicloVisita().getCodigo() != null) {
                texto += "#" + getPlanejamentoCicloVisita().getCodigo();
            } else {
                texto += "#" + getNumero();
            }
        }

        return texto;
    }

    /**
     * Builds and persists a local day from a received DTO, resolving each referenced entity by its
     * originalOid. The DTO must carry a user, since its usuario is read without a null check;
     * every other reference and both dates may be null.
     */
    public static ExecucaoDiaTrabalho criarDomain(
            DtoInterfaceExecucaoDiaTrabalho dtoInterface)
            throws SQLException {
        VersaoCicloVisita versaoCicloVisita = null;
        if (dtoInterface.getVersaoCicloVisita() != null) {
            versaoCicloVisita = VersaoCicloVisita.getByOriginalOid(dtoInterface.getVersaoCicloVisita().getOriginalOid());
        }
        PlanejamentoCicloVisita planejamentoCicloVisita = null;
        if (dtoInterface.getPlanejamentoCicloVisita() != null) {
            planejamentoCicloVisita = PlanejamentoCicloVisita.getByOriginalOid(dtoInterface.getPlanejamentoCicloVisita().getOriginalOid());
        }

        Veiculo veiculoPrimario = null;
        if (dtoInterface.getVeiculoPrimario() != null) {
            veiculoPrimario = Veiculo.getByOriginalOid(dtoInterface.getVeiculoPrimario().getOriginalOid());
        }

        Veiculo veiculoReboque = null;
        if (dtoInterface.getVeiculoReboque() != null) {
            veiculoReboque = Veiculo.getByOriginalOid(dtoInterface.getVeiculoReboque().getOriginalOid());
        }

        Date dataHoraInicioDia = null;
        if (dtoInterface.getDataHoraInicioDia() != null) {
            dataHoraInicioDia = dtoInterface.getDataHoraInicioDia().toDate();
        }

        Date dataHoraFimDia = null;
        if (dtoInterface.getDataHoraFimDia() != null) {
            dataHoraFimDia = dtoInterface.getDataHoraFimDia().toDate();
        }
        // The constructor stores the row, so it already has an identity when the journeys below
        // point to it.
        ExecucaoDiaTrabalho domain = new ExecucaoDiaTrabalho(Usuario.getByOriginalOid(dtoInterface.getUsuario().getOriginalOid()), dtoInterface.getOriginalOid(), dataHoraInicioDia, dataHoraFimDia, dtoInterface.getObservacao(), dtoInterface.getPendente(), versaoCicloVisita, planejamentoCicloVisita, veiculoPrimario, veiculoReboque, dtoInterface.getOdometroInicioDia(), dtoInterface.getOdometroFimDia(), dtoInterface.getNomeFotoInicioMobile(), dtoInterface.getCustomFields(), dtoInterface.getNumero());

        if (dtoInterface.getListaJornadaUsuario() != null) {
            for (DtoInterfaceJornadaUsuario jornadaDto : dtoInterface.getListaJornadaUsuario()) {
                Date dataInicio = jornadaDto.getDataInicio() != null ? jornadaDto.getDataInicio().toDate() : null;
                Date dataFim = jornadaDto.getDataFim() != null ? jornadaDto.getDataFim().toDate() : null;
                Usuario usuario = null;
                if (jornadaDto.getUsuario() != null) {
                    usuario = Usuario.getByOriginalOid(jornadaDto.getUsuario().getOriginalOid());
                }

                // Each JornadaUsuario is created only for its side effect of attaching to the new
                // domain; the reference is not kept here.
                new JornadaUsuario(dataInicio, dataFim, usuario, domain, jornadaDto.getOriginalOid(), jornadaDto.getCustomFields());
            }
        }

        return domain;
    }

    /**
     * Looks the day up by the server-side originalOid through the shared OriginalDomain lookup.
     */
    public static ExecucaoDiaTrabalho getByOriginalOid(Integer originalOid)
            throws SQLException {
        return OriginalDomain.getByOriginalOid(ExecucaoDiaTrabalho.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceExecucaoDiaTrabalho> getDtoIntefaceClass() {
        return DtoInterfaceExecucaoDiaTrabalho.class;
    }

    @Override
    protected void beforeCreate() throws Exception {
        // Fills the two photo sent flags with false when the caller left them null, so the photo
        // checks never unbox a null.
        super.beforeCreate();
        if (getFotoInicioMobileEnviada() == null) {
        	setFotoInicioMobileEnviada(false);
        }
        if (getFotoFimMobileEnviada() == null) {
        	setFotoFimMobileEnviada(false);
        }
    }

    /**
     * An update of a record without an originalOid and without any journey creates its first
     * JornadaUsuario. It starts at the day's start time and has no end.
     */
    @Override
    protected void beforeUpdate() throws Exception {
        super.beforeUpdate();
        // Only a locally started day has no originalOid; days from criarDomain carry one and keep
        // the journeys they received.
        if (getOriginalOid() == null && (getListaJornadaUsuario() == null || getListaJornadaUsuario().isEmpty())) {
            new JornadaUsuario(getDataHoraInicioDia(), null, getUsuario(), this, null, null);
        }
    }

    public Date getDataHoraFimDia() {
        return dataHoraFimDia;
    }

    /**
     * A real change to the end date flags the record for retransmission; setting the same value
     * does not.
     */
    public void setDataHoraFimDia(Date dataHoraFimDia) {
        if (this.checkForChanges(dataHoraFimDia, this.dataHoraFimDia)) {
            this.marcarParaRetransmitir();
        }
        this.dataHoraFimDia = dataHoraFimDia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        if (this.checkForChanges(this.observacao, observacao)) {
            this.marcarParaRetransmitir();
        }
        this.observacao = observacao;
    }

    /**
     * Only ever sets the flag; it is cleared through setPrecisaRetransmitir.
     */
    public void marcarParaRetransmitir() {
        this.setPrecisaRetransmitir(true);
    }

    public Date getDataHoraInicioDia() {
        return dataHoraInicioDia;
    }

    /**
     * Records the change but, unlike the end date setter, never flags retransmission.
     */
    public void setDataHoraInicioDia(Date dataHoraInicioDia) {
        this.checkForChanges(this.dataHoraInicioDia, dataHoraInicioDia);
        this.dataHoraInicioDia = dataHoraInicioDia;
    }

    public Collection<ExecucaoCicloVisita> getListaExecucaoCicloVisita() {
        return listaExecucaoCicloVisita;
    }

    public void setListaExecucaoCicloVisita(Collection<ExecucaoCicloVisita> listaExecucaoCicloVisita) {
        this.listaExecucaoCicloVisita = listaExecucaoCicloVisita;
    }

    /**
     * Opens a new working day for the logged-in user and builds its visit list from domain, which
     * may be a PlanejamentoCicloVisita, a VersaoCicloVisita or a UnidadeAtendimento. Only one open
     * day may exist at a time. customFields must be an ArrayList or null because of the cast
     * below.
     */
    public static void executarInicioDia(Domain domain,
            Veiculo veiculoPrimario, Veiculo veiculoReboque, Double odometroInicio,
            List<CustomField> customFields, String caminhoFotoInicio) throws Exception {
    	// Refuses to start while an open day is stored, so at most one open record exists.
    	ExecucaoDiaTrabalho execucaoDiaTrabalhoAberto = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
        if (execucaoDiaTrabalhoAberto != null) {
            throw new RuntimeException("ERRO GRAVE NA APLICA\u00c3\u0087\u00c3\u0083OO! Tentou iniciar o dia por\u00c3\u00a9m j\u00c3\u00a1 tinha outro registro de ExecucaoDiaTrabalho em aberto no banco");
        }

        boolean ehPlanejamento = domain instanceof PlanejamentoCicloVisita;
        VersaoCicloVisita versaoCicloVisita = null;
        if (ehPlanejamento) {
            PlanejamentoCicloVisita planejamentoCicloVisita = (PlanejamentoCicloVisita) domain;
            versaoCicloVisita = planejamentoCicloVisita.getVersaoCicloVisita();
        }
        // With no version from a planning, the day either fails when the configuration demands a
        // planning, or takes the version directly when domain is a VersaoCicloVisita; a
        // UnidadeAtendimento leaves it null.
        if (versaoCicloVisita == null) {
            if (AppUtil.getConfiguracaoMobile().getApenasIniciarComPlanejamento()) {
                throw new Exception(AlfwUtil.getString(R.string.EXECUCAO_DIA_TRABALHO_NAO_PODE_INICIAR_SEM_PLANEJAMENTO));
            } else {
                if (domain instanceof VersaoCicloVisita) {
                    versaoCicloVisita = (VersaoCicloVisita) domain;
                }
            }
        }

        // The day starts now with no end, no observation and pending true; the planning goes
        // through the constructor, so setPlanejamentoCicloVisita and its setExecutado(true) are
        // not run here.
        ExecucaoDiaTrabalho novaExecucao = new ExecucaoDiaTrabalho(
                AppUtil.getMainDatabase().getDaoUser().queryForId(AppUtil.getLoggedUser().getOid()),
                null,
                AlfwDateUtil.getDate(),
                null,
                null,
                true,
                versaoCicloVisita,
                ehPlanejamento ? (PlanejamentoCicloVisita) domain : null,
                veiculoPrimario,
                veiculoReboque,
                odometroInicio,
                null, null,
                (ArrayList<CustomField>) customFields,
                getProximoNumero());
        
        novaExecucao.setCaminhoFotoInicioDiaTrabalho(caminhoFotoInicio);

        // The vehicle's odometer follows the start reading only when both are given.
        if (veiculoPrimario != null && odometroInicio != null) {
            veiculoPrimario.setOdometro(odometroInicio);
        }

        // Runs after the constructor, because the visit rows need a stored day to point to.
        novaExecucao.criarExecucaoCicloVisita(domain);
    }

    /**
     * Picks how to build visits: a version is used as is, a planning through its version, and any
     * other non-null domain is cast to UnidadeAtendimento; a null domain creates no visits.
     */
    private void criarExecucaoCicloVisita(Domain domain) throws SQLException {
        if (domain != null) {
            if (domain instanceof VersaoCicloVisita) {
                criarExecucaoPorVersaoCicloCustomizado((VersaoCicloVisita) domain);
            } else {
                if (domain instanceof PlanejamentoCicloVisita) {
                    criarExecucaoPorVersaoCicloCustomizado(((PlanejamentoCicloVisita) domain).getVersaoCicloVisita());
                } else {
                    criarExecucaoPorUnidadeAtendimento((UnidadeAtendimento) domain);
                }
            }
        }
    }

    /**
     * Creates one visit per active point of the version in list order and gives each a planned
     * date and time from its expected hour. A day-change check moves later points to the following
     * days; children of those points are then added with their parent's position and date. Pending
     * days of the same version are first switched off.
     */
    private void criarExecucaoPorVersaoCicloCustomizado(VersaoCicloVisita versaoCicloVisita) throws SQLException {
        atualizarExecucaoPendentes();
        // Planned times are laid onto midnight of the day's start date.
        final Date dataInicio = AlfwDateUtil.BeginOfDay(getDataHoraInicioDia());
        Map<PontoAtendimento, ExecucaoCicloVisita> mapPontosAtendimentos = new LinkedHashMap<>();
        List<PontoAtendimento> listaPontoAtendimento = new ArrayList<>();
        Time ultimaHoraPrevista = null;
        Date dataAnterior = dataInicio;
        for (CicloPontoAtendimento cicloPontoAtendimento : versaoCicloVisita.getListaCicloPontoAtendimento()) {
            if (cicloPontoAtendimento.getPontoAtendimento().getAtivo()) {
                Date dataPrevista = null;
                if (cicloPontoAtendimento.getHoraPrevista() != null) {
                    // Expected hour as milliseconds from midnight, e.g. 08:30 gives
                    // (8*60+30)*60000 = 30,600,000; seconds are ignored.
                    long milisegundos = (((cicloPontoAtendimento.getHoraPrevista().getHours() * 60) + (cicloPontoAtendimento.getHoraPrevista().getMinutes())) * 60000);
                    // A hora prevista anterior maior que a atual indica virada de dia
                    if (ultimaHoraPrevista != null && ultimaHoraPrevista.after(cicloPontoAtendimento.getHoraPrevista())) {
                        dataAnterior = AlfwDateUtil.BeginOfNextDay(dataAnterior);
                    }
                    // E.g. points at 22:00 then 06:00: the 06:00 point is earlier than the
                    // previous one, so it lands on the next day at 06:00.
                    dataPrevista = new Date(dataAnterior.getTime() + milisegundos);
                    ultimaHoraPrevista = cicloPontoAtendimento.getHoraPrevista();
                }

                ArrayList<CustomField> customFieldsExecucao = cicloPontoAtendimento.getCustomFieldsExecucao();
                ExecucaoCicloVisita execucaoCicloVisita = new ExecucaoCicloVisita(
                        null, this, false, cicloPontoAtendimento.getPontoAtendimento(), cicloPontoAtendimento.getPosicaoCicloVisita(), dataPrevista, false, customFieldsExecucao);
                mapPontosAtendimentos.put(cicloPontoAtendimento.getPontoAtendimento(), execucaoCicloVisita);
                listaPontoAtendimento.add(cicloPontoAtendimento.getPontoAtendimento());
                // Visits that start with execution custom fields are flagged as having custom
                // field changes.
                if (customFieldsExecucao.size() > 0) {
                    execucaoCicloVisita.setTemAlteracaoCustomField(true);
                }
            }
        }

        // Only active points reach this list, so children of inactive points get no visit here.
        for (PontoAtendimento pontoAtendimento : listaPontoAtendimento) {
            if (pontoAtendimento.getListaPontosFilhos() != null && pontoAtendimento.getListaPontosFilhos().size() > 0) {
                ExecucaoCicloVisita execucaoPai = mapPontosAtendimentos.get(pontoAtendimento);
                for (PontoAtendimento pontoFilho : pontoAtendimento.getListaPontosFilhos()) {
                    // A child already in the map, because the cycle lists it itself or another
                    // parent added it, keeps its existing visit, so each point gets at most one
                    // visit.
                    if (mapPontosAtendimentos.get(pontoFilho) == null) {
                        // Child visits pass true where the cycle's own points pass false and carry
                        // no custom fields.
                        mapPontosAtendimentos.put(pontoFilho, new ExecucaoCicloVisita(null, this, false, pontoFilho, execucaoPai.getPosicaoCicloOriginal(), execucaoPai.getDataPlanejada(), true, null));
                    }
                }
            }
        }
    }

    /**
     * Sets pendente to false and saves each pending day found for this day's cycle version, so
     * older days of the same version stop being pending.
     */
    private void atualizarExecucaoPendentes() throws SQLException {
        List<ExecucaoDiaTrabalho> execucoesDiaTrabalhoPendentes = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().listarPendentesPorVersaoCiclo(getVersaoCicloVisita());
        for (ExecucaoDiaTrabalho execucaoDiaTrabalho : execucoesDiaTrabalhoPendentes) {
            execucaoDiaTrabalho.setPendente(false);
            execucaoDiaTrabalho.update();
        }
    }

    /**
     * Unit-based days get one visit per active point with no planned date, in the unit's list
     * order.
     */
    private void criarExecucaoPorUnidadeAtendimento(UnidadeAtendimento unidadeAtendimento) throws SQLException {
        for (PontoAtendimento pontoAtendimento : unidadeAtendimento.getListaPontoAtendimento()) {
            if (pontoAtendimento.getAtivo()) {
                new ExecucaoCicloVisita(null, this, false, pontoAtendimento, pontoAtendimento.getPosicaoCicloVisita(), null, false, null);
            }
        }
    }

    /**
     * Closes the day: stores the end photo path, pending state, observation, end odometer, end
     * date and vehicle odometer first, then validates, so a thrown validation error leaves those
     * in-memory changes on the object. On success it records the closing user and closes the
     * newest journey.
     */
    public void executarFimDia(
            String observacao, Double odometroFim, String caminhoFotoFim) throws Exception {
    	setCaminhoFotoFimDiaTrabalho(caminhoFotoFim);
    	
        // Computed once here, before the end fields change, and reused by both checks below.
        boolean possuiPendencia = getPossuiPendencia();

        // The day stays pending only when the configuration keeps pending visits and some visit is
        // still open.
        if (!AppUtil.getConfiguracaoMobile().getManterAtendimentosPendentes() || !possuiPendencia) {
            setPendente(false);
        }

        setObservacao(observacao);
        setOdometroFimDia(odometroFim);
        setDataHoraFimDia(new Date());

        if (getVeiculoPrimario() != null && odometroFim != null) {
            getVeiculoPrimario().setOdometro(odometroFim);
        }

        // Any service point with an unfinished attendance blocks closing the day.
        final List<PontoAtendimento> pontosAtendimento = AppUtil.getMainDatabase().getDaoPontoAtendimento().listarPontosAtendimentoComAtendimentoNaoFinalizado();
        if (pontosAtendimento.size() > 0) {
            throw new Exception(AlfwUtil.getString(R.string.EXECUCAO_DIA_TRABALHO_ATENDIMENTOS_NAO_FINALIZADOS));
        }

        // With open visits the close fails if the full cycle is required and there was at least
        // one attendance, or if an observation is required and none (or only blanks) was given.
        if (possuiPendencia) {
            if (AppUtil.getConfiguracaoMobile().getObrigatorioRealizarCicloCompleto()
                    && this.possuiAtendimento()) {
                throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_FIM_DIA_OBRIGATORIO_FECHAR_PENDENCIAS));
            } else {
                if ((observacao == null || observacao.trim().equals(""))
                        && AppUtil.getConfiguracaoMobile().getExigirObservacaoDiaTrabalhoIncompleto()) {
                    throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_FIM_DIA_PENDENCIAS));
                } else if (!this.possuiAtendimento()) {
                    PlanejamentoCicloVisita planejamento = getPlanejamentoCicloVisita();
                    if (planejamento != null) {
                        planejamento.setExecutado(false);
                    }
                }

            }
        }

        this.setUsuarioFimDia(AppUtil.getMainDatabase().getDaoUser().queryForId(AppUtil.getLoggedUser().getOid()));

        if (getListaJornadaUsuario() != null && getListaJornadaUsuario().size() > 0) {
            // listaJornadaUsuario is ordered by dataInicio descending, so its first element is the
            // newest journey, which gets the day's end time.
            JornadaUsuario jornadaUsuario = (JornadaUsuario) getListaJornadaUsuario().toArray()[0];
            if (jornadaUsuario != null) {
                jornadaUsuario.setDataFim(this.getDataHoraFimDia());
            }
        }
    }

    /**
     * True when a visit that is not a child, not realized and has an active point remains; child
     * visits and inactive points never count.
     */
    public boolean getPossuiPendencia() {
        for (ExecucaoCicloVisita execucaoCicloVisita : getListaExecucaoCicloVisita()) {
            if (execucaoCicloVisita.getEhFilho() == null || !execucaoCicloVisita.getEhFilho()) {
                if (!execucaoCicloVisita.getRealizado()) {
                    if (execucaoCicloVisita.getPontoAtendimento() != null
                            && execucaoCicloVisita.getPontoAtendimento().getAtivo()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Collects realized visits, child visits included, in the collection's order.
     */
    public List<ExecucaoCicloVisita> getCiclosVisitasExecutados() {
        List<ExecucaoCicloVisita> listaExecutados = new ArrayList<>();
        for (ExecucaoCicloVisita execucaoCicloVisita : getListaExecucaoCicloVisita()) {
            if (execucaoCicloVisita.getRealizado()) {
                listaExecutados.add(execucaoCicloVisita);
            }
        }

        return listaExecutados;
    }

    /**
     * Copies the day into the interface DTO after the base fields. Each visit DTO gets a back
     * reference to otherSide, the total is recounted, and photos go only as file names taken from
     * the local paths; photo bytes are added by toDtoInterfaceComFoto.
     */
    @Override
    protected void fillDtoInterface(DtoInterfaceExecucaoDiaTrabalho otherSide) throws Exception {
        super.fillDtoInterface(otherSide);
        // The end date is wrapped even when null, so an open day still sends a CustomDate.
        otherSide.setDataHoraFimDia(new CustomDate(getDataHoraFimDia()));
        otherSide.setDataHoraInicioDia(new CustomDate(getDataHoraInicioDia()));
        otherSide.setObservacao(getObservacao());
        otherSide.setPendente(getPendente());
        if (getVersaoCicloVisita() != null) {
            otherSide.setVersaoCicloVisita(getVersaoCicloVisita().toDtoInterface());
        }
        if (getPlanejamentoCicloVisita() != null) {
            otherSide.setPlanejamentoCicloVisita(getPlanejamentoCicloVisita().toDtoInterface());
        }

        List<DtoInterfaceExecucaoCicloVisita> dtoExecucaoCicloVisita = new ArrayList<>();
        for (ExecucaoCicloVisita execucaoCicloVisita : getListaExecucaoCicloVisita()) {
        	DtoInterfaceExecucaoCicloVisita dtoExecucao =  execucaoCicloVisita.toDtoInterface();
        	dtoExecucao.setExecucaoDiaTrabalho(otherSide);
        	dtoExecucaoCicloVisita.add(dtoExecucao);
        }
        otherSide.setListaExecucaoCicloVisita(dtoExecucaoCicloVisita);
        otherSide.setUsuario(getUsuario().toDtoInterface());
        if (getUsuarioFimDia() != null) {
            otherSide.setUsuarioFimDia(getUsuarioFimDia().toDtoInterface());
        }
        otherSide.setTotalAtendimentosRealizados(getTotalAtendimentosRealizados());
        if (getVeiculoPrimario() != null) {
            otherSide.setVeiculoPrimario(getVeiculoPrimario().toDtoInterface());
        }
        if (getVeiculoReboque() != null) {
            otherSide.setVeiculoReboque(getVeiculoReboque().toDtoInterface());
        }
        otherSide.setOdometroInicioDia(getOdometroInicioDia());
        otherSide.setOdometroFimDia(getOdometroFimDia());
        otherSide.setNumero(getNumero());
        
        File file;
        file = getCaminhoFotoInicioDiaTrabalho() == null ? null : new File(getCaminhoFotoInicioDiaTrabalho());
        otherSide.setNomeFotoInicioMobile(file == null ? null : file.getName());
        file = getCaminhoFotoFimDiaTrabalho() == null ? null : new File(getCaminhoFotoFimDiaTrabalho());
        otherSide.setNomeFotoFimMobile(file == null ? null : file.getName());
        
        // The journey list is set only when journeys exist; otherwise the DTO's list is left
        // untouched.
        if (this.getListaJornadaUsuario() != null && this.getListaJornadaUsuario().size() > 0) {
            List<DtoInterfaceJornadaUsuario> listaJornadas = new ArrayList<DtoInterfaceJornadaUsuario>();
            for (JornadaUsuario jornadaUsuario : this.getListaJornadaUsuario()) {
                listaJornadas.add(jornadaUsuario.toDtoInterface());
            }
            otherSide.setListaJornadaUsuario(listaJornadas);
        }
    }

    /**
     * Null, as on rows stored before the flag existed, reads as false.
     */
    public Boolean getPrecisaRetransmitir() {
        return precisaRetransmitir == null ? false : precisaRetransmitir;
    }

    public void setPrecisaRetransmitir(Boolean precisaRetransmitir) {
        this.checkForChanges(this.precisaRetransmitir, precisaRetransmitir);
        this.precisaRetransmitir = precisaRetransmitir;
    }

    public Usuario getUsuario() {
        // Foreign fields are passed through refreshMember before being returned, here and in the
        // other foreign getters.
        this.refreshMember(this.usuario);
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.checkForChanges(this.usuario, usuario);
        this.usuario = usuario;
    }

    public Usuario getUsuarioFimDia() {
        this.refreshMember(this.usuarioFimDia);
        return usuarioFimDia;
    }

    public void setUsuarioFimDia(Usuario usuarioFimDia) {
        this.checkForChanges(this.usuarioFimDia, usuarioFimDia);
        this.usuarioFimDia = usuarioFimDia;
    }

    public Boolean getPendente() {
        return pendente;
    }

    public void setPendente(Boolean pendente) {
        if (this.checkForChanges(this.pendente, pendente)) {
            this.marcarParaRetransmitir();
        }
        this.pendente = pendente;
    }

    public VersaoCicloVisita getVersaoCicloVisita() {
        this.refreshMember(this.versaoCicloVisita);
        return versaoCicloVisita;
    }

    public void setVersaoCicloVisita(VersaoCicloVisita versaoCicloVisita) {
        this.versaoCicloVisita = versaoCicloVisita;
    }

    /**
     * Returns one page of the points whose visits are not yet realized, filtered and sorted. The
     * custom field filter is applied to the visits and again to their points. Paging uses subList:
     * e.g. 25 matches, first index 20 and page size 10 give items 20 to 24. A first index beyond
     * the list size throws.
     */
    public List<PossuiPontoAtendimento> getListaPontosParaAtendimento(
            String filtroCodigo, int primeiroIndice, int numeroPontosPorPagina, Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade, String p_filtroBairro, TipoPontoAtendimento tipoPontoAtendimento, Usuario usuario, String primeiraLetra, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtrosCustomField) throws SQLException {

        // Passes false for the active-only flag, so the query does not narrow to active points
        // here.
        List<ExecucaoCicloVisita> listaPontoAtendimentos = this.getListaExecucaoCicloVistaNaoRealizado(
                filtroCodigo, regional, unidadeAtendimento, estado, cidade, p_filtroBairro, tipoPontoAtendimento, usuario, primeiraLetra, false, filtrosCustomField);

        ExecucaoCicloVisita.ordenarListaExecucaoCicloVisita(listaPontoAtendimentos);
        
        List<PossuiPontoAtendimento> listaFiltrada =
        	PontoAtendimento.filtrarPorCustomField(getListaPontoAtendimento(listaPontoAtendimentos), filtrosCustomField);
        
        return listaFiltrada.subList(primeiroIndice, Math.min(primeiroIndice + numeroPontosPorPagina, listaFiltrada.size()));
    }

    /**
     * Queries the open visits of this day, then runs them through the point-level custom field
     * filter by widening to PossuiPontoAtendimento and casting back; the cast holds as long as the
     * filter only returns elements of the list it was given.
     */
    public List<ExecucaoCicloVisita> getListaExecucaoCicloVistaNaoRealizado(String codigoPontoAtendimento, Regional regional, UnidadeAtendimento unidadeAtendimento, Estado estado, Cidade cidade, String p_filtroBairro, TipoPontoAtendimento tipoPontoAtendimento, Usuario usuario, String primeiraLetra, boolean p_BuscarApenasAtivos, List<Map.Entry<CustomFieldConfigurationDto, Serializable>> filtrosCustomField) throws SQLException {
    	List<ExecucaoCicloVisita> listaAuxiliar = AppUtil.getMainDatabase().getDaoExecucaoCicloVisita().queryForCodigoPontoAtendimentoNaoRealizado(codigoPontoAtendimento, this, regional, unidadeAtendimento, estado, cidade, p_filtroBairro, tipoPontoAtendimento, usuario, primeiraLetra, p_BuscarApenasAtivos);
    	List<PossuiPontoAtendimento> listaFiltrada = new ArrayList<PossuiPontoAtendimento>();
    	for (ExecucaoCicloVisita execucaoCicloVisita : listaAuxiliar) {
    		listaFiltrada.add(execucaoCicloVisita);
    	}
    	listaFiltrada = PontoAtendimento.filtrarPorCustomField(listaFiltrada, filtrosCustomField);
    	List<ExecucaoCicloVisita> retorno = new ArrayList<ExecucaoCicloVisita>();
    	for (PossuiPontoAtendimento possuiPontoAtendimento : listaFiltrada) {
    		retorno.add((ExecucaoCicloVisita) possuiPontoAtendimento);
    	}
        return retorno;
    }

    /**
     * Maps visits to their points, keeping order and duplicates.
     */
    private List<PontoAtendimento> getListaPontoAtendimento(
    		List<ExecucaoCicloVisita> listaPontoAtendimentos) {
    	List<PontoAtendimento> listaRetorno = new ArrayList<PontoAtendimento>();
    	for (ExecucaoCicloVisita execucaoCicloVisita : listaPontoAtendimentos) {
			listaRetorno.add(execucaoCicloVisita.getPontoAtendimento());
		}
		return listaRetorno;
	}

	/**
	 * Sets pendente to true when any non-child visit is unrealized, without the active point check
	 * used by getPossuiPendencia; the setter flags retransmission on a change.
	 */
	public void atualizarPendencia() {
        boolean pendencia = false;
        for (ExecucaoCicloVisita execucaoCicloVisita : getListaExecucaoCicloVisita()) {
            if (!execucaoCicloVisita.getEhFilho() && !execucaoCicloVisita.getRealizado()) {
                pendencia = true;
                break;
            }
        }

        this.setPendente(pendencia);
    }

    public PlanejamentoCicloVisita getPlanejamentoCicloVisita() {
        this.refreshMember(this.planejamentoCicloVisita);
        return planejamentoCicloVisita;
    }

    /**
     * Assigning a non-null planning also marks that planning as executed.
     */
    public void setPlanejamentoCicloVisita(PlanejamentoCicloVisita planejamentoCicloVisita) {
        this.checkForChanges(this.planejamentoCicloVisita, planejamentoCicloVisita);
        this.planejamentoCicloVisita = planejamentoCicloVisita;
        if (planejamentoCicloVisita != null) {
            planejamentoCicloVisita.setExecutado(true);
        }
    }

    public Collection<Atendimento> getListaAtendimento() {
        return listaAtendimento;
    }

    public void setListaAtendimento(Collection<Atendimento> listaAtendimento) {
        this.listaAtendimento = listaAtendimento;
    }

    public Collection<JornadaUsuario> getListaJornadaUsuario() {
        return listaJornadaUsuario;
    }

    public void setListaJornadaUsuario(Collection<JornadaUsuario> listaJornadaUsuario) {
        this.listaJornadaUsuario = listaJornadaUsuario;
    }

    /**
     * Counts attendances whose status is not PENDENTE and whose parent, if any, is not PENDENTE
     * either; e.g. a finished child of a pending parent is not counted. The result is cached in
     * the field.
     */
    public Integer getTotalAtendimentosRealizados() {
        int atendimentosRealizados = 0;
        for (Atendimento atendimento : this.getListaAtendimento()) {
            if (atendimento.getStatusAtendimento() != StatusAtendimento.PENDENTE) {
                if (atendimento.getAtendimentoPai() == null || (atendimento.getAtendimentoPai().getStatusAtendimento() != StatusAtendimento.PENDENTE)) {
                    atendimentosRealizados++;
                }
            }
        }

        this.totalAtendimentosRealizados = atendimentosRealizados;
        return atendimentosRealizados;
    }

    public void setTotalAtendimentosRealizados(Integer totalAtendimentosRealizados) {
        this.totalAtendimentosRealizados = totalAtendimentosRealizados;
    }

    public Veiculo getVeiculoPrimario() {
        this.refreshMember(this.veiculoPrimario);
        return veiculoPrimario;
    }

    public void setVeiculoPrimario(Veiculo veiculo) {
        this.checkForChanges(this.veiculoPrimario, veiculo);
        this.veiculoPrimario = veiculo;
    }

    public Veiculo getVeiculoReboque() {
        this.refreshMember(this.veiculoReboque);
        return veiculoReboque;
    }

    public void setVeiculoReboque(Veiculo veiculo) {
        this.checkForChanges(this.veiculoReboque, veiculo);
        this.veiculoReboque = veiculo;
    }

    public Double getOdometroInicioDia() {
        return odometroInicioDia;
    }

    public void setOdometroInicioDia(Double odometroInicioDia) {
        this.checkForChanges(this.odometroInicioDia, odometroInicioDia);
        this.odometroInicioDia = odometroInicioDia;
    }

    public Double getOdometroFimDia() {
        return odometroFimDia;
    }

    public void setOdometroFimDia(Double odometroFimDia) {
        this.checkForChanges(this.odometroFimDia, odometroFimDia);
        this.odometroFimDia = odometroFimDia;
    }

    /**
     * True only for a loaded, non-empty attendance collection.
     */
    public boolean possuiAtendimento() {
        return getListaAtendimento() != null && getListaAtendimento().size() > 0;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getCaminhoFotoInicioDiaTrabalho() {
        return this.caminhoFotoInicioDiaTrabalho;
    }

    public void setCaminhoFotoInicioDiaTrabalho(String caminhoFotoInicioDiaTrabalho) {
        this.checkForChanges(this.caminhoFotoInicioDiaTrabalho, caminhoFotoInicioDiaTrabalho);
        this.caminhoFotoInicioDiaTrabalho = caminhoFotoInicioDiaTrabalho;
    }

    public String getCaminhoFotoFimDiaTrabalho() {
        return caminhoFotoFimDiaTrabalho;
    }

    public void setCaminhoFotoFimDiaTrabalho(String caminhoFotoFimDiaTrabalho) {
        this.checkForChanges(this.caminhoFotoFimDiaTrabalho, caminhoFotoFimDiaTrabalho);
        this.caminhoFotoFimDiaTrabalho = caminhoFotoFimDiaTrabalho;
    }

    public String getNomeFotoInicioMobile() {
        return this.nomeFotoInicioMobile;
    }

    public void setNomeFotoInicioMobile(String nomeFotoInicioMobile) {
        this.checkForChanges(this.nomeFotoInicioMobile, nomeFotoInicioMobile);
        this.nomeFotoInicioMobile = nomeFotoInicioMobile;
    }

    public String getNomeFotoFimMobile() {
        return this.nomeFotoFimMobile;
    }

    public void setNomeFotoFimMobile(String p_NomeFotoFimMobile) {
        this.checkForChanges(this.nomeFotoFimMobile, p_NomeFotoFimMobile);
        this.nomeFotoFimMobile = p_NomeFotoFimMobile;
    }

    public Object getValorFotoInicioMobile() {
        return valorFotoInicioMobile;
    }

    public void setValorFotoInicioMobile(Object p_ValorFotoInicioMobile) {
        this.checkForChanges(this.valorFotoInicioMobile, p_ValorFotoInicioMobile);
        this.valorFotoInicioMobile = p_ValorFotoInicioMobile;
    }

    public Object getValorFotoFimMobile() {
        return valorFotoFimMobile;
    }

    public void setValorFotoFimMobile(Object p_ValorFotoFimMobile) {
        this.checkForChanges(this.valorFotoFimMobile, p_ValorFotoFimMobile);
        this.valorFotoFimMobile = p_ValorFotoFimMobile;
    }

    public Boolean getFotoFimMobileEnviada() {
        return fotoFimMobileEnviada;
    }

    public void setFotoFimMobileEnviada(Boolean p_FotoFimMobileEnviada) {
        this.checkForChanges(this.fotoFimMobileEnviada, p_FotoFimMobileEnviada);
        this.fotoFimMobileEnviada = p_FotoFimMobileEnviada;
    }

    public Boolean getFotoInicioMobileEnviada() {
        return fotoInicioMobileEnviada;
    }

    public void setFotoInicioMobileEnviada(Boolean p_FotoInicioMobileEnviada) {
        this.checkForChanges(this.fotoInicioMobileEnviada, p_FotoInicioMobileEnviada);
        this.fotoInicioMobileEnviada = p_FotoInicioMobileEnviada;
    }

    /**
     * Draws the next day number: increments the last sequence stored on the configuration and adds
     * the device's block offset, e.g. last sequence 41 on device 3 gives 42 + 100000*3 = 300042.
     * Being static synchronized, two threads never draw the same sequence in this process.
     */
    private static synchronized long getProximoNumero() throws SQLException {
        ConfiguracaoMobile configuracaoMobile = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico();
        Long ultimaSequencia = configuracaoMobile.getUltimaSequenciaDiaTrabalho() + 1;
        configuracaoMobile.setUltimaSequenciaDiaTrabalho(ultimaSequencia);
        return ultimaSequencia + (MULTIPLICADOR_NUMERO_DIA_TRABALHO * configuracaoMobile.getNumeroDispositivo());
    }

    @Override
    public ExecucaoDiaTrabalhoDto toDto(DomainFieldName[] p_PropertiesToFill, boolean p_BuscarCompleto) throws Exception {
        return ExecucaoDiaTrabalhoDto.FromDomain(this, p_PropertiesToFill, p_BuscarCompleto);
    }

	/**
	 * True when either photo has a local path and has not been sent yet.
	 */
	public boolean getPossuiFotoParaTransmitir() {
		if (precisaTransmitirFotoInicioDia()) {
			return true;
		}
		if (precisaTransmitirFotoFimDia()) {
			return true;
		}
		return false;
	}

	public boolean precisaTransmitirFotoFimDia() {
		return getCaminhoFotoFimDiaTrabalho() != null && !getFotoFimMobileEnviada();
	}

	public boolean precisaTransmitirFotoInicioDia() {
		return getCaminhoFotoInicioDiaTrabalho() != null && !getFotoInicioMobileEnviada();
	}

	/**
	 * Builds the normal DTO, then attaches each requested photo as bytes read from its local path
	 * at the app's default quality; a missing path skips that photo.
	 */
	public DtoInterfaceExecucaoDiaTrabalho toDtoInterfaceComFoto(boolean p_IncluirFotoInicio, boolean p_IncluirFotoFinal) throws Exception {
		DtoInterfaceExecucaoDiaTrabalho obj = this.toDtoInterface();
		if (p_IncluirFotoInicio && getCaminhoFotoInicioDiaTrabalho() != null) {
			obj.setValorFotoInicioMobile(BitmapUtil.getBitmapByteArray(this.getCaminhoFotoInicioDiaTrabalho(), AppUtil.getDefaultImageQuality()));
		}
		if (p_IncluirFotoFinal && getCaminhoFotoFimDiaTrabalho() != null) {
			obj.setValorFotoFimMobile(BitmapUtil.getBitmapByteArray(this.getCaminhoFotoFimDiaTrabalho(), AppUtil.getDefaultImageQuality()));
		}
		return obj;
	}


    /**
     * Compares the user of the newest journey, the first element by the descending order, with the
     * given user, and starts a new journey on mismatch; a day without journeys is left as is.
     */
    public void verificarJornada(UsuarioDto p_usuarioDto) throws Exception {
        if (this.getListaJornadaUsuario() != null && this.getListaJornadaUsuario().size() > 0) {
            JornadaUsuario jornadaUsuario = (JornadaUsuario) this.getListaJornadaUsuario().toArray()[0];
            if (!jornadaUsuario.getUsuario().getOriginal().equals(p_usuarioDto.getOriginal())) {
                criarNovaJornada(p_usuarioDto, jornadaUsuario, this);
            }
        }
    }

    /**
     * Inside one callInTransaction call, reloads the day and journey by oid, ends the current
     * journey now if still open, starts a new open journey for the new user and flags the day for
     * retransmission.
     */
    private void criarNovaJornada(final UsuarioDto p_usuarioDto, final JornadaUsuario p_jornada, final ExecucaoDiaTrabalho p_diaTrabalho) throws Exception {
        AppUtil.getMainDatabase().callInTransaction(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Usuario usuario = Usuario.getByOriginalOid(p_usuarioDto.getOriginalOid());
                ExecucaoDiaTrabalho diaTrabalho = AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().queryForId(p_diaTrabalho.getOid());
                JornadaUsuario jornadaAtual = AppUtil.getMainDatabase().getDaoJornadaUsuario().queryForId(p_jornada.getOid());
                if (jornadaAtual.getDataFim() == null) {
                    jornadaAtual.setDataFim(new Date());
                }

                // Created for its side effect only; the constructor links it to the reloaded day.
                new JornadaUsuario(new Date(), null, usuario, diaTrabalho, null, null);
                diaTrabalho.setPrecisaRetransmitir(true);
                return null;
            }
        });
    }
}
