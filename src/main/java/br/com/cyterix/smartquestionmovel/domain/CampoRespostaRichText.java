/*
 * Persists a rich-text answer as an ORMLite row that links an answer (Resposta) to a rich-text
 * form field, with the content kept in a plain String column. The full constructor sets both
 * fields and then calls create(). criarDomain rebuilds a row from an interface DTO by looking up
 * the answer and form field through their original oids. copiar makes a new row for another answer
 * that reuses this form field, non-conformity flag and custom fields. The generic value accessors
 * map onto valorRespostaTexto, so code holding the base type reads it as a Serializable and writes
 * it as an Object.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaRichText;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaRichTextDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaRichText;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaRichText extends CampoResposta<DtoInterfaceCampoRespostaRichText> {
	public static final DomainFieldNameCampoRespostaRichText FIELD = new DomainFieldNameCampoRespostaRichText();

	/**
	 * No-arg constructor so ORMLite can instantiate rows on reads; it sets nothing and does not
	 * call create().
	 */
	@Deprecated
	public CampoRespostaRichText() {
	}

	public CampoRespostaRichText(Integer originalOid, Resposta resposta, CampoFormularioRichText campoFormularioTexto, String valorRespostaTexto, Boolean criarNoaConformidades, 
			ArrayList<CustomField> customFields, boolean validarResposta) throws SQLException {
		super(originalOid, resposta, criarNoaConformidades, customFields, validarResposta);

		this.setCampoFormularioRichText(campoFormularioTexto);
		this.setValorRespostaTexto(valorRespostaTexto);

		// create() comes last so the form field and text are already set when the row is written.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@Override
	public CampoFormularioRichText getCampoFormulario() {
		return getCampoFormularioRichText();
	}

	@Override
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioRichText((CampoFormularioRichText) campoFormulario);
	}

	@Override
	public Serializable getValorResposta() {
		return getValorRespostaTexto();
	}

	@Override
	public void setValorResposta(Object valorResposta) throws CampoRespostaException {
		// The cast lets null through but throws ClassCastException for any non-String value.
		this.setValorRespostaTexto((String)valorResposta);
	}

	/**
	 * Foreign reference stored as the form field row's id; canBeNull = false makes the column NOT
	 * NULL.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioRichText campoFormularioRichText;

	public CampoFormularioRichText getCampoFormularioRichText() {
		refreshMember(this.campoFormularioRichText);
		return this.campoFormularioRichText;
	}

	public void setCampoFormularioRichText(CampoFormularioRichText input) {
		checkForChanges(this.campoFormularioRichText, input);
		this.campoFormularioRichText = input;
	}

	@DatabaseField
	private String valorRespostaTexto;

	public String getValorRespostaTexto() {
		return this.valorRespostaTexto;
	}

	public void setValorRespostaTexto(String input) {
		checkForChanges(this.valorRespostaTexto, input);
		this.valorRespostaTexto = input;
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaRichText> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaRichText.class;
	}

	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta campoReposta) throws SQLException {
		DtoInterfaceCampoRespostaRichText campoRespostaImpl = (DtoInterfaceCampoRespostaRichText) campoReposta;
		Resposta resposta = Resposta.getByOriginalOid(campoReposta.getResposta().getOriginalOid());

		CampoFormularioRichText campoFormularioTexto = (CampoFormularioRichText) CampoFormularioRichText.getByOriginalOid(campoRespostaImpl
				.getCampoFormulario().getOriginalOid());

		// The value is cast straight from the DTO, so it must be a String or null. Rows from a DTO
		// are built with non-conformities off and the validation flag false.
		CampoResposta<?> retorno = new CampoRespostaRichText(campoReposta.getOriginalOid(), resposta, campoFormularioTexto, (String) campoReposta.getValorResposta(), false, campoReposta
				.getCustomFields(), false);

		return retorno;
	}

	@Override
	public CampoRespostaRichTextDto toDto(DomainFieldName[] fields, boolean forceAll) throws Exception {
		return CampoRespostaRichTextDto.FromDomain(this, fields, forceAll);
	}

	@Override
	protected CampoResposta copiar(Resposta resposta, Object valorResposta, HashMap<Resposta, Resposta> contexto ) throws SQLException {
		// The copy has no original oid and passes false for validation; the text comes from
		// valorResposta.
		return new CampoRespostaRichText(null, resposta, this.getCampoFormularioRichText(), (String)valorResposta, this.getCriarNaoConformidades(), this.getCustomFields(), false);
	}

}
