/*
 * Shows a dialog without a title that lists region strings in a RecyclerView through
 * CategoryAdapter, and reports the user's choice to a PickRegionListener. Each pickCategory call
 * builds and shows a new dialog. setDialogListener has to be called before either button is
 * tapped, because both buttons call the listener directly. OK closes only when the adapter reports
 * a selected row, while Cancel always reports that nothing was selected and closes.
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
import java.util.Arrays;

public class PickRegionDialog {

    private Context context;
    private String[] categoryList;
    private PickRegionListener selectDialogListener;
    private String title;

    public PickRegionDialog(Context context, String[] categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    public void setDialogListener(PickRegionListener selectDialogListener) {
        this.selectDialogListener = selectDialogListener;
    }

    public void pickCategory() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pick_region_dialog);
        dialog.show();
        // The array is copied into a list so that the adapter and the OK handler index the same
        // strings. Arrays.asList keeps null entries, so they stay in place.
        final ArrayList<String> strings = new ArrayList<>(Arrays.asList(categoryList));
        // The views are looked up after setContentView, so they exist in the dialog.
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
                // A negative position means no row was chosen. The tap is then ignored and the
                // dialog stays open.
                if (pos >= 0) {
                    selectDialogListener.onSelectCategory(strings.get(pos));
                    dialog.dismiss();
                }
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports that nothing was selected even if a row is highlighted.
                selectDialogListener.onNothingSelected();
                dialog.dismiss();
            }
        });

    }

    public interface PickRegionListener {
        void onSelectCategory(String category);
        void onNothingSelected();
    }
}
