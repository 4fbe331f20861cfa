/*
 * A search screen that shows recent searches and categories, filters them as the user types, and
 * opens SearchResultActivity on submit. Recent searches live in one "&&"-joined string in the
 * "userRecentSearch" preferences. saveRecentSearch writes it and showRecentSearch reads it back,
 * both through the shared static sharedPreferences field. Categories come from
 * Constant.buzziInterestList when it has entries, otherwise from an HTTPGetCategory request whose
 * JSON parsingCategoryList adds to the same adapter. A retailer picker started with request code
 * RETAILER_FILTER returns merchants that fill a horizontal list, and that selection travels with
 * the query to the results screen. A one-time tooltip dialog can appear shortly after launch.
 */
package com.dev.merchsquare.merchsteemapp.feed.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityFeedSearchBarBinding;
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration;
import com.dev.merchsquare.merchsteemapp.network.HTTPGetCategory;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.search.SearchResultActivity;
import com.dev.merchsquare.merchsteemapp.search.adapter.SearchListAdapter;
import com.dev.merchsquare.merchsteemapp.search.item.SearchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as its own query listener, merchant-delete callback and click listener for the close
 * button.
 */
public class FeedSearchBarActivity extends AppCompatActivity
        implements SearchView.OnQueryTextListener, OnMerchantDelete, View.OnClickListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(FeedSearchBarActivity.class);

    ActivityFeedSearchBarBinding binding;
    SearchListAdapter searchListAdapter;
    /**
     * Static so saveRecentSearch, which has no instance, can share it; it points at the same
     * "userRecentSearch" file either way.
     */
    static SharedPreferences sharedPreferences;
    MerchantFlexAdapter merchantsAdapter;
    ArrayList<SelectedMerchantInfo> merchantsList = new ArrayList<>();
    /**
     * Request code that ties goToRetailerSearch to the branch in onActivityResult.
     */
    final int RETAILER_FILTER = 234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_search_bar);

        binding.toolbarTitle.setVisibility(View.GONE);
        binding.search.setVisibility(View.VISIBLE);
        binding.search.setOnQueryTextListener(this);
        // Focus goes to the search field at once so the user can start typing.
        binding.search.requestFocusFromTouch();

        // Assigned to the static field here so that showRecentSearch can use it.
        sharedPreferences = getSharedPreferences("userRecentSearch", MODE_PRIVATE);

        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerViewDecoration(5, false));

        searchListAdapter = new SearchListAdapter(this);
        binding.recyclerView.setAdapter(searchListAdapter);
        searchListAdapter.setFrom(1);

        merchantsAdapter = new MerchantFlexAdapter(this);
        // The adapter calls onDelete after removing a merchant, letting this screen hide the empty
        // strip.
        merchantsAdapter.setOnMerchantDelete(this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.selectedRetailer.recyclerViewSelectedRetailer.setLayoutManager(layoutManager1);
        binding.selectedRetailer.recyclerViewSelectedRetailer.setAdapter(merchantsAdapter);

        // Recent searches are loaded first, so cached or fetched categories are appended after
        // them.
        showRecentSearch();

        // The cached interest list is reused when it has entries, avoiding a network request.
        if (Constant.buzziInterestList.size() > 0) {
            for (InterestItem item : Constant.buzziInterestList) {
                searchListAdapter.addItem(new SearchItem(item.getName()));
            }
            searchListAdapter.notifyDataSetChanged();
        } else {
            // The categories are added when HTTPGetCategory finishes, after the screen is shown.
            // If it fails, only recent searches are listed.
            new HTTPGetCategory(this) {
                @Override
                protected void onPostExecute(String result) {
                    parsingCategoryList(result);
                    searchListAdapter.notifyDataSetChanged();
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // The dialog is posted 500 ms later and skipped if the activity has already saved its
        // state, because showing a DialogFragment after that throws IllegalStateException.
        if (Constant.showSearchBubble(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!getSupportFragmentManager().isStateSaved()) showBubble();
                }
            }, 500);
            // The "search" flag is written at once, before the delayed dialog runs.
            getSharedPreferences("bubble", MODE_PRIVATE).edit().putBoolean("search", true).apply();
        }

        binding.close.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; other ids fall through.
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    private void showBubble() {
        FragmentManager manager = getSupportFragmentManager();
        BubbleFragment fragment = BubbleFragment.newInstance();
        fragment.show(manager, "createPhase1");
    }

    private void parsingCategoryList(String result) {
        try {
            JSONObject resultObj = new JSONObject(result);
            // Expects an object with a "results" array; each entry needs all five keys.
            JSONArray resultArr = resultObj.getJSONArray("results");

            for (int i = 0; i < resultArr.length(); i++) {
                JSONObject contentItem = resultArr.getJSONObject(i);
                String name = contentItem.getString("cate_name");
                String parentName = contentItem.getString("cate_pname");
                int id = contentItem.getInt("cate_id");
                int parentId = contentItem.getInt("cate_pid");
                int depth = contentItem.getInt("cate_depth");

                searchListAdapter.addItem(new SearchItem(name, parentName, id, parentId, depth));
            }
        } catch (JSONException e) {
            Dlog.e("!# JSONException e : {} " + e);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Sends an AppsFlyer event for every submitted query.
        Map<String, Object> values = new HashMap<>();
        values.put("Menu_Perform_Search", "Perform a Search");
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Menu_Perform_Search", values);

        goToSearchResult(query);
        // The query is saved after the results screen starts; returning false lets the SearchView
        // also run its default submit handling.
        saveRecentSearch(this, query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Any text switches to filtering by the lower-cased query; clearing the text hides nothing
        // and reloads recent searches instead.
        if (newText.length() > 0) {
            binding.textRecent.setVisibility(View.GONE);
            searchListAdapter.filter(newText.toLowerCase());
        } else {
            binding.textRecent.setVisibility(View.VISIBLE);
            // showRecentSearch removes every item first, so only recent searches are listed
            // afterwards; categories are not added again here.
            showRecentSearch();
        }
        return false;
    }

    public void goToSearchResult(String query) {
        Intent intent = new Intent(getApplicationContext(), SearchResultActivity.class);
        intent.putExtra("categoryName", query);

        Dlog.d("merchants's size : " + merchantsAdapter.getSelectedList().size());
        // Merchants are attached only when at least one is selected, so the results screen sees no
        // "merchants" extra otherwise.
        if (merchantsAdapter.getSelectedList().size() > 0)
            intent.putParcelableArrayListExtra("merchants", merchantsAdapter.getSelectedList());

        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from results skips it.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RETAILER_FILTER) {
            // A cancelled picker, a missing extra or an empty list leaves the current selection
            // and strip unchanged.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("merchants")) {
                        merchantsList = data.getParcelableArrayListExtra("merchants");

                        if (merchantsList.size() > 0) {
                            binding.selectedRetailer.retailerLayout.setVisibility(View.VISIBLE);
                            // The returned list is copied into an ObservableArrayList because the
                            // adapter's setter takes that type.
                            ObservableArrayList<SelectedMerchantInfo> merchantsList2 = new ObservableArrayList<>();
                            merchantsList2.addAll(merchantsList);

                            merchantsAdapter.setSelectedList(merchantsList2);
                            merchantsAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onDelete(View view) {
        // The strip is hidden only once the last selected merchant is gone.
        if (merchantsAdapter.getSelectedList().size() == 0) {
            binding.selectedRetailer.retailerLayout.setVisibility(View.GONE);
        }
    }

    private void showRecentSearch() {
        // The adapter is cleared so repeated calls do not duplicate entries.
        searchListAdapter.removeItemAll();

        String recent_search = sharedPreferences.getString("search_list", "");
        // An empty preference splits to one empty string, which the empty check below skips.
        String[] recent_search_arr = recent_search.split("&&");
        Dlog.d("!# showRecentSearch - recent_search_arr:{}, size:{}" + recent_search_arr + recent_search_arr.length);
        for (int i = 0; i < recent_search_arr.length; i++) {
            String item = recent_search_arr[i];
            if (item != null && !item.equals("")) {
                // The part before "@@" and the part after are stored separately and flagged 1;
                // plain entries get an empty second part and 0.
                if (item.contains("@@")) { // user entry stored as two parts joined by "@@"
                    searchListAdapter.addUserSearchItem(new SearchItem(item.split("@@")[0], item.split("@@")[1], 1));
                } else {
                    searchListAdapter.addUserSearchItem(new SearchItem(item, "", 0));
                }
            }
        }
        searchListAdapter.notifyDataSetChanged();
    }

    /**
     * Recent searches are stored as one string, newest first, joined by "&&". A repeated query
     * moves to the front. A new one is prepended, and the list is cut to 8. This method is static
     * and takes the preferences from the given context, so it works before this screen is created.
     */
    public static void saveRecentSearch(Context context, String query) {
        // The static field is reassigned from the given context so this works without an instance.
        sharedPreferences = context.getSharedPreferences("userRecentSearch", MODE_PRIVATE);
        String recent_search = sharedPreferences.getString("search_list", "");
        String[] recent_search_arr = recent_search.split("&&");
        Dlog.d("!# saveRecentSearch - searchWord: {}, arr_size :{}" + query + recent_search_arr.length);
        boolean isDuplicate = false;

        // Example: stored "b&&a" and query "a". Index 1 matches and is blanked, the rebuild gives
        // "b&&", and the saved string is "a&&b&&". Split drops the trailing empty piece when this
        // is read back.
        for (int i = 0; i < recent_search_arr.length; i++) {
            if (!recent_search_arr[i].equals("") && recent_search_arr[i].equals(query)) {
                isDuplicate = true;
                recent_search_arr[i] = "";
                String temp_search = "";

                for (int j = 0; j < recent_search_arr.length; j++) {
                    if (!recent_search_arr[j].equals("")) {
                        if (j == recent_search_arr.length - 1) {
                            temp_search += recent_search_arr[j];
                        } else {
                            temp_search += recent_search_arr[j] + "&&";
                        }
                    }
                }
                recent_search = query + "&&" + temp_search;
                Dlog.d("!# saveRecentSearch - final recent_search when duplicate!! : /n{}/n" + recent_search);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("search_list", recent_search);
                // commit writes synchronously, so a following read sees the new list.
                editor.commit();
                break;
            }
        }
        // A first query on an empty store is saved alone, without a separator.
        if (!isDuplicate) {
            if (!recent_search.equals("")) {
                recent_search = query + "&&" + recent_search;
            } else {
                recent_search = query;
            }

            recent_search_arr = recent_search.split("&&");
            // only the 8 most recent search words are kept
            if (recent_search_arr.length >= 8) {
                recent_search = "";
                for (int i = 0; i < 8; i++) {
                    if (!recent_search_arr[i].equals("")) {
                        if (i == 8 - 1) {
                            recent_search += recent_search_arr[i];
                        } else {
                            recent_search += recent_search_arr[i] + "&&";
                        }
                    }
                }
            }

            Dlog.d("!# saveRecentSearch - final recent_search : /n{}/n" + recent_search);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("search_list", recent_search);
            editor.commit();
        }
    }

    /**
     * The picker's result comes back through onActivityResult under RETAILER_FILTER; the "from"
     * extra is read by the picker.
     */
    public void goToRetailerSearch(View view) {
        Intent intent = new Intent(this, RetailerSearchActivity.class);
        intent.putExtra("from", "queryChangeListener");
        startActivityForResult(intent, RETAILER_FILTER);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the screen, and the call still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the view tree after the superclass teardown; System.gc only requests a
        // collection.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }

    /**
     * The tooltip dialog that showBubble opens.
     */
    public static class BubbleFragment extends DialogFragment {
        public static BubbleFragment newInstance() {
            BubbleFragment bubbleFragment = new BubbleFragment();
            return bubbleFragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Makes the dialog window transparent and lightly dimmed, and pins it to the top of
            // the screen.
            getDialog().getWindow().setGravity(Gravity.TOP);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            getDialog().getWindow().setDimAmount(0.1f);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.TOP;
            // Places the dialog 180 pixels below the top edge.
            layoutParams.y = 180;

            return inflater.inflate(R.layout.main_search_tooltip_layout, container);
        }
    }
}
