/*
 * Carries a Cidade domain object as a DTO with per-field load tracking, using the same scheme as
 * CicloVisitaDto: setters mark a field name as loaded and getters check that name. FromDomain
 * always copies nome and nomeSemAcento. It fills estado and listaPontoAtendimento only when their
 * names appear in fieldsToRetrieve, converting each PontoAtendimento through its cached internal
 * DTO.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Title:</b> CidadeDto Dto class for Cidade
 */
public class CidadeDto extends OriginalDomainDto {

    private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCidade FIELD = new DomainFieldNameCidade();
    private EstadoDto estado;
    private List<PontoAtendimentoDto> listaPontoAtendimento;
    private String nome;
    private String nomeSemAcento;

    /**
     * The name passed to checkFieldLoaded must match the one setNome marks, as with every accessor
     * pair here.
     */
    public String getNome() {
        checkFieldLoaded("nome");
        return nome;
    }

    public void setNome(String nome) {
        markFieldAsLoaded("nome");
        this.nome = nome;
    }

    public EstadoDto getEstado() {
        checkFieldLoaded("estado");
        return estado;
    }

    public void setEstado(EstadoDto estado) {
        markFieldAsLoaded("estado");
        this.estado = estado;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PontoAtendimentoDto> getListaPontoAtendimento() {
        checkFieldLoaded("listaPontoAtendimento");
        return this.listaPontoAtendimento;
    }

    public void setListaPontoAtendimento(List<PontoAtendimentoDto> listaPontoAtendimento) {
        markFieldAsLoaded("listaPontoAtendimento");
        this.listaPontoAtendimento = listaPontoAtendimento;
    }

    public String getNomeSemAcento() {
        checkFieldLoaded("nomeSemAcento");
        return nomeSemAcento;
    }

    public void setNomeSemAcento(String nomeSemAcento) {
        markFieldAsLoaded("nomeSemAcento");
        this.nomeSemAcento = nomeSemAcento;
    }

    public static CidadeDto FromDomain(Cidade domain, DomainFieldName[] fieldsToRetrieve, boolean useOriginals)
            throws Exception {
        // A null domain yields a null DTO instead of an exception.
        if (domain == null) {
            return null;
        }
        CidadeDto obj = new CidadeDto();
        obj.setDomain(domain);
        obj.setDefaultDescription(domain.getDefaultDescription());
        obj.setNome(domain.getNome());
        // estado is converted by DtoUtil.FetchDomainField only on request; otherwise setEstado
        // never runs and estado stays unloaded.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "estado")) {
            obj.setEstado((EstadoDto) DtoUtil.FetchDomainField("estado", domain.getEstado(), fieldsToRetrieve,
                    useOriginals));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToRetrieve, "listaPontoAtendimento")) {
            // A null domain list is stored as null but still counts as loaded. A non-null list is
            // converted element by element, using the field subset filtered by
            // listaPontoAtendimento.
            if (domain.getListaPontoAtendimento() != null) {
                DomainFieldName[] listaPontoAtendimentoFields = DomainFieldName
                        .FilterByFieldName(fieldsToRetrieve, "listaPontoAtendimento");
                List<PontoAtendimentoDto> dtosListaPontoAtendimento = new ArrayList<>();
                for (PontoAtendimento domainListaPontoAtendimento : domain.getListaPontoAtendimento()) {
                    // An element with a DTO already cached under the empty key is reused without
                    // calling toDto again. A new DTO is cached on the element right after it is
                    // built.
                    PontoAtendimentoDto dtoListaPontoAtendimento = (PontoAtendimentoDto) domainListaPontoAtendimento
                            .getInternalDto("");
                    if (dtoListaPontoAtendimento == null) {
                        dtoListaPontoAtendimento = domainListaPontoAtendimento.toDto(listaPontoAtendimentoFields,
                                useOriginals);
                        domainListaPontoAtendimento.setInternalDto(dtoListaPontoAtendimento, "");
                    }
                    dtosListaPontoAtendimento.add(dtoListaPontoAtendimento);
                }
                obj.setListaPontoAtendimento(dtosListaPontoAtendimento);
            } else {
                obj.setListaPontoAtendimento(null);
            }
        }
        obj.setNomeSemAcento(domain.getNomeSemAcento());
        obj.setOriginalOid(domain.getOriginalOid());
        // The custom fields list is copied into a new ArrayList so the DTO's list is separate from
        // the domain's; a null list stays null.
        if (domain.getCustomFields() == null) {
            obj.setCustomFields(null);
        } else {
            obj.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        obj.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        obj.setOid(domain.getOid());
        return obj;
    }

    @Override
    public Cidade getDomain() {
        return (Cidade) super.getDomain();
    }
}
