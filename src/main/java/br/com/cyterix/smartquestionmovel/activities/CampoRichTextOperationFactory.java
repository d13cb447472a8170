/*
 * Supplies the rich-text field's operations: a RichTextControl on the activity held by the
 * factories object, limited by the field's length settings, a new rich-text answer DTO, and the
 * control's value as the answer.
 */
package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.RichTextControl;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaRichTextDto;

class CampoRichTextOperationFactory implements CampoFormularioOperationFactory {
    final CampoFormularioOperationFactories fabricas;

    CampoRichTextOperationFactory(CampoFormularioOperationFactories fabricas) {
        this.fabricas = fabricas;
    }

    public Control<?> createControl(short idCampoFormulario, CampoFormularioDto campoFormulario) {
        // The cast requires the field to be a CampoFormularioRichTextDto.
        CampoFormularioRichTextDto v_campoTexto = (CampoFormularioRichTextDto) campoFormulario;
        // The third argument is null; getComprimentoMaximo and getComprimentoMinimo are passed as
        // returned, maximum before minimum.
        return new RichTextControl(idCampoFormulario, this.fabricas.atividade, null, v_campoTexto.getComprimentoMaximo(), v_campoTexto.getComprimentoMinimo());
    }

    public CampoRespostaDto createCampoResposta() {
        return new CampoRespostaRichTextDto();
    }

    /**
     * A null control gives null, since the ternary returns the control itself.
     */
    public Object getResposta(CampoFormularioDto campoFormulario, Control<?> control) {
        return control != null ? control.getValue() : control;
    }
}
