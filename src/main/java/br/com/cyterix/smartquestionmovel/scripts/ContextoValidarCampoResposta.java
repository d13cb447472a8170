/*
 * Validation context that takes the Atendimento and form field for its superclass from the given
 * CampoResposta and keeps that answer next to the answers map.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.CampoResposta;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ContextoValidarCampoResposta extends ContextoValorCalculadoCampoFormulario {
    private CampoResposta campoResposta;

    public ContextoValidarCampoResposta(CampoResposta campoResposta, HashMap<String, List<Serializable>> listaResposta) {
        // A null campoResposta, or one whose getResposta() returns null, throws
        // NullPointerException here.
        super(campoResposta.getResposta().getAtendimento(), listaResposta, campoResposta.getCampoFormulario());

        this.setCampoResposta(campoResposta);
    }

    public CampoResposta getCampoResposta() {
        return campoResposta;
    }

    /**
     * Replacing the answer does not refresh the Atendimento or form field held by the superclass;
     * those stay the ones taken from the constructor's answer.
     */
    public void setCampoResposta(CampoResposta campoResposta) {
        this.campoResposta = campoResposta;
    }
}
