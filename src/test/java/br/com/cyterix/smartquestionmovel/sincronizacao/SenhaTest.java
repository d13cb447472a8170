/*
 * Runs the forgot-password and change-password flow against a server started for the test, once
 * the app has synced. The temporary password is taken from the last word of the first e-mail the
 * server records and typed into the sync screen; the server's expiry answer, confirmed in a
 * dialog, opens ActivityChangePassword. The test ends by checking the new password's hash on the
 * server and in the local user table, each side with its own hash function.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityChangePassword;
import br.com.cyterix.smartquestionmovel.activities.ActivityForgotPassword;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.ServicoStandIn;
import standin.server.StandInServer;

/** Forgot password, then the expired (temporary) password opens the change-password screen. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class SenhaTest {

	@Test
	public void senhaProvisoriaExpiradaLevaAAlteracaoDaSenha() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			// sincronizado leaves the seed's user stored locally, which the later sync with only a
			// password relies on.
			ActivityController<ActivityMain> v_menu = Passos.sincronizado(v_servidor);
			Passos.tocar(v_menu.get(), "Sincroniza\u00e7\u00e3o");
			ActivitySincronizacao v_sincronizacao = Passos.abrir(v_menu.get(), ActivitySincronizacao.class);

			// Esqueci a senha: o servidor manda uma senha provisória ao e-mail do usuário.
			Passos.tocar(v_sincronizacao, "Esqueci a senha");
			// abrir takes the next intent the sync screen started and asserts it opens
			// ActivityForgotPassword.
			ActivityForgotPassword v_esqueci = Passos.abrir(v_sincronizacao, ActivityForgotPassword.class);
			Passos.digitar(v_esqueci, 0, "demo@exemplo.com.br");
			Passos.tocar(v_esqueci, "OK");
			// responder waits for the dialog, taps its positive button and returns its message, so
			// the e-mail is read only after the request succeeded.
			assertEquals("Uma nova senha foi enviada para o seu e-mail.", Passos.responder(true));
			String v_email = v_servidor.getServico().getEmails().get(0);
			// Everything after the last space is kept: for an e-mail ending "senha: abc123" this
			// gives "abc123".
			String v_provisoria = v_email.substring(v_email.lastIndexOf(' ') + 1);

			// A senha provisória está expirada: a sincronização manda alterá-la.
			Passos.digitar(v_sincronizacao, 1, v_provisoria);
			// No wait here: responder below waits for the expiry dialog itself.
			Passos.tocar(v_sincronizacao, "Sincronizar");
			assertEquals("A sua senha expirou. Altere a senha para continuar.", Passos.responder(true));
			// abrir comes after responder because the positive answer is what starts the
			// change-password screen.
			ActivityChangePassword v_alterar = Passos.abrir(v_sincronizacao, ActivityChangePassword.class);
			// Input 1 takes the current password and inputs 2 and 3 the new one twice; input 0 is
			// not typed.
			Passos.digitar(v_alterar, 1, v_provisoria);
			Passos.digitar(v_alterar, 2, "nova789");
			Passos.digitar(v_alterar, 3, "nova789");
			Passos.tocar(v_alterar, "OK");
			assertEquals("Senha alterada com sucesso.", Passos.responder(true));

			DtoInterfaceUsuario v_usuarioServidor = v_servidor.getServico().listar(DtoInterfaceUsuario.class).get(0);
			// The server and the device hash with different functions, so each stored value is
			// compared with its own side's hash of "nova789".
			assertEquals(ServicoStandIn.hashSenha("nova789"), v_usuarioServidor.getSenha());
			assertEquals(AlfwUtil.hashPassword("nova789"), AppUtil.getMainDatabase().getDaoUser().getByLogin(StandIn.LOGIN).getSenha());
		} finally {
			v_servidor.stop();
		}
	}
}
