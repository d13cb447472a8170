/*
 * Carries a product's code, name, unit and details as strings over OriginalDomainDto; each setter
 * marks its field by name and each getter checks it. FromDomain copies all four fields from a
 * Produto with no requested-field filtering, adds the oids and custom fields, and returns null for
 * a null domain.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestionmovel.domain.Produto;

import java.util.ArrayList;

public class ProdutoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("hiding")
	public static final DomainFieldNameProduto FIELD = new DomainFieldNameProduto();

	private String codigo;
	private String nome;
	private String unidade;
	private String detalhes;

	public String getCodigo() {
		checkFieldLoaded("codigo");
		return codigo;
	}

	public void setCodigo(final String codigo) {
		markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	public void setNome(final String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public String getUnidade() {
		checkFieldLoaded("unidade");
		return unidade;
	}

	public void setUnidade(final String unidade) {
		markFieldAsLoaded("unidade");
		this.unidade = unidade;
	}

	public String getDetalhes() {
		checkFieldLoaded("detalhes");
		return detalhes;
	}

	public void setDetalhes(final String detalhes) {
		markFieldAsLoaded("detalhes");
		this.detalhes = detalhes;
	}

	public ProdutoDto() {

	}

	public static ProdutoDto FromDomain(final Produto domain, final DomainFieldName[] requestedFields, final boolean throwExceptionIfInvalid)
			throws Exception {
		if (domain == null) {
			return null;
		}

		final ProdutoDto ret = new ProdutoDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		ret.setCodigo(domain.getCodigo());
		ret.setNome(domain.getNome());
		ret.setUnidade(domain.getUnidade());
		ret.setDetalhes(domain.getDetalhes());
		ret.setOriginalOid(domain.getOriginalOid());

		// Null is passed through. Otherwise the custom fields are copied into a fresh ArrayList,
		// so later changes to either list's membership stay separate.
		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());

		return ret;
	}

	/**
	 * The cast holds for instances made by FromDomain, which stores a Produto through setDomain.
	 */
	@Override
	public Produto getDomain() {
		return (Produto) super.getDomain();
	}
}
