package br.com.cyterix.alfw.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.table.BigTableView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>
 * Classe base para uma pagina de exibição de coleção de DTO's
 * 
 * @param <T_Domain>
 *            Tipo do domínio usado nessa tela
 */
public abstract class ActivityFilterPage<T_Domain extends DomainDto> extends BaseActivity<Void> {

	private boolean m_listOnly;
	private Class<? extends T_Domain> m_domainDtoClass;
	private BigTableView<T_Domain> m_bigTableView;

	/**
	 * Request codes 1, 2 and 3 must stay distinct, because onActivityResult chooses what to do by
	 * comparing against them.
	 */
	private static final int REQUEST_CODE_CREATE = 1;
	public static final int REQUEST_CODE_EDIT = REQUEST_CODE_CREATE + 1;
	private static final int REQUEST_CODE_SEARCH = REQUEST_CODE_EDIT + 1;

	/**
	 * @param listOnly
	 *            Se true, exibe apenas a listagem, sem a barra de título e botões
	 * @param domainDtoClass
	 *            Classe do DTO usada na criação de novos itens
	 */
	public ActivityFilterPage(boolean listOnly, Class<? extends T_Domain> domainDtoClass) {
		m_domainDtoClass = domainDtoClass;
		m_listOnly = listOnly;
	}

	/**
	 * Método que deve ser sobrescrito e deve implementar o filtro que será executado para pegar todos os valores sempre que precisar de um refresh.
	 * 
	 * @throws Exception
	 */
	abstract protected Collection<T_Domain> applyFilter(List<DomainFieldName> i_pathAtributos) throws Exception;

	/**
	 * Método que deve ser sobrescrito para criar a view para a listagem
	 * 
	 * @return
	 */
	abstract protected BigTableView<T_Domain> createBigTableView();

	/**
	 * Sobrescrever com a classe correspondente à activity de edição
	 */
	abstract protected Class<? extends ActivityEditPage<T_Domain>> getEditActivityClass();

	/**
	 * Sobrescrever com a classe correspondente à activity de pesquisa
	 */
	abstract protected Class<? extends ActivitySearchPage<T_Domain>> getSearchActivityClass();

	/**
	 * Devolve a view de exibiçao desejada. Ao sobrescrever este método, chame o super para pegar a view padrão com a barra de título e botões.
	 */
	@Override
	protected View getActivityBody() {
		// In list-only mode the table is the whole body, so getButtonNew and getButtonSearch are
		// never called.
		if (m_listOnly) return m_bigTableView;

		VLayout vLayout = new VLayout(this);

		TableLayout tableLayout = new TableLayout(this);
		tableLayout.setBackgroundColor(getResources().getColor(R.color.TITLE_BAR_BACKGROUND_COLOR));
		// Column 0 stretches so the title takes the spare width and the buttons sit at the right
		// end of the row.
		tableLayout.setColumnStretchable(0, true);

		TableRow tableRow = new TableRow(this);
		tableRow.setGravity(Gravity.CENTER_VERTICAL);

		TextView titleTextView = new TextView(this);
		titleTextView.setText(getActivityTitle());
		titleTextView.setTypeface(Typeface.DEFAULT_BOLD);

		View newButton = getButtonNew();
		View searchButtons = getButtonSearch();

		tableRow.addView(titleTextView);
		// A null button means there is no edit activity or a subclass removed the button, so
		// nothing is added.
		if (newButton != null)
			tableRow.addView(newButton);
		if (searchButtons != null)
			tableRow.addView(searchButtons);

		tableLayout.addView(tableRow);
		vLayout.addView(tableLayout);

		vLayout.addView(m_bigTableView);

		return vLayout;

	}

	/**
	 * Sobrescrever para remover o botao de pesquisa ou por a onClick desejada.
	 * 
	 * @return
	 */
	protected View getButtonSearch() {
		if (getSearchActivityClass() != null) {
			ImageButton imageButton = new ImageButton(this);
			imageButton.setImageResource(R.drawable.button_search);
			imageButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					search();
				}
			});
			return imageButton;
		}
		return null;
	}

	/**
	 * Sobrescrever para remover o botao de novo ou por a onClick desejada
	 * 
	 * @return
	 */
	protected View getButtonNew() {
		if (getEditActivityClass() != null) {
			ImageButton imageButton = new ImageButton(this);
			imageButton.setImageResource(R.drawable.button_add);
			imageButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					createNew();
				}
			});
			return imageButton;
		}
		return null;
	}

	/**
	 * invoca o método abstrato de filtro, e atualiza o tableView para exibir os resultados
	 */
	public void refresh() {
		try {
			// executeParallel uses the thread pool, so this filter does not queue behind other
			// AsyncTasks.
			AsyncTaskCompat.executeParallel(new AsyncTask<Void, Void, List<T_Domain>>() {

				protected void onPreExecute() {
					super.onPreExecute();
					AlfwUtil.showWaitDialog();
				}

				protected List<T_Domain> doInBackground(Void... i_nada) {
					try {
						// applyFilter must return a List. Any other Collection fails this cast and
						// ends in the catch below, which shows an empty table.
						return (List<T_Domain>) applyFilter(m_bigTableView.getListDomainFieldNames());
					} catch (Exception e) {
						AlfwUtil.treatException(ActivityFilterPage.this, e, null);
						// On failure the table is cleared rather than left with the previous
						// results.
						return new ArrayList<T_Domain>();
					}
				}

				protected void onPostExecute(List<T_Domain> result) {
					super.onPostExecute(result);
					try {
						// The wait dialog is hidden on both paths, so a failing setDomainList
						// never leaves it open. afterRefresh runs only on success.
						m_bigTableView.setDomainList(result);
						AlfwUtil.hideWaitDialog();
						afterRefresh();
					} catch (Exception e) {
						AlfwUtil.hideWaitDialog();
						AlfwUtil.treatException(ActivityFilterPage.this, e, null);
					}
				}
			}, new Void[] {});
		} catch (Exception e) {
			AlfwUtil.treatException(this, e, null);
		}
	}

	/**
	 * Método executado no onUI thread depois que o refresh terminou
	 */
	protected void afterRefresh() {
		// Nada por padrao.
	}

	/**
	 * logo após invocar o onResume do pai, é utilizado esse m_refreshOnNextResume para decidir se deve executar o refresh.
	 */
	private boolean m_refreshOnNextResume = true;

	@Override
	protected void onResume() {
		super.onResume();

		// Every resume refreshes unless setRefreshOnNextResume(false) was called. That call skips
		// exactly one resume, and the flag then turns back on.
		if (m_refreshOnNextResume) refresh();

		else {
			m_refreshOnNextResume = true;
		}
	}

	protected void createNew() {
		ActivityEditPage.startActivityForCreate(ActivityFilterPage.this, getEditActivityClass(), m_domainDtoClass, REQUEST_CODE_CREATE);
	}

	@SuppressWarnings("unchecked")
	public void edit(T_Domain dto) {
		ActivityEditPage.startActivityForEdit(this, getEditActivityClass(), dto, null, REQUEST_CODE_EDIT);
	}

	protected void search() {
		// This cast requires getDomainList to return an ArrayList.
		ActivitySearchPage.startActivityForResult(this, getSearchActivityClass(), (ArrayList<T_Domain>) m_bigTableView.getDomainList(), REQUEST_CODE_SEARCH);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onActivityResult(int requestCode, int resultCode, Intent i_data) {
		super.onActivityResult(requestCode, resultCode, i_data);

		// Cancelled or failed child activities leave the table unchanged.
		if (resultCode == RESULT_OK) {
			try {
				if (requestCode == REQUEST_CODE_CREATE) {
					T_Domain newDto = (T_Domain) ActivityEditPage.getResultFromActivityIntent(i_data);
					// A created item is appended locally, while an edit below re-runs the full
					// filter.
					m_bigTableView.addDomain(newDto);
				} else if (requestCode == REQUEST_CODE_EDIT) {
					refresh();
				} else if (requestCode == REQUEST_CODE_SEARCH) {
					ArrayList<T_Domain> results = (ArrayList<T_Domain>) ActivitySearchPage.getResultFromActivityIntent(i_data);
					m_bigTableView.setDomainList(results);
				}
			} catch (Exception e) {
				AlfwUtil.treatException(this, e, null);
			}
		}
	}

	protected void setRefreshOnNextResume(boolean m_refreshOnNextResume) {
		this.m_refreshOnNextResume = m_refreshOnNextResume;
	}

	@Override
	protected void createMembers() {
		// m_bigTableView stays null until this runs, and getActivityBody, refresh and
		// onActivityResult all dereference it.
		m_bigTableView = createBigTableView();
	}

	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saved so that a skip requested before the activity is recreated still applies on the
		// next resume.
		bundle.putBoolean("m_refreshOnNextResume", this.m_refreshOnNextResume);
	}

	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		m_refreshOnNextResume = bundle.getBoolean("m_refreshOnNextResume");
	}

	protected BigTableView<T_Domain> getBigTableView() {
		return m_bigTableView;
	}
}
