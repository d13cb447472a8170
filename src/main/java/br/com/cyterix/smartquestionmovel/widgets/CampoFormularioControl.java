/*
 * Form-field control whose answer is a whole sub-form. Its row shows an edit button, the form name
 * or the answer's summary, a done icon and a clear button. The constructor reloads the field DTO
 * with its form's active version. If any link is missing, only an error label is built and the
 * child views stay null, which setValue, updateControlValue and setVisibility check. Editing opens
 * ActivityResposta on the current answer or on a new one tied to the enclosing answer's
 * atendimento, and onActivityResult reloads the saved answer by oid and stores it.
 * setValorScriptCalculado fills the answer from a script result instead.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.Date;

import org.json.JSONArray;

public class CampoFormularioControl extends Control<RespostaDto> {
    TableLayout m_layout;
    private TextView m_textFormulario;
    private AlfwImageButton m_buttonPreencherResposta;
    private ImageView m_imageConcluido;
    private AlfwImageButton m_buttonLimparResposta;
    private CampoFormularioFormularioDto m_campoFormularioFormulario;
    /**
     * The enclosing answer. Only its atendimento is read, to link new sub-form answers.
     */
    private RespostaDto m_resposta;
    private Boolean m_somenteLeitura = false;
    private final static int REQUEST_CODE_RESPOSTA = 5362;

    /**
     * Set once a script fills the answer and never reset here. It hides the clear button, and its
     * negation is passed to ActivityResposta.
     */
    private boolean m_subFormularioCalculado = false;

    public CampoFormularioControl(short id, BaseActivity<?> parentActivity, CampoFormularioFormularioDto campoFormulario,
            RespostaDto resposta) {
        super(id, parentActivity);
        m_campoFormularioFormulario = campoFormulario;
        m_resposta = resposta;
        // The refresh must come first, because buildControlBody checks the active version on the
        // refreshed DTO. If the refresh fails, the error is reported and the old DTO is kept.
        refreshCampoFormularioFormulario();
        buildControlBody();
    }

    private void buildControlBody() {
        m_layout = new TableLayout(getActivityOwner());

        // If the field, its form or the active version is missing, only the error label is built.
        // The buttons, text and icon stay null.
        if (m_campoFormularioFormulario == null || m_campoFormularioFormulario.getFormulario() == null
                || m_campoFormularioFormulario.getFormulario().getVersaoAtiva() == null) {
            TextView textErro = new TextView(getContext());
            textErro.setText("Erro - campo Dto n\u00ef\u00bf\u00bdo preenchido");
            m_layout.addView(textErro);
            this.addView(m_layout);
        } else {
            OnClickListener callBackBotaoPreencheResposta = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    exibeFormularioAssociado();
                }
            };
            m_buttonPreencherResposta = AlfwImageButton.buttonEdit(getActivityOwner(), callBackBotaoPreencheResposta);

            OnClickListener callBackBotaoLimpaResposta = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ValueCallback<Boolean> confirmacao = new ValueCallback<Boolean>() {
                        @Override
                        public void onExecute(Boolean result) {
                            if (result.booleanValue()) {
                                limpaResposta();
                            }
                        }
                    };
                    String msg = getActivityOwner().getString(
                            R.string.ACTIVITY_RESPOSTA_MENSAGEM_CONFIRMAR_LIMPAR_CAMPO_FORMULARIO, m_campoFormularioFormulario.getNome());
                    AlfwUtil.confirm(getContext(), msg, confirmacao);
                }
            };
            m_buttonLimparResposta = new AlfwImageButton(getActivityOwner(), R.drawable.icon_delete, callBackBotaoLimpaResposta);
            // Hidden until a value arrives. updateControlValue and setVisibility decide when to
            // show it.
            m_buttonLimparResposta.setVisibility(View.GONE);

            m_textFormulario = new TextView(getActivityOwner());

            m_textFormulario.setText(m_campoFormularioFormulario.getFormulario().getNome());
            m_textFormulario.setGravity(Gravity.START);

            m_imageConcluido = AlfwUtil.getDefaultControlImageView(R.drawable.button_ok);
            m_imageConcluido.setVisibility(View.GONE);
            // Gravity END is set on the framework helper's layout params, which the cast requires
            // to be LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) m_imageConcluido.getLayoutParams();
            params.gravity = Gravity.END;

            TableRow tableRow = new TableRow(getActivityOwner());
            tableRow.addView(m_buttonPreencherResposta);
            tableRow.addView(m_textFormulario);
            tableRow.addView(m_imageConcluido);
            tableRow.addView(m_buttonLimparResposta);

            m_layout.addView(tableRow);
            // Column 1, the text, may shrink, and column 2, the done icon, takes the leftover
            // width.
            m_layout.setColumnShrinkable(1, true);
            m_layout.setColumnStretchable(2, true);

            this.addView(m_layout);

            // As in the enumeration control, gaining focus opens the sub-form, so forward focus
            // moves chain through the form.
            this.setFocusableInTouchMode(true);
            this.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        exibeFormularioAssociado();
                    }
                }
            });
        }
    }

    @Override
    public void setValue(RespostaDto value, boolean notify) {
        // The base class stores the value first. The text then shows the summary without its
        // title, or the form name when cleared. The null check covers the error-label layout.
        super.setValue(value, notify);
        if (m_textFormulario == null) {
            return;
        }
        if (value != null)
            m_textFormulario.setText(value.getResumoSemTitulo());
        else
            m_textFormulario.setText(m_campoFormularioFormulario.getFormulario().getNome());
    }

    /**
     * Builds a new answer when none exists: dated now, for the active version and the enclosing
     * atendimento, and marked as a form answer. The controller then applies the script's
     * JSONArray, with criarRespostaSemSalvar passed through, and the result is stored without
     * notifying. The flag is set before the call, so it stays set even if the update fails and the
     * value is left unchanged.
     */
    public void setValorScriptCalculado(JSONArray valor, boolean criarRespostaSemSalvar) {
        m_subFormularioCalculado = true;

        RespostaDto novaResposta = this.getValue();
        if (novaResposta == null) {
            novaResposta = new RespostaDto();
            novaResposta.setDataInicio(new Date());
            novaResposta.setDataFim(new Date());
            novaResposta.setVersaoFormulario(m_campoFormularioFormulario.getFormulario().getVersaoAtiva());
            novaResposta.setAtendimento(m_resposta.getAtendimento());
            novaResposta.setEhRespostaFormulario(true);
        }

        try {
            RespostaDto respostaRetorno = AppUtil.getController().atualizarRespostaSubFormulario(novaResposta, valor,
                    criarRespostaSemSalvar);
            setValue(respostaRetorno, false);
        } catch (Exception e) {
            AlfwUtil.treatException(getContext(), e, null);
        }
    }

    protected void limpaResposta() {
        setValue(null);
    }

    protected void exibeFormularioAssociado() {
        // Without a value, a new unsaved answer is built for the active version and the enclosing
        // atendimento. Unlike the script path, it gets no start or end date here.
        RespostaDto resposta = getValue();
        if (resposta == null) {
            resposta = new RespostaDto();
            resposta.setVersaoFormulario(m_campoFormularioFormulario.getFormulario().getVersaoAtiva());
            resposta.setAtendimento(m_resposta.getAtendimento());
            resposta.setEhRespostaFormulario(true);
        }

        getActivityOwner().setControlForActivityResult(this);
        // Read-only mode is passed on, and the seventh argument is true only for answers not
        // filled by a script.
        ActivityResposta.startActivityForResult(getActivityOwner(), resposta, m_campoFormularioFormulario.getNome(),
                m_campoFormularioFormulario.getObservacao(), m_somenteLeitura, REQUEST_CODE_RESPOSTA, !m_subFormularioCalculado, false,
                m_campoFormularioFormulario.getPreencherParcial());
    }

    private void refreshCampoFormularioFormulario() {
        try {
            // Loading FORMULARIO.VERSAOATIVA makes getFormulario().getVersaoAtiva() available for
            // the build checks and for new answers.
            m_campoFormularioFormulario = AppUtil.getController().refreshDomain(m_campoFormularioFormulario,
                    CampoFormularioFormularioDto.FIELD.FORMULARIO().VERSAOATIVA());
        } catch (Exception e) {
            AlfwUtil.treatException(getActivityOwner(), e, null);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only flips the read-only flag, which is passed to ActivityResposta and disables the
        // clear button.
        m_somenteLeitura = !enabled;
    }

    @Override
    protected void updateControlValue(RespostaDto value) {
        // Null in the error-label layout, where there is nothing to update.
        if (m_imageConcluido == null) {
            return;
        }
        if (value == null) {
            m_imageConcluido.setVisibility(View.GONE);
            m_buttonLimparResposta.setVisibility(View.GONE);
        } else {
            m_imageConcluido.setVisibility(View.VISIBLE);
            // The clear button is shown only for answers not calculated by script and without
            // disabled fields. Otherwise it is hidden here.
            m_buttonLimparResposta.setVisibility(!m_subFormularioCalculado && value.getCodigoCamposDesabilitados() == null
                    ? View.VISIBLE : View.GONE);
            m_buttonLimparResposta.setEnabled(!m_somenteLeitura);
        }
    }

    @Override
    public void setVisibility(int v) {
        if (m_buttonPreencherResposta == null) {
            super.setVisibility(v);
            return;
        }
        m_buttonPreencherResposta.setVisibility(v);
        m_textFormulario.setVisibility(v);
        m_imageConcluido.setVisibility(v);
        m_buttonLimparResposta.setVisibility(v);
        if (v == View.VISIBLE) {
            // Unlike the enumeration control, both the icon and the clear button use GONE here.
            // With a value, the same rule as in updateControlValue hides the clear button.
            if (getValue() == null) {
                m_imageConcluido.setVisibility(View.GONE);
                m_buttonLimparResposta.setVisibility(View.GONE);
            } else {
                if (m_subFormularioCalculado || getValue().getCodigoCamposDesabilitados() != null) {
                    m_buttonLimparResposta.setVisibility(View.GONE);
                }
                m_buttonLimparResposta.setEnabled(!m_somenteLeitura);
            }
        }

        super.setVisibility(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked. What decides the branch is whether the intent yields a result
        // object carrying the answer's oid.
        if (requestCode == REQUEST_CODE_RESPOSTA) {
            ActivityResposta.ActivityRespostaResult retorno = ActivityResposta.getResultFromActivityIntent(data);
            if (retorno != null) {
                Integer oid = retorno.getRespostaOid();
                // Only the oid comes back, so a stub holding that oid is refreshed with
                // ActivityResposta's field list. If the refresh fails, the stub itself is stored.
                RespostaDto tempDto = new RespostaDto();
                tempDto.setOid(oid);

                RespostaDto respostaSalva = tempDto;
                try {
                    respostaSalva = AlfwUtil.getController().refreshDomain(tempDto, ActivityResposta.RESPOSTA_DOMAIN_FIELD_NAMES);
                } catch (Exception e) {
                    e.printStackTrace();
                    AlfwUtil.treatException(getActivityOwner(), e, true, null);
                }

                setValue(respostaSalva, false);
                // When hosted inside another ActivityResposta, the saved sub-answer is also handed
                // to that activity for this field.
                if (getActivityOwner() instanceof ActivityResposta) {
                    ((ActivityResposta) getActivityOwner()).salvarRespostaCampoFormularioFormulario(m_campoFormularioFormulario,
                            respostaSalva);
                }
                // Focus moves forward, but after save-and-return it does not land on another
                // sub-form control, whose focus listener would open a new sub-form at once.
                View v = focusSearch(View.FOCUS_FORWARD);
                if (v != null) {
                    if (retorno.getSalvouEVoltou()) {
                        if (!(v instanceof CampoFormularioControl)) {
                            v.requestFocus();
                        }
                    } else {
                        v.requestFocus();
                    }
                }

            } else {
                // With no result object, an existing value is looked up by oid and cleared if it
                // no longer exists. A lookup error is reported and the value is kept.
                if (getValue() != null) {
                    try {
                        RespostaDto respostaSalva = AppUtil.getController().getDomain(RespostaDto.class,
                                RespostaDto.FIELD.OID(), getValue().getOid());
                        if (respostaSalva == null) {
                            setValue(null);
                        }
                    } catch (Exception e) {
                        AlfwUtil.treatException(getContext(), e, null);
                    }
                }
            }
        }
    }
}
