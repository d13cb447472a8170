/*
 * Lists the pending planning reminders, fetching up to 500 of them with no filter inputs.
 * getActivityBody puts a bar holding the new-reminder button above the table. The button calls the
 * inherited createNew, and the edit page for reminders is ActivityCriarLembrete. When any started
 * activity returns, the list is refreshed so new or changed reminders show up.
 */
package br.com.cyterix.smartquestionmovel.activities;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import br.com.cyterix.alfw.activity.ActivityEditPage;
import br.com.cyterix.alfw.activity.ActivityFilterPage;
import br.com.cyterix.alfw.activity.ActivitySearchPage;
import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainFieldName;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.AlfwImageTextButton;
import br.com.cyterix.alfw.view.VLayout;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.LembretePlanejamentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewLembretePlanejamento;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ActivityListaLembretePlanejamento extends ActivityFilterPage<LembretePlanejamentoDto> {

    public static final int TITLE_FULL = R.string.ACTIVITY_LEMBRETE_TITLE_FULL;

    public ActivityListaLembretePlanejamento() {
        super(false, LembretePlanejamentoDto.class);
    }

    public static void startActivity(Context parentActivity) {
        // Starts with an empty parameter map, because this list takes no input.
        BaseActivity.startActivity(parentActivity, ActivityListaLembretePlanejamento.class, new HashMap<String, Serializable>());
    }

    @Override
    protected String getActivityTitle() {
        return AlfwUtil.getString(R.string.ACTIVITY_LEMBRETE_TITLE_FULL);
    }

    @Override
    protected Collection<LembretePlanejamentoDto> applyFilter(List<DomainFieldName> p_fieldsToFetch) throws Exception {
        // Fetches only pending reminders, the first 500 from offset 0, with no paging beyond that.
        return AppUtil.getController().fetchLembretesPendentes(0, 500, p_fieldsToFetch);
    }

    @Override
    protected BigTableView<LembretePlanejamentoDto> createBigTableView() {
        return new BigTableViewLembretePlanejamento(this);
    }

    @Override
    protected Class<? extends ActivityEditPage<LembretePlanejamentoDto>> getEditActivityClass() {
        // Edit page class for reminders, used when a reminder is created or opened for editing.
        return ActivityCriarLembrete.class;
    }

    @Override
    protected Class<? extends ActivitySearchPage<LembretePlanejamentoDto>> getSearchActivityClass() {
        return null;
    }

    @Override
    protected View getButtonNew() {

        // Unlike the address list, this button is returned unconditionally, with no configuration
        // check.
        return new AlfwImageTextButton(this, R.string.BUTTON_NOVO_LEMBRETE_TITLE, R.drawable.button_novo_atendimento, new View.OnClickListener() {
            public void onClick(View v) {
            	createNew();
            }
        });
    }    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Reloads after any returning activity, whatever its result code.
    	refresh();
    }
    
    @Override
    protected View getActivityBody() {
    	
        VLayout vLayout = new VLayout(this);
        
		// Navigation
		final TableLayout tableLayoutNavigation = new TableLayout(this);
		tableLayoutNavigation.setBackgroundColor(this.getResources().getColor(R.color.TITLE_BAR_BACKGROUND_COLOR));
		tableLayoutNavigation.setColumnStretchable(0, true);

		final TableRow trButtonsLine = new TableRow(this);
		trButtonsLine.setGravity(Gravity.CENTER_VERTICAL);
		// getButtonNew never returns null here, but the null check keeps the layout code the same
		// as the address list's.
		View view = getButtonNew();
		if (view != null) {
			trButtonsLine.addView(view);
		}
		tableLayoutNavigation.addView(trButtonsLine);
		
        vLayout.addView(tableLayoutNavigation);

        // The inherited table goes under the button bar in the same vertical layout.
        BigTableView<LembretePlanejamentoDto> table = getBigTableView();
        vLayout.addView(table);
        
        return vLayout;
    }


	@Override
	protected View getActivityHeader() throws Exception {		
		// Returns null because the button bar lives in the body instead of a header.
		return null;
	}
    
}
