/*
 * Shows a user's followers and followings in two pager tabs. onCreate reads the user name, the
 * follower and following counts and both name lists from the launching intent. It publishes the
 * list sizes to the layout through two ObservableInts and builds the pager with those sizes.
 * Public getters expose the name, the parsed counts and both lists.
 */
package com.dev.merchsquare.merchsteemapp.profile;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityFollowListBinding;
import com.dev.merchsquare.merchsteemapp.profile.adapter.PagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyFollowListActivity extends AppCompatActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger(MyFollowListActivity.class);

    ActivityFollowListBinding binding;
    PagerAdapter pagerAdapter;
    String userName = "";
    Handler handler = new Handler();

    boolean isFollower;
    long numOfFollower, numOfFollowing;
    ArrayList<String> followerList = new ArrayList<>();
    ArrayList<String> followingList = new ArrayList<>();
    /**
     * Bound to the layout in onCreate, so setting them updates the displayed totals.
     */
    ObservableInt followerCount = new ObservableInt(0), followingCount = new ObservableInt(0);
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_list);
        binding.setTotalFollowers(followerCount);
        binding.setTotalFollowing(followingCount);

        Intent intent = getIntent();
        // Without "memb_name" every field keeps its default: empty name, zero counts, empty lists
        // and the first tab.
        if(intent != null && intent.hasExtra("memb_name")) {
            userName = intent.getStringExtra("memb_name");
            isFollower = intent.getBooleanExtra("isFollower", true);
            // The "follower" and "following" extras must be present whenever "memb_name" is,
            // because isEmpty is called on them directly. An empty string gives 0, and anything
            // else must parse as a long.
            numOfFollower = !intent.getStringExtra("follower").isEmpty() ? Long.parseLong(intent.getStringExtra("follower")) : 0;
            numOfFollowing = !intent.getStringExtra("following").isEmpty() ? Long.parseLong(intent.getStringExtra("following")) : 0;
            followerList = intent.hasExtra("followerList") ? intent.getStringArrayListExtra("followerList") : new ArrayList<String>();
            // Displayed totals come from the list sizes, not from the numeric extras parsed above.
            followerCount.set(followerList.size());
            followingList = intent.hasExtra("followingList") ? intent.getStringArrayListExtra("followingList") : new ArrayList<String>();
            followingCount.set(followingList.size());
            position = intent.hasExtra("tab") ? intent.getIntExtra("tab", 0) : 0;
        }

        Constant.setToolBar(this, "@" + userName, true);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // An empty state set matches every state, so the app bar elevation stays 0 and no shadow
        // is drawn.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(binding.appBarLayout, "elevation", 0));
        binding.appBarLayout.setStateListAnimator(stateListAnimator);

        pagerAdapter = new PagerAdapter(this, getSupportFragmentManager(), false, followerCount.get(), followingCount.get());
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setAdapter(pagerAdapter);
        // The pager starts on page 1, but the tab selection at the end of onCreate moves it to the
        // "tab" extra, which defaults to 0.
        binding.viewpager.setCurrentItem(1);

        // Selecting a tab moves the pager to the same index.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Dlog.d("!# tab.position : " +tab.getPosition());
                binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tablayout.getTabAt(position).select();

    }

    public String getUserName() {
        return userName;
    }

    /**
     * The primitive long field is boxed into a Long on return.
     */
    public Long getNumOfFollowers() {
        return numOfFollower;
    }

    public Long getNumOfFollowing() {
        return numOfFollowing;
    }

    public ArrayList<String>  getFollowerList() {
        return followerList;
    }

    public ArrayList<String>  getFollowingList() {
        return followingList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
