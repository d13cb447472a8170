/*
 * Builds dotted field-path names for an order record and the records it refers to. Plain accessors
 * return leaf DomainFieldName values. Typed accessors return builders for related records, each
 * named by the composed path, so chained calls add one segment each. Several accessors return the
 * same builder type under different segments, so the path text, not the type, tells them apart.
 * The only state is the name given to the superclass.
 */
package br.com.cyterix.smartquestionmovel.generated;

public class DomainFieldNameOrdemServico
   extends br.com.cyterix.alfw.domain.DomainFieldName
{

   /**
    * Java serialization's version identifier for this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Root: accessors return bare segments, for example STATUS() gives "status".
    */
   public DomainFieldNameOrdemServico() {
      this("");
   }

   /**
    * Receives the composed path when another builder creates this one.
    * DomainFieldNameOrdemServicoProduto.ORDEMSERVICO() passes "ordemServico" or a longer prefix;
    * it can call this protected constructor because it is in the same package.
    */
   protected DomainFieldNameOrdemServico(String name) {
      super(name);
   }

   /**
    * Leaf segment: "numeroOrdemServico" on the root, or "p.numeroOrdemServico" under prefix "p".
    */
   public br.com.cyterix.alfw.domain.DomainFieldName NUMEROORDEMSERVICO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "numeroOrdemServico" : (getName() + ".numeroOrdemServico"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName CODIGO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "codigo"
               : (getName() + ".codigo"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName DATAINICIOPLANEJADA() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "dataInicioPlanejada" : (getName() + ".dataInicioPlanejada"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName DATAFIMPLANEJADA() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "dataFimPlanejada" : (getName() + ".dataFimPlanejada"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName DATAINICIO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "dataInicio"
               : (getName() + ".dataInicio"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName DATAFIM() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "dataFim"
               : (getName() + ".dataFim"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName DETALHE() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "detalhe"
               : (getName() + ".detalhe"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName PRECISARETRANSMITIR() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "precisaRetransmitir" : (getName() + ".precisaRetransmitir"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName STATUS() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "status"
               : (getName() + ".status"));
   }

   /**
    * Returns a Usuario builder named with the composed path, so the next accessor continues from
    * "usuario" or "prefix.usuario".
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUsuario USUARIO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUsuario(getName().equals(
               "") ? "usuario" : (getName() + ".usuario"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoVisita LISTATIPOVISITA() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoVisita(getName().equals(
               "") ? "listaTipoVisita" : (getName() + ".listaTipoVisita"));
   }

   /**
    * Same builder type as LISTAPONTOATENDIMENTOPENDENTE below; only the segment,
    * "listaPontoAtendimento", tells the two paths apart.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimento LISTAPONTOATENDIMENTO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimento(
               getName().equals("") ? "listaPontoAtendimento"
                        : (getName() + ".listaPontoAtendimento"));
   }

   /**
    * Returns the same PontoAtendimento builder type under the segment
    * "listaPontoAtendimentoPendente", so nested paths differ only in this segment.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimento LISTAPONTOATENDIMENTOPENDENTE() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimento(
               getName().equals("") ? "listaPontoAtendimentoPendente"
                        : (getName() + ".listaPontoAtendimentoPendente"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName INFOORDEMSERVICO() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("")
               ? "infoOrdemServico" : (getName() + ".infoOrdemServico"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOrdemServicoTipoVisita LISTAASSOCIACAOORDEMSERVICOTIPOVISITAS() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOrdemServicoTipoVisita(
               getName().equals("") ? "listaAssociacaoOrdemServicoTipoVisitas"
                        : (getName() + ".listaAssociacaoOrdemServicoTipoVisitas"));
   }

   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOrdemServicoPontoAtendimento LISTAASSOCIACAOORDEMSERVICOPONTOATENDIMENTO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAssociacaoOrdemServicoPontoAtendimento(
               getName().equals("") ? "listaAssociacaoOrdemServicoPontoAtendimento"
                        : (getName() + ".listaAssociacaoOrdemServicoPontoAtendimento"));
   }

   /**
    * The Atendimento builder type is also returned by ATENDIMENTOORIGEM(), under the segment
    * "atendimentoOrigem" instead of "listaAtendimento".
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAtendimento LISTAATENDIMENTO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAtendimento(getName().equals(
               "") ? "listaAtendimento" : (getName() + ".listaAtendimento"));
   }

   /**
    * Returns the OrdemServicoProduto builder, whose ORDEMSERVICO() comes back to this class. From
    * the root, LISTAORDEMSERVICOPRODUTO().ORDEMSERVICO().STATUS() gives
    * "listaOrdemServicoProduto.ordemServico.status", and the cycle can repeat without limit.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemServicoProduto LISTAORDEMSERVICOPRODUTO() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameOrdemServicoProduto(
               getName().equals("") ? "listaOrdemServicoProduto"
                        : (getName() + ".listaOrdemServicoProduto"));
   }

   public br.com.cyterix.alfw.domain.DomainFieldName ORIGEMMOBILE() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "origemMobile"
               : (getName() + ".origemMobile"));
   }

   /**
    * Segment "atendimentoOrigem", or "p.atendimentoOrigem" under prefix "p", handed to a new
    * Atendimento builder.
    */
   public br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAtendimento ATENDIMENTOORIGEM() {
      return new br.com.cyterix.smartquestionmovel.generated.DomainFieldNameAtendimento(getName().equals(
               "") ? "atendimentoOrigem" : (getName() + ".atendimentoOrigem"));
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
    * Leaf: returns "oid" on the root and the prefix plus ".oid" otherwise, as a new object on each
    * call.
    */
   public br.com.cyterix.alfw.domain.DomainFieldName OID() {
      return new br.com.cyterix.alfw.domain.DomainFieldName(getName().equals("") ? "oid"
               : (getName() + ".oid"));
   }

}
