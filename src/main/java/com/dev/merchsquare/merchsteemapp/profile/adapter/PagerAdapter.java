/*
 * Supplies two fixed pages for a ViewPager: followers at position 0 and following at position 1.
 * Both fragments are created once in the constructor, and every getItem call returns those same
 * instances. Page titles combine the counts passed to the constructor with localized labels, and
 * nothing here updates the counts afterwards.
 */
package com.dev.merchsquare.merchsteemapp.profile.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.profile.fragment.FollowerFragment;
import com.dev.merchsquare.merchsteemapp.profile.fragment.FollowingFragment;

public class PagerAdapter extends FragmentStatePagerAdapter  {

    private Context mContext;
    private int followerCount = 0;
    private int followingCount = 0;
    private boolean isPublic;
    private FollowerFragment followerFragment;
    private FollowingFragment followingFragment;


    public PagerAdapter(Context context, FragmentManager fm, boolean isPublic, int followerCount, int followingCount) {
        super(fm);
        this.mContext = context;
        this.isPublic = isPublic;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        followerFragment = new FollowerFragment();
        followingFragment = new FollowingFragment();
    }

    @Override
    public Fragment getItem(int position) {

        // getCount is 2, so only positions 0 and 1 are requested, and the final null is not
        // reached in normal paging.
        if(position == 0) {
            return followerFragment;
        } else if(position == 1) {
            return followingFragment;
        }
        return null;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // The label switches on the count: 1 gives "1 " plus the singular follower string,
                // and 5 gives "5 " plus the followers_up string.
                return followerCount+ " "+ (followerCount==1?mContext.getString(R.string.follower):mContext.getString(R.string.followers_up));
            case 1:
                // The following label is the same for every count, for example "3 " plus the
                // following string.
                return followingCount+ " "+mContext.getString(R.string.following);
        }

        return null;
    }









}
