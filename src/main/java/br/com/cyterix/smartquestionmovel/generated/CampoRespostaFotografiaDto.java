/*
 * Builds a transfer copy of a photograph answer field, extending the file-answer transfer type
 * with a link to the photograph form-field DTO. FromDomain copies the inherited file attributes
 * and the other plain values on every call, and it fetches relations only when their names are
 * requested. The setter marks its field loaded so that the getter's check passes.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFotografia;

import java.util.ArrayList;
import java.util.List;

public class CampoRespostaFotografiaDto extends CampoRespostaArquivoDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCampoRespostaFotografia FIELD = new DomainFieldNameCampoRespostaFotografia();

    /**
     * Filled only when "campoFormularioFotografia" is among the requested names; otherwise the
     * getter's loaded check finds it unloaded.
     */
    private CampoFormularioFotografiaDto campoFormularioFotografia;

    public CampoRespostaFotografiaDto() {
    }

    public CampoFormularioFotografiaDto getCampoFormularioFotografia() {
        this.checkFieldLoaded("campoFormularioFotografia");
        return this.campoFormularioFotografia;
    }

    /**
     * Marks the field loaded before storing, so even a null that was set counts as loaded.
     */
    public void setCampoFormularioFotografia(CampoFormularioFotografiaDto campoFormularioFotografia) {
        this.markFieldAsLoaded("campoFormularioFotografia");
        this.campoFormularioFotografia = campoFormularioFotografia;
    }

    /**
     * Returns null for a null domain. Example: with fieldNames naming none of the relations, every
     * relation stays unloaded, yet the file name, path, sent and lock flags, scalar values, custom
     * fields and oid are all copied.
     */
    public static CampoRespostaFotografiaDto FromDomain(CampoRespostaFotografia domain, DomainFieldName[] fieldNames, boolean completeDto) throws Exception {
        if (domain == null) {
            return null;
        }
        CampoRespostaFotografiaDto res = new CampoRespostaFotografiaDto();
        res.setDomain(domain);
        res.setDefaultDescription(domain.getDefaultDescription());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormularioFotografia")) {
            res.setCampoFormularioFotografia((CampoFormularioFotografiaDto) DtoUtil.FetchDomainField("campoFormularioFotografia", domain.getCampoFormularioFotografia(), fieldNames, completeDto));
        }
        // The file attributes inherited from the file-answer DTO are copied without any name
        // check, so they are always loaded.
        res.setValorRespostaArquivo(domain.getValorRespostaArquivo());
        res.setEnviado(domain.getEnviado());
        res.setFileLock(domain.getFileLock());
        res.setNomeArquivo(domain.getNomeArquivo());
        res.setExisteArquivo(domain.getExisteArquivo());
        res.setCaminhoArquivo(domain.getCaminhoArquivo());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "resposta")) {
            res.setResposta((RespostaDto) DtoUtil.FetchDomainField("resposta", domain.getResposta(), fieldNames, completeDto));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "campoFormulario")) {
            res.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", domain.getCampoFormulario(), fieldNames, completeDto));
        }
        // Converted on every call with the full field-name list, unlike the name-gated relations
        // around it.
        res.setValorResposta(DtoUtil.ObjectToDto(domain.getValorResposta(), fieldNames, completeDto));
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade")) {
            if (domain.getListaAssociacaoCampoRespostaTipoNaoConformidade() != null) {
                DomainFieldName[] listaAssociacaoCampoRespostaTipoNaoConformidade = DomainFieldName.FilterByFieldName(fieldNames, "listaAssociacaoCampoRespostaTipoNaoConformidade");
                List<AssociacaoCampoRespostaTipoNaoConformidadeDto> resListaAssociacaoCampoRespostaTipoNaoConformidade = new ArrayList<AssociacaoCampoRespostaTipoNaoConformidadeDto>();
                // Each association reuses the DTO cached on it under key "", or is converted and
                // then cached, so repeated conversions share one DTO per association.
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
            // Copies into a new list so the DTO and domain lists change independently; the
            // elements are shared.
            res.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        res.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        res.setOid(domain.getOid());
        return res;
    }

    /**
     * Returns the domain set by FromDomain with its concrete type; a domain of another type would
     * fail the cast.
     */
    @Override
    public CampoRespostaFotografia getDomain() {
        return (CampoRespostaFotografia) super.getDomain();
    }
}
