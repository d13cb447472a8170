package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.YesNoControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaBooleanoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;

/**
 * Creates a yes/no control for boolean fields.
 */
class BooleanoOperationFactory implements CampoFormularioOperationFactory {
    final OperationFactoryRegistry outer;

    BooleanoOperationFactory(OperationFactoryRegistry outer) {
        this.outer = outer;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // getMultiplo() is unboxed, so it must not be null, otherwise a NullPointerException is
        // thrown.
        return new YesNoControl(idCampoFormulario, this.outer.activity, campoFormulario.getMultiplo().booleanValue());
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaBooleanoDto();
    }

    /**
     * Returns the control's value, or null when there is no control.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
