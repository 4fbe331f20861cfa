/*
 * Lets a logged-in user edit their interest list. On create it fetches every interest and splits
 * the list into two linked grids. Names found in UserInfo.getInterests() go to the "my interest"
 * grid and into the static map setUserInterest. All other names go to the "add" grid. On submit,
 * if the map holds at least five names, they are joined with commas and posted with the user name.
 * If the reply reports success, the chosen items are returned to the caller and the new string is
 * saved to UserInfo and the "userInfo" preferences. Leaving through the home arrow or back first
 * asks for confirmation.
 */
package com.dev.merchsquare.merchsteemapp.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.network.HTTPGetInterests;
import com.dev.merchsquare.merchsteemapp.network.HttpInsert;
import com.dev.merchsquare.merchsteemapp.profile.adapter.EditInterestAdapter;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.view.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EditInterestActivity extends AppCompatActivity
{
    View mainLayout;
    ImageView imageView_drop_down;
    TextView textView_numOfInterest;

    View view_myInterest;

    ExpandableHeightGridView gridView_myInterest;
    public EditInterestAdapter myInterestAdapter;

    ExpandableHeightGridView gridView_addInterest;
    public EditInterestAdapter addInterestAdapter;

    /**
     * Flipped on each arrow tap. True means the "my interest" section is visible and the arrow
     * shows the up icon.
     */
    boolean isShowingInterest = true;

    /**
     * The current selection, keyed by interest name, so adding the same name twice keeps a single
     * entry. It is public and static, so other classes can change it and it outlives this
     * activity; its size and keys are what submit sends.
     */
    public static HashMap<String, InterestItem> setUserInterest = new HashMap<>();

    private static final Logger LOGGER = LoggerFactory.getLogger(EditInterestActivity.class);


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_interest);
        Constant.setToolBar(EditInterestActivity.this, getString(R.string.edit_my_interest), true);

        // The static map keeps entries from an earlier visit to this screen. Clearing it here
        // stops stale picks from being counted or submitted.
        setUserInterest.clear();

        mainLayout = findViewById(R.id.mainLayout);
        view_myInterest = findViewById(R.id.layout_myInterest);
        imageView_drop_down = findViewById(R.id.arrow_down);
        gridView_myInterest = findViewById(R.id.grid_my_interest);
        gridView_myInterest.setExpanded(true);
        myInterestAdapter = new EditInterestAdapter(EditInterestActivity.this, true);
        gridView_myInterest.setAdapter(myInterestAdapter);
        gridView_addInterest = findViewById(R.id.grid_add_interest);
        gridView_addInterest.setExpanded(true);
        addInterestAdapter = new EditInterestAdapter(EditInterestActivity.this, false);
        gridView_addInterest.setAdapter(addInterestAdapter);
        // Each adapter gets a reference to the other before any data arrives, so the two grids are
        // linked from the start.
        myInterestAdapter.setAddInterestAdapter(addInterestAdapter);
        addInterestAdapter.setMyInterestAdapter(myInterestAdapter);

        HTTPGetInterests getInterests = new HTTPGetInterests(this)
        {
            // The grids are filled when the request finishes, off the UI thread. If the request
            // fails, both grids stay empty.
            @Override
            protected void onPostExecute(String interestResult)
            {
                parsingInterest(interestResult);
            }
        };
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        getInterests.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Expects an object with a "results" array whose entries have "interest_name" and
     * "interest_imageUrl". For example, if the local interests hold "music" and the results are
     * music and art: music goes to the my-interest grid and the map, and art goes to the add grid.
     */
    private void parsingInterest(String result)
    {
        try
        {
            final JSONArray interestArray = new JSONObject(result).getJSONArray("results");

            // Both lists are emptied first, so a second response replaces the grid contents
            // instead of appending duplicates.
            myInterestAdapter.arrayList.clear();
            addInterestAdapter.arrayList.clear();
            for (int i = 0; i < interestArray.length(); i++)
            {
                JSONObject jsonInterest = interestArray.getJSONObject(i);
                String interestName = jsonInterest.getString("interest_name");
                String interestImgUrl = jsonInterest.getString("interest_imageUrl");

                Dlog.d("!# interest from local data :{}" + UserInfo.getInterests());

                if (!UserInfo.getInterests().contains(interestName))
                {
                    // add to tag array
                    addInterestAdapter.arrayList.add(new InterestItem(interestName, interestImgUrl));
                    addInterestAdapter.notifyDataSetChanged();
                } else
                {
                    InterestItem myInterest = new InterestItem(interestName, interestImgUrl);
                    myInterestAdapter.arrayList.add(myInterest);
                    myInterestAdapter.notifyDataSetChanged();

                    setUserInterest.put(interestName, myInterest);
                }
            }
        } catch (JSONException e)
        {
            // A missing key or a malformed body stops the loop here. Items added before the
            // failing entry stay in the grids and the map.
            Dlog.e("!# JSONException e : {}" + e);
        }
    }


    /**
     * Only a click on the arrow view toggles the section. Clicks from any other view are ignored.
     */
    public void onClickDrop(View v)
    {
        if (v.getId() == R.id.arrow_down)
        {
            isShowingInterest = !isShowingInterest;
            if (isShowingInterest)
            {
                view_myInterest.setVisibility(View.VISIBLE);
                imageView_drop_down.setBackground(getResources().getDrawable(R.drawable.ic_arrow_up));
            } else
            {
                view_myInterest.setVisibility(View.GONE);
                imageView_drop_down.setBackground(getResources().getDrawable(R.drawable.ic_arrow_drop));
            }


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.check_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The toolbar's up arrow gets the same confirmation as the back key. "YES" closes the
        // screen without setting a result, and "No" only dismisses the dialog.
        if (id == android.R.id.home)
        {
            AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.Custom_Dialog);
            ad.setMessage(getString(R.string.cancel_change));
            ad.setPositiveButton("YES", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    finish();
                }
            });
            ad.setNegativeButton("No", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                }
            });
            ad.show();
            return true;
        }

        if (id == R.id.action_submit)
        {
            // When not logged in, nothing is sent and the screen stays open. The menu event is
            // still reported as handled.
            if (UserInfo.isIsLogin())
            {

                // At least five interests are required. With four selected, the toast is shown, no
                // request is made and the screen stays open.
                if (setUserInterest.size() < 5)
                {
                    Dlog.e("!# interest list is same less than 5!");
                    Constant.getCustomToast(this, getString(R.string.interest_alert), true).show();
                    return true;
                }

                // keys is a live view of the map's key set. The joined string and the returned
                // list therefore follow HashMap iteration order, not the order the user picked
                // them in.
                final Set<String> keys = setUserInterest.keySet();
                final ArrayList<String> keyArray = new ArrayList<>(keys);

                String modifiedInterests = StringUtils.join(keyArray, ",");
                Dlog.d("!# modified interests : {}" + modifiedInterests);

                // Request body: the comma-joined interest names plus the user's name, which
                // identifies whose record is updated.
                final Map<String, String> values = new HashMap<>();
                values.put("memb_interest", modifiedInterests);
                values.put("memb_name", UserInfo.getUserName());

                // The reply is handled when it arrives, off the UI thread. A failed request gives
                // "", so the success check fails and the screen closes without setting a result.
                HttpInsert setInsert = new HttpInsert(this, "web/update_userInfo.php", values
                        , getString(R.string.changeSaved))
                {
                    @Override
                    protected void onPostExecute(String changeInterestResult)
                    {
                        super.onPostExecute(changeInterestResult);
                        Dlog.d("!# edit interest result : {}" + changeInterestResult);

                        // Success is judged only by this marker text appearing somewhere in the
                        // reply body.
                        if (changeInterestResult.contains("updateInterestSuccess"))
                        {
                            Intent intentBack = new Intent();
                            intentBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // getFinalInterestList reads the live key view when the reply arrives.
                            // The list goes through putExtra's Serializable overload, so every
                            // InterestItem in it must be serializable.
                            intentBack.putExtra("result", getFinalInterestList(keys));
                            setResult(RESULT_OK, intentBack);

                            // Update local value
                            UserInfo.setInterests(modifiedInterests);
                            SharedPreferences sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("memb_interest", modifiedInterests);
                            // commit writes to disk synchronously and returns whether it worked.
                            // That result is not checked here.
                            editor.commit();
                        }
                        // Runs whether or not the update succeeded. Without a success, the caller
                        // gets no result intent.
                        finish();
                    }
                };
                setInsert.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else
            {
                Dlog.d("!# There is no memb_name in sharedPreferences");
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns each name back into the InterestItem stored for it in setUserInterest. The list comes
     * out in the same order the keys are iterated.
     */
    private ArrayList<InterestItem> getFinalInterestList(Set<String> keys)
    {
        ArrayList<InterestItem> interestList = new ArrayList<>();
        Iterator<String> keyIt = keys.iterator();
        while (keyIt.hasNext())
        {
            String key = keyIt.next();
            interestList.add(setUserInterest.get(key));
        }
        return interestList;
    }


    /**
     * super is not called, so back no longer closes the screen directly. Only "YES" in the dialog
     * calls finish.
     */
    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder ad = new AlertDialog.Builder(this, R.style.Custom_Dialog);
        ad.setMessage(getString(R.string.cancel_change));
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });
        ad.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        ad.show();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The whole view tree from the decor view down is handed to RecycleUtils after the
        // activity's own teardown. System.gc only asks the VM for a collection and may have no
        // effect.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }


}
