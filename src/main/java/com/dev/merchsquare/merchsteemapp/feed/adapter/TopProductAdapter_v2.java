/*
 * Keeps a list of top products for a RecyclerView. Callers fill or clear it with the add and
 * remove methods. The view type sends position 0 to the arrow cell and every other row to a
 * data-bound product row. A tap on a product row starts DiscoverProductActivity with that
 * product's fields. The list methods change only the backing list and notify nothing, so the
 * caller tells the RecyclerView of each change.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.databinding.TopProductItemV3Binding;
import com.dev.merchsquare.merchsteemapp.discoverproductpage.DiscoverProductActivity;
import com.dev.merchsquare.merchsteemapp.feed.item.ProductInfo_v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of top products. Position 0 holds a null entry shown as the arrow cell; a tap on
 * a product opens its discover-product page.
 */
public class TopProductAdapter_v2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by both onBindViewHolder and the row click handler, so both see the same order; entries
     * may be null, as at the arrow position.
     */
    private ArrayList<ProductInfo_v2> productInfoArrayList = new ArrayList<>();
    private Context context;

    public TopProductAdapter_v2(Context context) {
        this.context = context;
    }

    public void addItem(ProductInfo_v2 productInfo) {
        productInfoArrayList.add(productInfo);
    }

    public void addItemAll(List<ProductInfo_v2> productInfoList) {
        // A null list is ignored and leaves the current entries as they are.
        if (productInfoList != null)
            productInfoArrayList.addAll(productInfoList);
    }

    public void removeItemAll() {
        productInfoArrayList.clear();
    }

    @Override
    public int getItemCount() {
        return productInfoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the arrow layout.
        return (position == 0) ? 0 : 10;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the arrow cell; any other type, here always 10, falls through to the
        // product row.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_scroll_arrow, parent, false);
            return new LeftViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_product_item_v3, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check also keeps position 0 unbound if it holds a real product, since
        // that position always gets a LeftViewHolder.
        ProductInfo_v2 productInfo = productInfoArrayList.get(position);
        // Null entries (the arrow cell) are skipped without binding.
        if (!(holder instanceof ViewHolder) || productInfo == null)
            return;
        ((ViewHolder) holder).binding.setItem(productInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TopProductItemV3Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the row is being removed or before the next layout; the
            // tap is then dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            // Looked up at the current adapter position, so the intent carries the tapped product
            // even after rows have shifted.
            ProductInfo_v2 product = productInfoArrayList.get(getAdapterPosition());
            // A missing brand is sent as the text "null", which the product page shows as N/A.
            Intent intent = new Intent(context, DiscoverProductActivity.class);
            // String concatenation turns the id into text whatever its type.
            intent.putExtra("id", "" + product.getProdId());
            intent.putExtra("name", product.getProdName());
            intent.putExtra("brand", "" + product.getProdBrand());
            intent.putExtra("link", product.getProdLink());
            intent.putExtra("image", product.getProdImageUrl());
            intent.putExtra("retailer", product.getRetailerName());
            context.startActivity(intent);
        }
    }
}
