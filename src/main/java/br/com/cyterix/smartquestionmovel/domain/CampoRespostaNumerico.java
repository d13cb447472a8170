/*
 * Persists a numeric answer as an ORMLite row that links an answer (Resposta) to a numeric form
 * field, with the value as a Double. The create and update hooks run the superclass hook first and
 * then validarResposta. validarResposta checks the value against the form field's optional maximum
 * and minimum, and throws with a localized message when the value is outside them. Rows come from
 * the full constructor, which sets the fields and then calls create(), from criarDomain, which
 * rebuilds a row from an interface DTO, and from copiar. Both criarDomain and copiar pass false
 * for the validation flag.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaNumerico;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaNumericoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaNumerico;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaNumerico extends CampoResposta<DtoInterfaceCampoRespostaNumerico> {
	public static final DomainFieldNameCampoRespostaNumerico FIELD = new DomainFieldNameCampoRespostaNumerico();

	/**
	 * No-arg constructor so ORMLite can instantiate rows on reads; it sets nothing and does not
	 * call create().
	 */
	@Deprecated
	public CampoRespostaNumerico() {
	}

	public CampoRespostaNumerico(Integer originalOid, Resposta resposta, CampoFormularioNumerico campoFormularioNumerico, Double valorRespostaNumerico, Boolean criarNaoConformidades,
			ArrayList<CustomField> customFields, boolean validarResposta) throws SQLException {
		super(originalOid, resposta, criarNaoConformidades, customFields, validarResposta);

		this.setCampoFormularioNumerico(campoFormularioNumerico);
		this.setValorRespostaNumerico(valorRespostaNumerico);

		// The form field and value are set before create() because the create hook's range check
		// reads both.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();

	}

	@Override
	protected void beforeCreate() throws Exception {
		// The superclass hook runs first and the range check second, so a failed check throws out
		// of this hook.
		super.beforeCreate();

		validarResposta();
	}

	@Override
	protected void beforeUpdate() throws Exception {
		super.beforeUpdate();

		validarResposta();
	}

	/**
	 * Checks only when the validation flag is on and a value is present, so a null answer always
	 * passes. The bounds are inclusive: with maximum 10 and minimum 0, the values 10 and 0 pass,
	 * 12 throws the greater-than-maximum message and -1 throws the less-than-minimum message. Each
	 * message is formatted with the form field's name and the bound that was broken.
	 */
	private void validarResposta() throws Exception {
		if (getValidarResposta() && this.getValorRespostaNumerico() != null) {
			// A null bound turns off that side of the check; the maximum is tested before the
			// minimum.
			if (this.getCampoFormularioNumerico().getValorMaximo() != null && this.getValorRespostaNumerico() > this.getCampoFormularioNumerico().getValorMaximo()) {
				throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_ERRO_CAMPO_NUMERICO_MAIOR_QUE_MAXIMO, this.getCampoFormularioNumerico().getNome(), this.getCampoFormularioNumerico()
						.getValorMaximo()));
			}

			if (this.getCampoFormularioNumerico().getValorMinimo() != null && this.getValorRespostaNumerico() < this.getCampoFormularioNumerico().getValorMinimo()) {
				throw new Exception(AlfwUtil.getString(R.string.MENSAGEM_ERRO_CAMPO_NUMERICO_MENOR_QUE_MINIMO, this.getCampoFormularioNumerico().getNome(), this.getCampoFormularioNumerico()
						.getValorMinimo()));
			}
		}
	}

	@DatabaseField
	private Double valorRespostaNumerico;

	@Override
	public CampoFormularioNumerico getCampoFormulario() {
		return getCampoFormularioNumerico();
	}

	@Override
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioNumerico((CampoFormularioNumerico) campoFormulario);
	}

	@Override
	public Serializable getValorResposta() {
		return getValorRespostaNumerico();
	}

	@Override
	public void setValorResposta(Object valorResposta) throws CampoRespostaException {
		// The cast lets null through but throws ClassCastException for any type other than Double,
		// such as an Integer.
		this.setValorRespostaNumerico((Double) valorResposta);
	}

	public Double getValorRespostaNumerico() {
		return this.valorRespostaNumerico;
	}

	public void setValorRespostaNumerico(Double input) {
		checkForChanges(this.valorRespostaNumerico, input);
		this.valorRespostaNumerico = input;
	}

	/**
	 * Foreign reference stored as the form field row's id; canBeNull = false makes the column NOT
	 * NULL.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioNumerico campoFormularioNumerico;

	public CampoFormularioNumerico getCampoFormularioNumerico() {
		refreshMember(this.campoFormularioNumerico);
		return this.campoFormularioNumerico;
	}

	public void setCampoFormularioNumerico(CampoFormularioNumerico input) {
		checkForChanges(this.campoFormularioNumerico, input);
		this.campoFormularioNumerico = input;
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaNumerico> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaNumerico.class;
	}

	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta campoReposta) throws SQLException {
		DtoInterfaceCampoRespostaNumerico campoRespostaImpl = (DtoInterfaceCampoRespostaNumerico) campoReposta;
		Resposta resposta = Resposta.getByOriginalOid(campoReposta.getResposta().getOriginalOid());

		CampoFormularioNumerico campoFormularioNumerico = CampoFormularioNumerico
				.getByOriginalOid(campoRespostaImpl.getCampoFormulario().getOriginalOid());

		// The value is cast straight from the DTO, so it must already be a Double or null. Rows
		// from a DTO are built with non-conformities off and the validation flag false.
		CampoResposta<?> retorno = new CampoRespostaNumerico(campoReposta.getOriginalOid(), resposta, campoFormularioNumerico, (Double) campoReposta.getValorResposta(), false, campoReposta
				.getCustomFields(), false);

		return retorno;
	}

	@Override
	public CampoRespostaNumericoDto toDto(DomainFieldName[] fields, boolean forceAll) throws Exception {
		return CampoRespostaNumericoDto.FromDomain(this, fields, forceAll);
	}

	@Override
	protected CampoResposta copiar(Resposta resposta, Object valorResposta, HashMap<Resposta, Resposta> contexto) throws SQLException {
		// The copy has no original oid and passes false for validation; its form field,
		// non-conformity flag and custom fields come from this answer.
		return new CampoRespostaNumerico(null, resposta, this.getCampoFormularioNumerico(), (Double) valorResposta, this.getCriarNaoConformidades(), this.getCustomFields(), false);
	}

}
