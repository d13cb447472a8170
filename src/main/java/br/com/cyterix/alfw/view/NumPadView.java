/*
 * On-screen number pad that types into a given text view: each key appends its own character to
 * the view's current text. The keys form a calculator grid from 7-8-9 at the top down to 1-2-3,
 * with a bottom row where 0 either spans the full width or shares it with a decimal point key.
 * Keys only append, so the pad has no delete key and does not check the number that is formed.
 */
package br.com.cyterix.alfw.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class NumPadView extends TableLayout {

    /**
     * Target of every key press, held for the whole life of the pad.
     */
    private TextView m_associatedTextView;

    /**
     * Whether the bottom row has a "." key; it is fixed once the constructor has built the
     * buttons.
     */
    private boolean m_showPointKey;

    public NumPadView(Context p_context, TextView p_associatedTextView, boolean p_showPointKey) {
        super(p_context);

        this.m_associatedTextView = p_associatedTextView;
        this.m_showPointKey = p_showPointKey;

        // Stretching all columns makes the three keys of each row share the width equally.
        this.setStretchAllColumns(true);
        this.createButtons();
    }

    private void createButtons() {
        KeyButton v_key0 = new KeyButton(this.getContext(), "0");
        KeyButton v_key1 = new KeyButton(this.getContext(), "1");
        KeyButton v_key2 = new KeyButton(this.getContext(), "2");
        KeyButton v_key3 = new KeyButton(this.getContext(), "3");

        KeyButton v_key4 = new KeyButton(this.getContext(), "4");
        KeyButton v_key5 = new KeyButton(this.getContext(), "5");
        KeyButton v_key6 = new KeyButton(this.getContext(), "6");

        KeyButton v_key7 = new KeyButton(this.getContext(), "7");
        KeyButton v_key8 = new KeyButton(this.getContext(), "8");
        KeyButton v_key9 = new KeyButton(this.getContext(), "9");

        // Created even when it is not used; it is added to the grid only if m_showPointKey is set.
        KeyButton v_keyPoint = new KeyButton(this.getContext(), ".");

        TableRow v_row1 = new TableRow(this.getContext());
        this.addView(v_row1);
        v_row1.addView(v_key7);
        v_row1.addView(v_key8);
        v_row1.addView(v_key9);

        TableRow v_row2 = new TableRow(this.getContext());
        this.addView(v_row2);
        v_row2.addView(v_key4);
        v_row2.addView(v_key5);
        v_row2.addView(v_key6);

        TableRow v_row3 = new TableRow(this.getContext());
        this.addView(v_row3);
        v_row3.addView(v_key1);
        v_row3.addView(v_key2);
        v_row3.addView(v_key3);

        TableRow v_row4 = new TableRow(this.getContext());
        this.addView(v_row4);
        TableRow.LayoutParams v_lp = new TableRow.LayoutParams();
        // The rows are three columns wide: 0 spans 2 columns beside the point key, or all 3 when
        // there is no point key.
        v_lp.span = m_showPointKey ? 2 : 3;
        v_key0.setLayoutParams(v_lp);
        v_row4.addView(v_key0);
        if (m_showPointKey) {
            v_row4.addView(v_keyPoint);
        }
    }

    /**
     * Inner class so that each key can reach the target text view of the enclosing pad.
     */
    private class KeyButton extends Button {

        public KeyButton(Context p_context, final String p_keyValue) {
            super(p_context);
            this.setText(p_keyValue);

            this.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // String concatenation appends the key to the current text, so "12" followed
                    // by "." gives "12.".
                    NumPadView.this.m_associatedTextView.setText(NumPadView.this.m_associatedTextView.getText()
                            + p_keyValue);
                }
            });
        }
    }

}
