/*
 * Gathers what is known when a visit type is considered: the visit type, the service point, and
 * references to a visit-cycle execution, a visit plan, a service order, an emergency request and a
 * parent Atendimento. It also records whether the start came from a QR code. All eight values are
 * set through the single constructor, and each has a matching setter, so the object stays mutable
 * after creation. The open work-day lookup is inherited from ContextoBase.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;

public class ContextoExibicaoTipoVisita extends ContextoBase {
    private TipoVisita tipoVisita;
    private PontoAtendimento pontoAtendimento;
    private ExecucaoCicloVisita execucaoCicloVisita;
    private PlanejamentoVisita planejamentoVisita;
    private OrdemServico ordemServico;
    private SolicitacaoEmergencial solicitacaoEmergencial;
    /**
     * Primitive flag, so unlike the object fields it can never be null and defaults to whatever
     * the constructor was given.
     */
    private boolean iniciadoViaQrCode;
    /**
     * The only Atendimento held here is this parent one; the class keeps no separate current
     * Atendimento.
     */
    private Atendimento atendimentoPai;

    /**
     * Parameters are stored as given, with no validation. Any object reference may therefore be
     * null, and code reading this context must check before using it.
     */
    public ContextoExibicaoTipoVisita(TipoVisita tipoVisita, PontoAtendimento pontoAtendimento,
                                      ExecucaoCicloVisita execucaoCicloVisita,
                                      PlanejamentoVisita planejamentoVisita,
                                      OrdemServico ordemServico, SolicitacaoEmergencial solicitacaoEmergencial,
                                      boolean iniciadoViaQrCode, Atendimento atendimentoPai) {
        // ContextoBase has only its implicit no-argument constructor, so this explicit call
        // behaves the same as leaving it out.
        super();
        this.tipoVisita = tipoVisita;
        this.pontoAtendimento = pontoAtendimento;
        this.execucaoCicloVisita = execucaoCicloVisita;
        this.planejamentoVisita = planejamentoVisita;
        this.ordemServico = ordemServico;
        this.solicitacaoEmergencial = solicitacaoEmergencial;
        this.iniciadoViaQrCode = iniciadoViaQrCode;
        this.atendimentoPai = atendimentoPai;
    }

    public TipoVisita getTipoVisita() {
        return tipoVisita;
    }

    public void setTipoVisita(TipoVisita tipoVisita) {
        this.tipoVisita = tipoVisita;
    }

    /**
     * Uses the get prefix instead of is for a boolean; the JavaBeans property name is still
     * iniciadoViaQrCode.
     */
    public boolean getIniciadoViaQrCode() {
        return iniciadoViaQrCode;
    }

    public void setIniciadoViaQrCode(boolean iniciadoViaQrCode) {
        this.iniciadoViaQrCode = iniciadoViaQrCode;
    }

    public SolicitacaoEmergencial getSolicitacaoEmergencial() {
        return solicitacaoEmergencial;
    }

    public void setSolicitacaoEmergencial(
            SolicitacaoEmergencial solicitacaoEmergencial) {
        this.solicitacaoEmergencial = solicitacaoEmergencial;
    }

    public OrdemServico getOrdemServico() {
        return ordemServico;
    }

    public void setOrdemServico(OrdemServico ordemServico) {
        this.ordemServico = ordemServico;
    }

    public PlanejamentoVisita getPlanejamentoVisita() {
        return planejamentoVisita;
    }

    public void setPlanejamentoVisita(PlanejamentoVisita planejamentoVisita) {
        this.planejamentoVisita = planejamentoVisita;
    }

    public ExecucaoCicloVisita getExecucaoCicloVisita() {
        return execucaoCicloVisita;
    }

    public void setExecucaoCicloVisita(
            ExecucaoCicloVisita execucaoCicloVisita) {
        this.execucaoCicloVisita = execucaoCicloVisita;
    }

    public PontoAtendimento getPontoAtendimento() {
        return pontoAtendimento;
    }

    public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
        this.pontoAtendimento = pontoAtendimento;
    }

    public Atendimento getAtendimentoPai() {
        return atendimentoPai;
    }

    public void setAtendimentoPai(Atendimento atendimentoPai) {
        this.atendimentoPai = atendimentoPai;
    }
}
