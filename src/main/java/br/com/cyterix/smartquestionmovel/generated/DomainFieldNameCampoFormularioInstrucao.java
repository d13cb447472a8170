/*
 * Maps an optional prefix to dotted property paths for a form-field type that has no segments of
 * its own beyond the set shared with the sibling classes. getName() supplies the prefix, and each
 * accessor appends one fixed segment. The result comes back as a new DomainFieldName, or as one of
 * the typed path classes for nested objects. Because the instance is never modified, one root or
 * prefixed instance can serve any number of accessor calls.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioInstrucao extends DomainFieldName {

    private static final long serialVersionUID = 1L;

    /**
     * Starts from the empty name, so results are bare segments; for example, OBRIGATORIO() gives
     * "obrigatorio".
     */
    public DomainFieldNameCampoFormularioInstrucao() {
        this("");
    }

    /**
     * Protected, so outside this package only subclasses can pass a prefix. A prefix that already
     * contains dots is used as is: "a.b" plus OBSERVACAO() gives "a.b.observacao".
     */
    protected DomainFieldNameCampoFormularioInstrucao(String value) {
        super(value);
    }

    /**
     * Example of the shared rule: with prefix "instr" the result is "instr.nome"; on the empty
     * root it is "nome".
     */
    public DomainFieldName NOME() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".nome"
                : "nome");
    }

    public DomainFieldName CODIGO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".codigo"
                : "codigo");
    }

    public DomainFieldName OBRIGATORIO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".obrigatorio"
                : "obrigatorio");
    }

    public DomainFieldName OBSERVACAO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".observacao"
                : "observacao");
    }

    /**
     * The return type narrows to DomainFieldNameEmpresa, while the path string follows the same
     * empty-prefix rule as the plain accessors.
     */
    public DomainFieldNameEmpresa EMPRESA() {
        return new DomainFieldNameEmpresa(!getName().equals("") ? getName() + ".empresa"
                : "empresa");
    }

    public DomainFieldName MULTIPLO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".multiplo"
                : "multiplo");
    }

    public DomainFieldName VISIVEL() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".visivel"
                : "visivel");
    }

    public DomainFieldName VALIDAR() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".validar"
                : "validar");
    }

    public DomainFieldNameCriterioNaoConformidade LISTACRITERIONAOCONFORMIDADE() {
        return new DomainFieldNameCriterioNaoConformidade(!getName().equals("") ? getName() + ".listaCriterioNaoConformidade"
                : "listaCriterioNaoConformidade");
    }

    public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPO() {
        return new DomainFieldNameCriterioExibicaoCampo(!getName().equals("") ? getName() + ".listaCriterioExibicaoCampo"
                : "listaCriterioExibicaoCampo");
    }

    /**
     * Shares its return type with the accessor above and differs only in its trailing segment,
     * "listaCriterioExibicaoCampoPai".
     */
    public DomainFieldNameCriterioExibicaoCampo LISTACRITERIOEXIBICAOCAMPOPAI() {
        return new DomainFieldNameCriterioExibicaoCampo(!getName().equals("") ? getName() + ".listaCriterioExibicaoCampoPai"
                : "listaCriterioExibicaoCampoPai");
    }

    public DomainFieldName REAPROVEITARULTIMOVALOR() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".reaproveitarUltimoValor"
                : "reaproveitarUltimoValor");
    }

    public DomainFieldName EXIBIRNORESUMO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".exibirNoResumo"
                : "exibirNoResumo");
    }

    /**
     * Script-related paths are typed DomainFieldNameScriptMobile. This class has three of them,
     * the same three as the Hora and Numerico classes.
     */
    public DomainFieldNameScriptMobile SCRIPTVALORCALCULADO() {
        return new DomainFieldNameScriptMobile(!getName().equals("") ? getName() + ".scriptValorCalculado"
                : "scriptValorCalculado");
    }

    public DomainFieldNameScriptMobile SCRIPTVALORDEFAULT() {
        return new DomainFieldNameScriptMobile(!getName().equals("") ? getName() + ".scriptValorDefault"
                : "scriptValorDefault");
    }

    public DomainFieldNameScriptMobile SCRIPTVALIDACAO() {
        return new DomainFieldNameScriptMobile(!getName().equals("") ? getName() + ".scriptValidacao"
                : "scriptValidacao");
    }

    public DomainFieldName APAGARCAMPOMULTIPLO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".apagarCampoMultiplo"
                : "apagarCampoMultiplo");
    }

    public DomainFieldName COPIARVALOR() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".copiarValor"
                : "copiarValor");
    }

    public DomainFieldName ORIGINALOID() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".originalOid"
                : "originalOid");
    }

    public DomainFieldName CUSTOMFIELDS() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".customFields"
                : "customFields");
    }

    public DomainFieldName TEMALTERACAOCUSTOMFIELD() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".temAlteracaoCustomField"
                : "temAlteracaoCustomField");
    }

    /**
     * Ends the accessor list. Each call allocates a new object, so no result is cached or shared
     * between callers.
     */
    public DomainFieldName OID() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".oid"
                : "oid");
    }
}
