/*
 * Builds dotted field-path names for an option record and its related records. Plain accessors
 * return DomainFieldName values that end a path. Typed accessors return another builder with the
 * composed name, so calls can be chained, and each call appends one segment. The class refers to
 * itself through LISTAOPCAOPAI, so paths can repeat the same segment to any depth. Nothing is
 * stored but the name passed to the superclass.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameOpcaoCampoEnumeracao
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   private static final long serialVersionUID = 1L;

   /**
    * Root builder: the empty name makes every accessor return a bare segment, for example CODIGO()
    * gives "codigo".
    */
   public DomainFieldNameOpcaoCampoEnumeracao() {
      this("");
   }

   /**
    * Receives the composed path when another builder in this package, or LISTAOPCAOPAI() here,
    * creates an instance. The constructor is protected, yet those calls compile because they come
    * from the same package.
    */
   protected DomainFieldNameOpcaoCampoEnumeracao(String name) {
      super(name);
   }

   /**
    * Passes the composed path into the typed builder: from the root this is "tipoCampoEnumeracao",
    * and under prefix "o" it is "o.tipoCampoEnumeracao".
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoCampoEnumeracao TIPOCAMPOENUMERACAO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoCampoEnumeracao(
               getName().equals("") ? "tipoCampoEnumeracao" : (getName() + ".tipoCampoEnumeracao"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName NOME() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "nome"
               : (getName() + ".nome"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName NOMENORMALIZADO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "nomeNormalizado"
               : (getName() + ".nomeNormalizado"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName CODIGO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "codigo"
               : (getName() + ".codigo"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName CODIGONORMALIZADO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "codigoNormalizado"
               : (getName() + ".codigoNormalizado"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName SEQUENCIA() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "sequencia"
               : (getName() + ".sequencia"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName ATIVO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "ativo"
               : (getName() + ".ativo"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName PESO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "peso"
               : (getName() + ".peso"));
   }

   /**
    * The segment is "scriptExibicao", but the returned builder is the ScriptMobile type, so the
    * next calls use that type's accessors.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameScriptMobile SCRIPTEXIBICAO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameScriptMobile(
               getName().equals("") ? "scriptExibicao" : (getName() + ".scriptExibicao"));
   }

   /**
    * Goes one level down with the segment "listaAssociacaoOpcaoPai". From the root the result is
    * named "listaAssociacaoOpcaoPai", and a further call appends to that name.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai LISTAASSOCIACAOOPCAOPAI() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOpcaoCampoEnumeracaoOpcaoPai(
               getName().equals("") ? "listaAssociacaoOpcaoPai"
                        : (getName() + ".listaAssociacaoOpcaoPai"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOpcaoUnidade LISTAASSOCIACAOOPCAOUNIDADE() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOpcaoUnidade(
               getName().equals("") ? "listaAssociacaoOpcaoUnidade"
                        : (getName() + ".listaAssociacaoOpcaoUnidade"));
   }

   /**
    * Returns this same class, so chaining repeats the pattern: new
    * DomainFieldNameOpcaoCampoEnumeracao().LISTAOPCAOPAI().NOME() gives "listaOpcaoPai.nome", and
    * a second LISTAOPCAOPAI() before NOME() gives "listaOpcaoPai.listaOpcaoPai.nome". No depth
    * limit applies.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOpcaoCampoEnumeracao LISTAOPCAOPAI() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOpcaoCampoEnumeracao(
               getName().equals("") ? "listaOpcaoPai" : (getName() + ".listaOpcaoPai"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName IMAGEM() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "imagem"
               : (getName() + ".imagem"));
   }

   /**
    * Plain leaf segment: "downloadCompletado" from the root, or "prefix.downloadCompletado" under
    * a prefix.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName DOWNLOADCOMPLETADO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "downloadCompletado" : (getName() + ".downloadCompletado"));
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

   /**
    * Like every plain accessor, this returns a new object on each call; results are equal by name
    * only, never the same instance.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName OID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "oid"
               : (getName() + ".oid"));
   }

}
