/*
 * Abstract base for a stored answer to an extra field, tied to one PontoAtendimento, where each
 * subclass keeps the concrete field reference and the typed answer. The constructor assigns the
 * field through the abstract setCampoExtra, so the subclass override decides which column receives
 * it, and then calls create(). The static getByOriginalOid and criarDomain dispatch on the exact
 * runtime class of the incoming DTO to the simple or list subclass. fillDtoInterface writes the
 * shared part, the field DTO, and subclasses add their own answer after calling it.
 */
package br.com.cyterix.smartquestionmovel.domain;

import android.util.SparseArray;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtraLista;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameValorCampoExtra;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraDto;

import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class ValorCampoExtra<T_DtoInterfaceValorCampoExtra extends DtoInterfaceValorCampoExtra>
        extends OriginalDomain<T_DtoInterfaceValorCampoExtra> {
    public static final DomainFieldNameValorCampoExtra FIELD = new DomainFieldNameValorCampoExtra();

    // Marker fields for the original-data mapping; the values live in the subclasses.
    @OriginalDatabaseField
    private CampoExtra campoExtra;

    @OriginalDatabaseField
    private Object valorResposta;

    /**
     * The shared column in every subclass table: required, indexed, and stored as a foreign
     * reference to the service point.
     */
    @OriginalDatabaseField
    @DatabaseField(canBeNull = false, foreign = true, index = true)
    private PontoAtendimento pontoAtendimento;

    @Deprecated
    public ValorCampoExtra() {}

    /**
     * setCampoExtra resolves to the subclass override, which casts its argument, so a field of the
     * wrong kind fails with ClassCastException before create() runs.
     */
    public ValorCampoExtra(Integer originalOid, CampoExtra<?> campoExtra, PontoAtendimento pontoAtendimento, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, customFields);
        setCampoExtra(campoExtra);
        this.pontoAtendimento = pontoAtendimento;
        create();
    }

    @Override
    public String getDefaultDescription() {
        // Goes through the subclass getter, so the description is the name of the concrete field;
        // a null field raises NullPointerException here.
        return getCampoExtra().getNome();
    }

    public void setPontoAtendimento(PontoAtendimento value) {
        checkForChanges(this.pontoAtendimento, value);
        this.pontoAtendimento = value;
    }

    public PontoAtendimento getPontoAtendimento() {
        refreshMember(this.pontoAtendimento);
        return this.pontoAtendimento;
    }

    public abstract void setCampoExtra(CampoExtra<?> value);

    public abstract CampoExtra<?> getCampoExtra();

    public abstract Object getValorResposta();

    public abstract void setValorResposta(Object value);

    public static ValorCampoExtra<?> getByOriginalOid(DtoInterfaceValorCampoExtra dto) throws SQLException {
        // The checks compare exact classes, not instanceof, so a subclass of either DTO type falls
        // through to null; a null dto throws NullPointerException.
        if (dto.getClass() == DtoInterfaceValorCampoExtraSimples.class) {
            return ValorCampoExtraSimples.getByOriginalOid(dto.getOriginalOid());
        } else if (dto.getClass() == DtoInterfaceValorCampoExtraLista.class) {
            return ValorCampoExtraLista.getByOriginalOid(dto.getOriginalOid());
        } else {
            return null;
        }
    }

    /**
     * The sparse array is indexed by each service point's original oid; the subclass builders read
     * it with the DTO's service point oid.
     */
    public static ValorCampoExtra<?> criarDomain(DtoInterfaceValorCampoExtra dto, SparseArray<PontoAtendimento> usuarios) throws SQLException {
        if (dto.getClass() == DtoInterfaceValorCampoExtraSimples.class) {
            return ValorCampoExtraSimples.criarDomain((DtoInterfaceValorCampoExtraSimples) dto, usuarios);
        } else if (dto.getClass() == DtoInterfaceValorCampoExtraLista.class) {
            return ValorCampoExtraLista.criarDomain((DtoInterfaceValorCampoExtraLista) dto, usuarios);
        } else {
            return null;
        }
    }

    @Override
    protected void fillDtoInterface(T_DtoInterfaceValorCampoExtra dto) throws Exception {
        super.fillDtoInterface(dto);

        // The field's DTO comes back untyped from toDtoInterface and is cast to
        // DtoInterfaceCampoExtra before it is attached.
        dto.setCampoExtra((DtoInterfaceCampoExtra) getCampoExtra().toDtoInterface());
    }

    @Override
    public abstract ValorCampoExtraDto toDto(DomainFieldName[] fields, boolean acessoCompleto) throws Exception;
}
