/*
 * Keeps one static, process-wide list of MerchantInfo that every method reads or changes, so all
 * callers share the same merchants.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase;

import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.MerchantInfo;

import java.util.ArrayList;

public class Merchants {

    public static ArrayList<MerchantInfo> merchants = new ArrayList<>();

    public static ArrayList<MerchantInfo> getMerchants() {
        return merchants;
    }

    /**
     * Swaps in the given list itself, so references returned by earlier getMerchants calls stop
     * seeing later adds or clears.
     */
    public static void setMerchants(ArrayList<MerchantInfo> merchants) {
        Merchants.merchants = merchants;
    }

    public static void clearMerchants() {
        Merchants.merchants.clear();
    }

    public static void addMerchant(MerchantInfo info) {
        Merchants.merchants.add(info);
    }
}
