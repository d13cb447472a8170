/*
 * Converts a PlanejamentoVisita domain object into a DTO. Scalar values are always copied, while
 * references and lists are converted only when includedProperties names them. Single references go
 * through DtoUtil.FetchDomainField. The two lists, listaAtendimento and listaCampanhas, are built
 * element by element: each element's DTO cached under getInternalDto("") is reused, and if there
 * is none, one is created with toDto and cached. Setters call markFieldAsLoaded before storing and
 * getters call checkFieldLoaded before returning, so a field skipped during conversion stays
 * unmarked. The base-class data (original oid, custom fields, change flag, oid) is copied last.
 */
package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.Campanha;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanejamentoVisitaDto extends OriginalDomainDto {
	private static final long serialVersionUID = 1L;
	/* Campos DTO. */
	private Integer numero;	
	private Date dataInicio;	
	private Date dataFim;	
	private PontoAtendimentoDto pontoAtendimento;	
	private TipoVisitaDto tipoVisita;	
	private String observacao;	
	private Boolean atendida;	
	private Date dataUltimaAtualizacaoMobile;	
	private UsuarioDto usuario;	
	private List<AtendimentoDto> listaAtendimento;	
	private Boolean ativo;	
	private String status;	
	private MotivoInativarPlanejamentoDto motivoInativo;	
	private Boolean usarEnderecoPadrao;	
	private EnderecoDto endereco;	
	private Long timestampMobile;	
	private PlanejamentoVisitaDto novoPlanejamento;	
	private LembretePlanejamentoDto lembretePlanejamento;	
	private String infoPlanejamentoVisita;	
	private List<CampanhaDto> listaCampanhas;	
	private Double latitude;	
	private Double longitude;	

	public static final DomainFieldNamePlanejamentoVisita FIELD = new DomainFieldNamePlanejamentoVisita();

	public Integer getNumero() { checkFieldLoaded("numero"); return numero; }	
	public void setNumero(Integer numero) { markFieldAsLoaded("numero"); this.numero = numero; }	

	public Date getDataInicio() { checkFieldLoaded("dataInicio"); return dataInicio; }	
	public void setDataInicio(Date dataInicio) { markFieldAsLoaded("dataInicio"); this.dataInicio = dataInicio; }	

	public Date getDataFim() { checkFieldLoaded("dataFim"); return dataFim; }	
	public void setDataFim(Date dataFim) { markFieldAsLoaded("dataFim"); this.dataFim = dataFim; }	

	public PontoAtendimentoDto getPontoAtendimento() { checkFieldLoaded("pontoAtendimento"); return pontoAtendimento; }	
	public void setPontoAtendimento(PontoAtendimentoDto pontoAtendimento) { markFieldAsLoaded("pontoAtendimento"); this.pontoAtendimento = pontoAtendimento; }	

	public TipoVisitaDto getTipoVisita() { checkFieldLoaded("tipoVisita"); return tipoVisita; }	
	public void setTipoVisita(TipoVisitaDto tipoVisita) { markFieldAsLoaded("tipoVisita"); this.tipoVisita = tipoVisita; }	

	public String getObservacao() { checkFieldLoaded("observacao"); return observacao; }	
	public void setObservacao(String observacao) { markFieldAsLoaded("observacao"); this.observacao = observacao; }	

	public Boolean getAtendida() { checkFieldLoaded("atendida"); return atendida; }	
	public void setAtendida(Boolean atendida) { markFieldAsLoaded("atendida"); this.atendida = atendida; }	

	public Date getDataUltimaAtualizacaoMobile() { checkFieldLoaded("dataUltimaAtualizacaoMobile"); return dataUltimaAtualizacaoMobile; }	
	public void setDataUltimaAtualizacaoMobile(Date dataUltimaAtualizacaoMobile) { markFieldAsLoaded("dataUltimaAtualizacaoMobile"); this.dataUltimaAtualizacaoMobile = dataUltimaAtualizacaoMobile; }	

	public UsuarioDto getUsuario() { checkFieldLoaded("usuario"); return usuario; }	
	public void setUsuario(UsuarioDto usuario) { markFieldAsLoaded("usuario"); this.usuario = usuario; }	

	/**
	 * Returns the stored list itself, so changes made through the returned list show up inside
	 * this DTO.
	 */
	public List<AtendimentoDto> getListaAtendimento() { checkFieldLoaded("listaAtendimento"); return listaAtendimento; }	
	public void setListaAtendimento(List<AtendimentoDto> listaAtendimento) { markFieldAsLoaded("listaAtendimento"); this.listaAtendimento = listaAtendimento; }	

	public Boolean getAtivo() { checkFieldLoaded("ativo"); return ativo; }	
	public void setAtivo(Boolean ativo) { markFieldAsLoaded("ativo"); this.ativo = ativo; }	

	public String getStatus() { checkFieldLoaded("status"); return status; }	
	public void setStatus(String status) { markFieldAsLoaded("status"); this.status = status; }	

	public MotivoInativarPlanejamentoDto getMotivoInativo() { checkFieldLoaded("motivoInativo"); return motivoInativo; }	
	public void setMotivoInativo(MotivoInativarPlanejamentoDto motivoInativo) { markFieldAsLoaded("motivoInativo"); this.motivoInativo = motivoInativo; }	

	public Boolean getUsarEnderecoPadrao() { checkFieldLoaded("usarEnderecoPadrao"); return usarEnderecoPadrao; }	
	public void setUsarEnderecoPadrao(Boolean usarEnderecoPadrao) { markFieldAsLoaded("usarEnderecoPadrao"); this.usarEnderecoPadrao = usarEnderecoPadrao; }	

	public EnderecoDto getEndereco() { checkFieldLoaded("endereco"); return endereco; }	
	public void setEndereco(EnderecoDto endereco) { markFieldAsLoaded("endereco"); this.endereco = endereco; }	

	public Long getTimestampMobile() { checkFieldLoaded("timestampMobile"); return timestampMobile; }	
	public void setTimestampMobile(Long timestampMobile) { markFieldAsLoaded("timestampMobile"); this.timestampMobile = timestampMobile; }	

	public PlanejamentoVisitaDto getNovoPlanejamento() { checkFieldLoaded("novoPlanejamento"); return novoPlanejamento; }	
	/**
	 * novoPlanejamento has the same type as this class, so one PlanejamentoVisitaDto can point to
	 * another. FromDomain fills it through FetchDomainField only when "novoPlanejamento" is
	 * requested.
	 */
	public void setNovoPlanejamento(PlanejamentoVisitaDto novoPlanejamento) { markFieldAsLoaded("novoPlanejamento"); this.novoPlanejamento = novoPlanejamento; }	

	public LembretePlanejamentoDto getLembretePlanejamento() { checkFieldLoaded("lembretePlanejamento"); return lembretePlanejamento; }	
	public void setLembretePlanejamento(LembretePlanejamentoDto lembretePlanejamento) { markFieldAsLoaded("lembretePlanejamento"); this.lembretePlanejamento = lembretePlanejamento; }	

	public String getInfoPlanejamentoVisita() { checkFieldLoaded("infoPlanejamentoVisita"); return infoPlanejamentoVisita; }	
	public void setInfoPlanejamentoVisita(String infoPlanejamentoVisita) { markFieldAsLoaded("infoPlanejamentoVisita"); this.infoPlanejamentoVisita = infoPlanejamentoVisita; }	

	public List<CampanhaDto> getListaCampanhas() { checkFieldLoaded("listaCampanhas"); return listaCampanhas; }	
	public void setListaCampanhas(List<CampanhaDto> listaCampanhas) { markFieldAsLoaded("listaCampanhas"); this.listaCampanhas = listaCampanhas; }	

	public Double getLatitude() { checkFieldLoaded("latitude"); return latitude; }	
	public void setLatitude(Double latitude) { markFieldAsLoaded("latitude"); this.latitude = latitude; }	

	public Double getLongitude() { checkFieldLoaded("longitude"); return longitude; }	
	public void setLongitude(Double longitude) { markFieldAsLoaded("longitude"); this.longitude = longitude; }	

	/**
	 * Returns null for a null domain. numero, the dates, observacao, atendida, ativo, status,
	 * usarEnderecoPadrao, timestampMobile, infoPlanejamentoVisita, latitude and longitude are
	 * copied whatever includedProperties holds. Only references and lists depend on it, and every
	 * single-reference fetch receives the full includedProperties array and fullDto.
	 */
	public static PlanejamentoVisitaDto FromDomain(PlanejamentoVisita domain, DomainFieldName[] includedProperties, boolean fullDto) throws Exception{
		if(domain == null) { return null;}
		PlanejamentoVisitaDto ret = new PlanejamentoVisitaDto();
		ret.setDomain(domain);
		ret.setDefaultDescription(domain.getDefaultDescription());
		ret.setNumero(domain.getNumero());
		ret.setDataInicio(domain.getDataInicio());
		ret.setDataFim(domain.getDataFim());

		// Example: if includedProperties names "pontoAtendimento" and "usuario", only this block
		// and the usuario block run among the single references. tipoVisita, motivoInativo,
		// endereco, novoPlanejamento and lembretePlanejamento then stay unset and unmarked.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "pontoAtendimento")) {
			PontoAtendimentoDto fieldValue = (PontoAtendimentoDto) DtoUtil.FetchDomainField("pontoAtendimento", domain.getPontoAtendimento(), includedProperties, fullDto);
			ret.setPontoAtendimento(fieldValue);
		}

		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "tipoVisita")) {
			TipoVisitaDto fieldValue = (TipoVisitaDto) DtoUtil.FetchDomainField("tipoVisita", domain.getTipoVisita(), includedProperties, fullDto);
			ret.setTipoVisita(fieldValue);
		}

		ret.setObservacao(domain.getObservacao());
		ret.setAtendida(domain.getAtendida());
		ret.setDataUltimaAtualizacaoMobile(domain.getDataUltimaAtualizacaoMobile());

		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "usuario")) {
			UsuarioDto fieldValue = (UsuarioDto) DtoUtil.FetchDomainField("usuario", domain.getUsuario(), includedProperties, fullDto);
			ret.setUsuario(fieldValue);
		}

		// If the list is requested but null on the domain, the field is set to null explicitly, so
		// it is still marked loaded. An empty domain list gives an empty ArrayList.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "listaAtendimento")) {
			if (domain.getListaAtendimento() != null) {
				// The element conversions receive the result of FilterByFieldName for
				// "listaAtendimento", not the full array that the single-reference fetches
				// receive.
				DomainFieldName[] innerChildrenProperties = DomainFieldName.FilterByFieldName(includedProperties, "listaAtendimento");
				List<AtendimentoDto> newFieldValue = new ArrayList<AtendimentoDto>();
				for (Atendimento atendimento : domain.getListaAtendimento()) {
					// An Atendimento may already hold a DTO stored under the key "". That DTO is
					// reused, so the same AtendimentoDto object can appear in the lists of several
					// parent DTOs.
					AtendimentoDto o = (AtendimentoDto) atendimento.getInternalDto("");
					if (o == null) {
						o = atendimento.toDto(innerChildrenProperties, fullDto);
						// Storing the new DTO on the element lets a later conversion that finds it
						// through getInternalDto("") skip the toDto call.
						atendimento.setInternalDto(o, "");
					}
					newFieldValue.add(o);
				}
				// The new list keeps the iteration order of the domain list.
				ret.setListaAtendimento(newFieldValue);
			} else {
				ret.setListaAtendimento(null);
			}
		}

		ret.setAtivo(domain.getAtivo());
		ret.setStatus(domain.getStatus());

		// motivoInativo is fetched on its own request flag; the conversion does not tie it to the
		// ativo or status values copied just above.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "motivoInativo")) {
			MotivoInativarPlanejamentoDto fieldValue = (MotivoInativarPlanejamentoDto) DtoUtil.FetchDomainField("motivoInativo", domain.getMotivoInativo(), includedProperties, fullDto);
			ret.setMotivoInativo(fieldValue);
		}

		ret.setUsarEnderecoPadrao(domain.getUsarEnderecoPadrao());

		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "endereco")) {
			EnderecoDto fieldValue = (EnderecoDto) DtoUtil.FetchDomainField("endereco", domain.getEndereco(), includedProperties, fullDto);
			ret.setEndereco(fieldValue);
		}

		ret.setTimestampMobile(domain.getTimestampMobile());

		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "novoPlanejamento")) {
			PlanejamentoVisitaDto fieldValue = (PlanejamentoVisitaDto) DtoUtil.FetchDomainField("novoPlanejamento", domain.getNovoPlanejamento(), includedProperties, fullDto);
			ret.setNovoPlanejamento(fieldValue);
		}

		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "lembretePlanejamento")) {
			LembretePlanejamentoDto fieldValue = (LembretePlanejamentoDto) DtoUtil.FetchDomainField("lembretePlanejamento", domain.getLembretePlanejamento(), includedProperties, fullDto);
			ret.setLembretePlanejamento(fieldValue);
		}

		ret.setInfoPlanejamentoVisita(domain.getInfoPlanejamentoVisita());

		// Follows the same pattern as listaAtendimento: a null list stays null but is marked
		// loaded, cached CampanhaDto objects are reused, and new ones are built with the
		// properties filtered for "listaCampanhas" and then cached on each Campanha.
		if (DomainFieldName.IsInDomainFieldNameList(includedProperties, "listaCampanhas")) {
			if (domain.getListaCampanhas() != null) {
				DomainFieldName[] innerChildrenProperties = DomainFieldName.FilterByFieldName(includedProperties, "listaCampanhas");
				List<CampanhaDto> newFieldValue = new ArrayList<CampanhaDto>();
				for (Campanha campanha : domain.getListaCampanhas()) {
					CampanhaDto o = (CampanhaDto) campanha.getInternalDto("");
					if (o == null) {
						o = campanha.toDto(innerChildrenProperties, fullDto);
						campanha.setInternalDto(o, "");
					}
					newFieldValue.add(o);
				}
				ret.setListaCampanhas(newFieldValue);
			} else {
				ret.setListaCampanhas(null);
			}
		}

		// Latitude and longitude are copied as separate values, with no check that both are
		// present together.
		ret.setLatitude(domain.getLatitude());
		ret.setLongitude(domain.getLongitude());
		ret.setOriginalOid(domain.getOriginalOid());
		if (domain.getCustomFields() == null) {
			ret.setCustomFields(null);
		} else {
			// Only the list is new; the custom-field entries are shared with the domain object.
			ret.setCustomFields(new ArrayList<>(domain.getCustomFields()));
		}
		ret.setTemAlteracaoCustomField(domain.getTemAlteracaoCustomField());
		ret.setOid(domain.getOid());
		return ret;
	}
	
	/**
	 * The cast matches for DTOs built by FromDomain, which passes its PlanejamentoVisita argument
	 * to setDomain.
	 */
	@Override
	public PlanejamentoVisita getDomain() {
		return (PlanejamentoVisita) super.getDomain();
	}
	
	
	
	
}
