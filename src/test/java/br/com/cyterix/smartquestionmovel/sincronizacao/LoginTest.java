/*
 * Exercises login through the screens, with Passos tapping labelled controls, answering dialogs
 * and polling conditions: online and offline login, refusal of an inactivated user, change of user
 * through the sync screen, the password asked again on resume, the consultation-only menu, and a
 * logoff that survives menu recreation. Each test syncs with a fresh server via
 * Passos.sincronizado and changes server-side records to set up its case, either before or after
 * that sync. Shared helpers replay the menu paths to log off and log in and wait for the login
 * screen to finish.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConfiguracaoMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityLogin;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.ServicoStandIn;
import standin.server.StandInServer;

/** Log in (online, offline), log off, change user, and the password asked again on return from the background. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class LoginTest {

	@Test
	public void entrarOnlineGuardaASenhaDoServidorEOfflineAceitaComOServidorParado() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// The password hash changes on the server after the sync, so the device's stored
			// password is the old one at this point.
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			// A senha muda no servidor depois da sincronização.
			v_servidor.getServico().listar(DtoInterfaceUsuario.class).get(0).setSenha(ServicoStandIn.hashSenha("nova456"));

			sair(v_menu);
			entrar(v_menu, "nova456");
			assertEquals(StandIn.LOGIN, AppUtil.getLoggedUser().getLogin());

			sair(v_menu);
			v_servidor.stop();
			// With the server stopped this login can only be checked locally, so its success shows
			// that the earlier online login stored the new password on the device.
			entrar(v_menu, "nova456");
			assertEquals(StandIn.LOGIN, AppUtil.getLoggedUser().getLogin());
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void usuarioInativadoNoServidorNaoEntraNemOffline() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			// The user is inactivated only on the server; the online attempt below is what carries
			// that flag to the device.
			v_servidor.getServico().listar(DtoInterfaceUsuario.class).get(0).setAtivo(false);
			sair(v_menu);

			ActivityLogin v_login = tentarEntrar(v_menu, StandIn.SENHA);
			// Polls until the local user row reads inactive; the extra 200 ms wait gives the
			// screen time to close before asserting that it stayed open.
			Passos.esperarAte(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					return !AppUtil.getMainDatabase().getDaoUser().getByLogin(StandIn.LOGIN).getAtivo();
				}
			});
			Passos.esperar(200);
			assertFalse(v_login.isFinishing());

			v_servidor.stop();
			v_login = tentarEntrar(v_menu, StandIn.SENHA);
			// Offline, the stored inactive flag alone refuses the login: the dialog shows the
			// inactive message and no user is logged in.
			assertEquals("Usu\u00e1rio inativo.", Passos.responder(true));
			assertFalse(v_login.isFinishing());
			assertNull(AppUtil.getLoggedUser());
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void mudarUsuarioLevaASincronizacaoDeOutroUsuario() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// A second user with a hashed password is added to the server before the sync, so the
			// sync screen can later log in with "outro" and "outro123".
			DtoInterfaceUsuario v_outro = new DtoInterfaceUsuario();
			v_outro.setNome("Outro Usu\u00e1rio");
			v_outro.setEmail("outro@exemplo.com.br");
			v_outro.setLogin("outro");
			v_outro.setSenha(ServicoStandIn.hashSenha("outro123"));
			v_outro.setPodeLogar(true);
			v_outro.setAtivo(true);
			v_servidor.getServico().incluir(v_outro);
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			sair(v_menu);

			Passos.tocar(v_menu.get(), "Entrar");
			ActivityLogin v_login = Passos.abrir(v_menu.get(), ActivityLogin.class);
			Passos.tocar(v_login, "Mudar usu\u00e1rio");
			assertEquals("Deseja entrar com outro usu\u00e1rio?", Passos.responder(true));
			// Confirming the change of user closes the login screen, and the sync screen it opens
			// takes the login in field 0 and the password in field 1.
			assertTrue(v_login.isFinishing());
			ActivitySincronizacao v_sincronizacao = Passos.abrir(v_login, ActivitySincronizacao.class);
			Passos.digitar(v_sincronizacao, 0, "outro");
			Passos.digitar(v_sincronizacao, 1, "outro123");
			Passos.tocar(v_sincronizacao, "Sincronizar");
			Passos.esperarAte(new Callable<Boolean>() {
				public Boolean call() throws Exception {
					return AppUtil.getLoggedUser() != null;
				}
			});

			assertEquals("outro", AppUtil.getLoggedUser().getLogin());
			// Both the logged user and the controller's original user switch to the new login.
			assertEquals("outro", AppUtil.getController().getUsuarioOriginal().getLogin());
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void senhaPedidaDeNovoAoVoltarDoSegundoPlanoQuandoAConfiguracaoManda() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			v_servidor.getServico().listar(DtoInterfaceConfiguracaoMobile.class).get(0).setSolicitarSenhaRetorno(true);
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			// Clears the recorded started activities, so the null check after stopping and the
			// login screen found after resuming come from the background transition alone.
			shadowOf(v_menu.get()).clearNextStartedActivities();

			v_menu.pause().stop();
			assertNull(shadowOf(v_menu.get()).getNextStartedActivity());
			v_menu.restart().start().resume();
			Passos.esperar(100);

			ActivityLogin v_login = Passos.abrir(v_menu.get(), ActivityLogin.class);
			// On this return the change-user option is hidden and only the password field is
			// filled; the screen finishing means the password was accepted.
			assertFalse(Passos.mostra(v_login, "Mudar usu\u00e1rio"));
			Passos.digitar(v_login, 1, StandIn.SENHA);
			Passos.tocar(v_login, "Entrar");
			Passos.esperarAte(fechou(v_login));
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void loginAutomaticoDeUsuarioInativadoMostraOErroAoVoltarDoSegundoPlano() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			DtoInterfaceConfiguracaoMobile v_configuracao = v_servidor.getServico().listar(DtoInterfaceConfiguracaoMobile.class).get(0);
			// With permanecerLogado and solicitarSenhaRetorno both on, returning from the
			// background logs in automatically, and the inactivation done locally just before must
			// make that show the inactive message.
			v_configuracao.setPermanecerLogado(true);
			v_configuracao.setSolicitarSenhaRetorno(true);
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			sair(v_menu);
			entrar(v_menu, StandIn.SENHA);
			// O servidor inativou o usuário e o app soube disso (como AppUtil.tratarLogin faz).
			AppUtil.getController().inativarUsuario(StandIn.LOGIN);
			shadowOf(v_menu.get()).clearNextStartedActivities();

			v_menu.pause().stop();
			v_menu.restart().start().resume();
			Passos.esperar(100);
			ActivityLogin v_login = Passos.abrir(v_menu.get(), ActivityLogin.class);
			assertEquals("Usu\u00e1rio inativo.", Passos.responder(true));
			assertFalse(v_login.isFinishing());
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void usuarioSomenteConsultaEntraNoMenuSemODiaDeTrabalho() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			v_servidor.getServico().listar(DtoInterfaceConfiguracaoMobile.class).get(0).setApenasConsulta(true);
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);

			String v_tela = Screen.describe(v_menu.get());
			// The menu description is the failure message; the menu must offer "Atendimento" but
			// not the work day start.
			assertTrue(v_tela, v_tela.contains("Atendimento") && !v_tela.contains("In\u00edcio do dia"));
		} finally {
			v_servidor.stop();
		}
	}

	@Test
	public void usuarioQueSaiuNaoVoltaQuandoOMenuERecriadoDuasVezes() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			// The first recreate happens while logged in, the logoff follows, and the second
			// recreate must not restore the user who left.
			v_menu.recreate();
			sair(v_menu);

			v_menu.recreate();
			assertNull(AppUtil.getLoggedUser());
		} finally {
			v_servidor.stop();
		}
	}

	/** Main menu, "Sair do usuário", answered yes. */
	private static void sair(ActivityController<ActivityMain> p_menu) throws Exception {
		Passos.tocar(p_menu.get(), "Sair do usu\u00e1rio");
		assertEquals("Deseja sair do usu\u00e1rio atual?", Passos.responder(true));
		// Fails unless confirming the logoff cleared the logged user.
		assertNull(AppUtil.getLoggedUser());
	}

	/** Main menu, "Entrar", the seed's login and p_senha typed, the login button; the screen closes. */
	private static void entrar(ActivityController<ActivityMain> p_menu, String p_senha) throws Exception {
		Passos.esperarAte(fechou(tentarEntrar(p_menu, p_senha)));
		Passos.voltarAo(p_menu);
	}

	/** Main menu, "Entrar", the seed's login and p_senha typed, the login button. */
	private static ActivityLogin tentarEntrar(ActivityController<ActivityMain> p_menu, String p_senha) throws Exception {
		Passos.tocar(p_menu.get(), "Entrar");
		ActivityLogin v_login = Passos.abrir(p_menu.get(), ActivityLogin.class);
		// Fields are addressed by index: 0 takes the login and 1 the password.
		Passos.digitar(v_login, 0, StandIn.LOGIN);
		Passos.digitar(v_login, 1, p_senha);
		Passos.tocar(v_login, "Entrar");
		return v_login;
	}

	private static Callable<Boolean> fechou(final ActivityLogin p_tela) {
		return new Callable<Boolean>() {
			public Boolean call() {
				// Polled by Passos.esperarAte; it becomes true once the login screen calls finish.
				return p_tela.isFinishing();
			}
		};
	}
}
