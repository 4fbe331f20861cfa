/*
 * Declares the schema of a recentsearch table in a separate SQLite file, recents.db, with the same
 * product columns as ProductDBHelper plus merchant_id and prod_currency. SQLiteOpenHelper runs
 * onCreate on first open and onUpgrade when DATABASE_VERSION rises.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class RecentDBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "recents.db";
    /**
     * Bumping this on a schema change, such as a new column, is what makes installed copies
     * rebuild the table through onUpgrade, because onCreate runs only when the file is first
     * created.
     */
    public static final int DATABASE_VERSION = 1;

    /* Table */
    public static final String TABLE_NAME = "recentsearch";

    /* product fields */
    public static final String PRODUCT_ID = "prod_id";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String PRODUCT_NAME = "prod_name";
    public static final String PRODUCT_RETAILER = "retailer_name";
    public static final String PRODUCT_LINK = "prod_link";
    public static final String PRODUCT_IMAGE = "prod_image";
    public static final String PRODUCT_PRICE = "prod_price";
    public static final String PRODUCT_CATEGORY = "cate_name";
    public static final String PRODUCT_CURRENCY = "prod_currency";

    /**
     * prod_id is INTEGER PRIMARY KEY, so inserting a product whose id is already stored fails with
     * a constraint error unless the insert uses a replace conflict strategy.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    PRODUCT_ID + " INTEGER PRIMARY KEY," +
                    MERCHANT_ID + " INTEGER," +
                    PRODUCT_NAME + " TEXT," +
                    PRODUCT_RETAILER + " TEXT," +
                    PRODUCT_LINK + " TEXT," +
                    PRODUCT_IMAGE + " TEXT," +
                    PRODUCT_PRICE + " DOUBLE," +
                    PRODUCT_CURRENCY + " TEXT," +
                    PRODUCT_CATEGORY + " TEXT)";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    public RecentDBHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and recreates the table, so every recent entry is discarded on any upgrade.
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }
}
