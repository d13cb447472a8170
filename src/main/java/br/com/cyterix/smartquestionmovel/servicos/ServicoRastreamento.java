/*
 * A started Android service that turns location fixes into position-history records. The static
 * start, stop, restart and tryStart helpers drive it through the application context. onCreate
 * registers the instance as listener on the GPS provider, and on the network provider when the
 * configuration allows it; onDestroy removes those registrations. The static g_executando flag is
 * true between onCreate and onDestroy, so other code can check whether tracking runs without
 * binding. Each accepted fix, and each provider loss, goes through registrar, which reads the
 * configuration and the users again on every call before handing the data to the controller.
 */
package br.com.cyterix.smartquestionmovel.servicos;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.generated.ConfiguracaoMobileDto;
import br.com.cyterix.smartquestionmovel.generated.UsuarioDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

/**
 * Records the device position as HistoricoPosicao from LocationManager updates, while the mobile
 * configuration enables the position history. Updates come every interEnvioCoordenada minutes
 * (1 when unset) and after a move of variacaoMinimaRastreamentoMetros; fixes less precise than
 * precisaoMaximaRastreamentoMetros are dropped. Nothing is recorded outside the
 * calendarioCapturaPosicao working hours, without an open work day when
 * interHistPosicaoDiaTrabalho is set, or without a logged user when rastrearApenasLogado is set.
 * Stopping broadcasts LOCATION_SERVICE_STOPPED.
 */
public class ServicoRastreamento extends Service implements LocationListener {
	private static final String TAG = "ServicoRastreamento";

	/**
	 * Static, so it is shared by all code in the process; set at the end of onCreate and cleared
	 * in onDestroy.
	 */
	private static boolean g_executando = false;
	private LocationManager m_locationManager;

	public static void start() {
		Context v_context = AlfwUtil.getApplicationContext();
		v_context.startService(new Intent(v_context, ServicoRastreamento.class));
	}

	/**
	 * Starts only when the position history is enabled and location is permitted. A failure to
	 * start is only logged.
	 */
	public static void tryStart() {
		try {
			if (Boolean.TRUE.equals(AppUtil.getConfiguracaoMobile().getHabilitarHistoricoPosicao())
					&& AlfwUtil.checkPermission(AlfwUtil.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
				start();
			}
		} catch (Exception e) {
			Log.e(TAG, "Erro ao iniciar o rastreamento", e);
		}
	}

	public static void stop() {
		Context v_context = AlfwUtil.getApplicationContext();
		v_context.stopService(new Intent(v_context, ServicoRastreamento.class));
	}

	public static void restart() {
		stop();
		// tryStart rather than start, so a restart checks the history flag and the permission
		// again.
		tryStart();
	}

	public static boolean isExecutando() {
		return g_executando;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ConfiguracaoMobileDto v_configuracao = AppUtil.getConfiguracaoMobile();
		Integer v_minutos = v_configuracao.getInterEnvioCoordenada();
		// Minutes to milliseconds; a null or non-positive setting counts as 1 minute. Example: 5
		// gives 5 * 60 * 1000 = 300000 ms, and 0 gives 60000 ms.
		long v_intervalo = (v_minutos == null || v_minutos <= 0 ? 1 : v_minutos) * 60 * 1000L;
		Integer v_metros = v_configuracao.getVariacaoMinimaRastreamentoMetros();
		// A null distance becomes 0, so updates are then limited by time only.
		float v_distancia = v_metros == null ? 0 : v_metros;

		m_locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		for (String v_provider : m_locationManager.getAllProviders()) {
			// Other providers, such as the passive one, are never registered.
			if (v_provider.equals(LocationManager.GPS_PROVIDER)
					|| (v_provider.equals(LocationManager.NETWORK_PROVIDER) && Boolean.TRUE.equals(v_configuracao.getUtilizarLocalizacaoRede()))) {
				// tryStart checks the location permission before starting; start alone does not.
				m_locationManager.requestLocationUpdates(v_provider, v_intervalo, v_distancia, this);
			}
		}
		g_executando = true;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed, and onCreate
		// then registers the listeners again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// Removes every registration onCreate made for this listener.
		m_locationManager.removeUpdates(this);
		g_executando = false;
		// Sent on every stop, including the stop half of restart.
		sendBroadcast(new Intent(ReceiverAuditoriaConfiguracao.LocationActions.LOCATION_SERVICE_STOPPED));
		super.onDestroy();
	}

	@Override
	public void onLocationChanged(Location p_location) {
		Integer v_precisaoMaxima = AppUtil.getConfiguracaoMobile().getPrecisaoMaximaRastreamentoMetros();
		// A null or non-positive limit accepts every fix. Example: with a limit of 50, a fix with
		// accuracy 30 m is recorded and one with 80 m is dropped.
		if (v_precisaoMaxima == null || v_precisaoMaxima <= 0 || p_location.getAccuracy() <= v_precisaoMaxima) {
			registrar(p_location);
		}
	}

	/**
	 * A provider turned off is recorded as a history entry without a position.
	 */
	@Override
	public void onProviderDisabled(String p_provider) {
		registrar(null);
	}

	@Override
	public void onProviderEnabled(String p_provider) {
	}

	@Override
	public void onStatusChanged(String p_provider, int p_status, Bundle p_extras) {
	}

	private void registrar(Location p_location) {
		try {
			ConfiguracaoMobileDto v_configuracao = AppUtil.getConfiguracaoMobile();
			UsuarioDto v_usuarioLogado = AppUtil.getLoggedUser();
			// Falls back to the last synchronized user when nobody is logged in; the last argument
			// of criarHistoricoPosicao records which case applied.
			UsuarioDto v_usuario = v_usuarioLogado != null ? v_usuarioLogado : AppUtil.getSynchronizedUser();
			// The configuration is read on each call, so a refreshed configuration takes effect
			// without restarting the service.
			if (!Boolean.TRUE.equals(v_configuracao.getHabilitarHistoricoPosicao()) || v_usuario == null
					|| (Boolean.TRUE.equals(v_configuracao.getRastrearApenasLogado()) && v_usuarioLogado == null)
					|| (Boolean.TRUE.equals(v_configuracao.getInterHistPosicaoDiaTrabalho())
							&& AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto() == null)) {
				return;
			}
			// The calendar comes from the database row, not from the cached configuration; a null
			// calendar lets every day through.
			CalendarioDiaUtil v_calendario = AppUtil.getMainDatabase().getDaoConfiguracaoMobile().getRegistroUnico().getCalendarioCapturaPosicao();
			if (v_calendario != null && !v_calendario.ehDiaUtil(AlfwDateUtil.getDate())) {
				return;
			}
			// Both provider states are stored with the location, which is null when the call comes
			// from onProviderDisabled.
			AppUtil.getController().criarHistoricoPosicao(p_location, m_locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
					m_locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER), v_usuario.getLogin(), v_usuarioLogado != null);
		} catch (Exception e) {
			// Errors are only logged, so a failed record never propagates into the location
			// callback.
			Log.e(TAG, "Erro ao registrar a posicao", e);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
