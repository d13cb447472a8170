/*
 * Specializes the image-capture control for signatures: it uses the signature icon, always shows a
 * delete button, and launches ActivitySignatureCapture when an image is requested. Images chosen
 * from the gallery are ignored.
 */
package br.com.cyterix.alfw.view.controls;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.ActivitySignatureCapture;
import br.com.cyterix.alfw.activity.BaseActivity;

/**
 * Classe para controle de captuda e exibição de uma assinatura.
 */
public class SignatureControl extends ImageCaptureControl {

	public SignatureControl(final int id, final BaseActivity<?> owner) {
		this(id, owner, false);
	}

	public SignatureControl(final int id, final BaseActivity<?> owner, Boolean isRequired) {
		super(id, owner, R.drawable.take_signature, false, isRequired);
		super.setHasDeleteButton(true);
	}

	@Override
	protected void startActivityForResultCaptureImage(int activityResult) {
		ActivitySignatureCapture.startActivityForResult(getActivityOwner(), activityResult);
	}

	@Override
	protected void processImageFromGallery(String sourcePath) {
	}

}
