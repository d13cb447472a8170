/*
 * Drives an upload loop that handles one file at a time for a scope object. send counts the
 * pending files and logs a header, then asks the subclass for the next file, uploads it and stores
 * the result, logging progress after each file. The loop ends only when getNextFile returns null,
 * so updateData must make every sent file stop being returned.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.arquivo;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class SyncFile<T_OBJECT extends Serializable> {

	private SincronizacaoDados m_sincronizacaoDados;

	public SyncFile(SincronizacaoDados sincronizacaoDados) {
		m_sincronizacaoDados = sincronizacaoDados;
	}

	public void send(T_OBJECT object) throws Exception {
		int qtdTotal = getQtdTotalFiles(object);

		// With zero counted, nothing is fetched, sent or logged.
		if (qtdTotal > 0) {
			syncLog(object);
			// Starts at 1 because progress is logged after each successful send; with 3 pending
			// this logs 1/3, 2/3 and 3/3.
			int qtdEnviadas = 1;
			while (sendNextFile(object)) {
				m_sincronizacaoDados.logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_ARQUIVO, qtdEnviadas, qtdTotal));
				qtdEnviadas++;
			}
		}
	}

	private boolean sendNextFile(T_OBJECT atendimento) throws Exception {
		DtoInterface dto = getNextFile(atendimento);
		if (dto == null) {
			return false;
		}

		// Missing file content is only logged, and the upload still goes ahead.
		checkFile(dto);

		// A new service is obtained for each file, called with 660000; any exception here ends
		// send before the record is updated.
		final Serializable v_result = callSendService(dto, m_sincronizacaoDados.getAuthenticationInfo(), AppUtil.getSmartQuestionMovelService(660000));

		// The local update runs in a transaction and only after the service call returns, so a
		// failed upload leaves the record unsent.
		AppUtil.getMainDatabase().callInTransaction(new Callable<List<Void>>() {
			@Override
			public List<Void> call() throws Exception {
				updateData(v_result);
				return null;
			}
		});
		System.gc();

		return true;
	}

	private void checkFile(DtoInterface dtoInterface) {
		if (getValue(dtoInterface) == null) {
			m_sincronizacaoDados.logarSincronizacao(AlfwUtil.getString(R.string.SINCRONIZACAO_ARQUIVO_NAO_ENCONTRADO));
		}
	}

	protected abstract int getQtdTotalFiles(T_OBJECT atendimento) throws SQLException;

	protected abstract void syncLog(T_OBJECT atendimento);

	protected abstract Serializable getValue(DtoInterface dtoInterface);

	protected abstract DtoInterface getNextFile(T_OBJECT atendimento) throws Exception;

	protected abstract Serializable callSendService(DtoInterface _dtoInterface, AuthenticationInfo authInfo, SmartQuestionMovelService service) throws Exception;

	protected abstract void updateData(Serializable _dadosEnvio) throws SQLException;

	public SincronizacaoDados getSincronizacaoDados() {
		return m_sincronizacaoDados;
	}

}
