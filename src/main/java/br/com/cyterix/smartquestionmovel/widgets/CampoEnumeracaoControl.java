/*
 * Form-field control for choosing one enumeration option, shown as a row with an edit button, the
 * chosen option's text and a clear button. When no option list was given, choosing opens a
 * database-backed selection activity and passes it the service point, the values of the registered
 * parent controls and an optional code filter. Otherwise it opens an activity that shows the given
 * list. The owning activity is told to send the result back here, and onActivityResult stores the
 * chosen option through setValue, which repaints the row through updateControlValue. Parents must
 * be registered with addControlPai before the list opens, or their values are not sent.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.MultiOptionsControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivitySelectionOpcaoEnumeracao;
import br.com.cyterix.smartquestionmovel.activities.ActivitySelectionOpcaoEnumeracaoNoBanco;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CampoEnumeracaoControl extends Control<OpcaoCampoEnumeracaoDto> implements MultiOptionsControl<OpcaoCampoEnumeracaoDto> {

    TableLayout m_layout;
    private TextView m_textCampo;
    private AlfwImageButton m_buttonSelecionar;
    private AlfwImageButton m_buttonLimparResposta;

    private PontoAtendimento m_pontoAtendimento;
    private CampoFormularioEnumeracaoDto m_campoFormularioEnumeracao;

    private List<OpcaoCampoEnumeracaoDto> m_listaOpcoes;
    /**
     * Set only by setEnabled. It stops the list from opening and disables the clear button, but
     * the view's own enabled state is never changed.
     */
    private Boolean m_somenteLeitura = false;

    /**
     * Controls whose current values are sent as parent selections when the database-backed list
     * opens. They are kept in the order added, with no duplicate check.
     */
    private List<Control> m_listaControlOpcoesPais = new ArrayList<Control>();
    /**
     * Optional option codes sent to the database-backed list. Null is passed on as is.
     */
    private ArrayList<String> m_codigosFiltrados = null;

    private final static int REQUEST_CODE_OPCAO = 5362;

    /**
     * Database-backed variant: m_listaOpcoes stays null, so exibeListaOpcoes queries by service
     * point. Only this constructor calls setHasDeleteButton(true).
     */
    public CampoEnumeracaoControl(short id, BaseActivity<?> parentActivity, CampoFormularioEnumeracaoDto campoFormularioEnumeracao,
            PontoAtendimento pontoAtendimento) {
        super(id, parentActivity);
        setHasDeleteButton(true);
        m_pontoAtendimento = pontoAtendimento;
        m_campoFormularioEnumeracao = campoFormularioEnumeracao;
        buildControlBody(parentActivity);
    }

    /**
     * Fixed-list variant. m_pontoAtendimento stays null, and a non-null list sends
     * exibeListaOpcoes to the in-memory selection activity, while a null list falls back to the
     * database route.
     */
    public CampoEnumeracaoControl(short id, BaseActivity<?> parentActivity, CampoFormularioEnumeracaoDto campoFormularioEnumeracao,
            List<OpcaoCampoEnumeracaoDto> listaOpcoes) {
        super(id, parentActivity);
        m_campoFormularioEnumeracao = campoFormularioEnumeracao;
        m_listaOpcoes = listaOpcoes;
        buildControlBody(parentActivity);
    }

    private void buildControlBody(final BaseActivity<?> parentActivity) {
        m_layout = new TableLayout(getActivityOwner());

        OnClickListener selecionarOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                exibeListaOpcoes();
            }
        };
        m_buttonSelecionar = AlfwImageButton.buttonEdit(getActivityOwner(), selecionarOnClickListener);

        OnClickListener callBackBotaoLimparResposta = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a value, asks for confirmation first and clears the value and fires the
                // delete-item listener only on yes. With no value, it fires the listener at once.
                if (getValue() != null) {
                    ValueCallback<Boolean> confirmacao = new ValueCallback<Boolean>() {
                        @Override
                        public void onExecute(Boolean result) {
                            if (result.booleanValue()) {
                                limpaResposta();
                                // The qualified super call runs Control's
                                // executeDeleteItemListener from inside the anonymous callback.
                                CampoEnumeracaoControl.super.executeDeleteItemListener();
                            }
                        }
                    };
                    String msg = getActivityOwner().getString(
                            R.string.ACTIVITY_RESPOSTA_MENSAGEM_CONFIRMAR_LIMPAR_CAMPO_ENUMERACAO, m_campoFormularioEnumeracao.getNome());
                    AlfwUtil.confirm(getContext(), msg, confirmacao);
                } else {
                    CampoEnumeracaoControl.super.executeDeleteItemListener();
                }
            }
        };
        m_buttonLimparResposta = new AlfwImageButton(getActivityOwner(), R.drawable.icon_delete, callBackBotaoLimparResposta);

        m_textCampo = new TextView(getActivityOwner());
        // Permite que o tamanho da descrição preencha toda a tela sem limitação e descendo linhas.
        m_textCampo.setMaxLines(100);

        // With no ellipsis, long option text wraps onto more lines instead of being cut off.
        m_textCampo.setEllipsize(null);
        m_textCampo.setId(parentActivity.getNextControlId());
        TableRow tableRow = new TableRow(getActivityOwner());
        tableRow.addView(m_buttonSelecionar);
        tableRow.addView(m_textCampo);
        tableRow.addView(m_buttonLimparResposta);
        tableRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        m_layout.addView(tableRow);
        // Column 1 holds the text. Letting it stretch and shrink gives it the leftover width and
        // lets it give way so both buttons stay on screen.
        m_layout.setColumnStretchable(1, true);
        m_layout.setColumnShrinkable(1, true);
        this.addView(m_layout);

        // Focusable in touch mode, so when focus reaches this control, such as after another field
        // moves focus down, the option list opens without a tap.
        this.setFocusableInTouchMode(true);
        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    exibeListaOpcoes();
                }
            }
        });
    }

    protected void limpaResposta() {
        setValue(null);
    }

    protected void exibeListaOpcoes() {
        // Read-only mode blocks both the edit button and the focus trigger.
        if (m_somenteLeitura)
            return;

        // Registered before launching so the owning activity can route the result to this
        // control's onActivityResult.
        getActivityOwner().setControlForActivityResult(this);

        if (m_listaOpcoes == null) {
            // Null when there are no parents; parents without a value are skipped. Each parent
            // value is cast, so parents must hold OpcaoCampoEnumeracaoDto.
            ArrayList<OpcaoCampoEnumeracaoDto> controlsPaisSelecionadas = null;
            if (m_listaControlOpcoesPais.size() > 0) {
                controlsPaisSelecionadas = new ArrayList<OpcaoCampoEnumeracaoDto>();
                for (Control c : m_listaControlOpcoesPais) {
                    if (c.getValue() != null) {
                        controlsPaisSelecionadas.add(((OpcaoCampoEnumeracaoDto) c.getValue()));
                    }
                }
            }
            ActivitySelectionOpcaoEnumeracaoNoBanco.startActivityForResult(getActivityOwner(), m_campoFormularioEnumeracao,
                    controlsPaisSelecionadas, m_codigosFiltrados, m_pontoAtendimento, REQUEST_CODE_OPCAO);
        } else {
            // A new ArrayList copy of the options is handed to the selection activity.
            ActivitySelectionOpcaoEnumeracao.startActivityForResult(getActivityOwner(), m_campoFormularioEnumeracao.getNome(),
                    new ArrayList<OpcaoCampoEnumeracaoDto>(m_listaOpcoes), REQUEST_CODE_OPCAO);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        m_somenteLeitura = !enabled;
    }

    @Override
    protected void updateControlValue(OpcaoCampoEnumeracaoDto value) {
        // The clear button is only updated for a non-null value. setVisibility(VISIBLE) is what
        // hides it when the value is null.
        if (value == null) {
            m_textCampo.setText("");
        } else {
            m_buttonLimparResposta.setEnabled(!m_somenteLeitura);
            // The clear button copies the text's visibility, so a hidden control does not show it
            // when a value arrives.
            m_buttonLimparResposta.setVisibility(m_textCampo.getVisibility());
            // For example, code "3" and name "Alta" show "3 - Alta", and a null code shows just
            // "Alta".
            String codigo = value.getCodigo() != null ? value.getCodigo() + " - " : "";
            m_textCampo.setText(codigo + value.getNome());
        }
    }

    @Override
    public void setVisibility(int v) {
        m_buttonSelecionar.setVisibility(v);
        m_textCampo.setVisibility(v);
        m_buttonLimparResposta.setVisibility(v);

        // After all three children take v, a visible control with no value makes the clear button
        // INVISIBLE, which keeps its column width. With a value, the button's enabled state
        // follows the read-only flag.
        if (v == View.VISIBLE) {
            if (getValue() == null) {
                m_buttonLimparResposta.setVisibility(View.INVISIBLE);
            } else {
                m_buttonLimparResposta.setEnabled(!m_somenteLeitura);
            }
        }

        super.setVisibility(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results keep the current value. An OK result without an option clears the
        // field.
        if (requestCode == REQUEST_CODE_OPCAO && resultCode == Activity.RESULT_OK) {
            OpcaoCampoEnumeracaoDto value = (OpcaoCampoEnumeracaoDto) BaseActivity.getResultFromActivityIntent(data);
            if (value != null) {
                setValue(value);
                // After a choice, focus moves to the next view below, which for another
                // focus-triggered field opens its own picker.
                View v = focusSearch(View.FOCUS_DOWN);
                if (v != null) {
                    v.requestFocus();
                }
            } else {
                setValue(null);
            }
        }
    }

    /**
     * Only the map's keys are kept, in the map's order, and the labels are dropped. A null map
     * gives an empty list, which still selects the in-memory activity, now with no options.
     */
    @Override
    public void setValueMap(LinkedHashMap<OpcaoCampoEnumeracaoDto, String> values) {
        if (values == null) {
            m_listaOpcoes = new ArrayList<OpcaoCampoEnumeracaoDto>();
        } else {
            m_listaOpcoes = new ArrayList<OpcaoCampoEnumeracaoDto>(values.keySet());
        }
    }

    @Override
    public List<OpcaoCampoEnumeracaoDto> getAvaliableOptions() {
        return m_listaOpcoes;
    }

    public void addControlPai(Control cp) {
        m_listaControlOpcoesPais.add(cp);
    }

    public void setFiltroCodigoOpcoes(ArrayList<String> codigosFiltrados) {
        m_codigosFiltrados = codigosFiltrados;
    }

}
