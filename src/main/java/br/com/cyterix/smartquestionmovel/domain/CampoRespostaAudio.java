/*
 * Stores an audio answer as an ORMLite row with a required foreign link to a CampoFormularioAudio.
 * The full constructor records the given sent flag and inserts the row with create(); criarDomain
 * builds one from an incoming DTO and copiar builds one under a new parent. The whole stored value
 * is used as the file path, with no ';' splitting: plain DTOs carry that path and its file name,
 * and toDtoInterfaceComArquivo adds the raw file bytes.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAudioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaAudio;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaAudio extends CampoRespostaArquivo<DtoInterfaceCampoRespostaAudio> {

	/**
	 * No-argument constructor for ORMLite reads; it sets no form link and inserts nothing.
	 */
	@Deprecated
	public CampoRespostaAudio() {
		super();
	}

	public static final DomainFieldNameCampoRespostaAudio FIELD = new DomainFieldNameCampoRespostaAudio();

	public CampoRespostaAudio(Integer originalOid, Resposta resposta, CampoFormularioAudio campoFormularioAudio,
			String valorRespostaArquivo, Boolean enviado, Boolean existeArquivo, String nomeArquivo, Boolean criarNaoConformidades, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, resposta, valorRespostaArquivo, existeArquivo, nomeArquivo, criarNaoConformidades, customFields, false);
		// Set before create() because the foreign form column is non-null.
		this.setCampoFormularioAudio(campoFormularioAudio);
		this.setEnviado(enviado);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioAudio campoFormularioAudio;

	@Override
	public CampoFormularioAudio getCampoFormulario() {
		return this.getCampoFormularioAudio();
	}

	/**
	 * Throws ClassCastException for any other CampoFormulario subtype.
	 */
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioAudio((CampoFormularioAudio) campoFormulario);
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaAudio> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaAudio.class;
	}

	/**
	 * Looks up a stored row by the original oid it was created with.
	 */
	public static CampoRespostaAudio getByOriginalOid(Integer originalOid)
			throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoRespostaAudio.class, originalOid);
	}

	/**
	 * Reads the file unchanged, with no image re-encoding; on any failure the trace is printed and
	 * the DTO is returned with whatever was set before the failure.
	 */
	public DtoInterfaceCampoRespostaAudio toDtoInterfaceComArquivo()
			throws Exception {

		DtoInterfaceCampoRespostaAudio dtoInterface = toDtoInterface();

		try {
			byte[] imgBytes = FileUtil.fileToByteArray((String)getValorResposta());
			dtoInterface.setValorResposta(imgBytes);
			dtoInterface.setNomeArquivo(FileUtil
					.getFileName((String)getValorResposta()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dtoInterface;
	}

	/**
	 * Keeps the original oid, resolves the Resposta and form field by original oid, marks the row
	 * sent and turns non-conformity creation off.
	 */
	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta campoResposta) throws SQLException{
		DtoInterfaceCampoRespostaAudio campoRespostaArquivo = (DtoInterfaceCampoRespostaAudio) campoResposta;

		Resposta resposta = Resposta.getByOriginalOid(campoResposta.getResposta().getOriginalOid());

		return new CampoRespostaAudio (
				campoRespostaArquivo.getOriginalOid(), 
				resposta, 
				(CampoFormularioAudio) CampoFormularioAudio.getByOriginalOid(campoRespostaArquivo.getCampoFormulario().getOriginalOid()),
				campoRespostaArquivo.getValorRespostaArquivo(), 
				true,
				campoRespostaArquivo.getExisteArquivo(), 
				campoRespostaArquivo.getNomeArquivo(),
				false,
				campoRespostaArquivo.getCustomFields());
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceCampoRespostaAudio item)
			throws Exception {
		super.fillDtoInterface(item);

		// The full stored path goes out as valorRespostaArquivo, e.g. '/dir/rec.3gp', with
		// nomeArquivo 'rec.3gp'.
		item.setValorRespostaArquivo(this.getValorRespostaArquivo());
		File file = (this.getValorRespostaArquivo() == null ? null : new File(
				getValorRespostaArquivo()));
		item.setNomeArquivo(file !=null ? file.getName() : null);
	}

	@Override
	public CampoRespostaAudioDto toDto(final DomainFieldName[] fields, boolean publicFieldsOnly) throws Exception {
		return CampoRespostaAudioDto.FromDomain(this, fields, publicFieldsOnly);
	}
	
	/**
	 * The copy has no original oid, is unsent and has no file or file name; it keeps the form
	 * field, non-conformity flag and custom fields, and copiaValor must be a String or null.
	 */
	@Override
	protected CampoResposta copiar(Resposta newParent, Object copiaValor, HashMap<Resposta, Resposta> replaceAux) throws SQLException {	
		return new CampoRespostaAudio(null, newParent, this.getCampoFormularioAudio(), (String) copiaValor, false, false, null, this.getCriarNaoConformidades(), this.getCustomFields());
	}

	public CampoFormularioAudio getCampoFormularioAudio() {
		// refreshMember runs on each read, before the foreign reference is returned.
		this.refreshMember(campoFormularioAudio);
		return campoFormularioAudio;
	}

	public void setCampoFormularioAudio(CampoFormularioAudio campoFormularioAudio) {
		this.checkForChanges(this.campoFormularioAudio, campoFormularioAudio);
		this.campoFormularioAudio = campoFormularioAudio;
	}
}
