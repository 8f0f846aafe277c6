/*
 * Models one stored colour pick for a tilted-photo row and converts its int colours to and from
 * comma-separated text for a TEXT column.
 */
package com.welsavex.base;

import java.util.Arrays;

/**
 * One row of the tilted_photo_theme table: the colours picked for one tilted_photo row (itemId).
 * colors is stored as TEXT, the ints joined by commas.
 */
public final class ThemeItemLink {
    public long id;
    public long itemId;
    public int[] colors;

    public ThemeItemLink(long id, long itemId, int[] colors) {
        this.id = id;
        this.itemId = itemId;
        this.colors = colors;
    }

    /** The TEXT form of colors, e.g. "-1,-16777216"; parseColors reads it back. */
    public static String joinColors(int[] colors) {
        StringBuilder sb = new StringBuilder();
        if (colors != null) {
            for (int i = 0; i < colors.length; i++) {
                if (i > 0) sb.append(',');
                sb.append(colors[i]);
            }
        }
        // A null or empty array gives "", which parseColors turns back into an empty array, not
        // null.
        return sb.toString();
    }

    @Override
    public String toString() {
        return "ThemeItemLink(id=" + id + ", itemId=" + itemId + ", colors=" + Arrays.toString(colors) + ")";
    }

    /** Reads joinColors' text back; null or empty text gives an empty array. */
    public static int[] parseColors(String text) {
        if (text == null || text.isEmpty()) {
            return new int[0];
        }
        // String.split drops trailing empty parts, so "1,2," gives two colours. An empty middle
        // part, as in "1,,2", makes parseInt throw NumberFormatException, as does any part that is
        // not an integer.
        String[] parts = text.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // trim lets spaces around a number through; "-1, -2" parses to {-1, -2}.
            colors[i] = Integer.parseInt(parts[i].trim());
        }
        return colors;
    }
}
