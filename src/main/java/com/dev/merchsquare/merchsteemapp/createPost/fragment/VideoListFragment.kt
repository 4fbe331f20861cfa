/*
 * Shows a three-column grid of videos through VideoPickerAdapter. onCreateView creates the adapter
 * and gives it the empty photoList; callers then swap in a list with setGalleryList or repaint
 * after editing it with refreshPickerList.
 */
package com.dev.merchsquare.merchsteemapp.createPost.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.adapter.VideoPickerAdapter
import com.dev.merchsquare.merchsteemapp.feed.Items.RecyclerViewDecoration
import com.picker.gallery.model.GalleryData

class VideoListFragment : Fragment() {

    lateinit var pickerAdapter: VideoPickerAdapter
    val photoList = ArrayList<GalleryData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_photo_list, container, false)
        pickerAdapter = VideoPickerAdapter(activity, false)
        val gridLayoutManager = GridLayoutManager(context, 3)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = pickerAdapter

        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(RecyclerViewDecoration(10, true))

        // Nothing in this class fills photoList, so the grid stays blank until setGalleryList is
        // called.
        pickerAdapter.setGalleryArrayList(photoList)
        pickerAdapter.notifyDataSetChanged()
        return view
    }

    /**
     * pickerAdapter is lateinit, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun setGalleryList(arrayList: ArrayList<GalleryData>) {
        pickerAdapter.setGalleryArrayList(arrayList)
        pickerAdapter.notifyDataSetChanged()
    }

    /**
     * Only re-notifies; use it after the list the adapter already holds was changed in place.
     */
    fun refreshPickerList() {
        pickerAdapter.notifyDataSetChanged()
    }
}
