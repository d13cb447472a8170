/*
 * Records a named attachment that belongs to a PontoAtendimento, stored as a local ORMLite row and
 * created from an incoming DTO. criarDomain looks up the owning ponto by its original oid and
 * passes it to the constructor with nome, nomeAnexo, oid and custom fields. The constructor sets
 * those through setters and then calls create(). The anexo field is set neither by the constructor
 * nor by criarDomain, only through setAnexo. getDefaultDescription always returns an empty string.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoAnexosDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class PontoAtendimentoAnexos extends OriginalDomain<DtoInterfacePontoAtendimentoAnexos> {

    public static final DomainFieldNamePontoAtendimentoAnexos FIELD = new DomainFieldNamePontoAtendimentoAnexos();

    /**
     * nome is mandatory: canBeNull = false makes the column NOT NULL.
     */
    @DatabaseField(canBeNull = false)
    @OriginalDatabaseField
    private String nome;
    /**
     * index = true adds a database index on the owner's id column, which speeds up queries that
     * filter attachments by ponto.
     */
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    @OriginalDatabaseField
    private PontoAtendimento pontoAtendimento;
    /**
     * Rows built through criarDomain leave this null, since neither it nor the constructor assigns
     * anexo.
     */
    @DatabaseField(canBeNull = true)
    @OriginalDatabaseField
    private String anexo;
    @DatabaseField(canBeNull = true)
    @OriginalDatabaseField
    private String nomeAnexo;

    /**
     * Construtor padrão para o ORM.
     */
    @Deprecated
    public PontoAtendimentoAnexos() {
        // Used by ORMLite when loading rows; no create() call and no field defaults.
        super();
    }
    
    /**
     * Argument order differs from field order (nome, nomeAnexo, ponto, oid), and criarDomain
     * depends on this exact order.
     */
    public PontoAtendimentoAnexos(String nome, String nomeAnexo, PontoAtendimento pontoAtendimento, Integer originalOid,
            ArrayList<CustomField> listCustomFields) throws SQLException {
        super(originalOid, listCustomFields);

        setNome(nome);
        setPontoAtendimento(pontoAtendimento);
        setNomeAnexo(nomeAnexo);

        // create() is called only after nome, ponto and nomeAnexo are assigned.
        create();
    }

    @Override
    protected Class<DtoInterfacePontoAtendimentoAnexos> getDtoIntefaceClass() {
        return DtoInterfacePontoAtendimentoAnexos.class;
    }

    public static PontoAtendimentoAnexos criarDomain(DtoInterfacePontoAtendimentoAnexos dtoInterfacePontoAtendimentoAnexos)
            throws SQLException {
        PontoAtendimento pontoAtendimento;
        // getPontoAtendimento() on the DTO is dereferenced without a null check, so an owning
        // ponto is required.
        pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterfacePontoAtendimentoAnexos.getPontoAtendimento().getOriginalOid());
        return new PontoAtendimentoAnexos(dtoInterfacePontoAtendimentoAnexos.getNome(), dtoInterfacePontoAtendimentoAnexos.getNomeAnexo(),
                pontoAtendimento, dtoInterfacePontoAtendimentoAnexos.getOriginalOid(),
                dtoInterfacePontoAtendimentoAnexos.getCustomFields());
    }

    protected static PontoAtendimentoAnexos getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(PontoAtendimentoAnexos.class, originalOid);
    }

    @Override
    public String getDefaultDescription() {
        // Returns an empty string, not null.
        return "";
    }

    @Override
    public PontoAtendimentoAnexosDto toDto(DomainFieldName[] domainFieldsToInclude, boolean gerarDependencias) throws Exception {
        return PontoAtendimentoAnexosDto.FromDomain(this, domainFieldsToInclude, gerarDependencias);
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        checkForChanges(this.nome, nome);
        this.nome = nome;
    }

    public PontoAtendimento getPontoAtendimento() {
        // Runs refreshMember on the foreign object before returning it.
        refreshMember(pontoAtendimento);
        return pontoAtendimento;
    }

    public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
        checkForChanges(this.pontoAtendimento, pontoAtendimento);
        this.pontoAtendimento = pontoAtendimento;
    }

    public String getAnexo() {
        return anexo;
    }

    public void setAnexo(String anexo) {
        checkForChanges(this.anexo, anexo);
        this.anexo = anexo;
    }

    public String getNomeAnexo() {
        return nomeAnexo;
    }

    public void setNomeAnexo(String nomeAnexo) {
        checkForChanges(this.nomeAnexo, nomeAnexo);
        this.nomeAnexo = nomeAnexo;
    }

}
