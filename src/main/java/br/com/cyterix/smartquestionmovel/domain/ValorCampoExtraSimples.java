/*
 * Stores the answer to a free-text extra field as one nullable string. criarDomain finds the field
 * by original oid, takes the service point from the caller's sparse array, and copies valorString
 * from the DTO, and the base constructor persists the new row. The generic campoExtra and
 * valorResposta accessors map onto campoExtraSimples and valorString. When the answer is exported,
 * the string goes to both valorString and valorResposta.
 */
package br.com.cyterix.smartquestionmovel.domain;

import android.util.SparseArray;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameValorCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.generated.ValorCampoExtraSimplesDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class ValorCampoExtraSimples extends ValorCampoExtra<DtoInterfaceValorCampoExtraSimples> {
    public static final DomainFieldNameValorCampoExtraSimples FIELD = new DomainFieldNameValorCampoExtraSimples();

    /**
     * A required foreign reference to the field, set by the base constructor through the
     * setCampoExtra override.
     */
    @DatabaseField(canBeNull = false, foreign = true)
    private CampoExtraSimples campoExtraSimples;

    /**
     * A plain text column, so unlike the foreign members its getter returns the field without any
     * refresh.
     */
    @OriginalDatabaseField
    @DatabaseField
    private String valorString;

    @Deprecated
    public ValorCampoExtraSimples() {}

    public ValorCampoExtraSimples(Integer originalOid, CampoExtra<?> campoExtra, PontoAtendimento pontoAtendimento, String valor, ArrayList<CustomField> customFields) throws SQLException {
        super(originalOid, campoExtra, pontoAtendimento, customFields);
        this.valorString = valor;
    }

    public void setValorString(String value) {
        checkForChanges(this.valorString, value);
        this.valorString = value;
    }

    public String getValorString() {
        return this.valorString;
    }

    public static ValorCampoExtraSimples getByOriginalOid(Integer originalOid) throws SQLException {
        return OriginalDomain.getByOriginalOid(ValorCampoExtraSimples.class, originalOid);
    }

    /**
     * A service point oid missing from the sparse array yields null from SparseArray.get;
     * dto.getCampoExtra() and dto.getPontoAtendimento() must be non-null or this throws
     * NullPointerException.
     */
    public static ValorCampoExtraSimples criarDomain(DtoInterfaceValorCampoExtraSimples dto, SparseArray<PontoAtendimento> pontosAtendimento) throws SQLException {
        CampoExtraSimples campoExtraSimples = CampoExtraSimples.getByOriginalOid(dto.getCampoExtra().getOriginalOid());
        PontoAtendimento pontoAtendimento = pontosAtendimento.get(dto.getPontoAtendimento().getOriginalOid());
        return new ValorCampoExtraSimples(dto.getOriginalOid(), campoExtraSimples, pontoAtendimento, dto.getValorString(), dto.getCustomFields());
    }

    public void setCampoExtraSimples(CampoExtraSimples value) {
        checkForChanges(this.campoExtraSimples, value);
        this.campoExtraSimples = value;
    }

    public CampoExtraSimples getCampoExtraSimples() {
        refreshMember(this.campoExtraSimples);
        return this.campoExtraSimples;
    }

    @Override
    public void setCampoExtra(CampoExtra<?> value) {
        // Only a CampoExtraSimples passes the cast; any other field kind throws
        // ClassCastException.
        setCampoExtraSimples((CampoExtraSimples) value);
    }

    @Override
    public CampoExtraSimples getCampoExtra() {
        return getCampoExtraSimples();
    }

    /**
     * The return type narrows Object to String, so code holding the concrete type gets the text
     * without a cast.
     */
    @Override
    public String getValorResposta() {
        return getValorString();
    }

    @Override
    public void setValorResposta(Object value) {
        // null passes the cast and clears the answer; any non-String value throws
        // ClassCastException after the change check has already run.
        checkForChanges(getValorResposta(), value);
        setValorString((String) value);
    }

    @Override
    protected void fillDtoInterface(DtoInterfaceValorCampoExtraSimples dto) throws Exception {
        super.fillDtoInterface(dto);

        // The same string is written to both DTO properties, so either one can be read on the
        // other side.
        dto.setValorString(getValorString());
        dto.setValorResposta(getValorString());
    }

    @Override
    protected Class<DtoInterfaceValorCampoExtraSimples> getDtoIntefaceClass() {
        return DtoInterfaceValorCampoExtraSimples.class;
    }

    @Override
    public ValorCampoExtraSimplesDto toDto(DomainFieldName[] fields, boolean acessoCompleto) throws Exception {
        return ValorCampoExtraSimplesDto.FromDomain(this, fields, acessoCompleto);
    }

}
