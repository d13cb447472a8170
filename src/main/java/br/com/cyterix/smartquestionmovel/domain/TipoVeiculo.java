/*
 * Stores a vehicle type as an ORMLite row mirrored from a DtoInterfaceTipoVeiculo: a required name
 * and a required reboque flag. criarDomain copies the DTO's values into the constructor. The
 * constructor passes originalOid and the custom fields to OriginalDomain, sets both columns
 * through setters that call checkForChanges, and then calls create(). toDto converts back through
 * TipoVeiculoDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVeiculo;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoVeiculo;
import br.com.cyterix.smartquestionmovel.generated.TipoVeiculoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TipoVeiculo extends OriginalDomain<DtoInterfaceTipoVeiculo> {

    public static final DomainFieldNameTipoVeiculo FIELD = new DomainFieldNameTipoVeiculo();

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean reboque;

    /**
     * ORMLite needs a no-arg constructor to build objects from query rows; this one sets no fields
     * and never calls create().
     */
    @Deprecated
    public TipoVeiculo() {
    }

    public TipoVeiculo(String nome, Boolean reboque, Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        this.setNome(nome);
        this.setReboque(reboque);
        // create() comes last, after both NOT NULL columns are set.
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return this.getNome();
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.checkForChanges(this.nome, nome);
        this.nome = nome;
    }

    public Boolean getReboque() {
        return reboque;
    }

    public void setReboque(Boolean reboque) {
        this.checkForChanges(this.reboque, reboque);
        this.reboque = reboque;
    }

    public static TipoVeiculo criarDomain(DtoInterfaceTipoVeiculo tipoVeiculo) throws SQLException {
        
        TipoVeiculo tv;
        
        tv = new TipoVeiculo(tipoVeiculo.getNome(),
                tipoVeiculo.getReboque(),
                tipoVeiculo.getOriginalOid(),
                tipoVeiculo.getCustomFields()
        );
        return tv;
    }

    /**
     * Being protected, this lookup by originalOid is open only to subclasses and to code in the
     * same package.
     */
    protected static TipoVeiculo getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(TipoVeiculo.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceTipoVeiculo> getDtoIntefaceClass() {
        return DtoInterfaceTipoVeiculo.class;
    }

    /**
     * Delegates to the generated DTO, passing the fields to include and whether types are
     * compressed.
     */
    @Override
    public TipoVeiculoDto toDto(DomainFieldName[] fields, boolean compressTypes) throws Exception {
        return TipoVeiculoDto.FromDomain(this, fields, compressTypes);
    }
}
