/*
 * Turns a HistoricoAuditoriaDisp domain record into a DTO holding a timestamp, an audit event type
 * and a value string. FromDomain copies all three fields plus identity and custom-field data
 * without reading the filter or fullPopulate, and returns null for a null domain object. The
 * getters and setters track loading by field name through the inherited checkFieldLoaded and
 * markFieldAsLoaded, so each pair must use the same string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;

import java.util.ArrayList;

public class HistoricoAuditoriaDispDto extends OriginalDomainDto {
   private static final long serialVersionUID = 1L;

   public static final DomainFieldNameHistoricoAuditoriaDisp FIELD = new DomainFieldNameHistoricoAuditoriaDisp();

   /**
    * A primitive long, so it reads 0 until set and cannot hold null, unlike the object-typed
    * fields of the other DTOs.
    */
   private long timestamp;

   private TipoEventoAuditoria tipoEventoAuditoria;

   private String valor;

   public long getTimestamp() {
      checkFieldLoaded("timestamp");
      return this.timestamp;
   }

   public void setTimestamp(long timestamp) {
      this.markFieldAsLoaded("timestamp");
      this.timestamp = timestamp;
   }

   public TipoEventoAuditoria getTipoEventoAuditoria() {
      checkFieldLoaded("tipoEventoAuditoria");
      return this.tipoEventoAuditoria;
   }

   public void setTipoEventoAuditoria(TipoEventoAuditoria tipoEventoAuditoria) {
      this.markFieldAsLoaded("tipoEventoAuditoria");
      this.tipoEventoAuditoria = tipoEventoAuditoria;
   }

   public String getValor() {
      checkFieldLoaded("valor");
      return this.valor;
   }

   public void setValor(String valor) {
      this.markFieldAsLoaded("valor");
      this.valor = valor;
   }

   public static HistoricoAuditoriaDispDto FromDomain(HistoricoAuditoriaDisp domainObject, DomainFieldName[] filter, boolean fullPopulate)
      throws Exception {
      if (domainObject == null) {
         return null;
      }
      HistoricoAuditoriaDispDto newDto = new HistoricoAuditoriaDispDto();
      newDto.setDomain(domainObject);
      newDto.setDefaultDescription(domainObject.getDefaultDescription());

      newDto.setTimestamp(domainObject.getTimestamp());
      newDto.setTipoEventoAuditoria(domainObject.getTipoEventoAuditoria());
      newDto.setValor(domainObject.getValor());
      newDto.setOriginalOid(domainObject.getOriginalOid());
      if (domainObject.getCustomFields() == null) {
         newDto.setCustomFields(null);
      } else {
         // Copying into a new ArrayList means the DTO does not share the domain object's list
         // container.
         newDto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
      }
      newDto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());
      newDto.setOid(domainObject.getOid());
      return newDto;
   }

   /**
    * Narrows the inherited domain to HistoricoAuditoriaDisp, which is the type FromDomain
    * attaches.
    */
   @Override
   public HistoricoAuditoriaDisp getDomain() {
      return (HistoricoAuditoriaDisp) super.getDomain();
   }
}
