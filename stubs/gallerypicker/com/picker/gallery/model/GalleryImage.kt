// Stand-in for GalleryPicker (com.github.tizisdeepan:gallerypicker), written for this project: the
// registry does not serve it. The app reads MediaStore itself and keeps the rows in these models.
package com.picker.gallery.model

/** An image on the device; DATA is its file path. */
data class GalleryImage(var DATA: String = "")
