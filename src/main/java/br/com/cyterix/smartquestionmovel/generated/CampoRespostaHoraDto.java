/*
 * Builds a transfer copy of a time-of-day answer field, holding the linked hour form-field DTO and
 * the answered time along with the fields every answer field shares. FromDomain copies the time
 * and the other plain values on every call, and it fetches relations only when their names are
 * among the requested field names. Setters mark their field loaded, and getters check the same
 * name first.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaHora;

import java.sql.Time;
import java.util.ArrayList;
import java.util.List;

public class CampoRespostaHoraDto extends CampoRespostaDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCampoRespostaHora FIELD = new DomainFieldNameCampoRespostaHora();

    private CampoFormularioHoraDto campoFormularioHora;

    /**
     * The setter stores the given java.sql.Time reference as is.
     */
    private Time valorRespostaHora;

    public CampoRespostaHoraDto() {
    }

    public CampoFormularioHoraDto getCampoFormularioHora() {
        this.checkFieldLoaded("campoFormularioHora");
        return this.campoFormularioHora;
    }

    /**
     * Marks the name loaded before storing, so a null that was set counts as loaded.
     */
    public void setCampoFormularioHora(CampoFormularioHoraDto campoFormularioHora) {
        this.markFieldAsLoaded("campoFormularioHora");
        this.campoFormularioHora = campoFormularioHora;
    }

    public Time getValorRespostaHora() {
        this.checkFieldLoaded("valorRespostaHora");
        return this.valorRespostaHora;
    }

    public void setValorRespostaHora(Time valorRespostaHora) {
        this.markFieldAsLoaded("valorRespostaHora");
        this.valorRespostaHora = valorRespostaHora;
    }

    /**
     * Returns null for a null domain. Example: with fieldNames holding "resposta" only, the answer
     * relation is fetched, "campoFormularioHora" and "campoFormulario" stay unloaded, and the
     * time, scalar values, custom fields and oid are copied regardless.
     */
    public static CampoRespostaHoraDto FromDomain(CampoRespostaHora domain, DomainFieldName[] fieldNames, boolean completeDto) throws Exception {
        if (domain == null) {
            return null;
        }
        CampoRespostaHoraDto res = new CampoRespostaHoraDto();
        res.setDomain(domain);
        res.setDefaultDescription(domain.getDefaultDescription());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormularioHora")) {
            res.setCampoFormularioHora((CampoFormularioHoraDto) DtoUtil.FetchDomainField("campoFormularioHora", domain.getCampoFormularioHora(), fieldNames, completeDto));
        }
        // Copied with no name check, so valorRespostaHora is loaded in every DTO this method
        // returns, even when its value is null.
        res.setValorRespostaHora(domain.getValorRespostaHora());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "resposta")) {
            res.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), fieldNames, completeDto));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormulario")) {
            res.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", domain.getCampoFormulario(), fieldNames, completeDto));
        }
        // The generic answer value is converted on every call and gets the full field-name list.
        res.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldNames, completeDto));
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade")) {
            // A null domain list becomes a loaded null. Otherwise each association reuses its
            // cached DTO under key "", or is converted and cached, so one association yields one
            // DTO instance.
            if (domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {
                DomainFieldName[] listaAssociacaoCampoRespostaTipoNaoConformidade = DomainFieldName.FilterByFieldName(fieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade");
                List<AssociacaoCampoRespostaTipoNaoConformidadeDto> resListaAssociacaoCampoRespostaTipoNaoConformidade = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
                for (AssociacaoCampoRespostaTipoNaoConformidade f : domain.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
                    AssociacaoCampoRespostaTipoNaoConformidadeDto dto = (AssociacaoCampoRespostaTipoNaoConformidadeDto) f.getInternalDto("");
                    if (dto == null) {
                        dto = f.toDto(listaAssociacaoCampoRespostaTipoNaoConformidade, completeDto);
                        f.setInternalDto(dto, "");
                    }
                    resListaAssociacaoCampoRespostaTipoNaoConformidade.add(dto);
                }
                res.setListaAssociacaoCampoRespostaTipoNaoConformidade(resListaAssociacaoCampoRespostaTipoNaoConformidade);
            } else {
                res.setListaAssociacaoCampoRespostaTipoNaoConformidade(null);
            }
        }
        res.setJustificativaLiberacao(domain.getJustificativaLiberacao());
        res.setCriarNaoConformidades(domain.getCriarNaoConformidades());
        res.setValidarResposta(domain.getValidarResposta());
        res.setOriginalOid(domain.getOriginalOid());
        if (domain.getCustomFields() == null) {
            res.setCustomFields(null);
        } else {
            // A new list keeps later changes to the DTO's custom fields from reaching the domain's
            // list; the elements are shared.
            res.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        res.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        res.setOid(domain.getOid());
        return res;
    }

    /**
     * Casts the domain stored by FromDomain back to CampoRespostaHora; a domain of another type
     * would fail the cast.
     */
    @Override
    public CampoRespostaHora getDomain() {
        return (CampoRespostaHora) super.getDomain();
    }
}
