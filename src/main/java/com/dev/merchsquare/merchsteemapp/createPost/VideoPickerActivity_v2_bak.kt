/*
 * Runs a video picking screen that needs a serialized ProductInfo extra, starting on an album list
 * fragment and switching to a video list fragment when an album is chosen. The fragments call back
 * into addSelectedImage and removeSelectedImage, which update a horizontal strip of chosen items
 * and then refresh the list and the Next button. Pressing Next puts the first chosen item's uri
 * into a map under "video_path" and sends it with the product to SelectVideoCoverActivity. The
 * toolbar home button goes back from videos to albums, or closes the screen when albums are
 * already shown.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.adapter.SelectedVideoAdapter
import com.dev.merchsquare.merchsteemapp.createPost.fragment.VideoAlbumListFragment
import com.dev.merchsquare.merchsteemapp.createPost.fragment.VideoListFragment
import com.dev.merchsquare.merchsteemapp.databinding.ActivityVideoPickerV2Binding
import com.picker.gallery.model.GalleryAlbums
import com.picker.gallery.model.GalleryData
import java.io.Serializable

class VideoPickerActivity_v2_bak : AppCompatActivity() {

    lateinit var binding : ActivityVideoPickerV2Binding
    lateinit var selectedVideoAdapter: SelectedVideoAdapter
    lateinit var fragmentManager: FragmentManager
    /**
     * Cleared and refilled on every Next press, so only the current first selection is forwarded.
     */
    internal var hashMap_media: HashMap<String, Any> = HashMap()
    internal var selectedImageArr: ArrayList<Uri> = ArrayList()
    lateinit var productInfo: ProductInfo
    /**
     * Both fragments are built once per activity and reused through hide and show, so the video
     * list keeps its state between album visits.
     */
    val albumListFragment = VideoAlbumListFragment()
    val videoListFragment = VideoListFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_picker_v2)
        Constant.setToolBar(this@VideoPickerActivity_v2_bak, "Upload video", true)
        // If the extra is missing, productInfo, fragmentManager and the adapter are never set, so
        // the else branch shows an error and finishes before any later code can touch them.
        if (intent != null && intent.hasExtra("productInfo")) {
            productInfo = intent.getSerializableExtra("productInfo") as ProductInfo
            // fragmentManager must be set here, because fragmentToGalleryList and
            // onOptionsItemSelected use it without checking.
            fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.frameLayout, albumListFragment, "album").commit()

            selectedVideoAdapter = SelectedVideoAdapter(this@VideoPickerActivity_v2_bak)
            binding.recyclerViewSelected.layoutManager = LinearLayoutManager(binding.recyclerViewSelected.context).also { it.orientation = RecyclerView.HORIZONTAL }
            binding.recyclerViewSelected.adapter = selectedVideoAdapter
            binding.buttonNext.setOnClickListener {
                selectedImageArr.clear()
                hashMap_media.clear()
                // Only index 0 is forwarded, so with two items selected only the first one's
                // photoUri reaches the next screen.
                if (selectedVideoAdapter.itemList.size > 0) {
                    println("Selected image url: "+selectedVideoAdapter.itemList[0].photoUri)
                    hashMap_media["video_path"] = selectedVideoAdapter.itemList[0].photoUri
                    lastStep()
                } else Constant.getCustomToast(this@VideoPickerActivity_v2_bak, "Nothing selected!", true).show()
            }
        } else {
            Dlog.e("getIntent is NULL..")
            Constant.getCustomToast(this@VideoPickerActivity_v2_bak, getString(R.string.default_error), true).show()
            finish()
        }
    }
    private fun lastStep() {
        val intent = Intent(applicationContext, SelectVideoCoverActivity::class.java)
        // Casting to Serializable picks the Serializable overload of putExtra for both the product
        // and the map.
        intent.putExtra("productInfo", productInfo as Serializable)
        intent.putExtra("create_media", hashMap_media as Serializable)
        startActivity(intent)
    }
    fun fragmentToGalleryList(galleryAlbums: GalleryAlbums) {
        fragmentManager.beginTransaction().hide(albumListFragment).commit()
        // On the first album visit the "Gallery" tag is absent, so the albums are loaded straight
        // into photoList before the fragment is added. Later visits pass them through
        // setGalleryList and also set the toolbar title to the album name.
        if (fragmentManager.findFragmentByTag("Gallery") == null) {
            Dlog.d("**** Gallery tag null ....")
            videoListFragment.photoList.addAll(galleryAlbums.albumPhotos)
            fragmentManager.beginTransaction().add(R.id.frameLayout, videoListFragment, "Gallery").commit()
            fragmentManager.beginTransaction().show(videoListFragment).commit()
        } else {
            Constant.setToolBar(this@VideoPickerActivity_v2_bak, galleryAlbums.name, true)
            fragmentManager.beginTransaction().hide(albumListFragment).commit()
            fragmentManager.beginTransaction().show(videoListFragment).commit()
            videoListFragment.setGalleryList(galleryAlbums.albumPhotos)
        }
    }
    /**
     * Redraws the whole strip, then refreshes the picker list so it shows the new selection, then
     * updates the Next button.
     */
    fun addSelectedImage(galleryData: GalleryData) {
        selectedVideoAdapter.addItem(galleryData)
        selectedVideoAdapter.notifyDataSetChanged()
        // refresh gallery list
        videoListFragment.refreshPickerList()
        checkNextButtonValid()
    }
    fun removeSelectedImage(galleryData: GalleryData) {
        selectedVideoAdapter.removeItem(galleryData)
        selectedVideoAdapter.notifyDataSetChanged()
        // refresh gallery list
        videoListFragment.refreshPickerList()
        checkNextButtonValid()
    }
    /**
     * Returns the adapter's own list object, so fragments read the live selection.
     */
    fun getSelectedImageList(): ArrayList<GalleryData> {
        return selectedVideoAdapter.itemList
    }
    /**
     * One or more items enables Next with the dark background; zero disables it and turns it grey.
     */
    fun checkNextButtonValid() {
        if (selectedVideoAdapter.itemList.size > 0) {
            binding.buttonNext.isEnabled = true
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_dark)
        } else {
            binding.buttonNext.isEnabled = false
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //return to album list
                if (fragmentManager.findFragmentByTag("album") != null && fragmentManager.findFragmentByTag("album")!!.isVisible) {
                    finish()
                } else {
                    Constant.setToolBar(this@VideoPickerActivity_v2_bak, "Upload video", true)
                    fragmentManager.beginTransaction().hide(videoListFragment).commit()
                    fragmentManager.beginTransaction().show(albumListFragment).commit()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, passing the whole view tree from the decor view to
        // RecycleUtils.
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }
}
