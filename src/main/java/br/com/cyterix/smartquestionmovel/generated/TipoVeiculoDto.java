/*
 * Dto for a TipoVeiculo holding only a name and a reboque flag, each marked loaded by its setter
 * and checked by its getter. Having no related objects, FromDomain copies both values on every
 * call, without the field-list check the other dtos apply to related objects, then copies
 * identity, custom fields and the change flag.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.TipoVeiculo;

import java.util.ArrayList;

public class TipoVeiculoDto extends OriginalDomainDto {
	
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameTipoVeiculo FIELD = new DomainFieldNameTipoVeiculo();

///////////////////////// Fields ///////////////////////////////

    //nome - do tipo String
    private String nome;

    //reboque - do tipo Boolean
    private Boolean reboque;

///////////////////////// Getters and Setters ///////////////////////////////

	public String getNome() {
		checkFieldLoaded("nome");
		return this.nome;
	}
	public void setNome(String nome) {
		// Marks even a null name as loaded, and FromDomain calls this for every non-null
		// TipoVeiculo, so a built dto always has nome loaded.
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public Boolean getReboque() {
		checkFieldLoaded("reboque");
		return this.reboque;
	}
	public void setReboque(Boolean reboque) {
		markFieldAsLoaded("reboque");
		this.reboque = reboque;
	}
	
	///////////////////////// Methods ///////////////////////////////

	public static TipoVeiculoDto FromDomain(final TipoVeiculo tipoVeiculo, DomainFieldName[] originalCallFields, boolean isDummy) throws Exception {
		// A null source gives a null dto.
		if (tipoVeiculo == null) {
		    return null;
		}

		TipoVeiculoDto dto = new TipoVeiculoDto();
		dto.setDomain(tipoVeiculo);

		dto.setDefaultDescription(tipoVeiculo.getDefaultDescription());

		//nome - do tipo String
		dto.setNome(tipoVeiculo.getNome());

		//reboque - do tipo Boolean
		dto.setReboque(tipoVeiculo.getReboque());

		dto.setOriginalOid(tipoVeiculo.getOriginalOid());
		if (tipoVeiculo.getCustomFields() == null) {
		    dto.setCustomFields(null);
		} else {
		    // A new list, so edits to the dto's list do not change the domain object's list.
		    dto.setCustomFields(new ArrayList<>(tipoVeiculo.getCustomFields()));
		}
		dto.setTemAlteracaoCustomField(tipoVeiculo.getTemAlteracaoCustomField());
		dto.setOid(tipoVeiculo.getOid());

		return dto;
	}

	@Override
	public TipoVeiculo getDomain() {
		// Narrows the inherited result by cast, matching what FromDomain passes to setDomain.
		return (TipoVeiculo) super.getDomain();
	}
}
