/*
 * Shows gallery photos in a three-column grid through a PickerAdapter, spaced by
 * RecyclerViewDecoration. onCreateView creates the adapter and hands it photoList. Later lists
 * come in through setGalleryList, which needs onCreateView to have run first because pickerAdapter
 * is lateinit.
 */
package com.dev.merchsquare.merchsteemapp.createPost.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.adapter.PickerAdapter
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration
import com.picker.gallery.model.GalleryData
import kotlinx.android.synthetic.main.fragment_photo_list.view.*

class PhotoListFragment : Fragment() {

    lateinit var pickerAdapter : PickerAdapter
    val photoList = arrayListOf<GalleryData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_photo_list, container, false)
        pickerAdapter = PickerAdapter(activity,true)
        val mLayoutManager = GridLayoutManager(context, 3)
        view.recyclerView.layoutManager = mLayoutManager
        view.recyclerView.adapter = pickerAdapter
        view.recyclerView.addItemDecoration(RecyclerViewDecoration(10, true))
        // photoList is the starting list; it stays empty unless something fills it before the view
        // is created.
        pickerAdapter.setGalleryArrayList(photoList)
        pickerAdapter.notifyDataSetChanged()
        return view

    }
    fun setGalleryList( arrayList:ArrayList<GalleryData>){
        pickerAdapter.setGalleryArrayList(arrayList)
        pickerAdapter.notifyDataSetChanged()
    }

    // Redraws all rows without swapping lists, for when the list the adapter already holds has
    // changed in place.
    fun refreshPickerList(){
        pickerAdapter.notifyDataSetChanged()
    }
}
