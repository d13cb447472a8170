/*
 * Copies an OrdemCampoFormulario domain object into a transferable DTO that tracks which of its
 * fields were loaded. Each setter records its field's name through markFieldAsLoaded before
 * storing the value, and each getter passes the same name to checkFieldLoaded before returning.
 * FromDomain is the entry point. It links the DTO to the domain object and copies each of the
 * fifteen associations only when the caller's field list names it, turning each into a nested DTO
 * through DtoUtil.FetchDomainField. It copies sequencia, originalOid, custom fields, the
 * custom-field-change flag and oid whatever the list contains.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.OrdemCampoFormulario;

import java.util.ArrayList;

/**
 * Relies on inherited members for the domain link, load tracking, original oid, custom fields and
 * oid, none of which are declared here.
 */
public class OrdemCampoFormularioDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	/**
	 * One shared static instance for the whole class, created when the class loads.
	 */
	public static final DomainFieldNameOrdemCampoFormulario FIELD = new DomainFieldNameOrdemCampoFormulario();

	/* Getters and Setters */
	private VersaoFormularioDto versaoFormulario;

	public VersaoFormularioDto getVersaoFormulario() {
		// The literal passed here must match the setter's literal and the name checked in
		// FromDomain exactly, because load tracking works by name. Changing only one of the three
		// would make the getter check a name the setter never marks.
		checkFieldLoaded("versaoFormulario");
		return this.versaoFormulario;
	}

	public void setVersaoFormulario(VersaoFormularioDto versaoFormulario) {
		// Marking happens unconditionally, so passing null still counts as loaded. A DTO can
		// therefore tell an association that is loaded but empty apart from one that was never
		// requested.
		markFieldAsLoaded("versaoFormulario");
		this.versaoFormulario = versaoFormulario;
	}

	private CampoFormularioDto campoFormulario;

	public CampoFormularioDto getCampoFormulario() {
		checkFieldLoaded("campoFormulario");
		return this.campoFormulario;
	}

	public void setCampoFormulario(CampoFormularioDto campoFormulario) {
		markFieldAsLoaded("campoFormulario");
		this.campoFormulario = campoFormulario;
	}

	private CampoFormularioAudioDto campoFormularioAudio;

	public CampoFormularioAudioDto getCampoFormularioAudio() {
		checkFieldLoaded("campoFormularioAudio");
		return this.campoFormularioAudio;
	}

	public void setCampoFormularioAudio(CampoFormularioAudioDto campoFormularioAudio) {
		markFieldAsLoaded("campoFormularioAudio");
		this.campoFormularioAudio = campoFormularioAudio;
	}

	/**
	 * The tracked name is "campoFormularioArquivo" while the type is CampoFormularioAnexoDto, so
	 * FromDomain must cast the fetched value to the Anexo type under the Arquivo name.
	 */
	private CampoFormularioAnexoDto campoFormularioArquivo;

	public CampoFormularioAnexoDto getCampoFormularioArquivo() {
		checkFieldLoaded("campoFormularioArquivo");
		return this.campoFormularioArquivo;
	}

	public void setCampoFormularioArquivo(CampoFormularioAnexoDto campoFormularioArquivo) {
		markFieldAsLoaded("campoFormularioArquivo");
		this.campoFormularioArquivo = campoFormularioArquivo;
	}

	private CampoFormularioFotografiaDto campoFormularioFotografia;

	public CampoFormularioFotografiaDto getCampoFormularioFotografia() {
		checkFieldLoaded("campoFormularioFotografia");
		return this.campoFormularioFotografia;
	}

	public void setCampoFormularioFotografia(CampoFormularioFotografiaDto campoFormularioFotografia) {
		markFieldAsLoaded("campoFormularioFotografia");
		this.campoFormularioFotografia = campoFormularioFotografia;
	}

	private CampoFormularioHoraDto campoFormularioHora;

	public CampoFormularioHoraDto getCampoFormularioHora() {
		checkFieldLoaded("campoFormularioHora");
		return this.campoFormularioHora;
	}

	public void setCampoFormularioHora(CampoFormularioHoraDto campoFormularioHora) {
		markFieldAsLoaded("campoFormularioHora");
		this.campoFormularioHora = campoFormularioHora;
	}

	private CampoFormularioFormularioDto campoFormularioFormulario;

	public CampoFormularioFormularioDto getCampoFormularioFormulario() {
		checkFieldLoaded("campoFormularioFormulario");
		return this.campoFormularioFormulario;
	}

	public void setCampoFormularioFormulario(CampoFormularioFormularioDto campoFormularioFormulario) {
		markFieldAsLoaded("campoFormularioFormulario");
		this.campoFormularioFormulario = campoFormularioFormulario;
	}

	private CampoFormularioAssinaturaDto campoFormularioAssinatura;

	public CampoFormularioAssinaturaDto getCampoFormularioAssinatura() {
		checkFieldLoaded("campoFormularioAssinatura");
		return this.campoFormularioAssinatura;
	}

	public void setCampoFormularioAssinatura(CampoFormularioAssinaturaDto campoFormularioAssinatura) {
		markFieldAsLoaded("campoFormularioAssinatura");
		this.campoFormularioAssinatura = campoFormularioAssinatura;
	}

	private CampoFormularioDataDto campoFormularioData;

	public CampoFormularioDataDto getCampoFormularioData() {
		checkFieldLoaded("campoFormularioData");
		return this.campoFormularioData;
	}

	public void setCampoFormularioData(CampoFormularioDataDto campoFormularioData) {
		markFieldAsLoaded("campoFormularioData");
		this.campoFormularioData = campoFormularioData;
	}

	private CampoFormularioBooleanoDto campoFormularioBooleano;

	public CampoFormularioBooleanoDto getCampoFormularioBooleano() {
		checkFieldLoaded("campoFormularioBooleano");
		return this.campoFormularioBooleano;
	}

	public void setCampoFormularioBooleano(CampoFormularioBooleanoDto campoFormularioBooleano) {
		markFieldAsLoaded("campoFormularioBooleano");
		this.campoFormularioBooleano = campoFormularioBooleano;
	}

	private CampoFormularioEnumeracaoDto campoFormularioEnumeracao;

	public CampoFormularioEnumeracaoDto getCampoFormularioEnumeracao() {
		checkFieldLoaded("campoFormularioEnumeracao");
		return this.campoFormularioEnumeracao;
	}

	public void setCampoFormularioEnumeracao(CampoFormularioEnumeracaoDto campoFormularioEnumeracao) {
		markFieldAsLoaded("campoFormularioEnumeracao");
		this.campoFormularioEnumeracao = campoFormularioEnumeracao;
	}

	private CampoFormularioNumericoDto campoFormularioNumerico;

	public CampoFormularioNumericoDto getCampoFormularioNumerico() {
		checkFieldLoaded("campoFormularioNumerico");
		return this.campoFormularioNumerico;
	}

	public void setCampoFormularioNumerico(CampoFormularioNumericoDto campoFormularioNumerico) {
		markFieldAsLoaded("campoFormularioNumerico");
		this.campoFormularioNumerico = campoFormularioNumerico;
	}

	private CampoFormularioTextoDto campoFormularioTexto;

	public CampoFormularioTextoDto getCampoFormularioTexto() {
		checkFieldLoaded("campoFormularioTexto");
		return this.campoFormularioTexto;
	}

	public void setCampoFormularioTexto(CampoFormularioTextoDto campoFormularioTexto) {
		markFieldAsLoaded("campoFormularioTexto");
		this.campoFormularioTexto = campoFormularioTexto;
	}

	private CampoFormularioInstrucaoDto campoFormularioInstrucao;

	public CampoFormularioInstrucaoDto getCampoFormularioInstrucao() {
		checkFieldLoaded("campoFormularioInstrucao");
		return this.campoFormularioInstrucao;
	}

	public void setCampoFormularioInstrucao(CampoFormularioInstrucaoDto campoFormularioInstrucao) {
		markFieldAsLoaded("campoFormularioInstrucao");
		this.campoFormularioInstrucao = campoFormularioInstrucao;
	}

	private CampoFormularioRichTextDto campoFormularioRichText;

	public CampoFormularioRichTextDto getCampoFormularioRichText() {
		checkFieldLoaded("campoFormularioRichText");
		return this.campoFormularioRichText;
	}

	public void setCampoFormularioRichText(CampoFormularioRichTextDto campoFormularioRichText) {
		markFieldAsLoaded("campoFormularioRichText");
		this.campoFormularioRichText = campoFormularioRichText;
	}

	/**
	 * Unlike the association fields, this value is copied by FromDomain for every domain object,
	 * so DTOs built there always have it marked loaded.
	 */
	private Integer sequencia;

	public Integer getSequencia() {
		checkFieldLoaded("sequencia");
		return this.sequencia;
	}

	public void setSequencia(Integer sequencia) {
		markFieldAsLoaded("sequencia");
		this.sequencia = sequencia;
	}

	/* Domain Link */
	@Override
	public OrdemCampoFormulario getDomain() {
		// The stored domain comes from setDomain. If it holds anything other than an
		// OrdemCampoFormulario, this cast throws ClassCastException.
		return (OrdemCampoFormulario) super.getDomain();
	}

	/* FromDomain */
	public static OrdemCampoFormularioDto FromDomain(OrdemCampoFormulario original, DomainFieldName[] fieldList, boolean fetchTransientFields) throws Exception {
		// A null domain object yields a null DTO rather than an empty one, so a nested null
		// association stays null after conversion.
		if (original == null) {
			return null;
		} else {
			OrdemCampoFormularioDto ret = new OrdemCampoFormularioDto();
			// The domain link and default description are set before any field, so the new DTO is
			// tied to its source even when the field list selects nothing.
			ret.setDomain(original);
			ret.setDefaultDescription(original.getDefaultDescription());

			// Each association is copied only when IsInDomainFieldNameList finds its name in
			// fieldList; otherwise its setter is never called and the field stays unmarked. For
			// example, a list naming only "campoFormulario" sets that field alone, leaves the
			// other fourteen associations unloaded, and still sets sequencia and oid.
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "versaoFormulario")) {
				// The whole fieldList and fetchTransientFields flag are passed on unchanged with
				// the field name. The returned value is cast to the expected DTO type, and a
				// result of another type throws ClassCastException.
				ret.setVersaoFormulario((VersaoFormularioDto) DtoUtil.FetchDomainField("versaoFormulario", original.getVersaoFormulario(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormulario")) {
				ret.setCampoFormulario((CampoFormularioDto) DtoUtil.FetchDomainField("campoFormulario", original.getCampoFormulario(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioAudio")) {
				ret.setCampoFormularioAudio((CampoFormularioAudioDto) DtoUtil.FetchDomainField("campoFormularioAudio", original.getCampoFormularioAudio(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioArquivo")) {
				// The name checked and fetched is "campoFormularioArquivo", matching the tracked
				// name used by this DTO's getter and setter, even though the result is cast to the
				// Anexo DTO type.
				ret.setCampoFormularioArquivo((CampoFormularioAnexoDto) DtoUtil.FetchDomainField("campoFormularioArquivo", original.getCampoFormularioArquivo(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioFotografia")) {
				ret.setCampoFormularioFotografia((CampoFormularioFotografiaDto) DtoUtil.FetchDomainField("campoFormularioFotografia", original.getCampoFormularioFotografia(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioHora")) {
				ret.setCampoFormularioHora((CampoFormularioHoraDto) DtoUtil.FetchDomainField("campoFormularioHora", original.getCampoFormularioHora(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioFormulario")) {
				ret.setCampoFormularioFormulario((CampoFormularioFormularioDto) DtoUtil.FetchDomainField("campoFormularioFormulario", original.getCampoFormularioFormulario(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioAssinatura")) {
				ret.setCampoFormularioAssinatura((CampoFormularioAssinaturaDto) DtoUtil.FetchDomainField("campoFormularioAssinatura", original.getCampoFormularioAssinatura(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioData")) {
				ret.setCampoFormularioData((CampoFormularioDataDto) DtoUtil.FetchDomainField("campoFormularioData", original.getCampoFormularioData(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioBooleano")) {
				ret.setCampoFormularioBooleano((CampoFormularioBooleanoDto) DtoUtil.FetchDomainField("campoFormularioBooleano", original.getCampoFormularioBooleano(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioEnumeracao")) {
				ret.setCampoFormularioEnumeracao((CampoFormularioEnumeracaoDto) DtoUtil.FetchDomainField("campoFormularioEnumeracao", original.getCampoFormularioEnumeracao(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioNumerico")) {
				ret.setCampoFormularioNumerico((CampoFormularioNumericoDto) DtoUtil.FetchDomainField("campoFormularioNumerico", original.getCampoFormularioNumerico(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioTexto")) {
				ret.setCampoFormularioTexto((CampoFormularioTextoDto) DtoUtil.FetchDomainField("campoFormularioTexto", original.getCampoFormularioTexto(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioInstrucao")) {
				ret.setCampoFormularioInstrucao((CampoFormularioInstrucaoDto) DtoUtil.FetchDomainField("campoFormularioInstrucao", original.getCampoFormularioInstrucao(), fieldList, fetchTransientFields));
			}
			if (DomainFieldName.IsInDomainFieldNameList(fieldList, "campoFormularioRichText")) {
				ret.setCampoFormularioRichText((CampoFormularioRichTextDto) DtoUtil.FetchDomainField("campoFormularioRichText", original.getCampoFormularioRichText(), fieldList, fetchTransientFields));
			}
			// Plain value copied without consulting fieldList, so it is marked loaded even when
			// fieldList names no field.
			ret.setSequencia(original.getSequencia());
			// Copied for every conversion, like sequencia, so the DTO keeps the domain object's
			// original oid regardless of the requested fields.
			ret.setOriginalOid(original.getOriginalOid());
			// The null check keeps a null list null instead of turning it into an empty one, and
			// avoids passing null to the ArrayList copy constructor, which would throw
			// NullPointerException.
			if (original.getCustomFields() == null) {
				ret.setCustomFields(null);
			} else {
				// The copy gives the DTO its own list, so adding or removing entries on either
				// side does not change the other. The elements themselves are the same objects in
				// both lists.
				ret.setCustomFields(new ArrayList<>(original.getCustomFields()));
			}
			// Copied together with the custom fields so the DTO carries both the list and the
			// domain's flag for whether those fields changed.
			ret.setTemAlteracaoCustomField(original.getTemAlteracaoCustomField());
			// The oid is copied for every non-null domain object regardless of fieldList, so every
			// DTO returned by FromDomain carries its source's identifier.
			ret.setOid(original.getOid());
			return ret;
		}
	}
}
