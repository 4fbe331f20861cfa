/*
 * Lets the user start a product search: it lists up to 10 matching rows from a local recent-search
 * table, keeps a row of selected retailers, and submits typed queries to AffiliateSearchActivity.
 * Retailer choices go out to RetailerSearchActivity under request code 2 and come back through
 * onActivityResult, which refills merchantsAdapter and shows retailerLayout. Both query submission
 * and recent-item selection start activities under request code 1. An OK result on that code is
 * passed back unchanged to this activity's caller, and then this activity finishes. merchantsList
 * and the adapter's selected list are the shared retailer state that the filter click, onDelete
 * and onQueryTextSubmit read.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.ProductDBHelper;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.RecentDBHelper;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnRecentProductSelected;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductSuggestedSearchInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.ProductRecentSearchAdapter;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.ProductSuggestedSearchAdapter;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.view.AffiliateSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductSearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, OnMerchantDelete, OnRecentProductSelected {
    private static final Logger LOGGER = LoggerFactory.getLogger(ProductSearchActivity.class);
    SearchView searchView;

    RecyclerView recentSearchRV, suggestedSearchRV;
    ProductRecentSearchAdapter recentSearchAdapter;
    ProductSuggestedSearchAdapter suggestedSearchAdapter;
    LinearLayoutManager recentLayout, suggestedLayout;
    TextView textView_title, recentSearchTxt, suggestedSearchTxt;
    /**
     * Once displayRecentSearches has found rows, the original lists point to the same list objects
     * as the working lists, not to copies.
     */
    ArrayList<ProductSuggestedSearchInfo> originalSuggestedItems, suggestedItems, originalRecentItems, recentItems;
    /**
     * Starts empty, so the size check in the filter click works before any merchants arrive.
     * Intent extras replace the whole list rather than adding to it.
     */
    ArrayList<SelectedMerchantInfo> merchantsList=new ArrayList<>();
    RecyclerView rvMerchants;
    ImageView fileter;
    MerchantFlexAdapter merchantsAdapter;
    View retailerLayout;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);

        Constant.setToolBar(this, getString(R.string.search_products), true);
        findViewById(R.id.toolbar_title).setVisibility(View.GONE);
        fileter = findViewById(R.id.image_filter);
        fileter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ProductSearchActivity.this, RetailerSearchActivity.class);
                // The check is on merchantsList, but the list actually sent is the adapter's
                // current selected list.
                if (merchantsList.size()>0){
                    intent.putExtra("merchants",merchantsAdapter.getSelectedList());
                    intent.putExtra("from","proudctSearch");
                }
                // Request code 2 is the one onActivityResult treats as returning an updated
                // merchant selection.
                startActivityForResult(intent, 2);
            }
        });

        rvMerchants=findViewById(R.id.recyclerView_selectedRetailer);
        retailerLayout=findViewById(R.id.retailer_layout);
        //retailer names
        merchantsAdapter = new MerchantFlexAdapter(this);
        merchantsAdapter.setOnMerchantDelete(this);
        if (getIntent().hasExtra("merchants")) {
            merchantsList=this.getIntent().getParcelableArrayListExtra("merchants");
            if (merchantsList.size()>0) {

                // The adapter gets a fresh ObservableArrayList filled from merchantsList. Later
                // changes to the adapter's list therefore leave merchantsList untouched.
                ObservableArrayList<SelectedMerchantInfo> post_list = new ObservableArrayList<>();
                post_list.addAll(merchantsList);
                merchantsAdapter.setSelectedList(post_list);
                merchantsAdapter.notifyDataSetChanged();
                retailerLayout.setVisibility(View.VISIBLE);
                // The horizontal layout manager and the adapter are attached only when merchants
                // exist. onActivityResult repeats the same steps when a selection first arrives
                // from the retailer screen.
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvMerchants.setLayoutManager(linearLayoutManager);
                rvMerchants.setAdapter(merchantsAdapter);
            }
        }

        searchView = findViewById(R.id.searchTextView);
        searchView.setVisibility(View.VISIBLE);
        searchView.setOnQueryTextListener(this);

        // Focuses the search field as soon as the screen opens, so the user can type at once.
        searchView.requestFocusFromTouch();


        recentSearchTxt = findViewById(R.id.product_search_recentHeading);
        suggestedSearchTxt = findViewById(R.id.product_search_suggestedHeading);
        suggestedSearchTxt.setVisibility(View.GONE);
        recentSearchRV = findViewById(R.id.product_search_recent_rv);
        suggestedSearchRV = findViewById(R.id.product_search_suggested_rv);

        // The lists must exist before displayRecentSearches runs, because it starts by clearing
        // recentItems.
        recentItems = new ArrayList<>();
        originalRecentItems = new ArrayList<>();
        suggestedItems = new ArrayList<>();
        originalSuggestedItems = new ArrayList<>();


        // With an empty query each LIKE pattern becomes "%%". That pattern matches any non-null
        // value, so up to 10 recent rows are shown.
        displayRecentSearches("");



    }

    @Override
    public void onRecentSelected(Intent intent) {
        // Uses the same request code as a submitted query, so a result from a recent item is
        // forwarded to the caller in the same way.
        startActivityForResult(intent, 1);
    }

    private void showBubble() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BubbleFragment bubbleFragment = BubbleFragment.newInstance();
        bubbleFragment.show(fragmentManager, "searchProduct");
    }

    /**
     * A dialog pinned to the top of the window with a transparent background. Its layout variant
     * is chosen by Constant.IS_KOREAN.
     */
    public static class BubbleFragment extends DialogFragment {
        public static BubbleFragment newInstance() {
            return new BubbleFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            getDialog().getWindow().setGravity(Gravity.TOP);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP;
            // The vertical offset from the top, in pixels, applied to the window attributes
            // together with TOP gravity.
            params.y = 140;
            if (Constant.IS_KOREAN) {
                return inflater.inflate(R.layout.search_tooltip_layout_kr, container);
            } else {
                return inflater.inflate(R.layout.search_tooltip_layout, container);
            }
        }
    }

    @Override
    public void onDelete(View view) {
        // Hides the retailer row once the last selected merchant has been removed. The view
        // argument is not read.
        if (merchantsAdapter.getSelectedList().size()==0)
            retailerLayout.setVisibility(View.GONE);

    }

    /**
     * Reads up to 10 rows from the recentsearch table in which the query appears as a substring of
     * the product, retailer or category name. For example, "shoe" becomes "%shoe%" in all three
     * LIKE clauses. No sort order is given, so rows come in whatever order SQLite returns them.
     */
    private void displayRecentSearches(String query) {
        recentItems.clear();
        RecentDBHelper dbHelper = new RecentDBHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                "recentsearch", // The table to query
                new String[]{"prod_id", "prod_name", "cate_name",
                        "retailer_name", "prod_price", "prod_image", "prod_link"}, // The array of columns to return (pass null to get all)
                "(prod_name like ?) or (retailer_name like ?) or (cate_name like ?)", // The columns for the WHERE clause
                new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%"}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null, // The sort order
                "10" // Max to be returned
        );
        while(cursor.moveToNext()) {
            Dlog.d("=========Entered========");
            long id = cursor.getInt(
                    cursor.getColumnIndexOrThrow("prod_id"));
            double price = cursor.getDouble(
                    cursor.getColumnIndexOrThrow("prod_price"));
            String name = cursor.getString(
                    cursor.getColumnIndexOrThrow("prod_name"));
            String image = cursor.getString(
                    cursor.getColumnIndexOrThrow("prod_image"));
            String link = cursor.getString(
                    cursor.getColumnIndexOrThrow("prod_link"));
            String retailer = cursor.getString(
                    cursor.getColumnIndexOrThrow("retailer_name"));
            String category = cursor.getString(
                    cursor.getColumnIndexOrThrow("cate_name"));
            // Each row is copied into a ProductSuggestedSearchInfo, so the items do not depend on
            // the cursor once it is closed.
            recentItems.add(new ProductSuggestedSearchInfo(id, price, name, category, retailer, image, link));

        }
        // Both are closed only after every row has been read, since the loop needs the open
        // cursor.
        cursor.close();
        db.close();
        // On each call with results, a new adapter and layout manager are built. With no results
        // the list is hidden and the heading switches to the no-recent message.
        if (recentItems.size() > 0) {
            Dlog.d("====size of recent: {} " + recentItems.size());
            recentSearchRV.setVisibility(View.VISIBLE);
            recentSearchTxt.setText(getString(R.string.recent_searches));
            originalRecentItems = recentItems;
            // The adapter receives the recentItems object itself. The clear() at the start of a
            // later call therefore empties this same list.
            recentSearchAdapter = new ProductRecentSearchAdapter(this, recentItems, R.drawable.ic_search_history);
            // Tapping a recent item reaches onRecentSelected, which starts the intent under
            // request code 1.
            recentSearchAdapter.setOnRecentProductSelected(this);
            recentLayout = new LinearLayoutManager(this);
            recentLayout.setOrientation(RecyclerView.VERTICAL);
            recentSearchRV.setLayoutManager(recentLayout);
            recentSearchRV.setAdapter(recentSearchAdapter);
            recentSearchAdapter.notifyDataSetChanged();
        } else {
            recentSearchRV.setVisibility(View.GONE);
            recentSearchTxt.setText(getString(R.string.no_recent_search));
        }

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Logs an AppsFlyer analytics event with a fixed event name and description before the
        // search starts.
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Create_Post_Link_Product", "Clicks on search bar, enter keyword, search");
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Link_Product", eventValue);
        Intent intent = new Intent(getApplicationContext(), AffiliateSearchActivity.class);
        // With retailers selected, the search gets the selected merchants and the journey2 marker.
        // Otherwise it gets only journey1.
        if (merchantsAdapter.getSelectedList().size()>0){
            intent.putParcelableArrayListExtra("merchants", merchantsAdapter.getSelectedList());
            intent.putExtra("journey","journey2");
        }else
        intent.putExtra("journey","journey1");
        intent.putExtra("query", query);
        intent.putExtra("action", "queryChangeListener");
        // SINGLE_TOP reuses an AffiliateSearchActivity that is already on top of the task instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 1);
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing alone starts nothing. Only a submitted query opens the search results.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 covers both submitted searches and recent selections. An OK result is passed on
        // unchanged to this activity's caller, and then this screen closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Dlog.e("Product result received and sent back to media");
            setResult(RESULT_OK, data);
            finish();
        }else if (requestCode==2&&resultCode==RESULT_OK){
            if (data.hasExtra("merchants")) {
                merchantsList=data.getParcelableArrayListExtra("merchants");
                if (merchantsList.size()>0) {

                    ObservableArrayList<SelectedMerchantInfo> post_list = new ObservableArrayList<>();
                    post_list.addAll(merchantsList);
                    merchantsAdapter.setSelectedList(post_list);
                    merchantsAdapter.notifyDataSetChanged();
                    retailerLayout.setVisibility(View.VISIBLE);
                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvMerchants.setLayoutManager(linearLayoutManager);
                    rvMerchants.setAdapter(merchantsAdapter);
                }
            }
        }
    }

    private void displaySuggestedSearch(String query) {
        suggestedItems.clear();

        ProductDBHelper dbHelper = new ProductDBHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                "product", // The table to query
                new String[]{"prod_id", "prod_name", "cate_name",
                        "retailer_name", "prod_price", "prod_image", "prod_link"}, // The array of columns to return (pass null to get all)
                "(prod_name like ?) or (retailer_name like ?) or (cate_name like ?)", // The columns for the WHERE clause
                new String[]{"%" + query + "%", "%" + query + "%", "%" + query + "%"}, // The values for the WHERE clause
                null, // don't group the rows
                null, // don't filter by row groups
                null, // The sort order
                "10" // Max to be returned
        );
        while(cursor.moveToNext()) {
            long id = cursor.getInt(
                    cursor.getColumnIndexOrThrow("prod_id"));
            double price = cursor.getDouble(
                    cursor.getColumnIndexOrThrow("prod_price"));
            String name = cursor.getString(
                    cursor.getColumnIndexOrThrow("prod_name"));
            String image = cursor.getString(
                    cursor.getColumnIndexOrThrow("prod_image"));
            String link = cursor.getString(
                    cursor.getColumnIndexOrThrow("prod_link"));
            String retailer = cursor.getString(
                    cursor.getColumnIndexOrThrow("retailer_name"));
            String category = cursor.getString(
                    cursor.getColumnIndexOrThrow("cate_name"));
            suggestedItems.add(new ProductSuggestedSearchInfo(id, price, name, category, retailer, image, link));

        }
        db.close();

        if (suggestedItems.size() > 0) {
            suggestedSearchRV.setVisibility(View.VISIBLE);
            suggestedSearchTxt.setText(getString(R.string.suggested_searches));
            originalSuggestedItems = suggestedItems;
            suggestedSearchAdapter = new ProductSuggestedSearchAdapter(this, suggestedItems, R.drawable.ic_shopping_cart_black);

            suggestedLayout = new LinearLayoutManager(this);
            suggestedLayout.setOrientation(RecyclerView.VERTICAL);
            suggestedSearchRV.setLayoutManager(suggestedLayout);
            suggestedSearchRV.setAdapter(suggestedSearchAdapter);
            suggestedSearchAdapter.notifyDataSetChanged();
            Dlog.d("Total: {} " + suggestedItems.size());
        } else {
            suggestedSearchRV.setVisibility(View.GONE);
            suggestedSearchTxt.setText(getString(R.string.no_suggested_searches));
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs RecycleUtils starting from the window's decor view once the activity is destroyed,
        // then requests garbage collection.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
