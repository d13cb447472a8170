/*
 * Extends the calculated-value context with a parent form field and that parent's value, so code
 * evaluating a child field sees both next to the shared answers map. The parent value is fixed at
 * construction, while the parent field can be replaced through its setter.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ContextoExibicaoCampoFormulario extends ContextoValorCalculadoCampoFormulario {
    private Object valorCampoPai;

    private CampoFormulario campoFormularioPai;

    public ContextoExibicaoCampoFormulario(Atendimento atendimento, Object valorCampoPai,
                                           CampoFormulario campoFormulario, CampoFormulario campoFormularioPai, HashMap<String, List<Serializable>> listaResposta) {
        // The argument order differs from the superclass's: there the answers map comes before the
        // field, while here the parent value comes second.
        super(atendimento, listaResposta, campoFormulario);
        this.valorCampoPai = valorCampoPai;
        this.campoFormularioPai = campoFormularioPai;
    }

    public Object getValorCampoPai() {
        return valorCampoPai;
    }

    public CampoFormulario getCampoFormularioPai() {
        return campoFormularioPai;
    }

    public void setCampoFormularioPai(CampoFormulario campoFormularioPai) {
        this.campoFormularioPai = campoFormularioPai;
    }

}
