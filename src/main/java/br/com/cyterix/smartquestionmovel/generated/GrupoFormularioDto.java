/*
 * Builds the DTO for a form group, a FormularioDto subtype that adds association entries, two
 * numeric-field references and minimum and maximum child-answer counts. Its FromDomain does not
 * delegate to FormularioDto.FromDomain. It fills the inherited name, code, company, resumable
 * flag, version list and active version itself, so any change to the parent's conversion has to be
 * repeated here. The filter rules are the same as in the parent: plain values are always copied,
 * and references and lists only when the filter names them.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestionmovel.domain.GrupoFormulario;
import br.com.cyterix.smartquestionmovel.domain.VersaoFormulario;

import java.util.ArrayList;
import java.util.List;

/*
 * Grupo formulário
 */
public class GrupoFormularioDto extends FormularioDto {
   private static final long serialVersionUID = 1L;

   /**
    * Hides the FIELD declared in FormularioDto, so code must reference GrupoFormularioDto.FIELD to
    * get this class's descriptor.
    */
   public static final DomainFieldNameGrupoFormulario FIELD = new DomainFieldNameGrupoFormulario();

   private CampoFormularioNumericoDto campoQuantidadeCapturada;

   private CampoFormularioNumericoDto campoQuantidadeTotal;

   private List<AssociacaoFormularioGrupoFormularioDto> listaAssociacaoFormularioGrupoFormularios;

   /**
    * No range check is applied to either count here; both come straight from the domain object and
    * may be null.
    */
   private Integer qtdMaximaRespostasFilhas;

   private Integer qtdMinimaRespostasFilhas;

   public List<AssociacaoFormularioGrupoFormularioDto> getListaAssociacaoFormularioGrupoFormularios() {
      checkFieldLoaded("listaAssociacaoFormularioGrupoFormularios");
      return this.listaAssociacaoFormularioGrupoFormularios;
   }

   public void setListaAssociacaoFormularioGrupoFormularios(
      List<AssociacaoFormularioGrupoFormularioDto> listaAssociacaoFormularioGrupoFormularios) {
      this.markFieldAsLoaded("listaAssociacaoFormularioGrupoFormularios");
      this.listaAssociacaoFormularioGrupoFormularios = listaAssociacaoFormularioGrupoFormularios;
   }

   public CampoFormularioNumericoDto getCampoQuantidadeTotal() {
      checkFieldLoaded("campoQuantidadeTotal");
      return this.campoQuantidadeTotal;
   }

   public void setCampoQuantidadeTotal(CampoFormularioNumericoDto campoQuantidadeTotal) {
      this.markFieldAsLoaded("campoQuantidadeTotal");
      this.campoQuantidadeTotal = campoQuantidadeTotal;
   }

   public CampoFormularioNumericoDto getCampoQuantidadeCapturada() {
      checkFieldLoaded("campoQuantidadeCapturada");
      return this.campoQuantidadeCapturada;
   }

   public void setCampoQuantidadeCapturada(CampoFormularioNumericoDto campoQuantidadeCapturada) {
      this.markFieldAsLoaded("campoQuantidadeCapturada");
      this.campoQuantidadeCapturada = campoQuantidadeCapturada;
   }

   public Integer getQtdMinimaRespostasFilhas() {
      checkFieldLoaded("qtdMinimaRespostasFilhas");
      return this.qtdMinimaRespostasFilhas;
   }

   public void setQtdMinimaRespostasFilhas(Integer qtdMinimaRespostasFilhas) {
      this.markFieldAsLoaded("qtdMinimaRespostasFilhas");
      this.qtdMinimaRespostasFilhas = qtdMinimaRespostasFilhas;
   }

   public Integer getQtdMaximaRespostasFilhas() {
      checkFieldLoaded("qtdMaximaRespostasFilhas");
      return this.qtdMaximaRespostasFilhas;
   }

   public void setQtdMaximaRespostasFilhas(Integer qtdMaximaRespostasFilhas) {
      this.markFieldAsLoaded("qtdMaximaRespostasFilhas");
      this.qtdMaximaRespostasFilhas = qtdMaximaRespostasFilhas;
   }

   /**
    * Returns null for a null domain object. It builds a fresh GrupoFormularioDto instead of
    * calling the parent's FromDomain, because that method constructs a FormularioDto rather than
    * this subtype.
    */
   public static GrupoFormularioDto FromDomain(GrupoFormulario domainObject, DomainFieldName[] filter, boolean fullPopulate) throws Exception {
      if (domainObject == null) {
         return null;
      }
      GrupoFormularioDto newDto = new GrupoFormularioDto();
      newDto.setDomain(domainObject);
      newDto.setDefaultDescription(domainObject.getDefaultDescription());

      // The association list is converted element by element with a sub-filter narrowed to this
      // field. An element that already cached a DTO under the empty-string key reuses it;
      // otherwise its new DTO is stored back on the element.
      if (DomainFieldName.IsInDomainFieldNameList(filter, "listaAssociacaoFormularioGrupoFormularios")) {
         if (domainObject.getListaAssociacaoFormularioGrupoFormularios() != null) {
            DomainFieldName[] subFilter = DomainFieldName.FilterByFieldName(filter, "listaAssociacaoFormularioGrupoFormularios");
            List<AssociacaoFormularioGrupoFormularioDto> dtoList = new ArrayList<AssociacaoFormularioGrupoFormularioDto>();
            for (AssociacaoFormularioGrupoFormulario elem : domainObject.getListaAssociacaoFormularioGrupoFormularios()) {
               AssociacaoFormularioGrupoFormularioDto newElem = (AssociacaoFormularioGrupoFormularioDto) elem.getInternalDto("");
               if (newElem == null) {
                  newElem = elem.toDto(subFilter, fullPopulate);
                  elem.setInternalDto(newElem, "");
               }
               dtoList.add(newElem);
            }
            newDto.setListaAssociacaoFormularioGrupoFormularios(dtoList);
         } else {
            // A null domain list is still passed to the setter, leaving the field marked with a
            // null value, while a list excluded by the filter is never marked.
            newDto.setListaAssociacaoFormularioGrupoFormularios(null);
         }
      }

      // Each numeric-field reference is fetched only when the filter includes its name, and
      // FetchDomainField receives the full filter together with that name.
      if (DomainFieldName.IsInDomainFieldNameList(filter, "campoQuantidadeTotal")) {
         newDto.setCampoQuantidadeTotal((CampoFormularioNumericoDto) DtoUtil.FetchDomainField("campoQuantidadeTotal",
            domainObject.getCampoQuantidadeTotal(), filter, fullPopulate));
      }
      if (DomainFieldName.IsInDomainFieldNameList(filter, "campoQuantidadeCapturada")) {
         newDto.setCampoQuantidadeCapturada((CampoFormularioNumericoDto) DtoUtil.FetchDomainField("campoQuantidadeCapturada",
            domainObject.getCampoQuantidadeCapturada(), filter, fullPopulate));
      }
      // From here on the inherited fields are filled the same way and in the same order as
      // FormularioDto.FromDomain fills them.
      newDto.setQtdMinimaRespostasFilhas(domainObject.getQtdMinimaRespostasFilhas());
      newDto.setQtdMaximaRespostasFilhas(domainObject.getQtdMaximaRespostasFilhas());
      newDto.setNome(domainObject.getNome());
      newDto.setCodigo(domainObject.getCodigo());
      if (DomainFieldName.IsInDomainFieldNameList(filter, "empresa")) {
         newDto.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", domainObject.getEmpresa(), filter, fullPopulate));
      }
      newDto.setResumivel(domainObject.getResumivel());
      // The version list uses the same per-element DTO cache as the association list, so a version
      // element converted earlier resolves to the same DTO instance.
      if (DomainFieldName.IsInDomainFieldNameList(filter, "listaVersaoFormulario")) {
         if (domainObject.getListaVersaoFormulario() != null) {
            DomainFieldName[] subFilter = DomainFieldName.FilterByFieldName(filter, "listaVersaoFormulario");
            List<VersaoFormularioDto> dtoList = new ArrayList<VersaoFormularioDto>();
            for (VersaoFormulario elem : domainObject.getListaVersaoFormulario()) {
               VersaoFormularioDto newElem = (VersaoFormularioDto) elem.getInternalDto("");
               if (newElem == null) {
                  newElem = elem.toDto(subFilter, fullPopulate);
                  elem.setInternalDto(newElem, "");
               }
               dtoList.add(newElem);
            }
            newDto.setListaVersaoFormulario(dtoList);
         } else {
            newDto.setListaVersaoFormulario(null);
         }
      }
      if (DomainFieldName.IsInDomainFieldNameList(filter, "versaoAtiva")) {
         newDto.setVersaoAtiva((VersaoFormularioDto) DtoUtil.FetchDomainField("versaoAtiva", domainObject.getVersaoAtiva(), filter, fullPopulate));
      }
      newDto.setOriginalOid(domainObject.getOriginalOid());
      if (domainObject.getCustomFields() == null) {
         newDto.setCustomFields(null);
      } else {
         // Copying into a new list keeps the DTO's custom-field container separate from the domain
         // object's.
         newDto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
      }
      newDto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());
      newDto.setOid(domainObject.getOid());
      return newDto;
   }

   /**
    * Narrows the base domain to GrupoFormulario; FromDomain attaches a GrupoFormulario, so the
    * cast holds for DTOs built there.
    */
   @Override
   public GrupoFormulario getDomain() {
      return (GrupoFormulario) super.getDomain();
   }
}
