/*
 * Holds an enumeration field type's settings for transfer: nome, five Boolean display flags and
 * two lists of option DTOs. Setters mark their field as loaded before storing, and getters pass
 * the field name to checkFieldLoaded before returning. FromDomain always copies nome and the five
 * flags. It copies each option list only when that list's own name is in selectedFields,
 * converting every option either through a DTO the option already holds or through a fresh toDto
 * call. The two lists are decided independently, so a request can load one, both or neither.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;

import java.util.ArrayList;
import java.util.List;

public class TipoCampoEnumeracaoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameTipoCampoEnumeracao FIELD = new DomainFieldNameTipoCampoEnumeracao();
	private String nome;
	/**
	 * These are Boolean objects rather than primitives, so each flag can hold null as well as true
	 * or false.
	 */
	private Boolean exibirComoCheckBoxes;
	private Boolean usarAutoCompletar;
	private Boolean usarTelaPesquisa;
	private Boolean exibirComoGaleriaImagens;
	private Boolean autoAjustar;
	/**
	 * Each list is copied in the order the domain returns it, and no filtering of options happens
	 * in this class.
	 */
	private List<OpcaoCampoEnumeracaoDto> listaOpcaoCampoEnumeracaoAtivosInativos;
	private List<OpcaoCampoEnumeracaoDto> listaOpcaoCampoEnumeracaoAtivos;

	@Override
	public TipoCampoEnumeracao getDomain() {
		return (TipoCampoEnumeracao) super.getDomain();
	}

	public String getNome() {
		this.checkFieldLoaded("nome");
		return this.nome;
	}

	public void setNome(String nome) {
		this.markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public Boolean getExibirComoCheckBoxes() {
		this.checkFieldLoaded("exibirComoCheckBoxes");
		return this.exibirComoCheckBoxes;
	}

	public void setExibirComoCheckBoxes(Boolean exibirComoCheckBoxes) {
		this.markFieldAsLoaded("exibirComoCheckBoxes");
		this.exibirComoCheckBoxes = exibirComoCheckBoxes;
	}

	public Boolean getUsarAutoCompletar() {
		this.checkFieldLoaded("usarAutoCompletar");
		return this.usarAutoCompletar;
	}

	public void setUsarAutoCompletar(Boolean usarAutoCompletar) {
		this.markFieldAsLoaded("usarAutoCompletar");
		this.usarAutoCompletar = usarAutoCompletar;
	}

	public Boolean getUsarTelaPesquisa() {
		this.checkFieldLoaded("usarTelaPesquisa");
		return this.usarTelaPesquisa;
	}

	public void setUsarTelaPesquisa(Boolean usarTelaPesquisa) {
		this.markFieldAsLoaded("usarTelaPesquisa");
		this.usarTelaPesquisa = usarTelaPesquisa;
	}

	public Boolean getExibirComoGaleriaImagens() {
		this.checkFieldLoaded("exibirComoGaleriaImagens");
		return this.exibirComoGaleriaImagens;
	}

	public void setExibirComoGaleriaImagens(Boolean exibirComoGaleriaImagens) {
		this.markFieldAsLoaded("exibirComoGaleriaImagens");
		this.exibirComoGaleriaImagens = exibirComoGaleriaImagens;
	}

	public Boolean getAutoAjustar() {
		this.checkFieldLoaded("autoAjustar");
		return this.autoAjustar;
	}

	public void setAutoAjustar(Boolean autoAjustar) {
		this.markFieldAsLoaded("autoAjustar");
		this.autoAjustar = autoAjustar;
	}

	/**
	 * The stored list itself is returned, not a copy, so changes a caller makes to it are visible
	 * through the DTO.
	 */
	public List<OpcaoCampoEnumeracaoDto> getListaOpcaoCampoEnumeracaoAtivosInativos() {
		this.checkFieldLoaded("listaOpcaoCampoEnumeracaoAtivosInativos");
		return this.listaOpcaoCampoEnumeracaoAtivosInativos;
	}

	public void setListaOpcaoCampoEnumeracaoAtivosInativos(List<OpcaoCampoEnumeracaoDto> listaOpcaoCampoEnumeracaoAtivosInativos) {
		this.markFieldAsLoaded("listaOpcaoCampoEnumeracaoAtivosInativos");
		this.listaOpcaoCampoEnumeracaoAtivosInativos = listaOpcaoCampoEnumeracaoAtivosInativos;
	}

	public List<OpcaoCampoEnumeracaoDto> getListaOpcaoCampoEnumeracaoAtivos() {
		this.checkFieldLoaded("listaOpcaoCampoEnumeracaoAtivos");
		return this.listaOpcaoCampoEnumeracaoAtivos;
	}

	public void setListaOpcaoCampoEnumeracaoAtivos(List<OpcaoCampoEnumeracaoDto> listaOpcaoCampoEnumeracaoAtivos) {
		this.markFieldAsLoaded("listaOpcaoCampoEnumeracaoAtivos");
		this.listaOpcaoCampoEnumeracaoAtivos = listaOpcaoCampoEnumeracaoAtivos;
	}

	/**
	 * Returns null for a null domain. selectedFields controls only the two list blocks, and
	 * includeInternalDto is passed on to each option's toDto.
	 */
	public static TipoCampoEnumeracaoDto FromDomain(TipoCampoEnumeracao domain, DomainFieldName[] selectedFields, boolean includeInternalDto)
			throws Exception {
		if ((domain == null))
			return null;
		TipoCampoEnumeracaoDto dto = new TipoCampoEnumeracaoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setNome(domain.getNome());
		dto.setExibirComoCheckBoxes(domain.getExibirComoCheckBoxes());
		dto.setUsarAutoCompletar(domain.getUsarAutoCompletar());
		dto.setUsarTelaPesquisa(domain.getUsarTelaPesquisa());
		dto.setExibirComoGaleriaImagens(domain.getExibirComoGaleriaImagens());
		dto.setAutoAjustar(domain.getAutoAjustar());
		// For example, if selectedFields names only listaOpcaoCampoEnumeracaoAtivos, this block is
		// skipped, the all-options list is never set or marked loaded, and only the next block
		// runs.
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "listaOpcaoCampoEnumeracaoAtivosInativos")) {
			if ((domain.getListaOpcaoCampoEnumeracaoAtivosInativos() != null)) {
				// The option DTOs receive only the field selections under this list's name, as
				// returned by FilterByFieldName.
				DomainFieldName[] innerSelectedFields = DomainFieldName.FilterByFieldName(selectedFields,
						"listaOpcaoCampoEnumeracaoAtivosInativos");
				List<OpcaoCampoEnumeracaoDto> listdto = new ArrayList<OpcaoCampoEnumeracaoDto>();
				for (OpcaoCampoEnumeracao obj : domain.getListaOpcaoCampoEnumeracaoAtivosInativos()) {
					// A DTO already held by the option under this key is reused. A new one is
					// built and stored only when none comes back.
					OpcaoCampoEnumeracaoDto dtoItem = (OpcaoCampoEnumeracaoDto) obj.getInternalDto("");
					if ((dtoItem == null)) {
						dtoItem = obj.toDto(innerSelectedFields, includeInternalDto);
						obj.setInternalDto(dtoItem, "");
					}
					listdto.add(dtoItem);
				}
				dto.setListaOpcaoCampoEnumeracaoAtivosInativos(listdto);
			} else
				dto.setListaOpcaoCampoEnumeracaoAtivosInativos(null);
		}
		if (DomainFieldName.IsInDomainFieldNameList(selectedFields, "listaOpcaoCampoEnumeracaoAtivos")) {
			if ((domain.getListaOpcaoCampoEnumeracaoAtivos() != null)) {
				DomainFieldName[] innerSelectedFields = DomainFieldName.FilterByFieldName(selectedFields,
						"listaOpcaoCampoEnumeracaoAtivos");
				List<OpcaoCampoEnumeracaoDto> listdto = new ArrayList<OpcaoCampoEnumeracaoDto>();
				for (OpcaoCampoEnumeracao obj : domain.getListaOpcaoCampoEnumeracaoAtivos()) {
					// An option in both lists that received a DTO in the first loop is handed that
					// same DTO here, if getInternalDto returns what setInternalDto stored. Its
					// fields then reflect the selection made for
					// listaOpcaoCampoEnumeracaoAtivosInativos rather than this list's.
					OpcaoCampoEnumeracaoDto dtoItem = (OpcaoCampoEnumeracaoDto) obj.getInternalDto("");
					if ((dtoItem == null)) {
						dtoItem = obj.toDto(innerSelectedFields, includeInternalDto);
						obj.setInternalDto(dtoItem, "");
					}
					listdto.add(dtoItem);
				}
				dto.setListaOpcaoCampoEnumeracaoAtivos(listdto);
			} else
				dto.setListaOpcaoCampoEnumeracaoAtivos(null);
		}
		dto.setOriginalOid(domain.getOriginalOid());
		// Only the list is copied into a new ArrayList; the custom-field entries are shared with
		// the domain, and a null list stays null.
		if ((domain.getCustomFields() == null))
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());
		return dto;
	}
}
