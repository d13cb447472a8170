/*
 * Builds the audio-recording input for an audio form field and reads the recording back as the
 * answer. Each call to createControl first opens the permissions screen to request audio access.
 * It then builds the audio control from the field's gallery flag and its optional maximum
 * duration. createCampoResposta supplies an empty audio answer DTO.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Intent;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.enums.EnumPermissions;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAudioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAudioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionAudioControl;

class CampoAudioOperationFactory implements CampoFormularioOperationFactory {

	final CampoFormularioOperationFactories fabricas;
	
	CampoAudioOperationFactory(CampoFormularioOperationFactories fabricas){
		this.fabricas = fabricas;
	}
	
	// ========
	// Controle
	// ========
	
	public Control<?> createControl(short tabIndex, CampoFormularioDto campoFormulario) {
		Intent intent = new Intent(AlfwUtil.getApplication(), ActivityPermissions.class);
		// The screen is started from the application context rather than from an activity, and
		// Android only allows that when FLAG_ACTIVITY_NEW_TASK is set.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Adiciona o tipo de permissão solicitada.
		intent.putExtra("PERMISSION", EnumPermissions.AUDIO);

		// Abre a tela de permissões.
		AlfwUtil.getApplication().startActivity(intent);
		
		
		CampoFormularioAudioDto campoFormularioAudioDto = (CampoFormularioAudioDto)(campoFormulario);
		SmartQuestionAudioControl control = new SmartQuestionAudioControl(tabIndex, this.fabricas.atividade, campoFormularioAudioDto.getHabilitarGaleria());
		// When no maximum duration is set, the control keeps its own record timeout and null is
		// never unboxed.
		if (campoFormularioAudioDto.getDuracaoMaxima() != null) {
			control.setRecordTimeout(campoFormularioAudioDto.getDuracaoMaxima());
		}
		return control;
	}

	
	// ==========================
	// Criar CampoRespostaDto
	// ==========================
	
	public CampoRespostaDto createCampoResposta() {
		CampoRespostaDto campoResposta = new CampoRespostaAudioDto();		
		return campoResposta;
		
	}

	// ===============
	// Gera a resposta
	// ===============

	public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
		// With no control there is nothing to read, so the answer is null.
		if (control != null) {
			return control.getValue();
		}
		else {
			return control;
		}
	}

}
