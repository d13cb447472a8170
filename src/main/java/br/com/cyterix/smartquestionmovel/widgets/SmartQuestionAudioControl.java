/*
 * Audio record control that recognises values pointing at a pending download. updateControlValue
 * extracts the pending id, fileValueExists reports a file as present while that id is set, and
 * onPlay first downloads the audio in the background, stores the local path as the value and only
 * then plays it through the parent.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.os.AsyncTask;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.AudioRecordControl;
import br.com.cyterix.smartquestionmovel.util.ArquivosPendentesDownloadUtil;

public class SmartQuestionAudioControl extends AudioRecordControl {

	public SmartQuestionAudioControl(int id, BaseActivity<?> context, Boolean showsButton) {
		super(id, context, showsButton);
		// Every instance gets a delete button.
		super.setHasDeleteButton(true);
	}

	private Integer m_oidPendenteDownload;

	@Override
	protected void updateControlValue(String text) {
		// Null when the text does not refer to a pending download, in which case the parent logic
		// applies unchanged.
		m_oidPendenteDownload = ArquivosPendentesDownloadUtil.obterOidCampoRespostaDonwloadPendente(text);
		super.updateControlValue(text);
	}

	@Override
	protected boolean fileValueExists() {
		if (m_oidPendenteDownload != null) {
			return true;
		} else {
			return super.fileValueExists();
		}
	}

	@Override
	protected void onPlay() {
		if (m_oidPendenteDownload != null) {
			new AsyncTask<Void, Void, String>() {
				protected void onPreExecute() {
					super.onPreExecute();
					AlfwUtil.showWaitDialog();
				};

				@Override
				protected String doInBackground(Void... params) {
					return fazerDownload();
				}

				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					AlfwUtil.hideWaitDialog();
					// On a failed download the wait dialog is still closed, and nothing plays.
					if (result == null) {
						return;
					}
					setValue(result, false);
					SmartQuestionAudioControl.super.onPlay();
				};
			}.execute();
		} else {
			super.onPlay();
		}
	}

	/**
	 * Runs on the background thread; errors are reported and mapped to null so onPostExecute can
	 * stop.
	 */
	protected String fazerDownload() {
		try {
			return ArquivosPendentesDownloadUtil
					.fazerDownloadAudio(getContext(), m_oidPendenteDownload);
		} catch (Exception e) {
			AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
			return null;
		}
	}

}
