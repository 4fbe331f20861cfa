/*
 * The activity gives each section of the retailer picker its own instance. It sets the header
 * index, fills the rows with addItem, and reads rows back by position with getItem. Checked state
 * is kept by name in checkedNames rather than on the views. Every tap updates that set and also
 * reports the row to the listener.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantSelected;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Retailers under one header of the retailer picker, each with a check box. A tick or untick is
 * reported to OnMerchantSelected with this header's index.
 */
public class MerchantInfoAdapter extends RecyclerView.Adapter<MerchantInfoAdapter.MerchantViewHolder> {

    private Context context;
    private int headerIndex;
    private ArrayList<MerchantInfo> merchantList = new ArrayList<>();
    /**
     * Names are stored with their exact case, so a tick follows the name rather than a recycled
     * row view.
     */
    private Set<String> checkedNames = new HashSet<>();
    private OnMerchantSelected onMerchantSelected;

    public MerchantInfoAdapter(Context context) {
        this.context = context;
    }

    public void setOnMerchantSelected(OnMerchantSelected onMerchantSelected) {
        this.onMerchantSelected = onMerchantSelected;
    }

    public void setHeaderIndex(int headerIndex) {
        this.headerIndex = headerIndex;
    }

    /**
     * Appends to the end, so positions follow call order. A duplicate name becomes a second row
     * that shares one tick state with the first.
     */
    public void addItem(MerchantInfo merchantInfo, boolean checked) {
        merchantList.add(merchantInfo);
        if (checked) checkedNames.add(merchantInfo.getMerchantName());
    }

    public MerchantInfo getItem(int position) {
        return merchantList.get(position);
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    @NonNull
    @Override
    public MerchantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.merchant_info_item, parent, false);
        return new MerchantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantViewHolder holder, int position) {
        String name = merchantList.get(position).getMerchantName();
        holder.checkBox.setText(name);
        // Has to be set on every bind, because a recycled CheckBox keeps the state of the row it
        // showed before.
        holder.checkBox.setChecked(checkedNames.contains(name));
    }

    public class MerchantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox checkBox;

        public MerchantViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.merchant_check);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            String name = merchantList.get(position).getMerchantName();
            // A CheckBox toggles itself before its click listener runs, so isChecked already
            // returns the new state.
            boolean check = checkBox.isChecked();
            if (check) checkedNames.add(name);
            else checkedNames.remove(name);
            // position is relative to this section; headerIndex goes with it so the activity can
            // find the row.
            if (onMerchantSelected != null) onMerchantSelected.onSelected(headerIndex, position, name, check, v);
        }
    }
}
