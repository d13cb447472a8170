/*
 * Holds the last numeric answer recorded for a form field at a service point, as an ORMLite row
 * that stores the value as a `Double`. `criarDomain` takes an incoming DTO, looks up its
 * `PontoAtendimento` by original oid and calls the full constructor, which inserts the row at once
 * through `create()`. The generic `getValorResposta`/`setValorResposta` pair reads and writes the
 * typed field, and `toDto` converts the row back into a DTO.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoNumerico;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampoNumerico;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoNumericoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class UltimoValorCampoNumerico extends UltimoValorCampo<DtoInterfaceUltimoValorCampoNumerico> {
	public static final DomainFieldNameUltimoValorCampoNumerico FIELD = new DomainFieldNameUltimoValorCampoNumerico();

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@DatabaseField()
	private Double valorRespostaNumerico;

	@Override
	public Serializable getValorResposta() {
		return getValorRespostaNumerico();
	}

	@Override
	public void setValorResposta(Object novoValor) throws CampoRespostaException {
		// The cast accepts only a `Double` or null. Any other value, such as an `Integer` 5,
		// throws `ClassCastException` before the setter runs.
		setValorRespostaNumerico((Double) novoValor);
	}

	public Double getValorRespostaNumerico() {
		return valorRespostaNumerico;
	}

	public void setValorRespostaNumerico(Double valorRespostaNumerico) {
		// `checkForChanges` is given the old value before the assignment overwrites it.
		this.checkForChanges(this.valorRespostaNumerico, valorRespostaNumerico);
		this.valorRespostaNumerico = valorRespostaNumerico;
	}

	@Override
	protected Class<DtoInterfaceUltimoValorCampoNumerico> getDtoIntefaceClass() {
		return DtoInterfaceUltimoValorCampoNumerico.class;
	}

	/**
	 * The DTO's `getValorResposta()` must hold a `Double` or null, or the cast throws. The
	 * returned object is already persisted, because the constructor calls `create()`.
	 */
	public static UltimoValorCampo<?> criarDomain(final DtoInterfaceUltimoValorCampo original) throws SQLException {
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(original.getPontoAtendimento()
				.getOriginalOid());
		return new UltimoValorCampoNumerico(original.getOriginalOid(), pontoAtendimento,
				(Double) original.getValorResposta(), original.getCodigoCampoFormulario(), original
						.getCustomFields());
	}

	// construtores
	@Deprecated
	public UltimoValorCampoNumerico() {
		super();
	}

	public UltimoValorCampoNumerico(Integer originalOid, PontoAtendimento pontoAtendimento,
			Double valorRespostaNumerico, String codigoCampoFormulario, ArrayList<CustomField> customFields)
			throws SQLException {
		super(originalOid, pontoAtendimento, codigoCampoFormulario, customFields);
		// The value is set before `create()`, so the inserted row already carries it.
		this.setValorRespostaNumerico(valorRespostaNumerico);
		this.create();
	}

	@Override
	public UltimoValorCampoNumericoDto toDto(final DomainFieldName[] fields, final boolean showCustomFields) throws Exception {
		return UltimoValorCampoNumericoDto.FromDomain(this, fields, showCustomFields);
	}
}
