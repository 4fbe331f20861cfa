/*
 * Callback delivering a chosen product's data packed in an Intent.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces;

import android.content.Intent;

public interface OnProductSelected {
    void onSelected(Intent data);
}
