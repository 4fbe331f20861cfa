/*
 * Defines a stateless singleton dialog button listener whose click does nothing.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {


    }

}
