/*
 * Control whose value is the list of selected keys from a LinkedHashMap of keys to labels, with
 * one CheckBoxControl per non-null key placed in a FlowLayout or a VLayout. A box change goes
 * through selectValue or unSelectValue and then notifies the selected-item callbacks and the
 * value-changed listeners. updateControlValue works the other way and checks the boxes that match
 * a given list. When multiple values are disallowed, any box change first clears the selection and
 * unchecks the other boxes. setValueMap rebuilds the views, the box map and an empty value
 * together.
 */
package br.com.cyterix.alfw.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.cyterix.alfw.activity.BaseActivity;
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

public class MultiCheckBoxControl<T_VALUE extends Serializable> extends Control<ArrayList<T_VALUE>> implements MultiOptionsControl<T_VALUE> {

    /**
     * Maps each key to its box; setValueMap rebuilds it, and updateControlValue and setEnabled use
     * it.
     */
    private HashMap<T_VALUE, CheckBoxControl> m_hashValueToCheckBoxControl = new HashMap<T_VALUE, CheckBoxControl>();
    /**
     * Kept in insertion order, which sets both the box order and the order of getAvaliableOptions.
     */
    private LinkedHashMap<T_VALUE, String> m_values;
    private List<ValueCallback<T_VALUE>> m_listSelectItemCallBack = new ArrayList<ValueCallback<T_VALUE>>();

    /**
     * When false, the control keeps at most the one key whose box changed last.
     */
    private boolean m_allowMultipleValues = true;
    /**
     * Read only inside setValueMap, so it has to be set before that call, as the four-argument
     * constructor does.
     */
    private boolean m_useFlowLayout = true;

    public MultiCheckBoxControl(final int p_id, final BaseActivity<?> p_owner, final LinkedHashMap<T_VALUE, String> p_values) {
        super(p_id, p_owner);

        setValueMap(p_values);
    }

    public MultiCheckBoxControl(final int p_id, final BaseActivity<?> p_owner, final LinkedHashMap<T_VALUE, String> p_values, boolean p_inflowLayout) {
        super(p_id, p_owner);

        m_useFlowLayout = p_inflowLayout;

        setValueMap(p_values);
    }

    @Deprecated
    public MultiCheckBoxControl(Context context) {
        super(context);
        setValueMap(new LinkedHashMap<T_VALUE, String>(0));
    }

    public MultiCheckBoxControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registers with the owner only when inflated inside a BaseActivity; the map starts empty,
        // so no boxes exist until setValueMap is called.
        if (context instanceof BaseActivity<?>) {
            BaseActivity<?> v_activityOwner = (BaseActivity<?>) context;
            v_activityOwner.addControlForStateSaving();
            v_activityOwner.addControl(this);
        }
        setValueMap(new LinkedHashMap<T_VALUE, String>(0));
    }

    public MultiCheckBoxControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setValueMap(LinkedHashMap<T_VALUE, String> p_values) {
        // The value is reset to an empty list before the views are replaced, so no stale key stays
        // selected.
        setInternalValue(new ArrayList<T_VALUE>(0), true);
        this.m_values = p_values;

        // Removes every child of this control, not only the boxes from an earlier map.
        removeAllViews();
        m_hashValueToCheckBoxControl.clear();

        ViewGroup vLayout = null;
        if (m_useFlowLayout) {
            vLayout = new FlowLayout(this.getContext());
        }
        else {
            vLayout = new VLayout(this.getContext());
        }
        for (Map.Entry<T_VALUE, String> entry : m_values.entrySet()) {
            // A null key gets no box, although it still counts in hasValues and
            // getAvaliableOptions.
            if (entry.getKey() == null) {
                continue;
            }

            CheckBoxControl chkBox = null;
            // Boxes take owner-issued ids only when the context is a BaseActivity.
            if (this.getContext() instanceof BaseActivity<?>) {
                chkBox = new CheckBoxControl(getActivityOwner().getNextControlId(), getActivityOwner());
            }
            else {
                chkBox = new CheckBoxControl(this.getContext());
            }
            chkBox.setTitle(entry.getValue());
            setImage(entry.getKey(), chkBox);
            vLayout.addView(chkBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            final T_VALUE v_valueObject = entry.getKey();
            m_hashValueToCheckBoxControl.put(v_valueObject, chkBox);
            final CheckBoxControl v_checkBox = chkBox;
            chkBox.addOnValueChangedListener(new ValueCallback<ValueChangeEvent<Boolean>>() {

                @Override
                public void onExecute(final ValueChangeEvent<Boolean> p_checked) {
                    // Example in single mode with A checked: checking B empties the list, unchecks
                    // A, adds B and leaves [B]. Unchecking B then empties the list, and B is not
                    // added back.
                    if (!getAllowMultipleValues()) {
                        deselectAllCheckBoxes(v_checkBox);
                    }

                    if (p_checked.getValue()) {
                        selectValue(v_valueObject);
                    }
                    else {
                        unSelectValue(v_valueObject);
                    }

                    // Callbacks fire after the list is updated, so listeners see the new value.
                    fireSelectedItemCallBack(v_valueObject);
                }
            });
        }

        addView(vLayout);
    }

    protected void setImage(T_VALUE obj, CheckBoxControl vLayout) {
        if (obj instanceof ImageOptionDto) {
            vLayout.setImage(((ImageOptionDto) obj).getOptionImagePath());
        }
    }

    protected void unSelectValue(final T_VALUE p_valueObject) {
        ArrayList<T_VALUE> valueObject = getValue();
        if (valueObject == null) {
            valueObject = new ArrayList<T_VALUE>();
        }
        if (valueObject.contains(p_valueObject)) {
            valueObject.remove(p_valueObject);
        }
        setInternalValue(valueObject, true);
    }

    protected void selectValue(final T_VALUE p_valueObject) {
        // Starts from the current list, or a new one when it is null; a key is never added twice.
        ArrayList<T_VALUE> valueObject = getValue();
        if (valueObject == null) {
            valueObject = new ArrayList<T_VALUE>();
        }
        if (!valueObject.contains(p_valueObject)) {
            valueObject.add(p_valueObject);
        }
        setInternalValue(valueObject, true);
    }

    public boolean hasValues() {
        // Counts every key in the map, a null key included.
        return this.m_values.size() > 0;
    }

    @Override
    protected void updateControlValue(ArrayList<T_VALUE> m_valueObject) {
        // Each box is checked exactly when its value is listed, and values without a box are
        // ignored.
        for (final Map.Entry<T_VALUE, CheckBoxControl> entry : m_hashValueToCheckBoxControl.entrySet()) {
            // Values with no box are ignored.
            entry.getValue().setValue(m_valueObject != null && m_valueObject.contains(entry.getKey()), false);
        }
    }

    @Override
    public void setEnabled(final boolean p_value) {
        // Only the boxes are toggled.
        for (final CheckBoxControl bx : this.m_hashValueToCheckBoxControl.values()) {
            bx.setEnabled(p_value);
        }
    }

    public void addSelectedItemCallBack(final ValueCallback<T_VALUE> p_selectedItemCallBack) {
        this.m_listSelectItemCallBack.add(p_selectedItemCallBack);
    }

    public void removeSelectedItemCallBack(final ValueCallback<T_VALUE> p_selectedItemCallBack) {
        this.m_listSelectItemCallBack.remove(p_selectedItemCallBack);
    }

    private void fireSelectedItemCallBack(final T_VALUE p_valueObject) {
        // Callbacks run in registration order, then the value-changed listeners get the current
        // list.
        for (final ValueCallback<T_VALUE> cb : this.m_listSelectItemCallBack) {
            cb.onExecute(p_valueObject);
        }
        this.fireOnValueChangedListener(this, getValue());
    }

    private void deselectAllCheckBoxes(final CheckBoxControl p_checkBoxNotToDeselect) {
        // Empties the current list itself rather than replacing it.
        List<?> currentSelected = this.getValue();
        if (currentSelected != null) {
            currentSelected.clear();
        }

        for (final CheckBoxControl bx : this.m_hashValueToCheckBoxControl.values()) {
            // A null argument unchecks every box.
            if (p_checkBoxNotToDeselect != null && bx.equals(p_checkBoxNotToDeselect)) {
                continue;
            }
            bx.setValue(false, false);
        }
    }

    public boolean getAllowMultipleValues() {
        return this.m_allowMultipleValues;
    }

    public boolean setAllowMultipleValues(final boolean p_allowMultipleValues) {
        // Returns the new setting; boxes already checked stay checked until the next change.
        this.m_allowMultipleValues = p_allowMultipleValues;
        return this.m_allowMultipleValues;
    }

    @Override
    public List<T_VALUE> getAvaliableOptions() {
        // A fresh list in map order, so callers can change it without affecting the options.
        List<T_VALUE> list = new ArrayList<T_VALUE>();
        list.addAll(this.m_values.keySet());
        return list;
    }

}
