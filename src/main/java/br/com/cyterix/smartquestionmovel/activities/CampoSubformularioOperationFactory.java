/*
 * Supplies the operations of a field that holds a nested form: a CampoFormularioControl built from
 * the field and the activity's m_resposta, a new CampoRespostaFormularioDto for the answer, and
 * the control's value as the answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFormularioDto;
import br.com.cyterix.smartquestionmovel.widgets.CampoFormularioControl;

class CampoSubformularioOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoSubformularioOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // m_resposta is read when the control is created, so the control receives the answer
        // object the activity holds at that moment; the field must be a
        // CampoFormularioFormularioDto.
        return new CampoFormularioControl(idCampoFormulario, this.fabricas.atividade, (CampoFormularioFormularioDto) campoFormulario, this.fabricas.atividade.m_resposta);
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaFormularioDto();
    }

    /**
     * A null control gives null, since the ternary returns the control itself.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
