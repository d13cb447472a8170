/*
 * Builds and carries a data-transfer copy of a CriterioExibicaoCampo domain object, extending
 * ConjuntoCriteriosDto with two Boolean flags, a set of typed parent form-field references and a
 * list of CriterioDto. The static FromDomain is the entry point. It always copies scalar values,
 * but copies each reference or list only when its name appears in the fieldsToFetch array. It
 * hands each single reference to DtoUtil.FetchDomainField and each list element to that element's
 * own toDto. Every setter records its field name through markFieldAsLoaded, and every getter
 * passes the same name to checkFieldLoaded, so which getters find a marked field depends on what
 * FromDomain or a caller has set.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Criterio;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CriterioExibicaoCampoDto extends ConjuntoCriteriosDto {
   	 private static final long serialVersionUID = 1L;

    public static final DomainFieldNameCriterioExibicaoCampo FIELD = new DomainFieldNameCriterioExibicaoCampo();

    /**
     * Each field below starts null and is tied by its literal name string to the loaded tracking
     * in the superclass; its setter is the only place here that marks it, so assigning the field
     * directly would leave that name unmarked.
     */
    private Boolean exibicaoSubordinadaCriterio;
    private Boolean preenchimentoObrigatorio;
    private CampoFormularioDto campoFormularioPai;
	private CampoFormularioHoraDto campoFormularioPaiHora;
	private CampoFormularioDataDto campoFormularioPaiData;
	private CampoFormularioBooleanoDto campoFormularioPaiBooleano;
	private CampoFormularioEnumeracaoDto campoFormularioPaiEnumeracao;
	private CampoFormularioNumericoDto campoFormularioPaiNumerico;
	private CampoFormularioTextoDto campoFormularioPaiTexto;
	private CampoFormularioTextoDto campoFormularioPaiInstrucao;
	private CampoFormularioAudioDto campoFormularioPaiAudio;
	private CampoFormularioRichTextDto campoFormularioPaiRichText;
	private CampoFormularioAnexoDto campoFormularioPaiArquivo;
	private List<CriterioDto> listaCriterio;

    /**
     * Every getter and setter pair in this class follows one pattern: the string passed to
     * checkFieldLoaded and markFieldAsLoaded must equal the name FromDomain tests with
     * IsInDomainFieldNameList, so renaming one of them without the others breaks the pairing.
     */
    public Boolean getExibicaoSubordinadaCriterio() {
        this.checkFieldLoaded("exibicaoSubordinadaCriterio");
        return this.exibicaoSubordinadaCriterio;
    }
    /**
     * The name is marked before the value is assigned, so passing null still counts as loaded, as
     * happens when FromDomain copies a null Boolean from the domain.
     */
    public void setExibicaoSubordinadaCriterio(Boolean exibicaoSubordinadaCriterio) {
        this.markFieldAsLoaded("exibicaoSubordinadaCriterio");
        this.exibicaoSubordinadaCriterio = exibicaoSubordinadaCriterio;
    }

    public Boolean getPreenchimentoObrigatorio() {
        this.checkFieldLoaded("preenchimentoObrigatorio");
        return this.preenchimentoObrigatorio;
    }
    public void setPreenchimentoObrigatorio(Boolean preenchimentoObrigatorio) {
        this.markFieldAsLoaded("preenchimentoObrigatorio");
        this.preenchimentoObrigatorio = preenchimentoObrigatorio;
    }


    /**
     * Typed as the base CampoFormularioDto, unlike the typed variants that follow; FromDomain
     * fills it by casting the result of FetchDomainField, so that result must be assignable to
     * this type or the cast throws ClassCastException.
     */
    public CampoFormularioDto getCampoFormularioPai() {
        this.checkFieldLoaded("campoFormularioPai");
        return this.campoFormularioPai;
    }
    public void setCampoFormularioPai(CampoFormularioDto campoFormularioPai) {
        this.markFieldAsLoaded("campoFormularioPai");
        this.campoFormularioPai = campoFormularioPai;
    }
    public CampoFormularioHoraDto getCampoFormularioPaiHora() {
        this.checkFieldLoaded("campoFormularioPaiHora");
        return this.campoFormularioPaiHora;
    }
    public void setCampoFormularioPaiHora(CampoFormularioHoraDto campoFormularioPaiHora) {
        this.markFieldAsLoaded("campoFormularioPaiHora");
        this.campoFormularioPaiHora = campoFormularioPaiHora;
    }
    public CampoFormularioDataDto getCampoFormularioPaiData() {
        this.checkFieldLoaded("campoFormularioPaiData");
        return this.campoFormularioPaiData;
    }
    public void setCampoFormularioPaiData(CampoFormularioDataDto campoFormularioPaiData) {
        this.markFieldAsLoaded("campoFormularioPaiData");
        this.campoFormularioPaiData = campoFormularioPaiData;
    }
    public CampoFormularioBooleanoDto getCampoFormularioPaiBooleano() {
        this.checkFieldLoaded("campoFormularioPaiBooleano");
        return this.campoFormularioPaiBooleano;
    }
    public void setCampoFormularioPaiBooleano(CampoFormularioBooleanoDto campoFormularioPaiBooleano) {
        this.markFieldAsLoaded("campoFormularioPaiBooleano");
        this.campoFormularioPaiBooleano = campoFormularioPaiBooleano;
    }
    public CampoFormularioEnumeracaoDto getCampoFormularioPaiEnumeracao() {
        this.checkFieldLoaded("campoFormularioPaiEnumeracao");
        return this.campoFormularioPaiEnumeracao;
    }
    public void setCampoFormularioPaiEnumeracao(CampoFormularioEnumeracaoDto campoFormularioPaiEnumeracao) {
        this.markFieldAsLoaded("campoFormularioPaiEnumeracao");
        this.campoFormularioPaiEnumeracao = campoFormularioPaiEnumeracao;
    }
    public CampoFormularioNumericoDto getCampoFormularioPaiNumerico() {
        this.checkFieldLoaded("campoFormularioPaiNumerico");
        return this.campoFormularioPaiNumerico;
    }
    public void setCampoFormularioPaiNumerico(CampoFormularioNumericoDto campoFormularioPaiNumerico) {
        this.markFieldAsLoaded("campoFormularioPaiNumerico");
        this.campoFormularioPaiNumerico = campoFormularioPaiNumerico;
    }
    public CampoFormularioTextoDto getCampoFormularioPaiTexto() {
        this.checkFieldLoaded("campoFormularioPaiTexto");
        return this.campoFormularioPaiTexto;
    }
    public void setCampoFormularioPaiTexto(CampoFormularioTextoDto campoFormularioPaiTexto) {
        this.markFieldAsLoaded("campoFormularioPaiTexto");
        this.campoFormularioPaiTexto = campoFormularioPaiTexto;
    }
    public CampoFormularioTextoDto getCampoFormularioPaiInstrucao() {
        this.checkFieldLoaded("campoFormularioPaiInstrucao");
        return this.campoFormularioPaiInstrucao;
    }
    public void setCampoFormularioPaiInstrucao(CampoFormularioTextoDto campoFormularioPaiInstrucao) {
        this.markFieldAsLoaded("campoFormularioPaiInstrucao");
        this.campoFormularioPaiInstrucao = campoFormularioPaiInstrucao;
    }
    public CampoFormularioAudioDto getCampoFormularioPaiAudio() {
        this.checkFieldLoaded("campoFormularioPaiAudio");
        return this.campoFormularioPaiAudio;
    }
    public void setCampoFormularioPaiAudio(CampoFormularioAudioDto campoFormularioPaiAudio) {
        this.markFieldAsLoaded("campoFormularioPaiAudio");
        this.campoFormularioPaiAudio = campoFormularioPaiAudio;
    }
    public CampoFormularioRichTextDto getCampoFormularioPaiRichText() {
        this.checkFieldLoaded("campoFormularioPaiRichText");
        return this.campoFormularioPaiRichText;
    }
    public void setCampoFormularioPaiRichText(CampoFormularioRichTextDto campoFormularioPaiRichText) {
        this.markFieldAsLoaded("campoFormularioPaiRichText");
        this.campoFormularioPaiRichText = campoFormularioPaiRichText;
    }
    public CampoFormularioAnexoDto getCampoFormularioPaiArquivo() {
        this.checkFieldLoaded("campoFormularioPaiArquivo");
        return this.campoFormularioPaiArquivo;
    }
    public void setCampoFormularioPaiArquivo(CampoFormularioAnexoDto campoFormularioPaiArquivo) {
        this.markFieldAsLoaded("campoFormularioPaiArquivo");
        this.campoFormularioPaiArquivo = campoFormularioPaiArquivo;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen through
     * this DTO; FromDomain stores null here when the domain's list is null.
     */
    public List<CriterioDto> getListaCriterio() {
        this.checkFieldLoaded("listaCriterio");
        return this.listaCriterio;
    }
    public void setListaCriterio(List<CriterioDto> listaCriterio) {
        this.markFieldAsLoaded("listaCriterio");
        this.listaCriterio = listaCriterio;
    }


    /**
     * Converts a domain object into a new DTO and returns null for a null domain. Scalars are
     * copied unconditionally: both flags, operadorLogico, originalOid, temAlteracaoCustomField and
     * oid. Each reference field and listaCriterio is set only if fieldsToFetch names it, and
     * fields that are not named stay unmarked. For example, if fieldsToFetch names only
     * campoFormularioPaiData, that one reference is fetched, while getCampoFormularioPaiHora later
     * checks a name that was never marked. ignoreLazyFetch is passed unchanged to every nested
     * fetch, and exceptions from nested conversions propagate out.
     */
    public static CriterioExibicaoCampoDto FromDomain(CriterioExibicaoCampo domain, DomainFieldName[] fieldsToFetch, boolean ignoreLazyFetch) throws Exception {
		if (domain == null) { return null; }

        CriterioExibicaoCampoDto dto = new CriterioExibicaoCampoDto();
        // Stored first so the DTO keeps a link to its source object, which getDomain reads back.
        dto.setDomain(domain);
        dto.setDefaultDescription(domain.getDefaultDescription());

        // Copied without consulting fieldsToFetch, so these two are always marked loaded, even
        // when the domain holds null.
        dto.setExibicaoSubordinadaCriterio(domain.getExibicaoSubordinadaCriterio());
        dto.setPreenchimentoObrigatorio(domain.getPreenchimentoObrigatorio());

        // Each block below repeats one pattern: the membership test decides whether the setter
        // runs at all, and FetchDomainField receives the field name, the domain's related object
        // and the full fieldsToFetch array, with its result cast to the setter's DTO type.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPai"))
        {
            dto.setCampoFormularioPai((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormularioPai", domain.getCampoFormularioPai(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiHora"))
        {
            dto.setCampoFormularioPaiHora((CampoFormularioHoraDto) DtoUtil.FetchDomainField("campoFormularioPaiHora", domain.getCampoFormularioPaiHora(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiData"))
        {
            dto.setCampoFormularioPaiData((CampoFormularioDataDto) DtoUtil.FetchDomainField("campoFormularioPaiData", domain.getCampoFormularioPaiData(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiBooleano"))
        {
            dto.setCampoFormularioPaiBooleano((CampoFormularioBooleanoDto) DtoUtil.FetchDomainField("campoFormularioPaiBooleano", domain.getCampoFormularioPaiBooleano(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiEnumeracao"))
        {
            dto.setCampoFormularioPaiEnumeracao((CampoFormularioEnumeracaoDto) DtoUtil.FetchDomainField("campoFormularioPaiEnumeracao", domain.getCampoFormularioPaiEnumeracao(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiNumerico"))
        {
            dto.setCampoFormularioPaiNumerico((CampoFormularioNumericoDto) DtoUtil.FetchDomainField("campoFormularioPaiNumerico", domain.getCampoFormularioPaiNumerico(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiTexto"))
        {
            dto.setCampoFormularioPaiTexto((CampoFormularioTextoDto) DtoUtil.FetchDomainField("campoFormularioPaiTexto", domain.getCampoFormularioPaiTexto(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiInstrucao"))
        {
            dto.setCampoFormularioPaiInstrucao((CampoFormularioTextoDto) DtoUtil.FetchDomainField("campoFormularioPaiInstrucao", domain.getCampoFormularioPaiInstrucao(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiAudio"))
        {
            dto.setCampoFormularioPaiAudio((CampoFormularioAudioDto) DtoUtil.FetchDomainField("campoFormularioPaiAudio", domain.getCampoFormularioPaiAudio(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiRichText"))
        {
            dto.setCampoFormularioPaiRichText((CampoFormularioRichTextDto) DtoUtil.FetchDomainField("campoFormularioPaiRichText", domain.getCampoFormularioPaiRichText(), fieldsToFetch, ignoreLazyFetch));
        }
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioPaiArquivo"))
        {
            dto.setCampoFormularioPaiArquivo((CampoFormularioAnexoDto) DtoUtil.FetchDomainField("campoFormularioPaiArquivo", domain.getCampoFormularioPaiArquivo(), fieldsToFetch, ignoreLazyFetch));
        }

        // A null domain list still calls the setter with null, marking listaCriterio loaded with
        // no value, while a non-null empty list yields an empty ArrayList.
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "listaCriterio"))
        {
            if (domain.getListaCriterio() != null) {
                // Computed once before the loop and handed to every element's toDto, whereas the
                // single references above receive the full array.
                DomainFieldName[] fieldsToFetchFiltrados = DomainFieldName.FilterByFieldName(fieldsToFetch, "listaCriterio");

                List<CriterioDto> listDto = new ArrayList<CriterioDto>();
                Iterator<Criterio<?>> iter = domain.getListaCriterio().iterator();
                while (iter.hasNext())
                {
                    Criterio next = iter.next();

                    // Tenta buscar o dto já criado...
                    CriterioDto internalDto = (CriterioDto) next.getInternalDto("");
                    // An element that already holds a DTO is reused as is, whatever fetch fields
                    // it was built with; otherwise a new one is built with the filtered fields and
                    // stored back on the element for later conversions.
                    if (internalDto == null) {
                        // Dto não encontrado --> Cria novo
                        internalDto = next.toDto(fieldsToFetchFiltrados, ignoreLazyFetch);
                        next.setInternalDto(internalDto, "");
                    }
                    // The list keeps the order of the domain list's iterator, and an element that
                    // appears twice is added twice.
                    listDto.add(internalDto);
                }
                // The newly built ArrayList is stored, not the domain's list, so adding or
                // removing entries here leaves the domain collection unchanged.
                dto.setListaCriterio(listDto);
            }
    		else { dto.setListaCriterio(null); }
        }


           // Campos de herança

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormulario"))
        {
            // From here the inherited reference fields of ConjuntoCriteriosDto are filled with the
            // same opt-in pattern; names such as campoFormularioHora are distinct from
            // campoFormularioPaiHora above, and each must be requested separately in
            // fieldsToFetch.
            dto.setCampoFormulario((br.com.cyterix.smartquestionmovel.generated.CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", domain.getCampoFormulario(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioFotografia"))
        {
            dto.setCampoFormularioFotografia((br.com.cyterix.smartquestionmovel.generated.CampoFormularioFotografiaDto) DtoUtil.FetchDomainField("campoFormularioFotografia", domain.getCampoFormularioFotografia(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioHora"))
        {
            dto.setCampoFormularioHora((br.com.cyterix.smartquestionmovel.generated.CampoFormularioHoraDto) DtoUtil.FetchDomainField("campoFormularioHora", domain.getCampoFormularioHora(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioAssinatura"))
        {
            dto.setCampoFormularioAssinatura((br.com.cyterix.smartquestionmovel.generated.CampoFormularioAssinaturaDto) DtoUtil.FetchDomainField("campoFormularioAssinatura", domain.getCampoFormularioAssinatura(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioData"))
        {
            dto.setCampoFormularioData((br.com.cyterix.smartquestionmovel.generated.CampoFormularioDataDto) DtoUtil.FetchDomainField("campoFormularioData", domain.getCampoFormularioData(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioBooleano"))
        {
            dto.setCampoFormularioBooleano((br.com.cyterix.smartquestionmovel.generated.CampoFormularioBooleanoDto) DtoUtil.FetchDomainField("campoFormularioBooleano", domain.getCampoFormularioBooleano(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioEnumeracao"))
        {
            dto.setCampoFormularioEnumeracao((br.com.cyterix.smartquestionmovel.generated.CampoFormularioEnumeracaoDto) DtoUtil.FetchDomainField("campoFormularioEnumeracao", domain.getCampoFormularioEnumeracao(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioFormulario"))
        {
            dto.setCampoFormularioFormulario((br.com.cyterix.smartquestionmovel.generated.CampoFormularioFormularioDto) DtoUtil.FetchDomainField("campoFormularioFormulario", domain.getCampoFormularioFormulario(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioNumerico"))
        {
            dto.setCampoFormularioNumerico((br.com.cyterix.smartquestionmovel.generated.CampoFormularioNumericoDto) DtoUtil.FetchDomainField("campoFormularioNumerico", domain.getCampoFormularioNumerico(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioTexto"))
        {
            dto.setCampoFormularioTexto((br.com.cyterix.smartquestionmovel.generated.CampoFormularioTextoDto) DtoUtil.FetchDomainField("campoFormularioTexto", domain.getCampoFormularioTexto(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioInstrucao"))
        {
            dto.setCampoFormularioInstrucao((br.com.cyterix.smartquestionmovel.generated.CampoFormularioInstrucaoDto) DtoUtil.FetchDomainField("campoFormularioInstrucao", domain.getCampoFormularioInstrucao(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioAudio"))
        {
            dto.setCampoFormularioAudio((br.com.cyterix.smartquestionmovel.generated.CampoFormularioAudioDto) DtoUtil.FetchDomainField("campoFormularioAudio", domain.getCampoFormularioAudio(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioRichText"))
        {
            dto.setCampoFormularioRichText((br.com.cyterix.smartquestionmovel.generated.CampoFormularioRichTextDto) DtoUtil.FetchDomainField("campoFormularioRichText", domain.getCampoFormularioRichText(), fieldsToFetch, ignoreLazyFetch));
        }

        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "campoFormularioArquivo"))
        {
            dto.setCampoFormularioArquivo((br.com.cyterix.smartquestionmovel.generated.CampoFormularioAnexoDto) DtoUtil.FetchDomainField("campoFormularioArquivo", domain.getCampoFormularioArquivo(), fieldsToFetch, ignoreLazyFetch));
        }

        // operadorLogico is copied on every call, while scriptCriterio below needs its name in
        // fieldsToFetch.
        dto.setOperadorLogico(domain.getOperadorLogico());
        if (DomainFieldName.IsInDomainFieldNameList(fieldsToFetch, "scriptCriterio"))
        {
            dto.setScriptCriterio((br.com.cyterix.smartquestionmovel.generated.ScriptMobileDto) DtoUtil.FetchDomainField("scriptCriterio", domain.getScriptCriterio(), fieldsToFetch, ignoreLazyFetch));
        }


        // These bookkeeping values are copied on every conversion, regardless of fieldsToFetch.
        dto.setOriginalOid(domain.getOriginalOid());
        if(domain.getCustomFields() == null){
        	dto.setCustomFields(null);
        }
        else{
        	// A new ArrayList is made so the DTO's list is separate from the domain's, although
        	// the elements themselves are shared by both lists.
        	dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
        }
        dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
        dto.setOid(domain.getOid());
			return dto;
    }


    /**
     * Narrows the domain stored by the superclass with a cast; this holds for DTOs built by
     * FromDomain, which stores a CriterioExibicaoCampo.
     */
    @Override
    public CriterioExibicaoCampo getDomain() {
        return (CriterioExibicaoCampo) super.getDomain();
    }

}
