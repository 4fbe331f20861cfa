// Stand-in for GalleryPicker (com.github.tizisdeepan:gallerypicker), written for this project: the
// registry does not serve it. The app reads MediaStore itself and keeps the rows in these models.
package com.picker.gallery.model

/** A video on the device; DATA is its file path and SIZE its size in bytes. */
data class GalleryVideo(var DATA: String = "", var SIZE: String = "")
