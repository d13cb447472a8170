/*
 * Wraps a TipoPontoAtendimentoTipoVisita, which holds one TipoVisita and one TipoPontoAtendimento,
 * in a dto that records which fields have been filled. FromDomain copies each of the two
 * references only when its name is in originalCallFields, building it through
 * DtoUtil.FetchDomainField, then always copies identity, custom fields and the change flag.
 * Setters mark the field name as loaded and getters check it, so a reference left out of the
 * request stays unmarked.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimentoTipoVisita;

import java.util.ArrayList;

public class TipoPontoAtendimentoTipoVisitaDto extends OriginalDomainDto {
	
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameTipoPontoAtendimentoTipoVisita FIELD = new DomainFieldNameTipoPontoAtendimentoTipoVisita();

///////////////////////// Fields ///////////////////////////////

    //tipoVisita - do tipo TipoVisitaDto
    private TipoVisitaDto tipoVisita;

    //tipoPontoAtendimento - do tipo TipoPontoAtendimentoDto
    private TipoPontoAtendimentoDto tipoPontoAtendimento;

///////////////////////// Getters and Setters ///////////////////////////////

	public TipoVisitaDto getTipoVisita() {
		checkFieldLoaded("tipoVisita");
		return this.tipoVisita;
	}
	public void setTipoVisita(TipoVisitaDto tipoVisita) {
		markFieldAsLoaded("tipoVisita");
		this.tipoVisita = tipoVisita;
	}

	public TipoPontoAtendimentoDto getTipoPontoAtendimento() {
		// When the request omits "tipoPontoAtendimento", FromDomain never calls the setter, so
		// this check finds the field not loaded.
		checkFieldLoaded("tipoPontoAtendimento");
		return this.tipoPontoAtendimento;
	}
	public void setTipoPontoAtendimento(TipoPontoAtendimentoDto tipoPontoAtendimento) {
		markFieldAsLoaded("tipoPontoAtendimento");
		this.tipoPontoAtendimento = tipoPontoAtendimento;
	}
	
	///////////////////////// Methods ///////////////////////////////

	public static TipoPontoAtendimentoTipoVisitaDto FromDomain(final TipoPontoAtendimentoTipoVisita tipoPontoAtendimentoTipoVisita, DomainFieldName[] originalCallFields, boolean isDummy) throws Exception {
		// A null source gives a null dto, not an empty one.
		if (tipoPontoAtendimentoTipoVisita == null) {
		    return null;
		}

		TipoPontoAtendimentoTipoVisitaDto dto = new TipoPontoAtendimentoTipoVisitaDto();
		dto.setDomain(tipoPontoAtendimentoTipoVisita);

		dto.setDefaultDescription(tipoPontoAtendimentoTipoVisita.getDefaultDescription());

		//tipoVisita - do tipo TipoVisitaDto
		if (DomainFieldName.IsInDomainFieldNameList(originalCallFields, "tipoVisita")) {
			dto.setTipoVisita((TipoVisitaDto) DtoUtil.FetchDomainField("tipoVisita", tipoPontoAtendimentoTipoVisita.getTipoVisita(), originalCallFields, isDummy));
		}

		//tipoPontoAtendimento - do tipo TipoPontoAtendimentoDto
		if (DomainFieldName.IsInDomainFieldNameList(originalCallFields, "tipoPontoAtendimento")) {
			// The same originalCallFields and isDummy go down with the nested object, and the
			// result is cast to TipoPontoAtendimentoDto.
			dto.setTipoPontoAtendimento((TipoPontoAtendimentoDto) DtoUtil.FetchDomainField("tipoPontoAtendimento", tipoPontoAtendimentoTipoVisita.getTipoPontoAtendimento(), originalCallFields, isDummy));
		}

		dto.setOriginalOid(tipoPontoAtendimentoTipoVisita.getOriginalOid());
		if (tipoPontoAtendimentoTipoVisita.getCustomFields() == null) {
		    dto.setCustomFields(null);
		} else {
		    // Copies into a new list so changes to the dto's list do not reach the domain object's
		    // list; the entries are shared.
		    dto.setCustomFields(new ArrayList<>(tipoPontoAtendimentoTipoVisita.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(tipoPontoAtendimentoTipoVisita.getTemAlteracaoCustomField());
		dto.setOid(tipoPontoAtendimentoTipoVisita.getOid());

		return dto;
	}

	@Override
	public TipoPontoAtendimentoTipoVisita getDomain() {
		// Narrows the inherited result by cast, matching the type FromDomain passes to setDomain.
		return (TipoPontoAtendimentoTipoVisita) super.getDomain();
	}
}
