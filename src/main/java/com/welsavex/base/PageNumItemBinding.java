/*
 * Keeps the root and three child views of one page_num_item row, all typed only as View.
 */
package com.welsavex.base;

import android.view.View;

/** View binding of page_num_item. */
public final class PageNumItemBinding {
    public final View root;
    public final View image;
    public final View emojiText;
    public final View numText;

    public PageNumItemBinding(View root, View image, View emojiText, View numText) {
        this.root = root;
        this.image = image;
        this.emojiText = emojiText;
        this.numText = numText;
    }
}
