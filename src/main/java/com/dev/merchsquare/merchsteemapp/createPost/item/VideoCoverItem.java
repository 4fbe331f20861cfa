package com.dev.merchsquare.merchsteemapp.createPost.item;

import android.graphics.Bitmap;

/**
 * One candidate cover frame of a video and whether it is the chosen one.
 */
public class VideoCoverItem {

    private Bitmap bitmap;
    private boolean isSelected = false;

    public VideoCoverItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
