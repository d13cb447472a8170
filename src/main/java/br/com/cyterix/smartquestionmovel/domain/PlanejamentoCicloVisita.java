/*
 * Stores one planned visit for a visit-cycle version on a given date as a local ORMLite row, built
 * from an incoming DtoInterfacePlanejamentoCicloVisita. criarDomain looks up the version and the
 * optional vehicle by their original oid and converts the DTO date with toDate. It then hands
 * everything to the constructor, which assigns each field through its setter, marks the entry
 * active and calls create() last. The getters for the two foreign references call refreshMember
 * before returning. Each setter passes the old and new value to checkForChanges before assigning.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoCicloVisitaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable
public class PlanejamentoCicloVisita extends OriginalDomain<DtoInterfacePlanejamentoCicloVisita> {

    /**
     * One shared static instance of the generated field-name class for this entity.
     */
    public static final DomainFieldNamePlanejamentoCicloVisita FIELD = new DomainFieldNamePlanejamentoCicloVisita();

    /**
     * With foreign = true the column holds the id of the referenced VersaoCicloVisita, and
     * canBeNull = false requires every row to have one.
     */
    @DatabaseField(canBeNull = false, foreign = true)
    @OriginalDatabaseField
    private VersaoCicloVisita versaoCicloVisita;
    @DatabaseField(canBeNull = false)
    @OriginalDatabaseField
    private Date data;
    @DatabaseField(canBeNull = false)
    @OriginalDatabaseField
    private Boolean executado;
    @DatabaseField
    @OriginalDatabaseField
    private String codigo;
    /**
     * Optional reference: criarDomain leaves it null when the DTO carries no vehicle.
     */
    @DatabaseField(foreign = true, canBeNull = true)
    @OriginalDatabaseField
    private Veiculo veiculo;
    /**
     * There is no canBeNull constraint here, but the full constructor always sets it to true.
     */
    @DatabaseField
    @OriginalDatabaseField
    private Boolean ativo;

    /**
     * Construtor padrão para o ORM.
     */
    @Deprecated
    public PlanejamentoCicloVisita() {
        // ORMLite builds instances with this constructor and then fills the fields from the row,
        // so it must not call create() the way the other constructor does.
        super();
    }

    public PlanejamentoCicloVisita(Integer originalOid, Date data, VersaoCicloVisita versaoCicloVisita, Boolean executado, String codigo,
            Veiculo veiculo, ArrayList<CustomField> listCustomFields) throws SQLException {
        // The original oid and custom fields go to OriginalDomain before any field of this class
        // is assigned.
        super(originalOid, listCustomFields);

        setData(data);
        setVersaoCicloVisita(versaoCicloVisita);
        setExecutado(executado);
        setCodigo(codigo);
        setVeiculo(veiculo);
        // Entries built here always start active, because the DTO's own ativo value is never read.
        setAtivo(true);

        // create() runs only after every setter, so it sees the complete field state.
        create();
    }

    @Override
    protected Class<DtoInterfacePlanejamentoCicloVisita> getDtoIntefaceClass() {
        return DtoInterfacePlanejamentoCicloVisita.class;
    }

    @Override
    protected void fillDtoInterface(DtoInterfacePlanejamentoCicloVisita dtoInterface) throws Exception {
        // Adds nothing beyond what the base class fills into the DTO.
        super.fillDtoInterface(dtoInterface);
    }

    public static PlanejamentoCicloVisita criarDomain(DtoInterfacePlanejamentoCicloVisita dtoInterfacePlanejamentoCicloVisita)
            throws SQLException {
        // The version reference is dereferenced without a null check, unlike data and veiculo
        // below, so the DTO must always carry it.
        VersaoCicloVisita versao = VersaoCicloVisita.getByOriginalOid(dtoInterfacePlanejamentoCicloVisita.getVersaoCicloVisita()
                .getOriginalOid());
        Date data = null;
        // A missing DTO date stays null instead of being converted.
        if (dtoInterfacePlanejamentoCicloVisita.getData() != null) {
            data = dtoInterfacePlanejamentoCicloVisita.getData().toDate();
        }
        Veiculo veiculo = null;
        if (dtoInterfacePlanejamentoCicloVisita.getVeiculo() != null) {
            veiculo = Veiculo.getByOriginalOid(dtoInterfacePlanejamentoCicloVisita.getVeiculo().getOriginalOid());
        }
        return new PlanejamentoCicloVisita(dtoInterfacePlanejamentoCicloVisita.getOriginalOid(), data, versao,
                dtoInterfacePlanejamentoCicloVisita.getExecutado(), dtoInterfacePlanejamentoCicloVisita.getCodigo(), veiculo,
                dtoInterfacePlanejamentoCicloVisita.getCustomFields());
    }

    protected static PlanejamentoCicloVisita getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(PlanejamentoCicloVisita.class, originalOid);
    }

    @Override
    public String getDefaultDescription() {
        StringBuilder descricao = new StringBuilder();

        // For example, cycle name "Ciclo A" with codigo "07" gives "Ciclo A - 07 - " followed by
        // the date formatted by AlfwDateUtil, and a null codigo gives "Ciclo A - " followed by the
        // date.
        descricao.append(getVersaoCicloVisita().getCicloVisita().getNome());
        descricao.append((getCodigo() == null ? "" : (" - " + getCodigo())));
        descricao.append(" - ").append(AlfwDateUtil.formatDate(getData()));

        return descricao.toString();
    }

    public VersaoCicloVisita getVersaoCicloVisita() {
        // The foreign object is passed to refreshMember before it is returned, so callers get the
        // result of that refresh rather than the bare reference.
        refreshMember(versaoCicloVisita);
        return versaoCicloVisita;
    }

    public void setVersaoCicloVisita(VersaoCicloVisita versaoCicloVisita) {
        // The previous value goes first and the incoming value second.
        checkForChanges(this.versaoCicloVisita, versaoCicloVisita);
        this.versaoCicloVisita = versaoCicloVisita;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        checkForChanges(this.data, data);
        this.data = data;
    }

    public Boolean getExecutado() {
        return executado;
    }

    public void setExecutado(Boolean executado) {
        checkForChanges(this.executado, executado);
        this.executado = executado;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        checkForChanges(this.codigo, codigo);
        this.codigo = codigo;
    }

    @Override
    public PlanejamentoCicloVisitaDto toDto(DomainFieldName[] domainFieldsToInclude, boolean gerarDependencias) throws Exception {
        return PlanejamentoCicloVisitaDto.FromDomain(this, domainFieldsToInclude, gerarDependencias);
    }

    public Veiculo getVeiculo() {
        refreshMember(veiculo);
        return veiculo;
    }

    public void setVeiculo(Veiculo veiculo) {
        checkForChanges(this.veiculo, veiculo);
        this.veiculo = veiculo;
    }
    
    public Boolean getAtivo() {
        return ativo;
    }
    
    public void setAtivo(Boolean ativo) {
        checkForChanges(this.ativo, ativo);
        this.ativo = ativo;
    }

}
