/*
 * Holds a form field's last answer as a nullable Boolean column. The constructor sets the answer
 * and then calls create(), so building the object inserts the row. criarDomain rebuilds it from a
 * DTO: it finds the local service point by the DTO's original oid and casts the generic answer to
 * Boolean. The generic answer accessors inherited from UltimoValorCampo map directly onto the
 * Boolean getter and setter.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoBooleano;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampoBooleano;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoBooleanoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * UltimoValorCampoBooleano<BR>
 * Esta classe representa um elemento da tabela UltimoValorCampoBooleano.
 */
@DatabaseTable
public class UltimoValorCampoBooleano extends UltimoValorCampo<DtoInterfaceUltimoValorCampoBooleano> {

	// Campos persistentes

	public static final DomainFieldNameUltimoValorCampoBooleano FIELD = new DomainFieldNameUltimoValorCampoBooleano();

	/**
	 * No canBeNull constraint, so a null value stands for an unanswered field.
	 */
	@DatabaseField()
	private Boolean valorRespostaBooleano;

	// Construtores

	@Deprecated
	public UltimoValorCampoBooleano() {
		super();
	}

	public UltimoValorCampoBooleano(Integer oid, PontoAtendimento pontoAtendimento,
			Boolean valorRespostaBooleano, String codigoCampoFormulario, ArrayList<CustomField> customFields)
			throws SQLException {
		super(oid, pontoAtendimento, codigoCampoFormulario, customFields);

		// The value is set before create() so that the insert writes it.
		this.setValorRespostaBooleano(valorRespostaBooleano);

		// Inserts the row as part of construction, which every factory in this hierarchy relies
		// on.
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
		return this.getValorRespostaBooleano();
	}

	@Override
	public void setValorResposta(Object novoValor) throws CampoRespostaException {
		// A null value passes the cast, but any non-Boolean value throws ClassCastException.
		this.setValorRespostaBooleano((Boolean) novoValor);
	}

	public Boolean getValorRespostaBooleano() {
		return valorRespostaBooleano;
	}

	public void setValorRespostaBooleano(Boolean valorRespostaBooleano) {
		// Compares old and new values before the assignment replaces the old one.
		checkForChanges(this.valorRespostaBooleano, valorRespostaBooleano);
		this.valorRespostaBooleano = valorRespostaBooleano;
	}

	@Override
	protected Class<DtoInterfaceUltimoValorCampoBooleano> getDtoIntefaceClass() {
		return DtoInterfaceUltimoValorCampoBooleano.class;
	}

	public static UltimoValorCampo<?> criarDomain(DtoInterfaceUltimoValorCampo dtoInterface)
			throws SQLException {
		// Narrows the DTO to read the field code and custom fields, and throws if another DTO type
		// is passed in.
		DtoInterfaceUltimoValorCampoBooleano dtoInterfaceUltimoValorCampoBooleano = (DtoInterfaceUltimoValorCampoBooleano) dtoInterface;

		// Maps the remote service point to the local one through its original oid.
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterface
				.getPontoAtendimento().getOriginalOid());

		// Keeps the DTO's original oid and casts the answer to Boolean; a null answer is stored as
		// null.
		UltimoValorCampoBooleano novoUltimoValor = new UltimoValorCampoBooleano(dtoInterface.getOriginalOid(),
				pontoAtendimento, (Boolean) dtoInterface.getValorResposta(),
				dtoInterfaceUltimoValorCampoBooleano.getCodigoCampoFormulario(),
				dtoInterfaceUltimoValorCampoBooleano.getCustomFields());

		return novoUltimoValor;
	}

	@Override
	public UltimoValorCampoBooleanoDto toDto(DomainFieldName[] fieldList, boolean filhasJaIncluidas)
			throws Exception {
		return UltimoValorCampoBooleanoDto.FromDomain(this, fieldList, filhasJaIncluidas);
	}

}
