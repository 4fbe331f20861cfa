/*
 * Clips an ImageView to a rounded rectangle that covers the whole view, with a fixed 4-pixel
 * corner radius, by applying a clip path in onDraw before the image is drawn.
 */
package com.dev.merchsquare.merchsteemapp.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    private RectF rect;
    private Path path;
    /**
     * Used for both axes of every corner; nothing shown changes it.
     */
    private float radius = 4.0f;

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // One Path is reused on every draw, and it is reset first so shapes from earlier sizes do
        // not build up.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);

        super.onDraw(canvas);
    }
}
