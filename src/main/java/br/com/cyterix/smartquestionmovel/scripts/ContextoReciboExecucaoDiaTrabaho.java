/*
 * Context holding a given ExecucaoDiaTrabalho, set only at construction. It is independent of the
 * inherited getDiaTrabalhoEmAberto, which queries the database separately on each call.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;

public class ContextoReciboExecucaoDiaTrabaho extends ContextoBase {
    private ExecucaoDiaTrabalho execucaoDiaTrabalho;

    public ContextoReciboExecucaoDiaTrabaho(
            ExecucaoDiaTrabalho execucaoDiaTrabalho) {
        this.execucaoDiaTrabalho = execucaoDiaTrabalho;
    }

    public ExecucaoDiaTrabalho getExecucaoDiaTrabalho() {
        return execucaoDiaTrabalho;
    }
}
