/*
 * Audio variant of the answer-file upload. It uses the audio DAO as the source of unsent records
 * and posts each one via enviarAudioAtendimento inside a DadosEnvio. It then takes the mobile id
 * from the audio field of the reply so the shared updateData can mark that row as sent.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.arquivo;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.DadosEnvio;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.dao.CampoRespostaArquivoDaoInterface;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;

public class SincronizarCampoRespostaAudio extends SincronizarCampoRespostaArquivo {

	public SincronizarCampoRespostaAudio(SincronizacaoDados sincronizacaoDados) {
		super(sincronizacaoDados);
	}

	@Override
	public CampoRespostaArquivoDaoInterface getCampoRespostaArquivoDao() {
		return AppUtil.getMainDatabase().getDaoCampoRespostaAudio();
	}

	@Override
	protected Serializable callSendService(DtoInterface _dtoInterface, AuthenticationInfo authInfo, SmartQuestionMovelService service) throws Exception {
		DadosEnvio dadosEnvio = new DadosEnvio();
		// Only the audio field is set; passing a DTO of any other type makes the cast throw
		// ClassCastException.
		dadosEnvio.setCampoRespostaAudio((DtoInterfaceCampoRespostaAudio) _dtoInterface);
		return service.enviarAudioAtendimento(authInfo, dadosEnvio);
	}

	@Override
	protected void syncLog(DtoInterfaceAtendimento dtoInterfaceAtendimento) {
		// When no atendimento is given, all unsent audios are sent and the per-service-point
		// header is skipped.
		if (dtoInterfaceAtendimento != null) {
			getSincronizacaoDados().logarSincronizacao(
					AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_AUDIOS_ATENDIMENTO, dtoInterfaceAtendimento.getPontoAtendimento().getCodigo()));
		}

	}

	@Override
	protected Integer getMobileOid(DadosEnvio dadosEnvio) {
		// Reads the audio field of the returned envelope; if the reply leaves it null, this throws
		// NullPointerException.
		return dadosEnvio.getCampoRespostaAudio().getMobileOid();
	}
}
