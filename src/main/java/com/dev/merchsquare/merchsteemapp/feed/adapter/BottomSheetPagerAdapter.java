package com.dev.merchsquare.merchsteemapp.feed.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dev.merchsquare.merchsteemapp.feed.fragment.CommentsFragment;
import com.dev.merchsquare.merchsteemapp.feed.fragment.ProductsFragment;
import com.dev.merchsquare.merchsteemapp.feed.fragment.ReviewFragment;
import com.dev.merchsquare.merchsteemapp.feed.interfaces.OnFragmentSelect;
import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail;

/**
 * Three fixed pages of the post bottom sheet: 0 is the review, 1 the related products and 2 the
 * comments.
 */
public class BottomSheetPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Created once with the adapter. getItem always hands back these same instances, so the sheet
     * can cast page 2 to CommentsFragment.
     */
    ReviewFragment reviewFragment;
    ProductsFragment productsFragment;
    CommentsFragment commentsFragment;

    private String[] titles = {"Review", "Products", "Comments"};

    public BottomSheetPagerAdapter(FragmentManager fm, FeedPostDetail post, OnFragmentSelect onFragmentSelect) {
        super(fm);
        reviewFragment = new ReviewFragment(post, onFragmentSelect);
        productsFragment = new ProductsFragment(post);
        commentsFragment = new CommentsFragment(post);
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return reviewFragment;
        } else if (position == 1) {
            return productsFragment;
        } else if (position == 2) {
            return commentsFragment;
        }
        // Reached only for positions outside the three that getCount reports.
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
