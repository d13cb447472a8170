/*
 * Persists one filled-in form for an Atendimento and a VersaoFormulario, holding its field answers
 * in listaCampoResposta, an optional group answer and child answers that point back to it.
 * salvarCampoRespostas rebuilds field answers from DTOs and can validate them, atualizarRespostas
 * merges CODIGO/VALOR pairs from a JSON array into them, and copiarPara clones them onto another
 * Atendimento. toDtoInterface and criarDomain convert to and from interface DTOs, and
 * toDtoInterface and copiarPara carry maps so that shared or cyclic group links are handled once.
 * atualizarResumo writes a text summary of flagged fields into resumoSemTitulo, and beforeDelete
 * cascades deletion to field answers and child answers.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.database.DatabaseCollectionMultipleClasses;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.exceptions.AlfwNotUniqueResultException;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwNumberUtil;
import br.com.cyterix.alfw.util.js.AlfwJavaScriptException;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceResposta;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.exceptions.CampoRespostaException;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaArquivoDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaDto;
import br.com.cyterix.smartquestionmovel.generated.CampoRespostaFormularioDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameResposta;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;
import br.com.cyterix.smartquestionmovel.scripts.ContextoValidarCampoResposta;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@DatabaseTable()
public class Resposta extends OriginalDomain<DtoInterfaceResposta> {

  /**
   * Static, shared field-name descriptor for this entity, of the same kind as
   * CampoRespostaFormulario.FIELD, which getCampoRespostaFormulario uses to build a column name.
   */
  public static final DomainFieldNameResposta FIELD = new DomainFieldNameResposta();

  @OriginalDatabaseField
  @DatabaseField(canBeNull = false, foreign = true)
  private Atendimento atendimento;

  @OriginalDatabaseField
  @DatabaseField(canBeNull = false, foreign = true)
  private VersaoFormulario versaoFormulario;

  @DatabaseField(canBeNull = false)
  private Date dataInicio;

  @DatabaseField(canBeNull = false)
  private Date dataFim;

  /**
   * Optional parent (group) answer, a self-reference, so toDtoInterface and copiarPara follow it
   * recursively and use their maps to avoid revisiting an answer.
   */
  @OriginalDatabaseField
  @DatabaseField(foreign = true)
  private Resposta respostaGrupo;

  @OriginalDatabaseField
  @DatabaseField
  private Boolean ehRespostaFormulario;

  /**
   * Not an ORMLite column: each constructor replaces it with a DatabaseCollectionMultipleClasses
   * tied to this instance and the "resposta" column, so answers of several CampoResposta
   * subclasses share one collection.
   */
  @OriginalDatabaseField
  private Collection<CampoResposta<?>> listaCampoResposta;

  /**
   * Child answers, loaded by ORMLite as the foreign collection of Resposta rows whose
   * respostaGrupo points here; beforeDelete deletes each of them, and validation recurses into
   * them.
   */
  @ForeignCollectionField()
  private Collection<Resposta> listaRespostasFilhas;

  /**
   * Semicolon-separated codes of form fields that atualizarRespostas locked when bloquearAlteracao
   * was set, appended by adicionarCampoBloqueado; null means no field is locked.
   */
  @DatabaseField(canBeNull = true, dataType = DataType.LONG_STRING)
  private String codigoCamposDesabilitados;

  /**
   * Cache filled once by getListaAssociacaoCampoRespostaTipoNaoConformidade; it is not a column.
   */
  private List<AssociacaoCampoRespostaTipoNaoConformidade> listaAssociacaoCampoRespostaTipoNaoConformidade;

  /**
   * No-argument constructor for ORMLite, which needs one to build rows read from the database;
   * unlike the other constructors it does not call create().
   */
  @Deprecated
  public Resposta() {
    super();
    listaCampoResposta = new DatabaseCollectionMultipleClasses<CampoResposta<?>>(
        CampoResposta.class, this, "resposta");
  }

  /**
   * Builds and persists an answer that carries a known oid, with create() running last, after
   * every field is set; criarDomain uses it when importing an interface DTO.
   */
  public Resposta(Integer oid, Atendimento atendimento, VersaoFormulario versaoFormulario, Date dataInicio, Date dataFim,
                  Resposta respostaGrupo, Boolean ehRespostaFormulario, String resumoSemTitulo,
                  ArrayList<CustomField> customFieldList) throws SQLException {

    super(oid, customFieldList);
    listaCampoResposta =
        new DatabaseCollectionMultipleClasses<CampoResposta<?>>(CampoResposta.class, this, "resposta");

    this.atendimento = atendimento;
    this.versaoFormulario = versaoFormulario;
    this.dataInicio = dataInicio;
    this.dataFim = dataFim;
    this.respostaGrupo = respostaGrupo;
    this.ehRespostaFormulario = ehRespostaFormulario;
    setResumoSemTitulo(resumoSemTitulo);

    create();
  }

  /**
   * Builds and persists a new answer with a null oid. The fields go through the setters, so
   * checkForChanges sees each value, and resumoSemTitulo stays unset until atualizarResumo runs,
   * as copiarPara does.
   */
  public Resposta(Atendimento atendimento, VersaoFormulario versaoFormulario, TipoVisitaFormulario tipoVisitaFormulario, Date dataInicio, Date dataFim,
                  Boolean ehRespostaFormulario, ArrayList<CustomField> customFieldList) throws SQLException {

    super(null, customFieldList);
    listaCampoResposta =
        new DatabaseCollectionMultipleClasses<CampoResposta<?>>(CampoResposta.class, this, "resposta");

    setAtendimento(atendimento);
    setVersaoFormulario(versaoFormulario);
    setTipoVisitaFormulario(tipoVisitaFormulario);
    setDataInicio(dataInicio);
    setDataFim(dataFim);
    setEhRespostaFormulario(ehRespostaFormulario);

    create();
  }

  /**
   * The default description is the full summary from getResumo: the form name, a line break, then
   * resumoSemTitulo.
   */
  @Override
  public String getDefaultDescription() {
    return getResumo();
  }

  /**
   * @return the atendimento
   */
  public Atendimento getAtendimento() {
    // refreshMember runs on every read of this foreign reference before it is returned; the plain
    // date columns below skip that step.
    refreshMember(this.atendimento);
    return atendimento;
  }

  /**
   * @param atendimento the atendimento to set
   */
  public void setAtendimento(Atendimento atendimento) {
    // checkForChanges compares the new value with the current one, so it has to run before the
    // field is overwritten.
    checkForChanges(atendimento, this.atendimento);
    this.atendimento = atendimento;
  }

  /**
   * @return the versaoFormulario
   */
  public VersaoFormulario getVersaoFormulario() {
    refreshMember(this.versaoFormulario);
    return versaoFormulario;
  }

  /**
   * @param versaoFormulario the versaoFormulario to set
   */
  public void setVersaoFormulario(VersaoFormulario versaoFormulario) {
    this.versaoFormulario = versaoFormulario;
  }

  /**
   * @return the listaCampoResposta
   */
  public Collection<CampoResposta<?>> getListaCampoResposta() {
    return listaCampoResposta;
  }

  /**
   * @param listaCampoResposta the listaCampoResposta to set
   */
  public void setListaCampoResposta(Collection<CampoResposta<?>> listaCampoResposta) {
    // Replaces the whole collection, including the DatabaseCollectionMultipleClasses that the
    // constructors set up.
    this.listaCampoResposta = listaCampoResposta;
  }

  /**
   * Converts to the interface DTO, memoized in respostasDto by oid. The DTO goes into the map
   * before respostaGrupo is converted, so a group chain that leads back to an answer still in
   * progress gets that same partly filled DTO and does not recurse without end.
   */
  public DtoInterfaceResposta toDtoInterface(HashMap<Integer, DtoInterfaceResposta> respostasDto) throws Exception {
    DtoInterfaceResposta resposta = respostasDto.get(getOid());
    if (resposta == null) {
      resposta = super.toDtoInterface();
      respostasDto.put(getOid(), resposta);

      resposta.setVersaoFormulario(getVersaoFormulario().toDtoInterface());
      resposta.setRespostaGrupo(getRespostaGrupo() == null ? null : getRespostaGrupo().toDtoInterface(
        respostasDto));
      resposta.setEhRespostaFormulario(getEhRespostaFormulario());

      List<DtoInterfaceCampoResposta> list = new ArrayList<DtoInterfaceCampoResposta>();
      for (CampoResposta<?> campo : getListaCampoResposta()) {
        DtoInterfaceCampoResposta dtoCampo = (DtoInterfaceCampoResposta) campo.toDtoInterface();
        // Each field DTO gets a back reference to the parent DTO, so the interface graph is linked
        // in both directions.
        dtoCampo.setResposta(resposta);
        list.add(dtoCampo);
      }
      resposta.setListaCampoResposta(list);
      resposta.setResumoSemTitulo(getResumoSemTitulo());
    }

    return resposta;
  }

  /**
   * Replaces every field answer with the rows described by list. Old rows are matched against the
   * DTOs and deleted, the collection is cleared, and new rows are created from the DTOs. Field
   * validation runs if validarResposta is set, and form-level validation through
   * Formulario.validarResposta runs last in every case.
   */
  public void salvarCampoRespostas(List<CampoRespostaDto> list, boolean validarFormulario, boolean validarResposta, HashMap<String, List<Serializable>> mapaContexto) throws Exception {
    // Verifica os campos a serem excluídos
    for (CampoResposta<?> resposta : getListaCampoResposta()) {
      boolean remover = true;
      for (CampoRespostaDto campoRespostaDto : list) {
        // A file row matches when its stored file value equals the DTO's value; a form row matches
        // by the oid of its linked child Resposta.
        if ((resposta instanceof CampoRespostaArquivo) && (campoRespostaDto instanceof CampoRespostaArquivoDto)) {
          CampoRespostaArquivo<?> resp = (CampoRespostaArquivo<?>) resposta;
          if (resp.getValorRespostaArquivo() != null &&
              resp.getValorRespostaArquivo().equals(campoRespostaDto.getValorResposta())) {
            // The row is recreated from the DTO below: its file is locked, and a form answer keeps
            // its child Resposta (setDeleteResposta(false)) when the old row is deleted.
            resp.setFileLock(true);
            break;
          }

        } else if ((resposta instanceof CampoRespostaFormulario) && (campoRespostaDto instanceof CampoRespostaFormularioDto)) {
          CampoRespostaFormulario respostaForm = (CampoRespostaFormulario) resposta;
          CampoRespostaFormularioDto respostaFormDto = (CampoRespostaFormularioDto) campoRespostaDto;

          // The linked child answer is read from valorRespostaResposta first and, when that is
          // null, from the generic value; the DTO side falls back the same way.
          Resposta valorReposta = respostaForm.getValorRespostaResposta();
          if (valorReposta == null) {
            valorReposta = respostaForm.getValorResposta();
          }
          RespostaDto valorRespostaDto = respostaFormDto.getValorRespostaResposta();
          if (valorRespostaDto == null) {
            valorRespostaDto = (RespostaDto) respostaFormDto.getValorResposta();
          }

          if (valorReposta != null &&
              valorRespostaDto != null &&
              valorReposta.getOid().equals(valorRespostaDto.getOid())) {
            ((CampoRespostaFormulario) resposta).setDeleteResposta(false);
            break;
          }
        }
      }

      if (remover) {
        resposta.delete();
      }
    }
    // The collection is emptied before the new rows are added, so afterwards it holds only rows
    // built from list.
    getListaCampoResposta().clear();

    for (CampoRespostaDto campoRespostaDto : list) {
      Object valorResposta = campoRespostaDto.getValorResposta();
      campoRespostaDto.setValorResposta(null); // Null the field during the conversion.
      CampoResposta campoResposta = (CampoResposta) DtoUtil.GetDomain(campoRespostaDto);
      campoRespostaDto.setValorResposta(valorResposta); // Restore back the field

      // A value that is itself a DTO, such as the nested RespostaDto of a form field, is turned
      // into its domain object before it is stored.
      if (valorResposta instanceof DomainDto) {
        valorResposta = DtoUtil.GetDomain((DomainDto) valorResposta);
      }

      // The parent is set and create() stores the row before the value is assigned; forceUpdate
      // then writes the value and the validation flag to that stored row.
      campoResposta.setResposta(this);
      campoResposta.create();
      campoResposta.setValorResposta(valorResposta);
      campoResposta.setValidarResposta(validarResposta);
      campoResposta.forceUpdate();

      getListaCampoResposta().add(campoResposta);
    }

    // This answer is validated against the incoming DTOs; child answers are validated against
    // their stored rows through the private overload.
    if (validarResposta) {
      this.validarRespostas(list, mapaContexto);
      if (getListaRespostasFilhas() != null) {
        for (Resposta resp : getListaRespostasFilhas()) {
          resp.validarRespostas(mapaContexto);
        }
      }
    }

    // Form-level validation runs whether or not validarResposta is set, and validarFormulario is
    // passed through unchanged.
    getVersaoFormulario().getFormulario().validarResposta(this, validarFormulario);
  }

  /**
   * Makes three passes over the field answers, in a fixed order. Each field is first checked
   * against the DTO list, then each field's validation script runs, and non-conformities are
   * created only after every check has passed. The first non-empty script message is thrown as
   * CampoRespostaException, which ends the loop and skips non-conformity creation for all fields.
   */
  public void validarRespostas(List<CampoRespostaDto> list, HashMap<String, List<Serializable>> mapaContexto) throws Exception {
    for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
      campoResposta.validarRespostaDto(list, mapaContexto);
    }
    for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
      if (campoResposta.getCampoFormulario().getScriptValidacao() != null) {
        final ContextoValidarCampoResposta contexto = new ContextoValidarCampoResposta(campoResposta, mapaContexto);
        // The script runs with a ContextoValidarCampoResposta built from this field answer and the
        // shared mapaContexto; its last result, as a string, is the error message, and null or ""
        // means the field passed.
        final String msgValidacao = campoResposta.getCampoFormulario().getScriptValidacao().getLastResultAsString(contexto);
        if (msgValidacao != null && !msgValidacao.equals("")) {
          throw new CampoRespostaException(msgValidacao);
        }
      }
    }


    for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
      campoResposta.criarNaoConformidades();
    }
  }

  /**
   * Validates from stored rows instead of DTOs: each field is checked against the whole field
   * list, non-conformities are created, and then each child answer is validated the same way,
   * depth first.
   */
  private void validarRespostas(HashMap<String, List<Serializable>> mapaContexto) throws CampoRespostaException, SQLException, AlfwJavaScriptException {
    for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
      campoResposta.validarResposta(getListaCampoResposta(), mapaContexto);
    }

    for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
      campoResposta.criarNaoConformidades();
    }

    for (Resposta resposta : getListaRespostasFilhas()) {
      resposta.validarRespostas(mapaContexto);
    }
  }

  public Date getDataInicio() {
    return dataInicio;
  }

  public void setDataInicio(Date dataInicio) {
    checkForChanges(dataInicio, this.dataInicio);
    this.dataInicio = dataInicio;
  }

  public Date getDataFim() {
    return dataFim;
  }

  public void setDataFim(Date dataFim) {
    checkForChanges(dataFim, this.dataFim);
    this.dataFim = dataFim;
  }

  public Resposta getRespostaGrupo() {
    refreshMember(respostaGrupo);
    return respostaGrupo;
  }

  public void setRespostaGrupo(Resposta respostaGrupo) {
    checkForChanges(respostaGrupo, this.respostaGrupo);
    this.respostaGrupo = respostaGrupo;
  }

  public Collection<Resposta> getListaRespostasFilhas() {
    return listaRespostasFilhas;
  }

  public void setListaRespostasFilhas(List<Resposta> listaRespostasFilhas) {
    this.listaRespostasFilhas = listaRespostasFilhas;
  }

  /**
   * Cascades before this row is removed. Field answers and child answers are deleted first, and a
   * form-field answer that points to this answer has its link cleared, so it no longer refers to
   * the deleted row.
   */
  @Override
  protected void beforeDelete() throws Exception {
    super.beforeDelete();
    if (listaCampoResposta != null) {
      for (CampoResposta<?> campoResposta : listaCampoResposta) {
        campoResposta.delete();
      }
    }

    if (getListaRespostasFilhas() != null) {
      for (Resposta resposta : getListaRespostasFilhas()) {
        resposta.delete();
      }
    }

    // getCampoRespostaFormulario may query the database here, because its cache is empty unless it
    // was read or set earlier.
    if (getCampoRespostaFormulario() != null) {
      getCampoRespostaFormulario().setValorRespostaResposta(null);
    }
  }

  /**
   * Built lazily from the associations of every field answer, then cached. Later changes to the
   * field answers are not reflected until the setter replaces the list; passing null to the setter
   * makes the next call rebuild it.
   */
  public List<AssociacaoCampoRespostaTipoNaoConformidade> getListaAssociacaoCampoRespostaTipoNaoConformidade() throws Exception {
    if (this.listaAssociacaoCampoRespostaTipoNaoConformidade == null) {
      this.listaAssociacaoCampoRespostaTipoNaoConformidade = new ArrayList<>();
      for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
        this.listaAssociacaoCampoRespostaTipoNaoConformidade.addAll(campoResposta.getListaAssociacaoCampoRespostaTipoNaoConformidade());
      }
    }

    return this.listaAssociacaoCampoRespostaTipoNaoConformidade;
  }

  public void setListaAssociacaoCampoRespostaTipoNaoConformidade(List<AssociacaoCampoRespostaTipoNaoConformidade> listaAssociacaoCampoRespostaTipoNaoConformidade) {
    this.listaAssociacaoCampoRespostaTipoNaoConformidade = listaAssociacaoCampoRespostaTipoNaoConformidade;
  }

  @Override
  protected Class<DtoInterfaceResposta> getDtoIntefaceClass() {
    return DtoInterfaceResposta.class;
  }

  /**
   * @return the ehRespostaFormulario
   */
  public Boolean getEhRespostaFormulario() {
    return ehRespostaFormulario;
  }

  /**
   * @param ehRespostaFormulario the ehRespostaFormulario to set
   */
  public void setEhRespostaFormulario(Boolean ehRespostaFormulario) {
    checkForChanges(this.ehRespostaFormulario, ehRespostaFormulario);
    this.ehRespostaFormulario = ehRespostaFormulario;
  }

  /**
   * Creates the local entity from an interface DTO by resolving the form version, the Atendimento
   * and the optional group through their original oids. Both dates are set to the current time,
   * and the constructor persists the new row.
   */
  public static Resposta criarDomain(DtoInterfaceResposta resposta) throws SQLException {
    VersaoFormulario versaoFormulario = VersaoFormulario.getByOriginalOid(resposta.getVersaoFormulario()
                                                                                 .getOriginalOid());

    Resposta respostaGrupo = resposta.getRespostaGrupo() != null ? Resposta.getByOriginalOid(resposta.getRespostaGrupo().getOriginalOid()) : null;

    Resposta resp = new Resposta(resposta.getOriginalOid(), Atendimento.getByOriginalOid(resposta.getAtendimento()
                                                                                                 .getOriginalOid()), versaoFormulario, new Date(), new Date(), respostaGrupo, resposta.getEhRespostaFormulario(), resposta.getResumoSemTitulo(), resposta.getCustomFields());

    return resp;
  }

  /**
   * Looks up the local answer by the oid it had in the original record.
   */
  public static Resposta getByOriginalOid(Integer oid) throws SQLException {
    return OriginalDomain.getByOriginalOid(Resposta.class, oid);
  }

  /**
   * Optional link to a TipoVisitaFormulario; the second constructor sets it and copiarPara carries
   * it over to the copy.
   */
  @OriginalDatabaseField
  @DatabaseField(canBeNull = true, foreign = true)
  private TipoVisitaFormulario tipoVisitaFormulario;

  /**
   * Not persisted. getResumo rebuilds it on every call, so a value given to setResumo is
   * overwritten by the next getResumo.
   */
  private String resumo;

  /**
   * Summary lines in the form "name: value" for the fields shown in the summary, written by
   * atualizarResumo; unlike resumo, this field is persisted.
   */
  @OriginalDatabaseField
  @DatabaseField(canBeNull = true, dataType = DataType.LONG_STRING)
  private String resumoSemTitulo;

  /**
   * Cache for getCampoRespostaFormulario; it is not a column.
   */
  private CampoRespostaFormulario campoRespostaFormulario;

  /**
   * Finds the form-field answer whose valorRespostaResposta points to this answer, querying the
   * ORMLite foreign-key column (the field name plus "_id"). With exactly one hit, that hit is
   * taken. With several, the last one whose field belongs to this answer's own Formulario wins. A
   * match is cached; while none is found the field stays null and the query repeats on the next
   * call, and an answer without an oid never queries.
   */
  public CampoRespostaFormulario getCampoRespostaFormulario() throws AlfwNotUniqueResultException, SQLException {
    if (getOid() != null && campoRespostaFormulario == null) {
      List<CampoRespostaFormulario> listaCampoRespostaFormulario =
          AppUtil.getMainDatabase().getDaoCampoRespostaFormulario()
                 .getByField(
                     CampoRespostaFormulario.FIELD.VALORRESPOSTARESPOSTA().getName() + "_id",
                     getOid());

      if (listaCampoRespostaFormulario.size() == 1) {
        campoRespostaFormulario = listaCampoRespostaFormulario.get(0);
      } else {
        for (CampoRespostaFormulario campoRespostaForm : listaCampoRespostaFormulario) {
          if (campoRespostaForm != null && getVersaoFormulario() != null &&
              getVersaoFormulario().getFormulario() != null &&
              campoRespostaForm.getCampoFormulario().getFormulario().getOid().equals(getVersaoFormulario()
                                                                                         .getFormulario()
                                                                                         .getOid())) {
            campoRespostaFormulario = campoRespostaForm;
          }
        }
      }
    }

    return campoRespostaFormulario;
  }

  public void setCampoRespostaFormulario(CampoRespostaFormulario campoRespostaFormulario) {
    this.campoRespostaFormulario = campoRespostaFormulario;
  }

  /**
   * Rebuilds resumo on every call: the form name and a newline when a version is set, followed by
   * resumoSemTitulo.
   */
  public String getResumo() {
    resumo = "";
    if (getVersaoFormulario() != null) {
      resumo += getVersaoFormulario().getFormulario().getNome() + '\n';
    }

    resumo += getResumoSemTitulo();

    return resumo;
  }

  public void setResumo(String resumo) {
    this.resumo = resumo;
  }

  public String getResumoSemTitulo() {
    return resumoSemTitulo;
  }

  public void setResumoSemTitulo(String resumoSemTitulo) {
    checkForChanges(this.resumoSemTitulo, resumoSemTitulo);
    this.resumoSemTitulo = resumoSemTitulo;
  }

  /**
   * @return the tipoVisitaFormulario
   */
  public TipoVisitaFormulario getTipoVisitaFormulario() {
    refreshMember(this.tipoVisitaFormulario);
    return tipoVisitaFormulario;
  }

  /**
   * @param tipoVisitaFormulario the tipoVisitaFormulario to set
   */
  public void setTipoVisitaFormulario(TipoVisitaFormulario tipoVisitaFormulario) {
    checkForChanges(this.tipoVisitaFormulario, tipoVisitaFormulario);
    this.tipoVisitaFormulario = tipoVisitaFormulario;
  }

  /**
   * @return the codigoCamposDesabilitados
   */
  public String getCodigoCamposDesabilitados() {
    return codigoCamposDesabilitados;
  }

  /**
   * @param codigoCamposDesabilitados the codigoCamposDesabilitados to set
   */
  public void setCodigoCamposDesabilitados(String codigoCamposDesabilitados) {
    checkForChanges(this.codigoCamposDesabilitados, codigoCamposDesabilitados);
    this.codigoCamposDesabilitados = codigoCamposDesabilitados;
  }

  @Override
  public RespostaDto toDto(DomainFieldName[] fieldsToLoad, boolean includeReverse) throws Exception {
    // Delegates to the generated RespostaDto.FromDomain with the requested fields and the
    // reverse-relation flag.
    return RespostaDto.FromDomain(this, fieldsToLoad, includeReverse);
  }

  /**
   * Deep-copies this answer onto another Atendimento. copiados maps each source answer to its copy
   * and is filled before the group and the field answers are copied, so an answer reached twice is
   * copied only once and cycles end. Fields are copied through copiarCampoResposta, and the
   * summary is then recomputed on the copy.
   */
  public Resposta copiarPara(Atendimento atendimento, HashMap<Resposta, Resposta> copiados) throws SQLException {
    Resposta resp = copiados.get(this);
    if (resp == null) {
      // The copy gets new start and end dates (now) and the same version, visit type, form flag
      // and custom fields, and the constructor persists it.
      resp = new Resposta(atendimento, getVersaoFormulario(), getTipoVisitaFormulario(), new Date(), new Date(), getEhRespostaFormulario(), getCustomFields());

      copiados.put(this, resp);

      if (getRespostaGrupo() != null) {
        resp.setRespostaGrupo(getRespostaGrupo().copiarPara(atendimento, copiados));
      }

      for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
        campoResposta.copiarCampoResposta(resp, copiados);
      }

      resp.atualizarResumo();
    }

    return resp;
  }

  /**
   * Collects the value of every field answer whose form field has code cdCampoForm, in collection
   * order. An unknown code gives an empty list, and a repeated field gives several entries.
   */
  public ArrayList<Object> getValorResposta(String cdCampoForm) {
    ArrayList<Object> valor = new ArrayList<Object>();
    for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
      if (campoResposta.getCampoFormulario().getCodigo().equals(cdCampoForm)) {
        valor.add(campoResposta.getValorResposta());
      }
    }
    return valor;
  }

  /**
   * Rebuilds resumoSemTitulo from the fields flagged exibirNoResumo, in the version's field order,
   * with one "name: value" line for each matching answer that has a value. Example: a text field
   * "Obs" answered "ok" adds "Obs: ok\n". A date answer is written day, month, year through
   * AlfwDateUtil.
   */
  public void atualizarResumo() {
    String resumo = "";

    for (CampoFormulario campoFormulario : getVersaoFormulario().getListaCampoFormulario()) {
      if (campoFormulario.getExibirNoResumo()) {
        for (CampoResposta<?> campoResposta : getListaCampoResposta()) {
          if (campoResposta != null && campoFormulario.equals(campoResposta.getCampoFormulario())) {
            if (campoResposta.getValorResposta() != null) {
              String valor = campoResposta.getValorResposta().toString();

              // Date and numeric answers replace the plain toString text; answers of other types
              // keep toString.
              if (campoResposta instanceof CampoRespostaData) {
                valor = AlfwDateUtil.format((Date) campoResposta.getValorResposta(), AlfwDateFormat.DDMMYYYY);
              } else if (campoResposta instanceof CampoRespostaNumerico) {
                valor = AlfwNumberUtil.Format(((CampoRespostaNumerico) campoResposta).getValorRespostaNumerico(), 0, false);
              }
              // Trailing ".0" text is dropped, e.g. "12.0" becomes "12". The cut is made at the
              // last ".0" in the text.
              if (valor.endsWith(".0")) {
                valor = valor.substring(0, valor.length() - 2);
              }
              resumo += campoResposta.getCampoFormulario().getNome() + ": " + valor + "\n";
            }
          }
        }
      }
    }

    setResumoSemTitulo(resumo);
  }

  /**
   * Points a form-field answer of this answer at resposta. Among the answers for campoFormulario,
   * one already linked to an answer with resposta's oid is chosen at once; failing that, the last
   * unlinked one is reused. With no candidate, a new CampoRespostaFormulario is built for the
   * link.
   */
  public void salvarCampoRespostaFormulario(CampoFormularioFormulario campoFormulario, Resposta resposta) throws CampoRespostaException, SQLException {
    CampoRespostaFormulario campoResp = null;
    for (CampoResposta<?> campoRespostaAux : getListaCampoResposta()) {
      if (!(campoRespostaAux instanceof CampoRespostaFormulario)) {
        continue;
      }
      CampoRespostaFormulario campoRespostaForm = (CampoRespostaFormulario) campoRespostaAux;
      if (!campoRespostaForm.getCampoFormularioFormulario().getOid().equals(campoFormulario.getOid())) {
        continue;
      }

      Resposta resp = campoRespostaForm.getValorRespostaResposta();
      if (resp == null) {
        resp = campoRespostaForm.getValorResposta();
      }

      // An unlinked slot is remembered, but the loop continues, so a slot already linked to
      // resposta still takes precedence.
      if (resp == null) {
        campoResp = campoRespostaForm;
      }

      if (resp != null && resposta != null &&
          resp.getOid().equals(resposta.getOid())) {
        campoResp = campoRespostaForm;
        break;
      }
    }

    if (campoResp == null) {
      new CampoRespostaFormulario(null, this, campoFormulario, resposta, null, null, false);
    } else {
      campoResp.setValorResposta(resposta);
    }
  }

  /**
   * Merges answers from a JSON array of objects that have "CODIGO" (the form-field code) and
   * "VALOR" (the value text). For each code present, every existing answer with that code is
   * deleted and one new answer is created for each value; codes absent from the array keep their
   * answers. Example: two entries with CODIGO "A" and values "1" and "2" replace all rows of A
   * with two rows.
   */
  public void atualizarRespostas(JSONArray respostas, boolean bloquearAlteracao) throws Exception {

    if (respostas == null || respostas.length() <= 0) {
      return;
    }

    // When no field answers exist yet, one blank answer is created for each form field first, so
    // fields that are not in the JSON still have a row.
    if (this.getListaCampoResposta() == null || this.getListaCampoResposta().size() == 0) {
      criarCamposResposta();
    }

    //Os campos formularios pelo codigo
    Map<String, CampoFormulario> mapCampoForm = new HashMap<>();
    // Indexes the form fields by code; with duplicate codes, the later field wins.
    for (CampoFormulario campoFormulario : this.getVersaoFormulario().getListaCampoFormulario()) {
      mapCampoForm.put(campoFormulario.getCodigo(), campoFormulario);
    }

    //Os respostas pelo codigo do campo formulario
    Map<String, List<CampoResposta<?>>> mapCampoResposta = new HashMap<>();
    // Groups the existing answers by field code; null entries, which criarCamposResposta can add,
    // are skipped.
    for (CampoResposta<?> campoResposta : this.getListaCampoResposta()) {
      if (campoResposta != null) {
        List<CampoResposta<?>> lista = mapCampoResposta.get(campoResposta.getCampoFormulario().getCodigo());
        if (lista == null) {
          lista = new ArrayList<>();
          mapCampoResposta.put(campoResposta.getCampoFormulario().getCodigo(), lista);
        }
        lista.add(campoResposta);
      }
    }


    //Os valores recebidos, agrupados pelo codigo
    Map<String, List<String>> mapValores = new HashMap<>();
    // Entries are skipped when they are null, lack CODIGO or VALOR (org.json isNull is also true
    // for a missing key), or have an empty code. Values for the same code keep their array order.
    for (int i = 0; i < respostas.length(); i++) {
      if (respostas.isNull(i)) {
        continue;
      }
      JSONObject jsonResposta = respostas.getJSONObject(i);
      if (jsonResposta.isNull("CODIGO") || jsonResposta.isNull("VALOR")) {
        continue;
      }
      String cdCampo = jsonResposta.getString("CODIGO");
      if (cdCampo == null || cdCampo.isEmpty()) {
        continue;
      }
      List<String> valores = mapValores.get(cdCampo);
      if (valores == null) {
        valores = new ArrayList<>();
        mapValores.put(cdCampo, valores);
      }
      valores.add(jsonResposta.getString("VALOR"));
    }

    //substituindo as respostas dos campos que vieram
    for (Map.Entry<String, List<String>> entry : mapValores.entrySet()) {
      // HashMap iteration order is unspecified, so the codes are processed in no fixed order;
      // within one code the values keep their order.
      String cdCampoForm = entry.getKey();
      List<CampoResposta<?>> listaCampoResposta = mapCampoResposta.get(cdCampoForm);
      if (listaCampoResposta != null) {
        // Each old row is deleted and also removed from the in-memory collection, so the stored
        // rows and the collection stay in step.
        for (CampoResposta<?> campoResposta2 : listaCampoResposta) {
          campoResposta2.delete();
          this.getListaCampoResposta().remove(campoResposta2);
        }
      }

      for (String valor : entry.getValue()) {
        CampoFormulario campoFormulario = mapCampoForm.get(cdCampoForm);
        // An unknown code stops the merge with an exception that names the form and the code;
        // codes processed before it keep their changes.
        if (campoFormulario == null) {
          throw new Exception("Formulário: " + this.getVersaoFormulario().getFormulario().getNome() + ". Não foi encontrado o campo formulário de código: " + cdCampoForm);
        }
        criarCampoResposta(campoFormulario, valor, bloquearAlteracao);
      }
    }
  }

  /**
   * Adds one blank answer for each field of the version, choosing the CampoResposta subclass that
   * matches the form-field subclass. A field of any other type leaves resposta null, and that null
   * is still added; the loops in atualizarResumo and atualizarRespostas skip null entries.
   */
  private void criarCamposResposta() throws SQLException {

    for (CampoFormulario campoFormulario : this.getVersaoFormulario().getListaCampoFormulario()) {
      CampoResposta<?> resposta = null;
      if (campoFormulario instanceof CampoFormularioAssinatura) {
        resposta = new CampoRespostaAssinatura(null, this, (CampoFormularioAssinatura) campoFormulario, null, false, false, null, false, null);
      } else if (campoFormulario instanceof CampoFormularioBooleano) {
        resposta = new CampoRespostaBooleano(null, this, (CampoFormularioBooleano) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioData) {
        resposta = new CampoRespostaData(null, this, (CampoFormularioData) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioEnumeracao) {
        resposta = new CampoRespostaEnumeracao(null, this, (CampoFormularioEnumeracao) campoFormulario, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioFormulario) {
        resposta = new CampoRespostaFormulario(null, this, (CampoFormularioFormulario) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioFotografia) {
        resposta = new CampoRespostaFotografia(null, this, (CampoFormularioFotografia) campoFormulario, null, false, false, null, false, null);
      } else if (campoFormulario instanceof CampoFormularioHora) {
        resposta = new CampoRespostaHora(null, this, (CampoFormularioHora) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioNumerico) {
        resposta = new CampoRespostaNumerico(null, this, (CampoFormularioNumerico) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioTexto) {
        resposta = new CampoRespostaTexto(null, this, (CampoFormularioTexto) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioAudio) {
        resposta = new CampoRespostaAudio(null, this, (CampoFormularioAudio) campoFormulario, null, false, false, null, false, null);
      } else if (campoFormulario instanceof CampoFormularioRichText) {
        resposta = new CampoRespostaRichText(null, this, (CampoFormularioRichText) campoFormulario, null, false, null, false);
      } else if (campoFormulario instanceof CampoFormularioAnexo) {
        resposta = new CampoRespostaAnexo(null, this, (CampoFormularioAnexo) campoFormulario, null, false, false, null, false, null);
      }
      this.getListaCampoResposta().add(resposta);
    }
  }

  /**
   * Creates one answer from text for text, rich-text, numeric and boolean fields; a field of any
   * other type is skipped and no lock is recorded. Numeric text goes through Double.parseDouble,
   * so "3.5" gives 3.5 and non-numeric text throws NumberFormatException. Boolean.parseBoolean
   * gives true only for "true" in any letter case, and false for anything else.
   */
  private void criarCampoResposta(CampoFormulario campoFormulario, String valor, boolean bloquearAlteracao) throws SQLException {
    CampoResposta<?> resposta = null;
    if (campoFormulario instanceof CampoFormularioTexto) {
      resposta = new CampoRespostaTexto(null, this, (CampoFormularioTexto) campoFormulario, valor, false, null, false);
    } else if (campoFormulario instanceof CampoFormularioRichText) {
      resposta = new CampoRespostaRichText(null, this, (CampoFormularioRichText) campoFormulario, valor, false, null, false);
    } else if (campoFormulario instanceof CampoFormularioNumerico) {
      Double valorNum = Double.parseDouble(valor);
      resposta = new CampoRespostaNumerico(null, this, (CampoFormularioNumerico) campoFormulario, valorNum, false, null, false);
    } else if (campoFormulario instanceof CampoFormularioBooleano) {
      Boolean valorBool = Boolean.parseBoolean(valor);
      resposta = new CampoRespostaBooleano(null, this, (CampoFormularioBooleano) campoFormulario, valorBool, false, null, false);
    }

    // Only when an answer was created is its field locked and the answer added to the collection.
    if (resposta != null) {
      if (bloquearAlteracao) {
        adicionarCampoBloqueado(campoFormulario);
      }

      this.getListaCampoResposta().add(resposta);
    }
  }

  /**
   * Appends the field's code to the semicolon-separated codigoCamposDesabilitados unless the code
   * is already there. Example: null becomes "A", adding B then gives "A;B", and adding A again
   * leaves "A;B". The set is built only for this lookup.
   */
  private void adicionarCampoBloqueado(CampoFormulario campoFormulario) {
    if (this.getCodigoCamposDesabilitados() != null) {
      Set<String> listaCodigosBloqueados = new HashSet<>(Arrays.asList(this.getCodigoCamposDesabilitados().split(";")));
      boolean encontrado = false;
      for (String codigoBloqueado : listaCodigosBloqueados) {
        if (codigoBloqueado.equals(campoFormulario.getCodigo())) {
          encontrado = true;
          break;
        }
      }

      if (!encontrado) {
        this.setCodigoCamposDesabilitados(this.getCodigoCamposDesabilitados() + ";" + campoFormulario.getCodigo());
      }
    } else {
      this.setCodigoCamposDesabilitados(campoFormulario.getCodigo());
    }
  }
}
