/*
 * Stores a non-conformity type as an ORMLite table row: a required code, an optional description
 * and a required liberavel flag, all copied from a DtoInterfaceTipoNaoConformidade. criarDomain
 * passes the DTO's values to the full constructor. That constructor hands originalOid and the
 * custom fields to OriginalDomain, sets the three columns and then calls create(). toDto goes the
 * other way through the generated TipoNaoConformidadeDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.generated.TipoNaoConformidadeDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TipoNaoConformidade extends OriginalDomain<DtoInterfaceTipoNaoConformidade> {

    public static final DomainFieldNameTipoNaoConformidade FIELD = new DomainFieldNameTipoNaoConformidade();

    /**
     * canBeNull = false makes ORMLite create this column as NOT NULL, so the database rejects a
     * row whose codigo is null; liberavel below follows the same rule, while descricao may be
     * null.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String codigo;

    @OriginalDatabaseField
    @DatabaseField
    private String descricao;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean liberavel;

    /**
     * ORMLite needs a no-arg constructor to build objects from query rows; this one sets no fields
     * and never calls create().
     */
    @Deprecated
    public TipoNaoConformidade() {
    }

    public TipoNaoConformidade(String codigo, String descricao, Integer originalOid, Boolean liberavel, ArrayList<CustomField> customFields)
            throws SQLException {
        super(originalOid, customFields);
        this.setCodigo(codigo);
        this.setDescricao(descricao);
        this.setLiberavel(liberavel);
        // create() runs only after every field is set, so it sees the complete state, including
        // the non-null codigo and liberavel.
        this.create();
    }

    public static TipoNaoConformidade criarDomain(DtoInterfaceTipoNaoConformidade tipoNaoConformidade) throws SQLException {
        
        TipoNaoConformidade tnc;
        
        tnc = new TipoNaoConformidade(tipoNaoConformidade.getCodigo(),
                tipoNaoConformidade.getDescricao(),
                tipoNaoConformidade.getOriginalOid(),
                tipoNaoConformidade.getLiberavel(),
                tipoNaoConformidade.getCustomFields()
        );
        return tnc;
    }

    /**
     * Being protected, this lookup of a local row by originalOid is open only to subclasses and to
     * code in the same package.
     */
    protected static TipoNaoConformidade getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(TipoNaoConformidade.class, originalOid);
    }

    @Override
    public String getDefaultDescription() {
        return this.getDescricao();
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    protected Class<DtoInterfaceTipoNaoConformidade> getDtoIntefaceClass() {
        return DtoInterfaceTipoNaoConformidade.class;
    }

    public Boolean getLiberavel() {
        return liberavel;
    }

    public void setLiberavel(Boolean liberavel) {
        this.liberavel = liberavel;
    }

    /**
     * Delegates to the generated DTO, passing the fields to include and whether types are
     * compressed.
     */
    @Override
    public TipoNaoConformidadeDto toDto(DomainFieldName[] fields, boolean compressTypes) throws Exception {
        return TipoNaoConformidadeDto.FromDomain(this, fields, compressTypes);
    }
}
