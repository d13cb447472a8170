/*
 * Runs one synchronization pass with the server on the base class's worker thread, after which the
 * base class calls reSchedule to set the next alarm. The pass holds
 * SincronizacaoDados.g_lockSincronizacao, so it never overlaps other code holding that lock. It
 * runs only when the network is available and a server URL is set. The database check, attendance
 * send, position history send and device audit send are each wrapped so that one failure does not
 * stop the rest. The image download and the new-data checks are not wrapped, so an exception in
 * any of them ends the pass early.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos;

import android.app.Application;
import android.util.Log;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.EnviadorAtendimentos;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class EnviarAtendimentosService extends SmartQuestionServiceBase {

    @Override
    protected void executarServico(Application p_application, AuthenticationInfo p_authenticationInfo) {
        // Shared static lock, so this pass and any other synchronization using it run one at a
        // time.
        synchronized (SincronizacaoDados.g_lockSincronizacao) {
            // Envia todos os atendimentos
            if (AlfwUtil.isNetworkAvailable(p_application) && AppUtil.prop().URL_SERVIDOR != null && !AppUtil.prop().URL_SERVIDOR.isEmpty()) {
                try {
                    AppUtil.getAutomaticSync().verificarEnvioBancoDados();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Faz download de imagens para as opcoesEnum
                AppUtil.getAutomaticSync().fazerDownloadImagensOpcaoEnum();
                try {
                    AppUtil.getAutomaticSync().enviarDadosAtendimento();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtil.getAutomaticSync().enviarHistoricoPosicao(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppUtil.getAutomaticSync().enviarAuditoriaDispositivo();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // These three checks run only when the configuration turns on automatic checking
                // for new data.
                if(AppUtil.getConfiguracaoMobile().getVerificarNovosDadosAutomatico()){
                    // Verifica novas solicitações emergenciais
                    AppUtil.getAutomaticSync().verificarNovasSolicitacoesEmergenciais();
                    // Verifica novos planejamentos de visita
                    AppUtil.getAutomaticSync().verificarNovosPlanejamentosVisita();
                    //Verifica novas ordens de serviço
                    AppUtil.getAutomaticSync().verificarNovasOrdensServico();
                }

                // This check runs only when the configuration turns on fetching planning by
                // portfolio.
                if(AppUtil.getConfiguracaoMobile().getBuscarPlanejamentoPorCarteira()){
                    // Verifica se houve alteração plano de visita com base na carteira do dispositivo
                    AppUtil.getAutomaticSync().verificarAlteracaoPlanejamentoVisita();
                }

                // Verifica alteracoes em planejamentos de ciclo
                AppUtil.getAutomaticSync().verificarAlteracaoPlanejamentoCiclo();
            }
        }
    }

    @Override
    protected void reSchedule() {
        // Called from the base class's stopService after each run; it cancels the old alarm and
        // sets the next one.
        EnviadorAtendimentos.getInstance().updateServiceSchedule();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Any Throwable raised while recording the LOW_MEMORY audit event is logged and swallowed,
        // so the low-memory callback always returns normally.
        try {
            new HistoricoAuditoriaDisp(TipoEventoAuditoria.LOW_MEMORY, null);
        } catch (Throwable e) {
            Log.e(EnviarAtendimentosService.class.getSimpleName(), "Falha ao gravar AuditoriaDispositivo para evento LowMemory", e);
        }
    }
}
