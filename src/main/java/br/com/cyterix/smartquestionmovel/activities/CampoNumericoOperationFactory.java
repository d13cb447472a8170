/*
 * Supplies the numeric field's operations: a NumericControl configured from the field's numeric
 * settings on the activity held by the factories object, a new numeric answer DTO, and the
 * control's value as the answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.NumericControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaNumericoDto;

class CampoNumericoOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoNumericoOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // The cast requires the field to be a CampoFormularioNumericoDto.
        CampoFormularioNumericoDto v_campoNumerico = (CampoFormularioNumericoDto) campoFormulario;
        // getNumeroPositivo, getNumeroCasasDecimais, getCasasDecimaisObrigatorias, getValorMaximo
        // and getValorMinimo are passed as returned, maximum before minimum; only
        // getExibirCalculadora and getMultiplo are unboxed here with booleanValue, so those two
        // must be non-null.
        return new NumericControl(idCampoFormulario, this.fabricas.atividade, v_campoNumerico.getNumeroPositivo(), v_campoNumerico.getNumeroCasasDecimais(), v_campoNumerico.getCasasDecimaisObrigatorias(), v_campoNumerico.getValorMaximo(), v_campoNumerico.getValorMinimo(), v_campoNumerico.getExibirCalculadora().booleanValue(), campoFormulario.getMultiplo().booleanValue());
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaNumericoDto();
    }

    /**
     * A null control gives null, since the ternary returns the control itself.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
