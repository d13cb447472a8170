/*
 * Shows or hides a field's control area on the response activity, depending on whether the field
 * has elements, and turns the field's validation on or off to match.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;

class CampoEnumeracaoExibicaoRunnable implements Runnable {
    final CampoFormularioDto campoFormulario;
    final boolean temElementos;
    final CampoEnumeracaoOperationFactory factory;

    CampoEnumeracaoExibicaoRunnable(CampoEnumeracaoOperationFactory factory, CampoFormularioDto campoFormularioDto, boolean temElementos) {
        this.factory = factory;
        this.campoFormulario = campoFormularioDto;
        this.temElementos = temElementos;
    }

    public void run() {
        // The activity maps each form field to its control area; a field with no area is left
        // untouched, validation flag included.
        ActivityResposta.CampoFormularioControlArea v_controlArea = this.factory.fabricas.atividade.m_hashCampoFormularioToControlArea.get(this.campoFormulario);
        if (v_controlArea != null) {
            // 0 = visible, 8 = gone
            v_controlArea.setVisibility(this.temElementos ? 0 : 8);
            // Validation follows visibility: true when shown, false when hidden.
            this.campoFormulario.setValidar(this.temElementos);
        }
    }
}
