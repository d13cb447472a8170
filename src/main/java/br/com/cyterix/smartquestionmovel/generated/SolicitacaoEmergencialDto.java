package br.com.cyterix.smartquestionmovel.generated;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;

import java.util.ArrayList;

/** SolicitacaoEmergencialDto de visita. Solicitação de visita não prevista no planejamento de rotina.
 *
 */
@SuppressWarnings("unused")
public class SolicitacaoEmergencialDto extends OriginalDomainDto {

	private static final long serialVersionUID = 1L;

	public static final DomainFieldNameSolicitacaoEmergencial FIELD = new DomainFieldNameSolicitacaoEmergencial();

	private PontoAtendimentoDto pontoAtendimento;
	private TipoVisitaDto tipoVisita;
	private String detalhe;
	private java.util.Date dataCriacao;
	private Boolean realizada;
	private String infoSolicitacaoEmergencial;


	/** Ponto de Atendimento */
	public PontoAtendimentoDto getPontoAtendimento() {
		checkFieldLoaded("pontoAtendimento");
		return this.pontoAtendimento;
	}
	/** Ponto de Atendimento */
	public void setPontoAtendimento(PontoAtendimentoDto pontoAtendimento) {
		markFieldAsLoaded("pontoAtendimento");
		this.pontoAtendimento = pontoAtendimento;
	}	

	/** Tipo de visita */
	public TipoVisitaDto getTipoVisita() {
		checkFieldLoaded("tipoVisita");
		return this.tipoVisita;
	}
	/** Tipo de visita */
	public void setTipoVisita(TipoVisitaDto tipoVisita) {
		markFieldAsLoaded("tipoVisita");
		this.tipoVisita = tipoVisita;
	}	

	/** Detalhe */
	public String getDetalhe() {
		checkFieldLoaded("detalhe");
		return this.detalhe;
	}
	/** Detalhe */
	public void setDetalhe(String detalhe) {
		markFieldAsLoaded("detalhe");
		this.detalhe = detalhe;
	}	

	/** Data da criação */
	public java.util.Date getDataCriacao() {
		checkFieldLoaded("dataCriacao");
		return this.dataCriacao;
	}
	/** Data da criação */
	public void setDataCriacao(java.util.Date dataCriacao) {
		markFieldAsLoaded("dataCriacao");
		this.dataCriacao = dataCriacao;
	}	

	/** Indica se a solicitação emergencial já foi realizada.
	 * True: Realizada
	 * False: Pendente */
	public Boolean getRealizada() {
		checkFieldLoaded("realizada");
		return this.realizada;
	}
	/** Indica se a solicitação emergencial já foi realizada.
	 * True: Realizada
	 * False: Pendente */
	public void setRealizada(Boolean realizada) {
		markFieldAsLoaded("realizada");
		this.realizada = realizada;
	}	

	/** Informação retornada ao usuário assim que a solicitação emergencial é enviada.
	 * Sendo mais usada no WEB. */
	public String getInfoSolicitacaoEmergencial() {
		checkFieldLoaded("infoSolicitacaoEmergencial");
		return this.infoSolicitacaoEmergencial;
	}
	/** Informação retornada ao usuário assim que a solicitação emergencial é enviada.
	 * Sendo mais usada no WEB. */
	public void setInfoSolicitacaoEmergencial(String infoSolicitacaoEmergencial) {
		markFieldAsLoaded("infoSolicitacaoEmergencial");
		this.infoSolicitacaoEmergencial = infoSolicitacaoEmergencial;
	}	

	// Static methods
	public static SolicitacaoEmergencialDto FromDomain(SolicitacaoEmergencial solicitacaoEmergencial, DomainFieldName[] names, boolean fetch) throws Exception {
		if(solicitacaoEmergencial == null) return null;
		SolicitacaoEmergencialDto dto = new SolicitacaoEmergencialDto();
		// The source is kept so that getDomain can return it as a SolicitacaoEmergencial.
		dto.setDomain(solicitacaoEmergencial);
		dto.setDefaultDescription(solicitacaoEmergencial.getDefaultDescription());
		// If pontoAtendimento is absent from names, its setter is never called and the field stays
		// unloaded.
		if (DomainFieldName.IsInDomainFieldNameList(names,"pontoAtendimento")) {
			dto.setPontoAtendimento((PontoAtendimentoDto)DtoUtil.FetchDomainField("pontoAtendimento", solicitacaoEmergencial.getPontoAtendimento(), names, fetch));
		}
		// tipoVisita follows the same rule, and its conversion also depends on fetch passed to
		// DtoUtil.
		if (DomainFieldName.IsInDomainFieldNameList(names,"tipoVisita")) {
			dto.setTipoVisita((TipoVisitaDto)DtoUtil.FetchDomainField("tipoVisita", solicitacaoEmergencial.getTipoVisita(), names, fetch));
		}
		// The plain values are copied for every input, so their getters always read as loaded
		// after FromDomain.
		dto.setDetalhe(solicitacaoEmergencial.getDetalhe());
		dto.setDataCriacao(solicitacaoEmergencial.getDataCriacao());
		// realizada is a Boolean, so a null from the domain stays null and is neither realizada
		// nor pendente.
		dto.setRealizada(solicitacaoEmergencial.getRealizada());
		dto.setInfoSolicitacaoEmergencial(solicitacaoEmergencial.getInfoSolicitacaoEmergencial());
		dto.setOriginalOid(solicitacaoEmergencial.getOriginalOid());
		// A null list stays null. Otherwise it is copied into a new ArrayList, so adding or
		// removing entries on one side does not affect the other.
		if(solicitacaoEmergencial.getCustomFields() == null)
			dto.setCustomFields(null);
		else
			dto.setCustomFields(new ArrayList<>(solicitacaoEmergencial.getCustomFields()));
		dto.setTemAlteracaoCustomField(solicitacaoEmergencial.getTemAlteracaoCustomField());
		dto.setOid(solicitacaoEmergencial.getOid());
		return dto;
	}

	// Business methods
	/** {@inheritDoc} */
	@Override
	public SolicitacaoEmergencial getDomain() {
		// The cast fails with ClassCastException if the stored domain is not a
		// SolicitacaoEmergencial.
		return (SolicitacaoEmergencial)super.getDomain();
	}
}
