/*
 * Callback receiving a header's position, its expand state and the header view.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderClick(int position, boolean isExpand, View headerView);
}
