/*
 * Builds one suggestion list with the saved recent queries first, then products from the local
 * product table whose name, retailer or category contains the typed text. query reads the recent
 * entries through the superclass, copies them into a new six-column cursor and appends product
 * rows from ProductDBHelper's database, so the caller gets a single cursor. Recent rows keep their
 * stored icon and resubmit their text, while product rows show a cart icon with retailer and
 * category as the second line.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.contentproviders;

import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase.ProductDBHelper;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  RecentAndCustomSearchProvider extends SearchRecentSuggestionsProvider {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProductCustomSuggestionProvider.class);

    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static String[] matrixCursorColumns;
    private static final String AUTHORITY1 = "com.dev.merchsquare.merchsteemapp.affiliateProduct.ContentProviders.RecentAndCustomSearchProvider";
    private static final String STORES = "search_suggest_query";

    public static final String AUTHORITY = "com.dev.merchsquare.merchsteemapp.affiliateProduct.ContentProviders.RecentAndCustomSearchProvider";
    /**
     * The saved entries carry a second line; code saving recent queries must use this same
     * AUTHORITY and MODE.
     */
    public static final int MODE = DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES;

    static {
        uriMatcher.addURI(AUTHORITY1, STORES, 2);
        uriMatcher.addURI(AUTHORITY1, STORES, 1);
        // The column order matches the indices 0 to 5 of the rows array filled below.
        matrixCursorColumns = new String[]{"_id", "suggest_text_1", "suggest_text_2", "suggest_icon_1", "suggest_icon_2",  "suggest_intent_data"};

    }

    public RecentAndCustomSearchProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        android.database.Cursor currentCursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        // selectionArgs[0] is the typed text; the superclass cursor is closed once its rows are
        // copied, and the caller owns the returned cursor.
        Cursor NewCursor = getSearchResultsCursor(currentCursor, selectionArgs[0]);
        currentCursor.close();
        return NewCursor;
    }

    private MatrixCursor getSearchResultsCursor(Cursor cursor, String userInput) {

        /* Matrix cursor rows */
        Object[] rows = new Object[6];

        /* Matrix cursor */
        MatrixCursor matrixCursor = new MatrixCursor(matrixCursorColumns);

        /*****************click on recent searches****************************/
        int id = getContext().getResources().getIdentifier("ic_arrow_forward", "drawable", getContext().getPackageName());
        String iconUri = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + id).toString();

        // index rises twice per recent row, so two recent rows get ids "1" and "3" and leave index
        // at 4; product rows then continue with "4", "5" and so on.
        int index = 0;
        while (cursor.moveToNext()) {

            Dlog.d("Recent Search[{}] = {} " + index + " " + cursor.getColumnNames());
            index++;
            rows[0] = "" + index;//index
            // The intent data repeats the query text, so picking a recent row runs that search
            // again.
            rows[1] = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
            rows[2] = cursor.getString(cursor.getColumnIndex("suggest_text_2"));
            rows[3] = cursor.getString(cursor.getColumnIndex("suggest_icon_1"));
            rows[4] = "" + iconUri;
            rows[5] = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
            matrixCursor.addRow(rows);
            index++;
        }

        /*****************click on product suggested search****************************/
        id = getContext().getResources().getIdentifier("ic_shopping_cart_black", "drawable", getContext().getPackageName());
        String cartIconUri = Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + id).toString();

        SQLiteDatabase db;
        Cursor searchCursor;


        // The database is opened for each query and closed at the end of this method.
        db = new ProductDBHelper(getContext()).getReadableDatabase();
        // Matches the text anywhere in each column: "sh" becomes "%sh%". The text is bound as
        // arguments, so % or _ typed by the user act as LIKE wildcards.
        String selectQuery = "(prod_name like ?) or (retailer_name like ?) or (cate_name like ?)";
        searchCursor = db.query("product", new String[]{"prod_id", "prod_name", "retailer_name", "cate_name"}, selectQuery, new String[]{"%" + userInput + "%", "%" + userInput + "%", "%" + userInput + "%"}, null, null, "prod_name" + " ASC");
        new ArrayList<>();

        while (searchCursor.moveToNext()) {
            String prodname = searchCursor.getString(searchCursor.getColumnIndexOrThrow("prod_name"));
            String retailername = searchCursor.getString(searchCursor.getColumnIndexOrThrow("retailer_name"));
            String catename = searchCursor.getString(searchCursor.getColumnIndexOrThrow("cate_name"));

            rows[0] = "" + index;
            rows[1] = prodname;
            // The second line reads "retailer | category".
            rows[2] = retailername + " | " + catename;
            rows[3] = cartIconUri;
            rows[4] = "" + iconUri;
            rows[5] = "" + prodname;
            matrixCursor.addRow(rows);
            index++;
        }

        // Both are closed only after all product rows have been copied into the matrix cursor.
        searchCursor.close();
        db.close();
        return matrixCursor;
    }

}
