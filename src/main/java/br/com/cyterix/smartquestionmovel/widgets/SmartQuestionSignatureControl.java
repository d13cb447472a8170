/*
 * Signature control with the same pending-download handling as the camera control, but using the
 * signature download. The view-picture button starts hidden and is shown only while the value
 * names a pending download, with a placeholder image in place of the signature; once a real value
 * is set it is hidden again. showImage fetches the file in a background task and hands the
 * location to the parent display.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.SignatureControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.util.ArquivosPendentesDownloadUtil;

public class SmartQuestionSignatureControl extends SignatureControl {

	public SmartQuestionSignatureControl(short controlId, BaseActivity<?> context) {
		super(controlId, context, true);
		m_buttonViewPicture.setVisibility(View.INVISIBLE);
	}

	private Integer m_oidCampoRespostaPendenteDownload = null;

	@Override
	protected void updateControlValue(String text) {
		m_oidCampoRespostaPendenteDownload = ArquivosPendentesDownloadUtil.obterOidCampoRespostaDonwloadPendente(text);
		if (m_oidCampoRespostaPendenteDownload != null) {
			m_imageLocation = null;
			m_imageView.setImageBitmap(BitmapFactory.decodeResource(//
					getContext().getResources(), //
					R.drawable.imagem_pendente_download));
			// Visible only in the pending state.
			m_buttonViewPicture.setVisibility(View.VISIBLE);
		} else {
			super.updateControlValue(text);
			m_buttonViewPicture.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void showImage() {
		if (getImageLocation() == null) {
			new AsyncTask<Void, Void, Boolean>() {
				protected void onPreExecute() {
					super.onPreExecute();
					AlfwUtil.showWaitDialog();
				};

				protected void onPostExecute(Boolean result) {
					super.onPostExecute(result);
					AlfwUtil.hideWaitDialog();
					// result is null when the download failed
					if (Boolean.TRUE.equals(result) && m_imageLocation != null) {
						// The location written on the worker thread is applied on the UI thread
						// before the parent display.
						setImageLocation(m_imageLocation);
						SmartQuestionSignatureControl.super.showImage();
					}
				}

				@Override
				protected Boolean doInBackground(Void... params) {
					return fazerDownloadImagem();
				}
			}.execute();
		} else {
			super.showImage();
		}
	}

	/**
	 * Returns true after storing the path, or null after reporting an exception.
	 */
	protected Boolean fazerDownloadImagem() {
		try {
			m_imageLocation = ArquivosPendentesDownloadUtil.fazerDownloadAssinatura(getContext(),
					m_oidCampoRespostaPendenteDownload);
			return true;
		} catch (Exception e) {
			AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
			return null;
		}
	}
}
