/*
 * Search screen. A SearchView replaces the toolbar title and drives one list adapter: an empty
 * query shows stored recent searches, and typed text is lower-cased and handed to the adapter's
 * filter over category entries. Categories come from Constant.buzziInterestList when it has
 * entries, otherwise from an HTTPGetCategory background task whose JSON is parsed into
 * SearchItems. Submitting logs an analytics event, opens SearchResultActivity with the text and
 * any chosen retailers, then stores the text in an ampersand-joined preference string capped at
 * eight entries. Retailers are picked in RetailerSearchActivity through startActivityForResult and
 * shown in a horizontal strip that hides once emptied.
 */
package com.dev.merchsquare.merchsteemapp.search;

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
import android.widget.LinearLayout;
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
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantDelete;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.SelectedMerchantInfo;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.RetailerSearchActivity;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantFlexAdapter;
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration;
import com.dev.merchsquare.merchsteemapp.network.HTTPGetCategory;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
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

public class SearchBarActivity extends AppCompatActivity implements
        SearchView.OnQueryTextListener,
        OnMerchantDelete {



    private static final Logger LOGGER = LoggerFactory.getLogger(SearchBarActivity.class);
    RecyclerView recyclerView;
    SearchListAdapter searchListAdapter;
    /**
     * Static so the static saveRecentSearch can reach it. It is assigned only in onCreate, so
     * saveRecentSearch must not run before an instance has been created.
     */
    static SharedPreferences sharedPreferences;
    TextView textView_recentSearch, textView_title;
    SearchView searchView;
    MerchantFlexAdapter merchantsAdapter;
    RecyclerView rvMerchants;
    View retailerLayout;
    /**
     * Replaced whole by each accepted retailer result; the adapter is handed a separate
     * ObservableArrayList copy, so removals in the adapter do not change this list.
     */
    ArrayList<SelectedMerchantInfo> merchantsList = new ArrayList<>();
    /**
     * Request code that lets onActivityResult recognise the answer from RetailerSearchActivity.
     */
    final int RETAILER_FILTER = 234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bar);
        Constant.setToolBar(this,"Search",true);

        textView_title = findViewById(R.id.toolbar_title);
        searchView = findViewById(R.id.search_view);
        // The toolbar title is hidden and the SearchView shown in its place.
        textView_title.setVisibility(View.GONE);

        searchView.setVisibility(View.VISIBLE);
        searchView.setOnQueryTextListener(this);
        searchView.requestFocusFromTouch();
        // Mode 0 is Context.MODE_PRIVATE. The store holds one string under search_list, read by
        // showRecentSearch and written by saveRecentSearch.
        sharedPreferences = getSharedPreferences("userRecentSearch", 0);
        textView_recentSearch = findViewById(R.id.text_recent);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDecoration(5, false));
        searchListAdapter = new SearchListAdapter(SearchBarActivity.this);
        recyclerView.setAdapter(searchListAdapter);
        searchListAdapter.setFrom(0);
        retailerLayout = findViewById(R.id.activity_search_bar_retailer_frame);

        rvMerchants = findViewById(R.id.activity_search_bar_retailer_rv);
        merchantsAdapter = new MerchantFlexAdapter(this);
        merchantsAdapter.setOnMerchantDelete(this);
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMerchants.setLayoutManager(layoutManger);
        rvMerchants.setAdapter(merchantsAdapter);


        // Must come before the category entries are added, because showRecentSearch begins by
        // emptying the adapter with removeItemAll and would drop anything added earlier.
        showRecentSearch();
        // With the shared list already filled, only the names are used, so these SearchItems carry
        // no parent, id or depth.
        if(Constant.buzziInterestList.size() > 0){
            for(InterestItem item : Constant.buzziInterestList){
                searchListAdapter.addItem(new SearchItem(item.getName()));
            }
            searchListAdapter.notifyDataSetChanged();
        } else {
            // get JsonObject from buzzi
            // The categories are added when the background task finishes, after onCreate. On
            // failure no categories are added.
            new HTTPGetCategory(SearchBarActivity.this) {
                // onPostExecute runs on the main thread, so the adapter can be changed and
                // refreshed here.
                @Override
                protected void onPostExecute(String jsonCate) {
                    // parsing jsonObject
                    parsingCategoryList(jsonCate); // add item in adapter
                    searchListAdapter.notifyDataSetChanged();
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        // The bubble is delayed 500 ms and skipped if the fragment manager has already saved
        // state, since showing a dialog then would throw. The preference flag is written at once,
        // so it is stored even when the bubble is skipped.
        if(Constant.showSearchBubble(this)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!getSupportFragmentManager().isStateSaved()) showBubble();
                }
            }, 500);
            this.getSharedPreferences("bubble",Context.MODE_PRIVATE).edit().putBoolean("search",true).apply();
        }

    }

    private void showBubble(){
        FragmentManager fm = getSupportFragmentManager();
        BubbleFragment bubbleFragment = BubbleFragment.newInstance();
        bubbleFragment.show(fm, "createPhase1");
    }

    /**
     * Public, static and given an empty public constructor so the system can recreate the dialog
     * after a configuration change.
     */
    public static class BubbleFragment extends DialogFragment {

        public BubbleFragment() {
        }

        public static BubbleFragment newInstance() {
            BubbleFragment f = new BubbleFragment();
            return f;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
            // The dialog already exists when onCreateView runs, so its window is placed at the top
            // with a transparent background and light dimming.
            getDialog().getWindow().setGravity(Gravity.TOP);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            getDialog().getWindow().setDimAmount(0.1f);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            params.y = 180;
            View v = inflater.inflate(R.layout.main_search_tooltip_layout, container);
            return v;
        }
    }

    /**
     * Each element of results must have cate_name, cate_pname and the three integer keys. A
     * missing key or non-integer value throws and ends the loop, so entries before it stay in the
     * adapter and later ones are lost: if the second of three lacks cate_pid, only the first is
     * added.
     */
    private void parsingCategoryList(String jsonCategory) {
        try {
            JSONObject json = new JSONObject(jsonCategory);
            JSONArray arr_result = json.getJSONArray("results");
            String name, parent;
            int cate_id, parent_id, depth;
            for (int i = 0; i < arr_result.length(); i++) {
                JSONObject obj = arr_result.getJSONObject(i);
                name = obj.getString("cate_name");
                parent = obj.getString("cate_pname");
                cate_id = obj.getInt("cate_id");
                parent_id = obj.getInt("cate_pid");
                depth = obj.getInt("cate_depth");


                searchListAdapter.addItem(new SearchItem(name, parent, cate_id, parent_id, depth));
            }
        } catch (JSONException e) {
            Dlog.e("!# JSONException e : {} " + e);
        }
    }

    /**
     * Returning false lets the SearchView also do its default submit handling. The text is saved
     * after startActivity, which only queues the new screen, so the save still runs.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        Map<String, Object> params = new HashMap<>();
        params.put("Menu_Perform_Search", "Perform a Search");
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Menu_Perform_Search", params);
        goToSearchResult(s);
        saveRecentSearch(s);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // An empty query calls showRecentSearch, which clears the adapter and refills it with
        // stored entries only; non-empty text is lower-cased first, so the adapter's filter gets
        // lower-case input.
        if (s.length() > 0) {
            textView_recentSearch.setVisibility(View.GONE);
            searchListAdapter.filter(s.toLowerCase());
        } else {
            textView_recentSearch.setVisibility(View.VISIBLE);
            showRecentSearch();
        }
        return false;
    }

    public void goToSearchResult(String search) {
        Intent gotoIntent = new Intent(getApplicationContext(), SearchResultActivity.class);
        gotoIntent.putExtra("categoryName", search);
        Dlog.d("merchants's size : " + merchantsAdapter.getSelectedList().size());
        // The extra is added only when retailers are selected, so the receiving screen sees no
        // merchants extra rather than an empty list.
        if(merchantsAdapter.getSelectedList().size() > 0){
            gotoIntent.putParcelableArrayListExtra("merchants", merchantsAdapter.getSelectedList() );
        }
        startActivity(gotoIntent);
    }

    //add merchants
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted retailer results are handled; a cancelled pick keeps the current
        // selection. An empty returned list replaces merchantsList but leaves the adapter and the
        // strip as they were.
        if (requestCode == RETAILER_FILTER && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("merchants")) {
                merchantsList = data.getParcelableArrayListExtra("merchants");
                if (merchantsList.size() > 0) {
                    retailerLayout.setVisibility(View.VISIBLE);
                    ObservableArrayList<SelectedMerchantInfo> merchantInfoList = new ObservableArrayList<>();
                    merchantInfoList.addAll(merchantsList);
                    merchantsAdapter.setSelectedList(merchantInfoList);
                    merchantsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDelete(View view) {
        // Hides the strip only once the adapter's selection is empty; the view argument is not
        // used.
        if (merchantsAdapter.getSelectedList().size() == 0){
            retailerLayout.setVisibility(View.GONE);
        }
    }




    private void showRecentSearch() {
        searchListAdapter.removeItemAll();
        String previousString = sharedPreferences.getString("search_list", "");
        String[] recent_search_arr = previousString.split("&&");
        Dlog.d("!# showRecentSearch - recent_search_arr:{}, size:{}" + recent_search_arr + recent_search_arr.length);
        for (int i = 0; i < recent_search_arr.length; i++) {
            String recentText = recent_search_arr[i];
            if (recentText != null && !recentText.equals("")) {
                if(recentText.contains("@@")) {// recentText is user
                    searchListAdapter.addUserSearchItem(new SearchItem(recentText.split("@@")[0], recentText.split("@@")[1], 1));
                }else  // recentText is category
                    searchListAdapter.addUserSearchItem(new SearchItem(recentText, "", 0));
            }
        }
        searchListAdapter.notifyDataSetChanged();
    }

    /**
     * Rewrites search_list with s first. The match is exact and case-sensitive. commit writes
     * synchronously, so the value is stored when this returns.
     */
    public static void saveRecentSearch(String s) {
        String previousString = sharedPreferences.getString("search_list", "");
        String[] merge_arr = previousString.split("&&");

        Dlog.d("!# saveRecentSearch - searchWord: {}, arr_size :{}" + s + merge_arr.length);
        for(int i = 0 ; i < merge_arr.length; i++){
            if(!merge_arr[i].equals("")){
                // A repeat is moved to the front without adding an entry: "a&&b&&c" saving "b"
                // blanks it to a, empty, c, rebuilds "a&&c" and stores "b&&a&&c". Saving the last
                // entry "c" leaves a trailing separator, "c&&a&&b&&", which split drops when
                // reading.
                if(merge_arr[i].equals(s)){
                    merge_arr[i] = "";
                    String newRecentTxt = "";
                    for(int j = 0 ; j < merge_arr.length; j++){
                        if(!merge_arr[j].equals("")){
                            if(j == merge_arr.length -1) newRecentTxt += merge_arr[j];
                            else newRecentTxt += merge_arr[j] + "&&";
                        }

                    }
                    String finalRecent_search = s + "&&" + newRecentTxt;
                    Dlog.d("!# saveRecentSearch - final recent_search when duplicate!! : /n{}/n" + finalRecent_search);
                    SharedPreferences.Editor ed = sharedPreferences.edit();
                    ed.putString("search_list", finalRecent_search);
                    ed.commit();
                    return;
                }

            }
        }
        // A new term is prepended; if that makes eight or more pieces, only the first eight are
        // kept. With "a" through "h" stored, saving "z" stores "z" through "g" and drops "h";
        // index 7 gets no separator after it.
        if (!previousString.equals("")) previousString = s + "&&" + previousString;
        else previousString = s;
        String[] final_recentSearch_arr = previousString.split("&&");
        if(final_recentSearch_arr.length >= 8){
            String  tempRecentTxt = "";
            for(int i =0; i< 8; i++){
                if(!final_recentSearch_arr[i].equals("")){
                    if(i == 7) tempRecentTxt += final_recentSearch_arr[i];
                    else tempRecentTxt += final_recentSearch_arr[i] + "&&";
                }

            }
            previousString = tempRecentTxt;
        }
        Dlog.d("!# saveRecentSearch - final recent_search : /n{}/n" + previousString);
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.putString("search_list", previousString);
        ed.commit();
    }

    /**
     * Has the View-parameter signature an android:onClick handler needs; the result comes back to
     * onActivityResult under RETAILER_FILTER.
     */
    public void goToRetailerSearch(View view) {
        Intent retailerSelectIntent = new Intent(this, RetailerSearchActivity.class);
        retailerSelectIntent.putExtra("from", "queryChangeListener");
        startActivityForResult(retailerSelectIntent, RETAILER_FILTER);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar back arrow closes this screen; the item is still passed on to the
        // superclass.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The whole view tree under the decor view goes to RecycleUtils.recursiveRecycle after
        // super.onDestroy; System.gc only requests a collection.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }


}
