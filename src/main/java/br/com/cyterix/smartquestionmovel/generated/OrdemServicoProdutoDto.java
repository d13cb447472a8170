/*
 * Holds one product line of a service order, made of its order, product, quantity and details,
 * with the same load tracking: setters mark a property loaded by name and getters check it.
 * FromDomain always copies the quantity, the details and the inherited fields, and follows the
 * ordemServico and produto references only when fieldsToCopy names them, through
 * DtoUtil.FetchDomainField.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.domain.OrdemServicoProduto;

import java.util.ArrayList;
import java.util.List;

public class OrdemServicoProdutoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	public static final DomainFieldNameOrdemServicoProduto FIELD = new DomainFieldNameOrdemServicoProduto();

	/**
	 * Points back to an OrdemServicoDto. OrdemServicoDto.FromDomain builds elements of this type
	 * for its product list, and this field is filled only when the field list given to the element
	 * names "ordemServico".
	 */
	private OrdemServicoDto ordemServico;
	private ProdutoDto produto;
	/**
	 * Double wrapper, so a missing quantity is copied as null rather than zero.
	 */
	private Double quantidade;
	private String detalhes;

	public OrdemServicoProdutoDto() {
		super();
	}

	public OrdemServicoDto getOrdemServico() {
		checkFieldLoaded("ordemServico");
		return ordemServico;
	}

	public void setOrdemServico(OrdemServicoDto ordemServico) {
		markFieldAsLoaded("ordemServico");
		this.ordemServico = ordemServico;
	}

	public ProdutoDto getProduto() {
		checkFieldLoaded("produto");
		return produto;
	}

	public void setProduto(ProdutoDto produto) {
		markFieldAsLoaded("produto");
		this.produto = produto;
	}

	public Double getQuantidade() {
		checkFieldLoaded("quantidade");
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		markFieldAsLoaded("quantidade");
		this.quantidade = quantidade;
	}

	public String getDetalhes() {
		checkFieldLoaded("detalhes");
		return detalhes;
	}

	public void setDetalhes(String detalhes) {
		markFieldAsLoaded("detalhes");
		this.detalhes = detalhes;
	}


	/**
	 * Returns null for a null domain. The scalar values are always copied and marked loaded, while
	 * each reference is set only when requested.
	 */
	public static OrdemServicoProdutoDto FromDomain(OrdemServicoProduto domain, DomainFieldName[] fieldsToCopy, boolean useNullString) throws Exception {
		if(domain == null) { return null;} 

		final OrdemServicoProdutoDto dto = new OrdemServicoProdutoDto();
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

		// If it is not requested, the setter is skipped and the property stays unloaded. If it is
		// requested, the name and the whole fieldsToCopy array go to DtoUtil.FetchDomainField.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "ordemServico")) {
				dto.setOrdemServico((OrdemServicoDto)DtoUtil.FetchDomainField("ordemServico", domain.getOrdemServico(), fieldsToCopy, useNullString));
		}
		
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "produto")) {
				dto.setProduto((ProdutoDto)DtoUtil.FetchDomainField("produto", domain.getProduto(), fieldsToCopy, useNullString));
		}
		
				dto.setQuantidade(domain.getQuantidade());
				dto.setDetalhes(domain.getDetalhes());
				dto.setOriginalOid(domain.getOriginalOid());

		// A null domain list gives a loaded null. Otherwise the list is copied into a new
		// ArrayList, so changes to the DTO's list do not reach the domain.
		if(domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			final List<CustomField> list = new ArrayList<CustomField>(domain.getCustomFields());
			dto.setCustomFields(list);
		}

				dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

				dto.setOid(domain.getOid());

		return dto;
	} 
    /**
     * Narrows the inherited domain link to OrdemServicoProduto, the type FromDomain stores.
     */
    @Override
	 public OrdemServicoProduto getDomain() {
    	 return (OrdemServicoProduto)super.getDomain();
     }
}
