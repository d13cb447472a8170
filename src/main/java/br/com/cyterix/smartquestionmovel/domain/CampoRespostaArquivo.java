/*
 * Base for answer fields whose value is a file path held as text, persisting the path plus sent,
 * file-lock, file-exists and file-name columns. Subclasses supply the foreign form link and DTO
 * class; this class maps the generic valorResposta onto the path, defaults flags in beforeCreate,
 * and duplicates the file when the form asks for values to be copied. Plain DTOs carry only the
 * path, while toDtoInterfaceComArquivo adds encoded image bytes.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.util.BitmapUtil;
import br.com.cyterix.alfw.util.FileUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaArquivo;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoRespostaArquivo;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public abstract class CampoRespostaArquivo<T_DtoInterfaceCampoResposta extends DtoInterfaceCampoRespostaArquivo> extends CampoResposta<T_DtoInterfaceCampoResposta> {

	@Deprecated
	public CampoRespostaArquivo() {
		super();

		// Defaults for a blank instance; ORMLite overwrites them with column values when it loads
		// a row.
		this.enviado = false;
		this.fileLock = false;
		this.existeArquivo = false;
	}

	public static final DomainFieldNameCampoRespostaArquivo FIELD = new DomainFieldNameCampoRespostaArquivo();

	public CampoRespostaArquivo(Integer originalOid, Resposta resposta, String valorRespostaArquivo, Boolean existeArquivo,
			String nomeArquivo, Boolean criarNaoConformidades, ArrayList<CustomField> customFields, boolean responderImediatamente) throws SQLException {
		super(originalOid, resposta, criarNaoConformidades, customFields, responderImediatamente);
		// enviado starts false here; each subclass constructor sets it afterwards, before calling
		// create().
		this.enviado = false;
		this.fileLock  = false;
		this.existeArquivo = false;
		this.valorRespostaArquivo = valorRespostaArquivo;
		this.existeArquivo = existeArquivo;
		this.nomeArquivo = nomeArquivo;
	}

	@Override
	public String getDefaultDescription() {
		return super.getDefaultDescription();
	}

	/**
	 * File path on the device; CampoRespostaAnexo also stores values of the form 'prefix;path'
	 * here.
	 */
	@OriginalDatabaseField
	@DatabaseField
	private String valorRespostaArquivo;

	public String getValorRespostaArquivo() {
		return valorRespostaArquivo;
	}

	public void setValorRespostaArquivo(String valorRespostaArquivo) {
		this.checkForChanges(this.valorRespostaArquivo, valorRespostaArquivo);
		this.valorRespostaArquivo = valorRespostaArquivo;
	}
	
	@DatabaseField
	private Boolean enviado;
	
	public void setEnviado(Boolean enviado){
		this.checkForChanges(this.enviado, enviado);
		this.enviado = enviado;
	}
	
	public Boolean getEnviado(){		
		return this.enviado;
	}
	
	@DatabaseField
	private Boolean fileLock;

	public Boolean getFileLock(){
		return this.fileLock;
	}
	/**
	 * Unlike the other setters, this one does not call checkForChanges, and beforeCreate always
	 * resets the lock to false.
	 */
	public void setFileLock(Boolean fileLock){		
		this.fileLock = fileLock;
	}

	public Serializable getValorResposta() {
		return getValorRespostaArquivo();
	}

	/**
	 * Anything other than a String or null throws ClassCastException.
	 */
	public void setValorResposta(Object valorResposta) throws CampoRespostaException{
		setValorRespostaArquivo((String)valorResposta);
	}
	
	/**
	 * Returns null when the form field's copiarValor is null or false. When it is true and a path
	 * exists, the file is copied into the framework folder and the copy's absolute path is
	 * returned, or null if copying throws; with no path, the null path itself is returned.
	 */
	protected Object getCopiaValor(){
		if ((getCampoFormulario().getCopiarValor() != null) && (getCampoFormulario().getCopiarValor())){
			if (this.getValorRespostaArquivo() != null){
				String copyValor = null;
				try {
					copyValor = FileUtil.copyToAlfwFolder(new File(this.getValorRespostaArquivo())).getAbsolutePath();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return copyValor;
			} else
				return getValorResposta();
		} else
			return null;
	}

	@Override
	protected void beforeCreate() throws Exception {
		// A null sent flag becomes false before insert; one already set by a constructor, e.g.
		// true from criarDomain, is kept.
		if (this.getEnviado() == null)
			this.setEnviado(false);
		
		this.setFileLock(false);
		
		super.beforeCreate();
	}

	@Override
	protected void beforeDelete() throws Exception {
		super.beforeDelete();
	}


	@Override
	protected void fillDtoInterface(T_DtoInterfaceCampoResposta item)
			throws Exception {
		super.fillDtoInterface(item);

		// Bytes are cleared so a plain DTO carries only the path, which also goes out as
		// caminhoArquivo.
		item.setValorResposta(null);
		item.setCaminhoArquivo(getCaminhoArquivo());
	}

	/**
	 * Encodes the stored path as a bitmap at the app's default quality, and exceptions reach the
	 * caller. CampoRespostaAnexo and CampoRespostaAudio override it with raw file reads, while
	 * CampoRespostaAssinatura uses this one.
	 */
	public T_DtoInterfaceCampoResposta toDtoInterfaceComArquivo() throws Exception {
		DtoInterfaceCampoRespostaArquivo dtoInterface = (DtoInterfaceCampoRespostaArquivo) toDtoInterface();

		byte[] imgBytes = BitmapUtil.getBitmapByteArray((String)getValorResposta(), AppUtil.getDefaultImageQuality());
		dtoInterface.setValorResposta(imgBytes);
		return (T_DtoInterfaceCampoResposta) dtoInterface;
	}

	@DatabaseField
	@OriginalDatabaseField
	private Boolean existeArquivo;

	public Boolean getExisteArquivo() {
		return existeArquivo;
	}

	public void setExisteArquivo(Boolean existeArquivo) {
		this.existeArquivo = existeArquivo;
	}

	@DatabaseField
	@OriginalDatabaseField
	private String nomeArquivo;

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.checkForChanges(this.nomeArquivo, nomeArquivo);
		this.nomeArquivo = nomeArquivo;
	}

	@OriginalDatabaseField
	private String caminhoArquivo;

	/**
	 * Computed from valorRespostaArquivo on every call rather than read from the field above.
	 */
	public String getCaminhoArquivo() {
		return getValorRespostaArquivo();
	}

	public void setCaminhoArquivo(String arquivo) {
		this.caminhoArquivo = arquivo;
	}
}
