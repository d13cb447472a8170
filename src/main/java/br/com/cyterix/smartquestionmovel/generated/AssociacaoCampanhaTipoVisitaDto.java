/*
 * Carries one AssociacaoCampanhaTipoVisita as a DTO, holding its campaign and visit type as nested
 * DTOs. FromDomain copies the scalar data every time: description, original oid, custom fields,
 * change flag and oid. It fetches each relation only when the relation's name is among the
 * requested paths, delegating to DtoUtil.FetchDomainField with the same paths and error flag.
 * Setters mark fields as loaded and getters check that mark, so the two stay in step.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaTipoVisita;

import java.util.ArrayList;

public class AssociacaoCampanhaTipoVisitaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameAssociacaoCampanhaTipoVisita FIELD = new DomainFieldNameAssociacaoCampanhaTipoVisita();

	private CampanhaDto campanha;

	private TipoVisitaDto tipoVisita;

	public CampanhaDto getCampanha() {
		checkFieldLoaded("campanha");
		return this.campanha;
	}

	public void setCampanha(CampanhaDto value) {
		markFieldAsLoaded("campanha");
		this.campanha = value;
	}

	public TipoVisitaDto getTipoVisita() {
		checkFieldLoaded("tipoVisita");
		return this.tipoVisita;
	}

	public void setTipoVisita(TipoVisitaDto value) {
		markFieldAsLoaded("tipoVisita");
		this.tipoVisita = value;
	}

	public static AssociacaoCampanhaTipoVisitaDto FromDomain(AssociacaoCampanhaTipoVisita domain, DomainFieldName[] paths, boolean returnNullOnError) throws Exception {
		// A null domain yields null rather than an empty DTO.
		if (domain == null)
			return null;
		AssociacaoCampanhaTipoVisitaDto dto = new AssociacaoCampanhaTipoVisitaDto();

		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		if (DomainFieldName.IsInDomainFieldNameList(paths, "campanha")) {
			dto.setCampanha((CampanhaDto) DtoUtil.FetchDomainField("campanha", domain.getCampanha(), paths, returnNullOnError));

		}
		if (DomainFieldName.IsInDomainFieldNameList(paths, "tipoVisita")) {
			dto.setTipoVisita((TipoVisitaDto) DtoUtil.FetchDomainField("tipoVisita", domain.getTipoVisita(), paths, returnNullOnError));

		}

		dto.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// A new list decouples the DTO's list from the domain's list, while a null list is
			// kept as null.
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		dto.setOid(domain.getOid());

		return dto;
	}

	public AssociacaoCampanhaTipoVisita getDomain() {
		return (AssociacaoCampanhaTipoVisita) super.getDomain();
	}

}
