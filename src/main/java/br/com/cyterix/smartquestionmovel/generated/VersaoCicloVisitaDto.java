/*
 * Transfer object for VersaoCicloVisita, built by its static FromDomain factory. cicloVisita and
 * listaCicloPontoAtendimento are filled only when the caller's fields array names them. The list
 * is filled by converting each CicloPontoAtendimento element and caching the result on that
 * element. inicioValidade, fimValidade, kml, the ids and the custom fields are copied on every
 * call. Setters mark each field name as loaded and getters check it, so which getters may be read
 * depends on the fields passed to FromDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;

import java.util.ArrayList;
import java.util.List;

public class VersaoCicloVisitaDto extends OriginalDomainDto {
    private static final long serialVersionUID = 1L;
    public static final DomainFieldNameVersaoCicloVisita FIELD = new DomainFieldNameVersaoCicloVisita();

    private CicloVisitaDto cicloVisita;
    private java.util.List<CicloPontoAtendimentoDto> listaCicloPontoAtendimento;
    /**
     * Dates are stored as the references handed to the setter, and nothing here copies them; a
     * later change to that Date object is seen through this DTO too.
     */
    private java.util.Date inicioValidade;
    private java.util.Date fimValidade;
    private String kml;

    public CicloVisitaDto getCicloVisita() {
        checkFieldLoaded("cicloVisita");
        return cicloVisita;
    }

    public void setCicloVisita(CicloVisitaDto o) {
        markFieldAsLoaded("cicloVisita");
        this.cicloVisita = o;
    }

    public java.util.List<CicloPontoAtendimentoDto> getListaCicloPontoAtendimento() {
        checkFieldLoaded("listaCicloPontoAtendimento");
        return listaCicloPontoAtendimento;
    }

    public void setListaCicloPontoAtendimento(
            java.util.List<CicloPontoAtendimentoDto> o) {
        markFieldAsLoaded("listaCicloPontoAtendimento");
        this.listaCicloPontoAtendimento = o;
    }

    public java.util.Date getInicioValidade() {
        checkFieldLoaded("inicioValidade");
        return inicioValidade;
    }

    public void setInicioValidade(java.util.Date o) {
        markFieldAsLoaded("inicioValidade");
        this.inicioValidade = o;
    }

    public java.util.Date getFimValidade() {
        checkFieldLoaded("fimValidade");
        return fimValidade;
    }

    public void setFimValidade(java.util.Date o) {
        markFieldAsLoaded("fimValidade");
        this.fimValidade = o;
    }

    public String getKml() {
        checkFieldLoaded("kml");
        return kml;
    }

    public void setKml(String o) {
        markFieldAsLoaded("kml");
        this.kml = o;
    }

    /**
     * Returns null for a null source. Exceptions thrown while converting cicloVisita or the list
     * elements propagate to the caller.
     */
    public static VersaoCicloVisitaDto FromDomain(VersaoCicloVisita d,
            DomainFieldName[] fields, boolean mergeDtos) throws Exception {
        if (d == null) {
            return null;
        }

        VersaoCicloVisitaDto dto = new VersaoCicloVisitaDto();

        dto.setDomain(d);
        dto.setDefaultDescription(d.getDefaultDescription());

        if (DomainFieldName.IsInDomainFieldNameList(fields, "cicloVisita")) {
            dto.setCicloVisita((CicloVisitaDto) DtoUtil.FetchDomainField(
                    "cicloVisita", d.getCicloVisita(), fields, mergeDtos));
        }

        // If named, the list is always marked. It is set to null when the domain has none, and
        // otherwise to a new list in the domain's order, so an empty domain list gives an empty
        // DTO list rather than null.
        if (DomainFieldName.IsInDomainFieldNameList(fields,
                "listaCicloPontoAtendimento")) {
            if (d.getListaCicloPontoAtendimento() != null) {
                DomainFieldName[] subFields = DomainFieldName
                        .FilterByFieldName(fields,
                                "listaCicloPontoAtendimento");
                List<CicloPontoAtendimentoDto> subList = new java.util.ArrayList<CicloPontoAtendimentoDto>();
                for (CicloPontoAtendimento subD : d
                        .getListaCicloPontoAtendimento()) {
                    // A DTO already cached on the element is reused as is, and subFields is not
                    // applied to it. Only a missing DTO is built from subFields and stored back
                    // under the same key, so repeated conversions of the same element return the
                    // same DTO instance.
                    CicloPontoAtendimentoDto subDto = (CicloPontoAtendimentoDto) subD
                            .getInternalDto("");
                    if (subDto == null) {
                        subDto = subD.toDto(subFields, mergeDtos);
                        subD.setInternalDto(subDto, "");
                    }
                    subList.add(subDto);
                }
                dto.setListaCicloPontoAtendimento(subList);
            } else {
                dto.setListaCicloPontoAtendimento(null);
            }
        }

        dto.setInicioValidade(d.getInicioValidade());
        dto.setFimValidade(d.getFimValidade());
        dto.setKml(d.getKml());
        dto.setOriginalOid(d.getOriginalOid());
        if (d.getCustomFields() == null) {
            dto.setCustomFields(null);
        } else {
            // A shallow copy into a new ArrayList, so list changes on the DTO do not reach the
            // domain's list.
            dto.setCustomFields(new ArrayList<>(d.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(d.getTemAlteracaoCustomField());
        dto.setOid(d.getOid());

        return dto;
    }

    @Override
    public VersaoCicloVisita getDomain() {
        return (VersaoCicloVisita) super.getDomain();
    }
}
