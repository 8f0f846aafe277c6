/*
 * Enumerates two color space choices, SRGB and DISPLAY_P3, carrying no data.
 */
package com.welsavex.base;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3;

    ColorSpaceType() {
    }
}
