/*
 * Shows the attendances (atendimentos) of one PontoAtendimento in a table and runs the flow that
 * creates a new one. The caller packs its context into a parameter map, createMembers reads it
 * back and reloads the related records, and onResume rebuilds the table and may open the
 * visit-type prompt once on its own. Creating an attendance goes through a fixed chain: pick a
 * campaign if needed, then a visit type, then the date and QR code checks, then an optional face
 * check, and finally iniciarAtendimento starts ActivityAtendimento. The QR scanner and the face
 * check are separate activities, and their results come back through onActivityResult. The fields
 * m_tipoVisitaSelecionado, m_campanha and m_QRCodeCancelado carry state between these asynchronous
 * steps.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CampanhaDto;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.scripts.ContextoExibicaoTipoVisita;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewAtendimento;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Each m_ field below is filled from the launch parameters or during the creation flow. The dialog
 * and scanner callbacks read these fields later, so the values must still be valid when the
 * callbacks run.
 */
public class ActivityListaAtendimentos extends SmartQuestionBaseActivity<Void> {

    // region Constantes

    protected static final int REQUEST_FACE_VERIFICATION = 1007;

    /**
     * Request code for the QR scanner. onActivityResult compares against it to pass the read code
     * to verificaQRCode.
     */
    protected static final int REQUEST_SCANNER = 99;

    // endregion

    // region Membros

    private BigTableViewAtendimento m_bigTableViewAtendimento;

    /**
     * This button is added to the body only when the mobile configuration is not read-only. It
     * opens the same flow as the automatic prompt in onResume.
     */
    private Button m_buttonNovoAtendimento;

    /**
     * refreshTable replaces this with a freshly loaded copy. iniciarAtendimento empties its two
     * lists before attaching it to the new attendance.
     */
    private PontoAtendimentoDto m_pontoAtendimento;

    /**
     * Set from the launch parameter, and set to true by verificaQRCode after a matching scan. It
     * is copied into the new attendance and passed to the display scripts in filtrarTiposVisitas.
     */
    private Boolean m_startedThroughQRCode;

    /**
     * Set to true when a QR dialog is answered, so the onResume that follows the dialog or the
     * scanner does not start the automatic prompt again. onResume and iniciarAtendimento set it
     * back to false.
     */
    private Boolean m_QRCodeCancelado;

    /**
     * When true, onResume prompts for a new attendance on its own, and iniciarAtendimento closes
     * this screen if the table was empty.
     */
    private Boolean m_realizarAtendimentoSeVazio;

    /**
     * Optional planning context. When it has campaigns or a visit type, it decides which choices
     * selecionarTipoVisitaECriarAtendimento offers.
     */
    private PlanejamentoVisitaDto m_planejamentoVisita;
    /**
     * Optional emergency request. When present, its single visit type is used and no list of types
     * is shown.
     */
    private SolicitacaoEmergencialDto m_solicitacaoEmergencial;
    /**
     * Optional service order. When present, its own visit types are offered, and refreshTable does
     * not load the point's attendances.
     */
    private OrdemServicoDto m_ordemServico;
    /**
     * Optional parent attendance. It is set on the new attendance and exposed to the display
     * scripts.
     */
    private AtendimentoDto m_atendimentoPai;
    /**
     * One-shot guard so the automatic prompt in onResume runs at most once per instance.
     */
    private boolean m_jaPerguntouTipoVisitaAinda;
    /**
     * Campaign chosen in escolherCampanha. selecionarTipoVisitaECriarAtendimento clears it at the
     * start of each flow, and iniciarAtendimento copies it into the new attendance.
     */
    private CampanhaDto m_campanha;

    /**
     * Optional cycle execution. It is copied to the new attendance and exposed to the display
     * scripts.
     */
    private ExecucaoCicloVisitaDto m_execucaoCicloVisita;

    /**
     * Visit type kept while the QR scanner activity runs, because the scan result reaches
     * verificaQRCode without it.
     */
    private TipoVisitaDto m_tipoVisitaSelecionado;

    /**
     * refreshTable sets this to true when any listed attendance is still open. No code here sets
     * it back to false, so once true it blocks the automatic prompt for the life of the instance.
     */
    private Boolean m_possuiAtendimentoEmAberto;

    // endregion

    // region Construtores

    public ActivityListaAtendimentos() {
        super();
        // Defaults that apply before createMembers runs. m_realizarAtendimentoSeVazio is then
        // overwritten by the launch parameter.
        m_QRCodeCancelado = false;
        m_realizarAtendimentoSeVazio = true;
        m_jaPerguntouTipoVisitaAinda = false;
        m_possuiAtendimentoEmAberto = false;
    }

    // endregion

    // region Métodos

    public static void startActivity(
            BaseActivity<?> activity,
            PontoAtendimentoDto pontoAtendimento,
            SolicitacaoEmergencialDto solicitacaoEmergencial,
            PlanejamentoVisitaDto planejamentoVisita,
            boolean realizarAtendimentoSeVazio,
            boolean p_startedThroughQRCode,
            ExecucaoCicloVisitaDto execucaoCicloVisita,
            OrdemServicoDto ordemServico,
            AtendimentoDto atendimentoPai) throws Exception {
        // Each key matches the field name that createMembers reads with getParameter, so renaming
        // a key on one side alone breaks the hand-off. Every value must be Serializable.
        HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
        parameters.put("m_realizarAtendimentoSeVazio", realizarAtendimentoSeVazio);
        parameters.put("m_pontoAtendimento", pontoAtendimento);
        parameters.put("m_solicitacaoEmergencial", solicitacaoEmergencial);
        parameters.put("m_startedThroughQRCode", p_startedThroughQRCode);
        parameters.put("m_planejamentoVisita", planejamentoVisita);
        parameters.put("m_execucaoCicloVisita", execucaoCicloVisita);
        parameters.put("m_ordemServico", ordemServico);
        parameters.put("m_atendimentoPai", atendimentoPai);
        ActivityListaAtendimentos.startActivity(activity, ActivityListaAtendimentos.class, parameters);
    }

    /**
     * Short form for opening a point with no planning, order or emergency context. It turns on the
     * automatic prompt, marks the screen as not started by QR code, and passes null for each
     * optional context.
     */
    public static void startActivity(BaseActivity<?> activity, PontoAtendimentoDto pontoAtendimento) {
        HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
        parameters.put("m_realizarAtendimentoSeVazio", true);
        parameters.put("m_startedThroughQRCode", false);
        parameters.put("m_planejamentoVisita", null);
        parameters.put("m_execucaoCicloVisita", null);
        parameters.put("m_solicitacaoEmergencial", null);
        parameters.put("m_ordemServico", null);
        parameters.put("m_atendimentoPai", null);
        parameters.put("m_pontoAtendimento", pontoAtendimento);
        ActivityListaAtendimentos.startActivity(activity, ActivityListaAtendimentos.class, parameters);
    }

    @Override
    protected void createMembers() {
        try {
            // The casts rely on startActivity having stored these exact types under these keys.
            m_pontoAtendimento = (PontoAtendimentoDto) this.getParameter("m_pontoAtendimento");
            m_solicitacaoEmergencial = (SolicitacaoEmergencialDto) this.getParameter("m_solicitacaoEmergencial");
            m_startedThroughQRCode = (Boolean) this.getParameter("m_startedThroughQRCode");
            m_planejamentoVisita = (PlanejamentoVisitaDto) this.getParameter("m_planejamentoVisita");
            m_execucaoCicloVisita = (ExecucaoCicloVisitaDto) this.getParameter("m_execucaoCicloVisita");
            m_ordemServico = (OrdemServicoDto) this.getParameter("m_ordemServico");
            m_atendimentoPai = (AtendimentoDto) this.getParameter("m_atendimentoPai");

            // Reloads the order together with the listed field paths, which include its visit
            // types with display scripts and its attendances with type, status, user and parent.
            // escolherTipoVisita and filtrarTiposVisitas read these later.
            if (m_ordemServico != null) {
                m_ordemServico = AppUtil.getController().refreshDomain(m_ordemServico, OrdemServicoDto.FIELD.LISTATIPOVISITA(), OrdemServicoDto.FIELD.LISTATIPOVISITA().SCRIPTEXIBICAO(), OrdemServicoDto.FIELD.LISTAATENDIMENTO(), OrdemServicoDto.FIELD.LISTAATENDIMENTO().TIPOVISITA(), OrdemServicoDto.FIELD.LISTAATENDIMENTO().STATUSATENDIMENTO(), OrdemServicoDto.FIELD.LISTAATENDIMENTO().USUARIO(), OrdemServicoDto.FIELD.LISTAATENDIMENTO().TIPOVISITA().BLOQUEARVISUALIZACAOMOBILE(), OrdemServicoDto.FIELD.LISTAATENDIMENTO().ATENDIMENTOPAI());
            }

            // Only one of these three contexts is reloaded, checked in this order: emergency
            // request, then planning, then cycle execution.
            if (m_solicitacaoEmergencial != null) {
                m_solicitacaoEmergencial = AlfwUtil.getController()
                        .refreshDomain(m_solicitacaoEmergencial, SolicitacaoEmergencialDto.FIELD.PONTOATENDIMENTO(), SolicitacaoEmergencialDto.FIELD.TIPOVISITA(), SolicitacaoEmergencialDto.FIELD.REALIZADA());
            }
            else if (m_planejamentoVisita != null) {
                m_planejamentoVisita = AppUtil.getController().carregarCamposPlanejamento(m_planejamentoVisita, true);
            }
            else if (m_execucaoCicloVisita != null) {
                m_execucaoCicloVisita = AlfwUtil.getController()
                        .refreshDomain(m_execucaoCicloVisita, ExecucaoCicloVisitaDto.FIELD.PONTOATENDIMENTO());
            }
            // The button's listener and the table need a live activity, so they are built here
            // rather than in the constructor.
            m_realizarAtendimentoSeVazio = (Boolean) this.getParameter("m_realizarAtendimentoSeVazio");
            m_bigTableViewAtendimento = new BigTableViewAtendimento(this);
            m_buttonNovoAtendimento = new AlfwImageTextButton(this, R.string.ACTIVITY_LISTA_ATENDIMENTO_BUTTON_NOVO, R.drawable.button_novo_atendimento,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selecionarTipoVisitaECriarAtendimento();
                        }
                    });
            m_buttonNovoAtendimento.setWidth(LayoutParams.WRAP_CONTENT);
        } catch (Exception ex) {
            // On an exception, the members assigned after the failing step remain null.
            AlfwUtil.treatException(this, ex, null);
        }
    }

    /**
     * Runs three gates before creating an attendance. A point type that forbids attendances stops
     * the flow. An open work day whose start is later than the device clock stops the flow and
     * offers the date settings. A visit type that must start by QR code, on a screen not already
     * started through QR, sends the user to the scanner.
     */
    private void criarNovoAtendimento(final TipoVisitaDto p_tipoVisita) throws Exception {
        if ((m_pontoAtendimento != null) && (m_pontoAtendimento.getTipoPontoAtendimento().getNaoPermitirAtendimentos())) {
            AlfwUtil.say(ActivityListaAtendimentos.this, AlfwUtil.getString(R.string.MENSAGEM_TIPO_PONTO_ATENDIMENTO_NAO_PERMITE_NOVOS_ATENDIMENTOS), null);
            return;
        }
        ExecucaoDiaTrabalhoDto v_execucaoDiaTrabalhoEmAberto = AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(null);
        if (v_execucaoDiaTrabalhoEmAberto != null) {
            // Example: the work day was opened at 10:00 and the device now reads 09:30, so the
            // user is told and the system date settings are opened.
            if (v_execucaoDiaTrabalhoEmAberto.getDataHoraInicioDia().after(AlfwDateUtil.getDate())) {
                AlfwUtil.say(this, AlfwUtil.getString(R.string.MENSAGEM_CRIACAO_ATENDIMENTO_DATA_ATUAL_ANTERIOR_DATA_INICIO_EXECUCAO_DIA,
                        AlfwDateUtil.formatDateTime(AlfwDateUtil.getDate()),
                        AlfwDateUtil.formatDateTime(v_execucaoDiaTrabalhoEmAberto.getDataHoraInicioDia())),
                        new ValueCallback<Void>() {
                            @Override
                            public void onExecute(Void value) {
                                AlfwUtil.openSettingsDate();
                            }
                        });
                return;
            }
        }
        if (p_tipoVisita.getIniciarViaQRCode() && !m_startedThroughQRCode) {
            // Mandatory scan: "yes" opens the scanner and "no" simply stops, so no attendance is
            // created without the code.
            if (p_tipoVisita.getLeituraQRCodeObrigatorio()) {
                String message = AlfwUtil.getString(R.string.MENSAGEM_LEITURA_QRCODE_OBRIGATORIA);
                AlfwUtil.confirm(this, message, new ValueCallback<Boolean>() {
                    @Override
                    public void onExecute(Boolean value) {
                        if (value) {
                            // Suppresses the automatic prompt on the onResume that runs when the
                            // scanner returns.
                            m_QRCodeCancelado = true;
                            // Não trata a abertura do leitor de QR Code como ida para segundo plano
                            setTreatBroughtToBackgroundByStop(false);
                            // Stored for verificaQRCode, which runs from onActivityResult after
                            // the scanner closes.
                            m_tipoVisitaSelecionado = p_tipoVisita;
                            ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityListaAtendimentos.this, REQUEST_SCANNER);
                        }
                    }
                });
                return;
            }
            else {
                // Optional scan. The three-way answer means: null is cancel and stops, true opens
                // the scanner, and false continues without a scan.
                String message = AlfwUtil.getString(R.string.MENSAGEM_REALIZAR_LEITURA_QRCODE);
                AlfwUtil.confirmAllowCancel(this, message, new ValueCallback<Boolean>() {
                    @Override
                    public void onExecute(Boolean value) {
                        // Set before the null check, so a cancelled dialog also suppresses the
                        // next automatic prompt.
                        m_QRCodeCancelado = true;
                        if (value == null) {
                            return;
                        }
                        if (value) {
                            // Não trata a abertura do leitor de QR Code como ida para segundo plano
                            setTreatBroughtToBackgroundByStop(false);
                            m_tipoVisitaSelecionado = p_tipoVisita;
                            ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityListaAtendimentos.this, REQUEST_SCANNER);
                        }
                        else if (value == false) {
                            criarNovoAtendimentoSemVerificarQRCode(p_tipoVisita);
                        }
                    }
                });
                return;
            }
        }
        criarNovoAtendimentoSemVerificarQRCode(p_tipoVisita);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan is handled. A cancelled scanner leaves the screen as it is, and
        // m_QRCodeCancelado keeps onResume from prompting again.
        if (requestCode == REQUEST_SCANNER) {
            if (resultCode == ActivityBarcodeVisionAPIScanner.RESULT_OK) {
                String barcode = ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(data);
                // extrairQrCodePontoAtendimento may return null, and verificaQRCode ignores null.
                verificaQRCode(AppUtil.extrairQrCodePontoAtendimento(barcode));
            }
        }
        else if (requestCode == REQUEST_FACE_VERIFICATION) {
            // The face result carries the chosen visit type back, because the face activity
            // received it in criarNovoAtendimentoSemVerificarQRCode.
            if (resultCode == RESULT_OK) {
                ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult resultado = ActivityValidarFacePontoAtendimento
                        .getResultFromActivityIntent(data);

                iniciarAtendimento(resultado.getTipoVisitaDto(), resultado);
            }
        }
    }

    /**
     * Accepts the scan only when it equals the point's QR code exactly (compareTo == 0,
     * case-sensitive). A mismatch only shows a message, and the user must start again from the
     * button.
     */
    public void verificaQRCode(String code) {
        if (code == null) {
            return;
        }

        if (m_pontoAtendimento.getCodigoQR() != null && code.compareTo(m_pontoAtendimento.getCodigoQR()) == 0) {
            // Setting this to true marks the new attendance as started by QR and skips the QR gate
            // for later types on this screen.
            m_startedThroughQRCode = true;
            criarNovoAtendimentoSemVerificarQRCode(m_tipoVisitaSelecionado);
        }
        else {
            AlfwUtil.say(ActivityListaAtendimentos.this, AlfwUtil.getString(R.string.MENSAGEM_QRCODE_DIVERGENTE), null);
        }
    }

    /**
     * Last gate: visit types that require face recognition go through
     * ActivityValidarFacePontoAtendimento, which comes back through onActivityResult. All other
     * types start at once.
     */
    private void criarNovoAtendimentoSemVerificarQRCode(TipoVisitaDto p_tipoVisita) {
        if (p_tipoVisita.getValidarReconhecimentoFacial()) {
            ActivityValidarFacePontoAtendimento.startActivityForResult(this, m_pontoAtendimento, p_tipoVisita, REQUEST_FACE_VERIFICATION);
        }
        else {
            iniciarAtendimento(p_tipoVisita);
        }
    }

    protected void iniciarAtendimento(TipoVisitaDto p_tipoVisita) {
        iniciarAtendimento(p_tipoVisita, null);
    }

    /**
     * Builds the new AtendimentoDto from the chosen type, the screen's context fields and, when a
     * face check ran, its results. It then opens ActivityAtendimento.
     */
    protected void iniciarAtendimento(TipoVisitaDto p_tipoVisita, ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult resultado) {
        // Reset here so the onResume after ActivityAtendimento returns is not treated as coming
        // back from a QR dialog.
        m_QRCodeCancelado = false;

        AtendimentoDto v_atendimentoNovo = new AtendimentoDto();
        v_atendimentoNovo.setTipoVisita(p_tipoVisita);

        // Esvazia as listas do PontoAtendimento antes de associá-lo ao novo atendimento
        m_pontoAtendimento.setListAtendimento(new ArrayList<AtendimentoDto>());
        m_pontoAtendimento.setListaTipoVisita(new ArrayList<TipoVisitaDto>());

        // The point is attached after its lists are emptied, so the new attendance carries the
        // point without its loaded attendances and visit types.
        v_atendimentoNovo.setPontoAtendimento(m_pontoAtendimento);
        v_atendimentoNovo.setIniciadoViaQRCode(m_startedThroughQRCode);
        v_atendimentoNovo.setDataInicio(AlfwDateUtil.getDate());
        v_atendimentoNovo.setPlanejamentoVisita(m_planejamentoVisita);
        v_atendimentoNovo.setExecucaoCicloVisita(m_execucaoCicloVisita);
        v_atendimentoNovo.setSolicitacaoEmergencial(m_solicitacaoEmergencial);
        v_atendimentoNovo.setOrdemServico(m_ordemServico);
        v_atendimentoNovo.setAtendimentoPai(m_atendimentoPai);
        v_atendimentoNovo.setCampanha(m_campanha);

        // resultado is null on the path from iniciarAtendimento(TipoVisitaDto), so the face fields
        // stay unset.
        if (resultado != null) {
            v_atendimentoNovo.setFotoAtendimentoPonto(resultado.getArquivoFoto());
            v_atendimentoNovo.setIsIdentical(resultado.getIsIdentical());
            v_atendimentoNovo.setConfidence(resultado.getConfidence());
            v_atendimentoNovo.setErroValidacaoFace(resultado.getMsgErroValidacao());
            v_atendimentoNovo.setValidarPosteriormente(resultado.getValidarPosteriormente());
        }

        ActivityAtendimento.startActivity(ActivityListaAtendimentos.this, v_atendimentoNovo);
        // In automatic mode with an empty table, this screen is closed once the attendance opens,
        // so the empty list is not left on the activity stack. With a service order or kiosk mode
        // the table is always empty, so this always closes the screen in those modes.
        if (m_realizarAtendimentoSeVazio && (m_bigTableViewAtendimento != null) && (m_bigTableViewAtendimento.getDomainList() != null)
                && m_bigTableViewAtendimento.getDomainList().size() == 0) {
            finish();
        }
    }

    @Override
    protected View getActivityBody() {
        VLayout v_vLayout = new VLayout(this);
        // Read-only configurations get the table without the new-attendance button.
        if (!AppUtil.getConfiguracaoMobile().getApenasConsulta()) {
            v_vLayout.addView(m_buttonNovoAtendimento);
        }
        v_vLayout.addView(m_bigTableViewAtendimento);
        return v_vLayout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The table is rebuilt first so that m_possuiAtendimentoEmAberto is current before the
        // prompt check below.
        refreshTable();
        // The automatic prompt needs all of these: not read-only, not prompted before, automatic
        // mode on, not just back from a QR dialog, and no open attendance listed.
        if (!AppUtil.getConfiguracaoMobile().getApenasConsulta() && m_jaPerguntouTipoVisitaAinda == false && m_realizarAtendimentoSeVazio && !m_QRCodeCancelado
                && !m_possuiAtendimentoEmAberto) {
            selecionarTipoVisitaECriarAtendimento();
            // Set after the call, so a dialog opened by the prompt does not cause a second prompt
            // on later resumes.
            m_jaPerguntouTipoVisitaAinda = true;
        }
        // Cleared on every resume, so only the resume right after a QR dialog or scanner is
        // skipped.
        m_QRCodeCancelado = false;
    }

    /**
     * Rebuilds the table with open attendances first, then closed ones from oldest to newest start
     * date. A failure is passed to treatException and the previous table stays.
     */
    private void refreshTable() {
        try {
            List<AtendimentoDto> v_listAtendimentos = new ArrayList<AtendimentoDto>();

            // With a service order, only the point's type and visit-type scripts are reloaded.
            // v_listAtendimentos stays empty, so the table shows no rows.
            if (m_ordemServico != null) {
                m_pontoAtendimento = AppUtil.getController().refreshDomain(m_pontoAtendimento, PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO().NAOPERMITIRATENDIMENTOS(), PontoAtendimentoDto.FIELD.LISTATIPOVISITA().SCRIPTEXIBICAO());
            }
            else if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == null || !AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
                m_pontoAtendimento = AppUtil.getController()
                        .refreshDomain(m_pontoAtendimento, PontoAtendimentoDto.FIELD.LISTATENDIMENTO().TIPOVISITA(), PontoAtendimentoDto.FIELD.TIPOPONTOATENDIMENTO().NAOPERMITIRATENDIMENTOS(), PontoAtendimentoDto.FIELD.LISTATENDIMENTO().STATUSATENDIMENTO(), PontoAtendimentoDto.FIELD.LISTATENDIMENTO().USUARIO(),
                                PontoAtendimentoDto.FIELD.LISTATIPOVISITA().SCRIPTEXIBICAO(), PontoAtendimentoDto.FIELD.LISTATENDIMENTO().TIPOVISITA().BLOQUEARVISUALIZACAOMOBILE(), PontoAtendimentoDto.FIELD.LISTATENDIMENTO().ATENDIMENTOPAI());
                // When neither earlier attendances nor visited ones may be shown, only open
                // attendances without a parent are kept.
                if (!AppUtil.getConfiguracaoMobile().getExibirAtendimentosAnteriores() && !AppUtil.getConfiguracaoMobile().getPermitirVisualizarVisitados()) {
                    // Apenas atendimentos em aberto e sem atendimento pai
                    for (AtendimentoDto atendimento : m_pontoAtendimento.getListAtendimento()) {
                        if (atendimento.getDataFim() == null && atendimento.getAtendimentoPai() == null) {
                            v_listAtendimentos.add(atendimento);
                        }
                    }
                }
                else {
                    v_listAtendimentos.addAll(m_pontoAtendimento.getListAtendimento());
                }
            }

            List<AtendimentoDto> v_listAtendimentosAbertos = new ArrayList<AtendimentoDto>();
            // Open means no end date. Finding any open attendance sets the flag that blocks the
            // automatic prompt.
            for (AtendimentoDto atendimento : v_listAtendimentos) {
                if (atendimento.getDataFim() == null) {
                    v_listAtendimentosAbertos.add(atendimento);
                    m_possuiAtendimentoEmAberto = true;
                }
            }

            // removeAll matches by equals, so closed attendances equal to an open one would also
            // be removed.
            v_listAtendimentos.removeAll(v_listAtendimentosAbertos);
            // Sorts the closed attendances by start date in ascending order. Open ones keep their
            // loaded order. Example: open A, closed B started on day 10, closed C started on day 2
            // gives A, C, B.
            Collections.sort(v_listAtendimentos, new Comparator<AtendimentoDto>() {
                @Override
                public int compare(AtendimentoDto lhs, AtendimentoDto rhs) {
                    // A closed attendance with a null start date would throw here, and
                    // treatException would receive the exception.
                    return lhs.getDataInicio().compareTo(rhs.getDataInicio());
                }
            });

            List<AtendimentoDto> v_listaOrdenada = new ArrayList<AtendimentoDto>();
            v_listaOrdenada.addAll(v_listAtendimentosAbertos);
            v_listaOrdenada.addAll(v_listAtendimentos);

            m_bigTableViewAtendimento.setDomainList(v_listaOrdenada);
        } catch (Exception ex) {
            AlfwUtil.treatException(this, ex, null);
        }
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_LISTA_ATENDIMENTO_TITLE);
    }

    /**
     * Entry point of the creation flow. It picks where the visit types come from based on the
     * launch context, then continues through criarNovoAtendimento.
     */
    private void selecionarTipoVisitaECriarAtendimento() {
        try {
            // Cleared so that a campaign chosen in an earlier flow does not reach a new attendance
            // created without one.
            m_campanha = null;

            if ((m_pontoAtendimento != null) && (m_pontoAtendimento.getTipoPontoAtendimento().getNaoPermitirAtendimentos())) {
                String v_message = "";
                v_message = AlfwUtil.getString(R.string.MENSAGEM_TIPO_PONTO_ATENDIMENTO_NAO_PERMITE_NOVOS_ATENDIMENTOS, m_pontoAtendimento.getTipoPontoAtendimento().getNome());
                AlfwUtil.say(ActivityListaAtendimentos.this, v_message, null);
                return;
            }

            // Generic case: no order, no emergency request, no planning with usable types, and
            // kiosk mode off. The point's own visit types are offered, filtered. A planning
            // without a type or usable campaigns also ends up here.
            if (m_ordemServico == null && m_solicitacaoEmergencial == null && !planejamentoPossuiTipoVisita() && (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() == null || !AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado())) {
                escolherTipoVisita(m_pontoAtendimento.getListaTipoVisita(), true);
            }
            else if (m_solicitacaoEmergencial != null) {
                // A request already carried out needs confirmation before another attendance is
                // created for the same visit type.
                if (m_solicitacaoEmergencial.getRealizada()) {
                    String[] v_parameters = { m_solicitacaoEmergencial.getTipoVisita().getNome() };
                    String v_confirmMessage =
                            AlfwUtil.getString(R.string.ACTIVITY_LISTA_ATENDIMENTO_CONFIRMAR_NOVO_ATENDIMENTO_SOLICITACAO_EMERGENCIAL, v_parameters);
                    AlfwUtil.confirm(this, v_confirmMessage, new ValueCallback<Boolean>() {
                        @Override
                        public void onExecute(Boolean value) {
                            if (value) {
                                try {
                                    criarNovoAtendimento(m_solicitacaoEmergencial.getTipoVisita());
                                } catch (Exception e) {
                                    AlfwUtil.treatException(ActivityListaAtendimentos.this, e, null);
                                }
                            }
                        }
                    });
                } else {
                    criarNovoAtendimento(m_solicitacaoEmergencial.getTipoVisita());
                }
            }
            else if (m_planejamentoVisita != null) {
                // A planning already attended likewise asks for confirmation before creating
                // another attendance.
                if (m_planejamentoVisita.getAtendida()) {
                    String[] v_parameters = { m_planejamentoVisita.getTipoVisita().getNome() };
                    String v_confirmMessage =
                            AlfwUtil.getString(R.string.ACTIVITY_LISTA_ATENDIMENTO_CONFIRMAR_NOVO_ATENDIMENTO_PLANEJAMENTO_VISITA, v_parameters);
                    AlfwUtil.confirm(this, v_confirmMessage, new ValueCallback<Boolean>() {
                        @Override
                        public void onExecute(Boolean value) {
                            if (value) {
                                try {
                                    criarNovoAtendimento(m_planejamentoVisita);
                                } catch (Exception e) {
                                    AlfwUtil.treatException(ActivityListaAtendimentos.this, e, null);
                                }
                            }
                        }
                    });
                }
                else {
                    criarNovoAtendimento(m_planejamentoVisita);
                }
            }
            else if (m_ordemServico != null) {
                // For a service order, the order's visit types are offered, filtered against the
                // point's list and the scripts.
                escolherTipoVisita(m_ordemServico.getListaTipoVisita(), true);
            }
            else if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado() != null && AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
                // Kiosk mode reads the single configuration record with its kiosk visit types and
                // their display scripts. This list is offered without filtering.
                ConfiguracaoMobileDto v_configuracaoMobileDto = (ConfiguracaoMobileDto) DtoUtil.ToDto(AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico(),
                        new DomainFieldName[] { ConfiguracaoMobileDto.FIELD.LISTATIPOVISITAKIOSQUE(), ConfiguracaoMobileDto.FIELD.LISTATIPOVISITAKIOSQUE().SCRIPTEXIBICAO() }, false);

                escolherTipoVisita(v_configuracaoMobileDto.getListaTipoVisitaKiosque(), false);
            }
        } catch (Exception ex) {
            AlfwUtil.treatException(this, ex, null);
        }
    }

    /**
     * True when the planning has a direct visit type, or at least one campaign with a non-empty
     * visit-type list. A null campaign list or an empty list of campaigns gives false.
     */
    private boolean planejamentoPossuiTipoVisita() {
        if (m_planejamentoVisita == null) {
            return false;
        }
        else if (m_planejamentoVisita.getTipoVisita() != null) {
            return true;
        }
        else if (m_planejamentoVisita.getListaCampanhas() != null) {
            for (CampanhaDto camp : m_planejamentoVisita.getListaCampanhas()) {
                if (camp.getListaTipoVisita() != null && camp.getListaTipoVisita().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Campaigns take precedence over the planning's own visit type. A planning with neither does
     * nothing and shows no message.
     */
    private void criarNovoAtendimento(PlanejamentoVisitaDto p_planejamentoVisita) throws Exception {
        if (p_planejamentoVisita != null) {
            if (p_planejamentoVisita.getListaCampanhas() != null && p_planejamentoVisita.getListaCampanhas().size() > 0) {
                escolherCampanha(p_planejamentoVisita.getListaCampanhas());
            }
            else if (p_planejamentoVisita.getTipoVisita() != null) {
                criarNovoAtendimento(p_planejamentoVisita.getTipoVisita());
            }
        }
    }

    /**
     * A single campaign is taken without asking, and several open a chooser. In both cases
     * m_campanha is set before the visit types are offered, so the campaign reaches
     * iniciarAtendimento.
     */
    private void escolherCampanha(final List<CampanhaDto> p_listaCampanhas) throws Exception {
        if (p_listaCampanhas != null && p_listaCampanhas.size() > 0) {
            if (p_listaCampanhas.size() == 1) {
                m_campanha = p_listaCampanhas.get(0);
                escolherTipoVisita(m_campanha.getListaTipoVisita(), true);
            }
            else {
                List<String> tipoVisitaDescriptionList = new ArrayList<String>();
                for (CampanhaDto camp : p_listaCampanhas) {
                    tipoVisitaDescriptionList.add(camp.getDefaultDescription());
                }

                AlfwUtil.choose(AlfwUtil.getString(R.string.ACTIVITY_LISTA_ATENDIMENTO_MENSAGEM_ESCOLHA_CAMPANHA),
                        tipoVisitaDescriptionList, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // which is the index in the chooser, which matches
                                    // p_listaCampanhas because the descriptions were added in the
                                    // same order.
                                    m_campanha = p_listaCampanhas.get(which);
                                    escolherTipoVisita(m_campanha.getListaTipoVisita(), true);
                                } catch (Exception e) {
                                    AlfwUtil.treatException(ActivityListaAtendimentos.this, e, null);
                                }
                            }
                        },
                        null);
            }
        }
    }

    /**
     * Sorts the candidate types by description. An empty list shows a message, a single type goes
     * straight to the gates, and several types open a chooser. With p_filtrar the list first goes
     * through filtrarTiposVisitas.
     */
    private void escolherTipoVisita(List<TipoVisitaDto> p_listaTipoVisita, boolean p_filtrar) throws Exception {
        List<TipoVisitaDto> v_listaTipoVisitaSelecionaveis = p_listaTipoVisita;
        if (p_filtrar) {
            v_listaTipoVisitaSelecionaveis = filtrarTiposVisitas(p_listaTipoVisita);
        }

        // Ordenando o ArrayList pela descrição dos tipos de visita
        Collections.sort((ArrayList<TipoVisitaDto>) v_listaTipoVisitaSelecionaveis, new Comparator<TipoVisitaDto>() {
            @Override
            public int compare(TipoVisitaDto o1, TipoVisitaDto o2) {
                return o1.getDefaultDescription().compareTo(o2.getDefaultDescription());
            }
        });

        if (v_listaTipoVisitaSelecionaveis.size() == 0) {
            AlfwUtil.say(ActivityListaAtendimentos.this, AlfwUtil.getString(R.string.MENSAGEM_NAO_HA_TIPOS_DE_VISITAS_PARA_REALIZAR), null);
        }
        else if (v_listaTipoVisitaSelecionaveis.size() == 1) {
            // A single candidate is used without a dialog and without the getPodeCriarAtendimento
            // check below.
            criarNovoAtendimento(v_listaTipoVisitaSelecionaveis.get(0));
        }
        else {
            List<String> tipoVisitaDescriptionList = new ArrayList<String>();
            // Tipos de visita exibidos, na mesma ordem das descrições
            final List<TipoVisitaDto> v_listaTipoVisitaExibidos = new ArrayList<TipoVisitaDto>();
            for (TipoVisitaDto tv : v_listaTipoVisitaSelecionaveis) {
                // Types that cannot create attendances are left out of both lists together, so
                // each index in the chooser points to the same type.
                if (!tv.getPodeCriarAtendimento())
                    continue;

                v_listaTipoVisitaExibidos.add(tv);
                tipoVisitaDescriptionList.add(tv.getDefaultDescription());
            }

            AlfwUtil.choose(AlfwUtil.getString(R.string.ACTIVITY_LISTA_ATENDIMENTO_MENSAGEM_ESCOLHA_TIPO_VISITA),
                    tipoVisitaDescriptionList, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // which indexes v_listaTipoVisitaExibidos, not the sorted list,
                                // because skipped types would shift the positions.
                                TipoVisitaDto tipoVisitaDto = v_listaTipoVisitaExibidos.get(which);
                                criarNovoAtendimento(tipoVisitaDto);
                            } catch (Exception e) {
                                AlfwUtil.treatException(ActivityListaAtendimentos.this, e, null);
                            }
                        }
                    },
                    new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling the chooser in kiosk mode with login per attendance
                            // closes this screen and logs the kiosk user off. In every other case,
                            // cancelling only closes the dialog.
                            if (Boolean.TRUE.equals(AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) && AppUtil.getConfiguracaoMobile().getLoginPorAtendimentoModoKiosque()) {
                                ActivityListaAtendimentos.this.finish();
                                AppUtil.logoffModoKiosque();
                            }
                        }
                    });
        }
    }

    /**
     * Keeps the visit types that may create attendances, that belong to the point's visit-type
     * list, and whose display script returns true. A missing or blank script counts as true. The
     * result is always a new ArrayList.
     */
    private ArrayList<TipoVisitaDto> filtrarTiposVisitas(List<TipoVisitaDto> p_listaTipoVisita) throws Exception {
        ArrayList<TipoVisitaDto> v_ListaTipoVisitaSelecionaveis = new ArrayList<>();
        AlfwJavaScript v_script = null;

        // The domain objects of the context are built once and shared by every script run in the
        // loop.
        PontoAtendimento v_pontoAtendimentoDomain = m_pontoAtendimento.getDomain();
        ExecucaoCicloVisita v_execucaoCicloVisitaDomain = m_execucaoCicloVisita == null ? null : m_execucaoCicloVisita.getDomain();
        PlanejamentoVisita v_planejamentoVisitaDomain = m_planejamentoVisita == null ? null : m_planejamentoVisita.getDomain();
        OrdemServico v_ordemServicoDomain = m_ordemServico == null ? null : m_ordemServico.getDomain();
        SolicitacaoEmergencial v_solicitacaoEmergencialDomain = m_solicitacaoEmergencial == null ? null : m_solicitacaoEmergencial.getDomain();
        Atendimento v_atendimentoPai = m_atendimentoPai == null ? null : m_atendimentoPai.getDomain();
        // Falls back to DtoUtil.GetDomain when the DTO gives no domain object.
        if (v_atendimentoPai == null) {
            v_atendimentoPai = (Atendimento) DtoUtil.GetDomain(m_atendimentoPai);
        }

        try {

            // Reloads the candidate types with their display scripts, because the list passed in
            // may not have them loaded.
            List<TipoVisitaDto> v_listaTipoVisitaDtoAtualizados = AlfwUtil.getController().refreshDomain(p_listaTipoVisita, new DomainFieldName[] { TipoVisitaDto.FIELD.SCRIPTEXIBICAO() });

            for (TipoVisitaDto tipoVisitaDto : v_listaTipoVisitaDtoAtualizados) {

                // Ignora tipos de visita que não permitem criar atendimentos ou que não pertencem ao PontoAtendimento.
                if (!tipoVisitaDto.getPodeCriarAtendimento() || !m_pontoAtendimento.getListaTipoVisita().contains(tipoVisitaDto)) {
                    continue;
                }

                Boolean v_podeSerCriado = true;
                if (tipoVisitaDto.getScriptExibicao() != null && tipoVisitaDto.getScriptExibicao().getScript() != null && !tipoVisitaDto.getScriptExibicao().getScript().trim().equals("")) {
                    // A single script engine is started lazily, when the first type with a script
                    // appears, and reused for the others.
                    if (v_script == null) {
                        v_script = new AlfwJavaScript();
                        v_script.begin();
                    }

                    // Each type gets its own context object, so a script sees the type being
                    // tested along with the shared screen context.
                    v_script.setContextObj(new ContextoExibicaoTipoVisita(tipoVisitaDto.getDomain(), v_pontoAtendimentoDomain,
                            v_execucaoCicloVisitaDomain, v_planejamentoVisitaDomain,
                            v_ordemServicoDomain, v_solicitacaoEmergencialDomain,
                            m_startedThroughQRCode, v_atendimentoPai));

                    v_script.setJavaScriptCode(tipoVisitaDto.getScriptExibicao().getScript());
                    v_script.run(tipoVisitaDto.getScriptExibicao().getNome());
                    // The script's last result decides whether the type is offered.
                    v_podeSerCriado = v_script.getLasResultAsBoolean();
                }

                if (v_podeSerCriado) {
                    v_ListaTipoVisitaSelecionaveis.add(tipoVisitaDto);
                }
            }

        } finally {
            // The engine is closed even when a refresh or a script throws, and the exception then
            // goes to the caller.
            if (v_script != null)
                v_script.finish();
        }

        return v_ListaTipoVisitaSelecionaveis;
    }

    // endregion

}
