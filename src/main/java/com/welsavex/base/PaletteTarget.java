/*
 * Defines the six fixed palette targets; the private constructor allows no others.
 */
package com.welsavex.base;

/**
 * A palette target: saturation and lightness ranges as min, ideal, max, and the weights of
 * saturation, lightness and population when scoring a swatch.
 */
public final class PaletteTarget {
    /**
     * The vibrant targets share saturation 0.35 to 1 with ideal 1, and the muted ones 0 to 0.4
     * with ideal 0.3; light, normal and dark differ only in lightness.
     */
    public static final PaletteTarget LIGHT_VIBRANT = new PaletteTarget(0.35f, 1f, 1f, 0.55f, 0.74f, 1f);
    public static final PaletteTarget VIBRANT = new PaletteTarget(0.35f, 1f, 1f, 0.3f, 0.5f, 0.7f);
    public static final PaletteTarget DARK_VIBRANT = new PaletteTarget(0.35f, 1f, 1f, 0f, 0.26f, 0.45f);
    public static final PaletteTarget LIGHT_MUTED = new PaletteTarget(0f, 0.3f, 0.4f, 0.55f, 0.74f, 1f);
    public static final PaletteTarget MUTED = new PaletteTarget(0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f);
    public static final PaletteTarget DARK_MUTED = new PaletteTarget(0f, 0.3f, 0.4f, 0f, 0.26f, 0.45f);

    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    /**
     * The weights are the same for every target, sum to 1 and give lightness the most weight.
     */
    public final float[] weights = {0.24f, 0.52f, 0.24f};

    private PaletteTarget(float minS, float s, float maxS, float minL, float l, float maxL) {
        saturationTargets = new float[]{minS, s, maxS};
        lightnessTargets = new float[]{minL, l, maxL};
    }
}
