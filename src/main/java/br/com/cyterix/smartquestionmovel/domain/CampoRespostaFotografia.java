/*
 * Persists a photo answer as an ORMLite row that links an answer (Resposta) to a photo form field,
 * with the file path held through the CampoRespostaArquivo superclass. There are three ways to
 * build a row. The full constructor sets the form field and sent flag, then calls create().
 * criarDomain rebuilds a row from an interface DTO by looking up the answer and form field through
 * their original oids. copiar reuses this answer's form field for another answer. On export,
 * fillDtoInterface puts the path and its bare file name into the DTO, and toDtoInterfaceComArquivo
 * adds the file's bytes, decrypting them when the application encrypts images.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFotografiaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaFotografia;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaFotografia
		extends CampoRespostaArquivo<DtoInterfaceCampoRespostaFotografia> {
	public static final DomainFieldNameCampoRespostaFotografia FIELD = new DomainFieldNameCampoRespostaFotografia();

	/**
	 * No-arg constructor so ORMLite can instantiate rows read from the database; it sets nothing
	 * and, unlike the full constructor, does not call create().
	 */
	@Deprecated
	public CampoRespostaFotografia() {

	}

	public CampoRespostaFotografia(Integer originalOid,
			Resposta resposta,
			CampoFormularioFotografia campoFormularioFotografia,
			String valorRespostaArquivo,
			Boolean enviado,
			Boolean existeArquivo,
			String nomeArquivo,
			Boolean criarNaoConformidades,
			ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, resposta, valorRespostaArquivo, existeArquivo,nomeArquivo,criarNaoConformidades, customFields, false);
		
		setCampoFormularioFotografia(campoFormularioFotografia);
		setEnviado(enviado);

		// create() comes last so the form field and sent flag set above are already in place when
		// the row is written.
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@Override
	public CampoFormularioFotografia getCampoFormulario() {
		return getCampoFormularioFotografia();
	}

	@Override
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioFotografia((CampoFormularioFotografia)campoFormulario);
	}
	
	/**
	 * ORMLite stores this as the referenced row's id; canBeNull = false makes the column NOT NULL,
	 * so a row without a form field cannot be saved.
	 */
	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioFotografia campoFormularioFotografia;
	public CampoFormularioFotografia getCampoFormularioFotografia() {
		refreshMember(this.campoFormularioFotografia);
		return this.campoFormularioFotografia;
	}
	public void setCampoFormularioFotografia(CampoFormularioFotografia input) {
		checkForChanges(this.campoFormularioFotografia, input);
		this.campoFormularioFotografia = input;
	}

	@Override
	protected Class<DtoInterfaceCampoRespostaFotografia> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaFotografia.class;
	}

	@Override
	public DtoInterfaceCampoRespostaFotografia toDtoInterfaceComArquivo() throws Exception {
		DtoInterfaceCampoRespostaFotografia dto=toDtoInterface();
		{
			// Reads the file named by the stored path into the DTO's value. If reading or
			// decrypting throws, the trace is printed and the DTO is still returned, holding
			// whatever value toDtoInterface put there.
			try {
				//Lê o arquivo
				if(AlfwUtil.isEncryptApplicationImages())
				{
					dto.setValorResposta(FileUtil.dencryptAndReadBytes(new File((String) getValorResposta())));
				}
				else
				{
					dto.setValorResposta(FileUtil.readBytes(new File((String) getValorResposta())));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dto;
	}
	
	public static CampoRespostaFotografia getByOriginalOid(
			Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoRespostaFotografia.class,
				originalOid);
	}

	public static CampoResposta<?> criarDomain(
			DtoInterfaceCampoResposta campoReposta) throws SQLException {
		DtoInterfaceCampoRespostaFotografia campoRespostaImpl = 
				(DtoInterfaceCampoRespostaFotografia)campoReposta;
		// The answer and the form field are looked up locally by the original oids carried in the
		// DTO; incoming rows are marked sent (true) and are built with non-conformity creation off
		// (false).
		Resposta resposta = Resposta.getByOriginalOid(campoReposta.getResposta()
				.getOriginalOid());
		
		CampoFormularioFotografia campoFormularioFotografia = (CampoFormularioFotografia) CampoFormularioFotografia
				.getByOriginalOid(campoRespostaImpl.getCampoFormulario().getOriginalOid());

		CampoRespostaFotografia retorno = new CampoRespostaFotografia(
				campoReposta.getOriginalOid(),
				resposta,
				campoFormularioFotografia,
				campoRespostaImpl.getValorRespostaArquivo(),
				true,
				campoRespostaImpl.getExisteArquivo(),
				campoRespostaImpl.getNomeArquivo(),
				false,
				campoReposta.getCustomFields());

		return retorno;
	}

	@Override
	protected void fillDtoInterface(
			DtoInterfaceCampoRespostaFotografia interfaceCampoRespostaFotografia)
			throws Exception {
		super.fillDtoInterface(interfaceCampoRespostaFotografia);
		interfaceCampoRespostaFotografia.setValorRespostaArquivo(getValorRespostaArquivo());
		// Only the last path component goes into nomeArquivo: a path of dir/img.jpg gives img.jpg,
		// and a null path gives a null name.
		File f = getValorRespostaArquivo() == null ? null : new File(getValorRespostaArquivo());
		interfaceCampoRespostaFotografia.setNomeArquivo(f != null ? f.getName() : null);
	}
	@Override
	public CampoRespostaFotografiaDto toDto(DomainFieldName[] fields,
			boolean forceAll) throws Exception {
		return CampoRespostaFotografiaDto.FromDomain(this,  fields,forceAll);
	}
	
	@Override
	protected CampoResposta copiar(Resposta resposta, Object valorResposta, HashMap<Resposta, Resposta> contexto ) throws SQLException {
		// The copy has no original oid, is not sent, has no file flag or name, takes its path from
		// valorResposta, and keeps this answer's form field, non-conformity flag and custom
		// fields.
		return new CampoRespostaFotografia(null, 
				resposta, 
				this.getCampoFormularioFotografia(), 
				(String)valorResposta, 
				false, 
				false,
				null,
				this.getCriarNaoConformidades(),
				this.getCustomFields());
	}

	
}
