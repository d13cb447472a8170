/*
 * Turns an optional prefix into dotted property paths for a form-field type that has six segments
 * of its own ahead of the segments shared with the other classes in this document. The prefix
 * comes from getName(). Each accessor either joins it to a fixed segment with a dot or, when the
 * prefix is the empty string, returns the segment alone, in every case inside a newly built path
 * object. Accessors for nested objects return typed path classes instead of plain DomainFieldName.
 * Nothing is stored between calls, so the order of calls has no effect.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioNumerico extends DomainFieldName {

    private static final long serialVersionUID = 1L;

    /**
     * Root path with the empty name; VALORMINIMO() on it returns "valorMinimo".
     */
    public DomainFieldNameCampoFormularioNumerico() {
        this("");
    }

    /**
     * Creates a prefixed path. The value must be non-null, since each accessor calls equals on
     * getName().
     */
    protected DomainFieldNameCampoFormularioNumerico(String value) {
        super(value);
    }

    /**
     * With prefix "campo" this returns "campo.valorMinimo". The prefix string itself is not
     * altered, only concatenated.
     */
    public DomainFieldName VALORMINIMO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".valorMinimo"
                : "valorMinimo");
    }

    public DomainFieldName VALORMAXIMO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".valorMaximo"
                : "valorMaximo");
    }

    /**
     * Only the property path is produced here; this class reads and checks no numeric value.
     */
    public DomainFieldName NUMEROCASASDECIMAIS() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".numeroCasasDecimais"
                : "numeroCasasDecimais");
    }

    public DomainFieldName CASASDECIMAISOBRIGATORIAS() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".casasDecimaisObrigatorias"
                : "casasDecimaisObrigatorias");
    }

    public DomainFieldName NUMEROPOSITIVO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".numeroPositivo"
                : "numeroPositivo");
    }

    public DomainFieldName EXIBIRCALCULADORA() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".exibirCalculadora"
                : "exibirCalculadora");
    }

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
     * Wraps the joined path in DomainFieldNameEmpresa, so on a root instance it yields a
     * DomainFieldNameEmpresa named "empresa".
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
     * Same return type as LISTACRITERIOEXIBICAOCAMPO; only the trailing segment differs.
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
     * Script paths use DomainFieldNameScriptMobile; with prefix "n" this one gives
     * "n.scriptValorCalculado".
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
     * Final accessor. Only a name of exactly "" counts as no prefix, so a blank name such as " "
     * still gets a dot appended, giving " .oid".
     */
    public DomainFieldName OID() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".oid"
                : "oid");
    }
}
