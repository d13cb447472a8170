/*
 * Contract for one kind of form field: build its input control from the field definition, create
 * an empty answer record, and read the answer back from the control.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;

interface CampoFormularioOperationFactory {
	Control<?> createControl(short p_objectId, CampoFormularioDto p_campoFormulario) throws Exception;

	CampoRespostaDto createCampoResposta();

	Object getResposta(CampoFormularioDto p_campoFormulario, Control<?> p_control);
}
