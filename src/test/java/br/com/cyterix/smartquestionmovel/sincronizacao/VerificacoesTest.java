/*
 * Checks what the server triggers besides the full download, each test against its own server that
 * finally stops. Server data or properties are changed through getServico() before or after the
 * app syncs; the test then runs the send service once (Passos.enviar), logs out and back in, taps
 * Sincronizar or picks an options-menu item, and reads the outcome from notifications, started
 * intents, files, the local database or the server's properties. Waits go through
 * Passos.esperarAte, so a step that never happens fails after about 20 s with the current screen
 * described.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import br.com.cyterix.alfw.activity.ActivityHtmlView;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConfiguracaoMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceInformativo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceSolicitacaoEmergencial;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovelFilho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityLogin;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/**
 * What the server hands the device besides the full download: new-data notifications of the background job,
 * informatives after login, the version update, the debug-mode script download and the database upload it may ask for.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class VerificacoesTest {

	@Test
	public void novosDadosNoServidorViramNotificacoesQueAbremASincronizacao() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// The app syncs first; the three records are added afterwards, so only the background
			// job can learn of them.
			Passos.sincronizado(v_servidor);
			v_servidor.getServico().incluir(new DtoInterfaceOrdemServico());
			v_servidor.getServico().incluir(new DtoInterfacePlanejamentoVisita());
			v_servidor.getServico().incluir(new DtoInterfaceSolicitacaoEmergencial());

			// enviar creates the send service and returns once it has stopped itself, so the
			// notifications must exist by then.
			Passos.enviar();

			// Each of the three ids must hold a notification whose tap opens the sync screen; the
			// test does not tie an id to a record type.
			for (int v_id : new int[] { 1100, 1110, 1111 }) {
				Notification v_notificacao = shadowOf(AppUtil.getNotificationManager()).getNotification(v_id);
				assertNotNull("notifica\u00e7\u00e3o " + v_id, v_notificacao);
				// getSavedIntent gives the intent inside the PendingIntent, whose component names
				// the screen the tap opens.
				assertEquals(ActivitySincronizacao.class.getName(), shadowOf(v_notificacao.contentIntent).getSavedIntent().getComponent().getClassName());
			}
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void informativoAparecePorEscritoDepoisDoLoginEVoltaAoServidorComoNotificado() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			DtoInterfaceInformativo v_informativo = new DtoInterfaceInformativo();
			v_informativo.setTexto("Reuni\u00e3o geral na sexta-feira");
			// One informative is shown only once and the other every time; both start now.
			v_informativo.setExibirApenasUmaVez(true);
			v_informativo.setDataInicio(new CustomDate(new java.util.Date()));
			v_servidor.getServico().incluir(v_informativo);
			DtoInterfaceInformativo v_sempre = new DtoInterfaceInformativo();
			v_sempre.setTexto("Use o crach\u00e1");
			v_sempre.setExibirApenasUmaVez(false);
			v_sempre.setDataInicio(new CustomDate(new java.util.Date()));
			v_servidor.getServico().incluir(v_sempre);
			// Two rounds: the first must show both informatives, the second, after the first
			// round's notification, only the repeating one.
			for (int v_vez = 1; v_vez <= 2; v_vez++) {
				// Each round starts the app again and syncs, then logs out through the menu,
				// confirming the dialog.
				ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
				Passos.tocar(v_menu.get(), "Sair do usu\u00e1rio");
				Passos.responder(true);
				// Intents started by the logout are dropped, so abrir below takes the login
				// screen's intent.
				shadowOf(v_menu.get()).clearNextStartedActivities();

				Passos.tocar(v_menu.get(), "Entrar");
				ActivityLogin v_login = Passos.abrir(v_menu.get(), ActivityLogin.class);
				Passos.digitar(v_login, 0, StandIn.LOGIN);
				Passos.digitar(v_login, 1, StandIn.SENHA);
				Passos.tocar(v_login, "Entrar");
				// Login runs in the background; the logged user being set marks its end.
				Passos.esperarAte(new Callable<Boolean>() {
					public Boolean call() {
						return AppUtil.getLoggedUser() != null;
					}
				});
				// The menu is paused and resumed as if the login screen closed; the next intent it
				// has started must then be the HTML view.
				Passos.voltarAo(v_menu);
				ActivityHtmlView v_informativos = Passos.abrir(v_menu.get(), ActivityHtmlView.class);
				// Shown and notified, the show-once one is left out of the next full download; the other comes back.
				assertEquals(v_informativos.getTextPanel().getText(), v_vez == 1, v_informativos.getTextPanel().getText().contains("Reuni\u00e3o geral na sexta-feira"));
				assertTrue(v_informativos.getTextPanel().getText(), v_informativos.getTextPanel().getText().contains("Use o crach\u00e1"));

				// The send job reports the shown informatives, which sets the notified date read
				// on the server.
				Passos.enviar();
				// get(0) is the first informative the server lists.
				assertNotNull(v_servidor.getServico().listar(DtoInterfaceInformativo.class).get(0).getDataNotificado());
			}
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void versaoNovaNoServidorBaixaOApkDeleEPedeAInstalacao() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// A temp file serves as the update file; its bytes are compared with the downloaded
			// copy at the end.
			File v_apk = File.createTempFile("nova", ".apk");
			Files.write(v_apk.toPath(), "PK-versao-nova".getBytes(StandardCharsets.UTF_8));
			// The server advertises version 99.0.0 and this file as its update.
			v_servidor.getServico().getServidor().setProperty("versao", "99.0.0");
			v_servidor.getServico().getServidor().setProperty("arquivoAtualizacao", v_apk.getPath());
			ActivityController<ActivityMain> v_menu = Passos.abrirApp(v_servidor);

			Passos.tocar(v_menu.get(), "Sincroniza\u00e7\u00e3o");
			ActivitySincronizacao v_tela = Passos.abrir(v_menu.get(), ActivitySincronizacao.class);
			Passos.digitar(v_tela, 0, StandIn.LOGIN);
			Passos.digitar(v_tela, 1, StandIn.SENHA);
			Passos.tocar(v_tela, "Sincronizar");
			// The sync's first dialog is answered yes without checking its text.
			Passos.responder(true);
			// Other screens may start first (the sync's own dialogs and notices): the install request is waited for among them.
			Passos.esperarAte(new Callable<Boolean>() {
				public Boolean call() {
					// getNextStartedActivity removes each intent it returns, so every poll
					// discards a non-install intent and moves on to the next.
					Intent v_iniciada = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
					return v_iniciada != null && Intent.ACTION_INSTALL_PACKAGE.equals(v_iniciada.getAction());
				}
			});

			// The app's copy in cache/temp/cyterix_temp.apk must match the server's file byte for
			// byte.
			assertArrayEquals(Files.readAllBytes(v_apk.toPath()),
					Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp/cyterix_temp.apk").toPath()));
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void baixarScriptsTrazOCodigoNovoDosScriptsETemplatesEmDepuracao() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// Debug mode is set on the mobile configuration and on the template; the script below
			// is created with it too.
			v_servidor.getServico().listar(DtoInterfaceConfiguracaoMobile.class).get(0).setModoDebug(true);
			DtoInterfaceTemplateResumoMovel v_template = v_servidor.getServico().listar(DtoInterfaceTemplateResumoMovel.class).get(0);
			v_template.setModoDebug(true);
			// The seed's template has no child: one is added, and the full download brings it.
			DtoInterfaceTemplateMovelFilho v_filho = new DtoInterfaceTemplateMovelFilho();
			v_filho.setNome("Resumo 58 mm");
			v_filho.setConteudoTemplate("RESUMO 58 MM");
			v_filho.setModelosImpressora("MPT2");
			// Both sides of the link are set: the child names its parent and the parent lists the
			// child.
			v_filho.setTemplateMovelPai(v_template);
			v_servidor.getServico().incluir(v_filho);
			v_template.setListaTemplates(new ArrayList<DtoInterfaceTemplateMovelFilho>(Arrays.asList(v_filho)));
			DtoInterfaceScriptMobile v_script = new DtoInterfaceScriptMobile();
			v_script.setNome("Depura\u00e7\u00e3o");
			v_script.setScript("var versao = 1;");
			v_script.setModoDebug(true);
			v_script.setExecutarAoAtualizarTela(false);
			v_servidor.getServico().incluir(v_script);
			// The sync stores the first version of each; the server objects are then changed in
			// place, so only the scripts download can bring the new values.
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			v_template.setConteudoTemplate("RESUMO NOVO");
			v_script.setScript("var versao = 2;");
			v_filho.setModelosImpressora("MPT2,ZEBRA");

			// menuOpcoes builds and prepares the options menu as the screen would and selects its
			// visible "Baixar scripts" item; responder confirms the dialog that follows.
			Passos.menuOpcoes(v_menu.get(), "Baixar scripts");
			Passos.responder(true);

			// Script, template and child are each checked, so a download that skipped any one of
			// them fails.
			assertEquals("var versao = 2;", AppUtil.getMainDatabase().getDaoScriptMobile().queryForEq(ScriptMobile.FIELD.NOME().getName(), "Depura\u00e7\u00e3o").get(0).getScript());
			assertEquals("RESUMO NOVO", AppUtil.getMainDatabase().getDao(TemplateResumoMovel.class).queryForAll().get(0).getConteudoTemplate());
			assertEquals("MPT2,ZEBRA", AppUtil.getMainDatabase().getDao(TemplateMovelFilho.class).queryForAll().get(0).getModelosImpressora());
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void servidorPedeOBancoEOsArquivosEOServicoDeEnvioOsManda() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// The sync stores option images on the device, which the upload below must send.
			Passos.sincronizado(v_servidor);
			// An option image the sync brought and the app saved.
			File v_imagem = new File(AppUtil.getMainDatabase().getDaoOpcaoCampoEnumeracao().listarComImagem().get(0).getImagem());
			// Both requests are set as server properties, which the send job reads.
			v_servidor.getServico().getServidor().setProperty("enviarBancoDados", "true");
			v_servidor.getServico().getServidor().setProperty("enviarArquivos", "true");

			Passos.enviar();

			// The server stores uploads under the login: the database as "bancoDados" and each
			// file by its name.
			byte[] v_banco = v_servidor.getServico().getArquivo(StandIn.LOGIN + "/bancoDados");
			assertNotNull(v_banco);
			// An SQLite database file begins with the 15 bytes "SQLite format 3", so this proves
			// the upload is the database file.
			assertEquals("SQLite format 3", new String(v_banco, 0, 15, StandardCharsets.US_ASCII));
			// The image's path is the failure message; the uploaded bytes must equal the file on
			// the device.
			assertArrayEquals(v_imagem.getPath(), Files.readAllBytes(v_imagem.toPath()), v_servidor.getServico().getArquivo(StandIn.LOGIN + "/" + v_imagem.getName()));
			// Once served, both requests read "false" again.
			assertEquals("false", v_servidor.getServico().getServidor().getProperty("enviarBancoDados"));
			assertEquals("false", v_servidor.getServico().getServidor().getProperty("enviarArquivos"));
		} finally {
			v_servidor.stop();
		}
	}
}
