/*
 * Reacts to a changed barcode value on a text form field by flagging the owning activity as
 * changed and saving it at once. If that save throws, the error is handled through AlfwUtil, and
 * when its message is the "barcode already used" text for this field, the scanned value is
 * cleared.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.controls.BarcodeEditTextControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto;

class BarcodeValueCallback implements ValueCallback<Control.ValueChangeEvent<String>> {
    final CampoFormularioTextoDto campoTexto;
    final BarcodeEditTextControl barcodeControl;
    final CampoTextoOperationFactory factory;

    BarcodeValueCallback(CampoTextoOperationFactory factory, CampoFormularioTextoDto campoFormularioTextoDto, BarcodeEditTextControl barcodeEditTextControl) {
        this.factory = factory;
        this.campoTexto = campoFormularioTextoDto;
        this.barcodeControl = barcodeEditTextControl;
    }

    public void onExecute(Control.ValueChangeEvent<String> event) {
        // Null or empty values skip the save entirely, so cleared input never triggers one.
        if (event.getValue() != null && !event.getValue().equals("")) {
            try {
                this.factory.fabricas.atividade.m_temMudanca = true;
                this.factory.fabricas.atividade.salvar(false, false);
            } catch (Exception e) {
                AlfwUtil.treatException(this.factory.fabricas.atividade, e, null);
                // The check compares the exact localized message formatted with this field's name,
                // so a null message, another message, or one naming a different field leaves the
                // value in place.
                if (e.getMessage() != null && e.getMessage().equals(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_TEXTO_BARCODE_UNICO_JA_UTILIZADO, this.campoTexto.getNome()))) {
                    this.barcodeControl.setValue("", false);
                }
            }
        }
    }
}
