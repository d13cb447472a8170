/*
 * Supplies the yes/no field's operations: a YesNoControl on the activity held by the factories
 * object, a new boolean answer DTO, and the control's value as the answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.YesNoControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;

class CampoBooleanoOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoBooleanoOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // The field's multiplo flag is unboxed with booleanValue, so the DTO must carry a non-null
        // value.
        return new YesNoControl(idCampoFormulario, this.fabricas.atividade, campoFormulario.getMultiplo().booleanValue());
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaBooleanoDto();
    }

    /**
     * Returns null when no control was built for the field.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
