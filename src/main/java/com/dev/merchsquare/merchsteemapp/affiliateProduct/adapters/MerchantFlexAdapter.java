/*
 * Shows each entry of selectedList as a chip with a name and a delete icon. setSelectedList keeps
 * the caller's list object itself, so a delete here also shortens the caller's list. The caller
 * sees that change before onDelete runs. The item count always follows that list's size.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo;

/**
 * Chips of the selected retailers. The delete icon removes a chip from the selected list and then
 * tells OnMerchantDelete, so the host can search again or hide the row.
 */
public class MerchantFlexAdapter extends RecyclerView.Adapter<MerchantFlexAdapter.MerchantViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so the adapter can be shown before setSelectedList is called.
     */
    private ObservableArrayList<SelectedMerchantInfo> selectedList = new ObservableArrayList<>();
    private OnMerchantDelete onMerchantDelete;

    public MerchantFlexAdapter(Context context) {
        this.context = context;
    }

    public void setOnMerchantDelete(OnMerchantDelete onMerchantDelete) {
        this.onMerchantDelete = onMerchantDelete;
    }

    public void setSelectedList(ObservableArrayList<SelectedMerchantInfo> selectedList) {
        this.selectedList = selectedList;
    }

    public ObservableArrayList<SelectedMerchantInfo> getSelectedList() {
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    @NonNull
    @Override
    public MerchantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.merchant_flex_item, parent, false);
        return new MerchantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantViewHolder holder, int position) {
        holder.merchantName.setText(selectedList.get(position).getMerchantName());
    }

    public class MerchantViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView merchantName;
        ImageView delete;

        public MerchantViewHolder(@NonNull View itemView) {
            super(itemView);
            merchantName = itemView.findViewById(R.id.merchant_name);
            delete = itemView.findViewById(R.id.merchant_delete);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap on a chip that has no adapter position, such as one being removed or
            // not yet laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            selectedList.remove(getAdapterPosition());
            // A full redraw rather than a single-item removal notice, so every remaining chip is
            // rebound at its new position.
            notifyDataSetChanged();
            // Passes the tapped delete icon, not the removed entry; the listener reads the list,
            // which is already updated.
            if (onMerchantDelete != null) onMerchantDelete.onDelete(v);
        }
    }
}
