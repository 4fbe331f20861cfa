/*
 * Lists pros or cons as text rows, one row per string. The row layout is chosen by isPros:
 * simple_list_2 for pros and simple_list_3 otherwise. Each string goes through
 * Constant.getProsCons before display, and blank or "null" entries show a placeholder.
 */
package com.dev.merchsquare.merchsteemapp.post.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

import java.util.ArrayList;

public class ProsAndConsAdapter extends RecyclerView.Adapter<ProsAndConsAdapter.ProsAndConsViewHolder> {

    /**
     * Starts empty so the boolean-only constructor can be filled later through setmDataSet. The
     * other two constructors replace it with the caller's list.
     */
    ArrayList<String> mDataSet = new ArrayList<>();
    boolean isPros;

    public ProsAndConsAdapter(ArrayList<String> mDataSet) {
        this.mDataSet = mDataSet;
    }

    public ProsAndConsAdapter(ArrayList<String> mDataSet, boolean isPros) {
        this.mDataSet = mDataSet;
        this.isPros = isPros;
    }

    public ProsAndConsAdapter(boolean IsPros) {
        this.isPros = IsPros;
    }


    /**
     * Appends to the current list without notifying, so the caller must refresh the adapter for
     * the new rows to appear.
     */
    public void setmDataSet(ArrayList<String> mDataSet) {
        this.mDataSet.addAll(mDataSet);
    }

    public class ProsAndConsViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private TextView prosTextView;
        private TextView consTextView;
        RelativeLayout prosCons;

        public ProsAndConsViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.label);
            prosCons = itemView.findViewById(R.id.pros_cons);

        }
    }


    @NonNull
    @Override
    public ProsAndConsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // isPros is read when each row is created, so it decides the layout for all rows.
        View view = isPros ? layoutInflater.inflate(R.layout.simple_list_2, parent, false)
                : layoutInflater.inflate(R.layout.simple_list_3, parent, false);
        return new ProsAndConsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProsAndConsViewHolder holder, int position) {
        String detail = mDataSet.get(position);
        // An empty string or the text null, compared case-insensitively, shows a fallback. When
        // Constant.IS_KOREAN is set, the fallback is a fixed Korean sentence; otherwise it is N/A.
        if (!detail.equalsIgnoreCase("") && !detail.equalsIgnoreCase("null"))
            holder.textView.setText(Constant.getProsCons(mDataSet.get(position)));
        else
            holder.textView.setText(Constant.IS_KOREAN ? "특별한건 없습니다." : "N/A");
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }
}
