/*
 * Supplies the rows of an Android list from a list of enumeration-option DTOs, showing each item's
 * codigo and nome in two TextViews. The adapter keeps the list reference it was given, so
 * getCount, getItem and getView all read that list directly. getView uses the view-holder pattern:
 * it inflates the row layout only when no recycled view is offered, stores the two TextViews in
 * the row's tag, and reuses them on later calls.
 */
package br.com.cyterix.smartquestionmovel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.cyterix.smartquestionmovel.R;
import br.com.cyterix.smartquestionmovel.generated.OpcaoCampoEnumeracaoDto;

import java.util.List;

public class OpcaoCampoEnumeracaoAdapter extends BaseAdapter {

    private List<OpcaoCampoEnumeracaoDto> m_list;

    public OpcaoCampoEnumeracaoAdapter(List<OpcaoCampoEnumeracaoDto> list) {
        m_list = list;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, because size() is called on it with
        // no check.
        return m_list.size();
    }

    @Override
    public Object getItem(int position) {
        return m_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OpcaoCampoEnumeracaoViewHolder holder = null;
        View view = null;

        if (convertView == null) {
            holder = new OpcaoCampoEnumeracaoViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            view = inflater.inflate(R.layout.opcao_campo_enumeracao_list_layout, parent, false);

            holder.textViewCodigo = (TextView) view.findViewById(R.id.opcaoCampoEnumeracaoList_codigo);
            holder.textViewNome = (TextView) view.findViewById(R.id.opcaoCampoEnumeracaoList_nome);

            view.setTag(holder);
        } else {
            // A recycled row already carries the holder that the branch above stored in its tag,
            // so no lookup by id is repeated.
            holder = (OpcaoCampoEnumeracaoViewHolder) convertView.getTag();
            view = convertView;
        }

        // Null entries are allowed and get blank text, so a recycled row never keeps the text of
        // the item it showed before.
        if (m_list.get(position) != null) {

            holder.textViewCodigo.setText(m_list.get(position).getCodigo());
            holder.textViewNome.setText(m_list.get(position).getNome());

        } else {
            holder.textViewCodigo.setText("");
            holder.textViewNome.setText("");
        }

        return view;

    }

    static class OpcaoCampoEnumeracaoViewHolder {
        int position;
        TextView textViewCodigo;
        TextView textViewNome;
    }

}
