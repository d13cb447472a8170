/*
 * Produces dotted property paths for another form-field type, rooted either at the empty name or
 * at a prefix passed to the protected constructor. Every accessor applies one rule: prefix plus
 * dot plus segment, or the segment alone when the prefix is empty. The result is returned as a new
 * object of the accessor's declared type. Only exibirSegundos is specific to this class; the other
 * segments repeat those of the sibling classes in this package, so renaming a shared segment means
 * changing it in each class.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioHora extends DomainFieldName {

    private static final long serialVersionUID = 1L;

    /**
     * Root instance; its accessors return unprefixed names such as "exibirSegundos".
     */
    public DomainFieldNameCampoFormularioHora() {
        this("");
    }

    /**
     * Builds a nested path: given "x", CODIGO() returns "x.codigo". Passing null makes every
     * accessor throw NullPointerException at the equals call.
     */
    protected DomainFieldNameCampoFormularioHora(String value) {
        super(value);
    }

    /**
     * The ternary tests for the exact empty string. With name "hora" the result is
     * "hora.exibirSegundos"; with "" it is "exibirSegundos", never ".exibirSegundos".
     */
    public DomainFieldName EXIBIRSEGUNDOS() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".exibirSegundos"
                : "exibirSegundos");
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
     * The result is typed DomainFieldNameEmpresa and built through its String constructor, using
     * the same prefix rule as the plain accessors.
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
     * Three script paths follow, each typed DomainFieldNameScriptMobile; unlike the photo-field
     * class, this class has no SCRIPTTEXTOCALCULADO accessor.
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
     * Last accessor. Like the rest, it only reads getName() and leaves this instance unchanged, so
     * results do not depend on call order.
     */
    public DomainFieldName OID() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".oid"
                : "oid");
    }
}
