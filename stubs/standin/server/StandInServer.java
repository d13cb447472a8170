/*
 * Stand-in for the app's server (the real one cannot be had here): a loopback HTTP/1.1 listener
 * for POST /smartquestion/SmartQuestionMovelServlet speaking the protocol of the app's
 * SmartQuestionMovelProxy. Request body: writeUTF(interface package), writeUTF(method), then a
 * LinkedHashMap of the arguments in declared order (chunked or sized body). Answer: one
 * Java-serialised object; an error is a non-200 status whose reason phrase the app shows.
 * The client tries https first: a connection whose first byte is 0x16 (TLS ClientHello) is
 * closed, so it falls back to http. The answers come from ServicoStandIn.
 * GET /smartquestion/atualizacao.apk serves the file named by arquivoAtualizacao in the seed's
 * [Servidor] block (the app's version update downloads it).
 * Run: java standin.server.StandInServer <port, 0 = free> [seed file]; it prints the port.
 */
package standin.server;

import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class StandInServer {

	public static final String CAMINHO = "/smartquestion/SmartQuestionMovelServlet";
	public static final String CAMINHO_ATUALIZACAO = "/smartquestion/atualizacao.apk";
	public static final String SEMENTE_PADRAO = "stubs/standin/seed.txt";

	private final ServerSocket m_serverSocket;
	private final ServicoStandIn m_servico;
	private final ExecutorService m_executor = Executors.newCachedThreadPool(r -> {
		Thread v_thread = new Thread(r, "standin-conexao");
		v_thread.setDaemon(true);
		return v_thread;
	});

	private StandInServer(int p_porta, ServicoStandIn p_servico) throws IOException {
		m_servico = p_servico;
		m_serverSocket = new ServerSocket(p_porta, 50, InetAddress.getLoopbackAddress());
		m_servico.setEndereco("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort());
		Thread v_aceitar = new Thread(this::aceitar, "standin-aceitar");
		v_aceitar.start();
	}

	/** Sobe o servidor com a semente padrão (stubs/standin/seed.txt a partir do diretório atual). */
	public static StandInServer start(int p_porta) throws Exception {
		return start(p_porta, new File(SEMENTE_PADRAO));
	}

	public static StandInServer start(int p_porta, File p_semente) throws Exception {
		try (Reader v_leitor = new InputStreamReader(Files.newInputStream(p_semente.toPath()), StandardCharsets.UTF_8)) {
			return new StandInServer(p_porta, new ServicoStandIn(v_leitor));
		}
	}

	public ServicoStandIn getServico() {
		return m_servico;
	}

	public int getPort() {
		return m_serverSocket.getLocalPort();
	}

	public void stop() throws IOException {
		m_serverSocket.close();
		m_executor.shutdownNow();
	}

	public static void main(String[] args) throws Exception {
		StandInServer v_servidor = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
				new File(args.length > 1 ? args[1] : SEMENTE_PADRAO));
		System.out.println(v_servidor.getPort());
	}

	private void aceitar() {
		while (!m_serverSocket.isClosed()) {
			try {
				Socket v_socket = m_serverSocket.accept();
				try {
					m_executor.execute(() -> atender(v_socket));
				} catch (RejectedExecutionException e) {
					// Aceita durante stop(): fechar, senão o cliente (sem tempo limite de leitura) espera para sempre.
					v_socket.close();
				}
			} catch (IOException e) {
				// fechado por stop()
			}
		}
	}

	private void atender(Socket p_socket) {
		try (Socket v_socket = p_socket) {
			v_socket.setSoTimeout(120000);
			InputStream v_entrada = new BufferedInputStream(v_socket.getInputStream());
			v_entrada.mark(1);
			int v_primeiro = v_entrada.read();
			v_entrada.reset();
			if (v_primeiro == 0x16) {
				// ClientHello: lê o registro inteiro e fecha sem responder; o cliente volta para http.
				byte[] v_cabecalho = v_entrada.readNBytes(5);
				v_entrada.readNBytes(((v_cabecalho[3] & 0xFF) << 8) | (v_cabecalho[4] & 0xFF));
				return;
			}
			if (v_primeiro < 0) {
				return;
			}
			String[] v_requisicao = lerLinha(v_entrada).split(" ");
			Map<String, String> v_cabecalhos = new HashMap<String, String>();
			for (String v_linha = lerLinha(v_entrada); !v_linha.isEmpty(); v_linha = lerLinha(v_entrada)) {
				int v_doisPontos = v_linha.indexOf(':');
				v_cabecalhos.put(v_linha.substring(0, v_doisPontos).trim().toLowerCase(), v_linha.substring(v_doisPontos + 1).trim());
			}
			byte[] v_corpo;
			if ("chunked".equalsIgnoreCase(v_cabecalhos.get("transfer-encoding"))) {
				ByteArrayOutputStream v_bytes = new ByteArrayOutputStream();
				for (int v_tamanho; (v_tamanho = Integer.parseInt(lerLinha(v_entrada).split(";")[0].trim(), 16)) > 0; lerLinha(v_entrada)) {
					v_bytes.write(v_entrada.readNBytes(v_tamanho));
				}
				while (!lerLinha(v_entrada).isEmpty()) {
					// trailers
				}
				v_corpo = v_bytes.toByteArray();
			} else {
				v_corpo = v_entrada.readNBytes(Integer.parseInt(v_cabecalhos.getOrDefault("content-length", "0")));
			}
			OutputStream v_saida = v_socket.getOutputStream();
			String v_apk = m_servico.getServidor().getProperty("arquivoAtualizacao");
			if (v_requisicao[0].equals("GET") && v_requisicao[1].equals(CAMINHO_ATUALIZACAO) && v_apk != null && new File(v_apk).isFile()) {
				responder(v_saida, 200, "OK", Files.readAllBytes(new File(v_apk).toPath()));
				return;
			}
			if (!v_requisicao[0].equals("POST") || !v_requisicao[1].equals(CAMINHO)) {
				responder(v_saida, 404, "Not Found", new byte[0]);
				return;
			}
			byte[] v_resposta;
			try {
				ByteArrayOutputStream v_bytes = new ByteArrayOutputStream();
				ObjectOutputStream v_objetos = new ObjectOutputStream(v_bytes);
				synchronized (m_servico) {
					// A resposta é serializada antes que outra requisição altere os dados guardados.
					v_objetos.writeObject(executar(v_corpo));
				}
				v_objetos.close();
				v_resposta = v_bytes.toByteArray();
			} catch (Throwable t) {
				t.printStackTrace();
				responder(v_saida, 500, t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName(), new byte[0]);
				return;
			}
			responder(v_saida, 200, "OK", v_resposta);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Lê pacote, método e argumentos e chama o método de mesmo nome do serviço (os nomes são únicos). */
	private Object executar(byte[] p_corpo) throws Throwable {
		ObjectInputStream v_entrada = new ObjectInputStream(new ByteArrayInputStream(p_corpo));
		String v_pacote = v_entrada.readUTF();
		String v_metodo = v_entrada.readUTF();
		Map<?, ?> v_argumentos = (Map<?, ?>) v_entrada.readObject();
		if (!SmartQuestionMovelService.class.getPackage().getName().equals(v_pacote)) {
			throw new Exception("Vers\u00e3o de interface n\u00e3o atendida: " + v_pacote);
		}
		for (Method v_candidato : SmartQuestionMovelService.class.getMethods()) {
			if (v_candidato.getName().equals(v_metodo)) {
				try {
					return v_candidato.invoke(m_servico, v_argumentos.values().toArray());
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new Exception("M\u00e9todo desconhecido: " + v_metodo);
	}

	private static String lerLinha(InputStream p_entrada) throws IOException {
		ByteArrayOutputStream v_linha = new ByteArrayOutputStream();
		for (int v_byte = p_entrada.read(); v_byte >= 0 && v_byte != '\n'; v_byte = p_entrada.read()) {
			if (v_byte != '\r') {
				v_linha.write(v_byte);
			}
		}
		return v_linha.toString(StandardCharsets.ISO_8859_1);
	}

	/** A frase de motivo vai em ISO-8859-1, como o cliente HTTP a lê. */
	private static void responder(OutputStream p_saida, int p_status, String p_motivo, byte[] p_corpo) throws IOException {
		String v_cabecalho = "HTTP/1.1 " + p_status + " " + p_motivo.replaceAll("[\\r\\n]+", " ") + "\r\n"
				+ "Content-Type: application/octet-stream\r\nContent-Length: " + p_corpo.length + "\r\nConnection: close\r\n\r\n";
		p_saida.write(v_cabecalho.getBytes(StandardCharsets.ISO_8859_1));
		p_saida.write(p_corpo);
		p_saida.flush();
	}
}
