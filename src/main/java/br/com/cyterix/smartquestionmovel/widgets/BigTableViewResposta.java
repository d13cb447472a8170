/*
 * Abstract table of answers with three columns: an edit/view button, a stretchable summary, and a
 * delete column unless the table is read-only. Subclasses supply the rows through applyFilter and
 * can rename the button column through setFieldRespostaTitle.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.BigTableView;
import br.com.cyterix.alfw.view.table.TableField;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.activities.ActivityResposta;
import br.com.cyterix.smartquestionmovel.domain.Resposta;
import br.com.cyterix.smartquestionmovel.generated.RespostaDto;

public abstract class BigTableViewResposta extends BigTableView<RespostaDto> {

    /**
     * Request code given to ActivityResposta when an answer is opened from this table, so the host
     * activity can tell which result came back.
     */
    public static final int REQUEST_CODE_RESPOSTA_EDITADA = 7599;

    private TableField<?> m_fieldResposta;

    public BigTableViewResposta(BaseActivity<?> activity, String title, boolean isRodapeSelecionavel) {
        // The last argument to the base table is the negation of isRodapeSelecionavel.
        super(activity, RespostaDto.class, title, !isRodapeSelecionavel);

        this.setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_RESPSOTA_EMPTY_DATA_MESSAGE));
    }

    @Override
    protected void populateFields() {
        // Kept so that setFieldRespostaTitle can retitle this column after the fields are built.
        m_fieldResposta = addField(new TableFieldDomainButton(R.drawable.button_editar_atendimento) {
            @Override
            protected void onClick(DomainDto domain) {
                try {
                    // Passes the table's own read-only flag along with the answer. Launch errors
                    // go to the framework's handler.
                    ActivityResposta.startActivityForResult(
                            BigTableViewResposta.this.getActivity(), (RespostaDto) domain, null, null, BigTableViewResposta.this.getReadOnly(),
                            REQUEST_CODE_RESPOSTA_EDITADA, false, false);
                } catch (Exception ex) {
                    AlfwUtil.treatException(getContext(), ex, null);
                }
            }
        });
        setFieldRespostaTitle(getContext().getString(R.string.TABLE_VIEW_EDIT_COLUMN_TITLE));

        addField(Resposta.FIELD.RESUMO()).setCanStretch(true).setTitle(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_RESPOSTA_COLUNA_RESUMO));

        // The delete column is only added for editable tables.
        if (!this.getReadOnly()) {
        	addDeleteField().setTitle(AlfwUtil.getString(R.string.DOMAIN_TABLE_VIEW_COLUMN_TITLE_DELETE));
        }
    }

    /**
     * Works only after populateFields has stored m_fieldResposta; before that the field is null.
     */
    public void setFieldRespostaTitle(String title) {
        m_fieldResposta.setTitle(title);
    }
}
