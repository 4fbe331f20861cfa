// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper), written for this
// project: the registry does not serve it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image with a crop window over it. Dragging inside the window moves it, dragging a corner
 * resizes it (keeping the aspect ratio when it is fixed, and never below the minimum size);
 * getCroppedImage cuts the window's part out of the image.
 */
public class CropImageView extends View {

    /**
     * Only two modes here; the library also has ON_TOUCH, which shows the lines just while the
     * window is dragged.
     */
    public enum Guidelines { OFF, ON }

    /**
     * Only a rectangle here; the library also offers OVAL.
     */
    public enum CropShape { RECTANGLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private Bitmap bitmap;
    private boolean guidelines;
    private int aspectX = 1;
    private int aspectY = 1;
    private boolean fixAspectRatio;
    private int minWidth;
    private int minHeight;
    private int touchMode; // 0 none, 1 move, 2 resize
    private float anchorX, anchorY, lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchRadius = 24f * getResources().getDisplayMetrics().density;
    }

    void setOptions(boolean guidelines, int aspectX, int aspectY, boolean fixAspectRatio, int minWidth, int minHeight) {
        this.guidelines = guidelines;
        // A zero or negative ratio value is silently ignored and the old ratio kept, whereas the
        // library throws IllegalArgumentException.
        if (aspectX > 0 && aspectY > 0) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
        }
        this.fixAspectRatio = fixAspectRatio;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        resetCropWindow();
    }

    void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropWindow();
    }

    /** The part of the image under the crop window, or null while there is no image. */
    Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) return null;
        float scale = bitmap.getWidth() / imageRect.width();
        int x = clamp(Math.round((cropRect.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((cropRect.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int w = clamp(Math.round(cropRect.width() * scale), 1, bitmap.getWidth() - x);
        int h = clamp(Math.round(cropRect.height() * scale), 1, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetCropWindow();
    }

    /** Fits the image in the view and puts the largest window of the aspect ratio in its middle. */
    private void resetCropWindow() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            cropRect.setEmpty();
            invalidate();
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float iw = bitmap.getWidth() * scale;
        float ih = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - iw) / 2f, (getHeight() - ih) / 2f, (getWidth() + iw) / 2f, (getHeight() + ih) / 2f);
        cropRect.set(imageRect);
        if (fixAspectRatio) {
            float w = Math.min(iw, ih * aspectX / aspectY);
            float h = w * aspectY / aspectX;
            cropRect.set(imageRect.centerX() - w / 2f, imageRect.centerY() - h / 2f,
                    imageRect.centerX() + w / 2f, imageRect.centerY() + h / 2f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) return;
        canvas.drawBitmap(bitmap, null, imageRect, null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(119, 0, 0, 0));
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, paint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
        canvas.drawRect(cropRect, paint);
        if (guidelines) {
            paint.setStrokeWidth(1f);
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3f;
                float y = cropRect.top + cropRect.height() * i / 3f;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, paint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect.isEmpty()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 0;
                float[][] corners = {{cropRect.left, cropRect.top, cropRect.right, cropRect.bottom},
                        {cropRect.right, cropRect.top, cropRect.left, cropRect.bottom},
                        {cropRect.left, cropRect.bottom, cropRect.right, cropRect.top},
                        {cropRect.right, cropRect.bottom, cropRect.left, cropRect.top}};
                // Only the four corners resize here; the library also lets the user drag a single
                // edge.
                for (float[] c : corners) {
                    if (Math.hypot(x - c[0], y - c[1]) <= touchRadius) {
                        touchMode = 2;
                        anchorX = c[2];
                        anchorY = c[3];
                        break;
                    }
                }
                if (touchMode == 0 && cropRect.contains(x, y)) touchMode = 1;
                lastX = x;
                lastY = y;
                return touchMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) move(x - lastX, y - lastY);
                else if (touchMode == 2) resize(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                return true;
            default:
                return false;
        }
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Moves the touched corner to (x, y), the opposite corner staying where it is. */
    private void resize(float x, float y) {
        float dirX = x >= anchorX ? 1f : -1f;
        float dirY = y >= anchorY ? 1f : -1f;
        float maxW = dirX > 0 ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxH = dirY > 0 ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        float viewPerPixel = bitmap == null ? 1f : imageRect.width() / bitmap.getWidth();
        // minWidth and minHeight count as image pixels here, converted to view pixels, with
        // touchRadius as a floor; the library takes the minimum window size in view pixels and
        // handles image-pixel minimums through separate result-size options.
        float minW = Math.max(minWidth * viewPerPixel, touchRadius);
        float minH = Math.max(minHeight * viewPerPixel, touchRadius);
        float w = Math.abs(x - anchorX);
        float h = Math.abs(y - anchorY);
        if (fixAspectRatio) {
            float ratio = aspectX / (float) aspectY;
            w = Math.max(w, h * ratio);
            w = Math.max(w, Math.max(minW, minH * ratio));
            w = Math.min(w, Math.min(maxW, maxH * ratio));
            h = w / ratio;
        } else {
            w = Math.min(Math.max(w, minW), maxW);
            h = Math.min(Math.max(h, minH), maxH);
        }
        cropRect.set(Math.min(anchorX, anchorX + dirX * w), Math.min(anchorY, anchorY + dirY * h),
                Math.max(anchorX, anchorX + dirX * w), Math.max(anchorY, anchorY + dirY * h));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
