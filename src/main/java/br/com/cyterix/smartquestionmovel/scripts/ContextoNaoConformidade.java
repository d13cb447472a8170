/*
 * Context wrapping one CampoResposta, fixed at construction with no setter, plus the open work-day
 * lookup inherited from ContextoBase.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.CampoResposta;

public class ContextoNaoConformidade extends ContextoBase {
    private CampoResposta campoResposta;

    public ContextoNaoConformidade(CampoResposta campoResposta) {
        this.campoResposta = campoResposta;
    }

    public CampoResposta getCampoResposta() {
        return campoResposta;
    }
}
