/*
 * Lets the user browse device albums, pick photos into a horizontal strip, and send them to
 * EditImageActivity, then passes that screen's result back to whoever started this one. One frame
 * holds an album-list fragment and a photo-list fragment, and the activity switches between them
 * with hide and show rather than replacing either. The selection lives in SelectedPhotoAdapter's
 * itemList, which feeds the strip, the Next button state and the URIs sent onward.
 * addSelectedImage, removeSelectedImage and fragmentToGalleryList are the public entry points that
 * change the view or the selection. When the edit screen returns RESULT_OK, its "create_media"
 * extra is forwarded as is and this activity finishes.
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
import com.appsflyer.AppsFlyerLib
import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.RecycleUtils
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo
import com.dev.merchsquare.merchsteemapp.createPost.adapter.SelectedPhotoAdapter
import com.dev.merchsquare.merchsteemapp.createPost.fragment.AlbumListFragment
import com.dev.merchsquare.merchsteemapp.createPost.fragment.PhotoListFragment
import com.dev.merchsquare.merchsteemapp.databinding.ActivityImagePickerBinding
import com.picker.gallery.model.GalleryAlbums
import com.picker.gallery.model.GalleryData
import java.io.File

class ImagePickerActivity : AppCompatActivity() {

    lateinit var selectedImageAdapter: SelectedPhotoAdapter
    lateinit var binding: ActivityImagePickerBinding
    lateinit var fragmentManager: FragmentManager
    /**
     * Marks the EditImageActivity launch so onActivityResult can recognise its reply.
     */
    private val EDIT_IMAGE_REQUEST_CODE = 90

    //itemAffiliate
    lateinit var productInfo: ProductInfo

    /**
     * Rebuilt on every Next tap: the key "image" maps to the list of selected URIs, and the map
     * travels as the "create_media" extra.
     */
    internal var hashMap_media = HashMap<String, Any>()
    internal var selectedImageArr = arrayListOf<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_picker)
        Constant.setToolBar(this, "Upload photo", true)

        fragmentManager = supportFragmentManager

        // The album list is the first screen. Its "album" tag lets onOptionsItemSelected check
        // whether it is showing. albumListFragment is a property initializer, so it already exists
        // when onCreate runs.
        fragmentManager.beginTransaction().replace(R.id.frameLayout, albumListFragment, "album").commit()

        // initialize selected photo view
        selectedImageAdapter = SelectedPhotoAdapter(this)

        with(binding.recyclerViewSelected) {
            var mLayoutManager = LinearLayoutManager(this.context)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            layoutManager = mLayoutManager
            adapter = selectedImageAdapter
        }

        binding.buttonNext.setOnClickListener {

            val attributepostData = HashMap<String, Any>()
            attributepostData.put(
                "Create_Post_Upload_Content_Next_Button",
                "clicks on next button after uploading content"
            )
            AppsFlyerLib.getInstance().trackEvent(applicationContext, "Create_Post_Upload_Content_Next_Button",attributepostData)

            // Both collections are cleared first so that repeated taps rebuild them and do not
            // append to the previous contents.
            selectedImageArr.clear()
            hashMap_media.clear()

            try {

                if (selectedImageAdapter.itemList != null)
                    for (data in selectedImageAdapter.itemList) {
                        // Each photoUri is read as a file path and wrapped as a file-scheme Uri.
                        selectedImageArr.add(Uri.fromFile(File(data.photoUri)))

                    }

                // With an empty selection the edit screen is not launched, and the user gets a
                // toast instead.
                if (selectedImageArr.size > 0) {
                    hashMap_media.put("image", selectedImageArr)

                    var intent = Intent(applicationContext, EditImageActivity::class.java)
                    intent.putExtra("create_media", hashMap_media)
                    startActivityForResult(intent, EDIT_IMAGE_REQUEST_CODE)
                } else {
                    Dlog.e("nothing selected!")
                    Constant.getCustomToast(this, "Nothing selected!", true).show()
                }

            } catch (e: Exception) {
                Dlog.e("Exception e : " + e.message)
            }

        }

    }

    /**
     * Both fragments are created once per activity instance. The same photoListFragment is reused
     * for every album that is opened.
     */
    val albumListFragment = AlbumListFragment()
    val photoListFragment = PhotoListFragment()

    /**
     * Switches from the album list to the photos of the chosen album and sets the toolbar title to
     * the album's name.
     */
    fun fragmentToGalleryList(galleryAlbums: GalleryAlbums) {

        fragmentManager.beginTransaction().hide(albumListFragment).commit()

        // On the first album opened, the photo fragment is filled with addAll and added under the
        // tag "Gallery". On later openings it already exists, so it is only shown and its list is
        // replaced through setGalleryList.
        if (fragmentManager.findFragmentByTag("Gallery") == null) {
            Dlog.d("**** Gallery tag null ....")
            photoListFragment.photoList.addAll(galleryAlbums.albumPhotos)
            Constant.setToolBar(this, galleryAlbums.name, true)

            fragmentManager.beginTransaction().add(R.id.frameLayout, photoListFragment, "Gallery").commit()
            fragmentManager.beginTransaction().show(photoListFragment).commit()
        } else {
            Constant.setToolBar(this, galleryAlbums.name, true)

            fragmentManager.beginTransaction().hide(albumListFragment).commit()
            fragmentManager.beginTransaction().show(photoListFragment).commit()

            photoListFragment.setGalleryList(galleryAlbums.albumPhotos)
        }
    }

    /**
     * Each change to the selection refreshes the strip and the picker list, then re-evaluates the
     * Next button.
     */
    fun addSelectedImage(galleryData: GalleryData) {
        selectedImageAdapter.addItem(galleryData)
        selectedImageAdapter.notifyDataSetChanged()
        photoListFragment.refreshPickerList()

        checkNextButtonValid()
    }

    fun removeSelectedImage(galleryData: GalleryData) {
        selectedImageAdapter.removeItem(galleryData)
        selectedImageAdapter.notifyDataSetChanged()
        photoListFragment.refreshPickerList()

        checkNextButtonValid()
    }

    /**
     * Returns the adapter's own list, so callers see later changes to it.
     */
    fun getSelectedImageList() : ArrayList<GalleryData> {
        return selectedImageAdapter.itemList
    }

    /**
     * Next is enabled only with at least one photo selected. Otherwise it is disabled and drawn
     * with the grey background.
     */
    fun checkNextButtonValid() {
        if (selectedImageAdapter.itemList.size > 0) {
            binding.buttonNext.setEnabled(true)
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_dark)
        }
        else {
            binding.buttonNext.setEnabled(false)
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId== android.R.id.home){

            // Up on the album screen closes the activity. From the photo list, Up returns to the
            // album list and resets the title instead.
            if (fragmentManager.findFragmentByTag("album") != null) {
                if (fragmentManager.findFragmentByTag("album")!!.isVisible) {
                    finish()
                    return true

                }
            }

            Constant.setToolBar(this, "Upload photo", true)
            fragmentManager.beginTransaction().hide(photoListFragment).commit()
            fragmentManager.beginTransaction().show(albumListFragment).commit()

            return true

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Recycles resources in the whole view tree once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply from the edit screen is forwarded. Any other reply leaves the
        // picker open with its selection intact.
        if (requestCode == EDIT_IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                val returnIntent = Intent()
                returnIntent.putExtra(
                    "create_media",
                    data?.getSerializableExtra("create_media")
                )
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

}
