/*
 * Abstract persisted base for one field of a form, stored through ORMLite with a company, flags,
 * optional scripts and three criterion collections. Each constructor builds those collections
 * bound to the new instance, so every way of creating a field leaves them non-null. Two static
 * methods turn an incoming interface DTO into the matching concrete subclass, either by creating a
 * new domain object or by loading the stored one through its original oid. The display criteria
 * returned by getListaCriterioExibicaoCampo feed getVisivel and both mandatory-by-criterion
 * checks, which test each criterion against the answer given to its parent field.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleColumns;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioAnexo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioAssinatura;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioAudio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioBooleano;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioData;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioHora;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioInstrucao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioNumerico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioRichText;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormularioTexto;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoFormulario;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Generic over the interface DTO type so each concrete field subclass is tied to its own DTO class
 * through OriginalDomain.
 */
public abstract class CampoFormulario<T_DtoInterfaceCampoFormulario extends DtoInterfaceCampoFormulario> extends
		OriginalDomain<T_DtoInterfaceCampoFormulario> {
	/**
	 * Shared generated holder of this entity's field names, reached statically as
	 * CampoFormulario.FIELD.
	 */
	public static final DomainFieldNameCampoFormulario FIELD = new DomainFieldNameCampoFormulario();

	/**
	 * Non-null column; it is also what getDefaultDescription returns.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	/**
	 * Foreign key column; the getter refreshes it before returning it.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false, foreign = true)
	private Empresa empresa;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean obrigatorio;

	@OriginalDatabaseField
	@DatabaseField
	private String observacao;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean multiplo;
	
	@OriginalDatabaseField
	@DatabaseField
	private String codigo;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean reaproveitarUltimoValor;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean exibirNoResumo;

	/**
	 * Optional foreign script references; null means no script of that kind is attached to the
	 * field.
	 */
	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private ScriptMobile scriptValorCalculado;

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private ScriptMobile scriptValorDefault;

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean apagarCampoMultiplo;

	@OriginalDatabaseField
	@DatabaseField(foreign = true)
	private ScriptMobile scriptValidacao;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean copiarValor;
	
	/**
	 * No DatabaseField annotation, so this flag is held only in memory and is not written to the
	 * table.
	 */
	private Boolean validar;

	/**
	 * Built in every constructor as a database-backed collection of criteria that refer to this
	 * field.
	 */
	private Collection<CriterioNaoConformidade> listaCriterioNaoConformidade;
	
	/**
	 * Cache for getVisivel, which recomputes and overwrites it on every call.
	 */
	private Boolean visivel;

	/**
	 * Raw display criteria as loaded; getListaCriterioExibicaoCampo filters them and stores the
	 * filtered result back here.
	 */
	private Collection<CriterioExibicaoCampo> listaCriterioExibicaoCampo;

	/**
	 * Same criterion type and collection class as the field above; only the final constructor flag
	 * differs (false here, true there).
	 */
	private Collection<CriterioExibicaoCampo> listaCriterioExibicaoCampoPai;

	/**
	 * ORMLite creates rows through a no-argument constructor; the collections are built here too
	 * so loaded instances have them before any getter runs.
	 */
	@Deprecated
	public CampoFormulario() {
		super();
		listaCriterioNaoConformidade = new DatabaseCollectionMultipleColumns<CriterioNaoConformidade>(
				CriterioNaoConformidade.class, this, true);
		listaCriterioExibicaoCampo = new DatabaseCollectionMultipleColumns<CriterioExibicaoCampo>(
				CriterioExibicaoCampo.class, this, true);
		listaCriterioExibicaoCampoPai = new DatabaseCollectionMultipleColumns<CriterioExibicaoCampo>(
				CriterioExibicaoCampo.class, this, false);
	}

	/**
	 * Looks up or binds by oid through the superclass, which may throw SQLException, then attaches
	 * the collections to this instance.
	 */
	public CampoFormulario(Integer oid,
			ArrayList<CustomField> listaCamposCustomizaveis) throws SQLException {
		super(oid, listaCamposCustomizaveis);
		listaCriterioNaoConformidade = new DatabaseCollectionMultipleColumns<CriterioNaoConformidade>(
				CriterioNaoConformidade.class, this, true);
		listaCriterioExibicaoCampo = new DatabaseCollectionMultipleColumns<CriterioExibicaoCampo>(
				CriterioExibicaoCampo.class, this, true);
		listaCriterioExibicaoCampoPai = new DatabaseCollectionMultipleColumns<CriterioExibicaoCampo>(
				CriterioExibicaoCampo.class, this, false);
	}

	/**
	 * importId is handed to the superclass as the oid. Most values are assigned directly, but
	 * scriptValidacao and copiarValor go through their setters, so checkForChanges runs for those
	 * two during construction.
	 */
	public CampoFormulario(String nome, Empresa empresa, Boolean obrigatorio, Boolean multiplo,
                           String observacao, Integer importId, String codigo, Boolean reaproveitarUltimoValor, Boolean exibirNoResumo, ArrayList<CustomField> listaCamposCustomizaveis,
			ScriptMobile scriptValorCalculado, ScriptMobile scriptValorDefault, ScriptMobile scriptValidacao, 
			Boolean apagarCampoMultiplo, Boolean copiarValor) throws SQLException {
		super(importId, listaCamposCustomizaveis);
		listaCriterioNaoConformidade = new DatabaseCollectionMultipleColumns<CriterioNaoConformidade>(
				CriterioNaoConformidade.class, this, true);
		listaCriterioExibicaoCampo = new DatabaseCollectionMultipleColumns<CriterioExibicaoCampo>(
				CriterioExibicaoCampo.class, this, true);
		listaCriterioExibicaoCampoPai = new DatabaseCollectionMultipleColumns<CriterioExibicaoCampo>(
				CriterioExibicaoCampo.class, this, false);
		this.nome = nome;
		this.empresa = empresa;
		this.obrigatorio = obrigatorio;
		this.observacao = observacao ;
		this.multiplo = multiplo;
		this.codigo = codigo;
		this.reaproveitarUltimoValor = reaproveitarUltimoValor;
		this.exibirNoResumo = exibirNoResumo;
		this.scriptValorCalculado = scriptValorCalculado;
		this.scriptValorDefault = scriptValorDefault;
		this.apagarCampoMultiplo = apagarCampoMultiplo;
		this.setScriptValidacao(scriptValidacao);
		this.setCopiarValor(copiarValor);
	}

	@Override
	public String getDefaultDescription() {
		return nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	public void setObrigatorio(Boolean obrigatorio) {
		checkForChanges(this.obrigatorio, obrigatorio);
		this.obrigatorio = obrigatorio;
	}

	public Boolean getObrigatorio() {
		return obrigatorio;
	}

	public void setObservacao(String observacao) {
		checkForChanges(this.observacao, observacao);
		this.observacao = observacao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setEmpresa(Empresa empresa) {
		checkForChanges(this.empresa, empresa);
		this.empresa = empresa;
	}

	/**
	 * ORMLite loads foreign fields with only their id by default; refreshMember runs on the
	 * reference before it is handed to the caller.
	 */
	public Empresa getEmpresa() {
		refreshMember(this.empresa);
		return empresa;
	}

	/**
	 * Factory that creates a new domain object for a DTO. Matching uses getClass() == rather than
	 * instanceof, so only the exact thirteen DTO classes listed are recognised; a subclass of one
	 * of them, or any other type, falls through and yields null. A null argument fails at
	 * getClass() with NullPointerException. Only the enumeration branch casts to its specific DTO
	 * type before delegating.
	 */
	public static CampoFormulario<?> criarDomainHerdado(
			DtoInterfaceCampoFormulario dtoCampo) throws SQLException {
		if (dtoCampo.getClass() == DtoInterfaceCampoFormularioAssinatura.class) {
			return CampoFormularioAssinatura.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioBooleano.class) {
			return CampoFormularioBooleano.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioData.class) {
			return CampoFormularioData.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioEnumeracao.class) {
			return CampoFormularioEnumeracao
					.criarDomain((DtoInterfaceCampoFormularioEnumeracao) dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioFormulario.class) {
			return CampoFormularioFormulario.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioFotografia.class) {
			return CampoFormularioFotografia.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioHora.class) {
			return CampoFormularioHora.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioNumerico.class) {
			return CampoFormularioNumerico.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioTexto.class) {
			return CampoFormularioTexto.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioInstrucao.class) {
			return CampoFormularioInstrucao.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioAudio.class) {
			return CampoFormularioAudio.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioRichText.class) {
			return CampoFormularioRichText.criarDomain(dtoCampo);
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioAnexo.class) {
			return CampoFormularioAnexo.criarDomain(dtoCampo);
		}
		return null;
	}
	
	/**
	 * Same exact-class dispatch as criarDomainHerdado, but it looks up the already stored field by
	 * the DTO's original oid instead of creating one. Unrecognised DTO classes give null.
	 */
	public static CampoFormulario<?> getByOriginalOid(DtoInterfaceCampoFormulario dtoCampo) throws SQLException {
		if (dtoCampo.getClass() == DtoInterfaceCampoFormularioAssinatura.class) {
			return CampoFormularioAssinatura.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioBooleano.class) {
			return CampoFormularioBooleano.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioData.class) {
			return CampoFormularioData.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioEnumeracao.class) {
			return CampoFormularioEnumeracao.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioFotografia.class) {
			return CampoFormularioFotografia.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioHora.class) {
			return CampoFormularioHora.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioNumerico.class) {
			return CampoFormularioNumerico.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioTexto.class) {
			return CampoFormularioTexto.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioFormulario.class) {
			return CampoFormularioFormulario.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioInstrucao.class) {
			return CampoFormularioInstrucao.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioAudio.class) {
			return CampoFormularioAudio.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioRichText.class) {
			return CampoFormularioRichText.getByOriginalOid(dtoCampo.getOriginalOid());
		} else if (dtoCampo.getClass() == DtoInterfaceCampoFormularioAnexo.class) {
			return CampoFormularioAnexo.getByOriginalOid(dtoCampo.getOriginalOid());
		}
		return null;
	}

	public Boolean getMultiplo() {
		return multiplo;
	}

	public void setMultiplo(Boolean multiplo) {
		this.multiplo = multiplo;
	}

	public Collection<CriterioNaoConformidade> getListaCriterioNaoConformidade() {
		return listaCriterioNaoConformidade;
	}

	public void setListaCriterioNaoConformidade(
			Collection<CriterioNaoConformidade> listaCriterioNaoConformidade) {
		this.listaCriterioNaoConformidade = listaCriterioNaoConformidade;
	}
	
	/**
	 * Visible unless some filtered display criterion marks the field's display as subordinate to a
	 * criterion; a null flag counts as not subordinate. Example: flags [null, false, true] stop at
	 * the third and return false. Any value set through setVisivel is discarded on the next call.
	 */
	public Boolean getVisivel(){
		visivel = true;
		for ( CriterioExibicaoCampo criterio :  this.getListaCriterioExibicaoCampo()) {
			if (criterio.getExibicaoSubordinadaCriterio() != null && criterio.getExibicaoSubordinadaCriterio()) {
				visivel = false;
				break;
			}
		}
		return visivel;
	}

	public void setVisivel(Boolean visivel) {
		this.visivel = visivel;
	}

	/**
	 * Keeps a criterion when it has no parent field but has a script, or when its parent is
	 * another field. Criteria with neither parent nor script, and criteria whose parent is this
	 * field itself, are dropped.
	 */
	public Collection<CriterioExibicaoCampo> getListaCriterioExibicaoCampo() {
		Collection<CriterioExibicaoCampo> lista = new ArrayList<CriterioExibicaoCampo>();
		for(CriterioExibicaoCampo criterioExibicaoCampo : listaCriterioExibicaoCampo) {
			if((criterioExibicaoCampo.getCampoFormularioPai() == null && criterioExibicaoCampo.getScriptCriterio() != null)
					|| (criterioExibicaoCampo.getCampoFormularioPai() != null && !criterioExibicaoCampo.getCampoFormularioPai().equals(this))) {
				lista.add(criterioExibicaoCampo);
			}
		}
		// The filtered ArrayList replaces the collection built in the constructor, so later calls
		// filter this list rather than the database-backed one.
		this.listaCriterioExibicaoCampo = lista;
		return lista;
	}

	public void setListaCriterioExibicaoCampo(
			Collection<CriterioExibicaoCampo> listaCriterioExibicaoCampo) {
		this.listaCriterioExibicaoCampo = listaCriterioExibicaoCampo;
	}

	public Collection<CriterioExibicaoCampo> getListaCriterioExibicaoCampoPai() {
		return listaCriterioExibicaoCampoPai;
	}

	public void setListaCriterioExibicaoCampoPai(
			Collection<CriterioExibicaoCampo> listaCriterioExibicaoCampoPai) {
		this.listaCriterioExibicaoCampoPai = listaCriterioExibicaoCampoPai;
	}
	
	/**
	 * DTO-side mandatory check: true only if at least one criterion requires filling and every
	 * such criterion is met by the parent's answer. Example: two mandatory criteria; the first
	 * parent answered [A, B] and only B meets it, so that criterion passes; the second parent's
	 * single answer fails, so the result is false.
	 */
	public boolean getObrigatorioPorCriterioDto(List<CampoRespostaDto> listaRespostas, Atendimento atendimento, HashMap<String,List<Serializable>> resultadosScript) throws SQLException, AlfwJavaScriptException {
		Boolean obrigatorio = null;
		for (CriterioExibicaoCampo criterio : getListaCriterioExibicaoCampo()) {
			// The flag is unboxed here, so it must not be null for any filtered criterion.
			if (criterio.getPreenchimentoObrigatorio()) {
				Object respostaPai = null;
				// Finds the answer whose field has the same original oid as the criterion's
				// parent; with no parent or no matching answer, respostaPai stays null and atende
				// is called with null.
				for(CampoRespostaDto respostaDtoAtual : listaRespostas) {
					if(criterio.getCampoFormularioPai() != null && respostaDtoAtual.getCampoFormulario().getOriginalOid().equals(criterio.getCampoFormularioPai().getOriginalOid())) {
						respostaPai = respostaDtoAtual.getValorResposta();
						// Answer values may arrive as DTOs; they are turned into domain objects
						// before atende compares them.
						if(respostaPai instanceof DomainDto){
							respostaPai =  DtoUtil.GetDomain((DomainDto)respostaPai);
						}
						// List answers are copied, and each enumeration-option DTO is replaced by
						// its domain object while other elements are kept as they are.
						if(respostaPai instanceof ArrayList) {
							List<Object> novaLista;
							List<Object> listaObjetosPai = (ArrayList<Object>) respostaPai;
							novaLista = new ArrayList<Object>(listaObjetosPai.size());
							if(!listaObjetosPai.isEmpty()) {
								for(Object obj : listaObjetosPai) {
									if(obj instanceof OpcaoCampoEnumeracaoDto) {
										novaLista.add(DtoUtil.GetDomain((DomainDto)obj));
									}else{
										novaLista.add(obj);
									}
								}
							}
							respostaPai = novaLista;
						}
						break;
					}
				}

				// Starts as null so a field with no mandatory criterion reaches the final line as
				// null and returns false.
				if (obrigatorio == null) { obrigatorio = true; }
				// For a list answer the criterion passes if any element meets it. The |= and &
				// operators do not short-circuit, so atende runs for every element and every
				// criterion even once the result is already false. An empty list leaves
				// atendeAlgum false, which makes the result false.
				if (respostaPai instanceof List) {
					Boolean atendeAlgum = false;
					for (Object respostaPaiAtual : (List<Object>) respostaPai) {
						atendeAlgum |= (criterio.atende(atendimento, respostaPaiAtual, resultadosScript));
					}
					obrigatorio = obrigatorio & atendeAlgum;
				} else {
					obrigatorio = obrigatorio & criterio.atende(atendimento, respostaPai, resultadosScript);
				}
			}
		}

		return (obrigatorio != null) ? obrigatorio : false;
	}

	/**
	 * Domain-side version of the mandatory check over CampoResposta objects. Unlike the DTO
	 * version, a list answer is reduced to its first element, so with answer [X, Y] where only Y
	 * meets the criterion this returns false while the DTO version returns true.
	 */
	public boolean getObrigatorioPorCriterio(Collection<CampoResposta<?>> listaRespostas, Atendimento atendimento, HashMap<String,List<Serializable>> resultadosScript) throws SQLException, AlfwJavaScriptException {
		List<Boolean> respostas = new ArrayList<Boolean>();
		for (CriterioExibicaoCampo criterio : this.getListaCriterioExibicaoCampo()) {
			if (criterio.getPreenchimentoObrigatorio()) {
				Object respostaPai = null;
				// Only criteria with a parent field look for an answer; the others are evaluated
				// with a null parent answer.
				if(criterio.getCampoFormularioPai() != null) {
					for(CampoResposta campoRespostaAtual : listaRespostas) {
						if(campoRespostaAtual.getCampoFormulario().getOriginalOid().equals(criterio.getCampoFormularioPai().getOriginalOid())) {
							respostaPai = campoRespostaAtual.getValorResposta();
							//Tratamento para que a lista seja transformada em valor único, no primeiro elemento.
							if (respostaPai instanceof ArrayList) {
								ArrayList lista = (ArrayList)respostaPai;
								if (lista.size() > 0) {
									respostaPai = lista.get(0);
								} else {
									respostaPai = null;
								}
							}
							break;
						}
					}
				}
				
				// One result is collected per mandatory criterion, in the order the filtered
				// criteria are iterated.
				respostas.add(criterio.atende(atendimento, respostaPai, resultadosScript));
			}
		}
		
		// No mandatory criterion gives false; otherwise the field is mandatory only when no
		// collected result is false.
		if (respostas.size() > 0) {
			return !respostas.contains(false);
		} else {
			return false;
		}
	}
	
	/**
	 * Each concrete field type builds its own DTO; podeAtualizarCampos and getDetalhes are passed
	 * on to that implementation.
	 */
	@Override
	public abstract CampoFormularioDto toDto(DomainFieldName[] podeAtualizarCampos,
			boolean getDetalhes) throws Exception;

	public String getCodigo() {
		return codigo;
	}
	
	public void setCodigo(String codigo) {
		checkForChanges(codigo, this.codigo);
		this.codigo = codigo;
	}


	public Boolean getReaproveitarUltimoValor() {
		return reaproveitarUltimoValor;
	}

	public void setReaproveitarUltimoValor(Boolean reaproveitarUltimoValor) {
		this.reaproveitarUltimoValor = reaproveitarUltimoValor;
	}

	public Boolean getExibirNoResumo() {
		return exibirNoResumo;
	}

	public void setExibirNoResumo(Boolean exibirNoResumo) {
		this.exibirNoResumo = exibirNoResumo;
	}

	/**
	 * The script getters refresh their foreign reference before returning it, as getEmpresa does;
	 * a null script is passed to refreshMember unchanged.
	 */
	public ScriptMobile getScriptValorCalculado() {
		refreshMember(this.scriptValorCalculado);
		return this.scriptValorCalculado;
	}

	public void setScriptValorCalculado(ScriptMobile scriptValorCalculado) {
		checkForChanges(scriptValorCalculado, this.scriptValorCalculado);
		this.scriptValorCalculado = scriptValorCalculado;
	}

	public ScriptMobile getScriptValorDefault() {
		refreshMember(this.scriptValorDefault);
		return this.scriptValorDefault;
	}

	public void setScriptValorDefault(ScriptMobile scriptValorDefault) {
		checkForChanges(scriptValorDefault, this.scriptValorDefault);
		this.scriptValorDefault = scriptValorDefault;
	}

	/**
	 * Persisted non-null flag; its setter records the change through checkForChanges before
	 * assigning.
	 */
	public Boolean getApagarCampoMultiplo() {
		return apagarCampoMultiplo;
	}

	public void setApagarCampoMultiplo(Boolean apagarCampoMultiplo) {
		checkForChanges(this.apagarCampoMultiplo, apagarCampoMultiplo);
		this.apagarCampoMultiplo = apagarCampoMultiplo;
	}

	public ScriptMobile getScriptValidacao() {
		refreshMember(this.scriptValidacao);
		return this.scriptValidacao;
	}

	public void setScriptValidacao(ScriptMobile scriptValidacao) {
		checkForChanges(this.scriptValidacao, scriptValidacao);
		this.scriptValidacao = scriptValidacao;
	}

	/**
	 * Returns the in-memory flag only; it is null until setValidar is called, because no
	 * constructor assigns it.
	 */
	public Boolean getValidar() {
		return validar;
	}

	public void setValidar(Boolean validar) {
		this.validar = validar;
	}

	/**
	 * Persisted non-null column; the full constructor fills it through setCopiarValor.
	 */
	public Boolean getCopiarValor() {
		return copiarValor;
	}

	public void setCopiarValor(Boolean copiarValor) {
		checkForChanges(this.copiarValor, copiarValor);
		this.copiarValor = copiarValor;
	}

}
