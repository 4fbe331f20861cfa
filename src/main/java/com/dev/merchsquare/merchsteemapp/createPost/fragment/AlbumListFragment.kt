/*
 * Lists the device's photo albums in a two-column grid, built from the MediaStore image table.
 * getPhoneAlbums reads each image row and groups photos by the name of their parent folder, and it
 * also collects every photo into galleryDataList. getAlbumList sorts each album and the flat list
 * newest file first, then puts an "All photos" album built from the flat list at the front and
 * hands the result to AlbumListAdapter. albumAdapter is lateinit, so onCreateView must set it
 * before getAlbumList runs.
 */
package com.dev.merchsquare.merchsteemapp.createPost.fragment

import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.adapter.AlbumListAdapter
import com.picker.gallery.model.GalleryAlbums
import com.picker.gallery.model.GalleryData
import kotlinx.android.synthetic.main.fragment_album_list.view.*
import java.io.File

class AlbumListFragment: Fragment(){

    lateinit var albumAdapter : AlbumListAdapter
    /**
     * Albums shown by the adapter; once loaded, the "All photos" entry sits at index 0.
     */
    val galleryDataArrayList  = arrayListOf<GalleryAlbums>()
    /**
     * Every photo from the last query; getPhoneAlbums fills it as a side effect, and it serves as
     * the "All photos" album's photo list.
     */
    val galleryDataList = arrayListOf<GalleryData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_album_list, container, false)
        albumAdapter = AlbumListAdapter(activity)
        val mLayoutManager = GridLayoutManager(context, 2)
        view.recyclerView_album.layoutManager = mLayoutManager
        view.recyclerView_album.adapter = albumAdapter
        getAlbumList()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun getAlbumList() {
        // Cleared first because getPhoneAlbums appends to it; without this step a reload would
        // list every photo twice.
        galleryDataList.clear()
        val arrayAlbum = getPhoneAlbums()
        if (arrayAlbum != null) {
            galleryDataArrayList.clear()
            galleryDataArrayList.addAll(arrayAlbum)
            // Runs before "All photos" is inserted, so index i still matches arrayAlbum.
            // File.lastModified gives 0 for a missing path, so such photos sort last.
            for(i in 0..arrayAlbum.size-1 ){
                galleryDataArrayList[i].albumPhotos.sortByDescending {
                    java.io.File(it.photoUri).lastModified() }
            }
            galleryDataList.sortByDescending { java.io.File(it.photoUri).lastModified() }
            galleryDataArrayList.add(0,
                    GalleryAlbums(0, "All photos", albumPhotos = galleryDataList)
            )
            // The newest photo becomes the cover. getPhoneAlbums returns a list only after reading
            // at least one row, and every row it reads lands in galleryDataList.
            galleryDataArrayList[0].coverUri = galleryDataList[0].photoUri
            albumAdapter.addItemAll(galleryDataArrayList)
            albumAdapter.notifyDataSetChanged()
        }
    }



    /**
     * Returns null when the query gives no cursor or no rows, or when a row throws, for example on
     * a non-numeric id or a path with no parent folder. The finally block closes the cursor on
     * every path.
     */
    fun getPhoneAlbums(): ArrayList<GalleryAlbums>? {
        val returnAlbumArray = ArrayList<GalleryAlbums>()
        val albumName = ArrayList<String>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.TITLE)
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val imageCursor = activity?.contentResolver?.query(uri, projection, null, null, null)
        try {
            if (imageCursor != null && imageCursor.count > 0) {
                if (imageCursor.moveToFirst()) {
                    val imageId = imageCursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val imagePath = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val imageDateAdded = imageCursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                    val imageName = imageCursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                    do {
                        val id = imageCursor.getString(imageId)
                        val imagePathname = imageCursor.getString(imagePath)
                        val dateAddedImage = imageCursor.getString(imageDateAdded)
                        val nameImage = imageCursor.getString(imageName)
                        val galleryData = GalleryData()
                        // Albums are keyed by folder name alone, so /sdcard/DCIM/Camera/a.jpg and
                        // /sdcard/Other/Camera/b.jpg both go into one "Camera" album.
                        galleryData.albumName = File(imagePathname).parentFile.name
                        galleryData.photoUri = imagePathname
                        galleryData.id = Integer.valueOf(id)
                        galleryData.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        galleryData.dateAdded = dateAddedImage
                        // albumName mirrors the names in returnAlbumArray, so this check tells
                        // whether an album already exists without scanning the albums.
                        if (albumName.contains(galleryData.albumName)) {
                            // add the photo to the first album already created with this name
                            run loop@{
                                returnAlbumArray.forEach {
                                    if (it.name == galleryData.albumName) {
                                        galleryData.albumId = it.id
                                        it.albumPhotos.add(galleryData)
                                        galleryDataList.add(galleryData)
                                        // Each added photo overwrites the cover, so an album's
                                        // cover ends up as its last photo in cursor order;
                                        // getAlbumList sorts the photos but keeps this cover.
                                        it.coverUri = galleryData.photoUri
                                        return@loop
                                    }
                                }
                            }
                        } else {
                            val mGalleryAlbum = GalleryAlbums()
                            // A new album takes the id of its first photo, and later photos copy
                            // that id as their albumId.
                            mGalleryAlbum.id = galleryData.id
                            mGalleryAlbum.name = galleryData.albumName
                            mGalleryAlbum.coverUri = galleryData.photoUri
                            returnAlbumArray.add(mGalleryAlbum)
                            albumName.add(galleryData.albumName)
                            mGalleryAlbum.albumPhotos.add(galleryData)
                            galleryDataList.add(galleryData)
                        }
                    } while (imageCursor.moveToNext())
                }
                imageCursor.close()
                return returnAlbumArray
            } else {
                Dlog.e("!# imageCursor is null or count <= 0 ")
            }
        } catch (e: Exception) {
            Dlog.e("Exception e : $e")
        } finally {
            imageCursor?.close()
        }
        return null
    }

}
