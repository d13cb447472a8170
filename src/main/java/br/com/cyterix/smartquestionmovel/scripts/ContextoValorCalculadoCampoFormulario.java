/*
 * Context for computing a form field's value, holding the Atendimento, the field, and a map from
 * each field alias to that field's list of answers. Its helpers read the map by alias and treat a
 * missing key and an empty list alike as having no answers. The map is stored and returned by
 * reference, not copied, so changes made by the caller or through getListaResposta are visible to
 * every helper.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ContextoValorCalculadoCampoFormulario extends ContextoBase {
    private Atendimento atendimento;
    private HashMap<String, List<Serializable>> listaResposta;
    private CampoFormulario campoFormulario;

    public ContextoValorCalculadoCampoFormulario(Atendimento atendimento,
                                                 HashMap<String, List<Serializable>> listaResposta,
                                                 CampoFormulario campoFormulario) {
        super();
        this.atendimento = atendimento;
        this.listaResposta = listaResposta;
        this.campoFormulario = campoFormulario;
    }

    public Atendimento getAtendimento() {
        return this.atendimento;
    }

    public HashMap<String, List<Serializable>> getListaResposta() {
        return this.listaResposta;
    }

    /**
     * Returns null, not an empty list, when the alias has no entry. A null listaResposta makes
     * this and every lookup helper throw NullPointerException.
     */
    public List<Serializable> getRespostasCampo(String aliasCampoFormulario) {
        return this.listaResposta.get(aliasCampoFormulario);
    }

    public boolean hasRespostas(String aliasCampoFormulario) {
        return this.listaResposta.get(aliasCampoFormulario) != null && this.listaResposta.get(aliasCampoFormulario).size() > 0;
    }

    /**
     * Only the first answer is returned: for answers [a, b] it yields a. For a missing alias or an
     * empty list it yields null, so a stored null first answer and no answer at all look the same.
     */
    public Object getRespostaSimples(String aliasCampoFormulario) {
        if (this.hasRespostas(aliasCampoFormulario)) {
            return this.listaResposta.get(aliasCampoFormulario).get(0);
        }
        return null;
    }

    // True when at least one answer of the field is not null.
    public boolean hasRespostasPreenchidas(String aliasCampoFormulario) {
        List<Serializable> respostasCampo = this.listaResposta.get(aliasCampoFormulario);

        if (respostasCampo == null || respostasCampo.size() == 0) {
            return false;
        }

        for (Object respostaCampo : respostasCampo) {
            if (respostaCampo != null) {
                return true;
            }
        }

        return false;
    }

    public CampoFormulario getCampoFormulario() {
        return campoFormulario;
    }

    public void setCampoFormulario(CampoFormulario campoFormulario) {
        this.campoFormulario = campoFormulario;
    }
}
