// Stand-in for Android Auto Image Slider (com.github.smarteist:autoimageslider), written for this
// project: the registry does not serve it.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/** A swipeable row of pages (a ViewPager) with a row of dots at the bottom showing the current page. */
public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    private IndicatorAnimations indicatorAnimation = IndicatorAnimations.SWAP;
    private int scrollPosition;
    private float scrollOffset;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes go only to FrameLayout in this stub, so slider attributes set in a
        // layout, such as indicator colours or auto-cycling, have no effect, unlike the library,
        // whose SliderView reads them when it is built.
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3f * density;
        dotSpacing = 12f * density;
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
        scrollPosition = pager.getCurrentItem();
        scrollOffset = 0f;
        invalidate();
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        indicatorAnimation = animation;
        invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        pager.setPageTransformer(true, animation.transformer);
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
        scrollPosition = position;
        scrollOffset = 0f;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count < 2) return;
        float startX = (getWidth() - (count - 1) * dotSpacing) / 2f;
        float y = getHeight() - 4f * dotRadius;
        dotPaint.setColor(Color.argb(128, 255, 255, 255));
        for (int i = 0; i < count; i++) {
            float x = startX + i * dotSpacing;
            // SWAP: the dot after the current one moves back into the current one's place as the
            // current dot moves forward.
            if (indicatorAnimation == IndicatorAnimations.SWAP && i == scrollPosition + 1) x -= scrollOffset * dotSpacing;
            if (i != scrollPosition) canvas.drawCircle(x, y, dotRadius, dotPaint);
        }
        dotPaint.setColor(Color.WHITE);
        canvas.drawCircle(startX + (scrollPosition + scrollOffset) * dotSpacing, y, dotRadius * 1.3f, dotPaint);
    }
}
