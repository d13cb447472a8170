/*
 * Attachment variant of the answer-file upload. It points the shared counting and fetching logic
 * at the attachment-file DAO and sends each record through enviarArquivoAtendimento wrapped in a
 * DadosEnvio. It then reads the record's mobile id back from the returned envelope so the base
 * class can flag that row as sent.
 */
package br.com.cyterix.smartquestionmovel.sincronizacao.arquivo;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.DadosEnvio;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.dao.CampoRespostaArquivoDaoInterface;
import br.com.cyterix.smartquestionmovel.sincronizacao.SincronizacaoDados;
import br.com.cyterix.smartquestionmovel.util.AppUtil;

import java.io.Serializable;

public class SincronizarCampoRespostaAnexo extends SincronizarCampoRespostaArquivo {

	public SincronizarCampoRespostaAnexo(SincronizacaoDados sincronizacaoDados) {
		super(sincronizacaoDados);
	}

	@Override
	public CampoRespostaArquivoDaoInterface getCampoRespostaArquivoDao() {
		return AppUtil.getMainDatabase().getDaoCampoRespostaArquivoArquivo();
	}

	@Override
	protected Serializable callSendService(DtoInterface _dtoInterface, AuthenticationInfo authInfo, SmartQuestionMovelService service) throws Exception {
		DadosEnvio dadosEnvio = new DadosEnvio();
		// Only the attachment field of the envelope is filled; the cast throws ClassCastException
		// if a different DTO type arrives.
		dadosEnvio.setCampoRespostaArquivoArquivo((DtoInterfaceCampoRespostaAnexo) _dtoInterface);
		return service.enviarArquivoAtendimento(authInfo, dadosEnvio);
	}

	@Override
	protected void syncLog(DtoInterfaceAtendimento dtoInterfaceAtendimento) {
		// A null atendimento means every unsent attachment is being sent, with no single service
		// point, so no header line is logged.
		if (dtoInterfaceAtendimento != null) {
			getSincronizacaoDados().logarSincronizacao(
					AlfwUtil.getString(R.string.SINCRONIZACAO_DADOS_ENVIO_ARQUIVOS_ATENDIMENTO, dtoInterfaceAtendimento.getPontoAtendimento().getCodigo()));
		}

	}

	@Override
	protected Integer getMobileOid(DadosEnvio dadosEnvio) {
		// Reads the same field callSendService filled, but from the envelope the service returned;
		// if that field is null this throws NullPointerException.
		return dadosEnvio.getCampoRespostaArquivoArquivo().getMobileOid();
	}
}
