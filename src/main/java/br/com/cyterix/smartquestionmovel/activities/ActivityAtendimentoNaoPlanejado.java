/*
 * Lists service points for unplanned attendance, optionally limited to the children of a parent
 * point passed in the launch bundle. On a first start without a parent, it asks the user for a
 * city or a service unit, writes the choice into the shared filter and refreshes the list. Filter
 * controls (two deadline dates and an optional group-only checkbox) are kept as fields and read
 * back in fetch, which hands every criterion to the controller's unplanned-point query.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.controls.CheckBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.CidadeDto;
import br.com.cyterix.smartquestionmovel.generated.CustomFieldConfigurationDto;
import br.com.cyterix.smartquestionmovel.generated.EstadoDto;
import br.com.cyterix.smartquestionmovel.generated.GrupoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.RegionalDto;
import br.com.cyterix.smartquestionmovel.generated.TipoPontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.UnidadeAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.SelecionadorCidade;
import br.com.cyterix.smartquestionmovel.util.SelecionadorUnidadeAtendimento;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewDadosPontoAtendimento;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPontoAtendimento;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ActivityAtendimentoNaoPlanejado extends ActivityListaPontoAtendimentoBase {

	public static final int ICON_BIG = R.drawable.icon_rota_atendimento;
	public static final int TITLE_SHORT = R.string.ACTIVITY_ROTA_ATENDIMENTO_TITLE_SHORT;
	public static final int TITLE_FULL = R.string.ACTIVITY_ROTA_ATENDIMENTO_TITLE_FULL;

	/**
	 * Menu entry that opens this screen without a parent point, so the full point table and the
	 * initial city or unit prompt apply.
	 */
	public static MenuListItem createMenuItem(final Context p_context) {
		return new MenuListItem(TITLE_SHORT, ICON_BIG) {
			@Override
			public void onItemClick() {
				ActivityAtendimentoNaoPlanejado.startActivity(p_context);
			}
		};
	}

	public static void startActivity(Context p_context) {
		Intent intent = new Intent(p_context, ActivityAtendimentoNaoPlanejado.class);
		p_context.startActivity(intent);
	}
	
	/**
	 * The parent is stored under the same key that createBigTableView and onCreate read back
	 * through getParameter, so the key strings must stay equal.
	 */
	public static void startActivity(Context p_context, PontoAtendimentoDto p_pontoAtendimentoPaiDto) {
		Bundle v_bundle = new Bundle();
		v_bundle.putSerializable("m_pontoAtendimentoPaiDto", p_pontoAtendimentoPaiDto);
		
		Intent intent = new Intent(p_context, ActivityAtendimentoNaoPlanejado.class);
		intent.putExtras(v_bundle);
		
		p_context.startActivity(intent);
	}

	public ActivityAtendimentoNaoPlanejado() throws Exception {
		super(false);
	}
	
	@Override
	protected BigTableView<PontoAtendimentoDto> createBigTableView() {
		BigTableView<PontoAtendimentoDto> v_toReturn;
		PontoAtendimentoDto pontoAtendimentoPai = (PontoAtendimentoDto)getParameter("m_pontoAtendimentoPaiDto");

		// The full point table is used when there is no parent, or when the configuration asks to
		// show child data. Its flag is true whenever there is no parent and otherwise follows the
		// permission to attend a child unplanned. Example: with a parent set and child data
		// hidden, the data-only table is built instead.
		if (pontoAtendimentoPai == null || AppUtil.getConfiguracaoMobile().getExibirDadosPontoFilho()) {
			v_toReturn = new BigTableViewPontoAtendimento(this, pontoAtendimentoPai == null || AppUtil.getConfiguracaoMobile().getPermitirAtenderFilhoNaoPlanejado());
		} else {
			v_toReturn = new BigTableViewDadosPontoAtendimento(this);
		}
		
		// Habilita todos os registros na lista.
		v_toReturn.setItemsPerPage(Integer.MAX_VALUE);
		return v_toReturn;
	}
	
	/**
	 * Identificador do controle da opção de exibir somente os pontos do grupo.
	 */
	private static final short ID_SOMENTE_GRUPO = 10;

	/**
	 * Null unless createMembers found at least one point group and the points belong to the user,
	 * so every reader checks for null.
	 */
	private CheckBoxControl m_checkBoxExibicaoSomenteGrupo;

	/**
	 * Deadline range bounds, created in onCreate and passed to fetch; fetch sends null for a bound
	 * whose control does not exist yet.
	 */
	private DatePickerControl m_dataPrazoInicial;

	private DatePickerControl m_dataPrazoFinal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PontoAtendimentoDto pontoAtendimentoPai = (PontoAtendimentoDto)getParameter("m_pontoAtendimentoPaiDto");
		getFiltro().setPontoAtendimentoPai(pontoAtendimentoPai);
		// The prompt runs only on a first creation with no parent, so a restored instance does not
		// ask again. City filtering wins when both filtering options are enabled.
		if(pontoAtendimentoPai == null && savedInstanceState == null) {
			if(AppUtil.getConfiguracaoMobile().getFiltrarPorEstadoCidade()) {
				selecionarCidade();
			} else if(AppUtil.getConfiguracaoMobile().getFiltrarPorRegionalUnidade()) {
				try {
					selecionarUnidade();
				} catch (Exception ex) {
					AlfwUtil.treatException(this, ex, null);
				}
			}	
		}

		// Each date control takes its own id from getNextControlId, so the two ids differ.
		m_dataPrazoInicial = new DatePickerControl(getNextControlId(), this, true);
		m_dataPrazoFinal = new DatePickerControl(getNextControlId(), this, true);

		getFiltro().adicionarCampo(m_dataPrazoInicial, R.string.FILTRO_PONTO_ATENDIMENTO_PRAZO_VISITA_INICIAL);
		getFiltro().adicionarCampo(m_dataPrazoFinal, R.string.FILTRO_PONTO_ATENDIMENTO_PRAZO_VISITA_FINAL);

		// The filter starts from the checkbox's current value, which createMembers sets to true.
		if(m_checkBoxExibicaoSomenteGrupo != null)	{
			getFiltro().setApenasGrupoUsuario(m_checkBoxExibicaoSomenteGrupo.getValue());	
		}
		
		// With a parent point the checkbox is switched off, so fetch then sends false for the
		// group restriction.
		if(pontoAtendimentoPai != null && m_checkBoxExibicaoSomenteGrupo != null) {
			m_checkBoxExibicaoSomenteGrupo.setValue(false, false);
		}
	}

	@Override
	protected Collection<? extends View> getCustomButtons() {
		// The map button comes first when enabled. Base-class buttons are appended only when point
		// creation is allowed, so the list can be empty.
		List<View> v_toReturn = new ArrayList<View>(2);
		if(AppUtil.getConfiguracaoMobile().getVerMapaGeografico()) {
			AlfwImageButton v_buttonMapa = new AlfwImageButton(this, R.drawable.button_busca_mapa, new View.OnClickListener() {
				public void onClick(View p_v) {
					ActivityMapaSelecionarPontoAtendimento.startActivity(ActivityAtendimentoNaoPlanejado.this);
				}
			});
			v_toReturn.add(v_buttonMapa);
		}
		if (AppUtil.getConfiguracaoMobile().getHabilitarCriacaoPontoAtendimento()) {
			v_toReturn.addAll(super.getCustomButtons());
		}
		return v_toReturn;
	}
	
	private void selecionarUnidade() throws Exception {
		// The chosen unit is written into the shared filter and the list is reloaded from it;
		// until the user picks, the filter keeps its previous unit.
		new SelecionadorUnidadeAtendimento().selecionar(this, new ValueCallback<UnidadeAtendimentoDto>() {
			@Override
			public void onExecute(UnidadeAtendimentoDto p_value) {
				getFiltro().setUnidadeAtendimentoDto(p_value);
				ActivityAtendimentoNaoPlanejado.this.refresh();
			}
		});
	}
	
	private void selecionarCidade() {
		new SelecionadorCidade().selecionar(this, new ValueCallback<CidadeDto>() {
			@Override
			public void onExecute(CidadeDto p_value) {
				getFiltro().setCidadeDto(p_value);
				ActivityAtendimentoNaoPlanejado.this.refresh();
			}
		});
	}

	@Override
	protected List<PontoAtendimentoDto> fetch(int p_firstResult,
			List<DomainFieldName> p_fildNames, int maxResults,
			String p_caracter, EstadoDto p_estado, CidadeDto p_cidade,
			String p_bairro, RegionalDto p_regional,
			UnidadeAtendimentoDto p_unidadeAtendimento,
			TipoPontoAtendimentoDto p_tipoPontoAtendimento, String p_identificador, PontoAtendimentoDto p_pontoAtendimentoPai,
			String p_descricao,
			List<Map.Entry<CustomFieldConfigurationDto, Serializable>> p_camposCustomizados)
			throws Exception {
		// The fixed true and the two trailing nulls are the same on every call. The group flag
		// falls back to false and each date falls back to null when its control is absent, and
		// getListarPontosFilhos supplies the last argument.
		return AppUtil.getController().fetchPontoAtendimentoNaoPlanejado(
				p_firstResult, 
				maxResults, 
				p_fildNames, 
				p_caracter, 
				p_estado, 
				p_cidade, 
				p_bairro, 
				p_regional, 
				p_unidadeAtendimento, 
				p_tipoPontoAtendimento,
				true,
				p_identificador,
				p_pontoAtendimentoPai,
				(null == m_checkBoxExibicaoSomenteGrupo) ? false : m_checkBoxExibicaoSomenteGrupo.getValue(),
				(null == m_dataPrazoInicial) ? null : m_dataPrazoInicial.getValue(),
				(null == m_dataPrazoFinal) ? null : m_dataPrazoFinal.getValue(),
				p_descricao,
				p_camposCustomizados,
				null, 
				null,
				getListarPontosFilhos());
	}

	/**
	 * Returns false here, so child points are not requested; because it is protected, a subclass
	 * can override it to change what fetch asks for.
	 */
	protected Boolean getListarPontosFilhos() {
		return false;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(TITLE_FULL);
	}

	@Override
	protected void createMembers() {
		super.createMembers();

		try {
			// The checkbox is built only if at least one point group exists and the point DAO
			// reports that points belong to the user. On any exception it stays null and the
			// screen works without it.
			if ((AppUtil.getController().fetchDomain(GrupoPontoAtendimentoDto.class, null).size() > 0)
					&& (AppUtil.getMainDatabase().getDaoPontoAtendimento().pontoPertenceUsuario())) {

				m_checkBoxExibicaoSomenteGrupo = new CheckBoxControl(ID_SOMENTE_GRUPO, this);
				// Defaults to showing only the user's group.
				m_checkBoxExibicaoSomenteGrupo.setValue(true);

				m_checkBoxExibicaoSomenteGrupo.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Boolean>>() {
					@Override
					public void onExecute(Control.ValueChangeEvent<Boolean> p_value) {
						// fetch takes the group flag from the checkbox itself, while the filter's
						// copy of the flag is updated after the refresh request.
						ActivityAtendimentoNaoPlanejado.this.refresh();
						getFiltro().setApenasGrupoUsuario(p_value.getValue());
					}
				});

				m_checkBoxExibicaoSomenteGrupo.setTitle(AlfwUtil
						.getString(R.string.ACTIVITY_ATENDIMENTO_NAO_PLANEJADO_EXIBIR_SOMENTE_GRUPO));
			}
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	@Override
	protected View getExtraHeaderRow() {
		// Returns null when createMembers did not build the checkbox.
		return m_checkBoxExibicaoSomenteGrupo;
	}
}
