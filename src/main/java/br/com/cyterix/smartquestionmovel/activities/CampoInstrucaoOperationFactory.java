/*
 * Supplies operations for a field that only shows content: an InfoControl on the activity, with no
 * answer DTO and no answer value.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;

class CampoInstrucaoOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoInstrucaoOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        return new InfoControl(idCampoFormulario, this.fabricas.atividade);
    }

    /**
     * Returns null rather than a DTO, so no answer object is created for this field type.
     */
    public CampoRespostaDto createCampoResposta() {
        return null;
    }

    /**
     * The control's value is never read; the answer is always null.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return null;
    }
}
