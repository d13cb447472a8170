/*
 * Persists a time-of-day answer as an ORMLite row that ties an answer (Resposta) to a time form
 * field and holds the value as a java.sql.Time. The full constructor sets both fields and calls
 * create(). criarDomain rebuilds a row from an interface DTO by looking up the answer and form
 * field through their original oids. copiar makes a new row for another answer with the same form
 * field. The generic getValorResposta/setValorResposta pair maps onto the typed Time accessors, so
 * code holding the base type can read and write the value without knowing the subtype.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaHora;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaHoraDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaHora;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaHora extends CampoResposta<DtoInterfaceCampoRespostaHora> {
	public static final DomainFieldNameCampoRespostaHora FIELD = new DomainFieldNameCampoRespostaHora();

	/**
	 * No-arg constructor so ORMLite can instantiate rows on reads; it sets nothing and does not
	 * call create().
	 */
	@Deprecated
	public CampoRespostaHora() {
	}

	public CampoRespostaHora(Integer originalOid, Resposta resposta, CampoFormularioHora campoFormularioHora, Time valorRespostaHora, Boolean criarNaoConformidades,
			ArrayList<CustomField> customFields, boolean validarResposta) throws SQLException {
		super(originalOid, resposta, criarNaoConformidades, customFields, validarResposta);

		this.setCampoFormularioHora(campoFormularioHora);
		this.setValorRespostaHora(valorRespostaHora);

		// create() comes last so both the form field and the time are set before the row is
		// written.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	/**
	 * DataType.SERIALIZABLE makes ORMLite store the Time as Java-serialized bytes rather than as a
	 * SQL time column.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private Time valorRespostaHora;

	@Override
	public CampoFormularioHora getCampoFormulario() {
		return getCampoFormularioHora();
	}

	@Override
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioHora((CampoFormularioHora) campoFormulario);
	}

	@Override
	public Serializable getValorResposta() {
		return getValorRespostaHora();
	}

	@Override
	public void setValorResposta(Object valorResposta) throws CampoRespostaException {
		// The cast lets null through but throws ClassCastException for any type other than Time,
		// for example a formatted time String.
		this.setValorRespostaHora((Time) valorResposta);
	}

	public Time getValorRespostaHora() {
		return this.valorRespostaHora;
	}

	public void setValorRespostaHora(Time input) {
		checkForChanges(this.valorRespostaHora, input);
		this.valorRespostaHora = input;
	}

	/**
	 * Foreign reference stored as the form field row's id; canBeNull = false makes the column NOT
	 * NULL.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioHora campoFormularioHora;

	public CampoFormularioHora getCampoFormularioHora() {
		refreshMember(this.campoFormularioHora);
		return this.campoFormularioHora;
	}

	public void setCampoFormularioHora(CampoFormularioHora input) {
		checkForChanges(this.campoFormularioHora, input);
		this.campoFormularioHora = input;
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaHora> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaHora.class;
	}

	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta campoReposta) throws SQLException {
		DtoInterfaceCampoRespostaHora campoRespostaImpl = (DtoInterfaceCampoRespostaHora) campoReposta;
		Resposta resposta = Resposta.getByOriginalOid(campoReposta.getResposta().getOriginalOid());

		CampoFormularioHora campoFormularioHora = (CampoFormularioHora) CampoFormularioHora
				.getByOriginalOid(campoRespostaImpl.getCampoFormulario().getOriginalOid());

		// The value is cast straight from the DTO, so it must already be a Time or null. Rows from
		// a DTO are built with non-conformities off and the validation flag false.
		CampoResposta<?> retorno = new CampoRespostaHora(campoReposta.getOriginalOid(), resposta, campoFormularioHora, (Time) campoReposta.getValorResposta(), false,
				campoReposta.getCustomFields(), false);

		return retorno;
	}

	@Override
	public CampoRespostaHoraDto toDto(DomainFieldName[] fields, boolean forceAll) throws Exception {
		return CampoRespostaHoraDto.FromDomain(this, fields, forceAll);
	}

	@Override
	protected CampoResposta copiar(Resposta resposta, Object valorResposta, HashMap<Resposta, Resposta> contexto) throws SQLException {
		// The copy has no original oid and passes false for validation; its form field,
		// non-conformity flag and custom fields come from this answer.
		return new CampoRespostaHora(null, resposta, this.getCampoFormularioHora(), (Time) valorResposta, this.getCriarNaoConformidades(), this.getCustomFields(), false);
	}

}
