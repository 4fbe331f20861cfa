package com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase;

import java.util.Arrays;
import java.util.List;

/**
 * Names of the stores the app searches directly. The store-name suggestion provider and the
 * retailer picker read them.
 */
public class StoresData {

    private static final List<String> stores = Arrays.asList("Amazon", "Coupang");

    public static List<String> getStores() {
        return stores;
    }
}
