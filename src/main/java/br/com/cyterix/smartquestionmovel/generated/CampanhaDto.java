/*
 * Carries a campaign (name, code, start and end dates, and four related lists) from a Campanha
 * domain object into a DTO that records which fields were filled. Each setter marks its field as
 * loaded by name before storing the value, and each getter checks that name before returning it.
 * The static FromDomain always copies the scalar fields, and builds each of the four lists only
 * when its name is in fieldsBeingFilled. Child DTOs are taken from each element's cache when one
 * exists and are cached otherwise. Identity data follows last.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.Campanha;

public class CampanhaDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameCampanha FIELD = new DomainFieldNameCampanha();
	private java.lang.String nome;
	private java.lang.String codigo;
	private java.util.Date dataInicio;
	private java.util.Date dataFim;
	/**
	 * The four lists are filled independently, so any subset of them may be loaded; a list left
	 * out of fieldsBeingFilled is never marked loaded.
	 */
	private java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaTipoVisitaDto> listaAssociacaoCampanhaTipoVisita;
	private java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaPontoAtendimentoDto> listaAssociacaoCampanhaPontoAtendimento;
	private java.util.List<br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto> listaPontoAtendimento;
	private java.util.List<br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto> listaTipoVisita;

	/**
	 * The string literal passed to checkFieldLoaded must equal the one its setter passes to
	 * markFieldAsLoaded; otherwise the loaded check would look up a name that was never marked.
	 */
	public java.lang.String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	/**
	 * The field is marked loaded before the assignment, so even a null value counts as loaded.
	 */
	public void setNome(java.lang.String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public java.lang.String getCodigo() {
		checkFieldLoaded("codigo");
		return codigo;
	}

	public void setCodigo(java.lang.String codigo) {
		markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	/**
	 * The getter returns the stored Date reference, and java.util.Date is mutable, so changing the
	 * returned object changes the value this DTO holds.
	 */
	public java.util.Date getDataInicio() {
		checkFieldLoaded("dataInicio");
		return dataInicio;
	}

	public void setDataInicio(java.util.Date dataInicio) {
		markFieldAsLoaded("dataInicio");
		this.dataInicio = dataInicio;
	}

	public java.util.Date getDataFim() {
		checkFieldLoaded("dataFim");
		return dataFim;
	}

	public void setDataFim(java.util.Date dataFim) {
		markFieldAsLoaded("dataFim");
		this.dataFim = dataFim;
	}

	public java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaTipoVisitaDto> getListaAssociacaoCampanhaTipoVisita() {
		checkFieldLoaded("listaAssociacaoCampanhaTipoVisita");
		return listaAssociacaoCampanhaTipoVisita;
	}

	public void setListaAssociacaoCampanhaTipoVisita(java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaTipoVisitaDto> listaAssociacaoCampanhaTipoVisita) {
		markFieldAsLoaded("listaAssociacaoCampanhaTipoVisita");
		this.listaAssociacaoCampanhaTipoVisita = listaAssociacaoCampanhaTipoVisita;
	}

	public java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaPontoAtendimentoDto> getListaAssociacaoCampanhaPontoAtendimento() {
		checkFieldLoaded("listaAssociacaoCampanhaPontoAtendimento");
		return listaAssociacaoCampanhaPontoAtendimento;
	}

	public void setListaAssociacaoCampanhaPontoAtendimento(java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaPontoAtendimentoDto> listaAssociacaoCampanhaPontoAtendimento) {
		markFieldAsLoaded("listaAssociacaoCampanhaPontoAtendimento");
		this.listaAssociacaoCampanhaPontoAtendimento = listaAssociacaoCampanhaPontoAtendimento;
	}

	public java.util.List<br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto> getListaPontoAtendimento() {
		checkFieldLoaded("listaPontoAtendimento");
		return listaPontoAtendimento;
	}

	public void setListaPontoAtendimento(java.util.List<br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto> listaPontoAtendimento) {
		markFieldAsLoaded("listaPontoAtendimento");
		this.listaPontoAtendimento = listaPontoAtendimento;
	}

	public java.util.List<br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto> getListaTipoVisita() {
		checkFieldLoaded("listaTipoVisita");
		return listaTipoVisita;
	}

	public void setListaTipoVisita(java.util.List<br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto> listaTipoVisita) {
		markFieldAsLoaded("listaTipoVisita");
		this.listaTipoVisita = listaTipoVisita;
	}

	@Override
	public Campanha getDomain() {
		return (Campanha) super.getDomain();
	}

	/**
	 * Returns null for a null domain. fieldsBeingFilled only gates the four lists, and
	 * alwaysAddTheseFields is only forwarded to the children's toDto calls.
	 */
	public static CampanhaDto FromDomain(Campanha domain, DomainFieldName fieldsBeingFilled[],
			boolean alwaysAddTheseFields) throws Exception {
		if (domain == null)
			return null;

		CampanhaDto dto = new CampanhaDto();
		// Linking the domain first lets getDomain on the returned DTO give back this same object.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());

		// Name, code and both dates are copied unconditionally, so they are always marked loaded.
		dto.setNome(domain.getNome());
		dto.setCodigo(domain.getCodigo());
		dto.setDataInicio(domain.getDataInicio());
		dto.setDataFim(domain.getDataFim());
		// Each list block has the same shape: skip it if the list was not requested, set null if
		// the domain list is null, otherwise build a new list of child DTOs in the domain's order.
		if (DomainFieldName.IsInDomainFieldNameList(fieldsBeingFilled, "listaAssociacaoCampanhaTipoVisita")) {
			if (domain.getListaAssociacaoCampanhaTipoVisita() != null) {
				// Children get the field list narrowed by FilterByFieldName to this list, so
				// nested requests apply per list.
				DomainFieldName[] newFieldsBeingFilledType = DomainFieldName.FilterByFieldName(fieldsBeingFilled,
						"listaAssociacaoCampanhaTipoVisita");
				java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaTipoVisitaDto> list = new java.util.ArrayList<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaTipoVisitaDto>();
				for (br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaTipoVisita e : domain.getListaAssociacaoCampanhaTipoVisita()) {
					// A cached child DTO is reused even if it was built for a different field
					// list. Example: 4 associations with 1 already cached means 3 toDto calls, and
					// the result list holds 4 entries.
					AssociacaoCampanhaTipoVisitaDto internalDto = ((AssociacaoCampanhaTipoVisitaDto) e
							.getInternalDto(""));
					if (internalDto == null) {
						internalDto = e.toDto(newFieldsBeingFilledType, alwaysAddTheseFields);
						// Caching the new DTO on the element means an element reached again, here
						// or in a later conversion, maps to the same DTO instance.
						e.setInternalDto(internalDto, "");
					}
					list.add(internalDto);
				}
				dto.setListaAssociacaoCampanhaTipoVisita(list);
			} else {
				dto.setListaAssociacaoCampanhaTipoVisita(null);
			}
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldsBeingFilled, "listaAssociacaoCampanhaPontoAtendimento")) {
			if (domain.getListaAssociacaoCampanhaPontoAtendimento() != null) {
				DomainFieldName[] newFieldsBeingFilledType = DomainFieldName.FilterByFieldName(fieldsBeingFilled,
						"listaAssociacaoCampanhaPontoAtendimento");
				java.util.List<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaPontoAtendimentoDto> list = new java.util.ArrayList<br.com.cyterix.smartquestionmovel.generated.AssociacaoCampanhaPontoAtendimentoDto>();
				for (br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaPontoAtendimento e : domain.getListaAssociacaoCampanhaPontoAtendimento()) {
					AssociacaoCampanhaPontoAtendimentoDto internalDto = ((AssociacaoCampanhaPontoAtendimentoDto) e
							.getInternalDto(""));
					if (internalDto == null) {
						internalDto = e.toDto(newFieldsBeingFilledType, alwaysAddTheseFields);
						e.setInternalDto(internalDto, "");
					}
					list.add(internalDto);
				}
				dto.setListaAssociacaoCampanhaPontoAtendimento(list);
			} else {
				dto.setListaAssociacaoCampanhaPontoAtendimento(null);
			}
		}
		// The plain service-point and visit-type lists follow the same rules as the association
		// lists above, each gated by its own field name.
		if (DomainFieldName.IsInDomainFieldNameList(fieldsBeingFilled, "listaPontoAtendimento")) {
			if (domain.getListaPontoAtendimento() != null) {
				DomainFieldName[] newFieldsBeingFilledType = DomainFieldName.FilterByFieldName(fieldsBeingFilled,
						"listaPontoAtendimento");
				java.util.List<br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto> list = new java.util.ArrayList<br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto>();
				for (br.com.cyterix.smartquestionmovel.domain.PontoAtendimento e : domain.getListaPontoAtendimento()) {
					PontoAtendimentoDto internalDto = ((PontoAtendimentoDto) e.getInternalDto(""));
					if (internalDto == null) {
						internalDto = e.toDto(newFieldsBeingFilledType, alwaysAddTheseFields);
						e.setInternalDto(internalDto, "");
					}
					list.add(internalDto);
				}
				dto.setListaPontoAtendimento(list);
			} else {
				dto.setListaPontoAtendimento(null);
			}
		}
		if (DomainFieldName.IsInDomainFieldNameList(fieldsBeingFilled, "listaTipoVisita")) {
			if (domain.getListaTipoVisita() != null) {
				DomainFieldName[] newFieldsBeingFilledType = DomainFieldName.FilterByFieldName(fieldsBeingFilled,
						"listaTipoVisita");
				java.util.List<br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto> list = new java.util.ArrayList<br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto>();
				for (br.com.cyterix.smartquestionmovel.domain.TipoVisita e : domain.getListaTipoVisita()) {
					TipoVisitaDto internalDto = ((TipoVisitaDto) e.getInternalDto(""));
					if (internalDto == null) {
						internalDto = e.toDto(newFieldsBeingFilledType, alwaysAddTheseFields);
						e.setInternalDto(internalDto, "");
					}
					list.add(internalDto);
				}
				dto.setListaTipoVisita(list);
			} else {
				dto.setListaTipoVisita(null);
			}
		}

		dto.setOriginalOid(domain.getOriginalOid());
		// A new ArrayList keeps the DTO's custom-field list separate from the domain's list in
		// membership only; the CustomField elements are shared.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new java.util.ArrayList<br.com.cyterix.smartquestioninterface.v106.CustomField>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
