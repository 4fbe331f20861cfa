/*
 * Shows a grid of interests fetched from the server and, on Next, saves the chosen ones. onCreate
 * attaches an InterestAdapter to the grid and starts an HTTPGetInterests request on the thread
 * pool. The reply returns on the main thread to parsingInterest, which refills the adapter's list.
 * The picks live in the public static setUserInterest, which onCreate empties. The Next handler
 * reads that set, joins it with commas and stores it through UserInfo.setInterests before opening
 * WriteBioActivity.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AppsFlyerLib;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.login.adapter.InterestAdapter;
import com.dev.merchsquare.merchsteemapp.network.HTTPGetInterests;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.view.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickInterestActivity extends AppCompatActivity {
    private static final Logger LOGGER = LoggerFactory.getLogger(PickInterestActivity.class);

    /**
     * Being public and static, any class can add or remove picks here. As a HashSet it keeps a
     * repeated pick once and has no fixed iteration order.
     */
    public static Set<String> setUserInterest = new HashSet<>();

    View mainLayout;

    TextView textView;
    Button button_next;
    ExpandableHeightGridView gridView_category;
    InterestAdapter interestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_interest);
        // The set is static, so picks from an earlier visit are dropped first.
        setUserInterest.clear();

        button_next = findViewById(R.id.button_next);
        button_next.setEnabled(false);
        textView = findViewById(R.id.text_count);
        mainLayout = findViewById(R.id.mainLayout);

        gridView_category = findViewById(R.id.list_category);
        gridView_category.setExpanded(true);

        interestAdapter = new InterestAdapter(this);
        gridView_category.setAdapter(interestAdapter);
        HTTPGetInterests httpGetInterests = new HTTPGetInterests(this) {
            // The grid is filled when the request finishes, after onCreate returns.
            @Override
            protected void onPostExecute(String httpResult) {
                parsingInterest(httpResult);
            }
        };
        httpGetInterests.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty user name from UserInfo lets the flow go on; otherwise the
                // click just logs and the screen stays.
                if (!UserInfo.getUserName().equals("")) {
                    Map<String, Object> selectedInterest = new HashMap<>();
                    selectedInterest.put("Register_Interests_Complete", "Click on continue button in select your interests section");
                    AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Register_Interests_Complete", selectedInterest);

                    // Copying into a list and joining gives one string. For example, picks "art"
                    // and "music" give "art,music" or "music,art", since the set's order is not
                    // fixed. No picks give an empty string.
                    ArrayList<String> interestList = new ArrayList<>(setUserInterest);
                    String interestString = StringUtils.join(interestList, ",");
                    UserInfo.setInterests(interestString);
                    Dlog.d("!# interests : {}" + interestString);

                    Map<String, String> interestPost = new HashMap<>();
                    interestPost.put("memb_interest", interestString);
                    interestPost.put("memb_name", UserInfo.getUserName());
                    Intent intent = new Intent(PickInterestActivity.this, WriteBioActivity.class);
                    startActivity(intent);
                } else {
                    Dlog.d("!# There is no memb_name in sharedPreferences");
                }
            }
        });
    }

    private void parsingInterest(String httpResult) {
        try {
            // A reply that is not a JSON object, or that has no "results" array, throws here
            // before the list is cleared, so the grid keeps what it had.
            JSONObject jsonObject = new JSONObject(httpResult);
            JSONArray jsonArray = jsonObject.getJSONArray("results");

            // Clearing first keeps a second reply from appending duplicates to the grid.
            interestAdapter.arrayList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject interestJSONObject = jsonArray.getJSONObject(i);
                // A missing "interest_name" or "interest_imageUrl" ends the loop with
                // JSONException, and the items added before that entry stay in the list.
                String interestName = interestJSONObject.getString("interest_name");
                String interestImageUrl = interestJSONObject.getString("interest_imageUrl");

                interestAdapter.arrayList.add(new InterestItem(interestName, interestImageUrl));
                // The adapter is told to redraw after every single add rather than once after the
                // loop.
                interestAdapter.notifyDataSetChanged();
            }
        } catch (JSONException ex) {
            Dlog.e("!# JSONException e : {}" + ex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, the whole view tree under the window goes to
        // RecycleUtils.recursiveRecycle, and then a garbage collection is requested.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }

}
