/*
 * Carries a CampoExtraLista as a DTO for transfer. FromDomain copies the scalar values from the
 * domain object, converts only the option lists and company reference named in the requested field
 * array, and keeps the source through setDomain for getDomain. Each setter marks its field as
 * loaded and each getter checks that mark, so a field FromDomain skips stays unmarked. Option DTOs
 * are cached on each option domain object and reused on later conversions.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.CampoExtraLista;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoExtraLista;

/**
 * Dto class for {@link br.com.cyterix.smartquestionmovel.domain.CampoExtraLista}.
 */
public class CampoExtraListaDto extends CampoExtraDto {
	// <editor-fold defaultstate="collapsed" desc="Constants">
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameCampoExtraLista FIELD = new DomainFieldNameCampoExtraLista();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Fields">
	private java.util.List<OpcaoCampoExtraListaDto> listaOpcoesLista;
	/**
	 * Set unconditionally by FromDomain, unlike listaOpcoesLista, which is set only when
	 * requested.
	 */
	private Boolean usarAutoCompletar;
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Constructors">
	public CampoExtraListaDto() {
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Getters and Setters">
	public java.util.List<OpcaoCampoExtraListaDto> getListaOpcoesLista() {
		// Checks the mark left by setListaOpcoesLista; a DTO converted without listaOpcoesLista in
		// its field array never gets that mark.
		this.checkFieldLoaded("listaOpcoesLista");
		return this.listaOpcoesLista;
	}

	public void setListaOpcoesLista(final java.util.List<OpcaoCampoExtraListaDto> pListaOpcoesLista) {
		// The mark is set even for a null list, so a loaded-but-empty field differs from one that
		// was never requested.
		this.markFieldAsLoaded("listaOpcoesLista");
		this.listaOpcoesLista = pListaOpcoesLista;
	}

	public Boolean getUsarAutoCompletar() {
		this.checkFieldLoaded("usarAutoCompletar");
		return this.usarAutoCompletar;
	}

	public void setUsarAutoCompletar(final Boolean pUsarAutoCompletar) {
		this.markFieldAsLoaded("usarAutoCompletar");
		this.usarAutoCompletar = pUsarAutoCompletar;
	}

	@Override
	public CampoExtraLista getDomain() {
		// Casts the object stored by setDomain in FromDomain; any other type stored there would
		// throw ClassCastException here.
		return (CampoExtraLista) super.getDomain();
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Conversion">
	public static CampoExtraListaDto FromDomain(CampoExtraLista pObject,
			DomainFieldName[] domainFieldsToLoad, boolean pCompleto)
					throws Exception {
		// A null source yields null. Scalars are always copied, but each list or reference is
		// converted only when its name is in domainFieldsToLoad; that array is then narrowed with
		// FilterByFieldName and passed to the nested conversion.
		if (pObject != null) {
			CampoExtraListaDto ret = new CampoExtraListaDto();
			// Stored before any field is copied, so getDomain can return the source object.
			ret.setDomain(pObject);

			ret.setDefaultDescription(pObject.getDefaultDescription());
			// Example: if the array names only empresa, this block is skipped and the result's
			// listaOpcoesLista keeps no loaded mark.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "listaOpcoesLista")) {
				if (pObject.getListaOpcoesLista() != null) {
					DomainFieldName[] domFieldsListaOpcoesLista = DomainFieldName.FilterByFieldName(domainFieldsToLoad, "listaOpcoesLista");
					java.util.List<OpcaoCampoExtraListaDto> lstRes = new java.util.ArrayList<OpcaoCampoExtraListaDto>();
					for (OpcaoCampoExtraLista d : pObject.getListaOpcoesLista()) {
						// Looks for a DTO already cached on this option under key "", so an option
						// converted twice yields a single instance.
						OpcaoCampoExtraListaDto dto = (OpcaoCampoExtraListaDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaOpcoesLista, pCompleto);
							// On a cache miss, the new DTO is stored back on the option so later
							// conversions reuse it.
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaOpcoesLista(lstRes);
				} else {
					// A null source list is passed on as null but still marked as loaded.
					ret.setListaOpcoesLista(null);
				}
			}
			ret.setUsarAutoCompletar(pObject.getUsarAutoCompletar());
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "empresa")) {
				ret.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", pObject.getEmpresa(), domainFieldsToLoad, pCompleto));
			}
			ret.setCodigo(pObject.getCodigo());
			ret.setNome(pObject.getNome());
			ret.setEditavelTablet(pObject.getEditavelTablet());
			// Same conversion and caching as above, applied to the inherited listaOpcoes with its
			// own filtered field array.
			if (DomainFieldName.IsInDomainFieldNameList(domainFieldsToLoad, "listaOpcoes")) {
				if (pObject.getListaOpcoes() != null) {
					DomainFieldName[] domFieldsListaOpcoes = DomainFieldName.FilterByFieldName(domainFieldsToLoad, "listaOpcoes");
					java.util.List<OpcaoCampoExtraListaDto> lstRes = new java.util.ArrayList<OpcaoCampoExtraListaDto>();
					for (OpcaoCampoExtraLista d : pObject.getListaOpcoes()) {
						OpcaoCampoExtraListaDto dto = (OpcaoCampoExtraListaDto) d.getInternalDto("");
						if (dto == null) {
							dto = d.toDto(domFieldsListaOpcoes, pCompleto);
							d.setInternalDto(dto, "");
						}
						lstRes.add(dto);
					}
					ret.setListaOpcoes(lstRes);
				} else {
					ret.setListaOpcoes(null);
				}
			}
			ret.setObrigatorio(pObject.getObrigatorio());
			ret.setOrdem(pObject.getOrdem());
			ret.setOriginalOid(pObject.getOriginalOid());
			if (pObject.getCustomFields() == null) {
				ret.setCustomFields(null);
			} else {
				// Shallow copy: the DTO gets its own ArrayList, so adding or removing entries does
				// not alter the domain list, though the elements are shared.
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
