/*
 * Builds and shows a filter dialog for visit types with a single code-or-name text field, and
 * keeps the chosen values in a serializable DadosFiltro. The constructor creates the field views
 * once and queues them as label/field pairs, and exibirFiltro lays them out in a scrolling dialog
 * each time it is called. The filter button copies the trimmed text into DadosFiltro and notifies
 * the callback, while cancel only calls onCancel. saveInstanceState and restoreInstaceState move
 * DadosFiltro through a Bundle under one key, so the filter survives activity recreation.
 */
package br.com.cyterix.smartquestionmovel.widgets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.cyterix.alfw.activity.BaseActivity;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallbackWithCancel;
import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.TipoVisitaDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterTipoVisita {

    private LinearLayout m_fieldLayout;
    private final ValueCallbackWithCancel<Void> m_valueCallBack;
    private final BaseActivity<?> m_context;

    public FilterTipoVisita(BaseActivity<?> context, ValueCallbackWithCancel<Void> valueCallBack, boolean selected) throws Exception {
        m_context = context;

        m_valueCallBack = valueCallBack;

        // The edit text is created here, before any dialog exists, so the same instance and its
        // typed text are reused every time the dialog is shown.
        m_editCodNome = new EditText(context);
        adicionarCampo(m_editCodNome, R.string.TIPOVISITA_CODIGO_NOME_FILTRO_TITLE);
    }

    private void adicionarCampo(View view, int labelTextId) {
        adicionarCampo(view, AlfwUtil.getString(labelTextId) + ":");
    }

    /**
     * Queues a label view followed by its field, so each label appears directly above its input in
     * the vertical layout.
     */
    private void adicionarCampo(View view, String labelText) {
        TextView labelView = new TextView(m_context);
        labelView.setText(labelText);
        m_listaFieldItens.add(labelView);
        m_listaFieldItens.add(view);
    }

    /**
     * Ordered label/field views shared by every showing of the dialog; their order here is the
     * on-screen order.
     */
    private final List<View> m_listaFieldItens = new ArrayList<>();

    public void exibirFiltro() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(m_context);

        // The queued views are still children of the previous layout, and Android refuses to add a
        // view that already has a parent, so they are detached first.
        if (m_fieldLayout != null) {
            m_fieldLayout.removeAllViews();
        }

        m_fieldLayout = new LinearLayout(m_context);
        m_fieldLayout.setOrientation(LinearLayout.VERTICAL);

        for (View view : m_listaFieldItens) {
            m_fieldLayout.addView(view);
        }

        m_fieldLayout.setOrientation(LinearLayout.VERTICAL);

        ScrollView sv = new ScrollView(m_context);
        sv.pageScroll(0);
        sv.setBackgroundColor(Color.TRANSPARENT);
        sv.setScrollbarFadingEnabled(true);
        sv.setVerticalFadingEdgeEnabled(false);
        sv.addView(m_fieldLayout);

        alertDialogBuilder.setView(sv);

        criarBotoes(alertDialogBuilder);

        alertDialogBuilder.show();
        // Focus is requested after show so the cursor lands in the code/name field.
        m_editCodNome.requestFocus();
    }

    private void criarBotoes(AlertDialog.Builder alertDialogBuilder) {
        alertDialogBuilder.setPositiveButton(AlfwUtil.getString(R.string.BOTAO_FILTRAR_TITLE), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only the trimmed text is kept; the callback receives null and callers read the
                // result through getCodNome.
                m_dadosFiltro.m_nomeCodigo = m_editCodNome.getText().toString().trim();

                m_valueCallBack.onExecute(null);
            }
        });

        alertDialogBuilder.setNegativeButton(AlfwUtil.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                m_valueCallBack.onCancel();
            }
        });
    }

    /**
     * Keeps the stored value and the visible field in step, which restoreInstaceState relies on.
     */
    public void setCodNome(String nomeCodigo) {
        m_dadosFiltro.m_nomeCodigo = nomeCodigo;
        m_editCodNome.setText(nomeCodigo);
    }

    public String getCodNome() {
        return m_dadosFiltro.m_nomeCodigo;
    }

    public String getOrderBy() {
        return m_dadosFiltro.m_orderBy;
    }

    public void setOrderBy(String orderBy) {
        m_dadosFiltro.m_orderBy = orderBy;
    }

    private final EditText m_editCodNome;
    DadosFiltro m_dadosFiltro = new DadosFiltro();

    /**
     * The key must match the one read in restoreInstaceState.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putSerializable("m_dadosFiltro", m_dadosFiltro);
    }

    public void restoreInstaceState(Bundle inState) {
        if (inState != null) {
            DadosFiltro df = (DadosFiltro) inState.getSerializable("m_dadosFiltro");

            if (df != null) {
                setCodNome(df.m_nomeCodigo);
                setOrderBy(df.m_orderBy);
            }
        }
    }

    public static class DadosFiltro implements Serializable {
        private static final long serialVersionUID = 7798044016650899424L;
        private String m_nomeCodigo;
        /**
         * Results are ordered by the NOME field name unless setOrderBy changes it.
         */
        private String m_orderBy = TipoVisitaDto.FIELD.NOME().getName();
    }
}
