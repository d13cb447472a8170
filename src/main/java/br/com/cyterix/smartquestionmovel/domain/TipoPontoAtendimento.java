/*
 * Models a service-point type as an ORMLite row built from a DtoInterfaceTipoPontoAtendimento:
 * code, name, visit-rule flags, an optional working-day calendar and a required company.
 * criarDomain resolves the calendar and the company to local entities by originalOid and hands
 * everything to the constructor, which fills the fields and ends with create(). The type's visit
 * types come from TipoPontoAtendimentoTipoVisita join rows. Its priority visit deadline is picked
 * from all PrazoVisita rows and cached on the instance. Most setters pass the old and new values
 * to checkForChanges before they assign.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable
public class TipoPontoAtendimento extends OriginalDomain<DtoInterfaceTipoPontoAtendimento> {

    public static final DomainFieldNameTipoPontoAtendimento FIELD = new DomainFieldNameTipoPontoAtendimento();

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String codigo;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private String nome;

    /**
     * This foreign key has no canBeNull = false, so a type may have no calendar; ORMLite stores
     * only the referenced id here.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private CalendarioDiaUtil calendarioDiaUtil;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean naoPermitirAtendimentos;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean permitirAtendimentosRepetidos;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean obrigatorioAtenderFilhos;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false)
    private Boolean possuiTipoVisita;

    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true)
    private Empresa empresa;

    private PrazoVisita m_prazoVisitaPrioritario;

    @Deprecated
    public TipoPontoAtendimento() {
    }

    public TipoPontoAtendimento(String nome, String codigo, Boolean naoPermitirAtendimentos, Integer originalOid, Boolean permitirAtendimentosRepetidos, CalendarioDiaUtil calendarioDiaUtil, ArrayList<CustomField> customFields, Empresa empresa, Boolean obrigatorioAtenderFilhos, Boolean possuiTipoVisita) throws SQLException {
        super(originalOid, customFields);
        this.setNome(nome);
        this.setCodigo(codigo);
        this.setNaoPermitirAtendimentos(naoPermitirAtendimentos);
        // These three fields are assigned directly instead of through their setters, so
        // checkForChanges is not called for them during construction.
        this.permitirAtendimentosRepetidos = permitirAtendimentosRepetidos;
        this.calendarioDiaUtil = calendarioDiaUtil;
        this.empresa = empresa;
        this.setObrigatorioAtenderFilhos(obrigatorioAtenderFilhos);
        this.setPossuiTipoVisita(possuiTipoVisita);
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
        this.checkForChanges(nome, this.nome);
        this.nome = nome;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.checkForChanges(codigo, this.codigo);
        this.codigo = codigo;
    }

    public static TipoPontoAtendimento criarDomain(DtoInterfaceTipoPontoAtendimento tipoPontoAtendimento) throws SQLException {
        
        TipoPontoAtendimento tpa;
        
        // The arguments follow the constructor's order, which takes nome before codigo. A missing
        // calendar stays null, and a present one is replaced by the local CalendarioDiaUtil with
        // the same originalOid. The DTO's empresa value goes straight to Empresa.getByOriginalOid
        // with no null check.
        tpa = new TipoPontoAtendimento(tipoPontoAtendimento.getNome(),
                tipoPontoAtendimento.getCodigo(),
                tipoPontoAtendimento.getNaoPermitirAtendimentos(),
                tipoPontoAtendimento.getOriginalOid(),
                tipoPontoAtendimento.getPermitirAtendimentosRepetidos(),
                (tipoPontoAtendimento.getCalendarioDiaUtil() == null) ? null : CalendarioDiaUtil.getByOriginalOid(tipoPontoAtendimento.getCalendarioDiaUtil().getOriginalOid()),
                tipoPontoAtendimento.getCustomFields(),
                Empresa.getByOriginalOid(tipoPontoAtendimento.getEmpresa()),
                tipoPontoAtendimento.getObrigatorioAtenderFilhos(),
                tipoPontoAtendimento.getPossuiTipoVisita()
        );
        return tpa;
    }

    public static TipoPontoAtendimento getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(TipoPontoAtendimento.class, originalOid);
    }

    @Override
    protected Class<DtoInterfaceTipoPontoAtendimento> getDtoIntefaceClass() {
        return DtoInterfaceTipoPontoAtendimento.class;
    }

    /**
     * Queries the join rows for this type and returns their TipoVisita entries in query order.
     * With no rows the list is empty, and a visit type linked twice appears twice.
     */
    public List<TipoVisita> getListaTipoVisita() throws SQLException {
        List<TipoPontoAtendimentoTipoVisita> tipoPontoAtendimentoTipoVisitas;

        tipoPontoAtendimentoTipoVisitas = AppUtil.getMainDatabase().getDaoTipoPontoAtendimentoTipoVisita().queryForTipoPontoAtendimento(this);
        List<TipoVisita> tipoVisitas;
        tipoVisitas = new ArrayList<TipoVisita>();
        for (TipoPontoAtendimentoTipoVisita tpatv : tipoPontoAtendimentoTipoVisitas) {
            tipoVisitas.add(tpatv.getTipoVisita());
        }
        return tipoVisitas;
    }

    public Boolean getPermitirAtendimentosRepetidos() {
        return permitirAtendimentosRepetidos;
    }

    public void setPermitirAtendimentosRepetidos(Boolean permitirAtendimentosRepetidos) {
        this.checkForChanges(permitirAtendimentosRepetidos, this.permitirAtendimentosRepetidos);
        this.permitirAtendimentosRepetidos = permitirAtendimentosRepetidos;
    }

    /**
     * Returns the deadline specific to this type, falling back to a deadline without a type.
     */
    public PrazoVisita getPrazoVisitaPrioritario() throws SQLException {
        // The scan runs only while the cache is empty. If no row qualifies, the cache stays null
        // and every call runs the query again.
        if (m_prazoVisitaPrioritario == null) {
            // Scans every PrazoVisita. A row for this type wins and ends the loop. Each row
            // without a type overwrites the fallback, so the last untyped row seen before a match
            // counts. Example: rows [A untyped, B other type, C this type, D untyped] give C,
            // because the loop breaks at C; rows [A untyped, B other type, D untyped] give D.
            for (PrazoVisita prazoVisita : AppUtil.getMainDatabase().getDaoPrazoVisita().queryForAll()) {
                if (prazoVisita.getTipoPontoAtendimento() != null && prazoVisita.getTipoPontoAtendimento().equals(this)) {
                    m_prazoVisitaPrioritario = prazoVisita;
                    break;
                } else if (prazoVisita.getTipoPontoAtendimento() == null) {
                    m_prazoVisitaPrioritario = prazoVisita;
                }
            }
        }
        return m_prazoVisitaPrioritario;
    }
    
    public CalendarioDiaUtil getCalendarioDiaUtil() {
        // ORMLite foreign fields come back holding only the id, so refreshMember is called on the
        // reference before it is returned.
        this.refreshMember(calendarioDiaUtil);
        return calendarioDiaUtil;
    }
    
    public void setCalendarioDiaUtil(CalendarioDiaUtil calendarioDiaUtil) {
        this.checkForChanges(this.calendarioDiaUtil, calendarioDiaUtil);
        this.calendarioDiaUtil = calendarioDiaUtil;
    }
    
    public Boolean getNaoPermitirAtendimentos() {
        return naoPermitirAtendimentos;
    }
    
    public void setNaoPermitirAtendimentos(Boolean naoPermitirAtendimentos) {
        this.checkForChanges(this.naoPermitirAtendimentos, naoPermitirAtendimentos);
        this.naoPermitirAtendimentos = naoPermitirAtendimentos;
    }
    
    public Empresa getEmpresa() {
        // The company reference is passed through refreshMember before it is returned, as the
        // calendar is.
        this.refreshMember(this.empresa);
        return empresa;
    }
    
    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }
    
    public Boolean getObrigatorioAtenderFilhos() {
        return obrigatorioAtenderFilhos;
    }
    
    public Boolean getPossuiTipoVisita() {
        return possuiTipoVisita;
    }

    public void setPossuiTipoVisita(Boolean possuiTipoVisita) {
        this.checkForChanges(this.possuiTipoVisita, possuiTipoVisita);
        this.possuiTipoVisita = possuiTipoVisita;
    }
    
    public void setObrigatorioAtenderFilhos(Boolean obrigatorioAtenderFilhos) {
        this.checkForChanges(this.obrigatorioAtenderFilhos, obrigatorioAtenderFilhos);
        this.obrigatorioAtenderFilhos = obrigatorioAtenderFilhos;
    }

    /**
     * Delegates to the generated DTO with the requested fields and the compression flag.
     */
    @Override
    public TipoPontoAtendimentoDto toDto(DomainFieldName[] fields, boolean compressTypes) throws Exception {
		return TipoPontoAtendimentoDto.FromDomain(this, fields, compressTypes);
    }
}
