/*
 * Abstract base holding campoExtra, pontoAtendimento and valorResposta, which
 * ValorCampoExtraListaDto and ValorCampoExtraSimplesDto fill in their own FromDomain factories; it
 * has no factory itself. Setters mark each field name as loaded before storing, and getters check
 * it before returning. getDomain narrows the stored domain to ValorCampoExtra.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtra;

public abstract class ValorCampoExtraDto extends OriginalDomainDto {
    private static final long serialVersionUID = 1L;
    public static final DomainFieldNameValorCampoExtra FIELD = new DomainFieldNameValorCampoExtra();

    private CampoExtraDto campoExtra;
    private PontoAtendimentoDto pontoAtendimento;
    /**
     * Typed as Object because the subclasses store whatever DtoUtil.ObjectToDto returns for the
     * domain's answer value.
     */
    private Object valorResposta;

    public CampoExtraDto getCampoExtra() {
        checkFieldLoaded("campoExtra");
        return campoExtra;
    }

    public void setCampoExtra(CampoExtraDto o) {
        markFieldAsLoaded("campoExtra");
        this.campoExtra = o;
    }

    public PontoAtendimentoDto getPontoAtendimento() {
        checkFieldLoaded("pontoAtendimento");
        return pontoAtendimento;
    }

    public void setPontoAtendimento(PontoAtendimentoDto o) {
        markFieldAsLoaded("pontoAtendimento");
        this.pontoAtendimento = o;
    }

    public Object getValorResposta() {
        checkFieldLoaded("valorResposta");
        return valorResposta;
    }

    public void setValorResposta(Object o) {
        markFieldAsLoaded("valorResposta");
        this.valorResposta = o;
    }

    @Override
    public ValorCampoExtra getDomain() {
        return (ValorCampoExtra) super.getDomain();
    }
}
