/*
 * Gives the base holder the page's root view and keeps the page binding for the adapter to fill.
 */
package com.welsavex.base;

/** Holder of a tilted-photo editor page. */
public final class TiltedHolder extends BaseViewHolder {
    public final TiltedPhotoPage binding;

    public TiltedHolder(TiltedPhotoPage binding) {
        super(binding.root);
        this.binding = binding;
    }
}
