/*
 * Full-screen screen where the user draws a signature and returns it as an ImageLocation result.
 * createMembers builds the drawing view and the clear, cancel and OK buttons, and getActivityBody
 * places the buttons in one stretched row above the drawing area. OK wraps the drawn bitmap and
 * finishes with success, while clear empties the drawing so the user can start over.
 */
package br.com.cyterix.alfw.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ImageLocation;
import br.com.cyterix.alfw.view.Layout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.ViewSignatureCapture;

public class ActivitySignatureCapture extends BaseActivity<ImageLocation> {

	private ViewSignatureCapture m_viewCaptureSignature;
	private ButtonCancel m_buttonCancel;
	private ButtonOk m_buttonOk;
	private Button m_buttonClean;

	/**
	 * Starts the screen with no parameters; the signature comes back through the caller's result
	 * for requestCode.
	 */
	public static void startActivityForResult(BaseActivity<?> parentActivity, int requestCode) {
		startActivityForResult(parentActivity, ActivitySignatureCapture.class, null, requestCode);
	}

	@Override
	protected View getActivityBody() {
		setFullScreen(true);
		Layout rootLayout = new VLayout(this);

		TableLayout tableButtons = new TableLayout(this);
		TableRow tableRowButtons = new TableRow(this);
		tableRowButtons.addView(m_buttonClean);
		tableRowButtons.addView(m_buttonCancel);
		tableRowButtons.addView(m_buttonOk);
		tableButtons.addView(tableRowButtons);
		// Stretching all columns gives the three buttons equal widths across the row.
		tableButtons.setStretchAllColumns(true);

		rootLayout.addView(tableButtons);
		rootLayout.addView(m_viewCaptureSignature);

		rootLayout.setPadding(4, 4, 4, 4);

		return rootLayout;
	}

	@Override
	protected void createMembers() {
		m_viewCaptureSignature = new ViewSignatureCapture(this, false);
		m_buttonCancel = new ButtonCancel(this);
		m_buttonClean = new Button(this);

		m_buttonClean.setText("Limpar");
		m_buttonClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				m_viewCaptureSignature.clear();
			}
		});

		m_buttonOk = new ButtonOk(this);
		m_buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// The bitmap is wrapped with a null second argument and 65. Any exception,
					// including one from getBitmap, is passed to treatException, and the screen
					// stays open.
					finishSuccess(new ImageLocation(m_viewCaptureSignature.getBitmap(), null, 65));
				} catch (Exception e) {
					AlfwUtil.treatException(ActivitySignatureCapture.this, e, null);
				}
			}
		});
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_SIGNATURE_CAPTURE_TTTLE_FULL);
	}
}
