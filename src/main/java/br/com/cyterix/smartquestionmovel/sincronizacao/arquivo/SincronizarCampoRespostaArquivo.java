/*
 * Shared logic for uploading answer files, with an atendimento as the scope for SyncFile.
 * Subclasses choose the DAO, the service call and how the id is read from the reply. This class
 * counts and fetches unsent records, either across the whole table when the scope is null or
 * through the Resposta rows of one atendimento. After each upload it reloads the record by the id
 * in the reply and marks it sent.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.arquivo;

import br.com.cyterix.smartquestioninterface.v106.DadosEnvio;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestionmovel.dao.CampoRespostaArquivoDaoInterface;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaArquivo;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

public abstract class SincronizarCampoRespostaArquivo extends SyncFile<DtoInterfaceAtendimento> {

	public SincronizarCampoRespostaArquivo(SincronizacaoDados sincronizacaoDados) {
		super(sincronizacaoDados);
	}

	@Override
	protected int getQtdTotalFiles(DtoInterfaceAtendimento atendimento) throws SQLException {
		int qtdTotal = 0;

		if (atendimento == null) {
			qtdTotal = getCampoRespostaArquivoDao().getQuantidadeNaoEnviado();
		} else {
			// The total is summed per Resposta; for example, three respostas with 2, 0 and 1
			// unsent files give 3.
			List<Resposta> respostas = AppUtil.getMainDatabase().getDaoResposta().listarPorAtendimentoOid(atendimento.getMobileOid());
			for (Resposta resposta : respostas) {
				qtdTotal += getCampoRespostaArquivoDao().getQuantidadeNaoEnviadoPorResposta(resposta);
			}
		}

		return qtdTotal;
	}

	@Override
	protected Serializable getValue(DtoInterface _dtoInterface) {
		return (Serializable) ((DtoInterfaceCampoResposta) _dtoInterface).getValorResposta();
	}

	@Override
	protected DtoInterface getNextFile(DtoInterfaceAtendimento atendimento) throws Exception {
		CampoRespostaArquivo campoRespostaArquivo = null;

		if (atendimento == null) {
			campoRespostaArquivo = getCampoRespostaArquivoDao().getNaoEnviado();
			if (campoRespostaArquivo != null) {
				return campoRespostaArquivo.toDtoInterfaceComArquivo();
			}
		} else {
			// Scans respostas in list order and returns the first unsent file; nothing is
			// remembered between calls, so progress relies on updateData marking each sent record.
			List<Resposta> respostas = AppUtil.getMainDatabase().getDaoResposta().listarPorAtendimentoOid(atendimento.getMobileOid());
			for (Resposta resposta : respostas) {
				campoRespostaArquivo = getCampoRespostaArquivoDao().getNaoEnviadoPorResposta(resposta);
				if (campoRespostaArquivo != null) {
					return campoRespostaArquivo.toDtoInterfaceComArquivo();
				}
			}
		}

		// Null tells SyncFile that no file is left and ends its send loop.
		return null;
	}

	@Override
	protected void updateData(Serializable _dadosEnvio) throws SQLException {
		DadosEnvio dadosEnvio = (DadosEnvio) _dadosEnvio;
		// The row is reloaded by the id taken from the service reply, not kept from getNextFile;
		// SyncFile runs this inside a database transaction.
		CampoRespostaArquivo crd = (CampoRespostaArquivo) getCampoRespostaArquivoDao().queryForId(getMobileOid(dadosEnvio));
		crd.setEnviado(true);
		crd.forceUpdate();
	}

	/**
	 * Chooses which file table (attachment, audio or photo, in the subclasses shown) is counted
	 * and scanned.
	 */
	public abstract CampoRespostaArquivoDaoInterface getCampoRespostaArquivoDao();

	/**
	 * Must read the same envelope field that the subclass fills in callSendService.
	 */
	protected abstract Integer getMobileOid(DadosEnvio dadosEnvio);

}
