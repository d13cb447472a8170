/*
 * Opens the app's encrypted database and builds one ORMLite DAO for each domain class. The
 * constructor gives the base class AlfwEncryptedDatabase a file path made from the given directory
 * plus a fixed name, along with a schema version, the raw ormlite_config resource and a password.
 * It then deletes a file under an older name from that same directory. populateDaos creates each
 * DAO on the supplied connection source and registers it through the overridden addDao, which also
 * sets up an "originalOid" statement for any class that is an OriginalDomain. The typed getters
 * look a DAO up by its domain class and cast it, so they only work for classes registered in
 * populateDaos. callInTransaction clears OriginalDomain's shared cache before each transaction
 * starts.
 */
package br.com.cyterix.smartquestionmovel.util;

import android.content.Context;
import android.util.Log;

import br.com.cyterix.alfw.dao.DaoAlternativeTitle;
import br.com.cyterix.alfw.dao.DaoTitleDomain;
import br.com.cyterix.alfw.database.AlfwDao;
import br.com.cyterix.alfw.database.AlfwEncryptedDatabase;
import br.com.cyterix.alfw.domain.AlternativeTitle;
import br.com.cyterix.alfw.domain.Domain;
import br.com.cyterix.alfw.domain.TitleDomain;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoCampanhaPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoCampanhaTipoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoAssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoBloqueioPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoCalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.dao.DaoCampanha;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoExtra;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoExtraLista;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioAnexo;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioAssinatura;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioAudio;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioBooleano;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioData;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioFotografia;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioHora;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioInstrucao;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioNumerico;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioRichText;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoFormularioTexto;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoResposta;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaAssinatura;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaBooleano;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaData;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaHora;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaNumerico;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaRichText;
import br.com.cyterix.smartquestionmovel.dao.DaoCampoRespostaTexto;
import br.com.cyterix.smartquestionmovel.dao.DaoCicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoCicloVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoCidade;
import br.com.cyterix.smartquestionmovel.dao.DaoConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterio;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioBooleano;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioData;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioHora;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioNaoConformidade;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioNumerico;
import br.com.cyterix.smartquestionmovel.dao.DaoCriterioTexto;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationBoolean;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationDate;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationFile;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationNumber;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationOption;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationString;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldConfigurationTime;
import br.com.cyterix.smartquestionmovel.dao.DaoCustomFieldOption;
import br.com.cyterix.smartquestionmovel.dao.DaoDesbloqueioPlanejamento;
import br.com.cyterix.smartquestionmovel.dao.DaoDiaFeriado;
import br.com.cyterix.smartquestionmovel.dao.DaoEmpresa;
import br.com.cyterix.smartquestionmovel.dao.DaoEndereco;
import br.com.cyterix.smartquestionmovel.dao.DaoEstado;
import br.com.cyterix.smartquestionmovel.dao.DaoExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.dao.DaoFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoGrupoFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoHistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.dao.DaoHistoricoPosicao;
import br.com.cyterix.smartquestionmovel.dao.DaoInformativo;
import br.com.cyterix.smartquestionmovel.dao.DaoItemPrazoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoJornadaUsuario;
import br.com.cyterix.smartquestionmovel.dao.DaoLembretePlanejamento;
import br.com.cyterix.smartquestionmovel.dao.DaoMobileDomainScriptConfig;
import br.com.cyterix.smartquestionmovel.dao.DaoMotivoAlteracaoQRCode;
import br.com.cyterix.smartquestionmovel.dao.DaoMotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.dao.DaoMotivoInativarPlanejamento;
import br.com.cyterix.smartquestionmovel.dao.DaoOpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoOpcaoCampoExtraLista;
import br.com.cyterix.smartquestionmovel.dao.DaoOrdemCampoFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoOrdemServico;
import br.com.cyterix.smartquestionmovel.dao.DaoOrdemServicoProduto;
import br.com.cyterix.smartquestionmovel.dao.DaoPerfilAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoPlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoPontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.dao.DaoPontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.dao.DaoPrazoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoProduto;
import br.com.cyterix.smartquestionmovel.dao.DaoRegional;
import br.com.cyterix.smartquestionmovel.dao.DaoResposta;
import br.com.cyterix.smartquestionmovel.dao.DaoScriptMobile;
import br.com.cyterix.smartquestionmovel.dao.DaoSolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.dao.DaoTemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.dao.DaoTemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.dao.DaoTemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoVeiculo;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.dao.DaoTipoVisitaKiosque;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampo;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampoBooleano;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampoData;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampoHora;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampoNumerico;
import br.com.cyterix.smartquestionmovel.dao.DaoUltimoValorCampoTexto;
import br.com.cyterix.smartquestionmovel.dao.DaoUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.dao.DaoUnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestionmovel.dao.DaoUsuario;
import br.com.cyterix.smartquestionmovel.dao.DaoValorCampoExtra;
import br.com.cyterix.smartquestionmovel.dao.DaoValorCampoExtraLista;
import br.com.cyterix.smartquestionmovel.dao.DaoValorCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.dao.DaoVeiculo;
import br.com.cyterix.smartquestionmovel.dao.DaoVersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.dao.DaoVersaoFormulario;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampanhaTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoRespostaTipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCampoValorRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoCicloVisitaUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoFormularioGrupoFormulario;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoGrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoCampoEnumeracaoOpcaoPai;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOpcaoUnidade;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.AssociacaoOrdemServicoTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.Atendimento;
import br.com.cyterix.smartquestionmovel.domain.BloqueioPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.CalendarioDiaUtil;
import br.com.cyterix.smartquestionmovel.domain.Campanha;
import br.com.cyterix.smartquestionmovel.domain.CampoExtra;
import br.com.cyterix.smartquestionmovel.domain.CampoExtraLista;
import br.com.cyterix.smartquestionmovel.domain.CampoExtraSimples;
import br.com.cyterix.smartquestionmovel.domain.CampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAnexo;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAssinatura;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioAudio;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioBooleano;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioData;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFormulario;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioFotografia;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioHora;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioInstrucao;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioNumerico;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioRichText;
import br.com.cyterix.smartquestionmovel.domain.CampoFormularioTexto;
import br.com.cyterix.smartquestionmovel.domain.CampoResposta;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAnexo;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAssinatura;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaAudio;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaBooleano;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaData;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFormulario;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaFotografia;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaHora;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaNumerico;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaRichText;
import br.com.cyterix.smartquestionmovel.domain.CampoRespostaTexto;
import br.com.cyterix.smartquestionmovel.domain.CicloPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.CicloVisita;
import br.com.cyterix.smartquestionmovel.domain.Cidade;
import br.com.cyterix.smartquestionmovel.domain.ConfiguracaoMobile;
import br.com.cyterix.smartquestionmovel.domain.Criterio;
import br.com.cyterix.smartquestionmovel.domain.CriterioBooleano;
import br.com.cyterix.smartquestionmovel.domain.CriterioData;
import br.com.cyterix.smartquestionmovel.domain.CriterioEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.CriterioExibicaoCampo;
import br.com.cyterix.smartquestionmovel.domain.CriterioHora;
import br.com.cyterix.smartquestionmovel.domain.CriterioNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.CriterioNumerico;
import br.com.cyterix.smartquestionmovel.domain.CriterioTexto;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationBoolean;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationDate;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationFile;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationNumber;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationOption;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationString;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldConfigurationTime;
import br.com.cyterix.smartquestionmovel.domain.CustomFieldOption;
import br.com.cyterix.smartquestionmovel.domain.DesbloqueioPlanejamento;
import br.com.cyterix.smartquestionmovel.domain.DiaFeriado;
import br.com.cyterix.smartquestionmovel.domain.Empresa;
import br.com.cyterix.smartquestionmovel.domain.Endereco;
import br.com.cyterix.smartquestionmovel.domain.Estado;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.ExecucaoDiaTrabalho;
import br.com.cyterix.smartquestionmovel.domain.Formulario;
import br.com.cyterix.smartquestionmovel.domain.GrupoFormulario;
import br.com.cyterix.smartquestionmovel.domain.GrupoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.HistoricoAuditoriaDisp;
import br.com.cyterix.smartquestionmovel.domain.HistoricoPosicao;
import br.com.cyterix.smartquestionmovel.domain.Informativo;
import br.com.cyterix.smartquestionmovel.domain.ItemPrazoVisita;
import br.com.cyterix.smartquestionmovel.domain.JornadaUsuario;
import br.com.cyterix.smartquestionmovel.domain.LembretePlanejamento;
import br.com.cyterix.smartquestionmovel.domain.MobileDomainScriptConfig;
import br.com.cyterix.smartquestionmovel.domain.MotivoAlteracaoQRCode;
import br.com.cyterix.smartquestionmovel.domain.MotivoConcluirLembrete;
import br.com.cyterix.smartquestionmovel.domain.MotivoInativarPlanejamento;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.OpcaoCampoExtraLista;
import br.com.cyterix.smartquestionmovel.domain.OrdemCampoFormulario;
import br.com.cyterix.smartquestionmovel.domain.OrdemServico;
import br.com.cyterix.smartquestionmovel.domain.OrdemServicoProduto;
import br.com.cyterix.smartquestionmovel.domain.OriginalDomain;
import br.com.cyterix.smartquestionmovel.domain.PerfilAtendimento;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.PlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoAnexos;
import br.com.cyterix.smartquestionmovel.domain.PontoAtendimentoImagem;
import br.com.cyterix.smartquestionmovel.domain.PrazoVisita;
import br.com.cyterix.smartquestionmovel.domain.Produto;
import br.com.cyterix.smartquestionmovel.domain.Regional;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.domain.ScriptMobile;
import br.com.cyterix.smartquestionmovel.domain.SolicitacaoEmergencial;
import br.com.cyterix.smartquestionmovel.domain.TemplateMovelFilho;
import br.com.cyterix.smartquestionmovel.domain.TemplateReciboMovel;
import br.com.cyterix.smartquestionmovel.domain.TemplateResumoMovel;
import br.com.cyterix.smartquestionmovel.domain.TipoCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.TipoNaoConformidade;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimento;
import br.com.cyterix.smartquestionmovel.domain.TipoPontoAtendimentoTipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVeiculo;
import br.com.cyterix.smartquestionmovel.domain.TipoVisita;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaFormulario;
import br.com.cyterix.smartquestionmovel.domain.TipoVisitaKiosque;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampo;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoBooleano;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoData;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoEnumeracao;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoHora;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoNumerico;
import br.com.cyterix.smartquestionmovel.domain.UltimoValorCampoTexto;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.domain.UnidadeAtendimentoUsuario;
import br.com.cyterix.smartquestionmovel.domain.Usuario;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtra;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtraLista;
import br.com.cyterix.smartquestionmovel.domain.ValorCampoExtraSimples;
import br.com.cyterix.smartquestionmovel.domain.Veiculo;
import br.com.cyterix.smartquestionmovel.domain.VersaoCicloVisita;
import br.com.cyterix.smartquestionmovel.domain.VersaoFormulario;

import com.j256.ormlite.support.ConnectionSource;

import java.io.File;
import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Adds this app's DAO registry to the encrypted base database. Callers build one instance with the
 * constructor and then reach the DAOs through the typed getters. Each getter depends on the
 * matching addDao call in populateDaos having registered that class with the expected DAO type.
 */
public class AppDatabase extends AlfwEncryptedDatabase {

	/**********************************************************************************************
	 * CAMPOS STATIC
	 **********************************************************************************************/
	private static final int DATABASE_VERSION = 394;
	/**
	 * Passed unchanged to the superclass constructor as its last argument, together with the file
	 * name and schema version. Changing it means the superclass gets a different value for a
	 * database file that may already exist on the device.
	 */
	private static final String DATABASE_PASSWORD = "DATABASE_PASSWORD_PLACEHOLDER";

	/**
	 * Appended directly to the directory path given to the constructor, so that path must already
	 * end with a separator. "/data/app/databases/" gives
	 * "/data/app/databases/smartquestionenc.db", but "/data/app/databases" would give
	 * "/data/app/databasessmartquestionenc.db".
	 */
	private static final String NAME_MAIN_DATABASE = "smartquestionenc.db";
	/**
	 * Names a file that apagarBancoAntigo deletes from the same directory whenever it exists. This
	 * class never opens it; it only checks for it and removes it.
	 */
	private static final String NAME_MAIN_DATABASE_OLD = "smartquestion.db";

	/**
	 * Static, so every AppDatabase instance shares it, and it holds the path of the most recently
	 * built instance. apagarBancoAntigo reads this field rather than a constructor argument, which
	 * is why the constructor must set it before calling that method.
	 */
	private static String g_dataBasePath;

	/**********************************************************************************************
	 * LIFE-CYCLE
	 **********************************************************************************************/
	public AppDatabase(Context c, String dataBasePath) throws SQLException {
		// Java requires the super call first. So the file path (directory plus
		// NAME_MAIN_DATABASE), schema version 394, the raw ormlite_config resource and the
		// password are all passed to the base class before any field of this class is set.
		super(c, dataBasePath + NAME_MAIN_DATABASE, DATABASE_VERSION, R.raw.ormlite_config,
				DATABASE_PASSWORD);

		// Must be set before apagarBancoAntigo runs, because that method builds its path from this
		// static. If the two lines were swapped, the first construction would test a path
		// beginning with "null", for example "nullsmartquestion.db", since concatenating a null
		// String yields the text "null".
		AppDatabase.g_dataBasePath = dataBasePath;
		// Runs on every construction, not only the first. Once the old file is gone, the existence
		// check finds nothing and the call has no effect.
		apagarBancoAntigo();
	}

	/*********************************************************************************************
	 * OVERRIDES
	 *********************************************************************************************/
	@Override
	protected void populateDaos(ConnectionSource connectionSource)
			throws SQLException {
		// Logged under the "SQ_LOG" tag at info level. It pairs with the closing message at the
		// end of this method, so the log brackets the whole registration pass.
		Log.i("SQ_LOG", "Iniciando populateDaos...");
		// Start time in milliseconds from the system clock. It is subtracted from timeFinal at the
		// end to report how long building and registering all DAOs took.
		long timeStart = System.currentTimeMillis();

		// Each line builds a DAO on the same connectionSource and registers it under its domain
		// class through the overridden addDao, so each registration also gets the OriginalDomain
		// check. A class left out of this method cannot be returned by the typed getters below;
		// their cast only holds for a class registered here with the named DAO type.
		addDao(TipoVisitaFormulario.class, new DaoTipoVisitaFormulario(connectionSource));
		addDao(Atendimento.class, new DaoAtendimento(connectionSource));
		addDao(TipoCampoEnumeracao.class, new DaoTipoCampoEnumeracao(connectionSource));

		/** CampoFormulario - filhos */
		addDao(CampoFormularioAssinatura.class, new DaoCampoFormularioAssinatura(connectionSource));
		// The DAOs for the CampoFormulario subtypes are registered in this block, while the DAO
		// for CampoFormulario itself is added further down. The CampoResposta and Criterio groups
		// are split the same way: subtypes first, parent later.
		addDao(CampoFormularioBooleano.class, new DaoCampoFormularioBooleano(connectionSource));
		addDao(CampoFormularioData.class, new DaoCampoFormularioData(connectionSource));
		addDao(CampoFormularioEnumeracao.class, new DaoCampoFormularioEnumeracao(connectionSource));
		addDao(CampoFormularioFotografia.class, new DaoCampoFormularioFotografia(connectionSource));
		addDao(CampoFormularioHora.class, new DaoCampoFormularioHora(connectionSource));
		addDao(CampoFormularioNumerico.class, new DaoCampoFormularioNumerico(connectionSource));
		addDao(CampoFormularioTexto.class, new DaoCampoFormularioTexto(connectionSource));
		addDao(CampoFormularioFormulario.class, new DaoCampoFormularioFormulario(connectionSource));

		/** CampoResposta - filhos */
		addDao(CampoRespostaAssinatura.class, new DaoCampoRespostaAssinatura(connectionSource));
		// The CampoResposta subtypes mirror the CampoFormulario subtypes one for one in this block
		// (assinatura, booleano, data, enumeracao, fotografia, hora, numerico, texto, formulario).
		// Audio, rich text and attachment are added as pairs near the end of this method.
		addDao(CampoRespostaBooleano.class, new DaoCampoRespostaBooleano(connectionSource));
		addDao(CampoRespostaData.class, new DaoCampoRespostaData(connectionSource));
		addDao(CampoRespostaEnumeracao.class, new DaoCampoRespostaEnumeracao(connectionSource));
		addDao(CampoRespostaFotografia.class, new DaoCampoRespostaFotografia(connectionSource));
		addDao(CampoRespostaHora.class, new DaoCampoRespostaHora(connectionSource));
		addDao(CampoRespostaNumerico.class, new DaoCampoRespostaNumerico(connectionSource));
		addDao(CampoRespostaTexto.class, new DaoCampoRespostaTexto(connectionSource));
		addDao(CampoRespostaFormulario.class, new DaoCampoRespostaFormulario(connectionSource));

		addDao(Cidade.class, new DaoCidade(connectionSource));
		addDao(Empresa.class, new DaoEmpresa(connectionSource));
		addDao(Estado.class, new DaoEstado(connectionSource));
		addDao(Formulario.class, new DaoFormulario(connectionSource));
		addDao(OpcaoCampoEnumeracao.class, new DaoOpcaoCampoEnumeracao(connectionSource));
		addDao(OrdemCampoFormulario.class, new DaoOrdemCampoFormulario(connectionSource));
		// The cast in getDaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai names the DAO class built on
		// this line. If one is renamed or replaced, the other must change with it, or the getter
		// fails at run time.
		addDao(AssociacaoOpcaoCampoEnumeracaoOpcaoPai.class,
				new DaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai(connectionSource));
		addDao(PontoAtendimento.class, new DaoPontoAtendimento(connectionSource));
		addDao(Regional.class, new DaoRegional(connectionSource));
		addDao(Resposta.class, new DaoResposta(connectionSource));
		addDao(TipoVisita.class, new DaoTipoVisita(connectionSource));
		addDao(Usuario.class, new DaoUsuario(connectionSource));
		addDao(VersaoFormulario.class, new DaoVersaoFormulario(connectionSource));
		addDao(SolicitacaoEmergencial.class, new DaoSolicitacaoEmergencial(connectionSource));

		// The simple and list extra fields each get a DAO for the field definition and one for its
		// value, plus a DAO for list options. The parent CampoExtra and ValorCampoExtra DAOs are
		// registered separately further down.
		addDao(CampoExtraSimples.class, new DaoCampoExtraSimples(connectionSource));
		addDao(CampoExtraLista.class, new DaoCampoExtraLista(connectionSource));
		addDao(OpcaoCampoExtraLista.class, new DaoOpcaoCampoExtraLista(connectionSource));
		addDao(ValorCampoExtraSimples.class, new DaoValorCampoExtraSimples(connectionSource));
		addDao(ValorCampoExtraLista.class, new DaoValorCampoExtraLista(connectionSource));

		addDao(UnidadeAtendimento.class, new DaoUnidadeAtendimento(connectionSource));
		addDao(UnidadeAtendimentoUsuario.class, new DaoUnidadeAtendimentoUsuario(connectionSource));
		addDao(GrupoFormulario.class, new DaoGrupoFormulario(connectionSource));
		addDao(AssociacaoFormularioGrupoFormulario.class,
				new DaoAssociacaoFormularioGrupoFormulario(connectionSource));

		addDao(TipoNaoConformidade.class, new DaoTipoNaoConformidade(connectionSource));
		addDao(CriterioNaoConformidade.class, new DaoCriterioNaoConformidade(connectionSource));

		/** Criterio - filhos */
		addDao(CriterioExibicaoCampo.class, new DaoCriterioExibicaoCampo(connectionSource));
		addDao(CriterioBooleano.class, new DaoCriterioBooleano(connectionSource));
		addDao(CriterioData.class, new DaoCriterioData(connectionSource));
		addDao(CriterioHora.class, new DaoCriterioHora(connectionSource));
		addDao(CriterioEnumeracao.class, new DaoCriterioEnumeracao(connectionSource));
		addDao(CriterioTexto.class, new DaoCriterioTexto(connectionSource));
		addDao(CriterioNumerico.class, new DaoCriterioNumerico(connectionSource));

		addDao(AssociacaoCampoRespostaTipoNaoConformidade.class,
				new DaoAssociacaoCampoRespostaTipoNaoConformidade(connectionSource));

		addDao(CampoExtra.class, new DaoCampoExtra(connectionSource));
		// CampoFormulario, CampoResposta and Criterio each get their own DAO here, separate from
		// the subtype DAOs above. Looking up the parent class returns this DAO and never a subtype
		// DAO.
		addDao(CampoFormulario.class, new DaoCampoFormulario(connectionSource));
		addDao(CampoResposta.class, new DaoCampoResposta(connectionSource));
		addDao(ValorCampoExtra.class, new DaoValorCampoExtra(connectionSource));
		addDao(Criterio.class, new DaoCriterio(connectionSource));
		addDao(ConfiguracaoMobile.class, new DaoConfiguracaoMobile(connectionSource));
		addDao(ExecucaoDiaTrabalho.class, new DaoExecucaoDiaTrabalho(connectionSource));
		addDao(ExecucaoCicloVisita.class, new DaoExecucaoCicloVisita(connectionSource));
		// The ciclo-related classes (VersaoCicloVisita, CicloVisita, CicloPontoAtendimento,
		// PlanejamentoCicloVisita) are registered together, and each has a typed getter further
		// down. ExecucaoCicloVisita, registered just above, has one as well.
		addDao(VersaoCicloVisita.class, new DaoVersaoCicloVisita(connectionSource));
		addDao(CicloVisita.class, new DaoCicloVisita(connectionSource));
		addDao(CicloPontoAtendimento.class, new DaoCicloPontoAtendimento(connectionSource));
		addDao(PlanejamentoCicloVisita.class, new DaoPlanejamentoCicloVisita(connectionSource));
		addDao(TipoPontoAtendimento.class, new DaoTipoPontoAtendimento(connectionSource));
		addDao(TipoPontoAtendimentoTipoVisita.class,
				new DaoTipoPontoAtendimentoTipoVisita(connectionSource));
		addDao(GrupoPontoAtendimento.class, new DaoGrupoPontoAtendimento(connectionSource));
		addDao(AssociacaoGrupoPontoAtendimento.class,
				new DaoAssociacaoGrupoPontoAtendimento(connectionSource));
		addDao(PlanejamentoVisita.class, new DaoPlanejamentoVisita(connectionSource));
		addDao(MotivoAlteracaoQRCode.class, new DaoMotivoAlteracaoQRCode(connectionSource));
		addDao(HistoricoPosicao.class, new DaoHistoricoPosicao(connectionSource));
		addDao(AssociacaoCampoValorRespostaEnumeracao.class,
				new DaoAssociacaoCampoValorRespostaEnumeracao(connectionSource));
		// TitleDomain and AlternativeTitle come from the alfw library rather than the app's own
		// domain package. They still go through the same addDao override, so the OriginalDomain
		// check applies to them too.
		addDao(TitleDomain.class, new DaoTitleDomain(connectionSource));
		addDao(AlternativeTitle.class, new DaoAlternativeTitle(connectionSource));

		// UltimoValorCampo follows the same layout as the field groups above: one parent DAO, then
		// one DAO for each value type (booleano, data, enumeracao, hora, numerico, texto).
		addDao(UltimoValorCampo.class, new DaoUltimoValorCampo(connectionSource));
		addDao(UltimoValorCampoBooleano.class, new DaoUltimoValorCampoBooleano(connectionSource));
		addDao(UltimoValorCampoData.class, new DaoUltimoValorCampoData(connectionSource));
		addDao(UltimoValorCampoEnumeracao.class, new DaoUltimoValorCampoEnumeracao(connectionSource));
		addDao(UltimoValorCampoHora.class, new DaoUltimoValorCampoHora(connectionSource));
		addDao(UltimoValorCampoNumerico.class, new DaoUltimoValorCampoNumerico(connectionSource));
		addDao(UltimoValorCampoTexto.class, new DaoUltimoValorCampoTexto(connectionSource));

		addDao(TemplateReciboMovel.class, new DaoTemplateReciboMovel(connectionSource));
		addDao(TemplateResumoMovel.class, new DaoTemplateResumoMovel(connectionSource));

		addDao(PerfilAtendimento.class, new DaoPerfilAtendimento(connectionSource));

		addDao(CalendarioDiaUtil.class, new DaoCalendarioDiaUtil(connectionSource));
		addDao(DiaFeriado.class, new DaoDiaFeriado(connectionSource));
		addDao(PrazoVisita.class, new DaoPrazoVisita(connectionSource));
		addDao(ItemPrazoVisita.class, new DaoItemPrazoVisita(connectionSource));

		addDao(TipoVeiculo.class, new DaoTipoVeiculo(connectionSource));
		addDao(Veiculo.class, new DaoVeiculo(connectionSource));

		addDao(OrdemServico.class, new DaoOrdemServico(connectionSource));
		addDao(AssociacaoOrdemServicoPontoAtendimento.class,
				new DaoAssociacaoOrdemServicoPontoAtendimento(connectionSource));
		addDao(AssociacaoOrdemServicoTipoVisita.class,
				new DaoAssociacaoOrdemServicoTipoVisita(connectionSource));

		addDao(Produto.class, new DaoProduto(connectionSource));
		addDao(OrdemServicoProduto.class, new DaoOrdemServicoProduto(connectionSource));

		addDao(ScriptMobile.class, new DaoScriptMobile(connectionSource));

		addDao(CampoFormularioInstrucao.class, new DaoCampoFormularioInstrucao(connectionSource));

		addDao(TipoVisitaKiosque.class, new DaoTipoVisitaKiosque(connectionSource));

		// The CustomFieldConfiguration DAOs cover boolean, string, number, date, time, option and
		// file. CustomFieldOption sits among them as its own class and is not one of the
		// configuration types.
		addDao(CustomFieldConfigurationBoolean.class,
				new DaoCustomFieldConfigurationBoolean(connectionSource));
		addDao(CustomFieldConfigurationString.class,
				new DaoCustomFieldConfigurationString(connectionSource));
		addDao(CustomFieldConfigurationNumber.class,
				new DaoCustomFieldConfigurationNumber(connectionSource));
		addDao(CustomFieldConfigurationDate.class,
				new DaoCustomFieldConfigurationDate(connectionSource));
		addDao(CustomFieldConfigurationTime.class,
				new DaoCustomFieldConfigurationTime(connectionSource));
		addDao(CustomFieldConfigurationOption.class,
				new DaoCustomFieldConfigurationOption(connectionSource));
		addDao(CustomFieldOption.class, new DaoCustomFieldOption(connectionSource));
		addDao(CustomFieldConfigurationFile.class,
				new DaoCustomFieldConfigurationFile(connectionSource));

		// A campaign gets its own DAO plus two association DAOs, one linking it to
		// PontoAtendimento and one to TipoVisita. Only the Campanha DAO has a typed getter.
		addDao(Campanha.class, new DaoCampanha(connectionSource));
		addDao(AssociacaoCampanhaPontoAtendimento.class,
				new DaoAssociacaoCampanhaPontoAtendimento(connectionSource));
		addDao(AssociacaoCampanhaTipoVisita.class,
				new DaoAssociacaoCampanhaTipoVisita(connectionSource));
		addDao(MotivoInativarPlanejamento.class,
				new DaoMotivoInativarPlanejamento(connectionSource));

		addDao(Endereco.class, new DaoEndereco(connectionSource));

		addDao(MobileDomainScriptConfig.class, new DaoMobileDomainScriptConfig(connectionSource));

		addDao(AssociacaoCicloVisitaUnidadeAtendimento.class,
				new DaoAssociacaoCicloVisitaUnidadeAtendimento(connectionSource));

		addDao(BloqueioPlanejamentoVisita.class, new DaoBloqueioPlanejamentoVisita(connectionSource));

		addDao(PontoAtendimentoAnexos.class, new DaoPontoAtendimentoAnexos(connectionSource));
		addDao(PontoAtendimentoImagem.class, new DaoPontoAtendimentoImagem(connectionSource));
		addDao(LembretePlanejamento.class, new DaoLembretePlanejamento(connectionSource));

		addDao(Informativo.class, new DaoInformativo(connectionSource));

		// Audio, rich text and attachment field types each add a CampoFormulario DAO and a
		// CampoResposta DAO in pairs. Of these, only the audio and attachment response DAOs have
		// typed getters.
		addDao(CampoFormularioAudio.class, new DaoCampoFormularioAudio(connectionSource));
		addDao(CampoRespostaAudio.class, new DaoCampoRespostaAudio(connectionSource));

		addDao(CampoFormularioRichText.class, new DaoCampoFormularioRichText(connectionSource));
		addDao(CampoRespostaRichText.class, new DaoCampoRespostaRichText(connectionSource));

		addDao(CampoFormularioAnexo.class, new DaoCampoFormularioAnexo(connectionSource));
		addDao(CampoRespostaAnexo.class, new DaoCampoRespostaAnexo(connectionSource));

		addDao(JornadaUsuario.class, new DaoJornadaUsuario(connectionSource));

		addDao(HistoricoAuditoriaDisp.class, new DaoHistoricoAuditoriaDisp(connectionSource));

		addDao(TemplateMovelFilho.class, new DaoTemplateMovelFilho(connectionSource));

		addDao(MotivoConcluirLembrete.class, new DaoMotivoConcluirLembrete(connectionSource));

		addDao(DesbloqueioPlanejamento.class, new DaoDesbloqueioPlanejamento(connectionSource));

        // This is the last registration; getDaoAssociacaoOpcaoUnidade depends on it. Unlike the
        // lines around it, it is indented with spaces, but it behaves exactly like them.
        addDao(AssociacaoOpcaoUnidade.class, new DaoAssociacaoOpcaoUnidade(connectionSource));

		// Example: with timeStart 1000 and timeFinal 1250, the log line reads "populateDaos
		// finalizado (250ms)".
		long timeFinal = System.currentTimeMillis();
		Log.i("SQ_LOG", "populateDaos finalizado (" + (timeFinal - timeStart) + "ms)");
	}

	/**
	 * Wraps the base registration so that every DAO added, whether from populateDaos or any other
	 * caller of addDao, gets the extra statement when its domain class is an OriginalDomain.
	 */
	@Override
	protected <T_DOMAIN extends Domain> void addDao(Class<T_DOMAIN> c, AlfwDao<T_DOMAIN> s)
			throws SQLException {
		// The base registration runs first, so the DAO is already stored under its class before
		// its statement is prepared. If super.addDao throws SQLException, the statement step never
		// runs.
		super.addDao(c, s);

		// isAssignableFrom is true for OriginalDomain itself and for any of its subclasses. A
		// domain class that is not one of these gets only the base registration and no originalOid
		// statement.
		if (OriginalDomain.class.isAssignableFrom(c)) {
			// Hands the name "originalOid" to the DAO's statement initializer. Only DAOs of
			// OriginalDomain classes receive this call, and any SQLException it throws propagates
			// out of addDao.
			s.initializeOriginalOidStatement("originalOid");
		}
	}

	/**
	 * Overrides the transaction entry point so that the OriginalDomain cache is cleared on every
	 * call, before the callable runs.
	 */
	@Override
	public <T_Return> T_Return callInTransaction(Callable<T_Return> callable) throws Exception {
		// The cache is cleared before the transaction, not after it. The callable therefore starts
		// with an empty cache, and whatever it adds is not cleared here once the callable returns
		// or throws.
		OriginalDomain.clearCacheDomain();
		// This override adds nothing after delegating. The callable's return value, or the
		// exception it raises, passes back through the base class's callInTransaction.
		return super.callInTransaction(callable);
	}

	/*********************************************************************************************
	 * METHODS
	 *********************************************************************************************/
	public DaoUsuario getDaoUser() {
		// Looks up the DAO registered for Usuario and casts it to DaoUsuario; the cast holds
		// because populateDaos registers Usuario with a DaoUsuario. The method is named
		// getDaoUser, but the class it returns a DAO for is Usuario.
		return (DaoUsuario) getDao(Usuario.class);
	}

	public DaoEmpresa getDaoEmpresa() {
		// Empresa is registered with DaoEmpresa. If populateDaos switched Empresa to a different
		// DAO class without this cast changing too, the call would throw ClassCastException at run
		// time.
		return (DaoEmpresa) getDao(Empresa.class);
	}

	public DaoRegional getDaoRegional() {
		return (DaoRegional) getDao(Regional.class);
	}

	public DaoPontoAtendimento getDaoPontoAtendimento() {
		// PontoAtendimento is registered in the same block as Regional, Resposta, TipoVisita and
		// Usuario, and each of those has a typed getter here.
		return (DaoPontoAtendimento) getDao(PontoAtendimento.class);
	}

	public DaoTipoVisita getDaoTipoVisita() {
		return (DaoTipoVisita) getDao(TipoVisita.class);
	}

	public DaoOrdemCampoFormulario getDaoOrdemCampoFormulario() {
		// Returns the DAO for OrdemCampoFormulario, a class registered alongside Formulario and
		// OpcaoCampoEnumeracao; both of those also appear among these getters or in the registry.
		return (DaoOrdemCampoFormulario) getDao(OrdemCampoFormulario.class);
	}

	public DaoSolicitacaoEmergencial getDaoSolicitacaoEmergencial() {
		return (DaoSolicitacaoEmergencial) getDao(SolicitacaoEmergencial.class);
	}

	public DaoAtendimento getDaoAtendimento() {
		// Atendimento is among the first classes registered in populateDaos. Registration order
		// does not affect this lookup, which is keyed only by the domain class.
		return (DaoAtendimento) getDao(Atendimento.class);
	}

	public DaoUnidadeAtendimento getDaoUnidadeAtendimento() {
		return (DaoUnidadeAtendimento) getDao(UnidadeAtendimento.class);
	}

	public DaoUnidadeAtendimentoUsuario getDaoUnidadeAtendimentoUsuario() {
		// Has its own getter next to getDaoUnidadeAtendimento; the two DAOs are separate
		// registrations even though their class names share a prefix.
		return (DaoUnidadeAtendimentoUsuario) getDao(UnidadeAtendimentoUsuario.class);
	}

	public DaoCampoFormularioNumerico getDaoCampoFormularioNumerico() {
		// Of the CampoFormulario subtypes, only Numerico and Enumeracao have typed getters here.
		// The other subtype DAOs are registered but come back only through getDao.
		return (DaoCampoFormularioNumerico) getDao(CampoFormularioNumerico.class);
	}

	public DaoCidade getDaoCidade() {
		return (DaoCidade) getDao(Cidade.class);
	}

	public DaoConfiguracaoMobile getDaoConfiguracaoMobile() {
		// ConfiguracaoMobile, ExecucaoDiaTrabalho and ExecucaoCicloVisita are registered one after
		// another, and each has a getter in this run of methods.
		return (DaoConfiguracaoMobile) getDao(ConfiguracaoMobile.class);
	}

	public DaoExecucaoDiaTrabalho getDaoExecucaoDiaTrabalho() {
		return (DaoExecucaoDiaTrabalho) getDao(ExecucaoDiaTrabalho.class);
	}

	public DaoExecucaoCicloVisita getDaoExecucaoCicloVisita() {
		return (DaoExecucaoCicloVisita) getDao(ExecucaoCicloVisita.class);
	}

	public DaoCicloPontoAtendimento getDaoCicloPontoAtendimento() {
		return (DaoCicloPontoAtendimento) getDao(CicloPontoAtendimento.class);
	}

	public DaoCicloVisita getDaoCicloVisita() {
		return (DaoCicloVisita) getDao(CicloVisita.class);
	}

	public DaoTipoPontoAtendimentoTipoVisita getDaoTipoPontoAtendimentoTipoVisita() {
		// The cast names the association DAO for TipoPontoAtendimento and TipoVisita. It is a
		// separate class from the DAOs returned by getDaoTipoPontoAtendimento and
		// getDaoTipoVisita.
		return (DaoTipoPontoAtendimentoTipoVisita) getDao(TipoPontoAtendimentoTipoVisita.class);
	}

	public DaoCampoRespostaFotografia getDaoCampoRespostaFotografia() {
		// The fotografia, audio and assinatura response DAOs are returned by three neighbouring
		// getters, each keyed by its own subtype class rather than by CampoResposta.
		return (DaoCampoRespostaFotografia) getDao(CampoRespostaFotografia.class);
	}

	public DaoCampoRespostaAudio getDaoCampoRespostaAudio() {
		return (DaoCampoRespostaAudio) getDao(CampoRespostaAudio.class);
	}

	public DaoCampoRespostaAssinatura getDaoCampoRespostaAssinatura() {
		return (DaoCampoRespostaAssinatura) getDao(CampoRespostaAssinatura.class);
	}

	public DaoResposta getDaoResposta() {
		return (DaoResposta) getDao(Resposta.class);
	}

	public DaoCampoResposta getDaoCampoResposta() {
		// Returns the DAO for the parent CampoResposta class. This is a separate registration from
		// the subtype DAOs returned by the neighbouring getters.
		return (DaoCampoResposta) getDao(CampoResposta.class);
	}

	public DaoGrupoPontoAtendimento getDaoGrupoPontoAtendimento() {
		return (DaoGrupoPontoAtendimento) getDao(GrupoPontoAtendimento.class);
	}

	public DaoPlanejamentoVisita getDaoPlanejamentoVisita() {
		// PlanejamentoVisita has its own DAO. Its blocks, reminders and reasons
		// (BloqueioPlanejamentoVisita, LembretePlanejamento, MotivoInativarPlanejamento,
		// DesbloqueioPlanejamento) each have separate getters below.
		return (DaoPlanejamentoVisita) getDao(PlanejamentoVisita.class);
	}

	public DaoHistoricoPosicao getDaoHistoricoPosicao() {
		return (DaoHistoricoPosicao) getDao(HistoricoPosicao.class);
	}

	public DaoOpcaoCampoEnumeracao getDaoOpcaoCampoEnumeracao() {
		return (DaoOpcaoCampoEnumeracao) getDao(OpcaoCampoEnumeracao.class);
	}

	/**
	 * Deletes the file at the static path plus NAME_MAIN_DATABASE_OLD if it exists. The boolean
	 * returned by delete is not inspected, so the constructor continues whether or not the removal
	 * took place.
	 */
	private void apagarBancoAntigo() {
		// Uses the same concatenation rule as the main file name: with "/data/app/databases/" the
		// checked path is "/data/app/databases/smartquestion.db".
		File file = new File(g_dataBasePath + NAME_MAIN_DATABASE_OLD);
		// Checking for the file first makes this step do nothing on every construction after the
		// file has been removed.
		if (file.exists()) {
			file.delete();
		}
	}

	public DaoVersaoCicloVisita getDaoVersaoCicloVisita() {
		// Same lookup and cast as the others. VersaoCicloVisita was registered with
		// DaoVersaoCicloVisita in the ciclo block of populateDaos.
		return (DaoVersaoCicloVisita) getDao(VersaoCicloVisita.class);
	}

	public DaoPlanejamentoCicloVisita getDaoPlanejamentoCicloVisita() {
		return (DaoPlanejamentoCicloVisita) getDao(PlanejamentoCicloVisita.class);
	}

	public DaoCampoRespostaTexto getDaoCampoRespostaTexto() {
		// Returns the DAO for the texto response subtype, keyed by CampoRespostaTexto rather than
		// by the parent CampoResposta.
		return (DaoCampoRespostaTexto) getDao(CampoRespostaTexto.class);
	}

	public DaoCalendarioDiaUtil getDaoCalendarioDiaUtil() {
		// CalendarioDiaUtil, DiaFeriado and PrazoVisita are registered together with
		// ItemPrazoVisita. ItemPrazoVisita has no typed getter, unlike the other three.
		return (DaoCalendarioDiaUtil) getDao(CalendarioDiaUtil.class);
	}

	public DaoDiaFeriado getDaoDiaFeriado() {
		return (DaoDiaFeriado) getDao(DiaFeriado.class);
	}

	public DaoPrazoVisita getDaoPrazoVisita() {
		return (DaoPrazoVisita) getDao(PrazoVisita.class);
	}

	public DaoTipoVeiculo getDaoTipoVeiculo() {
		return (DaoTipoVeiculo) getDao(TipoVeiculo.class);
	}

	public DaoVeiculo getDaoVeiculo() {
		// Veiculo and TipoVeiculo are registered as a pair, and both have getters. Each cast names
		// its own DAO class.
		return (DaoVeiculo) getDao(Veiculo.class);
	}

	public DaoOrdemServico getDaoOrdemServico() {
		return (DaoOrdemServico) getDao(OrdemServico.class);
	}

	public DaoAssociacaoOrdemServicoPontoAtendimento getDaoAssociacaoOrdemServicoPontoAtendimento() {
		// A long cast like this one must name exactly the DAO class that populateDaos registers
		// for AssociacaoOrdemServicoPontoAtendimento.
		return (DaoAssociacaoOrdemServicoPontoAtendimento) getDao(AssociacaoOrdemServicoPontoAtendimento.class);
	}

	public DaoAssociacaoOrdemServicoTipoVisita getDaoAssociacaoOrdemServicoTipoVisita() {
		return (DaoAssociacaoOrdemServicoTipoVisita) getDao(AssociacaoOrdemServicoTipoVisita.class);
	}

	public DaoCampoRespostaFormulario getDaoCampoRespostaFormulario() {
		return (DaoCampoRespostaFormulario) getDao(CampoRespostaFormulario.class);
	}

	public DaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai getDaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai() {
		// The cast matches the DAO created at this class's registration in populateDaos, which is
		// split across two lines there.
		return (DaoAssociacaoOpcaoCampoEnumeracaoOpcaoPai) getDao(AssociacaoOpcaoCampoEnumeracaoOpcaoPai.class);
	}

    public DaoAssociacaoOpcaoUnidade getDaoAssociacaoOpcaoUnidade() {
        // The lookup key AssociacaoOpcaoUnidade is the class registered by the final addDao call
        // in populateDaos.
        return (DaoAssociacaoOpcaoUnidade) getDao(AssociacaoOpcaoUnidade.class);
    }

	public DaoProduto getDaoProduto() {
		return (DaoProduto) getDao(Produto.class);
	}

	public DaoOrdemServicoProduto getDaoOrdemServicoProduto() {
		// OrdemServicoProduto is registered right after Produto, and both have getters. Each cast
		// is keyed by its own class.
		return (DaoOrdemServicoProduto) getDao(OrdemServicoProduto.class);
	}

	public DaoScriptMobile getDaoScriptMobile() {
		// ScriptMobile has its own DAO, separate from the MobileDomainScriptConfig DAO returned by
		// getDaoMobileDomainScriptConfig.
		return (DaoScriptMobile) getDao(ScriptMobile.class);
	}

	public DaoTemplateReciboMovel getDaoTemplateReciboMovel() {
		return (DaoTemplateReciboMovel) getDao(TemplateReciboMovel.class);
	}

	public DaoTemplateResumoMovel getDaoTemplateResumoMovel() {
		// The receipt and summary templates have getters. TemplateMovelFilho is registered too but
		// has no typed getter in this class.
		return (DaoTemplateResumoMovel) getDao(TemplateResumoMovel.class);
	}

	public DaoTipoPontoAtendimento getDaoTipoPontoAtendimento() {
		return (DaoTipoPontoAtendimento) getDao(TipoPontoAtendimento.class);
	}

	public DaoTipoCampoEnumeracao getDaoTipoCampoEnumeracao() {
		return (DaoTipoCampoEnumeracao) getDao(TipoCampoEnumeracao.class);
	}

	public DaoTipoVisitaKiosque getDaoTipoVisitaKiosque() {
		// TipoVisitaKiosque is a separate class registered on its own, not a subtype DAO of
		// TipoVisita, so this getter and getDaoTipoVisita return different DAOs.
		return (DaoTipoVisitaKiosque) getDao(TipoVisitaKiosque.class);
	}

	public DaoCampanha getDaoCampanha() {
		return (DaoCampanha) getDao(Campanha.class);
	}

	public DaoMotivoInativarPlanejamento getDaoMotivoInativarPlanejamento() {
		return (DaoMotivoInativarPlanejamento) getDao(MotivoInativarPlanejamento.class);
	}

	public DaoMobileDomainScriptConfig getDaoMobileDomainScriptConfig() {
		return (DaoMobileDomainScriptConfig) getDao(MobileDomainScriptConfig.class);
	}

	public DaoBloqueioPlanejamentoVisita getDaoBloqueioPlanejamentoVisita() {
		return (DaoBloqueioPlanejamentoVisita) getDao(BloqueioPlanejamentoVisita.class);
	}

	public DaoUltimoValorCampo getDaoUltimoValorCampo() {
		// Returns only the parent UltimoValorCampo DAO. The per-type UltimoValorCampo DAOs
		// registered with it have no typed getter here.
		return (DaoUltimoValorCampo) getDao(UltimoValorCampo.class);
	}

	public DaoPontoAtendimentoImagem getDaoPontoAtendimentoImagem() {
		// PontoAtendimentoImagem has a getter, while PontoAtendimentoAnexos, registered next to
		// it, does not.
		return (DaoPontoAtendimentoImagem) getDao(PontoAtendimentoImagem.class);
	}
	
	public DaoLembretePlanejamento getDaoLembretePlanejamento() {
		return (DaoLembretePlanejamento) getDao(LembretePlanejamento.class);
	}

	public DaoInformativo getDaoInformativo() {
		return (DaoInformativo) getDao(Informativo.class);
	}

	public DaoEndereco getDaoEndereco(){
		// Endereco is registered on its own in populateDaos. The lookup and cast follow the same
		// pattern as every other getter.
		return (DaoEndereco) getDao(Endereco.class);
	}

	public DaoCampoRespostaAnexo getDaoCampoRespostaArquivoArquivo() {
		// The name ends in ArquivoArquivo, but both the lookup key and the cast use
		// CampoRespostaAnexo. This is the method that returns the attachment response DAO.
		return (DaoCampoRespostaAnexo) getDao(CampoRespostaAnexo.class);
	}

	public DaoJornadaUsuario getDaoJornadaUsuario(){
		// JornadaUsuario is registered with DaoJornadaUsuario. HistoricoAuditoriaDisp, registered
		// next to it, has no typed getter here.
		return (DaoJornadaUsuario) getDao(JornadaUsuario.class);
	}

	public DaoMotivoConcluirLembrete getDaoMotivoConcluirLembrete() {
		return (DaoMotivoConcluirLembrete) getDao(MotivoConcluirLembrete.class);
	}

	public DaoDesbloqueioPlanejamento getDaoDesbloqueioPlanejamento() {
		return (DaoDesbloqueioPlanejamento) getDao(DesbloqueioPlanejamento.class);
	}

	public DaoCampoFormularioEnumeracao getDaoCampoFormularioEnumeracao() {
		// The last getter. Like the others it casts whatever getDao returns, so if getDao returned
		// null, the cast would also yield null rather than throwing.
		return (DaoCampoFormularioEnumeracao) getDao(CampoFormularioEnumeracao.class);
	}
}
