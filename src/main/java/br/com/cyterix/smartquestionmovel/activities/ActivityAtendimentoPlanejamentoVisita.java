/*
 * Android screen that lists visit plans, filtered by a header of controls: a status combo, a date
 * picker, a search button that opens the point-of-service filter dialog, and an optional QR-code
 * scan button. Changing the status or the date, or confirming the dialog, calls refresh(), and the
 * base class then runs applyFilter with the current page. applyFilter writes to shared preferences
 * whether a date was set, and the header reads that flag on its next build to decide whether to
 * preset today's date. A scan result goes from onActivityResult to searchByQRCode, which opens the
 * matching scheduled plan or shows a not-found message.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.database.AlfwCriterion;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.controls.ComboBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.controls.DatePickerControl;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.enums.StatusPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.generated.PlanejamentoVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewPlanejamentoVisita;
import br.com.cyterix.smartquestionmovel.widgets.FilterPontoAtendimento;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityAtendimentoPlanejamentoVisita extends ActivityFilterPageBase<PlanejamentoVisitaDto> {

	public static final int ICON_BIG = R.drawable.icon_atendimento_planejamento_visita;
	/**
	 * Private preferences file that holds only the FILTRAR_DATA_ATUAL flag.
	 */
	private static final String SHARED_PREFERENCES_NAME = "ACTIVITY_ATENDIMENTO_PLANEJAMENTO";

	public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_PLANEJAMENTO_VISITA_TITLE_FULL;
	public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_PLANEJAMENTO_VISITA_TITLE_SHORT;

	private FilterPontoAtendimento m_filtro;

	/**
	 * onActivityResult matches this code for scans; any other request code falls through to a
	 * plain refresh.
	 */
	protected static final int REQUEST_SCANNER = 97;

	private ComboBoxControl<Serializable> m_comboBoxControlTipoVisita;

	private AlfwImageButton m_buttonSearch;
	private AlfwImageButton m_buttonSearchByQRCode;
	private ComboBoxControl<StatusPlanejamentoVisita> m_selectStatus;
	private DatePickerControl m_dataPlanejamento;

	/**
	 * Key for whether the last query had a date. It defaults to true, so the first opening filters
	 * by today.
	 */
	private static final String FILTRAR_DATA_ATUAL = "FILTRAR_DATA_ATUAL";

	private AppMenuManager m_appMenuManager;

	/**
	 * onItemClick cannot throw checked exceptions, so a failure to start the screen is passed to
	 * AlfwUtil.treatException instead.
	 */
	public static MenuListItem createMenuItem(final Context p_context) {
		MenuListItem menuListItem = new MenuListItem(TITLE_SHORT, ICON_BIG) {

			@Override
			public void onItemClick() {
				try {
					ActivityAtendimentoPlanejamentoVisita.startActivity(p_context);
				} catch (Exception e) {
					AlfwUtil.treatException(p_context, e, null);
				}
			}
		};
		return menuListItem;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The manager is built when the menu is inflated, and onOptionsItemSelected relies on that
		// field already being set.
		m_appMenuManager = new AppMenuManager(this, true, true, true, true);
		m_appMenuManager.inflateMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		return m_appMenuManager.executeItem(menuItem);
	}
	
	public ActivityAtendimentoPlanejamentoVisita() {
		super(true, PlanejamentoVisitaDto.class);
	}

	public static void startActivity(Context p_context) throws Exception {
		Intent in = new Intent(p_context, ActivityAtendimentoPlanejamentoVisita.class);
		p_context.startActivity(in);
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(TITLE_FULL);
	}

	@Override
	protected void onSaveInstanceState(final Bundle p_savedInstanceState) {
		super.onSaveInstanceState(p_savedInstanceState);
		// The filter dialog's state is saved next to the base state and read back in onCreate when
		// the activity is recreated.
		m_filtro.saveInstanceState(p_savedInstanceState);
	}

	protected View getActivityHeader() throws Exception {
		// The base header is a TableLayout, and the control row built here is appended to it.
		TableLayout header = (TableLayout) super.getActivityHeader();

		m_buttonSearch = AlfwImageButton.buttonSearch(this, new OnClickListener() {
			@Override
			public void onClick(View p_v) {
				m_filtro.exibirFiltro();
			}
		});

		// LinkedHashMap keeps insertion order, so the combo lists the statuses in this order.
		LinkedHashMap<StatusPlanejamentoVisita, String> mapStatus = new LinkedHashMap<StatusPlanejamentoVisita, String>();
		mapStatus.put(StatusPlanejamentoVisita.AGENDADO, AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_AGENDADO));
		mapStatus.put(StatusPlanejamentoVisita.CONCLUIDO, AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_CONCLUIDO));
		mapStatus.put(StatusPlanejamentoVisita.REAGENDADO, AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_REAGENDADO));
		mapStatus.put(StatusPlanejamentoVisita.CANCELADO, AlfwUtil.getString(R.string.STATUS_PLANEJAMENTO_VISITA_CANCELADO));

		m_selectStatus = new ComboBoxControl<StatusPlanejamentoVisita>(9220, this, mapStatus);
		// AGENDADO is preselected, so the list first shows scheduled visits.
		m_selectStatus.setValue(StatusPlanejamentoVisita.AGENDADO);
		m_selectStatus.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<StatusPlanejamentoVisita>>() {
			@Override
			public void onExecute(Control.ValueChangeEvent<StatusPlanejamentoVisita> p_parameter) {
				refresh();
			}
		});

		// The instance initializer runs after the DatePickerControl constructor, so m_editText
		// already exists when it is hidden.
		m_dataPlanejamento = new DatePickerControl(getNextControlId(), this, true) {
			{
				m_editText.setVisibility(View.GONE);
			}
		};
		
		//Restore do estado do Check Boolean nas preferences.
		SharedPreferences preferences = getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		// If the flag is true, or nothing was saved yet, today's date is preset. Otherwise the
		// picker stays empty, and null is passed as the date to the query.
		if(preferences.getBoolean(FILTRAR_DATA_ATUAL, true))
			m_dataPlanejamento.setValue(new Date());

		m_dataPlanejamento.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Date>>() {
			@Override
			public void onExecute(Control.ValueChangeEvent<Date> p_parameter) {
				refresh();
			}
		});

		TableRow row = new TableRow(this);
		// i is the column index of the status combo, which is the column that stretches. Without
		// the QR button the columns are search 0, status 1, date 2, so i stays 1. With the QR
		// button, status moves to column 2 and i becomes 2.
		int i = 1;

		if (AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode()) {
			m_buttonSearchByQRCode = new AlfwImageButton(this, R.drawable.button_barcode, new OnClickListener() {

				@Override
				public void onClick(View p_v) {
					// Turns off the base class's treat-brought-to-background-by-stop handling
					// before the scanner activity covers this one.
					ActivityAtendimentoPlanejamentoVisita.this.setTreatBroughtToBackgroundByStop(false);

					ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityAtendimentoPlanejamentoVisita.this, REQUEST_SCANNER);
				}

			});
			row.addView(m_buttonSearchByQRCode);
			i++;
		}

		row.addView(m_buttonSearch);
		row.addView(m_selectStatus);
		row.addView(m_dataPlanejamento);

		TableLayout tableLayout = new TableLayout(this);
		tableLayout.addView(row);

		tableLayout.setColumnStretchable(i, true);
		tableLayout.setColumnShrinkable(i, true);

		header.addView(tableLayout);
		return header;
	}

	@Override
	protected void onCreate(Bundle p_savedInstanceState) {
		super.onCreate(p_savedInstanceState);

		// FILTROS ADICIONADOS PARA DEFINIR QUANDO AFETADO O TABLEVIEW
		try {
			// Confirming the filter dialog reloads the list; cancelling it leaves the list
			// unchanged.
			ValueCallbackWithCancel<Void> valueCallbackWithCancel = new ValueCallbackWithCancel<Void>() {

				@Override
				public void onExecute(Void p_value) {
					refresh();
				}

				@Override
				public void onCancel() {
				}
			};

			// The dialog is given the DATAPROXIMAVISITA field name of PontoAtendimentoDto.
			m_filtro = new FilterPontoAtendimento(this, valueCallbackWithCancel, false, false, PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName());

			// The choices come from TipoVisitaDto with an empty criteria list. applyFilter casts
			// the selected value back to TipoVisitaDto.
			m_comboBoxControlTipoVisita = new ComboBoxControl<Serializable>(getNextControlId(), this, AlfwUtil.getDomainHashMap(
					new ArrayList<AlfwCriterion>(), TipoVisitaDto.class, true));
			m_filtro.adicionarCampo(m_comboBoxControlTipoVisita, R.string.PLANEJAMENTO_VISITA_TIPO_VISITA_TITLE);

			// The saved filter state is applied only when the activity is recreated, after the
			// visit-type field has been added.
			if (p_savedInstanceState != null) {
				m_filtro.restoreInstaceState(p_savedInstanceState);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int p_requestCode, int p_resultCode, Intent p_data) {
		super.onActivityResult(p_requestCode, p_resultCode, p_data);

		// searchByQRCode opens the detail screen with request code 0. Its return therefore reaches
		// the default branch and reloads the list.
		switch (p_requestCode) {
		case REQUEST_SCANNER:
			// A cancelled scan does nothing.
			if (p_resultCode == Activity.RESULT_OK) {
				// The extracted code may be null, and searchByQRCode returns early in that case.
				String qrResult = AppUtil.extrairQrCodePontoAtendimento(ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(p_data));
				searchByQRCode(qrResult);
			}
			break;
		default:
			refresh();
			break;
		}
	}

	@Override
	protected Collection<PlanejamentoVisitaDto> applyFilter(Integer page, int pageSize, List<DomainFieldName> fieldNames) throws SQLException {
		SharedPreferences preferences = getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		
		// The flag is updated on every query, so the next opening keeps the date filter on or off
		// to match. commit writes synchronously before the fetch starts.
		Editor editor = preferences.edit();
		editor.putBoolean(FILTRAR_DATA_ATUAL, m_dataPlanejamento.getValue() != null);
		editor.commit();

		// Every dialog value, the status, the date, the visit type and the base's page and
		// pageSize go into a single controller query.
		return AppUtil.getController().fetchPlanejamentoVisita(m_filtro.getRegionalDto(), m_filtro.getUnidadeAtendimentoDto(),
				m_filtro.getEstadoDto(), m_filtro.getCidadeDto(), m_filtro.getBairro(), m_filtro.getTipoPontoAtendimentoDto(),
				m_filtro.getCodigoNomePontoAtendimento(), m_filtro.getCodigoQR(), fieldNames, m_filtro.getHashCustomFieldToValue(),
				m_selectStatus.getValue(), m_dataPlanejamento.getValue(), (TipoVisitaDto) m_comboBoxControlTipoVisita.getValue(), page,
				pageSize);
	}

	@Override
	protected BigTableView<PlanejamentoVisitaDto> createTableView() {
		return new BigTableViewPlanejamentoVisita(this);
	}

	protected void searchByQRCode(final String p_codigoQR) {
		if (p_codigoQR == null) {
			return;
		}

		try {
			// Only a scheduled plan that matches the code is looked up. An exception is printed
			// and no message is shown.
			PlanejamentoVisitaDto planejamento = AppUtil.getController().obterPlanejamentoAgendadoPorQrCode(p_codigoQR);
			if (planejamento != null) {
				// Request code 0 is not REQUEST_SCANNER, so returning from the detail screen
				// triggers the refresh in onActivityResult.
				ActivityDadosPontoAtendimento.startActivityForResult(this, planejamento, true, 0);
			} else {
				String msg = AlfwUtil.getString(R.string.PLANEJAMENTO_VISITA_QRCODE_NAO_ENCONTRADO);
				AlfwUtil.say(this, msg, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Class<? extends ActivityEditPage<PlanejamentoVisitaDto>> getEditActivityClass() {
		// No edit page class is supplied to the base for this list.
		return null;
	}

	@Override
	protected Class<? extends ActivitySearchPage<PlanejamentoVisitaDto>> getSearchActivityClass() {
		// No search page class is supplied either; searching goes through the header controls.
		return null;
	}
}
