/*
 * Builds small filter, edit and search pages over PropertyDomainDto, the framework's stored
 * settings. SettingsFilterPage fetches them through the controller and lists them in a
 * SettingsTable. SettingEditPage edits one of them. SettingsSearchPage lists them under a text box
 * that narrows the list. SettingsTable serves both list pages and chooses what a tap does from the
 * activity that hosts it. Robolectric records a started-for-result intent instead of launching it,
 * so the tests build each next page from that intent and hand a finished page's result back with
 * receiveResult. Loading runs in the background, so the tests poll in real time until a text
 * appears or disappears.
 */
package br.com.cyterix.alfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.generated.PropertyDomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

/**
 * README example of the filter, edit and search pages (the app opens its own only with server data): a small browser of the
 * framework's own settings table. The filter page lists the settings; a tapped row opens the edit page; the search button
 * opens the search page, whose box narrows the list and whose tapped row comes back as the filter page's list.
 */
@RunWith(AppTestRunner.class)
public class FormPagesExampleTest {

	/**
	 * Two columns, key and value, under the table title "Configurações".
	 */
	public static class SettingsTable extends BigTableView<PropertyDomainDto> {
		public SettingsTable(BaseActivity<?> p_activity) {
			super(p_activity, PropertyDomainDto.class, "Configurações");
		}

		@Override
		protected void populateFields() {
			addField(PropertyDomainDto.FIELD.KEY(), "Chave");
			addField(PropertyDomainDto.FIELD.VALUE(), "Valor");
		}

		@Override
		protected void onClickListenerTableView(DomainDto p_domain) {
			// On the filter page a tap opens the edit page for that row. Any other host is cast to
			// SettingsSearchPage, which finishes with a one-element list holding the tapped row as
			// its result.
			if (getActivity() instanceof SettingsFilterPage) {
				((SettingsFilterPage) getActivity()).edit((PropertyDomainDto) p_domain);
			} else {
				((SettingsSearchPage) getActivity()).finishSuccess(new ArrayList<DomainDto>(Collections.singletonList(p_domain)));
			}
		}
	}

	public static class SettingsFilterPage extends ActivityFilterPage<PropertyDomainDto> {
		public SettingsFilterPage() {
			super(false, PropertyDomainDto.class);
		}

		@Override
		protected Collection<PropertyDomainDto> applyFilter(List<DomainFieldName> p_fields) throws Exception {
			// The list comes from the framework controller's fetchDomain for this class and the
			// fields handed in by the page.
			return AlfwUtil.getController().fetchDomain(PropertyDomainDto.class, p_fields);
		}

		@Override
		protected BigTableView<PropertyDomainDto> createBigTableView() {
			return new SettingsTable(this);
		}

		@Override
		protected Class<? extends ActivityEditPage<PropertyDomainDto>> getEditActivityClass() {
			// The base page starts this class for result when a row is tapped; the tests read that
			// intent with getNextStartedActivityForResult.
			return SettingEditPage.class;
		}

		@Override
		protected Class<? extends ActivitySearchPage<PropertyDomainDto>> getSearchActivityClass() {
			return SettingsSearchPage.class;
		}

		@Override
		protected String getActivityTitle() {
			return "Configurações";
		}
	}

	public static class SettingEditPage extends ActivityEditPage<PropertyDomainDto> {
		@Override
		protected void addFields() {
			addTextField(getNextControlId(), PropertyDomainDto.FIELD.KEY(), "Chave");
			// The tests show what these settings enforce. The value is cut to 40 characters. A
			// value under 3 characters is shown in red. The pattern \S+ refuses any whitespace, so
			// "com espaco" blocks saving.
			addTextField(getNextControlId(), PropertyDomainDto.FIELD.VALUE(), "Valor", 3, 40).setRegexValidation("\\S+");
		}

		@Override
		protected String getActivityTitle() {
			return "Configuração";
		}
	}

	public static class SettingsSearchPage extends ActivitySearchPage<PropertyDomainDto> {
		@Override
		protected BigTableView<PropertyDomainDto> createBigTableView() {
			return new SettingsTable(this);
		}

		@Override
		protected String getPageTitle() {
			return "Pesquisar configurações";
		}

		@Override
		protected String getActivityTitle() {
			// The search page shows the same text as its page title and its activity title.
			return getPageTitle();
		}
	}

	@Test
	public void aSettingTappedInTheFilterPageIsEditedAndTheListShowsTheNewValue() throws Exception {
		SettingsFilterPage lista = Robolectric.buildActivity(SettingsFilterPage.class).setup().get();
		// The default server value appearing means the background load has filled the list.
		UiSteps.waitUntilShown(lista, "suaempresa");
		UiSteps.click(UiSteps.rowShowing(lista, "URL_SERVIDOR"));

		// The intent carries the tapped setting to the edit page, which is why the value field
		// starts filled.
		Intent pedido = shadowOf(lista).getNextStartedActivityForResult().intent;
		SettingEditPage edicao = Robolectric.buildActivity(SettingEditPage.class, pedido).setup().get();
		System.out.println(Screen.describe(edicao));
		EditText valor = UiSteps.editTextAfter(edicao, "Valor");
		assertEquals("suaempresa", valor.getText().toString());
		valor.setText("http://10.0.2.2:8080/sq");
		UiSteps.click(UiSteps.buttonTitled(edicao, "Salvar"));

		// A successful save finishes the page and also updates the live property, since this row
		// is the one behind URL_SERVIDOR.
		assertTrue(edicao.isFinishing());
		assertEquals("http://10.0.2.2:8080/sq", AppUtil.prop().URL_SERVIDOR);
		// Passing the edit page's result back makes the list reload and show the new value.
		shadowOf(lista).receiveResult(pedido, shadowOf(edicao).getResultCode(), shadowOf(edicao).getResultIntent());
		UiSteps.waitUntilShown(lista, "http://10.0.2.2:8080/sq");
	}

	@Test
	public void theSearchPageNarrowsTheListAsTheUserTypesAndATappedRowBecomesTheFilterPagesList() throws Exception {
		SettingsFilterPage lista = Robolectric.buildActivity(SettingsFilterPage.class).setup().get();
		UiSteps.waitUntilShown(lista, "suaempresa");
		// The search button is found as the last ImageButton in the window; see searchButton.
		UiSteps.click(searchButton(lista));

		Intent pedido = shadowOf(lista).getNextStartedActivityForResult().intent;
		SettingsSearchPage pesquisa = Robolectric.buildActivity(SettingsSearchPage.class, pedido).setup().get();
		assertNotNull(UiSteps.rowShowing(pesquisa, "SPEECH_ENABLED_MESSAGE_BOX"));
		// Typing goes through key events, so the box sees each character. Lowercase "url" still
		// keeps URL_SERVIDOR, so the filter ignores case.
		UiSteps.type(UiSteps.first(pesquisa.getWindow().getDecorView(), EditText.class), "url");
		UiSteps.waitUntilGone(pesquisa, "SPEECH_ENABLED_MESSAGE_BOX");
		UiSteps.click(UiSteps.rowShowing(pesquisa, "URL_SERVIDOR"));

		// The tap on a search row finishes the search page with RESULT_OK and the chosen row as
		// its result.
		assertEquals(Activity.RESULT_OK, shadowOf(pesquisa).getResultCode());
		shadowOf(lista).receiveResult(pedido, Activity.RESULT_OK, shadowOf(pesquisa).getResultIntent());
		// Once the result is back, the filter page's list is just the chosen row, so other
		// settings disappear.
		UiSteps.waitUntilGone(lista, "SPEECH_ENABLED_MESSAGE_BOX");
		assertNotNull(UiSteps.rowShowing(lista, "URL_SERVIDOR"));
	}

	@Test
	public void saveIsRefusedWhileARequiredFieldIsEmptyOrAValueBreaksItsPattern() throws Exception {
		SettingEditPage edicao = openEditPageForServerAddress();
		// Two faults at once: the required key is empty, and the value below contains a space
		// against \S+.
		UiSteps.editTextAfter(edicao, "Chave").setText("");
		UiSteps.editTextAfter(edicao, "Valor").setText("com espaco");
		UiSteps.click(UiSteps.buttonTitled(edicao, "Salvar"));

		// A refused save keeps the page open and leaves the live property at its old value.
		assertFalse(edicao.isFinishing());
		assertEquals("suaempresa", AppUtil.prop().URL_SERVIDOR);
		// Each invalid field's row gets this background color, so both rows are checked.
		int vermelho = edicao.getResources().getColor(R.color.TABLEVIEW_REQUIRED_ROW_COLOR);
		assertEquals(vermelho, ((ColorDrawable) formRow(edicao, "Chave").getBackground()).getColor());
		assertEquals(vermelho, ((ColorDrawable) formRow(edicao, "Valor").getBackground()).getColor());
	}

	@Test
	public void aTextFieldKeepsItsMaximumLengthAndShowsAShortValueInRed() throws Exception {
		SettingEditPage edicao = openEditPageForServerAddress();
		EditText valor = UiSteps.editTextAfter(edicao, "Valor");
		// The typed text is 44 characters long and is cut to the 40-character maximum.
		valor.setText("http://servidor.exemplo.com.br:8080/smartq/x");
		assertEquals(40, valor.getText().length());
		// A value at least as long as the minimum is not shown in red.
		assertTrue(valor.getCurrentTextColor() != Color.RED);
		valor.setText("ab");
		assertEquals(Color.RED, valor.getCurrentTextColor());
	}

	private static SettingEditPage openEditPageForServerAddress() throws Exception {
		SettingsFilterPage lista = Robolectric.buildActivity(SettingsFilterPage.class).setup().get();
		UiSteps.waitUntilShown(lista, "suaempresa");
		UiSteps.click(UiSteps.rowShowing(lista, "URL_SERVIDOR"));
		// The edit page is built from the intent that the row tap on the filter page started.
		return Robolectric.buildActivity(SettingEditPage.class, shadowOf(lista).getNextStartedActivityForResult().intent).setup().get();
	}

	private static ImageButton searchButton(Activity p_activity) {
		// Views are visited depth first, and a later match replaces an earlier one, so this is the
		// last ImageButton in the view tree.
		return UiSteps.last(p_activity.getWindow().getDecorView(), ImageButton.class);
	}

	private static TableRow formRow(Activity p_activity, String p_label) {
		// The label sits two levels below the form's TableRow, whose background marks an invalid
		// field.
		return (TableRow) UiSteps.textView(p_activity, p_label).getParent().getParent();
	}
}
