/*
 * Converts a TemplateReciboMovel into a DTO that inherits all its data fields from
 * TemplateMovelDto and adds only a getDomain typed to TemplateReciboMovel. FromDomain copies the
 * shared template fields, fills listaTemplates only when it is selected, then sets the identity
 * and custom-field data.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.domain.TemplateReciboMovel;

import java.util.ArrayList;
import java.util.List;

public class TemplateReciboMovelDto extends TemplateMovelDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTemplateReciboMovel FIELD = new DomainFieldNameTemplateReciboMovel();
	@Override
	public TemplateReciboMovel getDomain() {
		return (TemplateReciboMovel) super.getDomain();
	}

	public static TemplateReciboMovelDto FromDomain(TemplateReciboMovel domain, DomainFieldName[] selectedFields, boolean includeInternalDto)
			throws Exception {
		if ((domain == null))
			return null;
		TemplateReciboMovelDto dto = new TemplateReciboMovelDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setNome(domain.getNome());
		dto.setConteudoTemplate(domain.getConteudoTemplate());
		dto.setModoDebug(domain.getModoDebug());
		dto.setHtml(domain.getHtml());
		// When selected, a null domain list still leads to setListaTemplates(null). For each
		// child, a DTO already held under the same key is reused. Only when none is found does
		// toDto build one, using the selectedFields narrowed by FilterByFieldName to
		// listaTemplates, and the result is stored on the child.
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "listaTemplates")) {
			if ((domain.getListaTemplates() != null)) {
				DomainFieldName[] innerSelectedFields = DomainFieldName.FilterByFieldName(selectedFields, "listaTemplates");
				List<TemplateMovelFilhoDto> listdto = new ArrayList<TemplateMovelFilhoDto>();
				for (TemplateMovelFilho obj : domain.getListaTemplates()) {
					TemplateMovelFilhoDto dtoItem = (TemplateMovelFilhoDto) obj.getInternalDto("");
					if ((dtoItem == null)) {
						dtoItem = obj.toDto(innerSelectedFields, includeInternalDto);
						obj.setInternalDto(dtoItem, "");
					}
					listdto.add(dtoItem);
				}
				dto.setListaTemplates(listdto);
			} else
				dto.setListaTemplates(null);
		}
		dto.setOriginalOid(domain.getOriginalOid());
		// A null list stays null, and a non-null one is copied into a new ArrayList.
		if ((domain.getCustomFields() == null))
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
