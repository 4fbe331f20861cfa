/*
 * Answers search-suggestion queries by filtering the store names from StoresData against the typed
 * text and returning them as an in-memory cursor in the search framework's suggestion columns.
 * query matches the incoming URI and hands the text to getSearchResultsCursor, which builds one
 * row per matching store. The insert, update, delete and getType operations do nothing.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.contentproviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.StoresData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductCustomSuggestionProvider extends ContentProvider {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProductCustomSuggestionProvider.class);

    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static String[] matrixCursorColumns;
    private static final String AUTHORITY = "com.dev.merchsquare.merchsteemapp.affiliateProduct.ContentProviders.ProductCustomSuggestionProvider";
    private static final String STORES = "search_suggest_query";

    static {
        uriMatcher.addURI(AUTHORITY, STORES, 1);
        // Column names follow the SearchManager suggestion contract: row id, two text lines, a
        // right-side icon, and the data put in the intent when a row is picked.
        matrixCursorColumns = new String[]{"_id", "suggest_text_1", "suggest_text_2", "suggest_icon_2",  "suggest_intent_data"};
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {

        Dlog.d("Custom queryChangeListener suggestions entered.");
        // Only AUTHORITY/search_suggest_query is registered, as code 1; its first selection
        // argument is taken as the typed text, and any other URI returns null.
        switch (uriMatcher.match(uri)) {
            case 1:
                return getSearchResultsCursor(selectionArgs[0]);
            case 2:
                return getSearchResultsCursor(selectionArgs[0]);
        }
        return null;
    }

    private MatrixCursor getSearchResultsCursor(String userInput) {
        // index counts every store scanned, not just matches, so _id is the store's position in
        // the full list: for stores [Amazon, Best Buy, Bestway] and input "be", the rows get ids 1
        // and 2.
        int index = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date=new Date();
        // Every row's second line shows the time of this query, formatted as year/month/day
        // hour:minute.
        String stringDate = simpleDateFormat.format(date);

        Dlog.d("[1] getSearchResults entered, {} " + userInput);
        MatrixCursor matrixCursor = new MatrixCursor(matrixCursorColumns);

        // One array is reused for all rows; MatrixCursor.addRow copies the values, so overwriting
        // it for the next store leaves earlier rows intact.
        String rowWithBlock[] = new String[5];
        List<String> list;
        // A null input yields a cursor with the columns and no rows.
        if (userInput != null) {

            int id = getContext().getResources().getIdentifier("ic_arrow_forward", "drawable", getContext().getPackageName());
            // Builds an android.resource URI from the runtime id of ic_arrow_forward, so the
            // search UI can load the icon by URI.
            String iconUri = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + id).toString();

            Dlog.d("=drawable {}  " + iconUri);
            // Both sides are lower-cased so the containment test ignores case.
            userInput = userInput.toLowerCase();


            list = StoresData.getStores();
            for (String storeName : list) {
                if (storeName.toLowerCase().contains(userInput) == true) {
                    rowWithBlock[0] = "" + index;//id
                    rowWithBlock[1] = storeName;
                    rowWithBlock[2] = stringDate;
                    rowWithBlock[3] = iconUri;
                    rowWithBlock[4] = "" + storeName;
                    matrixCursor.addRow(rowWithBlock);
                }
                index++;
            }
        }
        return matrixCursor;
    }

    /**
     * Quick store identifier.
     * Assumes the first word of the suggestion text is the store name.
     */
    private String getStoreName(String suggestionText) {
        // Split the title text and grab the first chunk

        String name = suggestionText.split(" ")[0];
        // Text with no space is returned whole, lower-cased.
        return name.toLowerCase();
    }

    /**
     * Writes are not supported; each write method reports zero rows or null.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    /**
     * Nothing to set up; store names are read at query time.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
