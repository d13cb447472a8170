/*
 * Camera control variant whose pending image is fetched with fazerDownloadFotoPonto instead of the
 * plain photo download, reusing the parent's pending-download id and display flow.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallbackRunnable;
import br.com.cyterix.smartquestionmovel.util.ArquivosPendentesDownloadUtil;

public class FotoPontoCameraControl extends SmartQuestionCameraControl {

	public FotoPontoCameraControl(short controlId, BaseActivity<?> context, boolean showsButton, boolean showTitle,
			ValueCallbackRunnable customImageTitleCallback) {
		super(controlId, context, showsButton, showTitle, customImageTitleCallback);
	}

	@Override
	protected Boolean fazerDownloadImagem() {
		try {
			// Returns true after storing the local path; on an exception it reports the error and
			// returns null, which the parent's showImage treats as failure and skips the display.
			m_imageLocation = ArquivosPendentesDownloadUtil.fazerDownloadFotoPonto(getContext(),
					getOidPendenteDownload());
			return true;
		} catch (Exception e) {
			AlfwUtil.treatException(AlfwUtil.getCurrentActivity(), e, null);
			return null;
		}
	}

}
