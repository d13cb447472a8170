/*
 * Holds the last text answer recorded for a form field at a service point, as an ORMLite row that
 * stores the value as a `String`. `criarDomain` looks up the `PontoAtendimento` named by the
 * incoming DTO's original oid and calls the full constructor, which sets the text and inserts the
 * row through `create()`. The generic `getValorResposta`/`setValorResposta` pair reads and writes
 * `valorRespostaTexto`, and `toDto` turns the row back into a `UltimoValorCampoTextoDto`.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUltimoValorCampoTexto;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameUltimoValorCampoTexto;
import br.com.cyterix.smartquestionmovel.generated.UltimoValorCampoTextoDto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable()
public class UltimoValorCampoTexto extends UltimoValorCampo<DtoInterfaceUltimoValorCampoTexto> {
	public static final DomainFieldNameUltimoValorCampoTexto FIELD = new DomainFieldNameUltimoValorCampoTexto();

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@DatabaseField()
	private String valorRespostaTexto;

	@Override
	public Serializable getValorResposta() {
		return getValorRespostaTexto();
	}

	@Override
	public void setValorResposta(Object novoValor) throws CampoRespostaException {
		// The cast accepts a `String` or null. A value of any other type throws
		// `ClassCastException`, and the field is left unchanged.
		setValorRespostaTexto((String) novoValor);
	}

	public String getValorRespostaTexto() {
		return valorRespostaTexto;
	}

	public void setValorRespostaTexto(String valorRespostaTexto) {
		// The old text is passed to `checkForChanges` before it is replaced.
		this.checkForChanges(this.valorRespostaTexto, valorRespostaTexto);
		this.valorRespostaTexto = valorRespostaTexto;
	}

	@Override
	protected Class<DtoInterfaceUltimoValorCampoTexto> getDtoIntefaceClass() {
		return DtoInterfaceUltimoValorCampoTexto.class;
	}

	/**
	 * The answer is read through the generic `getValorResposta()` and cast to `String`. The new
	 * object comes back already inserted.
	 */
	public static UltimoValorCampo<?> criarDomain(final DtoInterfaceUltimoValorCampo original) throws SQLException {
		DtoInterfaceUltimoValorCampoTexto ultimoValorCampoTexto = (DtoInterfaceUltimoValorCampoTexto) original;
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(original.getPontoAtendimento()
				.getOriginalOid());
		return new UltimoValorCampoTexto(original.getOriginalOid(), pontoAtendimento,
				(String) original.getValorResposta(), original.getCodigoCampoFormulario(), original
						.getCustomFields());
	}

	// construtores
	@Deprecated
	public UltimoValorCampoTexto() {
		super();
	}

	public UltimoValorCampoTexto(Integer originalOid, PontoAtendimento pontoAtendimento,
			String valorRespostaTexto, String codigoCampoFormulario, ArrayList<CustomField> customFields)
			throws SQLException {
		super(originalOid, pontoAtendimento, codigoCampoFormulario, customFields);
		// The value goes through the setter before `create()`, so the insert includes it.
		this.setValorRespostaTexto(valorRespostaTexto);
		this.create();
	}

	@Override
	public UltimoValorCampoTextoDto toDto(final DomainFieldName[] fields, final boolean showCustomFields) throws Exception {
		return UltimoValorCampoTextoDto.FromDomain(this, fields, showCustomFields);
	}
}
