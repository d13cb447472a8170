/*
 * Carries an image record's data over OriginalDomainDto: a parent PontoAtendimentoDto, attachment
 * and file-name strings, two Boolean flags and raw image bytes. Every setter registers its field
 * through markFieldAsLoaded, and every getter passes the same name to checkFieldLoaded. FromDomain
 * is the entry point. It copies a PontoAtendimentoImagem into a new instance, converts the parent
 * only when it is requested, and keeps the source object reachable through getDomain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoImagem;

import java.util.ArrayList;

public class PontoAtendimentoImagemDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("hiding")
	public static final DomainFieldNamePontoAtendimentoImagem FIELD = new DomainFieldNamePontoAtendimentoImagem();

	private PontoAtendimentoDto pontoAtendimento;
	private String anexo;
	private Boolean enviado;
	private Boolean ativo;
	private String nomeArquivo;
	/**
	 * The setter stores the caller's array reference and the getter returns that same reference,
	 * so writes to the array after setting it show through this DTO.
	 */
	private byte[] arquivoImagem;

	public PontoAtendimentoDto getPontoAtendimento() {
		// This string must match the one in setPontoAtendimento, or the check and the mark refer
		// to different fields.
		checkFieldLoaded("pontoAtendimento");
		return pontoAtendimento;
	}

	public void setPontoAtendimento(final PontoAtendimentoDto pontoAtendimento) {
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = pontoAtendimento;
	}

	public String getAnexo() {
		checkFieldLoaded("anexo");
		return anexo;
	}

	public void setAnexo(final String anexo) {
		markFieldAsLoaded("anexo");
		this.anexo = anexo;
	}

	public Boolean getEnviado() {
		checkFieldLoaded("enviado");
		return enviado;
	}

	public void setEnviado(final Boolean enviado) {
		markFieldAsLoaded("enviado");
		this.enviado = enviado;
	}

	public Boolean getAtivo() {
		checkFieldLoaded("ativo");
		return ativo;
	}

	public void setAtivo(final Boolean ativo) {
		markFieldAsLoaded("ativo");
		this.ativo = ativo;
	}

	public String getNomeArquivo() {
		checkFieldLoaded("nomeArquivo");
		return nomeArquivo;
	}

	public void setNomeArquivo(final String nomeArquivo) {
		markFieldAsLoaded("nomeArquivo");
		this.nomeArquivo = nomeArquivo;
	}

	public byte[] getArquivoImagem() {
		checkFieldLoaded("arquivoImagem");
		return arquivoImagem;
	}

	public void setArquivoImagem(final byte[] arquivoImagem) {
		markFieldAsLoaded("arquivoImagem");
		this.arquivoImagem = arquivoImagem;
	}

	public PontoAtendimentoImagemDto() {

	}

	/**
	 * Returns null for a null domain. The parent is filled only when requestedFields names
	 * pontoAtendimento; otherwise its setter never runs and the field stays unmarked, while the
	 * five scalar fields are always copied.
	 */
	public static PontoAtendimentoImagemDto FromDomain(final PontoAtendimentoImagem domain, final DomainFieldName[] requestedFields,
			final boolean throwExceptionIfInvalid) throws Exception {
		if (domain == null) {
			return null;
		}

		final PontoAtendimentoImagemDto ret = new PontoAtendimentoImagemDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(requestedFields, "pontoAtendimento")) {
			ret.setPontoAtendimento((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento",
					domain.getPontoAtendimento(), requestedFields, throwExceptionIfInvalid));
		}
		ret.setAnexo(domain.getAnexo());
		ret.setEnviado(domain.getEnviado());
		ret.setAtivo(domain.getAtivo());
		ret.setNomeArquivo(domain.getNomeArquivo());
		ret.setArquivoImagem(domain.getArquivoImagem());
		ret.setOriginalOid(domain.getOriginalOid());

		// A null custom-field list stays null. A non-null one is copied into a new ArrayList, so
		// adding or removing entries on either side afterwards does not affect the other.
		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());

		return ret;
	}

	@Override
	public PontoAtendimentoImagem getDomain() {
		return (PontoAtendimentoImagem) super.getDomain();
	}
}
