/*
 * Reads CampoRespostaArquivo records that have not yet been sent, either overall or for one
 * Resposta. The results come as a single record, as a count, or as a QueryBuilder that the caller
 * can extend, and records can also be looked up by integer id.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaArquivo;
import br.com.cyterix.smartquestionmovel.domain.Resposta;

import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;

public interface CampoRespostaArquivoDaoInterface {

	/**
	 * Obtém o próximo registro a ser enviado.
	 */
    public CampoRespostaArquivo getNaoEnviado() throws SQLException;

	public CampoRespostaArquivo getNaoEnviadoPorResposta(Resposta resposta) throws SQLException;

	public int getQuantidadeNaoEnviado() throws SQLException;

	public int getQuantidadeNaoEnviadoPorResposta(Resposta resposta) throws SQLException;

	public Domain queryForId(Integer id) throws SQLException;

	public QueryBuilder getQueryCampoNaoEnviado() throws SQLException;

	public QueryBuilder getQueryCampoNaoEnviadoPorResposta(Resposta respostaAtual) throws SQLException;
}
