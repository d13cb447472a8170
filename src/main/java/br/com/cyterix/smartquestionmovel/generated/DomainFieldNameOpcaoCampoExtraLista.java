/*
 * Builds dotted field-path names. An empty name is the root and yields bare segments; any other
 * name is joined to the segment with a dot. One accessor returns a typed builder for the related
 * record so the path can continue. The others return a plain DomainFieldName, which ends the path.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameOpcaoCampoExtraLista
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   /**
    * Serialization version identifier; it affects only serialized forms of this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Starts a path at the root, where VALOR() returns just "valor".
    */
   public DomainFieldNameOpcaoCampoExtraLista() {
      this("");
   }

   /**
    * Protected, so prefixes come from subclasses or this package; prefix "c" makes VALOR() return
    * "c.valor".
    */
   protected DomainFieldNameOpcaoCampoExtraLista(String name) {
      super(name);
   }

   /**
    * Passes the composed path, "campoExtra" or "prefix.campoExtra", into the CampoExtraLista
    * builder, so the next accessor call nests under it.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoExtraLista CAMPOEXTRA() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoExtraLista(
               getName().equals("") ? "campoExtra" : (getName() + ".campoExtra"));
   }

   /**
    * A leaf: the returned DomainFieldName has no typed accessors, so the path cannot be extended
    * from here.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName VALOR() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "valor"
               : (getName() + ".valor"));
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
