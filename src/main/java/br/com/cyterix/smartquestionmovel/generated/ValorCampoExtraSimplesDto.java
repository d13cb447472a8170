/*
 * Transfer object for ValorCampoExtraSimples, adding valorString and campoExtraSimples to the
 * fields inherited from ValorCampoExtraDto. FromDomain copies valorString, the answer value, ids
 * and custom fields on every call. It converts campoExtraSimples, campoExtra and pontoAtendimento
 * through DtoUtil.FetchDomainField only when the caller's fields array names each of them.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtraSimples;

import java.util.ArrayList;

public class ValorCampoExtraSimplesDto extends ValorCampoExtraDto {
    private static final long serialVersionUID = 1L;
    /**
     * Hides the inherited ValorCampoExtraDto.FIELD; which one is used depends on the class named
     * in the access.
     */
    public static final DomainFieldNameValorCampoExtraSimples FIELD = new DomainFieldNameValorCampoExtraSimples();

    private String valorString;
    private CampoExtraSimplesDto campoExtraSimples;
    public String getValorString() {
        checkFieldLoaded("valorString");
        return valorString;
    }

    public void setValorString(String o) {
        markFieldAsLoaded("valorString");
        this.valorString = o;
    }

    public CampoExtraSimplesDto getCampoExtraSimples() {
        checkFieldLoaded("campoExtraSimples");
        return campoExtraSimples;
    }

    public void setCampoExtraSimples(CampoExtraSimplesDto o) {
        markFieldAsLoaded("campoExtraSimples");
        this.campoExtraSimples = o;
    }

    /**
     * Returns null for a null source. Passing fields that name campoExtra but not
     * campoExtraSimples, for example, fills campoExtra and leaves campoExtraSimples and
     * pontoAtendimento unset and unmarked.
     */
    public static ValorCampoExtraSimplesDto FromDomain(
            ValorCampoExtraSimples d, DomainFieldName[] fields,
            boolean mergeDtos) throws Exception {
        if (d == null) {
            return null;
        }

        ValorCampoExtraSimplesDto dto = new ValorCampoExtraSimplesDto();

        dto.setDomain(d);
        dto.setDefaultDescription(d.getDefaultDescription());
        dto.setValorString(d.getValorString());

        if (DomainFieldName.IsInDomainFieldNameList(fields,
                "campoExtraSimples")) {
            dto.setCampoExtraSimples((CampoExtraSimplesDto) DtoUtil
                    .FetchDomainField("campoExtraSimples",
                            d.getCampoExtraSimples(), fields, mergeDtos));
        }
        if(DomainFieldName.IsInDomainFieldNameList(fields, "campoExtra")) {
            dto.setCampoExtra((CampoExtraDto) DtoUtil
                    .FetchDomainField("campoExtra",
                            d.getCampoExtra(), fields, mergeDtos));
        }
        if(DomainFieldName.IsInDomainFieldNameList(fields, "pontoAtendimento")) {
            dto.setPontoAtendimento((PontoAtendimentoDto) DtoUtil
                    .FetchDomainField("pontoAtendimento",
                            d.getPontoAtendimento(), fields, mergeDtos));
        }
        // Converted unconditionally with the full fields array, unlike the three references above.
        dto.setValorResposta(DtoUtil.ObjectToDto(d.getValorResposta(), fields, mergeDtos));
        dto.setOriginalOid(d.getOriginalOid());
        if (d.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            // Copied into a new ArrayList, so adding or removing entries on the DTO does not touch
            // the domain's list.
            dto.setCustomFields(new ArrayList<>(d.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(d.getTemAlteracaoCustomField());
        dto.setOid(d.getOid());

        return dto;
    }

    /**
     * The cast holds for a DTO built by FromDomain, which passes its ValorCampoExtraSimples to
     * setDomain.
     */
    @Override
    public ValorCampoExtraSimples getDomain() {
        return (ValorCampoExtraSimples) super.getDomain();
    }
}
