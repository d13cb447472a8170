/*
 * Models a reminder to plan a visit to a service point on a suggested date; it is later marked
 * done either through a visit planning or through a closing reason. criarDomain builds a new
 * reminder from an incoming DTO and looks up the service point, and the visit type when present,
 * by originalOid. The constructor always starts the reminder as not done and calls create() after
 * the fields are set. The two concluir overloads set the done flag, stamp dataFim with the current
 * time and link either the planning or the reason. fillDtoInterface sends the fields back out,
 * with each related entity as a stub that carries only its originalOid.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceLembretePlanejamento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoConcluirLembrete;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoVisita;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameLembretePlanejamento;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

@DatabaseTable
public class LembretePlanejamento extends OriginalDomain<DtoInterfaceLembretePlanejamento>{

	public static final DomainFieldNameLembretePlanejamento FIELD = new DomainFieldNameLembretePlanejamento();
	
	/**
	 * Required foreign reference; ORMLite stores only its id, and getPontoAtendimento refreshes it
	 * before returning.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false,foreign = true)	
	private PontoAtendimento pontoAtendimento;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date dataSugerida;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private Date dataFim;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Boolean statusConcluido;
	
	/**
	 * DataType.SERIALIZABLE makes ORMLite store the string as serialized bytes rather than as a
	 * text column.
	 */
	@OriginalDatabaseField
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private String observacao;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true, foreign = true)
	private TipoVisita tipoVisita;
	
	/**
	 * planejamento and motivoConclusao stay null from construction until a concluir overload sets
	 * one of them.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true,foreign = true)
	private PlanejamentoVisita planejamento;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull = true,foreign = true)
	private MotivoConcluirLembrete motivoConclusao;
	
	@Override
	public String getDefaultDescription() {
		// Uses the Date.toString form of the suggested date, which sits in a NOT NULL column.
		return getDataSugerida().toString();
	}

	/**
	 * No-argument constructor for ORMLite to fill from a row; the full constructor is the one that
	 * sets the defaults and calls create().
	 */
	@Deprecated
	public LembretePlanejamento(){
		
	}
	
	public LembretePlanejamento(PontoAtendimento pontoAtendimento, Date dataSugerida, String obs, TipoVisita tipoVisita, Integer originalOid, ArrayList<CustomField> listCampoCustomizavel) throws SQLException{
		super(originalOid, listCampoCustomizavel);
		setPontoAtendimento(pontoAtendimento);
		setDataSugerida(dataSugerida);
		setObservacao(obs);
		setTipoVisita(tipoVisita);
		// A new reminder always starts as not done; criarDomain does not read the DTO's status,
		// end date, planning or reason.
		setStatusConcluido(false);
		create();
	}
	
	public static LembretePlanejamento criarDomain(DtoInterfaceLembretePlanejamento dtoInterface) throws SQLException{
		// dataSugerida and pontoAtendimento are read without null checks, so the DTO must carry
		// both; only tipoVisita is optional.
		Date dataSugerida = dtoInterface.getDataSugerida().toDate();
		PontoAtendimento pontoAtendimento = PontoAtendimento.getByOriginalOid(dtoInterface.getPontoAtendimento().getOriginalOid());
		TipoVisita tipoVisita = null;
		if (dtoInterface.getTipoVisita() != null){
			tipoVisita = TipoVisita.getByOriginalOid(dtoInterface.getTipoVisita().getOriginalOid());
		}
		LembretePlanejamento lembretePlanejamento = new LembretePlanejamento(pontoAtendimento, 
				dataSugerida, 
				dtoInterface.getObservacao(),
				tipoVisita,
				dtoInterface.getOriginalOid(), dtoInterface.getCustomFields());		
		return lembretePlanejamento;
	}

	protected static LembretePlanejamento getByOriginalOid(Integer originalOid) throws SQLException{
		return OriginalDomain.getByOriginalOid(LembretePlanejamento.class, originalOid);
	}
	
	@Override
	protected Class<DtoInterfaceLembretePlanejamento> getDtoIntefaceClass() {
		return DtoInterfaceLembretePlanejamento.class;
	}
	
	@Override
	public LembretePlanejamentoDto toDto(DomainFieldName[] allFields, boolean doNotLoadMembers) throws Exception {
		return LembretePlanejamentoDto.FromDomain(this, allFields, doNotLoadMembers);
	}

	
	public PontoAtendimento getPontoAtendimento() {
		refreshMember(this.pontoAtendimento);
		return pontoAtendimento;
	}

	public void setPontoAtendimento(PontoAtendimento pontoAtendimento) {
		checkForChanges(this.pontoAtendimento, pontoAtendimento);
		this.pontoAtendimento = pontoAtendimento;
	}

	public Date getDataSugerida() {
		return dataSugerida;
	}

	public void setDataSugerida(Date dataSugerida) {
		checkForChanges(this.dataSugerida, dataSugerida);
		this.dataSugerida = dataSugerida;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		checkForChanges(this.dataFim, dataFim);
		this.dataFim = dataFim;
	}

	public Boolean getStatusConcluido() {
		return statusConcluido;
	}

	public void setStatusConcluido(Boolean statusConcluido) {
		// The old value goes to checkForChanges before the assignment, as in every setter of this
		// class.
		checkForChanges(this.statusConcluido, statusConcluido);
		this.statusConcluido = statusConcluido;
	}

	public String getObservacao() {
		return observacao;
	}

	public TipoVisita getTipoVisita() {
		refreshMember(this.tipoVisita);
		return tipoVisita;
	}

	public void setTipoVisita(TipoVisita tipoVisita) {
		checkForChanges(this.tipoVisita, tipoVisita);
		this.tipoVisita = tipoVisita;
	}

	public PlanejamentoVisita getPlanejamento() {
		refreshMember(this.planejamento);
		return planejamento;
	}

	public void setPlanejamento(PlanejamentoVisita planejamento) {
		checkForChanges(this.planejamento, planejamento);
		this.planejamento = planejamento;
	}

	public MotivoConcluirLembrete getMotivoConclusao() {
		refreshMember(this.motivoConclusao);
		return motivoConclusao;
	}

	public void setMotivoConclusao(MotivoConcluirLembrete motivoConclusao) {
		checkForChanges(this.motivoConclusao, motivoConclusao);
		this.motivoConclusao = motivoConclusao;
	}

	public void setObservacao(String observacao) {
		checkForChanges(this.observacao, observacao);
		this.observacao = observacao;
	}
	
	/**
	 * Marks the reminder done through a visit planning: status becomes true, dataFim is set to the
	 * moment of the call and planejamento is linked, while motivoConclusao keeps whatever it held.
	 */
	public void concluir (PlanejamentoVisita visita) throws SQLException {
		setStatusConcluido(true);
		setDataFim(new Date());
		setPlanejamento(visita);
	}
	
	/**
	 * Same steps as the other overload, but links a closing reason instead; planejamento keeps
	 * whatever it held.
	 */
	public void concluir (MotivoConcluirLembrete motivoConclusao) {
		setStatusConcluido(true);
		setDataFim(new Date());
		setMotivoConclusao(motivoConclusao);
	}

	@Override
	protected void fillDtoInterface(DtoInterfaceLembretePlanejamento dtoInterface) throws Exception {
		super.fillDtoInterface(dtoInterface);

		dtoInterface.setDataSugerida(new CustomDate(this.getDataSugerida()));
		dtoInterface.setDataFim(new CustomDate(this.getDataFim()));
		dtoInterface.setObservacao(this.getObservacao());
		dtoInterface.setStatusConcluido(this.getStatusConcluido());
		
		// The service point is always sent, as a stub with only its originalOid; the three
		// optional references below are added only when set, so an unset one leaves that DTO field
		// as it was.
		DtoInterfacePontoAtendimento pa = new DtoInterfacePontoAtendimento();
		pa.setOriginalOid(this.getPontoAtendimento().getOriginalOid());
		dtoInterface.setPontoAtendimento(pa);
				
		if (this.getPlanejamento() != null) {
			DtoInterfacePlanejamentoVisita pl = new DtoInterfacePlanejamentoVisita();
			pl.setOriginalOid(this.getPlanejamento().getOriginalOid());
			dtoInterface.setPlanejamento(pl);
		}
		
		if (this.getMotivoConclusao() != null) {
			DtoInterfaceMotivoConcluirLembrete mcl = new DtoInterfaceMotivoConcluirLembrete();
			mcl.setOriginalOid(this.getMotivoConclusao().getOriginalOid());
			dtoInterface.setMotivoConclusao(mcl);
		}
		
		if (this.getTipoVisita() != null) {
			DtoInterfaceTipoVisita tv = new DtoInterfaceTipoVisita();
			tv.setOriginalOid(this.getTipoVisita().getOriginalOid());
			dtoInterface.setTipoVisita(tv);
		}
	}	
	}
