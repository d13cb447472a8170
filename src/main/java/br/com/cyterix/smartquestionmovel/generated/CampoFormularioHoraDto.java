/*
 * Builds a transfer object for a time-type form field from its domain object. It adds one flag,
 * exibirSegundos, to the fields inherited from CampoFormularioDto. FromDomain is the entry point:
 * it links the dto to the domain object, copies the plain values whatever fieldNames holds, and
 * copies the company, the scripts and the criterion lists only when their names appear in
 * fieldNames. Each setter records its field name as loaded before storing the value, and the
 * getter checks that same name before reading. Criterion dtos are cached on their domain objects,
 * so repeated conversions reuse one dto per criterion.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioHora;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;

import java.util.ArrayList;
import java.util.List;

public class CampoFormularioHoraDto extends CampoFormularioDto {

    /**
     * Field names.
     */
    public static final DomainFieldNameCampoFormularioHora FIELD = new DomainFieldNameCampoFormularioHora();

    /**
     * Serial version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields
     */
    private Boolean exibirSegundos;

    /**
     * Used to get the exibirSegundos member.
     */
    public Boolean getExibirSegundos() {
        // The name checked here must match the one setExibirSegundos marks, or the check and the
        // mark refer to different fields.
        checkFieldLoaded("exibirSegundos");
        return this.exibirSegundos;
    }

    /**
     * Used to set the exibirSegundos member.
     */
    public void setExibirSegundos(Boolean v) {
        // The field is marked before it is assigned, and it is marked even for null, so a null
        // copied from the domain still counts as loaded.
        markFieldAsLoaded("exibirSegundos");
        exibirSegundos = v;
    }

    /**
     * Fill a dto from a domain object.
     * @param domain The domain object.
     * @param fieldNames The list of fields to retrieve.
     * @param loadDependencies If the dependencies should be loaded.
     */
    static public CampoFormularioHoraDto FromDomain(CampoFormularioHora domain, DomainFieldName[] fieldNames, boolean loadDependencies) throws Exception {

        // Handle nulls
        if (domain == null) {
            // A null domain gives a null dto rather than an empty one, so callers of FromDomain
            // must handle null.
            return null;
        }

        CampoFormularioHoraDto ret = new CampoFormularioHoraDto();

        // Set the domain object
        ret.setDomain(domain);

        // Get this object fields
        ret.setDefaultDescription(domain.getDefaultDescription());
        // Plain values such as this flag are copied whatever fieldNames holds; only the references
        // and lists below depend on fieldNames.
        ret.setExibirSegundos(domain.getExibirSegundos());
        ret.setNome(domain.getNome());
        ret.setCodigo(domain.getCodigo());
        ret.setObrigatorio(domain.getObrigatorio());
        ret.setObservacao(domain.getObservacao());
        // Example: if fieldNames names empresa but not scriptValidacao, empresa is fetched through
        // DtoUtil and set, while setScriptValidacao is never called and that field is never marked
        // loaded.
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "empresa")) {
            ret.setEmpresa(EmpresaDto.class.cast(DtoUtil.FetchDomainField("empresa", domain.getEmpresa(), fieldNames, loadDependencies)));
        }
        ret.setMultiplo(domain.getMultiplo());
        ret.setVisivel(domain.getVisivel());
        ret.setValidar(domain.getValidar());
        if (DomainFieldName.IsInDomainFieldNameList(fieldNames, "listaCriterioNaoConformidade")) {
            if (domain.getListaCriterioNaoConformidade() == null) {
                ret.setListaCriterioNaoConformidade(null);
            } else {
                // Each criterion's toDto receives this filtered array in place of the full
                // fieldNames, so the fields loaded for a criterion come from the entries under
                // this list's name.
                DomainFieldName[] sublist = DomainFieldName.FilterByFieldName(fieldNames, "listaCriterioNaoConformidade");
                // An empty domain list gives an empty dto list, not null; only a null domain list
                // was mapped to null above.
                List<CriterioNaoConformidadeDto> newList = new ArrayList<CriterioNaoConformidadeDto>();
                for (CriterioNaoConformidade o : domain.getListaCriterioNaoConformidade()) {

                    // Check if the no conformance criteria is already converted to dto. If yes, use it.
                    CriterioNaoConformidadeDto noConformanceCriteriaDto = CriterioNaoConformidadeDto.class.cast(o.getInternalDto(""));
                    // The dto is cached on the criterion under the key "", so a criterion met
                    // again, in this call, another list or a later call, reuses the dto built
                    // first, even if that one was built from a different sublist.
                    if (noConformanceCriteriaDto == null) {

                        // Convert from domain to dto.
                        noConformanceCriteriaDto = o.toDto(sublist, loadDependencies);

                        // Keep the dto in the domain object.
                        o.setInternalDto(noConformanceCriteriaDto, "");
                    }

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
        // This list and listaCriterioExibicaoCampo use the same cache key. A criterion object that
        // appears in both therefore ends up as the same dto instance in both dto lists.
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
        ret.setApagarCampoMultiplo(domain.getApagarCampoMultiplo());
        ret.setCopiarValor(domain.getCopiarValor());
        ret.setOriginalOid(domain.getOriginalOid());
        // The copy into a new ArrayList means that adding or removing entries on the dto's list
        // leaves the domain list unchanged. The elements themselves are shared.
        if (domain.getCustomFields() == null) {
            ret.setCustomFields(null);
        } else {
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
    public CampoFormularioHora getDomain() {
        // Class.cast passes null through, and throws ClassCastException if the stored domain
        // object is not a CampoFormularioHora.
        return CampoFormularioHora.class.cast(super.getDomain());
    }
}
