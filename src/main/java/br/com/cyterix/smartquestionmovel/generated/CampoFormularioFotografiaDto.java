package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFotografia;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO for a photo form field. The shared form-field members come from CampoFormularioDto, and this
 * type adds the photo options and the calculated-text script. A member counts as loaded only after
 * its setter has run, so a DTO built by FromDomain reports as loaded exactly the members that
 * method set.
 */
public class CampoFormularioFotografiaDto extends CampoFormularioDto {

    /**
     * Field names.
     */
    public static final DomainFieldNameCampoFormularioFotografia FIELD = new DomainFieldNameCampoFormularioFotografia();

    /**
     * Serial version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields
     */
    private Boolean atualizarLatLongAtendimento;
    private Boolean atualizarLatLongPonto;
    private Boolean forcarHorizontal;
    private Boolean forcarVertical;
    private Boolean habilitarGaleria;
    /**
     * Unlike the Boolean options, which FromDomain always copies, this script is set only when
     * "scriptTextoCalculado" is among the requested field names. On any other DTO it stays
     * unloaded.
     */
    private ScriptMobileDto scriptTextoCalculado;

    /**
     * Used to get the atualizarLatLongAtendimento member.
     */
    public Boolean getAtualizarLatLongAtendimento() {
        // The loaded check runs before the read, so a null returned here is a stored value, not a
        // member that was never filled.
        checkFieldLoaded("atualizarLatLongAtendimento");
        return this.atualizarLatLongAtendimento;
    }

    /**
     * Used to set the atualizarLatLongAtendimento member.
     */
    public void setAtualizarLatLongAtendimento(Boolean v) {
        // Marks the member loaded even when v is null, so null is a valid stored value and
        // distinct from never having been set.
        markFieldAsLoaded("atualizarLatLongAtendimento");
        atualizarLatLongAtendimento = v;
    }

    /**
     * Used to get the atualizarLatLongPonto member.
     */
    public Boolean getAtualizarLatLongPonto() {
        checkFieldLoaded("atualizarLatLongPonto");
        return this.atualizarLatLongPonto;
    }

    /**
     * Used to set the atualizarLatLongPonto member.
     */
    public void setAtualizarLatLongPonto(Boolean v) {
        markFieldAsLoaded("atualizarLatLongPonto");
        atualizarLatLongPonto = v;
    }

    /**
     * Used to get the habilitarGaleria member.
     */
    public Boolean getHabilitarGaleria() {
        checkFieldLoaded("habilitarGaleria");
        return this.habilitarGaleria;
    }

    /**
     * Used to set the habilitarGaleria member.
     */
    public void setHabilitarGaleria(Boolean v) {
        markFieldAsLoaded("habilitarGaleria");
        habilitarGaleria = v;
    }

    /**
     * Used to get the forcarVertical member.
     */
    public Boolean getForcarVertical() {
        checkFieldLoaded("forcarVertical");
        return this.forcarVertical;
    }

    /**
     * Used to set the forcarVertical member.
     */
    public void setForcarVertical(Boolean v) {
        markFieldAsLoaded("forcarVertical");
        forcarVertical = v;
    }

    /**
     * Used to get the forcarHorizontal member.
     */
    public Boolean getForcarHorizontal() {
        checkFieldLoaded("forcarHorizontal");
        return this.forcarHorizontal;
    }

    /**
     * Used to set the forcarHorizontal member.
     */
    public void setForcarHorizontal(Boolean v) {
        markFieldAsLoaded("forcarHorizontal");
        forcarHorizontal = v;
    }

    /**
     * Used to get the scriptTextoCalculado member.
     */
    public ScriptMobileDto getScriptTextoCalculado() {
        // Same loaded check as the Boolean getters. This is the member most likely to be unset,
        // since FromDomain fills it only on request.
        checkFieldLoaded("scriptTextoCalculado");
        return this.scriptTextoCalculado;
    }

    /**
     * Used to set the scriptTextoCalculado member.
     */
    public void setScriptTextoCalculado(ScriptMobileDto v) {
        markFieldAsLoaded("scriptTextoCalculado");
        scriptTextoCalculado = v;
    }

    /**
     * Fill a dto from a domain object.
     * @param domain The domain object.
     * @param fieldNames The list of fields to retrieve.
     * @param loadDependencies If the dependencies should be loaded.
     */
    static public CampoFormularioFotografiaDto FromDomain(CampoFormularioFotografia domain, DomainFieldName[] fieldNames, boolean loadDependencies) throws Exception {

        // Handle nulls
        if (domain == null) {
            // A null domain gives a null DTO, not an empty one, so callers must check the result.
            return null;
        }

        // Plain values are copied on every call. References and lists (empresa, the three criteria
        // lists and the scripts) are copied only when their name is in fieldNames, and an omitted
        // one stays unloaded rather than null.
        CampoFormularioFotografiaDto ret = new CampoFormularioFotografiaDto();

        // Set the domain object
        ret.setDomain(domain);

        // Get this object fields
        ret.setDefaultDescription(domain.getDefaultDescription());
        ret.setAtualizarLatLongAtendimento(domain.getAtualizarLatLongAtendimento());
        ret.setAtualizarLatLongPonto(domain.getAtualizarLatLongPonto());
        ret.setHabilitarGaleria(domain.getHabilitarGaleria());
        ret.setForcarVertical(domain.getForcarVertical());
        ret.setForcarHorizontal(domain.getForcarHorizontal());
        ret.setNome(domain.getNome());
        ret.setCodigo(domain.getCodigo());
        ret.setObrigatorio(domain.getObrigatorio());
        ret.setObservacao(domain.getObservacao());
        // FetchDomainField gets the full fieldNames and loadDependencies. The cast lets null
        // through and throws ClassCastException if the returned object is another type.
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "empresa")) {
            ret.setEmpresa(EmpresaDto.class.cast(DtoUtil.FetchDomainField("empresa", domain.getEmpresa(), fieldNames, loadDependencies)));
        }
        ret.setMultiplo(domain.getMultiplo());
        ret.setVisivel(domain.getVisivel());
        ret.setValidar(domain.getValidar());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaCriterioNaoConformidade")) {
            // A null domain list becomes a loaded null member, while an empty one becomes a new
            // empty list. The two cases stay apart.
            if (domain.getListaCriterioNaoConformidade() == null) {
                ret.setListaCriterioNaoConformidade(null);
            } else {
                // Narrows the requested names to those under this list, so each child loads only
                // the fields asked for beneath it.
                DomainFieldName[] sublist = DomainFieldName.FilterByFieldName(fieldNames, "listaCriterioNaoConformidade");
                List<CriterioNaoConformidadeDto> newList = new ArrayList<CriterioNaoConformidadeDto>();
                for (CriterioNaoConformidade o : domain.getListaCriterioNaoConformidade()) {

                    // Check if the no conformance criteria is already converted to dto. If yes, use it.
                    CriterioNaoConformidadeDto noConformanceCriteriaDto = CriterioNaoConformidadeDto.class.cast(o.getInternalDto(""));
                    // Each child keeps its converted DTO, so a child met again, here or in another
                    // list, is converted once and the same instance is shared. A reused DTO keeps
                    // the fields it was first built with, and this call's sublist and
                    // loadDependencies do not change it.
                    if (noConformanceCriteriaDto == null) {

                        // Convert from domain to dto.
                        noConformanceCriteriaDto = o.toDto(sublist, loadDependencies);

                        // Keep the dto in the domain object.
                        o.setInternalDto(noConformanceCriteriaDto, "");
                    }

                    // Keeps the domain list's order. A child listed twice gives the same DTO
                    // instance twice.
                    newList.add(noConformanceCriteriaDto);
                }
                ret.setListaCriterioNaoConformidade(newList);
            }
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaCriterioExibicaoCampo")) {
            if (domain.getListaCriterioExibicaoCampo() == null) {
                ret.setListaCriterioExibicaoCampo(null);
            } else {
                DomainFieldName[] sublist = DomainFieldName.FilterByFieldName(fieldNames, "listaCriterioExibicaoCampo");
                List<CriterioExibicaoCampoDto> newList = new ArrayList<CriterioExibicaoCampoDto>();
                for (CriterioExibicaoCampo o : domain.getListaCriterioExibicaoCampo()) {

                    // Check if the display criteria is already converted to dto. If yes, use it.
                    CriterioExibicaoCampoDto criterioExibicaoCampoDto = CriterioExibicaoCampoDto.class.cast(o.getInternalDto(""));
                    if (criterioExibicaoCampoDto == null) {

                        // Convert from domain to dto.
                        criterioExibicaoCampoDto = o.toDto(sublist, loadDependencies);

                        // Keep the dto in the domain object.
                        o.setInternalDto(criterioExibicaoCampoDto, "");
                    }

                    newList.add(criterioExibicaoCampoDto);
                }
                ret.setListaCriterioExibicaoCampo(newList);
            }
        }
        // Uses the same per-child cache as listaCriterioExibicaoCampo, so a criterion in both
        // lists ends up as one DTO, built with the sublist of whichever list reached it first.
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaCriterioExibicaoCampoPai")) {
            if (domain.getListaCriterioExibicaoCampoPai() == null) {
                ret.setListaCriterioExibicaoCampoPai(null);
            } else {
                DomainFieldName[] sublist = DomainFieldName.FilterByFieldName(fieldNames, "listaCriterioExibicaoCampoPai");
                List<CriterioExibicaoCampoDto> newList = new ArrayList<CriterioExibicaoCampoDto>();
                for (CriterioExibicaoCampo o : domain.getListaCriterioExibicaoCampoPai()) {

                    // Check if the display criteria is already converted to dto. If yes, use it.
                    CriterioExibicaoCampoDto criterioExibicaoCampoDto = CriterioExibicaoCampoDto.class.cast(o.getInternalDto(""));
                    if (criterioExibicaoCampoDto == null) {

                        // Convert from domain to dto.
                        criterioExibicaoCampoDto = o.toDto(sublist, loadDependencies);

                        // Keep the dto in the domain object.
                        o.setInternalDto(criterioExibicaoCampoDto, "");
                    }

                    newList.add(criterioExibicaoCampoDto);
                }
                ret.setListaCriterioExibicaoCampoPai(newList);
            }
        }
        ret.setReaproveitarUltimoValor(domain.getReaproveitarUltimoValor());
        ret.setExibirNoResumo(domain.getExibirNoResumo());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "scriptValorCalculado")) {
            ret.setScriptValorCalculado(ScriptMobileDto.class.cast(DtoUtil.FetchDomainField("scriptValorCalculado", domain.getScriptValorCalculado(), fieldNames, loadDependencies)));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "scriptValorDefault")) {
            ret.setScriptValorDefault(ScriptMobileDto.class.cast(DtoUtil.FetchDomainField("scriptValorDefault", domain.getScriptValorDefault(), fieldNames, loadDependencies)));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "scriptValidacao")) {
            ret.setScriptValidacao(ScriptMobileDto.class.cast(DtoUtil.FetchDomainField("scriptValidacao", domain.getScriptValidacao(), fieldNames, loadDependencies)));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "scriptTextoCalculado")) {
            // Filled through this class's own setter; the other scripts go through inherited
            // setters.
            ret.setScriptTextoCalculado(ScriptMobileDto.class.cast(DtoUtil.FetchDomainField("scriptTextoCalculado", domain.getScriptTextoCalculado(), fieldNames, loadDependencies)));
        }
        ret.setApagarCampoMultiplo(domain.getApagarCampoMultiplo());
        ret.setCopiarValor(domain.getCopiarValor());
        ret.setOriginalOid(domain.getOriginalOid());
        if (domain.getCustomFields() == null) {
            ret.setCustomFields(null);
        } else {
            // The copy keeps additions to or removals from the DTO list out of the domain list.
            // The elements themselves are shared.
            ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        ret.setOid(domain.getOid());

        // Return the new dto.
        return ret;
    }

    /**
     * Returns the original domain object.
     */
    @Override
    public CampoFormularioFotografia getDomain() {
        // Class.cast lets null through and throws ClassCastException if the stored domain object
        // is another type. FromDomain always stores a CampoFormularioFotografia.
        return CampoFormularioFotografia.class.cast(super.getDomain());
    }
}
