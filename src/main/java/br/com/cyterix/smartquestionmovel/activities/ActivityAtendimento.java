/*
 * Runs one visit (atendimento) through its sequence of forms. On resume it checks the GPS setting,
 * then either creates the visit through the controller, optionally capturing a location and
 * checking the minimum distance to the service point, or resumes a visit that already has an oid.
 * Two indexes walk the visit type's form associations, and each step launches ActivityResposta.
 * After the last form it opens the child-points screen and then the final screen, prints a receipt
 * and finishes. Results come back through onActivityResult, keyed by request code, and each one
 * moves the flow forward, moves it back or cancels it. The visit, the indexes and the read-only
 * flag are shared by all steps and survive recreation through the saved instance state.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.GpsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.geometry.GeographicMath;
import br.com.cyterix.alfw.util.geometry.LfwPointDouble;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta.ActivityRespostaResult;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.FormularioDto;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.VersaoFormularioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Has no body view of its own, since getActivityBody returns null. It only coordinates other
 * activities and dialogs, and all of its progress lives in the fields below.
 */
public class ActivityAtendimento extends SmartQuestionBaseActivity<AtendimentoDto> {

    /**
     * Index into getListaRespostasMaes(), the sorted list of saved top-level responses. Starting
     * at -1 lets the first mostrarRespostaSeguinte() move it to 0.
     */
    private int m_indexRespostaAtual = -1;
    /**
     * Index into the visit type's form association list, also starting at -1. It moves together
     * with m_indexRespostaAtual, but when criarFluxoSeguinte skips a hidden form only this index
     * advances, so it can run ahead of the response index.
     */
    private int m_indexFormularioAtual = -1;

    /**
     * The request codes below tell onActivityResult which child screen is returning, and so which
     * branch runs.
     */
    private static final int REQUEST_CODE_MOSTRAR_RESPOSTA_ATUAL = 100;
    private static final int REQUEST_CODE_CRIAR_NOVA_RESPOSTA = 200;
    private static final int REQUEST_CODE_FINAL_ATENDIMENTO = 300;
    private static final int REQUEST_CODE_CRIAR_IMPRESSAO = 400;
    private static final int REQUEST_CODE_ATENDER_FILHOS = 500;

    /**
     * Public result codes a child screen can return. Either one makes onActivityResult cancel this
     * screen whatever the request code was, and 600 also opens the list of unfinished visits
     * first.
     */
    public static final int RESULT_CODE_COPIAR_ATENDIMENTO = 600;
    public static final int RESULT_CODE_COPIAR_ATENDIMENTO_FILHO = 601;

    /**
     * Starts as the draft passed in by the caller. It is then replaced by the controller's result
     * in criarAtendimento, by refreshAtendimento and saveDomain, and by the final screen's result.
     */
    private AtendimentoDto m_atendimento;
    /**
     * Stops iniciar() from running again when onResume fires later. It comes from the launch
     * parameters or from the saved state, and is false when neither has it.
     */
    private Boolean m_jaExecutado;
    /**
     * Set only when startLocationListener succeeds. While it is null, onDestroy has no updates to
     * remove.
     */
    private LocationManager m_locationManager;
    private LocationListener m_locationListener;
    /**
     * Read again from the visit's domain on every mostrarRespostaSeguinte(). When true, the flow
     * only walks the existing responses and never creates new ones.
     */
    private boolean m_somenteLeitura;

    /**
     * Maps each form of the visit type to its current top-level response, or to null when it has
     * none yet. It is built lazily in refreshAtendimento and is not saved in the instance state,
     * so after recreation it is rebuilt on the next refresh.
     */
    private LinkedHashMap<FormularioDto, RespostaDto> m_hashFormularioParaResposta = null;

    /**
     * Used only in onResume, to make the check of m_jaExecutado and the call to iniciar() one
     * atomic step.
     */
    private final Object m_lock = new Object();

    @Override
    protected void createMembers() {
        m_atendimento = (AtendimentoDto) getParameter("m_atendimento");
        m_jaExecutado = (Boolean) getParameter("m_jaExecutado");
        // Launches through startActivity or startActivityForResult never pass this parameter, so a
        // normal start always begins here with false.
        if (m_jaExecutado == null) {
            m_jaExecutado = false;
        }
    }

    @Override
    protected View getActivityBody() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // GPS must be switched on only when it is mandatory and also needed, either for position
        // history or for waiting on GPS before capturing images. If the user accepts, the location
        // settings screen opens; any other answer cancels the visit.
        if (AppUtil.getConfiguracaoMobile().getObrigarAtivarGps()
            && ( AppUtil.getConfiguracaoMobile().getHabilitarHistoricoPosicao()
                    || AppUtil.getConfiguracaoMobile().getAguardarGpsParaCapturarImagem())
            && !AppUtil.isGpsServiceEnabled()) {
            AppUtil.confirm(ActivityAtendimento.this,
                    AlfwUtil.getString(R.string.MENSAGEMATIVARGPS),
                    new ValueCallback<Boolean>() {
                        public void onExecute(Boolean ok) {
                            if(ok != null && ok){
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                            else {
                                ActivityAtendimento.this.finishCanceled();
                            }
                        }
                    });
            // Returning here keeps iniciar() from running while GPS is off. When the user comes
            // back from the settings screen, onResume runs again and repeats the check.
            return;
        }

        synchronized (m_lock) {
            // Once iniciar() has run, later resumes, such as returning from a child screen, do not
            // restart the flow; onActivityResult drives it from then on.
            if (!m_jaExecutado) {
                this.iniciar();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the background listener if one was started, so no fix can arrive after the
        // screen is gone.
        if (m_locationManager != null) {
            m_locationManager.removeUpdates(m_locationListener);
        }
    }

    /**
     * Shows the wait dialog before launching. The visit goes under the key "m_atendimento", which
     * createMembers reads back.
     */
    public static void startActivity(BaseActivity<?> p_activityCaller,
                                     AtendimentoDto p_atendimento) {
        AlfwUtil.showWaitDialog();

        HashMap<String, Serializable> extras = new HashMap<String, Serializable>();
        extras.put("m_atendimento", p_atendimento);
        startActivity(p_activityCaller, ActivityAtendimento.class, extras);
    }

    /**
     * Same as startActivity, but the caller gets a result back. getResultFromActivityIntent reads
     * the returned visit from it.
     */
    public static void startActivityForResult(BaseActivity<?> p_activityCaller,
                                              AtendimentoDto p_atendimento, int p_requestCode) {
        AlfwUtil.showWaitDialog();

        HashMap<String, Serializable> extras = new HashMap<String, Serializable>();
        extras.put("m_atendimento", p_atendimento);
        startActivityForResult(p_activityCaller, ActivityAtendimento.class,
                extras, p_requestCode);
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil
                .getString(R.string.ACTIVITY_ATENDIMENTO_TITLE);
    }

    /**
     * Marks the flow as started before doing any work, so an exception cannot cause a retry on the
     * next resume. A visit without an oid is new: it captures a location only when both the visit
     * type and the mobile configuration ask for it. A visit with an oid goes straight to its
     * forms.
     */
    public void iniciar() {

        m_jaExecutado = true;

        try {
            if (m_atendimento.getOid() == null) {
                if (m_atendimento.getTipoVisita()
                        .getCapturarLocalizacaoAtendimento()
                        && AppUtil.getConfiguracaoMobile()
                        .getCapturarLocalizacaoAtendimentos()) {
                    iniciarAtendimentoComGps();
                } else {
                    criarAtendimento(null, false, m_atendimento.getIniciadoViaQRCode(), m_atendimento.getDataInicio());
                }
            } else {
                iniciarExecucaoFormularios();
            }
        } catch (Exception e) {
            // Any failure while starting is reported, and the screen is cancelled once the user
            // dismisses the message.
            AlfwUtil.treatException(ActivityAtendimento.this, e,
                    new ValueCallback<Void>() {
                        public void onExecute(Void result) {
                            finishCanceled();
                        }
                    });
        }
    }

    /**
     * Checks the minimum distance only when that check is enabled and a distance is configured.
     * With background-only capture, the visit is created at once without a location and the
     * listener fills the coordinates in later. Otherwise a one-shot capture decides how the visit
     * is created.
     */
    public void iniciarAtendimentoComGps() throws Exception {
        final boolean v_verificarDistanciaMinima = AppUtil
                .getConfiguracaoMobile()
                .getHabilitarDistMinimaAtendimento()
                && AppUtil.getConfiguracaoMobile()
                .getDistanciaMinimaAtendimento() != null;

        if (!AppUtil.getConfiguracaoMobile()
                .getCapLocAtendimentoApenasSegundoPlano()) {

            // The last argument passes the configuration flag that allows network-based location.
            GpsUtil.captureOnce(ActivityAtendimento.this,
                    new ValueCallback<Location>() {

                        @Override
                        public void onExecute(Location p_localizacaoAtual) {

                            // Without a fix, impedirAtendimentoForaDistanciaMininima(false) either
                            // blocks the visit (shows the message, then cancels) or returns false,
                            // and the final else creates the visit without coordinates.
                            if(p_localizacaoAtual == null && impedirAtendimentoForaDistanciaMininima(false)){
                                return;
                            }
                            else if ( p_localizacaoAtual != null
                                && m_atendimento.getPontoAtendimento()
                                                .getLatitude() != null
                                && v_verificarDistanciaMinima){
                                verificarDistanciaMinima(p_localizacaoAtual);
                            }
                            else {
                                ActivityAtendimento.this.criarAtendimento(p_localizacaoAtual, false, m_atendimento.getIniciadoViaQRCode(), m_atendimento.getDataInicio());
                            }

                            // Without an immediate fix, keep listening in the background
                            if (p_localizacaoAtual == null) {
                                startLocationListener(v_verificarDistanciaMinima);

                            }
                        }

                        // Compares the distance in meters, strictly, with the configured value.
                        // For example, with 200 configured, 250.4 m counts as outside and 200.0 m
                        // does not. Outside the distance, the visit is either blocked or created
                        // only after the user confirms, in which case p_confirmouLonge is true so
                        // the controller knows.
                        private void verificarDistanciaMinima(final Location p_localizacaoAtual) {
                            if (calcularDistancia(p_localizacaoAtual) > AppUtil.getConfiguracaoMobile()
                                    .getDistanciaMinimaAtendimento().intValue()) {

                                if(impedirAtendimentoForaDistanciaMininima(true)){
                                    return;
                                }

                                AlfwUtil.confirm(
                                        ActivityAtendimento.this,
                                        AlfwUtil.getString(
                                                R.string.ACTIVITY_ATENDIMENTO_CONFIRMACAO_ATENDIMENTO_FORA_DA_DISTANCIA_MINIMA,
                                                AppUtil.getConfiguracaoMobile().getDistanciaMinimaAtendimento()
                                        ),
                                        new ValueCallback<Boolean>() {
                                            @Override
                                            public void onExecute(
                                                    Boolean p_continuar) {
                                                // A dismissed dialog can pass a null p_continuar
                                                // here, and unboxing it would throw inside the
                                                // callback.
                                                if (p_continuar) {
                                                    ActivityAtendimento.this
                                                            .criarAtendimento(
                                                                    p_localizacaoAtual,
                                                                    true, m_atendimento.getIniciadoViaQRCode(), m_atendimento.getDataInicio());
                                                } else {
                                                    finishCanceled();
                                                }
                                            }
                                        }
                                );
                            } else {
                                ActivityAtendimento.this.criarAtendimento(p_localizacaoAtual, false, m_atendimento.getIniciadoViaQRCode(), m_atendimento.getDataInicio());
                            }
                        }


                        // Blocks when either the global configuration or the visit type forbids
                        // visits out of range. The message depends on whether the point was too
                        // far away or the location was unknown. Returning true tells the caller to
                        // stop, and the cancel itself happens only after the user dismisses the
                        // message.
                        private boolean impedirAtendimentoForaDistanciaMininima(boolean pForaDistanciaMinima){
                            if(AppUtil.getConfiguracaoMobile().getImpedirAtendimentoForaDistancia()
                                    || m_atendimento.getTipoVisita().getImpedirAtendimentoForaDistancia()){

                                String mensagem = pForaDistanciaMinima ? AlfwUtil.getString(
                                        R.string.ACTIVITY_ATENDIMENTO_IMPEDIMENTO_ATENDIMENTO_FORA_DA_DISTANCIA_MINIMA,
                                        AppUtil.getConfiguracaoMobile().getDistanciaMinimaAtendimento())
                                        : AlfwUtil.getString(
                                        R.string.ACTIVITY_ATENDIMENTO_IMPEDIMENTO_ATENDIMENTO_lOCALIZACAO_INDETERMINADA);

                                AlfwUtil.say(ActivityAtendimento.this,
                                        mensagem,
                                        new ValueCallback<Void>() {
                                            public void onExecute(
                                                    Void result) {
                                                ActivityAtendimento.this
                                                        .finishCanceled();
                                            }
                                        }
                                );
                                return true;
                            }
                            return false;
                        }
                    }, AppUtil.getConfiguracaoMobile()
                            .getUtilizarLocalizacaoRede());
        } else {
            // The listener reads m_atendimento only when a fix arrives, so it updates whichever
            // visit the field holds at that moment. Normally that is the one criarAtendimento has
            // just created.
            startLocationListener(v_verificarDistanciaMinima);

            ActivityAtendimento.this.criarAtendimento(null, false, m_atendimento.getIniciadoViaQRCode(), m_atendimento.getDataInicio());
        }

    }
    /**
     * Starts a listener that handles a single fix: it records the coordinates on the visit, flags
     * a distance alarm if needed and saves. Unlike the foreground check, a late fix can never
     * block or cancel the visit.
     */
    private void startLocationListener(final boolean p_verificarDistanciaMinima) {
        m_locationListener = new LocationListener() {

            @Override
            public void onStatusChanged(String provider, int status,
                                        Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onLocationChanged(Location location) {
                // Unregisters on the first callback, so only one fix is ever applied.
                m_locationManager.removeUpdates(m_locationListener);

                if (m_atendimento == null) {
                    return;
                }

                Date dataGPS = null;

                // Only fixes from the "gps" provider carry a timestamp. A network fix still sets
                // the coordinates but sets dataGps to null.
                if (location.getProvider().equals("gps")) {
                    dataGPS = new Date(location.getTime());
                    Log.e("GPS_ATENDIMENTO", location.getProvider()
                            + " - "
                            + AlfwDateUtil.format(dataGPS, AlfwDateFormat.DDMMYYYYHHMMSS));
                }

                m_atendimento.setLatitude(location.getLatitude());
                m_atendimento.setLongitude(location.getLongitude());
                m_atendimento.setDataGps(dataGPS);

                // The visit already exists by now, so being too far only raises the alarm flag.
                // The flag is never cleared here.
                if (m_atendimento.getPontoAtendimento().getLatitude() !=  null && p_verificarDistanciaMinima
                        && calcularDistancia(location) > AppUtil.getConfiguracaoMobile()
                        .getDistanciaMinimaAtendimento().intValue()) {
                    m_atendimento.setAlarmeDistanciaMinima(true);
                }

                try {
                    AppUtil.getController().saveDomain(m_atendimento);
                } catch (Exception e) {
                    // A failed save is reported without a callback, so the flow carries on.
                    AlfwUtil.treatException(ActivityAtendimento.this, e,false, null);
                }
            }
        };

        try {
            // If starting the capture throws, m_locationManager stays null and onDestroy skips the
            // removal.
            m_locationManager = GpsUtil.captureInBackground(ActivityAtendimento.this, 1000, 0,
                    m_locationListener);
        } catch (Exception e) {
            AlfwUtil.treatException(ActivityAtendimento.this, e,false, null);
        }
    }

    /**
     * Returns the distance in meters from the fix to the service point. Both points are built
     * longitude first, then latitude. Every caller first checks that the service point has a
     * latitude.
     */
    private double calcularDistancia(Location p_localizacaoAtual){
        return GeographicMath.distanceBetweenPointsInMeters(
                new LfwPointDouble(p_localizacaoAtual.getLongitude(),
                        p_localizacaoAtual.getLatitude()),
                new LfwPointDouble(m_atendimento.getPontoAtendimento().getLongitude(), m_atendimento.getPontoAtendimento().getLatitude())
        );
    }

    /**
     * Turns the draft visit into a persisted one. Coordinates and the GPS time come from the fix
     * when there is one and stay null otherwise. The controller receives the draft's links to
     * cycle, plan, order, campaign, parent and face validation.
     */
    private void criarAtendimento(Location p_localizacaoAtual, boolean p_confirmouLonge, Boolean p_IniciadoViaQr, Date p_inicioAtendimento) {

        Date dataGPS = null;
        Double latitude = null;
        Double longitude = null;

        try {

            if(p_localizacaoAtual != null){
                latitude = p_localizacaoAtual.getLatitude();
                longitude = p_localizacaoAtual.getLongitude();

                // Uses the same rule as the background listener: only the "gps" provider supplies
                // dataGps.
                if (p_localizacaoAtual.getProvider().equals("gps")) {
                    dataGPS = new Date(p_localizacaoAtual.getTime());
                    Log.e("GPS_ATENDIMENTO",
                            p_localizacaoAtual.getProvider()
                                    + " - "
                                    + AlfwDateUtil.format(dataGPS, AlfwDateFormat.DDMMYYYYHHMMSS));
                }
            }

            // The draft is replaced by the controller's visit, so every later step works on the
            // created record.
            m_atendimento = AppUtil.getController().iniciarAtendimento(
                    m_atendimento.getTipoVisita(),
                    m_atendimento.getPontoAtendimento(),
                    longitude,
                    latitude,
                    dataGPS,
                    AppUtil.getLoggedUser(),
                    p_confirmouLonge,
                    p_IniciadoViaQr,
                    p_inicioAtendimento,
                    m_atendimento.getExecucaoCicloVisita(),
                    m_atendimento.getSolicitacaoEmergencial(),
                    m_atendimento.getPlanejamentoVisita(),
                    m_atendimento.getOrdemServico(),
                    m_atendimento.getCampanha(),
                    m_atendimento.getAtendimentoPai(),
                    m_atendimento.getIsIdentical(),
                    m_atendimento.getConfidence(),
                    m_atendimento.getErroValidacaoFace(),
                    m_atendimento.getValidarPosteriormente(),
                    m_atendimento.getFotoAtendimentoPonto()
            );

            // Forms start only after creation succeeds. On failure the catch cancels the screen,
            // and no form is ever opened.
            iniciarExecucaoFormularios();

        } catch (Exception e) {
            AlfwUtil.treatException(ActivityAtendimento.this, e,
                    new ValueCallback<Void>() {

                        @Override
                        public void onExecute(Void arg0) {
                            ActivityAtendimento.this.finishCanceled();
                        }
                    });
        }
    }

    /**
     * New and resumed visits share this entry. The first advance moves both indexes from -1 to 0.
     */
    private void iniciarExecucaoFormularios() throws Exception {
        mostrarRespostaSeguinte();
    }

    private void refreshAtendimento() throws Exception {
        // Reloads the visit with the listed paths loaded: the associations and their forms and
        // scripts, the child flags, the responses with their groups, versions and forms, and the
        // statuses. The code below and the flow methods read these paths.
        m_atendimento = AppUtil.getController().refreshDomain(
                m_atendimento,
                AtendimentoDto.FIELD.TIPOVISITA()
                        .LISTAASSOCIACAOTIPOVISITAFORMULARIO()
                        .FORMULARIO().VERSAOATIVA().FORMULARIO(),
                AtendimentoDto.FIELD.TIPOVISITA()
                        .LISTAASSOCIACAOTIPOVISITAFORMULARIO()
                        .SCRIPTCRITERIO(),
                AtendimentoDto.FIELD.TIPOVISITA()
                        .OBRIGATORIOATENDERFILHOS(),
                AtendimentoDto.FIELD.TIPOVISITA()
                        .INICIARATENDIMENTOPROXIMOFILHOAUTOMATICO(),
                AtendimentoDto.FIELD.PONTOATENDIMENTO()
                        .POSSUIFILHO(),
                AtendimentoDto.FIELD.LISTARESPOSTA()
                        .RESPOSTAGRUPO(),
                AtendimentoDto.FIELD.LISTARESPOSTA()
                        .EHRESPOSTAFORMULARIO(),
                AtendimentoDto.FIELD.LISTARESPOSTA()
                        .VERSAOFORMULARIO().FORMULARIO(),
                AtendimentoDto.FIELD.LISTARESPOSTA()
                        .TIPOVISITAFORMULARIO().FORMULARIO(),
                AtendimentoDto.FIELD.ATENDIMENTOPAI()
                        .STATUSATENDIMENTO(),
                AtendimentoDto.FIELD.STATUSATENDIMENTO()
        );

        // Built only once, with one null entry per associated form in association order. Later
        // refreshes only overwrite values, so keys are never added or dropped again.
        if (m_hashFormularioParaResposta == null) {
            m_hashFormularioParaResposta = new LinkedHashMap<FormularioDto, RespostaDto>();
            for (TipoVisitaFormularioDto associacao : m_atendimento
                    .getTipoVisita()
                    .getListaAssociacaoTipoVisitaFormulario()) {
                m_hashFormularioParaResposta.put(associacao.getFormulario(),
                        null);
            }
        }

        // Keys each top-level response by the form of its version. This matches the association
        // keys even when the response was made on an older version of the same form.
        for (RespostaDto resposta : getListaRespostasMaes()) {
            m_hashFormularioParaResposta.put(resposta.getVersaoFormulario()
                    .getFormulario(), resposta);
        }
    }

    /**
     * Chooses the next step from m_indexFormularioAtual compared with the association count n. For
     * example, with n = 3, indexes 0 to 2 handle a form, 3 opens the child-points screen or the
     * final screen, and 4 (reached after children return OK) opens the final screen.
     */
    private void criarFluxoSeguinte() throws Exception {

        if (m_indexFormularioAtual > m_atendimento.getTipoVisita()
                .getListaAssociacaoTipoVisitaFormulario()
                .size()) {

            ActivityFinalAtendimento.startActivityForResult(
                    ActivityAtendimento.this, m_atendimento,
                    m_somenteLeitura, REQUEST_CODE_FINAL_ATENDIMENTO);

        } else if (m_indexFormularioAtual == m_atendimento.getTipoVisita()
                .getListaAssociacaoTipoVisitaFormulario()
                .size()) {
            // The child-points screen is shown only when the visit type allows children and the
            // point actually has some.
            if (m_atendimento.getTipoVisita().getPermitirAtenderFilhos()
                    && m_atendimento.getPontoAtendimento().getPossuiFilho()) {
                ActivityAtendimentoPontosFilhos.startActivityForResult(
                        ActivityAtendimento.this, m_atendimento,
                        REQUEST_CODE_ATENDER_FILHOS, m_somenteLeitura);
            } else {
                ActivityFinalAtendimento.startActivityForResult(
                        ActivityAtendimento.this, m_atendimento,
                        m_somenteLeitura, REQUEST_CODE_FINAL_ATENDIMENTO);
            }
        } else {

            // There is one association per form position, so the current index picks the form to
            // handle.
            final TipoVisitaFormularioDto associacao = m_atendimento.getTipoVisita()
                                                                    .getListaAssociacaoTipoVisitaFormulario()
                                                                    .get(m_indexFormularioAtual);

            final RespostaDto respostaAtual = m_hashFormularioParaResposta
                    .get(associacao.getFormulario());



            // Form hidden by its criteria script: discard any previous answer and skip it
            if (associacao.getScriptCriterio() != null && !(AppUtil.getController().exibirFormulario(associacao, m_atendimento))) {
                if(respostaAtual != null){
                    m_atendimento.getListaResposta().remove(respostaAtual);
                    AppUtil.getController().deleteDomain(respostaAtual);
                    m_hashFormularioParaResposta.put(associacao.getFormulario(), null);
                }

                // Only the form index advances. The deleted response is gone from
                // getListaRespostasMaes(), so the response index still points at the next saved
                // response.
                m_indexFormularioAtual++;
                criarFluxoSeguinte();
            }

            else if (respostaAtual == null) {
                // Tells the response screen whether this is the last form, following
                // ehUltimoFormulario's rule.
                criarNovaResposta(associacao, ehUltimoFormulario());
            } else {
                mostrarRespostaAtual();
            }
        }
    }

    /**
     * True only at the last association with a point that has no children. For example, n = 3 and
     * index 2 with no children gives true, and with children it gives false.
     */
    private boolean ehUltimoFormulario() {
        return m_indexFormularioAtual == m_atendimento.getTipoVisita()
                .getListaAssociacaoTipoVisitaFormulario().size() - 1
                && !m_atendimento.getPontoAtendimento()
                .getPossuiFilho();
    }

    /**
     * Steps both indexes back. Going below 0 means leaving before the first form. If the visit is
     * editable and must be finished, the user chooses between deleting the visit and cancelling,
     * or staying. Otherwise the screen simply cancels.
     */
    private void mostrarRespostaAnterior() throws Exception {
        m_indexRespostaAtual--;
        m_indexFormularioAtual--;

        if (m_indexRespostaAtual < 0) {
            if (!m_somenteLeitura
                    && m_atendimento.getTipoVisita()
                    .getFinalizacaoObrigatoria()) {
                AlfwUtil.confirm(
                        this,
                        AlfwUtil.getString(R.string.FLUXO_EXECUCAO_ATENDIMENTO_CONFIRMAR_CANCELAR_ATENDIMENTO),
                        new ValueCallback<Boolean>() {
                            @Override
                            public void onExecute(Boolean result) {
                                try {
                                    if (result) {
                                        AppUtil.getController().deleteDomain(
                                                m_atendimento);
                                        ActivityAtendimento.this
                                                .finishCanceled();
                                    } else {
                                        // Declining moves both indexes from -1 back to 0 and shows
                                        // the first step again.
                                        mostrarRespostaSeguinte();
                                    }
                                } catch (Exception e) {
                                    AlfwUtil.treatException(ActivityAtendimento.this, e, null);
                                }
                            }
                        });
            } else {
                finishCanceled();
            }
        } else {
            // Going back shows the saved response at the new index directly, without running the
            // form's criteria script again.
            mostrarRespostaAtual();
        }
    }



    /**
     * Every forward step refreshes the visit and reads the read-only flag again before deciding
     * what to show.
     */
    private void mostrarRespostaSeguinte() throws Exception {
        m_indexRespostaAtual++;
        m_indexFormularioAtual++;
        refreshAtendimento();

        m_somenteLeitura = m_atendimento.getDomain().getSomenteLeitura();



        if(!m_somenteLeitura)
            criarFluxoSeguinte();
        else {
            // In read-only mode the flow walks only the saved responses. For example, with 2
            // responses it shows indexes 0 and 1, and at 2 it either finishes or opens the child
            // points.
            if (m_indexRespostaAtual == getListaRespostasMaes().size()) {
                if (!m_atendimento.getPontoAtendimento().getPossuiFilho()) {
                    super.finishSuccess(m_atendimento);
                } else {
                    ActivityAtendimentoPontosFilhos.startActivityForResult(
                            ActivityAtendimento.this, m_atendimento,
                            REQUEST_CODE_ATENDER_FILHOS, m_somenteLeitura);
                }
            } else {
                mostrarRespostaAtual();
            }
        }
    }

    /**
     * Collects the top-level responses: no group and not marked as a form response, where a null
     * mark counts as not marked. The list is rebuilt and sorted on every call, so it always
     * reflects the current m_atendimento.
     */
    List<RespostaDto> getListaRespostasMaes() {
        List<RespostaDto> listaRespostas = new ArrayList<RespostaDto>();
        for (RespostaDto resposta : m_atendimento.getListaResposta()) {
            if (resposta.getRespostaGrupo() == null
                    && (resposta.getEhRespostaFormulario() == null || !resposta
                    .getEhRespostaFormulario())) {
                listaRespostas.add(resposta);
            }
        }

        // Sorts by association sequence when both responses have one, otherwise by original oid
        // when both have one, otherwise treats them as equal. Collections.sort is stable, so equal
        // pairs keep their list order.
        Collections.sort(listaRespostas, new Comparator<RespostaDto>() {
            public int compare(RespostaDto o1, RespostaDto o2) {
                if (o1.getTipoVisitaFormulario() != null
                        && o2.getTipoVisitaFormulario() != null) {
                    return o1.getTipoVisitaFormulario().getSequencia()
                            .compareTo(
                                    o2.getTipoVisitaFormulario().getSequencia());
                } else if (o1.getOriginalOid() != null
                        && o2.getOriginalOid() != null) {
                    return o1.getOriginalOid().compareTo(o2.getOriginalOid());
                } else {
                    return 0;
                }
            }
        });

        return listaRespostas;
    }

    /**
     * Builds an unsaved top-level response for this association, using the form's active version
     * and linking it to the visit. The response screen is opened not read-only and reports back
     * under REQUEST_CODE_CRIAR_NOVA_RESPOSTA.
     */
    private void criarNovaResposta(TipoVisitaFormularioDto tipoVisitaFormulario,
                                   Boolean ultimoFormulario) {

        VersaoFormularioDto versao = tipoVisitaFormulario.getFormulario().getVersaoAtiva();

        RespostaDto respostaMae = new RespostaDto();

        respostaMae.setTipoVisitaFormulario(tipoVisitaFormulario);
        respostaMae.setVersaoFormulario(versao);
        respostaMae.setEhRespostaFormulario(false);
        respostaMae.setAtendimento(m_atendimento);

        ActivityResposta.startActivityForResult(ActivityAtendimento.this,
                respostaMae, null, null, false, REQUEST_CODE_CRIAR_NOVA_RESPOSTA,
                false, ultimoFormulario);
    }

    private void mostrarRespostaAtual() throws Exception {

        // If there is no saved response at this index, both indexes step back and then forward
        // again. The net position is unchanged, but the step is decided afresh after a refresh,
        // usually by opening a new response.
        if (getListaRespostasMaes().size() <= m_indexRespostaAtual) {
            m_indexFormularioAtual--;
            m_indexRespostaAtual--;
            mostrarRespostaSeguinte();
        } else {
            // The list is built again here rather than reused. It reflects the same m_atendimento
            // as the size check above.
            ActivityResposta.startActivityForResult(
                    this,
                    getListaRespostasMaes().get(m_indexRespostaAtual),
                    null,
                    null,
                    m_somenteLeitura,
                    REQUEST_CODE_MOSTRAR_RESPOSTA_ATUAL, false,
                    ehUltimoFormulario());
        }
    }

    /**
     * Saves everything the flow needs to continue after recreation, except the form map and the
     * location listener.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("m_jaExecutado", m_jaExecutado);
        outState.putSerializable(
                "m_atendimento", m_atendimento);
        outState.putInt("m_indexRespostaAtual",
                m_indexRespostaAtual);
        outState.putInt("m_indexFormularioAtual",
                m_indexFormularioAtual);
        outState.putBoolean("m_somenteLeitura", m_somenteLeitura);
    }

    /**
     * Runs after createMembers, so the restored values override the launch parameters.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        m_jaExecutado = (Boolean) savedInstanceState
                .getSerializable("m_jaExecutado");
        m_atendimento = (AtendimentoDto) savedInstanceState
                .getSerializable("m_atendimento");
        m_indexFormularioAtual = savedInstanceState
                .getInt("m_indexFormularioAtual");
        m_indexRespostaAtual = savedInstanceState
                .getInt("m_indexRespostaAtual");
        m_somenteLeitura = savedInstanceState.getBoolean("m_somenteLeitura");
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        AlfwUtil.setCurrentActivity(this);

        try {

            // Copy results are checked before the request code, so they cancel the flow whichever
            // child screen returned them.
            if(resultCode == RESULT_CODE_COPIAR_ATENDIMENTO){

                ActivityAtendimentoNaoFinalizados.startActivity(ActivityAtendimento.this);
                finishCanceled();
                return;
            }else if(resultCode == RESULT_CODE_COPIAR_ATENDIMENTO_FILHO){

                finishCanceled();
                return;
            }

            // A response that was saved without being finished closes the visit flow. A finished
            // one advances. A non-OK result refreshes first, because the response screen may have
            // changed the responses, and then steps back.
            if (requestCode == REQUEST_CODE_MOSTRAR_RESPOSTA_ATUAL) {
                if (resultCode == Activity.RESULT_OK) {

                    ActivityRespostaResult result = ActivityResposta
                            .getResultFromActivityIntent(intent);

                    if(result.getSalvouSemFinalizar()){
                        finishCanceled();
                    }else {
                        mostrarRespostaSeguinte();
                    }
                } else {
                    refreshAtendimento();
                    mostrarRespostaAnterior();
                }
            } else if (requestCode == REQUEST_CODE_CRIAR_NOVA_RESPOSTA) {

                // A cancelled new response steps back without refreshing. Nothing was saved, so
                // the response list has not changed.
                if (resultCode == Activity.RESULT_OK) {

                    try {
                        ActivityRespostaResult respostaExecutado = ActivityResposta.getResultFromActivityIntent(intent);

                        if (respostaExecutado.getSalvouSemFinalizar()) {
                            finishCanceled();
                        } else {
                            mostrarRespostaSeguinte();
                        }
                    }catch(Exception e){
                        AlfwUtil.treatException(ActivityAtendimento.this, e, null);
                    }
                } else {
                    mostrarRespostaAnterior();
                }
            } else if (requestCode == REQUEST_CODE_FINAL_ATENDIMENTO) {
                // The final screen returns the updated visit, which replaces m_atendimento before
                // the receipt step.
                if (resultCode == Activity.RESULT_OK) {
                    m_atendimento = ActivityFinalAtendimento
                            .getResultFromActivityIntent(intent);

                    imprimirRecibo();
                } else {
                    mostrarRespostaAnterior();
                }
            } else if (requestCode == REQUEST_CODE_CRIAR_IMPRESSAO) {

                // Any result other than OK from the print screen sets the unprinted-receipt alarm.
                // Either way the visit is saved and an audit entry is written, with an empty
                // printer nickname when none came back, before finishing.
                if (resultCode == RESULT_OK) {
                    m_atendimento.setAlarmeReciboNaoImpresso(false);
                }
                else{
                    m_atendimento.setAlarmeReciboNaoImpresso(true);
                }

                m_atendimento = AppUtil.getController().saveDomain(m_atendimento);

                Atendimento atd = (Atendimento) DtoUtil.GetDomain(m_atendimento);

                String impressaApelidoImpressora = BaseActivity.getResultFromActivityIntent(intent);

                HistoricoAuditoriaDisp.criarAtendimentoAudit(atd,
                        "1V Recibo - Impresso? "+((resultCode == RESULT_OK)? true: false),
                        false,
                        impressaApelidoImpressora == null ? "" : impressaApelidoImpressora);

                finishSuccess(m_atendimento);
            } else if (requestCode == REQUEST_CODE_ATENDER_FILHOS) {
                // Read-only visits finish right after the child points. Editable ones advance,
                // which takes the form index past n and so opens the final screen.
                if (resultCode == Activity.RESULT_OK) {

                    ActivityRespostaResult result = ActivityResposta
                            .getResultFromActivityIntent(intent);

                    if (m_somenteLeitura) {
                        super.finishSuccess(m_atendimento);
                        return;
                    } else {

                        if(result.getSalvouSemFinalizar()){
                            super.finishCanceled();
                        }else {

                            mostrarRespostaSeguinte();
                        }
                    }
                } else {
                    mostrarRespostaAnterior();
                }
            }
        } catch (Exception e) {
            // Any exception in the routing above is reported, and the screen cancels once the
            // message is dismissed.
            AlfwUtil.treatException(ActivityAtendimento.this, e,
                    new ValueCallback<Void>() {
                        public void onExecute(Void arg0) {
                            finishCanceled();
                        }
                    });
        }
    }

    /**
     * When configured to return to the menu, it sets a boolean in the private
     * "ACTIVITY_ATENDIMENTO" preferences before finishing. apply() writes the value
     * asynchronously.
     */
    @Override
    public void finishSuccess(AtendimentoDto p_atendimento) {

        if(AppUtil.getConfiguracaoMobile().getVoltarAoMenuAposAtendimento()) {
            SharedPreferences v_sharedPrefs = super.getSharedPreferences("ACTIVITY_ATENDIMENTO", Context.MODE_PRIVATE);
            SharedPreferences.Editor v_editor = v_sharedPrefs.edit();
            v_editor.putBoolean("ActivityListaAtendimentos.BACK_ATENDIMENTO_MENU", true);
            v_editor.apply();
        }

        super.finishSuccess(p_atendimento);
    }

    /**
     * Converts the DTO to its domain object to ask whether the visit type has a receipt to print.
     * Without one the flow finishes at once. Outside debug mode a failure is rethrown to
     * onActivityResult, which cancels. In debug mode it leads to editarScript instead.
     */
    private void imprimirRecibo() throws Exception {
        try {

            Atendimento atendimento = (Atendimento) DtoUtil.GetDomain(m_atendimento);

            if(atendimento.getTipoVisita().possuiReciboParaImpressao()) {

                ActivityPrintTemplate.startActivityForResult(this,
                        m_atendimento,
                        AppUtil.getConfiguracaoMobile().getHabilitarImpressao(),
                        null,
                        REQUEST_CODE_CRIAR_IMPRESSAO);
            }
            else{
                finishSuccess(m_atendimento);
            }
        } catch (Exception e) {
            if (!AppUtil.getConfiguracaoMobile().getModoDebug()) {
                throw e;
            }
            AlfwUtil.treatException(ActivityAtendimento.this, e,
                    new ValueCallback<Void>() {
                        @Override
                        public void onExecute(Void result) {
                            editarScript();
                        }
                    });

        }
    }

    /**
     * Downloads the scripts again, then retries the receipt after the user confirms. If the retry
     * fails it calls itself again, so in debug mode the loop lasts until printing succeeds or the
     * download fails, which cancels.
     */
    protected void editarScript() {

        try {
            AppUtil.baixarScripts();
            AlfwUtil.say(this, "Aguarde a mensagem de sincroniza\u00c3\u00a7\u00c3\u00a3o do script com o servidor e clique em OK para executar novamente!", new ValueCallback<Void>() {

                @Override
                public void onExecute(Void result) {
                    try {
                        imprimirRecibo();
                    } catch (Exception e) {
                        editarScript();
                    }
                }
            });
        } catch (Exception e) {
            AlfwUtil.treatException(ActivityAtendimento.this, e,
                    new ValueCallback<Void>() {
                        public void onExecute(Void arg0) {
                            finishCanceled();
                        }
                    });
        }
    }

    /**
     * Every call to finish, whether from success or cancel paths, also runs the kiosk check.
     */
    @Override
    public void finish() {
        super.finish();
        executarVerificacaoKiosque();
    }

    protected void executarVerificacaoKiosque() {
        // In kiosk mode the app's home screen is shown again once this screen closes.
        if (AppUtil.getConfiguracaoMobile().getModoKiosqueHabilitado()) {
            AppUtil.exibirTelaInicialModoKiosque();
        }
    }

    /**
     * Reads back the visit that finishSuccess returned, for callers that used
     * startActivityForResult.
     */
    public static AtendimentoDto getResultFromActivityIntent(
            Intent intent) {
        return (AtendimentoDto) BaseActivity
                .getResultFromActivityIntent(intent);
    }
}
