// Stand-in for SimpleRatingBar (com.github.ome450901:SimpleRatingBar), written for this project: the
// registry does not serve it.
package com.willy.ratingbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/** A rating bar whose newly filled stars pop (grow and shrink back) when the user raises the rating. */
public class ScaleRatingBar extends BaseRatingBar {

    private int popFrom = -1;
    private int popTo = -1;
    private float popScale = 1f;
    private ValueAnimator animator;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onRatingChanged(float oldRating, float newRating, boolean fromUser) {
        if (!fromUser || newRating <= oldRating) return;
        popFrom = (int) Math.floor(oldRating);
        popTo = (int) Math.ceil(newRating) - 1;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(1f, 1.2f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            popScale = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected float starScale(int index) {
        return index >= popFrom && index <= popTo ? popScale : 1f;
    }
}
