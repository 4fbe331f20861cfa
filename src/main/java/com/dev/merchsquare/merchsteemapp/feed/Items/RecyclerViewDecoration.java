/*
 * Adds spacing around RecyclerView items: in the default mode each item gets half of divHeight on
 * all four sides, otherwise only divHeight below it.
 */
package com.dev.merchsquare.merchsteemapp.feed.Items;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

  /**
   * Used as pixel offsets; the no-argument constructor leaves it at 0, which adds no spacing.
   */
  private int divHeight;
  private boolean isHorizontal = true;

  public RecyclerViewDecoration() {
  }

  public RecyclerViewDecoration(int divHeight) {
    this.divHeight = divHeight;
  }

  public RecyclerViewDecoration(int divHeight, boolean isHorizontal) {
    this.divHeight = divHeight;
    this.isHorizontal = isHorizontal;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
      @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if(isHorizontal) {
      // Two neighbours share the space, so their gap is the full divHeight while the outer edges
      // get half. Example: 16 gives 8 per side and a 16 gap; integer division turns 15 into 7 per
      // side and a 14 gap.
      outRect.right = divHeight / 2;
      outRect.left = divHeight / 2;
      outRect.bottom = divHeight / 2;
      outRect.top = divHeight / 2;
    } else {
      outRect.bottom = divHeight;
    }
  }
}
