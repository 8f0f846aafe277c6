/*
 * Holds one colour extracted from a palette together with its pixel count, and works out its HSL
 * form only when it is first needed.
 */
package com.welsavex.base;

import androidx.core.graphics.ColorUtils;

/** One palette colour and how many pixels it stands for. */
public final class ColorSwatch {
    public final int rgb;
    public final int population;
    private float[] hsl;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    /**
     * The HSL array is computed once and cached. The same array is returned on every call, so a
     * caller that changes it changes what later callers see.
     */
    public float[] getHsl() {
        if (hsl == null) {
            hsl = new float[3];
            ColorUtils.colorToHSL(rgb, hsl);
        }
        return hsl;
    }
}
