// Stand-in for StickerView (com.xiaopo.flying:sticker, the modified copy this app used), written for
// this project: the registry does not serve it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/** A sticker showing a drawable resource; the resource id lets it come back from a Parcel. */
public class DrawableSticker extends Sticker {

    private static final int DEFAULT_SIZE = 200;

    private final int resId;
    private Drawable drawable;

    public DrawableSticker(Drawable drawable, int resId) {
        this.drawable = drawable;
        this.resId = resId;
    }

    private DrawableSticker(Parcel in) {
        super(in);
        resId = in.readInt();
    }

    @Override
    void restore(Context context) {
        if (drawable == null && resId != 0) drawable = context.getDrawable(resId);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) return;
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    public int getWidth() {
        return drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
    }

    @Override
    public int getHeight() {
        return drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(resId);
    }

    public static final Parcelable.Creator<DrawableSticker> CREATOR = new Parcelable.Creator<DrawableSticker>() {
        @Override public DrawableSticker createFromParcel(Parcel in) {
            return new DrawableSticker(in);
        }

        @Override public DrawableSticker[] newArray(int size) {
            return new DrawableSticker[size];
        }
    };
}
