/*
 * Binds a recycler holder to one PhotoPage, using the page's root view as the item view.
 */
package com.welsavex.base;

/** Holder of a photo editor page; screen holds its views. */
public final class PhotoHolder extends BaseViewHolder {
    public final PhotoPage screen;

    public PhotoHolder(PhotoPage screen) {
        super(screen.root);
        this.screen = screen;
    }
}
