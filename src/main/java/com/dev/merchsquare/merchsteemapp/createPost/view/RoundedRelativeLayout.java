/*
 * Gives each of the four corners of a RelativeLayout its own radius and clips child drawing to
 * that shape. init reads the radii once from the RoundedRelativeLayout styleable attributes, and
 * the setters can change them later. dispatchDraw rebuilds the clip path from the current radii
 * each time the children are drawn.
 */
package com.dev.merchsquare.merchsteemapp.createPost.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dev.merchsquare.merchsteemapp.R;

/**
 * Relative layout that clips its children to a rectangle with rounded corners.
 */
public class RoundedRelativeLayout extends RelativeLayout {

  /**
   * Radii are in pixels; an attribute that is absent gives 0, which leaves that corner square.
   */
  private float topLeftCornerRadius, topRightCornerRadius, bottomLeftCornerRadius,
      bottomRightCornerRadius;

  public RoundedRelativeLayout(@NonNull Context context) {
    super(context);
    init(context, null, 0);
  }

  public RoundedRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public RoundedRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  /**
   * Every constructor calls this; attrs is null from the one-argument constructor, and then each
   * getDimension falls back to its default of 0.
   */
  private void init(Context context, AttributeSet attrs, int defStyle) {
    final TypedArray a = context.obtainStyledAttributes(
        attrs, R.styleable.RoundedRelativeLayout, 0, 0
    );
    // styleable indices: 0 bottom-left, 1 bottom-right, 2 top-left, 3 top-right
    topLeftCornerRadius = a.getDimension(2, 0);
    topRightCornerRadius = a.getDimension(3, 0);
    bottomLeftCornerRadius = a.getDimension(0, 0);
    bottomRightCornerRadius = a.getDimension(1, 0);
    // Returns the TypedArray to the framework once all four values have been read, as the
    // framework requires.
    a.recycle();
    // Draws this view through a software layer, so the path clipping in dispatchDraw runs on a
    // software canvas.
    setLayerType(LAYER_TYPE_SOFTWARE, null);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Create a rectangle with rounded corners as canvas clip region using Path
    final int count = canvas.save();
    Path path = new Path();
    // addRoundRect takes x,y radius pairs clockwise from the top-left corner; both values of each
    // pair are the same, giving circular corners, so a top-left radius of 8 puts 8 in slots 0 and
    // 1.
    float corners[] = new float[8];
    corners[0] = corners[1] = topLeftCornerRadius;
    corners[2] = corners[3] = topRightCornerRadius;
    corners[4] = corners[5] = bottomRightCornerRadius;
    corners[6] = corners[7] = bottomLeftCornerRadius;
    // The bounds come from the canvas size, starting at 0,0.
    path.addRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), corners, Path.Direction.CW);
    canvas.clipPath(path, Region.Op.INTERSECT);
    canvas.clipPath(path);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(count);
  }

  /**
   * Each setter calls invalidate so the new radius is applied on the next draw.
   */
  public void setTopLeftCornerRadius(float topLeftCornerRadius) {
    this.topLeftCornerRadius = topLeftCornerRadius;
    invalidate();
  }

  public void setTopRightCornerRadius(float topRightCornerRadius) {
    this.topRightCornerRadius = topRightCornerRadius;
    invalidate();
  }

  public void setBottomLeftCornerRadius(float bottomLeftCornerRadius) {
    this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    invalidate();
  }

  public void setBottomRightCornerRadius(float bottomRightCornerRadius) {
    this.bottomRightCornerRadius = bottomRightCornerRadius;
    invalidate();
  }
}
