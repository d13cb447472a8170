/*
 * Builds dot-separated property path strings for one kind of form-field object, starting from an
 * optional prefix held in the inherited name. Each accessor reads getName() and appends its own
 * segment after a dot, or uses the bare segment when the prefix is the empty string. It wraps the
 * result in a new path object and leaves this instance unchanged. Most accessors return a plain
 * DomainFieldName, but a few return a more specific path type, so a nested path keeps a static
 * type that matches what it points at. No state is kept between calls, so accessors can be called
 * in any order and any number of times.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;

public class DomainFieldNameCampoFormularioFotografia extends DomainFieldName {

    /**
     * Fixed serialization identifier. If instances are serialized, keeping it at 1 means adding or
     * removing accessors does not change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Root path: it delegates with the empty string, which every accessor treats as "no prefix",
     * so NOME() on this instance yields just "nome".
     */
    public DomainFieldNameCampoFormularioFotografia() {
        this("");
    }

    /**
     * Prefixed path, reachable only from subclasses and this package. The value must be non-null
     * because every accessor calls equals on getName(). With value "campoFoto", OID() yields
     * "campoFoto.oid".
     */
    protected DomainFieldNameCampoFormularioFotografia(String value) {
        super(value);
    }

    /**
     * Worked case: an empty name takes the else branch and gives "atualizarLatLongAtendimento",
     * while the name "a.b" gives "a.b.atualizarLatLongAtendimento". Only an exact empty string
     * counts as no prefix.
     */
    public DomainFieldName ATUALIZARLATLONGATENDIMENTO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".atualizarLatLongAtendimento"
                : "atualizarLatLongAtendimento");
    }

    public DomainFieldName ATUALIZARLATLONGPONTO() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".atualizarLatLongPonto"
                : "atualizarLatLongPonto");
    }

    public DomainFieldName HABILITARGALERIA() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".habilitarGaleria"
                : "habilitarGaleria");
    }

    public DomainFieldName FORCARVERTICAL() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".forcarVertical"
                : "forcarVertical");
    }

    public DomainFieldName FORCARHORIZONTAL() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".forcarHorizontal"
                : "forcarHorizontal");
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
     * Unlike the plain accessors, this one wraps the joined path in DomainFieldNameEmpresa.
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
     * Returns the same type as LISTACRITERIOEXIBICAOCAMPO and differs only in the trailing
     * segment, "listaCriterioExibicaoCampoPai" instead of "listaCriterioExibicaoCampo".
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
     * The four script paths here share the type DomainFieldNameScriptMobile. This class has one
     * more of them, SCRIPTTEXTOCALCULADO, than the other three classes in this document.
     */
    public DomainFieldNameScriptMobile SCRIPTVALORCALCULADO() {
        return new DomainFieldNameScriptMobile(!getName().equals("") ? getName() + ".scriptValorCalculado"
                : "scriptValorCalculado");
    }

    public DomainFieldNameScriptMobile SCRIPTTEXTOCALCULADO() {
        return new DomainFieldNameScriptMobile(!getName().equals("") ? getName() + ".scriptTextoCalculado"
                : "scriptTextoCalculado");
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
     * A new object is created on every call, so two calls never return the same instance.
     */
    public DomainFieldName OID() {
        return new DomainFieldName(!getName().equals("") ? getName() + ".oid"
                : "oid");
    }
}
