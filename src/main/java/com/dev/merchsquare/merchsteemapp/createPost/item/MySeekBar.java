/*
 * Seek bar that keeps its own reference to the thumb drawable and can re-run size-change handling
 * on demand, so the thumb's position and bounds are computed again for the current width and
 * height.
 */
package com.dev.merchsquare.merchsteemapp.createPost.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MySeekBar extends AppCompatSeekBar {

    Drawable mThumb;

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        // Saved so that getSeekBarThumb can return the drawable last set.
        mThumb = thumb;
    }

    public void updateThumb() {
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public Drawable getSeekBarThumb() {
        return mThumb;
    }


}
