/*
 * Builds a paged, optionally searchable table of TableRecord rows inside a scroll view, with an
 * optional title bar and a row of paging buttons above it. Fields registered with addField define
 * the columns in order. setData resets to the first page, and showPagedData then tears down and
 * rebuilds every visible row before updatePagingButtonsState redraws the paging row. Each cell
 * view built is remembered per record and field, so refreshFieldRecord can update one cell in
 * place. Subclasses hook in through onAddRow, getBackGroundColor and onClickListenerTableView.
 */
package br.com.cyterix.alfw.view.table;

import android.graphics.Typeface;
import android.support.v4.view.GestureDetectorCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.view.AlfwImageButton;
import br.com.cyterix.alfw.view.HLayout;
import br.com.cyterix.alfw.view.OnSwipeTouchListener;
import br.com.cyterix.alfw.view.TitleBarView;
import br.com.cyterix.alfw.view.VLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TableView extends VLayout {

	/**
	 * Page size; it must be positive because updatePagingButtonsState divides by it, and changing
	 * it does not re-render until the next showPagedData.
	 */
	private int m_itemsPerPage = 20;
	private final List<TableField<?>> m_listTableFields = new ArrayList<TableField<?>>();
	/**
	 * Cell views of the currently shown page only, keyed by record and then by field;
	 * showPagedData clears it on each rebuild and refreshFieldRecord reads it.
	 */
	private final Map<TableRecord, Map<TableField<?>, View>> m_mapRecordToFieldToView = new HashMap<TableRecord, Map<TableField<?>, View>>();

	/**
	 * The caller's list itself, spanning all pages; addRecord and removeRecord change it in place,
	 * and showPagedData reads its size, so setData must be given a non-null list.
	 */
	private List<TableRecord> m_data;
	private String m_messageEmptyData;
	private boolean m_showHeader = true;

	private final BaseActivity<?> m_activity;
	private final AlfwImageButton m_buttonNextPage;
	private final AlfwImageButton m_buttonPreviousPage;
	private final TableLayout m_layoutInternalTable;
	private final ScrollView m_scrollView;
	private final TextView m_labelCurrentPage;
	private final TableLayout m_layoutButtons;
	/**
	 * Index in m_data of the first record on the current page, moved in steps of m_itemsPerPage by
	 * the paging buttons and by removeRecord.
	 */
	private int m_pagingIndexStart = 0;
	private EditText m_searchEditText;
	/**
	 * The pending search delay; each key release cancels it and starts a new one, so only the last
	 * keystroke triggers a re-filter.
	 */
	private Timer m_searchTimer;
	private final TitleBarView m_titleBarView;
	private final String m_title;
	private final Integer m_titleBarColor;
	/**
	 * Read at swipe time, so a new listener takes effect without rebuilding the gesture detector,
	 * which is created once.
	 */
	private OnSwipeTouchListener m_onSwipeTouchListener;
	private GestureDetectorCompat m_gestureDetector;

	public TableView(BaseActivity<?> p_activity, String p_title) {
		this(p_activity, p_title, null);
	}

	public TableView(BaseActivity<?> p_activity, String p_title, Integer p_titleBarColor) {
		super(p_activity);
		m_title = p_title;
		m_titleBarColor = p_titleBarColor;
		setMessageEmptyData(AlfwUtil.getString(R.string.TABLE_VIEW_EMPTY_DATA_MESSAGE));
		m_activity = p_activity;

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);

		m_buttonNextPage = AlfwImageButton.buttonNext(p_activity, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button is disabled on the last page by updatePagingButtonsState, which keeps
				// the start index within the data.
				m_pagingIndexStart += m_itemsPerPage;
				showPagedData();
			}
		});

		m_buttonPreviousPage = AlfwImageButton.buttonPrevious(p_activity, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_pagingIndexStart -= m_itemsPerPage;
				showPagedData();
			}
		});

		m_layoutInternalTable = new TableLayout(p_activity);

		m_scrollView = new ScrollView(p_activity);
		m_scrollView.addView(m_layoutInternalTable);
		m_scrollView.setVerticalFadingEdgeEnabled(true);

		m_labelCurrentPage = new TextView(p_activity);
		m_labelCurrentPage.setGravity(Gravity.CENTER_HORIZONTAL);

		m_layoutButtons = new TableLayout(p_activity);

		// Without a title no title bar is created, and setTitleBarViewText then does nothing.
		if (p_title != null) {
			m_titleBarView = new TitleBarView(getContext(), p_title, p_titleBarColor);
			addView(m_titleBarView);
		} else {
			m_titleBarView = null;
		}

		// The order of addView fixes the vertical order: title bar, paging row, then the scrolling
		// table.
		addView(m_layoutButtons);
		addView(m_scrollView);
	}

	public void setTitleBarViewText(String text) {
		if (m_titleBarView != null) {
			m_titleBarView.setText(text);
		}
	}

	public TableField<?> addField(TableField<?> p_tableField) {
		m_listTableFields.add(p_tableField);
		p_tableField.setOwner(this);
		return p_tableField;
	}

	public void setData(List<TableRecord> p_data) {
		// Every new list starts on page 1; the search timer also calls this to re-filter.
		m_pagingIndexStart = 0;
		m_data = p_data;
		showPagedData();
	}

	private void updatePagingButtonsState() {
		// Ceiling division: 45 records at 20 per page give 2 + 1 = 3 pages, while 40 give exactly
		// 2.
		int v_numberOfPages = m_data.size() / m_itemsPerPage + (m_data.size() % m_itemsPerPage > 0 ? 1 : 0);
		// The reused buttons and label are detached from the old row before it is dropped, because
		// a View can have only one parent when it is added to the new row.
		if (m_layoutButtons.getChildCount() > 0) {
			((TableRow) m_layoutButtons.getChildAt(0)).removeAllViews();
			m_layoutButtons.removeAllViews();
		}
		// With one page or none, the paging row stays empty.
		if (v_numberOfPages > 1) {
			TableRow v_row = new TableRow(getActivity());
			v_row.addView(m_buttonPreviousPage);
			v_row.addView(m_labelCurrentPage);
			v_row.addView(m_buttonNextPage);
			m_layoutButtons.addView(v_row);
			m_layoutButtons.setColumnStretchable(1, true);

			// Start index 40 at 20 per page gives page 3; next is enabled only below the last page
			// and previous only above page 1.
			int v_currentPage = m_pagingIndexStart / m_itemsPerPage + 1;
			m_buttonNextPage.setEnabled(v_currentPage < v_numberOfPages);
			m_buttonPreviousPage.setEnabled(v_currentPage > 1);
			m_labelCurrentPage
					.setText(AlfwUtil.getString(R.string.TABLE_VIEW_CURRENT_PAGE, v_currentPage));
		}
	}

	protected void showPagedData() {
		// The rebuild starts from an empty table scrolled to the top, so no views from the
		// previous page survive.
		this.resetScroll();
		m_mapRecordToFieldToView.clear();

		m_layoutInternalTable.removeAllViews();
		final int backgroundColor = getResources().getColor(R.color.TABLEVIEW_ROW_COLOR);
		// Cor a ser usada quando o fundo deve ser alternado.
		final int backgroundColorAlternative = this.getResources().getColor(R.color.TABLEVIEW_ALTERNATIVE_COLOR);

		TableRow headerRow = new TableRow(getContext());
		headerRow.setBackgroundColor(getResources().getColor(R.color.TABLEVIEW_TITLE_BACKGROUND_COLOR));
		headerRow.setPadding(0, 1, 0, 0);
		boolean hasHeader = false;

		// Header cells exist only for fields not placed below; a field that shows its title on the
		// left gets an empty header cell.
		if (m_showHeader) {
			for (TableField<?> v_tableField : this.m_listTableFields) {
				if (!v_tableField.getPositionBelow()) {
					TextView v_text = new TextView(getContext());
					v_text.setTextColor(getResources().getColor(R.color.TABLEVIEW_TITLE_TEXT_COLOR));
					if (!v_tableField.getShowTitleLeft()) {
						v_text.setText(v_tableField.getTitle());
					}
					if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION) {
						v_text.setTextSize(12);
					}
					v_text.setPadding(0, 0, 6, 0);
					v_text.setTypeface(Typeface.DEFAULT_BOLD);
					if (v_tableField.getWidthPercentage() != null) {
						m_layoutInternalTable.setColumnStretchable(0, true);
						v_text.setLayoutParams(new TableRow.LayoutParams(v_tableField.getWidthPercentage(),
								TableRow.LayoutParams.WRAP_CONTENT));
					}
					if (v_tableField.getTitle() != null && !v_tableField.getTitle().equals("")) {
						hasHeader = true;
					}
					// The header height follows the text size, so 20 px text gives a 30 px header.
					v_text.setHeight((int) (v_text.getTextSize() * 1.5f));
					headerRow.addView(v_text);
				}
			}
		}
		// The header is added only if at least one shown field has a non-empty title, and columns
		// stretch to the full width only when there is no data.
		if (hasHeader) {
			m_layoutInternalTable.addView(headerRow);
			m_layoutInternalTable.setStretchAllColumns(m_data.size() == 0);
		}

		// Alternates only over rows actually shown, so records skipped by search do not break the
		// striping.
		boolean flag = false;

		// Search filters within the current page's slice, so a page can show fewer than
		// m_itemsPerPage rows while matches on other pages stay there.
		int record = m_pagingIndexStart;
		while (record < m_pagingIndexStart + m_itemsPerPage && record < m_data.size()) {
			final TableRecord v_tableRecord = m_data.get(record);

			if (m_searchEditText == null || recordMatchesSearch(v_tableRecord)) {
				TableRow dataRow = new TableRow(getContext());
				// A colour from the subclass overrides the striping, and is asked for only for
				// DomainTableRecord records.
				final Integer backgroundColorFromSubclass = v_tableRecord instanceof DomainTableRecord ? getBackGroundColor(((DomainTableRecord) v_tableRecord)
						.getDomain()) : null;

						int backgroundFinalColor;
						if (backgroundColorFromSubclass != null) {
							backgroundFinalColor = backgroundColorFromSubclass;
						} else {
							backgroundFinalColor = flag ? backgroundColorAlternative : backgroundColor;
						}
						dataRow.setBackgroundColor(backgroundFinalColor);

						dataRow.setPadding(0, 1, 0, 0);
						// inverte o flag pra próxima linha
						flag = !flag;

						// If the same record appears twice on a page, both rows share one map and
						// the later row's views replace the earlier ones.
						Map<TableField<?>, View> v_mapFieldToView = m_mapRecordToFieldToView.get(v_tableRecord);
						if (v_mapFieldToView == null) {
							v_mapFieldToView = new HashMap<TableField<?>, View>();
							m_mapRecordToFieldToView.put(v_tableRecord, v_mapFieldToView);
						}

						// Row clicks reach onClickListenerTableView only for DomainTableRecord
						// records.
						dataRow.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								if (v_tableRecord instanceof DomainTableRecord) {
									onClickListenerTableView(((DomainTableRecord) v_tableRecord).getDomain());
								}
							}
						});


						TableLayout v_tableLayoutVertical = null;
						// Column of the next top-level cell. With fields A, B below and C: A opens
						// a vertical table in column 0 and B joins it without advancing, then C
						// moves to column 1 and the count ends at 2.
						int columnIndex = 0;

						for (int tableFieldsListIndex = 0; tableFieldsListIndex < m_listTableFields.size(); tableFieldsListIndex++) {
							TableField v_tableField = m_listTableFields.get(tableFieldsListIndex);
							// Leaving a below-group advances one column, because cells inside the
							// vertical table never advanced columnIndex.
							if (v_tableLayoutVertical != null && !v_tableField.getPositionBelow()) {
								columnIndex += 1;
							}
							final Object v_fieldvalue = v_tableRecord.getAttribute(v_tableField.getName());

							if (v_tableField.getCanShrink()) {
								m_layoutInternalTable.setColumnShrinkable(columnIndex, true);
							}
							if (v_tableField.getCanStretch()) {
								m_layoutInternalTable.setColumnStretchable(columnIndex, true);
							}
							// The raw cast lets setViewValue accept the created View; it relies on
							// createView returning the type the field is declared for.
							View v_fieldView = v_tableField.createView();
							@SuppressWarnings("unchecked")
							TableField<View> v_fieldViewField = (TableField<View>) v_tableField;
							v_fieldViewField.setViewValue(v_fieldView, v_fieldvalue, v_tableRecord);
							// The bare value view is stored before any title wrapper is added, so
							// refreshFieldRecord updates the value itself.
							v_mapFieldToView.put(v_tableField, v_fieldView);
							v_fieldView.setPadding(0, 0, 6, 0);

							if (v_tableField.getWidthPercentage() != null) {
								v_fieldView.setLayoutParams(new TableRow.LayoutParams(0,
										TableRow.LayoutParams.WRAP_CONTENT, v_tableField.getWidthPercentage()));
							}

							// The listener captures this record's value as it was at render time.
							if (v_tableField.getOnCellClickListener() != null) {
								v_fieldView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										v_tableField.getOnCellClickListener().onClick(v_fieldvalue, v_tableRecord);
									}
								});
							}

							if (v_tableField.getPositionBelow()) {
								// campos abaixo: vai adicionar a view a um tabela vertical
							} else {
								v_tableLayoutVertical = null;
							}

							// A vertical table opens when the current field is top-level and the
							// next one is below; the current field becomes its first row, and its
							// shrink and stretch settings apply to the whole group.
							if (v_tableLayoutVertical == null
									&& tableFieldsListIndex < m_listTableFields.size() - 1
									&& m_listTableFields.get(tableFieldsListIndex + 1).getPositionBelow()) {
								// O proximo field e abaixo: cria uma tabela vertical
								v_tableLayoutVertical = new TableLayout(getContext());
								dataRow.addView(v_tableLayoutVertical);
								if (v_tableField.getCanStretch()) {
									v_tableLayoutVertical.setStretchAllColumns(true);
								}
								if (v_tableField.getCanShrink()) {
									v_tableLayoutVertical.setShrinkAllColumns(true);
								}
							}

							if (v_tableField.getShowTitleLeft()) {
								HLayout v_hLayoutTemp = new HLayout(getContext());
								TextView v_textViewTitle = new TextView(getContext());
								// The title is rendered in bold with a trailing colon and placed
								// left of the value in a horizontal layout.
								String title = "<b>" + v_tableField.getTitle() + ": </b>";
								v_textViewTitle.setText(Html.fromHtml(title));
								v_hLayoutTemp.addView(v_textViewTitle);
								v_hLayoutTemp.addView(v_fieldView);
								v_fieldView = v_hLayoutTemp;
							}

							if (v_tableLayoutVertical != null) {
								TableRow v_tempRow = new TableRow(getContext());
								v_tempRow.addView(v_fieldView);
								v_tableLayoutVertical.addView(v_tempRow);
							} else {
								// Top-level text cells sit in a one-cell table with stretching and
								// shrinking on, so their text fills the cell and wraps within it.
								if (v_tableField instanceof TableFieldText) {
									TableLayout v_tempTableLayout = new TableLayout(getContext());
									v_tempTableLayout.setStretchAllColumns(true);
									v_tempTableLayout.setShrinkAllColumns(true);
									TableRow v_tempRow = new TableRow(getContext());
									v_tempRow.addView(v_fieldView);
									v_tempTableLayout.addView(v_tempRow);
									dataRow.addView(v_tempTableLayout);
								} else {
									dataRow.addView(v_fieldView);
								}
								columnIndex += 1;
							}
						}
						// The hook runs before the row is attached to the table.
						onAddRow(dataRow, v_tableRecord);
						m_layoutInternalTable.addView(dataRow);
			}
			record++;
		}

		// The empty message appears only when the whole list is empty, not when search hides every
		// record, and it spans one column per registered field.
		if (m_data.size() == 0 && m_messageEmptyData != null && !m_messageEmptyData.trim().equals("")) {
			TableRow dataRow = new TableRow(getContext());
			TextView view = new TextView(getContext());
			view.setText(m_messageEmptyData);
			dataRow.addView(view);
			// TableRow.addView has already given the view TableRow.LayoutParams, which makes this
			// cast hold.
			TableRow.LayoutParams params = (TableRow.LayoutParams) view.getLayoutParams();
			params.span = m_listTableFields.size();
			params.gravity = Gravity.CENTER;
			view.setLayoutParams(params);

			m_layoutInternalTable.addView(dataRow);
		}

		updatePagingButtonsState();
	}

	protected void onAddRow(TableRow row, TableRecord v_tableRecord) {
	}

	protected Integer getBackGroundColor(DomainDto domain) {
		// Se o dominio for diferente de null, deve ser sobrecarregado, retornando
		// um inteiro indicando a cor a ser usada no plano de fundo da linha.
		return null;
	}

	protected void onClickListenerTableView(DomainDto domain) {
		// Este metodo deve ser sobrecarregado caso se queira os dados. Pode-se
		// verificar o tipo de dominio para realizar determinado processamento
		// conforme necessario
	}

	public List<TableRecord> getData() {
		return m_data;
	}

	protected void addRecord(TableRecord p_newRecord) {
		// The list must be modifiable; the view stays on the current page after redrawing.
		m_data.add(p_newRecord);
		showPagedData();
	}

	protected void removeRecord(TableRecord p_tableRecord) {
		if (m_data.contains(p_tableRecord)) {
			m_data.remove(p_tableRecord);
			// Steps back when the current page becomes empty: with 41 records on page 3 (start
			// 40), removing one leaves 40, and the start drops to 20.
			if (m_pagingIndexStart > 0 && m_pagingIndexStart >= m_data.size()) {
				m_pagingIndexStart -= m_itemsPerPage;
			}
			showPagedData();
		}
	}

	private boolean recordMatchesSearch(TableRecord p_tableRecord) {
		// Matching is a case-insensitive substring test against each value's toString(); an empty
		// search matches any record with at least one non-null value.
		String v_searchText = m_searchEditText.getText().toString().toLowerCase(Locale.getDefault());
		for (Object v_value : p_tableRecord.getAllValues()) {
			if (v_value != null && v_value.toString().toLowerCase(Locale.getDefault()).contains(v_searchText)) {
				return true;
			}
		}
		return false;
	}

	// setters
	public void setSearchEditText(EditText searchEditText) {
		m_searchEditText = searchEditText;
		// Only key releases restart the one-second delay; when it fires, the task stops its own
		// timer thread and calls setData on the UI thread, which returns to page 1 and re-filters.
		// Returning false lets the EditText still handle the key.
		m_searchEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					if (m_searchTimer != null) {
						m_searchTimer.cancel();
					}
					final Timer v_timer = new Timer();
					m_searchTimer = v_timer;
					TimerTask task = new TimerTask() {
						@Override
						public void run() {
							v_timer.cancel();
							m_activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									setData(m_data);
								}
							});
						}
					};
					m_searchTimer.schedule(task, 1000);
				}
				return false;
			}
		});
	}

	public void refreshFieldRecord(TableRecord p_tableRecord, TableField p_field, Object value) {
		@SuppressWarnings("unchecked")
		TableField<View> v_fieldForView = (TableField<View>) p_field;
		// The record must be on the currently shown page, because the map holds views for that
		// page only; the view is updated first and the record's attribute afterwards.
		View v_tView = m_mapRecordToFieldToView.get(p_tableRecord).get(p_field);
		v_fieldForView.setViewValue(v_tView, value, p_tableRecord);
		p_tableRecord.setAttribute(p_field.getName(), value);
	}

	// getters
	public BaseActivity<?> getActivity() {
		return m_activity;
	}

	public void setShowHeader(boolean showHeader) {
		m_showHeader = showHeader;
	}

	public void setItemsPerPage(int itemsPerPage) {
		this.m_itemsPerPage = itemsPerPage;
	}

	public String getMessageEmptyData() {
		return m_messageEmptyData;
	}

	public void setMessageEmptyData(String messageEmptyData) {
		m_messageEmptyData = messageEmptyData;
	}

	public void resetScroll() {
		m_scrollView.scrollTo(0, 0);
	}

	public void setOnSwipeTouchListener(OnSwipeTouchListener listener) {
		// The detector is built on the first non-null listener; passing null later keeps it, but
		// every swipe callback then returns false.
		if (listener != null && m_gestureDetector == null) {
			m_gestureDetector = new GestureDetectorCompat(this.getContext(),
					new OnSwipeTouchListener.SimpleOnGestureListener() {
				@Override
				public boolean onSwipeLeft() {
					return m_onSwipeTouchListener != null && m_onSwipeTouchListener.onSwipeLeft();
				}

				@Override
				public boolean onSwipeRight() {
					return m_onSwipeTouchListener != null && m_onSwipeTouchListener.onSwipeRight();
				}

				@Override
				public boolean onSwipeDown() {
					return m_onSwipeTouchListener != null && m_onSwipeTouchListener.onSwipeDown();
				}

				@Override
				public boolean onSwipeUp() {
					return m_onSwipeTouchListener != null && m_onSwipeTouchListener.onSwipeUp();
				}
			});
		}
		m_onSwipeTouchListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The detector sees the event only when the parent does not already intercept it, and
		// returning true on a recognized swipe takes the gesture away from the rows.
		return super.onInterceptTouchEvent(event) || (m_gestureDetector != null && m_gestureDetector.onTouchEvent(event));
	}
}
