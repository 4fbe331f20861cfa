/*
 * Shows another member's profile for the name in the "userName" extra and lets the signed-in
 * member follow or unfollow them. onCreate puts two three-column grids, one for posts and one for
 * interests, into a single frame, and the tab bar switches between them. It then starts four
 * loads: the member record through a Retrofit callback, followers and following through
 * PublicProfileViewModel's LiveData, and posts through an RxJava search. The follow state is held
 * both in isFollowing and in the shared Constant.followingList, and setFollowing updates the two
 * together. Each refresh of the followers list works out the state again from whether the
 * signed-in name appears in it.
 */
package com.dev.merchsquare.merchsteemapp.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.createPost.item.PostInfo;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityPublicProfileBinding;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData;
import com.dev.merchsquare.merchsteemapp.feed.view.ProfileFeedActivity;
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo;
import com.dev.merchsquare.merchsteemapp.login.view.LoginMainPageActivity;
import com.dev.merchsquare.merchsteemapp.network.RetroService;
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender;
import com.dev.merchsquare.merchsteemapp.profile.adapter.PostAdapter;
import com.dev.merchsquare.merchsteemapp.profile.adapter.PublicInterestAdapter;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.view.ExpandableHeightGridView;
import com.dev.merchsquare.merchsteemapp.profile.viewmodel.PublicProfileViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Another user's profile (extra "userName"): photo, name, bio, posts, interests, follower and
 * following counts, and a follow / unfollow button.
 */
public class PublicProfileActivity extends AppCompatActivity {

    /**
     * The layout is bound to isFollowing through setIsFollowing, so views in the layout that read
     * it change when it is set.
     */
    ActivityPublicProfileBinding binding;
    PublicProfileViewModel viewModel;
    String userName = "";
    /**
     * Stays empty until loadMember gets a member back, and it is sent with follow requests as it
     * stands at that moment.
     */
    String userPlatform = "";
    /**
     * Starts false and is replaced in onCreate by the value read from Constant.followingList.
     * setFollowing changes it after that.
     */
    ObservableBoolean isFollowing = new ObservableBoolean(false);

    /**
     * Names taken from the latest followers and following lists. Their sizes fill the counters,
     * and both lists are handed to PublicFollowListActivity.
     */
    ArrayList<String> followerList = new ArrayList<>();
    ArrayList<String> followingList = new ArrayList<>();

    ExpandableHeightGridView gridView, interestGridView;
    PostAdapter postAdapter;
    PublicInterestAdapter interestAdapter;

    /**
     * Holds the posts subscription so that onDestroy can cancel it before the result arrives and
     * touches views that are gone.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is bound before the extra is checked, so a finished activity still has
        // a binding to work with.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_profile);

        // Without a target name nothing can be loaded, so the screen closes and none of the
        // listeners or requests are set up.
        if (getIntent() == null || !getIntent().hasExtra("userName")) {
            finish();
            return;
        }
        userName = getIntent().getStringExtra("userName");
        binding.toolbarTitle.setText("@" + userName);
        binding.textUserName.setText(userName);
        viewModel = new ViewModelProvider(this).get(PublicProfileViewModel.class);

        // The first button state comes from the shared list before any network reply. The
        // followers observer corrects it later for a signed-in member.
        isFollowing.set(Constant.followingList.contains(userName));
        binding.setIsFollowing(isFollowing);
        binding.buttonFollow.setText(isFollowing.get() ? R.string.following : R.string.follow);

        gridView = new ExpandableHeightGridView(this);
        gridView.setNumColumns(3);
        gridView.setExpanded(true);
        postAdapter = new PostAdapter(this);
        gridView.setAdapter(postAdapter);
        // The position indexes postAdapter's list, which holds the same posts in the same order as
        // the grid shows them. ProfileFeedActivity gets that index together with the author and
        // permlink.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PublicProfileActivity.this, ProfileFeedActivity.class);
                intent.putExtra("author", userName);
                intent.putExtra("permlink", postAdapter.getArrayList().get(position).getPermlink());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        binding.frameLayout.addView(gridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        interestGridView = new ExpandableHeightGridView(this);
        interestGridView.setNumColumns(3);
        interestGridView.setExpanded(true);
        interestAdapter = new PublicInterestAdapter(this);
        interestGridView.setAdapter(interestAdapter);
        // It starts hidden because the first tab added, Posts, is the one selected at first, and
        // only the posts grid should show.
        interestGridView.setVisibility(View.GONE);
        binding.frameLayout.addView(interestGridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.profile_tab_posts)));
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.profile_tab_interests)));
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 shows the posts grid and position 1 the interests grid. Each call
                // hides the other grid, so only one is ever visible in the shared frame.
                gridView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                interestGridView.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.buttonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A signed-in name is needed for both requests. A signed-out tap opens the login
                // screen instead and sends nothing.
                if (!UserInfo.isIsLogin()) {
                    startActivity(new Intent(PublicProfileActivity.this, LoginMainPageActivity.class));
                    return;
                }
                // The spinner is hidden again by the follow or unfollow observer, whichever
                // answers.
                binding.progressBar.setVisibility(View.VISIBLE);
                if (isFollowing.get())
                    viewModel.unfollow(userName, UserInfo.getUserName());
                else
                    viewModel.follow(userName, UserInfo.getUserName(), userPlatform, UserInfo.getUserPlatform());
            }
        });
        binding.layoutFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 opens the follower list; tab 1 below opens the following list.
                openFollowList(0);
            }
        });
        binding.layoutFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFollowList(1);
            }
        });

        viewModel.getFollowers().observe(this, list -> {
            // The list is rebuilt from scratch on each emission, and a null list leaves it empty
            // with a count of 0.
            followerList.clear();
            if (list != null)
                for (FollowData data : list) followerList.add(data.getFollower());
            binding.textFollowers.setText(String.valueOf(followerList.size()));
            // Follow state is taken from the server's follower list: if the signed-in name appears
            // among the followers, the button shows Following.
            if (UserInfo.isIsLogin())
                setFollowing(followerList.contains(UserInfo.getUserName()));
        });
        viewModel.getFollowing().observe(this, list -> {
            followingList.clear();
            if (list != null)
                for (FollowData data : list) followingList.add(data.getFollowed());
            binding.textFollowing.setText(String.valueOf(followingList.size()));
        });
        viewModel.getFollow().observe(this, result -> {
            binding.progressBar.setVisibility(View.GONE);
            // A reply counts as success only if it is non-null and does not contain the error
            // marker text. On success the followers are fetched again, so the counter and the
            // state come from the server.
            if (result != null && !result.contains("BUZZiError")) {
                setFollowing(true);
                viewModel.getFollowers(userName);
            } else {
                Constant.getCustomToast(this, getString(R.string.default_error), true).show();
            }
        });
        viewModel.getUnfollow().observe(this, result -> {
            binding.progressBar.setVisibility(View.GONE);
            // Works the same way as the follow observer, but on success it sets the state to not
            // following.
            if (result != null && !result.contains("BUZZiError")) {
                setFollowing(false);
                viewModel.getFollowers(userName);
            } else {
                Constant.getCustomToast(this, getString(R.string.default_error), true).show();
            }
        });

        // The four loads are independent and can finish in any order. Each one fills only its own
        // views.
        loadMember();
        viewModel.getFollowers(userName);
        viewModel.getFollowing(userName);
        loadPosts();
    }

    private void setFollowing(boolean following) {
        isFollowing.set(following);
        binding.buttonFollow.setText(following ? R.string.following : R.string.follow);
        // Adds the name only when it is absent, so repeated follows leave a single entry.
        // Unfollowing removes the name from the shared list that onCreate reads.
        if (following && !Constant.followingList.contains(userName))
            Constant.followingList.add(userName);
        else if (!following)
            Constant.followingList.remove(userName);
    }

    private void loadMember() {
        // Retrofit delivers this callback on the main thread, so it sets views directly. It uses
        // only the first member in the reply.
        RetroService.INSTANCE.getRetrofitService().getMemberByUsername(userName).enqueue(new Callback<ArrayList<MemberInfo>>() {
            @Override
            public void onResponse(Call<ArrayList<MemberInfo>> call, Response<ArrayList<MemberInfo>> response) {
                // An empty or missing body leaves the name from the extra on screen and
                // userPlatform empty.
                if (response.body() == null || response.body().isEmpty())
                    return;
                MemberInfo member = response.body().get(0);
                userPlatform = member.getMembPlatform();
                // Falls back to the user name when the full name is empty.
                binding.textUserName.setText(TextUtils.isEmpty(member.getMembFullName()) ? userName : member.getMembFullName());
                binding.textCaption.setText(member.getMembBio());
                // A stored text of "null" is treated as no image, so the view keeps what it shows
                // already.
                if (!TextUtils.isEmpty(member.getMembImage()) && !member.getMembImage().equals("null"))
                    Glide.with(getApplicationContext()).load(member.getMembImage())
                            .placeholder(R.drawable.ic_user)
                            .centerCrop()
                            .into(binding.profileImage);
                ArrayList<InterestItem> interests = new ArrayList<>();
                // Interests arrive as one comma-separated text. Each part is trimmed and empty
                // parts are skipped, so "shoes, ,bags " gives "shoes" and "bags".
                for (String name : member.getMembInterest().split(",")) {
                    if (!name.trim().isEmpty())
                        interests.add(new InterestItem(name.trim(), ""));
                }
                interestAdapter.setArrayList(interests);
                interestAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ArrayList<MemberInfo>> call, Throwable t) {
                Dlog.e("Error on member : " + t);
            }
        });
    }

    /** The user's posts, newest first (the order ProfileFeedActivity pages through). */
    private void loadPosts() {
        binding.progressBarPaging.setVisibility(View.VISIBLE);
        // The result is observed on the main thread so the subscriber can update views. Adding it
        // to compositeDisposable lets onDestroy cancel it.
        compositeDisposable.add(RetrofitSender.getRetrofitWithRxjava()
                .getPostSearch(userName, 100, 0, "post_created", "post_author", "", "", 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    binding.progressBarPaging.setVisibility(View.GONE);
                    ArrayList<PostInfo> posts = new ArrayList<>();
                    for (FeedPostInfo_v2 post : result.getResults()) {
                        // Only posts whose author is exactly userName are kept from the search
                        // results.
                        if (!post.getPost_author().equals(userName))
                            continue;
                        // The index passed is the count of posts kept so far. If the first result
                        // is by someone else, the second result gets index 0, matching its grid
                        // position.
                        posts.add(PostInfo.fromSearchResult(post, posts.size()));
                    }
                    postAdapter.setArrayList(posts);
                    postAdapter.notifyDataSetChanged();
                    // The post counter shows how many posts passed the author check.
                    binding.textPosts.setText(String.valueOf(posts.size()));
                }, error -> {
                    binding.progressBarPaging.setVisibility(View.GONE);
                    Dlog.e("Error on posts : " + error);
                }));
    }

    private void openFollowList(int tab) {
        Intent intent = new Intent(this, PublicFollowListActivity.class);
        intent.putExtra("memb_name", userName);
        // Tab 0 means the follower list, and the value is passed both as "isFollower" and as
        // "tab". The counts are sent as text.
        intent.putExtra("isFollower", tab == 0);
        intent.putExtra("follower", String.valueOf(followerList.size()));
        intent.putExtra("following", String.valueOf(followingList.size()));
        intent.putStringArrayListExtra("followerList", followerList);
        intent.putStringArrayListExtra("followingList", followingList);
        intent.putExtra("tab", tab);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the pending posts request, so its subscriber does not run against a
        // destroyed activity.
        compositeDisposable.clear();
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
