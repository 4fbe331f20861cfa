/*
 * Image view that lays itself out as a square. ImageView first measures normally, then the
 * measured width is reused as the height, so the width spec alone decides the size.
 */
package com.dev.merchsquare.merchsteemapp.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a parent offering 320 px wide and 200 px high gives a 320 x 320 view, so
        // the result can be taller than the height offered.
        int width = getMeasuredWidth();

        setMeasuredDimension(width, width);
    }
}
