/*
 * Declares the operations a client of this package can call, with no implementation here. Four
 * methods take no AuthenticationInfo: getUrlAtualizacaoVersao, verificarConexaoServidor,
 * reiniciarSenhaUsuario and getScriptMobile. Every other operation takes one as its first
 * argument, so callers need credentials for most of the contract. Upload-style operations take and
 * return a DadosEnvio, polling operations take a Date and return PossuiNovosDados, and download
 * operations return byte arrays or a file DTO. Every method declares throws Exception, so each
 * call site must catch or propagate a checked exception.
 */
package br.com.cyterix.smartquestioninterface.v106;

import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceBoxerRecord;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaArquivo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAssinatura;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoAuditoriaDisp;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoPosicao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOriginalDomain;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoAnexos;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovel;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface SmartQuestionMovelService {

	/**
	 * The parameter and result share the DadosEnvio type, and the other enviarDados*, enviarFoto*,
	 * enviarAudioAtendimento and enviarArquivoAtendimento methods reuse the same send-and-reply
	 * shape. Whether the returned object is the argument itself is left to the implementation.
	 */
	DadosEnvio enviarDadosEnderecos(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	DadosEnvio enviarDadosOrdemServico(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	DadosEnvio enviarDadosPlanejamentoVisita(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	/**
	 * Takes only the credentials, unlike lerAtendimento below, which takes a list of
	 * DtoInterfaceAtendimento and returns the same DadosSincronizacao type.
	 */
	DadosSincronizacao lerDadosCompletos(AuthenticationInfo authenticationInfo) throws Exception;

	DadosSincronizacao lerAtendimento(AuthenticationInfo authenticationInfo, List<DtoInterfaceAtendimento> atendimentos)
			throws Exception;

	DadosEnvio enviarFotoDiaTrabalho(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;
	
	DadosEnvio enviarFotoAtendimento(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	DadosEnvio enviarFotoPonto(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	DadosEnvio enviarAudioAtendimento(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	DadosEnvio enviarArquivoAtendimento(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	DadosEnvio enviarDadosLembretePlanejamento(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	/**
	 * Both location uploads return a ResultadoLogin rather than a DadosEnvio.
	 */
	ResultadoLogin enviarCoordenadasAtuais(AuthenticationInfo authenticationInfo, LocationDto locationDto) throws Exception;

	ResultadoLogin enviarHistoricoPosicao(AuthenticationInfo authenticationInfo,
			List<DtoInterfaceHistoricoPosicao> historicoPosicoes) throws Exception;

	/**
	 * Returns nothing, so the only way this call can report a failure is by throwing.
	 */
	void enviarAuditoria(AuthenticationInfo authenticationInfo, Collection<DtoInterfaceHistoricoAuditoriaDisp> colecao)
			throws Exception;

	DadosEnvio enviarDadosAtendimento(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	void enviarInformativoNotificado(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio) throws Exception;

	String getUrlAtualizacaoVersao(VersionInfoDto versionInfoDto) throws Exception;

	/**
	 * The three possui* checks share one shape: credentials plus a Date, answered with a
	 * PossuiNovosDados.
	 */
	PossuiNovosDados possuiOrdemServico(AuthenticationInfo authenticationInfo, Date tempoOnline) throws Exception;

	PossuiNovosDados possuiPlanejamentoVisita(AuthenticationInfo authenticationInfo, Date tempoOnline) throws Exception;

	PossuiNovosDados possuiSolicitacoesEmergenciais(AuthenticationInfo authenticationInfo, Date tempoOnline) throws Exception;

	/**
	 * The Boolean results here and in the password methods are boxed, so the type admits null, and
	 * unboxing a null into a boolean throws NullPointerException.
	 */
	Boolean verificarConexaoServidor() throws Exception;

	Boolean reiniciarSenhaUsuario(String email) throws Exception;

	/**
	 * The argument and the result are both List<DtoInterfacePontoAtendimento>, but the signature
	 * does not tie their sizes or order together.
	 */
	List<DtoInterfacePontoAtendimento> enviarPontoAtendimento(AuthenticationInfo authenticationInfo,
			List<DtoInterfacePontoAtendimento> listPontoAtendimentoAEnviar) throws Exception;

	ResultadoLogin validarUsuario(AuthenticationInfo authenticationInfo) throws Exception;

	void enviarHistoricoBoxerRecord(AuthenticationInfo authenticationInfo,
			List<DtoInterfaceBoxerRecord> listBoxerRecord) throws Exception;	

	DadosEnvio enviarDadosExecucaoDiaTrabalho(AuthenticationInfo authenticationInfo, DadosEnvio dadosEnvio)
			throws Exception;

	/**
	 * Like getUrlAtualizacaoVersao, verificarConexaoServidor and reiniciarSenhaUsuario, this
	 * operation takes no AuthenticationInfo.
	 */
	String getScriptMobile(Integer customSearchId) throws Exception;

	ResultadoValidacaoFace validarFacePontoAtendimento(AuthenticationInfo authenticationInfo,
			DtoInterfacePontoAtendimento piramideDomainDto) throws Exception;

	CustomField receberCustomFieldFile(AuthenticationInfo authenticationInfo, Integer customFieldFileId) throws Exception;

	/**
	 * Takes and returns a DtoInterfaceOriginalDomain, while receberCustomFieldFile above fetches a
	 * CustomField by its integer id.
	 */
	DtoInterfaceOriginalDomain enviarCustomFieldFileValue(AuthenticationInfo authenticationInfo,
			DtoInterfaceOriginalDomain dtoInterfaceValorDominioOriginal) throws Exception;

	Boolean alterarSenhaUsuario(AuthenticationInfo authenticationInfo, ChangePasswordInfo changePasswordInfo)
			throws Exception;

	Boolean verificarSenhaExpirada(AuthenticationInfo authenticationInfo) throws Exception;

	Boolean verificarSenhaModificada(AuthenticationInfo authenticationInfo) throws Exception;

	DtoInterfaceTemplateMovel getTemplateMovel(AuthenticationInfo authenticationInfo, Integer templateId) throws Exception;

	void atualizarCaminhoFotoPonto(AuthenticationInfo authenticationInfo, DtoInterfacePontoAtendimentoImagem dtoInterfacePontoAtendimentoImagem) throws Exception;
	
	/**
	 * DtoInterface is used without an import, so it resolves to a type in this same package.
	 */
	void atualizarCaminhoArquivosCamposResposta(AuthenticationInfo authenticationInfo, List<DtoInterface> listCamposResposta) throws Exception;
	
	/**
	 * enviarArquivo, enviarBancoDados and verificarEnvioBancoDados all use EnvioBancoDados: the
	 * first two accept one and the check returns one.
	 */
	void enviarArquivo(AuthenticationInfo authenticationInfo, EnvioBancoDados envioBancoDados) throws Exception;

	void enviarBancoDados(AuthenticationInfo authenticationInfo, EnvioBancoDados envioBancoDados) throws Exception;
	
	EnvioBancoDados verificarEnvioBancoDados(AuthenticationInfo authenticationInfo) throws Exception;

	/**
	 * Both planning checks take a list of integer identifiers and return a list of integers, with
	 * no size relation fixed by the signature.
	 */
	List<Integer> verificarPlanejamentosAgendados(AuthenticationInfo authenticationInfo, List<Integer> listIdentificadorPlanejamentos) throws Exception;	
	
	List<Integer> verificarPlanejamentosCicloEmAberto(AuthenticationInfo authenticationInfo, List<Integer> listIdentificadorPlanejamentos) throws Exception;
	
	/**
	 * Returns an LfwUploadFileDto. The five receber* methods below return bare byte[] values
	 * instead, each taking a single DTO besides the credentials.
	 */
	LfwUploadFileDto receberArquivoCampoResposta(AuthenticationInfo authenticationInfo, DtoInterfaceCampoRespostaArquivo dtoInterfaceCampoRespostaArquivo) throws Exception;

	byte[] receberFotoAtendimento(AuthenticationInfo authenticationInfo, DtoInterfaceCampoRespostaFotografia dtoInterfaceCampoRespostaFotografia) throws Exception;

	byte[] receberAssinaturaAtendimento(AuthenticationInfo authenticationInfo, DtoInterfaceCampoRespostaAssinatura dtoInterfaceCampoRespostaAssinatura) throws Exception;

	byte[] receberImagemOpcaoCampoEnum(AuthenticationInfo authenticationInfo, DtoInterfaceOpcaoCampoEnumeracao dtoInterfaceOpcaoCampoEnumeracao) throws Exception;

	byte[] receberPontoAtendimentoAnexos(AuthenticationInfo authenticationInfo, DtoInterfacePontoAtendimentoAnexos dtoInterfacePontoAtendimentoAnexos) throws Exception;

	byte[] receberFotoPonto(AuthenticationInfo authenticationInfo, DtoInterfacePontoAtendimentoImagem dtoInterfacePontoAtendimentoImagem) throws Exception;
	
}
