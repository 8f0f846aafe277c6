/*
 * Supplies the bit helpers and the filter check used while median-cut quantisation splits RGB555
 * colour boxes.
 */
package com.welsavex.base;

import java.util.Comparator;
import java.util.List;

/**
 * State of the median-cut colour quantisation of ColorPaletteCallable: RGB555 histogram, the
 * occupied colours, the filters, and the resulting swatches.
 */
public final class PaletteQuantizer {
    public static final int COMPONENT_RED = -3;
    public static final int COMPONENT_GREEN = -2;
    public static final int COMPONENT_BLUE = -1;

    /** Boxes with the largest volume come first. */
    public static final Comparator<ColorBox> BOX_VOLUME_COMPARATOR = (a, b) -> b.getVolume() - a.getVolume();

    public float[] tempHsl;
    public PaletteFilter[] filters;
    public int[] histogram;
    public int[] colors;
    public List quantizedColors;

    /** Rescales a colour component from currentWidth bits to targetWidth bits. */
    public static int modifyWordWidth(int value, int currentWidth, int targetWidth) {
        // Example: 31 from 5 to 8 bits gives 248, and 200 from 8 to 5 bits gives 25.
        int newValue;
        if (targetWidth > currentWidth) {
            newValue = value << (targetWidth - currentWidth);
        } else {
            newValue = value >> (currentWidth - targetWidth);
        }
        // The mask drops any bits shifted past the target width.
        return newValue & ((1 << targetWidth) - 1);
    }

    /**
     * Moves the given component into the most significant place of each packed colour in
     * [lower, upper] so that sorting orders by it; a second identical call restores the order.
     */
    public static void modifySignificantOctet(int dimension, int lower, int upper, int[] a) {
        // Packed colours hold red in bits 10-14, green in bits 5-9 and blue in bits 0-4; red is
        // already on top, so it needs no change.
        switch (dimension) {
            case COMPONENT_GREEN:
                for (int i = lower; i <= upper; i++) {
                    int color = a[i];
                    // Swaps the red and green fields, so applying it twice gives back the original
                    // value.
                    a[i] = ((color >> 5) & 31) << 10 | ((color >> 10) & 31) << 5 | (color & 31);
                }
                return;
            case COMPONENT_BLUE:
                for (int i = lower; i <= upper; i++) {
                    int color = a[i];
                    // Swaps the red and blue fields; green stays in the middle.
                    a[i] = (color & 31) << 10 | ((color >> 5) & 31) << 5 | ((color >> 10) & 31);
                }
                return;
            default:
        }
    }

    public boolean shouldIgnoreColor(float[] hsl) {
        // With no filters, no colour is ignored; otherwise the first filter that rejects the
        // colour decides.
        if (filters != null) {
            for (PaletteFilter filter : filters) {
                if (!filter.isAllowed(hsl)) {
                    return true;
                }
            }
        }
        return false;
    }
}
