/*
 * Builds dotted field-path names for a line that ties an order to a product. An empty root name
 * yields bare segments, and a non-empty name is prefixed with a dot. Two accessors return typed
 * builders, so paths can continue into those records; one of them leads back to the order builder,
 * which can return here. The remaining accessors are leaves. Each call allocates a new object from
 * the stored name.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameOrdemServicoProduto
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   /**
    * Serialization version identifier for this class's serialized form.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Starts at the root, so QUANTIDADE() yields "quantidade".
    */
   public DomainFieldNameOrdemServicoProduto() {
      this("");
   }

   /**
    * Called from DomainFieldNameOrdemServico.LISTAORDEMSERVICOPRODUTO() with
    * "listaOrdemServicoProduto" or a longer prefix. That call works because both classes share the
    * package, although this constructor is protected.
    */
   protected DomainFieldNameOrdemServicoProduto(String name) {
      super(name);
   }

   /**
    * From the root, ORDEMSERVICO().USUARIO() gives a builder named "ordemServico.usuario"; under
    * prefix "l", the same chain gives "l.ordemServico.usuario".
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemServico ORDEMSERVICO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemServico(getName().equals(
               "") ? "ordemServico" : (getName() + ".ordemServico"));
   }

   /**
    * Passes "produto", or "prefix.produto", to the Produto builder for further nesting.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameProduto PRODUTO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameProduto(getName().equals(
               "") ? "produto" : (getName() + ".produto"));
   }

   /**
    * Leaf segment: under prefix "l" this is "l.quantidade", and no further segments can be
    * chained.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName QUANTIDADE() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "quantidade"
               : (getName() + ".quantidade"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName DETALHES() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "detalhes"
               : (getName() + ".detalhes"));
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
