/*
 * Reuses the base suggestion-row binding and replaces only the row click. The tap builds an Intent
 * for the affiliate search screen with the product name as "query", "view" as "action" and
 * "recent" as "from", then passes it on.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnRecentProductSelected;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductSuggestedSearchInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.view.AffiliateSearchActivity;

import java.util.ArrayList;

/**
 * The suggestion list used for recent searches. A tap does not start the search screen itself:
 * the Intent is handed to OnRecentProductSelected, so the host can start it for a result.
 */
public class ProductRecentSearchAdapter extends ProductSuggestedSearchAdapter {

    OnRecentProductSelected onRecentProductSelected;

    public ProductRecentSearchAdapter(Context context, ArrayList<ProductSuggestedSearchInfo> mSuggestions, int icon) {
        super(context, mSuggestions, icon);
    }

    public void setOnRecentProductSelected(OnRecentProductSelected onRecentProductSelected) {
        this.onRecentProductSelected = onRecentProductSelected;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHoler holder, final int position) {
        super.onBindViewHolder(holder, position);
        // This listener is set after super.onBindViewHolder. A view keeps only one click listener,
        // so this one replaces any the base bind set on the same view.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AffiliateSearchActivity.class);
                // Uses the position captured when the row was bound, reading from the base class's
                // mSuggestions.
                intent.putExtra("query", mSuggestions.get(position).getProductName());
                intent.putExtra("action", "view");
                intent.putExtra("from", "recent");
                // With no listener set, a tap does nothing.
                if (onRecentProductSelected != null) onRecentProductSelected.onRecentSelected(intent);
            }
        });
    }
}
