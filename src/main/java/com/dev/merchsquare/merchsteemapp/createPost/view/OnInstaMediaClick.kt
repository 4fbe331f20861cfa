/*
 * Callback that receives the clicked InstagramMedia.MediaData item, which may be null.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view

import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia

interface OnInstaMediaClick {
    fun onMediaClick(item: InstagramMedia.MediaData?)
}
