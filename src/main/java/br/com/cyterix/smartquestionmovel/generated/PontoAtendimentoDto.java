/*
 * Carries a PontoAtendimento domain object's data in a DTO whose properties each record, through
 * the inherited markFieldAsLoaded and checkFieldLoaded calls, whether they have been filled.
 * FromDomain is the entry point: it returns null for a null source, otherwise links the DTO to the
 * domain object and copies every plain value unconditionally. Reference and list properties are
 * copied only when their name appears in the requested DomainFieldName array. List elements are
 * converted one at a time, either reusing a DTO already cached on the element or building one from
 * the filtered sub-field array and caching it on that element. The oid is assigned last, after the
 * custom fields and the custom-field change flag.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.Endereco;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampo;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtra;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every property below follows one pattern: a private field, a getter that calls checkFieldLoaded
 * with the property name before returning, and a setter that calls markFieldAsLoaded with that
 * name before storing. Setting a property to null therefore still counts as loaded, which lets a
 * stored null be told apart from a property that FromDomain skipped because it was not requested.
 */
public class PontoAtendimentoDto extends OriginalDomainDto {
  private static final long serialVersionUID = 1L;
  /**
   * Created once when the class loads and shared through this static reference by every caller.
   */
  public static final DomainFieldNamePontoAtendimento FIELD = new DomainFieldNamePontoAtendimento();

  /**
   * The string literal passed to checkFieldLoaded and markFieldAsLoaded in each accessor must
   * match the property name exactly. For reference and list properties, FromDomain tests that same
   * literal against the fields array. Renaming a field, its accessor literals or the FromDomain
   * literal without changing the others breaks the loaded-state tracking for that property.
   */
  private String codigo;
  public String getCodigo() {
    checkFieldLoaded("codigo");
    return this.codigo;
  }
  public void setCodigo(String codigo) {
    markFieldAsLoaded("codigo");
    this.codigo = codigo;
  }

  private String codigoQR;
  public String getCodigoQR() {
    checkFieldLoaded("codigoQR");
    return this.codigoQR;
  }
  public void setCodigoQR(String codigoQR) {
    markFieldAsLoaded("codigoQR");
    this.codigoQR = codigoQR;
  }

  /**
   * Reference property: FromDomain fills it only when "motivoAlteracaoQRCode" is among the
   * requested fields. Otherwise the setter is never called and the field stays unmarked, so the
   * getter's checkFieldLoaded sees a property that was never loaded.
   */
  private MotivoAlteracaoQRCodeDto motivoAlteracaoQRCode;
  public MotivoAlteracaoQRCodeDto getMotivoAlteracaoQRCode() {
    checkFieldLoaded("motivoAlteracaoQRCode");
    return this.motivoAlteracaoQRCode;
  }
  public void setMotivoAlteracaoQRCode(MotivoAlteracaoQRCodeDto motivoAlteracaoQRCode) {
    markFieldAsLoaded("motivoAlteracaoQRCode");
    this.motivoAlteracaoQRCode = motivoAlteracaoQRCode;
  }

  private String detalhesAlteracaoQRCode;
  public String getDetalhesAlteracaoQRCode() {
    checkFieldLoaded("detalhesAlteracaoQRCode");
    return this.detalhesAlteracaoQRCode;
  }
  public void setDetalhesAlteracaoQRCode(String detalhesAlteracaoQRCode) {
    markFieldAsLoaded("detalhesAlteracaoQRCode");
    this.detalhesAlteracaoQRCode = detalhesAlteracaoQRCode;
  }

  private String nome;
  public String getNome() {
    checkFieldLoaded("nome");
    return this.nome;
  }
  public void setNome(String nome) {
    markFieldAsLoaded("nome");
    this.nome = nome;
  }

  private String nomeSemAcento;
  public String getNomeSemAcento() {
    checkFieldLoaded("nomeSemAcento");
    return this.nomeSemAcento;
  }
  public void setNomeSemAcento(String nomeSemAcento) {
    markFieldAsLoaded("nomeSemAcento");
    this.nomeSemAcento = nomeSemAcento;
  }

  private String telefone;
  public String getTelefone() {
    checkFieldLoaded("telefone");
    return this.telefone;
  }
  public void setTelefone(String telefone) {
    markFieldAsLoaded("telefone");
    this.telefone = telefone;
  }

  private String telefoneCelular;
  public String getTelefoneCelular() {
    checkFieldLoaded("telefoneCelular");
    return this.telefoneCelular;
  }
  public void setTelefoneCelular(String telefoneCelular) {
    markFieldAsLoaded("telefoneCelular");
    this.telefoneCelular = telefoneCelular;
  }

  private String cep;
  public String getCep() {
    checkFieldLoaded("cep");
    return this.cep;
  }
  public void setCep(String cep) {
    markFieldAsLoaded("cep");
    this.cep = cep;
  }

  private String enderecoCompleto;
  public String getEnderecoCompleto() {
    checkFieldLoaded("enderecoCompleto");
    return this.enderecoCompleto;
  }
  public void setEnderecoCompleto(String enderecoCompleto) {
    markFieldAsLoaded("enderecoCompleto");
    this.enderecoCompleto = enderecoCompleto;
  }

  private String numero;
  public String getNumero() {
    checkFieldLoaded("numero");
    return this.numero;
  }
  public void setNumero(String numero) {
    markFieldAsLoaded("numero");
    this.numero = numero;
  }

  private String complemento;
  public String getComplemento() {
    checkFieldLoaded("complemento");
    return this.complemento;
  }
  public void setComplemento(String complemento) {
    markFieldAsLoaded("complemento");
    this.complemento = complemento;
  }

  /**
   * Boxed Double, so a missing coordinate travels as null rather than as zero; FromDomain copies
   * latitude and longitude without any range or null check.
   */
  private Double latitude;
  public Double getLatitude() {
    checkFieldLoaded("latitude");
    return this.latitude;
  }
  public void setLatitude(Double latitude) {
    markFieldAsLoaded("latitude");
    this.latitude = latitude;
  }

  private Double longitude;
  public Double getLongitude() {
    checkFieldLoaded("longitude");
    return this.longitude;
  }
  public void setLongitude(Double longitude) {
    markFieldAsLoaded("longitude");
    this.longitude = longitude;
  }

  /**
   * Like cidade, tipoPontoAtendimento, pontoAtendimentoPai and atendimento, this relation is set
   * by FromDomain only when its name is in the fields array.
   */
  private UnidadeAtendimentoDto unidadeAtendimento;
  public UnidadeAtendimentoDto getUnidadeAtendimento() {
    checkFieldLoaded("unidadeAtendimento");
    return this.unidadeAtendimento;
  }
  public void setUnidadeAtendimento(UnidadeAtendimentoDto unidadeAtendimento) {
    markFieldAsLoaded("unidadeAtendimento");
    this.unidadeAtendimento = unidadeAtendimento;
  }

  private CidadeDto cidade;
  public CidadeDto getCidade() {
    checkFieldLoaded("cidade");
    return this.cidade;
  }
  public void setCidade(CidadeDto cidade) {
    markFieldAsLoaded("cidade");
    this.cidade = cidade;
  }

  private String bairro;
  public String getBairro() {
    checkFieldLoaded("bairro");
    return this.bairro;
  }
  public void setBairro(String bairro) {
    markFieldAsLoaded("bairro");
    this.bairro = bairro;
  }

  private String email;
  public String getEmail() {
    checkFieldLoaded("email");
    return this.email;
  }
  public void setEmail(String email) {
    markFieldAsLoaded("email");
    this.email = email;
  }

  /**
   * List property: when it is requested, FromDomain stores a new ArrayList it filled element by
   * element, not the domain object's own list. When it is requested but the source list is null,
   * FromDomain stores null and the field is still marked as loaded.
   */
  private List<AtendimentoDto> listAtendimento;
  public List<AtendimentoDto> getListAtendimento() {
    checkFieldLoaded("listAtendimento");
    return this.listAtendimento;
  }
  public void setListAtendimento(List<AtendimentoDto> listAtendimento) {
    markFieldAsLoaded("listAtendimento");
    this.listAtendimento = listAtendimento;
  }

  private List<TipoVisitaDto> listaTipoVisita;
  public List<TipoVisitaDto> getListaTipoVisita() {
    checkFieldLoaded("listaTipoVisita");
    return this.listaTipoVisita;
  }
  public void setListaTipoVisita(List<TipoVisitaDto> listaTipoVisita) {
    markFieldAsLoaded("listaTipoVisita");
    this.listaTipoVisita = listaTipoVisita;
  }

  /**
   * Boolean flags are boxed, so getters may return null and callers unboxing into a primitive must
   * handle that case.
   */
  private Boolean temAlteracoes;
  public Boolean getTemAlteracoes() {
    checkFieldLoaded("temAlteracoes");
    return this.temAlteracoes;
  }
  public void setTemAlteracoes(Boolean temAlteracoes) {
    markFieldAsLoaded("temAlteracoes");
    this.temAlteracoes = temAlteracoes;
  }

  /**
   * Dates are stored exactly as passed; Date is mutable and neither accessor clones it, so callers
   * share the instance with whoever set it.
   */
  private Date dataUltimaVisita;
  public Date getDataUltimaVisita() {
    checkFieldLoaded("dataUltimaVisita");
    return this.dataUltimaVisita;
  }
  public void setDataUltimaVisita(Date dataUltimaVisita) {
    markFieldAsLoaded("dataUltimaVisita");
    this.dataUltimaVisita = dataUltimaVisita;
  }

  private Date dataUltimaVisitaCache;
  public Date getDataUltimaVisitaCache() {
    checkFieldLoaded("dataUltimaVisitaCache");
    return this.dataUltimaVisitaCache;
  }
  public void setDataUltimaVisitaCache(Date dataUltimaVisitaCache) {
    markFieldAsLoaded("dataUltimaVisitaCache");
    this.dataUltimaVisitaCache = dataUltimaVisitaCache;
  }

  private Date dataProximaVisita;
  public Date getDataProximaVisita() {
    checkFieldLoaded("dataProximaVisita");
    return this.dataProximaVisita;
  }
  public void setDataProximaVisita(Date dataProximaVisita) {
    markFieldAsLoaded("dataProximaVisita");
    this.dataProximaVisita = dataProximaVisita;
  }

  private List<ValorCampoExtraDto> listaValorCampoExtra;
  public List<ValorCampoExtraDto> getListaValorCampoExtra() {
    checkFieldLoaded("listaValorCampoExtra");
    return this.listaValorCampoExtra;
  }
  public void setListaValorCampoExtra(List<ValorCampoExtraDto> listaValorCampoExtra) {
    markFieldAsLoaded("listaValorCampoExtra");
    this.listaValorCampoExtra = listaValorCampoExtra;
  }

  private Boolean ativo;
  public Boolean getAtivo() {
    checkFieldLoaded("ativo");
    return this.ativo;
  }
  public void setAtivo(Boolean ativo) {
    markFieldAsLoaded("ativo");
    this.ativo = ativo;
  }

  private Integer posicaoCicloVisita;
  public Integer getPosicaoCicloVisita() {
    checkFieldLoaded("posicaoCicloVisita");
    return this.posicaoCicloVisita;
  }
  public void setPosicaoCicloVisita(Integer posicaoCicloVisita) {
    markFieldAsLoaded("posicaoCicloVisita");
    this.posicaoCicloVisita = posicaoCicloVisita;
  }

  private TipoPontoAtendimentoDto tipoPontoAtendimento;
  public TipoPontoAtendimentoDto getTipoPontoAtendimento() {
    checkFieldLoaded("tipoPontoAtendimento");
    return this.tipoPontoAtendimento;
  }
  public void setTipoPontoAtendimento(TipoPontoAtendimentoDto tipoPontoAtendimento) {
    markFieldAsLoaded("tipoPontoAtendimento");
    this.tipoPontoAtendimento = tipoPontoAtendimento;
  }

  private Boolean pertenceUsuario;
  public Boolean getPertenceUsuario() {
    checkFieldLoaded("pertenceUsuario");
    return this.pertenceUsuario;
  }
  public void setPertenceUsuario(Boolean pertenceUsuario) {
    markFieldAsLoaded("pertenceUsuario");
    this.pertenceUsuario = pertenceUsuario;
  }

  private List<UltimoValorCampoDto> listaUltimosValoresCampos;
  public List<UltimoValorCampoDto> getListaUltimosValoresCampos() {
    checkFieldLoaded("listaUltimosValoresCampos");
    return this.listaUltimosValoresCampos;
  }
  public void setListaUltimosValoresCampos(List<UltimoValorCampoDto> listaUltimosValoresCampos) {
    markFieldAsLoaded("listaUltimosValoresCampos");
    this.listaUltimosValoresCampos = listaUltimosValoresCampos;
  }

  private List<AssociacaoGrupoPontoAtendimentoDto> listaAssociacaoGrupoPontoAtendimentos;
  public List<AssociacaoGrupoPontoAtendimentoDto> getListaAssociacaoGrupoPontoAtendimentos() {
    checkFieldLoaded("listaAssociacaoGrupoPontoAtendimentos");
    return this.listaAssociacaoGrupoPontoAtendimentos;
  }
  public void setListaAssociacaoGrupoPontoAtendimentos(List<AssociacaoGrupoPontoAtendimentoDto> listaAssociacaoGrupoPontoAtendimentos) {
    markFieldAsLoaded("listaAssociacaoGrupoPontoAtendimentos");
    this.listaAssociacaoGrupoPontoAtendimentos = listaAssociacaoGrupoPontoAtendimentos;
  }

  private List<EnderecoDto> listaEndereco;
  public List<EnderecoDto> getListaEndereco() {
    checkFieldLoaded("listaEndereco");
    return this.listaEndereco;
  }
  public void setListaEndereco(List<EnderecoDto> listaEndereco) {
    markFieldAsLoaded("listaEndereco");
    this.listaEndereco = listaEndereco;
  }

  private Integer contadorAtendimentos;
  public Integer getContadorAtendimentos() {
    checkFieldLoaded("contadorAtendimentos");
    return this.contadorAtendimentos;
  }
  public void setContadorAtendimentos(Integer contadorAtendimentos) {
    markFieldAsLoaded("contadorAtendimentos");
    this.contadorAtendimentos = contadorAtendimentos;
  }

  /**
   * Self-typed relation. FromDomain converts it through DtoUtil.FetchDomainField, passing the
   * property name together with the unfiltered fields array.
   */
  private PontoAtendimentoDto pontoAtendimentoPai;
  public PontoAtendimentoDto getPontoAtendimentoPai() {
    checkFieldLoaded("pontoAtendimentoPai");
    return this.pontoAtendimentoPai;
  }
  public void setPontoAtendimentoPai(PontoAtendimentoDto pontoAtendimentoPai) {
    markFieldAsLoaded("pontoAtendimentoPai");
    this.pontoAtendimentoPai = pontoAtendimentoPai;
  }

  /**
   * Child points of the same type. Each child is converted by its own toDto call, which receives
   * the fields array filtered by "listaPontosFilhos" rather than the whole array.
   */
  private List<PontoAtendimentoDto> listaPontosFilhos;
  public List<PontoAtendimentoDto> getListaPontosFilhos() {
    checkFieldLoaded("listaPontosFilhos");
    return this.listaPontosFilhos;
  }
  public void setListaPontosFilhos(List<PontoAtendimentoDto> listaPontosFilhos) {
    markFieldAsLoaded("listaPontosFilhos");
    this.listaPontosFilhos = listaPontosFilhos;
  }

  private AtendimentoDto atendimento;
  public AtendimentoDto getAtendimento() {
    checkFieldLoaded("atendimento");
    return this.atendimento;
  }
  public void setAtendimento(AtendimentoDto atendimento) {
    markFieldAsLoaded("atendimento");
    this.atendimento = atendimento;
  }

  private Long timestampMobile;
  public Long getTimestampMobile() {
    checkFieldLoaded("timestampMobile");
    return this.timestampMobile;
  }
  public void setTimestampMobile(Long timestampMobile) {
    markFieldAsLoaded("timestampMobile");
    this.timestampMobile = timestampMobile;
  }

  private List<PontoAtendimentoAnexosDto> listaPontoAtendimentoAnexos;
  public List<PontoAtendimentoAnexosDto> getListaPontoAtendimentoAnexos() {
    checkFieldLoaded("listaPontoAtendimentoAnexos");
    return this.listaPontoAtendimentoAnexos;
  }
  public void setListaPontoAtendimentoAnexos(List<PontoAtendimentoAnexosDto> listaPontoAtendimentoAnexos) {
    markFieldAsLoaded("listaPontoAtendimentoAnexos");
    this.listaPontoAtendimentoAnexos = listaPontoAtendimentoAnexos;
  }

  private List<PontoAtendimentoImagemDto> listaPontoAtendimentoImagem;
  public List<PontoAtendimentoImagemDto> getListaPontoAtendimentoImagem() {
    checkFieldLoaded("listaPontoAtendimentoImagem");
    return this.listaPontoAtendimentoImagem;
  }
  public void setListaPontoAtendimentoImagem(List<PontoAtendimentoImagemDto> listaPontoAtendimentoImagem) {
    markFieldAsLoaded("listaPontoAtendimentoImagem");
    this.listaPontoAtendimentoImagem = listaPontoAtendimentoImagem;
  }

  private Boolean possuiFilho;
  public Boolean getPossuiFilho() {
    checkFieldLoaded("possuiFilho");
    return this.possuiFilho;
  }
  public void setPossuiFilho(Boolean possuiFilho) {
    markFieldAsLoaded("possuiFilho");
    this.possuiFilho = possuiFilho;
  }

  /**
   * The getter and setter pass the array reference itself, so writes through the returned array
   * change this DTO's stored bytes. FromDomain stores whatever array the domain getter returns,
   * without copying it.
   */
  private byte[] fotoValidacaoFace;
  public byte[] getFotoValidacaoFace() {
    checkFieldLoaded("fotoValidacaoFace");
    return this.fotoValidacaoFace;
  }
  public void setFotoValidacaoFace(byte[] fotoValidacaoFace) {
    markFieldAsLoaded("fotoValidacaoFace");
    this.fotoValidacaoFace = fotoValidacaoFace;
  }

  private Integer tempoPrevistoAtendimento;
  public Integer getTempoPrevistoAtendimento() {
    checkFieldLoaded("tempoPrevistoAtendimento");
    return this.tempoPrevistoAtendimento;
  }
  public void setTempoPrevistoAtendimento(Integer tempoPrevistoAtendimento) {
    markFieldAsLoaded("tempoPrevistoAtendimento");
    this.tempoPrevistoAtendimento = tempoPrevistoAtendimento;
  }

  /**
   * Narrows the inherited domain reference to PontoAtendimento. The cast throws ClassCastException
   * if a different domain type was set; FromDomain always passes its PontoAtendimento argument to
   * setDomain.
   */
  @Override
  public PontoAtendimento getDomain() {
    return (PontoAtendimento)super.getDomain();
  }

  /**
   * Builds a DTO from internalObj. The fields array selects which optional reference and list
   * properties to load, and fetchAllList is forwarded unchanged to every nested conversion.
   * Example: if fields names only "cidade", the result has every plain value and cidade loaded,
   * while listAtendimento, atendimento and the other relations stay unmarked. The method has no
   * try block, so any exception thrown by a nested conversion propagates to the caller.
   */
  public static PontoAtendimentoDto FromDomain(PontoAtendimento internalObj, DomainFieldName[] fields, boolean fetchAllList)
      throws Exception {
    // A null source yields null rather than an empty DTO, so callers must check the result before
    // using it.
    if (internalObj == null) {
      return null;
    }
    PontoAtendimentoDto outDto = new PontoAtendimentoDto();
    // Links the DTO to its source before any property is copied; getDomain later returns this same
    // object.
    outDto.setDomain(internalObj);
    outDto.setDefaultDescription(internalObj.getDefaultDescription());
    // Plain values are copied with no fields check, so they are marked loaded whatever the fields
    // array contains, including when it is empty.
    outDto.setCodigo(internalObj.getCodigo());
    outDto.setCodigoQR(internalObj.getCodigoQR());
    // DtoUtil.FetchDomainField receives the property name, the related domain object and the
    // unfiltered fields array. Its result is cast to the expected DTO type, so a result of any
    // other type throws ClassCastException here.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "motivoAlteracaoQRCode")) {
      outDto.setMotivoAlteracaoQRCode((MotivoAlteracaoQRCodeDto)DtoUtil.FetchDomainField("motivoAlteracaoQRCode", internalObj.getMotivoAlteracaoQRCode(), fields, fetchAllList));
    }
    outDto.setDetalhesAlteracaoQRCode(internalObj.getDetalhesAlteracaoQRCode());
    outDto.setNome(internalObj.getNome());
    outDto.setNomeSemAcento(internalObj.getNomeSemAcento());
    outDto.setTelefone(internalObj.getTelefone());
    outDto.setTelefoneCelular(internalObj.getTelefoneCelular());
    outDto.setCep(internalObj.getCep());
    outDto.setEnderecoCompleto(internalObj.getEnderecoCompleto());
    outDto.setNumero(internalObj.getNumero());
    outDto.setComplemento(internalObj.getComplemento());
    outDto.setLatitude(internalObj.getLatitude());
    outDto.setLongitude(internalObj.getLongitude());
    if (DomainFieldName.IsInDomainFieldNameList(fields, "unidadeAtendimento")) {
      outDto.setUnidadeAtendimento((UnidadeAtendimentoDto)DtoUtil.FetchDomainField("unidadeAtendimento", internalObj.getUnidadeAtendimento(), fields, fetchAllList));
    }
    if (DomainFieldName.IsInDomainFieldNameList(fields, "cidade")) {
      outDto.setCidade((CidadeDto)DtoUtil.FetchDomainField("cidade", internalObj.getCidade(), fields, fetchAllList));
    }
    outDto.setBairro(internalObj.getBairro());
    outDto.setEmail(internalObj.getEmail());
    // This block sets the pattern that every list property repeats: a membership test, a null
    // check on the source list, filtering of the sub-fields, then per-element conversion with a
    // cache kept on each element.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listAtendimento")) {
      if (internalObj.getListAtendimento() != null) {
        // The array obtained by filtering fields with this property name is what each element's
        // toDto receives, in place of the whole fields array.
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listAtendimento");
        // The list is built fresh here, so the DTO never holds the domain object's list and later
        // edits to either list do not affect the other.
        List<AtendimentoDto> subFieldDtoList = new ArrayList<AtendimentoDto>();    
        for (Atendimento subInternalObj : internalObj.getListAtendimento()) {
          // Looks up a DTO already cached on the element with the same key that setInternalDto
          // uses below. An element reached more than once therefore maps to a single DTO instance
          // instead of being converted twice.
          AtendimentoDto subFieldDto = (AtendimentoDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            // On a cache miss, the element is converted with the filtered sub-fields and the
            // caller's fetchAllList, and the result is stored on the element so later lookups find
            // it. Example: three elements, one already cached, cost two toDto calls and produce a
            // three-entry list in source order.
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          // A cached DTO is added as-is, even if it was built earlier from a different sub-field
          // array, so it may carry more or fewer loaded fields than this call requested.
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListAtendimento(subFieldDtoList);
      }
      else {
        // A null source list produces null, not an empty list, but the setter still marks the
        // field as loaded.
        outDto.setListAtendimento(null);
      }
    }
    // Same list pattern as listAtendimento, applied to TipoVisita elements and the
    // "listaTipoVisita" sub-fields.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaTipoVisita")) {
      if (internalObj.getListaTipoVisita() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaTipoVisita");
        List<TipoVisitaDto> subFieldDtoList = new ArrayList<TipoVisitaDto>();    
        for (TipoVisita subInternalObj : internalObj.getListaTipoVisita()) {
          TipoVisitaDto subFieldDto = (TipoVisitaDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaTipoVisita(subFieldDtoList);
      }
      else {
        outDto.setListaTipoVisita(null);
      }
    }
    // Change flag and visit dates are copied as returned by the domain getters, with no fields
    // check and no cloning of the Date instances.
    outDto.setTemAlteracoes(internalObj.getTemAlteracoes());
    outDto.setDataUltimaVisita(internalObj.getDataUltimaVisita());
    outDto.setDataUltimaVisitaCache(internalObj.getDataUltimaVisitaCache());
    outDto.setDataProximaVisita(internalObj.getDataProximaVisita());
    // Same list pattern, for ValorCampoExtra elements; a null source list again yields a loaded
    // null.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaValorCampoExtra")) {
      if (internalObj.getListaValorCampoExtra() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaValorCampoExtra");
        List<ValorCampoExtraDto> subFieldDtoList = new ArrayList<ValorCampoExtraDto>();    
        for (ValorCampoExtra subInternalObj : internalObj.getListaValorCampoExtra()) {
          ValorCampoExtraDto subFieldDto = (ValorCampoExtraDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaValorCampoExtra(subFieldDtoList);
      }
      else {
        outDto.setListaValorCampoExtra(null);
      }
    }
    outDto.setAtivo(internalObj.getAtivo());
    outDto.setPosicaoCicloVisita(internalObj.getPosicaoCicloVisita());
    // Reference fetched only on request, like motivoAlteracaoQRCode; if it is omitted,
    // getTipoPontoAtendimento later checks a field that was never marked.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "tipoPontoAtendimento")) {
      outDto.setTipoPontoAtendimento((TipoPontoAtendimentoDto)DtoUtil.FetchDomainField("tipoPontoAtendimento", internalObj.getTipoPontoAtendimento(), fields, fetchAllList));
    }
    outDto.setPertenceUsuario(internalObj.getPertenceUsuario());
    // Same list pattern for UltimoValorCampo elements, keyed by "listaUltimosValoresCampos".
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaUltimosValoresCampos")) {
      if (internalObj.getListaUltimosValoresCampos() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaUltimosValoresCampos");
        List<UltimoValorCampoDto> subFieldDtoList = new ArrayList<UltimoValorCampoDto>();    
        for (UltimoValorCampo subInternalObj : internalObj.getListaUltimosValoresCampos()) {
          UltimoValorCampoDto subFieldDto = (UltimoValorCampoDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaUltimosValoresCampos(subFieldDtoList);
      }
      else {
        outDto.setListaUltimosValoresCampos(null);
      }
    }
    // Same list pattern for AssociacaoGrupoPontoAtendimento elements; the sub-field filter uses
    // the plural property name exactly as spelled here.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaAssociacaoGrupoPontoAtendimentos")) {
      if (internalObj.getListaAssociacaoGrupoPontoAtendimentos() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaAssociacaoGrupoPontoAtendimentos");
        List<AssociacaoGrupoPontoAtendimentoDto> subFieldDtoList = new ArrayList<AssociacaoGrupoPontoAtendimentoDto>();    
        for (AssociacaoGrupoPontoAtendimento subInternalObj : internalObj.getListaAssociacaoGrupoPontoAtendimentos()) {
          AssociacaoGrupoPontoAtendimentoDto subFieldDto = (AssociacaoGrupoPontoAtendimentoDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaAssociacaoGrupoPontoAtendimentos(subFieldDtoList);
      }
      else {
        outDto.setListaAssociacaoGrupoPontoAtendimentos(null);
      }
    }
    // Same list pattern for Endereco elements; this list is independent of the single-line address
    // fields copied earlier.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaEndereco")) {
      if (internalObj.getListaEndereco() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaEndereco");
        List<EnderecoDto> subFieldDtoList = new ArrayList<EnderecoDto>();    
        for (Endereco subInternalObj : internalObj.getListaEndereco()) {
          EnderecoDto subFieldDto = (EnderecoDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaEndereco(subFieldDtoList);
      }
      else {
        outDto.setListaEndereco(null);
      }
    }
    outDto.setContadorAtendimentos(internalObj.getContadorAtendimentos());
    // The parent is fetched only on request; when fields names both this and listaPontosFilhos,
    // the DTO carries the relation in both directions.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "pontoAtendimentoPai")) {
      outDto.setPontoAtendimentoPai((PontoAtendimentoDto)DtoUtil.FetchDomainField("pontoAtendimentoPai", internalObj.getPontoAtendimentoPai(), fields, fetchAllList));
    }
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaPontosFilhos")) {
      if (internalObj.getListaPontosFilhos() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaPontosFilhos");
        List<PontoAtendimentoDto> subFieldDtoList = new ArrayList<PontoAtendimentoDto>();    
        for (PontoAtendimento subInternalObj : internalObj.getListaPontosFilhos()) {
          PontoAtendimentoDto subFieldDto = (PontoAtendimentoDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            // A child that already holds a cached DTO, for example one converted earlier through
            // another list, is reused rather than converted again.
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaPontosFilhos(subFieldDtoList);
      }
      else {
        outDto.setListaPontosFilhos(null);
      }
    }
    // The single atendimento relation is fetched independently of listAtendimento; requesting one
    // does not load the other.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "atendimento")) {
      outDto.setAtendimento((AtendimentoDto)DtoUtil.FetchDomainField("atendimento", internalObj.getAtendimento(), fields, fetchAllList));
    }
    outDto.setTimestampMobile(internalObj.getTimestampMobile());
    // Same list pattern for PontoAtendimentoAnexos elements.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaPontoAtendimentoAnexos")) {
      if (internalObj.getListaPontoAtendimentoAnexos() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaPontoAtendimentoAnexos");
        List<PontoAtendimentoAnexosDto> subFieldDtoList = new ArrayList<PontoAtendimentoAnexosDto>();    
        for (PontoAtendimentoAnexos subInternalObj : internalObj.getListaPontoAtendimentoAnexos()) {
          PontoAtendimentoAnexosDto subFieldDto = (PontoAtendimentoAnexosDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaPontoAtendimentoAnexos(subFieldDtoList);
      }
      else {
        outDto.setListaPontoAtendimentoAnexos(null);
      }
    }
    // Same list pattern for PontoAtendimentoImagem elements, the last list this method converts.
    if (DomainFieldName.IsInDomainFieldNameList(fields, "listaPontoAtendimentoImagem")) {
      if (internalObj.getListaPontoAtendimentoImagem() != null) {
        DomainFieldName[] subFields = DomainFieldName.FilterByFieldName(fields, "listaPontoAtendimentoImagem");
        List<PontoAtendimentoImagemDto> subFieldDtoList = new ArrayList<PontoAtendimentoImagemDto>();    
        for (PontoAtendimentoImagem subInternalObj : internalObj.getListaPontoAtendimentoImagem()) {
          PontoAtendimentoImagemDto subFieldDto = (PontoAtendimentoImagemDto)subInternalObj.getInternalDto("");
          if (subFieldDto == null) {
            subFieldDto = subInternalObj.toDto(subFields, fetchAllList);
            subInternalObj.setInternalDto(subFieldDto, "");
          }
          subFieldDtoList.add(subFieldDto);
        }
        outDto.setListaPontoAtendimentoImagem(subFieldDtoList);
      }
      else {
        outDto.setListaPontoAtendimentoImagem(null);
      }
    }
    outDto.setPossuiFilho(internalObj.getPossuiFilho());
    // The face photo array is stored as the domain getter returns it, so the DTO and its source
    // can end up sharing the same bytes.
    outDto.setFotoValidacaoFace(internalObj.getFotoValidacaoFace());
    outDto.setTempoPrevistoAtendimento(internalObj.getTempoPrevistoAtendimento());
    // Inherited bookkeeping is copied after the typed properties: first the original oid, then the
    // custom fields, then the custom-field change flag, and finally the oid.
    outDto.setOriginalOid(internalObj.getOriginalOid());
    // A null custom-field list stays null. Otherwise the DTO gets its own ArrayList with the same
    // elements, so adding or removing entries on one list leaves the other unchanged, although the
    // element objects are shared.
    if (internalObj.getCustomFields() == null){
      outDto.setCustomFields(null);
    }else{
        outDto.setCustomFields(new ArrayList<>(internalObj.getCustomFields()));
    }
    outDto.setTemAlteracaoCustomField(internalObj.getTemAlteracaoCustomField());
    outDto.setOid(internalObj.getOid());
    // Only list elements are cached through setInternalDto; the DTO returned here is not stored on
    // internalObj by this method.
    return outDto;
  }
}
