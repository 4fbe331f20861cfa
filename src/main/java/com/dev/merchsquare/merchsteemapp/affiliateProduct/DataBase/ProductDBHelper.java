/*
 * Declares the schema of a single product table in the SQLite file db.product and lets
 * SQLiteOpenHelper create it on first open and rebuild it when the version rises. The public
 * column constants let other code name the same columns in queries and ContentValues.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.DataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class ProductDBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "db.product";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open.
     */
    public static final int DATABASE_VERSION = 1;

    /* Table */
    public static final String TABLE_NAME = "product";

    /* product fields */
    public static final String PRODUCT_ID = "prod_id";
    public static final String PRODUCT_NAME = "prod_name";
    public static final String PRODUCT_RETAILER = "retailer_name";
    public static final String PRODUCT_LINK = "prod_link";
    public static final String PRODUCT_IMAGE = "prod_image";
    public static final String PRODUCT_PRICE = "prod_price";
    public static final String PRODUCT_CATEGORY = "cate_name";

    /**
     * prod_id is INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns one when an
     * insert leaves it out.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + TABLE_NAME + " (" +
                    PRODUCT_ID + " INTEGER PRIMARY KEY," +
                    PRODUCT_NAME + " TEXT," +
                    PRODUCT_RETAILER + " TEXT," +
                    PRODUCT_LINK + " TEXT," +
                    PRODUCT_IMAGE + " TEXT," +
                    PRODUCT_PRICE + " DOUBLE," +
                    PRODUCT_CATEGORY + " TEXT)";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    public ProductDBHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before recreating discards every stored row, and oldVersion and newVersion are
        // not consulted, so any upgrade ends with an empty table.
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }
}
