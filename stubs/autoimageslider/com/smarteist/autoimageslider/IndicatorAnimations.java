// Stand-in for Android Auto Image Slider (com.github.smarteist:autoimageslider), written for this
// project: the registry does not serve it.
package com.smarteist.autoimageslider;

/** How the page indicator moves between pages: SWAP slides the current dot into the next dot's place. */
public enum IndicatorAnimations {
    SWAP
}
