/*
 * Shows a dialog without a title that lists the non-null category strings through CategoryAdapter
 * and returns the user's pick to a SelectDialogListener. Each pickCategory call builds a new
 * dialog. The listener must be set first, because OK and Cancel call it directly. OK closes only
 * for a real selection, while Cancel always reports that nothing was selected and closes.
 */
package com.dev.merchsquare.merchsteemapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.dialog.adapter.CategoryAdapter;

import java.util.ArrayList;

public class SelectCategoryDialog {

    private Context context;
    private String[] categoryList;
    private SelectDialogListener selectDialogListener;
    private String title;

    public SelectCategoryDialog(Context context, String[] categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    public void setDialogListener(SelectDialogListener selectDialogListener) {
        this.selectDialogListener = selectDialogListener;
    }

    public void pickCategory() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_category_dialog);
        dialog.show();

        final ArrayList<String> strings = new ArrayList<>();
        // Null entries are dropped, so adapter positions index this filtered list, not
        // categoryList. For example, {"A", null, "B"} gives positions 0 and 1.
        for(String category : categoryList) {
            if(category != null) {
                strings.add(category);
            }
        }
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        final CategoryAdapter categoryAdapter = new CategoryAdapter(context, strings);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(categoryAdapter);

        TextView textOkay = dialog.findViewById(R.id.txt_okay);
        TextView textCancel = dialog.findViewById(R.id.txt_cancel);

        textOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = categoryAdapter.getSelectedPosition();
                // A row reading "SELECT CATEGORY" in any letter case counts as a prompt, not a
                // choice. Tapping OK on it, or with no selection (a negative position), leaves the
                // dialog open.
                if (pos >= 0 && !strings.get(pos).equalsIgnoreCase("SELECT CATEGORY")) {
                    selectDialogListener.onSelectCategory(strings.get(pos));
                    dialog.dismiss();
                }
            }
        });



        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel ignores any highlighted row.
                selectDialogListener.onNothingSelected();
                dialog.dismiss();
            }
        });

    }

    public interface SelectDialogListener {
        void onSelectCategory(String category);
        void onNothingSelected();
    }
}
