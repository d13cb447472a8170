/*
 * Maps a service profile, with its name, an optional code and an optional summary template, to an
 * ORMLite table. Like the other domain classes it is saved on construction, found by originalOid
 * through the shared cache, and converted to its generated dto. Its dto-interface fill adds
 * nothing beyond the inherited custom field handling.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePerfilAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNamePerfilAtendimento;
import br.com.cyterix.smartquestionmovel.generated.PerfilAtendimentoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class PerfilAtendimento extends OriginalDomain<DtoInterfacePerfilAtendimento> {
    public static final DomainFieldNamePerfilAtendimento FIELD = new DomainFieldNamePerfilAtendimento();

    /**
     * The name is the only required column, and it also serves as the default description.
     */
    @DatabaseField(canBeNull = false)
    @OriginalDatabaseField
    private String nome;
    @DatabaseField
    @OriginalDatabaseField
    private String codigo;
    /**
     * Nullable foreign reference; this table stores only the template's id.
     */
    @DatabaseField(canBeNull = true, foreign = true)
    @OriginalDatabaseField
    private TemplateResumoMovel templateResumoMovel;

    @Override
    public String getDefaultDescription() {
        return getNome();
    }

    @Deprecated
    public PerfilAtendimento() {
        super();
    }

    /**
     * Custom fields come last here, unlike in the superclass constructor. The instance is cached
     * before these fields are set and is saved by create at the end.
     */
    public PerfilAtendimento(Integer originalOid, String nome, String codigo,
                             TemplateResumoMovel templateResumoMovel, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);

        this.nome = nome;
        this.codigo = codigo;
        this.templateResumoMovel = templateResumoMovel;

        create();
    }

    public static PerfilAtendimento getByOriginalOid(Integer originalOid) throws SQLException {
        return getByOriginalOid(PerfilAtendimento.class, originalOid);
    }

    @Override
    protected Class<DtoInterfacePerfilAtendimento> getDtoIntefaceClass() {
        return DtoInterfacePerfilAtendimento.class;
    }

    /**
     * Delegates entirely to the inherited fill: the change flag, plus the date-converted custom
     * fields when that flag is true.
     */
    @Override
    protected void fillDtoInterface(DtoInterfacePerfilAtendimento dtoInterface) throws Exception {
        super.fillDtoInterface(dtoInterface);
    }

    public static PerfilAtendimento criarDomain(DtoInterfacePerfilAtendimento dto) throws SQLException {
        TemplateResumoMovel templateResumoMovel = null;
        // A dto without a template keeps null. Otherwise the template is looked up by originalOid,
        // and it may still be null if neither the cache nor the table holds it.
        if (dto.getTemplateResumoMovel() != null)
            templateResumoMovel = TemplateResumoMovel.getByOriginalOid(dto.getTemplateResumoMovel().getOriginalOid());

        return new PerfilAtendimento(dto.getOriginalOid(), dto.getNome(), dto.getCodigo(), templateResumoMovel, dto.getCustomFields());
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        checkForChanges(nome, this.nome);
        this.nome = nome;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        checkForChanges(codigo, this.codigo);
        this.codigo = codigo;
    }

    public TemplateResumoMovel getTemplateResumoMovel() {
        // Fills the foreign object, which holds only its id after being read, before returning it.
        refreshMember(templateResumoMovel);
        return templateResumoMovel;
    }

    public void setTemplateResumoMovel(TemplateResumoMovel templateResumoMovel) {
        checkForChanges(this.templateResumoMovel, templateResumoMovel);
        this.templateResumoMovel = templateResumoMovel;
    }

    @Override
    public PerfilAtendimentoDto toDto(DomainFieldName[] domainFields, boolean fill) throws Exception {
        return PerfilAtendimentoDto.FromDomain(this, domainFields, fill);
    }
}
