/*
 * Lays out MenuListItem entries as a grid of image-and-text buttons in a TableLayout. The column
 * count depends on orientation, and rows and buttons share space equally through weights. redraw
 * rebuilds everything: it clears the item list and the item-to-button map, calls the subclass's
 * populateMenuList, draws the buttons, then calls updateMenuStates. Each item added gets a
 * callback that enables or disables its button through the map when its disabled flag changes. The
 * table is redrawn when its size changes after the first display, and updateMenuStates runs again
 * on every resume.
 */
package br.com.cyterix.alfw.activity;

import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.DisplayResolutionType;
import br.com.cyterix.alfw.util.ValueCallback;
import br.com.cyterix.alfw.view.AlfwImageTextButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity utilizada para exibição de uma lista de itens de menu, em forma de uma tabela
 */
public abstract class ActivityMenuTable extends BaseActivity<Void> {
	private List<MenuListItem> m_listMenuItem = new ArrayList<MenuListItem>();

	/**
	 * Default column counts: 3 when the screen is wider than tall, 2 otherwise.
	 */
	private int m_numberColumnsHorizontalOrientation = 3;

	private int m_numberColumnsVerticalOrientatio = 2;

	private TableLayout m_tableLayout;
	private HashMap<MenuListItem, AlfwImageTextButton> m_hashMenuItemToButton = new HashMap<MenuListItem, AlfwImageTextButton>();

	/**
	 * Set true until the table's first onSizeChanged. That first call is skipped because
	 * getActivityBody has already drawn the menus.
	 */
	private boolean m_primeiraExibicao = true;

	/**
	 * Método utilizado para construir a lista de itens de mnu
	 */
	protected abstract void populateMenuList();

	/**
	 * With a 1280x720 size and 5 items this gives min(5, 3) = 3 columns. A square or portrait size
	 * uses the vertical count instead. Zero items give 0 columns.
	 */
	protected int calculateTotalColumns(Point dimension, int menuSize) {
		if (dimension.x > dimension.y) // Horizontal
		{
			return Math.min(menuSize, m_numberColumnsHorizontalOrientation);
		} else {
			return Math.min(menuSize, m_numberColumnsVerticalOrientatio);
		}
	}

	@Override
	protected void createMembers() {
		// Nothing.
	}

	@Override
	protected View getActivityBody() throws Exception {
		m_tableLayout = new TableLayout(this) {
			@Override
			protected void onSizeChanged(int i_w, int i_h, int i_oldw, int i_oldh) {
				super.onSizeChanged(i_w, i_h, i_oldw, i_oldh);
				if (!m_primeiraExibicao) {
					redraw();
					// requestLayout is posted so that it runs after the size change being handled,
					// and the rebuilt rows get measured.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							requestLayout();
						}
					});
				}
				m_primeiraExibicao = false;
			}
		};
		m_tableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		redraw();
		return m_tableLayout;
	}

	private void drawMenus() {
		m_tableLayout.removeAllViews();

		Point dimension = AlfwUtil.getDisplaySize(true);
		int menuSize = m_listMenuItem.size();

		int totalColumns = calculateTotalColumns(dimension, menuSize);
		// Ceiling division: 5 items in 2 columns gives 5/2 + 1 = 3 rows. With 0 columns, meaning
		// no items, there are 0 rows and the loop below does not run.
		int totalRows = totalColumns == 0 ? 0 : menuSize / totalColumns + ((menuSize % totalColumns) > 0 ? 1 : 0);

		// Layout params.
		int padding;
		if (AlfwUtil.getDisplayResolutionType() == DisplayResolutionType.LOW_RESOLUTION)
			padding = 2;
		else
			padding = 5;

		// Each row gets weight 1 against a weight sum equal to the row count, so all rows share
		// the height equally.
		m_tableLayout.setWeightSum(totalRows);
		int margin = 0;
		m_tableLayout.setPadding(padding, padding + margin, padding, padding);

		// populate table.
		TableRow tableRow = null;
		for (int index = 0; index < menuSize; index++) {
			final MenuListItem v_menuItem = m_listMenuItem.get(index);

			// A new row starts at every multiple of totalColumns. This also ensures tableRow is
			// set before the first button is added.
			if ((index % totalColumns) == 0) {
				tableRow = new TableRow(this);
				tableRow.setWeightSum(totalColumns);
				tableRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT, 1f));
				m_tableLayout.addView(tableRow);
			}

			AlfwImageTextButton alfwImageTextButton = new AlfwImageTextButton(this, v_menuItem.getTitleResourceId(), v_menuItem.getIconResourceId(), new View.OnClickListener() {
				public void onClick(View v) {
					v_menuItem.onItemClick();
				}
			});
			if (v_menuItem.getIconResourceId() != null) {
				alfwImageTextButton.setTitlePosition(AlfwImageTextButton.TitlePosition.BOTTOM);
			}
			alfwImageTextButton.setEnabled(!v_menuItem.getDisabled());
			// Adding the button to the row first gives it TableRow.LayoutParams, which the cast
			// below relies on.
			tableRow.addView(alfwImageTextButton);

			// ajusta os views para ocuparem toda a altura e largura possível 
			TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) alfwImageTextButton.getLayoutParams();
			layoutParams.width = TableRow.LayoutParams.FILL_PARENT;
			layoutParams.height = TableRow.LayoutParams.FILL_PARENT;

			//each button will fill the parent with equal weight 
			layoutParams.weight = 1;

			// O último item ocupa as colunas restantes da última linha.
			if (index == m_listMenuItem.size() - 1) {
				// Makes the last button span the empty cells of a short last row. For 5 items in 2
				// columns, lastRowItems is 1, so the span is 1 + (2 - 1) = 2. For 4 items,
				// lastRowItems is 0 and the span stays 1.
				int lastRowItems = m_listMenuItem.size() % totalColumns;
				layoutParams.span = 1 + (lastRowItems == 0 ? 0 : (totalColumns - lastRowItems));
			}

			alfwImageTextButton.setLayoutParams(layoutParams);

			// The disabled-state callback set in addMenuListItem finds the button through this
			// map. Before drawMenus runs it finds none and does nothing.
			m_hashMenuItemToButton.put(v_menuItem, alfwImageTextButton);
		}
	}

	public MenuListItem addMenuListItem(final MenuListItem p_menuListItem) {
		m_listMenuItem.add(p_menuListItem);
		// Registers the callback that mirrors the item's disabled flag onto its button, when one
		// has been drawn.
		p_menuListItem.setOnDisabledChangedCallback(new ValueCallback<Boolean>() {
			public void onExecute(Boolean i_disabled) {
				AlfwImageTextButton alfwImageTextButton = m_hashMenuItemToButton.get(p_menuListItem);
				if (alfwImageTextButton != null) {
					alfwImageTextButton.setEnabled(!i_disabled);
				}
			}
		});
		return p_menuListItem;
	}

	public int getNumberColumnsHorizontalOrientation() {
		return m_numberColumnsHorizontalOrientation;
	}

	public void setNumberColumnsHorizontalOrientation(int i_numberColumns) {
		m_numberColumnsHorizontalOrientation = i_numberColumns;
	}

	public int getNumberColumnsVerticalOrientatio() {
		return m_numberColumnsVerticalOrientatio;
	}

	public void setNumberColumnsVerticalOrientatio(int numberColumnsVerticalOrientatio) {
		this.m_numberColumnsVerticalOrientatio = numberColumnsVerticalOrientatio;
	}

	protected void disableAll() {
		for (MenuListItem menuListItem : m_listMenuItem) {
			menuListItem.setDisabled(true);
		}
	}

	/**
	 * Requires m_tableLayout, so it works only after getActivityBody has created it. The list is
	 * cleared before populateMenuList so that items are not duplicated on each redraw.
	 * updateMenuStates runs last so that its disable changes find the new buttons.
	 */
	protected void redraw() {
		m_listMenuItem.clear();
		m_hashMenuItemToButton.clear();
		m_tableLayout.removeAllViews();
		populateMenuList();
		drawMenus();
		m_tableLayout.refreshDrawableState();

		try {
			updateMenuStates();
		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-evaluates item states on every resume without rebuilding the grid. Failures go to
		// treatException.
		try {
			updateMenuStates();
		} catch (Exception ex) {
			AlfwUtil.treatException(this, ex, null);
		}
	}

	/**
	 * Devolve o tamanho desejado para o header
	 */
	protected abstract int getHeaderHeight();

	public List<MenuListItem> getListMenuItem() {
		return m_listMenuItem;
	}

	protected abstract void updateMenuStates() throws Exception;
}
