package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFormularioDto;
import br.com.cyterix.smartquestionmovel.widgets.CampoFormularioControl;

/**
 * Builds a control for a field whose content is a nested form.
 */
class FormularioOperationFactory implements CampoFormularioOperationFactory {
    final OperationFactoryRegistry outer;

    FormularioOperationFactory(OperationFactoryRegistry outer) {
        this.outer = outer;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // The cast requires a CampoFormularioFormularioDto. The activity's current m_resposta is
        // read when the control is created, so it must already be set by then.
        return new CampoFormularioControl(idCampoFormulario, this.outer.activity, (CampoFormularioFormularioDto) campoFormulario, this.outer.activity.m_resposta);
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaFormularioDto();
    }

    /**
     * Returns the control's value, or null when there is no control.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
