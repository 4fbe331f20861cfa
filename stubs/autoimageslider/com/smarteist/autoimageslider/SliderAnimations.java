// Stand-in for Android Auto Image Slider (com.github.smarteist:autoimageslider), written for this
// project: the registry does not serve it.
package com.smarteist.autoimageslider;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** How pages move as the slider is swiped. */
public enum SliderAnimations {
    /** The page below fades in and grows while the top page slides away. */
    DEPTHTRANSFORMATION((page, position) -> {
        if (position <= 0f && position > -1f) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else if (position > 0f && position < 1f) {
            float scale = 0.75f + 0.25f * (1f - position);
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setAlpha(0f);
        }
    });

    final ViewPager.PageTransformer transformer;

    SliderAnimations(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
    }
}
