/*
 * Supplies the time field's operations: a TimePickerControl on the activity held by the factories
 * object, a new time answer DTO, and the control's value as the answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.TimePickerControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaHoraDto;

class CampoHoraOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoHoraOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // The field is cast to CampoFormularioHoraDto, so it must be that subtype; its
        // getExibirSegundos flag is unboxed into the last argument and must not be null.
        return new TimePickerControl(idCampoFormulario, this.fabricas.atividade, true, ((CampoFormularioHoraDto) campoFormulario).getExibirSegundos().booleanValue());
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaHoraDto();
    }

    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        // A null control gives null, since the ternary returns the control itself.
        return control != null ? control.getValue() : control;
    }
}
