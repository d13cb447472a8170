/*
 * Holds a regional record: a name, an EmpresaDto and a list of UnidadeAtendimentoDto children.
 * FromDomain converts a Regional and always copies the name. Only when requestedFields names them
 * does it add the company, through DtoUtil.FetchDomainField, and the child list, one unit at a
 * time. Children reuse any DTO already cached on the domain object under the key ""; otherwise
 * they are converted with the filtered field list and then cached. Getters check and setters mark
 * fields by the same name string.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;

import java.util.ArrayList;
import java.util.List;

public class RegionalDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("hiding")
	public static final DomainFieldNameRegional FIELD = new DomainFieldNameRegional();

	private String nome;
	private EmpresaDto empresa;
	private List<UnidadeAtendimentoDto> listaUnidadeAtendimento;

	public String getNome() {
		checkFieldLoaded("nome");
		return nome;
	}

	public void setNome(final String nome) {
		markFieldAsLoaded("nome");
		this.nome = nome;
	}

	public EmpresaDto getEmpresa() {
		checkFieldLoaded("empresa");
		return empresa;
	}

	public void setEmpresa(final EmpresaDto empresa) {
		markFieldAsLoaded("empresa");
		this.empresa = empresa;
	}

	public List<UnidadeAtendimentoDto> getListaUnidadeAtendimento() {
		checkFieldLoaded("listaUnidadeAtendimento");
		return listaUnidadeAtendimento;
	}

	public void setListaUnidadeAtendimento(final List<UnidadeAtendimentoDto> listaUnidadeAtendimento) {
		markFieldAsLoaded("listaUnidadeAtendimento");
		this.listaUnidadeAtendimento = listaUnidadeAtendimento;
	}

	public RegionalDto() {

	}

	public static RegionalDto FromDomain(final Regional domain, final DomainFieldName[] requestedFields, final boolean throwExceptionIfInvalid)
			throws Exception {
		if (domain == null) {
			return null;
		}

		final RegionalDto ret = new RegionalDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());

		ret.setNome(domain.getNome());
		if (DomainFieldName.IsInDomainFieldNameList(requestedFields, "empresa")) {
			ret.setEmpresa((EmpresaDto) DtoUtil.FetchDomainField("empresa", domain.getEmpresa(), requestedFields,
					throwExceptionIfInvalid));
		}
		// If listaUnidadeAtendimento is not requested, the setter is skipped and the field stays
		// unmarked. If it is requested and the domain list is null, null is stored and marked as
		// loaded.
		if (DomainFieldName.IsInDomainFieldNameList(requestedFields, "listaUnidadeAtendimento")) {
			if (domain.getListaUnidadeAtendimento() == null) {
				ret.setListaUnidadeAtendimento(null);
			} else {
				final DomainFieldName[] internalRequestedFields = DomainFieldName.FilterByFieldName(requestedFields,
						"listaUnidadeAtendimento");
				final List<UnidadeAtendimentoDto> entityDto = new ArrayList<UnidadeAtendimentoDto>();
				for (final UnidadeAtendimento unidadeAtendimento : domain.getListaUnidadeAtendimento()) {
					// Take two units where only the second has a cached DTO. toDto runs once, for
					// the first, whose result is then cached. The second is added from its cache,
					// built with whatever fields were requested when it was first converted.
					UnidadeAtendimentoDto unidadeAtendimentoDto = (UnidadeAtendimentoDto) unidadeAtendimento.getInternalDto("");
					if (unidadeAtendimentoDto == null) {
						unidadeAtendimentoDto = unidadeAtendimento.toDto(internalRequestedFields, throwExceptionIfInvalid);
						unidadeAtendimento.setInternalDto(unidadeAtendimentoDto, "");
					}
					entityDto.add(unidadeAtendimentoDto);
				}
				ret.setListaUnidadeAtendimento(entityDto);
			}
		}
		ret.setOriginalOid(domain.getOriginalOid());

		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

		ret.setOid(domain.getOid());

		return ret;
	}

	@Override
	public Regional getDomain() {
		return (Regional) super.getDomain();
	}
}
