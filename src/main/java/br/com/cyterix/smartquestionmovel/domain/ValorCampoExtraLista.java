/*
 * Stores the answer to a list-type extra field, where the answer is one OpcaoCampoExtraLista
 * option or null. criarDomain resolves the field and the option by original oid and takes the
 * service point from the caller's sparse array, then builds the entity, and the base constructor
 * persists it. The generic campoExtra and valorResposta accessors from the base class map onto
 * campoExtraLista and valorLista, so callers can treat simple and list answers alike. When the
 * answer is exported, the option's DTO is written to both valorLista and valorResposta.
 */
package br.com.cyterix.smartquestionmovel.domain;

import android.util.SparseArray;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtraLista;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameValorCampoExtraLista;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraListaDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class ValorCampoExtraLista extends ValorCampoExtra<DtoInterfaceValorCampoExtraLista> {
    public static final DomainFieldNameValorCampoExtraLista FIELD = new DomainFieldNameValorCampoExtraLista();

    /**
     * Holds the field for this subclass; it is required and is filled through the base
     * constructor's setCampoExtra call.
     */
    @DatabaseField(canBeNull = false, foreign = true)
    private CampoExtraLista campoExtraLista;

    /**
     * A nullable foreign reference, so a list answer can exist with no option chosen.
     */
    @OriginalDatabaseField
    @DatabaseField(foreign = true)
    private OpcaoCampoExtraLista valorLista;

    @Deprecated
    public ValorCampoExtraLista() {
    }

    public ValorCampoExtraLista(Integer originalOid, CampoExtra<?> campoExtra, PontoAtendimento pontoAtendimento, OpcaoCampoExtraLista valorLista, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, campoExtra, pontoAtendimento, customFields);
        this.valorLista = valorLista;
    }

    public void setValorLista(OpcaoCampoExtraLista value) {
        checkForChanges(this.valorLista, value);
        this.valorLista = value;
    }

    public OpcaoCampoExtraLista getValorLista() {
        refreshMember(valorLista);
        return this.valorLista;
    }

    public static ValorCampoExtraLista getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(ValorCampoExtraLista.class, originalOid);
    }

    /**
     * SparseArray.get returns null for an oid that is not in the map, so an unknown service point
     * reaches the constructor as null. The option is looked up only when the DTO carries one; for
     * example, a DTO with valorLista null builds an entity whose answer is null.
     */
    public static ValorCampoExtraLista criarDomain(DtoInterfaceValorCampoExtraLista dto, SparseArray<PontoAtendimento> pontosAtendimento) throws SQLException {
        CampoExtraLista campoExtraLista = CampoExtraLista.getByOriginalOid(dto.getCampoExtra().getOriginalOid());
        PontoAtendimento pontoAtendimento = pontosAtendimento.get(dto.getPontoAtendimento().getOriginalOid());
        OpcaoCampoExtraLista opcaoCampoExtra = null;
        if (dto.getValorLista() != null)
            opcaoCampoExtra = OpcaoCampoExtraLista.getByOriginalOid(dto.getValorLista().getOriginalOid());
        return new ValorCampoExtraLista(dto.getOriginalOid(), campoExtraLista, pontoAtendimento, opcaoCampoExtra, dto.getCustomFields());
    }

    @Override
    public void setCampoExtra(CampoExtra<?> value) {
        // The cast means only a CampoExtraLista is accepted; passing a CampoExtraSimples throws
        // ClassCastException.
        setCampoExtraLista((CampoExtraLista) value);
    }

    @Override
    public CampoExtraLista getCampoExtra() {
        return getCampoExtraLista();
    }

    public void setCampoExtraLista(CampoExtraLista value) {
        checkForChanges(this.campoExtraLista, value);
        this.campoExtraLista = value;
    }

    public CampoExtraLista getCampoExtraLista() {
        refreshMember(this.campoExtraLista);
        return this.campoExtraLista;
    }

    @Override
    public Object getValorResposta() {
        return getValorLista();
    }

    @Override
    public void setValorResposta(Object value) {
        // The old value is read through getValorResposta, which refreshes the option first;
        // setValorLista then repeats the change check against the same old value. A non-option
        // argument fails at the cast.
        checkForChanges(getValorResposta(), value);
        setValorLista((OpcaoCampoExtraLista) value);
    }

    @Override
    protected void fillDtoInterface(DtoInterfaceValorCampoExtraLista dto) throws Exception {
        super.fillDtoInterface(dto);

        // Both DTO properties get the same option converted separately, and each getValorLista
        // call refreshes the reference again; a null option gives null in both.
        dto.setValorLista(getValorLista() == null ? null : getValorLista().toDtoInterface());
        dto.setValorResposta(getValorLista() != null ? getValorLista().toDtoInterface() : null);
    }

    @Override
    protected Class<DtoInterfaceValorCampoExtraLista> getDtoIntefaceClass() {
        return DtoInterfaceValorCampoExtraLista.class;
    }

    @Override
    public ValorCampoExtraListaDto toDto(DomainFieldName[] fields, boolean acessoCompleto) throws Exception {
        return ValorCampoExtraListaDto.FromDomain(this, fields, acessoCompleto);
    }

}
