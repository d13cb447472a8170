/*
 * Carries the data of a VersaoFormulario domain object, and tracks for each field whether it has
 * been loaded: every setter calls markFieldAsLoaded with the field's name and every getter calls
 * checkFieldLoaded with the same name before returning. FromDomain is the builder. For a non-null
 * domain it always copies the dates, the active flag, the description and the identity data. The
 * formulario and grupoFormulario references and the three lists are filled only when their names
 * appear in nestedFieldsNames, so fields that were not requested are never marked. List elements
 * reuse a DTO cached on each domain element under key "", and newly built DTOs are cached there,
 * so a domain element shared by two lists maps to one DTO instance.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.OrdemCampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.VersaoFormulario;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dto para a classe VersaoFormulario.
 */
public class VersaoFormularioDto extends OriginalDomainDto {
   private static final long serialVersionUID = 1L;

   public static final DomainFieldNameVersaoFormulario FIELD = new DomainFieldNameVersaoFormulario();

   private Boolean ativa;
   private Date fimValidade;
   private FormularioDto formulario;
   private GrupoFormularioDto grupoFormulario;
   private Date inicioValidade;
   private List<CampoFormularioDto> listaCampoFormulario;
   /**
    * Holds the same element type as listaCampoFormulario but is loaded, filtered and marked
    * independently under its own name.
    */
   private List<CampoFormularioDto>
         listaCampoFormularioComCriteriosExibicaoSubordinadaValidos;
   private List<OrdemCampoFormularioDto> listaOrdemCampoFormulario;

   public VersaoFormularioDto() {
      super();
   }

   public FormularioDto getFormulario() {
      // The string must match the one used in setFormulario, because the loaded flag is keyed by
      // this name.
      checkFieldLoaded("formulario");
      return formulario;
   }

   public void setFormulario(FormularioDto formulario) {
      // Marking happens even when the argument is null, so an explicit null still counts as
      // loaded.
      markFieldAsLoaded("formulario");
      this.formulario = formulario;
   }

   public GrupoFormularioDto getGrupoFormulario() {
      checkFieldLoaded("grupoFormulario");
      return grupoFormulario;
   }

   public void setGrupoFormulario(GrupoFormularioDto grupoFormulario) {
      markFieldAsLoaded("grupoFormulario");
      this.grupoFormulario = grupoFormulario;
   }

   public Date getInicioValidade() {
      checkFieldLoaded("inicioValidade");
      return inicioValidade;
   }

   public void setInicioValidade(Date inicioValidade) {
      markFieldAsLoaded("inicioValidade");
      this.inicioValidade = inicioValidade;
   }

   public Date getFimValidade() {
      checkFieldLoaded("fimValidade");
      return fimValidade;
   }

   public void setFimValidade(Date fimValidade) {
      markFieldAsLoaded("fimValidade");
      this.fimValidade = fimValidade;
   }

   public Boolean getAtiva() {
      checkFieldLoaded("ativa");
      return ativa;
   }

   public void setAtiva(Boolean ativa) {
      markFieldAsLoaded("ativa");
      this.ativa = ativa;
   }

   public List<CampoFormularioDto> getListaCampoFormulario() {
      checkFieldLoaded("listaCampoFormulario");
      return listaCampoFormulario;
   }

   public void setListaCampoFormulario(List<CampoFormularioDto> listaCampoFormulario) {
      markFieldAsLoaded("listaCampoFormulario");
      this.listaCampoFormulario = listaCampoFormulario;
   }

   public List<OrdemCampoFormularioDto> getListaOrdemCampoFormulario() {
      checkFieldLoaded("listaOrdemCampoFormulario");
      return listaOrdemCampoFormulario;
   }

   public void setListaOrdemCampoFormulario(
         List<OrdemCampoFormularioDto> listaOrdemCampoFormulario) {
      markFieldAsLoaded("listaOrdemCampoFormulario");
      this.listaOrdemCampoFormulario = listaOrdemCampoFormulario;
   }

   public List<CampoFormularioDto>
         getListaCampoFormularioComCriteriosExibicaoSubordinadaValidos() {
      checkFieldLoaded("listaCampoFormularioComCriteriosExibicaoSubordinadaValidos");
      return listaCampoFormularioComCriteriosExibicaoSubordinadaValidos;
   }

   public void setListaCampoFormularioComCriteriosExibicaoSubordinadaValidos(
         List<CampoFormularioDto> listaCampoFormularioComCriteriosExibicaoSubordinadaValidos) {
      markFieldAsLoaded("listaCampoFormularioComCriteriosExibicaoSubordinadaValidos");
      this.listaCampoFormularioComCriteriosExibicaoSubordinadaValidos =
            listaCampoFormularioComCriteriosExibicaoSubordinadaValidos;
   }

   @Override
   public VersaoFormulario getDomain() {
      // The cast relies on the stored domain being a VersaoFormulario, as FromDomain sets it; any
      // other domain type would throw ClassCastException.
      return (VersaoFormulario) super.getDomain();
   }

   /**
    * Returns null for a null domain. nestedFieldsNames decides which references and lists are
    * converted. forceNested is passed unchanged to DtoUtil.FetchDomainField and to each element's
    * toDto.
    */
   public static VersaoFormularioDto FromDomain(VersaoFormulario domain,
         DomainFieldName[] nestedFieldsNames, boolean forceNested) throws Exception {
      if (domain == null) {
         return null;
      }
      VersaoFormularioDto dto = new VersaoFormularioDto();
      dto.setDomain(domain);
      dto.setDefaultDescription(domain.getDefaultDescription());
      // For example, if nestedFieldsNames names "formulario" but not "grupoFormulario", only the
      // first setter runs, and grupoFormulario stays unmarked when getGrupoFormulario calls
      // checkFieldLoaded.
      if (DomainFieldName.IsInDomainFieldNameList(nestedFieldsNames, "formulario")) {
         dto.setFormulario((FormularioDto) DtoUtil.FetchDomainField("formulario",
               domain.getFormulario(), nestedFieldsNames, forceNested));
      }
      if (DomainFieldName.IsInDomainFieldNameList(nestedFieldsNames,
            "grupoFormulario")) {
         dto.setGrupoFormulario((GrupoFormularioDto) DtoUtil.FetchDomainField(
               "grupoFormulario", domain.getGrupoFormulario(), nestedFieldsNames,
               forceNested));
      }
      // These scalar setters run unconditionally, so these three fields are always marked loaded
      // on a built DTO.
      dto.setInicioValidade(domain.getInicioValidade());
      dto.setFimValidade(domain.getFimValidade());
      dto.setAtiva(domain.getAtiva());
      if (DomainFieldName.IsInDomainFieldNameList(nestedFieldsNames,
            "listaCampoFormulario")) {
         // A null list in the domain stays null in the DTO, unlike an empty list, which becomes an
         // empty ArrayList; in both cases the field is marked loaded.
         if (domain.getListaCampoFormulario() != null) {
            // The filtered names, not the full array, are what each element's toDto receives.
            DomainFieldName[] filteredNestedFieldsNames =
                  DomainFieldName.FilterByFieldName(nestedFieldsNames,
                        "listaCampoFormulario");
            List<CampoFormularioDto> list = new ArrayList<CampoFormularioDto>();
            for (CampoFormulario campoFormulario : domain.getListaCampoFormulario()) {
               // A cached DTO is reused as is, even if it was first built with different nested
               // names or a different forceNested value.
               CampoFormularioDto tempDto = (CampoFormularioDto) campoFormulario
                     .getInternalDto("");
               if (tempDto == null) {
                  tempDto = campoFormulario.toDto(filteredNestedFieldsNames,
                        forceNested);
                  // Caching before the element is added lets later lookups reuse this instance,
                  // including the pass over the third list, which can meet the same
                  // CampoFormulario.
                  campoFormulario.setInternalDto(tempDto, "");
               }
               list.add(tempDto);
            }
            dto.setListaCampoFormulario(list);
         } else {
            dto.setListaCampoFormulario(null);
         }
      }
      if (DomainFieldName.IsInDomainFieldNameList(nestedFieldsNames,
            "listaOrdemCampoFormulario")) {
         if (domain.getListaOrdemCampoFormulario() != null) {
            DomainFieldName[] filteredNestedFieldsNames =
                  DomainFieldName.FilterByFieldName(nestedFieldsNames,
                        "listaOrdemCampoFormulario");
            List<OrdemCampoFormularioDto> list = new ArrayList<OrdemCampoFormularioDto>();
            for (OrdemCampoFormulario ordemCampoFormulario : domain.getListaOrdemCampoFormulario()) {
               OrdemCampoFormularioDto tempDto = (OrdemCampoFormularioDto) ordemCampoFormulario
                     .getInternalDto("");
               if (tempDto == null) {
                  tempDto = ordemCampoFormulario.toDto(
                        filteredNestedFieldsNames, forceNested);
                  ordemCampoFormulario.setInternalDto(tempDto, "");
               }
               list.add(tempDto);
            }
            dto.setListaOrdemCampoFormulario(list);
         } else {
            dto.setListaOrdemCampoFormulario(null);
         }
      }
      // Follows the same null-check, filter and cache steps as listaCampoFormulario, under this
      // list's own field name.
      if (DomainFieldName.IsInDomainFieldNameList(nestedFieldsNames,
            "listaCampoFormularioComCriteriosExibicaoSubordinadaValidos")) {
         if (domain.getListaCampoFormularioComCriteriosExibicaoSubordinadaValidos() != null) {
            DomainFieldName[] filteredNestedFieldsNames =
                  DomainFieldName.FilterByFieldName(nestedFieldsNames,
                        "listaCampoFormularioComCriteriosExibicaoSubordinadaValidos");
            List<CampoFormularioDto> list = new ArrayList<CampoFormularioDto>();
            for (CampoFormulario campoFormulario : domain
                  .getListaCampoFormularioComCriteriosExibicaoSubordinadaValidos()) {
               CampoFormularioDto tempDto = (CampoFormularioDto) campoFormulario
                     .getInternalDto("");
               if (tempDto == null) {
                  tempDto = campoFormulario.toDto(filteredNestedFieldsNames,
                        forceNested);
                  campoFormulario.setInternalDto(tempDto, "");
               }
               list.add(tempDto);
            }
            dto.setListaCampoFormularioComCriteriosExibicaoSubordinadaValidos(list);
         } else {
            dto.setListaCampoFormularioComCriteriosExibicaoSubordinadaValidos(null);
         }
      }
      dto.setOriginalOid(domain.getOriginalOid());
      if (domain.getCustomFields() == null) {
         dto.setCustomFields(null);
      } else {
         // The ArrayList copy gives the DTO its own list object, so adding or removing entries
         // does not affect the domain's list; the elements themselves are shared.
         dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
      }
      dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
      dto.setOid(domain.getOid());
      return dto;
   }
}
