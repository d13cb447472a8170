/*
 * Holds a form field's last answer as a nullable Date column. The constructor sets the date and
 * then calls create(), so building the object inserts the row. criarDomain rebuilds it from a
 * generic DTO: it finds the local service point by original oid and casts the DTO's answer to
 * Date. The generic answer accessors map directly onto the Date getter and setter.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoData;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampoData;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoDataDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

/**
 * UltimoValorCampoData<BR>
 * Esta classe representa um elemento da tabela UltimoValorCampoData.
 */
@DatabaseTable
public class UltimoValorCampoData extends UltimoValorCampo<DtoInterfaceUltimoValorCampoData> {

	// Campos persistentes

	public static final DomainFieldNameUltimoValorCampoData FIELD = new DomainFieldNameUltimoValorCampoData();

	/**
	 * Nullable, so an unanswered date field is stored as null.
	 */
	@DatabaseField
	private Date valorRespostaData;

	// Construtores

	@Deprecated
	public UltimoValorCampoData() {
		super();
	}

	public UltimoValorCampoData(Integer oid, PontoAtendimento pontoAtendimento, Date valorRespostaData,
			String codigoCampoFormulario, ArrayList<CustomField> customFields) throws SQLException {
		super(oid, pontoAtendimento, codigoCampoFormulario, customFields);

		// The date is set before create() so that the insert includes it.
		this.setValorRespostaData(valorRespostaData);

		create();
	}

	// Métodos

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	// Getters/Setters

	@Override
	public Serializable getValorResposta() {
		return this.getValorRespostaData();
	}

	@Override
	public void setValorResposta(Object novoValor) throws CampoRespostaException {
		// Accepts null or a Date, and anything else throws ClassCastException.
		this.setValorRespostaData((Date) novoValor);
	}

	public Date getValorRespostaData() {
		return valorRespostaData;
	}

	public void setValorRespostaData(Date valorRespostaData) {
		// Compares old and new values before the assignment replaces the old one.
		checkForChanges(this.valorRespostaData, valorRespostaData);
		this.valorRespostaData = valorRespostaData;
	}

	@Override
	protected Class<DtoInterfaceUltimoValorCampoData> getDtoIntefaceClass() {
		return DtoInterfaceUltimoValorCampoData.class;
	}

	public static UltimoValorCampo<?> criarDomain(DtoInterfaceUltimoValorCampo dtoInterface)
			throws SQLException {
		// Reads the fields straight from the generic DTO type without narrowing, and maps the
		// service point through its original oid.
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterface
				.getPontoAtendimento().getOriginalOid());

		// The answer is cast to Date, and any other type in the DTO throws at this point.
		UltimoValorCampoData novoUltimoValor = new UltimoValorCampoData(dtoInterface.getOriginalOid(),
				pontoAtendimento, (Date) dtoInterface.getValorResposta(),
				dtoInterface.getCodigoCampoFormulario(),
				dtoInterface.getCustomFields());

		return novoUltimoValor;
	}

	@Override
	public UltimoValorCampoDataDto toDto(DomainFieldName[] fieldList, boolean filhasJaIncluidas)
			throws Exception {
		return UltimoValorCampoDataDto.FromDomain(this, fieldList, filhasJaIncluidas);
	}
}
