/*
 * Builds a transfer object from an AssociacaoCampoRespostaTipoNaoConformidade domain object,
 * copying only the associations whose names appear in a field list. FromDomain creates the
 * instance and attaches the domain object and its description. For each of the thirteen
 * association names found in fieldsToLoad, it converts the domain value through
 * DtoUtil.FetchDomainField and stores it through the matching setter. Each setter calls
 * markFieldAsLoaded and each getter calls checkFieldLoaded with the same string literal, so that
 * name must stay identical in the getter, the setter and FromDomain. Identity and custom-field
 * data are copied after the associations, whatever the list holds.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;

import java.util.ArrayList;

public class AssociacaoCampoRespostaTipoNaoConformidadeDto extends OriginalDomainDto
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * A single static instance, created when the class is initialised and shared by every object
	 * of this class.
	 */
	public static final DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade FIELD= new DomainFieldNameAssociacaoCampoRespostaTipoNaoConformidade();

    /**
     * The inherited checkFieldLoaded runs with the field name before the value is returned. The
     * field stays null until this object's setter, directly or through FromDomain, assigns it.
     */
    public TipoNaoConformidadeDto getTipoNaoConformidade(){
        this.checkFieldLoaded("tipoNaoConformidade");
        return this.tipoNaoConformidade;
    }

    /**
     * markFieldAsLoaded is called for any argument, null included, before the value is stored.
     * This setter is the only code in the class that writes the field, and FromDomain also goes
     * through it.
     */
    public void setTipoNaoConformidade(TipoNaoConformidadeDto tipoNaoConformidade){
        this.markFieldAsLoaded("tipoNaoConformidade");
        this.tipoNaoConformidade = tipoNaoConformidade;
    }
    
    /**
     * This getter checks and returns like the other getters, keyed by "campoResposta". FromDomain
     * fills it only when that exact name is in fieldsToLoad.
     */
    public CampoRespostaDto getCampoResposta() {
        this.checkFieldLoaded("campoResposta");
        return this.campoResposta;
    }

    public void setCampoResposta(CampoRespostaDto campoResposta) {
        this.markFieldAsLoaded("campoResposta");
        this.campoResposta = campoResposta;
    }

    public CampoRespostaFotografiaDto getCampoRespostaFotografia() {
        this.checkFieldLoaded("campoRespostaFotografia");
        return this.campoRespostaFotografia;
    }

    public void setCampoRespostaFotografia(CampoRespostaFotografiaDto campoRespostaFotografia) {
        this.markFieldAsLoaded("campoRespostaFotografia");
        this.campoRespostaFotografia = campoRespostaFotografia;
    }

    public CampoRespostaHoraDto getCampoRespostaHora() {
        this.checkFieldLoaded("campoRespostaHora");
        return this.campoRespostaHora;
    }

    public void setCampoRespostaHora(CampoRespostaHoraDto campoRespostaHora) {
        this.markFieldAsLoaded("campoRespostaHora");
        this.campoRespostaHora = campoRespostaHora;
    }

    public CampoRespostaAssinaturaDto getCampoRespostaAssinatura() {
        this.checkFieldLoaded("campoRespostaAssinatura");
        return this.campoRespostaAssinatura;
    }

    public void setCampoRespostaAssinatura(CampoRespostaAssinaturaDto campoRespostaAssinatura) {
        this.markFieldAsLoaded("campoRespostaAssinatura");
        this.campoRespostaAssinatura = campoRespostaAssinatura;
    }

    public CampoRespostaDataDto getCampoRespostaData() {
        this.checkFieldLoaded("campoRespostaData");
        return this.campoRespostaData;
    }

    public void setCampoRespostaData(CampoRespostaDataDto campoRespostaData) {
        this.markFieldAsLoaded("campoRespostaData");
        this.campoRespostaData = campoRespostaData;
    }

    public CampoRespostaBooleanoDto getCampoRespostaBooleano() {
        this.checkFieldLoaded("campoRespostaBooleano");
        return this.campoRespostaBooleano;
    }

    public void setCampoRespostaBooleano(CampoRespostaBooleanoDto campoRespostaBooleano) {
        this.markFieldAsLoaded("campoRespostaBooleano");
        this.campoRespostaBooleano = campoRespostaBooleano;
    }

    public CampoRespostaEnumeracaoDto getCampoRespostaEnumeracao() {
        this.checkFieldLoaded("campoRespostaEnumeracao");
        return this.campoRespostaEnumeracao;
    }

    public void setCampoRespostaEnumeracao(CampoRespostaEnumeracaoDto campoRespostaEnumeracao) {
        this.markFieldAsLoaded("campoRespostaEnumeracao");
        this.campoRespostaEnumeracao = campoRespostaEnumeracao;
    }

    public CampoRespostaNumericoDto getCampoRespostaNumerico() {
        this.checkFieldLoaded("campoRespostaNumerico");
        return this.campoRespostaNumerico;
    }

    public void setCampoRespostaNumerico(CampoRespostaNumericoDto campoRespostaNumerico) {
        this.markFieldAsLoaded("campoRespostaNumerico");
        this.campoRespostaNumerico = campoRespostaNumerico;
    }

    public CampoRespostaTextoDto getCampoRespostaTexto() {
        this.checkFieldLoaded("campoRespostaTexto");
        return this.campoRespostaTexto;
    }

    public void setCampoRespostaTexto(CampoRespostaTextoDto campoRespostaTexto) {
        this.markFieldAsLoaded("campoRespostaTexto");
        this.campoRespostaTexto = campoRespostaTexto;
    }

    public CampoRespostaAudioDto getCampoRespostaAudio() {
        this.checkFieldLoaded("campoRespostaAudio");
        return this.campoRespostaAudio;
    }

    public void setCampoRespostaAudio(CampoRespostaAudioDto campoRespostaAudio) {
        this.markFieldAsLoaded("campoRespostaAudio");
        this.campoRespostaAudio = campoRespostaAudio;
    }

    /**
     * The load-tracking name is "campoRespostaArquivo" while the type is CampoRespostaAnexoDto.
     * FromDomain checks and fetches under the same name and calls getCampoRespostaArquivo on the
     * domain object, so renaming it in one place without the others breaks the match.
     */
    public CampoRespostaAnexoDto getCampoRespostaArquivo() {
        this.checkFieldLoaded("campoRespostaArquivo");
        return this.campoRespostaArquivo;
    }

    public void setCampoRespostaArquivo(CampoRespostaAnexoDto campoRespostaArquivo) {
        this.markFieldAsLoaded("campoRespostaArquivo");
        this.campoRespostaArquivo = campoRespostaArquivo;
    }

    public CampoRespostaRichTextDto getCampoRespostaRichText() {
        this.checkFieldLoaded("campoRespostaRichText");
        return this.campoRespostaRichText;
    }

    public void setCampoRespostaRichText(CampoRespostaRichTextDto campoRespostaRichText) {
        this.markFieldAsLoaded("campoRespostaRichText");
        this.campoRespostaRichText = campoRespostaRichText;
    }

    /**
     * These association holders are written only through their setters and read only through their
     * getters. Any holder whose name was not requested stays null and is never marked as loaded.
     */
    private TipoNaoConformidadeDto tipoNaoConformidade;
    private CampoRespostaDto campoResposta;
    private CampoRespostaFotografiaDto campoRespostaFotografia;
    private CampoRespostaHoraDto campoRespostaHora;
    private CampoRespostaAssinaturaDto campoRespostaAssinatura;
    private CampoRespostaDataDto campoRespostaData;
    private CampoRespostaBooleanoDto campoRespostaBooleano;
    private CampoRespostaEnumeracaoDto campoRespostaEnumeracao;
    private CampoRespostaNumericoDto campoRespostaNumerico;
    private CampoRespostaTextoDto campoRespostaTexto;
    private CampoRespostaAudioDto campoRespostaAudio;
    private CampoRespostaAnexoDto campoRespostaArquivo;
    private CampoRespostaRichTextDto campoRespostaRichText;
	
	/**
	 * Returns null for a null domain object; otherwise it builds the object in a fixed order:
	 * domain, description, requested associations, then identity and custom fields. fieldsToLoad
	 * and fetch are passed unchanged into every DtoUtil.FetchDomainField call, so nested
	 * conversions see the same list. Example: with fieldsToLoad naming only "campoResposta" and
	 * "campoRespostaTexto", exactly those two setters run, and the other eleven associations stay
	 * null and unmarked.
	 */
	public static AssociacaoCampoRespostaTipoNaoConformidadeDto FromDomain(AssociacaoCampoRespostaTipoNaoConformidade domainObject, DomainFieldName[] fieldsToLoad, boolean fetch) throws Exception
	{
        if (domainObject == null)
        {
            return null;
        }

        AssociacaoCampoRespostaTipoNaoConformidadeDto result = new AssociacaoCampoRespostaTipoNaoConformidadeDto();
		
		// The domain object is attached before any association is copied. getDomain later casts
		// this stored value back to the concrete type.
		result.setDomain(domainObject);
		result.setDefaultDescription(domainObject.getDefaultDescription());
		
		// Every association block follows the same rule. The name is looked up in fieldsToLoad,
		// and the domain getter is called only inside the block, so unrequested associations are
		// never read from the domain object. The fetched value is cast to the DTO type, and a
		// value of another runtime type would raise ClassCastException here.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "tipoNaoConformidade"))
        {
            result.setTipoNaoConformidade((TipoNaoConformidadeDto)DtoUtil.FetchDomainField("tipoNaoConformidade", domainObject.getTipoNaoConformidade(), fieldsToLoad, fetch));
        }
        if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoResposta"))
        {
            result.setCampoResposta((CampoRespostaDto)DtoUtil.FetchDomainField("campoResposta", domainObject.getCampoResposta(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaFotografia"))
        {
            result.setCampoRespostaFotografia((CampoRespostaFotografiaDto)DtoUtil.FetchDomainField("campoRespostaFotografia", domainObject.getCampoRespostaFotografia(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaHora"))
        {
            result.setCampoRespostaHora((CampoRespostaHoraDto)DtoUtil.FetchDomainField("campoRespostaHora", domainObject.getCampoRespostaHora(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaAssinatura"))
        {
            result.setCampoRespostaAssinatura((CampoRespostaAssinaturaDto)DtoUtil.FetchDomainField("campoRespostaAssinatura", domainObject.getCampoRespostaAssinatura(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaData"))
        {
            result.setCampoRespostaData((CampoRespostaDataDto)DtoUtil.FetchDomainField("campoRespostaData", domainObject.getCampoRespostaData(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaBooleano"))
        {
            result.setCampoRespostaBooleano((CampoRespostaBooleanoDto)DtoUtil.FetchDomainField("campoRespostaBooleano", domainObject.getCampoRespostaBooleano(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaEnumeracao"))
        {
            result.setCampoRespostaEnumeracao((CampoRespostaEnumeracaoDto)DtoUtil.FetchDomainField("campoRespostaEnumeracao", domainObject.getCampoRespostaEnumeracao(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaNumerico"))
        {
            result.setCampoRespostaNumerico((CampoRespostaNumericoDto)DtoUtil.FetchDomainField("campoRespostaNumerico", domainObject.getCampoRespostaNumerico(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaTexto"))
        {
            result.setCampoRespostaTexto((CampoRespostaTextoDto)DtoUtil.FetchDomainField("campoRespostaTexto", domainObject.getCampoRespostaTexto(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaAudio"))
        {
            result.setCampoRespostaAudio((CampoRespostaAudioDto)DtoUtil.FetchDomainField("campoRespostaAudio", domainObject.getCampoRespostaAudio(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaArquivo"))
        {
            result.setCampoRespostaArquivo((CampoRespostaAnexoDto)DtoUtil.FetchDomainField("campoRespostaArquivo", domainObject.getCampoRespostaArquivo(), fieldsToLoad, fetch));
        }
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToLoad, "campoRespostaRichText"))
        {
            result.setCampoRespostaRichText((CampoRespostaRichTextDto)DtoUtil.FetchDomainField("campoRespostaRichText", domainObject.getCampoRespostaRichText(), fieldsToLoad, fetch));
        }

        // The original oid, custom fields, change flag and oid are copied every time, independent
        // of fieldsToLoad.
        result.setOriginalOid(domainObject.getOriginalOid());
        // A null custom-field list stays null. Otherwise a new ArrayList with the same elements is
        // set, so adding or removing entries on the DTO's list leaves the domain object's list
        // unchanged, though the element objects themselves are shared.
        if(domainObject.getCustomFields()==null)
        {	result.setCustomFields(null);
        }
        else
        {	
        	result.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
        }
        result.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());

        result.setOid(domainObject.getOid());
		
		return result;
	}

	/**
	 * Narrows the inherited getDomain to the concrete domain type. A DTO whose stored domain is of
	 * another type would throw ClassCastException on this cast.
	 */
	@Override
	public AssociacaoCampoRespostaTipoNaoConformidade getDomain() {
		return (AssociacaoCampoRespostaTipoNaoConformidade)super.getDomain();
	}
}
