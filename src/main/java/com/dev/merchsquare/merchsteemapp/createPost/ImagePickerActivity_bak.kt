/*
 * Runs a two-step photo picker for a product post: an album list fragment and a photo list
 * fragment share one frame, and a horizontal strip shows the photos picked so far. The fragments
 * call back into addSelectedImage, removeSelectedImage and fragmentToGalleryList, which keep the
 * strip, the photo grid and the Next button in step. The strip's adapter is the single record of
 * the selection. Next turns that selection into file URIs and hands them, with the product passed
 * in, to EditImageActivity. onCreate must have set fragmentManager and selectedImageAdapter before
 * the other methods run, which happens only when the launching intent carries "productInfo".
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
import java.io.Serializable

class ImagePickerActivity_bak : AppCompatActivity() {

    /**
     * Holds the extras sent to EditImageActivity; it is cleared on each Next click, so it only
     * ever carries the latest selection under "image".
     */
    internal var hashMap_media = HashMap<String, Any>()

    lateinit var productInfo: ProductInfo
    /**
     * Rebuilt from the adapter on every Next click rather than kept in sync as photos are added or
     * removed.
     */
    internal var selectedImageArr = java.util.ArrayList<Uri>()

    lateinit var fragmentManager: FragmentManager
    /**
     * Both fragments are created once per activity and reused, so switching between them is done
     * with hide and show rather than re-creating them.
     */
    val albumListFragment = AlbumListFragment()
    val photoListFragment = PhotoListFragment()

    lateinit var binding: ActivityImagePickerBinding
    lateinit var selectedImageAdapter: SelectedPhotoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_picker)

        Constant.setToolBar(this, "Upload photo", true)

        if(intent!=null && intent.hasExtra("productInfo")) {
            productInfo = intent.getSerializableExtra("productInfo") as ProductInfo

            fragmentManager = supportFragmentManager
            // The "album" tag is what onOptionsItemSelected looks up to decide whether Back closes
            // the screen.
            fragmentManager.beginTransaction().replace(R.id.frameLayout, albumListFragment, "album").commit()

            selectedImageAdapter = SelectedPhotoAdapter(this)
            binding.recyclerViewSelected.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = selectedImageAdapter
            }


            binding.buttonNext.setOnClickListener {

                val map = HashMap<String, Any>()
                map["Create_Post_Upload_Content_Next_Button"]="clicks on next button after uploading content"
                AppsFlyerLib.getInstance().trackEvent(applicationContext,"Create_Post_Upload_Content_Next_Button",map)

                selectedImageArr.clear()
                hashMap_media.clear()

                try {
                    if(selectedImageAdapter.getItemList() != null && selectedImageAdapter.getItemList().size > 0){
                        for(selectedgalleryData in selectedImageAdapter.getItemList()){
                            selectedImageArr.add(Uri.fromFile(File(selectedgalleryData.photoUri)))
                        }
                    }

                    if (selectedImageArr.size > 0) {
                        hashMap_media.put("image", selectedImageArr)

                        val filterIntent = Intent(applicationContext, EditImageActivity::class.java)
                        filterIntent.putExtra("productInfo", productInfo as java.io.Serializable)
                        filterIntent.putExtra("create_media", hashMap_media as Serializable)

                        startActivity(filterIntent)

                    } else {
                        Dlog.e("nothing selected!")
                        Constant.getCustomToast(this, "Nothing selected!", true).show()
                    }

                } catch (ex: Exception) {

                    Dlog.e("Exception e : "+ex.message)
                }

            }

        }else{
            Dlog.e("getIntent is NULL..")
            Constant.getCustomToast(this, getString(R.string.default_error), true).show()
            finish()
        }
    }

    /**
     * Opens an album's photos. The first call adds the photo fragment seeded with the album's
     * photos. Later calls find it by its "Gallery" tag and swap in the new album's list through
     * setGalleryList. The toolbar title becomes the album name in both cases.
     */
    fun fragmentToGalleryList(galleryAlbums: GalleryAlbums) {
        fragmentManager.beginTransaction().hide(albumListFragment).commit()

        if(fragmentManager.findFragmentByTag("Gallery") == null) {
            Dlog.d("**** Gallery tag null ....")
            photoListFragment.getPhotoList().addAll(galleryAlbums.albumPhotos)

            Constant.setToolBar(this, galleryAlbums.name, true)

            fragmentManager.beginTransaction().add(R.id.frameLayout, photoListFragment, "Gallery").commit()
            fragmentManager.beginTransaction().show(photoListFragment).commit()

        }else{
            Constant.setToolBar(this, galleryAlbums.name, true)
            fragmentManager.beginTransaction().hide(albumListFragment).commit()
            fragmentManager.beginTransaction().show(photoListFragment).commit()
            photoListFragment.setGalleryList(galleryAlbums.albumPhotos)
        }

    }

    /**
     * Callback for picking a photo. The grid is refreshed so it can reflect the new selection
     * state, and the Next button is re-evaluated.
     */
    fun addSelectedImage(galleryData: GalleryData) {
        selectedImageAdapter.addItem(galleryData)
        selectedImageAdapter.notifyDataSetChanged()

        photoListFragment.refreshPickerList()

        checkNextButtonValid()
    }

    /**
     * Mirror of addSelectedImage for deselecting, with the same refresh and button steps.
     */
    fun removeSelectedImage(galleryData: GalleryData) {
        selectedImageAdapter.removeItem(galleryData)
        selectedImageAdapter.notifyDataSetChanged()

        photoListFragment.refreshPickerList()

        checkNextButtonValid()
    }

    fun getSelectedImageList() : ArrayList<GalleryData> {
        return selectedImageAdapter.getItemList()
    }

    /**
     * Next is enabled only while at least one photo is selected; for example, removing the last
     * photo greys it out and disables it.
     */
    fun checkNextButtonValid() {
        if(selectedImageAdapter.getItemList().size > 0) {
            binding.buttonNext.isEnabled = true
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_dark)
        }else{
            binding.buttonNext.isEnabled = false
            binding.buttonNext.background = getDrawable(R.drawable.ic_primary_default_grey400)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home acts as a two-level back. From the album list it closes the activity. From a photo
        // list it returns to the albums and restores the default title.
        if (item.itemId == android.R.id.home) {
            if(fragmentManager.findFragmentByTag("album") != null && fragmentManager.findFragmentByTag("album")!!.isVisible ) {
                finish()
            }else {
                Constant.setToolBar(this, "Upload photo", true)
                fragmentManager.beginTransaction().hide(photoListFragment).commit()
                fragmentManager.beginTransaction().show(albumListFragment).commit()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view tree's resources on the way out, then requests a garbage collection.
        RecycleUtils.recursiveRecycle(window.decorView)
        System.gc()
    }

}
