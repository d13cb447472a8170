/*
 * Models the rule that decides whether a form field is shown, as a ConjuntoCriterios that also
 * records a parent form field and two flags. The parent is stored in one of several typed foreign
 * columns, chosen by setCampoFormularioPai from its runtime class. getCampoFormularioPai reads it
 * back and caches the first non-null column. Child criteria live in listaCriterio, a
 * DatabaseCollectionMultipleClasses over Criterio linked by the name criterioExibicaoCampo. atende
 * evaluates the optional criterio script and each child's comparar against the same value, then
 * folds the results with AND or OR according to the inherited operator.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleClasses;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoOperadorLogico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CriterioExibicaoCampoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.scripts.ContextoExibicaoCampoFormulario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@DatabaseTable()
public class CriterioExibicaoCampo extends ConjuntoCriterios<DtoInterfaceCriterioExibicaoCampo> {
	public static final DomainFieldNameCriterioExibicaoCampo FIELD = new DomainFieldNameCriterioExibicaoCampo();

	/**
	 * Not an ORMLite column: a cache that getCampoFormularioPai fills lazily from the typed
	 * columns below.
	 */
	@OriginalDatabaseField
	private CampoFormulario<?> campoFormularioPai;

	/**
	 * One foreign column per parent field type; setCampoFormularioPai writes only the one that
	 * matches the parent's class and leaves the others as they were.
	 */
	@DatabaseField(foreign = true)
	private CampoFormularioEnumeracao campoFormularioPaiEnumeracao;

	@DatabaseField(foreign = true)
	private CampoFormularioBooleano campoFormularioPaiBooleano;

	@DatabaseField(foreign = true)
	private CampoFormularioData campoFormularioPaiData;

	@DatabaseField(foreign = true)
	private CampoFormularioHora campoFormularioPaiHora;

	@DatabaseField(foreign = true)
	private CampoFormularioNumerico campoFormularioPaiNumerico;

	@DatabaseField(foreign = true)
	private CampoFormularioTexto campoFormularioPaiTexto;

	/**
	 * Declared as CampoFormularioTexto; setCampoFormularioPai casts CampoFormularioInstrucao
	 * parents to that type before storing them here.
	 */
	@DatabaseField(foreign = true)
	private CampoFormularioTexto campoFormularioPaiInstrucao;

	@DatabaseField(foreign = true)
	private CampoFormularioAudio campoFormularioPaiAudio;

	@DatabaseField(foreign = true)
	private CampoFormularioRichText campoFormularioPaiRichText;

	@DatabaseField(foreign = true)
	private CampoFormularioAnexo campoFormularioPaiArquivo;

	@OriginalDatabaseField
	@DatabaseField
	private Boolean exibicaoSubordinadaCriterio;

	@OriginalDatabaseField
	@DatabaseField
	private Boolean preenchimentoObrigatorio;

	/**
	 * Not annotated as a column; built in both constructors, replaceable through setListaCriterio,
	 * and iterated by atende.
	 */
	private Collection<Criterio<?>> listaCriterio;

	/**
	 * Builds listaCriterio but sets no flags, parent or operator and does not call create().
	 */
	@Deprecated
	public CriterioExibicaoCampo() {
		super();
		// The raw Class variable, with rawtypes suppressed, lets Criterio.class be passed to a
		// collection typed over Criterio<?>.
		@SuppressWarnings("rawtypes")
		Class classeCriterio = Criterio.class;
		listaCriterio = new DatabaseCollectionMultipleClasses<Criterio<?>>(
				classeCriterio, this, "criterioExibicaoCampo");
	}

	@SuppressWarnings("rawtypes")
	public CriterioExibicaoCampo(CampoFormulario campoFormularioParceiro,
			TipoOperadorLogico operadorLogico,
			Boolean exibicaoSubordinadaCriterio,
			Boolean preenchimentoObrigatorio,
			CampoFormulario campoFormularioPai, Integer originalOid,
			ArrayList<CustomField> customFields, ScriptMobile criterioScript)
			throws SQLException {
		super(campoFormularioParceiro, operadorLogico, originalOid,
				customFields, criterioScript);
		// The collection is built before the setters and create(), so it exists whenever create
		// runs.
		listaCriterio = new DatabaseCollectionMultipleClasses<Criterio<?>>(
				Criterio.class, this, "criterioExibicaoCampo");
		this.setExibicaoSubordinadaCriterio(exibicaoSubordinadaCriterio);
		this.setPreenchimentoObrigatorio(preenchimentoObrigatorio);
		// Routes the parent into its typed column; a null parent leaves every typed column unset.
		this.setCampoFormularioPai(campoFormularioPai);
		// create() comes last so the flags and the parent column are already set when it runs.
		this.create();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static CriterioExibicaoCampo criarDomain(
			DtoInterfaceCriterioExibicaoCampo dto) throws SQLException {
		// Looked up only when the DTO names a parent; otherwise null reaches the constructor and
		// setCampoFormularioPai writes nothing.
		CampoFormulario campoFormularioPai = null;
		if (dto.getCampoFormularioPai() != null) {
			campoFormularioPai = CampoFormulario.getByOriginalOid(dto
					.getCampoFormularioPai());
		}
		// The partner form field and the criterio script are both resolved by original oid before
		// the constructor runs.
		return new CriterioExibicaoCampo(
				CampoFormulario.getByOriginalOid(dto.getCampoFormulario()),
				dto.getOperadorLogico(),
				dto.getExibicaoSubordinadaCriterio(),
				dto.getPreenchimentoObrigatorio(), campoFormularioPai,
				dto.getOriginalOid(), dto.getCustomFields(),
				ScriptMobile
						.getByOriginalOid(dto.getScriptCriterio()));
	}

	/**
	 * Finds the local row with the given original oid through OriginalDomain.
	 */
	protected static CriterioExibicaoCampo getByOriginalOid(Integer originialOid)
			throws SQLException {
		return OriginalDomain.getByOriginalOid(CriterioExibicaoCampo.class,
				originialOid);
	}

	public Collection<Criterio<?>> getListaCriterio() {
		return listaCriterio;
	}

	/**
	 * Replaces the collection built in the constructor; atende iterates whichever collection is
	 * current.
	 */
	public void setListaCriterio(Collection<Criterio<?>> listaCriterios) {
		this.listaCriterio = listaCriterios;
	}

	@Override
	protected Class<DtoInterfaceCriterioExibicaoCampo> getDtoIntefaceClass() {
		return DtoInterfaceCriterioExibicaoCampo.class;
	}

	@Override
	public String getDefaultDescription() {
		return null;
	}

	public Boolean getExibicaoSubordinadaCriterio() {
		return exibicaoSubordinadaCriterio;
	}

	public void setExibicaoSubordinadaCriterio(
			Boolean exibicaoSubordinadaCriterio) {
		// checkForChanges receives the current value first and the new value second, and runs
		// before the field is overwritten.
		this.checkForChanges(this.exibicaoSubordinadaCriterio,
				exibicaoSubordinadaCriterio);
		this.exibicaoSubordinadaCriterio = exibicaoSubordinadaCriterio;
	}

	public Boolean getPreenchimentoObrigatorio() {
		return preenchimentoObrigatorio;
	}

	public void setPreenchimentoObrigatorio(Boolean preenchimentoObrigatorio) {
		// Same order as the setter above: current value first, then the new one.
		this.checkForChanges(this.preenchimentoObrigatorio,
				preenchimentoObrigatorio);
		this.preenchimentoObrigatorio = preenchimentoObrigatorio;
	}

	public void setCampoFormularioPai(CampoFormulario<?> campoFormularioPai) {
		// Branches are tried in this order and the first matching instanceof wins. Data, Instrucao
		// and Anexo go through their setters, while the other types are assigned directly without
		// checkForChanges. A null or unlisted type matches no branch, and the cached
		// campoFormularioPai is not touched here.
		if (campoFormularioPai instanceof CampoFormularioData) {
			this.setCampoFormularioPaiData((CampoFormularioData) campoFormularioPai);
		} else if (campoFormularioPai instanceof CampoFormularioBooleano) {
			this.campoFormularioPaiBooleano = ((CampoFormularioBooleano) campoFormularioPai);
		} else if (campoFormularioPai instanceof CampoFormularioEnumeracao) {
			this.campoFormularioPaiEnumeracao = ((CampoFormularioEnumeracao) campoFormularioPai);
		} else if (campoFormularioPai instanceof CampoFormularioNumerico) {
			this.campoFormularioPaiNumerico = ((CampoFormularioNumerico) campoFormularioPai);
		} else if (campoFormularioPai instanceof CampoFormularioTexto) {
			this.campoFormularioPaiTexto = ((CampoFormularioTexto) campoFormularioPai);
		} else if (campoFormularioPai instanceof CampoFormularioHora) {
			this.campoFormularioPaiHora = ((CampoFormularioHora) campoFormularioPai);
		} else if (campoFormularioPai instanceof CampoFormularioInstrucao) {
			this.setCampoFormularioPaiInstrucao(((CampoFormularioTexto) campoFormularioPai));
		} else if (campoFormularioPai instanceof CampoFormularioAnexo) {
			this.setCampoFormularioPaiArquivo(((CampoFormularioAnexo) campoFormularioPai));
		}
	}

	public CampoFormulario<?> getCampoFormularioPai() {
		// Fills the cache only while it is null, checking Booleano, Data, Enumeracao, Hora,
		// Numerico, Texto, Instrucao and Arquivo in that order and keeping the first non-null one;
		// for example, with both Booleano and Texto set, the Booleano parent is returned. Once
		// cached, later changes to the typed columns are not seen here.
		if (campoFormularioPai == null) {
			if (this.campoFormularioPaiBooleano != null) {
				campoFormularioPai = this.getCampoFormularioPaiBooleano();
			} else if (this.campoFormularioPaiData != null) {
				campoFormularioPai = this.getCampoFormularioPaiData();
			} else if (this.campoFormularioPaiEnumeracao != null) {
				campoFormularioPai = this.getCampoFormularioPaiEnumeracao();
			} else if (this.campoFormularioPaiHora != null) {
				campoFormularioPai = this.getCampoFormularioPaiHora();
			} else if (this.campoFormularioPaiNumerico != null) {
				campoFormularioPai = this.getCampoFormularioPaiNumerico();
			} else if (this.campoFormularioPaiTexto != null) {
				campoFormularioPai = this.getCampoFormularioPaiTexto();
			} else if (this.getCampoFormularioPaiInstrucao() != null) {
				campoFormularioPai = this.getCampoFormularioPaiInstrucao();
			} else if (this.getCampoFormularioPaiArquivo() != null) {
				campoFormularioPai = this.getCampoFormularioPaiArquivo();
			}
		}
		return campoFormularioPai;
	}

	public CampoFormularioHora getCampoFormularioPaiHora() {
		// refreshMember runs before each read of the foreign reference; every typed getter below
		// does the same.
		this.refreshMember(this.campoFormularioPaiHora);
		return campoFormularioPaiHora;
	}

	public void setCampoFormularioPaiHora(
			CampoFormularioHora campoFormularioPaiHora) {
		this.checkForChanges(campoFormularioPaiHora, this.campoFormularioPaiHora);
		this.campoFormularioPaiHora = campoFormularioPaiHora;
	}

	public CampoFormularioBooleano getCampoFormularioPaiBooleano() {
		this.refreshMember(campoFormularioPaiBooleano);
		return campoFormularioPaiBooleano;
	}

	public void setCampoFormularioPaiBooleano(
			CampoFormularioBooleano campoFormularioPaiBooleano) {
		this.checkForChanges(campoFormularioPaiBooleano,
				this.campoFormularioPaiBooleano);
		this.campoFormularioPaiBooleano = campoFormularioPaiBooleano;
	}

	public CampoFormularioEnumeracao getCampoFormularioPaiEnumeracao() {
		this.refreshMember(this.campoFormularioPaiEnumeracao);
		return campoFormularioPaiEnumeracao;
	}

	/**
	 * Overrides the inherited setter and writes the parent enumeration column
	 * campoFormularioPaiEnumeracao, without calling the superclass version.
	 */
	@Override
	public void setCampoFormularioEnumeracao(
			CampoFormularioEnumeracao campoFormularioPaiEnumeracao) {
		this.checkForChanges(campoFormularioPaiEnumeracao,
				this.campoFormularioPaiEnumeracao);
		this.campoFormularioPaiEnumeracao = campoFormularioPaiEnumeracao;
	}

	public CampoFormularioNumerico getCampoFormularioPaiNumerico() {
		this.refreshMember(this.campoFormularioPaiNumerico);
		return campoFormularioPaiNumerico;
	}

	/**
	 * Overrides the inherited setter and writes the parent numeric column
	 * campoFormularioPaiNumerico, without calling the superclass version.
	 */
	@Override
	public void setCampoFormularioNumerico(
			CampoFormularioNumerico campoFormularioPaiNumerico) {
		this.checkForChanges(campoFormularioPaiNumerico,
				this.campoFormularioPaiNumerico);
		this.campoFormularioPaiNumerico = campoFormularioPaiNumerico;
	}

	public CampoFormularioTexto getCampoFormularioPaiTexto() {
		this.refreshMember(this.campoFormularioPaiTexto);
		return campoFormularioPaiTexto;
	}

	public void setCampoFormularioPaiTexto(
			CampoFormularioTexto campoFormularioPaiTexto) {
		this.checkForChanges(campoFormularioPaiTexto, this.campoFormularioPaiTexto);
		this.campoFormularioPaiTexto = campoFormularioPaiTexto;
	}

	public CampoFormularioData getCampoFormularioPaiData() {
		this.refreshMember(this.campoFormularioPaiData);
		return campoFormularioPaiData;
	}

	public void setCampoFormularioPaiData(
			CampoFormularioData campoFormularioPaiData) {
		this.checkForChanges(campoFormularioPaiData, this.campoFormularioPaiData);
		this.campoFormularioPaiData = campoFormularioPaiData;
	}

	public CampoFormularioTexto getCampoFormularioPaiInstrucao() {
		this.refreshMember(this.campoFormularioPaiInstrucao);
		return campoFormularioPaiInstrucao;
	}

	public void setCampoFormularioPaiInstrucao(
			CampoFormularioTexto campoFormularioPaiInstrucao) {
		this.checkForChanges(this.campoFormularioPaiInstrucao,
				campoFormularioPaiInstrucao);
		this.campoFormularioPaiInstrucao = campoFormularioPaiInstrucao;
	}

	public CampoFormularioAudio getCampoFormularioPaiAudio() {
		this.refreshMember(this.campoFormularioPaiAudio);
		return campoFormularioPaiAudio;
	}

	public void setCampoFormularioPaiAudio(
			CampoFormularioAudio campoFormularioPaiAudio) {
		this.checkForChanges(this.campoFormularioPaiAudio,
				campoFormularioPaiAudio);
		this.campoFormularioPaiAudio = campoFormularioPaiAudio;
	}

	public CampoFormularioRichText getCampoFormularioPaiRichText() {
		this.refreshMember(this.campoFormularioPaiRichText);
		return campoFormularioPaiRichText;
	}

	public void setCampoFormularioPaiRichText(
			CampoFormularioRichText campoFormularioPaiRichText) {
		this.checkForChanges(this.campoFormularioPaiRichText,
				campoFormularioPaiRichText);
		this.campoFormularioPaiRichText = campoFormularioPaiRichText;
	}

	/**
	 * Writes the same column as setCampoFormularioEnumeracao, but passes the current value to
	 * checkForChanges first.
	 */
	public void setCampoFormularioPaiEnumeracao(
			CampoFormularioEnumeracao campoFormularioPaiEnumeracao) {
		this.checkForChanges(this.campoFormularioPaiEnumeracao,
				campoFormularioPaiEnumeracao);
		this.campoFormularioPaiEnumeracao = campoFormularioPaiEnumeracao;
	}

	/**
	 * Writes the same column as setCampoFormularioNumerico, with the current value passed first.
	 */
	public void setCampoFormularioPaiNumerico(
			CampoFormularioNumerico campoFormularioPaiNumerico) {
		this.checkForChanges(this.campoFormularioPaiNumerico,
				campoFormularioPaiNumerico);
		this.campoFormularioPaiNumerico = campoFormularioPaiNumerico;
	}

	public CampoFormularioAnexo getCampoFormularioPaiArquivo() {
		this.refreshMember(this.campoFormularioPaiArquivo);
		return campoFormularioPaiArquivo;
	}

	public void setCampoFormularioPaiArquivo(
			CampoFormularioAnexo campoFormularioPaiArquivo) {
		this.checkForChanges(this.campoFormularioPaiArquivo,
				campoFormularioPaiArquivo);
		this.campoFormularioPaiArquivo = campoFormularioPaiArquivo;
	}

	/**
	 * Returns whether the field passes this rule for valor; every collected result counts equally.
	 */
	public boolean atende(Atendimento atendimento, Object valor,
			HashMap<String, List<Serializable>> parametrosSistemaGuid)
			throws AlfwJavaScriptException {
		// Holds the script result, if any, first, then one entry per child criterion in iteration
		// order.
		List<Boolean> resultadosComparacoes = new ArrayList<Boolean>();
		// The script context gets the attendance, the value, this set's form field, the resolved
		// parent and the system parameters; a non-null result must be a Boolean, or the cast below
		// throws ClassCastException.
		Object resultadoScript = this.executarScriptCriterio(
				new ContextoExibicaoCampoFormulario(atendimento, valor, this.getCampoFormulario(), this.getCampoFormularioPai(), parametrosSistemaGuid));
		if (resultadoScript != null) {
			resultadosComparacoes.add((Boolean) resultadoScript);
		}
		// Each child compares the same valor, and all of them run even after the outcome is
		// already fixed.
		for (Criterio<?> criterio : this.getListaCriterio()) {
			if (criterio.comparar(valor)) {
				resultadosComparacoes.add(true);
			} else {
				resultadosComparacoes.add(false);
			}
		}
		// Stays null until the first entry is read, so that entry seeds the fold instead of a
		// fixed true or false.
		Boolean result = null;
		// A null operator is treated as OR. Example: script true and children true and false give
		// [true, true, false], which folds to true under OR and to false under AND.
		if (this.getOperadorLogico() == null
				|| this.getOperadorLogico() == TipoOperadorLogico.OR) {
			for (Boolean b : resultadosComparacoes) {
				if (result == null) {
					result = b;
				} else {
					result = result || b;
				}
			}
		} else {
			for (Boolean b : resultadosComparacoes) {
				if (result == null) {
					result = b;
				} else {
					result = result && b;
				}
			}
		}
		// Nothing was collected, neither a script result nor any child, so the field is treated as
		// not passing.
		if (result == null) {
			return false;
		}
		return result;
	}

	/**
	 * Passes field selection and child loading on to the generated CriterioExibicaoCampoDto.
	 */
	@Override
	public CriterioExibicaoCampoDto toDto(DomainFieldName fields[],
			boolean loadChilds) throws Exception {
		return CriterioExibicaoCampoDto.FromDomain(this, fields, loadChilds);
	}
}
