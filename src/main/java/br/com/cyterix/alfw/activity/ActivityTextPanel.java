/*
 * Shows a passed text in a TextPanel below an OK button that closes the activity. The static
 * startActivity stores the text under "m_text", createMembers reads it back, and getActivityBody
 * builds the layout and then fills the panel. setText and addText work on m_textPanel, so they
 * require getActivityBody to have run first.
 */
package br.com.cyterix.alfw.activity;

import android.view.View;

import br.com.cyterix.alfw.view.TextPanel;
import br.com.cyterix.alfw.view.VLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityTextPanel extends BaseActivity<Void> {

    private String m_text;
    private ButtonOk m_buttonOk;
    private TextPanel m_textPanel;

    // ////////////////
    // Interface methods
    // ////////////////

    private TextPanel createTextPanel(){
        TextPanel textPanel = new TextPanel(this);
        return textPanel;
    }

    /**
     * Protected so subclasses can replace the button; a null return is allowed and simply leaves
     * the button out of the layout.
     */
    protected ButtonOk createButtonOk() {
        ButtonOk buttonOk = new ButtonOk(this);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return buttonOk;
    }

    @Override
    protected View getActivityBody() {
        m_buttonOk = createButtonOk();
        m_textPanel = createTextPanel();


        // The scheduled task only cancels its own timer after one second, which also ends the
        // timer's background thread.
        final Timer updateTextTimer = new Timer();
        TimerTask updateTextTest = new TimerTask() {

            @Override
            public void run() {
                updateTextTimer.cancel();
            }
        };
        updateTextTimer.schedule(updateTextTest, 1000L);

        VLayout vLayout = new VLayout(this);
        if (m_buttonOk != null){
            vLayout.addView(m_buttonOk);
        }
        vLayout.addView(m_textPanel);
        // This call must come after createTextPanel, because setText dereferences m_textPanel.
        setText(m_text);
        return vLayout;
    }

    protected void setText(String text){
        m_textPanel.setText(text);
    }

    protected void addText(String text){
        // Appends to the current panel text rather than replacing it.
        m_textPanel.setText(m_textPanel.getText() + text);
    }


    public static void startActivity(BaseActivity<?> caller, String text){
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        params.put("m_text", text);
        startActivity(caller, ActivityTextPanel.class, params);
    }

    @Override
    protected void createMembers() {
        m_text = (String) getParameter("m_text");
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

}
