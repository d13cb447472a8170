package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityPermissions;
import br.com.cyterix.smartquestionmovel.activities.ActivitySobre;
import br.com.cyterix.smartquestionmovel.enums.EnumPermissions;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** The About screen (with the database import offered before first use) and the permissions screen the start opens. */
@RunWith(AppTestRunner.class)
public class SobreEPermissoesTest {

	private StandInServer m_servidor;
	private ActivityMain m_menu;

	@Before
	public void abrir() throws Exception {
		m_servidor = StandIn.iniciar();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
		m_menu = StandIn.abrirApp(m_servidor);
	}

	@After
	public void parar() throws Exception {
		m_servidor.stop();
	}

	/** Before the first synchronisation, Sobre shows version and device, refuses a file that is no database and imports a .db, then restarts the app. */
	@Test
	public void sobreMostraODispositivoEImportaUmBanco() throws Exception {
		shadowOf(m_menu).clickMenuItem(R.id.menu_sobre);
		ActivitySobre v_sobre = Passos.abrir(m_menu, ActivitySobre.class);
		String v_tela = Screen.describe(v_sobre);
		// The number shown is 0 because no synchronisation has happened yet.
		assertTrue(v_tela, v_tela.contains("SmartQuestion - ") && v_tela.contains("Número do dispositivo:\n0\n") && v_tela.contains("\na1b2c3d4e5f6\n"));

		anexar(v_sobre, "anotacoes.txt", "não é banco".getBytes());
		Passos.tocar(v_sobre, "Importar banco");
		assertEquals("O arquivo selecionado não parece ser um banco de dados.", Passos.responder(true));

		// The app's database file is found by the name of the path the main database reports.
		File v_banco = RuntimeEnvironment.getApplication().getDatabasePath(new File(AppUtil.getMainDatabase().getDatabasePath()).getName());
		byte[] v_copia = Files.readAllBytes(v_banco.toPath());
		// Flipping the lowest bit of the last byte makes the copy differ from the current file, so
		// the later byte comparison can only pass if the import replaced it.
		v_copia[v_copia.length - 1] ^= 1;
		anexar(v_sobre, "backup.db", v_copia);
		SecurityManager v_anterior = System.getSecurityManager();
		// A one-element array lets the anonymous SecurityManager change the count from inside,
		// since captured locals must be effectively final.
		final int[] v_saidas = { 0 };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p_permissao) {
			}

			@Override
			public void checkExit(int p_status) {
				// The process' end is the host's: counted here instead of happening.
				v_saidas[0]++;
				// Throwing stops System.exit from ending the test JVM.
				throw new SecurityException("saída do processo");
			}
		});
		try {
			Passos.tocar(v_sobre, "Importar banco");
		} finally {
			// Restored in finally so a failure in the tap cannot leave exits blocked for later
			// tests.
			System.setSecurityManager(v_anterior);
		}
		// Exactly one exit request means the import ended the process once.
		assertEquals(1, v_saidas[0]);
		assertArrayEquals(v_copia, Files.readAllBytes(v_banco.toPath()));
		AlarmManager v_alarmes = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// The next scheduled alarm's PendingIntent is unwrapped to the intent it would start,
		// which must open ActivityMain to restart the app.
		Intent v_reinicio = shadowOf(shadowOf(v_alarmes).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(ActivityMain.class.getName(), v_reinicio.getComponent().getClassName());
	}

	/**
	 * The start asks for the main set (storage, camera); with them granted the screen closes by itself. (The refusal branch:
	 * permissoesRecusadasLevamAsConfiguracoes.)
	 */
	@Test
	public void permissoesPrincipaisPedidasNoInicio() throws Exception {
		Intent v_pedido = null;
		// Drains every activity start recorded so far and keeps the last one aimed at
		// ActivityPermissions; if there is none, the next assertion fails.
		for (Intent v_intent; (v_intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			if (ActivityPermissions.class.getName().equals(v_intent.getComponent().getClassName())) {
				v_pedido = v_intent;
			}
		}
		assertNotNull("o início não pediu permissões", v_pedido);
		assertEquals(EnumPermissions.MAIN, v_pedido.getSerializableExtra("PERMISSION"));
		ActivityPermissions v_permissoes = Robolectric.buildActivity(ActivityPermissions.class, v_pedido).setup().get();
		// With the manifest's permissions all granted by Robolectric, the screen finishes during
		// setup.
		assertTrue(v_permissoes.isFinishing());
	}

	/**
	 * The user grants storage and refuses the camera: the screen explains why and asks for the camera alone; refused again with
	 * "don't ask again", it says so and opens the app's settings; granted there, the screen closes on the way back.
	 */
	@Test
	public void permissoesRecusadasLevamAsConfiguracoes() throws Exception {
		Intent v_pedido = null;
		// Same draining as in the previous test, keeping the last permissions request.
		for (Intent v_intent; (v_intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			if (ActivityPermissions.class.getName().equals(v_intent.getComponent().getClassName())) {
				v_pedido = v_intent;
			}
		}
		String v_pacote = RuntimeEnvironment.getApplication().getPackageName();
		ShadowPackageManager v_pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// Robolectric's package manager grants the app whatever its manifest asks for: what the user refuses is left out of that list.
		PackageInfo v_app = v_pm.getInternalMutablePackageInfo(v_pacote);
		String[] v_manifesto = v_app.requestedPermissions;
		String[] v_principais = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA };
		// With the three main permissions removed from the list, none of them is granted, and the
		// screen must ask for all three in this order.
		v_app.requestedPermissions = sem(v_manifesto, v_principais);
		ActivityController<ActivityPermissions> v_controle = Robolectric.buildActivity(ActivityPermissions.class, v_pedido).setup();
		ActivityPermissions v_permissoes = v_controle.get();
		ShadowActivity.PermissionsRequest v_pergunta = shadowOf(v_permissoes).getLastRequestedPermission();
		assertArrayEquals(v_principais, v_pergunta.requestedPermissions);

		// Now only the camera is missing, so storage counts as granted when the answers arrive.
		v_app.requestedPermissions = sem(v_manifesto, android.Manifest.permission.CAMERA);
		// A true rationale for the camera makes the screen explain before asking again.
		v_pm.setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true);
		respostaDoSistema(v_controle, v_pergunta, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
		assertEquals("O aplicativo precisa de acesso ao armazenamento e à câmera para funcionar.", Passos.responder(true));
		v_pergunta = shadowOf(v_permissoes).getLastRequestedPermission();
		assertArrayEquals(new String[] { android.Manifest.permission.CAMERA }, v_pergunta.requestedPermissions);

		// A false rationale after a refusal stands for "don't ask again", which leads to the
		// settings message.
		v_pm.setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, false);
		respostaDoSistema(v_controle, v_pergunta, PackageManager.PERMISSION_DENIED);
		assertEquals("As permissões de armazenamento e câmera foram negadas. Conceda-as nas configurações do aparelho.", Passos.responder(true));
		Intent v_configuracoes = shadowOf(v_permissoes).getNextStartedActivityForResult().intent;
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, v_configuracoes.getAction());
		// The settings intent must point at this app's own package.
		assertEquals(Uri.fromParts("package", v_pacote, null), v_configuracoes.getData());
		// The screen stays open while the user is in settings.
		assertFalse(v_permissoes.isFinishing());

		// Restoring the full list grants everything, so resuming the screen on the way back closes
		// it.
		v_app.requestedPermissions = v_manifesto;
		Passos.voltar(v_permissoes);
		assertTrue(v_permissoes.isFinishing());
	}

	/** The system's permission dialog over p_controle's screen: it answers p_pergunta with p_respostas and the screen comes back. */
	private static void respostaDoSistema(ActivityController<? extends Activity> p_controle, ShadowActivity.PermissionsRequest p_pergunta, int... p_respostas) {
		// Pausing before the answer and resuming after it mimics the system dialog covering the
		// screen.
		p_controle.pause();
		p_controle.get().onRequestPermissionsResult(p_pergunta.requestCode, p_pergunta.requestedPermissions, p_respostas);
		p_controle.resume();
		// The short wait lets work posted during resume run before the caller checks dialogs.
		Passos.esperar(50);
	}

	/** p_lista without p_fora. */
	private static String[] sem(String[] p_lista, String... p_fora) {
		// Copied into an ArrayList so removeAll leaves p_lista unchanged; it removes every
		// occurrence and keeps the order of the rest.
		List<String> v_resto = new ArrayList<String>(Arrays.asList(p_lista));
		v_resto.removeAll(Arrays.asList(p_fora));
		return v_resto.toArray(new String[0]);
	}

	/** The host's file picker answers the import control's chooser with a file named p_nome. */
	private static void anexar(Activity p_tela, String p_nome, byte[] p_conteudo) throws Exception {
		// The file is written under the external storage's Download folder before the chooser is
		// answered.
		File v_arquivo = new File(Environment.getExternalStorageDirectory(), "Download/" + p_nome);
		v_arquivo.getParentFile().mkdirs();
		Files.write(v_arquivo.toPath(), p_conteudo);
		Passos.tocarIcone(p_tela.getWindow().getDecorView(), br.com.cyterix.alfw.R.drawable.button_attachment);
		// Takes the chooser intent the tap started and answers it with RESULT_OK and the file's
		// URI.
		Intent v_escolha = shadowOf(p_tela).getNextStartedActivityForResult().intent;
		shadowOf(p_tela).receiveResult(v_escolha, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(v_arquivo)));
		Passos.esperar(50);
	}
}
