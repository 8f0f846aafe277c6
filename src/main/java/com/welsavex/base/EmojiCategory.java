/*
 * Wraps one emoji category: a title string resource and its item list, both stored by
 * CategoryHeader.
 */
package com.welsavex.base;

import java.util.ArrayList;

/** One EmojiData2 category: its title resource and its EmojiItems. */
public final class EmojiCategory extends CategoryHeader {
    public EmojiCategory(int titleRes, ArrayList<EmojiItem> items) {
        super(titleRes, items);
    }
}
