/*
 * Backs a two-page pager with one NotifyChildFragment at position 0 and one ChatChildFragment at
 * position 1.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dev.merchsquare.merchsteemapp.feed.fragment.ChatChildFragment;
import com.dev.merchsquare.merchsteemapp.feed.fragment.NotifyChildFragment;

public class NotifyPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both fragments are created once with the adapter, so getItem returns the same instances each
     * time.
     */
    NotifyChildFragment notifyChildFragment = new NotifyChildFragment();
    ChatChildFragment chatChildFragment = new ChatChildFragment();

    public NotifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return notifyChildFragment;
        } else if (position == 1) {
            return chatChildFragment;
        }
        // Reached only for positions outside 0 and 1, which getCount never reports.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }


}
