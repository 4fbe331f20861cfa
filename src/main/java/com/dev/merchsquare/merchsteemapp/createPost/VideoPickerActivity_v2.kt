/*
 * Hosts a two-step video picker in which an album list and a video list share one frame and are
 * swapped by hiding and showing them, while a horizontal strip shows the selected items.
 * addSelectedImage and removeSelectedImage update that strip, refresh the video list and recheck
 * the Next button. Next passes the first selected item's uri in a map to SelectVideoCoverActivity.
 * When that screen returns RESULT_OK, the returned map and any caption are passed on as this
 * activity's result and it finishes.
 */
package com.dev.merchsquare.merchsteemapp.createPost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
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

class VideoPickerActivity_v2 : AppCompatActivity() {

    lateinit var binding: ActivityVideoPickerV2Binding
    /**
     * Carries media data to and from the cover screen: cleared on each Next press, filled under
     * "video_path", then replaced by the map that comes back in onActivityResult.
     */
    internal var hashMap_media: HashMap<String, Any> = HashMap()
    lateinit var selectedVideoAdapter: SelectedVideoAdapter
    // Named with a suffix so it does not clash with Activity.getFragmentManager()
    lateinit var fragmentManager_2: FragmentManager
        private set
    val albumListFragment = VideoAlbumListFragment()
    val videoListFragment = VideoListFragment()
    internal var selectedImageArr = ArrayList<Uri>()
    lateinit var productInfo: ProductInfo

    /**
     * onCreate assigns supportFragmentManager, so a manager set here before onCreate is
     * overwritten.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        fragmentManager_2 = fragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_picker_v2)
        Constant.setToolBar(this, "Upload video", true)

        fragmentManager_2 = supportFragmentManager
        // The "album" tag is what onOptionsItemSelected looks up to decide whether the home button
        // closes the screen.
        fragmentManager_2.beginTransaction().replace(R.id.frameLayout, albumListFragment, "album").commit()

        /* Selected image recycler list */
        selectedVideoAdapter = SelectedVideoAdapter(this)

        val linearLayoutManager: LinearLayoutManager
        val recyclerView = binding.recyclerViewSelected
        linearLayoutManager = LinearLayoutManager(recyclerView.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = selectedVideoAdapter

        binding.buttonNext.setOnClickListener {
            selectedImageArr.clear()
            hashMap_media.clear()

            // Only index 0 is sent, so with two items selected only the first one's photoUri
            // reaches the cover screen.
            if (selectedVideoAdapter.getItemList().size > 0) {

                System.out.println("Selected image url: " + selectedVideoAdapter.itemList[0].photoUri)
                hashMap_media["video_path"] = selectedVideoAdapter.itemList[0].photoUri
                lastStep()

            } else {
                Constant.getCustomToast(this, "Nothing selected!", true).show()
            }
        }
    }

    private fun lastStep() {
        val intent = Intent(applicationContext, SelectVideoCoverActivity::class.java)
        intent.putExtra("create_media", hashMap_media)
        // Request code 1 must match the check in onActivityResult, or the cover screen's result is
        // ignored.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The returned intent must carry "create_media", since the value is cast to a non-null
            // HashMap and data is then dereferenced with !!.
            hashMap_media = data?.getSerializableExtra("create_media")
                    as HashMap<String, Any>
            val intent = Intent()
            intent.putExtra("create_media", hashMap_media)
            // The caption is forwarded only when the cover screen supplied one, so callers must
            // treat it as optional.
            if (data!!.hasExtra("caption")) {
                intent.putExtra("caption", data.getStringExtra("caption"))
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * On the first call no fragment is tagged "Gallery", so the album's photos are appended to the
     * video fragment's list before it is added. Later calls set the toolbar title to the album
     * name and replace the list through setGalleryList.
     */
    fun fragmentToGalleryList(galleryAlbums: GalleryAlbums) {
        fragmentManager_2.beginTransaction().hide(albumListFragment).commit()
        if (fragmentManager_2.findFragmentByTag("Gallery") == null) {
            Dlog.d("**** Gallery tag null ....")
            videoListFragment.photoList.addAll(galleryAlbums.albumPhotos)
            fragmentManager_2.beginTransaction().add(R.id.frameLayout, videoListFragment, "Gallery").commit()
            fragmentManager_2.beginTransaction().show(videoListFragment).commit()
        } else {
            Constant.setToolBar(this, galleryAlbums.name, true)
            fragmentManager_2.beginTransaction().hide(albumListFragment).commit()
            fragmentManager_2.beginTransaction().show(videoListFragment).commit()
            videoListFragment.setGalleryList(galleryAlbums.albumPhotos)
        }
    }

    /**
     * Each change refreshes both the strip and the picker list, so that the two views of the
     * selection stay in step, then re-evaluates Next.
     */
    fun addSelectedImage(galleryData: GalleryData) {
        selectedVideoAdapter.addItem(galleryData)
        selectedVideoAdapter.notifyDataSetChanged()
        videoListFragment.refreshPickerList()
        checkNextButtonValid()
    }

    fun removeSelectedImage(galleryData: GalleryData) {
        selectedVideoAdapter.removeItem(galleryData)
        selectedVideoAdapter.notifyDataSetChanged()
        videoListFragment.refreshPickerList()
        checkNextButtonValid()
    }

    fun getSelectedImageList(): ArrayList<GalleryData> {
        return selectedVideoAdapter.getItemList()
    }

    /**
     * An empty selection disables Next and shows the grey background; one or more items enable it
     * with the dark background.
     */
    fun checkNextButtonValid() {
        if (selectedVideoAdapter.getItemList().size > 0) {
            binding.buttonNext.isEnabled = true
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_dark)
        } else {
            binding.buttonNext.isEnabled = false
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home closes the activity only while the album list is visible; from the video list it
        // hides that list, shows the albums and restores the default title instead.
        if (item.itemId == android.R.id.home) {
            if (fragmentManager_2.findFragmentByTag("album") != null) {
                if (fragmentManager_2.findFragmentByTag("album")!!.isVisible) {
                    finish()
                    return true
                }
            }

            Constant.setToolBar(this, "Upload video", true)
            fragmentManager_2.beginTransaction().hide(videoListFragment).commit()
            fragmentManager_2.beginTransaction().show(albumListFragment).commit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycles the resources held by every view under the decor view once the activity is torn
        // down, then requests a garbage collection.
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }

}
