/*
 * onCreate builds the retailer list from the intent, or from the built-in store names. It adds any
 * earlier pick the list lacks, sorts the list, and then showMerchants draws it as letter sections,
 * each with its own RecyclerView and adapter. Every keystroke in the search field reruns
 * showMerchants, which throws away and rebuilds all sections. Ticks flow from the section adapters
 * into onSelected, which keeps selectedMerchants. That is the one list that outlives rebuilds, and
 * it is what submit returns.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.StoresData;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantSelected;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantHeader;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Retailer picker. It lists the retailers passed in "merchantsList" (the stores of StoresData when
 * none are passed) under one header per first letter, ticks the ones in "merchants", and on submit
 * returns the ticked ones as "merchants".
 */
public class RetailerSearchActivity extends AppCompatActivity implements OnMerchantSelected {

    /**
     * Holds all retailers, sorted once in onCreate. Filtering never removes from it; showMerchants
     * only skips rows while drawing.
     */
    ArrayList<MerchantInfo> merchantInfos = new ArrayList<>();
    /**
     * Current picks, matched by name with case ignored. This list decides the tick marks, because
     * the section adapters are recreated on every filter change.
     */
    ArrayList<SelectedMerchantInfo> selectedMerchants = new ArrayList<>();
    ArrayList<MerchantHeader> merchantHeaders = new ArrayList<>();
    LinearLayout headerContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_search);
        Constant.setToolBar(this, getString(R.string.select_retailers), true);

        Intent intent = getIntent();
        if (intent.hasExtra("merchantsList")) {
            ArrayList<MerchantInfo> list = intent.getParcelableArrayListExtra("merchantsList");
            if (list != null) merchantInfos.addAll(list);
        }
        // Falls back to the built-in names when the extra is missing, null or empty, numbering
        // them from 0 in list order.
        if (merchantInfos.isEmpty()) {
            int id = 0;
            for (String store : StoresData.getStores()) {
                merchantInfos.add(new MerchantInfo(id++, store));
            }
        }
        if (intent.hasExtra("merchants")) {
            ArrayList<SelectedMerchantInfo> list = intent.getParcelableArrayListExtra("merchants");
            if (list != null) selectedMerchants.addAll(list);
        }
        // A retailer ticked earlier stays in the list even when this search did not return it.
        for (SelectedMerchantInfo selected : selectedMerchants) {
            if (findMerchant(selected.getMerchantName()) == null) {
                merchantInfos.add(new MerchantInfo(selected.getMerchantId(), selected.getMerchantName()));
            }
        }
        // Sorting after the merge also puts the added earlier picks in place. showMerchants opens
        // a new section each time the first letter changes, so it needs same-letter names to sit
        // next to each other here.
        Collections.sort(merchantInfos, MerchantInfo.ASCENDING);

        headerContainer = findViewById(R.id.merchant_header_container);
        showMerchants("");

        ((EditText) findViewById(R.id.edit_retailer)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showMerchants(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Matches with case ignored, so an earlier pick spelled "amazon" is not added a second time
     * next to "Amazon". Returns null when nothing matches.
     */
    private MerchantInfo findMerchant(String name) {
        for (MerchantInfo merchantInfo : merchantInfos) {
            if (merchantInfo.getMerchantName().equalsIgnoreCase(name)) return merchantInfo;
        }
        return null;
    }

    private boolean isSelected(String name) {
        for (SelectedMerchantInfo selected : selectedMerchants) {
            if (selected.getMerchantName().equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    /**
     * Rebuilds the headers from the retailers whose name contains the filter text (case ignored).
     */
    private void showMerchants(String filter) {
        // Views and headers are cleared together, so header indices start again at 0 and line up
        // with the new section views.
        headerContainer.removeAllViews();
        merchantHeaders.clear();
        MerchantHeader header = null;
        for (MerchantInfo merchantInfo : merchantInfos) {
            String name = merchantInfo.getMerchantName();
            if (!name.toLowerCase().contains(filter.toLowerCase())) continue;
            // The section key is the upper-cased first character, so "apple" and "Amazon" share
            // section A, and an empty name goes to "#". Example: with filter "co", "Amazon" is
            // skipped and "Coupang" opens section C at index 0.
            String letter = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
            if (header == null || !header.getHeader().equals(letter)) {
                // The new header's index is the list size before it is added, which is also its
                // slot in merchantHeaders, so onSelected can look it up directly.
                header = new MerchantHeader(merchantHeaders.size(), letter, true, this);
                header.getMerchantAdapter().setHeaderIndex(header.getIndex());
                merchantHeaders.add(header);
            }
            // Tick state is taken from selectedMerchants, so a pick hidden by one filter shows
            // ticked again when it reappears.
            header.getMerchantAdapter().addItem(merchantInfo, isSelected(name));
        }

        for (MerchantHeader merchantHeader : merchantHeaders) {
            View view = LayoutInflater.from(this).inflate(R.layout.merchant_header_item, headerContainer, false);
            ((TextView) view.findViewById(R.id.header_title)).setText(merchantHeader.getHeader());
            RecyclerView recyclerView = view.findViewById(R.id.header_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(merchantHeader.getMerchantAdapter());
            headerContainer.addView(view);
        }
    }

    @Override
    public void onSelected(int merchantHeaderIndex, int position, String merchantName, boolean check, View view) {
        // Removes every entry with this name (case ignored), walking backwards so each removal
        // leaves the indices still to visit unchanged. A tick then adds exactly one fresh entry,
        // so repeated ticks never duplicate a retailer.
        for (int i = selectedMerchants.size() - 1; i >= 0; i--) {
            if (selectedMerchants.get(i).getMerchantName().equalsIgnoreCase(merchantName)) selectedMerchants.remove(i);
        }
        if (check) {
            // position counts within the tapped section's adapter, not the whole list. The same
            // value is stored as the first field of SelectedMerchantInfo.
            MerchantInfo merchantInfo = merchantHeaders.get(merchantHeaderIndex).getMerchantAdapter().getItem(position);
            selectedMerchants.add(new SelectedMerchantInfo(position, merchantInfo.getMerchantId(), merchantName));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submit returns the picks even when the list is empty, so the caller can clear its
        // selection. The home arrow finishes without a result.
        if (item.getItemId() == R.id.action_submit) {
            Intent result = new Intent();
            result.putParcelableArrayListExtra("merchants", selectedMerchants);
            setResult(RESULT_OK, result);
            finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
