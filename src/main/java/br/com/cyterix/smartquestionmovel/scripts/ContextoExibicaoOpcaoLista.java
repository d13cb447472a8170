/*
 * Context about one enumeration option of a form field, bundling the Atendimento, the option and
 * the field it belongs to. The Atendimento is fixed at construction, while the option and the
 * field have setters, so a caller may reassign them after creating the object.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;

public class ContextoExibicaoOpcaoLista extends ContextoBase {
    private Atendimento atendimento;
    private OpcaoCampoEnumeracao opcaoCampoEnumeracao;
    private CampoFormulario campoFormulario;

    /**
     * No argument is checked for null, and each getter returns exactly the reference that was
     * stored.
     */
    public ContextoExibicaoOpcaoLista(Atendimento atendimento, OpcaoCampoEnumeracao opcaoCampoEnumeracao, CampoFormulario campoFormulario) {
        this.atendimento = atendimento;
        this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
        this.campoFormulario = campoFormulario;
    }

    public Atendimento getAtendimento() {
        return atendimento;
    }

    public OpcaoCampoEnumeracao getOpcaoCampoEnumeracao() {
        return opcaoCampoEnumeracao;
    }

    public void setOpcaoCampoEnumeracao(OpcaoCampoEnumeracao opcaoCampoEnumeracao) {
        this.opcaoCampoEnumeracao = opcaoCampoEnumeracao;
    }

    public CampoFormulario getCampoFormulario() {
        return campoFormulario;
    }

    public void setCampoFormulario(CampoFormulario campoFormulario) {
        this.campoFormulario = campoFormulario;
    }

}
