/*
 * Carries a snapshot of a CicloVisita domain object as a DTO whose fields track whether they were
 * loaded. Each setter records its field name with markFieldAsLoaded before storing the value, and
 * each getter passes the same name to checkFieldLoaded before returning it, so a field counts as
 * loaded only once its setter has run. FromDomain is the conversion path. It copies every flag and
 * string unconditionally, but fills the template, the active version and the three lists only when
 * their names appear in fieldsToRetrieve. List elements are converted through each element's
 * cached internal DTO, and getDomain hands back the source object typed as CicloVisita.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.CicloVisita;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Title:</b> CicloVisitaDto Dto class for CicloVisita
 */
public class CicloVisitaDto extends OriginalDomainDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCicloVisita FIELD = new DomainFieldNameCicloVisita();
    /**
     * The flags use wrapper Boolean rather than boolean, so each can hold null when the domain
     * value is null; a caller that unboxes such a getter result into boolean gets a
     * NullPointerException.
     */
    private Boolean ativo;
    private String codigo;
    private Boolean domingo;
    /**
     * FromDomain fills these three lists only when they are requested, and their element DTOs keep
     * the same order as the domain's lists.
     */
    private List<AssociacaoCicloVisitaUnidadeAtendimentoDto> listaAssociacaoCicloVisitaUnidadeAtendimento;
    private List<UnidadeAtendimentoDto> listaUnidadeAtendimento;
    private List<VersaoCicloVisitaDto> listaVersoes;
    private String nome;
    private Boolean obrigatorioOdometroVeiculoPrimario;
    private Boolean obrigatorioQRCodeVeiculoPrimario;
    private Boolean obrigatorioQRCodeVeiculoReboque;
    private Boolean obrigatorioVeiculoPrimario;
    private Boolean obrigatorioVeiculoReboque;
    private Boolean pertenceUsuario;
    private Boolean qrCodeVeiculoPrimario;
    private Boolean qrCodeVeiculoReboque;
    private Boolean quartaFeira;
    private Boolean quintaFeira;
    private Boolean sabado;
    private Boolean segundaFeira;
    private Boolean sempreExibirNoApp;
    private Boolean sextaFeira;
    private Boolean solicitarOdometroVeiculoPrimario;
    private Boolean solicitarVeiculoPrimario;
    private Boolean solicitarVeiculoReboque;
    /**
     * templateResumoMovel and versaoAtiva are nested DTOs that FromDomain sets only when their
     * names are requested; otherwise they stay null and are never marked as loaded.
     */
    private TemplateResumoMovelDto templateResumoMovel;
    private Boolean tercaFeira;
    private Boolean usarConfiguracaoMobileEspecifica;
    private VersaoCicloVisitaDto versaoAtiva;

    /**
     * The string passed to checkFieldLoaded must match the one the setter passes to
     * markFieldAsLoaded, or a field that was set would look unloaded. Every accessor pair below
     * follows the same pairing.
     */
    public String getCodigo() {
        checkFieldLoaded("codigo");
        return codigo;
    }

    /**
     * The field is marked before it is assigned, so setting null still counts as loaded.
     */
    public void setCodigo(String codigo) {
        markFieldAsLoaded("codigo");
        this.codigo = codigo;
    }

    public String getNome() {
        checkFieldLoaded("nome");
        return nome;
    }

    public void setNome(String nome) {
        markFieldAsLoaded("nome");
        this.nome = nome;
    }

    /**
     * The seven weekday flags, segundaFeira through domingo, are copied on every FromDomain call,
     * so they are always loaded on a DTO built there.
     */
    public Boolean getSegundaFeira() {
        checkFieldLoaded("segundaFeira");
        return segundaFeira;
    }

    public void setSegundaFeira(Boolean segundaFeira) {
        markFieldAsLoaded("segundaFeira");
        this.segundaFeira = segundaFeira;
    }

    public Boolean getTercaFeira() {
        checkFieldLoaded("tercaFeira");
        return tercaFeira;
    }

    public void setTercaFeira(Boolean tercaFeira) {
        markFieldAsLoaded("tercaFeira");
        this.tercaFeira = tercaFeira;
    }

    public Boolean getQuartaFeira() {
        checkFieldLoaded("quartaFeira");
        return quartaFeira;
    }

    public void setQuartaFeira(Boolean quartaFeira) {
        markFieldAsLoaded("quartaFeira");
        this.quartaFeira = quartaFeira;
    }

    public Boolean getQuintaFeira() {
        checkFieldLoaded("quintaFeira");
        return quintaFeira;
    }

    public void setQuintaFeira(Boolean quintaFeira) {
        markFieldAsLoaded("quintaFeira");
        this.quintaFeira = quintaFeira;
    }

    public Boolean getSextaFeira() {
        checkFieldLoaded("sextaFeira");
        return sextaFeira;
    }

    public void setSextaFeira(Boolean sextaFeira) {
        markFieldAsLoaded("sextaFeira");
        this.sextaFeira = sextaFeira;
    }

    public Boolean getSabado() {
        checkFieldLoaded("sabado");
        return sabado;
    }

    public void setSabado(Boolean sabado) {
        markFieldAsLoaded("sabado");
        this.sabado = sabado;
    }

    public Boolean getDomingo() {
        checkFieldLoaded("domingo");
        return domingo;
    }

    public void setDomingo(Boolean domingo) {
        markFieldAsLoaded("domingo");
        this.domingo = domingo;
    }

    public Boolean getPertenceUsuario() {
        checkFieldLoaded("pertenceUsuario");
        return pertenceUsuario;
    }

    public void setPertenceUsuario(Boolean pertenceUsuario) {
        markFieldAsLoaded("pertenceUsuario");
        this.pertenceUsuario = pertenceUsuario;
    }

    /**
     * This field is loaded only when FromDomain was asked for templateResumoMovel; on a DTO built
     * without that name, setTemplateResumoMovel never ran.
     */
    public TemplateResumoMovelDto getTemplateResumoMovel() {
        checkFieldLoaded("templateResumoMovel");
        return templateResumoMovel;
    }

    public void setTemplateResumoMovel(TemplateResumoMovelDto templateResumoMovel) {
        markFieldAsLoaded("templateResumoMovel");
        this.templateResumoMovel = templateResumoMovel;
    }

    public Boolean getUsarConfiguracaoMobileEspecifica() {
        checkFieldLoaded("usarConfiguracaoMobileEspecifica");
        return usarConfiguracaoMobileEspecifica;
    }

    public void setUsarConfiguracaoMobileEspecifica(Boolean usarConfiguracaoMobileEspecifica) {
        markFieldAsLoaded("usarConfiguracaoMobileEspecifica");
        this.usarConfiguracaoMobileEspecifica = usarConfiguracaoMobileEspecifica;
    }

    public Boolean getSolicitarVeiculoPrimario() {
        checkFieldLoaded("solicitarVeiculoPrimario");
        return solicitarVeiculoPrimario;
    }

    public void setSolicitarVeiculoPrimario(Boolean solicitarVeiculoPrimario) {
        markFieldAsLoaded("solicitarVeiculoPrimario");
        this.solicitarVeiculoPrimario = solicitarVeiculoPrimario;
    }

    public Boolean getObrigatorioVeiculoPrimario() {
        checkFieldLoaded("obrigatorioVeiculoPrimario");
        return obrigatorioVeiculoPrimario;
    }

    public void setObrigatorioVeiculoPrimario(Boolean obrigatorioVeiculoPrimario) {
        markFieldAsLoaded("obrigatorioVeiculoPrimario");
        this.obrigatorioVeiculoPrimario = obrigatorioVeiculoPrimario;
    }

    public Boolean getQrCodeVeiculoPrimario() {
        checkFieldLoaded("qrCodeVeiculoPrimario");
        return qrCodeVeiculoPrimario;
    }

    public void setQrCodeVeiculoPrimario(Boolean qrCodeVeiculoPrimario) {
        markFieldAsLoaded("qrCodeVeiculoPrimario");
        this.qrCodeVeiculoPrimario = qrCodeVeiculoPrimario;
    }

    public Boolean getObrigatorioQRCodeVeiculoPrimario() {
        checkFieldLoaded("obrigatorioQRCodeVeiculoPrimario");
        return obrigatorioQRCodeVeiculoPrimario;
    }

    public void setObrigatorioQRCodeVeiculoPrimario(Boolean obrigatorioQRCodeVeiculoPrimario) {
        markFieldAsLoaded("obrigatorioQRCodeVeiculoPrimario");
        this.obrigatorioQRCodeVeiculoPrimario = obrigatorioQRCodeVeiculoPrimario;
    }

    public Boolean getSolicitarVeiculoReboque() {
        checkFieldLoaded("solicitarVeiculoReboque");
        return solicitarVeiculoReboque;
    }

    public void setSolicitarVeiculoReboque(Boolean solicitarVeiculoReboque) {
        markFieldAsLoaded("solicitarVeiculoReboque");
        this.solicitarVeiculoReboque = solicitarVeiculoReboque;
    }

    public Boolean getObrigatorioVeiculoReboque() {
        checkFieldLoaded("obrigatorioVeiculoReboque");
        return obrigatorioVeiculoReboque;
    }

    public void setObrigatorioVeiculoReboque(Boolean obrigatorioVeiculoReboque) {
        markFieldAsLoaded("obrigatorioVeiculoReboque");
        this.obrigatorioVeiculoReboque = obrigatorioVeiculoReboque;
    }

    public Boolean getQrCodeVeiculoReboque() {
        checkFieldLoaded("qrCodeVeiculoReboque");
        return qrCodeVeiculoReboque;
    }

    public void setQrCodeVeiculoReboque(Boolean qrCodeVeiculoReboque) {
        markFieldAsLoaded("qrCodeVeiculoReboque");
        this.qrCodeVeiculoReboque = qrCodeVeiculoReboque;
    }

    public Boolean getObrigatorioQRCodeVeiculoReboque() {
        checkFieldLoaded("obrigatorioQRCodeVeiculoReboque");
        return obrigatorioQRCodeVeiculoReboque;
    }

    public void setObrigatorioQRCodeVeiculoReboque(Boolean obrigatorioQRCodeVeiculoReboque) {
        markFieldAsLoaded("obrigatorioQRCodeVeiculoReboque");
        this.obrigatorioQRCodeVeiculoReboque = obrigatorioQRCodeVeiculoReboque;
    }

    public Boolean getSolicitarOdometroVeiculoPrimario() {
        checkFieldLoaded("solicitarOdometroVeiculoPrimario");
        return solicitarOdometroVeiculoPrimario;
    }

    public void setSolicitarOdometroVeiculoPrimario(Boolean solicitarOdometroVeiculoPrimario) {
        markFieldAsLoaded("solicitarOdometroVeiculoPrimario");
        this.solicitarOdometroVeiculoPrimario = solicitarOdometroVeiculoPrimario;
    }

    public Boolean getObrigatorioOdometroVeiculoPrimario() {
        checkFieldLoaded("obrigatorioOdometroVeiculoPrimario");
        return obrigatorioOdometroVeiculoPrimario;
    }

    public void setObrigatorioOdometroVeiculoPrimario(Boolean obrigatorioOdometroVeiculoPrimario) {
        markFieldAsLoaded("obrigatorioOdometroVeiculoPrimario");
        this.obrigatorioOdometroVeiculoPrimario = obrigatorioOdometroVeiculoPrimario;
    }

    public Boolean getAtivo() {
        checkFieldLoaded("ativo");
        return ativo;
    }

    public void setAtivo(Boolean ativo) {
        markFieldAsLoaded("ativo");
        this.ativo = ativo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this DTO.
     */
    public List<AssociacaoCicloVisitaUnidadeAtendimentoDto> getListaAssociacaoCicloVisitaUnidadeAtendimento() {
        checkFieldLoaded("listaAssociacaoCicloVisitaUnidadeAtendimento");
        return this.listaAssociacaoCicloVisitaUnidadeAtendimento;
    }

    /**
     * Keeps the caller's list reference as given. FromDomain passes either a freshly built
     * ArrayList or null.
     */
    public void setListaAssociacaoCicloVisitaUnidadeAtendimento(
            List<AssociacaoCicloVisitaUnidadeAtendimentoDto> listaAssociacaoCicloVisitaUnidadeAtendimento) {
        markFieldAsLoaded("listaAssociacaoCicloVisitaUnidadeAtendimento");
        this.listaAssociacaoCicloVisitaUnidadeAtendimento = listaAssociacaoCicloVisitaUnidadeAtendimento;
    }

    public List<VersaoCicloVisitaDto> getListaVersoes() {
        checkFieldLoaded("listaVersoes");
        return this.listaVersoes;
    }

    public void setListaVersoes(List<VersaoCicloVisitaDto> listaVersoes) {
        markFieldAsLoaded("listaVersoes");
        this.listaVersoes = listaVersoes;
    }

    public Boolean getSempreExibirNoApp() {
        checkFieldLoaded("sempreExibirNoApp");
        return sempreExibirNoApp;
    }

    public void setSempreExibirNoApp(Boolean sempreExibirNoApp) {
        markFieldAsLoaded("sempreExibirNoApp");
        this.sempreExibirNoApp = sempreExibirNoApp;
    }

    public List<UnidadeAtendimentoDto> getListaUnidadeAtendimento() {
        checkFieldLoaded("listaUnidadeAtendimento");
        return this.listaUnidadeAtendimento;
    }

    public void setListaUnidadeAtendimento(List<UnidadeAtendimentoDto> listaUnidadeAtendimento) {
        markFieldAsLoaded("listaUnidadeAtendimento");
        this.listaUnidadeAtendimento = listaUnidadeAtendimento;
    }

    /**
     * Loaded only when versaoAtiva was in fieldsToRetrieve during FromDomain.
     */
    public VersaoCicloVisitaDto getVersaoAtiva() {
        checkFieldLoaded("versaoAtiva");
        return versaoAtiva;
    }

    public void setVersaoAtiva(VersaoCicloVisitaDto versaoAtiva) {
        markFieldAsLoaded("versaoAtiva");
        this.versaoAtiva = versaoAtiva;
    }

    /**
     * Builds a new DTO from a domain object and returns null for a null domain. Plain fields are
     * always copied, while related objects and lists are copied only on request. An exception from
     * any nested conversion propagates out through the declared throws Exception.
     */
    public static CicloVisitaDto FromDomain(CicloVisita domain, DomainFieldName[] fieldsToRetrieve,
            boolean useOriginals) throws Exception {
        if (domain == null) {
            return null;
        }
        CicloVisitaDto obj = new CicloVisitaDto();
        // The source is linked first, and getDomain later returns it cast to CicloVisita.
        obj.setDomain(domain);
        obj.setDefaultDescription(domain.getDefaultDescription());
        obj.setCodigo(domain.getCodigo());
        obj.setNome(domain.getNome());
        obj.setSegundaFeira(domain.getSegundaFeira());
        obj.setTercaFeira(domain.getTercaFeira());
        obj.setQuartaFeira(domain.getQuartaFeira());
        obj.setQuintaFeira(domain.getQuintaFeira());
        obj.setSextaFeira(domain.getSextaFeira());
        obj.setSabado(domain.getSabado());
        obj.setDomingo(domain.getDomingo());
        obj.setPertenceUsuario(domain.getPertenceUsuario());
        // Conversion of a single nested object is delegated to DtoUtil.FetchDomainField, which
        // receives the field name, the domain value, the full fieldsToRetrieve array and
        // useOriginals.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "templateResumoMovel")) {
            obj.setTemplateResumoMovel((TemplateResumoMovelDto) DtoUtil.FetchDomainField("templateResumoMovel",
                    domain.getTemplateResumoMovel(), fieldsToRetrieve, useOriginals));
        }
        obj.setUsarConfiguracaoMobileEspecifica(domain.getUsarConfiguracaoMobileEspecifica());
        obj.setSolicitarVeiculoPrimario(domain.getSolicitarVeiculoPrimario());
        obj.setObrigatorioVeiculoPrimario(domain.getObrigatorioVeiculoPrimario());
        obj.setQrCodeVeiculoPrimario(domain.getQrCodeVeiculoPrimario());
        obj.setObrigatorioQRCodeVeiculoPrimario(domain.getObrigatorioQRCodeVeiculoPrimario());
        obj.setSolicitarVeiculoReboque(domain.getSolicitarVeiculoReboque());
        obj.setObrigatorioVeiculoReboque(domain.getObrigatorioVeiculoReboque());
        obj.setQrCodeVeiculoReboque(domain.getQrCodeVeiculoReboque());
        obj.setObrigatorioQRCodeVeiculoReboque(domain.getObrigatorioQRCodeVeiculoReboque());
        obj.setSolicitarOdometroVeiculoPrimario(domain.getSolicitarOdometroVeiculoPrimario());
        obj.setObrigatorioOdometroVeiculoPrimario(domain.getObrigatorioOdometroVeiculoPrimario());
        obj.setAtivo(domain.getAtivo());
        // Each list follows the same pattern. When it is not requested it is skipped, and the
        // field stays unloaded. When the domain list is null, the field is set to null and still
        // counts as loaded. Otherwise each element is converted in turn.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "listaAssociacaoCicloVisitaUnidadeAtendimento")) {
            if (domain.getListaAssociacaoCicloVisitaUnidadeAtendimento() != null) {
                // Narrows fieldsToRetrieve to the entries filtered by this list's name, and each
                // element's toDto receives that narrower array.
                DomainFieldName[] listaAssociacaoCicloVisitaUnidadeAtendimentoFields = DomainFieldName
                        .FilterByFieldName(fieldsToRetrieve, "listaAssociacaoCicloVisitaUnidadeAtendimento");
                List<AssociacaoCicloVisitaUnidadeAtendimentoDto> dtosListaAssociacaoCicloVisitaUnidadeAtendimento = new ArrayList<>();
                for (AssociacaoCicloVisitaUnidadeAtendimento domainListaAssociacaoCicloVisitaUnidadeAtendimento : domain
                        .getListaAssociacaoCicloVisitaUnidadeAtendimento()) {
                    // An element that already holds a DTO under the empty key is reused as is. Its
                    // toDto is not called again, so this call's field list is not applied to it.
                    AssociacaoCicloVisitaUnidadeAtendimentoDto dtoListaAssociacaoCicloVisitaUnidadeAtendimento = (AssociacaoCicloVisitaUnidadeAtendimentoDto) domainListaAssociacaoCicloVisitaUnidadeAtendimento
                            .getInternalDto("");
                    if (dtoListaAssociacaoCicloVisitaUnidadeAtendimento == null) {
                        dtoListaAssociacaoCicloVisitaUnidadeAtendimento = domainListaAssociacaoCicloVisitaUnidadeAtendimento
                                .toDto(listaAssociacaoCicloVisitaUnidadeAtendimentoFields, useOriginals);
                        // Caches the new DTO on the element under the same empty key, so later
                        // conversions that reach this element get the same instance.
                        domainListaAssociacaoCicloVisitaUnidadeAtendimento.setInternalDto(
                                dtoListaAssociacaoCicloVisitaUnidadeAtendimento, "");
                    }
                    dtosListaAssociacaoCicloVisitaUnidadeAtendimento.add(dtoListaAssociacaoCicloVisitaUnidadeAtendimento);
                }
                obj.setListaAssociacaoCicloVisitaUnidadeAtendimento(dtosListaAssociacaoCicloVisitaUnidadeAtendimento);
            } else {
                obj.setListaAssociacaoCicloVisitaUnidadeAtendimento(null);
            }
        }
        // Same request, null and caching steps as the association list above, here applied to the
        // versions.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "listaVersoes")) {
            if (domain.getListaVersoes() != null) {
                DomainFieldName[] listaVersoesFields = DomainFieldName.FilterByFieldName(fieldsToRetrieve,
                        "listaVersoes");
                List<VersaoCicloVisitaDto> dtosListaVersoes = new ArrayList<>();
                // Example: listaVersoes is requested and the domain holds three versions, the
                // second of which already has a cached DTO. toDto runs for the first and third
                // only, and the resulting list holds three DTOs in domain order.
                for (VersaoCicloVisita domainListaVersoes : domain.getListaVersoes()) {
                    VersaoCicloVisitaDto dtoListaVersoes = (VersaoCicloVisitaDto) domainListaVersoes
                            .getInternalDto("");
                    if (dtoListaVersoes == null) {
                        dtoListaVersoes = domainListaVersoes.toDto(listaVersoesFields, useOriginals);
                        domainListaVersoes.setInternalDto(dtoListaVersoes, "");
                    }
                    dtosListaVersoes.add(dtoListaVersoes);
                }
                obj.setListaVersoes(dtosListaVersoes);
            } else {
                obj.setListaVersoes(null);
            }
        }
        // Copied unconditionally like the other flags, even though it sits between the conditional
        // list blocks.
        obj.setSempreExibirNoApp(domain.getSempreExibirNoApp());
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "listaUnidadeAtendimento")) {
            if (domain.getListaUnidadeAtendimento() != null) {
                DomainFieldName[] listaUnidadeAtendimentoFields = DomainFieldName
                        .FilterByFieldName(fieldsToRetrieve, "listaUnidadeAtendimento");
                List<UnidadeAtendimentoDto> dtosListaUnidadeAtendimento = new ArrayList<>();
                for (UnidadeAtendimento domainListaUnidadeAtendimento : domain.getListaUnidadeAtendimento()) {
                    UnidadeAtendimentoDto dtoListaUnidadeAtendimento = (UnidadeAtendimentoDto) domainListaUnidadeAtendimento
                            .getInternalDto("");
                    if (dtoListaUnidadeAtendimento == null) {
                        dtoListaUnidadeAtendimento = domainListaUnidadeAtendimento.toDto(listaUnidadeAtendimentoFields,
                                useOriginals);
                        domainListaUnidadeAtendimento.setInternalDto(dtoListaUnidadeAtendimento, "");
                    }
                    dtosListaUnidadeAtendimento.add(dtoListaUnidadeAtendimento);
                }
                obj.setListaUnidadeAtendimento(dtosListaUnidadeAtendimento);
            } else {
                obj.setListaUnidadeAtendimento(null);
            }
        }
        // Converted through FetchDomainField like templateResumoMovel. Its name is checked
        // independently of listaVersoes, so a DTO can carry the active version without the version
        // list, or the reverse.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "versaoAtiva")) {
            obj.setVersaoAtiva((VersaoCicloVisitaDto) DtoUtil.FetchDomainField("versaoAtiva",
                    domain.getVersaoAtiva(), fieldsToRetrieve, useOriginals));
        }
        obj.setOriginalOid(domain.getOriginalOid());
        // Custom fields are copied into a new ArrayList, so adding to or removing from the DTO's
        // list leaves the domain's list unchanged, though the elements themselves are shared. A
        // null list stays null.
        if (domain.getCustomFields() == null) {
            obj.setCustomFields(null);
        } else {
            obj.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        obj.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        // The identity values, originalOid above and oid here, come straight from the domain
        // regardless of fieldsToRetrieve.
        obj.setOid(domain.getOid());
        return obj;
    }

    @Override
    public CicloVisita getDomain() {
        // Casts whatever setDomain stored; if something other than a CicloVisita was stored, this
        // throws ClassCastException.
        return (CicloVisita) super.getDomain();
    }
}
