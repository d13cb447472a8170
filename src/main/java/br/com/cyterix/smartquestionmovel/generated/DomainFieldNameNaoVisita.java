/*
 * Builds dotted field-path names, starting either from an empty root or from a prefix. One
 * accessor returns a typed builder so the path can go on into a related record; the rest return
 * plain DomainFieldName values that end the path. Each call allocates a new object from the stored
 * name.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameNaoVisita
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   private static final long serialVersionUID = 1L;

   public DomainFieldNameNaoVisita() {
      this("");
   }

   protected DomainFieldNameNaoVisita(String name) {
      super(name);
   }

   /**
    * The returned builder gets the composed path, "itinerario" from the root or "x.itinerario"
    * under prefix "x", and its own accessors carry that prefix further.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameItinerario ITINERARIO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameItinerario(getName().equals(
               "") ? "itinerario" : (getName() + ".itinerario"));
   }

   /**
    * Under prefix "v", this yields "v.motivo"; on the root, just "motivo".
    */
   public br.com.cyterix.alfw.domain.DomainFieldName MOTIVO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "motivo"
               : (getName() + ".motivo"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName ENVIADO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "enviado"
               : (getName() + ".enviado"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName ORIGINALOID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "originalOid"
               : (getName() + ".originalOid"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName OID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "oid"
               : (getName() + ".oid"));
   }

}
