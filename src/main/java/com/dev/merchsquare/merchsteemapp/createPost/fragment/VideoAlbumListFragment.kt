/*
 * Builds a two-column grid of video albums from the device's external MediaStore videos. When the
 * view is created, getAlbumList calls getPhoneAlbums, which reads every video row and groups the
 * rows into albums by folder name. As it goes, getPhoneAlbums also appends each video to
 * galleryDataList. getAlbumList then sorts each album newest-first, puts an "All videos" album
 * over galleryDataList at the front and hands the list to the adapter.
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
import androidx.recyclerview.widget.RecyclerView

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.R
import com.dev.merchsquare.merchsteemapp.createPost.adapter.VideoAlbumListAdapter
import com.picker.gallery.model.GalleryAlbums
import com.picker.gallery.model.GalleryData

import java.io.File

class VideoAlbumListFragment : Fragment() {
    val galleryDataArrayList = ArrayList<GalleryAlbums>()
    /**
     * Every video read by getPhoneAlbums, across all folders; it becomes the albumPhotos of the
     * "All videos" album.
     */
    val galleryDataList = ArrayList<GalleryData>()
    lateinit var albumAdapter: VideoAlbumListAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_album_list, container, false)
        albumAdapter = VideoAlbumListAdapter(activity)
        val gridLayoutManager = GridLayoutManager(context, 2)
        view.findViewById<RecyclerView>(R.id.recyclerView_album).layoutManager = gridLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView_album).adapter = albumAdapter
        // Runs on the main thread during view creation; albumAdapter is lateinit, so it must be
        // assigned before this call.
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
        // Cleared first because getPhoneAlbums only appends to it; without this a second call
        // would list each video twice.
        galleryDataList.clear()
        val albums = getPhoneAlbums()
        // A null result (no cursor, no rows, or a read error) leaves the adapter untouched.
        if (albums != null) {
            galleryDataArrayList.clear()
            galleryDataArrayList.addAll(albums)
            for (i in 0..(albums.size - 1)) {
                // File.lastModified returns 0 for a missing file, so such videos sort last.
                galleryDataArrayList[i].albumPhotos.sortByDescending { File(it.photoUri).lastModified() }
            }
            galleryDataList.sortByDescending { File(it.photoUri).lastModified() }
            galleryDataArrayList.add(0, GalleryAlbums(0, "All videos", albumPhotos = galleryDataList))
            // A non-null result means at least one row was added, so index 0 exists and, after the
            // sort, is the newest video.
            galleryDataArrayList[0].coverUri = galleryDataList[0].photoUri
            albumAdapter.addItemAll(galleryDataArrayList)
            albumAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Example: rows a/x.mp4, b/y.mp4, a/z.mp4 give album a [x, z] with cover z and album b [y]
     * with cover y, and galleryDataList gets x, y, z.
     */
    fun getPhoneAlbums(): ArrayList<GalleryAlbums>? {
        val allAlbums = ArrayList<GalleryAlbums>()
        val albumNames = ArrayList<String>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DURATION
        )
        // No selection or sort order is given, so all external videos come back in the provider's
        // default order; a null activity yields a null cursor and a null result.
        val cursor = activity?.contentResolver?.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null
        )
        try {
            if (cursor != null && cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val imgColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                    val timeColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                    val titleColumn = cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                    val durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

                    do {
                        // _ID is read as a string and parsed with toInt; a parse failure reaches
                        // the catch and discards every album.
                        val id = cursor.getString(idColumn)
                        val imgPath = cursor.getString(imgColumn)
                        val time = cursor.getString(timeColumn)
                        val title = cursor.getString(titleColumn)
                        val duration = cursor.getInt(durationColumn)

                        val photoData = GalleryData()
                        photoData.apply {
                            // Keyed by folder name alone, so same-named folders under different
                            // paths merge into one album.
                            albumName = File(imgPath).parentFile.name
                            photoUri = imgPath
                            this.id = id.toInt()
                            // 3 marks the entry as a video
                            mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            dateAdded = time
                            this.duration = duration
                        }

                        // albumNames holds the folder names already turned into albums. On a match
                        // the video joins that album and becomes its cover, so each cover ends up
                        // as the last row read.
                        if (albumNames.contains(photoData.albumName)) {
                            for (album in allAlbums) {
                                if (album.name == photoData.albumName) {
                                    photoData.albumId = album.id
                                    album.albumPhotos.add(photoData)
                                    galleryDataList.add(photoData)
                                    album.coverUri = photoData.photoUri
                                    break
                                }
                            }
                        } else {
                            allAlbums.add(GalleryAlbums().apply {
                                // A new album takes the id of its first video.
                                this.id = photoData.id
                                this.name = photoData.albumName
                                coverUri = photoData.photoUri
                                albumPhotos.add(photoData)
                                galleryDataList.add(photoData)
                            })
                            albumNames.add(photoData.albumName)
                        }
                    } while (cursor.moveToNext())
                }
            } else {
                Dlog.e("!# imageCursor is null or count <= 0 ")
                return null
            }
        } catch (e: Exception) {
            Dlog.e("Exception e : $e")
            return null
        } finally {
            // Also runs on both early null returns, so the cursor is closed on every path.
            cursor?.close()
        }

        return allAlbums
    }
}
