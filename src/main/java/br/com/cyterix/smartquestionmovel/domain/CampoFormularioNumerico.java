/*
 * Persists a numeric form field with ORMLite, adding six columns to the state CampoFormulario
 * keeps: a Double minimum and maximum, a decimal-place count and three Boolean flags. Objects are
 * built by criarDomain, which reads a DtoInterfaceCampoFormularioNumerico, resolves the company
 * and the three scripts by their original oids, and calls the full constructor; that constructor
 * assigns every column and then calls create(). toDto goes the other way through the generated
 * CampoFormularioNumericoDto. Every setter hands the old and new value to checkForChanges before
 * overwriting its field.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioNumerico;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class CampoFormularioNumerico extends CampoFormulario<DtoInterfaceCampoFormularioNumerico> {
    public static final DomainFieldNameCampoFormularioNumerico FIELD = new DomainFieldNameCampoFormularioNumerico();

    /**
     * For ORMLite
     */
    @Deprecated
    public CampoFormularioNumerico() {
        super();
    }

    /**
     * The fifteen common arguments go to the parent constructor and the six numeric ones go
     * through their setters, so each one also passes through checkForChanges.
     */
    public CampoFormularioNumerico(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo,
                                   String observacao, Integer originalOid, Integer numeroCasasDecimais,
                                   Boolean casasDecimaisObrigatorias,
                                   Boolean numeroPositivo, Boolean exibirCalculadora,
                                   Double valorMinimo, Double valorMaximo, String codigo, Boolean reaproveitarUltimoValor,
                                   Boolean exibirNoResumo, ArrayList<CustomField> customFields,
                                   ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault,
                                   ScriptMobile scriptValidacao, Boolean apagarCampoMultiplo,
                                   Boolean copiarValor) throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo,
                reaproveitarUltimoValor, exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault,
                scriptValidacao, apagarCampoMultiplo, copiarValor);
        setNumeroCasasDecimais(numeroCasasDecimais);
        setNumeroPositivo(numeroPositivo);
        setExibirCalculadora(exibirCalculadora);
        setCasasDecimaisObrigatorias(casasDecimaisObrigatorias);
        setValorMinimo(valorMinimo);
        setValorMaximo(valorMaximo);
        // create() runs only after every setter, so the object it receives is complete; moved
        // earlier, it would see the numeric columns still null.
        create();
    }

    @Override
    public String getDefaultDescription() {
        // The rich-text and text fields defer to the parent here, but this class returns the bare
        // name.
        return getNome();
    }

    /**
     * Nullable lower bound; no code here compares it with valorMaximo, so the setters accept any
     * pair, including one null or a minimum above the maximum.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Double valorMinimo;

    /**
     * Sets the valorMinimo
     *
     * @param valorMinimo The valorMinimo to set.
     */
    public void setValorMinimo(Double valorMinimo) {
        // The current value must be read before the assignment below; swapping the two lines would
        // make checkForChanges receive the new value twice.
        this.checkForChanges(this.valorMinimo, valorMinimo);
        this.valorMinimo = valorMinimo;
    }

    /**
     * Gets the valorMinimo
     *
     * @return Returns the valorMinimo.
     */
    public Double getValorMinimo() {
        return valorMinimo;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Double valorMaximo;

    /**
     * Sets the valorMaximo
     *
     * @param valorMaximo The valorMaximo to set.
     */
    public void setValorMaximo(Double valorMaximo) {
        this.checkForChanges(this.valorMaximo, valorMaximo);
        this.valorMaximo = valorMaximo;
    }

    /**
     * Gets the valorMaximo
     *
     * @return Returns the valorMaximo.
     */
    public Double getValorMaximo() {
        return valorMaximo;
    }

    /**
     * Nullable Integer; no range is enforced, so zero, negative or null values are stored as
     * given.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Integer numeroCasasDecimais;

    public void setNumeroCasasDecimais(Integer numeroCasasDecimais) {
        this.checkForChanges(this.numeroCasasDecimais, numeroCasasDecimais);
        this.numeroCasasDecimais = numeroCasasDecimais;
    }

    public Integer getNumeroCasasDecimais() {
        return numeroCasasDecimais;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Boolean numeroPositivo;

    public void setNumeroPositivo(Boolean numeroPositivo) {
        this.checkForChanges(this.numeroPositivo, numeroPositivo);
        this.numeroPositivo = numeroPositivo;
    }

    public Boolean getNumeroPositivo() {
        return numeroPositivo;
    }

    @DatabaseField
    @OriginalDatabaseField
    private Boolean casasDecimaisObrigatorias;

    public Boolean getCasasDecimaisObrigatorias() {
        return casasDecimaisObrigatorias;
    }

    public void setCasasDecimaisObrigatorias(Boolean casasDecimaisObrigatorias) {
        this.checkForChanges(this.casasDecimaisObrigatorias, casasDecimaisObrigatorias);
        this.casasDecimaisObrigatorias = casasDecimaisObrigatorias;
    }

    /**
     * intf must really be a DtoInterfaceCampoFormularioNumerico, or the cast throws
     * ClassCastException. Arguments are passed by position, so they must follow the constructor's
     * order exactly; for example casasDecimaisObrigatorias comes before numeroPositivo here, while
     * the constructor body sets them the other way round. Since the constructor calls create(),
     * each call also stores a new row.
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario intf) throws SQLException {
        DtoInterfaceCampoFormularioNumerico intfTexto = (DtoInterfaceCampoFormularioNumerico) intf;
        Empresa empresa = Empresa.getByOriginalOid(intfTexto.getEmpresa());
        return new CampoFormularioNumerico(intfTexto.getNome(), empresa, intfTexto.getObrigatorio(),
                intfTexto.getMultiplo(), intfTexto.getObservacao(), intfTexto.getOriginalOid(),
                intfTexto.getNumeroCasasDecimais(), intfTexto.getCasasDecimaisObrigatorias(),
                intfTexto.getNumeroPositivo(), intfTexto.getExibirCalculadora(), intfTexto.getValorMinimo(),
                intfTexto.getValorMaximo(), intf.getCodigo(), intf.getReaproveitarUltimoValor(), intf.getExibirNoResumo(),
                intf.getCustomFields(),
                ScriptMobile.getByOriginalOid(intf.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(intf.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(intf.getScriptValidacao()),
                intf.getApagarCampoMultiplo(), intf.getCopiarValor());
    }

    /**
     * Typed lookup through OriginalDomain. It is public and returns CampoFormularioNumerico, while
     * the rich-text and text classes expose a protected version typed as CampoFormulario<?>.
     */
    public static CampoFormularioNumerico getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioNumerico.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceCampoFormularioNumerico> getDtoIntefaceClass() {
        return DtoInterfaceCampoFormularioNumerico.class;
    }

    @Override
    public CampoFormularioNumericoDto toDto(DomainFieldName[] includedFields, boolean includeOids)
            throws Exception {
        // Passes the field selection and the includeOids flag to the generated DTO unchanged.
        return CampoFormularioNumericoDto.FromDomain(this, includedFields, includeOids);
    }

    /**
     * Declared late in the class but mapped and assigned in the constructor like the other five
     * numeric columns.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Boolean exibirCalculadora;

    public Boolean getExibirCalculadora() {
        return exibirCalculadora;
    }

    public void setExibirCalculadora(Boolean exibirCalculadora) {
        this.checkForChanges(this.exibirCalculadora, exibirCalculadora);
        this.exibirCalculadora = exibirCalculadora;
    }
}
