/*
 * Abstract base for a persisted answer to one form field. It holds the parent Resposta, an
 * optional release justification and a collection of non-conformity associations, while subclasses
 * supply the typed value, the form field, the DTO and the copy logic. Mandatory-field checks come
 * in two forms: validarRespostaDto checks against a list of DTOs and, for sub-forms, calls
 * validarResposta on each child domain answer, using the code-to-values map that
 * getHashRespostasAtuais builds. criarNaoConformidades re-evaluates the field's non-conformity
 * criteria and rebuilds the associations that fillDtoInterface later serializes.
 * criarDomainHerdado turns a received DTO into the matching subclass, and copiarCampoResposta
 * clones an answer onto another Resposta.
 */
package br.com.cyterix.smartquestionmovel.domain;

import android.util.Log;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleColumns;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.TipoEventoAuditoria;
import br.com.cyterix.smartquestioninterface.v106.TipoOperadorLogico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAnexo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAssinatura;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAudio;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaBooleano;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaData;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFormulario;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaHora;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaNumerico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaRichText;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaTexto;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaTextoDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCampoResposta;
import br.com.cyterix.smartquestionmovel.scripts.ContextoNaoConformidade;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Transient;

/**
 * The type parameter fixes which DTO interface fillDtoInterface and fillRespostaDtoInterface fill;
 * the value and form field are reached only through the abstract accessors at the end of the
 * class.
 */
public abstract class CampoResposta<T_DtoInterfaceCampoResposta extends DtoInterfaceCampoResposta>  extends OriginalDomain<T_DtoInterfaceCampoResposta> {
	
	public static final DomainFieldNameCampoResposta FIELD = new DomainFieldNameCampoResposta();

	@OriginalDatabaseField
	private CampoFormulario<?> campoFormulario;

	@OriginalDatabaseField
	private Object valorResposta;

	/**
	 * Parent answer; the column is non-null and indexed, so a field answer must be attached to a
	 * Resposta before it is created.
	 */
	@DatabaseField(canBeNull = false, foreign = true, index=true)
	@OriginalDatabaseField
	protected Resposta resposta;

	/**
	 * Not persisted; getValidarResposta reads a null here as false.
	 */
	@Transient
	private Boolean validarResposta;
	
	//-------------------------------------
	
	@Deprecated
	public CampoResposta() {
		// ORMLite needs a no-argument constructor to rebuild rows; the association collection is
		// still created here so the loops in beforeDelete, criarNaoConformidades and
		// fillDtoInterface do not meet null.
		super();
		this.listaAssociacaoCampoRespostaTipoNaoConformidade = new DatabaseCollectionMultipleColumns<AssociacaoCampoRespostaTipoNaoConformidade>(AssociacaoCampoRespostaTipoNaoConformidade.class, this);
		this.validarResposta = true;
		this.criarNaoConformidades = true;
	}

	public CampoResposta(Integer oid, Resposta resposta, Boolean criarNaoConformidades,  ArrayList<CustomField> customFields, boolean validarResposta) throws SQLException {
		super(oid, customFields);
		this.listaAssociacaoCampoRespostaTipoNaoConformidade = new DatabaseCollectionMultipleColumns<AssociacaoCampoRespostaTipoNaoConformidade>(AssociacaoCampoRespostaTipoNaoConformidade.class, this);
		// Defaults are assigned first and then replaced by the arguments; passing null for
		// criarNaoConformidades leaves the field null, which getCriarNaoConformidades later turns
		// back into true.
		this.validarResposta = true;
		this.criarNaoConformidades = true;
		this.validarResposta = validarResposta;
		this.resposta = resposta;
		this.criarNaoConformidades = criarNaoConformidades;
		
	}
	
	public CampoResposta(Integer oid, Resposta resposta, ArrayList<CustomField> customFields, boolean validarResposta) throws SQLException {
		// Shorter form that always enables non-conformity creation.
		this(oid, resposta, true, customFields, validarResposta);
	}
	
	@Override
	public String getDefaultDescription() {return getValorResposta() == null ? "-" : getValorResposta().toString();}

	/**
	 * refreshMember runs on every call, before the parent answer is handed out.
	 */
	public Resposta getResposta() {refreshMember(this.resposta); return resposta;}
	public void setResposta(Resposta resposta) {
		checkForChanges(this.resposta, resposta);
		this.resposta = resposta;
	}

	@Override
	protected void beforeCreate() throws Exception {
		super.beforeCreate();
	}
	
	@Override
	protected void beforeDelete() throws Exception {
		super.beforeDelete();
		// Each non-conformity association of this answer is deleted before the answer itself, so
		// none is left pointing at a removed row.
		for (AssociacaoCampoRespostaTipoNaoConformidade associacaoCampoRespostaTipoNaoConformidade : this.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
			associacaoCampoRespostaTipoNaoConformidade.delete();
		}
	}

	/**
	 * Throws CampoRespostaException when a mandatory field has no usable value, either in this
	 * answer or in a DTO for the same form field. When the value is a sub-form, each child answer
	 * is validated instead.
	 */
	protected void validarRespostaDto(List<CampoRespostaDto> listaCampoResposta, HashMap<String, List<Serializable>> hashRespostasAtuais) throws Exception {
		// A null validation flag on the form field counts as "validate"; only an explicit false
		// skips every check.
		if(this.getCampoFormulario().getValidar() == null || this.getCampoFormulario().getValidar()){
			// A value already present also enters this block, so that a filled sub-form still has
			// its children checked even when the field itself is optional.
			if (this.getCampoFormulario().getObrigatorio() || this.getValorResposta() != null || this.getCampoFormulario().getObrigatorioPorCriterioDto(listaCampoResposta, this.getResposta().getAtendimento(), hashRespostasAtuais)){
				Object valorResposta = this.getValorResposta();
	
				//Validação que ignora strings vazias.
				if(valorResposta != null){
					if(this instanceof CampoRespostaTexto){
						String valorTexto = (String)valorResposta;
			
						if(valorTexto.trim().isEmpty()){
							valorResposta = null;
						}
					}
				}
				
				if (valorResposta == null) {	
					// Every DTO for the same form field, matched by originalOid, is tried, and one
					// filled copy is enough. A non-empty scalar passes. A list passes only when it
					// is non-empty and its first element is non-null, so [] and [null] both count
					// as missing.
					for (CampoRespostaDto campoResposta : listaCampoResposta) {
						if (campoResposta.getCampoFormulario().getOriginalOid().equals(this.getCampoFormulario().getOriginalOid())) {
							valorResposta = campoResposta.getValorResposta();
	
							//Validação que ignora strings vazias.
							if(valorResposta != null){
								if(campoResposta instanceof CampoRespostaTextoDto){
									String valorTexto = (String)valorResposta;
						
									if(valorTexto.trim().isEmpty()){
										valorResposta = null;
									}
								}
							}
							
							if (valorResposta == null) {
								
							}
							else if (valorResposta instanceof List) {
								List list = (List)valorResposta;
								if (list.size() != 0) {
									if (list.get(0) == null) {
									
									}
									else {
										//ok
										return;
									}
								}
							}
							else {
								//ok
								return;
							}
						}
					}
					
					// Reached when no matching DTO held a value, including the case where the list
					// has no DTO for this field.
					throw new CampoRespostaException(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_EXCEPTION_MANDATORY_FIELD, this.getCampoFormulario().getDefaultDescription()));
				}
				else if (this instanceof CampoRespostaFormulario) {
					CampoRespostaFormulario campoRespostaFormulario = (CampoRespostaFormulario)this;
	
					HashMap<String, List<Serializable>> hashRespostas = getHashRespostasAtuais();
					
					for (CampoResposta<?> campoResposta : campoRespostaFormulario.getValorResposta().getListaCampoResposta()) {
						try {
							campoResposta.validarResposta(campoRespostaFormulario.getValorResposta().getListaCampoResposta(), hashRespostas);
						} 
						catch (CampoRespostaException c) {
							// Any child failure is replaced by a single sub-form message naming
							// this field, so the child's own message is lost.
							throw new CampoRespostaException(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_SUBFORMULARIO_EXCEPTION_MANDATORY_FIELD, this.getCampoFormulario().getDefaultDescription()));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Only works on a CampoRespostaFormulario, because of the cast below. It maps each child's
	 * form-field code to the list of that code's values, in child order.
	 */
	private HashMap<String, List<Serializable>> getHashRespostasAtuais() throws Exception {
		CampoRespostaFormulario cr = (CampoRespostaFormulario)this;
		HashMap<String, List<Serializable>> hashRespostas = new HashMap<String, List<Serializable>>();
		if (cr.getValorResposta() != null) {
			for (CampoResposta<?> c : cr.getValorResposta().getListaCampoResposta()) {
				CampoFormulario<?> cdominio = c.getCampoFormulario();
				// Children whose code is null or blank have no key and are left out of the map.
				if (cdominio.getCodigo() == null || cdominio.getCodigo().trim().equals("")) {
					continue;
				}
				// Codes that repeat accumulate. For example, two children coded "A" answered 3 and
				// 5 give {"A": [3, 5]}.
				List<Serializable> lra = hashRespostas.get(cdominio.getCodigo());
				if (lra == null) {
					lra = new ArrayList<Serializable>();
					hashRespostas.put(cdominio.getCodigo(), lra);
				}
				
				// A nested sub-form contributes its non-recursive DTO. When it has no value, its
				// key still exists but gets no entry, so the list may be empty.
				if (c instanceof CampoRespostaFormulario){
					CampoRespostaFormulario crf = (CampoRespostaFormulario)c;
					if(crf.getValorResposta() != null){
						lra.add(crf.getValorResposta().toDto(ActivityResposta.RESPOSTA_DOMAIN_FIELD_NAMES, false));
					}
				}
				else {
					lra.add((Serializable)c.getValorResposta());
				}
			}
		}
		return hashRespostas;
	}

	/**
	 * Domain-object version of the mandatory check, used for sub-form children. Unlike
	 * validarRespostaDto, it has no form-field validation gate and does not treat blank text as
	 * missing. It accepts any non-null own value without further checks.
	 */
	protected void validarResposta(Collection<CampoResposta<?>> listaCampoResposta, HashMap<String, List<Serializable>> hashRespostasAtuais) 
			throws CampoRespostaException, SQLException, AlfwJavaScriptException {
		if (this.getCampoFormulario().getObrigatorio() || this.getCampoFormulario().getObrigatorioPorCriterio(listaCampoResposta, this.getResposta().getAtendimento(), hashRespostasAtuais)){
			if (this.getValorResposta() == null) {		
				// The collection is copied so that a null list works; with no list, a missing
				// mandatory value fails directly.
				List<CampoResposta<?>> listaCampoRespostaAux = new ArrayList<CampoResposta<?>>();
				
				if (listaCampoResposta != null) {
					listaCampoRespostaAux.addAll(listaCampoResposta);
				}
				
				for (CampoResposta<?> campoResposta : listaCampoRespostaAux) {
					// Same matching rule as the DTO version: same originalOid, and a non-null
					// scalar or a list whose first element is non-null.
					if (campoResposta.getCampoFormulario().getOriginalOid().equals(this.getCampoFormulario().getOriginalOid())) {
						if (campoResposta.getValorResposta() == null) {
							
						}
						else if (campoResposta.getValorResposta() instanceof List) {
							if (((List<?>) campoResposta.getValorResposta()).size() != 0) {
								if (((List<?>) campoResposta.getValorResposta()).get(0) == null) {
									
								}
								else {
									//ok
									return;
								}
							}
						}
						else {
							//ok
							return;
						}
					}
				}
				
				// The message names both the form and the field, unlike the sub-form and plain
				// mandatory messages above.
				throw new CampoRespostaException(AlfwUtil.getString(R.string.CAMPO_RESPOSTA_GRUPO_FORMULARIO_EXCEPTION_MANDATORY_FIELD, this.getResposta().getVersaoFormulario().getFormulario().getNome(), this.getCampoFormulario().getDefaultDescription()));
			}
		}
	}
	
	@Override
	protected void fillDtoInterface(T_DtoInterfaceCampoResposta dtoInterfaceCampoResposta) throws Exception {
		
		List<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade> listaDtoInterfaceAssociacao = new ArrayList<DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade>();
		for (AssociacaoCampoRespostaTipoNaoConformidade associacao : this.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
			DtoInterfaceAssociacaoCampoRespostaTipoNaoConformidade dtoInterfaceAsociacao = associacao.toDtoInterface();
			dtoInterfaceAsociacao.setCampoResposta(dtoInterfaceCampoResposta);
			listaDtoInterfaceAssociacao.add(dtoInterfaceAsociacao);
			
			new HistoricoAuditoriaDisp(TipoEventoAuditoria.ATENDIMENTO_AUD, 
					String.format("Nao conformidade enviada: Atendimento %s; Campo Formulario %s; Tipo: %s (%s)", 
							associacao.getCampoResposta().getResposta().getAtendimento().getNumeroAtendimento(), 
							associacao.getCampoResposta().getCampoFormulario().getOriginalOid(), 
							associacao.getTipoNaoConformidade().getDescricao(),
							associacao.getTipoNaoConformidade().getOriginalOid()));
		}
		
		dtoInterfaceCampoResposta.setResposta(this.getResposta().toDtoInterface());
		dtoInterfaceCampoResposta.setCampoFormulario((DtoInterfaceCampoFormulario)this.getCampoFormulario().toDtoInterface());
		fillRespostaDtoInterface(dtoInterfaceCampoResposta);
		dtoInterfaceCampoResposta.setListaAssociacaoCampoRespostaTipoNaoConformidade(listaDtoInterfaceAssociacao);
		
		dtoInterfaceCampoResposta.setJustificativaLiberacao(this.getJustificativaLiberacao());
	}
	
	/**
	 * Hook that subclasses may override to convert their own value type.
	 */
	protected void fillRespostaDtoInterface(T_DtoInterfaceCampoResposta dtoInterfaceCampoResposta) throws Exception {
		Object valor = this.getValorResposta();
		if (valor != null) {
			// Time must be checked before Date, because java.sql.Time is a subclass of
			// java.util.Date and would otherwise take the Date branch.
			if (valor instanceof Time) {
				valor = new CustomDate(((Time)this.getValorResposta()));
			}
			else if (valor instanceof Date) {
				valor = new CustomDate(((Date)this.getValorResposta()));
			}
		}
		dtoInterfaceCampoResposta.setValorResposta(valor);
	}

	/**
	 * Created in both constructors as a database-backed collection bound to this answer; the
	 * setter replaces it wholesale.
	 */
	@OriginalDatabaseField
	private Collection<AssociacaoCampoRespostaTipoNaoConformidade> listaAssociacaoCampoRespostaTipoNaoConformidade;
	
	public Collection<AssociacaoCampoRespostaTipoNaoConformidade> getListaAssociacaoCampoRespostaTipoNaoConformidade() {return listaAssociacaoCampoRespostaTipoNaoConformidade;}
	public void setListaAssociacaoCampoRespostaTipoNaoConformidade(Collection<AssociacaoCampoRespostaTipoNaoConformidade> listaAssociacaoCampoRespostaTipoNaoConformidade) {this.listaAssociacaoCampoRespostaTipoNaoConformidade = listaAssociacaoCampoRespostaTipoNaoConformidade;}
	
	/**
	 * Returns at once when creation is disabled; otherwise it discards the current associations
	 * and evaluates each criterion of the form field from scratch.
	 */
	void criarNaoConformidades() throws SQLException, AlfwJavaScriptException {
		if (!this.getCriarNaoConformidades()) {
			return;
		}
		
		// Existing associations are deleted first, so repeated calls do not pile up duplicate
		// non-conformities.
		for (AssociacaoCampoRespostaTipoNaoConformidade associacaoCampoRespostaTipoNaoConformidade : this.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
			associacaoCampoRespostaTipoNaoConformidade.delete();
		}
		
		CriterioNaoConformidade criterioNaoConformidade;
		Criterio criterio;
		boolean deveDisparar = false;
		Boolean valorScript;
		
		CampoFormulario<?> campoFormulario = this.getCampoFormulario();
		for (Iterator<CriterioNaoConformidade> criterioNaoConformidadeIterator = campoFormulario.getListaCriterioNaoConformidade().iterator(); criterioNaoConformidadeIterator.hasNext();) {
			criterioNaoConformidade = criterioNaoConformidadeIterator.next();
			
			valorScript = criterioNaoConformidade.executarScriptCriterio(new ContextoNaoConformidade(this));
			// A null script result means "no opinion" and becomes false here; this flag is reset
			// for each criterion.
			deveDisparar = valorScript != null && valorScript;
			
			// OR: a true script fires at once, otherwise any single criterion reporting a
			// non-conformity fires. With no criteria and a false or null script, nothing fires.
			if(criterioNaoConformidade.getOperadorLogico() == TipoOperadorLogico.OR) {
				if(!deveDisparar) {
					for (Iterator<Criterio<?>> criterioIterator = criterioNaoConformidade.getListaCriterio().iterator(); criterioIterator.hasNext();) {
						criterio = (Criterio)criterioIterator.next();
	
						deveDisparar = criterio.existeNaoConformidade(this);
						if (deveDisparar) {
							break;
						}
					}
				}	
			}
			else {
				// Non-OR operators act as AND: a false script stops evaluation without firing. A
				// true or null script needs every criterion to report. For example, script true
				// with criteria [true, false] stops at the second criterion and adds nothing. With
				// no criteria, script true fires and script null does not.
				if(valorScript == null || deveDisparar) {
					for (Iterator<Criterio<?>> criterioIterator = criterioNaoConformidade.getListaCriterio().iterator(); criterioIterator.hasNext();) {
						criterio = (Criterio)criterioIterator.next();
	
						deveDisparar = criterio.existeNaoConformidade(this);
						if (!deveDisparar) {
							break;
						}
					}
				}
			}
			
			if (deveDisparar) {
				// One association is added per firing criterion, pairing this answer with that
				// criterion's non-conformity type.
				AssociacaoCampoRespostaTipoNaoConformidade associacao = new AssociacaoCampoRespostaTipoNaoConformidade(this, criterioNaoConformidade.getTipoNaoConformidade());
				this.getListaAssociacaoCampoRespostaTipoNaoConformidade().add(associacao);
			}
		}
	}

	/**
	 * Stored in a column of width 1000; it is copied into the DTO by fillDtoInterface.
	 */
	@DatabaseField(width = 1000)
	@OriginalDatabaseField
	private String justificativaLiberacao;
	
	public String getJustificativaLiberacao() {return justificativaLiberacao;}
	public void setJustificativaLiberacao(String justificativaLiberacao) {
		checkForChanges(justificativaLiberacao, this.justificativaLiberacao);
		this.justificativaLiberacao = justificativaLiberacao;
	}

	/**
	 * Dispatch uses exact class equality, so a subclass of one of these DTO classes does not
	 * match. An unknown type is logged and yields null, which callers must be ready to receive.
	 */
	public static CampoResposta<?> criarDomainHerdado(DtoInterfaceCampoResposta dto) throws SQLException {
		if (dto.getClass() == DtoInterfaceCampoRespostaAssinatura.class) {
			return (CampoRespostaAssinatura.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaBooleano.class) {
			return (CampoRespostaBooleano.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaData.class) {
			return (CampoRespostaData.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaEnumeracao.class) {
			return (CampoRespostaEnumeracao.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaFormulario.class) {
			return (CampoRespostaFormulario.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaFotografia.class) {
			return (CampoRespostaFotografia.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaHora.class) {
			return (CampoRespostaHora.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaNumerico.class) {
			return (CampoRespostaNumerico.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaTexto.class) {
			return (CampoRespostaTexto.criarDomain(dto));
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaAudio.class) {
			return CampoRespostaAudio.criarDomain(dto);
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaRichText.class) {
			return CampoRespostaRichText.criarDomain(dto);
		}
		else if (dto.getClass() == DtoInterfaceCampoRespostaAnexo.class) {
			return CampoRespostaAnexo.criarDomain(dto);
		}
		else {
			Log.e("SincronizacaoDatos", "criarDomainHerdado() nÃ£o implementado para " + dto.getClass());
			return null;
		}
	}

	@Transient
	private Boolean criarNaoConformidades;
	/**
	 * Null is read as true and written back, so later calls see a stored true.
	 */
	public Boolean getCriarNaoConformidades() {
		if (this.criarNaoConformidades == null) {
			this.criarNaoConformidades = true;
		}
		return criarNaoConformidades;
	}

	public void setCriarNaoConformidades(Boolean criarNaoConformidades) {
		this.criarNaoConformidades = criarNaoConformidades;
	}
	
	/**
	 * The value is carried over only when the form field allows copying. The map is passed
	 * unchanged to the subclass copier. One new association is built per existing one, pairing the
	 * copy with the same non-conformity type.
	 */
	public CampoResposta<? extends T_DtoInterfaceCampoResposta> copiarCampoResposta(Resposta resposta, HashMap<Resposta, Resposta> listaRespostaJaAdicionada) throws SQLException {
		CampoResposta<? extends T_DtoInterfaceCampoResposta> copia = copiar(resposta, getCopiaValor(), listaRespostaJaAdicionada); 
		
		for (AssociacaoCampoRespostaTipoNaoConformidade associacao : this.getListaAssociacaoCampoRespostaTipoNaoConformidade()) {
			new AssociacaoCampoRespostaTipoNaoConformidade(copia, associacao.getTipoNaoConformidade());
		}
		
		return copia;
	}
	
	protected Object getCopiaValor() {
		// Unlike the validation flag, a null copy flag here counts as false, so the copy starts
		// empty.
		if(this.getCampoFormulario().getCopiarValor() != null && this.getCampoFormulario().getCopiarValor()){
			return this.getValorResposta();
		}
		
		return null;
	}
	
	/**
	 * Receives either the original value or null, as decided by getCopiaValor.
	 */
	protected abstract CampoResposta<? extends T_DtoInterfaceCampoResposta> copiar(Resposta resposta, Object valorResposta, HashMap<Resposta, Resposta> listaRespostaJaAdicionada) throws SQLException;
	public abstract CampoFormulario<?> getCampoFormulario();
	public abstract Object getValorResposta();
	public abstract void setCampoFormulario(CampoFormulario<?> campoFormulario);
	public abstract void setValorResposta(Object valorResposta) throws CampoRespostaException;
	@Override
	public abstract CampoRespostaDto toDto(DomainFieldName[] arrayFieldsNameSelecionados, boolean recursive) throws Exception;

	public boolean getValidarResposta() {
		// A null flag reads as false, so the flag must be set explicitly for validation to be
		// requested.
		return this.validarResposta == null ? false : this.validarResposta;
	}
	public void setValidarResposta(Boolean validarResposta) {this.validarResposta = validarResposta;}
	
}
