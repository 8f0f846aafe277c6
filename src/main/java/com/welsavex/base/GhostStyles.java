/*
 * Lists eight IconItem styles with ids 1 to 8, each with a light and a dark drawable, and maps a
 * stored id to a drawable. styleResourceFor scans the array in order and returns the light
 * drawable of the first entry whose id matches.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

public abstract class GhostStyles {
    public static final IconItem[] styles = new IconItem[]{
            new IconItem(1, R.drawable.ic_life_ghost_light, R.drawable.ic_life_ghost_dark, "Ghost", false),
            new IconItem(2, R.drawable.ic_life_ghost_2_light, R.drawable.ic_life_ghost_2_dark, "Ghost 2", false),
            new IconItem(3, R.drawable.ic_life_ghost_smile_light, R.drawable.ic_life_ghost_smile_dark, "Ghost Smile", false),
            new IconItem(4, R.drawable.ic_life_skull_2_light, R.drawable.ic_life_skull_dark, "Skull", false),
            new IconItem(5, R.drawable.ic_life_skull_2_light, R.drawable.ic_life_skull_2_dark, "Skull 2", false),
            new IconItem(6, R.drawable.ic_life_book_skull_light, R.drawable.ic_life_book_skull_dark, "Book Skull", false),
            new IconItem(7, R.drawable.ic_life_skull_crossbones_light, R.drawable.ic_life_skull_crossbones_dark, "Skull Crossbones", false),
            new IconItem(8, R.drawable.ic_life_skull_solid_light, R.drawable.ic_life_skull_solid_dark, "Skull 2", false)
    };

    public static int styleResourceFor(int id) {
        IconItem item = null;
        IconItem[] s = styles;
        int length = s.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            IconItem item2 = s[index];
            if (item2.id == id) {
                item = item2;
                break;
            }
            index++;
        }
        // An unknown id, such as 0 or 9, falls back to the first entry, id 1, so a drawable is
        // always returned. The dark drawable is never returned here.
        if (item == null) {
            item = (IconItem) ArrayUtils.first(s);
        }
        return item.lightResId;
    }
}
