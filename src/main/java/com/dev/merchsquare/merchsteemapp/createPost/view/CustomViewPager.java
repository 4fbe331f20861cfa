package com.dev.merchsquare.merchsteemapp.createPost.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The media slider's pager (feed cards, the discover event banner, the media preview).
 */
public class CustomViewPager extends ViewPager {

  public CustomViewPager(@NonNull Context context) {
    super(context);
  }

  public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
