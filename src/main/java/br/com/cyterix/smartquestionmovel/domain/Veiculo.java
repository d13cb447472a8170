/*
 * Persists a vehicle keyed for sync by its original oid, with a required plate and type and
 * optional details, odometer reading and active flag. The constructor runs every setter, so each
 * value goes through checkForChanges, and it calls create() only after all of them are set.
 * criarDomain resolves the vehicle type by original oid and passes the DTO's scalar values through
 * unchanged. The plate doubles as the default description.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVeiculo;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameVeiculo;
import br.com.cyterix.smartquestionmovel.generated.VeiculoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class Veiculo extends OriginalDomain<DtoInterfaceVeiculo> {
    public static final DomainFieldNameVeiculo FIELD = new DomainFieldNameVeiculo();

    /**
     * Required and indexed; the plate is also what getDefaultDescription returns.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, index = true)
    private String placa;

    /**
     * A required foreign reference, which is why getTipo refreshes the member before returning it.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private TipoVeiculo tipo;

    @OriginalDatabaseField
    @DatabaseField
    private String detalhes;

    /**
     * Nullable boxed values, so a missing odometer reading or active flag stays null instead of
     * defaulting to 0 or false.
     */
    @OriginalDatabaseField
    @DatabaseField
    private Double odometro;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean ativo;

    @Deprecated
    public Veiculo() {
    }

    public Veiculo(String placa, TipoVeiculo tipo, String detalhes, Double odometro, Boolean ativo, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        setPlaca(placa);
        setTipo(tipo);
        setDetalhes(detalhes);
        setOdometro(odometro);
        setAtivo(ativo);
        create();
    }

    @Override
    public String getDefaultDescription() {
        return getPlaca();
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String value) {
        checkForChanges(this.placa, value);
        this.placa = value;
    }

    public TipoVeiculo getTipo() {
        refreshMember(this.tipo);
        return tipo;
    }

    public void setTipo(TipoVeiculo value) {
        checkForChanges(this.tipo, value);
        this.tipo = value;
    }

    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(String value) {
        checkForChanges(this.detalhes, value);
        this.detalhes = value;
    }

    public Double getOdometro() {
        return odometro;
    }

    public void setOdometro(Double value) {
        checkForChanges(this.odometro, value);
        this.odometro = value;
    }

    public Boolean getAtivo() {
        return ativo;
    }

    public void setAtivo(Boolean value) {
        checkForChanges(this.ativo, value);
        this.ativo = value;
    }

    public static Veiculo criarDomain(DtoInterfaceVeiculo dto) throws SQLException {
        // The type must already exist locally under the DTO's type oid; a DTO with no type throws
        // NullPointerException at getTipo().
        TipoVeiculo tipoVeiculo = TipoVeiculo.getByOriginalOid(dto.getTipo().getOriginalOid());
        return new Veiculo(dto.getPlaca(), tipoVeiculo, dto.getDetalhes(), dto.getOdometro(), dto.getAtivo(), dto.getOriginalOid(), dto.getCustomFields());
    }

    /**
     * Protected static, so this lookup is reachable only from the package and from subclasses.
     */
    protected static Veiculo getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(Veiculo.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceVeiculo> getDtoIntefaceClass() {
        return DtoInterfaceVeiculo.class;
    }

    @Override
    public VeiculoDto toDto(DomainFieldName[] fields, boolean acessoCompleto) throws Exception {
        return VeiculoDto.FromDomain(this, fields, acessoCompleto);
    }

}
