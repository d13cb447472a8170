/*
 * Produces dotted field-path names. Each accessor checks whether this object's name is empty: if
 * it is, the accessor returns the bare field segment; if not, it prefixes the name and a dot.
 * Every call builds a new DomainFieldName from the name stored by the superclass constructor, and
 * nothing else is kept.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameMotivoInativarPlanejamento
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   private static final long serialVersionUID = 1L;

   /**
    * The empty string marks the root of a path, so STATUS() on this instance yields "status".
    */
   public DomainFieldNameMotivoInativarPlanejamento() {
      this("");
   }

   /**
    * Sets the prefix for every accessor; given "p", STATUS() returns "p.status".
    */
   protected DomainFieldNameMotivoInativarPlanejamento(String name) {
      super(name);
   }

   public br.com.cyterix.alfw.domain.DomainFieldName NOME() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "nome"
               : (getName() + ".nome"));
   }

   /**
    * Returns a new plain DomainFieldName, so the path ends at this segment and cannot be extended
    * through typed accessors.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName STATUS() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "status"
               : (getName() + ".status"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName ORIGINALOID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "originalOid"
               : (getName() + ".originalOid"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName CUSTOMFIELDS() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "customFields"
               : (getName() + ".customFields"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName TEMALTERACAOCUSTOMFIELD() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "temAlteracaoCustomField" : (getName() + ".temAlteracaoCustomField"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName OID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "oid"
               : (getName() + ".oid"));
   }

}
