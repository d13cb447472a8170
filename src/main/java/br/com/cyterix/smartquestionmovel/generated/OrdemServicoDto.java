/*
 * Holds a service order's data as a DTO that records, per property, whether it has been loaded:
 * each setter calls markFieldAsLoaded with the property's name before storing the value, and each
 * getter calls checkFieldLoaded with that name before returning it. The static FromDomain builds
 * an instance from an OrdemServico, always copying the plain values and copying the user, the
 * origin attendance and the seven child lists only when fieldsToCopy names them. List elements are
 * converted through their own toDto and the result is cached on the element. getDomain narrows the
 * linked domain object back to OrdemServico.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.OrdemServicoProduto;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.enums.StatusOrdemServico;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrdemServicoDto extends OriginalDomainDto {
	/**
	 * Kept fixed so that serialized instances stay compatible across recompiles as long as the
	 * value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Static and final, so one shared instance serves every OrdemServicoDto.
	 */
	public static final DomainFieldNameOrdemServico FIELD = new DomainFieldNameOrdemServico();

	/**
	 * Every field below starts null and means something only once its setter has run. The string
	 * each accessor passes to markFieldAsLoaded or checkFieldLoaded is what the load tracking
	 * records, so it must match the string FromDomain uses for the same property.
	 */
	private Integer numeroOrdemServico;
	private String codigo;
	private Date dataInicioPlanejada;
	private Date dataFimPlanejada;
	private Date dataInicio;
	private Date dataFim;
	private String detalhe;
	/**
	 * Boolean wrapper rather than primitive, so it can also be null when the domain value is null.
	 */
	private Boolean precisaRetransmitir;
	private StatusOrdemServico status;
	private UsuarioDto usuario;
	private List<TipoVisitaDto> listaTipoVisita;
	private List<PontoAtendimentoDto> listaPontoAtendimento;
	/**
	 * Same element type as listaPontoAtendimento, but it is filled from a different domain getter
	 * and tracked under its own name.
	 */
	private List<PontoAtendimentoDto> listaPontoAtendimentoPendente;
	private String infoOrdemServico;
	/**
	 * The name ends in "Visitas" in the field, the accessors and FromDomain alike, so renaming it
	 * means changing all of these strings together.
	 */
	private List<AssociacaoOrdemServicoTipoVisitaDto> listaAssociacaoOrdemServicoTipoVisitas;
	private List<AssociacaoOrdemServicoPontoAtendimentoDto> listaAssociacaoOrdemServicoPontoAtendimento;
	private List<AtendimentoDto> listaAtendimento;
	private List<OrdemServicoProdutoDto> listaOrdemServicoProduto;
	private Boolean origemMobile;
	/**
	 * Filled only when fieldsToCopy contains "atendimentoOrigem"; otherwise it stays unloaded.
	 */
	private AtendimentoDto atendimentoOrigem;

	public OrdemServicoDto() {
		super();
	}

	/**
	 * Lets the base class verify the property was loaded before returning it; every getter in this
	 * class follows the same pattern.
	 */
	public Integer getNumeroOrdemServico() {
		checkFieldLoaded("numeroOrdemServico");
		return numeroOrdemServico;
	}

	/**
	 * Marks the property loaded before assigning it, so even a call with null counts as loaded.
	 * FromDomain relies on this to tell a list that was requested but is null apart from one that
	 * was never requested.
	 */
	public void setNumeroOrdemServico(Integer numeroOrdemServico) {
		markFieldAsLoaded("numeroOrdemServico");
		this.numeroOrdemServico = numeroOrdemServico;
	}

	public String getCodigo() {
		checkFieldLoaded("codigo");
		return codigo;
	}

	public void setCodigo(String codigo) {
		markFieldAsLoaded("codigo");
		this.codigo = codigo;
	}

	public Date getDataInicioPlanejada() {
		checkFieldLoaded("dataInicioPlanejada");
		return dataInicioPlanejada;
	}

	public void setDataInicioPlanejada(Date dataInicioPlanejada) {
		markFieldAsLoaded("dataInicioPlanejada");
		this.dataInicioPlanejada = dataInicioPlanejada;
	}

	public Date getDataFimPlanejada() {
		checkFieldLoaded("dataFimPlanejada");
		return dataFimPlanejada;
	}

	public void setDataFimPlanejada(Date dataFimPlanejada) {
		markFieldAsLoaded("dataFimPlanejada");
		this.dataFimPlanejada = dataFimPlanejada;
	}

	public Date getDataInicio() {
		checkFieldLoaded("dataInicio");
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		markFieldAsLoaded("dataInicio");
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		checkFieldLoaded("dataFim");
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		markFieldAsLoaded("dataFim");
		this.dataFim = dataFim;
	}

	public String getDetalhe() {
		checkFieldLoaded("detalhe");
		return detalhe;
	}

	public void setDetalhe(String detalhe) {
		markFieldAsLoaded("detalhe");
		this.detalhe = detalhe;
	}

	public Boolean getPrecisaRetransmitir() {
		checkFieldLoaded("precisaRetransmitir");
		return precisaRetransmitir;
	}

	public void setPrecisaRetransmitir(Boolean precisaRetransmitir) {
		markFieldAsLoaded("precisaRetransmitir");
		this.precisaRetransmitir = precisaRetransmitir;
	}

	public StatusOrdemServico getStatus() {
		checkFieldLoaded("status");
		return status;
	}

	public void setStatus(StatusOrdemServico status) {
		markFieldAsLoaded("status");
		this.status = status;
	}

	public UsuarioDto getUsuario() {
		checkFieldLoaded("usuario");
		return usuario;
	}

	public void setUsuario(UsuarioDto usuario) {
		markFieldAsLoaded("usuario");
		this.usuario = usuario;
	}

	public List<TipoVisitaDto> getListaTipoVisita() {
		checkFieldLoaded("listaTipoVisita");
		return listaTipoVisita;
	}

	public void setListaTipoVisita(List<TipoVisitaDto> listaTipoVisita) {
		markFieldAsLoaded("listaTipoVisita");
		this.listaTipoVisita = listaTipoVisita;
	}

	public List<PontoAtendimentoDto> getListaPontoAtendimento() {
		checkFieldLoaded("listaPontoAtendimento");
		return listaPontoAtendimento;
	}

	public void setListaPontoAtendimento(List<PontoAtendimentoDto> listaPontoAtendimento) {
		markFieldAsLoaded("listaPontoAtendimento");
		this.listaPontoAtendimento = listaPontoAtendimento;
	}

	public List<PontoAtendimentoDto> getListaPontoAtendimentoPendente() {
		checkFieldLoaded("listaPontoAtendimentoPendente");
		return listaPontoAtendimentoPendente;
	}

	public void setListaPontoAtendimentoPendente(List<PontoAtendimentoDto> listaPontoAtendimentoPendente) {
		markFieldAsLoaded("listaPontoAtendimentoPendente");
		this.listaPontoAtendimentoPendente = listaPontoAtendimentoPendente;
	}

	public String getInfoOrdemServico() {
		checkFieldLoaded("infoOrdemServico");
		return infoOrdemServico;
	}

	public void setInfoOrdemServico(String infoOrdemServico) {
		markFieldAsLoaded("infoOrdemServico");
		this.infoOrdemServico = infoOrdemServico;
	}

	public List<AssociacaoOrdemServicoTipoVisitaDto> getListaAssociacaoOrdemServicoTipoVisitas() {
		checkFieldLoaded("listaAssociacaoOrdemServicoTipoVisitas");
		return listaAssociacaoOrdemServicoTipoVisitas;
	}

	public void setListaAssociacaoOrdemServicoTipoVisitas(List<AssociacaoOrdemServicoTipoVisitaDto> listaAssociacaoOrdemServicoTipoVisitas) {
		markFieldAsLoaded("listaAssociacaoOrdemServicoTipoVisitas");
		this.listaAssociacaoOrdemServicoTipoVisitas = listaAssociacaoOrdemServicoTipoVisitas;
	}

	public List<AssociacaoOrdemServicoPontoAtendimentoDto> getListaAssociacaoOrdemServicoPontoAtendimento() {
		checkFieldLoaded("listaAssociacaoOrdemServicoPontoAtendimento");
		return listaAssociacaoOrdemServicoPontoAtendimento;
	}

	public void setListaAssociacaoOrdemServicoPontoAtendimento(List<AssociacaoOrdemServicoPontoAtendimentoDto> listaAssociacaoOrdemServicoPontoAtendimento) {
		markFieldAsLoaded("listaAssociacaoOrdemServicoPontoAtendimento");
		this.listaAssociacaoOrdemServicoPontoAtendimento = listaAssociacaoOrdemServicoPontoAtendimento;
	}

	public List<AtendimentoDto> getListaAtendimento() {
		checkFieldLoaded("listaAtendimento");
		return listaAtendimento;
	}

	public void setListaAtendimento(List<AtendimentoDto> listaAtendimento) {
		markFieldAsLoaded("listaAtendimento");
		this.listaAtendimento = listaAtendimento;
	}

	public List<OrdemServicoProdutoDto> getListaOrdemServicoProduto() {
		checkFieldLoaded("listaOrdemServicoProduto");
		return listaOrdemServicoProduto;
	}

	public void setListaOrdemServicoProduto(List<OrdemServicoProdutoDto> listaOrdemServicoProduto) {
		markFieldAsLoaded("listaOrdemServicoProduto");
		this.listaOrdemServicoProduto = listaOrdemServicoProduto;
	}

	public Boolean getOrigemMobile() {
		checkFieldLoaded("origemMobile");
		return origemMobile;
	}

	public void setOrigemMobile(Boolean origemMobile) {
		markFieldAsLoaded("origemMobile");
		this.origemMobile = origemMobile;
	}

	public AtendimentoDto getAtendimentoOrigem() {
		checkFieldLoaded("atendimentoOrigem");
		return atendimentoOrigem;
	}

	public void setAtendimentoOrigem(AtendimentoDto atendimentoOrigem) {
		markFieldAsLoaded("atendimentoOrigem");
		this.atendimentoOrigem = atendimentoOrigem;
	}


	/**
	 * Returns null for a null domain. For each single reference (usuario, atendimentoOrigem), the
	 * name and the whole fieldsToCopy array go to DtoUtil.FetchDomainField. For each list, every
	 * element receives fieldsToCopy filtered by that list's name. Any exception from the domain
	 * getters or the conversions reaches the caller.
	 */
	public static OrdemServicoDto FromDomain(OrdemServico domain, DomainFieldName[] fieldsToCopy, boolean useNullString) throws Exception {
		if(domain == null) { return null;} 

		final OrdemServicoDto dto = new OrdemServicoDto();
		// Links the DTO to its source object before anything else; getDomain later casts this link
		// back to OrdemServico.
		dto.setDomain(domain);
		dto.setDefaultDescription(domain.getDefaultDescription());

				// Scalar properties are copied whatever fieldsToCopy holds, so they are always
				// marked loaded in the result, even when the domain value is null.
				dto.setNumeroOrdemServico(domain.getNumeroOrdemServico());
				dto.setCodigo(domain.getCodigo());
				dto.setDataInicioPlanejada(domain.getDataInicioPlanejada());
				dto.setDataFimPlanejada(domain.getDataFimPlanejada());
				dto.setDataInicio(domain.getDataInicio());
				dto.setDataFim(domain.getDataFim());
				dto.setDetalhe(domain.getDetalhe());
				dto.setPrecisaRetransmitir(domain.getPrecisaRetransmitir());
				dto.setStatus(domain.getStatus());
		// usuario is set only when requested. Otherwise its setter never runs and the property
		// stays unloaded, which a later getUsuario meets through checkFieldLoaded.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "usuario")) {
				dto.setUsuario((UsuarioDto)DtoUtil.FetchDomainField("usuario", domain.getUsuario(), fieldsToCopy, useNullString));
		}
		
		// Each list block has three outcomes. If the name is absent from fieldsToCopy, the
		// property stays unloaded. If it is named but the domain list is null, the property is set
		// to null and counts as loaded. If it is named and non-null, a new ArrayList is built in
		// the domain list's iteration order, and an empty domain list gives an empty DTO list.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaTipoVisita")) {
			if(domain.getListaTipoVisita() != null) {
			// FilterByFieldName with this list's name yields the field array passed to each
			// element's toDto, in place of the full array.
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaTipoVisita");
			List<TipoVisitaDto> listDto = new ArrayList<TipoVisitaDto>();
			for (TipoVisita o : domain.getListaTipoVisita()) {
				// If getInternalDto returns a DTO stored under key "", it is reused. Only
				// otherwise is toDto called and its result stored on the element. A later call
				// that finds a stored DTO therefore gets the one built with the earlier call's
				// field list, not the current one.
				TipoVisitaDto newO = (TipoVisitaDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaTipoVisita(listDto);
			} else {
				// A requested but null domain list becomes a loaded null, not an empty list.
				dto.setListaTipoVisita(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaPontoAtendimento")) {
			if(domain.getListaPontoAtendimento() != null) {
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaPontoAtendimento");
			List<PontoAtendimentoDto> listDto = new ArrayList<PontoAtendimentoDto>();
			for (PontoAtendimento o : domain.getListaPontoAtendimento()) {
				PontoAtendimentoDto newO = (PontoAtendimentoDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaPontoAtendimento(listDto);
			} else {
				dto.setListaPontoAtendimento(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaPontoAtendimentoPendente")) {
			if(domain.getListaPontoAtendimentoPendente() != null) {
			// Filtered by its own name, so nested fields for the pending list are requested
			// separately from listaPontoAtendimento.
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaPontoAtendimentoPendente");
			List<PontoAtendimentoDto> listDto = new ArrayList<PontoAtendimentoDto>();
			for (PontoAtendimento o : domain.getListaPontoAtendimentoPendente()) {
				// Uses the same cache key "" as the listaPontoAtendimento block above. A
				// PontoAtendimento that also appears in that list, which runs first, yields the
				// DTO stored there instead of being converted again with this list's filtered
				// fields.
				PontoAtendimentoDto newO = (PontoAtendimentoDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaPontoAtendimentoPendente(listDto);
			} else {
				dto.setListaPontoAtendimentoPendente(null);
			}
		}
				// Copied unconditionally, like the scalars above.
				dto.setInfoOrdemServico(domain.getInfoOrdemServico());
		
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaAssociacaoOrdemServicoTipoVisitas")) {
			if(domain.getListaAssociacaoOrdemServicoTipoVisitas() != null) {
			// The field array is filtered by the exact plural name used in the membership check
			// above.
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaAssociacaoOrdemServicoTipoVisitas");
			List<AssociacaoOrdemServicoTipoVisitaDto> listDto = new ArrayList<AssociacaoOrdemServicoTipoVisitaDto>();
			for (AssociacaoOrdemServicoTipoVisita o : domain.getListaAssociacaoOrdemServicoTipoVisitas()) {
				AssociacaoOrdemServicoTipoVisitaDto newO = (AssociacaoOrdemServicoTipoVisitaDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaAssociacaoOrdemServicoTipoVisitas(listDto);
			} else {
				dto.setListaAssociacaoOrdemServicoTipoVisitas(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaAssociacaoOrdemServicoPontoAtendimento")) {
			if(domain.getListaAssociacaoOrdemServicoPontoAtendimento() != null) {
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaAssociacaoOrdemServicoPontoAtendimento");
			List<AssociacaoOrdemServicoPontoAtendimentoDto> listDto = new ArrayList<AssociacaoOrdemServicoPontoAtendimentoDto>();
			for (AssociacaoOrdemServicoPontoAtendimento o : domain.getListaAssociacaoOrdemServicoPontoAtendimento()) {
				AssociacaoOrdemServicoPontoAtendimentoDto newO = (AssociacaoOrdemServicoPontoAtendimentoDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaAssociacaoOrdemServicoPontoAtendimento(listDto);
			} else {
				dto.setListaAssociacaoOrdemServicoPontoAtendimento(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaAtendimento")) {
			if(domain.getListaAtendimento() != null) {
			// Each AtendimentoDto is built by the element's own toDto, which decides how far it
			// follows its own references.
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaAtendimento");
			List<AtendimentoDto> listDto = new ArrayList<AtendimentoDto>();
			for (Atendimento o : domain.getListaAtendimento()) {
				AtendimentoDto newO = (AtendimentoDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaAtendimento(listDto);
			} else {
				dto.setListaAtendimento(null);
			}
		}
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "listaOrdemServicoProduto")) {
			if(domain.getListaOrdemServicoProduto() != null) {
			// The element's toDto produces an OrdemServicoProdutoDto, whose own ordemServico
			// reference is filled only when the filtered field array names it.
			final DomainFieldName[] fieldsToCopyforAttribute = DomainFieldName.FilterByFieldName(fieldsToCopy, "listaOrdemServicoProduto");
			List<OrdemServicoProdutoDto> listDto = new ArrayList<OrdemServicoProdutoDto>();
			for (OrdemServicoProduto o : domain.getListaOrdemServicoProduto()) {
				OrdemServicoProdutoDto newO = (OrdemServicoProdutoDto)o.getInternalDto("");
				if(newO == null) {
					newO = o.toDto(fieldsToCopyforAttribute, useNullString);
					o.setInternalDto(newO, "");
				}
				listDto.add(newO);
			}
			dto.setListaOrdemServicoProduto(listDto);
			} else {
				dto.setListaOrdemServicoProduto(null);
			}
		}
				// Copied unconditionally.
				dto.setOrigemMobile(domain.getOrigemMobile());
		// Like usuario, this is set only when requested, and the whole fieldsToCopy array is
		// passed along with the name.
		if(DomainFieldName.IsInDomainFieldNameList(fieldsToCopy, "atendimentoOrigem")) {
				dto.setAtendimentoOrigem((AtendimentoDto)DtoUtil.FetchDomainField("atendimentoOrigem", domain.getAtendimentoOrigem(), fieldsToCopy, useNullString));
		}
		
				// The fields inherited from OriginalDomainDto are copied after the type's own
				// properties.
				dto.setOriginalOid(domain.getOriginalOid());

		if(domain.getCustomFields() == null) {
			dto.setCustomFields(null);
		} else {
			// Copies the list into a new ArrayList, so adding to or removing from the DTO's list
			// leaves the domain's list unchanged. The CustomField objects themselves are the same
			// instances in both lists.
			final List<CustomField> list = new ArrayList<CustomField>(domain.getCustomFields());
			dto.setCustomFields(list);
		}

				dto.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());

				dto.setOid(domain.getOid());

		return dto;
	} 
    /**
     * Narrows the stored domain object to OrdemServico. The cast would throw ClassCastException if
     * another type had been stored, which FromDomain never does.
     */
    @Override
	 public OrdemServico getDomain() {
    	 return (OrdemServico)super.getDomain();
     }
}
