/*
 * Persists one validity-bounded version of a CicloVisita: a required start date, an optional end
 * date, optional KML text and the visit cycle it belongs to. The ordered list of
 * CicloPontoAtendimento rows is not set by the constructor; ORMLite fills it as a foreign
 * collection. criarDomain resolves the cycle by original oid and converts the DTO's date objects
 * with toDate. The constructor assigns every field through setters and calls create() last. The
 * description is taken from the owning cycle.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceVersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameVersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.generated.VersaoCicloVisitaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

@DatabaseTable
public class VersaoCicloVisita extends OriginalDomain<DtoInterfaceVersaoCicloVisita> {
    public static final DomainFieldNameVersaoCicloVisita FIELD = new DomainFieldNameVersaoCicloVisita();

    /**
     * The start date is required, while fimValidade below may be null, for example for a version
     * with no end date.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Date inicioValidade;

    @OriginalDatabaseField
    @DatabaseField
    private Date fimValidade;

    /**
     * Required and indexed foreign reference to the cycle that owns this version.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    private CicloVisita cicloVisita;

    @OriginalDatabaseField
    @DatabaseField
    private String kml;

    /**
     * ORMLite loads the CicloPontoAtendimento rows whose foreign field points at this version,
     * sorted ascending by the posicaoCicloVisita column, so iteration order follows the position
     * in the cycle.
     */
    @OriginalDatabaseField
    @ForeignCollectionField(orderColumnName = "posicaoCicloVisita", orderAscending = true)
    private Collection<CicloPontoAtendimento> listaCicloPontoAtendimento;

    @Deprecated
    public VersaoCicloVisita() {
    }

    public VersaoCicloVisita(Integer originalOid, CicloVisita cicloVisita, Date inicioValidade, Date fimValidade, String kml, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        setInicioValidade(inicioValidade);
        setFimValidade(fimValidade);
        setCicloVisita(cicloVisita);
        setKml(kml);
        create();
    }

    @Override
    public String getDefaultDescription() {
        // The description is delegated to the refreshed cycle, so every version of one cycle shows
        // the same description.
        return getCicloVisita().getDefaultDescription();
    }

    public CicloVisita getCicloVisita() {
        refreshMember(this.cicloVisita);
        return cicloVisita;
    }

    public void setCicloVisita(CicloVisita value) {
        this.cicloVisita = value;
    }

    /**
     * Returns the collection held by the field, without refreshMember.
     */
    public Collection<CicloPontoAtendimento> getListaCicloPontoAtendimento() {
        return listaCicloPontoAtendimento;
    }

    public void setListaCicloPontoAtendimento(Collection<CicloPontoAtendimento> value) {
        this.listaCicloPontoAtendimento = value;
    }

    public static VersaoCicloVisita criarDomain(DtoInterfaceVersaoCicloVisita dto) throws SQLException {
        // dto.getCicloVisita() must be non-null, and the cycle must already be stored under that
        // original oid.
        CicloVisita cicloVisita = CicloVisita.getByOriginalOid(dto.getCicloVisita().getOriginalOid());
        // Each date is converted only when present, so a missing start or end in the DTO reaches
        // the constructor as null.
        Date inicioValidade = dto.getInicioValidade() != null ? dto.getInicioValidade().toDate() : null;
        Date fimValidade = dto.getFimValidade() != null ? dto.getFimValidade().toDate() : null;
        return new VersaoCicloVisita(dto.getOriginalOid(), cicloVisita, inicioValidade, fimValidade, dto.getKml(), dto.getCustomFields());
    }

    protected static VersaoCicloVisita getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(VersaoCicloVisita.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceVersaoCicloVisita> getDtoIntefaceClass() {
        return DtoInterfaceVersaoCicloVisita.class;
    }

    @Override
    public VersaoCicloVisitaDto toDto(DomainFieldName[] fields, boolean acessoCompleto) throws Exception {
        return VersaoCicloVisitaDto.FromDomain(this, fields, acessoCompleto);
    }

    public String getKml() {
        return kml;
    }

    public void setKml(String value) {
        this.kml = value;
    }

    public Date getInicioValidade() {
        return inicioValidade;
    }

    public void setInicioValidade(Date value) {
        checkForChanges(this.inicioValidade, value);
        this.inicioValidade = value;
    }

    public Date getFimValidade() {
        return fimValidade;
    }

    public void setFimValidade(Date value) {
        checkForChanges(this.fimValidade, value);
        this.fimValidade = value;
    }

}
