/*
 * Holds the viewing-condition constants of a colour appearance model, built once into DEFAULT from
 * the white point, matrix and luminance in XyzColors. The static block passes the white point
 * through the matrix rows and derives a degree of adaptation and per-channel gains. It then
 * derives a luminance adaptation factor, background-dependent terms and a compressed achromatic
 * response of the white, and hands them to the constructor by position. Fields are final, though
 * the rgbFactors array itself can still be written.
 */
package com.welsavex.base;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;

    public final float achromaticResponse;

    public final float adaptationFactor;
    public final float backgroundRatio;

    public final float brightnessCoefficient;

    public final float chromaticInduction;

    public final float luminanceExponent;

    public final float nonlinearity;
    public final float nonlinearityFactor;

    public final float[] rgbFactors;

    public final float surroundFactor;

    static {
        float[] yw = XyzColors.whitePoint;
        float adaptingLuminance = (float) (XyzColors.getLuminance() * 63.66197723675813 / 100.0);
        float[] xyz = XyzColors.matrix[0];
        // Each of r, g and b is one matrix row dotted with the white point.
        float r = (xyz[0] * yw[0]) + (xyz[1] * yw[1]) + (xyz[2] * yw[2]);
        xyz = XyzColors.matrix[1];
        float g = (xyz[0] * yw[0]) + (xyz[1] * yw[1]) + (xyz[2] * yw[2]);
        xyz = XyzColors.matrix[2];
        float b = (xyz[0] * yw[0]) + (xyz[1] * yw[1]) + (xyz[2] * yw[2]);
        // Both sides of this test are constants, so 0.69 is always chosen.
        float surroundFactor = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // degree of adaptation, clamped to [0, 1]
        float adaptationDegree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degree = adaptationDegree;
        if (degree > 1.0) {
            adaptationDegree = 1.0f;
        } else if (degree < 0.0) {
            adaptationDegree = 0.0f;
        }
        // Each gain blends full adaptation (100 divided by the channel) with none (1) by the
        // degree: at an adapting luminance of 50 the exponential term times 0.2777778 is about
        // 0.102, giving a degree of about 0.898.
        float rgbFactor = 100.0f / r * adaptationDegree + 1.0f - adaptationDegree;
        float gFactor = 100.0f / g * adaptationDegree + 1.0f - adaptationDegree;
        float bFactor = 100.0f / b * adaptationDegree + 1.0f - adaptationDegree;
        float adaptationFactor = 5.0f * adaptingLuminance + 1.0f;
        adaptationFactor = 1.0f / adaptationFactor;
        float nonlinearityFactor = adaptationFactor * adaptationFactor * adaptationFactor * adaptationFactor;
        // With k = 1/(5L+1), this is 0.1(1-k^4)^2·cbrt(5L) + k^4·L; as L grows, k^4 shrinks toward
        // 0 and the cube-root term dominates.
        adaptationFactor = 0.1f * (1.0f - nonlinearityFactor) * (1.0f - nonlinearityFactor) * (float) Math.cbrt(adaptingLuminance * 5.0)
                + nonlinearityFactor * adaptingLuminance;
        float backgroundRatio = (float) (XyzColors.getLuminance() / yw[1]);
        float nonlinearity = (float) Math.sqrt(backgroundRatio) + 1.48f;
        float chromaticInduction = 0.725f / (float) Math.pow(backgroundRatio, 0.2);
        float[] color78 = {(float) Math.pow(rgbFactor * adaptationFactor * r / 100.0, 0.42),
                (float) Math.pow(gFactor * adaptationFactor * g / 100.0, 0.42),
                (float) Math.pow(bFactor * adaptationFactor * b / 100.0, 0.42)};
        int i = 0;
        for (int length = color78.length; i < length; i++) {
            // Each channel value x becomes 400x/(x+27.13), which stays below 400 for any x of 0 or
            // more.
            color78[i] = color78[i] * 400.0f / (color78[i] + 27.13f);
        }
        float achromaticResponse = (((2.0f * color78[0]) + color78[1]) +
                (color78[2] * 0.05f)) * chromaticInduction;
        // Arguments bind by constructor position: in DEFAULT the field nonlinearityFactor receives
        // achromaticResponse, adaptationFactor receives 0.69, nonlinearity receives the local
        // adaptationFactor, chromaticInduction receives that factor's fourth root and
        // brightnessCoefficient receives the local nonlinearity.
        DEFAULT = new ColorAppearanceModel(backgroundRatio, achromaticResponse, chromaticInduction, chromaticInduction,
                surroundFactor, 1.0f, new float[]{rgbFactor, gFactor, bFactor}, adaptationFactor, (float) Math.pow(adaptationFactor, 0.25), nonlinearity);
    }

    public ColorAppearanceModel(float backgroundRatio, float nonlinearityFactor, float surroundFactor,
                                float achromaticResponse, float adaptationFactor, float luminanceExponent,
                                float[] rgbFactors, float nonlinearity, float chromaticInduction, float brightnessCoefficient) {
        this.backgroundRatio = backgroundRatio;
        this.nonlinearityFactor = nonlinearityFactor;
        this.surroundFactor = surroundFactor;
        this.achromaticResponse = achromaticResponse;
        this.adaptationFactor = adaptationFactor;
        this.luminanceExponent = luminanceExponent;
        this.rgbFactors = rgbFactors;
        this.nonlinearity = nonlinearity;
        this.chromaticInduction = chromaticInduction;
        this.brightnessCoefficient = brightnessCoefficient;
    }
}
