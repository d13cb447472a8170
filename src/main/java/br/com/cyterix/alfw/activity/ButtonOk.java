/*
 * A button with the platform OK label; no click action is attached here.
 */
package br.com.cyterix.alfw.activity;

import android.app.Activity;
import android.widget.Button;

public class ButtonOk extends Button {
    public ButtonOk(final Activity p_owner) {
        super(p_owner);

        this.setText(android.R.string.ok);
    }
}
