/*
 * Carries one AssociacaoCampanhaPontoAtendimento as a DTO, with its campaign and service-point
 * relations held as nested DTOs. FromDomain always copies the description, original oid, custom
 * fields, change flag and oid. It fetches a relation only when that relation's name appears in the
 * requested paths, and it passes the same paths and error flag to DtoUtil.FetchDomainField. Each
 * setter records its field as loaded before assigning, and each getter checks that record before
 * returning, so any relation left out of the paths stays unmarked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaPontoAtendimento;

import java.util.ArrayList;

public class AssociacaoCampanhaPontoAtendimentoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameAssociacaoCampanhaPontoAtendimento FIELD = new DomainFieldNameAssociacaoCampanhaPontoAtendimento();

	private CampanhaDto campanha;

	private PontoAtendimentoDto pontoAtendimento;

	public CampanhaDto getCampanha() {
		checkFieldLoaded("campanha");
		return this.campanha;
	}

	public void setCampanha(CampanhaDto value) {
		markFieldAsLoaded("campanha");
		this.campanha = value;
	}

	public PontoAtendimentoDto getPontoAtendimento() {
		checkFieldLoaded("pontoAtendimento");
		return this.pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimentoDto value) {
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = value;
	}

	public static AssociacaoCampanhaPontoAtendimentoDto FromDomain(AssociacaoCampanhaPontoAtendimento domain, DomainFieldName[] paths, boolean returnNullOnError) throws Exception {
		// A null domain yields null rather than an empty DTO.
		if (domain == null)
			return null;
		AssociacaoCampanhaPontoAtendimentoDto dto = new AssociacaoCampanhaPontoAtendimentoDto();

		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		if (DomainFieldName.IsInDomainFieldNameList(paths, "campanha")) {
			dto.setCampanha((CampanhaDto) DtoUtil.FetchDomainField("campanha", domain.getCampanha(), paths, returnNullOnError));

		}
		if (DomainFieldName.IsInDomainFieldNameList(paths, "pontoAtendimento")) {
			dto.setPontoAtendimento((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), paths, returnNullOnError));

		}

		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// Copies into a new list, so adding to or removing from the DTO's list leaves the
			// domain's list untouched; a null list stays null.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		dto.setOid(domain.getOid());

		return dto;
	}

	public AssociacaoCampanhaPontoAtendimento getDomain() {
		return (AssociacaoCampanhaPontoAtendimento) super.getDomain();
	}

}
