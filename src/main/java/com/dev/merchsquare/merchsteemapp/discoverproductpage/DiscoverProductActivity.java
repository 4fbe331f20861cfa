/*
 * Product detail screen that fills itself from the launching intent's extras, then asks the
 * backend through Retrofit for posts related to the product name. Name, brand and image are shown
 * at once. The related posts arrive asynchronously and fill a two-column grid in onResponse.
 * Tapping the brand opens SearchResultActivity with the brand as its search term. The pending
 * request is kept in mMorePostCall so that onDestroy can cancel it, and the failure callback skips
 * cancelled calls so that no views are touched after the screen is gone.
 */
package com.dev.merchsquare.merchsteemapp.discoverproductpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration;
import com.dev.merchsquare.merchsteemapp.network.RetroService;
import com.dev.merchsquare.merchsteemapp.post.adapters.MorePostsAdapter;
import com.dev.merchsquare.merchsteemapp.productpage.Items.SimilarProductInfo;
import com.dev.merchsquare.merchsteemapp.productpage.model.RelatedPostsDetail;
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverProductActivity extends AppCompatActivity implements View.OnClickListener {

    TextView prodName, prodBrand;
    ImageView prodImage;
    Button purchaseBtn;
    GridLayoutManager mMorePostLayout;
    RecyclerView.Adapter mMorePostAdapter;
    RecyclerView mMorePostRecyclerView;
    ArrayList<SimilarProductInfo> mMorePostList;
    /**
     * Only the id, name, brand, link, image and retailer fields are filled, from the intent; the
     * post fields and the price are not set anywhere in this class.
     */
    String productName, productBrand, productImage, productLink, productRetailer, productID, productPrice, postTitle, postThumbnail, postPermlink, postProdName, postProdBrand, postProdCategory, postProdImage,
            postProdLink, postProdRetailer;
            double postProdPrice;
    ProgressBar progressBar;
    RelativeLayout discoverProduct;
    Call<RelatedPostsDetail> mMorePostCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_product);
        Constant.setToolBar(this, getString(R.string.product_page_title), true);
        Intent i = getIntent();
        productID = i.getStringExtra("id");
        productName = i.getStringExtra("name");
        productBrand = i.getStringExtra("brand");
        productLink = i.getStringExtra("link");
        productImage = i.getStringExtra("image");
        productRetailer = i.getStringExtra("retailer");

        mMorePostRecyclerView = findViewById(R.id.rv_product_morePost);
        prodImage = findViewById(R.id.img_product_thumbnail);
        prodName = findViewById(R.id.txt_product_name);
        prodBrand = findViewById(R.id.txt_product_brand);
        progressBar = findViewById(R.id.progress_circular);
        discoverProduct = findViewById(R.id.rl_prod_discover);
        // Content stays hidden behind the spinner until the request ends. Both onResponse and
        // onFailure reveal it, so the screen never stays on the spinner; a call cancelled in
        // onDestroy reveals nothing.
        discoverProduct.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);


        // The intent must carry the brand and retailer extras, because getStringExtra gives null
        // for a missing key and the calls here would then throw. An empty brand and the literal
        // text null both show N/A.
        if (productBrand.isEmpty() || productBrand.equalsIgnoreCase("null")){
            prodBrand.setText("N/A");
        } else {
            prodBrand.setText(productBrand);
        }
        prodName.setText(productName);

        // Amazon products show no image at all. For other retailers, Glide loads the URL and falls
        // back to the default product drawable on error.
        if (productRetailer.equalsIgnoreCase("Amazon")){
            prodImage.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(productImage)
                    .error(getResources().getDrawable(R.drawable.ic_default_product))
                    .into(prodImage);
        }


        // The request is keyed by the product name, not by productID.
        mMorePostCall = RetroService.INSTANCE.getRetrofitService().getDiscoverMorePosts(productName,"");
        mMorePostCall.enqueue(new Callback<RelatedPostsDetail>() {

            @Override
            public void onResponse(@NonNull Call<RelatedPostsDetail> call, @NonNull Response<RelatedPostsDetail> response) {
                discoverProduct.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The content has already been revealed above, so an error status or an empty body
                // leaves the screen visible with an empty grid.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                Dlog.d(response.body().toString());
                // The layout manager and decoration are attached here rather than in onCreate, so
                // the grid is configured only once a usable response arrives.
                mMorePostLayout = new GridLayoutManager(DiscoverProductActivity.this, 2);
                mMorePostLayout.setOrientation(GridLayoutManager.VERTICAL);
                mMorePostRecyclerView.setLayoutManager(mMorePostLayout);
                mMorePostRecyclerView.addItemDecoration(new RecyclerViewDecoration(5, true));

                mMorePostAdapter = new MorePostsAdapter(DiscoverProductActivity.this, response.body().getProductDetail());
                mMorePostAdapter.notifyDataSetChanged();
                mMorePostRecyclerView.setAdapter(mMorePostAdapter);


            }

            @Override
            public void onFailure(@NonNull Call<RelatedPostsDetail> call, @NonNull Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                discoverProduct.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });


        prodBrand.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txt_product_brand:
                Intent i = new Intent(getApplicationContext(),SearchResultActivity.class);
                i.putExtra("categoryName",productBrand);
                // With SINGLE_TOP, if SearchResultActivity is already at the top of the task, it
                // is reused and receives this intent through onNewIntent instead of a second copy
                // being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen, and the event is still passed on to
            // super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMorePostCall != null) {
            // Cancelling makes Retrofit call onFailure with isCanceled() true, and that callback
            // returns early, so views of a destroyed screen are not touched.
            mMorePostCall.cancel();
        }
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
