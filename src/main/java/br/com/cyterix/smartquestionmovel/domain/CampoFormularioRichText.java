/*
 * Persists a rich-text form field with ORMLite, adding a nullable Integer minimum and maximum
 * length to the common CampoFormulario state. criarDomain casts the incoming
 * DtoInterfaceCampoFormularioRichText, resolves the company and the three scripts by original oid,
 * and calls the full constructor. The constructor assigns both lengths and then calls create().
 * toDto converts back through the generated CampoFormularioRichTextDto, and each setter hands the
 * old and new value to checkForChanges before storing it.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioRichText;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioRichText;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * ORMLite maps this class to a table, with the two length fields as its extra columns.
 */
@DatabaseTable
public class CampoFormularioRichText extends CampoFormulario<DtoInterfaceCampoFormularioRichText> {
    public static final DomainFieldNameCampoFormularioRichText FIELD = new DomainFieldNameCampoFormularioRichText();

    /**
     * For ORMLite
     */
    @Deprecated
    public CampoFormularioRichText() {
        super();
    }

    /**
     * The fifteen common arguments go to the parent constructor, and the two lengths are routed
     * through their setters so checkForChanges sees them.
     */
    public CampoFormularioRichText(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo,
                                   String observacao, Integer originalOid, Integer comprimentoMinimo,
                                   Integer comprimentoMaximo, String codigo, Boolean reaproveitarUltimoValor,
                                   Boolean exibirNoResumo, ArrayList<CustomField> customFields,
                                   ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault,
                                   ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo,
                                   Boolean copiarValor) throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo,
                reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault,
                scriptValidacao, apagarCampoMultiplo, copiarValor);
        setComprimentoMinimo(comprimentoMinimo);
        setComprimentoMaximo(comprimentoMaximo);
        // Called last so that create() receives the object with both lengths already assigned.
        create();
    }

    @Override
    public String getDefaultDescription() {
        // Overridden only to call the parent, so the behaviour is the inherited one.
        return super.getDefaultDescription();
    }

    /**
     * Nullable bounds; nothing here checks that the minimum is at most the maximum or that either
     * is non-negative.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Integer comprimentoMinimo;

    /**
     * Sets the comprimentoMinimo
     *
     * @param comprimentoMinimo The comprimentoMinimo to set.
     */
    public void setComprimentoMinimo(Integer comprimentoMinimo) {
        // The current value must be read before the assignment below, because afterwards it is
        // gone.
        this.checkForChanges(this.comprimentoMinimo, comprimentoMinimo);
        this.comprimentoMinimo = comprimentoMinimo;
    }

    /**
     * Gets the comprimentoMinimo
     *
     * @return Returns the comprimentoMinimo.
     */
    public Integer getComprimentoMinimo() {
        return comprimentoMinimo;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Integer comprimentoMaximo;

    /**
     * Sets the comprimentoMaximo
     *
     * @param comprimentoMaximo The comprimentoMaximo to set.
     */
    public void setComprimentoMaximo(Integer comprimentoMaximo) {
        this.checkForChanges(this.comprimentoMaximo, comprimentoMaximo);
        this.comprimentoMaximo = comprimentoMaximo;
    }

    /**
     * Gets the comprimentoMaximo
     *
     * @return Returns the comprimentoMaximo.
     */
    public Integer getComprimentoMaximo() {
        return comprimentoMaximo;
    }

    /**
     * intf must be a DtoInterfaceCampoFormularioRichText, or the cast throws ClassCastException.
     * Arguments are positional, so comprimentoMinimo must stay ahead of comprimentoMaximo, and the
     * constructor's create() stores a row on each call.
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario intf) throws SQLException {
        DtoInterfaceCampoFormularioRichText intfTexto = (DtoInterfaceCampoFormularioRichText) intf;
        Empresa empresa = Empresa.getByOriginalOid(intfTexto.getEmpresa());
        return new CampoFormularioRichText(intfTexto.getNome(), empresa, intfTexto.getObrigatorio(),
                intfTexto.getMultiplo(), intfTexto.getObservacao(), intfTexto.getOriginalOid(),
                intfTexto.getComprimentoMinimo(), intfTexto.getComprimentoMaximo(),
                intf.getCodigo(), intf.getReaproveitarUltimoValor(), intf.getExibirNoResumo(),
                intf.getCustomFields(),
                ScriptMobile.getByOriginalOid(intf.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(intf.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(intf.getScriptValidacao()),
                intf.getApagarCampoMultiplo(), intf.getCopiarValor());
    }

    /**
     * Protected and typed as CampoFormulario<?>, so a caller that needs the rich-text getters must
     * cast the result.
     */
    protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioRichText.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceCampoFormularioRichText> getDtoIntefaceClass() {
        // Must match the generic argument given to CampoFormulario in the class header.
        return DtoInterfaceCampoFormularioRichText.class;
    }

    @Override
    public CampoFormularioRichTextDto toDto(DomainFieldName[] includedFields, boolean includeOids)
            throws Exception {
        // Passes the field selection and the includeOids flag to the generated DTO unchanged.
        return CampoFormularioRichTextDto.FromDomain(this, includedFields, includeOids);
    }
}
