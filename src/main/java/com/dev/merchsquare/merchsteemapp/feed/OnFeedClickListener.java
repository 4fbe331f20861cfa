/*
 * Callback carrying a tapped feed item's position, category, permlink, view and product count.
 */
package com.dev.merchsquare.merchsteemapp.feed;

import android.view.View;

public interface OnFeedClickListener {

    void OnFeedClick(int position, String category, String permlink, View view, int productCount);
}
