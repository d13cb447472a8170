/*
 * DAO for Veiculo that splits active vehicles by the reboque flag of their TipoVeiculo. Both lists
 * build a Veiculo query filtered on ativo, join it to a TipoVeiculo query taken from the main
 * database's DAO, and return the rows that pass both filters.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.TipoVeiculo;
import br.com.cyterix.smartquestionmovel.domain.Veiculo;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoVeiculo extends AlfwDao<Veiculo> {

	public DaoVeiculo(ConnectionSource connectionSource) throws SQLException {
		super(connectionSource, Veiculo.class);
	}

	public List<Veiculo> listarPrimarios() throws SQLException {
		QueryBuilder<Veiculo, Integer> queryBuilder = this.queryBuilder();
		queryBuilder.where().eq(Veiculo.FIELD.ATIVO().getName(), true);
		QueryBuilder<TipoVeiculo, Integer> builderTipoVeiculo = AppUtil.getMainDatabase().getDaoTipoVeiculo().queryBuilder();
		builderTipoVeiculo.where().eq(TipoVeiculo.FIELD.REBOQUE().getName(), false);
		// ORMLite's join is an inner join on the foreign link between the two tables, so a vehicle
		// with no matching type appears in neither list. The type filter is ANDed with the ativo
		// filter.
		queryBuilder.join(builderTipoVeiculo);

		return queryBuilder.query();
	}

	/**
	 * Same query as listarPrimarios, with the type filter flipped to reboque true.
	 */
	public List<Veiculo> listarReboques() throws SQLException {
		QueryBuilder<Veiculo, Integer> queryBuilder = this.queryBuilder();
		queryBuilder.where().eq(Veiculo.FIELD.ATIVO().getName(), true);
		QueryBuilder<TipoVeiculo, Integer> builderTipoVeiculo = AppUtil.getMainDatabase().getDaoTipoVeiculo().queryBuilder();
		builderTipoVeiculo.where().eq(TipoVeiculo.FIELD.REBOQUE().getName(), true);
		queryBuilder.join(builderTipoVeiculo);

		return queryBuilder.query();
	}

}
