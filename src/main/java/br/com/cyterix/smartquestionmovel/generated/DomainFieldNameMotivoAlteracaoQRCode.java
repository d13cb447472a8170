/*
 * Builds dotted field-path names for one record type. The public constructor makes a root with an
 * empty name. Each accessor returns a new DomainFieldName: the bare field segment when this
 * object's name is empty, or the name, a dot and the segment otherwise. The only state is the name
 * handed to the superclass.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameMotivoAlteracaoQRCode
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   /**
    * Java serialization's version identifier for this class, which matters only if the class is
    * serialized; changing it makes earlier serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Delegates with the empty name, so a root instance's NOME() yields plain "nome".
    */
   public DomainFieldNameMotivoAlteracaoQRCode() {
      this("");
   }

   /**
    * With a prefix such as "a.b", SEQUENCIA() yields "a.b.sequencia". The constructor is
    * protected, so only subclasses and this package can choose the prefix.
    */
   protected DomainFieldNameMotivoAlteracaoQRCode(String name) {
      super(name);
   }

   /**
    * Allocates a new object on every call and caches nothing, so two calls give equal names but
    * never the same instance.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName NOME() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "nome"
               : (getName() + ".nome"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName SEQUENCIA() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "sequencia"
               : (getName() + ".sequencia"));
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
