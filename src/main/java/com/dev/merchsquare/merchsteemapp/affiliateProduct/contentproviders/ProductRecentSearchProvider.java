/*
 * Serves recent search queries from the SearchRecentSuggestionsProvider storage, set up with the
 * authority and mode below; query logs the URI, then delegates to it.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.contentproviders;

import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.net.Uri;

public class ProductRecentSearchProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = "com.dev.merchsquare.merchsteemapp.affiliateProduct.ContentProviders.ProductRecentSearchProvider";
    /**
     * Stored queries carry a second description line; code saving recent queries must use this
     * same AUTHORITY and MODE.
     */
    public static final int MODE = DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES;

    public ProductRecentSearchProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        System.out.println("URI = " + uri);
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
