/*
 * Value-change callback that, on every change, passes its stored map, control and form field to
 * the factory's revisarExibicaoOpcoes; the event itself is not read.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;

import java.io.Serializable;
import java.util.HashMap;

class CampoEnumeracaoFilhoListener implements ValueCallback<Control.ValueChangeEvent<Serializable>> {
    final Control campoControl;
    final CampoFormularioDto campoFormulario;
    /**
     * Raw HashMap kept exactly as given to the constructor and handed on unchanged on each call.
     */
    final HashMap hashOpcaoCamposPai;
    final CampoEnumeracaoOperationFactory factory;

    CampoEnumeracaoFilhoListener(CampoEnumeracaoOperationFactory factory, HashMap hashMap, Control control, CampoFormularioDto campoFormularioDto) {
        this.factory = factory;
        this.hashOpcaoCamposPai = hashMap;
        this.campoControl = control;
        this.campoFormulario = campoFormularioDto;
    }

    public void onExecute(Control.ValueChangeEvent<Serializable> event) {
        // Runs again on every change, so the review is repeated each time the watched value
        // changes.
        this.factory.revisarExibicaoOpcoes(this.hashOpcaoCamposPai, this.campoControl, this.campoFormulario);
    }
}
