/*
 * Supplies the fixed matrices and D65 white point used for CAM16, plus sRGB gamma helpers.
 * linearized decodes one channel to linear light on a 0-100 scale. toArgb scales XYZ back to 0-1,
 * applies the XYZ-to-sRGB matrix and re-encodes each channel.
 */
package com.welsavex.base;

/**
 * Colour-space constants and conversions for the CAM16 colour model (Cam16Color,
 * ColorAppearanceModel): sRGB and CIE XYZ with the D65 white point, XYZ values on a 0-100 scale.
 */
public final class XyzColors {
    /** The D65 reference white in XYZ. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** Linear sRGB to XYZ. */
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    /** XYZ to the CAM16 cone responses. */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** The inverse of xyzToCam16Rgb. */
    public static final float[][] cam16RgbToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** The matrix ColorAppearanceModel applies to the white point: xyzToCam16Rgb. */
    public static final float[][] matrix = xyzToCam16Rgb;

    private XyzColors() {
    }

    /** The relative luminance Y (0-100) of a mid-grey background, the colour of CIE L* 50. */
    public static double getLuminance() {
        // Inverts the L* formula: fy = 66/116 ≈ 0.569, and its cube is ≈ 0.184, so the result is
        // about 18.4.
        double fy = (50.0 + 16.0) / 116.0;
        return fy * fy * fy * 100.0;
    }

    /** One 0-255 sRGB channel as linear light on a 0-100 scale. */
    public static float linearized(int channel) {
        float normalized = channel / 255.0f;
        // Below the threshold the curve is linear. Channel 10 gives 0.0392/12.92 ≈ 0.00304, which
        // is about 0.304 on the 0-100 scale.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4) * 100.0f;
    }

    /** An opaque ARGB colour from XYZ (0-100); channels outside sRGB are clamped. */
    public static int toArgb(float x, float y, float z) {
        x /= 100.0f;
        y /= 100.0f;
        z /= 100.0f;
        // These rows are the XYZ-to-linear-sRGB matrix, the inverse of srgbToXyz up to rounding.
        float r = 3.2406f * x - 1.5372f * y - 0.4986f * z;
        float g = -0.9689f * x + 1.8758f * y + 0.0415f * z;
        float b = 0.0557f * x - 0.2040f * y + 1.0570f * z;
        return 0xFF000000 | (delinearized(r) << 16) | (delinearized(g) << 8) | delinearized(b);
    }

    private static int delinearized(float linear) {
        float encoded = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
        // Rounding and then clamping keeps each channel within 0-255, so no value spills into the
        // neighbouring bytes of the packed int. For linear 1.0, the encoded value is 1.0, giving
        // 255.
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
    }
}
