/*
 * Adapter that supplies a spinner's rows from a list of strings. Each row inflates
 * custom_spinner_item and shows one string. In the drop-down, the row at the checked position gets
 * a darker text colour on a grey background, and every other row gets lighter text on white.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dev.merchsquare.merchsteemapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows of plain text (ids text and mainLayout). The checked row is marked in the drop-down
 * list.
 */
public class CustomSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<String> arrayList = new ArrayList<>();
    /**
     * Position of the marked row. It is 0 until setChecked is called, and if it matches no row, no
     * row is marked.
     */
    private int checked = 0;

    public CustomSpinnerAdapter(Context context) {
        this.context = context;
    }

    public List<String> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<String> arrayList) {
        // Replaces the list reference without notifying. The spinner shows the new rows after
        // notifyDataSetChanged.
        this.arrayList = arrayList;
    }

    public void setChecked(int position) {
        this.checked = position;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; otherwise it reuses the old row and
        // overwrites its text.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_spinner_item, parent, false);
        ((TextView) convertView.findViewById(R.id.text)).setText(arrayList.get(position));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reuses getView for the text. Both branches set both colours because a recycled row may
        // still carry the other style.
        View view = getView(position, convertView, parent);
        TextView textView = view.findViewById(R.id.text);
        View mainLayout = view.findViewById(R.id.mainLayout);
        if (position == checked) {
            textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
            mainLayout.setBackgroundColor(context.getResources().getColor(R.color.secondary_grey_200));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_600));
            mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }
}
