/*
 * Holds a copy of one TipoVisitaKiosque domain object, whose only own value is a reference to a
 * visit type. FromDomain fills that reference only when the caller's fields list names tipoVisita,
 * and it always copies the inherited oid, original oid and custom fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaKiosque;

import java.util.ArrayList;

public class TipoVisitaKiosqueDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTipoVisitaKiosque FIELD = new DomainFieldNameTipoVisitaKiosque();

	private TipoVisitaDto tipoVisita;

	/**
	 * The getter and setter share the tipoVisita name string for the loaded-field record.
	 */
	public TipoVisitaDto getTipoVisita() {
		checkFieldLoaded("tipoVisita");
		return tipoVisita;
	}

	public void setTipoVisita(final TipoVisitaDto tipoVisita) {
		this.markFieldAsLoaded("tipoVisita");
		this.tipoVisita = tipoVisita;
	}

	public static TipoVisitaKiosqueDto FromDomain(final TipoVisitaKiosque domainObject, final DomainFieldName[] fields, final boolean clone) throws Exception  {
		if (domainObject == null) {
			return null;
		}

		final TipoVisitaKiosqueDto dto = new TipoVisitaKiosqueDto();
		dto.setDomain(domainObject);
		dto.setDefaultDescription(domainObject.getDefaultDescription());

		if (DomainFieldName.IsInDomainFieldNameList(fields, "tipoVisita")) {
			dto.setTipoVisita((TipoVisitaDto)DtoUtil.FetchDomainField("tipoVisita", domainObject.getTipoVisita(), fields, clone));
		}

		dto.setOriginalOid(domainObject.getOriginalOid());
		if (domainObject.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// Copies the list itself but not its entries.
			dto.setCustomFields(new ArrayList<>(domainObject.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(domainObject.getTemAlteracaoCustomField());

		dto.setOid(domainObject.getOid());

		return dto;
	}

	@Override
	public TipoVisitaKiosque getDomain() {
		return (TipoVisitaKiosque)super.getDomain();
	}

}
