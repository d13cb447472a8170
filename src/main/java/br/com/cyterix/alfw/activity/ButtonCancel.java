/*
 * A button with the platform cancel label whose click ends the owning activity through
 * finishCanceled, returning RESULT_CANCELED without data.
 */
package br.com.cyterix.alfw.activity;

import android.view.View;
import android.widget.Button;

public class ButtonCancel extends Button {
    public ButtonCancel(final BaseActivity<?> p_owner) {
        super(p_owner);

        this.setText(android.R.string.cancel);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View p_v) {
                p_owner.finishCanceled();
            }
        });
    }
}
