/*
 * Queries and prunes Atendimento records for sending and listing. A record counts as finished when
 * DATAFIM is set and as sent when ENVIADO is true. Top-level records have a null
 * atendimentoPai_id, and children point to their parent through that column. Sending works in two
 * steps: getProximoAtendimentoNaoEnviado yields the oldest unsent, finished top-level record, and
 * listarFilhoNaoEnviado yields each unsent, finished child of that record.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.enums.StatusAtendimento;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

public class DaoAtendimento extends AlfwDao<Atendimento> {

	public DaoAtendimento(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Atendimento.class);
	}

	/**
	 * Loads every row and filters in memory, deleting PENDENTE records whose visit type requires
	 * finalization. A PENDENTE record must have a visit type here, because getTipoVisita() is
	 * dereferenced with no null check.
	 */
	public void deletePendentes() throws SQLException {
		List<Atendimento> lista = this.queryForAll();
		for (Atendimento atendimento : lista) {
			if (atendimento.getStatusAtendimento() == StatusAtendimento.PENDENTE && atendimento.getTipoVisita().getFinalizacaoObrigatoria()) {
				atendimento.delete();
			}
		}
	}

	/**
	 * Keeps only unsent, finished top-level records and sorts ascending by DATAINICIO, so the
	 * oldest comes first. queryForFirst returns null when no row matches.
	 */
	public Atendimento getProximoAtendimentoNaoEnviado() throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		Where<Atendimento, Integer> w = qb.where();
		w.eq(Atendimento.FIELD.ENVIADO().getName(), false);
		w.and().isNotNull(Atendimento.FIELD.DATAFIM().getName());
		w.and().isNull("atendimentoPai_id");

		// FIFO
		qb.orderBy(Atendimento.FIELD.DATAINICIO().getName(), true);
		return qb.queryForFirst();
	}

	/**
	 * Records with no DATAFIM, newest start first.
	 */
	public List<Atendimento> listarNaoFinalizados() throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		qb.where().isNull(Atendimento.FIELD.DATAFIM().getName());
		qb.orderBy(Atendimento.FIELD.DATAINICIO().getName(), false);
		return qb.query();
	}

	/**
	 * Returns one page of the order's records, newest first: the first argument is the number of
	 * rows skipped, the second the page size. Example: 20 and 10 return the 21st to 30th most
	 * recent records of that order.
	 */
	public List<Atendimento> listarPorOrdemServico(OrdemServico os, Long opcaoSincronizarDiasApenas, long dezPorcento) throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		qb.orderBy(Atendimento.FIELD.DATAINICIO().getName(), false);
		qb.offset(opcaoSincronizarDiasApenas);
		qb.limit(dezPorcento);
		qb.where().eq(Atendimento.FIELD.ORDEMSERVICO().getName() + "_id", os.getOid());
		return qb.query();
	}

	/**
	 * Records that are already sent and were created in kiosk mode, in no particular order.
	 */
	public List<Atendimento> obterAtendimentosKiosqueEnviados() throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		Where<Atendimento, Integer> w = qb.where();
		w.eq(Atendimento.FIELD.ENVIADO().getName(), true);
		w.and().eq(Atendimento.FIELD.CRIADOPORMODOKIOSQUE().getName(), true);

		return qb.query();
	}

	/**
	 * Returns the first unsent, finished child of the given record, or null when there is none.
	 * With no orderBy, which child comes first when several match is left to the database.
	 */
	public Atendimento listarFilhoNaoEnviado(Atendimento atendimento) throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		Where<Atendimento, Integer> w = qb.where();
		w.eq("atendimentoPai_id", atendimento.getOid());
		w.and().isNotNull(AtendimentoDto.FIELD.DATAFIM().getName());
		w.and().eq(Atendimento.FIELD.ENVIADO().getName(), false);
		return qb.queryForFirst();
	}

	public List<Atendimento> getListarAtendimentosEnviados() throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		qb.where().eq(Atendimento.FIELD.ENVIADO().getName(), true);
		qb.orderBy(Atendimento.FIELD.DATAINICIO().getName(), true);
		return qb.query();
	}

	public List<Atendimento> listarFilhos(Atendimento atendimento) throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		qb.where().eq("atendimentoPai_id", atendimento.getOid());
		return qb.query();
	}

	/**
	 * Returns top-level records of the given work day, or every top-level record when diaTrabalho
	 * is null. No DATAFIM condition is applied here.
	 */
	public Collection<Atendimento> listarFinalizadosPorDiaTrabalho(ExecucaoDiaTrabalho diaTrabalho) throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		Where<Atendimento, Integer> w = qb.where();
		w.isNull("atendimentoPai_id");
		if (diaTrabalho != null) {
			w.and().eq("execucaoDiaTrabalho_id", diaTrabalho.getOid());
		}
		return qb.query();
	}

	/**
	 * Finished children of the parent, whether sent or not, unordered.
	 */
	public List<Atendimento> listarFilhosFinalizados(Atendimento atendimentoPai) throws SQLException {
		QueryBuilder<Atendimento, Integer> qb = queryBuilder();
		Where<Atendimento, Integer> w = qb.where();
		w.eq("atendimentoPai_id", atendimentoPai.getOid());
		w.and().isNotNull(AtendimentoDto.FIELD.DATAFIM().getName());
		return qb.query();
	}
}
