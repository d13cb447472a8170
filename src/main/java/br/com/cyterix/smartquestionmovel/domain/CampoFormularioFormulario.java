/*
 * Builds and exposes a form field whose value is another form, kept in one of two ORMLite foreign
 * columns. criarDomain turns an interface DTO into this entity: it resolves the company, the child
 * form and three scripts through their original oids, then calls the full constructor, which
 * assigns everything and ends with create(). The child form is split by runtime type.
 * setFormulario routes a GrupoFormulario into grupoFormularioFilho and any other Formulario into
 * formularioFilho, and getFormulario reads them back with formularioFilho taking precedence. toDto
 * and getDtoIntefaceClass tie the entity to its generated DTO types.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioFormulario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormularioFormulario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class CampoFormularioFormulario extends CampoFormulario<DtoInterfaceCampoFormularioFormulario> {

    public static final DomainFieldNameCampoFormularioFormulario FIELD = new DomainFieldNameCampoFormularioFormulario();

    @OriginalDatabaseField
    private Formulario formulario;

    @OriginalDatabaseField
    @DatabaseField
    private Boolean preencherParcial;

    /**
     * Holds the child form when it is a GrupoFormulario. setFormulario fills this field instead of
     * formularioFilho for that subtype, and getFormulario falls back to it only when
     * formularioFilho is null.
     */
    @DatabaseField(foreign = true)
    private GrupoFormulario grupoFormularioFilho;

    /**
     * Holds the child form when it is any other Formulario. Because getFormulario checks this
     * field first, a non-null value here hides grupoFormularioFilho.
     */
    @DatabaseField(foreign = true)
    private Formulario formularioFilho;

    /**
     * ORMLite needs a no-argument constructor to build instances from rows. This one assigns no
     * fields and does not call create().
     */
    @Deprecated
    public CampoFormularioFormulario() {
        super();
    }

    public CampoFormularioFormulario(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo,
            String observacao, Integer originalOid, Formulario formulario, Boolean reaproveitarUltimoValor,
            Boolean exibirNoResumo, String codigo, ArrayList<CustomField> customFields,
            ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao,
            Boolean apagarCampoMultiplo, Boolean copiarValor, Boolean preencherParcial) throws SQLException {
        super(nome, empresa, obrigatorio, multiplo, observacao, originalOid, codigo, reaproveitarUltimoValor,
                exibirNoResumo, customFields, scriptValorCalculado, scriptValorDefault, scriptValidacao,
                apagarCampoMultiplo, copiarValor);

        // Goes through setFormulario so the child form lands in the foreign column that matches
        // its runtime type.
        setFormulario(formulario);
        setPreencherParcial(preencherParcial);
        // create() runs last so it sees the fully populated object, including the subclass fields
        // set just above.
        this.create();
    }

    @Override
    public String getDefaultDescription() {
        return super.getDefaultDescription();
    }

    /**
     * Casts the DTO to the form-field subtype, so any other DtoInterfaceCampoFormulario throws
     * ClassCastException. The company, the child form and the three scripts are looked up by
     * original oid before the constructor runs. Because the constructor itself calls create(),
     * every successful call returns an entity that has already gone through create().
     */
    public static CampoFormulario<?> criarDomain(DtoInterfaceCampoFormulario umDto) throws SQLException {
        DtoInterfaceCampoFormularioFormulario formularioDto = (DtoInterfaceCampoFormularioFormulario) umDto;

        final Empresa empresa = Empresa.getByOriginalOid(formularioDto.getEmpresa());
        final Formulario formulario = Formulario.getByOriginalOid(formularioDto.getFormulario());

        return new CampoFormularioFormulario(umDto.getNome(), empresa, umDto.getObrigatorio(), umDto.getMultiplo(),
                umDto.getObservacao(), umDto.getOriginalOid(), formulario, umDto.getReaproveitarUltimoValor(),
                umDto.getExibirNoResumo(), umDto.getCodigo(), umDto.getCustomFields(),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorCalculado()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValorDefault()),
                ScriptMobile.getByOriginalOid(umDto.getScriptValidacao()), umDto.getApagarCampoMultiplo(),
                umDto.getCopiarValor(), formularioDto.getPreencherParcial());
    }

    /**
     * Looks up an existing entity of exactly this class by its original oid, delegating to
     * OriginalDomain with the class literal.
     */
    protected static CampoFormulario<?> getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(CampoFormularioFormulario.class, originalOid);
    };

    @Override
    protected Class<DtoInterfaceCampoFormularioFormulario> getDtoIntefaceClass() {
        return DtoInterfaceCampoFormularioFormulario.class;
    }

    /**
     * Returns formularioFilho when it is set, otherwise grupoFormularioFilho, which may itself be
     * null. Both getters refresh their member before returning it.
     */
    public Formulario getFormulario() {
        if (formularioFilho != null) {
            return this.getFormularioFilho();
        } else {
            return this.getGrupoFormularioFilho();
        }
    }

    /**
     * A null argument is not a GrupoFormulario, so it goes to setFormularioFilho and clears only
     * that column.
     */
    public void setFormulario(Formulario formulario) {
        if (formulario instanceof GrupoFormulario) {
            setGrupoFormularioFilho((GrupoFormulario) formulario);
        } else {
            setFormularioFilho(formulario);
        }
    }

    /**
     * Passes the foreign reference through refreshMember before returning it, because an ORMLite
     * foreign field read from a row may carry only the referenced id.
     */
    public Formulario getFormularioFilho() {
        refreshMember(formularioFilho);
        return formularioFilho;
    }

    public void setFormularioFilho(Formulario formularioFilho) {
        this.formularioFilho = formularioFilho;
    }

    public GrupoFormulario getGrupoFormularioFilho() {
        refreshMember(grupoFormularioFilho);
        return grupoFormularioFilho;
    }

    public void setGrupoFormularioFilho(GrupoFormulario grupoFormularioFilho) {
        this.grupoFormularioFilho = grupoFormularioFilho;
    }

    /**
     * Delegates to the generated DTO's FromDomain, passing the requested fields and the resumido
     * flag through unchanged.
     */
    @Override
    public CampoFormularioFormularioDto toDto(DomainFieldName[] fieldsToFetch, boolean resumido) throws Exception {
        return CampoFormularioFormularioDto.FromDomain(this, fieldsToFetch, resumido);
    }

    public Boolean getPreencherParcial() {
        return preencherParcial;
    }

    public void setPreencherParcial(Boolean preencherParcial) {
        this.preencherParcial = preencherParcial;
    }

}
