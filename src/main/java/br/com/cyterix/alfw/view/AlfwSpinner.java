/*
 * A Spinner that hides the soft keyboard on touch and, when built with the flag set, opens its
 * dropdown on gaining focus. The focus listener skips opening when another component has set the
 * focused-by-previous flag. On the first focus change it also skips opening unless
 * focusSearch(FOCUS_UP) finds a view. Both flags are cleared after every focus change, whether
 * focus was gained or lost.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import br.com.cyterix.alfw.util.AlfwUtil;

public class AlfwSpinner extends Spinner
{
    private boolean m_focusedByPreviousComboBox = false;
    private boolean m_focusedByFirstTime = true;
    
    public AlfwSpinner (final Context context, boolean _specificInnerFieldProcessingEnabled)
    {
        super(context);
        if(_specificInnerFieldProcessingEnabled)
        {
            m_focusedByFirstTime = true;
            setOnFocusChangeListener(
                new OnFocusChangeListener()
                {
                    @Override
                    public void onFocusChange(View _v, boolean _hasFocus)
                    {
                        // A non-null result lets even the first focus open the dropdown.
                        View fromNext = _v.focusSearch(FOCUS_UP);
                        if (_hasFocus && !m_focusedByPreviousComboBox && isEnabled() && (fromNext != null || !m_focusedByFirstTime))
                        {
                            performClick();
                        }
                        m_focusedByFirstTime = false;
                        m_focusedByPreviousComboBox = false;
                    }
                });
        }
    }
    
    public boolean getFocusedByPreviousComboBox()
    {
        return m_focusedByPreviousComboBox;
    }
    
    public void setFocusedByPreviousComboBox(boolean _focusedByPreviousComboBox)
    {
        m_focusedByPreviousComboBox = _focusedByPreviousComboBox;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent _event)
    {
        // Runs before the Spinner handles the touch.
        AlfwUtil.hideSoftKeyboard(AlfwSpinner.this);
        return super.onTouchEvent(_event);
    }
}
