/*
 * Callback for EndlessScrollView scroll changes, passing the new and old offsets.
 */
package com.dev.merchsquare.merchsteemapp.feed;

public interface EndlessScrollListener {

    void onScrollChanged
            (EndlessScrollView scrollView,
             int x, int y,
             int oldx, int oldy);

}
