/*
 * Pairs a group's index, title and visible flag with a MerchantInfoAdapter created for that group.
 * The constructor casts the given Context to OnMerchantSelected and registers it as the adapter's
 * listener, so the Context must implement that interface.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Items;

import android.content.Context;

import com.dev.merchsquare.merchsteemapp.affiliateProduct.Interfaces.OnMerchantSelected;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.adapters.MerchantInfoAdapter;

public class MerchantHeader {

    boolean visible;
    int index;
    String header;
    MerchantInfoAdapter merchantAdapter;

    public MerchantHeader(int index, String header, boolean visible, Context context) {
        this.visible = visible;
        this.index = index;
        this.header = header;
        this.merchantAdapter = new MerchantInfoAdapter(context);
        // A Context that does not implement OnMerchantSelected makes this cast throw
        // ClassCastException.
        merchantAdapter.setOnMerchantSelected((OnMerchantSelected) context);
    }

    public MerchantInfoAdapter getMerchantAdapter() {
        return merchantAdapter;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The replacement adapter does not get the listener registration the constructor performs.
     */
    public void setMerchantAdapter(MerchantInfoAdapter merchantAdapter) {
        this.merchantAdapter = merchantAdapter;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}
