/*
 * Shows the signed-in user's profile from the values stored in UserInfo, with three tab views
 * stacked in one FrameLayout: a post grid, a likes RecyclerView and a hidden interest fragment.
 * showTab switches between them by visibility. Followers, following and likes come through
 * MyProfileViewModel LiveData, and the posts come from one Rx search in loadPosts. For each kept
 * post, loadPosts records its title in postTitles and asks the view model for its likes, so the
 * likes observer can name the post. The observers are registered before the requests that feed
 * them are made, and the search subscription sits in compositeDisposable until onDestroy clears
 * it.
 */
package com.dev.merchsquare.merchsteemapp.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityMyProfileBinding;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData;
import com.dev.merchsquare.merchsteemapp.feed.view.ProfileFeedActivity;
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender;
import com.dev.merchsquare.merchsteemapp.point.view.PointActivity;
import com.dev.merchsquare.merchsteemapp.post.model.LikeData;
import com.dev.merchsquare.merchsteemapp.profile.adapter.HistoryAdapter;
import com.dev.merchsquare.merchsteemapp.profile.adapter.PostAdapter;
import com.dev.merchsquare.merchsteemapp.profile.fragment.MyInterestFragment;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.item.ProfileItem;
import com.dev.merchsquare.merchsteemapp.profile.item.TransacHistoryItem;
import com.dev.merchsquare.merchsteemapp.profile.view.ExpandableHeightGridView;
import com.dev.merchsquare.merchsteemapp.profile.viewmodel.MyProfileViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's profile: photo, name, bio, points, follower and following counts, and three
 * tabs: the user's posts, interests (MyInterestFragment) and the likes the posts received.
 */
public class MyProfileActivity extends AppCompatActivity implements MyInterestFragment.OnMyListner {

    ActivityMyProfileBinding binding;
    MyProfileViewModel viewModel;
    /**
     * Empty until onCreate reads it from UserInfo. It is used as the search query, the author
     * filter and an extra for the screens opened from here.
     */
    String userName = "";

    /**
     * Built in onCreate and replaced by onArrayReceived. The edit-profile button passes whichever
     * list is current at the time of the tap.
     */
    ArrayList<InterestItem> interestArr = new ArrayList<>();
    /**
     * Refilled on each followers emission. Its size is shown on screen and sent to
     * MyFollowListActivity.
     */
    ArrayList<String> followerList = new ArrayList<>();
    /**
     * Refilled on each following emission, like followerList.
     */
    ArrayList<String> followingList = new ArrayList<>();
    /** Post titles by permlink, for the likes list. */
    HashMap<String, String> postTitles = new HashMap<>();

    ExpandableHeightGridView gridView;
    PostAdapter postAdapter;
    RecyclerView historyView;
    HistoryAdapter historyAdapter;
    MyInterestFragment interestFragment;

    /**
     * Holds the loadPosts subscription so that onDestroy can dispose it.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);

        userName = UserInfo.getUserName();
        Constant.setToolBar(this, "@" + userName, true);
        viewModel = new ViewModelProvider(this).get(MyProfileViewModel.class);

        // The interest names are stored comma-separated; the full items come from the cached list.
        for (String name : UserInfo.getInterests().split(",")) {
            // Blank names are skipped, so "Fashion, ,Tech" yields only "Fashion" and "Tech".
            if (name.trim().isEmpty())
                continue;
            // A name not found in the cache is kept as a new item with "" as the second value.
            InterestItem item = new InterestItem(name.trim(), "");
            // Names match without regard to case, and the last matching cached item wins. For
            // example, "tech" takes the cached "Tech" item.
            for (InterestItem cached : Constant.buzziInterestList) {
                if (cached.getName().equalsIgnoreCase(name.trim()))
                    item = cached;
            }
            interestArr.add(item);
        }

        showUserInfo();

        // posts tab
        gridView = new ExpandableHeightGridView(this);
        // The posts show three per row.
        gridView.setNumColumns(3);
        gridView.setExpanded(true);
        postAdapter = new PostAdapter(this);
        gridView.setAdapter(postAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current list. It is sent along with the permlink
                // to ProfileFeedActivity.
                PostInfo post = postAdapter.getArrayList().get(position);
                Intent intent = new Intent(MyProfileActivity.this, ProfileFeedActivity.class);
                intent.putExtra("author", userName);
                intent.putExtra("permlink", post.getPermlink());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // All three tab views go into the same frameLayout. The grid starts visible as the first
        // tab.
        binding.frameLayout.addView(gridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // likes tab
        historyView = new RecyclerView(this);
        historyView.setLayoutManager(new LinearLayoutManager(this));
        historyView.setNestedScrollingEnabled(false);
        historyAdapter = new HistoryAdapter(this);
        historyView.setAdapter(historyAdapter);
        // The likes list starts hidden because the first tab is selected.
        historyView.setVisibility(View.GONE);
        binding.frameLayout.addView(historyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // interests tab
        interestFragment = new MyInterestFragment();
        // commitNow runs the add and hide at once, so the fragment is already attached and hidden
        // before any tab selection shows it.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, interestFragment).hide(interestFragment).commitNow();

        // The order of these addTab calls fixes the positions showTab checks: 0 for posts, 1 for
        // interests and 2 for likes.
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.profile_tab_posts)));
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.profile_tab_interests)));
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.profile_tab_likes)));
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.buttonEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile sent to EditProfileActivity is built from the stored UserInfo values
                // and the current interestArr, with an empty list as the fifth argument.
                ProfileItem profileItem = new ProfileItem(userName, UserInfo.getUserFullName(), UserInfo.getUserBio(),
                        interestArr, new ArrayList<InterestItem>(), UserInfo.getUserImageUrl());
                Intent intent = new Intent(MyProfileActivity.this, EditProfileActivity.class);
                intent.putExtra("profile", profileItem);
                startActivity(intent);
            }
        });
        binding.layoutFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 opens the list on the follower tab, and 1 on the following tab.
                openFollowList(0);
            }
        });
        binding.layoutFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFollowList(1);
            }
        });
        binding.claimReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyProfileActivity.this, PointActivity.class));
            }
        });

        // Each emission replaces the list. A null list leaves it empty and shows a count of 0.
        viewModel.getFollowers().observe(this, list -> {
            followerList.clear();
            if (list != null)
                for (FollowData data : list) followerList.add(data.getFollower());
            binding.textFollowers.setText(String.valueOf(followerList.size()));
        });
        viewModel.getFollowing().observe(this, list -> {
            followingList.clear();
            if (list != null)
                for (FollowData data : list) followingList.add(data.getFollowed());
            binding.textFollowing.setText(String.valueOf(followingList.size()));
        });
        // A null emission is ignored. Otherwise each like is appended to historyAdapter, which is
        // never cleared here.
        viewModel.getLikes().observe(this, list -> {
            if (list == null)
                return;
            for (LikeData like : list) {
                // The post title comes from postTitles, or "" when loadPosts has not recorded that
                // permlink. For example, voter bob on "Red shoes" becomes "@bob", the
                // liked_your_post text, then "Red shoes".
                String title = postTitles.containsKey(like.getLikePermlink()) ? postTitles.get(like.getLikePermlink()) : "";
                historyAdapter.addItem(new TransacHistoryItem("@" + like.getLikeVoter() + " " + getString(R.string.liked_your_post) + " " + title,
                        like.getLikeCreated(), 0));
            }
            historyAdapter.notifyDataSetChanged();
        });

        // These requests come after the observers are registered, so their results reach the
        // screen.
        viewModel.getFollowers(userName);
        viewModel.getFollowing(userName);
        loadPosts();
    }

    private void showUserInfo() {
        // The full name is shown, or the user name when the full name is empty.
        binding.textUserName.setText(TextUtils.isEmpty(UserInfo.getUserFullName()) ? userName : UserInfo.getUserFullName());
        binding.textCaption.setText(UserInfo.getUserBio());
        // The cast to long drops any fraction of the point value before it is formatted.
        binding.rewardAmout.setText(Constant.formatPoint((long) UserInfo.getUserPoint()));
        // No load happens when the URL is empty or is the literal text "null". Glide treats a
        // changed ObjectKey signature as a new cache entry, so a new photo at the same URL is
        // fetched again.
        if (!TextUtils.isEmpty(UserInfo.getUserImageUrl()) && !UserInfo.getUserImageUrl().equals("null"))
            Glide.with(getApplicationContext()).load(UserInfo.getUserImageUrl())
                    .placeholder(R.drawable.ic_user)
                    .signature(new ObjectKey(UserInfo.getUserImageSignature()))
                    .centerCrop()
                    .into(binding.profileImage);
    }

    /**
     * The user's posts, newest first (the order ProfileFeedActivity pages through): a search on
     * the author field, keeping only exact author matches.
     */
    private void loadPosts() {
        // One search request for up to 100 results from start 0, sorted by "post_created" and
        // filtered on "post_author". The spinner is hidden on both result and error.
        binding.progressBarPaging.setVisibility(View.VISIBLE);
        compositeDisposable.add(RetrofitSender.getRetrofitWithRxjava()
                .getPostSearch(userName, 100, 0, "post_created", "post_author", "", "", 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    binding.progressBarPaging.setVisibility(View.GONE);
                    ArrayList<PostInfo> posts = new ArrayList<>();
                    for (FeedPostInfo_v2 post : result.getResults()) {
                        // The search can return other authors. equals is case-sensitive, so
                        // "Alice" is dropped when userName is "alice".
                        if (!post.getPost_author().equals(userName))
                            continue;
                        // posts.size() is the index among the kept posts, so they are numbered 0,
                        // 1, 2 in result order after filtering.
                        posts.add(PostInfo.fromSearchResult(post, posts.size()));
                        postTitles.put(post.getPost_permlink(), post.getPost_title());
                        // One likes request is made per kept post. Each result reaches the likes
                        // observer and adds rows to the list.
                        viewModel.getLikes(post.getPost_permlink());
                    }
                    postAdapter.setArrayList(posts);
                    postAdapter.notifyDataSetChanged();
                    // The count shows kept posts only, not the size of the raw search result.
                    binding.textPosts.setText(String.valueOf(posts.size()));
                }, error -> {
                    // On error the spinner is hidden and the grid keeps whatever it showed before.
                    binding.progressBarPaging.setVisibility(View.GONE);
                    Dlog.e("Error on my posts : " + error);
                }));
    }

    /**
     * Only the view or fragment for the selected position stays visible. Posts and likes are
     * switched by visibility, and the fragment by a show or hide transaction.
     */
    private void showTab(int position) {
        gridView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        historyView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        if (position == 1)
            getSupportFragmentManager().beginTransaction().show(interestFragment).commit();
        else
            getSupportFragmentManager().beginTransaction().hide(interestFragment).commit();
    }

    /**
     * The counts go as strings, together with the current name lists, and "tab" selects the
     * starting tab.
     */
    private void openFollowList(int tab) {
        Intent intent = new Intent(this, MyFollowListActivity.class);
        intent.putExtra("memb_name", userName);
        intent.putExtra("isFollower", tab == 0);
        intent.putExtra("follower", String.valueOf(followerList.size()));
        intent.putExtra("following", String.valueOf(followingList.size()));
        intent.putStringArrayListExtra("followerList", followerList);
        intent.putStringArrayListExtra("followingList", followingList);
        intent.putExtra("tab", tab);
        startActivity(intent);
    }

    /**
     * Returns the live list object itself.
     */
    public ArrayList<InterestItem> getInterestArr() {
        return interestArr;
    }

    @Override
    public void onArrayReceived(ArrayList<InterestItem> array) {
        // The field is replaced with the received list, so later edit-profile taps pass this list.
        interestArr = array;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes a pending loadPosts request, so its callbacks do not reach views of
        // the destroyed activity.
        compositeDisposable.clear();
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
