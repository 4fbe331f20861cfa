/*
 * Shows product search suggestions in a RecyclerView and narrows them as the user types. The
 * adapter keeps two lists: mFilterData holds the list passed to the constructor and is the source
 * for every filter pass, while mSuggestions is what getItemCount and onBindViewHolder read and is
 * replaced by each published filter result. Each row shows the product image, a "name - RETAILER"
 * line and the category, and tapping a row opens AffiliateSearchActivity with the product name as
 * its query.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductSuggestedSearchInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.view.AffiliateSearchActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements Filterable so a search field can call getFilter().filter(text); the filtered list is
 * applied later, in publishResults.
 */
public class ProductSuggestedSearchAdapter extends RecyclerView.Adapter<ProductSuggestedSearchAdapter.SearchViewHoler> implements Filterable {
    /**
     * Drawable resource shown before the product image loads, and kept when Glide fails to load
     * it.
     */
    int icon;
    Context context;
    /**
     * Both fields start as the same list reference; only mSuggestions is reassigned, by
     * publishResults.
     */
    ArrayList<ProductSuggestedSearchInfo> mSuggestions, mFilterData;

    public ProductSuggestedSearchAdapter(Context context, ArrayList<ProductSuggestedSearchInfo> mSuggestions, int icon) {
        this.context = context;
        this.mSuggestions = mSuggestions;
        this.icon = icon;
        mFilterData = mSuggestions;

    }

    @NonNull
    @Override
    public SearchViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_search_suggestion, viewGroup, false);
        return new SearchViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHoler holder, final int position) {
        // Shows the fallback icon right away; Glide then replaces it with the product image, and
        // error(icon) puts the icon back if loading fails.
        holder.suggestedIcon.setImageResource(icon);

        Glide.with(context).load(mSuggestions.get(position).getProductImage()).error(icon).into(holder.suggestedIcon);

        String s = "<b>" + mSuggestions.get(position).getProductRetailer().toUpperCase() + "</b>" + " - " + mSuggestions.get(position).getProductName();
        // The retailer is upper-cased, so name "Air Max" with retailer "nike" renders as "Air Max
        // - NIKE"; the category goes into the view held as retailerName.
        holder.productDetail.setText(mSuggestions.get(position).getProductName() + " - " + mSuggestions.get(position).getProductRetailer().toUpperCase());
        holder.retailerName.setText(mSuggestions.get(position).getProductCategory());

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time; notifyDataSetChanged after each filter
                // rebinds the rows, so it indexes the current mSuggestions.
                Intent intent = new Intent(view.getContext(), AffiliateSearchActivity.class);
                ProductInfo productInfo = new ProductInfo((int) mSuggestions.get(position).getProductId(), mSuggestions.get(position).getProductName(), mSuggestions.get(position).getProductLink(), mSuggestions.get(position).getProductRetailer(), mSuggestions.get(position).getProductImage(), mSuggestions.get(position).getProductCategory(), mSuggestions.get(position).getProductPrice());
                intent.putExtra("query", mSuggestions.get(position).getProductName());
                intent.putExtra("action", "view");
                intent.putExtra("from", "suggested");
                // NEW_TASK is required when the view's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            }
        });
        if (icon == R.drawable.ic_search_history) {
            int size = mSuggestions.size();

        }

    }

    @Override
    public int getItemCount() {
        return mSuggestions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();

                // Null or empty text brings back the full mFilterData list.
                if (charSequence == null || charSequence.length() == 0) {
                    System.out.println("=========Entered=======" + mSuggestions.size());
                    filterResults.values = mFilterData;
                    filterResults.count = mFilterData.size();
                } else {
                    ArrayList<ProductSuggestedSearchInfo> filteredList = new ArrayList<>();
                    Iterator<ProductSuggestedSearchInfo> itemIterator = mFilterData.iterator();
                    while (itemIterator.hasNext()) {
                        ProductSuggestedSearchInfo item = itemIterator.next();
                        // A case-insensitive prefix test on name, retailer and category: typing
                        // "ni" matches the name "Nike Air" but not "Running Shoes", which contains
                        // "NI" only mid-word.
                        if (item.getProductName().toUpperCase().startsWith(charSequence.toString().toUpperCase()) || item.getProductRetailer().toUpperCase().startsWith(charSequence.toString().toUpperCase()) || item.getProductCategory().toUpperCase().startsWith(charSequence.toString().toUpperCase()))
                            filteredList.add(item);
                        else
                            continue;
                    }
                    filterResults.values = filteredList;
                    filterResults.count = filteredList.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Swaps in the filtered list, then redraws every row from it.
                mSuggestions = (ArrayList<ProductSuggestedSearchInfo>) filterResults.values;


                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the views of one product_search_suggestion row so binding does not look them up
     * again.
     */
    public class SearchViewHoler extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        LinearLayout suggestedContent;
        View divider;
        Button suggestedArrow;
        ImageView suggestedIcon;
        TextView productDetail, retailerName;

        public SearchViewHoler(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.suggested_rl);
            suggestedArrow = itemView.findViewById(R.id.suggested_arrow);
            suggestedIcon = itemView.findViewById(R.id.suggested_icon);
            retailerName = itemView.findViewById(R.id.suggested_retailerName);
            productDetail = itemView.findViewById(R.id.suggested_productDetail);
        }
    }
}
