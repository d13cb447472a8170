/*
 * Base for a set of criteria tied to one form field, with a logical operator and an optional
 * script. The form field is polymorphic, so it is stored as one nullable foreign column per
 * concrete field type. campoFormulario has no database column and acts as an in-memory cache of
 * whichever typed column is set. setCampoFormulario fills the cache and the matching column, and
 * getCampoFormulario rebuilds the cache from the first non-null column when it is empty. Lookup by
 * original oid tries the two concrete subclasses in turn, and executarScriptCriterio runs the
 * attached script against an object.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoOperadorLogico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceConjuntoCriterios;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.ConjuntoCriteriosDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameConjuntoCriterios;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class ConjuntoCriterios<T_DtoInterfaceConjuntoCriterios extends DtoInterfaceConjuntoCriterios>
		extends OriginalDomain<T_DtoInterfaceConjuntoCriterios> {

	public static final DomainFieldNameConjuntoCriterios FIELD = new DomainFieldNameConjuntoCriterios();

	@OriginalDatabaseField
	private CampoFormulario<?> campoFormulario;

	/**
	 * setCampoFormulario fills at most one of these typed foreign columns per call, and each of
	 * their getters passes its object through refreshMember before returning it.
	 */
	@DatabaseField(foreign = true)
	private CampoFormularioAssinatura campoFormularioAssinatura;

	@DatabaseField(foreign = true)
	private CampoFormularioBooleano campoFormularioBooleano;

	@DatabaseField(foreign = true)
	private CampoFormularioData campoFormularioData;

	@DatabaseField(foreign = true)
	private CampoFormularioEnumeracao campoFormularioEnumeracao;

	@DatabaseField(foreign = true)
	private CampoFormularioFormulario campoFormularioFormulario;

	@DatabaseField(foreign = true)
	private CampoFormularioFotografia campoFormularioFotografia;

	@DatabaseField(foreign = true)
	private CampoFormularioHora campoFormularioHora;

	@DatabaseField(foreign = true)
	private CampoFormularioNumerico campoFormularioNumerico;

	@DatabaseField(foreign = true)
	private CampoFormularioTexto campoFormularioTexto;
	
	@DatabaseField(foreign = true)
	private CampoFormularioInstrucao campoFormularioInstrucao;
	
	@DatabaseField(foreign = true)
	private CampoFormularioAudio campoFormularioAudio;
	
	@DatabaseField(foreign = true)
	private CampoFormularioRichText campoFormularioRichText;

	@DatabaseField(foreign = true)
	private CampoFormularioAnexo campoFormularioArquivo;

	/**
	 * Stored as the enum constant's name and cannot be null, so a set needs an operator before its
	 * row is written.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, dataType = DataType.ENUM_STRING)
	private TipoOperadorLogico operadorLogico;

	/**
	 * Optional script; when it is absent or its text is blank, executarScriptCriterio returns null
	 * instead of running anything.
	 */
	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private ScriptMobile scriptCriterio;

	@Deprecated
	public ConjuntoCriterios() {
	}

	/**
	 * Goes through setCampoFormulario and setOperadorLogico so the typed column is filled and
	 * checkForChanges sees the operator, but assigns scriptCriterio directly; unlike Cidade's
	 * constructor, it does not call create().
	 */
	public ConjuntoCriterios(CampoFormulario<?> campoFormulario, TipoOperadorLogico operadorLogico, Integer originalOid,
			ArrayList<CustomField> customFields, ScriptMobile scriptCriterio) throws SQLException {
		super(originalOid, customFields);
		this.setCampoFormulario(campoFormulario);
		this.setOperadorLogico(operadorLogico);
		this.scriptCriterio = scriptCriterio;
	}

	/**
	 * Busca primeiro entre os critérios de não conformidade e, se não achar, entre os de exibição de campo.
	 * 
	 * @throws SQLException
	 */
	protected static ConjuntoCriterios<?> getByOriginalOid(Integer originalOid) throws SQLException {
		// If the same original oid is present in both tables, the CriterioNaoConformidade row is
		// returned; null is returned when neither table has it.
		ConjuntoCriterios<?> ret = OriginalDomain.getByOriginalOid(CriterioNaoConformidade.class, originalOid);
		if (ret == null) {
			ret = OriginalDomain.getByOriginalOid(CriterioExibicaoCampo.class, originalOid);
		}

		return ret;
	}

	/**
	 * @param campoFormulario
	 *            the campoFormulario to set
	 */
	public void setCampoFormulario(CampoFormulario<?> campoFormulario) {
		// Only the column matching the runtime type is assigned. The first matching instanceof
		// wins, so order matters if one subclass extends another. Null or an unlisted type sets no
		// column. The cached campoFormulario always takes the given value. Setting a field of
		// another type later leaves the earlier column as it was.
		this.campoFormulario = campoFormulario;
		if (campoFormulario instanceof CampoFormularioAssinatura) {
			this.campoFormularioAssinatura = (CampoFormularioAssinatura) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioData) {
			// The Data, Instrucao, Audio, RichText and Anexo branches go through their setters,
			// which call checkForChanges; the other branches assign the column directly without
			// that call.
			this.setCampoFormularioData((CampoFormularioData) campoFormulario);
		} else if (campoFormulario instanceof CampoFormularioBooleano) {
			this.campoFormularioBooleano = (CampoFormularioBooleano) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioEnumeracao) {
			this.campoFormularioEnumeracao = (CampoFormularioEnumeracao) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioFormulario) {
			this.campoFormularioFormulario = (CampoFormularioFormulario) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioNumerico) {
			this.campoFormularioNumerico = (CampoFormularioNumerico) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioTexto) {
			this.campoFormularioTexto = (CampoFormularioTexto) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioFotografia) {
			this.campoFormularioFotografia = (CampoFormularioFotografia) campoFormulario;
		} else if (campoFormulario instanceof CampoFormularioHora) {
			this.campoFormularioHora = (CampoFormularioHora) campoFormulario;
		}else if (campoFormulario instanceof CampoFormularioInstrucao) {
			this.setCampoFormularioInstrucao((CampoFormularioInstrucao) campoFormulario);
		}else if (campoFormulario instanceof CampoFormularioAudio) {
			this.setCampoFormularioAudio((CampoFormularioAudio) campoFormulario);
		}else if (campoFormulario instanceof CampoFormularioRichText) {
			this.setCampoFormularioRichText((CampoFormularioRichText) campoFormulario);
		}else if (campoFormulario instanceof CampoFormularioAnexo) {
			this.setCampoFormularioArquivo((CampoFormularioAnexo) campoFormulario);
		}
	}

	public CampoFormulario<?> getCampoFormulario() {
		// Lazy resolution: when the cache is empty, as it is after the no-argument constructor,
		// the first non-null typed column in this order is taken through its getter, which
		// refreshes it. If all the columns are null, the result stays null and the search repeats
		// on every call.
		if (this.campoFormulario == null) {
			if (this.campoFormularioAssinatura != null) {
				this.campoFormulario = this.getCampoFormularioAssinatura();
			} else if (this.campoFormularioBooleano != null) {
				this.campoFormulario = this.getCampoFormularioBooleano();
			} else if (this.campoFormularioData != null) {
				this.campoFormulario = this.getCampoFormularioData();
			} else if (this.campoFormularioEnumeracao != null) {
				this.campoFormulario = this.getCampoFormularioEnumeracao();
			} else if (this.campoFormularioFormulario != null) {
				this.campoFormulario = this.getCampoFormularioFormulario();
			} else if (this.campoFormularioFotografia != null) {
				this.campoFormulario = this.getCampoFormularioFotografia();
			} else if (this.campoFormularioHora != null) {
				this.campoFormulario = this.getCampoFormularioHora();
			} else if (this.campoFormularioNumerico != null) {
				this.campoFormulario = this.getCampoFormularioNumerico();
			} else if (this.campoFormularioTexto != null) {
				this.campoFormulario = this.getCampoFormularioTexto();
			}else if (this.getCampoFormularioInstrucao() != null) {
				this.campoFormulario = this.getCampoFormularioInstrucao();
			}else if (this.getCampoFormularioAudio() != null) {
				this.campoFormulario = this.getCampoFormularioAudio();
			}else if (this.getCampoFormularioRichText() != null) {
				this.campoFormulario = this.getCampoFormularioRichText();
			}else if (this.getCampoFormularioArquivo() != null) {
				this.campoFormulario = this.getCampoFormularioArquivo();
			}
		}

		return campoFormulario;
	}

	/**
	 * @return the operadorLogico
	 */
	public TipoOperadorLogico getOperadorLogico() {
		return operadorLogico;
	}

	/**
	 * @param operadorLogico
	 *            the operadorLogico to set
	 */
	public void setOperadorLogico(TipoOperadorLogico operadorLogico) {
		// The comparison has to run before the assignment, while the old operator is still in the
		// field.
		this.checkForChanges(operadorLogico, this.operadorLogico);
		this.operadorLogico = operadorLogico;
	}

	/**
	 * @return the campoFormularioFotografia
	 */
	public CampoFormularioFotografia getCampoFormularioFotografia() {
		// Every typed getter in this class calls refreshMember on its stored reference before
		// returning it, so callers get the refreshed object rather than the bare foreign
		// reference.
		this.refreshMember(this.campoFormularioFotografia);
		return campoFormularioFotografia;
	}

	/**
	 * @param campoFormularioFotografia
	 *            the campoFormularioFotografia to set
	 */
	public void setCampoFormularioFotografia(CampoFormularioFotografia campoFormularioFotografia) {
		this.checkForChanges(campoFormularioFotografia, this.campoFormularioFotografia);
		this.campoFormularioFotografia = campoFormularioFotografia;
	}

	/**
	 * @return the campoFormularioHora
	 */
	public CampoFormularioHora getCampoFormularioHora() {
		this.refreshMember(campoFormularioHora);
		return campoFormularioHora;
	}

	/**
	 * @param campoFormularioHora
	 *            the campoFormularioHora to set
	 */
	public void setCampoFormularioHora(CampoFormularioHora campoFormularioHora) {
		this.checkForChanges(campoFormularioHora, this.campoFormularioHora);
		this.campoFormularioHora = campoFormularioHora;
	}

	/**
	 * @return the campoFormularioAssinatura
	 */
	public CampoFormularioAssinatura getCampoFormularioAssinatura() {
		refreshMember(this.campoFormularioAssinatura);
		return campoFormularioAssinatura;
	}

	/**
	 * @param campoFormularioAssinatura
	 *            the campoFormularioAssinatura to set
	 */
	public void setCampoFormularioAssinatura(CampoFormularioAssinatura campoFormularioAssinatura) {
		this.checkForChanges(this.campoFormularioAssinatura, campoFormularioAssinatura);
		this.campoFormularioAssinatura = campoFormularioAssinatura;
	}

	/**
	 * @return the campoFormularioBooleano
	 */
	public CampoFormularioBooleano getCampoFormularioBooleano() {
		refreshMember(this.campoFormularioBooleano);
		return campoFormularioBooleano;
	}

	/**
	 * @param campoFormularioBooleano
	 *            the campoFormularioBooleano to set
	 */
	public void setCampoFormularioBooleano(CampoFormularioBooleano campoFormularioBooleano) {
		this.checkForChanges(campoFormularioBooleano, this.campoFormularioBooleano);
		this.campoFormularioBooleano = campoFormularioBooleano;
	}

	/**
	 * @return the campoFormularioEnumeracao
	 */
	public CampoFormularioEnumeracao getCampoFormularioEnumeracao() {
		this.refreshMember(this.campoFormularioEnumeracao);
		return campoFormularioEnumeracao;
	}

	/**
	 * @param campoFormularioEnumeracao
	 *            the campoFormularioEnumeracao to set
	 */
	public void setCampoFormularioEnumeracao(CampoFormularioEnumeracao campoFormularioEnumeracao) {
		this.checkForChanges(campoFormularioEnumeracao, this.campoFormularioEnumeracao);
		this.campoFormularioEnumeracao = campoFormularioEnumeracao;
	}

	/**
	 * @return the campoFormularioNumerico
	 */
	public CampoFormularioNumerico getCampoFormularioNumerico() {
		this.refreshMember(this.campoFormularioNumerico);
		return campoFormularioNumerico;
	}

	/**
	 * @param campoFormularioNumerico
	 *            the campoFormularioNumerico to set
	 */
	public void setCampoFormularioNumerico(CampoFormularioNumerico campoFormularioNumerico) {
		this.checkForChanges(campoFormularioNumerico, this.campoFormularioNumerico);
		this.campoFormularioNumerico = campoFormularioNumerico;
	}

	/**
	 * @return the campoFormularioTexto
	 */
	public CampoFormularioTexto getCampoFormularioTexto() {
		this.refreshMember(this.campoFormularioTexto);
		return campoFormularioTexto;
	}

	/**
	 * @param campoFormularioTexto
	 *            the campoFormularioTexto to set
	 */
	public void setCampoFormularioTexto(CampoFormularioTexto campoFormularioTexto) {
		this.checkForChanges(campoFormularioTexto, this.campoFormularioTexto);
		this.campoFormularioTexto = campoFormularioTexto;
	}

	/**
	 * @return the campoFormularioData
	 */
	public CampoFormularioData getCampoFormularioData() {
		this.refreshMember(this.campoFormularioData);
		return campoFormularioData;
	}

	/**
	 * @param campoFormularioData
	 *            the campoFormularioData to set
	 */
	public void setCampoFormularioData(CampoFormularioData campoFormularioData) {
		this.checkForChanges(campoFormularioData, this.campoFormularioData);
		this.campoFormularioData = campoFormularioData;
	}

	/**
	 * @return the campoFormularioFormulario
	 */
	public CampoFormularioFormulario getCampoFormularioFormulario() {
		this.refreshMember(this.campoFormularioFormulario);
		return campoFormularioFormulario;
	}

	/**
	 * @param campoFormularioFormulario
	 *            the campoFormularioFormulario to set
	 */
	public void setCampoFormularioFormulario(CampoFormularioFormulario campoFormularioFormulario) {
		this.checkForChanges(campoFormularioFormulario, this.campoFormularioFormulario);
		this.campoFormularioFormulario = campoFormularioFormulario;
	}

	/**
	 * @return the scriptCriterio
	 */
	public ScriptMobile getScriptCriterio() {
		// Refreshed on every call; executarScriptCriterio calls this getter several times per run.
		this.refreshMember(this.scriptCriterio);
		return scriptCriterio;
	}

	/**
	 * @param scriptCriterio
	 *            the scriptCriterio to set
	 */
	public void setScriptCriterio(ScriptMobile scriptCriterio) {
		this.checkForChanges(scriptCriterio, this.scriptCriterio);
		this.scriptCriterio = scriptCriterio;
	}

	public Boolean executarScriptCriterio(Object objeto) throws AlfwJavaScriptException {
		// The script runs only when a ScriptMobile is linked and its text is non-blank after
		// trimming; a script of only spaces counts as empty.
		if ((this.getScriptCriterio() != null) && (this.getScriptCriterio().getScript() != null)
				&& (!this.getScriptCriterio().getScript().trim().equals(""))) {
			// The script's name is passed with its text and the given object, and the last result
			// the script produced is converted to a Boolean.
			return AlfwJavaScript.execute(this.getScriptCriterio().getNome(), this.getScriptCriterio().getScript(), objeto)
					.getLasResultAsBoolean();
		} else {
			// Returning null rather than false tells the caller there was no script, so callers
			// must handle three outcomes: true, false and null.
			return null;
		}

	}

	@Override
	public abstract ConjuntoCriteriosDto toDto(DomainFieldName[] namesOfMembersToInclude, boolean includeCustomFields) throws Exception;

	@Override
	public String getDefaultDescription() {
		// Criteria sets have no text description, so this returns null.
		return null;
	}

	public CampoFormularioInstrucao getCampoFormularioInstrucao() {
		this.refreshMember(this.campoFormularioInstrucao);
		return campoFormularioInstrucao;
	}

	public void setCampoFormularioInstrucao(CampoFormularioInstrucao campoFormularioInstrucao) {
		this.checkForChanges(this.campoFormularioInstrucao, campoFormularioInstrucao);
		this.campoFormularioInstrucao = campoFormularioInstrucao;
	}

	public CampoFormularioAudio getCampoFormularioAudio() {
		this.refreshMember(this.campoFormularioAudio);
		return campoFormularioAudio;
	}

	public void setCampoFormularioAudio(CampoFormularioAudio campoFormularioAudio) {
		this.checkForChanges(this.campoFormularioAudio, campoFormularioAudio);
		this.campoFormularioAudio = campoFormularioAudio;
	}

	public CampoFormularioRichText getCampoFormularioRichText() {
		this.refreshMember(this.campoFormularioRichText);
		return campoFormularioRichText;
	}

	public void setCampoFormularioRichText(CampoFormularioRichText campoFormularioRichText) {
		this.checkForChanges(this.campoFormularioRichText, campoFormularioRichText);
		this.campoFormularioRichText = campoFormularioRichText;
	}

	public CampoFormularioAnexo getCampoFormularioArquivo() {
		this.refreshMember(this.campoFormularioArquivo);
		return campoFormularioArquivo;
	}

	public void setCampoFormularioArquivo(CampoFormularioAnexo campoFormularioArquivo) {
		this.checkForChanges(this.campoFormularioArquivo, campoFormularioArquivo);
		this.campoFormularioArquivo = campoFormularioArquivo;
	}
}
