/*
 * Links one TipoVisita to one TipoPontoAtendimento as an ORMLite join row, and both foreign keys
 * are required. criarDomain looks up the local entities for the two originalOids carried by the
 * DTO and passes them to the constructor. The constructor sets both links and calls create().
 * TipoPontoAtendimento.getListaTipoVisita reads these rows back to list the visit types of a
 * service-point type.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoTipoVisitaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TipoPontoAtendimentoTipoVisita extends OriginalDomain<DtoInterfaceTipoPontoAtendimentoTipoVisita> {

    public static final DomainFieldNameTipoPontoAtendimentoTipoVisita FIELD = new DomainFieldNameTipoPontoAtendimentoTipoVisita();

    /**
     * Both foreign keys are NOT NULL columns; ORMLite keeps only the referenced id in each until
     * the getter refreshes it.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private TipoVisita tipoVisita;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private TipoPontoAtendimento tipoPontoAtendimento;

    /**
     * ORMLite needs a no-arg constructor to build objects from query rows; this one sets nothing
     * and never calls create().
     */
    @Deprecated
    public TipoPontoAtendimentoTipoVisita() {
    }

    public TipoPontoAtendimentoTipoVisita(TipoVisita tipoVisita, TipoPontoAtendimento tipoPontoAtendimento,
                                          Integer originalOid, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        this.setTipoVisita(tipoVisita);
        this.setTipoPontoAtendimento(tipoPontoAtendimento);
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        // Goes through getTipoVisita so the visit type is refreshed before its description is
        // read.
        return this.getTipoVisita().getDefaultDescription();
    }

    public static TipoPontoAtendimentoTipoVisita criarDomain(DtoInterfaceTipoPontoAtendimentoTipoVisita tipoPontoAtendimentoTipoVisita)
            throws SQLException {
        
        TipoVisita tv;
        TipoPontoAtendimento tpa;
        TipoPontoAtendimentoTipoVisita tpatv;

        // Both DTO references are dereferenced without a null check, so the DTO must carry both.
        // Their originalOids select the local rows to link.
        tv = TipoVisita.getByOriginalOid(tipoPontoAtendimentoTipoVisita.getTipoVisita().getOriginalOid());
        tpa = TipoPontoAtendimento.getByOriginalOid(tipoPontoAtendimentoTipoVisita.getTipoPontoAtendimento().getOriginalOid());
        // The object is built only after both lookups, so create() sees the resolved entities.
        tpatv = new TipoPontoAtendimentoTipoVisita(tv, tpa, tipoPontoAtendimentoTipoVisita.getOriginalOid(), tipoPontoAtendimentoTipoVisita.getCustomFields());
        return tpatv;
    }

    public static TipoPontoAtendimentoTipoVisita getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(TipoPontoAtendimentoTipoVisita.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceTipoPontoAtendimentoTipoVisita> getDtoIntefaceClass() {
        return DtoInterfaceTipoPontoAtendimentoTipoVisita.class;
    }

    /**
     * Calls refreshMember on the foreign reference before returning it; getTipoPontoAtendimento
     * below does the same.
     */
    public TipoVisita getTipoVisita() {
        this.refreshMember(tipoVisita);
        return tipoVisita;
    }

    public void setTipoVisita(TipoVisita tipoVisita) {
        this.tipoVisita = tipoVisita;
    }

    public TipoPontoAtendimento getTipoPontoAtendimento() {
        this.refreshMember(tipoPontoAtendimento);
        return tipoPontoAtendimento;
    }

    public void setTipoPontoAtendimento(TipoPontoAtendimento tipoPontoAtendimento) {
        this.tipoPontoAtendimento = tipoPontoAtendimento;
    }

    /**
     * Delegates to the generated DTO with the requested fields and the compression flag.
     */
    @Override
    public TipoPontoAtendimentoTipoVisitaDto toDto(DomainFieldName[] fields, boolean compressTypes) throws Exception {
        return TipoPontoAtendimentoTipoVisitaDto.FromDomain(this, fields, compressTypes);
    }
}
