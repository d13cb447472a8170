/*
 * Builds dotted field-path names for a record that links a form version to one of many kinds of
 * form field. Most accessors return a typed builder for the related record, named by the composed
 * path. Chained calls therefore read like navigation, each appending one segment. The remaining
 * accessors return plain DomainFieldName leaves. Every call creates a new object from the stored
 * name, and nothing is shared or cached.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameOrdemCampoFormulario
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   private static final long serialVersionUID = 1L;

   /**
    * Root builder with an empty name: CAMPOFORMULARIO() here produces a builder named
    * "campoFormulario".
    */
   public DomainFieldNameOrdemCampoFormulario() {
      this("");
   }

   /**
    * Holds the prefix that every accessor prepends; with "o", VERSAOFORMULARIO() names its builder
    * "o.versaoFormulario". The constructor is protected, so only subclasses and this package can
    * supply that prefix.
    */
   protected DomainFieldNameOrdemCampoFormulario(String name) {
      super(name);
   }

   /**
    * Hands the composed path to the VersaoFormulario builder; its accessors then extend it, for
    * example "versaoFormulario.<segment>".
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameVersaoFormulario VERSAOFORMULARIO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameVersaoFormulario(
               getName().equals("") ? "versaoFormulario" : (getName() + ".versaoFormulario"));
   }

   /**
    * Each typed accessor follows the same rule: the bare segment on the root, prefix plus dot plus
    * segment otherwise. Only the segment text and the returned builder type change from one
    * accessor to the next.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormulario CAMPOFORMULARIO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormulario(
               getName().equals("") ? "campoFormulario" : (getName() + ".campoFormulario"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAudio CAMPOFORMULARIOAUDIO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAudio(
               getName().equals("") ? "campoFormularioAudio"
                        : (getName() + ".campoFormularioAudio"));
   }

   /**
    * The path segment is "campoFormularioArquivo", while the returned builder is the
    * CampoFormularioAnexo type. Renaming either one changes the path or the chaining, but not
    * both.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAnexo CAMPOFORMULARIOARQUIVO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAnexo(
               getName().equals("") ? "campoFormularioArquivo"
                        : (getName() + ".campoFormularioArquivo"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioFotografia CAMPOFORMULARIOFOTOGRAFIA() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioFotografia(
               getName().equals("") ? "campoFormularioFotografia"
                        : (getName() + ".campoFormularioFotografia"));
   }

   /**
    * From the root this yields a builder named "campoFormularioHora"; under prefix "x" it yields
    * "x.campoFormularioHora".
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioHora CAMPOFORMULARIOHORA() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioHora(
               getName().equals("") ? "campoFormularioHora" : (getName() + ".campoFormularioHora"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioFormulario CAMPOFORMULARIOFORMULARIO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioFormulario(
               getName().equals("") ? "campoFormularioFormulario"
                        : (getName() + ".campoFormularioFormulario"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAssinatura CAMPOFORMULARIOASSINATURA() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioAssinatura(
               getName().equals("") ? "campoFormularioAssinatura"
                        : (getName() + ".campoFormularioAssinatura"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioData CAMPOFORMULARIODATA() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioData(
               getName().equals("") ? "campoFormularioData" : (getName() + ".campoFormularioData"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioBooleano CAMPOFORMULARIOBOOLEANO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioBooleano(
               getName().equals("") ? "campoFormularioBooleano"
                        : (getName() + ".campoFormularioBooleano"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioEnumeracao CAMPOFORMULARIOENUMERACAO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioEnumeracao(
               getName().equals("") ? "campoFormularioEnumeracao"
                        : (getName() + ".campoFormularioEnumeracao"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioNumerico CAMPOFORMULARIONUMERICO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioNumerico(
               getName().equals("") ? "campoFormularioNumerico"
                        : (getName() + ".campoFormularioNumerico"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioTexto CAMPOFORMULARIOTEXTO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioTexto(
               getName().equals("") ? "campoFormularioTexto" : (getName() + ".campoFormularioTexto"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioInstrucao CAMPOFORMULARIOINSTRUCAO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioInstrucao(
               getName().equals("") ? "campoFormularioInstrucao"
                        : (getName() + ".campoFormularioInstrucao"));
   }

   /**
    * Last of the typed field accessors; a new field kind needs its own accessor of the same shape,
    * with its segment and builder type.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioRichText CAMPOFORMULARIORICHTEXT() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioRichText(
               getName().equals("") ? "campoFormularioRichText"
                        : (getName() + ".campoFormularioRichText"));
   }

   /**
    * From here on the accessors return plain DomainFieldName leaves, so a path ends at "sequencia"
    * or "prefix.sequencia".
    */
   public br.com.cyterix.alfw.domain.DomainFieldName SEQUENCIA() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "sequencia"
               : (getName() + ".sequencia"));
   }

   /**
    * Under prefix "o", this produces "o.originalOid".
    */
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
    * The bare segment "oid" on the root, or the prefix, a dot and "oid" otherwise.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName OID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "oid"
               : (getName() + ".oid"));
   }

}
