/*
 * Drives the settings screen the way a user reaches it and checks that each edit lands both in the
 * live properties object returned by AppUtil.prop() and in its stored property row. Every screen
 * test opens the screen through openConfiguracoes, which builds the main activity, picks the
 * visible "Configurações" options item and builds the activity from the intent that item starts.
 * Edits go through a row's edit button and the dialog it opens. The main looper is idled after
 * each tap so the dialog's handlers run before the assertions. The last test instead writes the
 * database directly and loads a fresh AppProperties.
 */
package br.com.cyterix.alfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import br.com.cyterix.alfw.domain.PropertyDomain;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.activities.ActivityAppProperties;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.util.AppProperties;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

/** The settings screen as the app opens it: main menu, options menu "Configurações", the edit button of a setting. */
@RunWith(AppTestRunner.class)
public class ActivityPropertiesTest {

	@Test
	public void serverAddressTypedInConfiguracoesIsStored() throws Exception {
		ActivityAppProperties tela = openConfiguracoes();
		// The row showing "suaempresa" is the server address row; its first AlfwImageButton is the
		// edit button, and UiSteps.click waits out the framework's click lock before tapping.
		UiSteps.click(UiSteps.first(UiSteps.rowShowing(tela, "suaempresa"), AlfwImageButton.class));

		AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
		// The typed value ends with a space, and the assertions below expect it stored without
		// one, so the save path must trim it.
		UiSteps.first(dialogo.getWindow().getDecorView(), EditText.class).setText("http://127.0.0.1:8080/sq ");
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Without idling, the work queued by the positive button would not have run yet and the
		// stored value would still be the old one.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(Screen.describe(tela));

		assertEquals("http://127.0.0.1:8080/sq", AppUtil.prop().URL_SERVIDOR);
		// Checks the persisted row too, not just the field: the first row whose key is
		// "URL_SERVIDOR".
		assertEquals("http://127.0.0.1:8080/sq", AppUtil.prop().getDaoPropertyDomain().queryForEq("key", "URL_SERVIDOR").get(0).getValue());
		// The list must be redrawn with the new value, not only the storage updated.
		assertNotNull(UiSteps.rowShowing(tela, "http://127.0.0.1:8080/sq"));
	}

	@Test
	public void aYesNoSettingIsSwitchedByChoosingSim() throws Exception {
		ActivityAppProperties tela = openConfiguracoes();
		UiSteps.click(UiSteps.first(UiSteps.rowShowing(tela, "Ler as mensagens em voz alta"), AlfwImageButton.class));

		ListView opcoes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Pins the option order so that tapping position 0 below really chooses "Sim".
		assertEquals("Sim", opcoes.getAdapter().getItem(0).toString());
		opcoes.performItemClick(opcoes.getAdapter().getView(0, null, opcoes), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(AppUtil.prop().SPEECH_ENABLED_MESSAGE_BOX);
		assertEquals("true", AppUtil.prop().getDaoPropertyDomain().queryForEq("key", "SPEECH_ENABLED_MESSAGE_BOX").get(0).getValue());
		// The screen dump lists the label, "Valor:" and the value on consecutive lines; the dump
		// is also the failure message, so a failing run shows the whole screen.
		assertTrue(Screen.describe(tela), Screen.describe(tela).contains("Ler as mensagens em voz alta\nValor:\nSim\n"));
	}

	@Test
	public void loadingKeepsStoredValuesAndDropsRowsOfSettingsNoLongerDeclared() throws Exception {
		// Changes the stored value behind the screen's back, so only a reload from the database
		// can bring it into the object.
		PropertyDomain url = AppUtil.prop().getDaoPropertyDomain().queryForEq("key", "URL_SERVIDOR").get(0);
		url.setValue("http://servidor");
		url.update();
		// A key that no declared setting uses; after loading, no row with this key may remain.
		new PropertyDomain("CONFIGURACAO_REMOVIDA", "String");

		// A new instance rather than AppUtil.prop(), so the values asserted below can only come
		// from loadFromDatabase.
		AppProperties relida = new AppProperties(RuntimeEnvironment.getApplication());
		relida.loadFromDatabase();

		assertEquals("http://servidor", relida.URL_SERVIDOR);
		assertTrue(relida.getDaoPropertyDomain().queryForEq("key", "CONFIGURACAO_REMOVIDA").isEmpty());
	}

	/** As a user: the main menu's options menu, its visible item "Configurações". */
	private static ActivityAppProperties openConfiguracoes() {
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		RoboMenu menu = new RoboMenu(main);
		// Both menu callbacks are needed: items may be hidden in the prepare step, which is why
		// the loop below checks isVisible.
		main.onCreateOptionsMenu(menu);
		main.onPrepareOptionsMenu(menu);
		MenuItem configuracoes = null;
		// Keeps the last visible item titled "Configurações"; if none matches, configuracoes stays
		// null and onOptionsItemSelected receives null.
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).isVisible() && "Configurações".equals(String.valueOf(menu.getItem(i).getTitle()))) {
				configuracoes = menu.getItem(i);
			}
		}
		main.onOptionsItemSelected(configuracoes);
		// Robolectric records the started intent instead of launching it, so the test checks its
		// target and builds the activity itself.
		Intent aberta = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityAppProperties.class.getName(), aberta.getComponent().getClassName());
		// Building with the recorded intent passes on whatever extras the main activity put in it.
		return Robolectric.buildActivity(ActivityAppProperties.class, aberta).setup().get();
	}
}
