/*
 * Models a named planning exception bounded by start and end dates, optionally limited to an hour
 * interval, and builds the blocked-time calendar for a planning period. gerarListaBloqueio drives
 * the pipeline. Blocks loaded from the database are cut into per-day entries by
 * criarListaDtoExcecao, joined with entries the caller passes in, grouped by day and fused where
 * they conflict by mergeExcecoes. Unblocks for the same period go through the same steps, and the
 * two merge methods then subtract them from the blocks day by day. alertarBloqueioPlanejamento
 * answers the same question for a single date, using the working-day calendar from the mobile
 * configuration.
 */
package br.com.cyterix.smartquestionmovel.domain;

import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.alfw.util.AlfwDateFormat;
import br.com.cyterix.alfw.util.AlfwDateUtil;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceExcecaoPlanejamento;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.annotations.OriginalDatabaseField;
import br.com.cyterix.smartquestionmovel.generated.CalendarioDiaUtilDto;
import br.com.cyterix.smartquestionmovel.generated.DomainFieldNameExcecaoPlanejamento;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.DtoExcecaoCalendario;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base: the block and unblock records returned by the two DAOs are added to lists of this
 * type, so they are treated through these shared fields.
 */
@DatabaseTable
public abstract class ExcecaoPlanejamento<T_DtoInterfaceExcecaoPlanejamento extends DtoInterfaceExcecaoPlanejamento> extends OriginalDomain<T_DtoInterfaceExcecaoPlanejamento> {

	public static final DomainFieldNameExcecaoPlanejamento FIELD = new DomainFieldNameExcecaoPlanejamento();

	@Deprecated
	public ExcecaoPlanejamento() {
	}

	/**
	 * Passes null custom fields to the base and, unlike the ExecucaoCicloVisita and Formulario
	 * constructors, does not call create() here.
	 */
	public ExcecaoPlanejamento(Integer originalOid, String nome, Date dataInicio, Date dataFim, String intervaloHoraExcecao) throws SQLException {
		super(originalOid, null);
		setNome(nome);
		setDataInicio(dataInicio);
		setDataFim(dataFim);
		setIntervaloHoraExcecao(intervaloHoraExcecao);
	}

	@Override
	public String getDefaultDescription() {
		return nome;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private String nome;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		checkForChanges(this.nome, nome);
		this.nome = nome;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date dataInicio;

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		checkForChanges(this.dataInicio, dataInicio);
		this.dataInicio = dataInicio;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = false)
	private Date dataFim;

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		checkForChanges(this.dataFim, dataFim);
		this.dataFim = dataFim;
	}

	@OriginalDatabaseField
	@DatabaseField(canBeNull = true)
	private String intervaloHoraExcecao;

	public String getIntervaloHoraExcecao() {
		return this.intervaloHoraExcecao;
	}

	public void setIntervaloHoraExcecao(String intervaloHoraExcecao) {
		this.intervaloHoraExcecao = intervaloHoraExcecao;
	}

	protected static ExcecaoPlanejamento getByOriginalOid(Integer originalOid) throws SQLException {
		return OriginalDomain.getByOriginalOid(ExcecaoPlanejamento.class, originalOid);
	}

	/**
	 * True only when dataBase lies between dataInicio and dataFim, both ends inclusive, and
	 * CalendarioDiaUtil.estaNoIntervalo also accepts it for the hour interval; a null date is
	 * never an exception.
	 */
	public boolean ehExcecao(Date dataBase) {
		return dataBase != null && dataBase.compareTo(this.getDataInicio()) >= 0 && dataBase.compareTo(this.getDataFim()) <= 0 && CalendarioDiaUtil.estaNoIntervalo(this.getIntervaloHoraExcecao(), dataBase);
	}

	/**
	 * An unblock covering the date returns false at once, so it overrides both the working-day
	 * test and block records. Otherwise the date is blocked when the configured calendar says it
	 * is not a working day or, failing that, when a block record covers it. A blocked date throws
	 * unless the configuration allows planning in blocked hours, in which case true is returned.
	 */
	public static Boolean alertarBloqueioPlanejamento(Date data) throws Exception {
		if (AppUtil.getMainDatabase().getDaoDesbloqueioPlanejamento().possuiDesbloqueio(data)) {
			return false;
		}
		CalendarioDiaUtilDto calendarioCapturaPosicao = AppUtil.getConfiguracaoMobile().getCalendarioCapturaPosicao();

		boolean estaBloqeuado = false;
		// Without a configured calendar the working-day test is skipped and only block records
		// decide.
		if (calendarioCapturaPosicao != null) {
			CalendarioDiaUtil calendario = (CalendarioDiaUtil) DtoUtil.GetDomain(calendarioCapturaPosicao);
			estaBloqeuado = !calendario.ehDiaUtil(data);
		}

		if (!estaBloqeuado) {
			estaBloqeuado = AppUtil.getMainDatabase().getDaoBloqueioPlanejamentoVisita().possuiBloqueio(data);
		}

		if (estaBloqeuado && !AppUtil.getConfiguracaoMobile().getCriarPlanejamentoEmHoraBloqueada()) {
			throw new Exception(AlfwUtil.getString(R.string.EXCECAO_PLANEJAMENTO_EM_DATA_BLOQUEADA));
		}
		return estaBloqeuado;
	}

	public static List<DtoExcecaoCalendario> gerarListaBloqueio(List<DtoExcecaoCalendario> dtoExcecoesPlanejamento, Date periodoPlanejadoInicial, Date periodoPlanejadoFinal) throws SQLException {
		List<ExcecaoPlanejamento> bloqueios = new ArrayList<ExcecaoPlanejamento>();
		bloqueios.addAll(AppUtil.getMainDatabase().getDaoBloqueioPlanejamentoVisita().listarPeriodo(periodoPlanejadoInicial, periodoPlanejadoFinal));
		List<DtoExcecaoCalendario> periodoBloqueado = criarListaDtoExcecao(periodoPlanejadoInicial, periodoPlanejadoFinal, bloqueios);
		// Caller-supplied entries join after clipping, so they are not clipped to the period, but
		// they are fused with database blocks on the same day.
		periodoBloqueado.addAll(dtoExcecoesPlanejamento);
		HashMap<String, List<DtoExcecaoCalendario>> bloqueadosMergeados = mergeExcecoes(periodoBloqueado);

		List<ExcecaoPlanejamento> desbloqueios = new ArrayList<ExcecaoPlanejamento>();
		desbloqueios.addAll(AppUtil.getMainDatabase().getDaoDesbloqueioPlanejamento().listarPeriodo(periodoPlanejadoInicial, periodoPlanejadoFinal));
		HashMap<String, List<DtoExcecaoCalendario>> desbloqueadosMergeados = mergeExcecoes(criarListaDtoExcecao(periodoPlanejadoInicial, periodoPlanejadoFinal, desbloqueios));

		// Days that have unblocks but no blocks contribute nothing to the result.
		return merge(bloqueadosMergeados, desbloqueadosMergeados);
	}

	/**
	 * Subtracts each day's unblocks from that day's blocks, matched by the same date key, and
	 * sorts the flattened result by start time, since HashMap iteration order is unspecified.
	 */
	private static List<DtoExcecaoCalendario> merge(HashMap<String, List<DtoExcecaoCalendario>> bloqueados, HashMap<String, List<DtoExcecaoCalendario>> desbloqueados) {
		List<DtoExcecaoCalendario> resultado = new ArrayList<DtoExcecaoCalendario>();
		for (Map.Entry<String, List<DtoExcecaoCalendario>> entry : bloqueados.entrySet()) {
			resultado.addAll(merge(entry.getValue(), desbloqueados.get(entry.getKey())));
		}
		Collections.sort(resultado, new Comparator<DtoExcecaoCalendario>() {

			@Override
			public int compare(DtoExcecaoCalendario lhs, DtoExcecaoCalendario rhs) {
				return lhs.getDataInicial().compareTo(rhs.getDataInicial());
			}
		});
		return resultado;
	}

	/**
	 * Each block starts as a one-piece working list, and every unblock replaces each piece with
	 * whatever remover returns for it. An empty return drops that piece, and later unblocks act
	 * only on what is left. With no unblocks, the block list itself is returned rather than a
	 * copy.
	 */
	private static Collection<? extends DtoExcecaoCalendario> merge(List<DtoExcecaoCalendario> bloqueados, List<DtoExcecaoCalendario> desbloqueados) {
		if (desbloqueados == null || desbloqueados.size() <= 0)
			return bloqueados;
		List<DtoExcecaoCalendario> bloqueadosAteAgora = new ArrayList<DtoExcecaoCalendario>();
		for (DtoExcecaoCalendario bloqueado : bloqueados) {
			List<DtoExcecaoCalendario> restantes = new ArrayList<DtoExcecaoCalendario>();
			restantes.add(bloqueado);
			for (DtoExcecaoCalendario desbloqueado : desbloqueados) {
				List<DtoExcecaoCalendario> aRemover = new ArrayList<DtoExcecaoCalendario>();
				for (DtoExcecaoCalendario restante : restantes) {
					aRemover.addAll(restante.remover(desbloqueado));
				}
				restantes = aRemover;
			}
			bloqueadosAteAgora.addAll(restantes);
		}
		return bloqueadosAteAgora;
	}

	/**
	 * Turns each exception into one entry per calendar day, with its start raised to the period
	 * start and its end lowered to the period end. The loop stops only when date becomes exactly
	 * equal to dataFim, which each branch does on the last day. If the clipped start already
	 * equals dataFim, no entry is produced.
	 */
	protected static List<DtoExcecaoCalendario> criarListaDtoExcecao(Date periodoPlanejadoInicial, Date periodoPlanejadoFinal, List<ExcecaoPlanejamento> bloqueios) {
		List<DtoExcecaoCalendario> periodoBloqueado = new ArrayList<DtoExcecaoCalendario>();

		for (ExcecaoPlanejamento bloqueio : bloqueios) {
			Date date = bloqueio.getDataInicio();
			if (date.compareTo(periodoPlanejadoInicial) < 0) {
				date = periodoPlanejadoInicial;
			}
			Date dataFim = bloqueio.getDataFim();
			if (dataFim.compareTo(periodoPlanejadoFinal) > 0) {
				dataFim = periodoPlanejadoFinal;
			}
			// A non-empty hour interval hands each day to
			// CalendarioDiaUtil.criarEventosPorIntervalo instead of blocking the whole span.
			boolean ehPorIntervalo = bloqueio.getIntervaloHoraExcecao() != null && !bloqueio.getIntervaloHoraExcecao().isEmpty();

			while (date.compareTo(dataFim) != 0) {
				if (ehPorIntervalo) {
					Collection<? extends DtoExcecaoCalendario> listaEventosExcecao = CalendarioDiaUtil.criarEventosPorIntervalo(date, bloqueio.getIntervaloHoraExcecao(), bloqueio.getNome(), false);
					periodoBloqueado.addAll(listaEventosExcecao);
					if (!AlfwDateUtil.datesAreInSameDay(date, dataFim)) {
						date = AlfwDateUtil.BeginOfNextDay(date);
					} else {
						date = dataFim;
					}
					continue;
				}
				DtoExcecaoCalendario excecaoCalendario = new DtoExcecaoCalendario();
				// Example: a block from 10:00 on one day to 15:00 on the next yields one entry
				// from 10:00 to that day's EndOfDay, then one from the next day's BeginOfNextDay
				// value to 15:00.
				if (!AlfwDateUtil.datesAreInSameDay(date, dataFim)) {
					excecaoCalendario.setDataInicial(date);
					excecaoCalendario.setDataFinal(AlfwDateUtil.EndOfDay(date));
					date = AlfwDateUtil.BeginOfNextDay(date);
				} else {
					excecaoCalendario.setDataInicial(date);
					excecaoCalendario.setDataFinal(dataFim);
					date = dataFim;
				}
				// The description pairs the exception name with both ends formatted as HHMM.
				excecaoCalendario.setDescricao(bloqueio.getNome() + " - " + AlfwDateUtil.format(excecaoCalendario.getDataInicial(), AlfwDateFormat.HHMM) + " - " + AlfwDateUtil.format(excecaoCalendario.getDataFinal(), AlfwDateFormat.HHMM));

				periodoBloqueado.add(excecaoCalendario);
			}
		}
		return periodoBloqueado;
	}

	/**
	 * Keys each entry by its start day formatted as DDMMYYYY and fuses conflicting entries within
	 * a day. absorver mutates the entries, so the input objects can change.
	 */
	public static HashMap<String, List<DtoExcecaoCalendario>> mergeExcecoes(List<DtoExcecaoCalendario> eventos) {
		HashMap<String, List<DtoExcecaoCalendario>> mapa = new HashMap<String, List<DtoExcecaoCalendario>>();
		for (DtoExcecaoCalendario evento : eventos) {
			String key = AlfwDateUtil.format(evento.getDataInicial(), AlfwDateFormat.DDMMYYYY);
			List<DtoExcecaoCalendario> lista = mapa.get(key);
			if (lista == null) {
				lista = new ArrayList<DtoExcecaoCalendario>();
			}
			mapa.put(key, mergeExcecoes(lista, evento));
		}
		return mapa;
	}

	/**
	 * Every existing entry that conflicts with evento is absorbed into it and removed. Because the
	 * grown evento may now conflict with entries it did not conflict with before, the method calls
	 * itself again until a pass finds no conflict, and only then appends evento. Each recursive
	 * call removes at least one entry, so the recursion ends.
	 */
	private static List<DtoExcecaoCalendario> mergeExcecoes(List<DtoExcecaoCalendario> lista, DtoExcecaoCalendario evento) {
		List<DtoExcecaoCalendario> remover = new ArrayList<DtoExcecaoCalendario>();
		for (DtoExcecaoCalendario existente : lista) {
			if (existente.temConflito(evento)) {
				evento.absorver(existente);
				remover.add(existente);
			}
		}
		if (remover.size() > 0) {
			lista.removeAll(remover);
			return mergeExcecoes(lista, evento);
		} else {
			lista.add(evento);
		}
		return lista;
	}
}
