package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceItemPrazoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.ItemPrazoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One deadline step of a PrazoVisita. prazoDias is a count of days, or, with aplicarDiaFixoDoMes,
 * the day of the month passed to getNextDateWithDayOfMonth.
 */
@DatabaseTable
public class ItemPrazoVisita extends OriginalDomain<DtoInterfaceUsuario> {

	@Override
	public String getDefaultDescription() {
		return null;
	}

	@Override protected Class<DtoInterfaceUsuario> getDtoIntefaceClass() {
		return DtoInterfaceUsuario.class;
	}
	
	@Deprecated
	public ItemPrazoVisita() {
	}

	public ItemPrazoVisita(Integer originalOid, Boolean aplicarDiasUteis, 
			Integer prazoDias, Integer sequencia, PrazoVisita prazoVisita, 
			ArrayList<CustomField> customFields, Boolean aplicarDiaFixoDoMes) throws SQLException {
		super(originalOid, customFields);

		setAplicarDiasUteis(aplicarDiasUteis);
		setPrazoDias(prazoDias);
		setSequencia(sequencia);
		setPrazoVisita(prazoVisita);
		setAplicarDiaFixoDoMes(aplicarDiaFixoDoMes);
		this.create();
	}

	@OriginalDatabaseField @DatabaseField(canBeNull=false)
	private Integer sequencia;
	
	public Integer getSequencia() {
		return sequencia;
	}
	public void setSequencia(Integer sequencia) {
		checkForChanges(sequencia, this.sequencia);
		this.sequencia = sequencia;
	}

	@OriginalDatabaseField @DatabaseField(canBeNull=false)
	private Integer prazoDias;
	
	public Integer getPrazoDias() {
		return prazoDias;
	}
	public void setPrazoDias(Integer prazoDias) {
		checkForChanges(this.prazoDias, prazoDias);
		this.prazoDias = prazoDias;
	}

	@OriginalDatabaseField @DatabaseField(canBeNull=false)
	private Boolean aplicarDiasUteis;
	
	public Boolean getAplicarDiasUteis() {
		return aplicarDiasUteis;
	}
	public void setAplicarDiasUteis(Boolean aplicarDiasUteis) {
		checkForChanges(this.aplicarDiasUteis, aplicarDiasUteis);
		this.aplicarDiasUteis = aplicarDiasUteis;
	}

	@OriginalDatabaseField @DatabaseField(canBeNull = false, foreign = true, index = true)
	private PrazoVisita prazoVisita;
	
	public PrazoVisita getPrazoVisita() {
		refreshMember(this.prazoVisita);
		return prazoVisita;
	}
	public void setPrazoVisita(PrazoVisita prazoVisita) {
		this.prazoVisita = prazoVisita;
	}

	/**
	 * The parent PrazoVisita must already be stored locally under its originalOid, and
	 * dto.getPrazoVisita() must be non-null, because the lookup runs before the insert.
	 */
	public static ItemPrazoVisita criarDomain(DtoInterfaceItemPrazoVisita dto) throws SQLException {
		ItemPrazoVisita itemprazoVisita = new ItemPrazoVisita(dto.getOriginalOid(), 
				dto.getAplicarDiasUteis(), dto.getPrazoDias(), dto.getSequencia(), PrazoVisita.getByOriginalOid(dto.getPrazoVisita().getOriginalOid()), 
				dto.getCustomFields(), dto.getAplicarDiaFixoDoMes());
		return itemprazoVisita;
	}
	
	/**
	 * Devolve a data da proxima visita. Se for dia util, entao as datas proibidas são consideradas
	 * 
	 * @param calendario Calendario de trabalho
	 * @param dataSugerida Data da visita posterior, se enviada (caso de pos visitas criadas no mobile). 
	 * Neste caso, a primeira data calculada deve ser igual a da posterior
	 */
	public Date getDataProximaVisita(Date dataBase, CalendarioDiaUtil calendario, Date dataSugerida) {
		
		// A zero prazo means there is no next visit. prazoDias is a NOT NULL column, so unboxing
		// it here cannot hit null.
		if (this.getPrazoDias() == 0){
			return null;
		}
		Date dataProximaVisita;
		if (getAplicarDiaFixoDoMes()){
			if (dataSugerida != null){
				// Limite da margem de atraso a partir da data sugerida
				Date dataLimite = AlfwDateUtil.AddDays(dataSugerida, AppUtil.getConfiguracaoMobile().getMargemAtrasoCalculoProximoPrazoFixo());
					
				// Se a data base estiver depois da data sugerida, mas dentro da margem de atraso
				if (dataSugerida.getTime() < dataBase.getTime() && 
						dataBase.getTime() <= dataLimite.getTime()){
					// No atraso, mantem a data sugerida como referencia
					dataBase = dataSugerida;
				} else {
					// This branch covers both a dataBase on or before dataSugerida and a dataBase
					// past the margin. In both cases the reference moves one month ahead.
					dataBase = AlfwDateUtil.AddToDate(dataBase, Calendar.MONTH, 1);
				}
			} else {
				// Number of days between the next date with that day of the month and dataBase.
				// Beyond the configured margin, the search starts one month later.
				int diasAdiantados = AlfwDateUtil.dateDifferenceInDays((AlfwDateUtil.getNextDateWithDayOfMonth(dataBase, this.getPrazoDias())), dataBase);
				
				//Se o prazo for menor que a data atual, passa para o proximo mes para nao ficar com o prazo no passado
				if (diasAdiantados > AppUtil.getConfiguracaoMobile().getMargemAtrasoCalculoProximoPrazoFixo()){
					dataBase = AlfwDateUtil.AddToDate(dataBase, Calendar.MONTH, 1);
				}
			}
			dataProximaVisita = AlfwDateUtil.getNextDateWithDayOfMonth(dataBase, this.getPrazoDias());
			// Without a calendar, aplicarDiasUteis is ignored and the fixed day is used as it is.
			if (calendario != null && this.getAplicarDiasUteis()){
				dataProximaVisita = calendario.getDiaUtilMaisProximo(dataProximaVisita);				
			}
		} else {
			// A null calendario also falls through to plain calendar days, even when
			// aplicarDiasUteis is true.
			if (calendario != null && this.getAplicarDiasUteis()){
				dataProximaVisita = calendario.somarDiasUteis(dataBase, this.getPrazoDias());
			} else {
				// 86400000 ms is one day. For example, prazoDias 3 from 5 March 14:00 gives 8
				// March 14:00, which is then moved to the end of that day below.
				dataProximaVisita = new Date(dataBase.getTime() + (86400000L * this.getPrazoDias()));
			}
		}			
		
		// Forca a data/hora para o fim do dia
		return AlfwDateUtil.EndOfDay(dataProximaVisita);
	}
	
	@Override
	public ItemPrazoVisitaDto toDto(DomainFieldName[] fields, boolean shouldFillAllFields) throws Exception {
		return ItemPrazoVisitaDto.FromDomain(this, fields, shouldFillAllFields);
	}

	@OriginalDatabaseField @DatabaseField(canBeNull = false)
	private Boolean aplicarDiaFixoDoMes;
	
	public Boolean getAplicarDiaFixoDoMes(){
		return this.aplicarDiaFixoDoMes;
	}
	
	public void setAplicarDiaFixoDoMes(Boolean aplicarDiaFixoDoMes){
		this.aplicarDiaFixoDoMes = aplicarDiaFixoDoMes;
	}

}
