/*
 * Builds a transfer copy of a yes-or-no form field from its domain object. The class declares no
 * properties of its own: FromDomain fills only fields inherited from CampoFormularioDto. Plain
 * values are copied on every call. empresa, the three criterion lists and the three scripts are
 * followed only when listaFieldNames names them, and justIdentifier is forwarded to every nested
 * conversion.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioBooleano;

import java.util.ArrayList;
import java.util.List;

/**
 * Pergunta "sim ou não".
 */
public class CampoFormularioBooleanoDto extends CampoFormularioDto {

    private static final long serialVersionUID = 1L;
    /**
     * A single static instance, created once when the class loads and reached through the class
     * rather than through any DTO.
     */
    public static final DomainFieldNameCampoFormularioBooleano FIELD = new DomainFieldNameCampoFormularioBooleano();

    /**
     * Returns the stored domain cast to CampoFormularioBooleano. A domain of another type passed
     * to setDomain makes this throw ClassCastException.
     */
    @Override
    public CampoFormularioBooleano getDomain() {
        return (CampoFormularioBooleano) super.getDomain();
    }

    /**
     * A static factory, so a null domain can map to a null result. Exceptions from
     * DtoUtil.FetchDomainField or from nested toDto calls propagate to the caller.
     */
    public static CampoFormularioBooleanoDto FromDomain(
            CampoFormularioBooleano domain,
            DomainFieldName[] listaFieldNames,
            boolean justIdentifier
    ) throws java.lang.Exception {
        if (domain == null) {
            return null;
        }
        CampoFormularioBooleanoDto dto = new CampoFormularioBooleanoDto();
        dto.setDomain(domain);
        // Unconditional copies like these run whatever listaFieldNames holds, so a DTO that
        // follows no related objects still carries every plain value and the oid.
        dto.setDefaultDescription(domain.getDefaultDescription());
        dto.setNome(domain.getNome());
        dto.setCodigo(domain.getCodigo());
        dto.setObrigatorio(domain.getObrigatorio());
        dto.setObservacao(domain.getObservacao());
        // Without "empresa" in listaFieldNames the setter is skipped entirely, so empresa is left
        // as it was rather than assigned null.
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "empresa")) {
            dto.setEmpresa(
                    (br.com.cyterix.smartquestionmovel.generated.EmpresaDto)
                            DtoUtil.FetchDomainField(
                                    "empresa",
                                    domain.getEmpresa(),
                                    listaFieldNames,
                                    justIdentifier
                            )
            );
        }
        dto.setMultiplo(domain.getMultiplo());
        dto.setVisivel(domain.getVisivel());
        dto.setValidar(domain.getValidar());
        // A null domain list becomes an explicit null on the DTO only when the list is requested.
        // When the list is not requested, the setter is never called. With a requested list of
        // three items, newList gets three DTOs in the same order.
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "listaCriterioNaoConformidade")) {
            if (domain.getListaCriterioNaoConformidade() != null) {
                DomainFieldName[] subfieldNames = DomainFieldName.FilterByFieldName(
                        listaFieldNames,
                        "listaCriterioNaoConformidade"
                );
                List<br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto> newList = new ArrayList<>();
                for (br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade item : domain.getListaCriterioNaoConformidade()) {
                    // Reuses the DTO stored on the item under key "". Only on a miss is toDto run
                    // with subfieldNames and its result stored back, so a later conversion of the
                    // same item, from this field or another, gets that same DTO.
                    br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto itemDto = (br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto) item.getInternalDto("");
                    if (itemDto == null) {
                        itemDto = item.toDto(subfieldNames, justIdentifier);
                        item.setInternalDto(itemDto, "");
                    }
                    newList.add(itemDto);
                }
                // The DTO receives a list separate from the domain's, though its elements are the
                // per-item cached DTOs.
                dto.setListaCriterioNaoConformidade(newList);
            } else {
                dto.setListaCriterioNaoConformidade(null);
            }
        }
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "listaCriterioExibicaoCampo")) {
            if (domain.getListaCriterioExibicaoCampo() != null) {
                DomainFieldName[] subfieldNames = DomainFieldName.FilterByFieldName(
                        listaFieldNames,
                        "listaCriterioExibicaoCampo"
                );
                List<br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto> newList = new ArrayList<>();
                for (br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo item : domain.getListaCriterioExibicaoCampo()) {
                    br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto itemDto = (br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto) item.getInternalDto("");
                    if (itemDto == null) {
                        itemDto = item.toDto(subfieldNames, justIdentifier);
                        item.setInternalDto(itemDto, "");
                    }
                    newList.add(itemDto);
                }
                dto.setListaCriterioExibicaoCampo(newList);
            } else {
                dto.setListaCriterioExibicaoCampo(null);
            }
        }
        // Same conversion as the list above, reading the parent-criterion list instead. Both lists
        // use the same per-item cache slot.
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "listaCriterioExibicaoCampoPai")) {
            if (domain.getListaCriterioExibicaoCampoPai() != null) {
                DomainFieldName[] subfieldNames = DomainFieldName.FilterByFieldName(
                        listaFieldNames,
                        "listaCriterioExibicaoCampoPai"
                );
                List<br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto> newList = new ArrayList<>();
                for (br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo item : domain.getListaCriterioExibicaoCampoPai()) {
                    br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto itemDto = (br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto) item.getInternalDto("");
                    if (itemDto == null) {
                        itemDto = item.toDto(subfieldNames, justIdentifier);
                        item.setInternalDto(itemDto, "");
                    }
                    newList.add(itemDto);
                }
                dto.setListaCriterioExibicaoCampoPai(newList);
            } else {
                dto.setListaCriterioExibicaoCampoPai(null);
            }
        }
        dto.setReaproveitarUltimoValor(domain.getReaproveitarUltimoValor());
        dto.setExibirNoResumo(domain.getExibirNoResumo());
        // Script references get the complete listaFieldNames, unlike list items, which get the
        // filtered subfieldNames.
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "scriptValorCalculado")) {
            dto.setScriptValorCalculado(
                    (br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto)
                            DtoUtil.FetchDomainField(
                                    "scriptValorCalculado",
                                    domain.getScriptValorCalculado(),
                                    listaFieldNames,
                                    justIdentifier
                            )
            );
        }
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "scriptValorDefault")) {
            dto.setScriptValorDefault(
                    (br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto)
                            DtoUtil.FetchDomainField(
                                    "scriptValorDefault",
                                    domain.getScriptValorDefault(),
                                    listaFieldNames,
                                    justIdentifier
                            )
            );
        }
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "scriptValidacao")) {
            dto.setScriptValidacao(
                    (br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto)
                            DtoUtil.FetchDomainField(
                                    "scriptValidacao",
                                    domain.getScriptValidacao(),
                                    listaFieldNames,
                                    justIdentifier
                            )
            );
        }
        dto.setApagarCampoMultiplo(domain.getApagarCampoMultiplo());
        dto.setCopiarValor(domain.getCopiarValor());
        dto.setOriginalOid(domain.getOriginalOid());
        // A null list is kept as null. Any other list is shallow-copied, so resizing the DTO's
        // list does not touch the domain's.
        if (domain.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            dto.setCustomFields(
                    new ArrayList<>(domain.getCustomFields())
            );
        }
        dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        dto.setOid(domain.getOid());
        return dto;
    }
}
