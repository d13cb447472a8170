/*
 * Stores a signature answer as an ORMLite row with a required foreign link to a
 * CampoFormularioAssinatura. The full constructor always marks the row sent, whatever enviado it
 * receives, and then inserts it with create(); criarDomain builds one from an incoming DTO and
 * copiar builds one from this row under a new parent. Plain DTOs carry the signature image bytes
 * inline alongside the file name.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAssinatura;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAssinaturaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaAssinatura;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaAssinatura extends
		CampoRespostaArquivo<DtoInterfaceCampoRespostaAssinatura> {

	@Deprecated
	public CampoRespostaAssinatura() {
		super();
	}

	public static final DomainFieldNameCampoRespostaAssinatura FIELD = new DomainFieldNameCampoRespostaAssinatura();

	public CampoRespostaAssinatura(Integer originalOid, Resposta resposta,
                                   CampoFormularioAssinatura campoFormulario, String valorRespostaArquivo, Boolean enviado,
                                   Boolean existeArquivo, String nomeArquivo, Boolean criarNaoConformidades, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, resposta, valorRespostaArquivo, existeArquivo, nomeArquivo, criarNaoConformidades, customFields, false);
		this.setCampoFormularioAssinatura(campoFormulario);
		// The enviado argument is not used, so rows made by copiar, which passes false, are also
		// stored as sent.
		this.setEnviado(true);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	/**
	 * Non-null foreign column, so it must be set before create() inserts the row.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioAssinatura campoFormularioAssinatura;

	@Override
	public CampoFormularioAssinatura getCampoFormulario() {
		return this.getCampoFormularioAssinatura();
	}

	/**
	 * Throws ClassCastException for any other CampoFormulario subtype.
	 */
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioAssinatura((CampoFormularioAssinatura) campoFormulario);
	}

	public CampoFormularioAssinatura getCampoFormularioAssinatura() {
		// refreshMember runs on each read, before the foreign reference is returned.
		refreshMember(campoFormularioAssinatura);
		return this.campoFormularioAssinatura;
	}

	public void setCampoFormularioAssinatura(
			CampoFormularioAssinatura campoFormularioAssinatura) {
		this.checkForChanges(this.campoFormularioAssinatura,
				campoFormularioAssinatura);
		this.campoFormularioAssinatura = campoFormularioAssinatura;
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaAssinatura> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaAssinatura.class;
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceCampoRespostaAssinatura item)
			throws Exception {
		// What the base put in valorResposta is overwritten below; the whole stored value is the
		// path, with no ';' splitting.
		super.fillDtoInterface(item);

		File file = getValorRespostaArquivo() == null ? null : new File(
				getValorRespostaArquivo());
		byte[] imgBytes = null;
		String path = null;

		// Only an existing file is read: for '/dir/sig.png' present, bytes are set, nomeArquivo is
		// 'sig.png' and valorRespostaArquivo is 'sig.png'; if absent, bytes are null, nomeArquivo
		// is still 'sig.png' and valorRespostaArquivo is null.
		if (file != null && file.exists()) {
			imgBytes = BitmapUtil.getBitmapByteArray((String)getValorResposta(), AppUtil.getDefaultImageQuality());
			path = file.getName();
		}

		item.setValorResposta(imgBytes);
		item.setNomeArquivo(file !=null ? file.getName() : null);
		item.setValorRespostaArquivo(path);
	}

	/**
	 * Keeps the original oid, looks up the Resposta and form field by original oid, and turns
	 * non-conformity creation off; the row ends up sent through the constructor.
	 */
	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta campoResposta) throws SQLException{
		DtoInterfaceCampoRespostaAssinatura campoRespostaArquivo = (DtoInterfaceCampoRespostaAssinatura) campoResposta;

		Resposta resposta = Resposta.getByOriginalOid(campoResposta.getResposta().getOriginalOid());

		return new CampoRespostaAssinatura (
				campoRespostaArquivo.getOriginalOid(),
				resposta, 
				(CampoFormularioAssinatura) CampoFormularioAssinatura.getByOriginalOid(campoRespostaArquivo.getCampoFormulario().getOriginalOid()),
				campoRespostaArquivo.getValorRespostaArquivo(), 
				true, 
				campoRespostaArquivo.getExisteArquivo(), 
				campoRespostaArquivo.getNomeArquivo(),
				false,
				campoRespostaArquivo.getCustomFields());
	}

	@Override
	public CampoRespostaAssinaturaDto toDto(DomainFieldName[] fields, boolean publicFieldsOnly) throws Exception {
		return CampoRespostaAssinaturaDto.FromDomain(this, fields, publicFieldsOnly);
	}

	/**
	 * The copy has no original oid, file or file name and keeps the form field, non-conformity
	 * flag and custom fields; copiaValor must be a String or null.
	 */
	@Override
	public CampoRespostaAssinatura copiar(Resposta newParent, Object copiaValor, HashMap<Resposta, Resposta> replaceAux) throws SQLException {	
		return new CampoRespostaAssinatura(null, newParent, this.getCampoFormularioAssinatura(), (String) copiaValor, false, false, null, this.getCriarNaoConformidades(), this.getCustomFields());
	}

}
