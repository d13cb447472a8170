/*
 * Schedules repeated runs of EnviarAtendimentosService through one shared instance, giving the
 * base class the service class and the delay before the next run. The delay comes from the mobile
 * configuration in minutes. It falls back to five minutes when the setting is missing or not
 * positive, and it is capped at one minute when position history is enabled.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.enviadores;

import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.sincronizacao.enviadores.servicos.EnviarAtendimentosService;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

public class EnviadorAtendimentos extends EnviadorSmartQuestionBase {

    /**
     * Default delay of 300000 ms, used when the configured interval is null or not positive.
     */
    private static final int INTERVALO_ENVIO_ATENDIMENTOS = 5 * 60 * 1000;

    /**
     * Created on the first getInstance call and returned on every later call, so start,
     * updateServiceSchedule and stopService all act on the same alarm state.
     */
    private static EnviadorAtendimentos g_instance = null;

    private EnviadorAtendimentos() {

    }

    public static EnviadorAtendimentos getInstance() {
        if (g_instance == null) {
            g_instance = new EnviadorAtendimentos();
        }
        return g_instance;
    }

    @Override
    protected Class<?> getServiceClass() {
        return EnviarAtendimentosService.class;
    }

    @Override
    public int atualizarIntervaloEnvio() {
        ConfiguracaoMobileDto v_configuracaoMobile = AppUtil.getConfiguracaoMobile();

        int v_tempoEsperarConexaoNovamente;
        if (v_configuracaoMobile.getInterEnvioAtendimentos() == null || v_configuracaoMobile.getInterEnvioAtendimentos() <= 0) {
            v_tempoEsperarConexaoNovamente = INTERVALO_ENVIO_ATENDIMENTOS;
        } else {
            // Example: a configured value of 3 gives 3 * 60 * 1000 = 180000 ms.
            v_tempoEsperarConexaoNovamente = v_configuracaoMobile.getInterEnvioAtendimentos() * 60 * 1000;
        }

        // Se a geração de histórico de posição estiver habilitada, usar 1 minuto como
        // intervalo máximo para envio dos atendimentos.
        if (Boolean.TRUE.equals(v_configuracaoMobile.getHabilitarHistoricoPosicao())) {
            // Any positive configured minute count is at least 60000 ms, so with history enabled
            // this returns 60000. For example, a setting of 10 (600000 ms) becomes 60000.
            return Math.min(v_tempoEsperarConexaoNovamente, 1 * 60 * 1000);
        }

        return v_tempoEsperarConexaoNovamente;
    }
}
