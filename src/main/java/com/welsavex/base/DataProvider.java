/*
 * Single-method interface that returns a PaletteData; each implementer decides where the data
 * comes from.
 */
package com.welsavex.base;

public interface DataProvider {
    PaletteData getData();
}
