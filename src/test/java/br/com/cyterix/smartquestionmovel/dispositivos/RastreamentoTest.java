/*
 * Robolectric tests for the position-tracking service ServicoRastreamento, the receivers that
 * audit device events, and the boot receiver, all against a StandInServer that the finally blocks
 * always stop. iniciarServicoPedido takes the next service-start request the app queued on the
 * shadow application and runs ServicoRastreamento with that same intent, so each call expects a
 * fresh request since the last one. Recorded positions and audit rows are read back from the app's
 * database, and auditoria turns the audit rows into "TYPE: value" lines for the assertions. The
 * second test changes the JVM default time zone and puts it back afterwards.
 */
package br.com.cyterix.smartquestionmovel.dispositivos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoPosicao;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao;
import br.com.cyterix.smartquestionmovel.servicos.ServicoRastreamento;
import br.com.cyterix.smartquestionmovel.sincronizacao.BroadcastBootReceiver;
import br.com.cyterix.smartquestionmovel.servicos.ReceiverAuditoriaConfiguracao;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/**
 * In the background: position tracking while the server's configuration turns it on, the device-event audit receiver
 * (which also restarts tracking on clock changes) and the boot receiver.
 */
@RunWith(AppTestRunner.class)
public class RastreamentoTest {

	/**
	 * The shadow of this application records the services started and stopped and the receivers
	 * declared for an intent, which all three tests inspect.
	 */
	private final Application m_app = RuntimeEnvironment.getApplication();

	/** The phone runs the service the app asked to start. */
	private ServiceController<ServicoRastreamento> iniciarServicoPedido() {
		// getNextStartedService removes the oldest queued request, so a second call needs a second
		// request; null means the app asked for nothing.
		Intent pedido = shadowOf(m_app).getNextStartedService();
		assertTrue("started service: " + pedido, pedido != null && pedido.getComponent().getClassName().equals(ServicoRastreamento.class.getName()));
		// The service is built from the intent the app sent, so it sees the same extras;
		// startCommand passes flags 0 and start id 1.
		return Robolectric.buildService(ServicoRastreamento.class, pedido).create().startCommand(0, 1);
	}

	private static Location local(double p_latitude, double p_longitude) {
		Location local = new Location(LocationManager.GPS_PROVIDER);
		local.setLatitude(p_latitude);
		local.setLongitude(p_longitude);
		// Each fix gets 5 m accuracy and both clocks set to now.
		local.setAccuracy(5);
		local.setTime(System.currentTimeMillis());
		local.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		return local;
	}

	@Test
	public void rastreamentoGravaPosicoesEnquantoLigado() throws Exception {
		shadowOf(m_app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager gps = (LocationManager) m_app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		StandInServer servidor = Dispositivos.servidor("habilitarHistoricoPosicao = false", "habilitarHistoricoPosicao = true");
		try {
			StandIn.sincronizado(servidor);
			ServiceController<ServicoRastreamento> servico = iniciarServicoPedido();

			shadowOf(gps).simulateLocation(local(-22.9056, -47.0608));
			// Advancing the main looper clock by five minutes separates the two fixes; both are
			// expected to be stored.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
			shadowOf(gps).simulateLocation(local(-22.8950, -47.0500));
			shadowOf(Looper.getMainLooper()).idle();
			List<HistoricoPosicao> posicoes = AppUtil.getMainDatabase().getDaoHistoricoPosicao().queryForAll();
			assertEquals(2, posicoes.size());
			// Index 1 is the second fix only if queryForAll returns rows in the order they were
			// inserted.
			assertEquals(-22.8950, posicoes.get(1).getLatitude(), 1e-9);
			assertEquals("demo", posicoes.get(1).getUsuario().getLogin());
			assertEquals(Boolean.TRUE, posicoes.get(1).getUsuarioLogado());

			// The next synchronisation sends them and stops tracking for its run (then asks for it again); while stopped,
			// nothing is recorded and the stop is audited.
			AppUtil.getController().sincronizar(AlfwUtil.getCurrentActivity(), StandIn.LOGIN, StandIn.SENHA, false, new StringBuilder());
			List<DtoInterfaceHistoricoPosicao> enviadas = servidor.getServico().listar(DtoInterfaceHistoricoPosicao.class);
			assertEquals(2, enviadas.size());
			assertEquals(-22.8950, enviadas.get(1).getLatitude(), 1e-9);
			// Synchronising must have stopped the service; destroy then ends the running instance.
			assertEquals(ServicoRastreamento.class.getName(), shadowOf(m_app).getNextStoppedService().getComponent().getClassName());
			servico.destroy();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
			shadowOf(gps).simulateLocation(local(-22.9705, -46.9958));
			shadowOf(Looper.getMainLooper()).idle();
			// Zero rows means the two rows that were sent are gone and the fix given after destroy
			// added none.
			assertEquals(0, AppUtil.getMainDatabase().getDaoHistoricoPosicao().queryForAll().size());
			assertTrue(auditoria(), auditoria().contains(TipoEventoAuditoria.LOCATION_SERVICE_STOPPED.name()));
			// Consumes the new start request the app queues after the synchronisation run.
			iniciarServicoPedido();
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void auditoriaGravaEventosDoAparelhoEReiniciaRastreamento() throws Exception {
		shadowOf(m_app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		StandInServer servidor = Dispositivos.servidor("habilitarHistoricoPosicao = false", "habilitarHistoricoPosicao = true");
		TimeZone fuso = TimeZone.getDefault();
		try {
			StandIn.sincronizado(servidor);
			iniciarServicoPedido();

			// The zone changes: recorded with the new zone, and tracking is restarted.
			m_app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "America/Manaus"));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(ServicoRastreamento.class.getName(), shadowOf(m_app).getNextStoppedService().getComponent().getClassName());
			iniciarServicoPedido();
			// The clock is "set" without a change: not recorded; then with the zone changed: recorded.
			m_app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
			TimeZone.setDefault(TimeZone.getTimeZone("America/Manaus"));
			m_app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
			m_app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
			m_app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
			// The power-save broadcast must add no row: String.matches needs the whole text to
			// match, and "." stops at newlines, so an extra line makes the check fail.
			m_app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
			shadowOf(Looper.getMainLooper()).idle();

			String auditoria = auditoria();
			assertTrue(auditoria, auditoria.matches("TIMEZONE_CHANGED: tz=America/Manaus - .*\n"
					+ "TIME_SET: .*\n"
					+ "LOCATION_PROVIDERS_CHANGED: \\[.*\\] - .*\n"
					+ "ACTION_POWER_CONNECTED: .*\n"));
			// The clock change also stops tracking.
			assertEquals(ServicoRastreamento.class.getName(), shadowOf(m_app).getNextStoppedService().getComponent().getClassName());
		} finally {
			TimeZone.setDefault(fuso);
			servidor.stop();
		}
	}

	@Test
	public void bootRecebidoPeloAplicativo() throws Exception {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		String receptores = shadowOf(m_app).getReceiversForIntent(boot).toString();
		// Both receivers must be declared for BOOT_COMPLETED.
		assertTrue(receptores, receptores.contains(BroadcastBootReceiver.class.getName()) && receptores.contains(ReceiverAuditoriaConfiguracao.class.getName()));
		m_app.sendBroadcast(boot);
		shadowOf(Looper.getMainLooper()).idle();
		// The boot event must be the first audit row stored.
		assertTrue(auditoria().startsWith("BOOT_COMPLETED: "));
	}

	private static String auditoria() throws Exception {
		StringBuilder texto = new StringBuilder();
		for (HistoricoAuditoriaDisp evento : AlfwUtil.getDao(HistoricoAuditoriaDisp.class).queryForAll()) {
			texto.append(evento.getTipoEventoAuditoria()).append(": ").append(evento.getValor()).append('\n');
		}
		return texto.toString();
	}
}
