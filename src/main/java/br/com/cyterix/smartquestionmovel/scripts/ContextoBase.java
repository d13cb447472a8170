/*
 * Base context whose one method fetches the open work-day execution through the main database DAO
 * on every call, with no caching, and passes any SQLException on to the caller.
 */
package br.com.cyterix.smartquestionmovel.scripts;

import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.sql.SQLException;

public class ContextoBase {
	public ExecucaoDiaTrabalho getDiaTrabalhoEmAberto() throws SQLException {
		return AppUtil.getMainDatabase().getDaoExecucaoDiaTrabalho().getRegistroEmAberto();
	}
}
