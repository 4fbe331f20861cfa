/*
 * Single-method callback handed the View tied to a merchant delete.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces;

import android.view.View;

public interface OnMerchantDelete {
    void onDelete(View view);
}
