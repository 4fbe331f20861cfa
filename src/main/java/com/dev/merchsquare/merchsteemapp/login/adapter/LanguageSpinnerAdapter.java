package com.dev.merchsquare.merchsteemapp.login.adapter;

import android.content.Context;

import com.dev.merchsquare.merchsteemapp.search.adapter.CustomSpinnerAdapter;

/**
 * The login page's language spinner: the same text rows (ids text and mainLayout) as the search
 * filters.
 */
public class LanguageSpinnerAdapter extends CustomSpinnerAdapter {

    public LanguageSpinnerAdapter(Context context) {
        super(context);
    }
}
