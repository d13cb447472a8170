/*
 * Supplies the date field's operations: a DatePickerControl on the activity held by the factories
 * object, a new date answer DTO, and the control's value as the answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDataDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;

class CampoDataOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoDataOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        return new DatePickerControl(idCampoFormulario, this.fabricas.atividade, true);
    }

    /**
     * Each call returns a new DTO, so no two answers share an instance.
     */
    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaDataDto();
    }

    /**
     * A null control gives null, since the ternary returns the control itself.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
