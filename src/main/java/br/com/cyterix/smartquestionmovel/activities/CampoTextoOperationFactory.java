/*
 * Builds the text field's control: a plain EditTextControl when barcode is off, otherwise a
 * BarcodeEditTextControl whose formats come from a refreshed copy of the field or, if that copy
 * has none, from the mobile configuration. When the refreshed copy has getBarcodeUnico set, a
 * BarcodeValueCallback is attached to the control. Answers use a new text answer DTO and the
 * control's value.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.controls.BarcodeEditTextControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.EditTextControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaTextoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.util.List;

class CampoTextoOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoTextoOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        CampoFormularioTextoDto v_campoTexto = (CampoFormularioTextoDto) campoFormulario;
        if (!v_campoTexto.getBarcodeHabilitado()) {
            // Without barcode, only the maximum and minimum lengths are used, and the last
            // argument is null.
            return new EditTextControl(idCampoFormulario, this.fabricas.atividade, v_campoTexto.getComprimentoMaximo(), v_campoTexto.getComprimentoMinimo(), null);
        }
        Control<?> editTextControl = null;
        try {
            List<BarcodeFormat> v_formatos;
            // Reloads the field with LISTAFORMATOSBARCODE, SCRIPTVALORCALCULADO and
            // SCRIPTVALORDEFAULT; the format list and getBarcodeUnico are read from this copy,
            // while the lengths and getBarcodeObrigatorio still come from v_campoTexto.
            CampoFormularioTextoDto v_campoAtualizado = AppUtil.getController().refreshDomain(v_campoTexto, CampoFormularioTextoDto.FIELD.LISTAFORMATOSBARCODE(), CampoFormularioTextoDto.FIELD.SCRIPTVALORCALCULADO(), CampoFormularioTextoDto.FIELD.SCRIPTVALORDEFAULT());
            // A null or empty list falls back to the configuration's list; for example, a field
            // with zero formats of its own uses the formats from getConfiguracaoMobile.
            if (v_campoAtualizado.getListaFormatosBarcode() == null || v_campoAtualizado.getListaFormatosBarcode().size() <= 0) {
                v_formatos = AppUtil.getConfiguracaoMobile().getListaFormatosBarcode();
            } else {
                v_formatos = v_campoAtualizado.getListaFormatosBarcode();
            }
            // The optional flag is the inverse of getBarcodeObrigatorio, and getMultiplo is passed
            // as returned, without unboxing.
            editTextControl = new BarcodeEditTextControl(idCampoFormulario, this.fabricas.atividade, !v_campoTexto.getBarcodeObrigatorio(), v_campoTexto.getComprimentoMaximo(), v_campoTexto.getComprimentoMinimo(), v_formatos, campoFormulario.getMultiplo());
            if (v_campoAtualizado.getBarcodeUnico()) {
                BarcodeEditTextControl v_barcodeControl = (BarcodeEditTextControl) editTextControl;
                // The callback receives this factory, the original field and the control, and runs
                // on each value change.
                v_barcodeControl.addOnValueChangedListener(new BarcodeValueCallback(this, v_campoTexto, v_barcodeControl));
            }
            return editTextControl;
        } catch (Exception e) {
            AlfwUtil.treatException(this.fabricas.atividade, e, null);
            return editTextControl;
        }
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaTextoDto();
    }

    /**
     * A null control gives null, since the ternary returns the control itself.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
