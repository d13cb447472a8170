/*
 * Lists DiaFeriado rows belonging to one CalendarioDiaUtil, building an ORMLite query on top of
 * the AlfwDao base; otherwise it relies on inherited access.
 */
package br.com.cyterix.smartquestionmovel.dao;

import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.domain.DiaFeriado;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class DaoDiaFeriado extends AlfwDao<DiaFeriado> {

    public DaoDiaFeriado(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, DiaFeriado.class);
    }

    public List<DiaFeriado> listarPorCalendario(CalendarioDiaUtil calendario) throws SQLException {
        QueryBuilder<DiaFeriado, Integer> qb = queryBuilder();
        Where<DiaFeriado, Integer> whr = qb.where();

        // Filters on the raw foreign-key column name rather than a FIELD constant, so a column
        // rename must be mirrored here; calendario must be non-null because getOid is called on
        // it.
        whr.eq("calendarioDiaUtil_id", calendario.getOid());

        return qb.query();
    }

}
