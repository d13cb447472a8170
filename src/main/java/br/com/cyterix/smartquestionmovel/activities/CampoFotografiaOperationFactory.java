/*
 * Builds the camera input for a photo form field and turns the captured image into the answer. The
 * field can carry a script that computes text for the photo. createControl reloads the field with
 * that script, wraps it in a TextoCalculadoFotografiaRunnable when one exists, and hands it to the
 * camera-control builder. getResposta can also copy the photo's location onto the attendance
 * before it returns the value.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.ImageCaptureControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFotografiaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionCameraControl;

class CampoFotografiaOperationFactory implements CampoFormularioOperationFactory {

	final CampoFormularioOperationFactories fabricas;
	
	CampoFotografiaOperationFactory(CampoFormularioOperationFactories fabricas){
		this.fabricas = fabricas;
	}
		
	// ========
	// Controle
	// ========
	
	public Control<?> createControl(short tabIndex, CampoFormularioDto campoFormulario) {
		SmartQuestionCameraControl control = null;

		try {
			// The refresh asks for the calculated-text script field, which the check below depends
			// on.
			CampoFormularioFotografiaDto campoFotografia = (CampoFormularioFotografiaDto) AppUtil.getController().refreshDomain(campoFormulario, CampoFormularioFotografiaDto.FIELD.SCRIPTTEXTOCALCULADO());
			
			TextoCalculadoFotografiaRunnable textoCalculado = null;
			// When there is no script, null is passed and the camera control gets no text
			// callback.
			if (campoFotografia.getScriptTextoCalculado() != null && campoFotografia.getScriptTextoCalculado().getScript() != null) {
				textoCalculado = new TextoCalculadoFotografiaRunnable(this, campoFotografia);
			}
			control = AppUtil.createCameraControl(tabIndex, this.fabricas.atividade, 
												  campoFotografia.getHabilitarGaleria(), campoFotografia.getForcarHorizontal(), 
												  campoFotografia.getForcarVertical(), false, textoCalculado);

		} catch (Exception e) {
			// Any failure is reported through the activity, and null is returned instead of a
			// control.
			AlfwUtil.treatException(this.fabricas.atividade, e, null);
		}
		return control;
	}

	// ==========================
	// Criar CampoRespostaDto
	// ==========================
	
	public CampoRespostaDto createCampoResposta() {
		return new CampoRespostaFotografiaDto();
		
	}

	// ===============
	// Gera a resposta
	// ===============

	public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
		if (control != null) {
			CampoFormularioFotografiaDto campoFoto = (CampoFormularioFotografiaDto)(campoFormulario);
			ImageCaptureControl control2 = (ImageCaptureControl)(control);
			
			// The null check comes before the Boolean comparison, so an unset flag skips the
			// update instead of failing on unboxing. A photo without a location also skips it.
			if (campoFoto.getAtualizarLatLongAtendimento() != null && campoFoto.getAtualizarLatLongAtendimento() == true && control2.getLocation() != null)
				this.fabricas.atividade.atualizarLatLongAtendimento(((ImageCaptureControl)control).getLocation());

			return control.getValue();
		}
		else {
			return control;
		}
	}

}
