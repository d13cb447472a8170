/*
 * Looks up MobileDomainScriptConfig rows for a domain class name, through the generic AlfwDao
 * base, choosing the scripts flagged to run before a create, an update or a delete. The three
 * public list methods each call one private builder with exactly one flag set. That builder then
 * adds the matching boolean column test to an equality filter on the domain class name.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.MobileDomainScriptConfig;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoMobileDomainScriptConfig extends AlfwDao<MobileDomainScriptConfig> {

	public DaoMobileDomainScriptConfig(ConnectionSource conn) throws SQLException {
		super(conn, MobileDomainScriptConfig.class);
	}
	
	public List<MobileDomainScriptConfig> listarScriptCriacao(String nomeDominio) throws SQLException{
		return listarScript(nomeDominio, true, false, false);
	}
	
	public List<MobileDomainScriptConfig> listarScriptAtualizacao(String nomeDominio) throws SQLException{
		return listarScript(nomeDominio, false, true, false);
	}
	
	public List<MobileDomainScriptConfig> listarScriptDelecao(String nomeDominio) throws SQLException{
		return listarScript(nomeDominio, false, false, true);
	}
	
	/**
	 * The flags are checked in the order insert, update, remove, so only the first true one adds a
	 * filter. With all three false, the query returns every row for the domain name whatever its
	 * before-flags hold.
	 */
	private List<MobileDomainScriptConfig> listarScript(String nomeDominio, boolean insert, boolean update, boolean remove) throws SQLException{
		QueryBuilder<MobileDomainScriptConfig, Integer> queryBuilderScript = queryBuilder();
		Where<MobileDomainScriptConfig, Integer> whereScript = queryBuilderScript.where();
		whereScript.eq(MobileDomainScriptConfig.FIELD.DOMAINCLASSNAME().getName(), nomeDominio);
		
		Boolean valor = true;
		
		if(insert){
			whereScript.and().eq(MobileDomainScriptConfig.FIELD.BEFORECREATE().getName(), valor);
		}else if(update){
			whereScript.and().eq(MobileDomainScriptConfig.FIELD.BEFOREUPDATE().getName(), valor);
		}else if(remove){
			whereScript.and().eq(MobileDomainScriptConfig.FIELD.BEFOREDELETE().getName(), valor);
		}
		
		return queryBuilderScript.query();
	}

}
