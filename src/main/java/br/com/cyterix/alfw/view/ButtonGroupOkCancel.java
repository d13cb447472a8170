/*
 * A Cancel and OK pair for a BaseActivity. OK calls the subclass's onClickOk, passes its result to
 * finishSuccess, then finishes the activity. Cancel is added as created, with no listener set
 * here, and sits before OK in the row.
 */
package br.com.cyterix.alfw.view;

import android.view.View;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.ButtonCancel;
import br.com.cyterix.alfw.activity.ButtonOk;

public abstract class ButtonGroupOkCancel<T_ReturnType> extends ButtonGroup {
	public ButtonGroupOkCancel(final BaseActivity<T_ReturnType> _activity) {
		super(_activity);
		ButtonCancel buttonCancel = new ButtonCancel(_activity);
		ButtonOk buttonOk = new ButtonOk(_activity);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				_activity.finishSuccess(onClickOk());
				_activity.finish();
			}
		});
		this.setButtons(buttonCancel, buttonOk);
	}

	public abstract T_ReturnType onClickOk();
}
