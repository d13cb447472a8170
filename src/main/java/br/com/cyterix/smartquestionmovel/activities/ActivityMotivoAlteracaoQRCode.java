/*
 * Lets the user pick a reason for changing a QR code, type optional details, and send both back to
 * the calling screen together with the new code. A caller opens it with startActivityForResult,
 * which passes the new code under a string key that createMembers reads back. The base activity
 * builds the header (Back and Save buttons) and the body (reason combo and details field). Save
 * checks that a reason is chosen and returns an ActivityMotivoAlteracaoQRCodeResult. Back finishes
 * as canceled, and the caller unpacks the result with getResultFromActivityIntent.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton.TitlePosition;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.MotivoAlteracaoQRCodeDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityMotivoAlteracaoQRCode extends
        SmartQuestionBaseActivity<ActivityMotivoAlteracaoQRCode.ActivityMotivoAlteracaoQRCodeResult> {

    public static final int TITLE_FULL = R.string.ACTIVITY_MOTIVOALTERACAOCODIGOQT_TITLE_FULL;
    public static final int TITLE_SHORT = R.string.ACTIVITY_MOTIVOALTERACAOCODIGOQT_TITLE_SHORT;

    private AlfwImageTextButton m_buttonSalvar;
    private AlfwImageTextButton m_buttonVoltar;

    private ComboBoxControl<MotivoAlteracaoQRCodeDto> m_selectMotivoAlteracao;
    private EditTextControl m_editDetalhes;

    private static final short ID_MOTIVO = 20;
    private static final short ID_DETALHES = 10;
    private String m_novoQrCode;

    /**
     * The key "m_novoQrCode" must match the one read in createMembers, otherwise the new code
     * arrives as null in the result.
     */
    public static void startActivityForResult(BaseActivity<?> p_baseActivity, String p_novoQrCode, int p_requestCode) {
        Map<String, Serializable> parameters = new HashMap<String, Serializable>();
        parameters.put("m_novoQrCode", p_novoQrCode);
        startActivityForResult(p_baseActivity, ActivityMotivoAlteracaoQRCode.class, parameters, p_requestCode);
    }

    @Override
    protected void createMembers() throws Exception {
        // Runs before the header and body are built, so the buttons exist by the time
        // getActivityHeader adds them.
        m_novoQrCode = (String) getParameter("m_novoQrCode");

        m_buttonSalvar = new AlfwImageTextButton(this,
                R.string.BUTTON_SAVE, R.drawable.button_salvar,
                new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            salvar();
                        } catch (Exception ex) {
                            AlfwUtil.treatException(ActivityMotivoAlteracaoQRCode.this, ex, null);
                        }
                    }
                });
        m_buttonSalvar.setTitlePosition(TitlePosition.RIGHT);

        m_buttonVoltar = AlfwImageTextButton.buttonBack(this,
                new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            voltar();
                        } catch (Exception ex) {
                            AlfwUtil.treatException(ActivityMotivoAlteracaoQRCode.this, ex, null);
                        }
                    }
                });
        m_buttonVoltar.setTitlePosition(TitlePosition.LEFT);

        // Relies on the enum order of DisplayResolutionType, with lower resolutions first: for
        // MEDIUM_RESOLUTION or anything before it, the buttons lose their text and show only the
        // icon to save width.
        if (AlfwUtil.getDisplayResolutionType().ordinal() <= DisplayResolutionType.MEDIUM_RESOLUTION
                .ordinal()) {
            m_buttonSalvar.setTextTitle(null);
            m_buttonVoltar.setTextTitle(null);
        }
    }

    @Override
    protected View getActivityHeader() throws Exception {
        TableRow headerRow = new TableRow(this);
        TableLayout headerTableLayout = new TableLayout(this);
        headerRow.addView(m_buttonVoltar);
        // An empty TextView sits between the two buttons as a spacer, so Back stays on the left
        // and Save on the right.
        headerRow.addView(new TextView(this));
        headerRow.addView(m_buttonSalvar);

        headerTableLayout.addView(headerRow);
        return headerTableLayout;
    }

    @Override
    protected View getActivityBody() throws Exception {

        // On the lowest resolution the screen goes full screen to gain vertical room for the form.
        if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
            setFullScreen(true);
        }

        TableLayout table = new TableLayout(this);

        TextView labelMotivo = new TextView(this);
        labelMotivo.setTypeface(null, Typeface.BOLD);
        labelMotivo.setText(AlfwUtil.getString(R.string.ACTIVITY_MOTIVOALTERACAOCODIGOQT_MOTIVO));

        m_selectMotivoAlteracao = criaSelectMotivoAlteracao();
        m_editDetalhes = new EditTextControl(ID_DETALHES, this,
                255, null, AlfwUtil.getString(R.string.ACTIVITY_MOTIVOALTERACAOCODIGOQT_DETALHES));


        table.addView(labelMotivo);
        table.addView(m_selectMotivoAlteracao);
        table.addView(m_editDetalhes);

        return table;
    }

    private ComboBoxControl<MotivoAlteracaoQRCodeDto> criaSelectMotivoAlteracao() throws Exception {
        // The LinkedHashMap keeps insertion order, so the blank null entry is the first option and
        // the reasons follow in the order fetchDomain returns them. Until the user picks a real
        // reason, getValue yields null, and salvar checks for that.
        LinkedHashMap<MotivoAlteracaoQRCodeDto, String> map = new LinkedHashMap<MotivoAlteracaoQRCodeDto, String>();
        List<MotivoAlteracaoQRCodeDto> list = AlfwUtil.getController().fetchDomain(MotivoAlteracaoQRCodeDto.class, null);
        map.put(null, "");
        for (MotivoAlteracaoQRCodeDto obj : list) {
            map.put(obj, obj.getDefaultDescription());
        }

        return new ComboBoxControl<MotivoAlteracaoQRCodeDto>(ID_MOTIVO, this, map);
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_MOTIVOALTERACAOCODIGOQT_TITLE_FULL);
    }

    private void salvar() throws Exception {
        // A missing reason throws here. The exception propagates to the Save click listener, whose
        // treatException shows the message to the user, and the screen stays open.
        if (getMotivo() == null) {
            throw new Exception(AlfwUtil.getString(R.string.ACTIVITY_MOTIVOALTERACAOCODIGOQT_MOTIVO_OBRIGATORIO));
        }

        try {
            // The reason, the free-text details (which may be empty) and the new QR code passed in
            // at start are handed to finishSuccess, which ends the screen with this result.
            finishSuccess(new ActivityMotivoAlteracaoQRCodeResult(getMotivo(), getDetalhes(), getNovoQrCode()));
        } catch (Exception ex) {
            AlfwUtil.treatException(this, ex, null);
        }
    }

    private String getNovoQrCode() {
        return m_novoQrCode;
    }

    private String getDetalhes() {
        return m_editDetalhes.getValue();
    }

    private MotivoAlteracaoQRCodeDto getMotivo() {
        return m_selectMotivoAlteracao.getValue();
    }

    private void voltar() {
        try {
            finishCanceled();
        } catch (Exception ex) {
            AlfwUtil.treatException(this, ex, null);
        }
    }

    /**
     * Casts whatever BaseActivity stored in the returned Intent. It is only valid for intents
     * produced by this activity's finishSuccess.
     */
    public static ActivityMotivoAlteracaoQRCodeResult getResultFromActivityIntent(
            Intent data) {
        return (ActivityMotivoAlteracaoQRCodeResult) BaseActivity
                .getResultFromActivityIntent(data);
    }

    /**
     * Immutable-by-use result object, Serializable so it can travel back to the caller inside the
     * result Intent.
     */
    public static class ActivityMotivoAlteracaoQRCodeResult implements Serializable {

        private static final long serialVersionUID = 2970444709099179671L;

        private final MotivoAlteracaoQRCodeDto m_motivoAlteracaoQRCodeDto;
        private final String m_detalhes;
        private String m_novoQrCode;

        public ActivityMotivoAlteracaoQRCodeResult(
                MotivoAlteracaoQRCodeDto p_motivoAlteracaoQRCodeDto, String p_detalhes, String p_novoQrCode) {
            m_motivoAlteracaoQRCodeDto = p_motivoAlteracaoQRCodeDto;
            m_detalhes = p_detalhes;
            m_novoQrCode = p_novoQrCode;
        }

        public MotivoAlteracaoQRCodeDto getMotivoAlteracaoQRCodeDto() {
            return m_motivoAlteracaoQRCodeDto;
        }

        public String getDetalhes() {
            return m_detalhes;
        }

        public String getNovoQrCode() {
            return m_novoQrCode;
        }
    }
}
