package br.com.cyterix.smartquestionmovel.planejamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.domain.DtoUtil;
import br.com.cyterix.smartquestioninterface.v106.CustomField;
import br.com.cyterix.smartquestioninterface.v106.DtoInterface;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCidade;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCustomFieldConfigurationOption;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceEndereco;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceMotivoAlteracaoQRCode;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceOpcaoCampoExtraLista;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfacePontoAtendimentoImagem;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceTipoPontoAtendimento;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtra;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtraLista;
import br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceValorCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.AppTestRunner;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.Screen;
import br.com.cyterix.smartquestionmovel.StandIn;
import br.com.cyterix.smartquestionmovel.activities.ActivityValidarFacePontoAtendimento;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationOptionDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import standin.server.StandInServer;

/**
 * Points of service, from the app's start after the
 * first synchronisation: Atendimento → Não planejado → a point.
 */
@RunWith(AppTestRunner.class)
public class PontoAtendimentoTest {

	/**
	 * The point's data with its extra fields (Gerente, Porte) and custom field (Inscrição estadual); the user edits the name and
	 * the three fields, scans a new QR code giving a reason, and continues: the server receives the point with all of it.
	 */
	@Test
	public void dadosDoPontoEditadosComCamposExtrasCustomizadosEQrCodeChegamAoServidor() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity dados = abrirPonto(servidor, "Mercado Central");
			String tela = Screen.describe(dados);
			assertTrue(tela, tela.contains("QR Code:\nQR-P001\n") && tela.contains("Gerente:\nAna\n") && tela.contains("Inscrição estadual:\n"));

			Passos.editar(dados, "Nome");
			Passos.responder("Mercado Central Novo", "OK");
			Passos.editar(dados, "Gerente");
			Passos.responder("Bruno", "OK");
			Passos.editar(dados, "Porte");
			Passos.escolherNoDialogo("Grande", "Ok");
			Passos.editar(dados, "Inscrição estadual");
			Passos.responder("123.456.789.110", "Ok");
			Passos.editar(dados, "QR Code");
			Activity leitor = Passos.seguir(dados);
			Passos.lerCodigo(leitor, "https://qr.exemplo.com.br/QR-P001-B");
			Passos.devolver(dados, leitor);
			Activity motivo = Passos.seguir(dados);
			Passos.escolher(motivo, "Etiqueta danificada");
			Passos.digitar(motivo, 0, "Etiqueta rasgada");
			Passos.tocarIcone(motivo, R.drawable.button_salvar);
			Passos.devolver(dados, motivo);
			tela = Screen.describe(dados);
			assertTrue(tela, tela.contains("QR Code:\nQR-P001-B\n") && tela.contains("Porte:\nGrande\n") && tela.contains("Inscrição estadual:\n123.456.789.110\n"));

			Passos.tocar(dados, "Continuar");
			assertTrue(dados.isFinishing());
			Passos.enviar();
			DtoInterfacePontoAtendimento ponto = ponto(servidor, "P001");
			assertEquals("Mercado Central Novo", ponto.getNome());
			assertEquals("QR-P001-B", ponto.getCodigoQR());
			assertEquals("Etiqueta danificada", ((DtoInterfaceMotivoAlteracaoQRCode) daSemente(servidor, ponto.getMotivoAlteracaoQRCode())).getNome());
			assertEquals("Etiqueta rasgada", ponto.getDetalhesAlteracaoQRCode());
			Map<String, Object> extras = new HashMap<String, Object>();
			for (DtoInterfaceValorCampoExtra valor : ponto.getListaValorCampoExtra()) {
				String campo = ((br.com.cyterix.smartquestioninterface.v106.generated.DtoInterfaceCampoExtra) daSemente(servidor, valor.getCampoExtra())).getNome();
				extras.put(campo, valor instanceof DtoInterfaceValorCampoExtraSimples ? ((DtoInterfaceValorCampoExtraSimples) valor).getValorString()
						: ((DtoInterfaceOpcaoCampoExtraLista) daSemente(servidor, ((DtoInterfaceValorCampoExtraLista) valor).getValorLista())).getValor());
			}
			assertEquals("{Gerente=Bruno, Porte=Grande}", new TreeMap<String, Object>(extras).toString());
			CustomField inscricao = ponto.getCustomFields().get(0);
			assertEquals("IE", inscricao.getCode());
			assertEquals("123.456.789.110", inscricao.getFieldValue());
		} finally {
			servidor.stop();
		}
	}

	/**
	 * A new point ("+" on Não planejado): no QR code, type, name, city, and its location picked by a tap on the map of
	 * "Selecionar localização"; after "Continuar" the list shows it and the server receives it.
	 */
	@Test
	public void novoPontoComLocalizacaoEscolhidaNoMapaChegaAoServidor() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Não planejado");
			Activity lista = Passos.seguir(menu);
			Passos.tocarIcone(lista, R.drawable.button_add);
			Activity dados = Passos.seguir(lista);
			Passos.responder("Não");
			Passos.editar(dados, "Tipo de ponto");
			Passos.responder("Loja");
			Passos.editar(dados, "Nome");
			Passos.responder("Padaria Nova", "OK");
			Passos.editar(dados, "Cidade");
			Passos.responder("Valinhos - SP");
			Passos.editar(dados, "Localização");
			Passos.tocarIcone(Passos.dialogo().getWindow().getDecorView(), br.com.cyterix.alfw.R.drawable.button_map_search);
			Passos.responder("Sim");
			Activity mapa = Passos.seguir(dados);
			Passos.responder("OK");
			MapView vista = Passos.primeiro(mapa.getWindow().getDecorView(), MapView.class);
			Passos.tocarEm(vista, vista.getWidth() / 2, vista.getHeight() / 2);
			IGeoPoint centro = vista.getMapCenter();
			Passos.tocar(mapa, "Selecionar");
			Passos.devolver(dados, mapa);
			Passos.responder("Ok");
			Passos.tocar(dados, "Continuar");
			Passos.devolver(lista, dados);
			assertTrue(Screen.describe(lista).contains("Padaria Nova"));

			Passos.enviar();
			DtoInterfacePontoAtendimento ponto = null;
			for (DtoInterfacePontoAtendimento recebido : servidor.getServico().listar(DtoInterfacePontoAtendimento.class)) {
				ponto = "Padaria Nova".equals(recebido.getNome()) ? recebido : ponto;
			}
			assertEquals("Valinhos", ((DtoInterfaceCidade) daSemente(servidor, ponto.getCidade())).getNome());
			assertEquals("Loja", ((DtoInterfaceTipoPontoAtendimento) daSemente(servidor, ponto.getTipoPontoAtendimento())).getNome());
			assertEquals(centro.getLatitude(), ponto.getLatitude(), 0.01);
			assertEquals(centro.getLongitude(), ponto.getLongitude(), 0.01);
		} finally {
			servidor.stop();
		}
	}

	/**
	 * The point's secondary addresses: the one the server holds is listed; the user adds one (street, number, district, city
	 * picked from the suggestions) and deletes the old one; the server receives both changes.
	 */
	@Test
	public void enderecosSecundariosNovoEApagadoChegamAoServidor() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity dados = abrirPonto(servidor, "Mercado Central");
			Passos.tocar(dados, "Endereços secundários");
			Activity lista = Passos.seguir(dados);
			assertTrue(Screen.describe(lista).contains("Rua Doutor Quirino, 900\n"));
			Passos.tocar(lista, "Novo endereço");
			Activity novo = Passos.seguir(lista);
			Passos.digitar(novo, 0, "Avenida Andrade Neves, 50");
			Passos.digitar(novo, 1, "50");
			Passos.digitar(novo, 3, "Botafogo");
			Passos.completar(novo, "Camp", "Campinas");
			Passos.tocar(novo, "Salvar");
			Passos.devolver(lista, novo);
			Passos.tocarIcone(lista, R.drawable.icon_delete);
			Passos.responder("Sim");
			String tela = Screen.describe(lista);
			assertTrue(tela, tela.contains("Avenida Andrade Neves, 50\n") && !tela.contains("Rua Doutor Quirino"));

			Passos.enviar();
			Map<String, Boolean> ativos = new HashMap<String, Boolean>();
			for (DtoInterfaceEndereco endereco : servidor.getServico().listar(DtoInterfaceEndereco.class)) {
				assertEquals("P001", ((DtoInterfacePontoAtendimento) daSemente(servidor, endereco.getPontoAtendimento())).getCodigo());
				ativos.put(endereco.getEndereco() + " " + endereco.getBairro() + " " + ((DtoInterfaceCidade) daSemente(servidor, endereco.getCidade())).getNome(), endereco.getAtivo());
			}
			assertEquals("{Avenida Andrade Neves, 50 Botafogo Campinas=true, Rua Doutor Quirino, 900 Centro Campinas=false}", new TreeMap<String, Boolean>(ativos).toString());
		} finally {
			servidor.stop();
		}
	}

	/**
	 * A visit of the type that checks the face (P002, "Continuar", "Novo atendimento"): the point has no photo, so the user
	 * registers one (Fotos, camera, Salvar); then takes the face photo and goes on: the server compares it with the point's
	 * photo it received and answers that they match.
	 */
	@Test
	public void validacaoFacialComparaNoServidorComAFotoCadastradaDoPonto() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity dados = abrirPonto(servidor, "Empório Cambuí");
			Passos.tocar(dados, "Continuar");
			Activity atendimentos = Passos.seguir(dados);
			Passos.tocar(atendimentos, "Novo atendimento");
			Passos.responder("Visita com validação facial");
			Activity face = Passos.seguir(atendimentos);
			Passos.responder("Sim");
			Activity fotos = Passos.seguir(face);
			Passos.tocar(fotos, "Nova foto");
			tirarFoto(fotos);
			Passos.tocar(fotos, "Salvar");
			assertTrue(fotos.isFinishing());
			Passos.voltar(face);
			tirarFoto(face);
			Passos.tocarIcone(face, br.com.cyterix.alfw.R.drawable.button_next);
			Passos.esperar(1000);
			assertEquals("Validação facial realizada com sucesso.\nOK\n", Passos.textoDialogo());
			Passos.responder("OK");

			ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult resultado = ActivityValidarFacePontoAtendimento
					.getResultFromActivityIntent(shadowOf(face).getResultIntent());
			assertEquals(Boolean.TRUE, resultado.getIsIdentical());
			assertEquals("Visita com validação facial", resultado.getTipoVisitaDto().getNome());
			DtoInterfacePontoAtendimentoImagem foto = servidor.getServico().listar(DtoInterfacePontoAtendimentoImagem.class).get(0);
			assertEquals("P002", ((DtoInterfacePontoAtendimento) daSemente(servidor, foto.getPontoAtendimento())).getCodigo());
			assertNotNull(servidor.getServico().getArquivo(foto.getOriginalOid() + "/arquivoImagem"));
		} finally {
			servidor.stop();
		}
	}

	/** Without a connection, the face photo is kept to be validated later, after the user agrees to go on. */
	@Test
	public void validacaoFacialSemConexaoFicaParaDepois() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity dados = abrirPonto(servidor, "Empório Cambuí");
			Passos.tocar(dados, "Continuar");
			Activity atendimentos = Passos.seguir(dados);
			Passos.tocar(atendimentos, "Novo atendimento");
			Passos.responder("Visita com validação facial");
			Activity face = Passos.seguir(atendimentos);
			Passos.responder("Não");
			tirarFoto(face);
			ConnectivityManager rede = (ConnectivityManager) face.getSystemService(Context.CONNECTIVITY_SERVICE);
			shadowOf(rede).setActiveNetworkInfo(null);
			Passos.tocarIcone(face, br.com.cyterix.alfw.R.drawable.button_next);
			assertEquals(face.getString(R.string.ACTIVITY_VALIDAR_FACE_INTERNET_INDISPONIVEL) + "\nNão\nSim\n", Passos.textoDialogo());
			Passos.responder("Sim");

			ActivityValidarFacePontoAtendimento.ActivityValidarFaceResult resultado = ActivityValidarFacePontoAtendimento
					.getResultFromActivityIntent(shadowOf(face).getResultIntent());
			assertEquals(Boolean.TRUE, resultado.getValidarPosteriormente());
			assertEquals(null, resultado.getIsIdentical());
			assertNotNull(resultado.getArquivoFoto());
		} finally {
			servidor.stop();
		}
	}

	/**
	 * The map (map button on Não planejado) centred where the GPS places the device, at P001: the points in view are listed
	 * (P001, not P002 1.5 km away); tapping one opens its data.
	 */
	@Test
	public void mapaListaOsPontosProximosEAbreOEscolhido() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.estarEm(-22.9056, -47.0608);
			Passos.tocar(menu, "Não planejado");
			Activity lista = Passos.seguir(menu);
			Passos.tocarIcone(lista, R.drawable.button_busca_mapa);
			Activity mapa = Passos.seguir(lista);
			Passos.esperar(1000);
			String tela = Screen.describe(mapa);
			assertTrue(tela, tela.contains("P001 - Mercado Central\n") && !tela.contains("P002"));
			Passos.tocarItem(mapa, "P001 - Mercado Central");
			Activity dados = Passos.seguir(mapa);
			assertTrue(Screen.describe(dados).contains("Nome:\nMercado Central\n"));
		} finally {
			servidor.stop();
		}
	}

	/** The map opened before the GPS has a fix: when the first fix comes at P001, the map lists the points there. */
	@Test
	public void mapaAbertoSemPosicaoListaOsPontosAoChegarAPrimeiraPosicao() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Não planejado");
			Activity lista = Passos.seguir(menu);
			Passos.tocarIcone(lista, R.drawable.button_busca_mapa);
			Activity mapa = Passos.seguir(lista);
			Passos.estarEm(-22.9056, -47.0608);
			Passos.esperar(1000);
			String tela = Screen.describe(mapa);
			assertTrue(tela, tela.contains("P001 - Mercado Central\n"));
		} finally {
			servidor.stop();
		}
	}

	/**
	 * What point data refuses: a QR code another point holds (QR-P002 on P001) leaves the code as it was; the reason screen does
	 * not save without a reason; a new point without a name is not saved.
	 */
	@Test
	public void dadosDoPontoRecusamQrCodeDeOutroPontoMotivoVazioENomeVazio() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			Activity menu = Passos.menuAtendimento(servidor);
			Passos.tocar(menu, "Não planejado");
			Activity lista = Passos.seguir(menu);
			Passos.tocar(lista, "Mercado Central");
			Activity dados = Passos.seguir(lista);
			Passos.editar(dados, "QR Code");
			Activity leitor = Passos.seguir(dados);
			Passos.lerCodigo(leitor, "QR-P002");
			Passos.devolver(dados, leitor);
			assertEquals(dados.getString(R.string.MENSAGEM_QRCODE_INVALIDO) + "\nOK\n", Passos.textoDialogo());
			Passos.responder("OK");
			assertTrue(Screen.describe(dados).contains("QR Code:\nQR-P001\n"));

			Passos.editar(dados, "QR Code");
			leitor = Passos.seguir(dados);
			Passos.lerCodigo(leitor, "QR-P001-C");
			Passos.devolver(dados, leitor);
			Activity motivo = Passos.seguir(dados);
			Passos.tocarIcone(motivo, R.drawable.button_salvar);
			assertTrue(Passos.textoDialogo().contains("Informe o motivo da alteração do QR Code."));
			assertTrue(!motivo.isFinishing());

			Passos.tocarIcone(lista, R.drawable.button_add);
			Activity novo = Passos.seguir(lista);
			Passos.responder("Não");
			Passos.editar(novo, "Tipo de ponto");
			Passos.responder("Loja");
			Passos.editar(novo, "Cidade");
			Passos.responder("Valinhos - SP");
			Passos.tocar(novo, "Continuar");
			assertEquals("O campo Nome é obrigatório.\nOK\n", Passos.textoDialogo());
			assertTrue(!novo.isFinishing());
		} finally {
			servidor.stop();
		}
	}

	/**
	 * The point filter with a type chosen narrows the option lists of the points' own option fields: an option field of
	 * another record (the visit's) is not among them.
	 */
	@Test
	public void filtroDePontosTrazSoCamposDeOpcoesDoPonto() throws Exception {
		StandInServer servidor = StandIn.iniciar();
		try {
			servidor.getServico().incluir(opcoes("PontoAtendimentoDto", "SEG"));
			servidor.getServico().incluir(opcoes("AtendimentoDto", "RES"));
			StandIn.sincronizado(servidor);
			TipoPontoAtendimentoDto tipo = (TipoPontoAtendimentoDto) DtoUtil.ToDto(
					AppUtil.getMainDatabase().getDaoTipoPontoAtendimento().queryForAll().get(0), new DomainFieldName[] {}, false);
			List<String> codigos = new ArrayList<String>();
			for (CustomFieldConfigurationOptionDto opcoes : AppUtil.getController().obterOpcoesCustomFieldLista(tipo, null, null, null)) {
				codigos.add(opcoes.getCode());
			}
			assertEquals("[SEG]", codigos.toString());
		} finally {
			servidor.stop();
		}
	}

	/** An option field of p_classe, editable and filtered on the app. */
	private static DtoInterfaceCustomFieldConfigurationOption opcoes(String p_classe, String p_codigo) {
		DtoInterfaceCustomFieldConfigurationOption opcoes = new DtoInterfaceCustomFieldConfigurationOption();
		opcoes.setFieldName(p_codigo);
		opcoes.setDomainClassName(p_classe);
		opcoes.setCode(p_codigo);
		opcoes.setEditOnApp(true);
		opcoes.setRequired(false);
		opcoes.setFilterOnApp(true);
		opcoes.setShowOnApp(true);
		opcoes.setShowOnListGridOnApp(false);
		opcoes.setShowAsAutoCompleteOnApp(false);
		return opcoes;
	}

	/** The camera button of the photo field on p_tela: the camera screen takes the picture and returns it. */
	private static void tirarFoto(Activity p_tela) {
		Passos.tocarIcone(p_tela, br.com.cyterix.alfw.R.drawable.take_picture);
		Passos.devolver(p_tela, Passos.seguir(p_tela));
	}

	/** Atendimento → Não planejado → the point showing p_nome: its data screen. */
	static Activity abrirPonto(StandInServer p_servidor, String p_nome) throws Exception {
		Activity menu = Passos.menuAtendimento(p_servidor);
		Passos.tocar(menu, "Não planejado");
		Activity lista = Passos.seguir(menu);
		Passos.tocar(lista, p_nome);
		return Passos.seguir(lista);
	}

	static DtoInterfacePontoAtendimento ponto(StandInServer p_servidor, String p_codigo) {
		for (DtoInterfacePontoAtendimento ponto : p_servidor.getServico().listar(DtoInterfacePontoAtendimento.class)) {
			if (p_codigo.equals(ponto.getCodigo())) {
				return ponto;
			}
		}
		return null;
	}

	/** What the server holds under the oid of p_referencia (the app sends references by oid). */
	static DtoInterface daSemente(StandInServer p_servidor, DtoInterface p_referencia) {
		for (DtoInterface dto : p_servidor.getServico().listar(DtoInterface.class)) {
			if (dto.getOriginalOid().equals(p_referencia.getOriginalOid()) && dto.getClass() == p_referencia.getClass()) {
				return dto;
			}
		}
		return null;
	}
}
