/*
 * Selects visit cycles for display. One method filters cycles in SQL by a single weekday flag. The
 * other two build lists of the active VersaoCicloVisita of active cycles. The first of these keeps
 * only cycles that belong to the user and can also restrict them to today. The second keeps cycles
 * marked always visible. Both lists are sorted by the parent cycle's codigo.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CicloVisita;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class DaoCicloVisita extends AlfwDao<CicloVisita> {

	public DaoCicloVisita(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, CicloVisita.class);
	}

	public List<CicloVisita> listarPorDiaSemana(boolean segundaFeira, boolean tercaFeira, boolean quartaFeira, boolean quintaFeira,
			boolean sextaFeira, boolean sabado, boolean domingo) throws SQLException {

		QueryBuilder<CicloVisita, Integer> diaSemanaQueryBuilder = this.queryBuilder();
		Where<CicloVisita, Integer> where = diaSemanaQueryBuilder.where();
		// Only the first true flag, checked from Monday to Sunday, becomes the filter. For
		// example, passing true for both tercaFeira and sextaFeira returns only the cycles flagged
		// for Tuesday.
		if (segundaFeira) {
			where.eq(CicloVisita.FIELD.SEGUNDAFEIRA().getName(), true);
		} else if (tercaFeira) {
			where.eq(CicloVisita.FIELD.TERCAFEIRA().getName(), true);
		} else if (quartaFeira) {
			where.eq(CicloVisita.FIELD.QUARTAFEIRA().getName(), true);
		} else if (quintaFeira) {
			where.eq(CicloVisita.FIELD.QUINTAFEIRA().getName(), true);
		} else if (sextaFeira) {
			where.eq(CicloVisita.FIELD.SEXTAFEIRA().getName(), true);
		} else if (sabado) {
			where.eq(CicloVisita.FIELD.SABADO().getName(), true);
		} else if (domingo) {
			where.eq(CicloVisita.FIELD.DOMINGO().getName(), true);
		} else {
			// When every flag is false, no filter is applied and all cycles are returned.
			return queryForAll();
		}

		return diaSemanaQueryBuilder.query();
	}

	/**
	 * Loads every cycle and filters in memory. A cycle is kept if it is active, applies to today
	 * when verificarDiaSemana is true, belongs to the user, and has a non-null active version.
	 * verificarDiaSemana must not be null because it is unboxed by the negation.
	 */
	public List<VersaoCicloVisita> listarVersoesAtivasDoUsuario(Boolean verificarDiaSemana) throws SQLException {
		List<VersaoCicloVisita> versoesCicloVisita = new ArrayList<VersaoCicloVisita>();
		List<CicloVisita> findAll = queryForAll();
		for (CicloVisita cicloVisita : findAll) {
			if (cicloVisita.getAtivo()) {
				// Se o controle por dias for inativo ou a data atual for aplicada ao ciclo visita, eu adiciono
				if (!verificarDiaSemana || cicloVisita.getAplicavelAoDia(new Date())) {
					if (cicloVisita.getPertenceUsuario()) {
						if (cicloVisita.getVersaoAtiva() != null) {
							versoesCicloVisita.add(cicloVisita.getVersaoAtiva());
						}
					}
				}
			}
		}

		// The ordering needs each version's getCicloVisita and that cycle's getCodigo to be
		// non-null. Collections.sort is stable, so versions with equal codes keep the order in
		// which cycles were loaded.
		Collections.sort(versoesCicloVisita, new Comparator<VersaoCicloVisita>() {
			@Override
			public int compare(final VersaoCicloVisita object1, final VersaoCicloVisita object2) {
				return object1.getCicloVisita().getCodigo().compareTo(object2.getCicloVisita().getCodigo());
			}
		});

		return versoesCicloVisita;
	}

	/**
	 * SEMPREEXIBIRNOAPP is filtered in SQL but the active flag is checked in Java. Unlike
	 * listarVersoesAtivasDoUsuario, this method ignores the weekday and user ownership.
	 */
	public List<VersaoCicloVisita> listarSempreVisiveis() throws SQLException {
		QueryBuilder<CicloVisita, Integer> queryBuilder = queryBuilder();
		Where<CicloVisita, Integer> where = queryBuilder.where();
		where.eq(CicloVisita.FIELD.SEMPREEXIBIRNOAPP().getName(), true);
		List<VersaoCicloVisita> versoesCicloVisita = new ArrayList<VersaoCicloVisita>();

		List<CicloVisita> ciclosVisitas = queryBuilder.query();
		for (CicloVisita cicloVisita : ciclosVisitas) {
			if (cicloVisita.getAtivo()) {
				if (cicloVisita.getVersaoAtiva() != null) {
					versoesCicloVisita.add(cicloVisita.getVersaoAtiva());
				}
			}
		}

		// Uses the same codigo ordering as listarVersoesAtivasDoUsuario.
		Collections.sort(versoesCicloVisita, new Comparator<VersaoCicloVisita>() {
			@Override
			public int compare(final VersaoCicloVisita object1, final VersaoCicloVisita object2) {
				return object1.getCicloVisita().getCodigo().compareTo(object2.getCicloVisita().getCodigo());
			}
		});

		return versoesCicloVisita;
	}

}
