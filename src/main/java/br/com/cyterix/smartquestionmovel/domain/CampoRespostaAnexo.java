/*
 * Stores an attachment answer as an ORMLite row: the file-answer base plus a required foreign link
 * to a CampoFormularioAnexo. The full constructor sets the form link and the sent flag, then calls
 * create(), so building one also inserts it, and both criarDomain and copiar rely on that. The
 * stored value may hold a prefix and a ';', and both DTO builders take the second ';'-separated
 * segment as the real file path.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaAnexoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaAnexo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable
public class CampoRespostaAnexo extends CampoRespostaArquivo<DtoInterfaceCampoRespostaAnexo> {

	/**
	 * ORMLite builds the rows it reads through this no-argument constructor; it sets no form link
	 * and inserts nothing.
	 */
	@Deprecated
	public CampoRespostaAnexo() {
		super();
	}

	public static final DomainFieldNameCampoRespostaAnexo FIELD = new DomainFieldNameCampoRespostaAnexo();

	public CampoRespostaAnexo(Integer originalOid, Resposta resposta, CampoFormularioAnexo campoFormularioArquivo, String valorRespostaArquivo,
			Boolean enviado, Boolean existeArquivo, String nomeArquivo, Boolean criarNaoConformidades, ArrayList<CustomField> customFields) throws SQLException {
		super(originalOid, resposta, valorRespostaArquivo, existeArquivo, nomeArquivo, criarNaoConformidades, customFields, false);
		// Both setters run before create() because the foreign form column is non-null and the
		// insert needs it.
		this.setCampoFormularioArquivo(campoFormularioArquivo);
		this.setEnviado(enviado);
		create();
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	@DatabaseField(canBeNull = false, foreign = true)
	private CampoFormularioAnexo campoFormularioArquivo;

	@Override
	public CampoFormularioAnexo getCampoFormulario() {
		return this.getCampoFormularioArquivo();
	}

	/**
	 * Casts the generic form field, so passing any other CampoFormulario subtype throws
	 * ClassCastException.
	 */
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		this.setCampoFormularioArquivo((CampoFormularioAnexo) campoFormulario);
	}
	
	@Override
	protected Class<DtoInterfaceCampoRespostaAnexo> getDtoIntefaceClass() {
		return DtoInterfaceCampoRespostaAnexo.class;
	}

	public static CampoRespostaAnexo getByOriginalOid(Integer originalOid)
			throws SQLException {
		return OriginalDomain.getByOriginalOid(CampoRespostaAnexo.class, originalOid);
	}

	/**
	 * Starts from the plain DTO and adds the file's bytes and name; if reading fails, the trace is
	 * printed and the DTO is returned with whatever was set before the failure.
	 */
	public DtoInterfaceCampoRespostaAnexo toDtoInterfaceComArquivo()
			throws Exception {

		DtoInterfaceCampoRespostaAnexo dtoInterface = toDtoInterface();

		try {
			String path = this.getValorRespostaArquivo();
			// 'tag;/dir/a.pdf' becomes '/dir/a.pdf'; a value like 'tag;' splits into one element,
			// so index 1 throws, and the catch below absorbs it.
			if(path != null && path.contains(";")) {
				path = path.split(";")[1];
			}
			byte[] imgBytes = FileUtil.fileToByteArray(path);
			dtoInterface.setValorResposta(imgBytes);
			dtoInterface.setNomeArquivo(FileUtil
					.getFileName(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dtoInterface;
	}

	/**
	 * Rebuilds a local row from an incoming DTO: the original oid is kept, the Resposta and form
	 * field are looked up by original oid, the row is marked sent and non-conformity creation is
	 * off.
	 */
	public static CampoResposta<?> criarDomain(DtoInterfaceCampoResposta campoResposta) throws SQLException{
		DtoInterfaceCampoRespostaAnexo campoRespostaArquivo = (DtoInterfaceCampoRespostaAnexo) campoResposta;
		
		Resposta resposta = Resposta.getByOriginalOid(campoResposta.getResposta().getOriginalOid());

		return new CampoRespostaAnexo (
				campoRespostaArquivo.getOriginalOid(), 
				resposta, 
				(CampoFormularioAnexo) CampoFormularioAnexo.getByOriginalOid(campoRespostaArquivo.getCampoFormulario().getOriginalOid()),
				campoRespostaArquivo.getValorRespostaArquivo(), 
				true, 
				campoRespostaArquivo.getExisteArquivo(), 
				campoRespostaArquivo.getNomeArquivo(),
				false,
				campoRespostaArquivo.getCustomFields());
	}
	
	@Override
	protected void fillDtoInterface(DtoInterfaceCampoRespostaAnexo item) throws Exception {
		super.fillDtoInterface(item);
		
		// The raw stored value, prefix included, goes out unchanged; only the file name comes from
		// the split path, e.g. 'tag;/dir/a.pdf' gives 'a.pdf', and here an index error from a
		// value like 'tag;' reaches the caller.
		item.setValorRespostaArquivo(this.getValorRespostaArquivo());
		
		String nomeFinal = getValorRespostaArquivo();
		if(nomeFinal != null && nomeFinal.contains(";")) {
			nomeFinal = nomeFinal.split(";")[1];
		}
		File file = (nomeFinal == null ? null : new File(nomeFinal));
		item.setNomeArquivo(file !=null ? file.getName() : null);
	}
	
	@Override
	public CampoRespostaAnexoDto toDto(DomainFieldName[] fields, boolean publicFieldsOnly) throws Exception {
		return CampoRespostaAnexoDto.FromDomain(this, fields, publicFieldsOnly);
	}
	
	/**
	 * The copy gets no original oid, is unsent, has no file and no file name, and keeps this row's
	 * form field, non-conformity flag and custom fields; copiaValor must be a String path or null.
	 */
	@Override
	protected CampoResposta copiar(Resposta newParent, Object copiaValor, HashMap<Resposta, Resposta> replaceAux ) throws SQLException {		
		return new CampoRespostaAnexo(null, newParent, this.getCampoFormularioArquivo(), (String) copiaValor, false, false, null, this.getCriarNaoConformidades(), this.getCustomFields());
	}

	public CampoFormularioAnexo getCampoFormularioArquivo() {
		// refreshMember runs on each read, before the foreign reference is returned.
		this.refreshMember(campoFormularioArquivo);
		return campoFormularioArquivo;
	}

	public void setCampoFormularioArquivo(CampoFormularioAnexo campoFormularioArquivo) {
		this.checkForChanges(this.campoFormularioArquivo, campoFormularioArquivo);
		this.campoFormularioArquivo = campoFormularioArquivo;
	}
}
