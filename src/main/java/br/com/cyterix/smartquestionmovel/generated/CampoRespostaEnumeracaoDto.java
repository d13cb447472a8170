/*
 * Builds a serializable transfer copy of an enumeration answer field from its domain object. The
 * copy carries the linked form field, the option associations and the chosen option values, along
 * with the fields every answer field shares. The static FromDomain is the entry point: it copies
 * plain values on every call but fills a relation or list only when its name is among the
 * requested field names, so the caller decides how deep the copy goes. Each setter records its
 * field name as loaded and each getter checks that same name first, which lets a skipped relation
 * be told apart from one that is really null.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaEnumeracaoDto extends CampoRespostaDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCampoRespostaEnumeracao FIELD = new DomainFieldNameCampoRespostaEnumeracao();

    /**
     * Set only through its setter, which also marks it loaded; FromDomain calls that setter only
     * when "campoFormularioEnumeracao" is requested.
     */
    private CampoFormularioEnumeracaoDto campoFormularioEnumeracao;

    private List<AssociacaoCampoValorRespostaEnumeracaoDto> listaAssociacaoCampoValorRespostaEnumeracao;

    /**
     * Holds option DTOs, not association DTOs like the list above, though FromDomain builds both
     * lists the same way.
     */
    private List<OpcaoCampoEnumeracaoDto> listaValorRespostaEnumeracao;

    public CampoRespostaEnumeracaoDto() {
    }

    /**
     * The name passed to checkFieldLoaded must match the one the setter passes to
     * markFieldAsLoaded, or a value that was set would still be seen as unloaded.
     */
    public CampoFormularioEnumeracaoDto getCampoFormularioEnumeracao() {
        this.checkFieldLoaded("campoFormularioEnumeracao");
        return this.campoFormularioEnumeracao;
    }

    /**
     * Marks the field loaded even for a null argument, so a relation that was fetched and found
     * empty differs from one never fetched.
     */
    public void setCampoFormularioEnumeracao(CampoFormularioEnumeracaoDto campoFormularioEnumeracao) {
        this.markFieldAsLoaded("campoFormularioEnumeracao");
        this.campoFormularioEnumeracao = campoFormularioEnumeracao;
    }

    public List<AssociacaoCampoValorRespostaEnumeracaoDto> getListaAssociacaoCampoValorRespostaEnumeracao() {
        this.checkFieldLoaded("listaAssociacaoCampoValorRespostaEnumeracao");
        return this.listaAssociacaoCampoValorRespostaEnumeracao;
    }

    public void setListaAssociacaoCampoValorRespostaEnumeracao(List<AssociacaoCampoValorRespostaEnumeracaoDto> listaAssociacaoCampoValorRespostaEnumeracao) {
        this.markFieldAsLoaded("listaAssociacaoCampoValorRespostaEnumeracao");
        this.listaAssociacaoCampoValorRespostaEnumeracao = listaAssociacaoCampoValorRespostaEnumeracao;
    }

    public List<OpcaoCampoEnumeracaoDto> getListaValorRespostaEnumeracao() {
        this.checkFieldLoaded("listaValorRespostaEnumeracao");
        return this.listaValorRespostaEnumeracao;
    }

    public void setListaValorRespostaEnumeracao(List<OpcaoCampoEnumeracaoDto> listaValorRespostaEnumeracao) {
        this.markFieldAsLoaded("listaValorRespostaEnumeracao");
        this.listaValorRespostaEnumeracao = listaValorRespostaEnumeracao;
    }

    /**
     * Converts a domain answer field into a DTO, loading relations selectively. Example: with
     * fieldNames naming only "campoFormularioEnumeracao", that relation is fetched and marked
     * loaded, while both lists, "resposta" and "campoFormulario" stay unloaded. The scalar values,
     * custom fields and oid are copied regardless. completeDto is passed unchanged to every nested
     * conversion.
     */
    public static CampoRespostaEnumeracaoDto FromDomain(CampoRespostaEnumeracao domain, DomainFieldName[] fieldNames, boolean completeDto) throws Exception {
        if (domain == null) {
            return null;
        }
        CampoRespostaEnumeracaoDto res = new CampoRespostaEnumeracaoDto();
        // Keeps the source object so getDomain can return it with its concrete type.
        res.setDomain(domain);
        res.setDefaultDescription(domain.getDefaultDescription());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormularioEnumeracao")) {
            res.setCampoFormularioEnumeracao((CampoFormularioEnumeracaoDto) DtoUtil.FetchDomainField("campoFormularioEnumeracao", domain.getCampoFormularioEnumeracao(), fieldNames, completeDto));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaAssociacaoCampoValorRespostaEnumeracao")) {
            // A missing domain list is stored as null through the setter, which still marks it
            // loaded, so an absent list is distinct from an unrequested one.
            if (domain.getListaAssociacaoCampoValorRespostaEnumeracao() != null) {
                // Derives, from the requested names and this list's name, the field names handed
                // to each element's own conversion.
                DomainFieldName[] listaAssociacaoCampoValorRespostaEnumeraca = DomainFieldName.FilterByFieldName(fieldNames, "listaAssociacaoCampoValorRespostaEnumeracao");
                List<AssociacaoCampoValorRespostaEnumeracaoDto> resListaAssociacaoCampoValorRespostaEnumeracao = new ArrayList<AssociacaoCampoValorRespostaEnumeracaoDto>();
                for (AssociacaoCampoValorRespostaEnumeracao f : domain.getListaAssociacaoCampoValorRespostaEnumeracao()) {
                    // Each element caches its DTO under the key "", so an element already
                    // converted elsewhere maps to the same DTO instance. Example: of three
                    // elements where one already has a cached DTO, toDto runs twice and the list
                    // still gets three entries.
                    AssociacaoCampoValorRespostaEnumeracaoDto dto = (AssociacaoCampoValorRespostaEnumeracaoDto) f.getInternalDto("");
                    if (dto == null) {
                        // Caches the new DTO right away, so later conversions that reach this
                        // element reuse it instead of building another.
                        dto = f.toDto(listaAssociacaoCampoValorRespostaEnumeraca, completeDto);
                        f.setInternalDto(dto, "");
                    }
                    resListaAssociacaoCampoValorRespostaEnumeracao.add(dto);
                }
                res.setListaAssociacaoCampoValorRespostaEnumeracao(resListaAssociacaoCampoValorRespostaEnumeracao);
            } else {
                res.setListaAssociacaoCampoValorRespostaEnumeracao(null);
            }
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaValorRespostaEnumeracao")) {
            if (domain.getListaValorRespostaEnumeracao() != null) {
                DomainFieldName[] listaValorRespostaEnumeracao = DomainFieldName.FilterByFieldName(fieldNames, "listaValorRespostaEnumeracao");
                List<OpcaoCampoEnumeracaoDto> resListaValorRespostaEnumeracao = new ArrayList<OpcaoCampoEnumeracaoDto>();
                for (OpcaoCampoEnumeracao f : domain.getListaValorRespostaEnumeracao()) {
                    OpcaoCampoEnumeracaoDto dto = (OpcaoCampoEnumeracaoDto) f.getInternalDto("");
                    if (dto == null) {
                        dto = f.toDto(listaValorRespostaEnumeracao, completeDto);
                        f.setInternalDto(dto, "");
                    }
                    resListaValorRespostaEnumeracao.add(dto);
                }
                res.setListaValorRespostaEnumeracao(resListaValorRespostaEnumeracao);
            } else {
                res.setListaValorRespostaEnumeracao(null);
            }
        }
        // The inherited relations "resposta" and "campoFormulario" are gated by the same name test
        // as this subtype's own relations.
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "resposta")) {
            res.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), fieldNames, completeDto));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormulario")) {
            res.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", domain.getCampoFormulario(), fieldNames, completeDto));
        }
        // Unlike the relations, the generic answer value is converted on every call, and it gets
        // the full field-name list rather than a filtered one.
        res.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldNames, completeDto));
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade")) {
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
        // From here on, plain values are copied without consulting fieldNames, so they are always
        // loaded in the result.
        res.setJustificativaLiberacao(domain.getJustificativaLiberacao());
        res.setCriarNaoConformidades(domain.getCriarNaoConformidades());
        res.setValidarResposta(domain.getValidarResposta());
        res.setOriginalOid(domain.getOriginalOid());
        if (domain.getCustomFields() == null) {
            res.setCustomFields(null);
        } else {
            // A new ArrayList gives the DTO its own list, so adding or removing custom fields on
            // one side leaves the other unchanged; the elements themselves are shared.
            res.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        res.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        res.setOid(domain.getOid());
        return res;
    }

    /**
     * Casts the stored domain back to CampoRespostaEnumeracao. This holds for DTOs built by
     * FromDomain, but a domain of another type stored through setDomain would make the cast throw
     * ClassCastException.
     */
    @Override
    public CampoRespostaEnumeracao getDomain() {
        return (CampoRespostaEnumeracao) super.getDomain();
    }
}
