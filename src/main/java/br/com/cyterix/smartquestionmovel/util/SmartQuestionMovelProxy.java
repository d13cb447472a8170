/*
 * Turns calls on the SmartQuestionMovelService interface into HTTP POSTs to a servlet and returns
 * the object the server sends back. The static factory normalises the server address and wraps a
 * handler in a java.lang.reflect proxy. Each interface call reaches invoke, which checks for an
 * active network and then takes the HttpClientBuilder path on KitKat and later, or the
 * DefaultHttpClient path before it. Both paths try https first and repeat the call over http when
 * the failure's cause is an SSL, connect-timeout or host-connect error.
 * SmartQuestionRequestHttpEntity writes the request as Java serialization, and the answer is read
 * back through ServerObjectInputStream, gunzipped first when it is marked gzip, with device
 * headers read once in the constructor and sent on every request.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import br.com.cyterix.smartquestioninterface.v106.SmartQuestionMovelService;
import br.com.cyterix.smartquestionmovel.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class SmartQuestionMovelProxy implements InvocationHandler {

	/**
	 * Full servlet URL as built by the factory; each request drops everything up to and including
	 * the first "//" and prepends its own scheme.
	 */
	private String m_serverUrl = null;
	/**
	 * This and the next four fields are filled once by initInfoDispositivo and sent as X- headers
	 * on every POST; a field not reached before a failure there stays null.
	 */
	private String m_androidId = null;
	private String m_fabricanteDispositivo = null;
	private String m_modeloDispositivo = null;
	private String m_versaoAndroid = null;
	private String m_versaoSmartQuestion = null;
	private Context m_context = null;
	/**
	 * Optional proxy written as "host" or "host:port"; null or blank means a direct connection.
	 */
	private String m_proxyUrl = null;
	/**
	 * Socket read timeout in ms, also the upper bound of the connect timeout; both request paths
	 * read it on every call.
	 */
	private int m_networkTimeoutMs = 0;
	/**
	 * 5 × 60 × 1000 = 300000 ms, used when the caller passes no timeout.
	 */
	private static final int DEFAULT_TIMEOUT_SOCKET = 5 * 60 * 1000;
	/**
	 * Ceiling for the connect timeout: the value used is min(10000, m_networkTimeoutMs).
	 */
	private static final int TIMEOUT_CONNECT = 10000;

	/**
	 * Overload that passes a null timeout, so the handler falls back to DEFAULT_TIMEOUT_SOCKET.
	 */
	public static SmartQuestionMovelService createSmartQuestionMovelServiceInstance(String p_serverUrl, Context p_context,
			String p_proxyUrl) {
		return createSmartQuestionMovelServiceInstance(p_serverUrl, p_context, p_proxyUrl, null);
	}

	public static SmartQuestionMovelService createSmartQuestionMovelServiceInstance(String p_serverUrl, Context p_context,
			String p_proxyUrl, Integer p_networkTimeoutMs) {
		String v_urlServidor = p_serverUrl.trim();
		if (!v_urlServidor.trim().endsWith("/")) {
			v_urlServidor = v_urlServidor.trim();
		} else {
			// Only a single trailing slash is removed, so "host//" keeps one.
			v_urlServidor = v_urlServidor.trim().substring(0, v_urlServidor.length() - 1);
		}
		String extensao = v_urlServidor.contains(".") ? "" : ".smartquestion.com.br";

		// The proxy routes every call on the returned object to invoke of the new handler; it is
		// defined in the interface's class loader so that loader can see the interface.
		SmartQuestionMovelService smartQuestionMovelService = (SmartQuestionMovelService) Proxy.newProxyInstance(
				SmartQuestionMovelService.class.getClassLoader(), new Class[] { SmartQuestionMovelService.class },
				new SmartQuestionMovelProxy(v_urlServidor + extensao + "/smartquestion/SmartQuestionMovelServlet", p_context, p_proxyUrl, p_networkTimeoutMs));
		return smartQuestionMovelService;
	}

	/**
	 * Gives the builder an SSL socket factory whose server-certificate check is delegated to the
	 * platform default trust manager, and a hostname verifier that forwards all four verify forms
	 * to the library's browser-compatible verifier. Any failure while building these is rethrown
	 * as RuntimeException, so callers get no checked exception.
	 */
	public static HttpClientBuilder setSSLFactoryForClient(HttpClientBuilder builder) {
		try {
			final X509TrustManager v_defaultTm = defaultTrustManager();
			// Wrapper in which server chains and accepted issuers come from the default manager
			// and checkClientTrusted has an empty body.
			TrustManager tm = new X509TrustManager() {
				public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
					v_defaultTm.checkServerTrusted(chain, authType);
				}

				public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return v_defaultTm.getAcceptedIssuers();
				}
			};

			SSLContext ctx = SSLContext.getInstance("SSL");
			// Null key managers mean no client certificate is offered during the handshake.
			ctx.init(null, new TrustManager[] { tm }, new SecureRandom());

			builder.setSSLSocketFactory(new SSLConnectionSocketFactory(ctx));

			// Checks for hosts that match the ones specified
			// in the certificate.
			builder.setHostnameVerifier(new X509HostnameVerifier() {

				@Override
				public void verify(String arg0, SSLSocket arg1) throws IOException {
					SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(arg0, arg1);
				}

				@Override
				public void verify(String arg0, String[] arg1, String[] arg2) throws SSLException {
					SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(arg0, arg1, arg2);
				}

				@Override
				public void verify(String arg0, X509Certificate arg1) throws SSLException {
					SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(arg0, arg1);
				}

				@Override
				public boolean verify(String arg0, SSLSession arg1) {
					return SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(arg0, arg1);
				}
			});

			return builder;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private SmartQuestionMovelProxy(String p_serverUrl, Context p_context, String p_proxyUrl) {
		// Passes a null timeout, which the four-argument constructor turns into the default.
		this(p_serverUrl, p_context, p_proxyUrl, null);
	}

	private SmartQuestionMovelProxy(String p_serverUrl, Context p_context, String p_proxyUrl, Integer p_networkTimeoutMs) {
		super();
		this.m_serverUrl = p_serverUrl;
		this.m_context = p_context;
		this.m_proxyUrl = p_proxyUrl;
		// Null selects DEFAULT_TIMEOUT_SOCKET; any explicit value, 0 included, is kept as given.
		this.m_networkTimeoutMs = p_networkTimeoutMs == null ? DEFAULT_TIMEOUT_SOCKET : p_networkTimeoutMs;
		// Must run after m_context is assigned, because it reads the content resolver and the app
		// version through it.
		initInfoDispositivo();
	}

	/**
	 * Request path for KitKat and later. It builds a CloseableHttpClient with the SSL setup and
	 * timeouts, rebuilds it with the proxy route when one is configured, and posts over https,
	 * then over http on a retryable cause, using the same client. The client is closed on both
	 * normal and failing exit. An IOException, which here can only come from closing a client, is
	 * swallowed, and v_result is returned, null if no answer was obtained.
	 */
	private Object makeNewRequest(Object proxy, final Method m, Object[] args) {
		HttpClientBuilder builder = HttpClientBuilder.create();
		builder = setSSLFactoryForClient(builder);
		// Example: with the default 300000 ms the connect timeout is 10000 ms and the socket
		// timeout 300000 ms; with 5000 ms both are 5000 ms.
		builder.setDefaultRequestConfig(RequestConfig.custom().setConnectTimeout(Math.min(TIMEOUT_CONNECT, m_networkTimeoutMs))
				.setSocketTimeout(m_networkTimeoutMs).build());

		Object v_result = null;
		try {
			CloseableHttpClient httpClient = builder.build();

			try {
				HttpParams params = new BasicHttpParams();
				HttpConnectionParams.setStaleCheckingEnabled(params, false);
				HttpConnectionParams.setConnectionTimeout(params, Math.min(TIMEOUT_CONNECT, m_networkTimeoutMs));
				HttpConnectionParams.setSoTimeout(params, m_networkTimeoutMs);

				// Verifies hosts and certificates
				setDefaultHttpsVerification();

				// Process-wide system property, set again on every request.
				System.setProperty("http.keepAlive", "false");

				if (m_proxyUrl != null && !m_proxyUrl.trim().equals("")) {
					// Definindo a URL do proxy
					HttpHost proxy2 = new HttpHost(m_proxyUrl.contains(":") ? m_proxyUrl.substring(0, m_proxyUrl.indexOf(":")) : m_proxyUrl, m_proxyUrl
							.contains(":") ? Integer.valueOf(m_proxyUrl.substring(m_proxyUrl.indexOf(":") + 1)) : 80);
					// The first client is closed before it is replaced, since the builder now
					// produces a separate client with the proxy route.
					httpClient.close();
					httpClient = builder.setProxy(proxy2).build();
				}

				String serverIp = m_serverUrl.contains("//") ? m_serverUrl.substring(m_serverUrl.indexOf("//") + 2) : m_serverUrl;

				try {
					v_result = newDoPost(m, args, httpClient, "https://" + serverIp);
				} catch (Exception e) {
					// By operator precedence this retries when the cause is an SSLException or
					// ConnectTimeoutException, or when it is an HttpHostConnectException.
					// newDoPost keeps the low-level error as the cause, which is what this test
					// reads. Any other failure, including a non-200 answer (which has no cause),
					// is rethrown unchanged.
					if ((!(e.getCause() != null && (e.getCause() instanceof SSLException || e.getCause() instanceof ConnectTimeoutException) || e.getCause() instanceof HttpHostConnectException))) {
						throw e;
					} else {// tenta novamente
						// The http attempt builds a new request entity on the same client; if it
						// fails, that error propagates with no further retry.
						v_result = newDoPost(m, args, httpClient, "http://" + serverIp);
					}
				}

			} catch (Throwable t) {
				if (httpClient != null) {
					try {
						httpClient.close();
					} catch (Throwable t1) {
					}
				}
				// Errors while closing during cleanup are ignored, so the original failure is what
				// propagates.
				throw t;
			}
			if (httpClient != null) {
				httpClient.close();
			}

		} catch (IOException e) {
		}
		return v_result;
	}

	private Object makeOldRequest(Object proxy, final Method m, Object[] args) {
		HttpParams params = new BasicHttpParams();

		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setConnectionTimeout(params, Math.min(TIMEOUT_CONNECT, m_networkTimeoutMs));
		HttpConnectionParams.setSoTimeout(params, m_networkTimeoutMs);

		// Verifies hosts and certificates
		setDefaultHttpsVerification();

		DefaultHttpClient httpClient = new DefaultHttpClient(params);
		// Answering false for every response makes the client drop the connection after each
		// exchange.
		httpClient.setReuseStrategy(new ConnectionReuseStrategy() {

			@Override
			public boolean keepAlive(HttpResponse arg0, HttpContext arg1) {
				return false;
			}
		});

		System.setProperty("http.keepAlive", "false");

		if (m_proxyUrl != null && !m_proxyUrl.trim().equals("")) {
			// Definindo a URL do proxy
			HttpHost proxy2 = new HttpHost(m_proxyUrl.contains(":") ? m_proxyUrl.substring(0, m_proxyUrl.indexOf(":")) : m_proxyUrl, m_proxyUrl
					.contains(":") ? Integer.valueOf(m_proxyUrl.substring(m_proxyUrl.indexOf(":") + 1)) : 80);
			// DEFAULT_PROXY routes every request of this client through the given host.
			httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy2);
		}

		String serverIp = m_serverUrl;
		if (m_serverUrl.contains("//")) {
			serverIp = m_serverUrl.substring(m_serverUrl.indexOf("//") + 2);
		}

		try {
			// Same https-then-http retry rule as makeNewRequest.
			return doPost(m, args, httpClient, "https://" + serverIp);
		} catch (Exception e) {
			if ((!(e.getCause() != null && (e.getCause() instanceof SSLException || e.getCause() instanceof ConnectTimeoutException) || e.getCause() instanceof HttpHostConnectException))) {
				throw e;
			} else {// tenta novamente
				return doPost(m, args, httpClient, "http://" + serverIp);
			}
		}
	}

	/**
	 * Entry point for every interface call on the proxy. Without a connected network it fails with
	 * a plain Exception carrying the localized no-network message before any request is built.
	 * KITKAT is API level 19.
	 */
	public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
		checkNetworkAvailability();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return makeNewRequest(proxy, m, args);
		} else {
			return makeOldRequest(proxy, m, args);
		}
	}

	private static X509TrustManager defaultTrustManager() throws Exception {
		// Initialising the factory with a null KeyStore loads the platform's default trust store.
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init((KeyStore) null);
		// Returns the first X509TrustManager found; if there is none, the loop ends and
		// IllegalStateException is thrown.
		for (TrustManager v_tm : tmf.getTrustManagers()) {
			if (v_tm instanceof X509TrustManager) {
				return (X509TrustManager) v_tm;
			}
		}
		throw new IllegalStateException("X509TrustManager");
	}

	/**
	 * Sets the process-wide HttpsURLConnection hostname verifier and socket factory, with server
	 * chains checked by the default trust manager. Failures are only printed, so the request goes
	 * on with whatever defaults were in place.
	 */
	private void setDefaultHttpsVerification() {
		try {
			HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
				public boolean verify(String hostname, SSLSession session) {
					return SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER.verify(hostname, session);
				}
			});

			final X509TrustManager v_defaultTm = defaultTrustManager();
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new X509TrustManager[] { new X509TrustManager() {
				public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				}

				public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					v_defaultTm.checkServerTrusted(chain, authType);
				}

				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			} }, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds one POST carrying the device headers and the serialized call, and reads the answer in
	 * a response handler. Any status other than 200 becomes an exception with the reason phrase, a
	 * 200 with no entity an IOException, and a body that cannot be decoded or deserialized an
	 * INVALID_RESPONSE exception. Low-level errors are mapped to localized
	 * SmartQuestionMovelProxyException messages that keep the original as cause.
	 */
	private Object newDoPost(final Method m, Object[] args, CloseableHttpClient httpClient, String urlpost)
			throws SmartQuestionMovelProxyException {
		HttpPost httppost = new HttpPost(urlpost);
		httppost.setHeader("X-AndroidId", m_androidId);
		httppost.setHeader("X-FabricanteDispositivo", m_fabricanteDispositivo);
		httppost.setHeader("X-ModeloDispositivo", m_modeloDispositivo);
		httppost.setHeader("X-VersaoAndroid", m_versaoAndroid);
		httppost.setHeader("X-VersaoSmartQuestion", m_versaoSmartQuestion);
		httppost.setHeader("Accept-Encoding", "gzip");
		httppost.setEntity(new SmartQuestionRequestHttpEntity(m, args));
		try {
			// Start time for the debug log of how long sending and waiting took.
			final long v_startRequest = System.currentTimeMillis();
			return httpClient.execute(httppost, new ResponseHandler<Object>() {

				@Override
				public Object handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
					// Mostrando no log de debug tempo demorado na requisição
					long currentTimeMillis = System.currentTimeMillis();
					Log.d("SmartQuestionMovelProxy", "Envio requisiÃ§Ã£o " + m.getName() + ": " + (currentTimeMillis - v_startRequest) + "ms");

					int httpStatusCode = response.getStatusLine().getStatusCode();
					if (httpStatusCode != HttpStatus.SC_OK) {
						throw new SmartQuestionMovelProxyException(response.getStatusLine().getReasonPhrase());
					} else {
						HttpEntity entity = response.getEntity();
						if (entity == null) {
							throw new IOException("HTTP response : " + response.getStatusLine());
						} else {

							try {
								currentTimeMillis = System.currentTimeMillis();
								// The whole body is read into memory first, so it can be wrapped
								// in a GZIP decoder when needed.
								byte[] bytes = EntityUtils.toByteArray(entity);
								ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(bytes);

								InputStream inputStream;

								Header contentEncoding = entity.getContentEncoding();

								// Exact match on "gzip"; any other encoding value is read as plain
								// bytes.
								if (contentEncoding != null && contentEncoding.getValue().equals("gzip")) {
									inputStream = new GZIPInputStream(arrayInputStream);
								} else {
									inputStream = arrayInputStream;
								}
								// Only java.*, br.com.cyterix.* and primitive-array classes can be
								// resolved while reading.
								ObjectInput objectInput = new ServerObjectInputStream(inputStream);
								try {
									return objectInput.readObject();
								} finally {
									// Closed in finally, so the deserialization time is logged
									// whether or not readObject succeeds.
									objectInput.close();

									long currentTimeMillis1 = System.currentTimeMillis();
									Log.d("SmartQuestionMovelProxy", "DeserializaÃ§Ã£o resposta " + m.getName() + ": "
											+ (currentTimeMillis1 - currentTimeMillis) / 1000f + "s");
								}
							} catch (Exception e) {
								throw new SmartQuestionMovelProxyException(m_context
										.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_INVALID_RESPONSE), e);
							}
						}
					}
				}
			});
		} catch (SmartQuestionMovelProxyException e) {
			// Already localized, so it is passed on as is instead of being wrapped again.
			throw e;
		} catch (SocketTimeoutException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_SERVER_TIMEOUT), e);
		} catch (ConnectTimeoutException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_SERVER_TIMEOUT), e);
		} catch (IllegalArgumentException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_ILLEGAL_ARGUMENTS), e);
		} catch (UnknownHostException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_UNKNOW_HOST), e);
		} catch (SocketException e) {
			// HttpHostConnectException is a SocketException subclass and gets this socket message.
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_SOCKET), e);
		} catch (Exception e) {
			// Everything else, including SSLException and the IOException for a missing entity,
			// gets the generic remote-server message.
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_REMOTE_SERVER), e);
		}
	}

	/**
	 * Inicia a postagem para o servidor.
	 * 
	 * @param m
	 *            : Método
	 * @param args
	 *            : Argumentos
	 * @param httpClient
	 *            : Cliente de conexão
	 * @param urlpost
	 *            : URL de postagem a tentar conectar
	 * @return Objeto retornado pelo servidor
	 */
	private Object doPost(final Method m, Object[] args, DefaultHttpClient httpClient, String urlpost)
			throws SmartQuestionMovelProxyException {
		// Mirrors newDoPost step for step and differs only in the client type, so both API paths
		// send and read the same format.
		HttpPost httppost = new HttpPost(urlpost);
		httppost.setHeader("X-AndroidId", m_androidId);
		httppost.setHeader("X-FabricanteDispositivo", m_fabricanteDispositivo);
		httppost.setHeader("X-ModeloDispositivo", m_modeloDispositivo);
		httppost.setHeader("X-VersaoAndroid", m_versaoAndroid);
		httppost.setHeader("X-VersaoSmartQuestion", m_versaoSmartQuestion);
		httppost.setHeader("Accept-Encoding", "gzip");
		httppost.setEntity(new SmartQuestionRequestHttpEntity(m, args));
		try {
			final long v_startRequest = System.currentTimeMillis();
			return httpClient.execute(httppost, new ResponseHandler<Object>() {

				@Override
				public Object handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
					// Mostrando no log de debug tempo demorado na requisição
					long currentTimeMillis = System.currentTimeMillis();
					Log.d("SmartQuestionMovelProxy", "Envio requisiÃ\u00A7Ã\u00A3o " + m.getName() + ": " + (currentTimeMillis - v_startRequest) + "ms");

					int httpStatusCode = response.getStatusLine().getStatusCode();
					if (httpStatusCode != HttpStatus.SC_OK) {
						throw new SmartQuestionMovelProxyException(response.getStatusLine().getReasonPhrase());
					} else {
						HttpEntity entity = response.getEntity();
						if (entity == null) {
							throw new IOException("HTTP response : " + response.getStatusLine());
						} else {

							try {
								currentTimeMillis = System.currentTimeMillis();
								byte[] bytes = EntityUtils.toByteArray(entity);
								ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(bytes);

								InputStream inputStream;

								Header contentEncoding = entity.getContentEncoding();

								if (contentEncoding != null && contentEncoding.getValue().equals("gzip")) {
									inputStream = new GZIPInputStream(arrayInputStream);
								} else {
									inputStream = arrayInputStream;
								}
								ObjectInput objectInput = new ServerObjectInputStream(inputStream);
								try {
									return objectInput.readObject();
								} finally {
									objectInput.close();

									long currentTimeMillis1 = System.currentTimeMillis();
									Log.d("SmartQuestionMovelProxy", "DeserializaÃ\u00A7Ã\u00A3o resposta " + m.getName() + ": "
											+ (currentTimeMillis1 - currentTimeMillis) / 1000f + "s");
								}
							} catch (Exception e) {
								throw new SmartQuestionMovelProxyException(m_context
										.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_INVALID_RESPONSE), e);
							}
						}
					}
				}
			});
		} catch (SmartQuestionMovelProxyException e) {
			throw e;
		} catch (SocketTimeoutException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_SERVER_TIMEOUT), e);
		} catch (ConnectTimeoutException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_SERVER_TIMEOUT), e);
		} catch (IllegalArgumentException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_ILLEGAL_ARGUMENTS), e);
		} catch (UnknownHostException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_UNKNOW_HOST), e);
		} catch (SocketException e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_SOCKET), e);
		} catch (Exception e) {
			throw new SmartQuestionMovelProxyException(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_REMOTE_SERVER), e);
		}
	}

	/**
	 * Altera o endereço de conexão ao servidor.
	 * 
	 * @param p_serverUrl
	 *            : URL de conexão ao Servidor
	 */
	public void setServerUrl(String p_serverUrl) {
		// The value is used as given, without the suffix or servlet path the factory adds; its
		// scheme is still replaced on each request.
		m_serverUrl = p_serverUrl;
	}

	private void checkNetworkAvailability() throws Exception {
		// An active network must be both available and connected; otherwise the call ends with the
		// localized no-network message.
		ConnectivityManager connnectionManager = (ConnectivityManager) m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connnectionManager.getActiveNetworkInfo();
		boolean networkAvailable = network != null && network.isAvailable() && network.isConnected();
		if (!networkAvailable) {
			throw new Exception(m_context.getString(R.string.SMARTQUESTION_MOVEL_SERVICE_EXCEPTION_NO_NETWORK));
		}
	}

	private void initInfoDispositivo() {
		// All five values are read in one try, so an error leaves the failing field and those
		// after it null and is only logged as a warning.
		try {
			m_androidId = Settings.Secure.getString(m_context.getContentResolver(), Settings.Secure.ANDROID_ID);
			m_fabricanteDispositivo = Build.MANUFACTURER;
			m_modeloDispositivo = Build.MODEL;
			m_versaoAndroid = Build.VERSION.RELEASE;
			m_versaoSmartQuestion = new SmartQuestionMovelVersion(m_context).getFormatedVersion();
		} catch (Throwable e) {
			Log.w("SmartQuestionMovelProxy", "Erro em initInfoDispositivo(): " + e.toString());
		}
	}

	public int getNetworkTimeoutMs() {
		return m_networkTimeoutMs;
	}

	/**
	 * Takes effect on the next request, since both request paths read the field each time.
	 */
	public void setNetworkTimeoutMs(int p_networkTimeoutMs) {
		m_networkTimeoutMs = p_networkTimeoutMs;
	}

	/**
	 * Reads a server answer. Only the classes that the answers are made of are resolved: the
	 * shared DTOs (br.com.cyterix) and Java's own, with arrays of them.
	 */
	private static class ServerObjectInputStream extends ObjectInputStream {

		/**
		 * The ObjectInputStream constructor reads the stream header, so a body that is not Java
		 * serialization fails here and the handler reports an invalid response.
		 */
		ServerObjectInputStream(InputStream p_in) throws IOException {
			super(p_in);
		}

		@Override
		protected Class<?> resolveClass(ObjectStreamClass p_desc) throws IOException, ClassNotFoundException {
			// Strips the array brackets and element marker before the prefix test:
			// "[[Lbr.com.cyterix.X;" becomes "br.com.cyterix.X;", "[Ljava.lang.String;" becomes
			// "java.lang.String;", and "[I" becomes empty, which is accepted as a primitive array.
			// A name that is not an array passes through unchanged.
			String v_name = p_desc.getName().replaceFirst("^\\[+(L|[ZBCSIJFD]$)?", "");
			if (!v_name.startsWith("java.") && !v_name.startsWith("br.com.cyterix.") && !v_name.isEmpty()) {
				throw new InvalidClassException(p_desc.getName(), "not part of a server answer");
			}
			return super.resolveClass(p_desc);
		}
	}

	/**
	 * Request body that is produced only when the client writes it: the package name of the
	 * service interface, the method name, and a map from parameter type name to argument, all as
	 * Java serialization.
	 */
	public static class SmartQuestionRequestHttpEntity implements HttpEntity {

		private final static BasicHeader CONTENT_TYPE_OCTET = new BasicHeader(HTTP.CONTENT_TYPE, "application/octet-stream");

		private final Method m_method;
		private final Object[] m_args;

		public SmartQuestionRequestHttpEntity(Method p_method, Object[] p_args) {
			m_method = p_method;
			m_args = p_args;
		}

		/**
		 * Not repeatable because the body is generated by writeTo rather than stored; each attempt
		 * therefore builds a new entity.
		 */
		@Override
		public boolean isRepeatable() {
			return false;
		}

		@Override
		public boolean isChunked() {
			return false;
		}

		@Override
		public long getContentLength() {
			// -1 tells the client the length is unknown.
			return -1;
		}

		@Override
		public BasicHeader getContentType() {
			return CONTENT_TYPE_OCTET;
		}

		@Override
		public BasicHeader getContentEncoding() {
			return null;
		}

		@Override
		public InputStream getContent() throws IOException, IllegalStateException {
			// No readable content; the body exists only through writeTo.
			return null;
		}

		@Override
		public void writeTo(OutputStream outstream) throws IOException {
			long currentTimeMillis = System.currentTimeMillis();
			// Buffered so the many small writes of serialization reach the connection in larger
			// blocks.
			ObjectOutput output = new ObjectOutputStream(new BufferedOutputStream(outstream));

			String v_serviceName = SmartQuestionMovelService.class.getPackage().getName();

			output.writeUTF(v_serviceName);// ServiceName
			output.writeUTF(m_method.getName());// Nome do metodo
			// The LinkedHashMap keeps parameter order, and its keys are the declared parameter
			// type names, so two parameters of the same type share one key and the later argument
			// replaces the earlier. A method with no parameters receives null args and sends an
			// empty map.
			Map<String, Object> v_serializedArgList = new LinkedHashMap<String, Object>();
			if (m_args != null) {
				Class<?>[] v_parameterTypes = m_method.getParameterTypes();
				for (int i = 0; i < m_args.length; i++) {
					Class<?> v_class = v_parameterTypes[i];
					Object v_arg = m_args[i];
					v_serializedArgList.put(v_class.getName(), v_arg);
				}
			}
			output.writeObject(v_serializedArgList);
			// Closing flushes the buffered bytes and also closes the stream the client passed in.
			output.close();

			Log.d("SmartQuestionMovelProxy", "SerializaÃ§Ã£o requisiÃ§Ã£o " + m_method.getName() + ": " + (System.currentTimeMillis() - currentTimeMillis)
					+ "ms");
		}

		@Override
		public boolean isStreaming() {
			return false;
		}

		@Override
		public void consumeContent() throws IOException {
		}
	}
}
