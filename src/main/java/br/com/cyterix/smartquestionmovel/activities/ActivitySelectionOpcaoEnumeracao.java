/*
 * Shows a searchable list of OpcaoCampoEnumeracaoDto options and returns the one the user taps.
 * The static startActivityForResult sorts the options by sequencia, stores them in the application
 * object and passes only the title as a parameter. After onCreate, prepareItems reads that stored
 * list on a background task, wraps each non-null option with its normalized codigo and nome, and
 * publishes the result to m_listaOpcoes. doSearch then filters m_listaOpcoes against the
 * accent-stripped text of the search field, once on load and again on every text change,
 * rebuilding the list adapter each time.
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
import android.widget.ListView;
import android.widget.Toast;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.adapter.OpcaoCampoEnumeracaoAdapter;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * This activity is intended to be called as a sub activity, as it returns the selected OpcaoCampoEnumeracaoDto
 * 
 */
public class ActivitySelectionOpcaoEnumeracao extends BaseActivity<OpcaoCampoEnumeracaoDto> {

    /**
     * With a minimum of 0, the length test in doSearch never stops a search. Only a list that has
     * not loaded yet does.
     */
    private static final int CRITERIA_MIN_LENGTH = 0;

    private EditText m_editSearchText;
    private ListView m_listViewResults;

    /**
     * Stays null until the loading task finishes. doSearch returns early while it is null, so
     * typing before then changes nothing.
     */
    private ArrayList<OpcaoCampoEnumeracaoParaComparacao> m_listaOpcoes;

    private String m_titulo;

    @Override
    protected void createMembers() throws Exception {
        // The title arrives under the "m_titulo" key that startActivityForResult puts in the
        // parameter map.
        m_titulo = (String) getParameter("m_titulo");
        // Turns off the base class hiding the wait dialog on resume, leaving that dialog to
        // prepareItems and doSearch.
        setHideWaitDialogOnResume(false);
    }

    /**
     * Builds the wrapped list off the UI thread. Back on the UI thread, it publishes the list,
     * runs the first search with whatever text is already typed, and gives the search field focus
     * and the soft keyboard.
     */
    private void prepareItems() {
        new AsyncTask<String, Void, Void>() {
            private ArrayList<OpcaoCampoEnumeracaoParaComparacao> m_listaCarregada;

            @Override
            protected void onPreExecute() {
                // The keyboard is hidden while the wait dialog covers the loading, and shown again
                // in onPostExecute.
                AlfwUtil.hideSoftKeyboard(m_editSearchText);
                AlfwUtil.showWaitDialog();
            };

            @Override
            protected Void doInBackground(String... params) {
                // doSearch iterates m_listaOpcoes, so this list is published to it only in onPostExecute.
                m_listaCarregada = new ArrayList<ActivitySelectionOpcaoEnumeracao.OpcaoCampoEnumeracaoParaComparacao>();

                // This is the list that startActivityForResult stored, already sorted by
                // sequencia.
                List<OpcaoCampoEnumeracaoDto> listaFonte = AppUtil.getSmartQuestionApplication()
                        .getListaOpcaoCampoEnumeracao();

                for (OpcaoCampoEnumeracaoDto campoEnumeracaoDto : listaFonte) {
                    // Null entries are dropped here, so a null that sorted to the front never
                    // reaches the list view.
                    if (campoEnumeracaoDto != null) {
                        m_listaCarregada.add(new OpcaoCampoEnumeracaoParaComparacao(campoEnumeracaoDto));
                    }
                }

                return null;
            };

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                m_listaOpcoes = m_listaCarregada;
                doSearch();
                AlfwUtil.hideWaitDialog();
                m_editSearchText.requestFocus();
                AlfwUtil.showSoftKeyboard(m_editSearchText);
            };
        }.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareItems();
    }

    @Override
    protected View getActivityBody() throws Exception {
        LinearLayout mainLayout = new VLayout(this);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout linearLayout = new HLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        m_editSearchText = new EditText(this);
        m_editSearchText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Plain text input with the auto-complete flag set.
        m_editSearchText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        ImageView imageView = AlfwUtil.getDefaultControlImageView(R.drawable.button_search);
        // Places the search icon at the right end of the field, scaled to the width and height of
        // the default control image's layout params.
        m_editSearchText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AlfwUtil.scaleDrawable((BitmapDrawable) imageView.getDrawable(), imageView.getLayoutParams().width,
                        imageView.getLayoutParams().height), null);
        m_editSearchText.setHint(AlfwUtil.getString(R.string.ACTIVITY_SELECTION_OPCAO_HINT));
        m_editSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the text re-runs the full search over the loaded list.
                doSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        m_listViewResults = new ListView(this);
        m_listViewResults.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        m_listViewResults.setOnItemClickListener(createListItemClickListener());

        linearLayout.addView(m_editSearchText);

        mainLayout.addView(linearLayout);
        mainLayout.addView(m_listViewResults);

        return mainLayout;
    }

    /**
     * An option matches when its normalized codigo or nome contains the accent-stripped criteria,
     * and an empty criteria matches every option. The branches are exclusive, so each option is
     * added at most once, and matches keep the sequencia order of m_listaOpcoes. Example: with
     * three options, text found only in the second one's nome lists just that option.
     */
    private void doSearch() {
        String criteria = this.m_editSearchText.getText().toString();
        if (criteria.length() < CRITERIA_MIN_LENGTH || m_listaOpcoes == null) {
            return;
        }
        AlfwUtil.showWaitDialog();
        List<OpcaoCampoEnumeracaoDto> listaMatches = new ArrayList<OpcaoCampoEnumeracaoDto>();
        criteria = AlfwUtil.removerAcentos(criteria);// Normaliza criteria.
        for (OpcaoCampoEnumeracaoParaComparacao item : m_listaOpcoes) {
            if (criteria.length() == 0) {
                listaMatches.add(item.getCampoEnumeracaoDto());
            } else if (item.getCodigoNormalizado().contains(criteria)) {
                listaMatches.add(item.getCampoEnumeracaoDto());
            } else if (item.getNomeNormalizado().contains(criteria)) {
                listaMatches.add(item.getCampoEnumeracaoDto());
            }
        }

        // An empty result still installs an empty adapter below, so previous matches are cleared,
        // and a toast says no record was found.
        if (listaMatches.size() == 0) {
            Toast.makeText(
                    this,
                    this.getResources().getString(R.string.AUTO_COMPLETE_CONTROL_NENHUM_REGISTRO_ENCONTRADO),
                    Toast.LENGTH_SHORT).show();
        }

        // A new adapter is built on each search instead of updating the old one.
        OpcaoCampoEnumeracaoAdapter adapter = new OpcaoCampoEnumeracaoAdapter(listaMatches);
        m_listViewResults.setAdapter(adapter);
        AlfwUtil.hideWaitDialog();
    }

    /**
     * Creates an item click listener
     * 
     * @return the item click listener
     */
    private AdapterView.OnItemClickListener createListItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds only the current matches, so position indexes the filtered
                // list, not the full one.
                OpcaoCampoEnumeracaoDto obj = (OpcaoCampoEnumeracaoDto) parent.getAdapter().getItem(position);
                // finishSuccess ends this sub activity and returns the tapped option to the
                // caller.
                finishSuccess(obj);
            }
        };
    }

    @Override
    protected String getActivityTitle() {
        return m_titulo;
    }

    /**
     * Lista o intervalo de itens tendo em dados os parâmetros recebidos. Usa o tradicional startActivityForResult para disparar a activity, capturando o retorno via onActivityResult.
     * 
     * @param p_parentActivity referência para a atividade pai (usada no retorno)
     * @param p_requestCode um código da solicitação a ser preservado no retorno da chamada
     */
    public static void startActivityForResult(BaseActivity<?> p_parentActivity, String titulo,
            ArrayList<OpcaoCampoEnumeracaoDto> p_opcoes, int p_requestCode) {
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();

        // Sorts the caller's list in place by sequencia, with null entries first. Sequencias 3 and
        // 1 plus a null entry come out as null, 1, 3.
        Collections.sort(p_opcoes, new Comparator<OpcaoCampoEnumeracaoDto>() {
            @Override
            public int compare(OpcaoCampoEnumeracaoDto opcao1, OpcaoCampoEnumeracaoDto opcao2) {
                if (opcao1 == null) {
                    return -1;
                } else if (opcao2 == null) {
                    return 1;
                } else {
                    return opcao1.getSequencia().compareTo(opcao2.getSequencia());
                }
            }
        });

        // The options reach the new activity through the application object instead of the
        // parameter map. prepareItems reads them back from there.
        AppUtil.getSmartQuestionApplication().setListaOpcaoCampoEnumeracao(p_opcoes);

        params.put("m_titulo", titulo);
        // Delegates to the base class's startActivityForResult, passing this class and a map that
        // holds only the title.
        ActivitySelectionOpcaoEnumeracao.startActivityForResult(p_parentActivity,
                ActivitySelectionOpcaoEnumeracao.class, params, p_requestCode);
    }

    /**
     * Helper pojo to decouple comparable accents from the originals
     * 
     */
    public static class OpcaoCampoEnumeracaoParaComparacao {
        /**
         * Each instance keeps its dto plus the normalized codigo and nome, copied once at
         * construction, so every search compares stored strings.
         */
        private final OpcaoCampoEnumeracaoDto m_campoEnumeracaoDto;
        private final String m_nomeNormalizado;
        private final String m_codigoNormalizado;

        public OpcaoCampoEnumeracaoParaComparacao(OpcaoCampoEnumeracaoDto p_campoEnumeracaoDto) {
            m_campoEnumeracaoDto = p_campoEnumeracaoDto;
            // A null dto gets empty strings, so doSearch's contains calls never meet a null. Such
            // an entry matches only an empty criteria.
            if (p_campoEnumeracaoDto != null) {
                m_codigoNormalizado = p_campoEnumeracaoDto.getCodigoNormalizado();
                m_nomeNormalizado = p_campoEnumeracaoDto.getNomeNormalizado();
            } else {
                m_codigoNormalizado = "";
                m_nomeNormalizado = "";
            }
        }

        public OpcaoCampoEnumeracaoDto getCampoEnumeracaoDto() {
            return m_campoEnumeracaoDto;
        }

        public String getNomeNormalizado() {
            return m_nomeNormalizado;
        }

        public String getCodigoNormalizado() {
            return m_codigoNormalizado;
        }
    }

}
