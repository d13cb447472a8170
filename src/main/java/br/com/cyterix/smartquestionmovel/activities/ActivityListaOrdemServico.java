/*
 * Shows a paged, filterable list of service orders, 15 rows at a time. createMembers builds the
 * paging buttons, reads the "m_atendimento" launch parameter and creates the filter. The filter's
 * confirm callback resets the offset and refreshes. getActivityBody lays a row of buttons above
 * the big table. Each refresh calls applyFilter, which passes the offset, page size, ordering and
 * filter values to the controller's fetchOrdemServico and then updates the pagination caption and
 * button states. m_pagingIndexStart is the shared paging state: next and previous move it, and
 * filter confirmation and QR searches reset it to 0.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.ActivityBarcodeVisionAPIScanner;
import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.activity.MenuListItem;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.menu.AppMenuManager;
import br.com.cyterix.smartquestionmovel.generated.AtendimentoDto;
import br.com.cyterix.smartquestionmovel.generated.OrdemServicoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.util.FetchResult;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewOrdemServico;
import br.com.cyterix.smartquestionmovel.widgets.FilterOrdemServico;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ActivityListaOrdemServico extends ActivityBackAtendimentoMenuAbstract<OrdemServicoDto> {

	/**
	 * Used both as the fetch limit and as the step by which the paging offset moves.
	 */
	private static final int ITEMS_PER_PAGE = 15;

	/**
	 * Zero-based row offset of the current page's first row; after two Next clicks it is 30.
	 */
	private Integer m_pagingIndexStart = 0;
	private FilterOrdemServico m_filtro;
	private AtendimentoDto m_atendimento;

	private AppMenuManager m_appMenuManager;

	public ActivityListaOrdemServico() {
		super(false, OrdemServicoDto.class);
	}

	// MENU
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The manager is created here, so onOptionsItemSelected depends on this method having run
		// first.
		m_appMenuManager = new AppMenuManager(this, true, true, true, false);
		m_appMenuManager.inflateMenu(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return m_appMenuManager.executeItem(item);
	}

	/**
	 * Opens the list with no atendimento, and reports any launch exception through treatException
	 * instead of throwing it.
	 */
	public static MenuListItem createMenuItem(final BaseActivity<?> p_context) {
		return new MenuListItem(TITLE_SHORT, ICON_BIG) {
			@Override
			public void onItemClick() {
				try {
					startActivity(p_context, null);
				} catch (Exception ex) {
					AlfwUtil.treatException(p_context, ex, null);
				}
			}
		};
	}

	// FINISH MENU

	public static void startActivity(Context p_context, AtendimentoDto p_atendimento) {
		HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
		// This is the key createMembers reads back. The value is null when the list is opened from
		// the menu entry.
		parameters.put("m_atendimento", p_atendimento);

		startActivity(p_context, ActivityListaOrdemServico.class, parameters);
	}

	public static final int ICON_BIG = R.drawable.icon_ordem_servico;
	public static final int TITLE_FULL = R.string.ACTIVITY_ORDEM_SERVICO_TITLE_FULL;
	public static final int TITLE_SHORT = R.string.ACTIVITY_ORDEM_SERVICO_TITLE_SHORT;

	@Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_ORDEM_SERVICO_TITLE_FULL);
	}

	@Override
	protected Collection<OrdemServicoDto> applyFilter(List<DomainFieldName> p_orderBy) throws Exception {
		// Fetches one page at the current offset, using the filter's fields. The paging buttons
		// are updated from this same result before the list is returned.
		FetchResult fetchResult = AppUtil.getController().fetchOrdemServico(this.m_pagingIndexStart, ITEMS_PER_PAGE, p_orderBy, m_filtro.getCodigoOrdemServico(),
				m_filtro.getNumeroOrdemServico(), m_filtro.getCodigoNomePontoAtendimento(), m_filtro.getCodigoQrPontoAtendimento(), m_filtro.getUnidadeAtendimentoDto(),
				m_filtro.m_dadosFiltro.m_inicioPlanejadoInicial, m_filtro.m_dadosFiltro.m_inicioPlanejadoFinal, m_filtro.m_dadosFiltro.m_fimPlanejadoInicial, m_filtro.m_dadosFiltro.m_fimPlanejadoFinal, m_filtro.getOrderBy(),
				m_filtro.getHashCustomFieldToValue());
		updatePagingButtonsState(fetchResult);

		return fetchResult.getFetchedList();
	}

	@Override
	protected BigTableView<OrdemServicoDto> createBigTableView() {
		return new BigTableViewOrdemServico(this);
	}

	@Override
	protected View getButtonSearch() {
		HLayout hLayout = new HLayout(this);
		hLayout.addView(m_buttonSearch = AlfwImageButton.buttonSearch(this, new OnClickListener() {
				@Override
			public void onClick(View v) {
					m_filtro.exibirFiltro();
			}
		}));

		// The QR scan button is only added when the mobile configuration enables QR search.
		if (AppUtil.getConfiguracaoMobile().getHabilitarPesquisaQrCode()) {
			hLayout.addView(this.m_buttonSearchByQRCode = new AlfwImageButton(this, R.drawable.button_barcode, new OnClickListener() {
						@Override
						public void onClick(View v) {
					ActivityListaOrdemServico.this.setTreatBroughtToBackgroundByStop(false);
					ActivityBarcodeVisionAPIScanner.startActivityForResult(ActivityListaOrdemServico.this, REQUEST_SCANNER);
				}
			}));
		}

		return hLayout;
	}

	@Override
	protected View getButtonNew() {
		// Returning null makes getActivityBody leave this button out of the row.
		if (AppUtil.getConfiguracaoMobile().getHabilitarCriarOsMovel()) {
			return new AlfwImageTextButton(this, R.string.ACTIVITY_LISTA_OS_BUTTON_NOVO, R.drawable.button_novo_atendimento, new OnClickListener() {
			@Override
				public void onClick(View v) {
					ActivityEditOrdemServico.startActivityForEdit(ActivityListaOrdemServico.this, new OrdemServicoDto(), m_atendimento, 123);
				}
			});
		} else {
			return null;
		}
	}

	/**
	 * Request code that onActivityResult matches to recognise a scanner result.
	 */
	protected static final int REQUEST_SCANNER = 97;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful scanner result starts a QR search, but refresh runs after every
		// returned activity, including a cancelled scan.
		if (requestCode == REQUEST_SCANNER && resultCode == RESULT_OK) {
			searchByQRCode(AppUtil.extrairQrCodePontoAtendimento(ActivityBarcodeVisionAPIScanner.getResultFromActivityIntent(data)));
		}
		refresh();
	}

	protected void searchByQRCode(String p_codigoQR) {
		// A null code (nothing extracted from the scan) leaves the filter and offset unchanged, so
		// the refresh simply reloads the current page.
		if (p_codigoQR == null) {
			return;
		}

		// Restarts at the first page so the QR-filtered results are shown from row 1.
		this.m_pagingIndexStart = 0;
		m_filtro.setCodigoQrPontoAtendimento(p_codigoQR);
	}

	@Override
	protected void afterRefresh() {
		super.afterRefresh();
		// The QR code applies to a single fetch only. A later page change or refresh uses the
		// other filter fields without it.
		m_filtro.setCodigoQrPontoAtendimento(null);
	}

	@Override
	protected Class<? extends ActivitySearchPage<OrdemServicoDto>> getSearchActivityClass() {
		return null;
	}

	@Override
	protected Class<? extends ActivityEditPage<OrdemServicoDto>> getEditActivityClass() {
		return null;
	}

	@Override
	protected void createMembers() {
		super.createMembers();

		m_buttonNextPage = new AlfwImageTextButton(this, R.string.FILTER_PAGE_NEXT_PAGE, R.drawable.button_next, new OnClickListener() {
			@Override
			public void onClick(View v) {
				onNextPage();
			}
		});
		m_buttonNextPage.setTitlePosition(AlfwImageTextButton.TitlePosition.LEFT);

		m_buttonPreviousPage = new AlfwImageTextButton(this, R.string.FILTER_PAGE_PREVIOUS_PAGE, R.drawable.button_previous, new OnClickListener() {

			@Override
			public void onClick(View v) {
				onPreviousPage();
			}
		});
		// Null when the activity was started from the menu item; it is passed on when creating a
		// new order.
		this.m_atendimento = (AtendimentoDto) this.getParameter("m_atendimento");

		// Called by the filter. Confirming goes back to the first page and reloads, while
		// cancelling keeps the current page and offset.
		ValueCallbackWithCancel<Void> callback = new ValueCallbackWithCancel<Void>() {
			@Override
			public void onExecute(Void p_object) {
				m_pagingIndexStart = 0;
				refresh();
			}

			@Override
			public void onCancel() {
			}
		};

		// Any failure while building the filter is reported through treatException and not
		// rethrown.
		try {
			m_filtro = new FilterOrdemServico(this, callback, true, OrdemServicoDto.FIELD.NUMEROORDEMSERVICO().getName());
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	private AlfwImageTextButton m_buttonNextPage, m_buttonPreviousPage;

	private AlfwImageButton m_buttonSearch;
	private AlfwImageButton m_buttonSearchByQRCode;

	private void onNextPage() {
		this.m_pagingIndexStart += ITEMS_PER_PAGE;
		refresh();
	}

	private void onPreviousPage() {
		// No lower bound is checked here; the previous button is disabled on page 1, which keeps
		// the offset from going negative.
		this.m_pagingIndexStart -= ITEMS_PER_PAGE;
		refresh();
	}

	@Override
	protected View getActivityBody() {
		VLayout vLayout = new VLayout(this);
		TableLayout localTableLayout = new TableLayout(this);
		// Column 1 is the second cell of the row: the new button when it is shown, otherwise the
		// search buttons.
		localTableLayout.setColumnStretchable(1, true);

		TableRow localTableRow = new TableRow(this);
		localTableRow.setGravity(Gravity.CENTER_VERTICAL);

		localTableRow.addView(m_buttonPreviousPage);

		View buttonNewView = getButtonNew();
		if (buttonNewView != null) {
			localTableRow.addView(buttonNewView);
		}

		View buttonSearchView = getButtonSearch();
		if (buttonSearchView != null) {
			localTableRow.addView(buttonSearchView);
		}

		localTableRow.addView(m_buttonNextPage);

		localTableLayout.addView(localTableRow);
		vLayout.addView(localTableLayout);
		vLayout.addView(getBigTableView());

		return vLayout;
	}

	@Override
	protected View getActivityHeader() throws Exception {
		return null;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		if (savedInstanceState != null) {
			this.m_filtro.restoreInstaceState(savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.m_filtro.saveInstanceState(outState);
	}

	protected void updatePagingButtonsState(final FetchResult p_lista) {
		// Posted with runOnUiThread so the caption and buttons are only touched on the UI thread,
		// whatever thread applyFilter runs on.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (p_lista != null) {
					// Converts the offset to a 1-based caption. With startRow 15, endRow 30 and 42
					// total rows, the caption gets 16, 30 and 42.
					int start = p_lista.getStartRow() + 1;

					// An empty result has endRow 0, so start is forced to 0 rather than 1.
					if (p_lista.getEndRow() == 0) {
						start = 0;
					}

					getBigTableView().setTitleBarViewText(AlfwUtil.getString(R.string.ACTIVITY_FILTER_PAGE_PAGINATION, start, p_lista.getEndRow(), (int) p_lista.getTotalRows()));
				}

				// Derived from the offset, not the result: offset 30 gives page 3.
				int currentPageNumber = (int) m_pagingIndexStart / ITEMS_PER_PAGE + 1;

				if (m_buttonNextPage != null) {
					// Next stays enabled until endRow reaches the total. Rows 16–30 of 42 enable
					// it, rows 31–42 of 42 disable it, and a null result also disables it.
					m_buttonNextPage.setEnabled(p_lista != null && p_lista.getEndRow() != (int) p_lista.getTotalRows());
				}

				if (m_buttonPreviousPage != null) {
					m_buttonPreviousPage.setEnabled(currentPageNumber > 1);
				}
			}
		});
	}
}
