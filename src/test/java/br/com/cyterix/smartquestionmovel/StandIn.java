package br.com.cyterix.smartquestionmovel;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/**
 * The host's part for jobs that need the server: the stand-in on a free loopback port (seeded from stubs/standin/seed.txt,
 * user demo / demo123), the app started from its launcher and pointed at it, and the first synchronisation the sync screen runs.
 */
public final class StandIn {

	public static final String LOGIN = "demo";
	public static final String SENHA = "demo123";

	private StandIn() {
	}

	public static StandInServer iniciar() throws Exception {
		return StandInServer.start(0, new File("stubs/standin/seed.txt"));
	}

	/**
	 * A new process has nobody logged in and no informative pending; Robolectric keeps the app's static fields from the test
	 * before, so they are set as a new process has them.
	 */
	public static void novoProcesso() {
		AlfwUtil.setLoggedUser(null);
		AppUtil.EXIBIR_INFORMATIVOS = false;
	}

	/** Starts the app from its launcher and points its server setting at the stand-in. */
	public static ActivityMain abrirApp(StandInServer p_servidor) {
		novoProcesso();
		Intent lancador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), ActivityMain.class);
		ActivityMain tela = Robolectric.buildActivity(ActivityMain.class, lancador).setup().get();
		AppUtil.prop().URL_SERVIDOR = "127.0.0.1:" + p_servidor.getPort();
		return tela;
	}

	/** The app started, pointed at the stand-in and synchronised once with the seed's user (the call the sync screen makes). */
	public static ActivityMain sincronizado(StandInServer p_servidor) throws Exception {
		ActivityMain tela = abrirApp(p_servidor);
		AppUtil.getController().sincronizar(tela, LOGIN, SENHA, false, new StringBuilder());
		return tela;
	}
}
