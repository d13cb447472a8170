/*
 * Extends the visit-type table with its own empty-data message and, by default, a trailing column
 * of delete buttons. Clicking a button removes that row's domain object from the table.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.view.table.TableFieldDomainButton;
import br.com.cyterix.smartquestionmovel.R;

public class BigTableViewTipoVisitaOs extends BigTableViewTipoVisita {
    /**
     * Read only inside populateFields, so a change made through setShowDeleteButton affects only
     * column lists built after the call.
     */
    private boolean m_showDeleteButton = true;

    public BigTableViewTipoVisitaOs(BaseActivity<?> parentActivity) {
        super(parentActivity);
        setMessageEmptyData(AlfwUtil.getString(R.string.BIG_TABLE_VIEW_TIPO_VISITA_OS_MESSAGE_EMPTY_DATA));
    }

    @Override
    protected void populateFields() {
        // The parent's code and name columns are added first, so the delete button becomes the
        // last column.
        super.populateFields();
        if (m_showDeleteButton) {
            addField(new TableFieldDomainButton(R.drawable.delete_picture) {

                @Override
                protected void onClick(DomainDto domain) {
                    BigTableViewTipoVisitaOs.this.removeDomain(domain);
                }
            });
        }
    }

    public void setShowDeleteButton(boolean showDeleteButton) {
        m_showDeleteButton = showDeleteButton;
    }
}
