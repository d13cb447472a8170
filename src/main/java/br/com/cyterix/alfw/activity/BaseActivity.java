/*
 * Base for activities whose screen is built from subclass hooks and that can return a typed
 * result. onCreate restores the logged user, calls createMembers, stacks the optional header above
 * the body in a vertical layout, and sets the title. getParameter then reads launch values from
 * the saved state or from the intent extras. Lifecycle callbacks report resume, stop and
 * screen-off to AlfwUtil unless that handling is paused, and registered controls receive activity
 * results by id. Callers start subclasses through the static helpers and read the outcome with
 * getResultFromActivityIntent.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.CallSuper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.controls.Control;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity<T_Result> extends AppCompatActivity {
    /**
     * Counts down from Short.MAX_VALUE, so the first getNextControlId call returns 32766, the next
     * 32765, and so on.
     */
    private short m_idCounter = Short.MAX_VALUE;

    protected static final String EXTRA_RETURN_VALUE = "EXTRA_RETURN_VALUE";

    private View m_lastErrorView;

    private Bundle m_extraBundles;
    private Bundle m_savedInstanceState;

    /**
     * Id of the control that receives activity results. It is kept as an id rather than a
     * reference so it can go into the saved state and be matched again after recreation.
     */
    private Integer m_controlIdForActivityResult;

    private boolean m_hideWaitDialogOnResume = true;
    private boolean m_applyMargin = true;
    private boolean m_fullScreen = false;

    private boolean m_showFullTitle = false;

    /**
     * When true, the next stop this activity reports to AlfwUtil counts as the app going to the
     * background. treatApplicationStop sets it back to true after each report, so a false from the
     * setter covers one stop only.
     */
    private boolean m_treatBroughtToBackgroundByStop = true;
    /**
     * While true, onPause skips the screen-off check, onResume skips treatApplicationResume, and
     * treatApplicationStop reports nothing. The flag survives recreation through the saved state.
     */
    private boolean m_pauseTreatBroughtToBackgroundByStop = false;

    /**
     * Controls that can receive onActivityResult, in the order addControl registered them.
     */
    private List<Control<?>> m_listControl = new ArrayList<Control<?>>();

    protected BaseActivity() {

    }

    @Override
    @CallSuper
    protected void onPause() {
        super.onPause();
        AlfwUtil.getApplication().traceActivity(this, "onPause", null);

        if (!m_pauseTreatBroughtToBackgroundByStop) {
            PowerManager powerManager = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
            // If the screen is already off when the activity pauses, the pause is handled as the
            // screen turning off rather than as leaving the activity.
            if (!powerManager.isScreenOn()) {
                treatScreenOff();
            }
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlfwUtil.getApplication().traceActivity(this, "onCreate", null);

        // Recupera a informação do usuario logado da activity antiga.
        if (savedInstanceState != null && AlfwUtil.getLoggedUser() == null) {
            DomainDto user = (DomainDto)savedInstanceState.getSerializable("m_loggedUser");

            // The user is restored only when AlfwUtil holds none, so a user already set in this
            // process is not replaced by the saved copy.
            if (user != null) {
                AlfwUtil.setLoggedUser(user);
            }
        }

        // Both bundles are kept for getParameter. Either can be null: the extras when the intent
        // carried none, and the saved state on a first launch.
        m_extraBundles = this.getIntent().getExtras();
        m_savedInstanceState = savedInstanceState;

        try {
            // This activity is registered before createMembers, so code run by the hooks already
            // finds it as the current activity.
            AlfwUtil.setCurrentActivity(this);

            // createMembers runs before the full-screen check and the view hooks. A subclass can
            // therefore call setFullScreen or setApplyMargin there and build the fields its header
            // and body use.
            createMembers();
            if (m_fullScreen) {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            this.setContentView(getActivityView());

            if (getActivityTitle() != null) {
                if (m_showFullTitle) {
                    // With a full title the label is appended to the current title, so "Sales" and
                    // "Clients" give "Sales - Clients". getActivityTitle is called more than once
                    // here, so it should return the same value each time.
                    this.setTitle(this.getTitle() + " - " + getActivityTitle());
                } else {
                    this.setTitle(getActivityTitle());
                }
            }
        } catch (Exception e) {
            // Any exception from the hooks goes to AlfwUtil.treatException, so onCreate itself
            // does not throw, though the content view may be left unset.
            AlfwUtil.treatException(this, e, null);
        }
    }

    /**
     * getActivityBody is called before getActivityHeader, but the header is placed first. Either
     * one may be null and is then left out, so two nulls yield an empty layout.
     */
    protected View getActivityView() throws Exception {
        View body = getActivityBody();
        View header = getActivityHeader();
        Layout mainLayout = new VLayout(this);

        if (header != null) {
            mainLayout.addView(header);
        }

        if (body != null) {
            mainLayout.addView(body);
        }

        if (m_applyMargin) {
            // setPadding takes pixels: 2 left, 5 top, 2 right and 2 bottom.
            mainLayout.setPadding(2, 5, 2, 2);
        }

        return mainLayout;
    }

    /** Looks the key up in the saved instance state first, then in the intent extras. */
    @SuppressWarnings("unchecked")
    protected <T extends Serializable> T getParameter(final String p_key, final T p_defaultValue) {
        // A key present with a null value counts as missing and falls through to the extras, then
        // to the default. The cast is unchecked, so a stored value of another type fails with
        // ClassCastException where the caller assigns it.
        Serializable parameterInSavedInstanceState = (m_savedInstanceState == null) ? null : m_savedInstanceState.getSerializable(p_key);
        if (parameterInSavedInstanceState != null) {
            return (T)parameterInSavedInstanceState;
        }

        Serializable parameterInBundle = (m_extraBundles == null) ? null : m_extraBundles.getSerializable(p_key);
        if (parameterInBundle != null) {
            return (T)parameterInBundle;
        }

        return p_defaultValue;
    }

    @SuppressWarnings("unchecked")
    protected Serializable getParameter(final String p_key) {
        // Same lookup as the method above, with null as the default.
        return getParameter(p_key, null);
    }

    protected void setFullScreen(final boolean p_value) {
        m_fullScreen = p_value;
    }

    @Override
    @CallSuper
    protected void onResume() {
        if (!m_pauseTreatBroughtToBackgroundByStop) {
            this.treatApplicationResume();
        }

        super.onResume();
        AlfwUtil.getApplication().traceActivity(this, "onResume", null);

        // Set again on every resume because another activity may have become current while this
        // one was hidden. treatApplicationStop relies on this to tell whether this activity was
        // the last one shown.
        AlfwUtil.setCurrentActivity(this);
        // The wait dialog is hidden on each resume by default; setHideWaitDialogOnResume(false)
        // keeps it up.
        if (m_hideWaitDialogOnResume) {
            AlfwUtil.hideWaitDialog();
        }
    }

    protected void setApplyMargin(final boolean p_value) {
        this.m_applyMargin = p_value;
    }

    public void setShowFullTitle(final boolean p_value) {
        m_showFullTitle = p_value;
    }

    @Override
    protected void onSaveInstanceState(final Bundle p_outState) {
        // Extras and the earlier saved state are copied in first so getParameter returns the same
        // values after recreation. On equal keys the later put wins, so earlier saved-state values
        // override extras and the state saved now overrides both.
        if (m_extraBundles != null) {
            p_outState.putAll(m_extraBundles);
        }

        if (m_savedInstanceState != null) {
            p_outState.putAll(m_savedInstanceState);
        }

        super.onSaveInstanceState(p_outState);

        AlfwUtil.getApplication().traceActivity(this, "onSaveInstanceState", null);

        // Atualiza a informação do usuario logado para outras activities
        DomainDto usuario = AlfwUtil.getLoggedUser();
        // Removing the key when nobody is logged in stops a stale user, copied in by the putAll
        // calls above, from coming back after recreation.
        if (usuario != null) {
            p_outState.putSerializable("m_loggedUser", usuario);
        } else {
            p_outState.remove("m_loggedUser");
        }

        // Written only when a control was chosen, so the containsKey check in
        // onRestoreInstanceState leaves the field null otherwise.
        if (m_controlIdForActivityResult != null) {
            p_outState.putInt("m_controlIdForActivityResult", m_controlIdForActivityResult);
        }

        p_outState.putBoolean("m_pauseTreatBroughtToBackgroundByStop", m_pauseTreatBroughtToBackgroundByStop);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle p_savedInstanceState) {
        super.onRestoreInstanceState(p_savedInstanceState);
        AlfwUtil.getApplication().traceActivity(this, "onRestoreInstanceState", null);

        // getBoolean returns false when the key is absent. onRestoreInstanceState runs after
        // onCreate, so these fields are restored only after createMembers has run.
        m_pauseTreatBroughtToBackgroundByStop = p_savedInstanceState.getBoolean("m_pauseTreatBroughtToBackgroundByStop");
        if (p_savedInstanceState.containsKey("m_controlIdForActivityResult")) {
            m_controlIdForActivityResult = p_savedInstanceState.getInt("m_controlIdForActivityResult");
        }
    }

    public void setHideWaitDialogOnResume(final boolean p_value) {
        m_hideWaitDialogOnResume = p_value;
    }

    @Override
    @CallSuper
    protected void onStop() {
        super.onStop();

        AlfwUtil.getApplication().traceActivity(this, "onStop", null);
        this.treatApplicationStop();
    }

    /** Override if needed */
    protected void treatApplicationResume() {
        AlfwUtil.onActivityResume(this);
    }

    /** Override if needed */
    protected void treatApplicationStop() {
        // Only the current activity reports a stop. When the user moves to another BaseActivity,
        // that one's onResume has already made itself current, so this stop is ignored. When the
        // app is left, this activity stays current and the stop is reported.
        if (!m_pauseTreatBroughtToBackgroundByStop && AlfwUtil.getCurrentActivity().equals(this)) {
            AlfwUtil.onActivityStop(this, m_treatBroughtToBackgroundByStop);
            // Reset here so that a false passed to setTreatBroughtToBackgroundByStop applies to
            // this one report only.
            m_treatBroughtToBackgroundByStop = true;
        }
    }

    /** Override if needed */
    protected void treatScreenOff() {
        AlfwUtil.onScreenOff(this);
        AlfwUtil.getApplication().traceActivity(this, "treatScreenOff", null);
    }

    public boolean getTreatBroughtToBackgroundByStop() {
        return m_treatBroughtToBackgroundByStop;
    }

    public void setTreatBroughtToBackgroundByStop(boolean p_value) {
        m_treatBroughtToBackgroundByStop = p_value;
    }

    public void resumeTreatBroughtToBackgroundByStop() {
        m_pauseTreatBroughtToBackgroundByStop = false;
    }

    public void pauseTreatBroughtToBackgroundByStop() {
        m_pauseTreatBroughtToBackgroundByStop = true;
    }

    public void finishSuccess(final T_Result p_value) {
        AlfwUtil.getApplication().traceActivity(this, "finishSuccess", null);

        Intent returnIntent = new Intent();
        // The cast requires T_Result to be Serializable at runtime, or a ClassCastException is
        // thrown. A null value is stored as a null extra.
        returnIntent.putExtra(EXTRA_RETURN_VALUE, (Serializable)p_value);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public void finishCanceled() {
        AlfwUtil.getApplication().traceActivity(this, "finishCanceled", null);

        setResult(RESULT_CANCELED);
        finish();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T getResultFromActivityIntent(final Intent p_data) {
        // Returns null for a null intent. For example, after finishCanceled the caller receives no
        // data.
        return (p_data == null) ? null : (T)p_data.getSerializableExtra(EXTRA_RETURN_VALUE);
    }

    @SuppressWarnings("unchecked")
    protected static void startActivityForResult(final Activity p_owner, final Class<? extends BaseActivity<?>> p_activityClass, final Map<String, Serializable> p_parameters, final int p_code) {
        // The bundle is attached even when it is empty or p_parameters is null. p_code comes back
        // as requestCode in the owner's onActivityResult.
        Bundle bundle = new Bundle();
        if (p_parameters != null) {
            Iterator<Map.Entry<String, Serializable>> i = p_parameters.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<String, Serializable> me = i.next();
                bundle.putSerializable(me.getKey(), me.getValue());
            }
        }

        Intent intent = new Intent(p_owner, p_activityClass);
        intent.putExtras(bundle);
        p_owner.startActivityForResult(intent, p_code);
    }

    @SuppressWarnings("unchecked")
    protected static void startActivity(final Context p_owner, final Class<? extends BaseActivity<?>> p_activityClass, final Map<String, Serializable> p_parameters) {
        Intent intent = new Intent(p_owner, p_activityClass);

        // Unlike startActivityForResult, no extras are attached when p_parameters is null.
        if (p_parameters != null) {
            Bundle bundle = new Bundle();

            Iterator<Map.Entry<String, Serializable>> i = p_parameters.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<String, Serializable> me = i.next();
                bundle.putSerializable(me.getKey(), me.getValue());
            }
            intent.putExtras(bundle);
        }
        p_owner.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int p_resultCode, Intent p_data) {
        super.onActivityResult(requestCode, p_resultCode, p_data);
        AlfwUtil.getApplication().traceActivity(this, "onActivityResult", "requestCode=" + requestCode + "|p_resultCode=" + p_resultCode);

        // Only the first registered control whose id equals the stored one gets the result. The
        // stored id is not cleared afterwards, so later results go to the same control until
        // another is set.
        if (m_controlIdForActivityResult != null) {
            for (Control<?> control : m_listControl) {
                if (m_controlIdForActivityResult.equals(control.getId())) {
                    control.onActivityResult(requestCode, p_resultCode, p_data);
                    break;
                }
            }
        }
    }

    public void addControl(Control<?> p_control) {
        m_listControl.add(p_control);
    }

    public void setControlForActivityResult(Control<?> p_control) {
        // After recreation this id is matched only if a control with the same id is registered
        // again through addControl.
        m_controlIdForActivityResult = p_control.getId();
    }

    public short getNextControlId() {
        return --m_idCounter;
    }

    @Deprecated
    public void addControlForStateSaving() {
    }

    protected View getLastErrorView() {
        return m_lastErrorView;
    }

    protected void setLastErrorView(final View p_lastErrorView) {
        m_lastErrorView = p_lastErrorView;
    }

    protected void focusLastErrorView() {
        // Views whose window is GONE are skipped. If the view cannot take focus, focus is cleared
        // from any other view that holds it, and the view is blinked either way.
        if (m_lastErrorView != null && m_lastErrorView.getWindowVisibility() != View.GONE) {
            if (!m_lastErrorView.requestFocus()) {
                View controlWithFocus = getCurrentFocus();
                if (controlWithFocus != m_lastErrorView && controlWithFocus != null) {
                    controlWithFocus.clearFocus();
                }
            }
            AlfwUtil.blinkView(m_lastErrorView);
        }
        // Cleared in every case, so each setLastErrorView is acted on at most once.
        m_lastErrorView = null;
    }

    private ValueCallback<Void> focusLastErrorViewCallback() {
        return new ValueCallback<Void>() {
            @Override
            public void onExecute(Void p_value) {
                focusLastErrorView();
            }
        };
    }

    protected void treatException(Throwable p_exception) {
        // The callback runs focusLastErrorView whenever AlfwUtil invokes it, moving the user to
        // the view set through setLastErrorView.
        AlfwUtil.treatException(this, p_exception, focusLastErrorViewCallback());
    }

    /**
     * Returning null leaves the window title unchanged.
     */
    protected abstract String getActivityTitle();

    protected View getActivityHeader() throws Exception {
        // Null by default, so getActivityView adds only the body.
        return null;
    }

    protected abstract View getActivityBody() throws Exception;

    /**
     * Called at the start of the setup in onCreate, before the view and title hooks.
     */
    protected abstract void createMembers() throws Exception;
}
