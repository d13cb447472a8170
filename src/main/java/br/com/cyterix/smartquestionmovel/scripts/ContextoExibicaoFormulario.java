/*
 * Context holding one Atendimento, fixed at construction with no setter, plus the open work-day
 * lookup inherited from ContextoBase.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.Atendimento;

public class ContextoExibicaoFormulario extends ContextoBase {
    private Atendimento atendimento;

    public ContextoExibicaoFormulario(Atendimento atendimento) {
        this.atendimento = atendimento;
    }

    public Atendimento getAtendimento() {
        return atendimento;
    }
}
