/*
 * Supplies the signature field's operations: a SmartQuestionSignatureControl on the activity held
 * by the factories object, a new signature answer DTO, and the control's current value as the
 * answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAssinaturaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.widgets.SmartQuestionSignatureControl;

class CampoAssinaturaOperationFactory implements CampoFormularioOperationFactory {
    /**
     * Holds the activity that each new control is attached to.
     */
    final CampoFormularioOperationFactories fabricas;

    CampoAssinaturaOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        return new SmartQuestionSignatureControl(idCampoFormulario, this.fabricas.atividade);
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaAssinaturaDto();
    }

    /**
     * A null control gives null, since the ternary returns the control itself in that case.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
