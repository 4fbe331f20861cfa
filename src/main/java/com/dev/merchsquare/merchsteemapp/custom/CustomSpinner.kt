/*
 * Spinner subclass whose setSelection override only forwards to Spinner, while
 * setOnItemSelectedEvenIfUnchangedListener only stores the given listener in the public listener
 * field.
 */
package com.dev.merchsquare.merchsteemapp.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.Spinner

class CustomSpinner : Spinner {

    constructor(myContext: Context) : super(myContext)

    constructor(myContext: Context, attributesSet: AttributeSet) : super(myContext, attributesSet)

    var listener: AdapterView.OnItemSelectedListener? = null

    override fun setSelection(position: Int) {
        super.setSelection(position)
    }

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener) {
        this.listener = listener

    }


}
