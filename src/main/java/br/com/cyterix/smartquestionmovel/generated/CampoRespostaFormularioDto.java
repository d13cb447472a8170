/*
 * Builds a transfer copy of an answer field whose value is another answer, holding the linked
 * form-field DTO, the nested answer DTO and a delete flag along with the fields every answer field
 * shares. FromDomain copies plain values on every call and fetches a relation only when its name
 * is among the requested field names. Setters mark their field name loaded, and getters check that
 * same name before returning.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFormulario;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaFormularioDto extends CampoRespostaDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCampoRespostaFormulario FIELD = new DomainFieldNameCampoRespostaFormulario();

    private CampoFormularioFormularioDto campoFormularioFormulario;

    /**
     * Primitive, so an unloaded DTO still holds false; only the getter's loaded check separates a
     * copied false from a value never copied.
     */
    private boolean deleteResposta;

    /**
     * Separate from the inherited "resposta" relation; FromDomain fetches the two under different
     * names.
     */
    private RespostaDto valorRespostaResposta;

    public CampoRespostaFormularioDto() {
    }

    public CampoFormularioFormularioDto getCampoFormularioFormulario() {
        this.checkFieldLoaded("campoFormularioFormulario");
        return this.campoFormularioFormulario;
    }

    /**
     * Marks the name loaded before storing, even for null, so a null that was set counts as
     * loaded.
     */
    public void setCampoFormularioFormulario(CampoFormularioFormularioDto campoFormularioFormulario) {
        this.markFieldAsLoaded("campoFormularioFormulario");
        this.campoFormularioFormulario = campoFormularioFormulario;
    }

    public RespostaDto getValorRespostaResposta() {
        this.checkFieldLoaded("valorRespostaResposta");
        return this.valorRespostaResposta;
    }

    public void setValorRespostaResposta(RespostaDto valorRespostaResposta) {
        this.markFieldAsLoaded("valorRespostaResposta");
        this.valorRespostaResposta = valorRespostaResposta;
    }

    public boolean getDeleteResposta() {
        this.checkFieldLoaded("deleteResposta");
        return this.deleteResposta;
    }

    public void setDeleteResposta(boolean deleteResposta) {
        this.markFieldAsLoaded("deleteResposta");
        this.deleteResposta = deleteResposta;
    }

    /**
     * Returns null for a null domain. Example: with fieldNames holding "valorRespostaResposta" and
     * "resposta" but not "campoFormularioFormulario", both answer relations are fetched and the
     * form-field relation stays unloaded, while deleteResposta, the scalar values and the oid are
     * copied anyway.
     */
    public static CampoRespostaFormularioDto FromDomain(CampoRespostaFormulario domain, DomainFieldName[] fieldNames, boolean completeDto) throws Exception {
        if (domain == null) {
            return null;
        }
        CampoRespostaFormularioDto res = new CampoRespostaFormularioDto();
        res.setDomain(domain);
        res.setDefaultDescription(domain.getDefaultDescription());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormularioFormulario")) {
            res.setCampoFormularioFormulario((CampoFormularioFormularioDto) DtoUtil.FetchDomainField("campoFormularioFormulario", domain.getCampoFormularioFormulario(), fieldNames, completeDto));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "valorRespostaResposta")) {
            res.setValorRespostaResposta((RespostaDto) DtoUtil.FetchDomainField("valorRespostaResposta", domain.getValorRespostaResposta(), fieldNames, completeDto));
        }
        // Copied with no name check, so for any DTO this method builds, the getter's loaded check
        // passes.
        res.setDeleteResposta(domain.getDeleteResposta());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "resposta")) {
            res.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), fieldNames, completeDto));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormulario")) {
            res.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", domain.getCampoFormulario(), fieldNames, completeDto));
        }
        // The generic answer value is converted on every call and gets the full field-name list.
        res.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldNames, completeDto));
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade")) {
            // A null domain list becomes a loaded null. Otherwise each association reuses the DTO
            // cached on it under key "", or is converted with the derived field names and then
            // cached, so a previously converted association keeps a single DTO instance.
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
            // Copies into a new list, so later changes to the DTO's custom-field list do not reach
            // the domain's list; the elements are shared.
            res.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        res.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        res.setOid(domain.getOid());
        return res;
    }

    /**
     * Casts the domain stored by FromDomain back to its concrete type; a domain of another type
     * would fail the cast.
     */
    @Override
    public CampoRespostaFormulario getDomain() {
        return (CampoRespostaFormulario) super.getDomain();
    }
}
