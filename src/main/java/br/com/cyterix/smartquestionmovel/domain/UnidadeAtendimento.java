/*
 * Represents a service unit that belongs to a `Regional`, persisted with ORMLite. Its fields
 * marked `@OriginalDatabaseField` hold the name, an optional code and the regional. `criarDomain`
 * resolves the regional from the incoming DTO's original oid, then the full constructor stores the
 * fields and inserts the row. ORMLite fills `listaPontoAtendimento` from the service points that
 * reference this unit. `getByOriginalOid` finds a unit by its original oid through
 * `OriginalDomain`. The `pertenceUsuario` flag is local only: it is not filled from the DTO.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable
public class UnidadeAtendimento extends OriginalDomain<DtoInterfaceUnidadeAtendimento> {
    public static final DomainFieldNameUnidadeAtendimento FIELD = new DomainFieldNameUnidadeAtendimento();

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = true)
    private String codigo;

    /**
     * Foreign key to the `Regional` table, and it may not be null. ORMLite keeps only the id in
     * this object until the object is refreshed.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true, canBeNull = false)
    private Regional regional;

    /**
     * Filled by ORMLite from the `PontoAtendimento` rows whose foreign field points at this unit.
     * It is not read from the DTO and is not set by the constructors.
     */
    @ForeignCollectionField()
    private Collection<PontoAtendimento> listaPontoAtendimento;

    /**
     * Defaults to false both in the column definition and in Java. A unit built by `criarDomain`
     * therefore starts as not belonging to the user, and a column added to existing rows gets
     * false.
     */
    @DatabaseField(canBeNull = false, defaultValue = "false")
    private Boolean pertenceUsuario = false;

    @Override
    public String getDefaultDescription() {
        // The unit's name doubles as its default description.
        return getNome();
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNome() {
        return nome;
    }

    public void setRegional(Regional regional) {
        this.regional = regional;
    }

    public Regional getRegional() {
        // The foreign reference is passed to `refreshMember` before it is returned, so callers get
        // more than the id-only object that ORMLite loads.
        this.refreshMember(this.regional);
        return regional;
    }

    public static UnidadeAtendimento getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(UnidadeAtendimento.class, originalOid);
    }

    /**
     * The regional must already exist locally, because it is looked up by the DTO's regional
     * original oid before the unit is built and inserted.
     */
    public static UnidadeAtendimento criarDomain(final DtoInterfaceUnidadeAtendimento original) throws SQLException {
        Regional regional = Regional.getByOriginalOid(original.getRegional().getOriginalOid());
        return new UnidadeAtendimento(regional, original.getNome(), original.getCodigo(), original.getOriginalOid(),
                original.getCustomFields());
    }

    @Override
    protected Class<DtoInterfaceUnidadeAtendimento> getDtoIntefaceClass() {
        return DtoInterfaceUnidadeAtendimento.class;
    }

    public Collection<PontoAtendimento> getListaPontoAtendimento() {
        return listaPontoAtendimento;
    }
    
    public void setListaPontoAtendimento(Collection<PontoAtendimento> listaPontoAtendimento) {
        this.listaPontoAtendimento = listaPontoAtendimento;
    }


    // construtores
    @Deprecated
    public UnidadeAtendimento() {
        super();
    }

    /**
     * Fields are assigned directly, not through setters, and then `create()` inserts the row. The
     * regional must therefore be set here, because the column is non-null.
     */
    public UnidadeAtendimento(Regional regional, String nome, String codigo, Integer originalOid,
                              ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        this.regional = regional;
        this.nome = nome;
        this.codigo = codigo;
        this.create();
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        // The previous code is handed to `checkForChanges` before the new one replaces it.
        this.checkForChanges(this.codigo, codigo);
        this.codigo = codigo;
    }

    @Override
    public UnidadeAtendimentoDto toDto(final DomainFieldName[] fields, final boolean showCustomFields) throws Exception {
        return UnidadeAtendimentoDto.FromDomain(this, fields, showCustomFields);
    }

    public Boolean getPertenceUsuario() {
        return pertenceUsuario;
    }

    public void setPertenceUsuario(Boolean pertenceUsuario) {
        this.checkForChanges(pertenceUsuario, this.pertenceUsuario);
        this.pertenceUsuario = pertenceUsuario;
    }
}
