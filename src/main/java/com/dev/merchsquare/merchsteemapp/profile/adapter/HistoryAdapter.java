/*
 * Shows transaction history as rows with a title and an amount. Callers fill and clear the list
 * with addItem and removeItemAll and must notify the RecyclerView themselves. getHistoryItemList
 * exposes the live list.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.profile.item.TransacHistoryItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(HistoryAdapter.class);

    private Context context;
    /**
     * Entries may be null; onBindViewHolder skips them.
     */
    List<TransacHistoryItem> historyItemArrayList = new ArrayList<>();


    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void addItem(TransacHistoryItem item) {
        historyItemArrayList.add(item);
    }

    public void removeItemAll() {
        historyItemArrayList.clear();
    }

    @Override
    public int getItemCount() {
        return historyItemArrayList.size();
    }

    public List<TransacHistoryItem> getHistoryItemList() {
        return historyItemArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransacHistoryItem item = historyItemArrayList.get(position);
        // A null entry is not bound, and its views are left unchanged.
        if (item == null) {
            return;
        }

        holder.textView_title.setText(item.getTitle());
        // Only positive amounts are shown, with three decimals: 1.5 becomes "1.500", while 0 or a
        // negative amount gives an empty text. String.format uses the device's default locale, so
        // the decimal separator follows the locale.
        if(item.getAmountOfMoney()>0) {
            holder.textView_amount.setText(String.format("%.3f", item.getAmountOfMoney()));
        }else{
            holder.textView_amount.setText("");
        }

    }

    // ViewHolder Class
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView_title;
        TextView textView_amount;

        /**
         * Looks up the two text views once per holder, and RecyclerView then reuses the holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            textView_title = itemView.findViewById(R.id.text_title);
            textView_amount = itemView.findViewById(R.id.text_amount);
        }
    }





}
