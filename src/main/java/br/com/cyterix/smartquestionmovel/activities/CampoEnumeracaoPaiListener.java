/*
 * Value-change callback that clears a CampoEnumeracaoControl by setting its value to null whenever
 * the watched control changes.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.widgets.CampoEnumeracaoControl;

import java.io.Serializable;

class CampoEnumeracaoPaiListener implements ValueCallback<Control.ValueChangeEvent<Serializable>> {
    final CampoEnumeracaoControl campoEnumeracaoControl;
    final CampoEnumeracaoOperationFactory factory;

    CampoEnumeracaoPaiListener(CampoEnumeracaoOperationFactory factory, CampoEnumeracaoControl campoEnumeracaoControl) {
        this.factory = factory;
        this.campoEnumeracaoControl = campoEnumeracaoControl;
    }

    public void onExecute(Control.ValueChangeEvent<Serializable> event) {
        // The event's new value is ignored; any change at all resets the stored control.
        this.campoEnumeracaoControl.setValue(null);
    }
}
