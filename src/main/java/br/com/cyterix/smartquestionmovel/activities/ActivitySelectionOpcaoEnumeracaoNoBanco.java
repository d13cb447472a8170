/*
 * Lets the user search for and pick one enumeration option for a form field. The caller passes the
 * field, the parent options, a list of filtered codes and an optional unit id through
 * startActivityForResult, and createMembers reads them back under the same keys. A search runs
 * when the screen is created and again one second after the user stops typing. Each search calls
 * the controller's filter off the UI thread and swaps the search icon for a loading image until
 * results are shown. Tapping a row ends the activity with that option through finishSuccess.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.Toast;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.adapter.OpcaoCampoEnumeracaoAdapter;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivitySelectionOpcaoEnumeracaoNoBanco extends BaseActivity<OpcaoCampoEnumeracaoDto> {

	private EditText m_editSearchText;
	private ListView m_listViewResults;
	private CampoFormularioEnumeracaoDto m_campoFormularioEnumeracao;
	private ArrayList<OpcaoCampoEnumeracaoDto> m_listaOpcoesPais;
	private ArrayList<String> m_codigosFiltrados;
	private Integer m_oidUnidade;

	/**
	 * The keys must match the names read in createMembers, or the parameter comes back under a
	 * different name.
	 */
	public static void startActivityForResult(BaseActivity<?> baseActivity, CampoFormularioEnumeracaoDto campoFormularioEnumeracao,
			ArrayList<OpcaoCampoEnumeracaoDto> listaOpcoesPais, ArrayList<String> codigosFiltrados, PontoAtendimento pontoAtendimento, int requestCode) {
		// Montando parâmetros.
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("m_campoFormularioEnumeracao", campoFormularioEnumeracao);
		params.put("m_listaOpcoesPais", listaOpcoesPais);
		params.put("m_codigosFiltrados", codigosFiltrados);
		if (pontoAtendimento != null) {
			// The unit key is only added when a pontoAtendimento is given, and a non-null point
			// must have a unit attached.
			params.put("m_oidUnidade", pontoAtendimento.getUnidadeAtendimento().getOid());
		}

		// Iniciando activity.
		startActivityForResult(baseActivity, ActivitySelectionOpcaoEnumeracaoNoBanco.class, params, requestCode);
	}

	@Override
	protected void createMembers() throws Exception {
		// These casts must match the types put in startActivityForResult; a mismatch throws
		// ClassCastException.
		m_campoFormularioEnumeracao = (CampoFormularioEnumeracaoDto) getParameter("m_campoFormularioEnumeracao");
		m_listaOpcoesPais = (ArrayList<OpcaoCampoEnumeracaoDto>) getParameter("m_listaOpcoesPais");
		m_codigosFiltrados = (ArrayList<String>) getParameter("m_codigosFiltrados");
		m_oidUnidade = (Integer) getParameter("m_oidUnidade");

		setHideWaitDialogOnResume(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// doSearch reads m_editSearchText and sets an adapter on m_listViewResults, both built in
		// getActivityBody, so it must run after super.onCreate. With the box still empty, the
		// first search uses an empty criterion.
		super.onCreate(savedInstanceState);

		// Executa pesquisa.
		doSearch();
	}

	@Override
	protected View getActivityBody() throws Exception {
		// Criando layout superior.
		LinearLayout layoutPrincipal = new VLayout(this);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutPrincipal.setLayoutParams(layoutParams);

		// Criando layout de pesquisa.
		LinearLayout layoutPesquisa = new HLayout(this);
		LayoutParams layoutPesquisaParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutPesquisa.setLayoutParams(layoutPesquisaParams);

		// Criando campo para escrever para busca.
		m_editSearchText = new EditText(this);
		// The weight of 1 lets the text field take the remaining width of the horizontal row.
		LayoutParams layoutParamsEditSearch = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
		m_editSearchText.setLayoutParams(layoutParamsEditSearch);
		m_editSearchText.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);

		// Criando botão de pesquisa como drawable.
		setSearchButtonImage();

		// Criando o listener para quando o texto mudar.
		m_editSearchText.setHint(AlfwUtil.getString(br.com.cyterix.smartquestionmovel.R.string.ACTIVITY_SELECTION_OPCAO_HINT));
		m_editSearchText.addTextChangedListener(new TextWatcher() {
			// Delay em milisegundos para que seja iniciada a thread de execução da pesquisa.
			private final long DELAY = 1000;
			private Timer m_timer = new Timer();

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Depois de mudar o texto dispara a thread de pesquisa com um delay para caso o usuário continue digitando a pesquisa não dispare muitas vezes.
			@Override
			public void afterTextChanged(final Editable s) {
				// Debounce: each edit cancels the pending timer and schedules a new one. For
				// example, typing "abc" quickly schedules three times, and only the last search
				// fires, 1000 ms after "c". A cancelled Timer cannot be rescheduled, which is why
				// a fresh one is created on every edit.
				m_timer.cancel();
				final Timer v_timer = new Timer();
				m_timer = v_timer;
				m_timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// Cancelling its own timer after the single run lets that Timer's
						// background thread end. Note that doSearch is then called from the timer
						// thread, not the UI thread.
						v_timer.cancel();
						doSearch();
					}
				}, DELAY);
			}
		});

		// Criando lista de resultados.
		m_listViewResults = new ListView(this);
		LayoutParams layoutParamsListViewResults = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		m_listViewResults.setLayoutParams(layoutParamsListViewResults);
		m_listViewResults.setOnItemClickListener(createListItemClickListener());

		// Conectando componentes.
		layoutPesquisa.addView(m_editSearchText);
		layoutPrincipal.addView(layoutPesquisa);
		layoutPrincipal.addView(m_listViewResults);

		// Definindo componente principal da tela.
		return layoutPrincipal;
	}

	private void setSearchButtonImage() {
		// Definindo botão como drawable.
		ImageView imageSearch = AlfwUtil.getDefaultControlImageView(R.drawable.button_search);
		// Puts the icon at the right end of the text field, scaled to the default control image
		// size.
		m_editSearchText.setCompoundDrawablesWithIntrinsicBounds(null, null,
				AlfwUtil.scaleDrawable((BitmapDrawable) imageSearch.getDrawable(), imageSearch.getLayoutParams().width, imageSearch.getLayoutParams().height),
				null);
	}

	private void setLoadButtonImage() {
		// Definindo imagem de carregamento como drawable.
		ImageView imageSearch = AlfwUtil.getDefaultControlImageView(R.drawable.loading);
		m_editSearchText.setCompoundDrawablesWithIntrinsicBounds(null, null,
				AlfwUtil.scaleDrawable((BitmapDrawable) imageSearch.getDrawable(), imageSearch.getLayoutParams().width, imageSearch.getLayoutParams().height),
				null);
	}

	private void doSearch() {
		new AsyncTask<String, Void, List<OpcaoCampoEnumeracaoDto>>() {
			@Override
			protected void onPreExecute() {
				// onPreExecute runs on whichever thread called execute, and the timer calls it
				// from a background thread, so the drawable change is posted to the UI thread.
				ActivitySelectionOpcaoEnumeracaoNoBanco.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setLoadButtonImage();
					}
				});
			}

			@Override
			protected List<OpcaoCampoEnumeracaoDto> doInBackground(String... params) {
				// The criterion is lowercased before AlfwUtil.removerAcentos, so "ABC" is sent as
				// "abc".
				String criteria = AlfwUtil.removerAcentos(params[0].toLowerCase());

				// Starts as an empty list, so an SQLException only prints its trace and the user
				// sees the no-records toast instead of an error.
				List<OpcaoCampoEnumeracaoDto> registros = new ArrayList<OpcaoCampoEnumeracaoDto>();
				try {
					registros = AppUtil.getController().filtrarOpcaoEnumeracao(m_campoFormularioEnumeracao, m_listaOpcoesPais, m_codigosFiltrados, criteria,
							m_oidUnidade);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				return registros;
			}

			@Override
			protected void onPostExecute(List<OpcaoCampoEnumeracaoDto> registros) {
				super.onPostExecute(registros);
				// Mostrando mensagem de "Nenhum registro encontrado".
				if ((registros != null) && (registros.size() == 0)) {
					Toast.makeText(ActivitySelectionOpcaoEnumeracaoNoBanco.this,
							ActivitySelectionOpcaoEnumeracaoNoBanco.this.getResources()
									.getString(R.string.AUTO_COMPLETE_CONTROL_NENHUM_REGISTRO_ENCONTRADO), Toast.LENGTH_SHORT).show();
				}

				// Conectando adapter.
				m_listViewResults.setAdapter(new OpcaoCampoEnumeracaoAdapter((registros == null) ? new ArrayList<OpcaoCampoEnumeracaoDto>() : registros));

				// Restores the search icon that onPreExecute replaced with the loading image. This
				// runs on the UI thread after every search, including empty ones.
				setSearchButtonImage();
			}
		}.execute(m_editSearchText.getText().toString());
	}

	private AdapterView.OnItemClickListener createListItemClickListener() {
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item is read from the current adapter, so the position always refers to the
				// result set on screen, even after a newer search has replaced the list.
				OpcaoCampoEnumeracaoDto opcaoClicada = (OpcaoCampoEnumeracaoDto) parent.getAdapter().getItem(position);
				finishSuccess(opcaoClicada);
			}
		};
	}

	@Override
	protected String getActivityTitle() {
		// The title depends on m_campoFormularioEnumeracao having already been set in
		// createMembers.
		return m_campoFormularioEnumeracao.getNome();
	}
}
