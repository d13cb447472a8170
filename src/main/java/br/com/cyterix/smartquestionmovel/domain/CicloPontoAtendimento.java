/*
 * Links a PontoAtendimento to a VersaoCicloVisita at a given position with an optional expected
 * time, calling create() as soon as it is constructed. Instances come from two places. Local code
 * can use the four-argument constructor, which leaves originalOid and the custom fields null.
 * criarDomain builds one from an interface DTO and resolves both related records through their
 * original oids. The getters for the two foreign records refresh them before returning, and
 * getCustomFieldsExecucao maps this record's custom fields onto the configurations defined for
 * ExecucaoCicloVisitaDto.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CicloPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CicloPontoAtendimento extends OriginalDomain<DtoInterfaceCicloPontoAtendimento> {

    public static final DomainFieldNameCicloPontoAtendimento FIELD = new DomainFieldNameCicloPontoAtendimento();

    /**
     * Required, indexed foreign key; getDefaultDescription dereferences it through the refreshing
     * getter.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    private VersaoCicloVisita versaoCicloVisita;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private PontoAtendimento pontoAtendimento;

    /**
     * Required column holding this point's position within the cycle version.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Integer posicaoCicloVisita;

    /**
     * Stored with DataType.SERIALIZABLE as a serialized object rather than a native time column;
     * it may be null.
     */
    @OriginalDatabaseField
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Time horaPrevista;

    // CONSTRUTORES

    @Deprecated
    public CicloPontoAtendimento() {
    }

    public CicloPontoAtendimento(VersaoCicloVisita versaoCicloVisita, PontoAtendimento pontoAtendimento, Integer posicaoCicloVisita, Time horaPrevista) throws SQLException {
        // Passes null for originalOid and customFields; the six-argument form is used when those
        // values come from a DTO.
        this(versaoCicloVisita, pontoAtendimento, posicaoCicloVisita, horaPrevista, null, null);
    }

    public CicloPontoAtendimento(VersaoCicloVisita versaoCicloVisita, PontoAtendimento pontoAtendimento, Integer posicaoCicloVisita, Time horaPrevista, Integer originalOid,
            ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        this.setVersaoCicloVisita(versaoCicloVisita);
        this.setPontoAtendimento(pontoAtendimento);
        this.setPosicaoCicloVisita(posicaoCicloVisita);
        this.setHoraPrevista(horaPrevista);
        // create() runs only after all four fields are set, so the required columns are filled by
        // then.
        create();
    }

    // METODOS

    @Override
    public String getDefaultDescription() {
        // Example: a version described as "X" and a point described as "Y" give "X - Y"; both
        // getters refresh their record first.
        return getVersaoCicloVisita().getDefaultDescription() + " - " + getPontoAtendimento().getDefaultDescription();
    }

    public static CicloPontoAtendimento criarDomain(DtoInterfaceCicloPontoAtendimento dtoInterface) throws SQLException {
        // Both related records must already exist locally under the DTO's original oids, or the
        // lookups give nothing to link.
        VersaoCicloVisita versaoCicloVisita = VersaoCicloVisita.getByOriginalOid(dtoInterface.getVersaoCicloVisita().getOriginalOid());
        PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterface.getPontoAtendimento().getOriginalOid());
        // The DTO time is optional; a missing value stays null instead of reaching toTime().
        Time horaPrevista = dtoInterface.getHoraPrevista() != null ? dtoInterface.getHoraPrevista().toTime() : null;
        CicloPontoAtendimento cicloPontoAtendimento = new CicloPontoAtendimento(versaoCicloVisita, pontoAtendimento, dtoInterface.getPosicaoCicloVisita(), horaPrevista,
                dtoInterface.getOriginalOid(), dtoInterface.getCustomFields());

        return cicloPontoAtendimento;
    }

    public static CicloPontoAtendimento getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CicloPontoAtendimento.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceCicloPontoAtendimento> getDtoIntefaceClass() {
        return DtoInterfaceCicloPontoAtendimento.class;
    }

    // getters e setters

    public VersaoCicloVisita getVersaoCicloVisita() {
        this.refreshMember(versaoCicloVisita);
        return versaoCicloVisita;
    }

    public void setVersaoCicloVisita(VersaoCicloVisita versaoCicloVisita) {
        this.versaoCicloVisita = versaoCicloVisita;
    }

    public PontoAtendimento getPontoAtendimento() {
        this.refreshMember(pontoAtendimento);
        return pontoAtendimento;
    }

    public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
        this.pontoAtendimento = pontoAtendimento;
    }

    public Integer getPosicaoCicloVisita() {
        return posicaoCicloVisita;
    }

    public void setPosicaoCicloVisita(Integer posicaoCicloVisita) {
        this.checkForChanges(posicaoCicloVisita, this.posicaoCicloVisita);
        this.posicaoCicloVisita = posicaoCicloVisita;
    }

    public Time getHoraPrevista() {
        return horaPrevista;
    }

    public void setHoraPrevista(Time horaPrevista) {
        this.checkForChanges(horaPrevista, this.horaPrevista);
        this.horaPrevista = horaPrevista;
    }

    @Override
    public CicloPontoAtendimentoDto toDto(DomainFieldName[] fields, boolean buscarObjetosRelacionados) throws Exception {
        return CicloPontoAtendimentoDto.FromDomain(this, fields, buscarObjetosRelacionados);
    }

    public ArrayList<CustomField> getCustomFieldsExecucao() throws SQLException {
        ArrayList<CustomField> returnList = new ArrayList<CustomField>();
        if (getCustomFields() != null && getCustomFields().size() > 0) {
            // Configurations are fetched for ExecucaoCicloVisitaDto, not for this class, so only
            // codes defined for the execution entity carry over.
            ArrayList<CustomFieldConfigurationDto> configurationDtoList = AppUtil.getController().obterListaCustomFieldConfiguration(ExecucaoCicloVisitaDto.class);

            // Transformar para um map indexado pelo código da configuração
            HashMap<String, CustomFieldConfigurationDto> everyConfiguration = new HashMap<String, CustomFieldConfigurationDto>();
            for (CustomFieldConfigurationDto configuration : configurationDtoList) {
                // If two configurations share a code, the later one replaces the earlier in the
                // map.
                everyConfiguration.put(configuration.getCode(), configuration);
            }

            for (CustomField customField : getCustomFields()) {
                CustomFieldConfigurationDto configuration = everyConfiguration.get(customField.getCode());
                // Fields whose code has no configuration are dropped; for example, own codes A and
                // B with only A configured yield a one-element list.
                if (configuration != null) {
                    // The name and originalOid come from the configuration, while the value,
                    // visibility, code and file come from this record's field.
                    CustomField newCustomField = new CustomField(configuration.getFieldName(), customField.getShowOnApp(), customField.getFieldValue(), customField.getCode(),
                            customField.getFile(), configuration.getOriginalOid());
                    newCustomField.setChanged(true);
                    returnList.add(newCustomField);
                }
            }
        }
        // Returns an empty list, not null, when there are no custom fields or none of them match.
        return returnList;
    }
}
