/*
 * Reads visit-planning block periods through the ORM query builder and inherits generic
 * persistence from AlfwDao. Both methods filter on the stored start and end date columns, and both
 * comparisons include their boundaries.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.BloqueioPlanejamentoVisita;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class DaoBloqueioPlanejamentoVisita extends AlfwDao<BloqueioPlanejamentoVisita> {
    public DaoBloqueioPlanejamentoVisita(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, BloqueioPlanejamentoVisita.class);
    }

    /**
     * Returns each block whose interval overlaps the requested one, meaning start <= dataFim and
     * end >= dataInicio. A block from day 10 to 15 matches a query from 12 to 20, and so does a
     * block ending exactly on day 12.
     */
    public List<BloqueioPlanejamentoVisita> listarPeriodo(Date dataInicio, Date dataFim) throws SQLException {
        QueryBuilder<BloqueioPlanejamentoVisita, Integer> builderQuery = queryBuilder();
        Where<BloqueioPlanejamentoVisita, Integer> builderWhere = builderQuery.where();

        builderWhere.le(BloqueioPlanejamentoVisita.FIELD.DATAINICIO().getName(), dataFim);
        builderWhere.and().ge(BloqueioPlanejamentoVisita.FIELD.DATAFIM().getName(), dataInicio);

        return builderQuery.query();
    }

    /**
     * Selects the blocks whose inclusive interval contains the given date, then checks each one
     * with ehExcecao(data).
     */
    public boolean possuiBloqueio(Date data) throws SQLException {
        QueryBuilder<BloqueioPlanejamentoVisita, Integer> builderQuery = queryBuilder();
        Where<BloqueioPlanejamentoVisita, Integer> builderWhere = builderQuery.where();

        builderWhere.le(BloqueioPlanejamentoVisita.FIELD.DATAINICIO().getName(), data);
        builderWhere.and().ge(BloqueioPlanejamentoVisita.FIELD.DATAFIM().getName(), data);

        List<BloqueioPlanejamentoVisita> bloqueios = builderQuery.query();
        // Returns true at the first covering block where ehExcecao(data) holds; with no covering
        // block, or none passing that check, the result is false.
        for (BloqueioPlanejamentoVisita bloqueio : bloqueios) {
            if (bloqueio.ehExcecao(data)) {
                return true;
            }
        }

        return false;
    }
}
