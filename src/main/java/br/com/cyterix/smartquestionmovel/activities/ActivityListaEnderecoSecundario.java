/*
 * Lists the secondary addresses of one service point, which is passed in under
 * PONTO_ATENDIMENTO_KEY and read by createMembers. applyFilter fetches up to 500 addresses for
 * that point. getActivityBody places a button bar above the table, and the new-address button
 * appears only when the mobile configuration allows editing service point data. A new address is
 * linked to the current point before it is opened for editing in ActivityEditarEnderecoSecundario.
 * Any returning activity triggers a refresh.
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
import br.com.cyterix.smartquestionmovel.generated.EnderecoDto;
import br.com.cyterix.smartquestionmovel.generated.PontoAtendimentoDto;
import br.com.cyterix.smartquestionmovel.util.AppUtil;
import br.com.cyterix.smartquestionmovel.widgets.BigTableViewEnderecoSecundario;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ActivityListaEnderecoSecundario extends ActivityFilterPage<EnderecoDto> {

	public static final int ICON_BIG = R.drawable.icon_endereco_secundario;
	public static final int TITLE_FULL = R.string.ACTIVITY_LISTA_ENDERECO_SECUNDARIO_TITLE_FULL;

    /**
     * Parameter key under which the owning PontoAtendimentoDto travels to this activity.
     */
    public static final String PONTO_ATENDIMENTO_KEY = "PONTO_ATENDIMENTO_KEY";

    public static void startActivity(BaseActivity<?> parentActivity, PontoAtendimentoDto p_pontoAtendimentoDto) {
        HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
        parameters.put(PONTO_ATENDIMENTO_KEY, p_pontoAtendimentoDto);
        BaseActivity.startActivity(parentActivity, ActivityListaEnderecoSecundario.class, parameters);
    }

    public static void startActivity(Context parentActivity) {
        // Puts no service point in the map, so createMembers finds nothing under
        // PONTO_ATENDIMENTO_KEY.
        BaseActivity.startActivity(parentActivity, ActivityListaEnderecoSecundario.class, new HashMap<String, Serializable>());
    }

	private PontoAtendimentoDto m_pontoAtendimentoDto;

	public ActivityListaEnderecoSecundario() {
        super(false, EnderecoDto.class);
    }

    @Override
    protected void createMembers() {
        super.createMembers();
        
        // The parameter must be a PontoAtendimentoDto, or the cast fails. Every later fetch and
        // new address uses this value.
        m_pontoAtendimentoDto = (PontoAtendimentoDto) getParameter(PONTO_ATENDIMENTO_KEY);
    }

    @Override
	protected String getActivityTitle() {
		return AlfwUtil.getString(R.string.ACTIVITY_LISTA_ENDERECO_SECUNDARIO_TITLE_FULL);
	}

	@Override
	protected Collection<EnderecoDto> applyFilter(List<DomainFieldName> p_fieldsToFetch) throws Exception {
		// Only the first 500 addresses, starting at offset 0, are fetched, and this activity adds
		// no paging beyond them.
		return AppUtil.getController().fetchEnderecosSecundarios(m_pontoAtendimentoDto, 0, 500, p_fieldsToFetch);
	}

	@Override
	protected BigTableView<EnderecoDto> createBigTableView() {
		return new BigTableViewEnderecoSecundario(this);
	}

	@Override
	protected Class<? extends ActivityEditPage<EnderecoDto>> getEditActivityClass() {
		return ActivityEditarEnderecoSecundario.class;
	}

	@Override
	protected Class<? extends ActivitySearchPage<EnderecoDto>> getSearchActivityClass() {
		return null;
	}

	@Override
	protected View getButtonNew() {
		// With editing disabled no button is returned, and getActivityBody then leaves the bar
		// empty.
		if (AppUtil.getConfiguracaoMobile().getEditarDadosPontoAtendimento() == false) {
			return null;
		}

		return new AlfwImageTextButton(this, R.string.BUTTON_NOVO_ENDERECO_TITLE, R.drawable.button_novo_atendimento,
				new View.OnClickListener() {
					public void onClick(View v) {
						// The new address is bound to the current service point before the
						// inherited edit opens it.
						EnderecoDto enderecoDto = new EnderecoDto();
						enderecoDto.setPontoAtendimento(m_pontoAtendimentoDto);
						edit(enderecoDto);
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads after any returning activity, whatever its result code, so edits made there
		// appear in the list.
		refresh();
	}

	@Override
	protected View getActivityBody() {

		VLayout vLayout = new VLayout(this);

		final TableLayout tableLayoutNavigation = new TableLayout(this);
		tableLayoutNavigation.setBackgroundColor(this.getResources().getColor(R.color.TITLE_BAR_BACKGROUND_COLOR));
		// Column 0 stretches so the bar spans the full width.
		tableLayoutNavigation.setColumnStretchable(0, true);

		final TableRow trButtonsLine = new TableRow(this);
		trButtonsLine.setGravity(Gravity.CENTER_VERTICAL);
		View view = getButtonNew();
		if (view != null) {
			trButtonsLine.addView(view);
		}
		tableLayoutNavigation.addView(trButtonsLine);

		vLayout.addView(tableLayoutNavigation);

		// The inherited table goes under the button bar in the same vertical layout.
		BigTableView<EnderecoDto> table = getBigTableView();
		vLayout.addView(table);

		return vLayout;
	}

	@Override
	protected View getActivityHeader() throws Exception {
		// Returns null because the button bar is part of the body, so no separate header is
		// needed.
		return null;
	}
}
