/*
 * Carries a CampoExtraSimples as a DTO. It adds no fields of its own, so FromDomain fills only
 * inherited values: the scalars are always copied, while the company and the option list are
 * converted only when named in the requested field array. Option DTOs are reused from a cache on
 * each option domain object.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoExtraSimples;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoExtraLista;

/**
 * Dto class for {@link br.com.cyterix.smartquestionmovel.domain.CampoExtraSimples}.
 */
public class CampoExtraSimplesDto extends CampoExtraDto {
	// <editor-fold defaultstate="collapsed" desc="Constants">
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoExtraSimples FIELD = new DomainFieldNameCampoExtraSimples();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Constructors">
	public CampoExtraSimplesDto() {
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Getters and Setters">
	@Override
	public CampoExtraSimples getDomain() {
		// Returns the object stored by setDomain, cast back; any other type stored there would
		// throw ClassCastException.
		return (CampoExtraSimples) super.getDomain();
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Conversion">
	public static CampoExtraSimplesDto FromDomain(CampoExtraSimples pObject,
			DomainFieldName[] domainFieldsToLoad, boolean pCompleto)
					throws Exception {
		// A null source returns null instead of an empty DTO.
		if (pObject != null) {
			CampoExtraSimplesDto ret = new CampoExtraSimplesDto();
			ret.setDomain(pObject);

			ret.setDefaultDescription(pObject.getDefaultDescription());
			// The company is fetched through DtoUtil only when requested, so an unrequested
			// empresa is never set on the result.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "empresa")) {
				ret.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", pObject.getEmpresa(), domainFieldsToLoad, pCompleto));
			}
			ret.setCodigo(pObject.getCodigo());
			ret.setNome(pObject.getNome());
			ret.setEditavelTablet(pObject.getEditavelTablet());
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "listaOpcoes")) {
				if (pObject.getListaOpcoes() != null) {
					DomainFieldName[] domFieldsListaOpcoes = DomainFieldName.FilterByFieldName(domainFieldsToLoad, "listaOpcoes");
					java.util.List<OpcaoCampoExtraListaDto> lstRes = new java.util.ArrayList<OpcaoCampoExtraListaDto>();
					for (OpcaoCampoExtraLista d : pObject.getListaOpcoes()) {
						// Reuses the DTO cached on the option under key "". On a miss, the option
						// is converted with the field array narrowed to listaOpcoes, and the
						// result is cached back.
						OpcaoCampoExtraListaDto dto = (OpcaoCampoExtraListaDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaOpcoes, pCompleto);
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaOpcoes(lstRes);
				} else {
					// A null source list stays null, but the setter still marks it as loaded.
					ret.setListaOpcoes(null);
				}
			}
			ret.setObrigatorio(pObject.getObrigatorio());
			ret.setOrdem(pObject.getOrdem());
			ret.setOriginalOid(pObject.getOriginalOid());
			if (pObject.getCustomFields() == null) {
				ret.setCustomFields(null);
			} else {
				// Copies the list into a new ArrayList so changes to its membership on either side
				// stay separate; the elements themselves are shared.
				ret.setCustomFields(new java.util.ArrayList<>(pObject.getCustomFields()));
			}
			ret.setTemAlteracaoCustomField(pObject.getTemAlteracaoCustomField());
			ret.setOid(pObject.getOid());

			return ret;
		} else {
			return null;
		}
	}
	// </editor-fold>
}
