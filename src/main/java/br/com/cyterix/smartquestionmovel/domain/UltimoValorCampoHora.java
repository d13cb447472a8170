/*
 * Holds a form field's last answer as a java.sql.Time. The ORM stores it in serialized form rather
 * than as a native date or time column. The constructor sets the time and then calls create(), so
 * building the object inserts the row. criarDomain narrows the DTO, finds the local service point
 * by original oid and casts the answer to Time. The generic answer accessors map directly onto the
 * Time getter and setter.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoHora;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampoHora;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoHoraDto;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;

/**
 * UltimoValorCampoHora<BR>
 * Esta classe representa um elemento da tabela UltimoValorCampoHora.
 */
@DatabaseTable
public class UltimoValorCampoHora extends UltimoValorCampo<DtoInterfaceUltimoValorCampoHora> {

	// Campos persistentes

	public static final DomainFieldNameUltimoValorCampoHora FIELD = new DomainFieldNameUltimoValorCampoHora();

	/**
	 * DataType.SERIALIZABLE writes the Time as Java-serialized bytes, so the column cannot be
	 * compared or sorted as a time in SQL.
	 */
	@DatabaseField(dataType=DataType.SERIALIZABLE)
	private Time valorRespostaHora;

	// Construtores

	@Deprecated
	public UltimoValorCampoHora() {
		super();
	}

	public UltimoValorCampoHora(Integer oid, PontoAtendimento pontoAtendimento,
			Time valorRespostaHora, String codigoCampoFormulario, ArrayList<CustomField> customFields)
			throws SQLException {
		super(oid, pontoAtendimento, codigoCampoFormulario, customFields);

		// The time is set before create() so that the insert includes it.
		this.setValorRespostaHora(valorRespostaHora);

		// Inserts the row during construction, which the factories rely on.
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
		return this.getValorRespostaHora();
	}

	@Override
	public void setValorResposta(Object novoValor) throws CampoRespostaException {
		// Accepts null or a java.sql.Time, so a plain java.util.Date throws ClassCastException.
		this.setValorRespostaHora((Time)novoValor);
	}

	public Time getValorRespostaHora() {
		return valorRespostaHora;
	}

	public void setValorRespostaHora(Time valorRespostaHora) {
		// Compares old and new values before the assignment replaces the old one.
		checkForChanges(this.valorRespostaHora, valorRespostaHora);
		this.valorRespostaHora = valorRespostaHora;
	}

	@Override
	protected Class<DtoInterfaceUltimoValorCampoHora> getDtoIntefaceClass() {
		return DtoInterfaceUltimoValorCampoHora.class;
	}

	public static UltimoValorCampo<?> criarDomain(DtoInterfaceUltimoValorCampo dtoInterface)
			throws SQLException {
		// Narrowing throws if a DTO of another answer type is passed in.
		DtoInterfaceUltimoValorCampoHora dtoInterfaceUltimoValorCampoHoras = (DtoInterfaceUltimoValorCampoHora) dtoInterface;

		// Maps the remote service point to the local one through its original oid.
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterfaceUltimoValorCampoHoras
				.getPontoAtendimento().getOriginalOid());

		// Keeps the DTO's original oid and casts the answer to Time, and a null answer stays null.
		UltimoValorCampoHora novoUltimoValor = new UltimoValorCampoHora(dtoInterface.getOriginalOid(),
				pontoAtendimento, (Time) dtoInterface.getValorResposta(),
				dtoInterfaceUltimoValorCampoHoras.getCodigoCampoFormulario(), dtoInterfaceUltimoValorCampoHoras.getCustomFields());

		return novoUltimoValor;
	}

	@Override
	public UltimoValorCampoHoraDto toDto(DomainFieldName[] fieldList, boolean filhasJaIncluidas)
			throws Exception {
		return UltimoValorCampoHoraDto.FromDomain(this, fieldList, filhasJaIncluidas);
	}
}
