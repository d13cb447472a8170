/*
 * ORMLite-mapped entity with two required text columns, nome and status, that is kept in step with
 * its interface DTO. criarDomain copies a DTO's fields into the full constructor, which records
 * them and then calls create(). toDto goes the other way through the generated
 * MotivoInativarPlanejamentoDto. Lookups by the remote key go through the generic
 * OriginalDomain.getByOriginalOid.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoInativarPlanejamento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameMotivoInativarPlanejamento;
import br.com.cyterix.smartquestionmovel.generated.MotivoInativarPlanejamentoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class MotivoInativarPlanejamento extends OriginalDomain<DtoInterfaceMotivoInativarPlanejamento> {
    public static final DomainFieldNameMotivoInativarPlanejamento FIELD = new DomainFieldNameMotivoInativarPlanejamento();

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String status;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads back. It is deprecated so
     * that application code uses the full constructor, which also calls create().
     */
    @Deprecated
    public MotivoInativarPlanejamento() {
    }

    /**
     * Fields are set through the setters so that checkForChanges runs for each one. create() comes
     * last so it sees nome and status, both non-null columns, already filled.
     */
    public MotivoInativarPlanejamento(String nome,
            String status, Integer originalOid,
            ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        setNome(nome);
        setStatus(status);
        create();
    }

    @Override
    public String getDefaultDescription() {
        return getNome();
    }





    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        checkForChanges(this.nome, nome);
        this.nome = nome;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        checkForChanges(this.status, status);
        this.status = status;
    }



    /**
     * Unlike the option classes, this needs no related-record lookup: every value is copied
     * straight from the DTO.
     */
    public static MotivoInativarPlanejamento criarDomain(
            DtoInterfaceMotivoInativarPlanejamento dtoInterface)
            throws SQLException {
        return new MotivoInativarPlanejamento(dtoInterface.getNome(),
                dtoInterface.getStatus(), dtoInterface.getOriginalOid(),
                dtoInterface.getCustomFields());
    }

    /**
     * This is protected, so only the package and subclasses can use this typed shortcut over the
     * generic lookup.
     */
    protected static MotivoInativarPlanejamento getByOriginalOid(Integer originalOid) throws SQLException{
        return OriginalDomain.getByOriginalOid(MotivoInativarPlanejamento.class, originalOid);
    }


    @Override
    protected Class<DtoInterfaceMotivoInativarPlanejamento> getDtoIntefaceClass() {
        return DtoInterfaceMotivoInativarPlanejamento.class;
    }

    @Override
    public MotivoInativarPlanejamentoDto toDto(DomainFieldName[] tree, boolean completo) throws Exception {
        return MotivoInativarPlanejamentoDto.FromDomain(this, tree, completo);
    }

}
