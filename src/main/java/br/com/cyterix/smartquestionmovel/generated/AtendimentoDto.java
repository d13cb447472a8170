/*
 * Carries an Atendimento's data as a DTO in which every property records, through the inherited
 * markFieldAsLoaded and checkFieldLoaded calls, whether it has been filled. FromDomain is the
 * entry point. It stores the source domain with setDomain and copies every plain value. It fills a
 * reference or list property only when that property's name appears in the requested
 * DomainFieldName array, using DtoUtil.FetchDomainField for single references and toDto for each
 * list item. List items reuse a DTO already cached on the sub-domain object, and getDomain returns
 * the stored source typed as Atendimento.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;

/**
 * Declares no loaded-field bookkeeping, domain storage, oid or custom-field storage of its own;
 * those setters and checks come from OriginalDomainDto or its ancestors.
 */
public class AtendimentoDto extends br.com.cyterix.smartquestionmovel.generated.OriginalDomainDto
{
    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameAtendimento FIELD = new DomainFieldNameAtendimento();

    /**
     * Every property follows one pattern: the setter calls markFieldAsLoaded with the property's
     * name before storing the value, and the getter calls checkFieldLoaded with that name before
     * returning it. The same string literal also appears in FromDomain's IsInDomainFieldNameList
     * check for reference and list properties. Renaming a property therefore means changing the
     * field, the getter, the setter and every matching literal together.
     */
    private Long numeroAtendimento;

    public Long getNumeroAtendimento()
    {
        checkFieldLoaded("numeroAtendimento");
        return this.numeroAtendimento;
    }

    public void setNumeroAtendimento(Long value)
    {
        markFieldAsLoaded("numeroAtendimento");
        this.numeroAtendimento = value;
    }

    /**
     * FromDomain fills this only when "pontoAtendimento" is in the requested fields. Otherwise its
     * setter is never called there, so the field stays null and is never marked as loaded.
     */
    private br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto pontoAtendimento;

    public br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto getPontoAtendimento()
    {
        checkFieldLoaded("pontoAtendimento");
        return this.pontoAtendimento;
    }

    public void setPontoAtendimento(br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto value)
    {
        markFieldAsLoaded("pontoAtendimento");
        this.pontoAtendimento = value;
    }

    /**
     * Filled under the same rule as pontoAtendimento, keyed by "usuario".
     */
    private br.com.cyterix.smartquestionmovel.generated.UsuarioDto usuario;

    public br.com.cyterix.smartquestionmovel.generated.UsuarioDto getUsuario()
    {
        checkFieldLoaded("usuario");
        return this.usuario;
    }

    public void setUsuario(br.com.cyterix.smartquestionmovel.generated.UsuarioDto value)
    {
        markFieldAsLoaded("usuario");
        this.usuario = value;
    }

    /**
     * FromDomain copies this whatever the requested fields, as it does the other dates, numbers,
     * booleans, strings and the status here.
     */
    private java.util.Date dataInicio;

    public java.util.Date getDataInicio()
    {
        checkFieldLoaded("dataInicio");
        return this.dataInicio;
    }

    public void setDataInicio(java.util.Date value)
    {
        markFieldAsLoaded("dataInicio");
        this.dataInicio = value;
    }

    private java.util.Date dataFim;

    public java.util.Date getDataFim()
    {
        checkFieldLoaded("dataFim");
        return this.dataFim;
    }

    public void setDataFim(java.util.Date value)
    {
        markFieldAsLoaded("dataFim");
        this.dataFim = value;
    }

    /**
     * Nullable wrapper copied as is. FromDomain copies latitude, longitude and dataGps
     * independently, so any one of them can be null while the others hold values.
     */
    private java.lang.Double latitude;

    public java.lang.Double getLatitude()
    {
        checkFieldLoaded("latitude");
        return this.latitude;
    }

    public void setLatitude(java.lang.Double value)
    {
        markFieldAsLoaded("latitude");
        this.latitude = value;
    }

    private java.util.Date dataGps;

    public java.util.Date getDataGps()
    {
        checkFieldLoaded("dataGps");
        return this.dataGps;
    }

    public void setDataGps(java.util.Date value)
    {
        markFieldAsLoaded("dataGps");
        this.dataGps = value;
    }

    private java.lang.Double longitude;

    public java.lang.Double getLongitude()
    {
        checkFieldLoaded("longitude");
        return this.longitude;
    }

    public void setLongitude(java.lang.Double value)
    {
        markFieldAsLoaded("longitude");
        this.longitude = value;
    }

    /**
     * Plain string copied unconditionally; FromDomain does not tie it to whether latitude or
     * longitude is null.
     */
    private java.lang.String motivoSemCoordenadaGeografica;

    public java.lang.String getMotivoSemCoordenadaGeografica()
    {
        checkFieldLoaded("motivoSemCoordenadaGeografica");
        return this.motivoSemCoordenadaGeografica;
    }

    public void setMotivoSemCoordenadaGeografica(java.lang.String value)
    {
        markFieldAsLoaded("motivoSemCoordenadaGeografica");
        this.motivoSemCoordenadaGeografica = value;
    }

    /**
     * Like the other DTO-typed references, filled only when its name ("tipoVisita") is requested.
     */
    private br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto tipoVisita;

    public br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto getTipoVisita()
    {
        checkFieldLoaded("tipoVisita");
        return this.tipoVisita;
    }

    public void setTipoVisita(br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto value)
    {
        markFieldAsLoaded("tipoVisita");
        this.tipoVisita = value;
    }

    /**
     * FromDomain fills this only when "listaResposta" is requested. A null domain list stays null
     * rather than becoming an empty list, so callers must tell null from empty.
     */
    private java.util.List<RespostaDto> listaResposta;

    public java.util.List<RespostaDto> getListaResposta()
    {
        checkFieldLoaded("listaResposta");
        return this.listaResposta;
    }

    public void setListaResposta(java.util.List<RespostaDto> value)
    {
        markFieldAsLoaded("listaResposta");
        this.listaResposta = value;
    }

    /**
     * Enum value copied straight from the domain, with no check on its value.
     */
    private StatusAtendimento statusAtendimento;

    public StatusAtendimento getStatusAtendimento()
    {
        checkFieldLoaded("statusAtendimento");
        return this.statusAtendimento;
    }

    public void setStatusAtendimento(StatusAtendimento value)
    {
        markFieldAsLoaded("statusAtendimento");
        this.statusAtendimento = value;
    }

    /**
     * Boolean wrappers such as this one can hold true, false or null, and FromDomain passes null
     * through unchanged.
     */
    private java.lang.Boolean enviado;

    public java.lang.Boolean getEnviado()
    {
        checkFieldLoaded("enviado");
        return this.enviado;
    }

    public void setEnviado(java.lang.Boolean value)
    {
        markFieldAsLoaded("enviado");
        this.enviado = value;
    }

    /**
     * This and the next two references (ordemServico, campanha) are filled only when their own
     * names are requested.
     */
    private br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto execucaoDiaTrabalho;

    public br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto getExecucaoDiaTrabalho()
    {
        checkFieldLoaded("execucaoDiaTrabalho");
        return this.execucaoDiaTrabalho;
    }

    public void setExecucaoDiaTrabalho(br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto value)
    {
        markFieldAsLoaded("execucaoDiaTrabalho");
        this.execucaoDiaTrabalho = value;
    }

    private br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto ordemServico;

    public br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto getOrdemServico()
    {
        checkFieldLoaded("ordemServico");
        return this.ordemServico;
    }

    public void setOrdemServico(br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto value)
    {
        markFieldAsLoaded("ordemServico");
        this.ordemServico = value;
    }

    private br.com.cyterix.smartquestionmovel.generated.CampanhaDto campanha;

    public br.com.cyterix.smartquestionmovel.generated.CampanhaDto getCampanha()
    {
        checkFieldLoaded("campanha");
        return this.campanha;
    }

    public void setCampanha(br.com.cyterix.smartquestionmovel.generated.CampanhaDto value)
    {
        markFieldAsLoaded("campanha");
        this.campanha = value;
    }

    /**
     * Copied unconditionally, like the other flag properties that follow.
     */
    private java.lang.Boolean alarmeDistanciaMinima;

    public java.lang.Boolean getAlarmeDistanciaMinima()
    {
        checkFieldLoaded("alarmeDistanciaMinima");
        return this.alarmeDistanciaMinima;
    }

    public void setAlarmeDistanciaMinima(java.lang.Boolean value)
    {
        markFieldAsLoaded("alarmeDistanciaMinima");
        this.alarmeDistanciaMinima = value;
    }

    private java.lang.Boolean iniciadoViaQRCode;

    public java.lang.Boolean getIniciadoViaQRCode()
    {
        checkFieldLoaded("iniciadoViaQRCode");
        return this.iniciadoViaQRCode;
    }

    public void setIniciadoViaQRCode(java.lang.Boolean value)
    {
        markFieldAsLoaded("iniciadoViaQRCode");
        this.iniciadoViaQRCode = value;
    }

    private java.lang.Boolean finalizadoViaQRCode;

    public java.lang.Boolean getFinalizadoViaQRCode()
    {
        checkFieldLoaded("finalizadoViaQRCode");
        return this.finalizadoViaQRCode;
    }

    public void setFinalizadoViaQRCode(java.lang.Boolean value)
    {
        markFieldAsLoaded("finalizadoViaQRCode");
        this.finalizadoViaQRCode = value;
    }

    /**
     * Filled only on request, like the other DTO-typed references.
     */
    private br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto execucaoCicloVisita;

    public br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto getExecucaoCicloVisita()
    {
        checkFieldLoaded("execucaoCicloVisita");
        return this.execucaoCicloVisita;
    }

    public void setExecucaoCicloVisita(br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto value)
    {
        markFieldAsLoaded("execucaoCicloVisita");
        this.execucaoCicloVisita = value;
    }

    private br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto planejamentoVisita;

    public br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto getPlanejamentoVisita()
    {
        checkFieldLoaded("planejamentoVisita");
        return this.planejamentoVisita;
    }

    public void setPlanejamentoVisita(br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto value)
    {
        markFieldAsLoaded("planejamentoVisita");
        this.planejamentoVisita = value;
    }

    private br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto solicitacaoEmergencial;

    public br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto getSolicitacaoEmergencial()
    {
        checkFieldLoaded("solicitacaoEmergencial");
        return this.solicitacaoEmergencial;
    }

    public void setSolicitacaoEmergencial(br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto value)
    {
        markFieldAsLoaded("solicitacaoEmergencial");
        this.solicitacaoEmergencial = value;
    }

    private java.lang.Boolean alarmeReciboNaoImpresso;

    public java.lang.Boolean getAlarmeReciboNaoImpresso()
    {
        checkFieldLoaded("alarmeReciboNaoImpresso");
        return this.alarmeReciboNaoImpresso;
    }

    public void setAlarmeReciboNaoImpresso(java.lang.Boolean value)
    {
        markFieldAsLoaded("alarmeReciboNaoImpresso");
        this.alarmeReciboNaoImpresso = value;
    }

    /**
     * Date copied unconditionally, like dataInicio and dataFim.
     */
    private java.util.Date dataPrazo;

    public java.util.Date getDataPrazo()
    {
        checkFieldLoaded("dataPrazo");
        return this.dataPrazo;
    }

    public void setDataPrazo(java.util.Date value)
    {
        markFieldAsLoaded("dataPrazo");
        this.dataPrazo = value;
    }

    private java.lang.Boolean criadoPorModoKiosque;

    public java.lang.Boolean getCriadoPorModoKiosque()
    {
        checkFieldLoaded("criadoPorModoKiosque");
        return this.criadoPorModoKiosque;
    }

    public void setCriadoPorModoKiosque(java.lang.Boolean value)
    {
        markFieldAsLoaded("criadoPorModoKiosque");
        this.criadoPorModoKiosque = value;
    }

    /**
     * The field's type is this class itself, so the getter may return another AtendimentoDto.
     * FromDomain fills it only when "atendimentoPai" is requested.
     */
    private br.com.cyterix.smartquestionmovel.generated.AtendimentoDto atendimentoPai;

    public br.com.cyterix.smartquestionmovel.generated.AtendimentoDto getAtendimentoPai()
    {
        checkFieldLoaded("atendimentoPai");
        return this.atendimentoPai;
    }

    public void setAtendimentoPai(br.com.cyterix.smartquestionmovel.generated.AtendimentoDto value)
    {
        markFieldAsLoaded("atendimentoPai");
        this.atendimentoPai = value;
    }

    /**
     * Same self-typed reference as atendimentoPai, keyed by "atendimentoOriginal".
     */
    private br.com.cyterix.smartquestionmovel.generated.AtendimentoDto atendimentoOriginal;

    public br.com.cyterix.smartquestionmovel.generated.AtendimentoDto getAtendimentoOriginal()
    {
        checkFieldLoaded("atendimentoOriginal");
        return this.atendimentoOriginal;
    }

    public void setAtendimentoOriginal(br.com.cyterix.smartquestionmovel.generated.AtendimentoDto value)
    {
        markFieldAsLoaded("atendimentoOriginal");
        this.atendimentoOriginal = value;
    }

    /**
     * List of this same DTO type, filled by FromDomain through the per-item cache-or-build loop
     * only when "listaAtendimentosFilhos" is requested.
     */
    private java.util.List<AtendimentoDto> listaAtendimentosFilhos;

    public java.util.List<AtendimentoDto> getListaAtendimentosFilhos()
    {
        checkFieldLoaded("listaAtendimentosFilhos");
        return this.listaAtendimentosFilhos;
    }

    public void setListaAtendimentosFilhos(java.util.List<AtendimentoDto> value)
    {
        markFieldAsLoaded("listaAtendimentosFilhos");
        this.listaAtendimentosFilhos = value;
    }

    private java.lang.String fotoAtendimentoPonto;

    public java.lang.String getFotoAtendimentoPonto()
    {
        checkFieldLoaded("fotoAtendimentoPonto");
        return this.fotoAtendimentoPonto;
    }

    public void setFotoAtendimentoPonto(java.lang.String value)
    {
        markFieldAsLoaded("fotoAtendimentoPonto");
        this.fotoAtendimentoPonto = value;
    }

    /**
     * The getter and setter pass the array reference through unchanged. Writing into the returned
     * array changes the array held here and the array taken from the domain in FromDomain.
     */
    private byte[] valorFotoAtendimentoPonto;

    public byte[] getValorFotoAtendimentoPonto()
    {
        checkFieldLoaded("valorFotoAtendimentoPonto");
        return this.valorFotoAtendimentoPonto;
    }

    public void setValorFotoAtendimentoPonto(byte[] value)
    {
        markFieldAsLoaded("valorFotoAtendimentoPonto");
        this.valorFotoAtendimentoPonto = value;
    }

    /**
     * This, confidence, erroValidacaoFace and validarPosteriormente are plain values copied
     * unconditionally.
     */
    private java.lang.Boolean isIdentical;

    public java.lang.Boolean getIsIdentical()
    {
        checkFieldLoaded("isIdentical");
        return this.isIdentical;
    }

    public void setIsIdentical(java.lang.Boolean value)
    {
        markFieldAsLoaded("isIdentical");
        this.isIdentical = value;
    }

    private java.lang.Double confidence;

    public java.lang.Double getConfidence()
    {
        checkFieldLoaded("confidence");
        return this.confidence;
    }

    public void setConfidence(java.lang.Double value)
    {
        markFieldAsLoaded("confidence");
        this.confidence = value;
    }

    private java.lang.String erroValidacaoFace;

    public java.lang.String getErroValidacaoFace()
    {
        checkFieldLoaded("erroValidacaoFace");
        return this.erroValidacaoFace;
    }

    public void setErroValidacaoFace(java.lang.String value)
    {
        markFieldAsLoaded("erroValidacaoFace");
        this.erroValidacaoFace = value;
    }

    private java.lang.Boolean validarPosteriormente;

    public java.lang.Boolean getValidarPosteriormente()
    {
        checkFieldLoaded("validarPosteriormente");
        return this.validarPosteriormente;
    }

    public void setValidarPosteriormente(java.lang.Boolean value)
    {
        markFieldAsLoaded("validarPosteriormente");
        this.validarPosteriormente = value;
    }

    /**
     * Holds OrdemServicoDto items, the same type as the single ordemServico reference, but filled
     * by the list loop in FromDomain rather than by FetchDomainField.
     */
    private java.util.List<OrdemServicoDto> listaOrdensFilhas;

    public java.util.List<OrdemServicoDto> getListaOrdensFilhas()
    {
        checkFieldLoaded("listaOrdensFilhas");
        return this.listaOrdensFilhas;
    }

    public void setListaOrdensFilhas(java.util.List<OrdemServicoDto> value)
    {
        markFieldAsLoaded("listaOrdensFilhas");
        this.listaOrdensFilhas = value;
    }

    /**
     * Returns null for a null domain; otherwise returns a new DTO. Plain values are always copied.
     * A reference or list property is filled only when its name passes IsInDomainFieldNameList on
     * fields, and deepDtoMapping is passed on to the nested mapping calls. Example: with fields
     * naming only "usuario" and "listaResposta", those two properties are set. pontoAtendimento,
     * tipoVisita and the other references stay null and unmarked.
     */
    public static AtendimentoDto FromDomain(br.com.cyterix.smartquestionmovel.domain.Atendimento domain, DomainFieldName[] fields, boolean deepDtoMapping) throws Exception
    {
        if (domain == null)
        {
            return null;
        }

        AtendimentoDto dto = new AtendimentoDto();
        // Stores the source before any property is copied. The getDomain override later casts this
        // stored object back to Atendimento.
        dto.setDomain(domain);

        dto.setDefaultDescription(domain.getDefaultDescription());
        
        dto.setNumeroAtendimento(domain.getNumeroAtendimento());
        
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "pontoAtendimento")))
            dto.setPontoAtendimento((br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "usuario")))
            dto.setUsuario((br.com.cyterix.smartquestionmovel.generated.UsuarioDto) DtoUtil.FetchDomainField("usuario", domain.getUsuario(), fields, deepDtoMapping));
            
        dto.setDataInicio(domain.getDataInicio());
        
        dto.setDataFim(domain.getDataFim());
        
        dto.setLatitude(domain.getLatitude());
        
        dto.setDataGps(domain.getDataGps());
        
        dto.setLongitude(domain.getLongitude());
        
        dto.setMotivoSemCoordenadaGeografica(domain.getMotivoSemCoordenadaGeografica());
        
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "tipoVisita")))
            dto.setTipoVisita((br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto) DtoUtil.FetchDomainField("tipoVisita", domain.getTipoVisita(), fields, deepDtoMapping));
            
        // A null domain list and a requested-but-absent name are handled differently. When not
        // requested, the setter is skipped and the property stays unmarked. When requested with a
        // null domain list, the setter runs with null and marks the property.
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "listaResposta")))
        {
            if (domain.getListaResposta() != null)
            {
                // Narrows the field list to the part that applies under listaResposta. Each item's
                // toDto receives this narrowed list, not fields.
                DomainFieldName[] rightFields = DomainFieldName.FilterByFieldName(fields, "listaResposta");
                java.util.List<RespostaDto> listTemp = new java.util.ArrayList<RespostaDto>();
                for(br.com.cyterix.smartquestionmovel.domain.Resposta subDomain : domain.getListaResposta())
                {
                    // Reuses a DTO already cached on the Resposta. toDto runs only on a cache
                    // miss, and setInternalDto stores the new DTO so later mappings of the same
                    // Resposta return this instance. A cached DTO keeps the fields it was first
                    // built with, even if rightFields now names others. Example: three answers
                    // with two already cached give one toDto call and a three-item list in the
                    // domain's order.
                    RespostaDto dtoItem = (RespostaDto)subDomain.getInternalDto("");
                    if (dtoItem == null)
                    {
                        dtoItem = subDomain.toDto(rightFields, deepDtoMapping);
                        subDomain.setInternalDto(dtoItem, "");
                    }
                    listTemp.add(dtoItem);
                }
                dto.setListaResposta(listTemp);
            }
            else
            {
                // Runs the setter with null so the property is marked, instead of leaving it
                // unmarked as in the not-requested case.
                dto.setListaResposta(null);
            }
        }
        
        dto.setStatusAtendimento(domain.getStatusAtendimento());
        
        dto.setEnviado(domain.getEnviado());
        
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "execucaoDiaTrabalho")))
            dto.setExecucaoDiaTrabalho((br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto) DtoUtil.FetchDomainField("execucaoDiaTrabalho", domain.getExecucaoDiaTrabalho(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "ordemServico")))
            dto.setOrdemServico((br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto) DtoUtil.FetchDomainField("ordemServico", domain.getOrdemServico(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "campanha")))
            dto.setCampanha((br.com.cyterix.smartquestionmovel.generated.CampanhaDto) DtoUtil.FetchDomainField("campanha", domain.getCampanha(), fields, deepDtoMapping));
            
        dto.setAlarmeDistanciaMinima(domain.getAlarmeDistanciaMinima());
        
        dto.setIniciadoViaQRCode(domain.getIniciadoViaQRCode());
        
        dto.setFinalizadoViaQRCode(domain.getFinalizadoViaQRCode());
        
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "execucaoCicloVisita")))
            dto.setExecucaoCicloVisita((br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto) DtoUtil.FetchDomainField("execucaoCicloVisita", domain.getExecucaoCicloVisita(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "planejamentoVisita")))
            dto.setPlanejamentoVisita((br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto) DtoUtil.FetchDomainField("planejamentoVisita", domain.getPlanejamentoVisita(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "solicitacaoEmergencial")))
            dto.setSolicitacaoEmergencial((br.com.cyterix.smartquestionmovel.generated.SolicitacaoEmergencialDto) DtoUtil.FetchDomainField("solicitacaoEmergencial", domain.getSolicitacaoEmergencial(), fields, deepDtoMapping));
            
        dto.setAlarmeReciboNaoImpresso(domain.getAlarmeReciboNaoImpresso());
        
        dto.setDataPrazo(domain.getDataPrazo());
        
        dto.setCriadoPorModoKiosque(domain.getCriadoPorModoKiosque());
        
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "atendimentoPai")))
            dto.setAtendimentoPai((br.com.cyterix.smartquestionmovel.generated.AtendimentoDto) DtoUtil.FetchDomainField("atendimentoPai", domain.getAtendimentoPai(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "atendimentoOriginal")))
            dto.setAtendimentoOriginal((br.com.cyterix.smartquestionmovel.generated.AtendimentoDto) DtoUtil.FetchDomainField("atendimentoOriginal", domain.getAtendimentoOriginal(), fields, deepDtoMapping));
            
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "listaAtendimentosFilhos")))
        {
            if (domain.getListaAtendimentosFilhos() != null)
            {
                // Same cache-or-build loop as listaResposta, applied to child Atendimento objects
                // through their own toDto. It uses the filter narrowed to listaAtendimentosFilhos.
                DomainFieldName[] rightFields = DomainFieldName.FilterByFieldName(fields, "listaAtendimentosFilhos");
                java.util.List<AtendimentoDto> listTemp = new java.util.ArrayList<AtendimentoDto>();
                for(br.com.cyterix.smartquestionmovel.domain.Atendimento subDomain : domain.getListaAtendimentosFilhos())
                {
                    AtendimentoDto dtoItem = (AtendimentoDto)subDomain.getInternalDto("");
                    if (dtoItem == null)
                    {
                        dtoItem = subDomain.toDto(rightFields, deepDtoMapping);
                        subDomain.setInternalDto(dtoItem, "");
                    }
                    listTemp.add(dtoItem);
                }
                dto.setListaAtendimentosFilhos(listTemp);
            }
            else
            {
                dto.setListaAtendimentosFilhos(null);
            }
        }
        
        dto.setFotoAtendimentoPonto(domain.getFotoAtendimentoPonto());
        
        dto.setValorFotoAtendimentoPonto(domain.getValorFotoAtendimentoPonto());
        
        dto.setIsIdentical(domain.getIsIdentical());
        
        dto.setConfidence(domain.getConfidence());
        
        dto.setErroValidacaoFace(domain.getErroValidacaoFace());
        
        dto.setValidarPosteriormente(domain.getValidarPosteriormente());
        
        if ((DomainFieldName.IsInDomainFieldNameList(fields, "listaOrdensFilhas")))
        {
            if (domain.getListaOrdensFilhas() != null)
            {
                // Same cache-or-build loop again, applied to OrdemServico items with the filter
                // narrowed to listaOrdensFilhas.
                DomainFieldName[] rightFields = DomainFieldName.FilterByFieldName(fields, "listaOrdensFilhas");
                java.util.List<OrdemServicoDto> listTemp = new java.util.ArrayList<OrdemServicoDto>();
                for(br.com.cyterix.smartquestionmovel.domain.OrdemServico subDomain : domain.getListaOrdensFilhas())
                {
                    OrdemServicoDto dtoItem = (OrdemServicoDto)subDomain.getInternalDto("");
                    if (dtoItem == null)
                    {
                        dtoItem = subDomain.toDto(rightFields, deepDtoMapping);
                        subDomain.setInternalDto(dtoItem, "");
                    }
                    listTemp.add(dtoItem);
                }
                dto.setListaOrdensFilhas(listTemp);
            }
            else
            {
                dto.setListaOrdensFilhas(null);
            }
        }
        
        // Base-class values are copied after all entity properties. originalOid,
        // temAlteracaoCustomField and oid are copied whatever fields requests.
        dto.setOriginalOid(domain.getOriginalOid());
        
        // A null list stays null. Otherwise the DTO gets a new ArrayList holding the same
        // elements, so adding or removing entries on one side does not change the other, though
        // the element objects themselves are shared.
        if (domain.getCustomFields() == null)
    	  dto.setCustomFields(null);
    	else
    	  dto.setCustomFields(new java.util.ArrayList<>(domain.getCustomFields()));
    	            
        dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        
        dto.setOid(domain.getOid());
        
        return dto;
    }

    /**
     * Narrows the inherited result to Atendimento. The cast succeeds for DTOs built by FromDomain,
     * which always stores an Atendimento through setDomain.
     */
    @Override
    public br.com.cyterix.smartquestionmovel.domain.Atendimento getDomain() {
        return (br.com.cyterix.smartquestionmovel.domain.Atendimento)super.getDomain();
    }

}
