/*
 * Answers the seed's checklist on a routine visit at Mercado Central, driving each field type
 * through its own control. Setup starts a StandInServer and the main menu, opens the day, runs
 * Passos.enviar, and starts the visit with a GPS fix. It then waits for field 20, the last one
 * loaded. The first test fills every field through its own screen: date and time dialogs, camera,
 * audio, the attachment chooser, rich text, a sub-form, signature, image options, autocomplete, a
 * database search and linked lists. It then reads the stored answers back by field code with
 * respostas(). The second test checks the validation dialogs that keep the form open.
 */
package br.com.cyterix.smartquestionmovel.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import br.com.cyterix.alfw.activity.ActivityImageOptionPicker;
import br.com.cyterix.alfw.activity.ActivityRichText;
import br.com.cyterix.alfw.activity.ActivitySignatureCapture;
import br.com.cyterix.alfw.view.ViewSignatureCapture;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityAtendimento;
import br.com.cyterix.smartquestionmovel.activities.ActivityListaAtendimentos;
import br.com.cyterix.smartquestionmovel.activities.ActivityMain;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.activities.ActivitySelectionOpcaoEnumeracaoNoBanco;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import jp.wasabeef.richeditor.RichEditor;
import standin.server.StandInServer;

/** The seed's checklist, with every field type and every enumeration display mode, answered on a visit. */
@RunWith(AppTestRunner.class)
public class FormularioTest {

	/**
	 * The calendar icon comes from the alfw library's R, not the app's R, so it is kept as its own
	 * constant.
	 */
	private static final int ALFW_CALENDARIO = br.com.cyterix.alfw.R.drawable.button_calendar;

	private StandInServer m_servidor;
	private ActivityAtendimento m_atendimento;
	private ActivityResposta m_form;

	/** Main menu → start of day → Mercado Central → Visita de rotina: its checklist, with the option images already fetched. */
	@Before
	public void abrirChecklist() throws Exception {
		m_servidor = StandIn.iniciar();
		ActivityMain v_menu = Passos.menu(m_servidor);
		Fluxo.iniciarDia(v_menu);
		Passos.enviar();
		ActivityListaAtendimentos v_lista = Fluxo.atender(v_menu, "Mercado Central");
		Passos.escolherNoDialogo("Visita de rotina");
		m_atendimento = Passos.abrir(v_lista, ActivityAtendimento.class);
		Passos.localizar(-22.9057, -47.0607);
		m_form = Passos.abrir(m_atendimento, ActivityResposta.class);
		// Waiting for field 20's label means the whole form is built before any field is looked
		// up.
		Passos.esperarTexto(m_form, "20) Valor do estoque (R$)");
	}

	@After
	public void parar() throws Exception {
		m_servidor.stop();
	}

	/** Every field answered as a user would; the display criterion and the calculated value run; the answers are kept. */
	@Test
	public void checklistComTodosOsTiposDeCampo() throws Exception {
		assertTrue(Screen.describe(m_form).contains("Instruções\nPercorra a loja e preencha todos os itens antes de finalizar a visita.\n"));
		Passos.digitar(campo("1) Nome do responsável"), "Carlos Souza");
		Passos.digitar(campo("2) Quantidade em estoque"), "120");

		Passos.tocarIcone(campo("3) Data da última entrega"), ALFW_CALENDARIO);
		DatePickerDialog v_data = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months count from 0, so 11 is December. The answer is stored as 10
		// December 2026, which is why ENTREGA starts "Thu Dec 10".
		v_data.updateDate(2026, 11, 10);
		v_data.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Passos.tocarIcone(campo("4) Horário de abertura"), br.com.cyterix.alfw.R.drawable.button_time);
		List<NumberPicker> v_rodas = new ArrayList<NumberPicker>();
		// rodas gathers the dialog's NumberPickers in tree order. The first is taken as hours and
		// the second as minutes: 8 and 30 give "08:30:00".
		rodas(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v_rodas);
		v_rodas.get(0).setValue(8);
		v_rodas.get(1).setValue(30);
		Passos.responder(true);

		// Field 21 is shown only after field 5 is answered "Não", which is stored as "false".
		assertFalse(Screen.describe(m_form).contains("21) Motivo da fachada suja"));
		Passos.marcar(campo("5) Fachada limpa"), "Não");
		Passos.esperarTexto(m_form, "21) Motivo da fachada suja");
		Passos.digitar(campo("21) Motivo da fachada suja"), "Pichação recente");
		Passos.escolher(campo("6) Situação geral"), "Regular");

		Passos.tocarIcone(campo("7) Foto da gôndola"), br.com.cyterix.alfw.R.drawable.take_picture);
		Passos.fotografar(m_form);
		// Gravar starts recording, Passos.falar supplies the sound and Parar stops it. The AUDIO
		// file must then be non-empty.
		Passos.tocar(m_form, "Gravar");
		Passos.falar();
		Passos.tocar(m_form, "Parar");
		anexar(campo("9) Nota fiscal"), "nota-123.pdf");

		Passos.tocarIcone(campo("10) Relatório"), br.com.cyterix.alfw.R.drawable.button_edit);
		ActivityRichText v_editor = Passos.abrir(m_form, ActivityRichText.class);
		// setHtml fills the editor directly; the stored RELATORIO keeps the HTML as it was
		// written.
		Passos.primeiro(v_editor, RichEditor.class).setHtml("<b>Loja</b> organizada");
		Passos.tocar(v_editor, "Salvar");
		Passos.fechar(v_editor, m_form);

		Passos.tocarIcone(campo("11) Itens verificados"), br.com.cyterix.alfw.R.drawable.button_edit);
		// The sub-form "Itens verificados" opens as another ActivityResposta; its answers are
		// stored as answers of the visit too.
		ActivityResposta v_item = Passos.abrir(m_form, ActivityResposta.class);
		Passos.esperarTexto(v_item, "2) Preço");
		Passos.tocarIcone(Passos.controle(v_item, "1) Produto"), br.com.cyterix.alfw.R.drawable.button_barcode);
		Passos.lerCodigo(v_item, "7891000100103");
		// "18.90" is kept as a number, so it reads back as "18.9".
		Passos.digitar(Passos.controle(v_item, "2) Preço"), "18.90");
		Passos.tocarIcone(v_item.getWindow().getDecorView(), R.drawable.button_salvar);
		Passos.fechar(v_item, m_form);

		Passos.tocarIcone(campo("12) Assinatura do responsável"), br.com.cyterix.alfw.R.drawable.take_signature);
		ActivitySignatureCapture v_assinatura = Passos.abrir(m_form, ActivitySignatureCapture.class);
		ViewSignatureCapture v_papel = Passos.primeiro(v_assinatura, ViewSignatureCapture.class);
		// One stroke is drawn: down at (20,40), a move to (120,80) and up at (200,50), 10 ms
		// apart, so the signature is not blank.
		v_papel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 40, 0));
		v_papel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
		v_papel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 50, 0));
		Passos.tocar(v_assinatura, "OK");
		Passos.fechar(v_assinatura, m_form);

		Passos.marcar(campo("13) Limpeza do piso"), "Limpo");
		Passos.marcar(campo("14) Itens em falta"), "Arroz");
		// Two boxes ticked on the multiple-choice field are stored as "[Arroz, Café]".
		Passos.marcar(campo("14) Itens em falta"), "Café");

		// A touch-down on this Spinner opens ActivityImageOptionPicker, a list of image options,
		// instead of a drop-down.
		Passos.primeiro(campo("15) Tipo de expositor"), Spinner.class).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		ActivityImageOptionPicker v_imagens = Passos.abrir(m_form, ActivityImageOptionPicker.class);
		Passos.tocarLinhaLista(v_imagens, "Ilha");
		Passos.fechar(v_imagens, m_form);

		AutoCompleteTextView v_marca = Passos.primeiro(campo("16) Marca principal"), AutoCompleteTextView.class);
		v_marca.requestFocus();
		v_marca.setText("Beta");
		// setText makes the adapter filter by "Beta"; the wait lets the filter finish before the
		// suggestions are counted.
		Passos.esperar(300);
		// The user taps the one suggestion the list offers.
		ListView v_sugestoes = new ListView(m_form);
		// The throwaway ListView wraps the field's adapter, so the listener can read position 0
		// from it as a tapped suggestion would. The stored answer is then "Marca Beta".
		v_sugestoes.setAdapter(v_marca.getAdapter());
		assertEquals(1, v_sugestoes.getCount());
		v_marca.getOnItemClickListener().onItemClick(v_sugestoes, null, 0, 0);

		Passos.tocarIcone(campo("17) Fornecedor"), br.com.cyterix.alfw.R.drawable.button_edit);
		ActivitySelectionOpcaoEnumeracaoNoBanco v_pesquisa = Passos.abrir(m_form, ActivitySelectionOpcaoEnumeracaoNoBanco.class);
		Passos.esperarTexto(v_pesquisa, "Distribuidora Sul");
		Passos.tocarLinhaLista(v_pesquisa, "Distribuidora Sul");
		Passos.fechar(v_pesquisa, m_form);
		// Opened again and left with Back: the answer stays.
		Passos.tocarIcone(campo("17) Fornecedor"), br.com.cyterix.alfw.R.drawable.button_edit);
		v_pesquisa = Passos.abrir(m_form, ActivitySelectionOpcaoEnumeracaoNoBanco.class);
		// Leaving the search with Back must not clear the earlier answer; FORNECEDOR still reads
		// "Distribuidora Sul".
		v_pesquisa.onBackPressed();
		Passos.fechar(v_pesquisa, m_form);

		Passos.escolher(campo("18) Setor"), "Bebidas");
		// Field 19's options depend on field 18; after "Bebidas" the list has a blank entry first,
		// then its two products.
		assertEquals("[, Refrigerante, Água mineral]", opcoes(campo("19) Produto do setor")).toString());
		Passos.escolher(campo("19) Produto do setor"), "Água mineral");
		Passos.esperar(300);
		// Field 20 is calculated and read-only; after field 19 is chosen it shows 300.0, which is
		// also the stored value.
		assertTrue(Screen.describe(m_form).contains("20) Valor do estoque (R$)\n300.0 [off]\n"));

		Fluxo.continuar(m_form);
		// No dialog means every rule passed and the form closed.
		assertNull(Passos.dialogo());
		assertTrue(m_form.isFinishing());

		Map<String, String> v_respostas = respostas();
		// respostas() joins answers that share a code with " | ", so any " | " means a field was
		// stored twice.
		for (String v_valor : v_respostas.values()) {
			assertFalse("uma resposta por campo: " + v_respostas, v_valor.contains(" | "));
		}
		assertEquals("Carlos Souza", v_respostas.get("RESPONSAVEL"));
		assertEquals("120.0", v_respostas.get("ESTOQUE"));
		assertTrue(v_respostas.get("ENTREGA"), v_respostas.get("ENTREGA").startsWith("Thu Dec 10 00:00:00"));
		assertEquals("08:30:00", v_respostas.get("ABERTURA"));
		assertEquals("false", v_respostas.get("FACHADA"));
		assertEquals("Pichação recente", v_respostas.get("MOTIVO_SUJEIRA"));
		assertEquals("Regular", v_respostas.get("SITUACAO"));
		assertTrue(new File(v_respostas.get("FOTO")).length() > 0);
		assertTrue(new File(v_respostas.get("AUDIO")).length() > 0);
		assertTrue(v_respostas.get("NOTA"), v_respostas.get("NOTA").startsWith("nota-123.pdf;"));
		assertEquals("<b>Loja</b> organizada", v_respostas.get("RELATORIO"));
		assertEquals("7891000100103", v_respostas.get("PRODUTO"));
		assertEquals("18.9", v_respostas.get("PRECO"));
		assertTrue(new File(v_respostas.get("ASSINATURA")).length() > 0);
		assertEquals("Limpo", v_respostas.get("LIMPEZA"));
		assertEquals("[Arroz, Café]", v_respostas.get("FALTA"));
		assertEquals("Ilha", v_respostas.get("EXPOSITOR"));
		assertEquals("Marca Beta", v_respostas.get("MARCA"));
		assertEquals("Distribuidora Sul", v_respostas.get("FORNECEDOR"));
		assertEquals("Bebidas", v_respostas.get("SETOR"));
		assertEquals("Água mineral", v_respostas.get("PRODUTO_SETOR"));
		assertEquals("300.0", v_respostas.get("VALOR_ESTOQUE"));
	}

	/** An empty mandatory field, then a number over its maximum, keep the form open; corrected, it is saved. */
	@Test
	public void obrigatorioVazioENumeroForaDaFaixaSaoRecusados() throws Exception {
		Fluxo.continuar(m_form);
		assertEquals("O campo Nome do responsável é obrigatório.", Passos.responder(true));
		assertFalse(m_form.isFinishing());

		Passos.digitar(campo("1) Nome do responsável"), "Carlos Souza");
		Passos.escolher(campo("6) Situação geral"), "Ótima");
		Passos.digitar(campo("2) Quantidade em estoque"), "20000");
		Fluxo.continuar(m_form);
		// trim() drops whitespace around the message before it is compared. The limit 20000 is
		// above the maximum of 10000.
		assertEquals("Campo Quantidade em estoque: O valor deve estar entre 0.0 e 10000.0.", Passos.responder(true).trim());
		assertFalse(m_form.isFinishing());

		Passos.digitar(campo("2) Quantidade em estoque"), "200");
		Fluxo.continuar(m_form);
		assertNull(Passos.dialogo());
		assertTrue(m_form.isFinishing());
		// The value typed as "200" is stored as a number and reads back "200.0".
		assertEquals("200.0", respostas().get("ESTOQUE"));
	}

	private View campo(String p_rotulo) {
		return Passos.controle(m_form, p_rotulo);
	}

	/** The host's file picker: the app's chooser is answered with a file of the device. */
	private void anexar(View p_campo, String p_nome) throws Exception {
		// Writes a small PDF under external storage's Download folder, so the result below points
		// to a file that exists.
		File v_arquivo = new File(Environment.getExternalStorageDirectory(), "Download/" + p_nome);
		v_arquivo.getParentFile().mkdirs();
		Files.write(v_arquivo.toPath(), "%PDF-1.4 nota fiscal 123".getBytes());
		Passos.tocarIcone(p_campo, br.com.cyterix.alfw.R.drawable.button_attachment);
		// The attachment icon starts a chooser for a result; the test answers it with RESULT_OK
		// and the file's Uri, as the device's picker would.
		Intent v_escolha = shadowOf(m_form).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, v_escolha.getAction());
		shadowOf(m_form).receiveResult(v_escolha, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(v_arquivo)));
		// Gives the form a moment to copy the file before the test goes on.
		Passos.esperar(50);
	}

	/** Field code → the stored answers' descriptions, over every answer of the visit (sub-forms included). */
	private static Map<String, String> respostas() throws Exception {
		// A TreeMap keeps the codes sorted, so the map prints in the same order in failure
		// messages.
		Map<String, String> v_mapa = new TreeMap<String, String>();
		for (Resposta v_resposta : AppUtil.getMainDatabase().getDaoResposta().queryForAll()) {
			for (CampoResposta<?> v_campo : v_resposta.getListaCampoResposta()) {
				String v_codigo = v_campo.getCampoFormulario().getCodigo();
				// A code that is seen again gets " | " and the new description appended instead of
				// replacing the first.
				v_mapa.put(v_codigo, (v_mapa.containsKey(v_codigo) ? v_mapa.get(v_codigo) + " | " : "") + v_campo.getDefaultDescription());
			}
		}
		return v_mapa;
	}

	private static List<String> opcoes(View p_controle) {
		Spinner v_lista = Passos.primeiro(p_controle, Spinner.class);
		List<String> v_opcoes = new ArrayList<String>();
		for (int i = 0; i < v_lista.getCount(); i++) {
			// The list holds the String of each item, so the blank first entry shows as an empty
			// element.
			v_opcoes.add(String.valueOf(v_lista.getItemAtPosition(i)));
		}
		return v_opcoes;
	}

	private static void rodas(View p_view, List<NumberPicker> p_rodas) {
		// NumberPicker is itself a ViewGroup; it is tested first, so its inner views are not
		// searched.
		if (p_view instanceof NumberPicker) {
			p_rodas.add((NumberPicker) p_view);
		} else if (p_view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_view).getChildCount(); i++) {
				rodas(((ViewGroup) p_view).getChildAt(i), p_rodas);
			}
		}
	}
}
