/*
 * Camera control that can hold a reference to a photo not yet downloaded. When the value names a
 * pending download, updateControlValue records its id, clears the image location and shows a
 * placeholder drawable. showImage then downloads the file in a background task behind a wait
 * dialog, sets the resulting location and hands off to the parent display. Subclasses change only
 * the download call, by overriding fazerDownloadImagem.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallbackRunnable;
import br.com.cyterix.alfw.view.controls.CameraControl;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.util.ArquivosPendentesDownloadUtil;

public class SmartQuestionCameraControl extends CameraControl {

	public SmartQuestionCameraControl(short controlId, BaseActivity<?> context, boolean showsButton, boolean showTitle,
			ValueCallbackRunnable customImageTitleCallback) {
		super(controlId, context, showsButton, showTitle);
		super.setCustomImageTitleCallback(customImageTitleCallback);
		super.setHasDeleteButton(true);
	}

	private Integer m_oidPendenteDownload = null;

	@Override
	protected void updateControlValue(String text) {
		m_oidPendenteDownload = ArquivosPendentesDownloadUtil.obterOidCampoRespostaDonwloadPendente(text);
		// Clearing m_imageLocation here is what sends a later showImage down the download path.
		if (m_oidPendenteDownload != null) {
			m_imageLocation = null;
			m_imageView.setImageBitmap(BitmapFactory.decodeResource(//
					getContext().getResources(), //
					R.drawable.imagem_pendente_download));
		} else {
			super.updateControlValue(text);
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
						// The path written by fazerDownloadImagem on the worker thread is applied
						// here, on the UI thread, before the parent shows the image.
						setImageLocation(m_imageLocation);
						SmartQuestionCameraControl.super.showImage();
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
	 * Writes m_imageLocation as a side effect and returns true; an exception is reported and gives
	 * null, never false.
	 */
	protected Boolean fazerDownloadImagem() {
		try {
			m_imageLocation = ArquivosPendentesDownloadUtil.fazerDownloadFoto(getContext(),
					m_oidPendenteDownload);
			return true;
		} catch (Exception e) {
			AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
			return null;
		}
	}

	/**
	 * Exposed so subclasses such as FotoPontoCameraControl can download with the same id.
	 */
	public Integer getOidPendenteDownload() {
		return m_oidPendenteDownload;
	}

	public void setOidPendenteDownload(Integer oidPendenteDownload) {
		m_oidPendenteDownload = oidPendenteDownload;
	}

}
