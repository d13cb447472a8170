/*
 * Photo variant of the answer-file upload. It takes unsent records from the photo DAO and wraps
 * each photo DTO in a DadosEnvio for enviarFotoAtendimento. It then pulls the mobile id out of the
 * reply's photo field so the base class can reload the row and mark it sent.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.arquivo;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.DadosEnvio;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.dao.CampoRespostaArquivoDaoInterface;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;

public class SincronizarCampoRespostaFotografia extends SincronizarCampoRespostaArquivo {

	public SincronizarCampoRespostaFotografia(SincronizacaoDados sincronizacaoDados) {
		super(sincronizacaoDados);
	}

	@Override
	public CampoRespostaArquivoDaoInterface getCampoRespostaArquivoDao() {
		return AppUtil.getMainDatabase().getDaoCampoRespostaFotografia();
	}

	@Override
	protected Serializable callSendService(DtoInterface _dtoInterface, AuthenticationInfo authInfo, SmartQuestionMovelService service) throws Exception {
		DadosEnvio dadosEnvio = new DadosEnvio();
		// Only the photograph field of the envelope is set; a DTO of another type makes this cast
		// throw ClassCastException.
		dadosEnvio.setCampoRespostaFotografia((DtoInterfaceCampoRespostaFotografia) _dtoInterface);
		return service.enviarFotoAtendimento(authInfo, dadosEnvio);
	}

	@Override
	protected void syncLog(DtoInterfaceAtendimento dtoInterfaceAtendimento) {
		if (dtoInterfaceAtendimento != null) {
			// The header names the atendimento's service point code and is skipped when sending
			// across all atendimentos (null scope).
			getSincronizacaoDados().logarSincronizacao(
					AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_FOTOS_ATENDIMENTO, dtoInterfaceAtendimento.getPontoAtendimento().getCodigo()));
		}

	}

	@Override
	protected Integer getMobileOid(DadosEnvio dadosEnvio) {
		// Must read the field filled in callSendService; a reply without a photograph here throws
		// NullPointerException.
		return dadosEnvio.getCampoRespostaFotografia().getMobileOid();
	}
}
