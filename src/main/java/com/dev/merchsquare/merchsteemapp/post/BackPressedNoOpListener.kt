package com.dev.merchsquare.merchsteemapp.post

import android.content.DialogInterface

/**
 * 뒤로가기 시 띄우는 다이얼로그에서 아무 동작도 하지 않는 버튼 리스너
 */
internal object BackPressedNoOpListener : DialogInterface.OnClickListener {
    /**
     * Left empty, so the button only closes the dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Do Nothing
    }
}
