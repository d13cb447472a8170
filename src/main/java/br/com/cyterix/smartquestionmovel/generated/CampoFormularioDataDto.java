/*
 * Builds a transfer copy of a date form field from its domain object, with no date-specific
 * properties: FromDomain fills only what CampoFormularioDto declares. Plain values are copied on
 * every call. empresa, the criterion lists and the scripts are followed only when listaFieldNames
 * names them. Criterion items are converted through a cache held on each item, so repeated
 * conversions share DTO instances.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pergunta onde deve ser informada uma data.
 */
public class CampoFormularioDataDto extends CampoFormularioDto {

    private static final long serialVersionUID = 1L;
    /**
     * A single static instance, created once at class load and shared by every caller.
     */
    public static final DomainFieldNameCampoFormularioData FIELD = new DomainFieldNameCampoFormularioData();

    /**
     * Casts the inherited domain to CampoFormularioData. This succeeds for DTOs built by
     * FromDomain and throws ClassCastException if another type was stored.
     */
    @Override
    public CampoFormularioData getDomain() {
        return (CampoFormularioData) super.getDomain();
    }

    /**
     * Returns null for a null domain. Otherwise the optional parts of the result depend on
     * listaFieldNames, and justIdentifier is forwarded unchanged to every nested conversion.
     */
    public static CampoFormularioDataDto FromDomain(
            CampoFormularioData domain,
            DomainFieldName[] listaFieldNames,
            boolean justIdentifier
    ) throws java.lang.Exception {
        if (domain == null) {
            return null;
        }
        CampoFormularioDataDto dto = new CampoFormularioDataDto();
        // Storing the typed domain here is what lets the cast in getDomain succeed later.
        dto.setDomain(domain);
        dto.setDefaultDescription(domain.getDefaultDescription());
        dto.setNome(domain.getNome());
        dto.setCodigo(domain.getCodigo());
        dto.setObrigatorio(domain.getObrigatorio());
        dto.setObservacao(domain.getObservacao());
        // Suppose listaFieldNames names only "empresa" and "scriptValidacao". Then this block and
        // the scriptValidacao block run, while the three criterion lists and the other two scripts
        // are never set.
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
        // If the name is not requested, the DTO list is left alone. If it is requested but the
        // domain list is null, the DTO list is set to null. Otherwise each element is converted in
        // order into a new list.
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "listaCriterioNaoConformidade")) {
            if (domain.getListaCriterioNaoConformidade() != null) {
                // Nested items get only this filtered array, while the script and empresa fetches
                // get the full one.
                DomainFieldName[] subfieldNames = DomainFieldName.FilterByFieldName(
                        listaFieldNames,
                        "listaCriterioNaoConformidade"
                );
                List<br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto> newList = new ArrayList<>();
                for (br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade item : domain.getListaCriterioNaoConformidade()) {
                    // Checks the item's own cache under key "" first. On a hit, the cached DTO is
                    // added as is, whatever subfieldNames or justIdentifier it was built with. On
                    // a miss, the new DTO is built and stored on the item for later calls.
                    br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto itemDto = (br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto) item.getInternalDto("");
                    if (itemDto == null) {
                        itemDto = item.toDto(subfieldNames, justIdentifier);
                        item.setInternalDto(itemDto, "");
                    }
                    newList.add(itemDto);
                }
                // This list is a new object, so changes to its size never reach the domain's
                // collection.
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
        // Same pattern as above for the parent-criterion list, which also yields
        // CriterioExibicaoCampoDto elements.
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
        // Fetched only when requested, using the full listaFieldNames.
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
        // A null list is kept as null. Any other list is copied shallowly, so the element objects
        // are shared with the domain.
        if (domain.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            dto.setCustomFields(
                    new ArrayList<>(domain.getCustomFields())
            );
        }
        dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        // Copied unconditionally, so every non-null result carries the domain's oid whatever
        // fields were requested.
        dto.setOid(domain.getOid());
        return dto;
    }
}
