/*
 * Copies a form's data out of the Formulario domain object into a serializable DTO whose fields
 * track whether they were loaded. FromDomain is the only builder shown. It always copies the plain
 * values, converts the company, the active version and the version list only when the filter names
 * them, then copies identity and custom-field data. Each getter passes its field name to
 * checkFieldLoaded and each setter passes it to markFieldAsLoaded, so the two name strings must
 * match, and a field the filter leaves out stays unmarked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Formulario;
import br.com.cyterix.smartquestionmovel.domain.VersaoFormulario;

import java.util.ArrayList;
import java.util.List;

/*
 * Formulário
 */
public class FormularioDto extends OriginalDomainDto {
   private static final long serialVersionUID = 1L;

   /**
    * Shared descriptor instance for the class; GrupoFormularioDto declares its own FIELD, which
    * hides this one when accessed through the subclass.
    */
   public static final DomainFieldNameFormulario FIELD = new DomainFieldNameFormulario();

   private String codigo;

   private EmpresaDto empresa;

   private List<VersaoFormularioDto> listaVersaoFormulario;

   private String nome;

   private Boolean resumivel;

   private VersaoFormularioDto versaoAtiva;

   public String getNome() {
      checkFieldLoaded("nome");
      return this.nome;
   }

   public void setNome(String nome) {
      this.markFieldAsLoaded("nome");
      this.nome = nome;
   }

   public String getCodigo() {
      checkFieldLoaded("codigo");
      return this.codigo;
   }

   public void setCodigo(String codigo) {
      this.markFieldAsLoaded("codigo");
      this.codigo = codigo;
   }

   public EmpresaDto getEmpresa() {
      checkFieldLoaded("empresa");
      return this.empresa;
   }

   public void setEmpresa(EmpresaDto empresa) {
      this.markFieldAsLoaded("empresa");
      this.empresa = empresa;
   }

   public Boolean getResumivel() {
      checkFieldLoaded("resumivel");
      return this.resumivel;
   }

   public void setResumivel(Boolean resumivel) {
      this.markFieldAsLoaded("resumivel");
      this.resumivel = resumivel;
   }

   public List<VersaoFormularioDto> getListaVersaoFormulario() {
      checkFieldLoaded("listaVersaoFormulario");
      return this.listaVersaoFormulario;
   }

   public void setListaVersaoFormulario(List<VersaoFormularioDto> listaVersaoFormulario) {
      this.markFieldAsLoaded("listaVersaoFormulario");
      this.listaVersaoFormulario = listaVersaoFormulario;
   }

   public VersaoFormularioDto getVersaoAtiva() {
      checkFieldLoaded("versaoAtiva");
      return this.versaoAtiva;
   }

   public void setVersaoAtiva(VersaoFormularioDto versaoAtiva) {
      this.markFieldAsLoaded("versaoAtiva");
      this.versaoAtiva = versaoAtiva;
   }

   /**
    * Returns null for a null domain object. The filter decides which associations are converted,
    * and fullPopulate is passed unchanged to every nested conversion.
    */
   public static FormularioDto FromDomain(Formulario domainObject, DomainFieldName[] filter, boolean fullPopulate) throws Exception {
      if (domainObject == null) {
         return null;
      }
      FormularioDto newDto = new FormularioDto();
      // The domain is attached first so that getDomain returns it for this DTO.
      newDto.setDomain(domainObject);
      newDto.setDefaultDescription(domainObject.getDefaultDescription());

      newDto.setNome(domainObject.getNome());
      newDto.setCodigo(domainObject.getCodigo());

      // FetchDomainField gets the whole filter plus the field name, whereas the list branch below
      // narrows the filter itself with FilterByFieldName before converting elements.
      if (DomainFieldName.IsInDomainFieldNameList(filter, "empresa")) {
         newDto.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", domainObject.getEmpresa(), filter, fullPopulate));
      }
      newDto.setResumivel(domainObject.getResumivel());
      if (DomainFieldName.IsInDomainFieldNameList(filter, "listaVersaoFormulario")) {
         if (domainObject.getListaVersaoFormulario() != null) {
            DomainFieldName[] subFilter = DomainFieldName.FilterByFieldName(filter, "listaVersaoFormulario");
            List<VersaoFormularioDto> dtoList = new ArrayList<VersaoFormularioDto>();
            for (VersaoFormulario elem : domainObject.getListaVersaoFormulario()) {
               // Each element caches its DTO under the empty-string key, so an element reached
               // again reuses the DTO built the first time; otherwise a new one is built with the
               // narrowed subFilter and stored back on the element.
               VersaoFormularioDto newElem = (VersaoFormularioDto) elem.getInternalDto("");
               if (newElem == null) {
                  newElem = elem.toDto(subFilter, fullPopulate);
                  elem.setInternalDto(newElem, "");
               }
               dtoList.add(newElem);
            }
            newDto.setListaVersaoFormulario(dtoList);
         } else {
            // A null domain list still goes through the setter, so the field is marked loaded with
            // a null value, while a list the filter skips is never marked.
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
         // A new ArrayList gives the DTO its own list container, so adding or removing entries on
         // one side leaves the other unchanged; the entries themselves are shared.
         newDto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
      }
      newDto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());
      newDto.setOid(domainObject.getOid());
      return newDto;
   }

   @Override
   public Formulario getDomain() {
      return (Formulario) super.getDomain();
   }
}
