/*
 * Picker control that chooses several values from a LinkedHashMap through a multi-choice
 * AlertDialog. setValueMap flattens the map into three parallel structures of labels, keys and
 * checked flags, one index per entry. The dialog edits the flags directly, and OK collects the
 * checked keys and passes them to updateControlValue. That method syncs the flags with the given
 * list, shows the selected count in the text field and stores the list as the value.
 */
package br.com.cyterix.alfw.view.controls;

import android.app.AlertDialog;
import android.content.DialogInterface;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiSelectControl<T_VALUE extends Serializable> extends PickerControl<ArrayList<T_VALUE>> {

    private CharSequence[] m_options;
    /**
     * Index i of m_options, m_selections and m_values always refers to the same map entry.
     */
    private boolean[] m_selections;
    private List<T_VALUE> m_values;
    private List<T_VALUE> m_selectedValues = new ArrayList<T_VALUE>();
    private String m_dialogTitle;

    public MultiSelectControl(final int p_id, final BaseActivity<?> p_owner, final String p_dialogTitle, final LinkedHashMap<T_VALUE, String> p_values,
            final boolean p_hasDeleteButton) {
        super(p_id, p_owner, br.com.cyterix.alfw.R.drawable.button_down, p_hasDeleteButton);

        this.m_dialogTitle = p_dialogTitle;

        setValueMap(p_values);
    }

    @Override
    protected void showPickerDialog() {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());

        builder.setTitle(this.m_dialogTitle);
        builder.setMultiChoiceItems(this.m_options, this.m_selections, new DialogInterface.OnMultiChoiceClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // The flag changes on each tap, before OK is pressed.
                m_selections[which] = isChecked;
            }
        });
        builder.setPositiveButton(AlfwUtil.getString(R.string.BUTTON_OK), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<T_VALUE> selectedValues = new ArrayList<T_VALUE>();
                // Example: keys [A, B, C] with flags [true, false, true] give [A, C].
                for (int i = 0; i < m_values.size(); i++) {
                    if (m_selections[i]) {
                        selectedValues.add(m_values.get(i));
                    }
                }
                updateControlValue((ArrayList<T_VALUE>) selectedValues);
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Resets every flag to false but leaves the stored value and m_selectedValues as they are.
     */
    public void setValueMap(final LinkedHashMap<T_VALUE, String> p_values) {
        m_values = new ArrayList<T_VALUE>();
        m_options = new CharSequence[p_values.size()];
        m_selections = new boolean[p_values.size()];
        int i = 0;
        for (Map.Entry<T_VALUE, String> entry : p_values.entrySet()) {
            m_options[i] = entry.getValue();
            m_values.add(entry.getKey());
            m_selections[i] = false;
            i++;
        }
    }

    @Override
    protected void updateControlValue(ArrayList<T_VALUE> m_valueObject) {
        // A null value is treated as empty. A value that is not an option still counts in the
        // displayed number but checks no box: [A, Z] with options [A, B] gives flags [true, false]
        // and a count of 2.
        m_selectedValues = new ArrayList<T_VALUE>();
        if (m_valueObject != null) {
            m_selectedValues.addAll(m_valueObject);
        }
        int i = 0;

        for (T_VALUE possivelValue : m_values) {
            if (m_selectedValues.contains(possivelValue)) {
                m_selections[i] = true;
            }
            else {
                m_selections[i] = false;
            }
            i++;
        }

        super.m_editText.setText(AlfwUtil.getString(R.string.MULTI_SELECT_CONTROL_SELECTED_ITENS_NUMBER, m_selectedValues.size()));
        // Stores the given list object itself, which may be null.
        this.setInternalValue(m_valueObject, true);
    }

}
