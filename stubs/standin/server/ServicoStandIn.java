/*
 * Stand-in for the app's server side (the real server cannot be had here): an implementation of
 * SmartQuestionMovelService over data held in memory. The data starts from the seed file
 * (stubs/standin/seed.txt) and grows with what the app sends; every answer is computed from it.
 * Written from the app's callers (SincronizacaoDados, Controller, activities), not from any
 * vendor code. The three methods the app never calls only throw.
 */
package standin.server;

import br.com.cyterix.smartquestioninterface.v106.AuthenticationInfo;
import br.com.cyterix.smartquestioninterface.v106.ChangePasswordInfo;
import br.com.cyterix.smartquestioninterface.v106.CustomDate;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.DadosEnvio;
import br.com.cyterix.smartquestioninterface.v106.DadosSincronizacao;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.EnvioBancoDados;
import br.com.cyterix.smartquestioninterface.v106.LfwUploadFileDto;
import br.com.cyterix.smartquestioninterface.v106.LocationDto;
import br.com.cyterix.smartquestioninterface.v106.PossuiNovosDados;
import br.com.cyterix.smartquestioninterface.v106.ResultadoLogin;
import br.com.cyterix.smartquestioninterface.v106.ResultadoValidacaoFace;
import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestioninterface.v106.VersionInfoDto;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceBoxerRecord;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaArquivo;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaAssinatura;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoRespostaFotografia;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoAuditoriaDisp;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceHistoricoPosicao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOrdemServico;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOriginalDomain;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoCicloVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePlanejamentoVisita;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoAnexos;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceResposta;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceScriptMobile;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceSolicitacaoEmergencial;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovel;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTemplateMovelFilho;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceUsuario;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.imageio.ImageIO;

public class ServicoStandIn implements SmartQuestionMovelService {

	private static final String PACOTE_DTO = "br.com.cyterix.smartquestioninterface.v106.generated.DtoInterface";
	/** Lado da miniatura em tons de cinza em que as duas fotos são comparadas. */
	private static final int LADO_COMPARACAO = 16;
	/** Semelhança mínima (0..1) para considerar as fotos da mesma pessoa. */
	private static final double LIMIAR_FACE = 0.9d;

	/** Objetos guardados por originalOid, na ordem de criação. */
	private final LinkedHashMap<Integer, DtoInterface> m_dados = new LinkedHashMap<Integer, DtoInterface>();
	/** Momento em que cada objeto foi guardado. */
	private final HashMap<Integer, Long> m_alteracao = new HashMap<Integer, Long>();
	/** Login de quem enviou cada objeto; ausente para os objetos da semente. */
	private final HashMap<Integer, String> m_origem = new HashMap<Integer, String>();
	/** Conteúdo dos arquivos, por "originalOid/campo" (ou "login/arquivo" para o envio do banco). */
	private final HashMap<String, byte[]> m_arquivos = new HashMap<String, byte[]>();
	private final HashMap<Integer, CustomField> m_arquivosCustomField = new HashMap<Integer, CustomField>();
	private final HashMap<String, HashMap<String, String>> m_mapas = new HashMap<String, HashMap<String, String>>();
	/** Bloco [Servidor] da semente: versao, arquivoAtualizacao, enviarBancoDados, enviarArquivos. */
	private final Properties m_servidor = new Properties();
	private final Set<String> m_senhaExpirada = new HashSet<String>();
	/** As mensagens que o servidor mandaria por e-mail: "destinatário: texto". */
	private final List<String> m_emails = new ArrayList<String>();
	/** Endereço em que o servidor atende (http://host:porta), base da URL de atualização. */
	private String m_endereco;
	private int m_ultimoOid;
	private long m_sincronizacoes;

	/**
	 * Lê a semente. Formato: linhas "# comentário"; cabeçalhos "[Classe id]" (Classe é o nome do
	 * DtoInterface sem o prefixo) seguidos de linhas "campo = valor"; "[Servidor]" e
	 * "[mapTitulosDomain]" (e os outros três mapas de DadosSincronizacao) guardam pares simples.
	 * Valores: "@id" referencia outro bloco (lista: "@a @b"); datas "aaaa-mm-dd[ hh:mm]" ou "hh:mm";
	 * byte[] em base64; "\n" vira quebra de linha. "arquivo:nome = base64" guarda um arquivo do
	 * objeto. A senha do Usuario vem aberta e é guardada como hash.
	 */
	@SuppressWarnings("unchecked")
	public ServicoStandIn(Reader p_semente) throws Exception {
		HashMap<String, DtoInterface> v_ids = new HashMap<String, DtoInterface>();
		List<Object[]> v_pendentes = new ArrayList<Object[]>();
		Object v_alvo = null;
		BufferedReader v_leitor = new BufferedReader(p_semente);
		String v_linha;
		for (int v_numero = 1; (v_linha = v_leitor.readLine()) != null; v_numero++) {
			v_linha = v_linha.trim();
			if (v_linha.isEmpty() || v_linha.startsWith("#")) {
				continue;
			}
			if (v_linha.startsWith("[")) {
				String[] v_cabecalho = v_linha.substring(1, v_linha.length() - 1).trim().split("\\s+");
				if (v_cabecalho[0].equals("Servidor")) {
					v_alvo = m_servidor;
				} else if (v_cabecalho[0].startsWith("map")) {
					v_alvo = new HashMap<String, String>();
					m_mapas.put(v_cabecalho[0], (HashMap<String, String>) v_alvo);
				} else {
					DtoInterface v_dto = (DtoInterface) Class.forName(PACOTE_DTO + v_cabecalho[0]).getConstructor().newInstance();
					v_dto.setOriginalOid(++m_ultimoOid);
					m_dados.put(v_dto.getOriginalOid(), v_dto);
					m_alteracao.put(v_dto.getOriginalOid(), System.currentTimeMillis());
					if (v_cabecalho.length > 1) {
						v_ids.put(v_cabecalho[1], v_dto);
					}
					v_alvo = v_dto;
				}
				continue;
			}
			int v_igual = v_linha.indexOf('=');
			if (v_alvo == null || v_igual < 0) {
				throw new IllegalArgumentException("Semente, linha " + v_numero + ": " + v_linha);
			}
			String v_chave = v_linha.substring(0, v_igual).trim();
			String v_valor = v_linha.substring(v_igual + 1).trim();
			if (v_alvo instanceof DtoInterface) {
				v_pendentes.add(new Object[] { v_alvo, v_chave, v_valor, v_numero });
			} else {
				((Map<Object, Object>) v_alvo).put(v_chave, v_valor);
			}
		}
		// Segunda passagem: as referências podem apontar para blocos escritos mais adiante.
		for (Object[] v_pendente : v_pendentes) {
			DtoInterface v_dto = (DtoInterface) v_pendente[0];
			String v_chave = (String) v_pendente[1];
			String v_valor = (String) v_pendente[2];
			try {
				if (v_chave.startsWith("arquivo:")) {
					m_arquivos.put(v_dto.getOriginalOid() + "/" + v_chave.substring(8), Base64.getDecoder().decode(v_valor));
					continue;
				}
				if (v_dto instanceof DtoInterfaceUsuario && v_chave.equals("senha")) {
					v_valor = hashSenha(v_valor);
				}
				Method v_setter = null;
				for (Method v_metodo : v_dto.getClass().getMethods()) {
					if (v_metodo.getName().equals("set" + Character.toUpperCase(v_chave.charAt(0)) + v_chave.substring(1))
							&& v_metodo.getParameterCount() == 1) {
						v_setter = v_metodo;
					}
				}
				if (v_setter == null) {
					throw new IllegalArgumentException("campo desconhecido");
				}
				v_setter.invoke(v_dto, converter(v_setter.getParameterTypes()[0], v_valor, v_ids));
			} catch (Exception e) {
				throw new IllegalArgumentException("Semente, linha " + v_pendente[3] + " (" + v_chave + "): " + e.getMessage(), e);
			}
		}
	}

	private static Object converter(Class<?> p_tipo, String p_valor, Map<String, DtoInterface> p_ids) throws ParseException {
		if (p_valor.startsWith("@")) {
			List<DtoInterface> v_lista = new ArrayList<DtoInterface>();
			for (String v_id : p_valor.split("[\\s,]+")) {
				DtoInterface v_dto = p_ids.get(v_id.substring(1));
				if (v_dto == null) {
					throw new IllegalArgumentException("id desconhecido " + v_id);
				}
				v_lista.add(v_dto);
			}
			return Collection.class.isAssignableFrom(p_tipo) ? v_lista : v_lista.get(0);
		} else if (p_tipo == Boolean.class) {
			return Boolean.valueOf(p_valor);
		} else if (p_tipo == Integer.class) {
			return Integer.valueOf(p_valor);
		} else if (p_tipo == Long.class) {
			return Long.valueOf(p_valor);
		} else if (p_tipo == Double.class) {
			return Double.valueOf(p_valor);
		} else if (p_tipo == CustomDate.class) {
			String v_formato = p_valor.length() == 5 ? "HH:mm" : p_valor.length() == 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
			return new CustomDate(new SimpleDateFormat(v_formato).parse(p_valor));
		} else if (p_tipo == byte[].class) {
			return Base64.getDecoder().decode(p_valor);
		} else if (p_tipo.isEnum()) {
			return Enum.valueOf(p_tipo.asSubclass(Enum.class), p_valor);
		} else if (p_tipo == String.class || p_tipo == Object.class) {
			return p_valor.replace("\\n", "\n");
		}
		throw new IllegalArgumentException("tipo " + p_tipo.getSimpleName() + " sem convers\u00e3o");
	}

	/** Mesmo hash do aplicativo (AlfwUtil.hashPasswordNEW): 1000 vezes SHA-1 em hexadecimal minúsculo. */
	public static String hashSenha(String p_senha) throws Exception {
		MessageDigest v_digester = MessageDigest.getInstance("SHA-1");
		byte[] v_bytes = p_senha.getBytes(StandardCharsets.ISO_8859_1);
		for (int i = 0; i < 1000; i++) {
			v_bytes = HexFormat.of().formatHex(v_digester.digest(v_bytes)).getBytes(StandardCharsets.US_ASCII);
		}
		return new String(v_bytes, StandardCharsets.US_ASCII);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> listar(Class<T> p_tipo) {
		List<T> v_lista = new ArrayList<T>();
		for (DtoInterface v_dto : m_dados.values()) {
			if (p_tipo.isInstance(v_dto)) {
				v_lista.add((T) v_dto);
			}
		}
		return v_lista;
	}

	private DtoInterfaceUsuario usuario(String p_login) {
		for (DtoInterfaceUsuario v_usuario : listar(DtoInterfaceUsuario.class)) {
			if (v_usuario.getLogin().equals(p_login)) {
				return v_usuario;
			}
		}
		return null;
	}

	/** A senha pode chegar já em hash ou aberta, como aceita Usuario.login no aplicativo. */
	private ResultadoLogin resultadoLogin(AuthenticationInfo p_auth) throws Exception {
		DtoInterfaceUsuario v_usuario = p_auth == null ? null : usuario(p_auth.getUserLogin());
		String v_senha = p_auth == null ? null : p_auth.getUserPassword();
		if (v_usuario == null || v_senha == null
				|| !(v_usuario.getSenha().equals(v_senha) || v_usuario.getSenha().equals(hashSenha(v_senha)))) {
			return ResultadoLogin.ERRO_USUARIO_SENHA;
		}
		if (Boolean.FALSE.equals(v_usuario.getAtivo()) || Boolean.FALSE.equals(v_usuario.getPodeLogar())) {
			return ResultadoLogin.ERRO_USUARIO_INATIVO;
		}
		return m_senhaExpirada.contains(v_usuario.getLogin()) ? ResultadoLogin.ERRO_SENHA_EXPIRADA : ResultadoLogin.SUCESSO;
	}

	/** Credenciais inválidas viram exceção, cuja mensagem o aplicativo mostra (status HTTP não 200). */
	private String autenticar(AuthenticationInfo p_auth) throws Exception {
		ResultadoLogin v_resultado = resultadoLogin(p_auth);
		if (v_resultado == ResultadoLogin.ERRO_USUARIO_SENHA) {
			throw new Exception("Usu\u00e1rio ou senha inv\u00e1lidos");
		} else if (v_resultado == ResultadoLogin.ERRO_USUARIO_INATIVO) {
			throw new Exception("Usu\u00e1rio inativo ou sem permiss\u00e3o de acesso");
		}
		return p_auth.getUserLogin();
	}

	private static List<Field> campos(Class<?> p_classe) {
		List<Field> v_campos = new ArrayList<Field>();
		for (Class<?> v_classe = p_classe; v_classe != Object.class; v_classe = v_classe.getSuperclass()) {
			for (Field v_campo : v_classe.getDeclaredFields()) {
				if (!Modifier.isStatic(v_campo.getModifiers())) {
					v_campo.setAccessible(true);
					v_campos.add(v_campo);
				}
			}
		}
		return v_campos;
	}

	/**
	 * Guarda o que o aplicativo enviou: os objetos principais (argumentos e campos de DadosEnvio)
	 * e os itens das coleções deles (respostas, campos, ciclos...). Quem não tem originalOid recebe
	 * um; bytes de arquivos vão para m_arquivos; custom fields ficam com changed=false. Itens de
	 * coleção que já são da semente não são trocados pela cópia do aplicativo; um objeto que
	 * substitui outro já guardado herda os campos que vieram nulos. Depois, referências
	 * simples ainda sem originalOid recebem o do objeto guardado na mesma requisição com o mesmo
	 * mobileOid.
	 */
	private void guardar(Object p_objeto, String p_login) throws Exception {
		Set<Object> v_vistos = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
		HashMap<String, Integer> v_oidPorMobile = new HashMap<String, Integer>();
		guardar(p_objeto, true, p_login, v_vistos, v_oidPorMobile);
		for (Object v_objeto : v_vistos) {
			if (v_objeto instanceof DtoInterface) {
				for (Field v_campo : campos(v_objeto.getClass())) {
					Object v_valor = v_campo.get(v_objeto);
					if (v_valor instanceof DtoInterface && ((DtoInterface) v_valor).getOriginalOid() == null) {
						((DtoInterface) v_valor).setOriginalOid(
								v_oidPorMobile.get(v_valor.getClass().getName() + "#" + ((DtoInterface) v_valor).getMobileOid()));
					}
				}
			}
		}
	}

	private void guardar(Object p_objeto, boolean p_principal, String p_login, Set<Object> p_vistos,
			Map<String, Integer> p_oidPorMobile) throws Exception {
		if (p_objeto == null || !p_vistos.add(p_objeto)) {
			return;
		}
		if (p_objeto instanceof Collection) {
			for (Object v_item : (Collection<?>) p_objeto) {
				guardar(v_item, p_principal, p_login, p_vistos, p_oidPorMobile);
			}
			return;
		}
		if (p_objeto instanceof DadosEnvio) {
			for (Field v_campo : campos(DadosEnvio.class)) {
				guardar(v_campo.get(p_objeto), true, p_login, p_vistos, p_oidPorMobile);
			}
			return;
		}
		if (!(p_objeto instanceof DtoInterface)) {
			return;
		}
		DtoInterface v_dto = (DtoInterface) p_objeto;
		if (v_dto.getOriginalOid() == null) {
			v_dto.setOriginalOid(++m_ultimoOid);
		}
		Integer v_oid = v_dto.getOriginalOid();
		p_oidPorMobile.put(v_dto.getClass().getName() + "#" + v_dto.getMobileOid(), v_oid);
		DtoInterface v_guardado = m_dados.get(v_oid);
		boolean v_mesclar = false;
		if (p_principal || v_guardado == null || m_origem.get(v_oid) != null) {
			m_dados.put(v_oid, v_dto);
			m_alteracao.put(v_oid, System.currentTimeMillis());
			m_origem.put(v_oid, p_login);
			// O aparelho envia só os campos que mantém; os que vêm nulos ficam com o valor guardado.
			v_mesclar = v_guardado != null && v_guardado != v_dto && v_guardado.getClass() == v_dto.getClass();
		}
		if (v_dto instanceof DtoInterfaceOriginalDomain && ((DtoInterfaceOriginalDomain) v_dto).getCustomFields() != null) {
			for (CustomField v_customField : ((DtoInterfaceOriginalDomain) v_dto).getCustomFields()) {
				v_customField.setChanged(false);
			}
		}
		for (Field v_campo : campos(v_dto.getClass())) {
			Object v_valor = v_campo.get(v_dto);
			if (v_valor instanceof byte[]) {
				m_arquivos.put(v_oid + "/" + v_campo.getName(), (byte[]) v_valor);
				v_campo.set(v_dto, null);
			} else if (v_valor instanceof Collection) {
				guardar(v_valor, false, p_login, p_vistos, p_oidPorMobile);
			} else if (v_valor == null && v_mesclar) {
				v_campo.set(v_dto, v_campo.get(v_guardado));
			}
		}
	}

	private PossuiNovosDados possuiNovosDados(Class<?> p_tipo, AuthenticationInfo p_auth, Date p_desde) throws Exception {
		String v_login = autenticar(p_auth);
		boolean v_possui = false;
		for (Map.Entry<Integer, DtoInterface> v_item : m_dados.entrySet()) {
			if (p_tipo.isInstance(v_item.getValue()) && !v_login.equals(m_origem.get(v_item.getKey()))
					&& (p_desde == null || m_alteracao.get(v_item.getKey()) > p_desde.getTime())) {
				v_possui = true;
			}
		}
		return new PossuiNovosDados(new Date(), v_possui);
	}

	// ---------------------------------------------------------------- login, senha e versão

	@Override
	public ResultadoLogin validarUsuario(AuthenticationInfo p_auth) throws Exception {
		return resultadoLogin(p_auth);
	}

	@Override
	public Boolean verificarSenhaExpirada(AuthenticationInfo p_auth) throws Exception {
		return m_senhaExpirada.contains(autenticar(p_auth));
	}

	@Override
	public Boolean alterarSenhaUsuario(AuthenticationInfo p_auth, ChangePasswordInfo p_info) throws Exception {
		DtoInterfaceUsuario v_usuario = usuario(autenticar(p_auth));
		String v_atual = p_info.getCurrentPassword();
		if (!(v_usuario.getSenha().equals(v_atual) || v_usuario.getSenha().equals(hashSenha(v_atual)))) {
			return false;
		}
		v_usuario.setSenha(hashSenha(p_info.getNewPassword()));
		m_senhaExpirada.remove(v_usuario.getLogin());
		return true;
	}

	/** A nova senha provisória vai para a caixa de e-mails enviados (e para a saída do servidor); expira no primeiro uso. */
	@Override
	public Boolean reiniciarSenhaUsuario(String p_email) throws Exception {
		for (DtoInterfaceUsuario v_usuario : listar(DtoInterfaceUsuario.class)) {
			if (p_email.trim().equalsIgnoreCase(v_usuario.getEmail())) {
				String v_senha = String.format("%06d", new SecureRandom().nextInt(1000000));
				v_usuario.setSenha(hashSenha(v_senha));
				m_senhaExpirada.add(v_usuario.getLogin());
				m_emails.add(v_usuario.getEmail() + ": Senha provis\u00f3ria de " + v_usuario.getLogin() + ": " + v_senha);
				System.out.println(m_emails.get(m_emails.size() - 1));
				return true;
			}
		}
		return false;
	}

	@Override
	public String getUrlAtualizacaoVersao(VersionInfoDto p_versao) throws Exception {
		String v_versao = m_servidor.getProperty("versao");
		if (v_versao == null) {
			return null;
		}
		String[] v_numeros = v_versao.split("\\.");
		VersionInfoDto v_servidor = new VersionInfoDto();
		v_servidor.setMajorNumber(Integer.valueOf(v_numeros[0]));
		v_servidor.setMinorNumber(Integer.valueOf(v_numeros[1]));
		v_servidor.setRevisionNumber(Integer.valueOf(v_numeros[2]));
		return v_servidor.compareTo(p_versao) > 0 ? m_endereco + StandInServer.CAMINHO_ATUALIZACAO : null;
	}

	@Override
	public Boolean verificarConexaoServidor() throws Exception {
		return Boolean.TRUE;
	}

	// ---------------------------------------------------------------- leituras

	@Override
	public DadosSincronizacao lerDadosCompletos(AuthenticationInfo p_auth) throws Exception {
		String v_login = autenticar(p_auth);
		DadosSincronizacao v_dados = new DadosSincronizacao();
		for (Method v_setter : DadosSincronizacao.class.getMethods()) {
			if (!v_setter.getName().startsWith("set") || v_setter.getParameterCount() != 1) {
				continue;
			}
			Class<?> v_tipo = v_setter.getParameterTypes()[0];
			if (List.class.isAssignableFrom(v_tipo)) {
				v_setter.invoke(v_dados, listar((Class<?>) ((ParameterizedType) v_setter.getGenericParameterTypes()[0]).getActualTypeArguments()[0]));
			} else if (v_tipo == HashMap.class) {
				String v_mapa = Character.toLowerCase(v_setter.getName().charAt(3)) + v_setter.getName().substring(4);
				v_setter.invoke(v_dados, new HashMap<String, String>(m_mapas.getOrDefault(v_mapa, new HashMap<String, String>())));
			} else if (DtoInterface.class.isAssignableFrom(v_tipo)) {
				List<?> v_lista = listar(v_tipo);
				v_setter.invoke(v_dados, v_lista.isEmpty() ? null : v_lista.get(v_lista.size() - 1));
			}
		}
		v_dados.setDataSincronizacao(new Date());
		v_dados.setCodigoSincronizacao(BigInteger.valueOf(++m_sincronizacoes));
		for (DtoInterfaceUsuario v_usuario : v_dados.getListUsuario()) {
			v_usuario.setOriginal(v_usuario.getLogin().equals(v_login));
		}
		// Um informativo de exibição única que o usuário já notificou (enviarInformativoNotificado) não volta.
		v_dados.getListaInformativo().removeIf(i -> Boolean.TRUE.equals(i.getExibirApenasUmaVez()) && v_login.equals(m_origem.get(i.getOriginalOid())));
		return v_dados;
	}

	@Override
	public DadosSincronizacao lerAtendimento(AuthenticationInfo p_auth, List<DtoInterfaceAtendimento> p_atendimentos) throws Exception {
		autenticar(p_auth);
		Set<Integer> v_oids = new HashSet<Integer>();
		for (DtoInterfaceAtendimento v_atendimento : p_atendimentos) {
			v_oids.add(v_atendimento.getOriginalOid());
		}
		DadosSincronizacao v_dados = new DadosSincronizacao();
		for (DtoInterfaceResposta v_resposta : listar(DtoInterfaceResposta.class)) {
			if (v_resposta.getAtendimento() != null && v_oids.contains(v_resposta.getAtendimento().getOriginalOid())) {
				v_dados.getListRespostas().add(v_resposta);
			}
		}
		for (DtoInterfaceCampoResposta v_campo : listar(DtoInterfaceCampoResposta.class)) {
			if (v_campo.getResposta() != null && v_dados.getListRespostas().contains(m_dados.get(v_campo.getResposta().getOriginalOid()))) {
				v_dados.getListCamposRespostas().add(v_campo);
			}
		}
		for (DtoInterfaceAssociacaoCampoValorRespostaEnumeracao v_associacao : listar(DtoInterfaceAssociacaoCampoValorRespostaEnumeracao.class)) {
			if (v_associacao.getCampoRespostaEnumeracao() != null
					&& v_dados.getListCamposRespostas().contains(m_dados.get(v_associacao.getCampoRespostaEnumeracao().getOriginalOid()))) {
				v_dados.getListAssociacaoCampoValorRespostaEnumeracao().add(v_associacao);
			}
		}
		return v_dados;
	}

	@Override
	public PossuiNovosDados possuiOrdemServico(AuthenticationInfo p_auth, Date p_desde) throws Exception {
		return possuiNovosDados(DtoInterfaceOrdemServico.class, p_auth, p_desde);
	}

	@Override
	public PossuiNovosDados possuiPlanejamentoVisita(AuthenticationInfo p_auth, Date p_desde) throws Exception {
		return possuiNovosDados(DtoInterfacePlanejamentoVisita.class, p_auth, p_desde);
	}

	@Override
	public PossuiNovosDados possuiSolicitacoesEmergenciais(AuthenticationInfo p_auth, Date p_desde) throws Exception {
		return possuiNovosDados(DtoInterfaceSolicitacaoEmergencial.class, p_auth, p_desde);
	}

	/** Devolve os planejamentos agendados no aparelho que aqui não existem, estão inativos ou já saíram de AGENDADO. */
	@Override
	public List<Integer> verificarPlanejamentosAgendados(AuthenticationInfo p_auth, List<Integer> p_oids) throws Exception {
		autenticar(p_auth);
		List<Integer> v_inativar = new ArrayList<Integer>();
		for (Integer v_oid : p_oids) {
			DtoInterface v_dto = m_dados.get(v_oid);
			if (!(v_dto instanceof DtoInterfacePlanejamentoVisita) || Boolean.FALSE.equals(((DtoInterfacePlanejamentoVisita) v_dto).getAtivo())
					|| (((DtoInterfacePlanejamentoVisita) v_dto).getStatus() != null && !"AGENDADO".equals(((DtoInterfacePlanejamentoVisita) v_dto).getStatus()))) {
				v_inativar.add(v_oid);
			}
		}
		return v_inativar;
	}

	/** Devolve os planejamentos de ciclo em aberto no aparelho que aqui não existem, estão inativos ou já foram executados. */
	@Override
	public List<Integer> verificarPlanejamentosCicloEmAberto(AuthenticationInfo p_auth, List<Integer> p_oids) throws Exception {
		autenticar(p_auth);
		List<Integer> v_inativar = new ArrayList<Integer>();
		for (Integer v_oid : p_oids) {
			DtoInterface v_dto = m_dados.get(v_oid);
			if (!(v_dto instanceof DtoInterfacePlanejamentoCicloVisita) || Boolean.FALSE.equals(((DtoInterfacePlanejamentoCicloVisita) v_dto).getAtivo())
					|| Boolean.TRUE.equals(((DtoInterfacePlanejamentoCicloVisita) v_dto).getExecutado())) {
				v_inativar.add(v_oid);
			}
		}
		return v_inativar;
	}

	// ---------------------------------------------------------------- envios

	@Override
	public List<DtoInterfacePontoAtendimento> enviarPontoAtendimento(AuthenticationInfo p_auth, List<DtoInterfacePontoAtendimento> p_pontos) throws Exception {
		guardar(p_pontos, autenticar(p_auth));
		for (DtoInterfacePontoAtendimento v_ponto : p_pontos) {
			// O aparelho não envia estes campos: um ponto novo começa sem atendimentos e pertence a quem o criou.
			if (v_ponto.getContadorAtendimentos() == null) {
				v_ponto.setContadorAtendimentos(0);
			}
			if (v_ponto.getPertenceUsuario() == null) {
				v_ponto.setPertenceUsuario(true);
			}
		}
		return p_pontos;
	}

	@Override
	public DadosEnvio enviarFotoPonto(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	@Override
	public DadosEnvio enviarDadosEnderecos(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	@Override
	public DadosEnvio enviarDadosExecucaoDiaTrabalho(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	@Override
	public DadosEnvio enviarFotoDiaTrabalho(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	/** Os planejamentos novos recebem o próximo número depois do maior guardado. */
	@Override
	public DadosEnvio enviarDadosPlanejamentoVisita(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		for (DtoInterfacePlanejamentoVisita v_planejamento : p_dados.getListaPlanejamentoVisita()) {
			if (v_planejamento.getNumero() == null) {
				int v_maior = 0;
				for (DtoInterfacePlanejamentoVisita v_guardado : listar(DtoInterfacePlanejamentoVisita.class)) {
					v_maior = v_guardado.getNumero() == null ? v_maior : Math.max(v_maior, v_guardado.getNumero());
				}
				v_planejamento.setNumero(v_maior + 1);
			}
		}
		return p_dados;
	}

	@Override
	public DadosEnvio enviarDadosLembretePlanejamento(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	@Override
	public void enviarInformativoNotificado(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
	}

	/** As ordens de serviço novas recebem o próximo número depois do maior guardado. */
	@Override
	public DadosEnvio enviarDadosOrdemServico(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		for (DtoInterfaceOrdemServico v_ordem : p_dados.getListaOrdemServico()) {
			if (v_ordem.getNumeroOrdemServico() == null) {
				int v_maior = 0;
				for (DtoInterfaceOrdemServico v_guardada : listar(DtoInterfaceOrdemServico.class)) {
					v_maior = v_guardada.getNumeroOrdemServico() == null ? v_maior : Math.max(v_maior, v_guardada.getNumeroOrdemServico());
				}
				v_ordem.setNumeroOrdemServico(v_maior + 1);
			}
		}
		return p_dados;
	}

	/** Um atendimento novo conta no ponto guardado e passa a ser a última visita dele. */
	@Override
	public DadosEnvio enviarDadosAtendimento(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		boolean v_novo = p_dados.getAtendimento() != null && p_dados.getAtendimento().getOriginalOid() == null;
		guardar(p_dados, autenticar(p_auth));
		DtoInterface v_ponto = v_novo && p_dados.getAtendimento().getPontoAtendimento() != null
				? m_dados.get(p_dados.getAtendimento().getPontoAtendimento().getOriginalOid()) : null;
		if (v_ponto instanceof DtoInterfacePontoAtendimento) {
			DtoInterfacePontoAtendimento v_guardado = (DtoInterfacePontoAtendimento) v_ponto;
			v_guardado.setContadorAtendimentos(v_guardado.getContadorAtendimentos() == null ? 1 : v_guardado.getContadorAtendimentos() + 1);
			v_guardado.setDataUltimaVisita(p_dados.getAtendimento().getDataInicio());
		}
		return p_dados;
	}

	@Override
	public DadosEnvio enviarFotoAtendimento(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	@Override
	public DadosEnvio enviarAudioAtendimento(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	@Override
	public DadosEnvio enviarArquivoAtendimento(AuthenticationInfo p_auth, DadosEnvio p_dados) throws Exception {
		guardar(p_dados, autenticar(p_auth));
		return p_dados;
	}

	/**
	 * Cada campo de arquivo vira um arquivo guardado com oid próprio; o objeto guardado fica com o
	 * campo apontando para ele (sem o conteúdo), que o aparelho baixa com receberCustomFieldFile.
	 */
	@Override
	public DtoInterfaceOriginalDomain enviarCustomFieldFileValue(AuthenticationInfo p_auth, DtoInterfaceOriginalDomain p_dto) throws Exception {
		autenticar(p_auth);
		DtoInterface v_guardado = m_dados.get(p_dto.getOriginalOid());
		for (CustomField v_campo : p_dto.getCustomFields()) {
			LfwUploadFileDto v_arquivo = (LfwUploadFileDto) v_campo.getFieldValue();
			v_arquivo.setOriginalDomainOid(++m_ultimoOid);
			m_arquivosCustomField.put(m_ultimoOid, new CustomField(v_campo.getName(), v_campo.getShowOnApp(), v_arquivo,
					v_campo.getCode(), true, v_campo.getCustomFieldConfigOriginalOid()));
			if (v_guardado instanceof DtoInterfaceOriginalDomain) {
				DtoInterfaceOriginalDomain v_origem = (DtoInterfaceOriginalDomain) v_guardado;
				if (v_origem.getCustomFields() == null) {
					v_origem.setCustomFields(new ArrayList<CustomField>());
				}
				v_origem.getCustomFields().removeIf(c -> v_campo.getCustomFieldConfigOriginalOid().equals(c.getCustomFieldConfigOriginalOid()));
				v_origem.getCustomFields().add(new CustomField(v_campo.getName(), v_campo.getShowOnApp(),
						new LfwUploadFileDto(null, v_arquivo.getFileName(), m_ultimoOid), v_campo.getCode(), true,
						v_campo.getCustomFieldConfigOriginalOid()));
			}
			v_campo.setChanged(false);
		}
		return p_dto;
	}

	@Override
	public void enviarAuditoria(AuthenticationInfo p_auth, Collection<DtoInterfaceHistoricoAuditoriaDisp> p_colecao) throws Exception {
		guardar(p_colecao, autenticar(p_auth));
	}

	@Override
	public ResultadoLogin enviarHistoricoPosicao(AuthenticationInfo p_auth, List<DtoInterfaceHistoricoPosicao> p_posicoes) throws Exception {
		ResultadoLogin v_resultado = resultadoLogin(p_auth);
		if (v_resultado == ResultadoLogin.SUCESSO) {
			guardar(p_posicoes, p_auth.getUserLogin());
		}
		return v_resultado;
	}

	@Override
	public void atualizarCaminhoFotoPonto(AuthenticationInfo p_auth, DtoInterfacePontoAtendimentoImagem p_imagem) throws Exception {
		guardar(p_imagem, autenticar(p_auth));
	}

	@Override
	public void atualizarCaminhoArquivosCamposResposta(AuthenticationInfo p_auth, List<DtoInterface> p_campos) throws Exception {
		guardar(p_campos, autenticar(p_auth));
	}

	// ---------------------------------------------------------------- arquivos

	@Override
	public byte[] receberFotoAtendimento(AuthenticationInfo p_auth, DtoInterfaceCampoRespostaFotografia p_campo) throws Exception {
		autenticar(p_auth);
		return m_arquivos.get(p_campo.getOriginalOid() + "/valorResposta");
	}

	@Override
	public byte[] receberAssinaturaAtendimento(AuthenticationInfo p_auth, DtoInterfaceCampoRespostaAssinatura p_campo) throws Exception {
		autenticar(p_auth);
		return m_arquivos.get(p_campo.getOriginalOid() + "/valorResposta");
	}

	@Override
	public LfwUploadFileDto receberArquivoCampoResposta(AuthenticationInfo p_auth, DtoInterfaceCampoRespostaArquivo p_campo) throws Exception {
		autenticar(p_auth);
		return new LfwUploadFileDto(m_arquivos.get(p_campo.getOriginalOid() + "/valorResposta"), p_campo.getNomeArquivo(), p_campo.getOriginalOid());
	}

	@Override
	public byte[] receberImagemOpcaoCampoEnum(AuthenticationInfo p_auth, DtoInterfaceOpcaoCampoEnumeracao p_opcao) throws Exception {
		autenticar(p_auth);
		return m_arquivos.get(p_opcao.getOriginalOid() + "/imagem");
	}

	@Override
	public byte[] receberPontoAtendimentoAnexos(AuthenticationInfo p_auth, DtoInterfacePontoAtendimentoAnexos p_anexo) throws Exception {
		autenticar(p_auth);
		return m_arquivos.get(p_anexo.getOriginalOid() + "/anexo");
	}

	@Override
	public byte[] receberFotoPonto(AuthenticationInfo p_auth, DtoInterfacePontoAtendimentoImagem p_imagem) throws Exception {
		autenticar(p_auth);
		return m_arquivos.get(p_imagem.getOriginalOid() + "/arquivoImagem");
	}

	@Override
	public CustomField receberCustomFieldFile(AuthenticationInfo p_auth, Integer p_idArquivo) throws Exception {
		autenticar(p_auth);
		return m_arquivosCustomField.get(p_idArquivo);
	}

	/** Os pedidos de banco e de arquivos vêm do bloco [Servidor] da semente e se encerram ao chegar o envio. */
	@Override
	public EnvioBancoDados verificarEnvioBancoDados(AuthenticationInfo p_auth) throws Exception {
		autenticar(p_auth);
		EnvioBancoDados v_envio = new EnvioBancoDados();
		v_envio.setServerDate(new CustomDate(new Date()));
		v_envio.setEnviarBancoDados(Boolean.parseBoolean(m_servidor.getProperty("enviarBancoDados")));
		v_envio.setEnviarArquivos(Boolean.parseBoolean(m_servidor.getProperty("enviarArquivos")));
		return v_envio;
	}

	@Override
	public void enviarBancoDados(AuthenticationInfo p_auth, EnvioBancoDados p_envio) throws Exception {
		m_arquivos.put(autenticar(p_auth) + "/bancoDados", p_envio.getBanco());
		m_servidor.setProperty("enviarBancoDados", "false");
	}

	@Override
	public void enviarArquivo(AuthenticationInfo p_auth, EnvioBancoDados p_envio) throws Exception {
		m_arquivos.put(autenticar(p_auth) + "/" + p_envio.getNomeArquivo(), p_envio.getArquivo());
		if (p_envio.getEhUltimoArquivo()) {
			m_servidor.setProperty("enviarArquivos", "false");
		}
	}

	// ---------------------------------------------------------------- validação facial

	/**
	 * Compara a foto recebida com a de referência do ponto (a última foto de validação guardada ou,
	 * sem ela, uma foto do ponto). Sem referência, a foto recebida passa a sê-la e o resultado
	 * fica indefinido (isIdentical null, com a mensagem).
	 */
	@Override
	public ResultadoValidacaoFace validarFacePontoAtendimento(AuthenticationInfo p_auth, DtoInterfacePontoAtendimento p_ponto) throws Exception {
		autenticar(p_auth);
		ResultadoValidacaoFace v_resultado = new ResultadoValidacaoFace();
		byte[] v_referencia = m_arquivos.get(p_ponto.getOriginalOid() + "/fotoValidacaoFace");
		for (DtoInterfacePontoAtendimentoImagem v_imagem : listar(DtoInterfacePontoAtendimentoImagem.class)) {
			if (v_referencia == null && v_imagem.getPontoAtendimento() != null && p_ponto.getOriginalOid() != null
					&& p_ponto.getOriginalOid().equals(v_imagem.getPontoAtendimento().getOriginalOid())) {
				v_referencia = m_arquivos.get(v_imagem.getOriginalOid() + "/arquivoImagem");
			}
		}
		if (p_ponto.getFotoValidacaoFace() == null) {
			v_resultado.setErrorMessage("Nenhuma foto recebida para valida\u00e7\u00e3o");
		} else if (v_referencia == null) {
			if (p_ponto.getOriginalOid() != null) {
				m_arquivos.put(p_ponto.getOriginalOid() + "/fotoValidacaoFace", p_ponto.getFotoValidacaoFace());
			}
			v_resultado.setErrorMessage("Ponto de atendimento sem foto de refer\u00eancia; a foto enviada foi guardada como refer\u00eancia");
		} else {
			double v_semelhanca = semelhanca(v_referencia, p_ponto.getFotoValidacaoFace());
			v_resultado.setConfidence(v_semelhanca);
			v_resultado.setIsIdentical(v_semelhanca >= LIMIAR_FACE);
		}
		return v_resultado;
	}

	/** 1 para bytes iguais; senão 1 menos a diferença média entre as miniaturas em cinza (0 se não forem imagens). */
	private static double semelhanca(byte[] p_a, byte[] p_b) throws IOException {
		if (Arrays.equals(p_a, p_b)) {
			return 1d;
		}
		BufferedImage v_a = ImageIO.read(new ByteArrayInputStream(p_a));
		BufferedImage v_b = ImageIO.read(new ByteArrayInputStream(p_b));
		if (v_a == null || v_b == null) {
			return 0d;
		}
		BufferedImage[] v_miniaturas = new BufferedImage[2];
		for (int i = 0; i < 2; i++) {
			v_miniaturas[i] = new BufferedImage(LADO_COMPARACAO, LADO_COMPARACAO, BufferedImage.TYPE_BYTE_GRAY);
			Graphics2D v_grafico = v_miniaturas[i].createGraphics();
			v_grafico.drawImage(i == 0 ? v_a : v_b, 0, 0, LADO_COMPARACAO, LADO_COMPARACAO, null);
			v_grafico.dispose();
		}
		long v_diferenca = 0;
		for (int x = 0; x < LADO_COMPARACAO; x++) {
			for (int y = 0; y < LADO_COMPARACAO; y++) {
				v_diferenca += Math.abs((v_miniaturas[0].getRGB(x, y) & 0xFF) - (v_miniaturas[1].getRGB(x, y) & 0xFF));
			}
		}
		return 1d - v_diferenca / (255d * LADO_COMPARACAO * LADO_COMPARACAO);
	}

	// ---------------------------------------------------------------- scripts e templates (modo de depuração)

	@Override
	public String getScriptMobile(Integer p_id) throws Exception {
		return ((DtoInterfaceScriptMobile) m_dados.get(p_id)).getScript();
	}

	/** O template com os filhos guardados que apontam para ele. */
	@Override
	public DtoInterfaceTemplateMovel getTemplateMovel(AuthenticationInfo p_auth, Integer p_id) throws Exception {
		autenticar(p_auth);
		DtoInterfaceTemplateMovel v_template = (DtoInterfaceTemplateMovel) m_dados.get(p_id);
		List<DtoInterfaceTemplateMovelFilho> v_filhos = new ArrayList<DtoInterfaceTemplateMovelFilho>();
		for (DtoInterfaceTemplateMovelFilho v_filho : listar(DtoInterfaceTemplateMovelFilho.class)) {
			if (v_filho.getTemplateMovelPai() != null && p_id.equals(v_filho.getTemplateMovelPai().getOriginalOid())) {
				v_filhos.add(v_filho);
			}
		}
		v_template.setListaTemplates(v_filhos);
		return v_template;
	}

	// ---------------------------------------------------------------- administração do servidor

	/** Inclui um objeto como o faria quem opera o servidor (não vem de um aparelho); devolve o originalOid. */
	public Integer incluir(DtoInterface p_dto) throws Exception {
		guardar(p_dto, null);
		return p_dto.getOriginalOid();
	}

	/** Bloco [Servidor] da semente, alterável em execução. */
	public Properties getServidor() {
		return m_servidor;
	}

	/** Conteúdo guardado de um arquivo: "originalOid/campo" ou "login/arquivo" (envio do banco). */
	public byte[] getArquivo(String p_chave) {
		return m_arquivos.get(p_chave);
	}

	public List<String> getEmails() {
		return m_emails;
	}

	void setEndereco(String p_endereco) {
		m_endereco = p_endereco;
	}

	// ---------------------------------------------------------------- não chamados pelo aplicativo

	@Override
	public ResultadoLogin enviarCoordenadasAtuais(AuthenticationInfo p_auth, LocationDto p_local) throws Exception {
		throw new UnsupportedOperationException("enviarCoordenadasAtuais n\u00e3o \u00e9 atendido por este servidor");
	}

	@Override
	public void enviarHistoricoBoxerRecord(AuthenticationInfo p_auth, List<DtoInterfaceBoxerRecord> p_registros) throws Exception {
		throw new UnsupportedOperationException("enviarHistoricoBoxerRecord n\u00e3o \u00e9 atendido por este servidor");
	}

	@Override
	public Boolean verificarSenhaModificada(AuthenticationInfo p_auth) throws Exception {
		throw new UnsupportedOperationException("verificarSenhaModificada n\u00e3o \u00e9 atendido por este servidor");
	}
}
