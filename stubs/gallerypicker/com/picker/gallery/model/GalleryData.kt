// Stand-in for GalleryPicker (com.github.tizisdeepan:gallerypicker), written for this project: the
// registry does not serve it. The app reads MediaStore itself and keeps the rows in these models.
package com.picker.gallery.model

/** One photo (mediaType 1) or video (mediaType 3) on the device; photoUri is its file path. */
data class GalleryData(
    var id: Int = 0,
    var albumName: String = "",
    var photoUri: String = "",
    var albumId: Int = 0,
    var mediaType: Int = 0,
    var dateAdded: String = "",
    var duration: Int = 0
)
