/*
 * Context holding one Atendimento, set only in the constructor, plus the open work-day lookup
 * inherited from ContextoBase.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.Atendimento;

public class ContextoReciboAtendimento extends ContextoBase {
    private Atendimento atendimento;

    public ContextoReciboAtendimento(Atendimento atendimento) {
        this.atendimento = atendimento;
    }

    public Atendimento getAtendimento() {
        return atendimento;
    }
}
