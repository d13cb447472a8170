package br.com.cyterix.alfw.view.controls;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.FlowLayout;
import br.com.cyterix.alfw.view.MultiOptionsControl;
import br.com.cyterix.alfw.view.VLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Simulation of the RadioButton Control, using a CheckBoxControl for each
 * values.
 */
public class RadioButtonControl<T_VALUE extends Serializable> extends Control<T_VALUE>
        implements MultiOptionsControl<T_VALUE> {

    // Attributes.
    private HashMap<T_VALUE, CheckBoxControl> m_hashValueToCheckBoxControl = new HashMap<T_VALUE, CheckBoxControl>();
    private LinkedHashMap<T_VALUE, String> m_values;
    private List<ValueCallback<T_VALUE>> m_listSelectItemCallBack = new ArrayList<ValueCallback<T_VALUE>>();
    private boolean m_focusNextItemOnSelect = true;
    // Flag que indica se os itens estao distribuidos horizontalmente ou
    // verticalmente.
    private boolean m_horizontal = true;

    // Constructor.
    public RadioButtonControl(final int id, final BaseActivity<?> containerActivity,
                              final LinkedHashMap<T_VALUE, String> values) {
        this(id, containerActivity, values, true);
    }

    public RadioButtonControl(final int id, final BaseActivity<?> containerActivity,
                              final LinkedHashMap<T_VALUE, String> values, final boolean horizontal) {
        // The orientation must be set before setValueMap, because the layout type is chosen there.
        super(id, containerActivity);

        // Setting the horizontal or vertical order.
        setHorizontal(horizontal);

        // Initiating the view.
        setValueMap(values);
    }

    @Override
    public void setValueMap(LinkedHashMap<T_VALUE, String> values) {
        // Replacing the options clears the current value first and removes every child view.
        setInternalValue(null, true);
        m_values = values;

        this.removeAllViews();
        m_hashValueToCheckBoxControl.clear();

        // Setting the Layout.
        // O layout será FlowLayout quando os itens estão distribuidos
        // horizontalmente; caso contrário, VLayout.
        ViewGroup MainLayout = isHorizontal() ? new FlowLayout(getContext()) : new VLayout(getContext());
        // Adding itens to the view.
        for (Map.Entry<T_VALUE, String> entry : m_values.entrySet()) {
            // Entries with a null key get no checkbox.
            if (entry.getKey() == null) {
                continue;
            }
            // Each checkbox reuses this control's id, cast to short.
            final CheckBoxControl v_checkBox = new CheckBoxControl((short) this.getId(), getActivityOwner());
            v_checkBox.setTitle(entry.getValue());
            setImage(v_checkBox, entry.getKey());

            MainLayout.addView(v_checkBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            final T_VALUE v_valueObject = entry.getKey();
            m_hashValueToCheckBoxControl.put(v_valueObject, v_checkBox);

            v_checkBox.addOnValueChangedListener(new ValueCallback<ValueChangeEvent<Boolean>>() {
                @Override
                public void onExecute(ValueChangeEvent<Boolean> value) {
                    AlfwUtil.hideSoftKeyboard(v_checkBox);

                    deselectAllCheckBoxes(v_checkBox);

                    // Unchecking the selected box leaves the control with no value. The select
                    // callbacks still receive that box's value.
                    if (value.getValue()) {
                        setInternalValue(v_valueObject, true);
                    } else {
                        setInternalValue(null, true);
                    }
                    fireSelectedItemCallBack(v_valueObject);

                    if (m_focusNextItemOnSelect) {
                        AlfwUtil.setFocusNextView(RadioButtonControl.this);
                    }
                }
            });
        }

        // Setting the main layout to the view.
        this.addView(MainLayout);
    }

    protected void setImage(CheckBoxControl v_checkBox, T_VALUE object) {
        if (object instanceof ImageOptionDto) {
            v_checkBox.setImage(((ImageOptionDto) object).getOptionImagePath());
        }
    }

    /**
     * Deselects all the checkboxes that are contained in the control.
     *
     * @param exception
     *            The checkbox control that should be not deselected. Set null
     *            to deselect all items.
     */
    private void deselectAllCheckBoxes(final CheckBoxControl exception) {
        // Pushing the values to the controls if exists.
        for (CheckBoxControl checkBox : m_hashValueToCheckBoxControl.values()) {
            // Each checkbox is cleared with setValue(false, false), with false as the second
            // argument.
            if (exception != null && checkBox.equals(exception)) {
                continue;
            }
            checkBox.setValue(false, false);
        }
    }

    public boolean hasValues() {
        // Counts every entry in the map, including any with a null key, which gets no checkbox.
        return m_values.size() > 0;
    }

    @Override
    protected void updateControlValue(T_VALUE newValue) {
        CheckBoxControl newCheckControl = null;
        if (newValue != null) {
            newCheckControl = m_hashValueToCheckBoxControl.get(newValue);
        }

        // A value with no matching checkbox, or null, leaves all boxes unchecked.
        deselectAllCheckBoxes(newCheckControl);

        if (newCheckControl != null) {
            newCheckControl.setValue(true, false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (CheckBoxControl checkBox : m_hashValueToCheckBoxControl.values()) {
            checkBox.setEnabled(enabled);
        }
    }

    public void addSelectedItemCallBack(ValueCallback<T_VALUE> callbackItem) {
        m_listSelectItemCallBack.add(callbackItem);
    }

    public void removeSelectedItemCallBack(ValueCallback<T_VALUE> callbackItem) {
        m_listSelectItemCallBack.remove(callbackItem);
    }

    private void fireSelectedItemCallBack(T_VALUE value) {
        for (ValueCallback<T_VALUE> callbackItem : m_listSelectItemCallBack) {
            callbackItem.onExecute(value);
        }
    }

    /**
     * Quando selecionado o item, por padrão o cursor é movido para o próximo
     * item. Isso pode ser mudado setando este atributo para FALSE.
     */
    public Boolean getFocusNextItemOnSelect() {
        return m_focusNextItemOnSelect;
    }

    public void setFocusNextItemOnSelect(boolean focusNextItemOnSelect) {
        m_focusNextItemOnSelect = focusNextItemOnSelect;
    }

    /**
     * @return the horizontal
     */
    public boolean isHorizontal() {
        return m_horizontal;
    }

    /**
     * @param horizontal the horizontal to set
     */
    public void setHorizontal(boolean horizontal) {
        m_horizontal = horizontal;
    }

    // Implementation of MultiOptionsControl.
    @Override
    public List<T_VALUE> getAvaliableOptions() {
        // Returns a new list on each call, in the map's insertion order.
        List<T_VALUE> list = new ArrayList<T_VALUE>();
        list.addAll(m_values.keySet());
        return list;
    }
}
