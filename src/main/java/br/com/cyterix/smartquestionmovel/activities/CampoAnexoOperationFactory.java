/*
 * Builds the file-attachment input for an attachment form field and turns its value into the
 * answer. createControl casts the field to the attachment DTO and passes its valid extensions and
 * maximum size to the file control. createCampoResposta supplies an empty attachment answer DTO,
 * and getResposta reads the control's value back.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioAnexoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAnexoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.widgets.CampoRespostaFileControl;

class CampoAnexoOperationFactory implements CampoFormularioOperationFactory {

	final CampoFormularioOperationFactories fabricas;
	
	CampoAnexoOperationFactory(CampoFormularioOperationFactories fabricas){
		this.fabricas = fabricas;
	}
	
	// ========
	// Controle
	// ========
	
	public Control<?> createControl(short tabIndex, CampoFormularioDto campoFormulario) {
		CampoFormularioAnexoDto campoFormularioAnexoDto = (CampoFormularioAnexoDto)(campoFormulario);
		CampoRespostaFileControl control = new CampoRespostaFileControl(tabIndex, this.fabricas.atividade, null, campoFormularioAnexoDto.getExtensoesValidas());
		// The size limit is copied straight from the form field, so the control enforces whatever
		// value the DTO holds.
		control.setMaxFileSize(campoFormularioAnexoDto.getTamanhoMaximo());
		return control;
	}

	// ==========================
	// Criar CampoRespostaDto
	// ==========================
	
	public CampoRespostaDto createCampoResposta() {
		CampoRespostaDto campoResposta = new CampoRespostaAnexoDto();		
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
