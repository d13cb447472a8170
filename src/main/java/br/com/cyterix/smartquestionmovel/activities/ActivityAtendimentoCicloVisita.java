/*
 * Lists ExecucaoCicloVisitaDto records fetched from the app controller and filtered through a
 * FilterPontoAtendimento dialog. onCreate builds the filter, and confirming the filter calls
 * refresh. The base page then calls applyFilter, which passes the filter values and the visited
 * checkbox to the controller and keeps the result in m_listaFiltrada. The header holds a search
 * button plus an optional QR scan button, map button and visited checkbox. A scanned code comes
 * back through onActivityResult and is matched only against m_listaFiltrada, without a new fetch.
 * The list and the filter state survive recreation through the instance-state bundle.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.MapsUtil;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.controls.CheckBoxControl;
import br.com.cyterix.alfw.view.controls.Control;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoCicloVisitaDto;
import br.com.cyterix.smartquestionmovel.generated.ExecucaoDiaTrabalhoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewExecucaoCicloVisita;
import br.com.cyterix.smartquestionmovel.widgets.FilterPontoAtendimento;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ActivityAtendimentoCicloVisita extends ActivityFilterPage<ExecucaoCicloVisitaDto> {
	public static final int TITLE_SHORT = R.string.ACTIVITY_ATENDIMENTO_CICLO_VISITA_TITLE_SHORT;
	public static final int TITLE_FULL = R.string.ACTIVITY_ATENDIMENTO_CICLO_VISITA_TITLE_FULL;
	public static final int ICON_BIG = R.drawable.icon_atendimento_ciclo_visita;

	private static final int ID_EXIBIR_VISITADOS = 10;

	/**
	 * onActivityResult acts only on results that carry this code together with RESULT_OK.
	 */
	protected static final int REQUEST_SCANNER = 747;

	private AppMenuManager m_appMenuManager;
	private FilterPontoAtendimento m_filtro;
	/**
	 * Holds the latest applyFilter result or the restored list. While it is null, a scan does
	 * nothing.
	 */
	private ArrayList<ExecucaoCicloVisitaDto> m_listaFiltrada;

	private AlfwImageButton m_buttonSearch;

	private AlfwImageButton m_buttonAbrirKml;

	private AlfwImageTextButton m_buttonSearchByQRCode;

	private CheckBoxControl m_checkBoxExibirVisitados;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onOptionsItemSelected delegates to this manager, so it depends on this method having run
		// first.
		m_appMenuManager = new AppMenuManager(this, true, true, true, true);
		m_appMenuManager.inflateMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return m_appMenuManager.executeItem(item);
	}

	public static MenuListItem createMenuItem(final Context p_context) {
		return new MenuListItem(TITLE_SHORT, ICON_BIG) {
			@Override
			public void onItemClick() {
				ActivityAtendimentoCicloVisita.startActivity(p_context);
			}
		};
	}

	public static void startActivity(final Context ctx) {
		Intent v_intent = new Intent(ctx, ActivityAtendimentoCicloVisita.class);
		ctx.startActivity(v_intent);
	}

	public ActivityAtendimentoCicloVisita() throws Exception {
		super(true, ExecucaoCicloVisitaDto.class);
	}

	@Override
	protected View getActivityHeader() throws Exception {
		m_buttonSearch = AlfwImageButton.buttonSearch(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_filtro.exibirFiltro();
			}
		});

		TableRow tableRow = new TableRow(this);
		tableRow.addView(m_buttonSearch);

		if (AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode()) {
			m_buttonSearchByQRCode = new AlfwImageTextButton(this, R.string.BUTTON_QRCODE, R.drawable.button_barcode, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Disabling the refresh on the next resume means the scan result is matched
					// against the list that was on screen when the scan started.
					setTreatBroughtToBackgroundByStop(false);
					ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityAtendimentoCicloVisita.this, REQUEST_SCANNER);
					setRefreshOnNextResume(false);
				}
			});
			tableRow.addView(m_buttonSearchByQRCode);
		}

		if (AppUtil.getConfiguracaoMobile().getVerMapaGeografico()) {
			// Only the KML field of the cycle version is requested, once, when the header is
			// built. The final local lets the click listener read it later.
			final ExecucaoDiaTrabalhoDto v_diaEmAberto = AppUtil.getController().getExecucaoDiaTrabalhoEmAberto(new DomainFieldName[] { ExecucaoDiaTrabalhoDto.FIELD.VERSAOCICLOVISITA().KML() });
			if (v_diaEmAberto.getVersaoCicloVisita().getKml() != null) {
				m_buttonAbrirKml = new AlfwImageButton(this, R.drawable.button_como_chegar, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							MapsUtil.startKmlIntent(v_diaEmAberto.getVersaoCicloVisita().getKml(), ActivityAtendimentoCicloVisita.this);
						} catch (IOException e) {
							AlfwUtil.treatException(ActivityAtendimentoCicloVisita.this, e, null);
						}
					}
				});
			}
			if (m_buttonAbrirKml != null) {
				tableRow.addView(m_buttonAbrirKml);
			}
		}

		TableLayout tableLayout = new TableLayout(this);
		tableLayout.addView(tableRow);
		// Column 1 stretches to fill the width. It is the QR button when shown, otherwise the map
		// button, otherwise the checkbox.
		tableLayout.setColumnStretchable(1, true);

		if (AppUtil.getConfiguracaoMobile().getPermitirVisualizarVisitados()) {
			m_checkBoxExibirVisitados = new CheckBoxControl(ID_EXIBIR_VISITADOS, this);
			// The box starts unchecked, so the fetch receives false for the visited argument until
			// the user ticks it. Each change calls refresh, which fetches again.
			m_checkBoxExibirVisitados.setValue(false);
			m_checkBoxExibirVisitados.addOnValueChangedListener(new ValueCallback<Control.ValueChangeEvent<Boolean>>() {
				@Override
				public void onExecute(Control.ValueChangeEvent<Boolean> p_arg) {
					refresh();
				}
			});
			m_checkBoxExibirVisitados.setTitle(AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_CICLO_VISITA_EXIBIR_VISITADOS));
			// Without a QR button the checkbox shares the button row. With one, it goes on its own
			// row below.
			if (m_buttonSearchByQRCode == null) {
				tableRow.addView(m_checkBoxExibirVisitados);
			} else {
				tableLayout.addView(m_checkBoxExibirVisitados);
			}
		}

		return tableLayout;
	}

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(TITLE_FULL);
	}

	@Override
	protected Collection<ExecucaoCicloVisitaDto> applyFilter(List<DomainFieldName> p_fieldsOfInjectedPage) throws Exception {
		// Fetches with bounds 0 and 2000, the given field list, the filter criteria, the QR code
		// and the visited flag. The flag is false when the checkbox is not shown. The new list
		// replaces m_listaFiltrada, so later scans see only this result.
		m_listaFiltrada = new ArrayList<ExecucaoCicloVisitaDto>(AppUtil.getController().fetchExecucaoCicloVisita(0, 2000, p_fieldsOfInjectedPage, true,
				m_filtro.getCodigoNomePontoAtendimento(), m_filtro.getEstadoDto(), m_filtro.getCidadeDto(), m_filtro.getRegionalDto(), m_filtro.getUnidadeAtendimentoDto(),
				m_filtro.getTipoPontoAtendimentoDto(), m_filtro.getCodigoQR(), m_checkBoxExibirVisitados == null ? false : m_checkBoxExibirVisitados.getValue(), m_filtro.getHashCustomFieldToValue()));
		return m_listaFiltrada;
	}

	@Override
	protected Class<? extends ActivitySearchPage<ExecucaoCicloVisitaDto>> getSearchActivityClass() {
		return null;
	}

	@Override
	protected Class<? extends ActivityEditPage<ExecucaoCicloVisitaDto>> getEditActivityClass() {
		return null;
	}

	@Override
	protected BigTableView<ExecucaoCicloVisitaDto> createBigTableView() {
		return new BigTableViewExecucaoCicloVisita(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other results and cancelled scans are ignored. The raw scanner text goes through
		// extrairQrCodePontoAtendimento before matching.
		if (requestCode == REQUEST_SCANNER && resultCode == Activity.RESULT_OK) {
			String v_scannerResult = ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(data);
			searchByQRCode(AppUtil.extrairQrCodePontoAtendimento(v_scannerResult));
		}
	}

	/**
	 * Checks only entries whose getRealizado() is false and that have a QR code. A stored code may
	 * hold several values split by semicolons: with "A1;B2" stored, a read of "B2" matches. The
	 * first match opens the point's data screen and returns. If nothing matches, a message is
	 * shown. A null code or a null list ends without a message.
	 */
	protected void searchByQRCode(String p_qrCodeLido) {
		if (p_qrCodeLido != null) {
			if (m_listaFiltrada != null) {
				for (ExecucaoCicloVisitaDto v_e : m_listaFiltrada) {
					if (!v_e.getRealizado() && v_e.getPontoAtendimento().getCodigoQR() != null) {
						String[] v_QRCodes = v_e.getPontoAtendimento().getCodigoQR().split(";");
						for (String v_QRCode : v_QRCodes) {
							if (p_qrCodeLido.equals(v_QRCode)) {
								ActivityDadosPontoAtendimento.startActivityForResult(this, v_e, true, 0);
								return;
							}
						}
					}
				}

				AlfwUtil.say(this, AlfwUtil.getString(R.string.ACTIVITY_ATENDIMENTO_CICLO_VISITA_NENHUM_PONTO_ENTRADO_QRCODE), null);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The list is stored under the key that onRestoreInstanceState reads back. The filter
		// writes its own state into the same bundle.
		outState.putSerializable("m_listaFiltrada", m_listaFiltrada);
		m_filtro.saveInstanceState(outState);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		m_listaFiltrada = (ArrayList<ExecucaoCicloVisitaDto>) savedInstanceState.getSerializable("m_listaFiltrada");
		// The restored list goes straight into the table, so the rows reappear without another
		// controller fetch.
		getBigTableView().setDomainList(m_listaFiltrada);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Confirming the filter triggers refresh, and cancelling leaves the list unchanged.
			// The last argument gives the filter the name of the next-visit-date field of
			// PontoAtendimentoDto.
			m_filtro = new FilterPontoAtendimento(this, new ValueCallbackWithCancel<Void>() {
				@Override
				public void onExecute(Void p_arg) {
					refresh();
				}

				@Override
				public void onCancel() {
				}
			}, false, false, PontoAtendimentoDto.FIELD.DATAPROXIMAVISITA().getName());

			// On recreation the filter takes back the criteria saved in onSaveInstanceState, so
			// the next refresh uses the same criteria.
			if (savedInstanceState != null) {
				m_filtro.restoreInstaceState(savedInstanceState);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
