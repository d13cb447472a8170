/*
 * Carries an address record for transfer: street fields, city, coordinates, contact data, service
 * point and flags, plus the inherited identifiers and custom fields. Each getter calls
 * checkFieldLoaded and each setter calls markFieldAsLoaded with the property's literal name, and
 * the two names must match. FromDomain fills a new DTO from a domain object. Plain values are
 * copied unconditionally, while the city and the service point are converted only when the caller
 * names them in extraFields.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Endereco;

import java.util.ArrayList;

public class EnderecoDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameEndereco FIELD = new DomainFieldNameEndereco();

	private String endereco;
	private String numero;
	private String complemento;
	private String bairro;
	/**
	 * Holds a converted DTO, not the domain object; it stays null and unmarked unless FromDomain
	 * was asked for "cidade".
	 */
	private CidadeDto cidade;
	private Double latitude;
	private Double longitude;
	private String telefone;
	private String email;
	/**
	 * Like cidade, this is filled only when "pontoAtendimento" is among the requested extra
	 * fields.
	 */
	private PontoAtendimentoDto pontoAtendimento;
	private Boolean ativo;
	private Boolean temAlteracao;

	@Override
	public Endereco getDomain() {
		return (Endereco) super.getDomain();
	}

	public EnderecoDto() {}

	public String getEndereco() {
		checkFieldLoaded("endereco");
		return endereco;
	}

	public void setEndereco(String value) {
		markFieldAsLoaded("endereco");
		this.endereco = value;
	}

	public String getNumero() {
		checkFieldLoaded("numero");
		return numero;
	}

	public void setNumero(String value) {
		markFieldAsLoaded("numero");
		this.numero = value;
	}

	public String getComplemento() {
		checkFieldLoaded("complemento");
		return complemento;
	}

	public void setComplemento(String value) {
		markFieldAsLoaded("complemento");
		this.complemento = value;
	}

	public String getBairro() {
		checkFieldLoaded("bairro");
		return bairro;
	}

	public void setBairro(String value) {
		markFieldAsLoaded("bairro");
		this.bairro = value;
	}

	/**
	 * If FromDomain skipped the city, this field was never passed through markFieldAsLoaded, so
	 * checkFieldLoaded here gets a name that was not marked.
	 */
	public CidadeDto getCidade() {
		checkFieldLoaded("cidade");
		return cidade;
	}

	public void setCidade(CidadeDto value) {
		markFieldAsLoaded("cidade");
		this.cidade = value;
	}

	public Double getLatitude() {
		checkFieldLoaded("latitude");
		return latitude;
	}

	public void setLatitude(Double value) {
		markFieldAsLoaded("latitude");
		this.latitude = value;
	}

	public Double getLongitude() {
		checkFieldLoaded("longitude");
		return longitude;
	}

	public void setLongitude(Double value) {
		markFieldAsLoaded("longitude");
		this.longitude = value;
	}

	public String getTelefone() {
		checkFieldLoaded("telefone");
		return telefone;
	}

	public void setTelefone(String value) {
		markFieldAsLoaded("telefone");
		this.telefone = value;
	}

	public String getEmail() {
		checkFieldLoaded("email");
		return email;
	}

	public void setEmail(String value) {
		markFieldAsLoaded("email");
		this.email = value;
	}

	public PontoAtendimentoDto getPontoAtendimento() {
		checkFieldLoaded("pontoAtendimento");
		return pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimentoDto value) {
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = value;
	}

	public Boolean getAtivo() {
		checkFieldLoaded("ativo");
		return ativo;
	}

	public void setAtivo(Boolean value) {
		markFieldAsLoaded("ativo");
		this.ativo = value;
	}

	public Boolean getTemAlteracao() {
		checkFieldLoaded("temAlteracao");
		return temAlteracao;
	}

	public void setTemAlteracao(Boolean value) {
		markFieldAsLoaded("temAlteracao");
		this.temAlteracao = value;
	}

	/**
	 * extraFields selects which related records are converted; fetchAllAggregateDomainFields is
	 * passed to DtoUtil.FetchDomainField unchanged.
	 */
	public static EnderecoDto FromDomain(Endereco domain, DomainFieldName[] extraFields, boolean fetchAllAggregateDomainFields)
			throws Exception {
		if (domain == null) {
			return null;
		}

		EnderecoDto dto = new EnderecoDto();
		// The DTO keeps the domain reference itself, which getDomain later returns as an Endereco.
		dto.setDomain(domain);

		dto.setDefaultDescription(domain.getDefaultDescription());
		dto.setEndereco(domain.getEndereco());
		dto.setNumero(domain.getNumero());
		dto.setComplemento(domain.getComplemento());
		dto.setBairro(domain.getBairro());
		// Without "cidade" in extraFields the city is not fetched and setCidade is not called.
		// With it, FetchDomainField's result is cast to CidadeDto, so a result of another type
		// throws ClassCastException.
		if (DomainFieldName.IsInDomainFieldNameList(extraFields, "cidade")) {
			dto.setCidade((CidadeDto) DtoUtil.FetchDomainField("cidade", domain.getCidade(), extraFields,
					fetchAllAggregateDomainFields));
		}

		dto.setLatitude(domain.getLatitude());
		dto.setLongitude(domain.getLongitude());
		dto.setTelefone(domain.getTelefone());
		dto.setEmail(domain.getEmail());
		if (DomainFieldName.IsInDomainFieldNameList(extraFields, "pontoAtendimento")) {
			dto.setPontoAtendimento((PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento",
					domain.getPontoAtendimento(), extraFields, fetchAllAggregateDomainFields));
		}

		dto.setAtivo(domain.getAtivo());
		dto.setTemAlteracao(domain.getTemAlteracao());
		dto.setOriginalOid(domain.getOriginalOid());
		// A null list stays null. Otherwise the DTO gets its own ArrayList with the same elements,
		// so adding or removing entries on one side does not affect the other, though the elements
		// themselves are shared.
		if (domain.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(domain.getCustomFields()));

		dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		dto.setOid(domain.getOid());

		return dto;
	}

}
