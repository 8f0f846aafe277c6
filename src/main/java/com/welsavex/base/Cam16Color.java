/*
 * Converts colours between packed ARGB and CAM16 appearance values (hue, chroma, lightness J), and
 * derives the uniform UCS coordinates (J*, a*, b*) along the way. fromArgb and fromJch both read
 * ColorAppearanceModel.DEFAULT, while toArgb uses whatever model it is given. A round trip
 * therefore reproduces the colour only when DEFAULT is passed back in. XyzColors supplies the
 * linearisation, the matrices and the final XYZ-to-ARGB step.
 */
package com.welsavex.base;

import android.graphics.Color;

public final class Cam16Color {
    public final float chroma;
    public final float hue;
    public final float lightness;
    public final float ucsA;
    public final float ucsB;
    public final float ucsLightness;

    public Cam16Color(float hue, float chroma, float lightness, float ucsLightness, float ucsA, float ucsB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.ucsLightness = ucsLightness;
        this.ucsA = ucsA;
        this.ucsB = ucsB;
    }

    /**
     * Each channel is linearised, then taken through the sRGB-to-XYZ matrix and the XYZ-to-cone
     * matrix, then scaled by model.rgbFactors. Each result is compressed as 400*f/(f+27.13), with
     * f the 0.42 power of the scaled magnitude, and its sign is put back. Each response therefore
     * stays inside (-400, 400).
     */
    public static Cam16Color fromArgb(int argb) {
        ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
        float redLinear = XyzColors.linearized(Color.red(argb));
        float greenLinear = XyzColors.linearized(Color.green(argb));
        float blueLinear = XyzColors.linearized(Color.blue(argb));

        float x = XyzColors.srgbToXyz[0][0] * redLinear + XyzColors.srgbToXyz[0][1] * greenLinear + XyzColors.srgbToXyz[0][2] * blueLinear;
        float y = XyzColors.srgbToXyz[1][0] * redLinear + XyzColors.srgbToXyz[1][1] * greenLinear + XyzColors.srgbToXyz[1][2] * blueLinear;
        float z = XyzColors.srgbToXyz[2][0] * redLinear + XyzColors.srgbToXyz[2][1] * greenLinear + XyzColors.srgbToXyz[2][2] * blueLinear;

        float lCone = XyzColors.xyzToCam16Rgb[0][0] * x + XyzColors.xyzToCam16Rgb[0][1] * y + XyzColors.xyzToCam16Rgb[0][2] * z;
        float mCone = XyzColors.xyzToCam16Rgb[1][0] * x + XyzColors.xyzToCam16Rgb[1][1] * y + XyzColors.xyzToCam16Rgb[1][2] * z;
        float sCone = XyzColors.xyzToCam16Rgb[2][0] * x + XyzColors.xyzToCam16Rgb[2][1] * y + XyzColors.xyzToCam16Rgb[2][2] * z;

        float lAdapted = model.rgbFactors[0] * lCone;
        float mAdapted = model.rgbFactors[1] * mCone;
        float sAdapted = model.rgbFactors[2] * sCone;

        float lFactor = (float) Math.pow(Math.abs(lAdapted) * model.luminanceExponent / 100.0, 0.42);
        float mFactor = (float) Math.pow(Math.abs(mAdapted) * model.luminanceExponent / 100.0, 0.42);
        float sFactor = (float) Math.pow(Math.abs(sAdapted) * model.luminanceExponent / 100.0, 0.42);

        float lResponse = (Math.signum(lAdapted) * 400.0f * lFactor) / (lFactor + 27.13f);
        float mResponse = (Math.signum(mAdapted) * 400.0f * mFactor) / (mFactor + 27.13f);
        float sResponse = (Math.signum(sAdapted) * 400.0f * sFactor) / (sFactor + 27.13f);

        // a and b are the two opponent axes used for hue and colourfulness. p2 feeds lightness,
        // and u is the denominator of alpha below.
        float a = (float)(11.0 * lResponse + -12.0 * mResponse + sResponse) / 11.0f;
        float b = (float)(lResponse + mResponse - 2.0 * sResponse) / 9.0f;
        float u = (20.0f * lResponse + 20.0f * mResponse + 21.0f * sResponse) / 20.0f;
        float p2 = (40.0f * lResponse + 20.0f * mResponse + sResponse) / 20.0f;

        // atan2 gives degrees in (-180, 180], and the fold maps this into [0, 360), so -90 becomes
        // 270.
        float hue = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hue2 = hue;

        float hRadians = 3.1415927f * hue2 / 180.0f;
        // J = 100 * (p2 * nonlinearityFactor / achromaticResponse) raised to brightnessCoefficient
        // * chromaticInduction.
        float j = (float)Math.pow(p2 * model.nonlinearityFactor / model.achromaticResponse, model.brightnessCoefficient * model.chromaticInduction) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlusFour = model.achromaticResponse + 4.0f;

        // Hues below 20.14 are shifted up by 360, so hue 10 enters the cosine as 370.
        float hDash = hue2 < 20.14 ? 360.0f + hue2 : hue2;
        // Multiplies the eccentricity term 0.25*(cos(h+2)+3.8) by model factors and by the a/b
        // magnitude, then divides by u + 0.305.
        float alpha = (float)(Math.cos(hDash * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f * 3846.1538f * model.adaptationFactor * model.surroundFactor * (float)Math.sqrt(b * b + a * a) / (u + 0.305f);

        float m2 = (float)Math.pow(1.64 - Math.pow(0.29, model.backgroundRatio), 0.73) * (float)Math.pow(alpha, 0.9);
        // Chroma grows with the square root of J/100, so it is 0 whenever J is 0.
        float chroma = m2 * (float)Math.sqrt(j / 100.0);
        Math.sqrt(m2 * model.chromaticInduction / awPlusFour);
        // Colourfulness is compressed logarithmically as ln(1 + 0.0228 * nonlinearity * chroma) *
        // 43.85965. The UCS a* and b* are this value in polar form at the hue angle.
        float m = (float)Math.log(model.nonlinearity * chroma * 0.0228f + 1.0f) * 43.85965f;

        float ucsA = m * (float)Math.cos(hRadians);
        float ucsB = m * (float)Math.sin(hRadians);
        // J* = 1.7J/(1+0.007J), so J = 100 gives 170/1.7 = 100 and J = 0 gives 0.
        float ucsLightness = (1.7f * j) / ((0.007f * j) + 1.0f);

        return new Cam16Color(hue2, chroma, j, ucsLightness, ucsA, ucsB);
    }

    /**
     * Builds an instance from J, C and h by applying the same UCS formulas as fromArgb. hue is
     * stored as given, with no folding into [0, 360).
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = model.achromaticResponse + 4.0f;
        float scaledChroma = model.nonlinearity * chroma;
        Math.sqrt(chroma / (float)Math.sqrt(lightnessRatio) * model.chromaticInduction / awPlusFour);
        float m = (float)Math.log(scaledChroma * 0.0228 + 1.0) * 43.85965f;

        double hRadians = 3.1415927f * hue / 180.0f;
        float ucsA = m * (float)Math.cos(hRadians);
        float ucsB = m * (float)Math.sin(hRadians);
        float ucsLightness = (1.7f * lightness) / ((0.007f * lightness) + 1.0f);

        return new Cam16Color(hue, chroma, lightness, ucsLightness, ucsA, ucsB);
    }

    public int toArgb(ColorAppearanceModel model) {
        float t;
        // Without this guard, J = 0 would divide by sqrt(0). Zero chroma or lightness makes t, and
        // so alpha, zero.
        if (this.chroma == 0.0 || this.lightness == 0.0) {
            t = 0.0f;
        } else {
            t = this.chroma / (float)Math.sqrt(lightness / 100.0);
        }

        // Inverts fromArgb: t is divided by the background term to the 0.73, and the result is
        // raised to 1/0.9.
        float alpha = (float)Math.pow(t / Math.pow(1.64 - Math.pow(0.29, model.backgroundRatio), 0.73), 1.1111111111111112);


        double hRadians = hue * 3.1415927f / 180.0f;
        float eFactor = 0.25f * (float)(Math.cos(hRadians + 2.0) + 3.8);
        // Recovers the achromatic response by inverting J's exponent, so J = 100 gives exactly
        // achromaticResponse.
        float aResponse = model.achromaticResponse * (float)Math.pow(lightness / 100.0, 1.0 / model.chromaticInduction / model.brightnessCoefficient);

        float p1 = eFactor * 3846.1538f * model.adaptationFactor * model.surroundFactor;
        float p2 = aResponse / model.nonlinearityFactor;

        float hSin = (float)Math.sin(hRadians);
        float hCos = (float)Math.cos(hRadians);

        // Solves for the magnitude gamma of the a/b vector. a and b then follow from gamma along
        // the hue direction.
        float gamma = (23.0f * (p2 + 0.305f) * alpha) / ((23.0f * p1) + (11.0f * alpha * hCos) + (108.0f * alpha * hSin));

        float a = gamma * hCos;
        float b = gamma * hSin;

        // Recovers the three compressed responses from p2, a and b as fixed linear combinations
        // over 1403.
        float r_a = ((460.0f * p2) + (451.0f * a) + (288.0f * b)) / 1403.0f;
        float g_a = ((460.0f * p2) - (891.0f * a) - (261.0f * b)) / 1403.0f;
        float b_a = ((460.0f * p2) - (220.0f * a) - (6300.0f * b)) / 1403.0f;

        // Undoes the compression: 27.13|x|/(400-|x|) is raised to 1/0.42 = 2.381, scaled by
        // 100/luminanceExponent, and given back its sign. max clamps the base to 0 when |x|
        // exceeds 400 and the denominator turns negative.
        float r_cBase = (float)Math.max(0.0, (27.13 * Math.abs(r_a)) / (400.0 - Math.abs(r_a)));
        float r_cAdapted = Math.signum(r_a) * (100.0f / model.luminanceExponent) * (float)Math.pow(r_cBase, 2.380952380952381);

        float g_cBase = (float)Math.max(0.0, (27.13 * Math.abs(g_a)) / (400.0 - Math.abs(g_a)));
        float g_cAdapted = Math.signum(g_a) * (100.0f / model.luminanceExponent) * (float)Math.pow(g_cBase, 2.380952380952381);

        float b_cBase = (float)Math.max(0.0, (27.13 * Math.abs(b_a)) / (400.0 - Math.abs(b_a)));
        float b_cAdapted = Math.signum(b_a) * (100.0f / model.luminanceExponent) * (float)Math.pow(b_cBase, 2.380952380952381);

        // Undoes the rgbFactors scaling before the cone-to-XYZ matrix and the final conversion to
        // ARGB.
        float r_cUnscaled = r_cAdapted / model.rgbFactors[0];
        float g_cUnscaled = g_cAdapted / model.rgbFactors[1];
        float b_cUnscaled = b_cAdapted / model.rgbFactors[2];

        float x_t = XyzColors.cam16RgbToXyz[0][0] * r_cUnscaled + XyzColors.cam16RgbToXyz[0][1] * g_cUnscaled + XyzColors.cam16RgbToXyz[0][2] * b_cUnscaled;
        float y_t = XyzColors.cam16RgbToXyz[1][0] * r_cUnscaled + XyzColors.cam16RgbToXyz[1][1] * g_cUnscaled + XyzColors.cam16RgbToXyz[1][2] * b_cUnscaled;
        float z_t = XyzColors.cam16RgbToXyz[2][0] * r_cUnscaled + XyzColors.cam16RgbToXyz[2][1] * g_cUnscaled + XyzColors.cam16RgbToXyz[2][2] * b_cUnscaled;

        return XyzColors.toArgb(x_t, y_t, z_t);
    }
}
