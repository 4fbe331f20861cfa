// Stand-in for GalleryPicker (com.github.tizisdeepan:gallerypicker), written for this project: the
// registry does not serve it. The app reads MediaStore itself and keeps the rows in these models.
package com.picker.gallery.model

/** A folder of media: its name, the path of its cover and its items. */
data class GalleryAlbums(
    var id: Int = 0,
    var name: String = "",
    var coverUri: String = "",
    var albumPhotos: ArrayList<GalleryData> = ArrayList()
)
