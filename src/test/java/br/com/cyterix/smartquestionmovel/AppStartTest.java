package br.com.cyterix.smartquestionmovel;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import br.com.cyterix.smartquestionmovel.activities.ActivityMain;

/**
 * The start: Android's part only (the Application, then the launcher activity with the MAIN/LAUNCHER intent). Prints what the
 * screen shows and saves target/start.png. README: mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

	@Test
	public void newInstallShowsTheMainMenuWithOnlySynchronisationEnabled() throws Exception {
		StandIn.novoProcesso();
		Intent lancador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), ActivityMain.class);
		ActivityMain tela = Robolectric.buildActivity(ActivityMain.class, lancador).setup().get();
		String texto = Screen.describe(tela);
		System.out.println(texto + "screenshot: " + Screen.shot(tela, "start"));

		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("smartquestionenc.db").exists());
		assertTrue(texto, texto.contains("\nSincronização\n") && texto.contains("Entrar [off]") && texto.contains("Atendimento [off]") && texto.contains("Sair do usuário [off]"));
	}
}
