/*
 * Handles Resposta persistence and adds a lookup of every answer tied to one atendimento.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.Resposta;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoResposta extends AlfwDao<Resposta> {

	public DaoResposta(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Resposta.class);
	}

	/**
	 * Filters on the raw column name atendimento_id, so a rename of that foreign column in
	 * Resposta must be mirrored here.
	 */
	public List<Resposta> listarPorAtendimentoOid(Integer atendimentoOid) throws SQLException {
		QueryBuilder<Resposta, Integer> qb = queryBuilder();
		qb.where().eq("atendimento_id", atendimentoOid);
		return qb.query();
	}
}
