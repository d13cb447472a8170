/*
 * Wraps a service-point group's name and observation text in a DTO whose getters and setters track
 * loading by field name. FromDomain has no associations, so it never reads the filter or
 * fullPopulate and copies every field. It returns null for a null domain object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.GrupoPontoAtendimento;

import java.util.ArrayList;

/*
 * Grupo de ponto de atendimento
 */
public class GrupoPontoAtendimentoDto extends OriginalDomainDto {
   private static final long serialVersionUID = 1L;

   public static final DomainFieldNameGrupoPontoAtendimento FIELD = new DomainFieldNameGrupoPontoAtendimento();

   private String nome;

   private String observacao;

   public String getNome() {
      checkFieldLoaded("nome");
      return this.nome;
   }

   public void setNome(String nome) {
      this.markFieldAsLoaded("nome");
      this.nome = nome;
   }

   public String getObservacao() {
      checkFieldLoaded("observacao");
      return this.observacao;
   }

   public void setObservacao(String observacao) {
      this.markFieldAsLoaded("observacao");
      this.observacao = observacao;
   }

   public static GrupoPontoAtendimentoDto FromDomain(GrupoPontoAtendimento domainObject, DomainFieldName[] filter, boolean fullPopulate)
      throws Exception {
      if (domainObject == null) {
         return null;
      }
      GrupoPontoAtendimentoDto newDto = new GrupoPontoAtendimentoDto();
      newDto.setDomain(domainObject);
      newDto.setDefaultDescription(domainObject.getDefaultDescription());

      newDto.setNome(domainObject.getNome());
      newDto.setObservacao(domainObject.getObservacao());
      newDto.setOriginalOid(domainObject.getOriginalOid());
      if (domainObject.getCustomFields() == null) {
         newDto.setCustomFields(null);
      } else {
         // A new ArrayList keeps the DTO's custom-field list separate from the domain object's,
         // though the entries are shared.
         newDto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
      }
      newDto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());
      newDto.setOid(domainObject.getOid());
      return newDto;
   }

   /**
    * Narrows the inherited domain to GrupoPontoAtendimento, the type FromDomain attaches.
    */
   @Override
   public GrupoPontoAtendimento getDomain() {
      return (GrupoPontoAtendimento) super.getDomain();
   }
}
