// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar), written for this project: the
// registry does not serve it.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars showing a rating from 0 to the number of stars, in steps (default 5 stars, steps of
 * 0.5). Unless it is an indicator, touching or sliding over the stars sets the rating. The listener
 * hears every change, with fromUser telling whether the user made it.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Stars are painted as a path in these two fixed colours; the library draws them from the
     * empty and filled drawables given in the layout, which this stub does not read.
     */
    private static final int FILLED_COLOR = 0xFFFFC107;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float defaultStarSize;
    private final float spacing;
    private final int numStars;
    private final float stepSize;
    private final boolean isIndicator;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultStarSize = 24f * density;
        spacing = 4f * density;
        // Only the number of stars, step size, indicator flag and rating are read here; the
        // library's other attributes, such as star size and padding, have no effect.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        numStars = Math.max(1, a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5));
        float step = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 0.5f);
        stepSize = step > 0 ? step : 0.5f;
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false);
        rating = clampToStep(a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f));
        a.recycle();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** How much star index is drawn larger than normal (1 = normal size); subclasses animate it. */
    protected float starScale(int index) {
        return 1f;
    }

    /** Called when the rating changed, before the listener hears of it. */
    protected void onRatingChanged(float oldRating, float newRating, boolean fromUser) {
    }

    private void setRating(float value, boolean fromUser) {
        float newRating = clampToStep(value);
        if (newRating == rating) return;
        float oldRating = rating;
        rating = newRating;
        onRatingChanged(oldRating, newRating, fromUser);
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    private float clampToStep(float value) {
        float stepped = (float) Math.ceil(value / stepSize - 1e-4f) * stepSize;
        return Math.max(0f, Math.min(stepped, numStars));
    }

    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - spacing * (numStars - 1)) / numStars;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (numStars * defaultStarSize + (numStars - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) return;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (size + spacing);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            float scale = starScale(i);
            canvas.save();
            canvas.scale(scale, scale, left + size / 2f, top + size / 2f);
            makeStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            if (fill > 0f) {
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star filling the square at (left, top). */
    private void makeStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) return false;
        float size = starSize();
        if (size <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                int index = (int) Math.floor(x / (size + spacing));
                float within = Math.max(0f, Math.min(1f, (x - index * (size + spacing)) / size));
                setRating(index < 0 ? 0f : index + within, true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }
}
