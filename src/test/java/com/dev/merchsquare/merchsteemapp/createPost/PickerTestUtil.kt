package com.dev.merchsquare.merchsteemapp.createPost

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Lays the list out and returns the row at position (a test helper). */
fun RecyclerView.row(position: Int): View {
    shadowOf(Looper.getMainLooper()).idle()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
