/*
 * Single-method callback that receives an int page value from its caller.
 */
package com.dev.merchsquare.merchsteemapp.feed;

public interface OnBottomReached {
    void onBottomReached(int page);


}
