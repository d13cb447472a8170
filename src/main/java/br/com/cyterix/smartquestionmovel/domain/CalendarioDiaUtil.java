/*
 * Stores a working-day calendar as an ORMLite table: a non-null flag for each weekday, an optional
 * hour-interval string for each weekday, a collection of holidays and a few planning settings.
 * ehDiaUtil decides whether a moment is usable. It maps the weekday to its flag and interval
 * string, passes both to ehDataUtil and estaNoIntervalo, and then rejects holiday dates. Interval
 * strings are turned into DateRange objects on the tested day by getListaIntervalos and obterData.
 * gerarListaBloqueio walks a date range and turns holidays, non-working weekdays and the hours
 * outside each day's intervals into blocking DtoExcecaoCalendario entries, using
 * criarEventosPorIntervalo. somarDiasUteis and getDiaUtilMaisProximo step forward one day at a
 * time using the flag and holiday test without hours.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CalendarioDiaUtilDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameCalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.DateRange;
import br.com.cyterix.smartquestionmovel.util.DtoExcecaoCalendario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

@DatabaseTable
public class CalendarioDiaUtil extends OriginalDomain<DtoInterfaceCalendarioDiaUtil> {
	/**
	 * Single shared instance of the generated field-name holder for this domain.
	 */
	public static final DomainFieldNameCalendarioDiaUtil FIELD = new DomainFieldNameCalendarioDiaUtil();

	@OriginalDatabaseField
	@DatabaseField
	private String nome;

	@OriginalDatabaseField
	@DatabaseField
	private String codigo;

	/**
	 * Weekday flags are unboxed to primitives in ehDiaUtil and gerarListaBloqueio, so the non-null
	 * column constraint matters: a null flag would throw NullPointerException there.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean segundaUtil;
	
	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean tercaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean quartaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean quintaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean sextaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean sabadoUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=false)
	private Boolean domingoUtil;
	
	/**
	 * Holidays linked to this calendar, filled by ORMLite as a foreign collection. ehDiaUtil scans
	 * this collection, while gerarListaBloqueio queries the holiday DAO instead.
	 */
	@ForeignCollectionField
	private Collection<DiaFeriado> listaDiaFeriado;
	
	/**
	 * Optional hour windows for the weekday, written as HH:mm-HH:mm segments separated by ';', for
	 * example 08:00-12:00;13:00-18:00. Null or empty means the whole day counts; a segment lacking
	 * '-' or ':' makes parsing throw.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraSegundaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraTercaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraQuartaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraQuintaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraSextaUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraSabadoUtil;

	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private String intervaloHoraDomingoUtil;

	/**
	 * Optional planning settings held as nullable wrapper types; ORMLite columns accept null by
	 * default, and only the weekday flags are declared non-null, so these getters can return null.
	 */
	@OriginalDatabaseField
	@DatabaseField(canBeNull=true)
	private Integer duracaoPadraoPlanejamento;	

	@OriginalDatabaseField
	@DatabaseField
	private Boolean permitirEditarDataFimPlanejada;
	
	@OriginalDatabaseField
	@DatabaseField
	private Boolean permitirPlanejamentosSimultaneos;	
	
	@Deprecated public CalendarioDiaUtil() { /* Construtor para o ORM */ }

	public CalendarioDiaUtil(
			Integer originalOid,
			String nome,
			String codigo,
			Boolean segundaUtil,
			Boolean tercaUtil,
			Boolean quartaUtil,
			Boolean quintaUtil,
			Boolean sextaUtil,
			Boolean sabadoUtil,
			Boolean domingoUtil,
			String intervaloHoraSegundaUtil,
			String intervaloHoraTercaUtil,
			String intervaloHoraQuartaUtil,
			String intervaloHoraQuintaUtil,
			String intervaloHoraSextaUtil,
			String intervaloHoraSabadoUtil,
			String intervaloHoraDomingoUtil,
			Integer duracaoPadraoPlanejamento,
			Boolean permitirEditarDataFimPlanejada,
			Boolean permitirPlanejamentosSimultaneos, 
			ArrayList<CustomField> customFields) throws SQLException {
		// The weekday flags are assigned directly, while the interval and planning fields go
		// through their setters; create() runs last so it sees every field already set.
		super(originalOid, customFields);
		this.nome = nome;
		this.codigo = codigo;
		this.segundaUtil = segundaUtil;
		this.tercaUtil = tercaUtil;
		this.quartaUtil = quartaUtil;
		this.quintaUtil = quintaUtil;
		this.sextaUtil = sextaUtil;
		this.sabadoUtil = sabadoUtil;
		this.domingoUtil = domingoUtil;
		this.setIntervaloHoraSegundaUtil(intervaloHoraSegundaUtil);
		this.setIntervaloHoraTercaUtil(intervaloHoraTercaUtil);
		this.setIntervaloHoraQuartaUtil(intervaloHoraQuartaUtil);
		this.setIntervaloHoraQuintaUtil(intervaloHoraQuintaUtil);
		this.setIntervaloHoraSextaUtil(intervaloHoraSextaUtil);
		this.setIntervaloHoraSabadoUtil(intervaloHoraSabadoUtil);
		this.setIntervaloHoraDomingoUtil(intervaloHoraDomingoUtil);
		this.setDuracaoPadraoPlanejamento(duracaoPadraoPlanejamento);
		this.setPermitirEditarDataFimPlanejada(permitirEditarDataFimPlanejada);
		this.setPermitirPlanejamentosSimultaneos(permitirPlanejamentosSimultaneos);
		create();
	}

	/**
	 * Tells the base class which DTO interface this domain pairs with.
	 */
	@Override
	protected Class<DtoInterfaceCalendarioDiaUtil> getDtoIntefaceClass() {
		return DtoInterfaceCalendarioDiaUtil.class;
	}

	/**
	 * Returns null: this calendar offers no default description text.
	 */
	@Override
	public String getDefaultDescription() {
		return null;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		// Tracked setters hand both values to checkForChanges before overwriting the field;
		// setNome and setListaDiaFeriado skip this call.
		this.checkForChanges(codigo, this.codigo);
		this.codigo = codigo;
	}

	public Boolean getSegundaUtil() {
		return segundaUtil;
	}

	public void setSegundaUtil(Boolean segundaUtil) {
		this.checkForChanges(segundaUtil, this.segundaUtil);
		this.segundaUtil = segundaUtil;
	}

	public Boolean getTercaUtil() {
		return tercaUtil;
	}

	public void setTercaUtil(Boolean tercaUtil) {
		this.checkForChanges(tercaUtil, this.tercaUtil);
		this.tercaUtil = tercaUtil;
	}

	public Boolean getQuartaUtil() {
		return quartaUtil;
	}

	public void setQuartaUtil(Boolean quartaUtil) {
		this.checkForChanges(quartaUtil, this.quartaUtil);
		this.quartaUtil = quartaUtil;
	}

	public Boolean getQuintaUtil() {
		return quintaUtil;
	}

	public void setQuintaUtil(Boolean quintaUtil) {
		this.checkForChanges(quintaUtil, this.quintaUtil);
		this.quintaUtil = quintaUtil;
	}

	public Boolean getSextaUtil() {
		return sextaUtil;
	}

	public void setSextaUtil(Boolean sextaUtil) {
		this.checkForChanges(sextaUtil, this.sextaUtil);
		this.sextaUtil = sextaUtil;
	}

	public Boolean getSabadoUtil() {
		return sabadoUtil;
	}

	public void setSabadoUtil(Boolean sabadoUtil) {
		this.checkForChanges(sabadoUtil, this.sabadoUtil);
		this.sabadoUtil = sabadoUtil;
	}

	public Boolean getDomingoUtil() {
		return domingoUtil;
	}

	public void setDomingoUtil(Boolean domingoUtil) {
		this.checkForChanges(domingoUtil, this.domingoUtil);
		this.domingoUtil = domingoUtil;
	}

	/**
	 * Returns the stored collection reference itself, so changes through it affect this calendar's
	 * holiday check.
	 */
	public Collection<DiaFeriado> getListaDiaFeriado() {
		return listaDiaFeriado;
	}

	public void setListaDiaFeriado(Collection<DiaFeriado> listaDiaFeriado) {
		this.listaDiaFeriado = listaDiaFeriado;
	}

	public String getIntervaloHoraSegundaUtil() {
		return intervaloHoraSegundaUtil;
	}

	public void setIntervaloHoraSegundaUtil(String intervaloHoraSegundaUtil) {
		this.checkForChanges(this.intervaloHoraSegundaUtil, intervaloHoraSegundaUtil);
		this.intervaloHoraSegundaUtil = intervaloHoraSegundaUtil;
	}

	public String getIntervaloHoraTercaUtil() {
		return intervaloHoraTercaUtil;
	}

	public void setIntervaloHoraTercaUtil(String intervaloHoraTercaUtil) {
		this.checkForChanges(this.intervaloHoraTercaUtil, intervaloHoraTercaUtil);
		this.intervaloHoraTercaUtil = intervaloHoraTercaUtil;
	}

	public String getIntervaloHoraQuartaUtil() {
		return intervaloHoraQuartaUtil;
	}

	public void setIntervaloHoraQuartaUtil(String intervaloHoraQuartaUtil) {
		this.checkForChanges(this.intervaloHoraQuartaUtil, intervaloHoraQuartaUtil);
		this.intervaloHoraQuartaUtil = intervaloHoraQuartaUtil;
	}

	public String getIntervaloHoraQuintaUtil() {
		return intervaloHoraQuintaUtil;
	}

	public void setIntervaloHoraQuintaUtil(String intervaloHoraQuintaUtil) {
		this.checkForChanges(this.intervaloHoraQuintaUtil, intervaloHoraQuintaUtil);
		this.intervaloHoraQuintaUtil = intervaloHoraQuintaUtil;
	}

	public String getIntervaloHoraSextaUtil() {
		return intervaloHoraSextaUtil;
	}

	public void setIntervaloHoraSextaUtil(String intervaloHoraSextaUtil) {
		this.checkForChanges(this.intervaloHoraSextaUtil, intervaloHoraSextaUtil);
		this.intervaloHoraSextaUtil = intervaloHoraSextaUtil;
	}

	public String getIntervaloHoraSabadoUtil() {
		return intervaloHoraSabadoUtil;
	}

	public void setIntervaloHoraSabadoUtil(String intervaloHoraSabadoUtil) {
		this.checkForChanges(this.intervaloHoraSabadoUtil, intervaloHoraSabadoUtil);
		this.intervaloHoraSabadoUtil = intervaloHoraSabadoUtil;
	}

	public String getIntervaloHoraDomingoUtil() {
		return intervaloHoraDomingoUtil;
	}

	public void setIntervaloHoraDomingoUtil(String intervaloHoraDomingoUtil) {
		this.checkForChanges(this.intervaloHoraDomingoUtil, intervaloHoraDomingoUtil);
		this.intervaloHoraDomingoUtil = intervaloHoraDomingoUtil;
	}

	/**
	 * Builds a calendar from the interface DTO, and the constructor runs create() on it. Arguments
	 * follow the constructor's order one for one, so adding a field means updating both lists
	 * together.
	 */
	public static CalendarioDiaUtil criarDomain(DtoInterfaceCalendarioDiaUtil interfaceCalendarioDiaUtil) throws SQLException {
		return new CalendarioDiaUtil(
				interfaceCalendarioDiaUtil.getOriginalOid(),
				interfaceCalendarioDiaUtil.getNome(),
				interfaceCalendarioDiaUtil.getCodigo(),
				interfaceCalendarioDiaUtil.getSegundaUtil(),
				interfaceCalendarioDiaUtil.getTercaUtil(),
				interfaceCalendarioDiaUtil.getQuartaUtil(),
				interfaceCalendarioDiaUtil.getQuintaUtil(),
				interfaceCalendarioDiaUtil.getSextaUtil(),
				interfaceCalendarioDiaUtil.getSabadoUtil(),
				interfaceCalendarioDiaUtil.getDomingoUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraSegundaUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraTercaUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraQuartaUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraQuintaUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraSextaUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraSabadoUtil(),
				interfaceCalendarioDiaUtil.getIntervaloHoraDomingoUtil(),
				interfaceCalendarioDiaUtil.getDuracaoPadraoPlanejamento(),
				interfaceCalendarioDiaUtil.getPermitirEditarDataFimPlanejada(),
				interfaceCalendarioDiaUtil.getPermitirPlanejamentosSimultaneos(),
				interfaceCalendarioDiaUtil.getCustomFields());
	}
	
	/**
	 * Delegates to the generic lookup in the base class, passing this class as the entity type.
	 */
	public static CalendarioDiaUtil getByOriginalOid(Integer Oid) throws SQLException {
		return getByOriginalOid(CalendarioDiaUtil.class, Oid);
	}
	
	@Override
	public CalendarioDiaUtilDto toDto(DomainFieldName[] toInclude, boolean completeDomain)
			throws Exception {
		// Conversion is left to the generated DTO class; toInclude and completeDomain pass through
		// unchanged.
		return CalendarioDiaUtilDto.FromDomain(this, toInclude, completeDomain);
	}	
	
	/**
	 * Defaults to checking the hour windows as well as the weekday flag and holidays.
	 */
	public boolean ehDiaUtil(Date data) {
		return ehDiaUtil(data, true);
	}

	/**
	 * @param verificarHorario false checks the day only: its hour intervals are not matched
	 * against the time of data.
	 */
	public boolean ehDiaUtil(Date data, boolean verificarHorario) {
		// Date.getDay() returns 0 for Sunday through 6 for Saturday, so adding 1 matches
		// Calendar.SUNDAY (1) through Calendar.SATURDAY (7); a Wednesday gives 3 + 1 = 4 =
		// Calendar.WEDNESDAY. When verificarHorario is false, null replaces the interval, which
		// estaNoIntervalo treats as the whole day.
		switch (data.getDay() + 1) {
			case Calendar.SUNDAY:
				// Se não é dia útil
				if (!this.ehDataUtil(this.getDomingoUtil(), verificarHorario ? this.getIntervaloHoraDomingoUtil() : null, data))
					return false;
				break;
	        case Calendar.MONDAY:
	        	// Se não é dia útil
				if (!this.ehDataUtil(this.getSegundaUtil(), verificarHorario ? this.getIntervaloHoraSegundaUtil() : null, data))
					return false;
				break;
	        case Calendar.TUESDAY:
	        	// Se não é dia útil
				if (!this.ehDataUtil(this.getTercaUtil(), verificarHorario ? this.getIntervaloHoraTercaUtil() : null, data))
					return false;
				break;
	        case Calendar.WEDNESDAY:
	        	// Se não é dia útil
	        	if (!this.ehDataUtil(this.getQuartaUtil(), verificarHorario ? this.getIntervaloHoraQuartaUtil() : null, data))
					return false;
				break;
	        case Calendar.THURSDAY:
	        	// Se não é dia útil
	        	if (!this.ehDataUtil(this.getQuintaUtil(), verificarHorario ? this.getIntervaloHoraQuintaUtil() : null, data))
					return false;
				break;
	        case Calendar.FRIDAY:
	        	// Se não é dia útil
	        	if (!this.ehDataUtil(this.getSextaUtil(), verificarHorario ? this.getIntervaloHoraSextaUtil() : null, data))
					return false;
				break;
	        case Calendar.SATURDAY:
	        	// Se não é dia útil
	        	if (!this.ehDataUtil(this.getSabadoUtil(), verificarHorario ? this.getIntervaloHoraSabadoUtil() : null, data))
					return false;
				break;
	         // Not reached for getDay values 0 to 6; returns false if it ever is.
	         default:
	        	 return false;
		}
		// Verifica se o dia é feriado
		boolean ehFeriado = false;
		// Runs only after the weekday check passed. A date sharing its calendar day with any
		// holiday fails, whatever its time. The loop keeps scanning after a match, which does not
		// change the result.
		for (DiaFeriado feriado : this.getListaDiaFeriado()) {
			if (AlfwDateUtil.isSameDay(feriado.getData(), data)) ehFeriado = true;
		}
		if (ehFeriado) return false;
		
		return true;
	}
	
	/**
	 * Short-circuits: when diaUtil is false the interval string is never parsed.
	 */
	public boolean ehDataUtil(boolean diaUtil, String intervalo, Date data) {
		return diaUtil && estaNoIntervalo(intervalo, data);
	}
	
	/**
	 * Verifica se a data esta no intervalo.
	 * Por padrao todo dia eh considerado intervalo.
	 * @param intervalo
	 * @param data
	 * @return true se tiver no intervalo ou false caso contrario.
	 */
	public static boolean estaNoIntervalo(String intervalo, Date data) {
		// Null and empty both mean no restriction. Otherwise each segment is rebuilt on data's own
		// day, and data must fall in at least one of them. With 08:00-12:00;13:00-18:00, 09:15 is
		// accepted and 12:30 rejected; whether the edges count depends on DateRange.contem.
		if (intervalo != null && !intervalo.equals("")) {
			// Percorre os intervalos cadastrados
			for (DateRange intervalo2 : getListaIntervalos(intervalo, data)) {
				// Se está no intervalo
				if (intervalo2.contem(data)) {
					return true;
				}
			}
		} else {
			// Se não tem intervalo cadastrado considera o dia inteiro
			return true;
		}
		return false;
	}
	
	private static List<DateRange> getListaIntervalos(String intervalo, Date data) {
		List<DateRange> listaIntervalo = new ArrayList<DateRange>();
		if (intervalo != null && !intervalo.isEmpty()) {
			// A trailing ';' is tolerated because split drops trailing empty strings. An empty
			// middle segment or a segment without '-' throws ArrayIndexOutOfBoundsException, and
			// text after a second '-' is ignored.
			String[] carga = intervalo.split(";");
			// Percorre todas as horas
			for (String horas : carga) {
				String stringInicial = horas.split("-")[0];
				String stringFinal = horas.split("-")[1];
				Date dataInicial = obterData(stringInicial, data);
				Date dataFinal = obterData(stringFinal, data);
				listaIntervalo.add(new DateRange(dataInicial, dataFinal));
			}
		}
		return listaIntervalo;
	}
	
	private static Date obterData(String intervalo, Date data) {
		// Parses with Integer.parseInt, so surrounding spaces throw NumberFormatException, while
		// '8:5' is accepted as 08:05.
		int hora = Integer.parseInt(intervalo.split(":")[0]);
		int minuto = Integer.parseInt(intervalo.split(":")[1]);
			
		// Only hour and minute are replaced on a copy of data's instant in the default time zone,
		// so the date and also data's seconds and milliseconds carry over; for data at 10:20:45
		// and '08:00' the result is 08:00:45 that day.
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		c.set(Calendar.HOUR_OF_DAY, hora);
		c.set(Calendar.MINUTE, minuto);
		return c.getTime();
	}
	
	/**
	 * Gera as datas de bloqueio de planejamento.
	 * @throws SQLException 
	 */
	public List<DtoExcecaoCalendario> gerarListaBloqueio(Date dataInicio, Date dataFim) throws SQLException {
		// Collects, in day order, one full-day block per holiday or non-working weekday and, on
		// working weekdays, the off-hours gaps.
		List<DtoExcecaoCalendario> eventos = new ArrayList<DtoExcecaoCalendario>();
		
		// Holidays come from the DAO query for this calendar, not from listaDiaFeriado, and are
		// loaded once before the day loop.
		final List<DiaFeriado> listaFeriados = AppUtil.getMainDatabase().getDaoDiaFeriado().listarPorCalendario(this);
		
		// Percorre a lista de data
		while (dataInicio.before(dataFim)) {
			// Iterates while the current instant is before dataFim, so an end not after the start
			// yields an empty list.
			boolean achouFeriado = false;
			for (DiaFeriado diaFeriado : listaFeriados) {
				if (AlfwDateUtil.isSameDay(dataInicio, diaFeriado.getData())) {
					// A holiday blocks the whole day with its name and the extra true flag; the
					// break stops at the first match, so two holidays on one date still give one
					// block.
					eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio), diaFeriado.getNome(), true));
					achouFeriado = true;
					break;
				}
			}
			if (!achouFeriado) {
				// Verifica o dia da semana da data
				switch (dataInicio.getDay() + 1) {
					// getDay() + 1 maps onto Calendar constants as in ehDiaUtil. A non-working
					// weekday gets one unnamed full-day block. A working weekday blocks only the
					// hours outside its intervals, and with no interval string it adds nothing,
					// leaving the whole day open.
					case Calendar.SUNDAY:
						if (!getDomingoUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraDomingoUtil(), null,true)) ;
						}
						break;
					case Calendar.MONDAY:
						if (!getSegundaUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraSegundaUtil(), null,true)) ;
						}
						break;
					case Calendar.TUESDAY:
						if (!getTercaUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraTercaUtil(), null,true)) ;
						}
						break;
					case Calendar.WEDNESDAY:
						if (!getQuartaUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraQuartaUtil(), null,true)) ;
						}
						break;
					case Calendar.THURSDAY:
						if (!getQuintaUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraQuintaUtil(), null,true)) ;
						}
						break;
					case Calendar.FRIDAY:
						if (!getSextaUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraSextaUtil(), null,true)) ;
						}
						break;
					case Calendar.SATURDAY:
						if (!getSabadoUtil()) {
							eventos.add(new DtoExcecaoCalendario(AlfwDateUtil.BeginOfDay(dataInicio), AlfwDateUtil.EndOfDay(dataInicio)));
						} else {
							eventos.addAll(criarEventosPorIntervalo(dataInicio, this.getIntervaloHoraSabadoUtil(), null,true)) ;
						}
						break;
				}
			}
			// Advances one day per pass; only the local parameter is reassigned, so the caller's
			// reference still points to its own Date.
			dataInicio = AlfwDateUtil.AddDays(dataInicio, 1);
		}
		
		return eventos;
	}	
	
	/**
	 * Navega na listaIntervalo gerando um Dto de DtoExcecaoCalendario. Se meDuracao for false, gera um evento
	 * para cada intervalo; se for true, gera eventos para os periodos do dia fora dos intervalos.
	 * @param data
	 * @param listaIntervalo
	 * @param detalhe texto prefixado na descricao de cada evento.
	 * @param meDuracao indica que serao gerados os periodos entre os intervalos.
	 * @return
	 */
	public static Collection<? extends DtoExcecaoCalendario> criarEventosPorIntervalo(Date data, String listaIntervalo, String detalhe, boolean meDuracao) {
		// Null or empty listaIntervalo yields an empty list in both modes.
		List<DtoExcecaoCalendario> eventos = new ArrayList<DtoExcecaoCalendario>();
		if (listaIntervalo != null && !listaIntervalo.isEmpty()) {
			List<DateRange> list = getListaIntervalos(listaIntervalo, data);
			// Mode false gives one event per interval, described as 'HH:mm - HH:mm' with 'detalhe
			// - ' prepended when detalhe is non-empty; detalhe 'Turno' gives 'Turno - 08:00 -
			// 12:00'.
			if (!meDuracao) {
				StringBuilder obs;
				Date dataInicial;
				Date dataFinal;
				for (DateRange intervalo : list) {
					dataInicial = intervalo.getDataInicial();
					dataFinal = intervalo.getDataFinal();
					obs = new StringBuilder(); 
					obs.append(AlfwDateUtil.format(dataInicial, AlfwDateFormat.HHMM));
					obs.append(" - ");
					obs.append(AlfwDateUtil.format(dataFinal, AlfwDateFormat.HHMM));
					if (detalhe != null && !detalhe.isEmpty()) {
						obs.insert(0, detalhe + " - ");
					}
					eventos.add(new DtoExcecaoCalendario(dataInicial, dataFinal, obs.toString()));
				}
			} else {
				// Define a data inicial
				Date dataInicio = AlfwDateUtil.BeginOfDay(data);
				StringBuilder obs;
				for (DateRange intervalo : list) {
					// Se houve um intervalo entre o horario inicial
					if (AlfwDateUtil.dateDifferenceInMinutes(intervalo.getDataInicial(), dataInicio) > 1) {
						obs = new StringBuilder(); 
						obs.append(AlfwDateUtil.format(dataInicio, AlfwDateFormat.HHMM));
						obs.append(" - ");
						obs.append(AlfwDateUtil.format(intervalo.getDataInicial(), AlfwDateFormat.HHMM));
						if (detalhe != null && !detalhe.isEmpty()) {
							obs.insert(0, detalhe + " - ");
						}
						eventos.add(new DtoExcecaoCalendario(dataInicio, intervalo.getDataInicial(), obs.toString()));
					}
					dataInicio = intervalo.getDataFinal();
				}
				// Define a ultima data
				Date fim = AlfwDateUtil.EndOfDay(data); 
				if (AlfwDateUtil.dateDifferenceInMinutes(fim, dataInicio) > 1) {
					obs = new StringBuilder(); 
					obs.append(AlfwDateUtil.format(dataInicio, AlfwDateFormat.HHMM));
					obs.append(" - ");
					obs.append(AlfwDateUtil.format(fim, AlfwDateFormat.HHMM));
					if (detalhe != null && !detalhe.isEmpty()) {
						obs.insert(0, detalhe + " - ");
					}
					eventos.add(new DtoExcecaoCalendario(dataInicio, fim, obs.toString()));
				}
			}
		}

		return eventos;
	}

	/**
	 * Obtem a data com base em dias uteis.
	 * @param data Data base.
	 * @param quantidadeDias Acrescentar a data base em dias uteis.
	 * @return Nova data base entre a base e a quantidade de dias.
	 */
	public Date somarDiasUteis(Date data, int quantidadeDias) {
		// Inicializa a quantidade de dias.
		long diaMilisegundo = 0;
		// Refaz o calculo de acordo com a quantidade de dias.
		for (int i = 0; i < quantidadeDias; i++) {
			// Steps are fixed 24-hour spans of milliseconds, and diaMilisegundo is a long, so the
			// product is computed without int overflow. Each outer pass takes at least one step
			// and keeps going until ehDiaUtil, without hour checks, accepts the day. From Friday,
			// with Saturday and Sunday off and quantidadeDias 1, steps 1 and 2 fail and step 3
			// lands on Monday at the same clock time. Zero or negative quantidadeDias returns
			// data's instant unchanged. With no working weekday the inner loop never ends.
			do {
				// Acrescenta um dia.
				diaMilisegundo++;
			// Verifica se o dia eh util na semana, enquanto não, recalcula o dia util.
			} while (!ehDiaUtil(new Date(data.getTime() + (diaMilisegundo * 24 * 60 * 60 * 1000)), false));
		}
		// Obtem a data util com base na data informada ates e a quantidade de milisegundos calculada.
		return new Date(data.getTime() + (diaMilisegundo * 24 * 60 * 60 * 1000));
	}	
	
	/**
	 * Obtem a data mais proximo.
	 * @param date Data.
	 * @return Data.
	 */
	public Date getDiaUtilMaisProximo(Date date) {
		// Returns date itself when its day is a working day. Otherwise somarDiasUteis always
		// returns a working day, so the loop body runs at most once.
		while (!ehDiaUtil(date, false)) {
			date = somarDiasUteis(date, 1);
		}
		return date;
	}	

	/**
	 * Planning setting with a nullable column; callers that unbox it must handle null.
	 */
	public Integer getDuracaoPadraoPlanejamento() {
		return duracaoPadraoPlanejamento;
	}

	public void setDuracaoPadraoPlanejamento(Integer duracaoPadraoPlanejamento) {
		this.checkForChanges(this.duracaoPadraoPlanejamento, duracaoPadraoPlanejamento);
		this.duracaoPadraoPlanejamento = duracaoPadraoPlanejamento;
	}

	public Boolean getPermitirEditarDataFimPlanejada() {
		return permitirEditarDataFimPlanejada;
	}

	public void setPermitirEditarDataFimPlanejada(Boolean permitirEditarDataFimPlanejada) {
		this.checkForChanges(this.permitirEditarDataFimPlanejada, permitirEditarDataFimPlanejada);
		this.permitirEditarDataFimPlanejada = permitirEditarDataFimPlanejada;
	}

	public Boolean getPermitirPlanejamentosSimultaneos() {
		return permitirPlanejamentosSimultaneos;
	}

	public void setPermitirPlanejamentosSimultaneos(Boolean permitirPlanejamentosSimultaneos) {
		this.checkForChanges(this.permitirPlanejamentosSimultaneos, permitirPlanejamentosSimultaneos);
		this.permitirPlanejamentosSimultaneos = permitirPlanejamentosSimultaneos;
	}

}
