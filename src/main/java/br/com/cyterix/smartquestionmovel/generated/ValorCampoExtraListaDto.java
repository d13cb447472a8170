/*
 * Transfer object for ValorCampoExtraLista, adding valorLista and campoExtraLista to the fields
 * inherited from ValorCampoExtraDto. Its FromDomain factory fills valorLista, campoExtraLista,
 * campoExtra and pontoAtendimento through DtoUtil.FetchDomainField, and only when the caller's
 * fields array names each of them. The answer value, ids and custom fields are copied on every
 * call.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtraLista;

import java.util.ArrayList;

public class ValorCampoExtraListaDto extends ValorCampoExtraDto {
    private static final long serialVersionUID = 1L;
    /**
     * This static FIELD hides the inherited ValorCampoExtraDto.FIELD, so which one is used depends
     * on the class named in the access.
     */
    public static final DomainFieldNameValorCampoExtraLista FIELD = new DomainFieldNameValorCampoExtraLista();

    private CampoExtraListaDto campoExtraLista;
    private OpcaoCampoExtraListaDto valorLista;
    public OpcaoCampoExtraListaDto getValorLista() {
        checkFieldLoaded("valorLista");
        return valorLista;
    }

    public void setValorLista(OpcaoCampoExtraListaDto o) {
        markFieldAsLoaded("valorLista");
        this.valorLista = o;
    }

    public CampoExtraListaDto getCampoExtraLista() {
        checkFieldLoaded("campoExtraLista");
        return campoExtraLista;
    }

    public void setCampoExtraLista(CampoExtraListaDto o) {
        markFieldAsLoaded("campoExtraLista");
        this.campoExtraLista = o;
    }

    /**
     * Returns null for a null source. With fields naming only valorLista, for example,
     * campoExtraLista, campoExtra and pontoAtendimento are never set and so never marked as
     * loaded, while valorResposta always is.
     */
    public static ValorCampoExtraListaDto FromDomain(ValorCampoExtraLista d,
            DomainFieldName[] fields, boolean mergeDtos) throws Exception {
        if (d == null) {
            return null;
        }

        ValorCampoExtraListaDto dto = new ValorCampoExtraListaDto();

        dto.setDomain(d);
        dto.setDefaultDescription(d.getDefaultDescription());

        if (DomainFieldName.IsInDomainFieldNameList(fields, "valorLista")) {
            dto.setValorLista((OpcaoCampoExtraListaDto) DtoUtil
                    .FetchDomainField("valorLista", d.getValorLista(), fields,
                            mergeDtos));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fields,
                "campoExtraLista")) {
            dto.setCampoExtraLista((CampoExtraListaDto) DtoUtil
                    .FetchDomainField("campoExtraLista",
                            d.getCampoExtraLista(), fields, mergeDtos));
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
        // The answer value is converted on each call, whatever fields holds, and the conversion
        // receives the complete fields array.
        dto.setValorResposta(DtoUtil.ObjectToDto(d.getValorResposta(), fields, mergeDtos));
        dto.setOriginalOid(d.getOriginalOid());
        if (d.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            // Copied into a new ArrayList, so list changes on either side stay apart; the entries
            // are shared.
            dto.setCustomFields(new ArrayList<>(d.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(d.getTemAlteracaoCustomField());
        dto.setOid(d.getOid());

        return dto;
    }

    @Override
    public ValorCampoExtraLista getDomain() {
        return (ValorCampoExtraLista) super.getDomain();
    }
}
