/*
 * Converts a TemplateResumoMovel into a DTO whose data fields all come from TemplateMovelDto,
 * adding only a getDomain typed to TemplateResumoMovel. FromDomain follows the same steps as the
 * receipt variant: shared template fields, then listaTemplates when selected, then identity and
 * custom fields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;

import java.util.ArrayList;
import java.util.List;

public class TemplateResumoMovelDto extends TemplateMovelDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTemplateResumoMovel FIELD = new DomainFieldNameTemplateResumoMovel();
	@Override
	public TemplateResumoMovel getDomain() {
		return (TemplateResumoMovel) super.getDomain();
	}

	public static TemplateResumoMovelDto FromDomain(TemplateResumoMovel domain, DomainFieldName[] selectedFields, boolean includeInternalDto)
			throws Exception {
		if ((domain == null))
			return null;
		TemplateResumoMovelDto dto = new TemplateResumoMovelDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setNome(domain.getNome());
		dto.setConteudoTemplate(domain.getConteudoTemplate());
		dto.setModoDebug(domain.getModoDebug());
		dto.setHtml(domain.getHtml());
		// Leaving listaTemplates out of selectedFields skips this whole block, so
		// setListaTemplates is never called. A null list on the domain, by contrast, sets null
		// explicitly.
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "listaTemplates")) {
			if ((domain.getListaTemplates() != null)) {
				DomainFieldName[] innerSelectedFields = DomainFieldName.FilterByFieldName(selectedFields, "listaTemplates");
				List<TemplateMovelFilhoDto> listdto = new ArrayList<TemplateMovelFilhoDto>();
				for (TemplateMovelFilho obj : domain.getListaTemplates()) {
					// A child that already holds a DTO under this key is not converted again.
					// Otherwise the new DTO, built with the narrowed field list, is stored on the
					// child before it is added.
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
		// The DTO gets its own ArrayList holding the domain's entries, or null when the domain has
		// none.
		if ((domain.getCustomFields() == null))
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
