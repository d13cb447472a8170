/*
 * Holds a visit-deadline record: its TipoPontoAtendimentoDto, a recorrente flag and a list of
 * ItemPrazoVisitaDto children. FromDomain builds it from a PrazoVisita and converts the related
 * type and the child list only when requestedFields asks for them. Each child DTO is taken from,
 * or stored into, the child domain object's internal DTO cache under the key "". Getters and
 * setters pair checkFieldLoaded with markFieldAsLoaded on the same field name.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita;
import br.com.cyterix.smartquestionmovel.domain.PrazoVisita;

import java.util.ArrayList;
import java.util.List;

public class PrazoVisitaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("hiding")
	public static final DomainFieldNamePrazoVisita FIELD = new DomainFieldNamePrazoVisita();

	private TipoPontoAtendimentoDto tipoPontoAtendimento;
	private Boolean recorrente;
	private List<ItemPrazoVisitaDto> listaItemPrazoVisitas;

	public TipoPontoAtendimentoDto getTipoPontoAtendimento() {
		checkFieldLoaded("tipoPontoAtendimento");
		return tipoPontoAtendimento;
	}

	public void setTipoPontoAtendimento(final TipoPontoAtendimentoDto tipoPontoAtendimento) {
		markFieldAsLoaded("tipoPontoAtendimento");
		this.tipoPontoAtendimento = tipoPontoAtendimento;
	}

	public Boolean getRecorrente() {
		checkFieldLoaded("recorrente");
		return recorrente;
	}

	public void setRecorrente(final Boolean recorrente) {
		markFieldAsLoaded("recorrente");
		this.recorrente = recorrente;
	}

	public List<ItemPrazoVisitaDto> getListaItemPrazoVisitas() {
		checkFieldLoaded("listaItemPrazoVisitas");
		return listaItemPrazoVisitas;
	}

	public void setListaItemPrazoVisitas(final List<ItemPrazoVisitaDto> listaItemPrazoVisitas) {
		markFieldAsLoaded("listaItemPrazoVisitas");
		this.listaItemPrazoVisitas = listaItemPrazoVisitas;
	}

	public PrazoVisitaDto() {

	}

	public static PrazoVisitaDto FromDomain(final PrazoVisita domain, final DomainFieldName[] requestedFields, final boolean throwExceptionIfInvalid)
			throws Exception {
		if (domain == null) {
			return null;
		}

		final PrazoVisitaDto ret = new PrazoVisitaDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(requestedFields, "tipoPontoAtendimento")) {
			ret.setTipoPontoAtendimento((TipoPontoAtendimentoDto) DtoUtil.FetchDomainField("tipoPontoAtendimento",
					domain.getTipoPontoAtendimento(), requestedFields, throwExceptionIfInvalid));
		}
		ret.setRecorrente(domain.getRecorrente());
		// When the list is requested but the domain list is null, the setter still runs with null,
		// so the field counts as loaded. When the list is not requested at all, the field is left
		// unmarked.
		if (DomainFieldName.IsInDomainFieldNameList(requestedFields, "listaItemPrazoVisitas")) {
			if (domain.getListaItemPrazoVisitas() == null) {
				ret.setListaItemPrazoVisitas(null);
			} else {
				// Filters requestedFields by the list's field name; the result is what each
				// uncached child's toDto receives.
				final DomainFieldName[] internalRequestedFields = DomainFieldName.FilterByFieldName(requestedFields,
						"listaItemPrazoVisitas");
				final List<ItemPrazoVisitaDto> entityDto = new ArrayList<ItemPrazoVisitaDto>();
				for (final ItemPrazoVisita itemPrazoVisita : domain.getListaItemPrazoVisitas()) {
					// A child that already holds a cached DTO is reused as is, so
					// internalRequestedFields does not apply to it. Only uncached children are
					// converted and then cached, so later conversions of the same child return the
					// same DTO instance.
					ItemPrazoVisitaDto itemPrazoVisitaDto = (ItemPrazoVisitaDto) itemPrazoVisita.getInternalDto("");
					if (itemPrazoVisitaDto == null) {
						itemPrazoVisitaDto = itemPrazoVisita.toDto(internalRequestedFields, throwExceptionIfInvalid);
						itemPrazoVisita.setInternalDto(itemPrazoVisitaDto, "");
					}
					entityDto.add(itemPrazoVisitaDto);
				}
				ret.setListaItemPrazoVisitas(entityDto);
			}
		}
		ret.setOriginalOid(domain.getOriginalOid());

		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		// Copied whether or not the custom-field list was null.
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());

		return ret;
	}

	@Override
	public PrazoVisita getDomain() {
		return (PrazoVisita) super.getDomain();
	}
}
