/*
 * Shows the accounts a user follows as a three-column grid. onAttach copies the user name,
 * following count and both follower and following name lists from the host when it is a
 * MyFollowListActivity or a PublicFollowListActivity; with any other host these fields keep their
 * defaults. Only the following list is passed to the adapter, in onCreateView, so the host must
 * have it ready before the fragment attaches. A scroll listener is added to the scroll view's
 * ViewTreeObserver in onCreateView and removed in onDestroyView, and the same listener object must
 * be used for both steps.
 */
package com.dev.merchsquare.merchsteemapp.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.SteemAPI;
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration;
import com.dev.merchsquare.merchsteemapp.profile.MyFollowListActivity;
import com.dev.merchsquare.merchsteemapp.profile.PublicFollowListActivity;
import com.dev.merchsquare.merchsteemapp.profile.adapter.FollowerListAdapter_v2;

import eu.bittrade.libs.steemj.apis.follow.model.FollowApiObject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FollowingFragment extends Fragment {


    private static final Logger LOGGER = LoggerFactory.getLogger(FollowingFragment.class);
    RecyclerView recyclerView_buzzi;
    FollowerListAdapter_v2 buzziFollowAdapter;

    String userName;
    int numOfBuzziFollowing;
    long numOfFollowing;

    TextView  textView_totalNum;
    ProgressBar progressBar;
    NestedScrollView scrollView;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    String startFollowing = "";
    List<FollowApiObject> steemFollowingList = new ArrayList<>();
    ArrayList<String> followerList = new ArrayList<>();
    ArrayList<String> followingList = new ArrayList<>();

    boolean isLastPostPage =true;
    boolean gridLockView = false;

    SteemAPI steemAPI;

    private final int THREAD_FROM_STEEM = 123;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The type is checked with getActivity() while the cast is on context; both refer to the
        // same host. If neither branch matches, both lists stay empty and userName stays null.
        if (getActivity() != null && getActivity() instanceof MyFollowListActivity) {

            MyFollowListActivity activity = (MyFollowListActivity) context;
            this.userName = activity.getUserName();
            this.numOfFollowing = activity.getNumOfFollowing();
            this.followerList = activity.getFollowerList();
            this.followingList = activity.getFollowingList();
        } else if (getActivity() != null && getActivity() instanceof PublicFollowListActivity) {
            PublicFollowListActivity activity = (PublicFollowListActivity) context;
            this.userName = activity.getUserName();
            this.numOfFollowing = activity.getNumOfFollowing();
            this.followerList = activity.getFollowerList();
            this.followingList = activity.getFollowingList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach and needs an attached activity. The API object is built from the
        // application context.
        steemAPI = new SteemAPI(getActivity().getApplicationContext());
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_following_list, container, false);

        recyclerView_buzzi = view.findViewById(R.id.recyclerView_my);
        // Three columns per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView_buzzi.setLayoutManager(layoutManager);
        recyclerView_buzzi.addItemDecoration(new RecyclerViewDecoration(40, true));
        buzziFollowAdapter = new FollowerListAdapter_v2(getActivity());
        // Unlike the follower fragment, this one fills the adapter from followingList.
        buzziFollowAdapter.addAllFollowList(followingList);
        recyclerView_buzzi.setAdapter(buzziFollowAdapter);


        progressBar = view.findViewById(R.id.progressBar);
        // The data comes from the host, so there is nothing to wait for and the progress bar
        // starts hidden.
        progressBar.setVisibility(View.GONE);
        // Redraws the grid with the list the adapter received before setAdapter.
        buzziFollowAdapter.notifyDataSetChanged();


        scrollView = view.findViewById(R.id.mainLayout);
        scrollView.scrollTo(0,0);
        // The listener is kept in a field because removal in onDestroyView only works with this
        // exact object.
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                scrollViewOnScrollChanged();
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);


        return view;
    }

    @Override
    public void onDestroyView() {
        // The view has already left the window here, so the listener is removed from the
        // window's observer through the activity's decor view.
        if (getActivity() != null && scrollChangedListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        // Clearing the field makes a repeated onDestroyView skip the removal.
        scrollChangedListener = null;
        super.onDestroyView();
    }

    // Checks whether the scroll view has reached its bottom; no further paging is done
    void scrollViewOnScrollChanged(){
        // True only at the exact bottom; for example, with a child bottom of 1500 and a height of
        // 600 it matches only when scrollY is 900. It also needs isLastPostPage to be false, and
        // that field starts true.
        if ( (scrollView.getScrollY() == (scrollView.getChildAt(0).getBottom() - scrollView.getHeight())) && isLastPostPage == false  ){
            if(gridLockView){

            }else {
            }
        }
    }
}
