/*
 * Stores one link between a visit type and either a plain form or a form group, with its position
 * in the visit type's list and an optional criterion script. criarDomain resolves the visit type
 * and form from original oids, marks the visit type as having a summary when the form is
 * resumable, and inserts the link through the constructor. A GrupoFormulario given as the form
 * goes into its own column, and getFormulario returns whichever of the two is set. exibir runs the
 * criterion script against a context built from an Atendimento and shows the form whenever no
 * script result is available.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.js.AlfwJavaScript;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameTipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaFormularioDto;
import br.com.cyterix.smartquestionmovel.scripts.ContextoExibicaoFormulario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;

@DatabaseTable
public class TipoVisitaFormulario extends OriginalDomain<DtoInterfaceTipoVisitaFormulario> {
	public static final DomainFieldNameTipoVisitaFormulario FIELD = new DomainFieldNameTipoVisitaFormulario();

	/**
	 * Indexed; TipoVisita's foreign collection loads its form list by querying rows on this
	 * column.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true, index = true)
	private TipoVisita tipoVisita;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private Formulario formulario;

	@DatabaseField(canBeNull = true, foreign = true)
	private GrupoFormulario grupoFormulario;

	/**
	 * The order column for TipoVisita's listaAssociacaoTipoVisitaFormulario, which is sorted by
	 * it.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Integer sequencia;

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private ScriptMobile scriptCriterio;

	// Constructors

	@Deprecated
	public TipoVisitaFormulario() {
		// Empty constructor
	}

	/**
	 * formulario goes through setFormulario so a group lands in grupoFormulario; it must not be
	 * null, because setFormulario calls getClass() on it. create() runs last to insert the
	 * completed row.
	 */
	public TipoVisitaFormulario(TipoVisita tipoVisita, Formulario formulario, Integer sequencia,
			ScriptMobile scriptCriterio, Integer oid, ArrayList<CustomField> listaCustomField)
			throws SQLException {
		super(oid, listaCustomField);
		this.tipoVisita = tipoVisita;
		this.setFormulario(formulario);
		this.sequencia = sequencia;
		this.setScriptCriterio(scriptCriterio);
		this.create();
	}

	@Override
	public String getDefaultDescription() {
		// Uses getFormulario, so a link to a group is described by the group's own default
		// description.
		return this.getFormulario().getDefaultDescription();
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		this.checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	public TipoVisita getTipoVisita() {
		this.refreshMember(this.tipoVisita);
		return this.tipoVisita;
	}

	public void setFormulario(Formulario formulario) {
		// Exact class match: only an object whose runtime class is GrupoFormulario itself goes to
		// grupoFormulario. Any other Formulario, including a subclass of GrupoFormulario, is
		// stored in formulario.
		if (formulario.getClass().equals(GrupoFormulario.class)) {
			this.setGrupoFormulario((GrupoFormulario)formulario);
		} else {
			this.checkForChanges(this.formulario, formulario);
			this.formulario = formulario;
		}
	}

	public Formulario getFormulario() {
		this.refreshMember(this.formulario);
		// Example: a link created with a GrupoFormulario has formulario null, so this returns the
		// refreshed group instead.
		return this.formulario == null ? this.getGrupoFormulario() : this.formulario;
	}

	public void setSequencia(Integer sequencia) {
		this.checkForChanges(this.sequencia, sequencia);
		this.sequencia = sequencia;
	}

	public Integer getSequencia() {
		return this.sequencia;
	}

	public static TipoVisitaFormulario criarDomain(DtoInterfaceTipoVisitaFormulario tipoVisitaFormulario)
			throws SQLException {
		// The DTO carries the visit type as a nested object whose original oid is read here, while
		// the form is looked up from what getFormulario returns directly.
		TipoVisita tipoVisita = TipoVisita.getByOriginalOid(tipoVisitaFormulario.getTipoVisita()
				.getOriginalOid());
		Formulario formulario = Formulario.getByOriginalOid(tipoVisitaFormulario.getFormulario());

		// A null resumivel counts as not resumable. This branch only ever turns temResumo on; it
		// never sets it back to false.
		if ((formulario.getResumivel() != null) && formulario.getResumivel()) {
			tipoVisita.setTemResumo(true);
		}
		return new TipoVisitaFormulario(tipoVisita, formulario, tipoVisitaFormulario.getSequencia(),
				ScriptMobile.getByOriginalOid(tipoVisitaFormulario.getScriptCriterio()),
				tipoVisitaFormulario.getOriginalOid(), tipoVisitaFormulario.getCustomFields());
	}

	public GrupoFormulario getGrupoFormulario() {
		this.refreshMember(this.grupoFormulario);
		return this.grupoFormulario;
	}

	public void setGrupoFormulario(GrupoFormulario grupoFormulario) {
		this.checkForChanges(this.grupoFormulario, grupoFormulario);
		this.grupoFormulario = grupoFormulario;
	}

	public ScriptMobile getScriptCriterio() {
		this.refreshMember(this.scriptCriterio);
		return this.scriptCriterio;
	}

	public void setScriptCriterio(ScriptMobile scriptCriterio) {
		this.checkForChanges(this.scriptCriterio, scriptCriterio);
		this.scriptCriterio = scriptCriterio;
	}

	@Override
	protected Class<DtoInterfaceTipoVisitaFormulario> getDtoIntefaceClass() {
		return DtoInterfaceTipoVisitaFormulario.class;
	}

	/**
	 * Returns null when no script is linked or its text is null or blank after trimming. Otherwise
	 * it runs the script under its name with the given context and returns the last result as a
	 * Boolean.
	 */
	public Boolean executarScriptCriterio(Object contexto) throws AlfwJavaScriptException {
		if ((this.getScriptCriterio() == null) || (this.getScriptCriterio().getScript() == null)
				|| this.getScriptCriterio().getScript().trim().equals("")) {
			return null;
		}
		return AlfwJavaScript.execute(this.getScriptCriterio().getNome(),
				this.getScriptCriterio().getScript(), contexto).getLasResultAsBoolean();
	}

	public boolean exibir(Atendimento atendimento) throws AlfwJavaScriptException {
		ContextoExibicaoFormulario ctx = new ContextoExibicaoFormulario(atendimento);
		Boolean retorno = this.executarScriptCriterio(ctx);
		// A null result from executarScriptCriterio counts as show, so a form with no criterion is
		// always displayed.
		return retorno == null ? true : retorno.booleanValue();
	}

	@Override
	public TipoVisitaFormularioDto toDto(DomainFieldName[] fieldNames, boolean recursive) throws Exception {
		return TipoVisitaFormularioDto.FromDomain(this, fieldNames, recursive);
	}
}
