/*
 * Builds dotted field-path names. An empty name acts as the root and yields bare segments; any
 * other name is prepended with a dot. Each accessor reads the stored name through getName() and
 * wraps the result in a new DomainFieldName, so instances keep only that name.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameMotivoConcluirLembrete
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   private static final long serialVersionUID = 1L;

   /**
    * The root instance: with the empty name, OID() returns the bare segment "oid".
    */
   public DomainFieldNameMotivoConcluirLembrete() {
      this("");
   }

   /**
    * A prefix of "m" makes ORIGINALOID() return "m.originalOid". The constructor is protected, so
    * only subclasses or this package can choose a prefix.
    */
   protected DomainFieldNameMotivoConcluirLembrete(String name) {
      super(name);
   }

   /**
    * The empty-name test uses equals, so only the exact empty string counts as root; any other
    * name, however short, gets the dot prefix.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName NOME() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "nome"
               : (getName() + ".nome"));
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
