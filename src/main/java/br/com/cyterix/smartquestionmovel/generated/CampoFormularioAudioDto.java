/*
 * Builds a transfer copy of an audio form field from its domain object, adding duracaoMaxima and
 * habilitarGaleria to the fields inherited from CampoFormularioDto. FromDomain copies plain values
 * on every call, but follows related objects and lists only when their names appear in
 * listaFieldNames. It passes justIdentifier on to each nested conversion. The two audio properties
 * use the inherited loaded-field protocol: the setters mark a field as loaded before storing it,
 * and the getters check that mark before returning.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAudio;

import java.util.ArrayList;
import java.util.List;

/**
 * Campo de formulário para áudio.
 */
public class CampoFormularioAudioDto extends CampoFormularioDto {

    private static final long serialVersionUID = 1L;
    public static final DomainFieldNameCampoFormularioAudio FIELD = new DomainFieldNameCampoFormularioAudio();

    /**
     * Narrows the inherited domain to CampoFormularioAudio. The cast throws ClassCastException if
     * setDomain received another type; FromDomain avoids this by passing its typed argument.
     */
    @Override
    public CampoFormularioAudio getDomain() {
        return (CampoFormularioAudio) super.getDomain();
    }

    /**
     * Duração máxima do áudio
     */
    private Integer duracaoMaxima;

    /**
     * Checks the loaded mark for "duracaoMaxima" before returning, so reads are meant to follow
     * setDuracaoMaxima. A null result can still be a loaded value, because the field is a boxed
     * Integer.
     */
    public Integer getDuracaoMaxima() {
        checkFieldLoaded("duracaoMaxima");
        return duracaoMaxima;
    }

    /**
     * Marks the field as loaded before assigning, so even a null argument counts as loaded for the
     * getter.
     */
    public void setDuracaoMaxima(Integer value) {
        markFieldAsLoaded("duracaoMaxima");
        this.duracaoMaxima = value;
    }

    /**
     * Habilita opção de selecionar um áudio da galeria
     */
    private Boolean habilitarGaleria;

    /**
     * The name passed to checkFieldLoaded must match the one in setHabilitarGaleria exactly, or
     * the check will not see the mark.
     */
    public Boolean getHabilitarGaleria() {
        checkFieldLoaded("habilitarGaleria");
        return habilitarGaleria;
    }

    public void setHabilitarGaleria(Boolean value) {
        markFieldAsLoaded("habilitarGaleria");
        this.habilitarGaleria = value;
    }

    /**
     * Converts a domain audio field into a new DTO. listaFieldNames chooses which related objects
     * and lists are followed. justIdentifier goes unchanged to every nested fetch and toDto call,
     * and their exceptions propagate to the caller.
     */
    public static CampoFormularioAudioDto FromDomain(
            CampoFormularioAudio domain,
            DomainFieldName[] listaFieldNames,
            boolean justIdentifier
    ) throws java.lang.Exception {
        // A null domain yields null, not an empty DTO.
        if (domain == null) {
            return null;
        }
        CampoFormularioAudioDto dto = new CampoFormularioAudioDto();
        dto.setDomain(domain);
        dto.setDefaultDescription(domain.getDefaultDescription());
        dto.setDuracaoMaxima(domain.getDuracaoMaxima());
        dto.setHabilitarGaleria(domain.getHabilitarGaleria());
        dto.setNome(domain.getNome());
        dto.setCodigo(domain.getCodigo());
        dto.setObrigatorio(domain.getObrigatorio());
        dto.setObservacao(domain.getObservacao());
        // When "empresa" is not named, setEmpresa is never called and the field stays in its
        // initial state. For example, a list naming only "empresa" fills it here, while the three
        // script fields below stay untouched.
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
        // There are three cases. If the name is absent, the list is left untouched. If the name is
        // present and the domain list is null, the DTO list is set to null explicitly. Otherwise a
        // new list of converted items is built in the domain list's order.
        if (DomainFieldName.IsInDomainFieldNameList(listaFieldNames, "listaCriterioNaoConformidade")) {
            if (domain.getListaCriterioNaoConformidade() != null) {
                // Each item's toDto receives this filtered array, not the full listaFieldNames.
                DomainFieldName[] subfieldNames = DomainFieldName.FilterByFieldName(
                        listaFieldNames,
                        "listaCriterioNaoConformidade"
                );
                List<br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto> newList = new ArrayList<>();
                for (br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade item : domain.getListaCriterioNaoConformidade()) {
                    // Each domain item caches its DTO under the key "". A cached DTO is reused as
                    // is, so subfieldNames and justIdentifier only shape items converted for the
                    // first time. For a two-item list where only the first item is cached, newList
                    // holds the cached DTO plus one newly built DTO, and afterwards both items are
                    // cached.
                    br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto itemDto = (br.com.cyterix.smartquestionmovel.generated.CriterioNaoConformidadeDto) item.getInternalDto("");
                    if (itemDto == null) {
                        itemDto = item.toDto(subfieldNames, justIdentifier);
                        item.setInternalDto(itemDto, "");
                    }
                    newList.add(itemDto);
                }
                // The DTO holds this new list, so adding to or removing from it leaves the domain
                // collection unchanged.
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
        // Produces the same CriterioExibicaoCampoDto type as the list above. An item present in
        // both lists reads the same "" cache slot in each.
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
        // Each script reference, like empresa, receives the full listaFieldNames rather than a
        // filtered subset.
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
        // A null list stays null. Otherwise the DTO gets a shallow copy, so the two lists can
        // change size independently while sharing their elements.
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
