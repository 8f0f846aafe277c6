/*
 * Tracks a contiguous slice of the quantizer's colour array, the bounds of its red, green and blue
 * components and its pixel count. fitBox recomputes all of these from the quantizer's colors and
 * histogram and runs once from the constructor; after lowerIndex or upperIndex change it must run
 * again, or the bounds and population still describe the old slice.
 */
package com.welsavex.base;

/** A box of the colour cube over colors[lowerIndex..upperIndex] of a PaletteQuantizer. */
public final class ColorBox {
    public final PaletteQuantizer quantizer;
    public int lowerIndex;
    public int upperIndex;
    public int population;
    public int minRed;
    public int maxRed;
    public int minGreen;
    public int maxGreen;
    public int minBlue;
    public int maxBlue;

    public ColorBox(PaletteQuantizer quantizer, int lowerIndex, int upperIndex) {
        this.quantizer = quantizer;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;
        fitBox();
    }

    public int getVolume() {
        // Each side counts both of its end points, so a box of one colour has volume 1 and a full
        // 32-step cube has 32768.
        return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
    }

    /** Shrinks the bounds to the colours in range and recounts the population. */
    public void fitBox() {
        int[] colors = quantizer.colors;
        int[] hist = quantizer.histogram;
        int minR = Integer.MAX_VALUE, minG = Integer.MAX_VALUE, minB = Integer.MAX_VALUE;
        int maxR = Integer.MIN_VALUE, maxG = Integer.MIN_VALUE, maxB = Integer.MIN_VALUE;
        int count = 0;
        // lowerIndex must not exceed upperIndex; with an empty range the minimums stay at
        // Integer.MAX_VALUE, the maximums at Integer.MIN_VALUE and population at 0.
        for (int i = lowerIndex; i <= upperIndex; i++) {
            int color = colors[i];
            // The histogram is indexed by the packed colour value itself, so population is the
            // pixel count summed over the slice.
            count += hist[color];
            // Colours are packed five bits per channel: red in bits 10 to 14, green in 5 to 9,
            // blue in 0 to 4. Example: 0x7FFF gives 31 for each.
            int r = (color >> 10) & 31;
            int g = (color >> 5) & 31;
            int b = color & 31;
            minR = Math.min(minR, r);
            maxR = Math.max(maxR, r);
            minG = Math.min(minG, g);
            maxG = Math.max(maxG, g);
            minB = Math.min(minB, b);
            maxB = Math.max(maxB, b);
        }
        minRed = minR;
        maxRed = maxR;
        minGreen = minG;
        maxGreen = maxG;
        minBlue = minB;
        maxBlue = maxB;
        population = count;
    }
}
