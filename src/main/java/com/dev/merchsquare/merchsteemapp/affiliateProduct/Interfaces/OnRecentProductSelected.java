/*
 * Callback delivering a chosen recent product's data as an Intent.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces;

import android.content.Intent;

public interface OnRecentProductSelected {
    void onRecentSelected(Intent data);
}
