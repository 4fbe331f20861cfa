// Stand-in for StickerView (com.xiaopo.flying:sticker, the modified copy this app used), written for
// this project: the registry does not serve it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Something drawn over the StickerView's image, placed by a Matrix (move, scale, rotation). It is
 * Parcelable so a screen can hand its stickers back to be edited again.
 */
public abstract class Sticker implements Parcelable {

    final Matrix matrix = new Matrix();

    protected Sticker() {
    }

    protected Sticker(Parcel in) {
        float[] values = new float[9];
        in.readFloatArray(values);
        matrix.setValues(values);
    }

    /** Draws the sticker in its own coordinates, from (0, 0) to (getWidth(), getHeight()). */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Gets back what a Parcel could not carry (such as a Drawable). */
    void restore(Context context) {
    }

    float[] matrixValues() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /** The four corners on screen: left-top, right-top, left-bottom, right-bottom, as x, y pairs. */
    float[] mappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    PointF mappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(matrixValues());
    }
}
