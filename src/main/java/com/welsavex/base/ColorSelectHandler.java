/*
 * Callback that receives the ColorOption of a tapped solid-colour theme row.
 */
package com.welsavex.base;

/** Tap on a solid-colour theme row (SimpleItemBinder kind 0, ClickListener case 1). */
public interface ColorSelectHandler {
    void onColorSelected(ColorOption colorOption);
}
