/*
 * Lets the user view, add, delete and save the photos of a service point. startActivity hands over
 * the DTO, and createMembers reloads it with its image list, builds the buttons and one
 * CampoFotoPonto per active image. getActivityBody then stacks those fields in m_mainLayout inside
 * a scroll view. So createMembers must run before the header and body are built, and adicionarFoto
 * and apagarFoto need m_mainLayout to exist. The list m_listaControleFotoPonto and m_mainLayout
 * are kept in step: each add or delete touches both. salvarFotos sends the DTOs of fields holding
 * a photo to the controller and closes the screen.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoImagemDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.FotoPontoCameraControl;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityFotosPontoAtendimento extends SmartQuestionBaseActivity<Void> {

    /**
     * Fields currently on screen; new fields are appended here but shown at the top, so this order
     * differs from the visual order.
     */
    private List<CampoFotoPonto> m_listaControleFotoPonto = new ArrayList<CampoFotoPonto>();
    private PontoAtendimentoDto m_pontoAtendimentoDto;
    private TableLayout m_mainLayout;
    private ScrollView m_scrollView;
    private AlfwImageTextButton m_buttonNovaFoto;
    private AlfwImageTextButton m_buttonSalvarEVoltar;
    private AlfwImageTextButton m_buttonVoltar;

    public static void startActivity(BaseActivity<?> p_context, PontoAtendimentoDto p_pontoAtendimentoDto) {
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        // The key must match the one read by getParameter in createMembers.
        params.put("m_pontoAtendimentoDto", p_pontoAtendimentoDto);
        startActivity(p_context, ActivityFotosPontoAtendimento.class, params);
    }

    @Override
    protected void createMembers() throws Exception {
        m_pontoAtendimentoDto = (PontoAtendimentoDto) this.getParameter("m_pontoAtendimentoDto");
        // Reloads the DTO through the controller with its image list field, which the loop at the
        // end of this method iterates.
        m_pontoAtendimentoDto = AppUtil.getController().refreshDomain(m_pontoAtendimentoDto,
                PontoAtendimentoDto.FIELD.LISTAPONTOATENDIMENTOIMAGEM());

        m_buttonNovaFoto = new AlfwImageTextButton(this, R.string.PONTO_ATENDIMENTO_FOTO_NOVA_FOTO_TITLE, R.drawable.button_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    adicionarFoto();
                } catch (Exception e) {
                    AlfwUtil.treatException(ActivityFotosPontoAtendimento.this, e, null);
                }
            }
        });
        m_buttonNovaFoto.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);

        m_buttonVoltar = AlfwImageTextButton.buttonBack(this, new View.OnClickListener() {
            @Override
            public void onClick(View p_v) {
                // A yes saves, and salvarFotos closes the screen only if the save succeeds. A no
                // or a dismissed dialog (null value) closes without saving.
                AlfwUtil.confirm(ActivityFotosPontoAtendimento.this, AlfwUtil.getString(R.string.FOTO_PONTO_ATENDIMENTO_MENSAGEM_SALVAR_E_VOLTAR),
                        new ValueCallback<Boolean>() {
                            @Override
                            public void onExecute(Boolean p_value) {
                                if (p_value != null && p_value) {
                                    salvarFotos();
                                } else {
                                    finish();
                                }
                            }
                        });
            }
        });

        m_buttonSalvarEVoltar = AlfwImageTextButton.buttonSave(this, new View.OnClickListener() {
            @Override
            public void onClick(View p_v) {
                salvarFotos();
            }
        });

        // Only active images get a field; inactive ones are neither shown nor included in the list
        // sent by salvarFotos.
        for (PontoAtendimentoImagemDto fotoPontoDto : m_pontoAtendimentoDto.getListaPontoAtendimentoImagem()) {
            if (fotoPontoDto.getAtivo()) {
                m_listaControleFotoPonto.add(new CampoFotoPonto(this, fotoPontoDto));
            }
        }
    }

    protected void adicionarFoto() {
        PontoAtendimentoImagemDto fotoPontoDto = new PontoAtendimentoImagemDto();
        // A new DTO has no attachment until a photo is taken; if it stays empty, salvarFotos skips
        // it.
        CampoFotoPonto campoFotoPonto = new CampoFotoPonto(this, fotoPontoDto);
        m_listaControleFotoPonto.add(campoFotoPonto);
        // Index 0 puts the newest photo at the top of the screen.
        m_mainLayout.addView(campoFotoPonto, 0);
    }

    /**
     * The list sent follows the order of m_listaControleFotoPonto, not the order on screen.
     */
    protected void salvarFotos() {
        List<PontoAtendimentoImagemDto> listaFotos = new ArrayList<PontoAtendimentoImagemDto>();
        for (CampoFotoPonto campoFotoPonto : m_listaControleFotoPonto) {
            // getFotoPontoDto first copies the camera control's current value into the DTO, so the
            // null check below sees the latest photo.
            PontoAtendimentoImagemDto fotoPontoDto = campoFotoPonto.getFotoPontoDto();
            // Apenas imagens preenchidas devem ir para a lista
            if (fotoPontoDto.getAnexo() != null) {
                listaFotos.add(fotoPontoDto);
            }
        }

        try {
            AppUtil.getController().salvarFotosPontoAtendimento(m_pontoAtendimentoDto, listaFotos);
            // Closes only after a successful save; on an exception the screen stays open with the
            // photos intact.
            finish();
        } catch (Exception e) {
            AlfwUtil.treatException(this, e, null);
        }
    }

    @Override
    protected View getActivityHeader() throws Exception {
        TableRow tableRow = new TableRow(this);
        TableLayout tableLayout = new TableLayout(this);
        // Columns 1 and 3 are empty TextViews that stretch, pushing back to the left, new photo to
        // the middle and save to the right.
        tableLayout.setColumnStretchable(1, true);
        tableRow.addView(m_buttonVoltar);
        tableRow.addView(new TextView(this));
        tableRow.addView(m_buttonNovaFoto);
        tableRow.addView(new TextView(this));
        tableLayout.setColumnStretchable(3, true);
        tableRow.addView(m_buttonSalvarEVoltar);
        tableLayout.addView(tableRow);
        return tableLayout;
    }

    @Override
    protected View getActivityBody() throws Exception {
        m_mainLayout = new TableLayout(this);
        for (CampoFotoPonto p_ponto : m_listaControleFotoPonto) {
            m_mainLayout.addView(p_ponto);
            m_mainLayout.setShrinkAllColumns(true);
        }

        m_scrollView = new ScrollView(this);
        m_scrollView.addView(m_mainLayout);
        // Lets the scroll view take focus before its children.
        m_scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        return m_scrollView;
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_FOTOS_PONTO_ATENDIMENTO_TITLE);
    }

    /**
     * Removes the field only on an explicit yes; the removed DTO is then simply absent from the
     * next save.
     */
    public void apagarFoto(final CampoFotoPonto p_campo) {
        AlfwUtil.confirm(this, AlfwUtil.getString(R.string.FOTO_PONTO_ATENDIMENTO_MENSAGEM_APAGAR_FOTO), new ValueCallback<Boolean>() {
            @Override
            public void onExecute(Boolean p_value) {
                if (p_value != null && p_value) {
                    m_listaControleFotoPonto.remove(p_campo);
                    m_mainLayout.removeView(p_campo);
                }
            }
        });
    }

    /**
     * One photo card, with a title bar, a camera control and a delete button, bound to a single
     * image DTO.
     */
    class CampoFotoPonto extends VLayout {
        SmartQuestionCameraControl m_fotoControl;
        PontoAtendimentoImagemDto m_fotoPontoDto;

        public CampoFotoPonto(final ActivityFotosPontoAtendimento p_context, PontoAtendimentoImagemDto p_fotoPontoDto) {
            super(p_context);

            m_fotoPontoDto = p_fotoPontoDto;
            // Configures the camera from the mobile configuration; width and quality are set only
            // when configured, otherwise the control keeps its own defaults.
            m_fotoControl = new FotoPontoCameraControl(p_context.getNextControlId(), p_context, true, true, null);
            m_fotoControl.setPrintCoordinates(AppUtil.getConfiguracaoMobile().getImprimirCoordenadasImagens());
            m_fotoControl.setUseNetworkProviderIfGPSUnavailable(AppUtil.getConfiguracaoMobile().getUtilizarLocalizacaoRede());
            m_fotoControl.setWaitGpsToCaptureImage(AppUtil.getConfiguracaoMobile().getAguardarGpsParaCapturarImagem());
            m_fotoControl.setForceHorizontal(false);
            m_fotoControl.setForceVertical(false);
            if (AppUtil.getConfiguracaoMobile().getLarguraFotoPixel() != null)
                m_fotoControl.setImageWidth(AppUtil.getConfiguracaoMobile().getLarguraFotoPixel());
            if (AppUtil.getConfiguracaoMobile().getQualidadeFoto() != null)
                m_fotoControl.setImageQuality(AppUtil.getConfiguracaoMobile().getQualidadeFoto());
            // Shows the stored attachment; for a new DTO this is null.
            m_fotoControl.setValue(p_fotoPontoDto.getAnexo());

            m_fotoControl.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<String>>() {
                @Override
                public void onExecute(Control.ValueChangeEvent<String> p_value) {
                    // Any change to the photo marks the DTO as not sent.
                    m_fotoPontoDto.setEnviado(false);
                }
            });

            addView(new TitleBarView(p_context, AlfwUtil.getString(R.string.ACTIVITY_FOTO_PONTO_ATENDIMENTO)));
            addView(m_fotoControl);
            addView(new AlfwImageTextButton(p_context, R.string.FOTO_PONTO_ATENDIMENTO_BUTTON_APAGAR_TITLE, R.drawable.delete_picture, new View.OnClickListener() {
                @Override
                public void onClick(View p_v) {
                    p_context.apagarFoto(CampoFotoPonto.this);
                }
            }));
        }

        /**
         * Mutates and returns the same DTO instance held by this field, not a copy.
         */
        public PontoAtendimentoImagemDto getFotoPontoDto() {
            m_fotoPontoDto.setAnexo(m_fotoControl.getValue());
            return m_fotoPontoDto;
        }
    }

    /**
     * Casts BaseActivity's stored result to the face-validation result type; a result of any other
     * type raises ClassCastException.
     */
    public static ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult getResultFromActivityIntent(Intent p_data) {
        return (ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult) BaseActivity.getResultFromActivityIntent(p_data);
    }
}
