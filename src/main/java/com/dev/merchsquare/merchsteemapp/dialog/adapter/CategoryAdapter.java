/*
 * Shows a list of category strings as single-choice rows, each with a radio button. The list is
 * the caller's own ArrayList, held by reference, so addItem and removeItemAll change it for the
 * caller too. A row tap stores its position in selectedPosition and rebinds every row.
 * onBindViewHolder then draws only that row as checked, in the darker colour, so at most one row
 * looks selected.
 */
package com.dev.merchsquare.merchsteemapp.dialog.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CategoryAdapter.class);
    private ArrayList<String> categoryArray = new ArrayList<>();
    /**
     * -1 means no row has been chosen, and it stays -1 until the first tap.
     */
    private int selectedPosition = -1;
    private Context context;

    private RadioButton mLastSelectedRadioButton;

    public CategoryAdapter(Context context, ArrayList categoryArray) {
        this.context = context;
        this.categoryArray = categoryArray;

    }

    public void addItem(String data) {
        categoryArray.add(data);

    }

    public void removeItemAll() {
        categoryArray.clear();
    }

    /**
     * Throws for an index outside the list, so callers must not pass getSelectedPosition() while
     * it still returns -1.
     */
    public String getItem(int position) {
        return categoryArray.get(position);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return categoryArray.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.select_category_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is uppercased first, so in Korean mode the key passed to the lookup is, for
        // example, SHOES rather than shoes.
        if (Constant.IS_KOREAN) {
            holder.textView.setText(Constant.getKoreaCategory(categoryArray.get(position).toUpperCase()));
        } else {
            holder.textView.setText(categoryArray.get(position).toUpperCase());
        }

        // Both branches set the checked state and the colours, because a recycled holder keeps
        // whatever the previous row left on it.
        if (selectedPosition == position) {
            holder.radioButton.setChecked(true);
            holder.textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_900));
            holder.radioButton.setButtonTintList(ColorStateList.valueOf(
                    context.getResources().getColor(R.color.secondary_grey_900)));

        } else {
            holder.radioButton.setChecked(false);
            holder.textView.setTextColor(context.getResources().getColor(R.color.secondary_grey_600));
            holder.radioButton.setButtonTintList(ColorStateList.valueOf(
                    context.getResources().getColor(R.color.secondary_grey_600)));


        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
            radioButton = itemView.findViewById(R.id.radio);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the adapter is in the middle of an update; a tap at that
            // moment is ignored rather than stored as -1.
            if (getAdapterPosition()!=RecyclerView.NO_POSITION) {
                Dlog.d("!# click :{}" + getAdapterPosition());
                selectedPosition = getAdapterPosition();
                // A full refresh is needed so that the previously checked row is also rebound and
                // unchecked, not just the tapped one.
                notifyDataSetChanged();
            }
        }
    }
}
