/*
 * Contract for putting the image found at a URL into an ImageView.
 */
package com.welsavex.base;

import android.widget.ImageView;

/** Loads an about-page icon from its URL into a view (the about page's image loader). */
public interface IconLoader {
    void load(ImageView view, String url);
}
