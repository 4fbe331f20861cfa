/*
 * Callback reporting a merchant's header index, position, name, checked state and view.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces;

import android.view.View;

public interface OnMerchantSelected {
    void onSelected(int merchantHeaderIndex, int position, String merchantName, boolean check, View view);
}
