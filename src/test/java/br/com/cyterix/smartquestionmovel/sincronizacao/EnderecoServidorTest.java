package br.com.cyterix.smartquestionmovel.sincronizacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import br.com.cyterix.alfw.activity.ActivityProperties;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAppProperties;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivitySincronizacao;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/** The server address, unset on a new install, typed in Configurações; the sync screen sends the user there meanwhile. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Passos.TELEFONE)
public class EnderecoServidorTest {

	@Test
	public void enderecoDigitadoEmConfiguracoesLevaAoServidor() throws Exception {
		StandInServer v_servidor = StandIn.iniciar();
		try {
			ActivityMain v_menu = Passos.abrirApp().get();
			assertEquals("suaempresa", AppUtil.prop().URL_SERVIDOR);

			// Endereço não configurado: a tela de sincronização avisa e abre as configurações.
			Passos.tocar(v_menu, "Sincronização");
			ActivitySincronizacao v_sincronizacao = Passos.abrir(v_menu, ActivitySincronizacao.class);
			assertEquals(AppUtil.getString(br.com.cyterix.smartquestionmovel.R.string.CONFIGURACAO_SERVIDOR_NAO_REALIZADA), Passos.responder(true));
			Passos.abrir(v_sincronizacao, ActivityProperties.class);

			// Menu de opções da tela principal, Configurações: o endereço digitado fica guardado.
			Passos.menuOpcoes(v_menu, "Configurações");
			ActivityAppProperties v_configuracoes = Passos.abrir(v_menu, ActivityAppProperties.class);
			Passos.tocarBotaoDaLinha(v_configuracoes, "suaempresa");
			AlertDialog v_dialogo = Passos.dialogo();
			Passos.primeiro(v_dialogo.getWindow().getDecorView(), EditText.class).setText("127.0.0.1:" + v_servidor.getPort());
			v_dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("127.0.0.1:" + v_servidor.getPort(), AppUtil.prop().URL_SERVIDOR);

			// Com o endereço, a tela de sincronização não avisa e o servidor responde nele.
			Robolectric.buildActivity(ActivitySincronizacao.class, new Intent(v_menu, ActivitySincronizacao.class)).setup();
			Passos.esperar(100);
			assertNull(Passos.dialogo());
			assertTrue(AppUtil.getController().verificarConexaoServidor());
		} finally {
			v_servidor.stop();
		}
	}
}
