/*
 * Binds ProductInfo rows into product cards and loads each image with Glide, showing a default
 * drawable while loading or on error. A tap goes from the view holder's onClick, through an
 * optional category dialog, to selectProduct. selectProduct writes the product to two local tables
 * in saveProduct, then builds the result Intent and passes it to the listener. The list and the
 * category array are held by reference and can be swapped at any time through setmData and
 * setCategoryList; only setmData redraws.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.ProductDBHelper;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.RecentDBHelper;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnProductSelected;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.view.AffiliateSearchActivity;
import com.dev.merchsquare.merchsteemapp.feed.OnBottomReached;

import java.util.ArrayList;

/**
 * Grid of affiliate products. Tapping one asks for its category (when the category list has
 * arrived), stores it in the local recent and product tables, and hands an Intent holding the
 * product back through OnProductSelected: under "product_journey1" when the search screen runs
 * journey 1, else under "product_journey2".
 */
public class ProductListViewAdapter extends RecyclerView.Adapter<ProductListViewAdapter.ProductViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed, so items the caller adds appear after a
     * notify without calling setmData.
     */
    private ArrayList<ProductInfo> mData;
    /**
     * May be null or contain nulls; the dialog setup handles both cases.
     */
    private String[] categoryList;
    private OnBottomReached onBottomReached;
    private OnProductSelected onProductSelected;

    public ProductListViewAdapter(Context context, ArrayList<ProductInfo> mData, String[] categoryList) {
        this.context = context;
        this.mData = mData;
        this.categoryList = categoryList;
    }

    public void setOnBottomReached(OnBottomReached onBottomReached) {
        this.onBottomReached = onBottomReached;
    }

    public void setOnProductSelected(OnProductSelected onProductSelected) {
        this.onProductSelected = onProductSelected;
    }

    public void setCategoryList(String[] categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Shows the given list from now on and redraws the grid.
     */
    public void setmData(ArrayList<ProductInfo> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.affiliate_product_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductInfo productInfo = mData.get(position);
        Glide.with(context)
                .load(productInfo.getProdImageUrl())
                .placeholder(R.drawable.ic_default_product)
                .error(R.drawable.ic_default_product)
                .centerCrop()
                .into(holder.prodImage);
        holder.prodName.setText(productInfo.getProdName());
        holder.prodRetailer.setText(productInfo.getRetailerName());
        holder.prodPrice.setText(Constant.getCurrencyAndPrice(productInfo.getProdCurrency(), productInfo.getProdPrice()));

        // The last row asks the screen for the next page.
        if (position == mData.size() - 1 && onBottomReached != null) {
            // Runs on every bind of that row. Scrolling it off and back, or a redraw, calls the
            // listener again with the same position.
            onBottomReached.onBottomReached(position);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView prodImage;
        TextView prodName, prodRetailer, prodPrice;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            prodImage = itemView.findViewById(R.id.prod_image);
            prodName = itemView.findViewById(R.id.prod_name);
            prodRetailer = itemView.findViewById(R.id.prod_retailer);
            prodPrice = itemView.findViewById(R.id.prod_price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No adapter position means the row is leaving or not yet laid out, so the tap is
            // dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final ProductInfo productInfo = mData.get(getAdapterPosition());

            final ArrayList<String> categories = new ArrayList<>();
            // Copies only the non-null names, so the dialog and the chosen index read from the
            // same list. Example: {"Beauty", null, "Tech"} shows two choices, and picking the
            // second (which = 1) sets "Tech".
            if (categoryList != null) {
                for (String category : categoryList) {
                    if (category != null) categories.add(category);
                }
            }
            // With no categories the product is chosen at once and keeps whatever category it
            // already had.
            if (categories.isEmpty()) {
                selectProduct(productInfo);
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(R.string.choose_category)
                    .setItems(categories.toArray(new String[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The chosen name fills both the category and the interest.
                            // ProductInfo is changed in place, so the object in the list carries
                            // the change too.
                            productInfo.setProdCategory(categories.get(which));
                            productInfo.setProdInterest(categories.get(which));
                            selectProduct(productInfo);
                        }
                    })
                    .show();
        }
    }

    private void selectProduct(ProductInfo productInfo) {
        // Saving comes first, so the product is stored even when no listener is set to receive it.
        saveProduct(productInfo);

        // Journey 1 applies only when the adapter is inside the search screen and that screen
        // reports journey 1. Any other context, including another activity, gets the journey 2
        // key.
        boolean journey1 = context instanceof AffiliateSearchActivity
                && ((AffiliateSearchActivity) context).getJOURNEY() == 1;
        Intent intent = new Intent();
        intent.putExtra(journey1 ? "product_journey1" : "product_journey2", productInfo);
        if (onProductSelected != null) onProductSelected.onSelected(intent);
    }

    /**
     * Keeps the chosen product in the recent-search table and the product table, one row per
     * link, so both search screens and the suggestion provider can offer it again.
     */
    private void saveProduct(ProductInfo productInfo) {
        ContentValues values = new ContentValues();
        values.put(RecentDBHelper.MERCHANT_ID, productInfo.getMerchantId());
        values.put(RecentDBHelper.PRODUCT_NAME, productInfo.getProdName());
        values.put(RecentDBHelper.PRODUCT_RETAILER, productInfo.getRetailerName());
        values.put(RecentDBHelper.PRODUCT_LINK, productInfo.getProdLink());
        values.put(RecentDBHelper.PRODUCT_IMAGE, productInfo.getProdImageUrl());
        values.put(RecentDBHelper.PRODUCT_PRICE, productInfo.getProdPrice());
        values.put(RecentDBHelper.PRODUCT_CURRENCY, productInfo.getProdCurrency());
        values.put(RecentDBHelper.PRODUCT_CATEGORY, productInfo.getProdCategory());
        SQLiteDatabase recentDb = new RecentDBHelper(context).getWritableDatabase();
        // Deleting by link before inserting keeps one row per link, so a product chosen again
        // becomes a fresh row rather than a duplicate.
        recentDb.delete(RecentDBHelper.TABLE_NAME, RecentDBHelper.PRODUCT_LINK + " = ?", new String[]{productInfo.getProdLink()});
        recentDb.insert(RecentDBHelper.TABLE_NAME, null, values);
        // Each tap opens and closes its own connection, so nothing is held open between taps.
        recentDb.close();

        // The product table gets the same values minus the merchant id and currency, keyed by the
        // same RecentDBHelper column names.
        values.remove(RecentDBHelper.MERCHANT_ID);
        values.remove(RecentDBHelper.PRODUCT_CURRENCY);
        SQLiteDatabase productDb = new ProductDBHelper(context).getWritableDatabase();
        productDb.delete(ProductDBHelper.TABLE_NAME, ProductDBHelper.PRODUCT_LINK + " = ?", new String[]{productInfo.getProdLink()});
        productDb.insert(ProductDBHelper.TABLE_NAME, null, values);
        productDb.close();
    }
}
