/*
 * Persists a text form field with ORMLite, adding length bounds, barcode settings and two further
 * flags to the common CampoFormulario state. criarDomain casts the incoming
 * DtoInterfaceCampoFormularioTexto, resolves the company and the three scripts by original oid,
 * and calls the full constructor. The constructor assigns the eight text-specific columns and then
 * calls create(). Barcode formats are stored as one comma-separated string, which is parsed on
 * demand into a cached list of BarcodeFormat values; setFormatosBarcode throws that cache away.
 * toDto converts back through the generated CampoFormularioTextoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.activity.BarcodeFormat;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioTexto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioTexto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class CampoFormularioTexto extends CampoFormulario<DtoInterfaceCampoFormularioTexto> {
    public static final DomainFieldNameCampoFormularioTexto FIELD = new DomainFieldNameCampoFormularioTexto();

    /**
     * For ORMLite
     */
    @Deprecated
    public CampoFormularioTexto() {
        super();
    }

    /**
     * The eight text-specific arguments are interleaved with the common ones; for example
     * reaproveitarUltimoValor and exibirNoResumo sit between barcodeUnico and formatosBarcode.
     * Positional callers such as criarDomain must follow this exact order.
     */
    public CampoFormularioTexto(String nome, Empresa empresa,
                                Boolean obrigatorio, Boolean multiplo, String observacao, Integer originalOid, Integer comprimentoMinimo,
                                Integer comprimentoMaximo, String codigo, Boolean barcodeHabilitado,
                                Boolean barcodeObrigatorio, Boolean barcodeUnico, Boolean reaproveitarUltimoValor, Boolean exibirNoResumo,
                                String formatosBarcode, ArrayList<CustomField> customFields,
                                ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault,
                                ScriptMobile scriptValidacao, Boolean criarCampoMultiploAutomatico,
                                Boolean apagarCampoMultiplo, Boolean copiarValor, Boolean barcodeUnicoAtendimento) throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo,
                reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault,
                scriptValidacao, apagarCampoMultiplo, copiarValor);
        setComprimentoMinimo(comprimentoMinimo);
        setComprimentoMaximo(comprimentoMaximo);
        setBarcodeHabilitado(barcodeHabilitado);
        setBarcodeObrigatorio(barcodeObrigatorio);
        setBarcodeUnico(barcodeUnico);
        setFormatosBarcode(formatosBarcode);
        setCriarCampoMultiploAutomatico(criarCampoMultiploAutomatico);
        setBarcodeUnicoAtendimento(barcodeUnicoAtendimento);
        // Runs after all eight setters so that create() receives a complete object; the parsed
        // format list is not built here and stays null until first requested.
        create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    /**
     * Nullable bound; as with comprimentoMaximo, no code here checks the two against each other.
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
     * intf must be a DtoInterfaceCampoFormularioTexto, or the cast throws ClassCastException.
     * Getters are taken from both intf and intfTexto, but both refer to the same object, so the
     * mix does not change the values. The constructor's create() stores a row on each call.
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario intf) throws SQLException {
        DtoInterfaceCampoFormularioTexto intfTexto = (DtoInterfaceCampoFormularioTexto) intf;
        Empresa empresa = Empresa.getByOriginalOid(intfTexto.getEmpresa());
        return new CampoFormularioTexto(intfTexto.getNome(), empresa, intfTexto.getObrigatorio(),
                intfTexto.getMultiplo(), intfTexto.getObservacao(), intfTexto.getOriginalOid(),
                intfTexto.getComprimentoMinimo(), intfTexto.getComprimentoMaximo(),
                intf.getCodigo(), intfTexto.getBarcodeHabilitado(), intfTexto.getBarcodeObrigatorio(),
                intfTexto.getBarcodeUnico(), intf.getReaproveitarUltimoValor(), intf.getExibirNoResumo(),
                intfTexto.getFormatosBarcode(), intf.getCustomFields(),
                ScriptMobile.getByOriginalOid(intf.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(intf.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(intf.getScriptValidacao()),
                intfTexto.getCriarCampoMultiploAutomatico(), intf.getApagarCampoMultiplo(),
                intf.getCopiarValor(), intfTexto.getBarcodeUnicoAtendimento());
    }

    /**
     * Protected and typed as CampoFormulario<?>, so a caller needs a cast to reach the
     * text-specific getters.
     */
    protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioTexto.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceCampoFormularioTexto> getDtoIntefaceClass() {
        return DtoInterfaceCampoFormularioTexto.class;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Boolean barcodeHabilitado;

    public Boolean getBarcodeHabilitado() {
        return barcodeHabilitado;
    }

    public void setBarcodeHabilitado(Boolean barcodeHabilitado) {
        this.checkForChanges(this.barcodeHabilitado, barcodeHabilitado);
        this.barcodeHabilitado = barcodeHabilitado;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Boolean barcodeObrigatorio;

    public Boolean getBarcodeObrigatorio() {
        return barcodeObrigatorio;
    }

    public void setBarcodeObrigatorio(Boolean barcodeObrigatorio) {
        this.checkForChanges(this.barcodeObrigatorio, barcodeObrigatorio);
        this.barcodeObrigatorio = barcodeObrigatorio;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Boolean barcodeUnico;

    public Boolean getBarcodeUnico() {
        return barcodeUnico;
    }

    public void setBarcodeUnico(Boolean barcodeUnico) {
        this.checkForChanges(this.barcodeUnico, barcodeUnico);
        this.barcodeUnico = barcodeUnico;
    }

    /**
     * Comma-separated BarcodeFormat names; this string is what gets persisted, and the list below
     * is derived from it.
     */
    @DatabaseField
    @OriginalDatabaseField
    private String formatosBarcode;

    public String getFormatosBarcode() {
        return formatosBarcode;
    }

    public void setFormatosBarcode(String formatosBarcode) {
        // Receives the new value first and the current one second.
        this.checkForChanges(formatosBarcode, this.formatosBarcode);
        this.formatosBarcode = formatosBarcode;
        // Clears the cache so the next getListaFormatosBarcode call parses the new string; without
        // this, the list from the old string would keep being returned.
        this.listaFormatosBarcode = null;
    }

    private ArrayList<BarcodeFormat> listaFormatosBarcode;

    /**
     * Parses formatosBarcode on the first call and caches the result. For example, with "A,B"
     * where only A is accepted by BarcodeFormat.valueOf, the result is a one-element list.
     */
    public ArrayList<BarcodeFormat> getListaFormatosBarcode() {
        if (this.listaFormatosBarcode == null) {
            // A null or blank string returns null, not an empty list, and since nothing is cached,
            // the check repeats on every call.
            if (this.formatosBarcode != null && !this.formatosBarcode.trim().equals("")) {
                this.listaFormatosBarcode = new ArrayList<BarcodeFormat>();
                // Pieces are not trimmed, so "A, B" hands " B", leading space included, to
                // valueOf.
                for (String formatString : this.formatosBarcode.split(",")) {
                    try {
                        // A name that makes valueOf throw is dropped silently. If every name is
                        // rejected, an empty list is cached and returned.
                        BarcodeFormat format = BarcodeFormat.valueOf(formatString);
                        this.listaFormatosBarcode.add(format);
                    } catch (Exception error) {
                        // Unsupported format
                    }
                }
            }
        }

        return this.listaFormatosBarcode;
    }

    /**
     * Replaces the cache without touching formatosBarcode, so the list and the stored string can
     * disagree until setFormatosBarcode clears the list again; the list itself is never persisted.
     */
    public void setListaFormatosBarcode(ArrayList<BarcodeFormat> listaFormatosBarcode) {
        this.listaFormatosBarcode = listaFormatosBarcode;
    }

    @Override
    public CampoFormularioTextoDto toDto(DomainFieldName[] includedFields, boolean includeOids)
            throws Exception {
        // Passes the field selection and the includeOids flag to the generated DTO unchanged.
        return CampoFormularioTextoDto.FromDomain(this, includedFields, includeOids);
    }

    /**
     * Like barcodeUnicoAtendimento below, it is set in the constructor and read from the transfer
     * interface by criarDomain.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Boolean criarCampoMultiploAutomatico;

    public Boolean getCriarCampoMultiploAutomatico() {
        return this.criarCampoMultiploAutomatico;
    }

    public void setCriarCampoMultiploAutomatico(Boolean criarCampoMultiploAutomatico) {
        this.checkForChanges(this.criarCampoMultiploAutomatico, criarCampoMultiploAutomatico);
        this.criarCampoMultiploAutomatico = criarCampoMultiploAutomatico;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Boolean barcodeUnicoAtendimento;

    public Boolean getBarcodeUnicoAtendimento() {
        return this.barcodeUnicoAtendimento;
    }

    public void setBarcodeUnicoAtendimento(Boolean barcodeUnicoAtendimento) {
        this.checkForChanges(this.barcodeUnicoAtendimento, barcodeUnicoAtendimento);
        this.barcodeUnicoAtendimento = barcodeUnicoAtendimento;
    }
}
